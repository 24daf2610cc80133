/*
 * Robolectric tests of camera blocking through CameraBlockerFragment, the foreground service's
 * notification and the camera-availability path. setUp registers one fake camera with id 0 and
 * starts the service, so every test begins with a running service. Blocking is read from the
 * cameraBlock preference, and the notification's layout id shows the on or off state. Removing
 * camera 0 simulates another app taking the camera.
 */
package camera.blocker.antispyware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.PopupWindow;


import camera.blocker.antispyware.activities.BlockerActivity;
import camera.blocker.antispyware.activities.MainActivity;
import camera.blocker.antispyware.fragments.CameraBlockerFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import util.PreferencesProvider;

@RunWith(RobolectricTestRunner.class)
public class CameraBlockingTest {

    private Application app;
    private ServiceController<CameraBlockerService> service;
    /**
     * Set only by hostFragment; tearDown closes it when present.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(CameraManager.class))
                .addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        service = startService();
    }

    /**
     * create then startCommand(0, 1) runs onCreate and onStartCommand with no flags and start id
     * 1, after which the foreground notification read by these tests exists.
     */
    private static ServiceController<CameraBlockerService> startService() {
        return Robolectric.buildService(CameraBlockerService.class).create().startCommand(0, 1);
    }

    @After
    public void tearDown() {
        // AppCompat keeps open activities across tests for night-mode changes.
        if (main != null) main.close();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The default is false, so an unset preference reads as not blocking.
     */
    private boolean blocked() {
        return PreferencesProvider.getInstance(app).prefs.getBoolean("cameraBlock", false);
    }

    /**
     * Layout id of the custom content view on the service's latest foreground notification;
     * widget_on and widget_off mark the two states.
     */
    private int notificationLayout() {
        return shadowOf(service.get()).getLastForegroundNotification().contentView.getLayoutId();
    }

    /**
     * Builds a set-up MainActivity, adds a new CameraBlockerFragment over android.R.id.content
     * with commitNow, and drains the looper so the fragment's view is bound before any assertion.
     */
    private CameraBlockerFragment hostFragment() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        CameraBlockerFragment fragment = CameraBlockerFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    /**
     * Records a resumed activity for the package one second ago, so a lookup over the past day
     * like ForegroundAppHelper's finds it as the latest. It then empties the queue of started
     * activities, removes camera 0 and drains the looper. The result is the first activity started
     * in reaction, or null when none was. Callers must re-add camera 0 before a second call.
     */
    private Intent cameraTaken(String foregroundPackage) {
        shadowOf(app.getSystemService(UsageStatsManager.class))
                .addEvent(foregroundPackage, System.currentTimeMillis() - 1000, UsageEvents.Event.ACTIVITY_RESUMED);
        ShadowApplication shadowApp = shadowOf(app);
        while (shadowApp.getNextStartedActivity() != null) ;
        shadowOf(app.getSystemService(CameraManager.class)).removeCamera("0");
        idle();
        return shadowApp.getNextStartedActivity();
    }

    @Test
    public void firstStartTapTogglesServiceNotificationAndFragment() {
        ShadowSettings.setCanDrawOverlays(true);
        // First start: the screen's fragment registers its receiver before the service exists.
        service.destroy();
        CameraBlockerFragment fragment = hostFragment();
        // The service is restarted after the fragment exists and begins in its off state.
        service = startService();
        assertEquals(R.layout.widget_off, notificationLayout());
        assertFalse(fragment.binding.switchLine.isChecked());

        // OnOffLayout and imageView both toggle; this first tap turns blocking on, and the
        // service's notification follows to widget_on.
        fragment.binding.OnOffLayout.performClick();
        idle();
        assertTrue(blocked());
        assertEquals(R.layout.widget_on, notificationLayout());
        assertEquals(app.getString(R.string.camera_is_off), fragment.binding.textOnOff.getText().toString());
        assertTrue(fragment.binding.switchLine.isChecked());
        // The colored span must begin at the last space, so only the final word of the sentence is
        // drawn in red_button.
        Spanned sentence = (Spanned) fragment.binding.textView4.getText();
        ForegroundColorSpan span = sentence.getSpans(0, sentence.length(), ForegroundColorSpan.class)[0];
        assertEquals(sentence.toString().lastIndexOf(' '), sentence.getSpanStart(span));
        assertEquals(app.getColor(R.color.red_button), span.getForegroundColor());

        // A second tap, through imageView, turns blocking off and restores each state checked
        // before the first tap.
        fragment.binding.imageView.performClick();
        idle();
        assertFalse(blocked());
        assertEquals(R.layout.widget_off, notificationLayout());
        assertEquals(app.getString(R.string.camera_is_on), fragment.binding.textOnOff.getText().toString());
        assertFalse(fragment.binding.switchLine.isChecked());
    }

    @Test
    public void withoutOverlayTapOpensPopupWhosePermitTogglesOnceGranted() {
        ShadowSettings.setCanDrawOverlays(false);
        CameraBlockerFragment fragment = hostFragment();
        Activity activity = fragment.requireActivity();

        // Without overlay permission the tap shows the popup instead of blocking.
        fragment.binding.OnOffLayout.performClick();
        idle();
        assertFalse(blocked());
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.permit).performClick();
        assertFalse(popup.isShowing());
        // Started for a result, so the answer comes back through receiveResult below; the
        // permission is granted before that result so the pending toggle can complete.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.getAction());

        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        idle();
        assertTrue(blocked());
        assertEquals(app.getString(R.string.camera_is_off), fragment.binding.textOnOff.getText().toString());
    }

