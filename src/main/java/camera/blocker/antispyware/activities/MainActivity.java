/*
 * The main screen starts the camera blocker service and handles onboarding, premium offers, ads,
 * the theme and permission prompts. On create it restores the saved night mode and may fetch the
 * linking config. It then either opens onboarding, which later calls runStartupTasks through the
 * SDK listener, or runs those tasks at once. runStartupTasks starts CameraBlockerService; for
 * non-premium users it also records the first launch time, schedules a delayed offer on first
 * launch, and opens the offer screen from a push extra once enough time has passed. The overlay
 * popup goes through overlayPermissionLauncher, whose result either sends the block-toggle
 * broadcast or shows the popup again.
 */
package camera.blocker.antispyware.activities;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import ads.AdHelper;

import backpress.BackPressHelper;

import billing.BillingPrefs;
import billing.PremiumHelper;

import camera.blocker.antispyware.App;
import camera.blocker.antispyware.CameraBlockerService;
import camera.blocker.antispyware.R;
import camera.blocker.antispyware.databinding.PopUpAllPackagesBinding;
import camera.blocker.antispyware.databinding.PopUpTopWindowBinding;

import com.sdk.billinglibrary.BillingOfferActivity;
import com.sdk.billinglibrary.OfferWorker;
import com.sdk.onboardlibrary.OnBoardActivity;

import config.LinkingConfig;

import java.util.concurrent.TimeUnit;

import linking.LinkingCompleteListener;

import util.PreferencesProvider;

public class MainActivity extends AppCompatActivity {

    /**
     * Registered as a field so it exists before the activity starts, which
     * registerForActivityResult requires.
     */
    public ActivityResultLauncher<Intent> overlayPermissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (Settings.canDrawOverlays(this)) {
                    // The action must match BlockToggleReceiver.actionName, and setPackage is
                    // needed because that receiver is not exported.
                    sendBroadcast(new Intent("action.cameraBlocked").setPackage(getPackageName()));
                } else {
                    // Still no permission after returning from settings, so the prompt appears
                    // again; Close ends the loop.
                    topWindowPopUp();
                }
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        //Загрузка сохранённой темы
        AppCompatDelegate.setDefaultNightMode(PreferencesProvider.getInstance(this).prefs.getBoolean("isDarkMode", false) ?
                AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        // The linking config is fetched only while the "linking" preferences have no POPUP_SHOWN
        // key.
        if (!getSharedPreferences("linking", 0).contains("POPUP_SHOWN")) {
            LinkingConfig linkingConfig = LinkingConfig.getInstance();
            linkingConfig.fetch().addOnCompleteListener(new LinkingCompleteListener(linkingConfig, this));
        }
        //Установка ссылки на активность для SDK
        com.sdk.onboardlibrary.OnBoardCallbacks.listener = () -> runStartupTasks();
        //Проверка на показ OnBoard при старте
        if (!OnBoardActivity.isOnBoardShown(this))
            startActivity(new Intent(this, OnBoardActivity.class));
        else
            runStartupTasks();
    }
    /**
     * Runs either directly from onCreate or later through the onboarding listener, so it can run
     * after onboarding finishes.
     */
    private void runStartupTasks() {
        //Запуск сервиса.
        startForegroundService(new Intent(this, CameraBlockerService.class));
        // Premium users skip all of the offer logic below.
        if (!PremiumHelper.isPremium()) {
            PremiumHelper.onLaunch(this);
            Bundle extras = getIntent().getExtras();
            // 0 means the value was never set: the first non-premium run stores the current time
            // and counts as the first start.
            long firstTimeOfferDate = BillingPrefs.prefs.getLong("first_time_offer", 0);
            boolean isFirstStart = false;
            if (firstTimeOfferDate == 0) {
                BillingPrefs.prefs.edit().putLong("first_time_offer", System.currentTimeMillis()).apply();
                isFirstStart = true;
            }
            if (isFirstStart) {
                // Only on first start, OfferWorker is scheduled once, 30 minutes from now.
                OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(OfferWorker.class).setInitialDelay(30, TimeUnit.MINUTES).build();
                WorkManager.getInstance(this).enqueue(oneTimeWorkRequest);
            } else if (extras != null && extras.containsKey("billing_push_offer")) {
                if (!PremiumHelper.isPremium()) {
                    firstTimeOfferDate = BillingPrefs.prefs.getLong("first_time_offer", 0);
                    boolean isThreeHadPassed = false;
                    // Example: with a stored time T and the current time T + 9,000,000 ms, the
                    // difference 9,000,000 is at least 8,600,000, so the offer screen opens; at T
                    // + 8,000,000 it does not.
                    if (firstTimeOfferDate != 0 && System.currentTimeMillis() - firstTimeOfferDate >= 1 * 8600000L) {
                        isThreeHadPassed = true;
                    }
                    if (isThreeHadPassed) {
                        Intent intent = new Intent(this, BillingOfferActivity.class);
                        startActivity(intent);
                    }
                }
            }
        }

    }

