package linking;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import config.LinkingConfig;

/**
 * Shows the linking popup once the config is fetched, then stores "POPUP_SHOWN" in the "linking"
 * prefs so later starts neither fetch nor show it again. A failed fetch shows nothing.
 */
public final class LinkingCompleteListener implements OnCompleteListener<Boolean> {

    private final LinkingConfig config;
    private final Activity activity;

    public LinkingCompleteListener(LinkingConfig config, Activity activity) {
        this.config = config;
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<Boolean> task) {
        if (!task.isSuccessful() || activity.isFinishing()) return;
        new AlertDialog.Builder(activity)
                .setTitle(config.getString("linking_popup_title"))
                .setMessage(config.getString("linking_popup_text"))
                .setPositiveButton(android.R.string.ok, null)
                .show();
        activity.getSharedPreferences("linking", 0).edit().putBoolean("POPUP_SHOWN", true).apply();
    }
}
