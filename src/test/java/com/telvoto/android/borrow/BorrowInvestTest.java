/*
 * Walks an investment through the screens against the local server, with a fresh project added
 * before each test and removed, with sign-out, after it. The helpers chain together: detail opens
 * the project from its home row, and buy taps the bid button and types an amount. pick runs the
 * red-packet picker as a separately built activity and hands its result back by hand, and confirm
 * agrees to the terms, submits and fills the pay-password dialog. Tests then check the server's
 * State directly (balance, packet use, invested amount) as well as screen texts, dialogs and
 * toasts.
 */
package com.telvoto.android.borrow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.telvoto.android.AppRun;
import com.telvoto.android.R;
import com.telvoto.android.adapter.RedPacketAdapter;
import com.telvoto.android.ui.BiddingActivity;
import com.telvoto.android.ui.BorrowerDetailActivity;
import com.telvoto.android.ui.WebViewActivity;
import com.telvoto.android.ui.ui2.TelvoToLoginActivity;
import com.telvoto.android.ui.ui2.Ui2_BorrowDetailsActivity;
import com.telvoto.android.ui.ui2.Ui2_BuyBidActivity;
import com.telvoto.android.ui.ui2.Ui2_JoinBidSuccessActivity;
import com.telvoto.android.ui.ui2.Ui2_MyDebtActivity;
import com.telvoto.android.ui.ui2.Ui2_SelectRedPackageActivity;

import java.math.BigDecimal;

