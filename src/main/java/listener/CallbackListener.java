/*
 * Adapts one target object to several callback interfaces; each interface method casts target to
 * the type that method expects and forwards to it. Only the method matching the target's actual
 * type may be called, or a ClassCastException follows. kind matters only to invoke: 1 forwards to
 * the a_2.I helper, and every other value forwards to km.u.
 */
package listener;

import androidx.core.view.accessibility.AccessibilityManagerCompat;

import camera.blocker.antispyware.fragments.MainFragment;

import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.l.p_2;
import com.google.android.material.search.SearchBar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.my.target.g6_2;
import com.my.target.l_2;
import com.my.target.o8_2;
import com.my.target.o_2;
import com.my.target.r8_2;
import com.my.target.s_2;
import com.yandex.mobile.ads.impl.h60;
import com.yandex.mobile.ads.impl.i8_2;
import com.yandex.mobile.ads.impl.km;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackListener implements TabLayoutMediator.TabConfigurationStrategy, p_2.a_2, AccessibilityManagerCompat.TouchExplorationStateChangeListener, s_2.a_2, l_2.b_2, df.a_2.g_2, h60.a_2 {

    public final int kind;
    public final Object target;

   public CallbackListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a() {
        ((g6_2) target).b();
    }

    @Override
    public void a(o_2 result, String message) {
        o8_2.a((o8_2) target, (r8_2) result, message);
    }

    @Override
    public List b() {
        List list = (List) this.target;
        // checkNotNullParameter throws if target is null, so b never returns null.
        Intrinsics.checkNotNullParameter(list, "$list");
        return list;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        MainFragment.configureTab((MainFragment) target, tab, position);
    }

    @Override
    public void invoke(Object obj) {
        switch (kind) {
            case 1:
                com.applovin.exoplayer2.a.a_2.I((b_2.a_2) target, (b_2) obj);
                break;
            default:
                km.u((i8_2.a_2) target, (i8_2) obj);
                break;
        }
    }

    /**
     * The search bar can take focus from touch only while touch exploration is on; turning
     * exploration off removes that.
     */
    @Override
    public void onTouchExplorationStateChanged(boolean z) {
        ((SearchBar) target).setFocusableInTouchMode(z);
    }
}
