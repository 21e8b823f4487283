/*
 * Drives the transferred-debt screens end to end against the in-process lending server: a test
 * seeds a transfer through Debts, starts the app with AppRun, walks from the home list to the
 * list, detail, buy and record screens, and then checks both the text shown and the server's
 * State. The static helpers onHome, openFromHome and position find rows in lists that fill in
 * asynchronously, so each wait goes through AppRun.waitUntil before any lookup. The newer screens
 * (Ui2_*) and the older BuyTransferDebtActivity are both covered, and each purchase is traced to
 * exact balances and slice counts. After every test the user is signed out and Debts.cleanUp runs.
 */
package com.telvoto.android.debt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.telvoto.android.AppRun;
import com.telvoto.android.R;
import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.ui.BuyTransferDebtActivity;
import com.telvoto.android.ui.MyDebtTransferActivity;
import com.telvoto.android.ui.item.ItemInfo;
import com.telvoto.android.ui.ui2.DebtListActivity;
import com.telvoto.android.ui.ui2.Ui2_BuyTransferDebtActivity;
import com.telvoto.android.ui.ui2.Ui2_MyDebtTransferActivity;
import com.telvoto.android.ui.ui2.Ui2_TranferDebtRecordListActivity;
import com.telvoto.android.ui.ui2.Ui2_TransferDebtDetailsActivity;
import com.telvoto.android.ui.widget2.MainListInfoTitleView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.math.BigDecimal;
import java.util.function.Predicate;

import lendingserver.State;

/** Transferred debts: browse them, read one, buy it (both screen generations). */
@RunWith(RobolectricTestRunner.class)
public class TransferDebtTest {

    /**
     * Runs after every test, whether it passed or failed, so the next test starts from the same
     * signed-out state.
     */
    @After
    public void signOut() throws Exception {
        AppRun.signOut();
        // Comes after sign-out, so the Debts cleanup runs with no session open.
        Debts.cleanUp();
    }

    /** Scrolls the home list up from its end until a view passes the test. */
    static View onHome(Activity main, Predicate<View> test) {
        // The home list is filled by an asynchronous request, so its adapter may still be null at
        // this point.
        ListView home = (ListView) main.findViewById(R.id.dataList);
        // Waits for more than two rows, which shows the home data has arrived and not just the
        // list's header rows.
        AppRun.waitUntil(() -> home.getAdapter() != null && home.getAdapter().getCount() > 2);
        // Scrolls from the last position back toward the first, so rows near the end of the list
        // are bound first. The loop checks for the row before each step. If no row ever passes the
        // test, k falls below 0 and the method returns null.
        for (int k = home.getAdapter().getCount() - 1; Debts.find(home, test) == null && k >= 0; k--) {
            home.setSelection(k);
            // An always-true wait lets the work queued by setSelection run once before the next
            // search.
            AppRun.waitUntil(() -> true);
        }
        return Debts.find(home, test);
    }

    /** Taps the home list's row of a transferred debt: its detail screen. */
    static Ui2_TransferDebtDetailsActivity openFromHome(Activity main, String title) {
        // Matches the title's exact text. The row that holds it is the title view's parent, so the
        // click reaches the row.
        View title1 = onHome(main, v -> v instanceof TextView && title.equals(((TextView) v).getText().toString()));
        Debts.shown((View) title1.getParent(), title, true).performClick();
        Ui2_TransferDebtDetailsActivity detail = AppRun.follow(main, Ui2_TransferDebtDetailsActivity.class);
        // The detail screen loads its data after it opens. An empty hide_title means the data is
        // not there yet.
        AppRun.waitUntil(() -> ((TextView) detail.findViewById(R.id.hide_title)).getText().length() > 0);
        return detail;
    }

