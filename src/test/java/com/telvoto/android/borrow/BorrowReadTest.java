/*
 * Drives the borrow screens end to end against the local test server. Each test gets its own
 * project of 100000 at 12% over 90 days, with one investment of 2000 from a fresh user: project()
 * creates both, and cleanUp() removes them and signs out. One test walks the newer screens from
 * the home list through the detail, the guarantee dialog, the join records, the borrower page and
 * the agreement. The other builds the older detail screen directly, with the extras its list row
 * would send. Every expected figure is worked out from the project's amount, rate and term.
 */
package com.telvoto.android.borrow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvoto.android.AppRun;
import com.telvoto.android.R;
import com.telvoto.android.ui.BorrowerDetailActivity;
import com.telvoto.android.ui.WebViewActivity;
import com.telvoto.android.ui.ui2.Ui2_BorrowDataActivity;
import com.telvoto.android.ui.ui2.Ui2_BorrowDetailsActivity;
import com.telvoto.android.ui.widget2.Ui2_BigTitleValueView;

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

@RunWith(RobolectricTestRunner.class)
public class BorrowReadTest {

    /**
     * The project made for each test. Its title finds it in the home list, and its id forms the
     * agreement URL.
     */
    private State.Borrow borrow;
    /**
     * The other investor, whose masked phone the bid lists must show.
     */
    private State.User investor;

    /** A project of 100000 at 12% over 90 days in which another investor put 2000. */
    @Before
    public void project() throws Exception {
        borrow = BorrowScreens.addBorrow("阅读测试借款");
        investor = AppRun.newUser();
        State state = AppRun.server().state;
        // Changes to the server state are made under its lock, as everywhere in these tests. The
        // borrow's invested total is set next to the investment, so the detail's sold share reads
        // 2% (2000 of 100000), with 98000.00 left.
        synchronized (state) {
            state.addInvestment(investor, borrow, new BigDecimal(2000));
            borrow.invested = new BigDecimal(2000);
        }
    }

    /**
     * Masks a phone as the lists show it: the first three characters, four stars, then everything
     * from index 7 on. An 11-digit number therefore keeps its last four digits.
     */
    private static String masked(State.User user) {
        return user.phone.substring(0, 3) + "****" + user.phone.substring(7);
    }

    /**
     * Drops the project and its investments and signs out, so the next test starts with no
     * leftover project or session.
     */
    @After
    public void cleanUp() throws Exception {
        BorrowScreens.remove(borrow);
        AppRun.signOut();
    }

    @Test
    public void readsAProjectItsBorrowerAndItsAgreement() throws Exception {
        Activity main = AppRun.start();
        AppRun.signIn(main);
        BorrowScreens.row(BorrowScreens.homeList(main), borrow.title).performClick();
        Ui2_BorrowDetailsActivity detail = AppRun.follow(main, Ui2_BorrowDetailsActivity.class);
        TextView sold = (TextView) detail.findViewById(R.id.hide_title);
        // The detail fills asynchronously. Waiting for both the sold text and at least one
        // repayment period keeps the checks from reading a half-filled screen.
        AppRun.waitUntil(() -> sold.length() > 0 && ((LinearLayout) detail.findViewById(R.id.periods)).getChildCount() > 0);
        assertEquals(detail.getString(R.string.has_sell_and_have_mount, "2%", "98000.00"), sold.getText().toString());
        String shown = AppRun.texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("\n12\n%\n") && shown.contains("\n90\n"));
        // the repayment plan: three months, the interest of 90 days split evenly, the principal in thirds
        assertTrue(shown, shown.contains("1/3\n2/3\n3/3\n") && shown.contains("986.30\n986.30\n986.30\n")
                && shown.contains("33333.33\n33333.33\n33333.34\n"));

        // the guarantee the rate's info icon explains
        ((Ui2_BigTitleValueView) detail.findViewById(R.id.bigtitle1)).titleIcon.performClick();
        // The rate's info icon opens a dialog whose text must include the safe_type_info string.
        assertTrue(AppRun.dialogText().contains(detail.getString(R.string.safe_type_info)));

