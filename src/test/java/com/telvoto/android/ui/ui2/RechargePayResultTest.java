/*
 * Drives the card payment result handler of Ui2_RechargeActivity with four JSON results and checks
 * where each one ends. A paid result ends on a toast and a finished screen with RESULT_OK, an
 * unpaid one on the recharge-again dialog, and a forged or refused result on an alert text. The
 * main activity comes from AppRun.start and is signed in first. Each result then goes to a fresh
 * recharge activity through its payHandler, and the main looper is drained before any assertion.
 */
package com.telvoto.android.ui.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.telvoto.android.AppRun;
import com.telvoto.android.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The card payment result (RechargePayResultHandler): paid, not paid, refused, and a result that fails its check. */
@RunWith(RobolectricTestRunner.class)
public class RechargePayResultTest {

    /**
     * JUnit runs this after every test, passed or failed, so AppRun.signOut follows the test's
     * AppRun.signIn even when an assertion fails.
     */
    @After
    public void signOut() {
        AppRun.signOut();
    }

    /**
     * Builds a new Ui2_RechargeActivity and takes it through Robolectric's setup() to the resumed
     * state, so each case starts on its own screen and one finishing does not affect the next.
     * payMode and payHandler are read and set directly, which works because the test shares the
     * activity's package.
     */
    private static Ui2_RechargeActivity deliver(Activity main, int payMode, String result) {
        Ui2_RechargeActivity recharge = Robolectric.buildActivity(Ui2_RechargeActivity.class,
                new Intent(main, Ui2_RechargeActivity.class)).setup().get();
        recharge.payMode = payMode;
        // The handler's input here is message what 1 with the raw JSON as obj. Idling the main
        // looper runs the handler, and whatever it posts, before the caller asserts.
        recharge.payHandler.sendMessage(recharge.payHandler.obtainMessage(1, result));
        ShadowLooper.idleMainLooper();
        return recharge;
    }

    private static String alertMessage() {
        // String.valueOf turns the dialog's CharSequence message into a String, so assertEquals
        // compares text rather than object types.
        return String.valueOf(Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void eachResultEndsOnItsOwnAnswer() throws Exception {
        Activity main = AppRun.start();
        AppRun.signIn(main);
        // paid, in the mode whose results carry no signature: the account is read again and the screen closes
        Ui2_RechargeActivity paid = deliver(main, 2, "{\"ret_code\":\"0000\",\"ret_msg\":\"ok\",\"result_pay\":\"SUCCESS\"}");
        assertEquals(paid.getString(R.string.recharge_ok), ShadowToast.getTextOfLatestToast());
        // finish() can come later than the toast, so the test waits for it before reading the
        // result code from the shadow.
        AppRun.waitUntil(paid::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(paid).getResultCode());

        // not paid yet: the recharge result question
        deliver(main, 2, "{\"ret_code\":\"0000\",\"ret_msg\":\"ok\",\"result_pay\":\"PROCESSING\"}");
        // getLatestDialog covers every Dialog, not only AlertDialog; a non-null recharge_again
        // view shows that the question's own layout is the one showing.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.recharge_again) != null);

        // a success without a valid signature is taken for a changed order
        deliver(main, 0, "{\"ret_code\":\"0000\",\"ret_msg\":\"ok\",\"result_pay\":\"SUCCESS\",\"sign\":\"forged\"}");
        assertEquals("您的订单信息已被非法篡改。", alertMessage());

        // a refusal shows its message and code
        deliver(main, 0, "{\"ret_code\":\"1006\",\"ret_msg\":\"用户取消支付\"}");
        // The expected text joins ret_msg, the fixed label "，交易状态码:" and ret_code, here "用户取消支付" +
        // label + "1006".
        assertEquals("用户取消支付，交易状态码:1006", alertMessage());
    }
}
