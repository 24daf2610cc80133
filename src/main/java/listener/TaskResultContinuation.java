/*
 * Binds one target object to several callbacks, each casting target to its own type: native banner
 * results, navigation item clicks, a list supplier, a name lookup with deferred callbacks, and a
 * task continuation. The continuation reads a registration reply Bundle and turns it into either a
 * token string or an IOException.
 */
package listener;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import camera.blocker.antispyware.fragments.MainFragment;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.my.target.a6_2;
import com.my.target.l_2;
import com.my.target.nativeads.NativeBannerAd;
import com.my.target.o_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import me.c_2;

public final class TaskResultContinuation implements NavigationView.OnNavigationItemSelectedListener, Continuation, l_2.b_2, df.a_2.g_2 {

    public final Object target;

    public TaskResultContinuation(Object target) {
        this.target = target;
    }

    @Override
    public void a(o_2 result, String message) {
        NativeBannerAd.a((NativeBannerAd) target, (a6_2) result, message);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        return MainFragment.onToolbarMenuItemClicked((MainFragment) target, menuItem);
    }

    @Override
    public List b() {
        List list = (List) target;
        // checkNotNullParameter throws if target is null, so b never returns null.
        Intrinsics.checkNotNullParameter(list, "$list");
        return list;
    }

    // Invokes the callback now if a value with this name exists, otherwise keeps it in the pending list.
    public final me.d_2 getOrRegister(String name, Function1 callback) {
        final ue.m_2 source = (ue.m_2) target;
        Intrinsics.checkNotNullParameter(source, "this$0");
        Intrinsics.checkNotNullParameter(name, "name");
        // A null from source.a means no value with this name exists yet.
        xf.d_2 value = source.a(name);
        if (value == null) {
            // Pending callbacks are grouped by name in source.c, and the list is created on first
            // use, so two calls for the same missing name share one list in call order.
            LinkedHashMap map = source.c;
            List list = (List) map.get(name);
            if (list == null) {
                list = new ArrayList();
                map.put(name, list);
            }
            list.add(callback);
            return new ue.k(list, callback);
        }
        callback.invoke(value);
        // When the value exists, the callback runs on the calling thread before this method
        // returns, and nothing is stored.
        return c_2.c;
    }

    @Override
    public Object then(Task task) throws Exception {
        // A task that failed with an IOException has it rethrown here by getResult.
        Bundle bundle = (Bundle) ((Task<?>) task).getResult(IOException.class);
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // The lookup order is registration_id, then unregistered, and whichever string is found
        // first is returned. Only when both are absent is error consulted: RST becomes
        // INSTANCE_ID_RESET, any other error text is thrown as is, and a missing error logs the
        // bundle and throws SERVICE_NOT_AVAILABLE.
        String string = bundle.getString("registration_id");
        if (string == null) {
            string = bundle.getString("unregistered");
            if (string == null) {
                String string2 = bundle.getString("error");
                if ("RST".equals(string2)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (string2 != null) {
                    throw new IOException(string2);
                }
                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        }
        return string;
    }
}
