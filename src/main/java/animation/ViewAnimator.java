package animation;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class ViewAnimator {

    /**
     * Turns the view from its current angle to degrees in ms; repeat starts the turn over forever.
     */
    public static void rotate(View view, float degrees, long ms, boolean repeat) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ROTATION, degrees);
        animator.setDuration(ms);
        animator.setInterpolator(new LinearInterpolator());
        if (repeat) {
            animator.setRepeatCount(ValueAnimator.INFINITE);
        }
        animator.start();
    }

    public static void fadeOut(View view, long ms) {
        view.animate().alpha(0f).setDuration(ms);
    }
}
