/*
 * Robolectric tests for the two app lists: the camera-permission list, and the white list with its
 * usage-access prompt. Each test installs fake packages through the shadow package manager, hosts
 * a fresh fragment in a MainActivity, then reads the adapter items and lays out the RecyclerView
 * to inspect bound rows. The io scheduler is swapped in setUp and reset in tearDown, so loading
 * finishes within the host call.
 */
package camera.blocker.antispyware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import camera.blocker.antispyware.activities.MainActivity;
import camera.blocker.antispyware.databinding.AppPermissionItemBinding;
import camera.blocker.antispyware.databinding.WhiteListItemBinding;
import camera.blocker.antispyware.fragments.AppsWithPermissionFragment;
import camera.blocker.antispyware.fragments.WhiteListFragment;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import items.AppItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import util.PreferencesProvider;

@RunWith(RobolectricTestRunner.class)
public class AppListsTest {

    private Application app;
    /**
     * Every activity built by host is kept here so that tearDown can close it; one test hosts two.
     */
    private final List<ActivityController<MainActivity>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The lists load on RxJava's io scheduler: run that part in place.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        // AppCompat keeps open activities across tests for night-mode changes.
        for (ActivityController<MainActivity> controller : opened) controller.close();
    }

    /**
     * Installs one fake package labelled "Label " plus its name; camera adds CAMERA beside
     * INTERNET to the requested permissions, launchable registers a MAIN/LAUNCHER activity named
     * packageName.Main, and system sets FLAG_SYSTEM.
     */
    private void install(String packageName, boolean camera, boolean launchable, boolean system) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = "Label " + packageName;
        if (system) info.applicationInfo.flags |= ApplicationInfo.FLAG_SYSTEM;
        if (camera) info.requestedPermissions = new String[]{Manifest.permission.INTERNET, Manifest.permission.CAMERA};
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.installPackage(info);
        if (launchable) {
            ComponentName main = new ComponentName(packageName, packageName + ".Main");
            pm.addActivityIfNotPresent(main);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            pm.addIntentFilterForActivity(main, filter);
        }
    }

    /**
     * Four packages that differ in one property each: a user camera app, a system camera app, a
     * launchable app without camera, and a camera app with no launcher entry. The tests expect
     * only the first two to be listed.
     */
    private void installApps() {
        install("com.cam.user", true, true, false);
        install("com.cam.system", true, true, true);
        install("com.nocam", false, true, false);
        install("com.cam.hidden", true, false, false);
    }

    /**
     * Sets the usage-stats app op to allowed for this app's own uid and package; one test later
     * switches it to ignored to bring up the prompt.
     */
    private void grantUsageAccess() {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    /**
     * Runs every task queued on the main looper, so posted UI work and results delivered there are
     * applied before the assertions.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a fully set-up MainActivity, adds the fragment over android.R.id.content with
     * commitNow so that its view exists at once, and drains the looper; the fragment must be new
     * and unattached.
     */
    private <F extends Fragment> F host(F fragment) {
        opened.add(Robolectric.buildActivity(MainActivity.class).setup());
        MainActivity activity = opened.get(opened.size() - 1).get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    /**
     * Maps package name to type label for comparison with an expected map; a duplicated package
     * would keep only its last type.
     */
    private static Map<String, String> types(List<AppItem> items) {
        Map<String, String> types = new HashMap<>();
        for (AppItem item : items) types.put(item.info.packageName, item.info.type);
        return types;
    }

    /**
     * The list is measured and laid out at 480x1600 px because a RecyclerView creates view holders
     * only during layout; without that step findViewHolderForAdapterPosition returns null. The
     * index of the item with that package is used as the adapter position.
     */
    private static View row(RecyclerView list, List<AppItem> items, String packageName) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).info.packageName.equals(packageName)) {
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError(packageName + " not listed");
    }

    @Test
    public void cameraAppsListShowsLaunchableCameraApps() {
        installApps();
        AppsWithPermissionFragment fragment = host(AppsWithPermissionFragment.newInstance());

        assertEquals(View.GONE, fragment.binding.progressBar.getVisibility());
        List<AppItem> items = fragment.itAdapter.getAdapterItems();
        Map<String, String> expected = new HashMap<>();
        expected.put("com.cam.user", app.getString(R.string.ui2_all_app__user_app));
        expected.put("com.cam.system", app.getString(R.string.ui2_all_app__system_app));
        assertEquals(expected, types(items));

        AppPermissionItemBinding row = AppPermissionItemBinding.bind(row(fragment.binding.appsWithPermRec, items, "com.cam.system"));
        assertEquals("Label com.cam.system", row.appName.getText().toString());
        assertEquals(app.getString(R.string.ui2_all_app__system_app), row.status.getText().toString());
    }

    @Test
    public void cameraAppsListEmptyWithoutMatches() {
        // Only an app without camera permission is installed, so loading must end with the
        // progress bar hidden and zero items.
        install("com.nocam", false, true, false);
        AppsWithPermissionFragment fragment = host(AppsWithPermissionFragment.newInstance());
        assertEquals(View.GONE, fragment.binding.progressBar.getVisibility());
        assertEquals(0, fragment.itAdapter.getAdapterItemCount());
    }

    @Test
    public void whiteListSwitchIsSavedAndShownAfterReload() {
        installApps();
        grantUsageAccess();
        WhiteListFragment fragment = host(WhiteListFragment.newInstance());
        List<AppItem> items = fragment.itAdapter.getAdapterItems();
        // The two items are the launchable camera apps from installApps.
        assertEquals(2, items.size());

        WhiteListItemBinding row = WhiteListItemBinding.bind(row(fragment.binding.whiteListRec, items, "com.cam.user"));
        assertEquals("Label com.cam.user", row.appName.getText().toString());
        assertFalse(row.switchLine.isChecked());
        // performClick flips the switch, and the row's listener then stores true in the shared
        // prefs, keyed by the package name.
        row.switchLine.performClick();
        assertTrue(PreferencesProvider.getInstance(app).prefs.getBoolean("com.cam.user", false));

        // Reloading rebuilds the items from the package manager, so the checked switch comes from
        // the stored preference and not from the earlier AppInfo object.
        fragment.getApps(app.getPackageManager());
        idle();
        items = fragment.itAdapter.getAdapterItems();
        row = WhiteListItemBinding.bind(row(fragment.binding.whiteListRec, items, "com.cam.user"));
        assertTrue(row.switchLine.isChecked());
        assertFalse(WhiteListItemBinding.bind(row(fragment.binding.whiteListRec, items, "com.cam.system")).switchLine.isChecked());
    }

    @Test
    public void whiteListAsksForUsageAccessOnlyWithoutIt() {
        // With access allowed no prompt popup is showing; the latest popup may be null if none was
        // ever created.
        grantUsageAccess();
        host(WhiteListFragment.newInstance());
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup == null || !popup.isShowing());

        // The ignored mode withdraws usage access, so a second hosted fragment must show the
        // prompt; its permit button closes the popup and opens the usage-access settings.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_IGNORED);
        MainActivity activity = (MainActivity) host(WhiteListFragment.newInstance()).requireActivity();
        popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.permit).performClick();
        assertFalse(popup.isShowing());
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