    @Test
    public void notificationTapTogglesOnlyWithOverlayPermission() throws Exception {
        ShadowSettings.setCanDrawOverlays(false);
        // Sending the notification's content intent acts like tapping it; without overlay
        // permission it only shows a toast.
        shadowOf(service.get()).getLastForegroundNotification().contentIntent.send();
        idle();
        assertFalse(blocked());
        assertEquals("Need permission!!", ShadowToast.getTextOfLatestToast());

        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(service.get()).getLastForegroundNotification().contentIntent.send();
        idle();
        assertTrue(blocked());
        assertEquals(R.layout.widget_on, notificationLayout());
    }

    @Test
    public void blockingOpensBlockerScreenUnlessForegroundAppWhiteListed() {
        // commit() makes both writes visible before the camera callback runs; a true preference
        // named after a package marks that package white-listed.
        PreferencesProvider.getInstance(app).prefs.edit().putBoolean("cameraBlock", true)
                .putBoolean("com.white.listed", true).commit();

        // With a white-listed foreground app, no activity is started.
        assertNull(cameraTaken("com.white.listed"));

        // Camera 0 is re-added so that the next removal fires again.
        shadowOf(app.getSystemService(CameraManager.class))
                .addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        Intent started = cameraTaken("com.other.app");
        assertEquals(BlockerActivity.class.getName(), started.getComponent().getClassName());
        // The blocker screen must build from that intent and close without error.
        Robolectric.buildActivity(BlockerActivity.class, started).setup().close();
    }

    @Test
    public void inUseAlertFollowsSettingWhileNotBlocking() {
        // A 4x4 bitmap icon for the package, so the alert can carry a large icon.
        shadowOf(app.getPackageManager()).setApplicationIcon("com.camera.user",
                new BitmapDrawable(app.getResources(), Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        NotificationManager nm = app.getSystemService(NotificationManager.class);

        // Blocking is off throughout this test; with notificationEnabled unset nothing is started
        // and no notification 1234 is posted.
        assertNull(cameraTaken("com.camera.user"));
        assertNull(shadowOf(nm).getNotification(1234));

        PreferencesProvider.getInstance(app).prefs.edit().putBoolean("notificationEnabled", true).commit();
        shadowOf(app.getSystemService(CameraManager.class))
                .addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        assertNull(cameraTaken("com.camera.user"));
        // Once the setting is on, the in-use alert is posted with id 1234 on the second channel,
        // and still no blocker screen opens.
        Notification alert = shadowOf(nm).getNotification(1234);
        assertEquals("CameraDisable.service.Muter2", alert.getChannelId());
        assertNotNull(alert.getLargeIcon());
    }

    @Test
    public void destroyUndoesBothRegistrations() {
        PreferencesProvider.getInstance(app).prefs.edit().putBoolean("cameraBlock", true).commit();
        // After destroy the block receiver and the camera callback are both gone, so removing the
        // camera starts nothing, even with blocking on.
        service.destroy();
        assertFalse(shadowOf(app).hasReceiverForIntent(new Intent("action.cameraBlocked")));
        assertNull(cameraTaken("com.other.app"));
    }
}
