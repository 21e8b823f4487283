/*
 * Robolectric tests of the borrow project lists opened from the home list. They cover paging and
 * refresh by real drag gestures, a project shown full after refresh, a countdown to a coming
 * project, the company-borrow list, the item model's status mapping, and the presenter's page
 * index. Projects a test adds are kept in added and removed after it. Before each test, the
 * CountDownManager singleton's timer fields are reset by reflection. drag feeds a touch sequence
 * to the pull container, so the refresh is triggered by the gesture itself rather than by calling
 * the callback.
 */
package com.telvoto.android.borrow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.telvoto.android.AppRun;
import com.telvoto.android.R;
import com.telvoto.android.bean.BorrowBean;
import com.telvoto.android.listing.BorrowListPresenter;
import com.telvoto.android.listing.CountDownManager;
import com.telvoto.android.ui.item.ItemInfo;
import com.telvoto.android.ui.listitem.ListItemModel;
import com.telvoto.android.ui.ui2.ListActivity;
import com.telvoto.android.ui.widget.BackToTopListView;
import com.telvoto.android.ui.widget.PullToRefreshView;
import com.telvoto.android.ui.widget.Title_View;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lendingserver.State;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BorrowBrowseTest {

    private final List<State.Borrow> added = new ArrayList<State.Borrow>();

    /** The countdown manager outlives a test: a timer a former test started is gone with its looper. */
    @Before
    public void forgetFormerCountdowns() throws Exception {
        // The manager is a process-wide singleton, so its fields are reset before each test.
        CountDownManager manager = CountDownManager.getInstance();
        for (String name : new String[] {"timer", "maxOverTime", "scheduledTime"}) {
            // The names must match private fields of CountDownManager; a rename makes
            // getDeclaredField throw and fails every test at setup.
            Field field = CountDownManager.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(manager, "timer".equals(name) ? null : (Object) 0L);
        }
    }

    @After
    public void removeProjects() throws Exception {
        for (State.Borrow b : added) {
            BorrowScreens.remove(b);
        }
    }

    /** Drags the list container from y by dy, as a finger does. */
    public static void drag(View view, int y, int dy) {
        // All events share the down time t; the ten moves are 10 ms apart and the up comes at t +
        // 120.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Integer steps along dy: with y = 400 and dy = -300, the moves run 370, 340, …, 100.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 100, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 100, y + dy, 0));
    }

    private static ListActivity openList(Activity main, String bizType) {
        // Scans the home adapter for an ItemInfo of the given biz type and opens it by clicking
        // that row's head view.
        ListView home = BorrowScreens.homeList(main);
        for (int i = 0; i < home.getAdapter().getCount(); i++) {
            Object item = home.getAdapter().getItem(i);
            if (item instanceof ItemInfo && bizType.equals(((ItemInfo) item).getBizType())) {
                BorrowScreens.row(home, ((ItemInfo) item).getTitle()).findViewById(R.id.head_view).performClick();
                return AppRun.follow(main, ListActivity.class);
            }
        }
        // With no matching row, the failure names the biz type that was missing.
        throw new AssertionError("no " + bizType + " row on home");
    }

    @Test
    public void bidListRefreshesLoadsMoreAndCountsDown() throws Exception {
        State state = AppRun.server().state;
        for (int i = 0; i < 10; i++) {
            added.add(BorrowScreens.addBorrow("浏览测试借款" + i));
        }
        // all counts every project in the state, both the seeded ones and the ten just added.
        int all = state.borrows.size();
        ListActivity screen = openList(AppRun.start(), "borrow");
        final ListView list = ((BackToTopListView) screen.findViewById(R.id.ljb_list)).getList();
        // The first page holds ten rows.
        AppRun.waitUntil(() -> list.getAdapter().getCount() == 10);
        assertEquals(screen.getString(R.string.bid_list), ((Title_View) screen.findViewById(R.id.title)).titleTextView.getText().toString());

        // pulled up at the end of the first page: the next page is appended
        View pull = screen.findViewById(R.id.pullToRefresh);
        // The last row of the first page must be visible, so the upward drag counts as a pull at
        // the end of the list.
        list.setSelection(9);
        AppRun.waitUntil(() -> list.getLastVisiblePosition() == 9);
        // The finger moves up 300 px from y 400, which requests the next page.
        drag(pull, 400, -300);
        // Loading continues until every project in the state is listed.
        AppRun.waitUntil(() -> list.getAdapter().getCount() == all);
        BorrowScreens.row(list, "浏览测试借款9");

        // another investor fills a project up; pulled down at the top, the first page comes again
        // and shows the project full
        State.Borrow full = added.get(0);
        // Locked because the server reads the same objects on its own thread.
        synchronized (state) {
            full.invested = full.amount;
            // Status 3 with invested equal to amount is the state the row then labels full.
            full.status = 3;
        }
        list.setSelection(0);
        AppRun.waitUntil(() -> list.getFirstVisiblePosition() == 0);
        // The finger moves down 300 px from the top; the first page replaces the list, so the
        // count falls back to 10.
        drag(pull, 100, 300);
        AppRun.waitUntil(() -> list.getAdapter().getCount() == 10);
        assertEquals("- " + screen.getString(R.string.full_borrow) + " -",
                ((TextView) BorrowScreens.row(list, full.title).findViewById(R.id.borrowStatus1)).getText().toString());

        // the coming project counts down to its sale
        State.Borrow coming = null;
        // The last project with status 7 in iteration order is chosen; if there is none, coming
        // stays null and the row lookup below fails.
        for (State.Borrow b : state.borrows.values()) {
            if (b.status == 7) {
                coming = b;
            }
        }
        TextView countdown = (TextView) BorrowScreens.row(list, coming.title).findViewById(R.id.countDown_hour1);
        // The row's countdown is empty until its first tick writes text.
        AppRun.waitUntil(() -> countdown.length() > 0);
        String before = countdown.getText().toString();
        // each second on the looper ticks it; the text follows the clock
        AppRun.waitUntil(() -> {
            // Each poll advances the main looper by one second, until the shown time differs from
            // its first value.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return !before.equals(countdown.getText().toString());
        });
    }

    @Test
    public void companyBorrowListHoldsTheCompanyBorrows() throws Exception {
        // Opens the home row with biz type "borrowMoney".
        ListActivity screen = openList(AppRun.start(), "borrowMoney");
        final ListView list = ((BackToTopListView) screen.findViewById(R.id.ljb_list)).getList();
        AppRun.waitUntil(() -> list.getAdapter().getCount() > 0);
        int company = 0;
        for (State.Borrow b : AppRun.server().state.borrows.values()) {
            // Only projects with borrowWay 8 are counted, and each must have a row; with equal
            // counts the list holds exactly those projects.
            if (b.borrowWay == 8) {
                company++;
                BorrowScreens.row(list, b.title);
            }
        }
        assertEquals(company, list.getAdapter().getCount());
    }

    @Test
    public void rowsFollowTheProjectStatus() {
        BorrowBean bean = new BorrowBean();
        bean.setAnnualRate("12.5");
        bean.setBorrowAmount("100000");
        bean.setSchedules("45.6");
        bean.setBorrowStatus(2);
        ItemInfo onSale = new ListItemModel(RuntimeEnvironment.getApplication()).bindBorrow(bean, true, false);
        assertEquals(Integer.valueOf(0), onSale.getState());
        // The schedule "45.6" becomes progress 45, truncated rather than rounded.
        assertEquals(Integer.valueOf(45), onSale.getProgress());
        // The annual rate "12.5" is stored as the fraction "0.125".
        assertEquals("0.125", onSale.getRate());
        bean.setBorrowStatus(7);
        bean.setUpcomingTime("1700000000000");
        ItemInfo coming = new ListItemModel(RuntimeEnvironment.getApplication()).bindBorrow(bean, true, false);
        // Status 7 maps to state 1, and the upcoming time string is parsed to a Long timestamp.
        assertEquals(Integer.valueOf(1), coming.getState());
        assertEquals(Long.valueOf(1700000000000L), coming.getTimeStamp());
        bean.setBorrowStatus(4);
        ItemInfo repaying = new ListItemModel(RuntimeEnvironment.getApplication()).bindBorrow(bean, true, false);
        // Status 4 maps to state 2 with the repaying label; status 2 above maps to 0.
        assertEquals(Integer.valueOf(2), repaying.getState());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.repaying), repaying.getStatusText());
    }

    @Test
    public void eachPageMovesThePageOnAndAnEmptyOneDoesNot() throws Exception {
        int total = AppRun.server().state.borrows.size();
        ListActivity screen = openList(AppRun.start(), "borrow");
        PullToRefreshView pull = (PullToRefreshView) screen.findViewById(R.id.pullToRefresh);
        final ListView list = ((BackToTopListView) screen.findViewById(R.id.ljb_list)).getList();
        final BorrowListPresenter presenter = BorrowListPresenter.getInstance(screen);
        AppRun.waitUntil(() -> list.getAdapter().getCount() > 0);
        // Once the first page is loaded the index is already 2, so it names the next page to
        // request.
        assertEquals(2, presenter.getPageIndex());
        while (true) {
            int page = presenter.getPageIndex();
            int shown = list.getAdapter().getCount();
            // The previous result object is kept by reference, and a new object means a response
            // arrived, even an empty one.
            final Object last = presenter.getBorrowList()._geResult();
            screen.onFooterRefresh(pull);
            AppRun.waitUntil(() -> presenter.getBorrowList()._geResult() != last);
            // If every project was already shown before this pull, the response is empty.
            if (shown == total) {
                // past the last project: nothing added, and the same page is asked for next time
                assertEquals(page, presenter.getPageIndex());
                assertEquals(total, list.getAdapter().getCount());
                return;
            }
            // Every non-empty page moves the index on by one.
            assertEquals(page + 1, presenter.getPageIndex());
        }
    }
}
