/*
 * Robolectric tests that start the app through the package manager's launcher intent on a fixed
 * 400x760 dp xhdpi screen. One test checks the notification channels present at application start
 * and the main screen's three tab titles. The other drives onboarding only if MainActivity starts
 * it, runs the service MainActivity started, and saves a screenshot and the visible texts of each
 * screen.
 */
package camera.blocker.antispyware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;


import camera.blocker.antispyware.activities.MainActivity;

import com.google.android.material.tabs.TabLayout;
import com.sdk.onboardlibrary.OnBoardActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app started as a phone starts it: App, the launcher intent to MainActivity, onboarding on a
 * first start, the service it starts. {@link #startsAsOnAPhone} is the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h760dp-xhdpi")
public class AppStartTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every activity started through start() is closed after each test.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void closeActivities() {
        for (ActivityController<?> c : started) c.close();
    }

    /**
     * setup() takes the activity through create, start, resume and visible with the given intent;
     * its controller is recorded for closing.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c.get();
    }

    private Activity launch() {
        // -Dbreach.api=http://127.0.0.1:8089/ points the e-mail checker at the local breach-lookup stand-in.
        String breachApi = System.getProperty("breach.api");
        if (breachApi != null) {
            // commit() rather than apply() finishes the write before MainActivity is built.
            util.PreferencesProvider.getInstance(app).prefs.edit().putString("breach_api_base", breachApi).commit();
        }
        // The host's part on a device: the merged manifest's startup provider initialises WorkManager.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        // Resolved through the manifest's launcher entry: the same intent a home screen would
        // send.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(MainActivity.class, launcher);
    }

    @Test
    public void appCreatesChannelsAndShowsTheMainScreen() {
        // These are checked before any activity starts, so both channels come from application
        // start-up; they share the app name and one description string.
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        for (String id : new String[] {"CameraDisable.service.Muter", "CameraDisable.service.Muter2"}) {
            NotificationChannel channel = nm.getNotificationChannel(id);
            assertEquals(app.getString(R.string.app_name), channel.getName());
            assertEquals(app.getString(0x7f140166), channel.getDescription());
        }
        // Stored before launch so that this run counts as a later start and not a first one.
        app.getSharedPreferences("onboard", 0).edit().putBoolean("shown", true).commit();
        Activity main = launch();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = main.findViewById(R.id.sliding_tabs);
        String[] titles = app.getResources().getStringArray(R.array.swipable_tab_titles);
        assertEquals(3, tabs.getTabCount());
        for (int i = 0; i < 3; i++) assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void startsAsOnAPhone() throws Exception {
        Activity main = launch();
        // Onboarding is optional here: it is driven only when the next activity MainActivity
        // started is OnBoardActivity.
        Intent next = shadowOf(main).getNextStartedActivity();
        if (next != null && OnBoardActivity.class.getName().equals(next.getComponent().getClassName())) {
            Activity board = start(OnBoardActivity.class, next);
            show(board, "onboarding");
            // The first Button found depth-first is then pressed repeatedly until the onboarding
            // activity finishes.
            View go = findButton(board.getWindow().getDecorView());
            while (!board.isFinishing()) go.performClick();
        }
        // getNextStartedService consumes the recorded start, so it is read once; the intent is
        // replayed into a real CameraBlockerService with create and one startCommand.
        Intent service = shadowOf(app).getNextStartedService();
        assertNotNull("MainActivity started no service", service);
        Robolectric.buildService(CameraBlockerService.class, service).create().startCommand(0, 1);
        System.out.println("[start] service created: " + service.getComponent().getClassName());
        show(main, "main");
    }

    /**
     * Depth-first search returning the first Button, or null when the tree has none.
     */
    private static View findButton(View v) {
        if (v instanceof android.widget.Button) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View b = findButton(((ViewGroup) v).getChildAt(i));
                if (b != null) return b;
            }
        }
        return null;
    }

    /**
     * Drains the main looper so pending layout and posted work apply, draws the decor view into an
     * ARGB_8888 bitmap of its size, writes that as a PNG under target/screens, and prints the
     * visible texts. A decor with zero width or height makes createBitmap throw, so the activity
     * must already be laid out.
     */
    private static void show(Activity a, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View decor = a.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        File out = new File("target/screens/" + name + ".png").getAbsoluteFile();
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        StringBuilder texts = new StringBuilder();
        collectTexts(decor, texts);
        System.out.println("[start] " + a.getClass().getSimpleName() + " screen saved: " + out + "\n[start] texts:" + texts);
    }

    /**
     * Skips any view that is not VISIBLE along with its whole subtree; each non-empty TextView
     * adds one " | "-separated entry, in tree order.
     */
    private static void collectTexts(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(" | ").append(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectTexts(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
