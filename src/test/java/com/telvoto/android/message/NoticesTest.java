/*
 * Drives the announcement and notice screens with Robolectric against the lending server's shared
 * State. Messages are seeded under the state's lock, and the news screen is launched directly.
 * Each step waits for the list or detail screen to catch up before asserting, because the screens
 * load in the background. The first test walks announcements, then the notice tab, then the unread
 * filter and mark-all-read. The second test opens one announcement by its id.
 */
package com.telvoto.android.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.telvoto.android.AppRun;
import com.telvoto.android.R;
import com.telvoto.android.ui.NoticeDetailActivity;
import com.telvoto.android.ui.TelvoToNewsActivity;
import com.telvoto.android.ui.widget.BackToTopListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lendingserver.State;

/**
 * The older screens' announcements and notices: TelvoToNewsActivity is a tab of the older main
 * screen (TelvoToMainActivity), so it is launched here with the intent that tab sends.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest {

    /**
     * Runs after every test, so a signed-in session never carries into the next one.
     */
    @After
    public void signOut() {
        AppRun.signOut();
    }

    /**
     * Unwraps the plain ListView inside the notice list widget. Its getChildCount counts the row
     * views laid out, which the waits below use as the number of rows loaded.
     */
    static ListView rows(TelvoToNewsActivity news) {
        return ((BackToTopListView) news.findViewById(R.id.notice_list)).getList();
    }

    @Test
    public void readsAnAnnouncementAndMarksNoticesRead() throws Exception {
        State.User user = AppRun.signIn(AppRun.start());
        State state = AppRun.server().state;
        State.Message first, second;
        // Held because the server reads and writes the same State from its own threads.
        synchronized (state) {
            first = state.addMessage(user, State.MSG_TRADE, "投资成功", "您已投资1000元");
            second = state.addMessage(user, State.MSG_RETURN, "回款到账", "您收到回款105元");
        }
        TelvoToNewsActivity news = Robolectric.buildActivity(TelvoToNewsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TelvoToNewsActivity.class)).setup().get();
        ListView rows = rows(news);
        // The screen opens on announcements, so it is ready once it shows one row per announcement
        // the server holds.
        AppRun.waitUntil(() -> rows.getChildCount() == state.news.size());
        // The newest announcement is expected in the top row, so clicking row 0 must open it.
        State.News latest = state.news.get(state.news.size() - 1);
        rows.getChildAt(0).performClick();
        NoticeDetailActivity announcement = AppRun.follow(news, NoticeDetailActivity.class);
        String shown = AppRun.texts(announcement.getWindow().getDecorView());
        assertTrue(shown, shown.contains(latest.title) && shown.contains(latest.content));
        // Opening the detail marks the announcement read for this user on the server, and that
        // lands after the screen shows, hence the wait.
        AppRun.waitUntil(() -> latest.readBy.contains(user.id));

        // Switches to the notices tab, where only the two messages seeded above exist, so two rows
        // are expected.
        news.findViewById(R.id.message).performClick();
        AppRun.waitUntil(() -> rows.getChildCount() == 2);
        String notices = AppRun.texts(news.getWindow().getDecorView());
        // Newest first: the second message, added later, must come before the first in the
        // screen's text.
        assertTrue(notices, notices.indexOf("回款到账") < notices.indexOf("投资成功"));
        rows.getChildAt(0).performClick();
        NoticeDetailActivity notice = AppRun.follow(news, NoticeDetailActivity.class);
        shown = AppRun.texts(notice.getWindow().getDecorView());
        assertTrue(shown, shown.contains("回款到账") && shown.contains("您收到回款105元"));
        AppRun.waitUntil(() -> second.read);

        // With the unread filter on, only the first message is left unread, and the mark-all-read
        // button becomes visible.
        news.findViewById(R.id.unRead_notice).performClick();
        View allRead = news.findViewById(R.id.all_isRead);
        AppRun.waitUntil(() -> allRead.getVisibility() == View.VISIBLE && rows.getChildCount() == 1);
        allRead.performClick();
        // The button hides once the server has marked everything read, so both message objects are
        // read by then.
        AppRun.waitUntil(() -> allRead.getVisibility() == View.GONE);
        assertTrue(first.read && second.read);
    }

    @Test
    public void anAnnouncementOpenedByIdShowsItsDateWithoutTheTime() throws Exception {
        // Needs no sign-in, because the announcement is fetched by the id passed as a string
        // extra.
        State.News item = AppRun.server().state.news.get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoticeDetailActivity.class)
                .putExtra("newId", String.valueOf(item.id));
        NoticeDetailActivity detail = Robolectric.buildActivity(NoticeDetailActivity.class, intent).setup().get();
        android.widget.TextView time = detail.findViewById(R.id.notice_time);
        AppRun.waitUntil(() -> time.length() > 0);
        // The detail shows only the day. This expectation formats the same millisecond time with
        // yyyy-MM-dd in the default time zone, so it drops the hours just as the screen must.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(item.time)), time.getText().toString());
        assertTrue(AppRun.texts(detail.getWindow().getDecorView()).contains(item.content));
    }
}
