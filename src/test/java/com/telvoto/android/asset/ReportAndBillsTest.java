/*
 * Robolectric tests drive the asset report and bill screens over records seeded into the lending
 * server's state, checking paging, year sections and type filters. seedRecords writes one
 * recharge, eleven bids and one withdrawal for the signed-in user under the state's lock. rows
 * renders every adapter row into one pipe-separated string, and the assertions search that string.
 * Each test starts the app, signs in, follows a click into the screen and then waits on adapter
 * counts, because the lists fill asynchronously. signOut runs after each test.
 */
package com.telvoto.android.asset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.telvoto.android.AppRun;
import com.telvoto.android.R;
import com.telvoto.android.ui.BillActivity;
import com.telvoto.android.ui.TelvoToMyLDActivity;
import com.telvoto.android.ui.ui2.Ui2_AssertReportListActivity;
import com.telvoto.android.ui.widget.BackToTopListView;
import com.telvoto.android.ui.widget.BackToTopPinnListView;
import com.telvoto.android.ui.widget.PullToRefreshView;
import com.telvoto.android.ui.widget.Title_View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.math.BigDecimal;
import java.util.Calendar;

import lendingserver.State;

/** The asset report (left menu) and the bills (older account tab), from the user's records. */
@RunWith(RobolectricTestRunner.class)
public class ReportAndBillsTest {

    @After
    public void signOut() {
        // Runs after every test, pass or fail, so a signed-in user does not carry over into the
        // next test.
        AppRun.signOut();
    }

    /** A recharge last year, then 11 bids this year, then a withdrawal under review. */
    static void seedRecords(State.User user) throws Exception {
        State state = AppRun.server().state;
        // The writes hold the state's monitor, so they do not interleave with other code that
        // locks the same object.
        synchronized (state) {
            Calendar lastYear = Calendar.getInstance();
            // A timestamp one year back puts the recharge in the previous calendar year, which the
            // report draws as a year section of its own.
            lastYear.add(Calendar.YEAR, -1);
            // The balance is set before recording and each bid subtracts its amount: 10000 -
            // 100*(1+…+11) = 10000 - 6600 = 3400 at the end.
            user.balance = new BigDecimal("10000");
            state.record(user, State.RECHARGE, "", "充值", new BigDecimal("10000"), true).time = lastYear.getTimeInMillis();
            for (int i = 1; i <= 11; i++) {
                // Bid i costs 100*i, so bid 11 is 1100, which the bills list shows as "-1100.0
                // 投标11".
                user.balance = user.balance.subtract(new BigDecimal(100 * i));
                // Bid i is stamped (12 - i) minutes ago, so bid 11 is the newest at one minute
                // back and bid 1 the oldest at eleven.
                state.record(user, State.INVEST, "borrow", "投标" + i, new BigDecimal(100 * i), false).time =
                        System.currentTimeMillis() - (12 - i) * 60000L;
            }
            // This is the only PENDING record, and it gives the report's note its count of one
            // withdrawal under review.
            state.record(user, State.WITHDRAW, "", "提现", new BigDecimal("500"), false).status = State.PENDING;
        }
    }