    /**
     * Scans the adapter in display order and returns the index of the first ItemInfo whose title
     * matches, or -1 if none does. The sorting tests compare two such indexes.
     */
    static int position(ListView list, String title) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (title.equals(((ItemInfo) list.getAdapter().getItem(i)).getTitle())) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void browsesTransferredDebtsFromHomeAndSortsThem() throws Exception {
        // Two debts whose order by the buyer's rate is the reverse of their order by remaining
        // term, so each sort gives a different order.
        Debts.transfer("Short debt", 30, 10, 100);
        Debts.transfer("Long debt", 900, 10, 90);
        Activity main = AppRun.start();
        String head = main.getString(R.string.transform_list);
        // Finds the section header by its type and its visible label, not by position, so the test
        // still holds however many plan and borrow rows come first.
        View header = onHome(main, v -> v instanceof MainListInfoTitleView && Debts.shown(v, head, false) != null);
        header.performClick();
        DebtListActivity list = AppRun.follow(main, DebtListActivity.class);
        ListView rows = Debts.list(list, R.id.ljb_list);
        // The rows come from a request, so both titles must be present before their positions are
        // compared.
        AppRun.waitUntil(() -> position(rows, "Short debt") >= 0 && position(rows, "Long debt") >= 0);
        assertTrue(Debts.texts(list).contains(main.getString(R.string.TelvoTo_TextView_Transfer_Title)));
        // by the buyer's rate, highest first: 90% of the price for 900 days beats 100% for 30
        assertTrue(position(rows, "Long debt") < position(rows, "Short debt"));
        // by the remaining term, shortest first; tapped again, longest first
        list.findViewById(R.id.term).performClick();
        // Each tap on the term header flips the sort direction. The test waits after each tap
        // because the reorder may come through a fresh load.
        AppRun.waitUntil(() -> position(rows, "Short debt") < position(rows, "Long debt"));
        list.findViewById(R.id.term).performClick();
        AppRun.waitUntil(() -> position(rows, "Long debt") < position(rows, "Short debt"));
    }

