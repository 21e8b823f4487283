/*
 * Robolectric tests of the ui2 message center: the group list, a group's messages, one opened
 * message, marking all read, and header and footer paging. openList signs in a fresh user, stores
 * one read system message and the requested number of trade messages, and fills the caller's array
 * with the trade messages so tests can check their read flags. It then opens the list from the
 * title's message icon and waits for both groups. openGroup clicks a group row and follows into
 * the details screen, whose list rows and title read back.
 */
package com.telvoto.android.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.telvoto.android.AppRun;
import com.telvoto.android.R;
import com.telvoto.android.bean.DetailBean;
import com.telvoto.android.ui.ui2.Ui2_MessageDetailsActivity;
import com.telvoto.android.ui.ui2.Ui2_MessageLastDetailsActivity;
import com.telvoto.android.ui.ui2.Ui2_MessageListActivity;
import com.telvoto.android.ui.widget.BackToTopListView;
import com.telvoto.android.ui.widget.Title_View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import lendingserver.State;

/** The message center (ui2): groups, a group's messages, one message, mark-all-read. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {

    @After
    public void signOut() {
        AppRun.signOut();
    }

    /**
     * Set by each openList call; tests that add messages later use it to reach the same user.
     */
    static State.User user;

    /** Signs a fresh user in from the start, gives him messages and opens the message list from the home title. */
    static Ui2_MessageListActivity openList(State.Message[] trade) throws Exception {
        Activity main = AppRun.start();
        user = AppRun.signIn(main);
        State state = AppRun.server().state;
        synchronized (state) {
            // The system message is stored already read.
            state.addMessage(user, State.MSG_SYSTEM, "欢迎", "欢迎加入").read = true;
            for (int i = 0; i < trade.length; i++) {
                // Trade message i says (i + 1) thousand: trade[1] gives "2000元", which the group
                // row shows with the <b> tags removed.
                trade[i] = state.addMessage(user, State.MSG_TRADE, "投资成功" + i, "您已投资<b>经营周转借款</b>" + (i + 1) + "000元");
            }
        }
        ((Title_View) main.findViewById(R.id.title_View)).messageIcon.performClick();
        Ui2_MessageListActivity list = AppRun.follow(main, Ui2_MessageListActivity.class);
        ListView groups = list.findViewById(R.id.list);
        // Two rows: the trade group and the system group.
        AppRun.waitUntil(() -> groups.getChildCount() == 2);
        return list;
    }

    static Ui2_MessageDetailsActivity openGroup(Ui2_MessageListActivity list, int position) {
        ListView groups = list.findViewById(R.id.list);
        // The click passes the row's child view at that position, with the position doubling as
        // the id.
        groups.performItemClick(groups.getChildAt(position), position, position);
        return AppRun.follow(list, Ui2_MessageDetailsActivity.class);
    }

    static ListView rows(Ui2_MessageDetailsActivity details) {
        return ((BackToTopListView) details.findViewById(R.id.ljb1_list)).getList();
    }

    @Test
    public void readsAMessageThenMarksTheGroupRead() throws Exception {
        State.Message[] trade = new State.Message[2];
        Ui2_MessageListActivity list = openList(trade);
        String groups = AppRun.texts(list.getWindow().getDecorView());
        // The trade group is listed above the system group.
        assertTrue(groups, groups.indexOf("交易消息") < groups.indexOf("系统消息"));
        assertTrue(groups, groups.contains("您已投资经营周转借款2000元"));
        // each group row shows its message's date
        assertTrue(groups, groups.contains(new java.text.SimpleDateFormat("yy.MM.dd").format(new java.util.Date(trade[1].time))));

        Ui2_MessageDetailsActivity details = openGroup(list, 0);
        View markAll = details.findViewById(R.id.message_code);
        ListView rows = rows(details);
        AppRun.waitUntil(() -> rows.getChildCount() == 2);
        // Mark-all is shown while the group has unread messages.
        assertEquals(View.VISIBLE, markAll.getVisibility());
        String shown = AppRun.texts(details.getWindow().getDecorView());
        assertTrue(shown, shown.contains("交易消息") && shown.contains("投资成功0") && shown.contains("投资成功1"));

        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Ui2_MessageLastDetailsActivity one = AppRun.follow(details, Ui2_MessageLastDetailsActivity.class);
        String message = AppRun.texts(one.getWindow().getDecorView());
        assertTrue(message, message.contains("投资成功0") && message.contains("您已投资经营周转借款1000元"));
        // Opening one message marks only that message read on the server.
        AppRun.waitUntil(() -> trade[0].read);
        assertFalse(trade[1].read);

        markAll.performClick();
        // Mark-all hides itself once the whole group is read, and the other message is read too.
        AppRun.waitUntil(() -> markAll.getVisibility() == View.GONE);
        assertTrue(trade[1].read);
    }

    @Test
    public void marksAllReadBeforeAnyMessageWasOpened() throws Exception {
        State.Message[] trade = new State.Message[2];
        Ui2_MessageDetailsActivity details = openGroup(openList(trade), 0);
        View markAll = details.findViewById(R.id.message_code);
        AppRun.waitUntil(() -> rows(details).getChildCount() == 2);
        markAll.performClick();
        AppRun.waitUntil(() -> markAll.getVisibility() == View.GONE);
        assertTrue(trade[0].read && trade[1].read);
    }

    @Test
    public void pagesNewerMessagesAtTheHeaderAndOlderOnesAtTheFooter() throws Exception {
        State.Message[] trade = new State.Message[12];
        Ui2_MessageDetailsActivity details = openGroup(openList(trade), 0);
        ListView rows = rows(details);
        // The first page holds ten of the twelve, and its first row is trade[2].
        AppRun.waitUntil(() -> rows.getChildCount() > 0 && rows.getAdapter().getCount() == 10);
        assertEquals(trade[2].title, title(rows, 0));
        State.Message newer;
        // Locked because the server reads the same state on its own thread.
        synchronized (AppRun.server().state) {
            newer = AppRun.server().state.addMessage(user, State.MSG_TRADE, "回款到账", "您收到回款105元");
        }
        // A header pull adds the one newer message at index 10.
        details.onHeaderRefresh(null);
        AppRun.waitUntil(() -> rows.getAdapter().getCount() == 11);
        assertEquals(newer.title, title(rows, 10));
        // A footer pull adds the remaining two older ones after it, trade[0] at index 11.
        details.onFooterRefresh(null);
        AppRun.waitUntil(() -> rows.getAdapter().getCount() == 13);
        assertEquals(trade[0].title, title(rows, 11));
    }

    static String title(ListView rows, int position) {
        return ((DetailBean) rows.getAdapter().getItem(position)).getTitle();
    }

    @Test
    public void pullingForOlderMessagesWhenThereAreNoneSaysSo() throws Exception {
        // A single trade message, so there is no older page to load.
        Ui2_MessageDetailsActivity details = openGroup(openList(new State.Message[1]), 0);
        ListView rows = rows(details);
        AppRun.waitUntil(() -> rows.getChildCount() == 1);
        details.onFooterRefresh(null);
        AppRun.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // With nothing older, the pull only shows this toast and the list keeps its one row.
        assertEquals(details.getString(R.string.no_more_content), ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows.getAdapter().getCount());
    }
}
