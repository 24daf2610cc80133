/*
 * Drives MainActivity under Robolectric and checks what its main and settings screens do when
 * tapped: the tab pager, drawer, menu items, night-mode switch, rate dialog, settings rows,
 * premium card and banner slot. Every helper reaches the screen through current(), which builds
 * the activity on first use and reuses the same controller afterwards, so a test never builds the
 * activity itself. setUp gives WorkManager synchronous executors, empties the shared store, and
 * marks onboarding and the linking popup as already shown so neither one covers the main screen.
 * tearDown puts back the static state that outlives a test. Activities the screen starts are read
 * back from the application shadow one at a time.
 */
package camera.blocker.antispyware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import java.time.Duration;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import ads.AdHelper;
import billing.BillingPrefs;
import billing.PremiumHelper;
import camera.blocker.antispyware.activities.MainActivity;
import camera.blocker.antispyware.emailchecker.EmailChecker1Activity;
import camera.blocker.antispyware.fragments.CameraBlockerFragment;
import camera.blocker.antispyware.fragments.MainFragment;
import camera.blocker.antispyware.fragments.SettingsFragment;
import com.google.android.material.tabs.TabLayout;
import com.sdk.billinglibrary.BillingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;

import util.PreferencesProvider;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Null until current() first builds the activity; the banner test closes it and sets it back
     * to null so the next lookup builds a new activity.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        // A single synchronous executor runs both background and task work, so any work the
        // activity enqueues finishes inline before the call that queued it returns.
        SynchronousExecutor sync = new SynchronousExecutor();
        Configuration cfg = new Configuration.Builder().setExecutor(sync).setTaskExecutor(sync).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, cfg, new WorkManagerTaskExecutor(sync), true));
        // App keeps these across tests; point them at this test's fresh store.
        BillingPrefs.prefs = app.getSharedPreferences("billing", 0);
        // Cleared with commit rather than apply, so keys such as isDarkMode or notificationEnabled
        // are already gone before the activity first reads them.
        PreferencesProvider.getInstance(app).prefs.edit().clear().commit();
        // Setting both flags lets startup land straight on the main fragment; "POPUP_SHOWN" is the
        // key LinkingCompleteListener writes after it shows the popup.
        app.getSharedPreferences("onboard", 0).edit().putBoolean("shown", true).commit();
        app.getSharedPreferences("linking", 0).edit().putBoolean("POPUP_SHOWN", true).commit();
    }

    @After
    public void tearDown() {
        // Open activities would follow the next test's night-mode change.
        if (controller != null) controller.close();
        // The work database is closed per test because setUp creates a new WorkManager delegate
        // each time.
        WorkManagerImpl.getInstance(app).getWorkDatabase().close();
        // These are static fields that keep their values between tests in one JVM, so each is
        // returned to the no-banner, unpaid, light-theme state the tests assume.
        AdHelper.banner = null;
        PremiumHelper.testMode = false;
        PremiumHelper.setPremiumForTest(false);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    /**
     * Runs every task queued on the main looper up to now; navigation, dialogs and click effects
     * that are posted there only take effect after this call.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment current() {
        if (controller == null) {
            controller = Robolectric.buildActivity(MainActivity.class).setup();
            idle();
        }
        // The fragment on screen is the nav host's primary navigation fragment, which changes as
        // navigation moves between the main and settings destinations.
        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager()
            .findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private MainFragment main() {
        return (MainFragment) current();
    }

    /**
     * Navigates through the toolbar's settings item, then idles so the navigation commits before
     * the new primary fragment is read.
     */
    private SettingsFragment settings() {
        main().binding.toolbar.getMenu().performIdentifierAction(R.id.nav_settings, 0);
        idle();
        return (SettingsFragment) current();
    }

    /**
     * Returns the first ImageButton child of the toolbar, which is how the navigation icon is
     * found; null when the toolbar has no such child.
     */
    private static View navButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton) return toolbar.getChildAt(i);
        return null;
    }

    /**
     * Takes one recorded activity start out of the application shadow, so each start can be
     * checked only once; null when none is left.
     */
    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Sends a real down/up touch pair instead of calling performClick, so the view goes through
     * its own touch handling; the up comes 50 ms after the down, at the same point (1, 1).
     */
    private static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    /**
     * The switch sits in the action view of the drawer menu's night-mode item, so it is reached
     * through the menu rather than through the binding.
     */
    private SwitchCompat nightSwitch() {
        return main().binding.nvView.getMenu().findItem(R.id.night_mode_menu_item)
            .getActionView().findViewById(R.id.switch_night_mode_item);
    }

    /** Lets an app of the given package open https links. */
    private void registerBrowser(String pkg) {
        // Registers an activity with a default VIEW filter for https, so package-manager lookups
        // for a web link find a match; otherwise Robolectric resolves no activity for such
        // intents.
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        ComponentName c = new ComponentName(pkg, pkg + ".View");
        pm.addActivityIfNotPresent(c);
        IntentFilter f = new IntentFilter(Intent.ACTION_VIEW);
        f.addCategory(Intent.CATEGORY_DEFAULT);
        f.addDataScheme("https");
        pm.addIntentFilterForActivity(c, f);
    }

    @Test
    public void pagerHasThreeTabsTitledFromResources() {
        TabLayout tabs = main().binding.slidingTabs;
        String[] titles = app.getResources().getStringArray(R.array.swipable_tab_titles);
        assertEquals(3, tabs.getTabCount());
        for (int i = 0; i < 3; i++) assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
    }

    @Test
    public void navigationButtonOpensDrawer() {
        MainFragment f = main();
        DrawerLayout drawer = f.binding.drawerLayout;
        // The loop allows at most 50 steps of 20 ms, one second of looper time, before the
        // assertion runs.
        navButton(f.binding.toolbar).performClick();
        // Nothing draws here, so the slide is stepped as drawing would.
        for (int i = 0; i < 50 && !drawer.isOpen(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
        assertTrue(drawer.isOpen());
    }

    @Test
    public void feedbackShowsRateDialogWhoseRateOpensStorePage() {
        main().binding.nvView.getMenu().performIdentifierAction(R.id.nav_feedback, 0);
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The positive button must produce a VIEW intent whose data ends in id= followed by this
        // app's package name.
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("id=" + app.getPackageName()));
    }

    @Test
    public void privacyPolicyOpensItsLink() {
        main().binding.nvView.getMenu().performIdentifierAction(R.id.nav_privacy_policy, 0);
        Intent i = nextStarted();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://apps.example/2019/08/privacy-policy.html", i.getDataString());
    }

    @Test
    public void nightSwitchRestoresStoredDarkMode() {
        // Written before nightSwitch() builds the activity, so the screen starts out with the
        // stored value already present.
        PreferencesProvider.getInstance(app).prefs.edit().putBoolean("isDarkMode", true).commit();
        assertTrue(nightSwitch().isChecked());
    }

    @Test
    public void premiumUserSwitchesAndSavesTheme() {
        // Premium is set before the first tap; for a paid user the tap both stores isDarkMode and
        // switches the default night mode to yes, which tearDown sets back to no.
        PremiumHelper.setPremiumForTest(true);
        tap(nightSwitch());
        assertTrue(PreferencesProvider.getInstance(app).prefs.getBoolean("isDarkMode", false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void userWithoutPremiumIsSentToPremiumScreen() {
        // Without premium the tap starts the billing screen instead, the switch falls back to off,
        // and isDarkMode is never written, not even as false.
        SwitchCompat sw = nightSwitch();
        tap(sw);
        assertEquals(BillingActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(sw.isChecked());
        assertFalse(PreferencesProvider.getInstance(app).prefs.contains("isDarkMode"));
    }

    @Test
    public void everyThirdPageSelectionShowsRateDialog() {
        // The first page shown counts as the first selection.
        MainFragment f = main();
        // Pages change without smooth scrolling, so each setCurrentItem counts as one selection:
        // selection 2 shows no dialog and selection 3 shows one.
        f.binding.viewpager2.setCurrentItem(1, false);
        idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        f.binding.viewpager2.setCurrentItem(2, false);
        idle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void toolbarSettingsNavigatesToSettings() {
        assertNotNull(settings());
    }

    @Test
    public void toolbarEmailCheckerOpensIt() {
        main().binding.toolbar.getMenu().performIdentifierAction(R.id.nav_email_checker, 0);
        assertEquals(EmailChecker1Activity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void settingsBackPopsToMain() {
        // The settings toolbar's navigation icon must pop back, so the primary fragment is the
        // main one again.
        navButton(settings().binding.toolbar).performClick();
        idle();
        assertTrue(current() instanceof MainFragment);
    }

    @Test
    public void subscriptionsOpensStorePageWithSkuOnlyForRealSku() {
        registerBrowser("org.browser");
        View row = settings().binding.subscriptions;
        // Four cases on one row: with no stored sku, and with the value NOT_SUPPORTED, the row
        // opens the general subscriptions page; a real sku adds sku and package query parameters;
        // with testMode on, the row returns to the general page even though that sku is stored.
        String general = "https://play.google.com/store/account/subscriptions";
        row.performClick();
        assertEquals(general, nextStarted().getDataString());
        // One editor is reused for both writes; each commit keeps its earlier puts, so the second
        // write overwrites subscribed.
        SharedPreferences.Editor billing = BillingPrefs.prefs.edit();
        billing.putString("subscribed", "NOT_SUPPORTED").commit();
        row.performClick();
        assertEquals(general, nextStarted().getDataString());
        billing.putString("subscribed", "premium_month").commit();
        row.performClick();
        assertEquals(general + "?sku=premium_month&package=" + app.getPackageName(),
            nextStarted().getDataString());
        PremiumHelper.testMode = true;
        row.performClick();
        assertEquals(general, nextStarted().getDataString());
    }

    @Test
    public void termsOfUseOpensTermsDialog() {
        settings().binding.textTermsOfUse.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.FAQ_Q7_3), shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void websiteOpensItsLink() {
        settings().binding.textWebsite.performClick();
        assertEquals("https://apps.example/2019/08/privacy-policy.html", nextStarted().getDataString());
    }

    @Test
    public void alertRowAndSwitchSaveNotificationSetting() {
        SettingsFragment s = settings();
        SharedPreferences prefs = PreferencesProvider.getInstance(app).prefs;
        s.binding.notificationLayout.performClick();
        assertTrue(prefs.getBoolean("notificationEnabled", false));
        s.binding.switchNotif.performClick();
        assertFalse(prefs.getBoolean("notificationEnabled", true));
    }

    private CameraBlockerFragment blockerPage() {
        // Searches the main fragment's child fragments for the camera blocker page; returns null
        // when none is attached.
        for (Fragment f : main().getChildFragmentManager().getFragments())
            if (f instanceof CameraBlockerFragment) return (CameraBlockerFragment) f;
        return null;
    }

    @Test
    public void premiumCardOpensStorePageOnlyWhenStoreResolves() {
        View card = blockerPage().getView().findViewById(R.id.get_premium_micro1);
        // With no activity able to view the link, the click starts nothing; once the store package
        // can handle https links, the click targets that package with a details link.
        card.performClick();
        assertNull(nextStarted());
        registerBrowser("com.android.vending");
        card.performClick();
        Intent i = nextStarted();
        assertEquals("com.android.vending", i.getPackage());
        assertTrue(i.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
    }

    @Test
    public void bannerSlotFillsOnlyWhenBannerIsReady() {
        // The banner exists but has no view, so isReady is false and the slot stays empty.
        AdHelper.banner = new AdHelper.Banner();
        ViewGroup slot = blockerPage().getView().findViewById(R.id.flAdaptive);
        assertEquals(0, slot.getChildCount());
        // Adding a view does not fill the slot of the screen already open, so the activity is
        // closed and rebuilt, and the new page holds exactly that one view.
        AdHelper.banner.view = new View(app);
        controller.close();
        controller = null;
        slot = blockerPage().getView().findViewById(R.id.flAdaptive);
        assertEquals(1, slot.getChildCount());
    }

    @Test
    public void backPressRunsDefaultBack() {
        // current() builds the activity first; BackPressHelper runs the default back at once, so a
        // back press finishes the activity.
        current();
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
    }
}
