/*
 * Drives withdrawals to a bound bank card through the app's screens against the LendingServer that
 * AppRun runs, and checks the server's user state afterwards. withCard prepares a balance and a
 * card, then opens My assets and waits until the app has stored the card number; sentCode reads
 * the SMS code the server recorded for the user's phone. Each test walks from a starting screen
 * through the amount entry, the pay password and, where needed, the SMS confirmation screen.
 * AppRun.follow and returnTo move between screens, and waitUntil polls for results that arrive
 * asynchronously.
 */
package com.telvoto.android.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvoto.android.AppRun;
import com.telvoto.android.R;
import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.ui.AccountManagerActivity;
import com.telvoto.android.ui.ExtractCashActivity;
import com.telvoto.android.ui.ExtractCashConfirmActivity;
import com.telvoto.android.ui.ExtractCashPhoneVerifyActivity;
import com.telvoto.android.ui.ui2.Ui2_CouponSelectActivity;
import com.telvoto.android.ui.ui2.Ui2_ExtractCashActivity;
import com.telvoto.android.ui.ui2.Ui2_ExtractCashConfirmActivity;
import com.telvoto.android.ui.ui2.Ui2_MyAssertActivity;
import com.telvoto.android.ui.widget.Title_View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import lendingserver.LendingServer;
import lendingserver.State;