    @Test
    public void readsATransferWithItsRepaymentPlanAndRecords() throws Exception {
        // The read test needs a deal on record, so one is written straight into the server state:
        // 2 slices bought for 190.00 at a rate of 0.95.
        State.Transfer transfer = Debts.transfer("Read debt", 90, 10, 95);
        State.User buyer = AppRun.newUser();
        buyer.nickname = "Reader Ann";
        // Server state is changed only while holding its lock, so the investment, the deal and the
        // new remainSlice are written together.
        synchronized (AppRun.server().state) {
            State.Investment bought = AppRun.server().state.addInvestment(buyer, transfer.from.borrow, new BigDecimal(200));
            AppRun.server().state.addDeal(transfer, bought, 2, new BigDecimal("190.00"), new BigDecimal("0.95"));
            // Sets the slices left by hand to 10 minus the 2 sold, so the header's numbers agree
            // with the deal.
            transfer.remainSlice = 8;
        }
        Activity main = AppRun.start();
        Ui2_TransferDebtDetailsActivity detail = openFromHome(main, "Read debt");

        // With 8 slices left at 95.00 each, the header reads 8 left and 760.00 in total, joined by
        // a comma.
        assertEquals(String.format(main.getString(R.string.left_copies), "8") + ","
                + String.format(main.getString(R.string.total_amount), "760.00"),
                ((TextView) detail.findViewById(R.id.hide_title)).getText().toString());
        String shown = Debts.texts(detail);
        // The transfer price, 95.00, shows up somewhere on the detail screen.
        assertTrue(shown, shown.contains("95.00"));
        // the repayment plan: a header row, then one row per period of the borrow
        ViewGroup periods = (ViewGroup) detail.findViewById(R.id.periods);
        // The repayment plan is built after loading. More than one child means at least one period
        // row follows the header row.
        AppRun.waitUntil(() -> periods.getChildCount() > 1);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.repay_detail).getVisibility());

        // The borrow-info title opens the deal records, which list the buyer seeded above by
        // nickname and the amount he paid.
        detail.findViewById(R.id.borrow_info_title).performClick();
        Ui2_TranferDebtRecordListActivity records = AppRun.follow(detail, Ui2_TranferDebtRecordListActivity.class);
        AppRun.waitUntil(() -> Debts.texts(records).contains("Reader Ann"));
        assertTrue(Debts.texts(records).contains("190.00"));
    }

    @Test
    public void buysATransferredDebt() throws Exception {
        // Prices are traced below: 2 slices at 95.00 each cost 190.00.
        State.Transfer transfer = Debts.transfer("Buy debt two", 90, 10, 95);
        Activity main = AppRun.start();
        State.User buyer = AppRun.signIn(main);
        // The balance is set after sign-in on the same State.User object, so the buy screen's
        // investable sum is read from the server as 5000.00.
        buyer.balance = new BigDecimal(5000);
        Ui2_TransferDebtDetailsActivity detail = openFromHome(main, "Buy debt two");
        detail.findViewById(R.id.hide_button).performClick();
        Ui2_BuyTransferDebtActivity buy = Debts.next(detail, Ui2_BuyTransferDebtActivity.class);
        AppRun.waitUntil(() -> "5000.00".equals(((TextView) buy.findViewById(R.id.investable_sum)).getText().toString()));
        // All 10 slices are still on offer before the purchase.
        assertEquals("10" + main.getString(R.string.copies), ((TextView) buy.findViewById(R.id.tranfer_number)).getText().toString());

        ((TextView) buy.findViewById(R.id.join_amount)).setText("2");
        // The payment total updates as the amount is typed: 2 × 95.00 = 190.00.
        TextView pay = (TextView) buy.findViewById(R.id.bigNumber);
        AppRun.waitUntil(() -> "190.00".equals(pay.getText().toString()));
        // 200 of principal and 90 days at 10% (4.93) for 190
        assertEquals("14.93", ((TextView) buy.findViewById(R.id.expect_earnings)).getText().toString());
        ((ToggleButton) buy.findViewById(R.id.checkbox)).setChecked(true);
        // The buy button asks for the pay password first. The user agreement toggle was checked on
        // the line above, which the button needs.
        buy.findViewById(R.id.join_title).performClick();
        Debts.payPassword(buy, buyer.payPassword);
        // Success shows as a dialog whose content view holds the success text. Each step of the
        // condition is checked in turn, so the wait holds until that dialog exists.
        AppRun.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.content) != null
                && main.getString(R.string.success_buy).equals(((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.content)).getText().toString()));
        // Buyer: 5000 − 190 = 4810.00. Seller: 0.95 less than the 190 paid, which is 189.05.
        // Slices: 10 − 2 = 8.
        assertEquals(new BigDecimal("4810.00"), buyer.balance);
        assertEquals(new BigDecimal("189.05"), transfer.from.user.balance);
        assertEquals(8, transfer.remainSlice);

        // The dialog's OK leads to the buyer's own transfer-debt list, where the bought debt now
        // shows.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.ok).performClick();
        Ui2_MyDebtTransferActivity mine = AppRun.follow(buy, Ui2_MyDebtTransferActivity.class);
        AppRun.waitUntil(() -> Debts.texts(mine).contains("Buy debt two"));
        assertTrue(Debts.texts(mine).contains("10.00"));
    }

    @Test
    public void buysOnTheOlderScreen() throws Exception {
        // Here 5 slices are on offer at 98.00 each. The purchase below takes 3.
        State.Transfer transfer = Debts.transfer("Old buy debt", 90, 5, 98);
        Activity main = AppRun.start();
        State.User buyer = AppRun.signIn(main);
        buyer.balance = new BigDecimal(1000);
        // The older buy screen shows the usable balance held in PreferenceStore, so it is seeded
        // to match the server balance.
        PreferenceStore.putValue("usableSum", "1000.00");
        // as the older detail screen (BorrowerDetailActivity) opens it for a transfer
        Intent intent = new Intent(main, BuyTransferDebtActivity.class).putExtra("id", String.valueOf(transfer.id))
                .putExtra("title", "Old buy debt").putExtra("borrowWay", "1").putExtra("annualRate", "17.43")
                .putExtra("deadline", "90").putExtra("transPrice", "98.00").putExtra("debtSliceValue", "98.00")
                .putExtra("remainSlice", "5").putExtra("progress", 0);
        // The older screen is started directly, with the extras it reads, rather than reached by
        // tapping through.
        BuyTransferDebtActivity buy = Robolectric.buildActivity(BuyTransferDebtActivity.class, intent).setup().get();
        assertEquals("1000.00", ((TextView) buy.findViewById(R.id.balance)).getText().toString());

        // On this screen the amount is typed into extract_crash, and the cost shows in
        // extract_crash_fee: 3 × 98.00 = 294.00.
        Debts.type(buy, R.id.extract_crash, "3", R.id.input_pay_password);
        AppRun.waitUntil(() -> "294.00".equals(((TextView) buy.findViewById(R.id.extract_crash_fee)).getText().toString()));
        ((TextView) buy.findViewById(R.id.input_pay_password)).setText(buyer.payPassword);
        ((ToggleButton) buy.findViewById(R.id.checkbox)).setChecked(true);
        // The commit button is enabled only after an amount, the pay password and the agreement
        // toggle are all given.
        assertTrue(buy.findViewById(R.id.commit_extract_cash).isEnabled());
        buy.findViewById(R.id.commit_extract_cash).performClick();
        // A successful buy writes the new usable balance back to PreferenceStore: 1000 − 294 =
        // 706.00. The server balance matches it, and 5 − 3 = 2 slices are left.
        AppRun.waitUntil(() -> "706.00".equals(PreferenceStore.getValue("usableSum")));
        assertEquals(new BigDecimal("706.00"), buyer.balance);
        assertEquals(2, transfer.remainSlice);

        AlertDialog success = ShadowAlertDialog.getLatestAlertDialog();
        success.findViewById(R.id.ok).performClick();
        // OK on the success dialog opens the older list of the user's transfers, which shows the
        // 294.00 paid.
        MyDebtTransferActivity mine = AppRun.follow(buy, MyDebtTransferActivity.class);
        AppRun.waitUntil(() -> Debts.texts(mine).contains("294.00"));
    }

    @Test
    public void quotesFollowTheAmountAndStopAtTheSlicesLeft() throws Exception {
        // A year-long debt at 90.00 a slice, so the quotes are easy to trace: each slice is 100 of
        // principal with 10 of interest for the year.
        State.Transfer transfer = Debts.transfer("Quote debt", 365, 10, 90);
        Activity main = AppRun.start();
        AppRun.signIn(main);
        // Only the extras this buy screen needs are passed. remainSlice "10" sets the largest
        // amount it will quote.
        Intent intent = new Intent(main, Ui2_BuyTransferDebtActivity.class).putExtra("id", String.valueOf(transfer.id))
                .putExtra("remainSlice", "10").putExtra("username", "seller").putExtra("transPrice", "90.00");
        Ui2_BuyTransferDebtActivity buy = Robolectric.buildActivity(Ui2_BuyTransferDebtActivity.class, intent).setup().get();
        TextView pay = (TextView) buy.findViewById(R.id.bigNumber);
        TextView earnings = (TextView) buy.findViewById(R.id.expect_earnings);
        ((TextView) buy.findViewById(R.id.join_amount)).setText("4");
        // 400 of principal and a year at 10% (40) for 360
        AppRun.waitUntil(() -> "360.00".equals(pay.getText().toString()));
        assertEquals("80.00", earnings.getText().toString());
        ((TextView) buy.findViewById(R.id.join_amount)).setText("11");
        // 11 is more than the 10 slices left, so both quotes drop to "0" and a toast names the
        // allowed range of 1 to 10.
        AppRun.waitUntil(() -> "0".equals(pay.getText().toString()));
        assertEquals("0", earnings.getText().toString());
        assertEquals("份数须在1到10之间", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((TextView) buy.findViewById(R.id.join_amount)).setText("");
        // Clearing the field resets the quote to "0" at once, with no wait, so an empty amount is
        // handled as the text changes.
        assertEquals("0", pay.getText().toString());
    }

    @Test
    public void anEmptyAmountOrAWrongPayPasswordIsRefusedWithItsMessage() throws Exception {
        // Neither attempt may change the server: the balance stays 5000 and all 10 slices stay on
        // offer.
        State.Transfer transfer = Debts.transfer("Careful debt", 90, 10, 95);
        Activity main = AppRun.start();
        State.User buyer = AppRun.signIn(main);
        buyer.balance = new BigDecimal(5000);
        Intent intent = new Intent(main, Ui2_BuyTransferDebtActivity.class).putExtra("id", String.valueOf(transfer.id))
                .putExtra("remainSlice", "10").putExtra("username", "seller").putExtra("transPrice", "95.00");
        Ui2_BuyTransferDebtActivity buy = Robolectric.buildActivity(Ui2_BuyTransferDebtActivity.class, intent).setup().get();
        ((ToggleButton) buy.findViewById(R.id.checkbox)).setChecked(true);
        // With no amount typed, the buy button stops at a dialog whose title asks for a number of
        // slices, before any pay password is asked for.
        buy.findViewById(R.id.join_title).performClick();
        assertEquals(main.getString(R.string.please_buy_copies),
                ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.title)).getText().toString());

        ((TextView) buy.findViewById(R.id.join_amount)).setText("2");
        buy.findViewById(R.id.join_title).performClick();
        // A pay password other than the user's is refused, and the server's message is shown in
        // the dialog's content.
        Debts.payPassword(buy, "654321");
        AppRun.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.content) != null);
        assertEquals("交易密码错误", ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.content)).getText().toString());
        assertEquals(new BigDecimal(5000), buyer.balance);
        assertEquals(10, transfer.remainSlice);
    }
}
