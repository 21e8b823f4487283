/*
 * Checks the rules recharge and withdrawal rest on. The withdrawal screen's fee and deducted total
 * depend on how much recharged money is uninvested, and the balance caps the amount before any
 * password is asked. The payment gateway's XML answers are also checked: a signature verifies
 * against the merchant key that the latest PayEasePay was built with, so each parser reads a key
 * set before it runs.
 */
package com.telvoto.android.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.telvoto.android.AppRun;
import com.telvoto.android.R;
import com.telvoto.android.ui.ui2.Ui2_ExtractCashActivity;
import com.telvoto.android.ui.ui2.Ui2_MyAssertActivity;
import com.welmebex.a.lib.KeyUtils;
import com.welmebex.a.lib.OrderDetail;
import com.welmebex.a.lib.OrderDetailParser;
import com.welmebex.a.lib.PayEasePay;
import com.welmebex.a.lib.TnMessage;
import com.welmebex.a.lib.TnMsgParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.nio.charset.Charset;

import lendingserver.LendingServer;
import lendingserver.State;

/** The rules recharge and withdrawal rest on: the fees and the balance, the gateway's signatures. */
@RunWith(RobolectricTestRunner.class)
public class MoneyRulesTest {

    @After
    public void signOut() {
        // Signs out after every test.
        AppRun.signOut();
    }

    @Test
    public void feesCountRechargedMoneyNotInvestedAndTheBalanceBoundsTheAmount() throws Exception {
        Activity main = AppRun.start();
        State.User user = AppRun.signIn(main);
        LendingServer server = AppRun.server();
        synchronized (server.state) {
            // 200 recharged and not invested since: 0.5% on the part of a withdrawal it covers
            server.state.record(user, State.RECHARGE, "", "充值", new BigDecimal(200), true);
        }
        Ui2_MyAssertActivity assets = WithdrawTest.withCard(main, user);
        assets.findViewById(R.id.extract_cash).performClick();
        Ui2_ExtractCashActivity cash = AppRun.follow(assets, Ui2_ExtractCashActivity.class);
        EditText amount = cash.findViewById(R.id.extract_crash);
        TextView deducted = cash.findViewById(R.id.deducted_amount);
        amount.setText("100");
        // The screen recomputes the total as the text changes, so the test waits for it.
        AppRun.waitUntil(() -> "103.50".equals(deducted.getText().toString()));
        amount.setText("300");
        AppRun.waitUntil(() -> "304.00".equals(deducted.getText().toString()));
        assertEquals("3.00", ((TextView) cash.findViewById(R.id.extract_crash_fee)).getText().toString());

        // more than the balance: the screen's own warning, no password asked
        amount.setText("1000.01");
        // 1000.01 is over the balance here, so the screen warns at once and the pay password
        // dialog fragment is never added.
        cash.findViewById(R.id.commit_extract_cash).performClick();
        assertTrue(AppRun.dialogText()
                .contains(cash.getString(R.string.extra_cant_big_than_money)));
        assertEquals(null, cash.getFragmentManager().findFragmentByTag("loginDialog"));
    }

    @Test
    public void gatewayAnswersAreCheckedWithTheMerchantKey() throws Exception {
        String key = "merchant-key";
        Charset gbk = Charset.forName("GBK");
        // The order detail signature is the MD5 helper over status, mid, oid and pstatus joined,
        // keyed with the merchant key.
        String sign = KeyUtils.getMD5Str("0" + "8089" + "20260101-8089-1" + "0", key);
        String detail = "<orderdetail><status>0</status><statusdesc></statusdesc><mid>8089</mid><oid>20260101-8089-1</oid>"
                + "<pstatus>0</pstatus><sign>" + sign + "</sign></orderdetail>";
        // The trade number answer signs bankrefnumber where the order detail signs pstatus.
        String tnSign = KeyUtils.getMD5Str("0" + "8089" + "20260101-8089-1" + "TN42", key);
        String tn = "<sendmessage><status>0</status><statusdesc></statusdesc><mid>8089</mid><oid>20260101-8089-1</oid>"
                + "<bankrefnumber>TN42</bankrefnumber><sign>" + tnSign + "</sign></sendmessage>";

        // Building PayEasePay sets the key the parsers check against, so it must come before
        // parsing.
        new PayEasePay(RuntimeEnvironment.getApplication(), null, key);
        // The bytes are parsed as GBK, the charset they were written in; isFlag reports whether
        // the signature matched.
        OrderDetail order = new OrderDetailParser().parseXML(new ByteArrayInputStream(detail.getBytes(gbk)), "GBK");
        assertTrue(order.isFlag());
        assertEquals("0", order.getPstatus());
        TnMessage message = new TnMsgParser().parseXML(new ByteArrayInputStream(tn.getBytes(gbk)), "GBK");
        assertTrue(message.isFlag());
        assertEquals("TN42", message.getBankrefnumber());

        // an answer changed on the way (here the trade number) fails its check
        String changed = tn.replace("TN42", "TN43");
        // The signature still covers TN42, so the changed number no longer matches.
        assertFalse(new TnMsgParser().parseXML(new ByteArrayInputStream(changed.getBytes(gbk)), "GBK").isFlag());
        // so does one signed with another key
        new PayEasePay(RuntimeEnvironment.getApplication(), null, "another-key");
        assertFalse(new OrderDetailParser().parseXML(new ByteArrayInputStream(detail.getBytes(gbk)), "GBK").isFlag());
    }
}