    static String rows(ListView list) {
        // Rows are rendered with getView(i, null, list), so every adapter row is read, not just
        // the visible children; each row ends with '|'.
        StringBuilder out = new StringBuilder();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Newlines from the row's texts become spaces, so each row stays on one segment of the
            // joined string.
            out.append(AppRun.texts(adapter.getView(i, null, list)).replace('\n', ' ')).append('|');
        }
        return out.toString();
    }

    @Test
    public void assetReportLoadsMoreAndFiltersByType() throws Exception {
        Activity main = AppRun.start();
        seedRecords(AppRun.signIn(main));
        main.findViewById(R.id.item_huikuan).performClick();
        Ui2_AssertReportListActivity report = AppRun.follow(main, Ui2_AssertReportListActivity.class);
        ListView list = ((BackToTopPinnListView) report.findViewById(R.id.ljb_list)).getList();
        String thisYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        String lastYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1);
        // the withdrawal under review and the 10 newest others, all of this year: one section
        AppRun.waitUntil(() -> list.getAdapter().getCount() == 12);
        String shown = rows(list);
        assertTrue(shown, shown.startsWith(thisYear + " |") && shown.contains("提现") && shown.contains("-500.00"));
        // The trailing space in "投标1 " keeps bids 10 and 11 from matching; bid 1 is the oldest
        // record and is not on the first page.
        assertTrue(shown, shown.contains("投标11") && shown.contains("投标2") && !shown.contains("投标1 "));
        assertEquals("1笔提现审核中", MyAssetsTest.text(report, R.id.note));

        // pulling up loads the older page: the first bid, and last year's recharge in its own section
        report.onFooterRefresh((PullToRefreshView) report.findViewById(R.id.pullToRefresh));
        // 15 = the earlier 12 rows + bid 1 + a last-year header + the recharge.
        AppRun.waitUntil(() -> list.getAdapter().getCount() == 15);
        shown = rows(list);
        // The recharge is the oldest record and so the last row, signed "+" as incoming money.
        assertTrue(shown, shown.contains("|" + lastYear + " |") && shown.endsWith("+10000.00 |"));

        // filter: the type "充值" picked in the type dialog, then confirmed
        assertEquals("充值", pickType(report, 1));
        assertEquals("充值", MyAssetsTest.text(report, R.id.type));
        // Picking a type only fills the type field; the list reloads only when the filter is
        // confirmed.
        report.findViewById(R.id.sure).performClick();
        // 2 = last year's header row + the recharge itself.
        AppRun.waitUntil(() -> list.getAdapter().getCount() == 2);
        assertTrue(rows(list).startsWith(lastYear + " |"));

        // a type without records: "no record", and the old sections are not drawn
        assertEquals("奖励", pickType(report, 5));
        report.findViewById(R.id.sure).performClick();
        AppRun.waitUntil(() -> report.findViewById(R.id.no_record).getVisibility() == View.VISIBLE);
        AppRun.settle();
        assertFalse(list.isShown());
    }

    /** Opens the report's filter and picks the type at index in its type dialog: the name picked. */
    static Object pickType(Ui2_AssertReportListActivity report, int index) {
        ((Title_View) report.findViewById(R.id.title)).rightTextView.performClick();
        // The filter panel is open once its type field shows a value.
        AppRun.waitUntil(() -> MyAssetsTest.text(report, R.id.type).length() > 0);
        report.findViewById(R.id.typeLayout).performClick();
        AppRun.waitUntil(() -> {
            // The main looper is idled inside the wait so the dialog fragment shown by the click
            // is committed and findable by its tag.
            ShadowLooper.idleMainLooper();
            return report.getFragmentManager().findFragmentByTag("AssertReportList") != null;
        });
        DialogFragment dialog = (DialogFragment) report.getFragmentManager().findFragmentByTag("AssertReportList");
        ListView choices = ((AlertDialog) dialog.getDialog()).getListView();
        // The click passes a null view, with both position and id set to index.
        choices.performItemClick(null, index, index);
        // Returns the dialog's own label at that index, so the caller can compare it with the type
        // field.
        return choices.getAdapter().getItem(index);
    }

    @Test
    public void billsLoadMoreAndFilterByType() throws Exception {
        Activity main = AppRun.start();
        seedRecords(AppRun.signIn(main));
        // The older account tab is built and set up directly rather than reached by navigation.
        TelvoToMyLDActivity tab = Robolectric.buildActivity(TelvoToMyLDActivity.class).setup().get();
        tab.findViewById(R.id.bill).performClick();
        BillActivity bills = AppRun.follow(tab, BillActivity.class);
        ListView list = ((BackToTopListView) bills.findViewById(R.id.bill_list)).getList();
        // The bills list has no year headers, so its first page is exactly ten records: the
        // withdrawal and bids 11 down to 3.
        AppRun.waitUntil(() -> list.getAdapter().getCount() == 10);
        String shown = rows(list);
        // The withdrawal leads as the newest record and carries no sign, while bids show a minus.
        assertTrue(shown, shown.startsWith("500.0 提现 ") && shown.contains("-1100.0 投标11 "));

        // pulling the footer adds the next page: the two oldest bids and the recharge
        bills.onFooterRefresh((PullToRefreshView) bills.findViewById(R.id.pullToRefresh));
        // 13 = 10 + bid 2 + bid 1 + the recharge.
        AppRun.waitUntil(() -> list.getAdapter().getCount() == 13);
        shown = rows(list);
        assertTrue(shown, shown.contains("-100.0 投标1 ") && shown.contains("+10000.0 充值 "));

        // the type filter: the types from the stand-in, "充值" tapped
        bills.findViewById(R.id.bid_type_layout).performClick();
        LinearLayout types = (LinearLayout) bills.findViewById(R.id.types);
        // The type panel fills asynchronously; it is ready once all six entries are present, and
        // entry 1 is the recharge.
        AppRun.waitUntil(() -> types.getChildCount() == 6);
        assertEquals(View.VISIBLE, bills.findViewById(R.id.select_type_layout).getVisibility());
        types.getChildAt(1).performClick();
        AppRun.waitUntil(() -> list.getAdapter().getCount() == 1);
        assertEquals("充值", MyAssetsTest.text(bills, R.id.bid_type));
        // The footer counts and sums only the filtered rows: one recharge of 10000.00.
        assertEquals("共1笔，合计10000.00元", MyAssetsTest.text(bills, R.id.bottom_text));
        // Tapping a type also closes the panel.
        assertEquals(View.GONE, bills.findViewById(R.id.select_type_layout).getVisibility());

        // a start date a month back: last year's recharge leaves the list
        bills.findViewById(R.id.startTime_layout).performClick();
        Calendar monthBack = Calendar.getInstance();
        // A start date one month back excludes the year-old recharge, leaving 0 rows and a total
        // of 0.00.
        monthBack.add(Calendar.MONTH, -1);
        ((DatePicker) bills.findViewById(R.id.datePicker)).updateDate(monthBack.get(Calendar.YEAR),
                monthBack.get(Calendar.MONTH), monthBack.get(Calendar.DAY_OF_MONTH));
        bills.findViewById(R.id.select_data_yes).performClick();
        // settle lets the reload run before the asserts, since waiting for a count of zero could
        // pass before anything reloads.
        AppRun.settle();
        assertEquals(0, list.getAdapter().getCount());
        assertEquals("共0笔，合计0.00元", MyAssetsTest.text(bills, R.id.bottom_text));
    }

    @Test
    public void aUserWithoutRecordsSeesNoRecord() throws Exception {
        Activity main = AppRun.start();
        // No records are seeded for this user.
        AppRun.signIn(main);
        main.findViewById(R.id.item_huikuan).performClick();
        Ui2_AssertReportListActivity report = AppRun.follow(main, Ui2_AssertReportListActivity.class);
        // The have-record panel hides once the empty result comes back.
        AppRun.waitUntil(() -> report.findViewById(R.id.have_record).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, report.findViewById(R.id.no_record).getVisibility());
        // pulling either way at an empty list only ends the pull
        report.onHeaderRefresh(null);
        report.onFooterRefresh(null);
        assertEquals(View.VISIBLE, report.findViewById(R.id.no_record).getVisibility());
    }
}
