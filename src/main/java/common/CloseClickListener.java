/*
 * Forwards a click to EmailChecker3Activity.onBackClicked with the activity given at construction
 * and the clicked view.
 */
package common;

import android.view.View;

import camera.blocker.antispyware.emailchecker.EmailChecker3Activity;

public final class CloseClickListener implements View.OnClickListener {

    public final EmailChecker3Activity target;

    public CloseClickListener(EmailChecker3Activity target, int kind) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        EmailChecker3Activity.onBackClicked(target, view);
    }
}
