/*
 * Test helpers for Robolectric tests of the app. They keep one local LendingServer per JVM and
 * point the app's host setting at it, reset Volley and Picasso statics when a new test's
 * Application appears, and drive the main looper until replies are handled. On top of that they
 * start the app, follow started screens, pass results back, sign users in and out, and collect the
 * texts shown. Call server(), directly or through start() or newUser(), before any request so the
 * host setting and request queue are ready.
 */
package com.telvoto.android;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvoto.android.ui.StartupActivity;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import lendingserver.LendingServer;

/** Test helper: the server stand-in on loopback, the app's start, and waiting on its replies. */
public final class AppRun {

    /**
     * One server for the whole JVM, shared by every test; each test adds its own users to it.
     */
    private static LendingServer server;
    /**
     * The Application of the test that last called server(); a different one means a new test has
     * begun.
     */
    private static android.app.Application testApp;

    private AppRun() {
    }

    /** The server stand-in, started once; the app's host setting points at it. */
    public static synchronized LendingServer server() throws Exception {
        // Robolectric makes a new Application per test, so comparing by identity detects the first
        // call of each test.
        if (testApp != org.robolectric.RuntimeEnvironment.getApplication()) {
            // a new test: replies to the last test's requests went with its looper and are never
            // handled, and Volley holds back requests like them, so the app gets a new queue
            testApp = org.robolectric.RuntimeEnvironment.getApplication();
            // Reached by reflection on the field name, so renaming the field makes this throw
            // NoSuchFieldException.
            java.lang.reflect.Field queue = com.telvoto.android.api.HttpRequest.class.getDeclaredField("requestQueue");
            queue.setAccessible(true);
            if (queue.get(null) != null) {
                ((com.android.volley.RequestQueue) queue.get(null)).stop();
                queue.set(null, null);
            }
            // Picasso too: its stats thread's queue was cleared with the last test, and a decode
            // message lost there makes Picasso 2.5.2's stats divide by zero and its thread die
            java.lang.reflect.Field picasso = com.squareup.picasso.Picasso.class.getDeclaredField("singleton");
            picasso.setAccessible(true);
            picasso.set(null, null);
        }
        if (server == null) {
            // Port 0 lets the system choose a free port; port() gives the one actually bound.
            server = new LendingServer().start(0);
            // Set only once, together with the start, so every test uses the same address.
            System.setProperty("telvoto.host", "http://127.0.0.1:" + server.port());
        }
        return server;
    }

    /** The app's requests sent and not yet handled (its Volley queue's current requests). */
    private static java.util.Set<?> pendingRequests() {
        try {
            // A static method, so it is invoked on null.
            java.lang.reflect.Method queue = com.telvoto.android.api.HttpRequest.class.getDeclaredMethod("getRequestQueue");
            queue.setAccessible(true);
            // Volley's set of requests added and not yet finished; the live set is returned, not a
            // copy, so callers see it shrink.
            java.lang.reflect.Field current = com.android.volley.RequestQueue.class.getDeclaredField("mCurrentRequests");
            current.setAccessible(true);
            return (java.util.Set<?>) current.get(queue.invoke(null));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until every request the app sent has been answered and handled. */
    public static void settle() {
        // Taken once, before waiting, so it belongs to the queue in use now.
        final java.util.Set<?> pending = pendingRequests();
        try {
            waitUntil(() -> {
                // Volley changes this set while holding its lock, so the check takes the same
                // lock.
                synchronized (pending) {
                    return pending.isEmpty();
                }
            });
        } catch (AssertionError e) {
            throw new AssertionError("unanswered: " + pending);
        }
    }

    /** Runs the main looper until the condition holds (replies arrive on background threads). */
    public static void waitUntil(BooleanSupplier condition) {
        // generous: a loaded machine (many test JVMs at once) can take seconds per reply
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            // Runs what was posted to the main thread, which is where replies from background
            // threads are handled.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is tested before the deadline, so one that holds at the last round
            // still passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // About 1500 rounds of 20 ms before the 30-second limit.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next screen an activity started, launched and shown. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent it returns, so each started screen is followed
        // only once.
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " but got " + next);
        }
        // setup takes the screen through create, start and resume; settle then waits for the
        // requests it sent on opening.
        T screen = Robolectric.buildActivity(expected, next).setup().get();
        settle();
        return screen;
    }

    /** Hands the result a screen (followed from from) set when it finished back to from. */
    public static void returnTo(Activity from, Activity finished) {
        // The finished screen's own intent lets Robolectric find the request code from when from
        // started it.
        Shadows.shadowOf(from).receiveResult(finished.getIntent(), Shadows.shadowOf(finished).getResultCode(),
                Shadows.shadowOf(finished).getResultIntent());
    }

