/*
 * Sets up process-wide state when the application starts: it creates the two notification channels
 * that CameraBlockerService posts to, publishes the instance through a static field, and builds
 * the billing preferences and billing client. When AdHelper.shouldInitialize returns false,
 * onCreate stops right after super.onCreate and none of this state is set for the process.
 */
package camera.blocker.antispyware;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import ads.AdHelper;

import billing.BillingClientHolder;
import billing.BillingPrefs;
import billing.PremiumHelper;

import util.Callback;

public class App extends Application {

    public static App instance;

    @Override
    public final void onCreate() {
        super.onCreate();
        if (!AdHelper.shouldInitialize(this)) {
            return;
        }
        // Other classes read App.instance for strings and system services, so it has to be set
        // before they run.
        instance = this;
        NotificationChannel notificationChannel;

        //Getting the notification manager ready
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        //Configure the notification channel.
        notificationChannel = new NotificationChannel("CameraDisable.service.Muter", getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);

        notificationChannel.setDescription(getString(R.string.notification_channel_description));

        // "Muter" is the channel of the ongoing service notification; creating a channel whose ID
        // already exists only updates its name and description, so repeating this on every launch
        // does no harm.
        notificationManager.createNotificationChannel(notificationChannel);

        //Getting the notification manager ready
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        //Configure the notification channel.
        notificationChannel = new NotificationChannel("CameraDisable.service.Muter2", getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);

        // "Muter2" carries the camera-in-use notification that the service posts when blocking is
        // off.
        notificationChannel.setDescription(getString(R.string.notification_channel_description));
        notificationManager.createNotificationChannel(notificationChannel);

        Callback appCallback = new Callback(this, 0);
        PremiumHelper.debugMode = false;
        // The billing callback wraps the app callback and is handed to the billing client below.
        Callback billingCallback = new Callback(appCallback, 5);
        Context applicationContext = getApplicationContext();
        // The null checks keep existing objects, so the preferences file and the billing client
        // are created, and init called, at most once per process.
        if (BillingPrefs.prefs == null)
            BillingPrefs.prefs = applicationContext.getSharedPreferences("billing", 0);
        if (BillingClientHolder.instance == null) {
            BillingClientHolder.instance = new BillingClientHolder(this, billingCallback);
            BillingClientHolder.instance.init();
        }
    }
}