    @Override
    public void onResume() {
        // Ads are prepared and resumed before super.onResume, and only for non-premium users.
        if (!PremiumHelper.isPremium()) {
            AdHelper.prepareAds(this);
            AdHelper.resumeAds(this);
        }
        super.onResume();
    }

    /**
     * Closes the popup; the View parameter lets it serve as a click-listener target.
     */
    public static void dismissPopup(PopupWindow popupWindow, View view) {
        popupWindow.dismiss();
    }

    //Проверка разрешения Работы со статистикой
    public boolean hasPermission() {
        boolean granted = false;
        try {
            PackageManager packageManager = getApplicationContext().getPackageManager();

            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getApplicationContext().getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) getApplicationContext().getSystemService(Context.APP_OPS_SERVICE);
            // checkOpNoThrow returns a mode instead of throwing; only MODE_ALLOWED counts as
            // granted, so MODE_DEFAULT or MODE_IGNORED give false.
            int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                    applicationInfo.uid, applicationInfo.packageName);
            granted = (mode == AppOpsManager.MODE_ALLOWED);

        } catch (PackageManager.NameNotFoundException e) {
            // If this package cannot be found, the permission is treated as missing.
            return false;
        }
        return granted;
    }

    /**
     * Centred popup asking for usage-access permission; Permit opens the system usage-access
     * settings and closes the popup.
     */
    public void historyPermissionPopUp() {
        PopUpAllPackagesBinding binding = PopUpAllPackagesBinding.inflate(LayoutInflater.from(this));

        // The true argument makes the popup focusable, so it takes touches and back presses.
        final PopupWindow popupWindow = new PopupWindow(binding.getRoot(),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);

        popupWindow.setOutsideTouchable(true);

        binding.permit.setOnClickListener(view -> {
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            startActivity(intent);
            popupWindow.dismiss();
        });

        binding.close.setOnClickListener(view -> dismissPopup(popupWindow, view));

        popupWindow.setContentView(binding.getRoot());

        popupWindow.showAtLocation(findViewById(android.R.id.content).getRootView(), Gravity.CENTER, 0, 0);

        // Dimming comes after showAtLocation because the popup's window and its layout params
        // exist only once it is shown; the flags are replaced with FLAG_DIM_BEHIND at a dim of
        // 0.3, and updateViewLayout applies the change.
        final View container = popupWindow.getContentView().getRootView();
        if (container != null) {
            final WindowManager wm = (WindowManager) App.instance.getSystemService(Context.WINDOW_SERVICE);
            final WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
            p.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            p.dimAmount = 0.3f;
            if (wm != null) {
                wm.updateViewLayout(container, p);
            }
        }
    }

    /**
     * Overlay prompt. It launches through overlayPermissionLauncher so the permission is checked
     * again on return.
     */
    public void topWindowPopUp() {
        PopUpTopWindowBinding binding = PopUpTopWindowBinding.inflate(LayoutInflater.from(this));

        final PopupWindow popupWindow = new PopupWindow(binding.getRoot(),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);

        popupWindow.setOutsideTouchable(true);

        binding.permit.setOnClickListener(view -> {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName()));
            // Launching through overlayPermissionLauncher makes its callback recheck the
            // permission when settings returns.
            overlayPermissionLauncher.launch(intent);
            popupWindow.dismiss();
        });

        binding.close.setOnClickListener(view -> {
            popupWindow.dismiss();
        });

        popupWindow.setContentView(binding.getRoot());

        popupWindow.showAtLocation(findViewById(android.R.id.content).getRootView(), Gravity.CENTER, 0, 0);

        // The same dimming as in historyPermissionPopUp, and it also has to follow showAtLocation.
        final View container = popupWindow.getContentView().getRootView();
        if (container != null) {
            final WindowManager wm = (WindowManager) App.instance.getSystemService(Context.WINDOW_SERVICE);
            final WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
            p.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            p.dimAmount = 0.3f;
            if (wm != null) {
                wm.updateViewLayout(container, p);
            }
        }
    }

    //Сохранение выбранной темы
    public void setDarkMode(boolean isDarkMode) {
        // Applies the mode now and stores it under "isDarkMode", which onCreate reads on the next
        // launch.
        AppCompatDelegate.setDefaultNightMode(isDarkMode ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        PreferencesProvider p = PreferencesProvider.getInstance(this);
        p.prefs.edit().putBoolean("isDarkMode", isDarkMode).apply();
    }

    @Override
    public void onBackPressed() {
        // The default back action runs only if BackPressHelper calls this callback.
        BackPressHelper.handle(this, true, () -> {
            this.superBackPressed();
        });
    }

    /**
     * Wraps super.onBackPressed so the callback above can reach the default behaviour.
     */
    private void superBackPressed(){
        super.onBackPressed();
    }

    /**
     * A cancelable dialog titled with R.string.FAQ_Q7_3, whose OK button simply cancels it.
     */
    public void showTermsOfUseDialog(){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(R.string.FAQ_Q7_3);

        alertDialog.setCancelable(true);
        alertDialog.setPositiveButton(
                "OK",
                (di, i) -> {
                    di.cancel();
                });

        AlertDialog alert = alertDialog.create();
        alert.show();
    }
}
