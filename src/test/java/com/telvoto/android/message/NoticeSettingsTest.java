/*
 * Tests the notice settings screens, which set for each event which channels (email, in-site
 * message, SMS) tell the user. open reaches the settings from the message list's title and waits
 * until the server's settings are shown. Leaving by back asks to save only when something changed,
 * and the OK button sends the whole set to the server, where the State.User's noticeSettings map
 * holds it. The detail screen is started directly with a status text of channel names and hands
 * back the channels left on, in its result intent.
 */
package com.telvoto.android.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CompoundButton;

import com.telvoto.android.AppRun;
import com.telvoto.android.R;
import com.telvoto.android.ui.NoticeSettingActivity;
import com.telvoto.android.ui.NoticeSettingDetailActivity;
import com.telvoto.android.ui.ui2.Ui2_MessageListActivity;
import com.telvoto.android.ui.widget.Title_View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import lendingserver.State;

/** Notice settings: which channels (email, in-site message, SMS) tell the user of what. */
@RunWith(RobolectricTestRunner.class)
public class NoticeSettingsTest {

    @After
    public void signOut() {
        // Each test signs in afresh, so the session is closed after every one.
        AppRun.signOut();
    }

    static CompoundButton toggle(Activity settings, int row, int channel) {
        // Each setting row holds one button per channel. The row id is looked up first, then the
        // channel id inside that row.
        return (CompoundButton) settings.findViewById(row).findViewById(channel);
    }

    /** The settings screen opened from the message list's title, its settings loaded. */
    static NoticeSettingActivity open(Ui2_MessageListActivity list) {
        ((Title_View) list.findViewById(R.id.title)).rightTextView.performClick();
        NoticeSettingActivity settings = AppRun.follow(list, NoticeSettingActivity.class);
        // The in-site message toggle of the join-plan row is checked once the loaded settings are
        // shown, so it serves as the sign that loading is done.
        AppRun.waitUntil(() -> toggle(settings, R.id.success_join_ljb, R.id.checkbox_message).isChecked());
        return settings;
    }

    static void back(NoticeSettingActivity settings) {
        ((Title_View) settings.findViewById(R.id.title)).backIcon.performClick();
    }

    @Test
    public void savesASettingAndReadsItBack() throws Exception {
        Activity main = AppRun.start();
        State.User user = AppRun.signIn(main);
        ((Title_View) main.findViewById(R.id.title_View)).messageIcon.performClick();
        Ui2_MessageListActivity list = AppRun.follow(main, Ui2_MessageListActivity.class);
        NoticeSettingActivity settings = open(list);
        // The email toggle starts off, so the click below turns it on.
        assertFalse(toggle(settings, R.id.success_join_ljb, R.id.checkbox_email).isChecked());
        toggle(settings, R.id.success_join_ljb, R.id.checkbox_email).performClick();
        toggle(settings, R.id.receive_repay, R.id.checkbox_sms).performClick();
        toggle(settings, R.id.new_borrow, R.id.checkbox_email).performClick();
        toggle(settings, R.id.ljb_upcoming, R.id.checkbox_sms).performClick();
        // With changes made, back shows a save prompt instead of leaving. OK sends the settings.
        back(settings);
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.ok).performClick();
        // Seven keys are stored though only four rows changed, so the screen sends every setting
        // and not just the changed ones.
        AppRun.waitUntil(() -> user.noticeSettings.size() == 7);
        assertEquals("2,2,1", user.noticeSettings.get("joinPlan"));
        assertEquals("1,2,2", user.noticeSettings.get("receiveTenders"));
        assertEquals("1,2,1", user.noticeSettings.get("withdrawSuc"));
        assertEquals("2,2,1", user.noticeSettings.get("borrowUpcoming"));
        assertEquals("1,2,2", user.noticeSettings.get("fundplanUpcoming"));
        // After saving, the screen finishes by itself.
        assertTrue(settings.isFinishing());

        NoticeSettingActivity again = open(list);
        // Reopening reads the saved values back from the server. The changed toggles stay on, and
        // success_bid's SMS, never touched, stays off.
        assertTrue(toggle(again, R.id.success_join_ljb, R.id.checkbox_email).isChecked());
        assertTrue(toggle(again, R.id.receive_repay, R.id.checkbox_sms).isChecked());
        assertFalse(toggle(again, R.id.success_bid, R.id.checkbox_sms).isChecked());
    }

    @Test
    public void leavesAtOnceWithoutChangesAndSendsNothingWhenTheSaveIsDeclined() throws Exception {
        Activity main = AppRun.start();
        State.User user = AppRun.signIn(main);
        ((Title_View) main.findViewById(R.id.title_View)).messageIcon.performClick();
        Ui2_MessageListActivity list = AppRun.follow(main, Ui2_MessageListActivity.class);
        NoticeSettingActivity unchanged = open(list);
        // With no change, back leaves at once with no prompt.
        back(unchanged);
        assertTrue(unchanged.isFinishing());

        NoticeSettingActivity changed = open(list);
        toggle(changed, R.id.tender_bid, R.id.checkbox_message).performClick();
        back(changed);
        // Cancel on the save prompt still leaves the screen, but sends nothing, so the user's map
        // stays empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        assertTrue(changed.isFinishing());
        assertTrue(user.noticeSettings.isEmpty());
    }

    @Test
    public void detailShowsTheChannelsItIsGivenAndHandsBackThoseLeftOn() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoticeSettingDetailActivity.class)
                .putExtra("title", "投资成功").putExtra("key", "tenderSuc").putExtra("status", "邮件、短信");
        NoticeSettingDetailActivity detail = Robolectric.buildActivity(NoticeSettingDetailActivity.class, intent)
                .setup().get();
        assertTrue(toggle(detail, R.id.email, R.id.toggleButton).isChecked());
        assertTrue(toggle(detail, R.id.sms, R.id.toggleButton).isChecked());
        assertFalse(toggle(detail, R.id.message, R.id.toggleButton).isChecked());
        toggle(detail, R.id.sms, R.id.toggleButton).performClick();
        // SMS is turned off and in-site message on, leaving email and in-site message on.
        toggle(detail, R.id.message, R.id.toggleButton).performClick();
        ((Title_View) detail.findViewById(R.id.title)).backIcon.performClick();
        // Back ends the screen with RESULT_OK and the new status text, which lists email before
        // in-site message.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(detail).getResultCode());
        assertEquals("邮件、站内信", Shadows.shadowOf(detail).getResultIntent().getStringExtra("status"));
    }
}
