/*
 * Sends feedback from the left menu's feedback screen and checks what the LendingServer kept in
 * its feedback list. A signed-in user's phone is prefilled masked and the full number is sent; a
 * guest must give a phone or a QQ along with the content. A refusal registered in the server
 * state's refusals map makes the post fail, so the screen's error path can be checked. The refusal
 * is also removed after each test.
 */
package com.telvoto.android.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.telvoto.android.AppRun;
import com.telvoto.android.R;
import com.telvoto.android.ui.ContactUsActivity;
import com.telvoto.android.ui.FeedbackActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import lendingserver.LendingServer;
import lendingserver.State;

/** Feedback from the left menu, kept by the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @After
    public void reset() throws Exception {
        AppRun.signOut();
        // The refusal lives on the server state, not on the test, so it is removed here too in
        // case feedbackRules stops before its own removal.
        AppRun.server().state.refusals.remove("/api/feedback");
    }

    /**
     * Opens the feedback screen through the left menu item on the main screen.
     */
    static FeedbackActivity openFeedback(Activity main) {
        main.findViewById(R.id.item_fankui).performClick();
        return AppRun.follow(main, FeedbackActivity.class);
    }

    static EditText edit(Activity screen, int id) {
        return (EditText) screen.findViewById(id);
    }

    @Test
    public void signedInFeedbackGoesWithTheAccountsPhone() throws Exception {
        Activity main = AppRun.start();
        State.User user = AppRun.signIn(main);
        FeedbackActivity feedback = openFeedback(main);
        // the phone shows masked, the whole number is sent
        assertEquals(user.phone.substring(0, 3) + "****" + user.phone.substring(7),
                edit(feedback, R.id.LaBiFeedBack_Content_phone).getText().toString());
        edit(feedback, R.id.LaBiFeedBack_Content).setText("转让的手续费能否再低一些？");
        assertEquals("Submit", ((TextView) feedback.findViewById(R.id.LaBiFeedback_Button)).getText().toString());
        feedback.findViewById(R.id.LaBiFeedback_Button).performClick();
        // The button is disabled as soon as the post starts, which keeps a second click from
        // sending a second entry.
        assertFalse(feedback.findViewById(R.id.LaBiFeedback_Button).isEnabled());
        AppRun.waitUntil(feedback::isFinishing);

        assertEquals("Post ok", ShadowToast.getTextOfLatestToast());
        List<Map<String, String>> got = AppRun.server().state.feedback;
        Map<String, String> last = got.get(got.size() - 1);
        assertEquals(user.phone, last.get("phone"));
        // A signed-in user who types no QQ is sent with an empty QQ, not a missing key.
        assertEquals("", last.get("qq"));
        assertEquals("转让的手续费能否再低一些？", last.get("content"));
    }

    @Test
    public void emptyFeedbackIsNotSentAndAGuestsQqAloneIsEnough() throws Exception {
        FeedbackActivity feedback = openFeedback(AppRun.start());
        // The entry this test adds will sit at index before, which is how it is read back.
        int before = AppRun.server().state.feedback.size();
        edit(feedback, R.id.LaBiFeedBack_Content_qq).setText("12345678");
        feedback.findViewById(R.id.LaBiFeedback_Button).performClick();
        // Empty content is refused on the screen before any request, so the list size stays the
        // same and the button stays enabled.
        assertEquals("Please input content", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.findViewById(R.id.LaBiFeedback_Button).isEnabled());
        assertEquals(before, AppRun.server().state.feedback.size());
        // with a content, the guest's QQ alone sends it; the phone goes empty
        edit(feedback, R.id.LaBiFeedBack_Content).setText("页面打不开");
        feedback.findViewById(R.id.LaBiFeedback_Button).performClick();
        AppRun.waitUntil(feedback::isFinishing);
        Map<String, String> last = AppRun.server().state.feedback.get(before);
        assertEquals("", last.get("phone"));
        assertEquals("12345678", last.get("qq"));
    }

    @Test
    public void feedbackRules() throws Exception {
        FeedbackActivity feedback = openFeedback(AppRun.start());
        // signed out: no phone to prefill; a content alone is not enough
        assertEquals("", edit(feedback, R.id.LaBiFeedBack_Content_phone).getText().toString());
        edit(feedback, R.id.LaBiFeedBack_Content).setText("页面打不开");
        feedback.findViewById(R.id.LaBiFeedback_Button).performClick();
        // A signed-out user with neither phone nor QQ gets this toast and nothing is sent.
        assertEquals("Please input phone qq", ShadowToast.getTextOfLatestToast());

        // a phone typed is the one sent; a refusal gives the button back with the app's own message
        edit(feedback, R.id.LaBiFeedBack_Content_phone).setText("13700001111");
        // A 500 with the text "busy"; the app shows its own "Post wrong" instead of the server's
        // text and stays open.
        AppRun.server().state.refusals.put("/api/feedback", new LendingServer.Refused(500, "busy"));
        feedback.findViewById(R.id.LaBiFeedback_Button).performClick();
        // The button comes back enabled only once the failed reply is handled, so the test waits
        // for that.
        AppRun.waitUntil(() -> feedback.findViewById(R.id.LaBiFeedback_Button).isEnabled());
        assertEquals("Post wrong", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        AppRun.server().state.refusals.remove("/api/feedback");
        feedback.findViewById(R.id.LaBiFeedback_Button).performClick();
        AppRun.waitUntil(feedback::isFinishing);
        List<Map<String, String>> got = AppRun.server().state.feedback;
        assertEquals("13700001111", got.get(got.size() - 1).get("phone"));

        // the service icon leads to the contacts
        feedback.findViewById(R.id.qq_service).performClick();
        AppRun.follow(feedback, ContactUsActivity.class);
    }
}
