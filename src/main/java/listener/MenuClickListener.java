/*
 * Dispatches a view click by kind to the main fragment's drawer button handler, to ra.e_2.b or to
 * BillingActivity.g. Any other kind builds a popup menu anchored to the clicked view.
 */
package listener;

import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import camera.blocker.antispyware.fragments.MainFragment;

import com.sdk.billinglibrary.BillingActivity;

import pg.b_2;

public final class MenuClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public MenuClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                MainFragment.onDrawerButtonClick((MainFragment) this.target, view);
                break;
            case 1:
                ra.e_2.b((ra.e_2) this.target, view);
                break;
            case 2:
                BillingActivity.g((BillingActivity) this.target, view);
                break;
            default:
                b_2 owner = (b_2) this.target;
                // The menu opens at the bottom-left of the anchor view; when owner.d is set, it
                // receives the menu to fill before show is called.
                PopupMenu menu = new PopupMenu(view.getContext(), view, Gravity.BOTTOM | Gravity.LEFT);
                b_2.a_2 listener = owner.d;
                if (listener != null) {
                    listener.a(menu);
                }
                menu.show();
                // owner.d is read again after show, so whichever listener is set at that moment is
                // told, and a null one is skipped.
                b_2.a_2 listenerAfterShow = owner.d;
                if (listenerAfterShow != null) {
                    listenerAfterShow.b();
                }
                break;
        }
    }
}
