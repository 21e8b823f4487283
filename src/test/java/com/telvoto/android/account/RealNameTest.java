/*
 * Robolectric tests for real-name verification from the account page, checking the name and ID
 * number stored on the server record and how the page shows them afterwards. The second test
 * follows the charged path: after two failed checks a further check is paid from the balance
 * through a dialog.
 */
package com.telvoto.android.account;

import static com.telvoto.android.account.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.telvoto.android.AppRun;
import com.telvoto.android.R;
import com.telvoto.android.ui.AccountManagerActivity;
import com.telvoto.android.ui.RealNameVerifyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import lendingserver.State;

@RunWith(RobolectricTestRunner.class)
public class RealNameTest {

    @After
    public void signOut() {
        AppRun.signOut();
    }

    @Test
    public void verifiesTheRealNameFromTheAccountPage() throws Exception {
        Activity main = AppRun.start();
        State.User user = AppRun.signIn(main);
        AccountManagerActivity account = Screens.openAccount(main);
        account.findViewById(R.id.real_name).performClick();
        RealNameVerifyActivity verify = AppRun.follow(account, RealNameVerifyActivity.class);
        // old_password holds the real name and new_password the ID number.
        type(verify, R.id.old_password, "王小明");
        type(verify, R.id.new_password, "11010519491231002X");
        verify.findViewById(R.id.save).performClick();
        AppRun.waitUntil(verify::isFinishing);
        assertEquals("王小明", user.realName);
        assertEquals("11010519491231002X", user.idNo);
        AppRun.returnTo(account, verify);
        assertTrue(Screens.notice().contains(account.getString(R.string.verify_idcode_ok)));
        // The page masks the name and keeps only its first character: a three-character name shows
        // as one character and two stars.
        assertEquals("王**", PhoneEmailTest.content(account, R.id.real_name));
        assertEquals(View.GONE, account.findViewById(R.id.name_unVerify_logo).getVisibility());
    }

    @Test
    public void aWrongIdNumberFailsOnceThenTheNextChecksCostFive() throws Exception {
        Activity main = AppRun.start();
        State.User user = AppRun.newUser();
        user.balance = new BigDecimal(20);
        AppRun.signIn(main, user);
        AccountManagerActivity account = Screens.openAccount(main);
        account.findViewById(R.id.real_name).performClick();
        RealNameVerifyActivity verify = AppRun.follow(account, RealNameVerifyActivity.class);
        type(verify, R.id.old_password, "王小明");
        type(verify, R.id.new_password, "110105194912310021");
        verify.findViewById(R.id.save).performClick();
        // The first failure shows a dialog naming one failed attempt; ok dismisses it so the same
        // input can be sent again.
        AppRun.waitUntil(() -> AppRun.dialogText().contains(verify.getString(R.string.verify_name_error_once)));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        verify.findViewById(R.id.save).performClick();
        // the second failure offers a paid check from the balance
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.recharge_verify) != null);
        Dialog paid = ShadowDialog.getLatestDialog();
        // Both failed attempts were counted on the server record before the paid dialog appeared.
        assertEquals(2, user.idNoAuthCount);
        // The balance of 20 is shown with two decimals.
        assertEquals("20.00", ((TextView) paid.findViewById(R.id.account_available_balance)).getText().toString());
        assertEquals(verify.getString(R.string.authenticate), ((TextView) paid.findViewById(R.id.recharge_verify)).getText().toString());
        paid.findViewById(R.id.cancel).performClick();
        // with the number put right, saving asks for the paid check straight away
        type(verify, R.id.new_password, "11010519491231002X");
        verify.findViewById(R.id.save).performClick();
        paid = ShadowDialog.getLatestDialog();
        // Saving again after two failures goes straight to the paid dialog, so no third free check
        // reaches the server.
        assertEquals(2, user.idNoAuthCount);
        paid.findViewById(R.id.recharge_verify).performClick();
        AppRun.waitUntil(verify::isFinishing);
        // 20 minus a fee of 5 leaves 15; compareTo ignores scale, so 15 and 15.00 both pass where
        // equals would not.
        assertEquals(0, new BigDecimal(15).compareTo(user.balance));
        assertEquals("王小明", user.realName);
    }
}
