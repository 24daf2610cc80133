// Stand-in for the back-press helper of the ad SDK: no interstitial to show, so back runs at once.
package backpress;

import android.app.Activity;

public final class BackPressHelper {

    public static void handle(Activity activity, boolean showAd, Runnable onBack) {
        onBack.run();
    }
}
