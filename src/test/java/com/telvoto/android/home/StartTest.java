/*
 * Starts the app against the in-process lending server and checks that the home list shows exactly
 * what the server state holds, in order, and that a refused home request leaves a toast and no
 * list. The expected titles are rebuilt from State (plans first, then ordinary borrows, then
 * borrowWay 8 borrows, then transfers on sale) and compared with the rows of the IndexListAdapter
 * wrapped in the list's header adapter. The second test puts a refusal on /api/index, and the
 * @After removes it so other tests are served normally.
 */
package com.telvoto.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.telvoto.android.AppRun;
import com.telvoto.android.R;
import com.telvoto.android.ui.adapter.IndexListAdapter;
import com.telvoto.android.ui.ui2.LeftMenuItemView;
import com.telvoto.android.ui.ui2.NewMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import lendingserver.LendingServer;
import lendingserver.State;

/** The start, and the home screen filled from the stand-in (or its own error state). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Refusals are kept in server state and last beyond one test, so the one set on the index path
     * must be removed here.
     */
    @After
    public void serveIndexAgain() throws Exception {
        AppRun.server().state.refusals.remove("/api/index");
    }

    @Test
    public void startShowsTheServersProjectsPlansAndDebtsOnHome() throws Exception {
        Activity main = AppRun.start();
        assertTrue(main instanceof NewMainActivity);
        final ListView list = (ListView) main.findViewById(R.id.dataList);
        // addHeaderView wraps the adapter in a HeaderViewListAdapter, so the wrapped adapter being
        // non-null is the sign that the home data arrived.
        AppRun.waitUntil(() -> list.getAdapter() instanceof HeaderViewListAdapter
                && ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter() != null);

        // one row per plan, borrow and debt on sale the stand-in holds: plans first, then borrows
        State state = AppRun.server().state;
        // Builds the expected order in the same groups the list uses. Each group keeps State's own
        // iteration order.
        List<String> expected = new ArrayList<String>();
        for (State.Plan plan : state.plans) {
            expected.add(plan.type + plan.no);
        }
        for (State.Borrow borrow : state.borrows.values()) {
            // borrowWay 8 borrows come after all the others, even when the map holds them in
            // between.
            if (borrow.borrowWay != 8) {
                expected.add(borrow.title);
            }
        }
        for (State.Borrow borrow : state.borrows.values()) {
            if (borrow.borrowWay == 8) {
                expected.add(borrow.title);
            }
        }
        for (State.Transfer transfer : state.transfers) {
            // Only transfers with status 1 appear, listed by the title of the borrow they came
            // from.
            if (transfer.status == 1) {
                expected.add(transfer.from.borrow.title);
            }
        }
        IndexListAdapter rows = (IndexListAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < rows.getCount(); i++) {
            titles.add(rows.getItemAt(i).getTitle());
        }
        // A whole-list equality, so an extra, missing or reordered row fails.
        assertEquals(expected, titles);

        // scrolled down: the open plan offers to join, the coming one counts down to its sale
        list.setSelection(list.getHeaderViewsCount());
        // The first plan is open, so its row shows the plan's name over the join label.
        final String open = state.plans.get(0).type + state.plans.get(0).no + "\n" + main.getString(R.string.join);
        AppRun.waitUntil(() -> AppRun.texts(list).contains(open));
        // The second plan's row is one position further down, past the header views.
        list.setSelection(list.getHeaderViewsCount() + 1);
        // Accepts 22 or 23 hours and any number of minutes. (?s) lets .* run across the newlines
        // in the joined texts.
        final String countdown = "(?s).*" + state.plans.get(1).type + state.plans.get(1).no + "\n2[23]"
                + main.getString(R.string.hour) + "\\d+" + main.getString(R.string.fen) + ".*";
        AppRun.waitUntil(() -> AppRun.texts(list).matches(countdown));

        // the side menu got its community entry from the register config
        LeftMenuItemView blog = (LeftMenuItemView) main.findViewById(R.id.item_blog);
        // The community entry is visible and labeled, which shows the register config was read.
        assertEquals(View.VISIBLE, blog.getVisibility());
        assertTrue(AppRun.texts(blog).contains("社区"));
    }

    @Test
    public void refusedHomeRequestShowsTheMessageAndLeavesTheListEmpty() throws Exception {
        // Refused answers the index request with status 500 and this message, which the app shows
        // as a toast.
        AppRun.server().state.refusals.put("/api/index", new LendingServer.Refused(500, "首页数据暂时无法获取"));
        Activity main = AppRun.start();
        AppRun.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("首页数据暂时无法获取", ShadowToast.getTextOfLatestToast());
        ListView list = (ListView) main.findViewById(R.id.dataList);
        // No adapter is set on a failed load, and the refresh spinner is stopped.
        assertNull(list.getAdapter());
        assertTrue(!((android.support.v4.widget.SwipeRefreshLayout) main.findViewById(R.id.swipe_container)).isRefreshing());
    }
}