    /** The app's start: the splash, then the screen it opens. */
    public static Activity start() throws Exception {
        // Starts the server and sets the host before the splash can send anything.
        server();
        final StartupActivity splash = Robolectric.buildActivity(StartupActivity.class).setup().get();
        // A one-element array, because the lambda cannot assign a local variable.
        final Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = Shadows.shadowOf(splash).getNextStartedActivity()) != null);
        // The class is read from the intent, so whichever screen the splash opens is built.
        Activity main = Robolectric.buildActivity(classOf(next[0]), next[0]).setup().get();
        settle();
        return main;
    }

    /** A fresh user the stand-in knows (unique phone, a password, pay password 123456), not signed in. */
    public static lendingserver.State.User newUser() throws Exception {
        LendingServer stand = server();
        // Holding the state's lock makes the id reads and addUser one step. The phone is
        // 13900000000 plus nextId(), for example "13900000007" for 7.
        synchronized (stand.state) {
            lendingserver.State.User user = stand.state.addUser(String.valueOf(13900000000L + stand.state.nextId()), "pass" + stand.state.nextId());
            user.payPassword = "123456";
            return user;
        }
    }

    /**
     * A fresh user the stand-in knows, signed in through the ui2 login screen from the left menu's
     * login entry of main (the NewMainActivity start() returns; the home title's menu icon opens the
     * menu, a tap on the home screen closes it after); the app is left signed in on main.
     */
    public static lendingserver.State.User signIn(Activity main) throws Exception {
        return signIn(main, newUser());
    }

    /** signIn(main) for a user the test made (e.g. with a real name set before the app reads it). */
    public static lendingserver.State.User signIn(Activity main, lendingserver.State.User user) throws Exception {
        logIn(main, user);
        // the gesture setup the login offers a user without a gesture is not followed
        Intent offer = Shadows.shadowOf(main).peekNextStartedActivity();
        if (offer != null && offer.getComponent().getClassName().endsWith(".SetGesturePasswordActivity")) {
            Shadows.shadowOf(main).getNextStartedActivity();
        }
        return user;
    }

    /** signIn(main, user), leaving what the login started last (its gesture setup offer) to the test. */
    public static void logIn(Activity main, lendingserver.State.User user) throws Exception {
        ((com.telvoto.android.ui.widget.Title_View) main.findViewById(com.telvoto.android.R.id.title_View)).backIcon.performClick();
        main.findViewById(com.telvoto.android.R.id.tv_login).performClick();
        // Consumes the login intent so follow() in the test does not find it again.
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<com.telvoto.android.ui.ui2.TelvoToLoginActivity> login =
                Robolectric.buildActivity(com.telvoto.android.ui.ui2.TelvoToLoginActivity.class, next).setup();
        Activity screen = login.get();
        ((TextView) screen.findViewById(com.telvoto.android.R.id.login_phone)).setText(user.phone);
        ((TextView) screen.findViewById(com.telvoto.android.R.id.login_password)).setText(user.password);
        screen.findViewById(com.telvoto.android.R.id.login_button).performClick();
        // The login screen finishes itself on success; a failed login fails here after 30 seconds.
        waitUntil(screen::isFinishing);
        login.pause().stop().destroy();
        // A tap on the mask closes the left menu, leaving main as a fresh start would show it.
        main.findViewById(com.telvoto.android.R.id.layoutMask).performClick();
    }

    /**
     * Signs the app out as the account page's quit does (tokens and stored user cleared), and drops
     * the gesture screen's one-shot flags, so the next test starts as the app does.
     */
    public static void signOut() {
        com.telvoto.android.data.UserManager.getInstance().clearSession();
        // These are static fields, so they would carry over into the next test unless reset here.
        com.telvoto.android.ui.GesturePassWordLoginActivity.gestureLoginPending = false;
        com.telvoto.android.ui.GesturePassWordLoginActivity.skipGestureCheck = false;
        // Runs anything the sign-out posted before the test ends.
        ShadowLooper.idleMainLooper();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) throws ClassNotFoundException {
        // Loads the class named in the intent's component; the cast is unchecked.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** Every text a view tree shows, for reading and printing a screen. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    /** Every text the latest dialog shows. */
    public static String dialogText() {
        return texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static void collect(View view, StringBuilder out) {
        // Views that are not visible are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // One line per non-empty text, depth-first in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
