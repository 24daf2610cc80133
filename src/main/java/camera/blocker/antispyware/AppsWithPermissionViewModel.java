/*
 * Builds the list of launchable installed apps that request the camera permission, each with its
 * icon, label and a system or user tag. dataSource wraps the scan in an ObservableOnSubscribe, so
 * nothing runs until someone subscribes, and the work runs on whatever scheduler that subscription
 * uses. The scan first keeps only apps that have a launcher intent, then checks each app's
 * requested permissions, then emits the whole list once and completes.
 */
package camera.blocker.antispyware;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.AppInfo;

public class AppsWithPermissionViewModel extends ViewModel {

    public ObservableOnSubscribe<List<AppInfo>> dataSource(PackageManager packageManager) {
        return emitter -> loadPermissionApps(packageManager, emitter);
    }

    /**
     * Keeps only apps that have a launch intent; an app whose lookup throws is logged and left
     * out, so one bad package does not end the scan.
     */
    private List<ApplicationInfo> checkForLaunchIntent(List<ApplicationInfo> list, PackageManager packageManager) {
        List<ApplicationInfo> applist = new ArrayList<ApplicationInfo>();
        for (ApplicationInfo appInfo : list) {
            try {
                if (packageManager.getLaunchIntentForPackage(appInfo.packageName) != null) {
                    applist.add(appInfo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return applist;
    }

    private void loadPermissionApps(PackageManager packageManager, ObservableEmitter emitter) throws Exception {
        List<AppInfo> allApps = new ArrayList<AppInfo>();
        List<ApplicationInfo> packages = checkForLaunchIntent(packageManager.getInstalledApplications(PackageManager.GET_META_DATA), packageManager);
        for (ApplicationInfo applicationInfo : packages) {
            try {
                // Permissions are fetched per package because the entries from
                // getInstalledApplications do not carry them.
                PackageInfo packageInfo =
                        packageManager.getPackageInfo(applicationInfo.packageName,
                                PackageManager.GET_PERMISSIONS);
                String[] requestedPermissions =
                        packageInfo.requestedPermissions;
                // requestedPermissions is null for a package that requests none, and such apps are
                // skipped; the match is on requested permissions, not granted ones.
                if (requestedPermissions != null) {
                    if (Arrays.asList(requestedPermissions).contains("android.permission.CAMERA")) {
                        String appType = "";
                        // Tests the FLAG_SYSTEM bit: flags with that bit set get the system-app
                        // label, and any other value gets the user-app label.
                        if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
                            appType = App.instance.getString(R.string.ui2_all_app__system_app);
                        } else {
                            appType = App.instance.getString(R.string.ui2_all_app__user_app);
                        }
                        AppInfo list_item = new AppInfo(applicationInfo.loadIcon(packageManager),
                                appType, packageManager.getApplicationLabel(applicationInfo).toString(),
                                applicationInfo.packageName);
                        allApps.add(list_item);
                    }
                }

            } catch (PackageManager.NameNotFoundException e) {
                // A package removed between the listing and this lookup is skipped, and the rest
                // are still processed.
                e.printStackTrace();
            }
        }
        // One onNext carries the full list, which may be empty, and onComplete follows it.
        emitter.onNext(allApps);
        emitter.onComplete();
    }

}
