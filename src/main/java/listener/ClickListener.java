/*
 * Routes a view click by kind: 0 hands it to the settings fragment's terms-of-use handler and any
 * other value to g7_2.b, so target must match the type the chosen branch casts to.
 */
package listener;

import android.view.View;

import camera.blocker.antispyware.fragments.SettingsFragment;

import com.my.target.g7_2;

public final class ClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                SettingsFragment.onTermsOfUseClick((SettingsFragment) this.target, view);
                break;
            default:
                g7_2.b((g7_2) this.target, view);
                break;
        }
    }
}
