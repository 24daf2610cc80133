/*
 * Forwards callbacks from several interfaces to static handlers of the target object. Only a(o_2,
 * String) looks at kind: 3 routes to InstreamResearch and any other value to NativeAd. The
 * remaining methods ignore kind and cast target directly, so a given instance works only for the
 * callback whose cast matches its target.
 */
package listener;

import camera.blocker.antispyware.fragments.AppsWithPermissionFragment;

import com.applovin.exoplayer2.l.p_2;
import com.my.target.InstreamResearch;
import com.my.target.a6_2;
import com.my.target.l_2;
import com.my.target.nativeads.NativeAd;
import com.my.target.o_2;
import com.my.target.u2_2;
import com.my.target.w2_2;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import q7.c_2;

import rg.f_2;

public final class DispatchingListener implements Consumer, p_2.a_2, r7.b_2.a_2, u2_2.b_2, l_2.b_2, f_2.a_2 {

    public final int kind;
    public final Object target;

    public DispatchingListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(o_2 result, String message) {
        switch (kind) {
            case 3:
                InstreamResearch.a((InstreamResearch) target, (w2_2) result, message);
                break;
            default:
                NativeAd.a((NativeAd) target, (a6_2) result, message);
                break;
        }
    }

    @Override
    public void accept(Object obj) {
        // The emitted value must be a List; the fragment adds its entries to its adapter.
        AppsWithPermissionFragment.addAppsToAdapter((AppsWithPermissionFragment) target, (List) obj);
    }

    @Override
    public Object execute() {
        return ((c_2) target).k();
    }

    @Override
    public void invoke(Object obj) {
        com.applovin.exoplayer2.a.a_2.p((com.applovin.exoplayer2.a.b_2.a_2) target, (com.applovin.exoplayer2.a.b_2) obj);
    }
}
