/*
 * Forwards a touch by kind: 0 goes to the main fragment's switch handler and any other value to
 * f5_2.a, and the handler's boolean tells the view whether the event was consumed.
 */
package listener;

import android.view.MotionEvent;
import android.view.View;

import camera.blocker.antispyware.fragments.MainFragment;

import com.my.target.f5_2;

public final class TouchListener implements View.OnTouchListener {

    public final int kind;
    public final Object target;

    public TouchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            case 0:
                return MainFragment.onSwitchTouch((MainFragment) target, view, motionEvent);
            default:
                return f5_2.a((f5_2.b_2) target, view, motionEvent);
        }
    }
}