import lendingserver.State;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BorrowInvestTest {

    /**
     * Set anew by project() before each test and removed in cleanUp.
     */
    private State.Borrow borrow;

    @Before
    public void project() throws Exception {
        borrow = BorrowScreens.addBorrow("投资测试借款");
    }

    @After
    public void cleanUp() throws Exception {
        BorrowScreens.remove(borrow);
        // The project is removed first, then any session from signIn is ended.
        AppRun.signOut();
    }

    /** The project's detail screen, opened from its row on home. */
    private Ui2_BorrowDetailsActivity detail(Activity main) throws Exception {
        BorrowScreens.row(BorrowScreens.homeList(main), borrow.title).performClick();
        Ui2_BorrowDetailsActivity detail = AppRun.follow(main, Ui2_BorrowDetailsActivity.class);
        // The detail fills hide_title once its data arrives; tapping the bid button earlier would
        // be too soon.
        AppRun.waitUntil(() -> ((TextView) detail.findViewById(R.id.hide_title)).length() > 0);
        return detail;
    }

    /** The buy screen the detail's bid button opens, with the balance shown and an amount typed. */
    private static Ui2_BuyBidActivity buy(Ui2_BorrowDetailsActivity detail, String amount) {
        detail.findViewById(R.id.hide_button).performClick();
        // The bid button starts the buy screen only after its own work, so the test waits for a
        // started activity before following it.
        AppRun.waitUntil(() -> Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        Ui2_BuyBidActivity buy = AppRun.follow(detail, Ui2_BuyBidActivity.class);
        // A shown balance marks the buy screen as loaded before the amount is typed.
        AppRun.waitUntil(() -> ((TextView) buy.findViewById(R.id.useable_sum)).length() > 0);
        type((EditText) buy.findViewById(R.id.join_amount), amount, buy.findViewById(R.id.layout));
        return buy;
    }

    /** Types into a field, then touches the screen beside it, which takes the focus from it. */
    private static void type(EditText field, String text, View root) {
        field.requestFocus();
        field.setText(text);
        long t = SystemClock.uptimeMillis();
        // The layout's registered OnTouchListener is called directly, without dispatching through
        // views, with a DOWN at (1, 1).
        Shadows.shadowOf(root).getOnTouchListener().onTouch(root, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    /** Picks the red packets at these places on the picker the buy screen opens, and comes back. */
    private static Ui2_SelectRedPackageActivity pick(Ui2_BuyBidActivity buy, int... places) {
        buy.findViewById(R.id.redpackage).performClick();
        // The for-result record is taken first; the next call then removes the same start from the
        // plain started queue, so later peekNextStartedActivity waits see only later starts.
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(buy).getNextStartedActivityForResult();
        Shadows.shadowOf(buy).getNextStartedActivity();
        // The picker is built from the exact intent the buy screen sent, so it gets the same
        // extras.
        Ui2_SelectRedPackageActivity picker = Robolectric.buildActivity(Ui2_SelectRedPackageActivity.class, asked.intent).setup().get();
        GridView grid = (GridView) picker.findViewById(R.id.redpackagelist);
        AppRun.waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        RedPacketAdapter packets = (RedPacketAdapter) grid.getAdapter();
        TextView shown = (TextView) picker.findViewById(R.id.red_deductible);
        for (int place : places) {
            String before = shown.getText().toString();
            // Each click goes to a freshly built view for that position.
            grid.getAdapter().getView(place, null, grid).performClick();
            // answered: a deductible shown, or the packet let go again
            AppRun.waitUntil(() -> !before.equals(shown.getText().toString()) || !packets.getPackets().get(place).isSelect());
        }
        picker.finish();
        // After finish, the picker's result code and intent are delivered to the buy screen
        // through receiveResult, which stands in for the system returning them.
        Shadows.shadowOf(buy).receiveResult(asked.intent, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        return picker;
    }

    /** Agrees, submits and types the pay password into the dialog that asks for it; returns its title. */
    private static String confirm(Ui2_BuyBidActivity buy, String payPassword) {
        ((ToggleButton) buy.findViewById(R.id.checkbox)).setChecked(true);
        buy.findViewById(R.id.join_title).performClick();
        // Pending fragment transactions are run at once so the dialog can be found by its tag on
        // the next line.
        buy.getFragmentManager().executePendingTransactions();
        DialogFragment dialog = (DialogFragment) buy.getFragmentManager().findFragmentByTag("loginDialog");
        View view = dialog.getView();
        ((EditText) view.findViewById(R.id.input_pay_password)).setText(payPassword);
        view.findViewById(R.id.ok).performClick();
        // The title is read after OK is tapped, from the same dialog view.
        return ((TextView) view.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void investsWithARedPacketAndFindsItAmongMyDebts() throws Exception {
        Activity main = AppRun.start();
        State.User user = AppRun.signIn(main);
        State state = AppRun.server().state;
        State.RedPacket packet;
        synchronized (state) {
            user.balance = new BigDecimal(5000);
            // A packet worth 20 that may deduct up to 2% of the amount; for 1000 that limit is
            // exactly 20.
            packet = state.addRedPacket(user, new BigDecimal(20), new BigDecimal(2));
        }
        Ui2_BuyBidActivity buy = buy(detail(main), "1000");
        assertEquals("5000.00", ((TextView) buy.findViewById(R.id.useable_sum)).getText().toString());
        assertEquals("100000.00", ((TextView) buy.findViewById(R.id.left_amount)).getText().toString());
        TextView earnings = (TextView) buy.findViewById(R.id.expect_earnings);
        AppRun.waitUntil(() -> earnings.length() > 0);
        // 1000 at 12% for 90 days
        assertEquals("29.59" + buy.getString(R.string.dollar), earnings.getText().toString());

        // the agreement the bid signs
        buy.findViewById(R.id.readService_text).performClick();
        // The agreement URL points at the local server's port and carries this project's id.
        assertEquals("http://127.0.0.1:" + AppRun.server().port() + "/protocol/borrow?id=" + borrow.id,
                AppRun.follow(buy, WebViewActivity.class).getIntent().getStringExtra("url"));

        pick(buy, 0);
        assertEquals("20.0" + buy.getString(R.string.dollar), ((TextView) buy.findViewById(R.id.redpackage)).getText().toString());
        // 980 is the 1000 bid less the 20 the packet covers.
        assertEquals(buy.getString(R.string.areyousueJoin, 980f, 20f, 0f), confirm(buy, user.payPassword));
        AppRun.waitUntil(() -> Shadows.shadowOf(buy).peekNextStartedActivity() != null);
        Ui2_JoinBidSuccessActivity done = AppRun.follow(buy, Ui2_JoinBidSuccessActivity.class);
        assertEquals(done.getString(R.string.join_bid_amount, "1000"), ((TextView) done.findViewById(R.id.join_amount)).getText().toString());

        // the packet paid 20, the balance the rest
        assertEquals(0, new BigDecimal(4020).compareTo(user.balance));
        assertTrue(packet.used);
        assertEquals(0, new BigDecimal(1000).compareTo(borrow.invested));
        done.findViewById(R.id.open_myljb).performClick();
        Ui2_MyDebtActivity debts = AppRun.follow(done, Ui2_MyDebtActivity.class);
        AppRun.waitUntil(() -> AppRun.texts(debts.getWindow().getDecorView()).contains(borrow.title));
    }

    @Test
    public void olderBiddingScreenInvests() throws Exception {
        Activity main = AppRun.start();
        State.User user = AppRun.signIn(main);
        synchronized (AppRun.server().state) {
            // An 800 balance covers the 500 bid, leaving 300.
            user.balance = new BigDecimal(800);
        }
        // the older detail, as the older money tab's row starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BorrowerDetailActivity.class);
        // The id is passed as a string extra.
        intent.putExtra("id", String.valueOf(borrow.id));
        BorrowerDetailActivity detail = Robolectric.buildActivity(BorrowerDetailActivity.class, intent).setup().get();
        AppRun.waitUntil(() -> ((TextView) detail.findViewById(R.id.expected_rate)).length() > 0);
        detail.findViewById(R.id.join).performClick();
        AppRun.waitUntil(() -> Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        BiddingActivity bidding = AppRun.follow(detail, BiddingActivity.class);
        assertEquals(borrow.title, ((TextView) bidding.findViewById(R.id.join_title_text)).getText().toString());
        EditText amount = (EditText) bidding.findViewById(R.id.extract_crash);
        amount.requestFocus();
        amount.setText("500");
        // on to the pay password
        EditText password = (EditText) bidding.findViewById(R.id.input_pay_password);
        // Moving the focus off the amount field is what the wait below needs before the earnings
        // show.
        password.requestFocus();
        TextView earnings = (TextView) bidding.findViewById(R.id.expect_earnings);
        // 500 × 0.12 × 90 / 365 = 14.794…, shown as 14.79.
        AppRun.waitUntil(() -> "14.79".equals(earnings.getText().toString()));
        password.setText(user.payPassword);
        ((ToggleButton) bidding.findViewById(R.id.checkbox)).setChecked(true);
        bidding.findViewById(R.id.commit_extract_cash).performClick();
        AppRun.waitUntil(() -> Shadows.shadowOf(bidding).peekNextStartedActivity() != null);
        Ui2_JoinBidSuccessActivity done = AppRun.follow(bidding, Ui2_JoinBidSuccessActivity.class);
        assertEquals(done.getString(R.string.join_bid_amount, "500"), ((TextView) done.findViewById(R.id.join_amount)).getText().toString());
        assertEquals(0, new BigDecimal(300).compareTo(user.balance));
    }

    @Test
    public void aGuestWhoTapsInvestIsSentToLogIn() throws Exception {
        Activity main = AppRun.start();
        Ui2_BorrowDetailsActivity detail = detail(main);
        detail.findViewById(R.id.hide_button).performClick();
        // A guest gets a toast and is then sent to the login screen; follow fails if some other
        // screen starts.
        assertEquals(detail.getString(R.string.please_login), ShadowToast.getTextOfLatestToast());
        AppRun.follow(detail, TelvoToLoginActivity.class);
    }

    @Test
    public void anEmptyAmountAndAWrongPayPasswordShowTheirMessages() throws Exception {
        Activity main = AppRun.start();
        State.User user = AppRun.signIn(main);
        synchronized (AppRun.server().state) {
            user.balance = new BigDecimal(5000);
        }
        Ui2_BuyBidActivity buy = buy(detail(main), "");
        buy.findViewById(R.id.join_title).performClick();
        // Submitting with no amount shows the empty-amount message in a dialog before any pay
        // password is asked for.
        assertTrue(AppRun.dialogText().contains(buy.getString(R.string.bidAmount_null)));

        ((EditText) buy.findViewById(R.id.join_amount)).setText("1000");
        // "000000" differs from the user's pay password, so the server refuses the bid and the
        // balance stays at 5000.
        confirm(buy, "000000");
        AppRun.waitUntil(() -> AppRun.dialogText().contains("交易密码错误"));
        assertEquals(0, new BigDecimal(5000).compareTo(user.balance));
    }

    @Test
    public void redPacketsDeductUpToTheirRateOfTheAmount() throws Exception {
        Activity main = AppRun.start();
        State.User user = AppRun.signIn(main);
        synchronized (AppRun.server().state) {
            user.balance = new BigDecimal(5000);
            AppRun.server().state.addRedPacket(user, new BigDecimal(30), new BigDecimal(2));
            // Both packets allow up to 2%; the 30 one is picked first, at position 0.
            AppRun.server().state.addRedPacket(user, new BigDecimal(10), new BigDecimal(2));
        }
        Ui2_BuyBidActivity buy = buy(detail(main), "1000");
        // 2% of 1000 is 20: a packet of 30 deducts 20, and a second one would add nothing
        Ui2_SelectRedPackageActivity picker = pick(buy, 0, 1);
        // The second pick brings up the over-limit dialog, and the deductible stays at 20.
        assertTrue(AppRun.dialogText().contains("所选红包超过本次投资可抵扣的额度"));
        assertEquals(picker.getString(R.string.you_red_package_can_use_by_amount, 20f),
                ((TextView) picker.findViewById(R.id.red_deductible)).getText().toString());
        assertEquals("20.0" + buy.getString(R.string.dollar), ((TextView) buy.findViewById(R.id.redpackage)).getText().toString());
        // a packet worth more than it deducts is pointed out before the bid
        ((ToggleButton) buy.findViewById(R.id.checkbox)).setChecked(true);
        buy.findViewById(R.id.join_title).performClick();
        // The packet is worth 30 but deducts only 20, and the warning comes before any
        // pay-password dialog.
        assertTrue(AppRun.dialogText().contains(buy.getString(R.string.red_dialog)));
    }
}
