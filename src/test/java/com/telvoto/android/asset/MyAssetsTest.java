/*
 * Checks the asset figures the app shows for a signed-in user whose money is set directly in the
 * LendingServer's state. The tests cover the newer assets screen and where its rows lead, a
 * withdrawal under review with its details and cancel, the older account tab, and the older money
 * tab's lists. signInWithMoney fixes the figures every assertion counts on, and text and
 * nextScreen are helpers the other asset tests reuse. Each test signs out afterwards.
 */
package com.telvoto.android.asset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.telvoto.android.AppRun;
import com.telvoto.android.R;
import com.telvoto.android.ui.BillActivity;
import com.telvoto.android.ui.TelvoToMoneyActivity;
import com.telvoto.android.ui.TelvoToMyLDActivity;
import com.telvoto.android.ui.ui2.Ui2_AssertReportListActivity;
import com.telvoto.android.ui.ui2.Ui2_MyAssertActivity;
import com.telvoto.android.ui.ui2.Ui2_MyDebtActivity;
import com.telvoto.android.ui.ui2.Ui2_MyLJBActivity;
import com.telvoto.android.ui.ui2.Ui2_RechargeActivity;
import com.telvoto.android.ui.widget.BackToTopListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import lendingserver.State;

/** My assets: the newer screen from the left menu and the older account tab, from the stand-in's figures. */
@RunWith(RobolectricTestRunner.class)
public class MyAssetsTest {

    /**
     * Runs after every test, failed ones included, so a signed-in user never carries over to the
     * next test.
     */
    @After
    public void signOut() {
        AppRun.signOut();
    }

