/*
 * Hosts the main screen: a navigation drawer, a toolbar menu, and a ViewPager2 of tabs whose
 * titles come from a string array. Several listeners are separate objects built from this fragment
 * and 0, and the static methods here take the fragment as their first argument. Toolbar menu
 * clicks call onToolbarMenuItemClicked directly. Each page change counts toward a rating prompt
 * and refreshes ads for users without premium, and onSwitchTouch turns touches on the night-mode
 * switch into a premium prompt for those users.
 */
package camera.blocker.antispyware.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewpager2.widget.ViewPager2;

import camera.blocker.antispyware.R;
import camera.blocker.antispyware.activities.MainActivity;
import camera.blocker.antispyware.adapters.MainPagerAdapter;
import camera.blocker.antispyware.databinding.FragmentMainBinding;
import camera.blocker.antispyware.emailchecker.EmailChecker1Activity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import listener.CallbackListener;
import listener.MenuClickListener;
import listener.TouchListener;

import util.PreferencesProvider;

import ads.AdHelper;

import billing.PremiumHelper;

import rating.RateDialog;

public class MainFragment extends BaseFragment<FragmentMainBinding> {
    /**
     * Counts page selections for the life of this fragment instance. It is not saved, so it starts
     * again at zero whenever the fragment is recreated.
     */
    private int mTabsSwitched = 0;

    @Override
    public FragmentMainBinding bind(LayoutInflater inflater) {
        return FragmentMainBinding.inflate(inflater);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // A null tint list keeps each menu icon in its own colours instead of applying one tint to
        // all of them.
        binding.nvView.setItemIconTintList(null);

        MenuItem nightModeItem = binding.nvView.getMenu().findItem(R.id.night_mode_menu_item);
        View view = nightModeItem.getActionView();
        SwitchCompat navNightModeSwitch = view.findViewById(R.id.switch_night_mode_item);
        // The switch starts from the stored isDarkMode flag, false if it was never set, and each
        // later change is passed to MainActivity.setDarkMode.
        navNightModeSwitch.setChecked(PreferencesProvider.getInstance(
            requireActivity()).prefs.getBoolean("isDarkMode", false));
        navNightModeSwitch.setOnTouchListener(new TouchListener(this, 0));
        navNightModeSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            MainActivity a = (MainActivity)requireActivity();
            a.setDarkMode(b);
        });

        // Returning true marks every selection as handled, including items that have no case
        // below.
        binding.nvView.setNavigationItemSelectedListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.nav_feedback:
                    RateDialog.show(getActivity(), false, null);
                    break;
                case R.id.nav_privacy_policy:
                    Intent i = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(
                            "https://apps.example/2019/08/privacy-policy.html"));
                    startActivity(i);
                    break;
            }
            return true;
        });
        binding.toolbar.setNavigationOnClickListener(new MenuClickListener(this, 0));
        binding.toolbar.setOnMenuItemClickListener(v -> onToolbarMenuItemClicked(this, v));

        ViewPager2 v = binding.viewpager2;
        v.setAdapter(new MainPagerAdapter(getChildFragmentManager(),
            getLifecycle(),
            binding.viewpager2::setCurrentItem));
        new TabLayoutMediator(binding.slidingTabs,
            binding.viewpager2, new CallbackListener(this, 0)).attach();
        v
            .registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public final void onPageSelected(int i) {
                    // The counter runs 1, 2, 3 and onward, so every third selection (the 3rd, 6th
                    // and so on) shows the rating dialog.
                    mTabsSwitched++;
                    if (mTabsSwitched % 3 == 0) {
                        RateDialog.show(getActivity(), true, null);
                    }

                    if (!PremiumHelper.isPremium()) {
                        AdHelper.loadAds(getActivity());
                        AdHelper.updateAds(getActivity());
                    }
                }
            });
    }

    /**
     * position indexes swipable_tab_titles, so the array needs at least as many entries as the
     * pager has pages.
     */
    public static void configureTab(MainFragment fragment, TabLayout.Tab tab, int position) {
        tab.setText(fragment.getResources().getStringArray(
            R.array.swipable_tab_titles)[position]);
    }

    public static void onDrawerButtonClick(MainFragment fragment, View view) {
        fragment.binding.drawerLayout.open();
    }

    /**
     * Returns true for every item, so even items with no matching case count as handled.
     */
    public static boolean onToolbarMenuItemClicked(MainFragment fragment, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_settings:
                fragment.findNavController().navigate(R.id.action_mainFragment_to_settingsFragment);
                break;
            case R.id.nav_email_checker:
                fragment.startActivity(new Intent(
                    fragment.getActivity(),
                    EmailChecker1Activity.class
                ));
                break;
        }
        return true;
    }

    /**
     * Returning true consumes the touch, so for users without premium the switch does not toggle
     * and the premium screen opens instead. Premium users get false, and the switch handles the
     * touch normally.
     */
    public static boolean onSwitchTouch(MainFragment fragment, View view, MotionEvent event) {
        if (!PremiumHelper.isPremium()) {
            PremiumHelper.openPremium(fragment.getActivity());
            return true;
        }
        return false;
    }
}
