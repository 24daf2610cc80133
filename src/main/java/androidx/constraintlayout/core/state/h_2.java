/*
 * Bundles several callbacks into one class: a list-size check, a tab configurer, an extractor
 * factory, a value validator, a bundle restorer, an ease-in interpolator and a no-argument action.
 * Thirty shared instances carry selectors 0 through 29. Only hasMinimumItems and validate read the
 * selector. Every other method delegates straight to a static call elsewhere and behaves
 * identically for each instance. validate casts or unboxes its argument according to the selector,
 * so callers must supply an Integer, Double or String that matches the chosen rule.
 */
package androidx.constraintlayout.core.state;

import android.os.Bundle;

import camera.blocker.antispyware.fragments.AppsWithPermissionFragment;

import com.applovin.exoplayer2.e.l_2;
import com.google.android.material.tabs.TabLayout;
import com.sdk.onboardlibrary.OnBoardActivity;

import template.ValidationRule;
import template.Validator;

import java.util.List;

/**
 * Shared callback instances; the constructor argument selects the rule each one applies.
 */
public final class h_2
implements
    Interpolator,
    io.reactivex.rxjava3.functions.Action,
    l_2,
    com.applovin.exoplayer2.g_2.a_2,
    com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy,
    Validator,
    ValidationRule {
    
    /**
     * Set once in the constructor and consulted only by the two switch-based methods.
     */
    public final int selector;

    /**
     * Selectors follow declaration order, so d is 0, x is 20 and G is 29.
     */
    public static final h_2 d = new h_2(0);
    public static final h_2 e = new h_2(1);
    public static final h_2 f = new h_2(2);
    public static final h_2 g = new h_2(3);
    public static final h_2 h = new h_2(4);
    public static final h_2 i = new h_2(5);
    public static final h_2 j = new h_2(6);
    public static final h_2 k_3 = new h_2(7);
    public static final h_2 l = new h_2(8);
    public static final h_2 m = new h_2(9);
    public static final h_2 n = new h_2(10);
    public static final h_2 o = new h_2(11);
    public static final h_2 p = new h_2(12);
    public static final h_2 q = new h_2(13);
    public static final h_2 r = new h_2(14);
    public static final h_2 s = new h_2(15);
    public static final h_2 t = new h_2(16);
    public static final h_2 u = new h_2(17);
    public static final h_2 v = new h_2(18);
    public static final h_2 w = new h_2(19);
    public static final h_2 x = new h_2(20);
    public static final h_2 y = new h_2(21);
    public static final h_2 z = new h_2(22);
    public static final h_2 A = new h_2(23);
    public static final h_2 B = new h_2(24);
    public static final h_2 C = new h_2(25);
    public static final h_2 D = new h_2(26);
    public static final h_2 E = new h_2(27);
    public static final h_2 F = new h_2(28);
    public static final h_2 G = new h_2(29);


    public h_2(int index) {
        this.selector = index;
    }


    /**
     * Every selector, listed or not, needs at least one element, so each case returns the same as
     * the default. An empty list gives false and a one-element list gives true. A null list throws
     * NullPointerException.
     */
    @Override
    public final boolean hasMinimumItems(List list) {
        int type = this.selector;
        boolean fallback = false;

        switch (type) {
            case 8: {
                return list.size() >= 1 ? true : fallback;
            }
            case 16: {
                return list.size() >= 1 ? true : fallback;
            }
            case 17: {
                return list.size() >= 1 ? true : fallback;
            }
            case 19: {
                return list.size() >= 1 ? true : fallback;
            }
            case 21: {
                return list.size() >= 1 ? true : fallback;
            }
            case 23: {
                return list.size() >= 1 ? true : fallback;
            }
        }
        return list.size() >= 1 ? true : fallback;
    }

    /**
     * Passes each tab and its position unchanged to OnBoardActivity.configureTab.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        OnBoardActivity.configureTab(tab, position);
    }

    /**
     * Returns whatever array the static factory builds on this call; nothing is cached here.
     */
    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.b.b_2.d();
    }

    /**
     * String selectors 6, 13, 15, 20 and 28 accept non-empty text. Selector 24 accepts a Double
     * from 0.0 to 1.0 inclusive. Selectors 5, 7, 9 to 12, 14, 18, 22, 25 and 26 accept an Integer
     * of zero or more. A mismatched type throws ClassCastException, and null throws
     * NullPointerException.
     */
    @Override
    public final boolean validate(Object object) {
        int type = this.selector;
        boolean fallback = true;

        switch (type) {
            case 28: {
                String text = (String)object;
                return text.length() < 1 ? false : fallback;
            }
            case 26: {
                int value = (Integer)object;
                return value < 0 ? false : fallback;
            }
            case 25: {
                int value = (Integer)object;
                return value < 0 ? false : fallback;
            }
            // For example, 0.5 passes while 1.0001 fails.
            case 24: {
                double value = (Double)object;
                // NaN fails the range check as well
                return !(value >= 0.0) || !(value <= 1.0) ? false : fallback;
            }
            case 22: {
                int value = (Integer)object;
                return value < 0 ? false : fallback;
            }
            case 20: {
                String text = (String)object;
                return text.length() < 1 ? false : fallback;
            }
            case 18: {
                int value = (Integer)object;
                return value < 0 ? false : fallback;
            }
            case 15: {
                String text = (String)object;
                return text.length() < 1 ? false : fallback;
            }
            case 14: {
                int value = ((Integer)object).intValue();
                return value < 0 ? false : fallback;
            }
            case 13: {
                String text = (String)object;
                return text.length() < 1 ? false : fallback;
            }
            case 12: {
                int value = (Integer)object;
                return value < 0 ? false : fallback;
            }
            case 11: {
                int value = (Integer)object;
                return value < 0 ? false : fallback;
            }
            case 10: {
                int value = (Integer)object;
                return value < 0 ? false : fallback;
            }
            case 9: {
                int value = (Integer)object;
                return value < 0 ? false : fallback;
            }
            case 7: {
                int value = (Integer)object;
                return value < 0 ? false : fallback;
            }
            case 6: {
                String text = (String)object;
                return text.length() < 1 ? false : fallback;
            }
            case 5: {
                int value = (Integer)object;
                return value < 0 ? false : fallback;
            }
        }

        // Unlisted selectors, such as 0 to 4, 8, 27 and 29, fall back to the non-negative Integer
        // rule: -1 fails and 0 passes.
        int value = (Integer)object;
        return value < 0 ? false : fallback;
    }



    /**
     * Rebuilds the object from the bundle through a static factory and returns its result
     * directly.
     */
    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        return com.applovin.exoplayer2.h.a.a_2.a_3.b(bundle);
    }

    /**
     * Looks up Transition's ease-in curve anew on every call and evaluates it at f; the selector
     * plays no part.
     */
    @Override
    public final float getInterpolation(float f) {
        return Transition.getInterpolator(Transition.EASE_IN, null).getInterpolation(f);
    }

    /**
     * Each time the action fires it calls AppsWithPermissionFragment.logCompletion and does
     * nothing else.
     */
    @Override
    public final void run() {
        AppsWithPermissionFragment.logCompletion();
    }
}
