/*
 * Bundles several small callbacks into one class: a list-size check, an animator listener that
 * moves a view vertically, a single-value validator and a bounce interpolator. Thirty shared
 * instances carry selectors 0 through 29. Only hasMinimumItems and validate read the selector, and
 * they branch on it. The class holds no state beyond the final selector. validate casts its
 * argument by selector, so callers must pass the Integer, Double or String the chosen rule
 * expects.
 */
package androidx.constraintlayout.core.state;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.internal.n_2;

import template.ValidationRule;
import template.Validator;

import java.util.List;

import me.Condition;

/**
 * Shared callback instances; the constructor argument selects the rule each one applies.
 */
public final class g_2
implements
    Interpolator,
    n_2.a_2,
    Condition,
    Validator,
    ValidationRule {
    
    /**
     * Fixed at construction and read only by hasMinimumItems and validate to pick a rule.
     */
    public final int selector;

    /**
     * Selectors follow declaration order, so d is 0, y is 21 and G is 29.
     */
    public static final g_2 d = new g_2(0);
    public static final g_2 e = new g_2(1);
    public static final g_2 f = new g_2(2);
    public static final g_2 g = new g_2(3);
    public static final g_2 h = new g_2(4);
    public static final g_2 i = new g_2(5);
    public static final g_2 j = new g_2(6);
    public static final g_2 k_3 = new g_2(7);
    public static final g_2 l = new g_2(8);
    public static final g_2 m = new g_2(9);
    public static final g_2 n = new g_2(10);
    public static final g_2 o = new g_2(11);
    public static final g_2 p = new g_2(12);
    public static final g_2 q = new g_2(13);
    public static final g_2 r = new g_2(14);
    public static final g_2 s = new g_2(15);
    public static final g_2 t = new g_2(16);
    public static final g_2 u = new g_2(17);
    public static final g_2 v = new g_2(18);
    public static final g_2 w = new g_2(19);
    public static final g_2 x = new g_2(20);
    public static final g_2 y = new g_2(21);
    public static final g_2 z = new g_2(22);
    public static final g_2 A = new g_2(23);
    public static final g_2 B = new g_2(24);
    public static final g_2 C = new g_2(25);
    public static final g_2 D = new g_2(26);
    public static final g_2 E = new g_2(27);
    public static final g_2 F = new g_2(28);
    public static final g_2 G = new g_2(29);



    public g_2(int index) {
        this.selector = index;
    }


    /**
     * Returns true when the list holds at least one element. Selector 21 is the exception and
     * needs two, so a one-element list gives true for selector 6 but false for 21. A null list
     * throws NullPointerException from size().
     */
    @Override
    public final boolean hasMinimumItems(List list) {
        int type = this.selector;
        boolean fallback = false;

        switch (type) {
            case 6: {
                return list.size() >= 1 ? true : fallback;
            }
            case 8: {
                return list.size() >= 1 ? true : fallback;
            }
            case 13: {
                return list.size() >= 1 ? true : fallback;
            }
            case 15: {
                return list.size() >= 1 ? true : fallback;
            }
            case 17: {
                return list.size() >= 1 ? true : fallback;
            }
            case 18: {
                return list.size() >= 1 ? true : fallback;
            }
            case 19: {
                return list.size() >= 1 ? true : fallback;
            }
            case 21: {
                return list.size() >= 2 ? true : fallback;
            }
        }
        // Selectors with no case, such as 0 or 29, get the same one-item minimum.
        return list.size() >= 1 ? true : fallback;
    }

    /**
     * Copies the animator's current value into the view's vertical translation on each update; the
     * animator must produce Float values or the cast throws ClassCastException.
     */
    @Override
    public final void b(ValueAnimator valueAnimator, View view) {
        Object animatedValue = valueAnimator.getAnimatedValue();
        view.setTranslationY(((Float)animatedValue).floatValue());
    }

    /**
     * Integer selectors 3, 5, 7, 9, 10, 12, 22, 26 and 27 accept zero or more. Double selectors
     * 14, 23 and 25 accept 0.0 to 1.0 inclusive. String selectors 4, 11, 16, 20 and 24 accept any
     * non-empty text. A wrong type throws ClassCastException and null throws NullPointerException.
     */
    @Override
    public final boolean validate(Object object) {
        int type = this.selector;
        boolean fallback = true;

        switch (type) {
            case 27: {
                int value = (Integer)object;
                return value >= 0 ? fallback : false;
            }
            case 26: {
                int value = (Integer)object;
                return value >= 0 ? fallback : false;
            }
            // Both bounds are inclusive: 0.0 and 1.0 pass, while 1.5 and -0.1 fail.
            case 25: {
                double value = (Double)object;
                // NaN fails the range check as well
                return !(value >= 0.0) || !(value <= 1.0) ? false : fallback;
            }
            case 24: {
                String text = (String)object;
                return text.length() < 1 ? false : fallback;
            }
            case 23: {
                double value = (Double)object;
                return !(value >= 0.0) || !(value <= 1.0) ? false : fallback;
            }
            case 22: {
                int value = (Integer)object;
                return value >= 0 ? fallback : false;
            }
            case 20: {
                String text = (String)object;
                return text.length() < 1 ? false : fallback;
            }
            case 16: {
                String text = (String)object;
                return text.length() < 1 ? false : fallback;
            }
            case 14: {
                double value = (Double)object;
                return !(value >= 0.0) || !(value <= 1.0) ? false : fallback;
            }
            case 12: {
                int value = ((Integer)object).intValue();
                return value < 0 ? false : fallback;
            }
            case 11: {
                String text = (String)object;
                return text.length() < 1 ? false : fallback;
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
            case 5: {
                int value = (Integer)object;
                return value < 0 ? false : fallback;
            }
            case 4: {
                String text = (String)object;
                return text.length() < 1 ? false : fallback;
            }
            case 3: {
                int value = (Integer)object;
                return value < 0 ? false : fallback;
            }
        }

        // All other selectors, including 0, 1, 2, 6, 8 and 28, treat the value as a String and
        // reject only empty text.
        String text = (String)object;
        return text.length() < 1 ? false : fallback;
    }

    /**
     * Fetches the bounce curve from Transition on every call and evaluates it at f, so every
     * instance returns the same output.
     */
    @Override
    public final float getInterpolation(float f) {
        return Transition.getInterpolator(Transition.BOUNCE, null).getInterpolation(f);
    }
}
