/*
 * Covers push handling end to end. It checks device registration reported to the server, pushes
 * delivered through XGPushManager's test hooks, and the notifications PushMessageDisposeService
 * posts. It also checks the intents those notifications open and app links into the message
 * screens. Robolectric only records started services and activities, so the tests read the
 * recorded intents and run services or screens themselves. Shared helpers read the notification
 * store, the captured log and the posted notifications.
 */
package com.telvoto.android.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.widget.ListView;

import com.telvoto.android.AppRun;
import com.telvoto.android.R;
import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.service.PushMessageDisposeService;
import com.telvoto.android.ui.BorrowerDetailActivity;
import com.telvoto.android.ui.LongJuBaoActivity;
import com.telvoto.android.ui.TelvoToNewsActivity;
import com.telvoto.android.ui.WebViewActivity;
import com.telvoto.android.ui.ui2.DeepLinkRouter;
import com.telvoto.android.ui.ui2.Ui2_MessageLastDetailsActivity;
import com.telvoto.android.ui.ui2.Ui2_MessageListActivity;
import com.telvoto.android.ui.widget.BackToTopListView;
import com.telvoto.android.xgfush.store.MessageStore;
import com.tencent.android.tpush.XGPushManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

import lendingserver.State;

/** Push: registration at start, messages the push service delivers, and a tapped push. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @After
    public void signOut() {
        // Signs out after every test so none starts signed in.
        AppRun.signOut();
    }

    @Test
    public void registersAtStartAndReportsTheDeviceBeforeAndAfterSignIn() throws Exception {
        State state = AppRun.server().state;
        synchronized (state) {
            // Cleared so that the device found below can only come from this run's registration.
            state.devices.clear();
        }
        Activity main = AppRun.start();
        // Registration runs in the background at start, and the device appears keyed by the token
        // the app saved in its preferences.
        AppRun.waitUntil(() -> device(state) != null);
        Map<String, String> device = device(state);
        assertEquals("Android", device.get("platform"));
        // Reported before sign-in, so no user is attached yet.
        assertEquals(null, device.get("userId"));

        State.User user = AppRun.signIn(main);
        // After sign-in the app reports the same device again, now with the user's id as a string.
        AppRun.waitUntil(() -> String.valueOf(user.id).equals(device(state).get("userId")));
    }

    /** What the stand-in knows of this device (the token push registration gave it). */
    static Map<String, String> device(State state) {
        // Locked because server threads change the device map.
        synchronized (state) {
            return state.devices.get(PreferenceStore.getPreDeviceToken());
        }
    }

    @Test
    public void showsAPushedNotificationAndKeepsIt() throws Exception {
        AppRun.start();
        Application app = RuntimeEnvironment.getApplication();
        // Cleared so that logged() only finds lines written during this test.
        ShadowLog.clear();
        // Counted first, so the check below depends only on what these two pushes add.
        int kept = count(app);
        // A delivered message whose custom content has a key field; the count below shows it is
        // not kept as a notification.
        XGPushManager.deliverForTest(app, "活动", "新活动上线", "{\"key\":\"activity\"}");
        XGPushManager.notifyForTest(app, "回款到账", "您收到回款105元", "{}");
        // Exactly one more row, because only the notified push is kept.
        AppRun.waitUntil(() -> count(app) == kept + 1);
        // The one notification posted carries the notified push's title.
        Notification shown = Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals("回款到账", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("您收到回款105元", stored(app));
        assertTrue(logged("处理信鸽通知"));
        // The delivered message's custom key value is read out and logged.
        assertTrue(logged("get custom value:activity"));
    }

    static int count(Context context) {
        // Counts rows in the store's notification table; try-with-resources closes the cursor.
        try (Cursor rows = MessageStore.getInstance(context).getReadableDatabase()
                .rawQuery("SELECT COUNT(*) FROM notification", null)) {
            rows.moveToFirst();
            return rows.getInt(0);
        }
    }

    /** The newest notification kept. */
    static String stored(Context context) {
        try (Cursor rows = MessageStore.getInstance(context).getReadableDatabase()
                .rawQuery("SELECT content FROM notification ORDER BY id DESC", null)) {
            rows.moveToFirst();
            return rows.getString(0);
        }
    }

    static boolean logged(String text) {
        // Scans every line Robolectric captured from android.util.Log for the substring, skipping
        // entries with no message.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg != null && item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aPushedNoticeOpensTheNoticeList() throws Exception {
        State.User user = AppRun.signIn(AppRun.start());
        synchronized (AppRun.server().state) {
            // The message the notice list must show once the push is tapped.
            AppRun.server().state.addMessage(user, State.MSG_RETURN, "回款到账", "您收到回款105元");
        }
        Application app = RuntimeEnvironment.getApplication();
        // the push service delivers the message; the app's receiver hands it to its service
        XGPushManager.deliverForTest(app, "通知", "{\"title\":\"您有新消息\",\"type\":2,\"eventId\":\"\",\"url\":\"\"}", "{}");
        // The push receiver only starts PushMessageDisposeService, which Robolectric records
        // without running, so the test waits for that intent.
        AppRun.waitUntil(() -> Shadows.shadowOf(app).peekNextStartedService() != null);
        Intent message = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(PushMessageDisposeService.class.getName(), message.getComponent().getClassName());
        // Runs the service with the recorded intent, which posts the notification.
        Robolectric.buildService(PushMessageDisposeService.class, message).create().startCommand(0, 1);
        // Posted under the message's type, 2, as its notification id.
        Notification shown = Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(2);
        assertNotNull(shown);
        // The intent the notification's PendingIntent sends when tapped.
        Intent tapped = Shadows.shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(TelvoToNewsActivity.class.getName(), tapped.getComponent().getClassName());
        // Launched with exactly that intent, the screen opens on the notice list and shows the one
        // seeded message.
        TelvoToNewsActivity news = Robolectric.buildActivity(TelvoToNewsActivity.class, tapped).setup().get();
        ListView rows = ((BackToTopListView) news.findViewById(R.id.notice_list)).getList();
        AppRun.waitUntil(() -> rows.getChildCount() == 1);
        assertTrue(AppRun.texts(news.getWindow().getDecorView()).contains("您收到回款105元"));
    }

    @Test
    public void aTappedPushOpensItsLinkFromTheStart() throws Exception {
        String url = "http://127.0.0.1:" + AppRun.server().port() + "/activity/spring";
        // Recorded as clicked before the app starts, so the main screen handles it during
        // start-up.
        XGPushManager.clickForTest("春节活动", "点击查看", "{\"url\":\"" + url + "\"}");
        Activity main = AppRun.start();
        Intent opened;
        // Start-up may launch other screens first, so started intents are skipped until the
        // WebViewActivity one appears or none are left.
        do {
            opened = Shadows.shadowOf(main).getNextStartedActivity();
        } while (opened != null && !WebViewActivity.class.getName().equals(opened.getComponent().getClassName()));
        assertNotNull(opened);
        assertEquals(url, opened.getStringExtra("url"));
    }

    @Test
    public void pushMessagesOpenTheScreenOfTheirTypeAndMalformedOnesShowNothing() {
        Application app = RuntimeEnvironment.getApplication();
        // Type 3 opens BorrowerDetailActivity with eventId as id and isPush set to 1; the
        // notification id equals the type.
        Intent tapped = pushed(app, "{\"title\":\"新标上线\",\"type\":3,\"eventId\":\"1001\",\"url\":\"\"}", 3);
        assertEquals(BorrowerDetailActivity.class.getName(), tapped.getComponent().getClassName());
        assertEquals("1001", tapped.getStringExtra("id"));
        assertEquals("1", tapped.getStringExtra("isPush"));
        // Type 5 opens the message's url in WebViewActivity.
        tapped = pushed(app, "{\"title\":\"活动\",\"type\":5,\"eventId\":\"\",\"url\":\"http://127.0.0.1/a\"}", 5);
        assertEquals(WebViewActivity.class.getName(), tapped.getComponent().getClassName());
        assertEquals("http://127.0.0.1/a", tapped.getStringExtra("url"));

        // Type 4 opens LongJuBaoActivity with eventId as planId.
        tapped = pushed(app, "{\"title\":\"新计划\",\"type\":4,\"eventId\":\"7\",\"url\":\"\"}", 4);
        assertEquals(LongJuBaoActivity.class.getName(), tapped.getComponent().getClassName());
        assertEquals("7", tapped.getStringExtra("planId"));
        // A message without a type posts nothing. Because pushed() clears everything first, the
        // type 3 notification from above cannot answer for it.
        assertEquals(null, pushed(app, "{\"title\":\"无类型\"}", 3));
    }

    /** What a pushed message posts under id, as the intent its notification opens; null if none. */
    static Intent pushed(Application app, String message, int id) {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Clearing first means that a notification found under id was posted by this call.
        manager.cancelAll();
        Robolectric.buildService(PushMessageDisposeService.class,
                new Intent(app, PushMessageDisposeService.class).putExtra("message", message)).create().startCommand(0, 1);
        Notification shown = Shadows.shadowOf(manager).getNotification(id);
        // Null when nothing was posted under id.
        return shown == null ? null : Shadows.shadowOf(shown.contentIntent).getSavedIntent();
    }

    @Test
    public void appLinksOpenTheMessageScreens() throws Exception {
        Activity main = AppRun.start();
        State.User user = AppRun.signIn(main);
        State.Message message;
        synchronized (AppRun.server().state) {
            message = AppRun.server().state.addMessage(user, State.MSG_SYSTEM, "系统维护", "今晚系统维护");
        }
        // The notice link opens the message list screen.
        DeepLinkRouter.openLink(main, DeepLinkRouter.NOTICE_URL);
        assertEquals(Ui2_MessageListActivity.class.getName(),
                Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The detail link carries the message id as a query parameter, and the screen loads that
        // message's content from the server.
        DeepLinkRouter.openLink(main, DeepLinkRouter.NOTICE_DETAIL_URL + "?id=" + message.id);
        Ui2_MessageLastDetailsActivity detail = AppRun.follow(main, Ui2_MessageLastDetailsActivity.class);
        // Waits for the content to load, then checks that the title is shown too.
        AppRun.waitUntil(() -> AppRun.texts(detail.getWindow().getDecorView()).contains("今晚系统维护"));
        assertTrue(AppRun.texts(detail.getWindow().getDecorView()).contains("系统维护"));
    }
}
