/*
 * Drives the tabbed main screen TelvoToMainActivity and the screens behind its four tabs against
 * the local server. launch builds the main screen from a given intent, and tab reads a tab's spec
 * by its index used as tag. point finds the red point on tab 1's indicator. open builds a tab's
 * screen from the tab's own intent after checking it targets the expected class. Before launching,
 * tests change the server's State under its lock, the saved borrow page cache or the message read
 * time, then read tabs, dialogs, toasts and started intents.
 */
package com.telvoto.android.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.telvoto.android.AppRun;
import com.telvoto.android.R;
import com.telvoto.android.ui.TelvoToMainActivity;
import com.telvoto.android.ui.TelvoToMoneyActivity;
import com.telvoto.android.ui.TelvoToMoreActivity;
import com.telvoto.android.ui.TelvoToMyLDActivity;
import com.telvoto.android.ui.TelvoToNewsActivity;
import com.telvoto.android.ui.WebViewActivity;
import com.telvoto.android.ui.ui2.Ui2_BorrowDetailsActivity;
import com.telvoto.android.ui.ui2.Ui2_LongjubaoDetailsActivity;
import com.telvoto.android.ui.ui2.Ui2_TransferDebtDetailsActivity;
import com.telvoto.android.ui.widget.BackToTopListView;
import com.telvoto.android.ui.widget.PullToRefreshView;
import com.telvoto.android.util.DateUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import lendingserver.State;

