/*
 * Unit tests that drive assorted helper classes of the app directly, one group per test:
 * disposable containers and helpers together with the RxJava error plugin, value types, template
 * parsing and logging, selector rules and interpolators, task continuations and callback
 * registration, listener adapters built from a target and an integer, a database callback, and a
 * few small wrappers. Res is the single fake shared by the disposable tests; it counts dispose
 * calls and can throw a fixed error from every one of them. The RxJava error handler that one test
 * installs is cleared after each test by resetPlugins.
 */
package camera.blocker.antispyware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Transition;
import androidx.constraintlayout.core.state.g_2;
import androidx.constraintlayout.core.state.h_2;

import app.process.ProcessInfo;
import app.tasks.DispatchManager;
import app.tasks.DispatchRunnable;
import app.tasks.Dispatcher;

import com.google.android.gms.tasks.Tasks;
import com.google.android.material.search.SearchBar;
import com.google.android.material.tabs.TabLayout;
import com.my.target.InstreamResearch;
import com.my.target.a6_2;
import com.my.target.f5_2;
import com.my.target.g6_2;
import com.my.target.g7_2;
import com.my.target.o8_2;
import com.my.target.r8_2;
import com.my.target.w2_2;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.NativeBannerAd;
import com.yandex.mobile.ads.impl.i8_2;

import disposable.CompositeDisposable;
import disposable.DisposableHelper;
import disposable.EmptyDisposable;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.ProtocolViolationException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

