/*
 * Wraps one target and exposes it through three callback interfaces, each casting target to its
 * own type, so an instance only serves the interface that matches what it was built with.
 */
package listener;

import android.database.sqlite.SQLiteDatabase;

import com.applovin.exoplayer2.i.k;
import com.google.android.gms.tasks.OnSuccessListener;

import oc.p_2;
import oc.q_2;
import oc.v_2;

import q7.s_2;

public final class DatabaseCallback implements com.applovin.exoplayer2.c.i_2.a_2, s_2.a_2, v_2.a_2 {

    public final Object target;

    public DatabaseCallback(Object target) {
        this.target = target;
    }

    @Override // com.applovin.exoplayer2.c.i_2.a_2
    public void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 buffer) {
        ((com.applovin.exoplayer2.i.d_2) target).a((k) buffer);
    }

    @Override // q7.s_2.a_2
    public Object apply(Object obj) {
        s_2 store = (s_2) this.target;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // Both statements run on the database handed in: all rows of log_event_dropped are
        // deleted, then the time from store.d.a() is stored as the last metrics upload, and null
        // is returned.
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.d.a()).execute();
        return null;
    }

    @Override // oc.v_2.a_2
    public void c(Object obj, Object obj2) {
        p_2 source = (p_2) this.target;
        OnSuccessListener onSuccessListener = (OnSuccessListener) obj;
        p_2.a_2 result = (p_2.a_2) obj2;
        // q_2.c.a(source) runs before the success listener receives the result.
        q_2.c.a(source);
        onSuccessListener.onSuccess(result);
    }
}
