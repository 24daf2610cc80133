/*
 * Runs as a foreground service that watches camera availability and either blocks or reports
 * camera use, driven by the "cameraBlock" and "notificationEnabled" preferences. onStartCommand
 * posts an ongoing notification whose custom view shows the block state. Tapping that notification
 * sends a package-restricted broadcast, which BlockToggleReceiver handles by flipping
 * "cameraBlock" and redrawing the notification. When a camera becomes unavailable, the registered
 * callback either opens BlockerActivity over the foreground app or, with blocking off, posts a
 * separate notification with that app's icon. onCreate registers the receiver and the callback,
 * and onDestroy removes both.
 */
package camera.blocker.antispyware;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraManager;
import android.os.IBinder;
import android.provider.Settings;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import camera.blocker.antispyware.activities.BlockerActivity;

import usage.ForegroundAppHelper;

import util.PreferencesProvider;

public class CameraBlockerService extends Service {

    /**
     * Request code for the toggle PendingIntent; because the code and intent stay the same, every
     * call reuses one PendingIntent.
     */
    public static final int TOGGLE_REQUEST_CODE = 0;
    /**
     * Set in onCreate; the camera callback and the receiver use it as their Context.
     */
    public CameraBlockerService serviceContext;
    public CameraManager cameraManager;
    public CameraManager.AvailabilityCallback availabilityCallback;
    public final BlockToggleReceiver blockToggleReceiver = new BlockToggleReceiver();

    @Override
    public final void onCreate() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(blockToggleReceiver.actionName);
        // RECEIVER_NOT_EXPORTED stops other apps from delivering this action; the notification's
        // broadcast still arrives because this package sends it.
        registerReceiver(blockToggleReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);

        serviceContext = CameraBlockerService.this;
        cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        availabilityCallback = new CameraManager.AvailabilityCallback() {
            // Called when some app takes a camera ID into use.
            @Override
            public final void onCameraUnavailable(String cameraId) {
                super.onCameraUnavailable(cameraId);
                // In block mode the preference keyed by the foreground package name acts as a
                // per-app allow flag: true lets that app keep the camera, while false or missing
                // opens BlockerActivity.
                if (isCameraBlocked()) {
                    PreferencesProvider p = PreferencesProvider.getInstance(serviceContext);
                    if (!p.prefs.getBoolean(ForegroundAppHelper.getForegroundPackage(serviceContext), false)) {
                        Intent intent = new Intent(serviceContext, BlockerActivity.class);
                        // NEW_TASK is required to start an activity from a service context.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_USER_ACTION);
                        startActivity(intent);
                    }

                } else {
                    PreferencesProvider p = PreferencesProvider.getInstance(serviceContext);
                    // With blocking off, a notification is posted only when "notificationEnabled"
                    // is true.
                    boolean isAutoAllowed = p.prefs.getBoolean("notificationEnabled", false);
                    if (isAutoAllowed) {
                        NotificationCompat.Builder builder
                                = new NotificationCompat.Builder(getApplicationContext(), "CameraDisable.service.Muter2")
                                .setSmallIcon(R.drawable.ic_ui2_all_camera_ic_cam_in_use);

                        Drawable loadicon = null;
                        Bitmap icon = null;
                        PackageManager pkm = serviceContext.getPackageManager();
                        try {
                            // If the foreground package has no icon entry, loadicon stays null and
                            // the notification gets no large icon.
                            loadicon = pkm.getApplicationIcon(ForegroundAppHelper.getForegroundPackage(serviceContext));

                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }

                        if (loadicon != null) {
                            // Draws the drawable into an ARGB_8888 bitmap of its intrinsic size,
                            // because setLargeIcon takes a Bitmap.
                            icon = Bitmap.createBitmap(loadicon.getIntrinsicWidth(), loadicon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(icon);
                            loadicon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                            loadicon.draw(canvas);
                        }

                        builder.setLargeIcon(icon)
                                .setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
                                .setContentTitle(getString(R.string.ui2_all_notificator_running))
                                .setContentText(getString(R.string.ui2_all_camera_description_running))
                                .setPriority(NotificationCompat.PRIORITY_DEFAULT);

                        // The fixed ID 1234 means each new camera event replaces the previous
                        // notification instead of adding another.
                        NotificationManagerCompat.from(getApplicationContext()).notify(1234, builder.build());
                    }
                }
            }
        };
        // A null handler delivers callbacks on the calling thread's looper, which here is the main
        // thread that runs onCreate.
        cameraManager.registerAvailabilityCallback(availabilityCallback, null);
    }

    @Override
    public final void onDestroy() {
        unregisterReceiver(blockToggleReceiver);
        cameraManager.unregisterAvailabilityCallback(availabilityCallback);
    }

    @Override
    public final int onStartCommand(
            Intent intent,
            int flags,
            int startId
    ) {
        // Posted on every start, so startForeground follows the startForegroundService call made
        // in MainActivity.
        showForegroundNotification();
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * A missing preference reads as false, so blocking is off until it is first toggled.
     */
    public final boolean isCameraBlocked() {
        return PreferencesProvider.getInstance(this).prefs.getBoolean("cameraBlock", false);
    }

    public final void showForegroundNotification() {
        RemoteViews remoteViews;
        // The widget_on or widget_off layout is picked from the current state, so the notification
        // has to be rebuilt after each toggle.
        if (isCameraBlocked())
            remoteViews = new RemoteViews(getPackageName(), R.layout.widget_on);
        else
            remoteViews = new RemoteViews(getPackageName(), R.layout.widget_off);

        // The tap broadcast uses the receiver's action and setPackage(getPackageName()), so only
        // this app's BlockToggleReceiver gets it.
        Notification notification
                = new NotificationCompat.Builder(getApplicationContext(), "CameraDisable.service.Muter")
                .setOngoing(true)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(remoteViews)
                .setContentIntent(
                        PendingIntent.getBroadcast(
                                getApplicationContext(),
                                TOGGLE_REQUEST_CODE,
                                new Intent(blockToggleReceiver.actionName).setPackage(getPackageName()),
                                PendingIntent.FLAG_MUTABLE
                        )
                )
                .setSmallIcon(R.drawable.ic_ui2_all_camera_ic_cam_in_use)
                .setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
                .build();

        // ID cannot be 0
        startForeground(1, notification);
    }

    /**
     * Toggles blocking when the notification is tapped and when MainActivity reports that overlay
     * permission has been granted.
     */
    public final class BlockToggleReceiver extends BroadcastReceiver {

        public final String actionName = "action.cameraBlocked";

        @Override
        public final void onReceive(
                Context context,
                Intent intent
        ) {

            // check if the application has permission to draw over other apps
            if (!Settings.canDrawOverlays(serviceContext)) {
                Toast.makeText(
                        getApplicationContext()
                        , "Need permission!!", Toast.LENGTH_SHORT
                ).show();
                // Without overlay permission nothing is toggled, and the toast is the only effect.
                return;
            }

            PreferencesProvider p = PreferencesProvider.getInstance(serviceContext);
            // isCameraBlocked is read before the write, so the stored value is inverted; apply
            // updates the in-memory preferences at once, so the redraw below already sees the new
            // state.
            p.prefs
                    .edit()
                    .putBoolean("cameraBlock", !isCameraBlocked())
                    .apply();

            showForegroundNotification();
        }
    }
}
