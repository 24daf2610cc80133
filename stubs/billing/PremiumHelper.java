// Stand-in for the billing library's premium helper: nothing is sold, so the user is unpaid; only a
// test's own setPremiumForTest call makes the user paid.
package billing;

import android.app.Activity;
import android.content.Intent;

import com.sdk.billinglibrary.BillingActivity;

public final class PremiumHelper {

    public static boolean debugMode;
    public static boolean testMode;

    private static boolean premium;

    public static boolean isPremium() {
        return premium;
    }

    /** For tests only: no purchase path exists in this build. */
    public static void setPremiumForTest(boolean paid) {
        premium = paid;
    }

    public static void onLaunch(Activity activity) {
        // The stand-in shows no paywall at launch.
    }

    public static void openPremium(Activity activity) {
        activity.startActivity(new Intent(activity, BillingActivity.class));
    }
}
