/*
 * Runs the e-mail checker screens under Robolectric against a local BreachServer. Each test either
 * runs the lookup activity with an address until it starts the results activity, or builds the
 * results activity directly from a list of Breach extras. The lookup is pointed at the server
 * through the breach_api_base preference, which startServer writes before every test;
 * theLookupAdvancesWhenTheServiceIsDown relies on that preference naming a stopped port.
 * Background work and the main looper are moved by hand, with real sleeps plus idleMainLooper in
 * polling loops, so every wait has a deadline and then asserts on what it reached.
 */
package camera.blocker.antispyware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import breach.BreachServer;

import camera.blocker.antispyware.emailchecker.EmailChecker1Activity;
import camera.blocker.antispyware.emailchecker.EmailChecker2Activity;
import camera.blocker.antispyware.emailchecker.EmailChecker3Activity;
import camera.blocker.antispyware.emailchecker.EmailChecker4Activity;
import camera.blocker.antispyware.emailchecker.Fragment1;
import camera.blocker.antispyware.emailchecker.Fragment2;

import common.Breach;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import util.PreferencesProvider;

/** The e-mail checker flow against the local breach-lookup stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EmailCheckerTest {
    /**
     * The Robolectric application, used both to build intents and to format the expected hits
     * text, so expected strings come from the same resources the activity reads.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Recreated for each test by startServer and stopped by stopServer; a test that stops it
     * earlier makes stopServer call stop a second time.
     */
    private BreachServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 asks for any free port; server.port() then gives the bound one, which both the
        // preference below and the expected logo URLs in the tests are built from.
        server = new BreachServer(0, new File("stubs/breach/breaches.json"));
        // commit writes the base URL synchronously, so the lookup activity that a test builds
        // right afterwards already reads the new value.
        PreferencesProvider.getInstance(context).prefs.edit()
                .putString("breach_api_base", "http://127.0.0.1:" + server.port() + "/").commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the lookup screen for email until it hands over, and opens the results it hands over. */
    private EmailChecker3Activity check(String email) throws InterruptedException {
        // The lookup gets 15 seconds of real time to start the results screen and must also finish
        // itself; the results activity is then built from exactly the intent it started, so it
        // sees the extras the lookup put in.
        ActivityController<EmailChecker2Activity> lookup = lookup(email);
        Intent next = awaitNext(lookup, 15000);
        assertNotNull("the lookup screen never advanced", next);
        assertEquals(EmailChecker3Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(lookup.get().isFinishing());
        return Robolectric.buildActivity(EmailChecker3Activity.class, next).setup().get();
    }

    private ActivityController<EmailChecker2Activity> lookup(String email) {
        return Robolectric.buildActivity(EmailChecker2Activity.class,
                new Intent(context, EmailChecker2Activity.class).putExtra("email", email)).setup();
    }

    /** Lets the lookup screen run for up to millis of real time; the screen it starts, or null. */
    private static Intent awaitNext(ActivityController<EmailChecker2Activity> lookup, long millis) throws InterruptedException {
        Intent next = null;
        // The deadline is checked only between rounds, so one call can run up to a round past
        // millis before giving up and returning null.
        for (long deadline = System.currentTimeMillis() + millis; next == null && System.currentTimeMillis() < deadline; ) {
            // The real sleep gives the lookup's background threads time to run; idling the main
            // looper for 100 ms of shadow time then delivers what they posted and moves its timers
            // on.
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // getNextStartedActivity takes the intent off Robolectric's queue, so each started
            // screen is seen by only one poll.
            next = shadowOf(lookup.get()).getNextStartedActivity();
        }
        return next;
    }

    private static String hits(EmailChecker3Activity results) {
        // Tests compare this text with R.string.hits formatted with the expected count rather than
        // with a literal, so wording changes in the resource do not break them.
        return ((TextView) results.findViewById(R.id.tvNumber)).getText().toString();
    }

    private static RecyclerView list(EmailChecker3Activity results) {
        // Idling a second lets the RecyclerView lay out its rows so
        // findViewHolderForAdapterPosition can find them; callers fetch the list again after each
        // click for the same reason.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return results.findViewById(R.id.list);
    }

    @Test
    public void breachesAndPastesOfAnAddressAreCountedAndListed() throws Exception {
        // This address is expected to give three hits from breaches.json: two breaches with logos
        // and one paste without.
        EmailChecker3Activity results = check("pwned@example.com");

        assertEquals(context.getString(R.string.hits, 3), hits(results));
        // Rows go into a set so the check does not depend on the order the results arrive in;
        // replaceAll keeps only the description's first word, so "In 2019 the shop ..." becomes
        // "In" and the rest of the text can change freely.
        Set<String> rows = new HashSet<>();
        for (Breach b : results.breaches) {
            rows.add(b.title + " | " + b.date + " | " + b.description.replaceAll(" .*", "") + " | " + b.logoPath);
        }
        // Logo paths come back absolute against the running server; the paste has no logo, hence
        // the null at the end of its row, and its date keeps the full timestamp.
        String logos = "http://127.0.0.1:" + server.port() + "/logos/";
        assertEquals(Set.of(
                "Example Shop | 2019-03-14 | In | " + logos + "ExampleShop.png",
                "Demo Forum | 2021-08-02 | The | " + logos + "DemoForum.png",
                "combo list part 3 | 2022-01-20T10:15:00Z | Pastebin | null"), rows);

        RecyclerView list = list(results);
        assertEquals(3, list.getAdapter().getItemCount());
        // Position 0 holds whichever Breach is first in results.breaches, so its title is compared
        // with that entry rather than with a fixed name.
        Fragment1.ListAdapter.ViewHolder row = (Fragment1.ListAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals(results.breaches.get(0).title, row.tvTitle.getText().toString());
        // the description's HTML is rendered, not shown as markup
        assertTrue(row.tvDescription.getText().length() > 0);
        assertFalse(row.tvDescription.getText().toString().contains("<"));
    }

    @Test
    public void anAddressWithoutBreachesHasNoHits() throws Exception {
        EmailChecker3Activity results = check("nobody@example.com");

        // No hits and an empty list: the results screen still opens for an address with nothing
        // recorded.
        assertEquals(context.getString(R.string.hits, 0), hits(results));
        assertEquals(0, list(results).getAdapter().getItemCount());
    }

    @Test
    public void theLookupAdvancesWhenTheServiceIsDown() throws Exception {
        // Stopping the server before the lookup starts makes its requests fail; the flow must
        // still reach the results and show zero hits instead of staying on the lookup screen.
        server.stop();

        EmailChecker3Activity results = check("pwned@example.com");

        assertEquals(context.getString(R.string.hits, 0), hits(results));
    }

    @Test
    public void leavingTheLookupOpensNoResults() throws Exception {
        // The clock moves only when the test moves it, not with the loading animation's frames.
        ShadowChoreographer.setPaused(true);
        // Back while the lookups are under way.
        ActivityController<EmailChecker2Activity> lookup = lookup("pwned@example.com");
        // Back followed by the full pause, stop and destroy sequence; the three-second wait then
        // checks that work already in flight does not start a results screen afterwards.
        lookup.get().onBackPressed();
        lookup.pause().stop().destroy();
        assertNull(awaitNext(lookup, 3000));

        // Back while the counter runs.
        lookup = lookup("pwned@example.com");
        TextView progress = lookup.get().findViewById(R.id.tvProgress);
        // Polls in 20 ms steps until the progress text leaves 0%, so the second back press lands
        // while the counter is running rather than before it starts; the assert after the loop
        // fails if it never moved within 15 seconds.
        for (long deadline = System.currentTimeMillis() + 15000; progress.getText().toString().equals("0%") && System.currentTimeMillis() < deadline; ) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertNotEquals("0%", progress.getText().toString());
        lookup.get().onBackPressed();
        lookup.pause().stop().destroy();
        assertNull(awaitNext(lookup, 3000));
    }

    @Test
    public void aReusedRowShowsOnlyItsOwnLogo() throws Exception {
        // The paste has no logoPath while the breach's logo is fetched from the running server, so
        // the download for position 0 can finish after the row has been rebound to position 1.
        Breach pasted = new Breach();
        pasted.title = "combo list";
        pasted.date = "2022-01-20";
        pasted.description = "Pastebin";
        Breach breached = new Breach();
        breached.title = "Example Shop";
        breached.date = "2019-03-14";
        breached.description = "<b>leaked</b> data";
        breached.logoPath = "http://127.0.0.1:" + server.port() + "/logos/ExampleShop.png";
        ArrayList<Breach> breaches = new ArrayList<>(List.of(breached, pasted));
        EmailChecker3Activity results = Robolectric.buildActivity(EmailChecker3Activity.class,
                new Intent(context, EmailChecker3Activity.class).putExtra("breaches", breaches)).setup().get();
        RecyclerView list = list(results);
        Fragment1.ListAdapter.ViewHolder row = (Fragment1.ListAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0);

        // The row is reused for the paste before its logo download ends: the late logo stays out.
        list.getAdapter().bindViewHolder(row, 1);
        awaitLogoDownloads();
        // After that late download ends, the row bound to the paste still has no image and keeps a
        // colour filter.
        assertNull(row.ivIcon.getDrawable());
        assertNotNull(row.ivIcon.getColorFilter());

        // Reused again for the breach: its logo shows untinted.
        list.getAdapter().bindViewHolder(row, 0);
        // Binding a breach clears the colour filter at once, before its logo has arrived.
        assertNull(row.ivIcon.getColorFilter());
        awaitLogoDownloads();
        assertNotNull(row.ivIcon.getDrawable());

        // And for the paste again: the breach's logo goes.
        list.getAdapter().bindViewHolder(row, 1);
        // Rebinding to the paste clears the drawable straight away, without waiting for any
        // download.
        assertNull(row.ivIcon.getDrawable());
    }

    /** Waits until the logo downloads started so far have ended and set what they set. */
    private static void awaitLogoDownloads() throws InterruptedException {
        // The countdown is queued behind whatever is already on AsyncTask's serial executor, which
        // runs its tasks one at a time in order; the latch therefore opens only after earlier
        // tasks there have ended, and idling the main looper then delivers their results to the
        // views.
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        assertTrue(done.await(15, TimeUnit.SECONDS));
        ShadowLooper.idleMainLooper();
    }

    private EmailChecker3Activity results(String... titles) {
        // Builds the results screen straight from made-up breaches with a fixed date and an HTML
        // description, skipping the lookup and the server; none of them has a logoPath.
        ArrayList<Breach> breaches = new ArrayList<>();
        for (String title : titles) {
            Breach b = new Breach();
            b.title = title;
            b.date = "2020-01-01";
            b.description = "<b>leaked</b> data";
            breaches.add(b);
        }
        return Robolectric.buildActivity(EmailChecker3Activity.class,
                new Intent(context, EmailChecker3Activity.class).putExtra("breaches", breaches)).setup().get();
    }

    @Test
    public void tappingARowExpandsAndCollapsesItsDescription() {
        EmailChecker3Activity results = results("One", "Two");
        RecyclerView list = list(results);
        // Rows start collapsed, with the description container gone.
        assertEquals(View.GONE, ((Fragment1.ListAdapter.ViewHolder) list.findViewHolderForAdapterPosition(1)).descriptionContainer.getVisibility());

        // A tap toggles the tapped Breach's expanded flag and shows only that row's description;
        // row 0 stays collapsed, and a second tap hides it again.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        list = list(results);
        assertTrue(results.breaches.get(1).expanded);
        assertEquals(View.VISIBLE, ((Fragment1.ListAdapter.ViewHolder) list.findViewHolderForAdapterPosition(1)).descriptionContainer.getVisibility());
        assertEquals(View.GONE, ((Fragment1.ListAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0)).descriptionContainer.getVisibility());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        list = list(results);
        assertFalse(results.breaches.get(1).expanded);
        assertEquals(View.GONE, ((Fragment1.ListAdapter.ViewHolder) list.findViewHolderForAdapterPosition(1)).descriptionContainer.getVisibility());
    }

    @Test
    public void continueLeadsToTheClosingScreenAndItsButtonsFinishIt() {
        EmailChecker3Activity results = results("One");

        results.findViewById(R.id.btnContinue).performClick();
        // The idle lets the fragment transaction run before Fragment2 is looked up in
        // fragment_container.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(results.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof Fragment2);
        // btn_install starts the closing screen; both of its buttons finish it, so each is checked
        // on a fresh instance built from the same intent.
        results.findViewById(R.id.btn_install).performClick();
        Intent next = shadowOf(results).getNextStartedActivity();
        assertEquals(EmailChecker4Activity.class.getName(), next.getComponent().getClassName());

        EmailChecker4Activity closing = Robolectric.buildActivity(EmailChecker4Activity.class, next).setup().get();
        closing.findViewById(R.id.btnGotIt).performClick();
        assertTrue(closing.isFinishing());
        closing = Robolectric.buildActivity(EmailChecker4Activity.class, next).setup().get();
        closing.findViewById(R.id.imgClose).performClick();
        assertTrue(closing.isFinishing());

        // The results screen's own close button finishes it as well.
        results.findViewById(R.id.imgClose).performClick();
        assertTrue(results.isFinishing());
    }

    @Test
    public void checkHandsTheTypedAddressToTheLookup() {
        EmailChecker1Activity entry = Robolectric.buildActivity(EmailChecker1Activity.class).setup().get();

        ((EditText) entry.findViewById(R.id.editEmail)).setText(" pwned@example.com ");
        entry.findViewById(R.id.btnCheckEmail).performClick();

        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(EmailChecker2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("pwned@example.com", next.getStringExtra("email"));
    }
}