import listener.CallbackListener;
import listener.ClickListener;
import listener.DatabaseCallback;
import listener.DispatchingListener;
import listener.MenuClickListener;
import listener.TaskResultContinuation;
import listener.TouchListener;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import random.ThreadLocalRandomProvider;
import sg.u5_2;
import template.BaseTemplateParser;
import template.Logger;
import template.Template;
import template.TemplateLogger;
import template.ValueType;
import template.ValueTypes;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    /**
     * Counts dispose calls instead of only flagging them, so tests can prove a resource was
     * disposed exactly once; when error is set, each dispose is still counted before the error is
     * thrown.
     */
    static final class Res implements Disposable {
        int disposed;
        final RuntimeException error;

        Res(RuntimeException error) {
            this.error = error;
        }

        public void dispose() {
            disposed++;
            if (error != null) throw error;
        }

        public boolean isDisposed() {
            // Reports disposed after the first dispose call, including one that threw.
            return disposed > 0;
        }
    }

    @After
    public void resetPlugins() {
        // Restores RxJavaPlugins defaults so the error handler installed in
        // disposableHelperSetsOnceAndReportsMisuse does not collect errors from other tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void compositeDisposableAddsRemovesAndDisposesAll() {
        CompositeDisposable set = new CompositeDisposable();
        Res a = new Res(null), b = new Res(null), c = new Res(null);
        assertTrue(set.add(a));
        assertTrue(set.add(b));
        // remove takes a resource out without disposing it, while removeAndDispose disposes what
        // it removes; both return false for a resource the set does not hold, as the second remove
        // and c show.
        assertTrue(set.remove(a));
        assertFalse(set.remove(a));
        assertEquals(0, a.disposed);
        assertTrue(set.removeAndDispose(b));
        assertFalse(set.removeAndDispose(c));
        assertEquals(1, b.disposed);
        assertEquals(0, c.disposed);
        set.add(c);
        // Disposing twice still disposes c only once; after that add refuses new resources and
        // disposes them straight away, so nothing added late stays live.
        set.dispose();
        set.dispose();
        assertTrue(set.isDisposed());
        assertEquals(1, c.disposed);
        Res late = new Res(null);
        assertFalse(set.add(late));
        assertTrue(late.isDisposed());

        // A single failure is rethrown as the same exception, and only after the remaining
        // resource has been disposed; two failures are gathered into one CompositeException of
        // size 2.
        IllegalStateException boom = new IllegalStateException("boom");
        Res after = new Res(null);
        CompositeDisposable one = new CompositeDisposable();
        one.add(new Res(boom));
        one.add(after);
        assertSame(boom, assertThrows(IllegalStateException.class, one::dispose));
        assertEquals(1, after.disposed);
        CompositeDisposable two = new CompositeDisposable();
        two.add(new Res(boom));
        two.add(new Res(new IllegalArgumentException()));
        assertEquals(2, assertThrows(CompositeException.class, two::dispose).size());
    }

    @Test
    public void disposableHelperSetsOnceAndReportsMisuse() throws Exception {
        List<Throwable> errors = new ArrayList<>();
        // Errors the helpers report instead of throwing land in this list in order, so the indexes
        // used below count every report made so far.
        RxJavaPlugins.setErrorHandler(errors::add);
        AtomicReference<Disposable> field = new AtomicReference<>();
        Res first = new Res(null), second = new Res(null), third = new Res(null);
        assertTrue(DisposableHelper.setOnce(field, first));
        // A second setOnce on a filled reference disposes the newcomer and reports a
        // ProtocolViolationException instead of replacing the first resource.
        assertFalse(DisposableHelper.setOnce(field, second));
        assertEquals(1, second.disposed);
        assertTrue(errors.get(0) instanceof ProtocolViolationException);
        // disposeReference disposes the held resource once and leaves the DISPOSED marker behind,
        // so a second call returns false and a later setOnce just disposes its argument without
        // another report, keeping the error count at one.
        assertTrue(DisposableHelper.disposeReference(field));
        assertFalse(DisposableHelper.disposeReference(field));
        assertEquals(1, first.disposed);
        assertSame(DisposableHelper.DISPOSED, field.get());
        assertFalse(DisposableHelper.setOnce(field, third));
        assertEquals(1, third.disposed);
        assertEquals(1, errors.size());
        assertTrue(DisposableHelper.disposeReference(new AtomicReference<>()));

        Res next = new Res(null);
        // validate accepts only a null current with a non-null next; a second subscription is
        // disposed, and a null next gives false, with a NullPointerException as the third report
        // in the list.
        assertTrue(DisposableHelper.validate(null, next));
        assertFalse(DisposableHelper.validate(first, next));
        assertEquals(1, next.disposed);
        assertFalse(DisposableHelper.validate(null, null));
        assertTrue(errors.get(2) instanceof NullPointerException);

        // INSTANCE reads as disposed and empty and refuses offers, while NEVER ignores dispose and
        // stays not disposed.
        assertTrue(EmptyDisposable.INSTANCE.isDisposed());
        EmptyDisposable.NEVER.dispose();
        assertFalse(EmptyDisposable.NEVER.isDisposed());
        assertEquals(null, EmptyDisposable.INSTANCE.poll());
        assertThrows(UnsupportedOperationException.class, () -> EmptyDisposable.INSTANCE.offer(1));
    }

    @Test
    public void valueTypesCheckExactTypes() {
        // Checks go by exact boxed type: a Long is not an INTEGER, an Integer is not a DOUBLE, a
        // String is neither a BOOLEAN nor a URI, and a Character is not a STRING, while COLOR
        // accepts an Integer; a null value throws instead of returning false.
        assertFalse(ValueTypes.INTEGER.isValid(1L));
        assertTrue(ValueTypes.COLOR.isValid(1));
        assertFalse(ValueTypes.DOUBLE.isValid(1));
        assertTrue(ValueTypes.DOUBLE.isValid(1.0));
        assertFalse(ValueTypes.BOOLEAN.isValid("true"));
        assertFalse(ValueTypes.STRING.isValid('c'));
        assertFalse(ValueTypes.URI.isValid("x"));
        assertEquals(-16777216, (int) ValueTypes.COLOR.getDefault());
        assertSame(Uri.EMPTY, ValueTypes.URI.getDefault());
        assertThrows(NullPointerException.class, () -> ValueTypes.STRING.isValid(null));
        // A type made by the factory keeps the given default and uses the given predicate, here a
        // length above 2, so "abc" passes and "ab" fails.
        ValueType<String> type = ValueType.ValueTypeFactory.INSTANCE.create("d", v -> ((String) v).length() > 2);
        assertEquals("d", type.getDefault());
        assertTrue(type.isValid("abc"));
        assertFalse(type.isValid("ab"));

        List<String> got = new ArrayList<>();
        Logger logger = new Logger() {
            public void logError(Exception e) {
                got.add("error " + e.getMessage());
            }

            public void log(Exception e) {
                got.add("log " + e.getMessage());
            }
        };
        // TemplateLogger passes logError on to the wrapped logger's log rather than its logError,
        // so the only entry is "log m".
        new TemplateLogger(logger, "id").logError(new Exception("m"));
        assertEquals(Collections.singletonList("log m"), got);
    }

    @Test
    public void parseTemplatesDropsBadTemplatesAndWritesBack() throws Exception {
        kg.b_2<u5_2> provider = new kg.b_2<>();
        u5_2 old = new u5_2("text");
        // The cache is reached through the provider's fields so the test can seed an entry before
        // parsing and read the parsed ones afterwards.
        Map<String, Template<?>> cache = provider.c.c;
        cache.put("old", old);
        BaseTemplateParser<u5_2> parser = new BaseTemplateParser<u5_2>(provider) {};
        // child's type is the key of another template in the same object, and bad has no type; bad
        // is dropped with a single TemplateParser log entry, while the seeded old entry survives
        // the merge.
        parser.parseTemplates(new JSONObject("{\"child\":{\"type\":\"base\"},\"base\":{\"type\":\"text\"},"
                + "\"bad\":{\"size\":1},\"last\":{\"type\":\"image\"}}"));
        assertSame(old, cache.get("old"));
        assertEquals("base", ((u5_2) cache.get("child")).type);
        assertEquals("image", ((u5_2) cache.get("last")).type);
        assertFalse(cache.containsKey("bad"));
        assertEquals(1, ShadowLog.getLogsForTag("TemplateParser").size());

        // A value that is not an object stops the parse: a, before n, is added, z, after it, is
        // not, and the second log entry carries the JSONException.
        parser.parseTemplates(new JSONObject("{\"a\":{\"type\":\"text\"},\"n\":5,\"z\":{\"type\":\"text\"}}"));
        assertTrue(cache.containsKey("a"));
        assertFalse(cache.containsKey("z"));
        assertTrue(ShadowLog.getLogsForTag("TemplateParser").get(1).throwable instanceof JSONException);
    }

    @Test
    public void selectorRulesAndCurves() {
        List<Integer> one = Collections.singletonList(1);
        // The expected values pin down each rule's minimum item count and accepted range: 1.0
        // passes but 1.1 and NaN fail, and a non-String input to g_2.d throws ClassCastException
        // instead of returning false.
        assertFalse(g_2.y.hasMinimumItems(one));
        assertTrue(g_2.y.hasMinimumItems(Arrays.asList(1, 2)));
        assertTrue(h_2.y.hasMinimumItems(one));
        assertFalse(h_2.d.hasMinimumItems(Collections.emptyList()));
        assertTrue(g_2.C.validate(1.0));
        assertFalse(g_2.C.validate(1.1));
        assertFalse(g_2.C.validate(Double.NaN));
        assertFalse(g_2.d.validate(""));
        assertThrows(ClassCastException.class, () -> g_2.d.validate(1));
        assertTrue(h_2.d.validate(0));
        assertFalse(h_2.d.validate(-1));
        assertTrue(h_2.B.validate(0.5));
        assertFalse(h_2.F.validate(""));
        // Each curve is compared at three sample points, the first exactly against the bounce
        // spline, the second within 1e-6 against the accelerate easing, whose double result is
        // cast to float.
        for (float t : new float[] {0.2f, 0.5f, 0.9f}) {
            // type 4 is Transition's BOUNCE spline
            assertEquals(Transition.getInterpolator(4, null).getInterpolation(t), g_2.d.getInterpolation(t), 0f);
            assertEquals((float) Easing.getInterpolator("accelerate").get(t), h_2.d.getInterpolation(t), 1e-6f);
        }
    }

    @Test
    public void registrationResultAndPendingCallbacks() throws Exception {
        TaskResultContinuation c = new TaskResultContinuation(null);
        // then returns the registration_id or unregistered value, and turns an error into an
        // IOException whose message is a code: RST becomes INSTANCE_ID_RESET, TIMEOUT stays
        // TIMEOUT, and a bundle with none of these keys, or a null one, gives
        // SERVICE_NOT_AVAILABLE.
        assertEquals("tok", c.then(Tasks.forResult(bundle("registration_id", "tok"))));
        assertEquals("gone", c.then(Tasks.forResult(bundle("unregistered", "gone"))));
        assertEquals("INSTANCE_ID_RESET", thenError(c, bundle("error", "RST")));
        assertEquals("TIMEOUT", thenError(c, bundle("error", "TIMEOUT")));
        assertEquals("SERVICE_NOT_AVAILABLE", thenError(c, new Bundle()));
        assertEquals("SERVICE_NOT_AVAILABLE", thenError(c, null));

        ue.m_2 vars = new ue.m_2();
        xf.d_2 value = new xf.d_2();
        vars.b.put("known", value);
        TaskResultContinuation owner = new TaskResultContinuation(vars);
        List<Object> got = new ArrayList<>();
        // For a known name getOrRegister calls the callback at once with its value and returns
        // me.c_2.c; for an unknown name it returns a wrapper holding the callback and appends
        // every further callback under that name in order.
        assertSame(me.c_2.c, owner.getOrRegister("known", got::add));
        assertEquals(Collections.singletonList(value), got);
        Function1 a = x -> null, b = x -> null;
        assertSame(a, ((ue.k) owner.getOrRegister("later", a)).callback);
        owner.getOrRegister("later", b);
        assertEquals(Arrays.asList(a, b), vars.c.get("later"));
    }

    @Test
    public void listenersReachTheirMethods() {
        Application app = RuntimeEnvironment.getApplication();
        ContextThemeWrapper themed = new ContextThemeWrapper(app, com.google.android.material.R.style.Theme_Material3_DayNight_NoActionBar);
        View view = new View(app);
        a6_2 section = new a6_2();
        NativeAd ad = new NativeAd();
        // Each adapter is built from a target and an integer; each assertion checks the field on
        // the target where the forwarded argument or message is expected to end up.
        new DispatchingListener(ad, 0).a(section, "m");
        assertSame(section, ad.result);
        InstreamResearch research = new InstreamResearch();
        w2_2 instream = new w2_2();
        new DispatchingListener(research, 3).a(instream, "r");
        assertSame(instream, research.result);
        NativeBannerAd banner = new NativeBannerAd();
        new TaskResultContinuation(banner).a(section, "b");
        assertEquals("b", banner.message);
        o8_2 loader = new o8_2();
        r8_2 loaded = new r8_2();
        new CallbackListener(loader, 0).a(loaded, "x");
        assertSame(loaded, loader.result);
        g6_2 g6 = new g6_2();
        new CallbackListener(g6, 0).a();
        assertTrue(g6.done);

        // events records calls in order; the indexes 3 and 4 checked further down count the three
        // entries added in this block.
        List<Object> events = new ArrayList<>();
        com.applovin.exoplayer2.a.b_2.a_2 time = new com.applovin.exoplayer2.a.b_2.a_2();
        new CallbackListener(time, 1).invoke((com.applovin.exoplayer2.a.b_2) events::add);
        new DispatchingListener(time, 0).invoke((com.applovin.exoplayer2.a.b_2) events::add);
        i8_2 value = new i8_2();
        new CallbackListener((i8_2.a_2) events::add, 0).invoke(value);
        assertEquals(Arrays.asList(time, time, value), events);
        assertEquals("q", new DispatchingListener((q7.c_2) () -> "q", 0).execute());

        g7_2 g7 = new g7_2();
        new ClickListener(g7, 1).onClick(view);
        assertSame(view, g7.clicked);
        ra.e_2 ra = new ra.e_2();
        new MenuClickListener(ra, 1).onClick(view);
        assertSame(view, ra.clicked);
        pg.b_2 popupOwner = new pg.b_2();
        popupOwner.d = new pg.b_2.a_2() {
            public void a(PopupMenu menu) {
                events.add(menu);
            }

            public void b() {
                events.add("shown");
            }
        };
        // Clicking is expected to reach the owner's listener twice, first with the PopupMenu and
        // then with "shown".
        new MenuClickListener(popupOwner, 5).onClick(new View(themed));
        assertTrue(events.get(3) instanceof PopupMenu);
        assertEquals("shown", events.get(4));
        MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
        // The lambda returns true only for this same event object, so a true result shows the
        // event was passed through unchanged.
        assertTrue(new TouchListener((f5_2.b_2) (v, e) -> e == event, 1).onTouch(view, event));

        SearchBar searchBar = new SearchBar(themed);
        // Reporting touch exploration as off is expected to leave the search bar not focusable in
        // touch mode.
        new CallbackListener(searchBar, 0).onTouchExplorationStateChanged(false);
        assertFalse(searchBar.isFocusableInTouchMode());
        TabLayout.Tab tab = new TabLayout(themed).newTab();
        // Position 1 is expected to give the content description "2", one above the position; run
        // logs «Complete» under the mylog tag.
        h_2.d.onConfigureTab(tab, 1);
        assertEquals("2", tab.getContentDescription());
        h_2.d.run();
        assertEquals("«Complete»", ShadowLog.getLogsForTag("mylog").get(0).msg);
    }

    @Test
    public void databaseCallbackRunsItsStatements() {
        // An in-memory database, from the null path, holding only the two tables the callback
        // touches; running it is expected to delete every dropped-event row and set
        // last_metrics_upload_ms to the 42 the supplier returns.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE log_event_dropped (n INTEGER)");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER)");
        db.execSQL("INSERT INTO log_event_dropped VALUES (3)");
        db.execSQL("INSERT INTO global_log_event_state VALUES (0)");
        new DatabaseCallback(new q7.s_2(() -> 42L)).apply(db);
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "log_event_dropped"));
        assertEquals(42, DatabaseUtils.longForQuery(db, "SELECT last_metrics_upload_ms FROM global_log_event_state", null));

        oc.p_2 task = new oc.p_2();
        oc.q_2.c.tasks.add(task);
        List<Object> got = new ArrayList<>();
        oc.p_2.a_2 result = new oc.p_2.a_2();
        // The listener records "early" if the task is still registered when it runs, so the single
        // result entry shows the task was removed before the result was passed on.
        new DatabaseCallback(task).c((com.google.android.gms.tasks.OnSuccessListener<Object>) r -> got.add(oc.q_2.c.tasks.contains(task) ? "early" : r), result);
        assertEquals(Collections.singletonList(result), got);
    }

    @Test
    public void smallPieces() {
        Application app = RuntimeEnvironment.getApplication();
        // ThreadLocalRandom.current is per thread, so the same instance is expected because the
        // provider is called on this thread.
        assertSame(ThreadLocalRandom.current(), new ThreadLocalRandomProvider().getImpl());
        assertSame(app, new ProcessInfo(app).context);
        DispatchManager owner = new DispatchManager();
        DispatchRunnable runnable = new DispatchRunnable(owner);
        List<String> ran = new ArrayList<>();
        // The executor lambda records itself and then runs its argument inline, so the order
        // executor then task shows that run hands the task to the executor instead of calling it
        // directly.
        owner.dispatcher = new Dispatcher(r -> {
            ran.add("executor");
            r.run();
        }, () -> ran.add("task"));
        runnable.run();
        assertEquals(Arrays.asList("executor", "task"), ran);
    }

    private static Bundle bundle(String key, String value) {
        // Builds a one-entry string bundle to feed then as a completed task result.
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    private static String thenError(TaskResultContinuation c, Bundle bundle) {
        // Returns the message of the IOException then throws, and fails the test if nothing is
        // thrown.
        return assertThrows(IOException.class, () -> c.then(Tasks.forResult(bundle))).getMessage();
    }
}
