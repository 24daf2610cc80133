/*
 * Starts MainActivity under Robolectric and checks its startup path: onboarding on a first run,
 * then starting CameraBlockerService, recording the first offer time and scheduling the offer
 * worker; a push extra that opens the offer screen only after enough time; no offer for a paid
 * user; a linking popup shown once; and App setting itself up only in its own process. Every
 * controller built goes into opened so tearDown can close it. setUp points the billing store and
 * WorkManager at this test's application before anything starts.
 */
package camera.blocker.antispyware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import billing.BillingPrefs;
import billing.PremiumHelper;

import camera.blocker.antispyware.activities.MainActivity;

import com.sdk.billinglibrary.BillingOfferActivity;
import com.sdk.billinglibrary.OfferWorker;
import com.sdk.onboardlibrary.OnBoardActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    private Application app;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // App keeps BillingPrefs.prefs across Robolectric's per-test applications: point it at this one.
        BillingPrefs.prefs = app.getSharedPreferences("billing", 0);
        // Robolectric creates no InitializationProvider: an in-memory WorkManager with synchronous executors.
        SynchronousExecutor sync = new SynchronousExecutor();
        Configuration cfg = new Configuration.Builder().setExecutor(sync).setTaskExecutor(sync).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, cfg, new WorkManagerTaskExecutor(sync), true));
    }

    @After
    public void tearDown() {
        // Open activities would follow a later test's night-mode change.
        for (ActivityController<?> c : opened) c.close();
        // Cleared so that no later code writes into the store of an application that has been torn
        // down.
        BillingPrefs.prefs = null;
        PremiumHelper.setPremiumForTest(false);
    }

    private MainActivity start(Intent intent) {
        // setup() runs the activity through create, start and resume with the given intent, and
        // the controller is recorded for tearDown.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, intent).setup();
        opened.add(c);
        return c.get();
    }

    private Intent launcher() {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    private void markOnBoardShown() {
        app.getSharedPreferences("onboard", 0).edit().putBoolean("shown", true).commit();
    }

    private List<WorkInfo> offers() throws Exception {
        // WorkManager tags each request with its worker's class name, so this lists every offer
        // request; get() returns at once with synchronous executors.
        return WorkManager.getInstance(app).getWorkInfosByTag(OfferWorker.class.getName()).get();
    }

    @Test
    public void firstStartRunsOnboardingThenStartsServiceAndSchedulesOffer() throws Exception {
        MainActivity main = start(launcher());
        // On a first run the activity sends the user to onboarding and starts no service yet.
        Intent onBoard = shadowOf(main).getNextStartedActivity();
        assertEquals(OnBoardActivity.class.getName(), onBoard.getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedService());

        ActivityController<OnBoardActivity> boardController = Robolectric.buildActivity(OnBoardActivity.class, onBoard).setup();
        opened.add(boardController);
        OnBoardActivity board = boardController.get();
        // The onboarding root's third child is clicked once per page: after two clicks onboarding
        // is still unfinished and no service has started, and the third click finishes it.
        ViewGroup root = (ViewGroup) ((ViewGroup) board.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(2).performClick();
        root.getChildAt(2).performClick();
        assertFalse(OnBoardActivity.isOnBoardShown(app));
        assertNull(shadowOf(app).getNextStartedService());
        root.getChildAt(2).performClick();

        assertTrue(board.isFinishing());
        assertTrue(OnBoardActivity.isOnBoardShown(app));
        assertEquals(CameraBlockerService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        // Finishing onboarding records a nonzero first offer time and enqueues exactly one offer
        // request whose initial delay is 30 minutes, i.e. 1,800,000 ms.
        assertNotEquals(0, BillingPrefs.prefs.getLong("first_time_offer", 0));
        List<WorkInfo> offers = offers();
        assertEquals(1, offers.size());
        assertEquals(TimeUnit.MINUTES.toMillis(30), WorkManagerImpl.getInstance(app).getWorkDatabase()
                .workSpecDao().getWorkSpec(offers.get(0).getId().toString()).initialDelay);
    }

    @Test
    public void laterStartSkipsOnboardingAndOffersOnlyFrom8600000ms() throws Exception {
        markOnBoardShown();
        // A first offer time 8,000,000 ms in the past is below the 8,600,000 ms limit the test
        // name gives, so the push opens nothing and no offer is scheduled; at 8,700,000 ms in the
        // past the same push opens the offer screen.
        BillingPrefs.prefs.edit().putLong("first_time_offer", System.currentTimeMillis() - 8_000_000L).commit();
        Intent push = launcher().putExtra("billing_push_offer", true);

        MainActivity early = start(push);
        assertNull(shadowOf(early).getNextStartedActivity());
        assertEquals(CameraBlockerService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(offers().isEmpty());

        BillingPrefs.prefs.edit().putLong("first_time_offer", System.currentTimeMillis() - 8_700_000L).commit();
        MainActivity late = start(push);
        assertEquals(BillingOfferActivity.class.getName(),
                shadowOf(late).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void paidStartSchedulesNoOffer() throws Exception {
        markOnBoardShown();
        // A paid user still gets the service but neither a first offer time nor an offer request.
        PremiumHelper.setPremiumForTest(true);

        start(launcher());

        assertEquals(CameraBlockerService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertFalse(BillingPrefs.prefs.contains("first_time_offer"));
        assertTrue(offers().isEmpty());
    }

    @Test
    public void linkingPopupShowsOnce() {
        markOnBoardShown();
        start(launcher());
        // Idling runs the queued main-looper work so the popup is showing before the checks; its
        // title is the configured "Camera Blocker".
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(popup.isShowing());
        assertEquals("Camera Blocker", shadowOf(popup).getTitle().toString());
        assertTrue(app.getSharedPreferences("linking", 0).getBoolean("POPUP_SHOWN", false));

        // The dialog record is reset so the next check sees only dialogs from the second start;
        // with POPUP_SHOWN already stored, that start shows none.
        ShadowAlertDialog.reset();
        start(launcher());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void appSetsUpOnlyInItsOwnProcess() {
        // onCreate has already run in the package's own process and set App.instance; when it runs
        // again under a ":remote" process name, the instance stays null.
        assertSame(app, App.instance);
        App.instance = null;
        ShadowApplication.setProcessName(app.getPackageName() + ":remote");
        try {
            ((App) app).onCreate();
            assertNull(App.instance);
        } finally {
            // The finally block restores the real process name even if the assertion fails, so the
            // final onCreate and any later test run as the main process.
            ShadowApplication.setProcessName(app.getPackageName());
        }
        ((App) app).onCreate();
        assertSame(app, App.instance);
    }
}