    /**
     * Balance 5000, frozen 300, 2000 invested in a borrow at 12.5% and 1000 in a plan at 9.5%
     * (a borrow and a plan of the test's own, on no list).
     */
    static State.User signInWithMoney(Activity main) throws Exception {
        State.User user = AppRun.signIn(main);
        State state = AppRun.server().state;
        // The state is changed under its own monitor, as every test here does, so the figures are
        // set in one step.
        synchronized (state) {
            user.balance = new BigDecimal("5000");
            user.frozen = new BigDecimal("300");
            // The borrow and the plan are never put on the state's lists; they are tied to the
            // user only through addInvestment and addPlanJoin.
            State.Borrow borrow = new State.Borrow(state.nextId(), "资产测试借款", new BigDecimal(100000), new BigDecimal("12.5"));
            state.addInvestment(user, borrow, new BigDecimal("2000"));
            State.Plan plan = new State.Plan(state.nextId(), "资产测试计划", 1, new BigDecimal(100000), new BigDecimal("9.5"));
            state.addPlanJoin(user, plan, new BigDecimal("1000"));
        }
        return user;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String nextScreen(Activity activity) {
        // Removes the intent it reads, so each call returns the next start after the one before.
        return Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void myAssetsShowTheFiguresAndLead() throws Exception {
        Activity main = AppRun.start();
        signInWithMoney(main);
        main.findViewById(R.id.item_zichan).performClick();
        Ui2_MyAssertActivity assets = AppRun.follow(main, Ui2_MyAssertActivity.class);
        // 8,300 is 5,000 balance + 300 frozen + 2,000 + 1,000 invested. Waiting on it means the
        // server's figures have arrived.
        AppRun.waitUntil(() -> "8,300".equals(text(assets, R.id.totalSum)));
        assertEquals("5,300", text(assets, R.id.balance));
        assertEquals("5,000", text(assets, R.id.usableSum));
        assertEquals("300", text(assets, R.id.freeze_balance));
        // 3,000 matches both investments together, while totalInvest shows the plan's 1,000 alone.
        assertEquals("3,000", text(assets, R.id.my_debt_amount));
        assertEquals("12.50%", text(assets, R.id.debt_profitRate));
        assertEquals("1,000", text(assets, R.id.totalInvest));
        assertEquals("9.50%", text(assets, R.id.ljb_profitRate));
        // Hidden because no withdrawal is pending for this user.
        assertEquals(View.GONE, assets.findViewById(R.id.extract_cash_checking).getVisibility());

        // nextScreen consumes each click's start before the next click, so each assertion sees its
        // own screen.
        assets.findViewById(R.id.recharge).performClick();
        assertEquals(Ui2_RechargeActivity.class.getName(), nextScreen(assets));
        assets.findViewById(R.id.layout_debt).performClick();
        assertEquals(Ui2_MyDebtActivity.class.getName(), nextScreen(assets));
        assets.findViewById(R.id.layout_ljb).performClick();
        assertEquals(Ui2_MyLJBActivity.class.getName(), nextScreen(assets));
        assets.findViewById(R.id.assets_report).performClick();
        assertEquals(Ui2_AssertReportListActivity.class.getName(), nextScreen(assets));
    }

    @Test
    public void aWithdrawalUnderReviewIsShownAndCancelled() throws Exception {
        Activity main = AppRun.start();
        State.User user = signInWithMoney(main);
        State state = AppRun.server().state;
        synchronized (state) {
            // as the withdrawal endpoint leaves it: 1002 (fee 2) moved to frozen, under review
            user.balance = user.balance.subtract(new BigDecimal("1002"));
            user.frozen = user.frozen.add(new BigDecimal("1002"));
            // The record for 1002 is marked pending with a fee of 2. Balance becomes 3,998 and
            // frozen becomes 1,302 before the screen opens.
            State.Record withdrawal = state.record(user, State.WITHDRAW, "", "提现", new BigDecimal("1002"), false);
            withdrawal.status = State.PENDING;
            withdrawal.fee = new BigDecimal("2");
        }
        main.findViewById(R.id.item_zichan).performClick();
        Ui2_MyAssertActivity assets = AppRun.follow(main, Ui2_MyAssertActivity.class);
        View checking = assets.findViewById(R.id.extract_cash_checking);
        AppRun.waitUntil(() -> checking.getVisibility() == View.VISIBLE);
        // Withdrawing stays disabled while a withdrawal is under review.
        assertFalse(assets.findViewById(R.id.extract_cash).isEnabled());

        checking.performClick();
        AppRun.settle(); // past the progress dialog to the details' dialog
        // settle alone may leave no dialog up yet, so this polls until the newest dialog is
        // showing.
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The amount shown is the 1002 taken less the fee of 2, so 1000.00, with a 2.00 fee and
        // 1002.00 deducted.
        assertEquals("1000.00", ((TextView) dialog.findViewById(R.id.extract_cash_amount)).getText().toString());
        assertEquals("2.00", ((TextView) dialog.findViewById(R.id.extract_cash_fee)).getText().toString());
        assertEquals("1002.00", ((TextView) dialog.findViewById(R.id.deducted_amount)).getText().toString());
        dialog.findViewById(R.id.cancel_apply).performClick();
        AppRun.waitUntil(() -> checking.getVisibility() == View.GONE);
        assertTrue(assets.findViewById(R.id.extract_cash).isEnabled());
        // Cancelling undid the move: 3,998 + 1,002 = 5,000 is back in balance, and 1,302 - 1,002 =
        // 300 stays frozen.
        assertEquals(0, new BigDecimal("5000").compareTo(user.balance));
        assertEquals(0, new BigDecimal("300").compareTo(user.frozen));
    }

    /** The older account tab (a tab of TabHostActivity's main screen, launched as its tab is). */
    @Test
    public void olderAccountTabShowsTheFiguresAndLeadsToBills() throws Exception {
        Activity main = AppRun.start();
        State.User user = signInWithMoney(main);
        State state = AppRun.server().state;
        synchronized (state) {
            // Adds a red packet whose first amount, 20, the tab shows as my_red 20.00.
            state.addRedPacket(user, new BigDecimal("20"), new BigDecimal("2"));
        }
        // Built alone, not inside TabHostActivity, and loads its figures once set up.
        TelvoToMyLDActivity tab = Robolectric.buildActivity(TelvoToMyLDActivity.class).setup().get();
        // Waits on both the total and the red packet, since they may arrive separately.
        AppRun.waitUntil(() -> "8,300".equals(text(tab, R.id.totalSum)) && "20.00".equals(text(tab, R.id.my_red)));
        assertEquals("5,300", text(tab, R.id.balance));
        assertEquals("5,000", text(tab, R.id.usableSum));
        assertEquals("300", text(tab, R.id.freeze_balance));
        // The signed-out view is gone because signInWithMoney signed the user in.
        assertEquals(View.GONE, tab.findViewById(R.id.un_login).getVisibility());

        tab.findViewById(R.id.bill).performClick();
        assertEquals(BillActivity.class.getName(), nextScreen(tab));
    }

    /** The older money tab (TabHostActivity's first tab, launched as its tab is): plans, borrows and transfers. */
    @Test
    public void olderMoneyTabListsPlansBorrowsAndTransfers() throws Exception {
        AppRun.start();
        TelvoToMoneyActivity tab = Robolectric.buildActivity(TelvoToMoneyActivity.class).setup().get();
        ListView borrows = ((BackToTopListView) tab.findViewById(R.id.borrow_list)).getList();
        // More than one row is needed, because row 0 carries both a plan and a borrow and row 1
        // holds the next borrow.
        AppRun.waitUntil(() -> borrows.getAdapter() != null && borrows.getAdapter().getCount() > 1);
        String header = AppRun.texts(borrows.getAdapter().getView(0, null, borrows));
        assertTrue(header, header.contains("稳盈计划12期") && header.contains("购车借款"));
        assertTrue(AppRun.texts(borrows.getAdapter().getView(1, null, borrows)).contains("经营周转借款"));

        // Switches to the transfer list, then waits for it to fill.
        tab.findViewById(R.id.transfer_list_title).performClick();
        ListView transfers = ((BackToTopListView) tab.findViewById(R.id.transfer_list)).getList();
        AppRun.waitUntil(() -> transfers.getAdapter().getCount() > 0);
        assertTrue(AppRun.texts(transfers.getAdapter().getView(0, null, transfers)).contains("装修借款"));
    }
}