/**
 * The older main screen (TelvoToMainActivity on TabHostActivity). Nothing from the start
 * opens it (the splash opens NewMainActivity; only its own account tab's "invest now" after a
 * recharge starts it again), so it is launched with the intent that dialog sends. Robolectric does
 * not run a TabActivity's embedded tab screens: each tab's screen is launched with its tab's intent.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderMainScreenTest {

    /**
     * Puts the version fields back to 1.0.0 and 1.0, since
     * anOptionalUpdateClosesAndAForcedOneComesBack raises them and a raised version makes launch
     * show the update dialog.
     */
    @After
    public void reset() throws Exception {
        AppRun.signOut();
        AppRun.server().state.lastVersion = "1.0.0";
        AppRun.server().state.minVersion = "1.0";
    }

    static ActivityController<TelvoToMainActivity> launch(Intent intent) {
        // setClass gives the intent a component before building; setup runs the activity through
        // create, start and resume.
        intent.setClass(RuntimeEnvironment.getApplication(), TelvoToMainActivity.class);
        return Robolectric.buildActivity(TelvoToMainActivity.class, intent).setup();
    }

    static ShadowTabHost.ShadowTabSpec tab(TelvoToMainActivity main, int index) {
        // Tabs are tagged with their index as a string, "0" to "3". Shadow.extract turns the
        // TabSpec into its shadow to reach the indicator view and content intent.
        return Shadow.extract(Shadows.shadowOf(main.getTabHost()).getSpecByTag(String.valueOf(index)));
    }

    static View point(TelvoToMainActivity main) {
        return tab(main, 1).getIndicatorAsView().findViewById(R.id.point);
    }

    /** The screen a tab shows, launched with the tab's intent. */
    static <T extends Activity> T open(TelvoToMainActivity main, int index, Class<T> screen) {
        // Asserts the tab's content intent targets the expected class before building, so a wrong
        // tab fails here with the class names shown.
        Intent content = tab(main, index).getContentAsIntent();
        assertEquals(screen.getName(), content.getComponent().getClassName());
        return Robolectric.buildActivity(screen, content).setup().get();
    }

    /**
     * Adds an unread trade message and a red packet of 20 before launch. The news point then
     * shows, and the account tab later reads 20.00 from the one packet.
     */
    @Test
    public void theTabsOpenMoneyNewsAccountAndMore() throws Exception {
        State.User user = AppRun.signIn(AppRun.start());
        State state = AppRun.server().state;
        synchronized (state) {
            state.addMessage(user, State.MSG_TRADE, "投资成功", "您已投资1000元");
            state.addRedPacket(user, new BigDecimal("20"), new BigDecimal("2"));
        }
        ActivityController<TelvoToMainActivity> controller = launch(new Intent().putExtra("invest", true));
        TelvoToMainActivity main = controller.get();
        // an unread notice: the news tab gets its red point and opens on the notices
        AppRun.waitUntil(() -> point(main).getVisibility() == View.VISIBLE);
        // Selecting tab 1 hides the point at once, with no wait.
        main.getTabHost().setCurrentTab(1);
        assertEquals(View.GONE, point(main).getVisibility());
        TelvoToNewsActivity news = open(main, 1, TelvoToNewsActivity.class);
        ListView notices = ((BackToTopListView) news.findViewById(R.id.notice_list)).getList();
        AppRun.waitUntil(() -> notices.getChildCount() == 1);
        assertTrue(AppRun.texts(notices).contains("您已投资1000元"));
        // the recharge dialog's "invest now" brings the money tab back
        controller.newIntent(new Intent().putExtra("invest", true));
        assertEquals(0, main.getTabHost().getCurrentTab());

        TelvoToMoneyActivity money = open(main, 0, TelvoToMoneyActivity.class);
        ListView borrows = ((BackToTopListView) money.findViewById(R.id.borrow_list)).getList();
        // The pager adapter holds two pages more than state.carousels, while the dot layout holds
        // exactly one child per carousel, as checked below.
        AppRun.waitUntil(() -> borrows.getAdapter() != null && borrows.getAdapter().getCount() > 1
                && ((ViewPager) money.findViewById(R.id.top_event)).getAdapter().getCount() == state.carousels.size() + 2);
        String header = AppRun.texts(borrows.getAdapter().getView(0, null, borrows));
        assertTrue(header, header.contains("稳盈计划12期") && header.contains("购车借款"));
        assertTrue(AppRun.texts(borrows.getAdapter().getView(1, null, borrows)).contains("经营周转借款"));
        // the top event pager: one dot a picture, a picture opens its page
        ViewPager pager = (ViewPager) money.findViewById(R.id.top_event);
        assertEquals(state.carousels.size(), ((ViewGroup) money.findViewById(R.id.bottom_layout)).getChildCount());
        // The first pager child opens WebViewActivity on the activity center list at the server's
        // port.
        pager.getChildAt(0).performClick();
        Intent page = Shadows.shadowOf(money).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1:" + AppRun.server().port() + "/activityCenter/list?isApp=1", page.getStringExtra("url"));
        // pulling for more past the last page says so
        money.onFooterRefresh((PullToRefreshView) money.findViewById(R.id.pullToRefresh));
        AppRun.waitUntil(() -> "No more content".equals(ShadowToast.getTextOfLatestToast()));

        // the account tab shows the user's figures and the red packet offer the main screen fetched
        TelvoToMyLDActivity account = open(main, 2, TelvoToMyLDActivity.class);
        // my_red is filled after loading, so the test waits on it before reading the offer text.
        AppRun.waitUntil(() -> "20.00".equals(((TextView) account.findViewById(R.id.my_red)).getText().toString()));
        assertEquals("您有1个红包可用，共20元", ((TextView) account.findViewById(R.id.text)).getText().toString());
        TelvoToMoreActivity more = open(main, 3, TelvoToMoreActivity.class);
        assertTrue(AppRun.texts(more.getWindow().getDecorView()).contains("Version:v1.0"));
    }

    /**
     * Saves a cached borrow page with an empty data array before building the money tab. The list
     * still fills from the server, with the business borrow in row 1. The test then waits until
     * the latest dialog is no longer showing.
     */
    @Test
    public void theMoneyTabFetchesTheBorrowPageItHoldsACopyOf() throws Exception {
        AppRun.start();
        // a page kept from an earlier start, which has no project on it
        DateUtils.saveBorrowPageCache(RuntimeEnvironment.getApplication(), "{\"data\":[]}");
        TelvoToMoneyActivity money = Robolectric.buildActivity(TelvoToMoneyActivity.class, new Intent()).setup().get();
        ListView borrows = ((BackToTopListView) money.findViewById(R.id.borrow_list)).getList();
        AppRun.waitUntil(() -> borrows.getAdapter() != null && borrows.getAdapter().getCount() > 1);
        assertTrue(AppRun.texts(borrows.getAdapter().getView(1, null, borrows)).contains("经营周转借款"));
        AppRun.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anUpcomingBorrowOnALaterPageJoinsTheCountdownHeader() throws Exception {
        AppRun.start();
        State state = AppRun.server().state;
        java.util.List<State.Borrow> added = new java.util.ArrayList<State.Borrow>();
        synchronized (state) {
            // a full first page, then a borrow coming in an hour on the second
            while (state.borrows.size() <= 10) {
                State.Borrow b = new State.Borrow(state.nextId(), "预告借款" + added.size(), new BigDecimal(10000), new BigDecimal(9));
                state.borrows.put(b.id, b);
                added.add(b);
            }
            added.get(added.size() - 1).status = 7;
            added.get(added.size() - 1).publishTime = System.currentTimeMillis() + 3600 * 1000L;
        }
        String title = added.get(added.size() - 1).title;
        // finally removes every added borrow by id, so the borrow map is restored even when an
        // assertion fails.
        try {
            TelvoToMoneyActivity money = Robolectric.buildActivity(TelvoToMoneyActivity.class, new Intent()).setup().get();
            ListView borrows = ((BackToTopListView) money.findViewById(R.id.borrow_list)).getList();
            AppRun.waitUntil(() -> borrows.getAdapter() != null && borrows.getAdapter().getCount() > 1);
            // The footer refresh loads the second page; the header row must then show the upcoming
            // borrow's title next to the one it already had.
            money.onFooterRefresh((PullToRefreshView) money.findViewById(R.id.pullToRefresh));
            AppRun.settle();
            String header = AppRun.texts(borrows.getAdapter().getView(0, null, borrows));
            assertTrue(header, header.contains(title) && header.contains("购车借款"));
        } finally {
            synchronized (state) {
                for (State.Borrow b : added) {
                    state.borrows.remove(b.id);
                }
            }
        }
    }

    @Test
    public void theNewsPointShowsOnlyWhatCameSinceTheLastLook() throws Exception {
        // A read time of 0 makes every announcement newer than the last look. The first launch
        // shows the point and gives the news tab type 1, and a second launch right after finds
        // nothing newer.
        AppRun.signIn(AppRun.start());
        // a device that never looked: the announcements are new, the point shows, the tab opens on them
        DateUtils.setMessageReadTime("0");
        TelvoToMainActivity first = launch(new Intent()).get();
        Intent news = tab(first, 1).getContentAsIntent();
        // Waits for the tab's intent to gain its from extra before reading the point.
        AppRun.waitUntil(() -> news.hasExtra("from"));
        assertEquals(View.VISIBLE, point(first).getVisibility());
        assertEquals(1, news.getIntExtra("type", 0));
        // nothing published or sent since: no point
        TelvoToMainActivity second = launch(new Intent()).get();
        Intent again = tab(second, 1).getContentAsIntent();
        AppRun.waitUntil(() -> again.hasExtra("from"));
        assertEquals(View.GONE, point(second).getVisibility());
    }

    @Test
    public void anOptionalUpdateClosesAndAForcedOneComesBack() throws Exception {
        // The app's own version is 1.0, as the more tab shows. A last version of 1.1.0 with
        // minimum 1.0 shows a dialog that cancel closes. With minimum 1.5, cancel instead brings a
        // fresh showing dialog and the Too old version toast.
        AppRun.start();
        State state = AppRun.server().state;
        state.lastVersion = "1.1.0";
        launch(new Intent());
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog optional = ShadowDialog.getLatestDialog();
        assertEquals("version 1.1.0", ((TextView) optional.findViewById(R.id.content)).getText().toString());
        optional.findViewById(R.id.cancel).performClick();
        assertTrue(!optional.isShowing());

        state.lastVersion = "2.0.0";
        state.minVersion = "1.5";
        launch(new Intent());
        // getLatestDialog keeps returning the closed optional dialog until the new one appears, so
        // the wait compares against it.
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != optional);
        Dialog forced = ShadowDialog.getLatestDialog();
        forced.findViewById(R.id.cancel).performClick();
        assertNotSame(forced, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Too old version", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLinkFromTheBrowserOrAPushOpensItsScreen() throws Exception {
        AppRun.start();
        Class<?>[] details = {Ui2_BorrowDetailsActivity.class, Ui2_LongjubaoDetailsActivity.class,
                Ui2_TransferDebtDetailsActivity.class};
        // Types 1 to 3 map to details[type - 1]: the borrow, plan and transfer detail screens. The
        // value extra 7 must arrive as the id extra.
        for (int type = 1; type <= 3; type++) {
            TelvoToMainActivity main = launch(new Intent().putExtra("isFromBrows", true)
                    .putExtra("type", type).putExtra("value", "7")).get();
            Intent next = Shadows.shadowOf(main).getNextStartedActivity();
            assertEquals(details[type - 1].getName(), next.getComponent().getClassName());
            assertEquals("7", next.getStringExtra("id"));
        }
        // A push's customContent JSON with type 1 and a url starts an ACTION_VIEW intent whose
        // data is that url.
        TelvoToMainActivity pushed = launch(new Intent().putExtra("customContent",
                "{\"type\":\"1\",\"url\":\"http://www.lending-app.example/activity\"}")).get();
        Intent view = Shadows.shadowOf(pushed).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://www.lending-app.example/activity", view.getDataString());
    }
}
