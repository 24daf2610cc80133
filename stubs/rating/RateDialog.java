// Stand-in for the rating library's prompt: a plain dialog whose Rate opens this app's store page.
package rating;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

public class RateDialog {

    /**
     * auto marks a prompt the app opens by itself. onClosed, if given, runs when the dialog goes away.
     */
    public static void show(Activity activity, boolean auto, Runnable onClosed) {
        new AlertDialog.Builder(activity)
            .setTitle("Enjoying the app?")
            .setMessage("Please rate it in the store.")
            .setPositiveButton("Rate", (d, i) -> {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
            })
            .setNegativeButton("Later", null)
            .setOnDismissListener(d -> {
                if (onClosed != null) onClosed.run();
            })
            .show();
    }
}
