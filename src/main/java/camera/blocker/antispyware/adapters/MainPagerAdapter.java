/*
 * Supplies a ViewPager2 with three pages and creates each fragment on demand from its position: a
 * camera blocker page, an apps-with-permission page and a whitelist page. The constructor receives
 * a page-change listener and keeps it in a public field that callers can read.
 */
package camera.blocker.antispyware.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import camera.blocker.antispyware.fragments.AppsWithPermissionFragment;
import camera.blocker.antispyware.fragments.CameraBlockerFragment;
import camera.blocker.antispyware.fragments.WhiteListFragment;

public class MainPagerAdapter extends FragmentStateAdapter {

    public OnChangePageListener onChangePage;
    public MainPagerAdapter(@NonNull FragmentManager fragmentManager,
                            @NonNull Lifecycle lifecycle,
                            OnChangePageListener onChangePage) {
        super(fragmentManager, lifecycle);
        this.onChangePage   =   onChangePage;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Positions 0 and 1 map to fixed pages. Every other position falls through to the
        // whitelist page, and with three items that is only position 2.
        switch (position) {
            case 0:
                return CameraBlockerFragment.newInstance();
            case 1:
                return AppsWithPermissionFragment.newInstance();
            default:
                return WhiteListFragment.newInstance();
        }
    }

    @Override
    public int getItemCount() {
        // This count must stay in step with the switch above, because raising it without adding
        // new cases would repeat the whitelist page.
        return 3;
    }

    public interface OnChangePageListener {
        void changePage(int position);
    }
}