/** Withdrawal to the bound card: ui2 from My assets (fee, coupon, pay password, SMS code), and the older screen. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    /**
     * Signs out after every test so the next one starts from a signed-out app.
     */
    @After
    public void signOut() {
        AppRun.signOut();
    }

    /** A signed-in user with a real name, a bound card and 1000 on the account, on My assets. */
    static Ui2_MyAssertActivity withCard(Activity main, State.User user) throws Exception {
        // The user gets a balance of 1000 and one card whose number ends in 3445; the card
        // holder's name gives the user a real name.
        LendingServer server = AppRun.server();
        // The balance and the card are changed while holding the state object's monitor, so other
        // code that locks the same object never sees the card half added.
        synchronized (server.state) {
            user.balance = new BigDecimal(1000);
            State.Card card = new State.Card(server.state.nextId(), "1", "工商银行", "6222020200112233445");
            card.holder = "张三";
            user.banks.add(card);
        }
        Ui2_MyAssertActivity assets = RechargeTest.myAssets(main, user);
        // The card number only reaches PreferenceStore after the app has loaded the account, so
        // waiting here keeps the withdrawal screens from opening before the card is known.
        AppRun.waitUntil(() -> "6222020200112233445".equals(PreferenceStore.getValue("cardNo")));
        return assets;
    }

    /** The code the stand-in sent to the user's phone. */
    static String sentCode(State.User user) throws Exception {
        LendingServer server = AppRun.server();
        // The server records a code only after the send button's request arrives, so this waits
        // for the phone's entry rather than reading a possibly absent key.
        AppRun.waitUntil(() -> server.state.codes.containsKey(user.phone));
        return server.state.codes.get(user.phone);
    }

    @Test
    public void withdrawsWithFeeCouponPasswordAndCode() throws Exception {
        // Full ui2 flow: the fee, a coupon that cancels it, the pay password dialog, then the SMS
        // step because 600 is over the limit.
        Activity main = AppRun.start();
        State.User user = AppRun.signIn(main);
        LendingServer server = AppRun.server();
        synchronized (server.state) {
            // A coupon worth 3 that expires 86400000 ms (one day) from now; it is added before My
            // assets loads so the withdrawal screen counts it.
            server.state.addCoupon(user, new BigDecimal(3), System.currentTimeMillis() + 86400000L);
        }
        Ui2_MyAssertActivity assets = withCard(main, user);
        assets.findViewById(R.id.extract_cash).performClick();
        Ui2_ExtractCashActivity cash = AppRun.follow(assets, Ui2_ExtractCashActivity.class);
        TextView coupon = cash.findViewById(R.id.extract_card);
        // The coupon label first shows the number of usable coupons, here "1" followed by the
        // can_use string.
        AppRun.waitUntil(() -> coupon.getText().toString().equals("1" + cash.getString(R.string.can_use)));
        assertEquals("工商银行", ((TextView) cash.findViewById(R.id.bank_name)).getText().toString());
        // Only the last four digits of 6222020200112233445 are shown, after the tail_number
        // prefix.
        assertEquals(cash.getString(R.string.tail_number) + "3445", ((TextView) cash.findViewById(R.id.bank_card_number)).getText().toString());

        ((EditText) cash.findViewById(R.id.extract_crash)).setText("600");
        TextView fee = cash.findViewById(R.id.extract_crash_fee);
        TextView deducted = cash.findViewById(R.id.deducted_amount);
        // With no coupon chosen the fee is added on top of the amount: 600 + 3.00 = 603.00.
        AppRun.waitUntil(() -> "603.00".equals(deducted.getText().toString()));
        assertEquals("3.00", fee.getText().toString());

        // a coupon takes the fee away
        cash.findViewById(R.id.select_coupon).performClick();
        Ui2_CouponSelectActivity coupons = AppRun.follow(cash, Ui2_CouponSelectActivity.class);
        LinearLayout list = coupons.findViewById(R.id._list);
        // Waits for the one coupon row, since the list fills after a request.
        AppRun.waitUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        ((Title_View) coupons.findViewById(R.id.title_view)).backIcon.performClick();
        AppRun.returnTo(cash, coupons);
        assertEquals(cash.getString(R.string.jian_3_yuan), coupon.getText().toString());
        // With the 3 coupon applied the fee drops to 0.00, so only 600.00 is deducted.
        AppRun.waitUntil(() -> "600.00".equals(deducted.getText().toString()));
        assertEquals("0.00", fee.getText().toString());

        // the pay password, then (600 is over the SMS limit) the code sent to the phone
        cash.findViewById(R.id.commit_extract_cash).performClick();
        // The pay password dialog is a DialogFragment tagged "loginDialog"; it is looked up by
        // that tag because it appears only after the click is handled.
        AppRun.waitUntil(() -> cash.getFragmentManager().findFragmentByTag("loginDialog") != null);
        DialogFragment password = (DialogFragment) cash.getFragmentManager().findFragmentByTag("loginDialog");
        ((EditText) password.getDialog().findViewById(R.id.input_pay_password)).setText(user.payPassword);
        password.getDialog().findViewById(R.id.ok).performClick();
        // The password is checked by the server first; the confirmation screen starts only after
        // that reply comes back.
        AppRun.waitUntil(() -> org.robolectric.Shadows.shadowOf(cash).peekNextStartedActivity() != null);
        Ui2_ExtractCashConfirmActivity confirm = AppRun.follow(cash, Ui2_ExtractCashConfirmActivity.class);
        confirm.findViewById(R.id.send_code_but).performClick();
        ((EditText) confirm.findViewById(R.id.new_password)).setText(sentCode(user));
        confirm.findViewById(R.id.save).performClick();
        AppRun.waitUntil(confirm::isFinishing);
        AppRun.returnTo(cash, confirm);
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && AppRun.dialogText().contains(cash.getString(R.string.extractCash)));
        // The 600 is moved from the balance into frozen (1000 - 600 = 400) rather than paid out,
        // the coupon is marked used, and the newest record stays PENDING.
        assertEquals(0, new BigDecimal(400).compareTo(user.balance));
        assertEquals(0, new BigDecimal(600).compareTo(user.frozen));
        assertTrue(user.coupons.get(0).used);
        assertEquals(State.PENDING, user.records.get(user.records.size() - 1).status);
    }

    @Test
    public void theOlderScreenWithdrawsBelowTheSmsLimit() throws Exception {
        // reached from the older "my" tab (TabHostActivity); launched as its click does
        Activity main = AppRun.start();
        State.User user = AppRun.signIn(main);
        withCard(main, user);
        // The older screen is built directly with an Intent from main, the same way the older
        // tab's click launches it.
        ExtractCashActivity cash = Robolectric.buildActivity(ExtractCashActivity.class,
                new Intent(main, ExtractCashActivity.class)).setup().get();
        AppRun.settle();
        assertEquals("1000.00", ((TextView) cash.findViewById(R.id.balance)).getText().toString());
        // the fee comes when the amount field is left for the password
        EditText amount = cash.findViewById(R.id.extract_crash);
        // On this screen the fee is computed when the amount field loses focus, so focus is given
        // to it, then moved to the password field.
        amount.requestFocus();
        amount.setText("100");
        cash.findViewById(R.id.input_pay_password).requestFocus();
        AppRun.waitUntil(() -> "103.00".equals(((TextView) cash.findViewById(R.id.deducted_amount)).getText().toString()));
        ((EditText) cash.findViewById(R.id.input_pay_password)).setText(user.payPassword);
        cash.findViewById(R.id.commit_extract_cash).performClick();
        AppRun.waitUntil(cash::isFinishing);
        assertEquals(cash.getString(R.string.extractCash), ShadowToast.getTextOfLatestToast());
        // 100 plus the 3.00 fee comes off the balance: 1000 - 103 = 897.
        assertEquals(0, new BigDecimal(897).compareTo(user.balance));
    }

    @Test
    public void theOlderScreenAsksTheCodeFromTheSmsLimitOn() throws Exception {
        Activity main = AppRun.start();
        State.User user = AppRun.signIn(main);
        withCard(main, user);
        ExtractCashActivity cash = Robolectric.buildActivity(ExtractCashActivity.class,
                new Intent(main, ExtractCashActivity.class)).setup().get();
        ((EditText) cash.findViewById(R.id.extract_crash)).setText("500");
        ((EditText) cash.findViewById(R.id.input_pay_password)).setText(user.payPassword);
        cash.findViewById(R.id.commit_extract_cash).performClick();
        ExtractCashConfirmActivity confirm = AppRun.follow(cash, ExtractCashConfirmActivity.class);
        confirm.findViewById(R.id.send_code_but).performClick();
        ((EditText) confirm.findViewById(R.id.new_password)).setText("000000".equals(sentCode(user)) ? "111111" : "000000");
        confirm.findViewById(R.id.save).performClick();
        AppRun.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) confirm.findViewById(R.id.new_password)).setText(sentCode(user));
        confirm.findViewById(R.id.save).performClick();
        AppRun.waitUntil(confirm::isFinishing);
        AppRun.returnTo(cash, confirm);
        AppRun.waitUntil(cash::isFinishing);
        // 500 plus the same 3.00 fee seen at 100: 1000 - 503 = 497.
        assertEquals(0, new BigDecimal(497).compareTo(user.balance));
    }

    @Test
    public void aWrongPayPasswordIsRefused() throws Exception {
        Activity main = AppRun.start();
        State.User user = AppRun.signIn(main);
        Ui2_MyAssertActivity assets = withCard(main, user);
        assets.findViewById(R.id.extract_cash).performClick();
        Ui2_ExtractCashActivity cash = AppRun.follow(assets, Ui2_ExtractCashActivity.class);
        ((EditText) cash.findViewById(R.id.extract_crash)).setText("100");
        cash.findViewById(R.id.commit_extract_cash).performClick();
        AppRun.waitUntil(() -> cash.getFragmentManager().findFragmentByTag("loginDialog") != null);
        DialogFragment password = (DialogFragment) cash.getFragmentManager().findFragmentByTag("loginDialog");
        ((EditText) password.getDialog().findViewById(R.id.input_pay_password)).setText("654321");
        password.getDialog().findViewById(R.id.ok).performClick();
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && AppRun.dialogText().contains("交易密码错误"));
        assertEquals(0, new BigDecimal(1000).compareTo(user.balance));
    }

    @Test
    public void theSmsCheckIsSwitchedToEveryWithdrawal() throws Exception {
        // the account page's withdrawal check: a code first, then the choice
        Activity main = AppRun.start();
        State.User user = AppRun.signIn(main);
        withCard(main, user);
        // The withdrawal check on the account page asks for an SMS code first; only after that
        // screen finishes does the option choice screen open.
        AccountManagerActivity account = BankCardTest.accountPage(main);
        account.findViewById(R.id.select_extractCash_verify).performClick();
        ExtractCashConfirmActivity check = AppRun.follow(account, ExtractCashConfirmActivity.class);
        check.findViewById(R.id.send_code_but).performClick();
        ((EditText) check.findViewById(R.id.new_password)).setText(sentCode(user));
        check.findViewById(R.id.save).performClick();
        AppRun.waitUntil(check::isFinishing);
        AppRun.returnTo(account, check);
        ExtractCashPhoneVerifyActivity verify = AppRun.follow(account, ExtractCashPhoneVerifyActivity.class);
        verify.findViewById(R.id.option2_layout).performClick();
        AppRun.waitUntil(verify::isFinishing);
        AppRun.returnTo(account, verify);
        // Choosing option2 stores "2" in isWithdrawAuth on the server, and the account page then
        // shows that option's label.
        assertEquals("2", user.isWithdrawAuth);
        assertTrue(AppRun.texts(account.getWindow().getDecorView()).contains(account.getString(R.string.extractCash_verify_option2)));
    }
}
