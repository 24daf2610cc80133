// Stand-in for the ad SDK helper: no ad network here, so nothing is loaded and the banner stays unset.
package ads;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;

public final class AdHelper {

    public static Banner banner;

    /** True only in the app's own process, not in a ":remote"-style one. */
    public static boolean shouldInitialize(Context context) {
        String process = null;
        if (Build.VERSION.SDK_INT >= 28) {
            process = Application.getProcessName();
        } else {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses())
                if (info.pid == Process.myPid()) process = info.processName;
        }
        return context.getPackageName().equals(process);
    }

    public static void prepareAds(Activity activity) {
        // No ad network: nothing to prepare.
    }

    public static void resumeAds(Activity activity) {
        // No ad network: nothing to resume.
    }

    public static void loadAds(Activity activity) {
        // No ad network: nothing loads, banner stays null.
    }

    public static void updateAds(Activity activity) {
        // No ad network: nothing to update.
    }

    public static final class Banner {
        public View view;

        public boolean isReady() {
            return view != null;
        }

        public void show(Activity activity, ViewGroup group) {
            group.removeAllViews();
            group.addView(view);
        }
    }
}
