/*
 * Forwards a click to Fragment1.onContinueClicked, passing the fragment given at construction and
 * the clicked view.
 */
package common;

import android.view.View;

import camera.blocker.antispyware.emailchecker.Fragment1;

public final class ContinueClickListener implements View.OnClickListener {

    public final Fragment1 target;

    public ContinueClickListener(Fragment1 target, int kind) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        Fragment1.onContinueClicked(target, view);
    }
}