        // the join records: the other investor, his phone masked
        detail.findViewById(R.id.bid_record).performClick();
        // Tapping the bid record tab fills this list. Exactly one row is expected: the investment
        // made in project().
        LinearLayout joins = (LinearLayout) detail.findViewById(R.id.joinlist);
        AppRun.waitUntil(() -> joins.getChildCount() == 1);
        // The row's timestamp (yyyy-MM-dd HH:mm plus its newline) varies, so it is stripped,
        // leaving the masked phone and 2000.00.
        assertEquals(masked(investor) + "\n2000.00\n", AppRun.texts(joins.getChildAt(0)).replaceAll("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d\n", ""));

        // the borrower's page: who borrows, what for, the certifications passed
        detail.findViewById(R.id.borrowe_detail).performClick();
        // The borrower name and purpose checked here are the values BorrowScreens.addBorrow set.
        Ui2_BorrowDataActivity data = AppRun.follow(detail, Ui2_BorrowDataActivity.class);
        String page = AppRun.texts(data.getWindow().getDecorView());
        assertTrue(page, page.contains("李**") && page.contains("购置设备"));
        GridView certifications = (GridView) data.findViewById(R.id.legal_detail);
        // addBorrow added two certifications, so the grid has two cells, and the first is the
        // first one added.
        assertEquals(2, certifications.getAdapter().getCount());
        assertEquals("身份认证", AppRun.texts(certifications.getAdapter().getView(0, null, certifications)).trim());

        // the agreement opens in a web page the stand-in serves
        data.findViewById(R.id.service_agreement).performClick();
        WebViewActivity web = AppRun.follow(data, WebViewActivity.class);
        // The agreement is the local server's borrow protocol page for this project's id. The
        // WebView shadow records the last URL the view was asked to load.
        String url = "http://127.0.0.1:" + AppRun.server().port() + "/protocol/borrow?id=" + borrow.id;
        assertEquals(url, Shadows.shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void olderDetailShowsTheProjectBidsAndPlan() throws Exception {
        Activity main = AppRun.start();
        AppRun.signIn(main);
        // as the older money tab's row starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BorrowerDetailActivity.class);
        // The id is passed as a string, next to the title and status 2.
        intent.putExtra("id", String.valueOf(borrow.id));
        intent.putExtra("title", borrow.title);
        intent.putExtra("status", 2);
        BorrowerDetailActivity detail = Robolectric.buildActivity(BorrowerDetailActivity.class, intent).setup().get();
        TextView rate = (TextView) detail.findViewById(R.id.expected_rate);
        // The rate filling in marks the load as done for the checks that follow.
        AppRun.waitUntil(() -> rate.length() > 0);
        assertEquals("12", rate.getText().toString());
        assertEquals("90", ((TextView) detail.findViewById(R.id.borrow_period)).getText().toString());
        // The amount 100000 is shown as 10, that is, divided by 10000.
        assertEquals("10", ((TextView) detail.findViewById(R.id.borrow_amount)).getText().toString());

        detail.findViewById(R.id.record).performClick();
        LinearLayout bidders = (LinearLayout) detail.findViewById(R.id.biddor);
        // One bidder row is expected: the investor from project().
        AppRun.waitUntil(() -> bidders.getChildCount() == 1);
        assertEquals(masked(investor), AppRun.texts(bidders).trim());

        detail.findViewById(R.id.repay_program).performClick();
        LinearLayout amounts = (LinearLayout) detail.findViewById(R.id.repay_amount);
        AppRun.waitUntil(() -> amounts.getChildCount() == 3);
        // Each repayment is principal plus interest: 33333.33 + 986.30 = 34319.63, and the last is
        // 33333.34 + 986.30 = 34319.64, shown with grouping commas.
        assertEquals("34,319.63\n34,319.63\n34,319.64\n", AppRun.texts(amounts));
        View records = detail.findViewById(R.id.recode_layout);
        // On this screen, for a status 2 project, the records layout stays hidden.
        assertEquals(View.GONE, records.getVisibility());
    }
}
