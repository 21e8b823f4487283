/*
 * Walks the app on a phone-sized screen, from the start screen through the screens one to three
 * touches away, and checks each one. touch sends a tap through the window's decor view and runs
 * the main looper, so click handlers and activity starts finish before the next step. assertFits
 * lets scrolling settle and applies scroller positions with frame. check then walks the views
 * under one part and collects every shown control that has no size, lies off the screen outside
 * anything that scrolls, or is not pressed by a touch at its centre. reached probes with a down
 * and then a cancel, so the probe never clicks.
 */
package com.telvoto.android.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;

import com.telvoto.android.AppRun;
import com.telvoto.android.R;
import com.telvoto.android.ui.ui2.TelvoToLoginActivity;
import com.telvoto.android.ui.ui2.TelvoToRegisterActivity;
import com.telvoto.android.ui.ui2.Ui2_LongjubaoDetailsActivity;
import com.telvoto.android.ui.ui2.Ui2_MessageListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The screens within three touches of the start on a phone of 360 by 740 dp, walked by touches:
 * each shown control has a size, lies on the screen (or in something that scrolls) and takes a
 * touch at its centre.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneScreenTest {

    @Test
    public void eachControlWithinThreeTouchesOfTheStartHasASizeAPlaceAndTakesATouch() throws Exception {
        Activity main = AppRun.start();
        final ListView list = (ListView) main.findViewById(R.id.dataList);
        // Rows exist only once the count exceeds headers plus footers; with one header and no
        // footers, the count must reach 2.
        AppRun.waitUntil(() -> list.getAdapter() != null
                && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        assertFits(main, R.id.center_frame);

        touch(main, R.id.TelvotoTitle_Set2);
        assertFits(AppRun.follow(main, Ui2_MessageListActivity.class), android.R.id.content);

        // the first plan's row, scrolled to the top of the list
        list.setSelection(list.getHeaderViewsCount());
        // setSelection takes effect on a later layout, so the wait lets the list move; afterwards
        // child 0 is the first plan row, not a header.
        AppRun.waitUntil(() -> list.getFirstVisiblePosition() == list.getHeaderViewsCount());
        assertFits(main, R.id.center_frame);
        touch(main, list.getChildAt(0));
        assertFits(AppRun.follow(main, Ui2_LongjubaoDetailsActivity.class), android.R.id.content);

        touch(main, R.id.TelvotoTitle_back);
        assertFits(main, R.id.left_frame);
        touch(main, R.id.tv_login);
        assertFits(AppRun.follow(main, TelvoToLoginActivity.class), android.R.id.content);
        touch(main, R.id.tv_register);
        assertFits(AppRun.follow(main, TelvoToRegisterActivity.class), android.R.id.content);
    }

    /**
     * A missing id gives a null view, and place then throws NullPointerException.
     */
    private static void touch(Activity screen, int id) {
        touch(screen, screen.findViewById(id));
    }

    /** A finger's tap at the view's centre, as the window hands it on. */
    private static void touch(Activity screen, View view) {
        Rect place = place(view);
        View root = screen.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        // Both events share the down time, and the up comes 50 ms later, well under the long-press
        // timeout, so the view sees a plain tap.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, place.centerX(), place.centerY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, place.centerX(), place.centerY(), 0));
        // View posts its click on ACTION_UP, so the looper must run before the click handler and
        // any activity start take effect.
        ShadowLooper.idleMainLooper();
    }

    /** Every control shown under the part is listed if it is 0 px, off the screen or out of a touch's reach. */
    private static void assertFits(Activity screen, int part) {
        // a moment for the screen's own scrolling to come to rest; scrollers move on frames
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View root = screen.getWindow().getDecorView();
        // Scroller positions move the views, so computeScroll must run on the whole tree before
        // places are read.
        frame(root);
        StringBuilder faults = new StringBuilder();
        // The part starts outside any scrolling container, so its controls must fit on the screen.
        check(root, root.findViewById(part), false, faults);
        // Faults are gathered rather than failing on the first, so one failure lists every bad
        // control and names the screen.
        assertEquals(screen.getClass().getSimpleName(), "", faults.toString());
    }

    private static void frame(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                frame(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void check(View root, View view, boolean scrolls, StringBuilder faults) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Lists are clickable themselves but are not checked as one control; their rows are
        // checked as children. EditText is checked even when it is not clickable.
        if ((view.isClickable() || view instanceof EditText) && !(view instanceof AbsListView)) {
            Rect place = place(view);
            String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
            Rect screen = new Rect(0, 0, root.getWidth(), root.getHeight());
            // The first matching fault wins. A button at (300,100,400,150) on a 360 px screen
            // fails as off the screen. Inside a ScrollView it passes that test, and since its
            // centre (350,125) is on the screen, it must still take a touch.
            if (place.isEmpty()) {
                faults.append(name).append(" is 0 px\n");
            } else if (!scrolls && !screen.contains(place)) {
                faults.append(name).append(" is off the screen at ").append(place.toShortString()).append('\n');
            } else if (view.isEnabled() && screen.contains(place.centerX(), place.centerY()) && !reached(root, view, place)) {
                faults.append(name).append(" at ").append(place.toShortString()).append(" does not take a touch at its centre\n");
            }
        }
        if (view instanceof ViewGroup) {
            // Once inside a ScrollView or list, every descendant may lie past the screen, because
            // scrolling can bring it into view.
            boolean inside = scrolls || view instanceof ScrollView || view instanceof AbsListView;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                check(root, ((ViewGroup) view).getChildAt(i), inside, faults);
            }
        }
    }

    /** Whether a finger put down at the view's centre presses it (or a control inside it). */
    private static boolean reached(View root, View view, Rect place) {
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, place.centerX(), place.centerY(), 0));
        // A view inside a scrolling container sets its pressed state only after the tap timeout,
        // so the press is read after 200 ms.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        boolean pressed = pressed(view);
        // A cancel rather than an up clears the press without firing a click.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_CANCEL, place.centerX(), place.centerY(), 0));
        ShadowLooper.idleMainLooper();
        return pressed;
    }

    /**
     * Searches the subtree, so a touch taken by a child inside the control still counts as
     * reaching it.
     */
    private static boolean pressed(View view) {
        if (view.isPressed()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (pressed(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Rect place(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window coordinates share their origin with the decor view, so they compare directly with
        // the screen rectangle; a zero width or height makes the rectangle empty.
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }
}
