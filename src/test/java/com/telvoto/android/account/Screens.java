/*
 * Shared steps for the account tests on Robolectric: typing into fields, reaching the account page
 * through the left menu, tapping a dialog's button, reading a notice that closes itself, waiting
 * for one particular started screen, and replaying a finger gesture on a LocusPassWordView. Each
 * step acts on views and then waits through AppRun, so callers go on only once the app has
 * reacted.
 */
package com.telvoto.android.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.telvoto.android.AppRun;
import com.telvoto.android.R;
import com.telvoto.android.ui.AccountManagerActivity;
import com.telvoto.android.ui.widget.LocusPassWordView;
import com.telvoto.android.ui.widget.Title_View;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import lendingserver.State;

/** What the account tests do on the screens: typing, the account page, drawing a gesture, results. */
final class Screens {

    private Screens() {
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** The account page, as the left menu's signed-in header opens it. */
    static AccountManagerActivity openAccount(Activity main) {
        ((Title_View) main.findViewById(R.id.title_View)).backIcon.performClick();
        // This is clicked after the title's back icon, in the order a user would take. follow then
        // builds the account screen that this click starts.
        main.findViewById(R.id.loginOver).performClick();
        return AppRun.follow(main, AccountManagerActivity.class);
    }

    /** Taps the account page's row, then the button of the dialog it opens. */
    static void choose(AccountManagerActivity account, int row, int button) {
        account.findViewById(row).performClick();
        // The row's click must open its dialog at once, because the newest dialog is taken here
        // without any waiting.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    /** The account page's short notice: its text, once it closed itself (after two seconds). */
    static String notice() {
        Dialog notice = ShadowDialog.getLatestDialog();
        // The text is read while the dialog still shows. The wait then lets it close, so the next
        // step starts after it is gone.
        String text = AppRun.texts(notice.getWindow().getDecorView());
        AppRun.waitUntil(() -> !notice.isShowing());
        return text;
    }

    /** A user the stand-in knows with a verified real name (a valid ID number). */
    static State.User verifiedUser() throws Exception {
        State.User user = AppRun.newUser();
        user.realName = "张三";
        user.idNo = "11010519491231002X";
        return user;
    }

    /** Waits until the screen starts the one named (for a result or not), and returns its intent. */
    static Intent waitForScreen(Activity from, Class<? extends Activity> next) {
        Intent[] started = new Intent[1];
        AppRun.waitUntil(() -> {
            Intent intent = Shadows.shadowOf(from).peekNextStartedActivity();
            // An intent for any other screen is taken off the started list and skipped. A match is
            // only peeked, so a later follow can still take it.
            if (intent != null && !next.getName().equals(intent.getComponent().getClassName())) {
                Shadows.shadowOf(from).getNextStartedActivity();
                return false;
            }
            return (started[0] = intent) != null;
        });
        return started[0];
    }

    /**
     * Holds the width and height of each pattern view at its first draw. The views are held
     * weakly, so finished test views are not kept alive by this map.
     */
    private static final java.util.Map<LocusPassWordView, float[]> DRAWN = new java.util.WeakHashMap<LocusPassWordView, float[]>();

    /** Draws a pattern through the 3x3 dots (0..8, row by row) as a finger would. */
    static void draw(LocusPassWordView view, int... dots) {
        // the dots stay where the view's first drawing put them
        float[] size = DRAWN.get(view);
        if (size == null) {
            // Draws once into a throwaway bitmap, so the view has placed its dots before any touch
            // arrives.
            view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
            DRAWN.put(view, size = new float[] {view.getWidth(), view.getHeight()});
        }
        float width = size[0];
        float height = size[1];
        float side = Math.min(width, height);
        // The dots sit in a centred square whose side is the shorter one. For 800x1000, side is
        // 800, top is 100 and at is {100, 400, 700}, so dot 5 lands at (700, 500).
        float top = height > width ? (height - width) / 2 : 0;
        float[] at = {side / 8, side / 2, side - side / 8};
        long time = SystemClock.uptimeMillis();
        // Sends one event more than there are dots: DOWN on the first dot, MOVE on the rest, then
        // UP again on the last. At least one dot is needed, since none would index dots[-1].
        for (int i = 0; i <= dots.length; i++) {
            // Idles 50 ms of looper time before each event, so the view sees the finger move over
            // time.
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            int dot = dots[Math.min(i, dots.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == dots.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, at[dot % 3], top + at[dot / 3], 0));
        }
        ShadowLooper.idleMainLooper();
    }
}
