/*
 * Drives the plan screens of the app under Robolectric against the local server from
 * AppRun.server(), checking both what the screens show and how the server's State changes. Setup
 * copies the plan list, each plan's joined amount, join count and status, and the number of plan
 * joins. Teardown signs out and writes those back, so a test may add plans and joins without
 * touching the next test. Helpers sign a user in with a set balance and pay password, post joins
 * straight to the server, and read list rows, whole screens and the latest alert. Other helpers
 * walk from the home list to a plan's detail and join screens. The tests share the first plan of
 * the state as their target.
 */
package com.telvoto.android.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.telvoto.android.AppRun;
import com.telvoto.android.R;
import com.telvoto.android.ui.ApplyQuitLjbSuccessActivity;
import com.telvoto.android.ui.BillActivity;
import com.telvoto.android.ui.JoinLongJuBaoActivity;
import com.telvoto.android.ui.LongJuBaoActivity;
import com.telvoto.android.ui.MyLJBActivity;
import com.telvoto.android.ui.MyLJBDetailActivity;
import com.telvoto.android.ui.MyLJBQuitActivity;
import com.telvoto.android.ui.MyLjbDebtListActivity;
import com.telvoto.android.ui.Ui2_JoinLongJuBaoSuccessActivity;
import com.telvoto.android.ui.WebViewActivity;
import com.telvoto.android.ui.ui2.ListActivity;
import com.telvoto.android.ui.ui2.LongJuBaoListActivity;
import com.telvoto.android.ui.ui2.Ui2_JoinLongJubaoActivity;
import com.telvoto.android.ui.ui2.Ui2_LongjubaoDetailsActivity;
import com.telvoto.android.ui.ui2.Ui2_MyAssertActivity;
import com.telvoto.android.ui.ui2.Ui2_MyLJBActivity;
import com.telvoto.android.ui.ui2.Ui2_MyLJBDetailActivity;
import com.telvoto.android.ui.ui2.Ui2_MyLjbDebtListActivity;
import com.telvoto.android.ui.ui2.Ui2_SelectRedPackageActivity;
import com.telvoto.android.ui.widget.BackToTopListView;
import com.telvoto.android.ui.widget.Bottom_View;
import com.telvoto.android.ui.widget.Title_View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import lendingserver.State;

/** Plans: browse, read, join (both screen generations), my plans with bills, remark, debts, quit. */
@RunWith(RobolectricTestRunner.class)
public class PlanTest {

    /**
     * Pay password that signIn gives the user and that join and the password fields send; the
     * 000000 typed in mistakesInAJoinShowTheirOwnMessages differs from it and is refused.
     */
    static final String PAY = "135790";

    State state;
    State.Plan plan;
    List<State.Plan> plans;
    /**
     * One array per plan in setup order holding joined, joinCount and status; restoreThePlans
     * matches each array to plans by index.
     */
    List<Object[]> figures = new ArrayList<Object[]>();
    /**
     * Size of state.planJoins at setup; teardown drops every join past this count.
     */
    int joins;

    /**
     * Copies while holding the state's monitor, the same lock the tests take before changing
     * state. The list copy holds the same Plan objects, so their mutable figures must be copied on
     * their own or a join would change the snapshot too.
     */
    @Before
    public void keepThePlans() throws Exception {
        state = AppRun.server().state;
        synchronized (state) {
            plans = new ArrayList<State.Plan>(state.plans);
            for (State.Plan p : plans) {
                figures.add(new Object[] {p.joined, p.joinCount, p.status});
            }
            joins = state.planJoins.size();
            // Every test targets the first plan, so state must hold at least one plan or get(0)
            // throws.
            plan = state.plans.get(0);
        }
    }

    /**
     * clear and addAll drop any plan a test added, such as the past period in
     * olderScreensListAPlanWithItsPastPeriods, and the loop puts back each original plan's
     * figures.
     */
    @After
    public void restoreThePlans() {
        AppRun.signOut();
        synchronized (state) {
            state.plans.clear();
            state.plans.addAll(plans);
            for (int i = 0; i < plans.size(); i++) {
                plans.get(i).joined = (BigDecimal) figures.get(i)[0];
                plans.get(i).joinCount = (Integer) figures.get(i)[1];
                plans.get(i).status = (Integer) figures.get(i)[2];
            }
            // Removes entries from the end until the count matches setup, so it undoes only joins
            // appended after setup; a test that added 15 joins gets 15 removals.
            while (state.planJoins.size() > joins) {
                state.planJoins.remove(state.planJoins.size() - 1);
            }
        }
    }

    /**
     * Signs in through AppRun, then sets balance and pay password under the lock. The balance is a
     * whole number, so 5000 becomes a BigDecimal of scale 0.
     */
    State.User signIn(Activity main, int balance) throws Exception {
        State.User user = AppRun.signIn(main);
        synchronized (state) {
            user.balance = new BigDecimal(balance);
            user.payPassword = PAY;
        }
        return user;
    }

    /** A join as the app sends it, straight to the stand-in: its JSON answer. */
    static String post(String path, String... pairs) throws Exception {
        // Arguments alternate name, value. Values are URL-encoded as UTF-8 and names are sent as
        // they are, with & only between pairs: ("planId", "7", "amount", "1 000") gives
        // planId=7&amount=1+000. An odd count of arguments throws ArrayIndexOutOfBoundsException
        // at pairs[i + 1].
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < pairs.length; i += 2) {
            form.append(form.length() == 0 ? "" : "&").append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
        }
        // Goes straight to the loopback port the server listens on, not through the app's own
        // client.
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + AppRun.server().port() + path).openConnection();
        // With output enabled and a body written, HttpURLConnection sends the request as a POST.
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Returns the whole body decoded as UTF-8, so refused joins come back as JSON text, such
        // as the code 505 checked at the end. An HTTP error status would instead make
        // getInputStream throw IOException.
        try (InputStream in = http.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Builds the base pairs for the first plan: the user's token, the amount, PAY and red rewards
     * turned off. Any pairs passed in more are appended after them.
     */
    String join(State.User user, String amount, String... more) throws Exception {
        List<String> pairs = new ArrayList<String>(java.util.Arrays.asList("access_token", user.token, "planId",
                String.valueOf(plan.id), "amount", amount, "payPassword", PAY, "isRedRewardUsable", "0"));
        pairs.addAll(java.util.Arrays.asList(more));
        return post("/api/user/fundplan/joinFundPlan", pairs.toArray(new String[0]));
    }

    /**
     * The lists sit inside a BackToTopListView, whose inner ListView holds the adapter.
     */
    static ListView list(Activity activity, int id) {
        return ((BackToTopListView) activity.findViewById(id)).getList();
    }

    /**
     * Builds the row's view fresh from the adapter with no convertView and flattens its texts, so
     * it works whether or not the row is on screen.
     */
    static String row(ListView list, int position) {
        return AppRun.texts(list.getAdapter().getView(position, null, list));
    }

    static String screen(Activity activity) {
        return AppRun.texts(activity.getWindow().getDecorView());
    }

    /**
     * Returns an empty string when no alert has been shown, so the contains checks fail instead of
     * throwing.
     */
    static String dialog() {
        android.app.AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        return shown == null ? "" : AppRun.texts(shown.getWindow().getDecorView());
    }

    /** The first row of the home list (a plan), tapped: its detail screen once the plan is shown. */
    public static Ui2_LongjubaoDetailsActivity openFromHome(Activity main) {
        final ListView home = (ListView) main.findViewById(R.id.dataList);
        // Rows before getHeaderViewsCount() are headers, so the first plan row exists only once
        // the count exceeds that number; that index is then clicked.
        AppRun.waitUntil(() -> home.getAdapter() != null && home.getAdapter().getCount() > home.getHeaderViewsCount());
        home.getAdapter().getView(home.getHeaderViewsCount(), null, home).performClick();
        Ui2_LongjubaoDetailsActivity detail = AppRun.follow(main, Ui2_LongjubaoDetailsActivity.class);
        // Waits until hide_title is non-empty, which shows the plan data has reached the screen
        // and the activity is ready to read.
        AppRun.waitUntil(() -> ((TextView) detail.findViewById(R.id.hide_title)).length() > 0);
        return detail;
    }

    /** The join screen of the first plan on the home list, once it knows the user's rewards. */
    static Ui2_JoinLongJubaoActivity openJoin(Activity main) {
        Ui2_LongjubaoDetailsActivity detail = openFromHome(main);
        // The click on hide_button starts the join screen later. peekNextStartedActivity waits for
        // it without consuming it, so follow can still take it.
        detail.findViewById(R.id.hide_button).performClick();
        AppRun.waitUntil(() -> Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        final Ui2_JoinLongJubaoActivity join = AppRun.follow(detail, Ui2_JoinLongJubaoActivity.class);
        // Waits for rewardAmount to be set, which the join screen does once it has loaded the
        // user's rewards; tests that submit or pick red packets depend on it.
        AppRun.waitUntil(() -> join.rewardAmount != null);
        return join;
    }

    /**
     * Opens the plan list from the header of the first home row and expects one row per plan
     * present at setup. A tap on the first row must start the detail screen with the plan's id as
     * a string extra.
     */
    @Test
    public void browseThePlanListsFromHome() throws Exception {
        Activity main = AppRun.start();
        final ListView home = (ListView) main.findViewById(R.id.dataList);
        AppRun.waitUntil(() -> home.getAdapter() != null && home.getAdapter().getCount() > home.getHeaderViewsCount());
        home.getAdapter().getView(home.getHeaderViewsCount(), null, home).findViewById(R.id.head_view).performClick();
        LongJuBaoListActivity screen = AppRun.follow(main, LongJuBaoListActivity.class);
        final ListView rows = list(screen, R.id.ljb_list);
        AppRun.waitUntil(() -> rows.getAdapter().getCount() == plans.size());
        assertTrue(row(rows, 0), row(rows, 0).contains("稳盈计划12期"));
        // The rate is split over separate views, so its parts are checked one by one.
        assertTrue(row(rows, 0).contains("9") && row(rows, 0).contains(".5%"));
        rows.getAdapter().getView(0, null, rows).performClick();
        // getNextStartedActivity consumes the intent, so the detail screen is never built here.
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(Ui2_LongjubaoDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(String.valueOf(plan.id), next.getStringExtra("id"));

        // the same list through LongJuBaoListManager (ListActivity with BizType "longjubao"; no screen starts it)
        Intent intent = new Intent().putExtra("BizType", "longjubao");
        // Built directly with the BizType extra; its second row is expected to show the next plan
        // in the state.
        ListActivity managed = Robolectric.buildActivity(ListActivity.class, intent).setup().get();
        final ListView managedRows = list(managed, R.id.ljb_list);
        AppRun.waitUntil(() -> managedRows.getAdapter().getCount() == plans.size());
        assertTrue(row(managedRows, 1), row(managedRows, 1).contains("稳盈计划13"));
    }

    /**
     * Adds a finished past plan of period 11 with status 4 and joined equal to its amount. The
     * list then has one row more than at setup, and the past-periods section shows exactly that
     * one period.
     */
    @Test
    public void olderScreensListAPlanWithItsPastPeriods() throws Exception {
        Activity main = AppRun.start();
        signIn(main, 0);
        synchronized (state) {
            State.Plan past = new State.Plan(state.nextId(), "稳盈计划", 11, new BigDecimal(500000), new BigDecimal("9"));
            past.status = 4;
            past.joined = past.amount;
            state.plans.add(past);
        }
        // started by the older money tab's "more" (SelectMoreClickListener) with no extras
        com.telvoto.android.ui.LongJuBaoListActivity screen =
                Robolectric.buildActivity(com.telvoto.android.ui.LongJuBaoListActivity.class, new Intent()).setup().get();
        final ListView rows = list(screen, R.id.ljb_list);
        // plans holds the setup count, so the added past plan makes it plans.size() + 1.
        AppRun.waitUntil(() -> rows.getAdapter().getCount() == plans.size() + 1);
        assertTrue(row(rows, 0).contains("稳盈计划12期"));
        rows.getAdapter().getView(0, null, rows).performClick();
        LongJuBaoActivity detail = AppRun.follow(screen, LongJuBaoActivity.class);
        AppRun.waitUntil(() -> screen(detail).contains("计划金额"));
        assertTrue(screen(detail), screen(detail).contains("64.4"));
        assertTrue(screen(detail).contains("加入金额的0.2%"));
        detail.findViewById(R.id.past_ljb_layout).performClick();
        final ViewGroup periods = (ViewGroup) detail.findViewById(R.id.periods);
        AppRun.waitUntil(() -> periods.getChildCount() == 1);
        assertTrue(AppRun.texts(periods).contains("11期"));
        assertTrue(AppRun.texts(detail.findViewById(R.id.averageEarningsRate)).contains("9.0%"));
    }

    /**
     * Adds one join of 5000 under the lock, so the detail's join records hold one row showing a
     * masked phone number and the amount with two decimals.
     */
    @Test
    public void readOnePlanWithItsJoinRecordsSafetyInfoAndContract() throws Exception {
        Activity main = AppRun.start();
        signIn(main, 0);
        synchronized (state) {
            state.addPlanJoin(state.usersByPhone.get("13800000000"), plan, new BigDecimal(5000));
        }
        Ui2_LongjubaoDetailsActivity detail = openFromHome(main);
        String shown = screen(detail);
        assertTrue(shown, shown.contains("稳盈计划12"));
        assertTrue(shown.contains("9.5") && shown.contains("计划金额") && shown.contains("1000000.00元"));
        final ViewGroup records = (ViewGroup) detail.findViewById(R.id.joinlist);
        AppRun.waitUntil(() -> records.getChildCount() == 1);
        assertTrue(AppRun.texts(records), AppRun.texts(records).contains("138****0000"));
        assertTrue(AppRun.texts(records).contains("5000.00"));

        // The icon in the first section title opens an alert holding the safe_type_info text.
        detail.findViewById(R.id.bigtitle1).findViewById(R.id.title_icon).performClick();
        assertTrue(dialog().contains(detail.getString(R.string.safe_type_info)));
        ViewGroup rows = (ViewGroup) detail.findViewById(R.id.base_info_layout);
        // The last base info row's icon opens the contract in WebViewActivity, with a URL ending
        // in the protocol path and the plan's id.
        rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.icon).performClick();
        Intent contract = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), contract.getComponent().getClassName());
        assertTrue(contract.getStringExtra("url").endsWith("/protocol/plan?planId=" + plan.id));
        // The service agreement link also opens a page URL built from the plan's id.
        detail.findViewById(R.id.service_agreement).performClick();
        assertTrue(Shadows.shadowOf(detail).getNextStartedActivity().getStringExtra("url").endsWith("/help/plan?planId=" + plan.id));
    }

    /**
     * Joins 1000 from a balance of 5000 through the UI. The balance drops to 4000, the plan's
     * joined amount rises by 1000, and my plans lists one row with the principal plus earnings.
     */
    @Test
    public void joinAPlanEndsOnSuccessAndShowsAmongMyPlans() throws Exception {
        Activity main = AppRun.start();
        State.User user = signIn(main, 5000);
        BigDecimal joined = plan.joined;
        final Ui2_JoinLongJubaoActivity join = openJoin(main);
        assertTrue(screen(join).contains("5000.00"));
        ((EditText) join.findViewById(R.id.join_amount)).setText("1000");
        ((ToggleButton) join.findViewById(R.id.checkbox)).setChecked(true);
        // join_title is the submit control. It shows the password DialogFragment under tag
        // loginDialog, which can only be found after the main looper has been idled.
        join.findViewById(R.id.join_title).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment password = (DialogFragment) join.getFragmentManager().findFragmentByTag("loginDialog");
        // The password dialog repeats the amount as 1000.0.
        assertTrue(AppRun.texts(password.getView()).contains("1000.0"));
        ((EditText) password.getView().findViewById(R.id.input_pay_password)).setText(PAY);
        password.getView().findViewById(R.id.ok).performClick();
        // The join screen finishes once the server accepts the join; follow then takes the success
        // screen it started.
        AppRun.waitUntil(join::isFinishing);

        Ui2_JoinLongJuBaoSuccessActivity success = AppRun.follow(join, Ui2_JoinLongJuBaoSuccessActivity.class);
        assertTrue(screen(success), screen(success).contains("1000.00"));
        // compareTo ignores scale, so 4000 and 4000.00 count as equal here.
        assertEquals(0, user.balance.compareTo(new BigDecimal(4000)));
        assertEquals(0, plan.joined.compareTo(joined.add(new BigDecimal(1000))));
        success.findViewById(R.id.open_myljb).performClick();
        Ui2_MyLJBActivity mine = AppRun.follow(success, Ui2_MyLJBActivity.class);
        final ListView rows = list(mine, R.id.list);
        AppRun.waitUntil(() -> rows.getAdapter().getCount() == 1);
        // 1000 and its earnings over 90 days at 9.5%: 23.75
        assertTrue(row(rows, 0), row(rows, 0).contains("稳盈计划12期") && row(rows, 0).contains("1023.75"));
    }

    /**
     * Opens the older detail with a planId extra, then joins 500 from 5000 on the older join
     * screen. The balance must fall to 4500, and the last join in state must be 500.
     */
    @Test
    public void olderJoinScreenJoinsAPlan() throws Exception {
        Activity main = AppRun.start();
        State.User user = signIn(main, 5000);
        // as the older plan detail is opened from my plan's detail (MyLJBDetailActivity) by its id
        Intent intent = new Intent().putExtra("planId", String.valueOf(plan.id));
        LongJuBaoActivity detail = Robolectric.buildActivity(LongJuBaoActivity.class, intent).setup().get();
        AppRun.waitUntil(() -> screen(detail).contains("计划金额"));
        ((Bottom_View) detail.findViewById(R.id.bottom)).join_button.performClick();
        AppRun.waitUntil(() -> Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        JoinLongJuBaoActivity join = AppRun.follow(detail, JoinLongJuBaoActivity.class);
        assertTrue(screen(join).contains("12期"));
        ((EditText) join.findViewById(R.id.extract_crash)).setText("500");
        ((EditText) join.findViewById(R.id.input_pay_password)).setText(PAY);
        ((ToggleButton) join.findViewById(R.id.checkbox)).setChecked(true);
        join.findViewById(R.id.commit_extract_cash).performClick();
        AppRun.waitUntil(join::isFinishing);
        Ui2_JoinLongJuBaoSuccessActivity success = AppRun.follow(join, Ui2_JoinLongJuBaoSuccessActivity.class);
        assertTrue(screen(success).contains("500"));
        // BigDecimal equals also compares scale, so this expects the balance held as 4500 with no
        // decimals.
        assertEquals(new BigDecimal(4500), user.balance);
        assertEquals(new BigDecimal(500), state.planJoins.get(state.planJoins.size() - 1).amount);
    }

    /**
     * Joins 2000 through post before opening any screen, then goes from the asset page to my plans
     * and on to the plan's detail. 2000 plus 47.50 earned shows 2047.50, twice the 23.75 of a 1000
     * join.
     */
    @Test
    public void myPlansShowBillsRemarkShareAndDebts() throws Exception {
        Activity main = AppRun.start();
        State.User user = signIn(main, 5000);
        join(user, "2000");
        main.findViewById(R.id.item_zichan).performClick();
        Ui2_MyAssertActivity assets = AppRun.follow(main, Ui2_MyAssertActivity.class);
        assets.findViewById(R.id.layout_ljb).performClick();
        Ui2_MyLJBActivity mine = AppRun.follow(assets, Ui2_MyLJBActivity.class);
        final ListView rows = list(mine, R.id.list);
        AppRun.waitUntil(() -> rows.getAdapter().getCount() == 1);
        rows.getAdapter().getView(0, null, rows).performClick();
        Ui2_MyLJBDetailActivity detail = AppRun.follow(mine, Ui2_MyLJBDetailActivity.class);
        assertTrue(screen(detail), screen(detail).contains("2000.00") && screen(detail).contains("2047.50"));
        ((Title_View) detail.findViewById(R.id.title)).rightTextView.performClick();

        detail.findViewById(R.id.remark).performClick();
        ((EditText) detail.findViewById(R.id.remark_edit)).setText("养老钱");
        detail.findViewById(R.id.save).performClick();
        // The join just posted is the last entry in state.planJoins; the test waits for its remark
        // to hold the saved text.
        final State.PlanJoin held = state.planJoins.get(state.planJoins.size() - 1);
        AppRun.waitUntil(() -> "养老钱".equals(held.remark));

        // The bill list must show one row naming the join, and the debt list below one debt row.
        detail.findViewById(R.id.layout_bill).performClick();
        BillActivity bills = AppRun.follow(detail, BillActivity.class);
        final ListView billRows = ((BackToTopListView) bills.findViewById(R.id.bill_list)).getList();
        AppRun.waitUntil(() -> billRows.getAdapter().getCount() == 1);
        assertTrue(row(billRows, 0), row(billRows, 0).contains("加入稳盈计划12期"));

        detail.findViewById(R.id.layout_debt).performClick();
        Ui2_MyLjbDebtListActivity debts = AppRun.follow(detail, Ui2_MyLjbDebtListActivity.class);
        final ListView debtRows = list(debts, R.id.debt_list);
        // The debt adapter is set only after loading, hence the null check before counting.
        AppRun.waitUntil(() -> debtRows.getAdapter() != null && debtRows.getAdapter().getCount() == 1);
        assertTrue(row(debtRows, 0), row(debtRows, 0).contains("装修借款"));
    }

    /**
     * The older my plans screen, built with no extras, must show one row. Its detail must show
     * 2000.00 and 47.50, start BillActivity with the plan's id as planId, and list one debt.
     */
    @Test
    public void olderMyPlansShowDetailBillsAndDebts() throws Exception {
        Activity main = AppRun.start();
        State.User user = signIn(main, 5000);
        join(user, "2000");
        // started by the older my-assets page (Myld_view) with no extras
        MyLJBActivity mine = Robolectric.buildActivity(MyLJBActivity.class, new Intent()).setup().get();
        final ListView rows = list(mine, R.id.list);
        AppRun.waitUntil(() -> rows.getAdapter().getCount() == 1);
        assertTrue(row(rows, 0).contains("稳盈计划12期"));
        rows.getAdapter().getView(0, null, rows).performClick();
        MyLJBDetailActivity detail = AppRun.follow(mine, MyLJBDetailActivity.class);
        AppRun.waitUntil(() -> screen(detail).contains("47.50"));
        assertTrue(screen(detail).contains("2000.00"));
        detail.findViewById(R.id.bill_layout).performClick();
        Intent bills = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(BillActivity.class.getName(), bills.getComponent().getClassName());
        assertEquals(String.valueOf(plan.id), bills.getStringExtra("planId"));
        detail.findViewById(R.id.debt_layout).performClick();
        MyLjbDebtListActivity debts = AppRun.follow(detail, MyLjbDebtListActivity.class);
        final ListView debtRows = list(debts, R.id.debt_list);
        AppRun.waitUntil(() -> debtRows.getAdapter() != null && debtRows.getAdapter().getCount() == 1);
        assertTrue(row(debtRows, 0).contains("666.66"));
    }

    /**
     * Adds 15 joins of 100, of which the first page shows 10. After a switch to the empty exiting
     * tab and back, a pull at the last row must still load the other 5. A header refresh then
     * keeps all 15, and the next footer load gets the no_more_content toast.
     */
    @Test
    public void olderMyPlansPageOnAfterATabSwitchAndARefresh() throws Exception {
        State.User user = signIn(AppRun.start(), 5000);
        synchronized (state) {
            for (int i = 0; i < 15; i++) {
                state.addPlanJoin(user, plan, new BigDecimal(100));
            }
        }
        MyLJBActivity mine = Robolectric.buildActivity(MyLJBActivity.class, new Intent()).setup().get();
        final ListView rows = list(mine, R.id.list);
        AppRun.waitUntil(() -> rows.getAdapter().getCount() == 10);
        // the empty exiting tab ends its paging; back on holding, a pull at the end still loads more
        mine.findViewById(R.id.exiting).performClick();
        AppRun.settle();
        mine.findViewById(R.id.holding).performClick();
        // Scrolling until row 9, the last of the first page, is visible lets the drag on the pull
        // view reach the footer.
        rows.setSelection(9);
        AppRun.waitUntil(() -> rows.getLastVisiblePosition() == 9);
        com.telvoto.android.borrow.BorrowBrowseTest.drag(mine.findViewById(R.id.pullToRefresh), 400, -300);
        AppRun.waitUntil(() -> rows.getAdapter().getCount() == 15);
        // a refresh with the same first plan keeps both pages, and the next pull asks past them
        mine.onHeaderRefresh(null);
        AppRun.settle();
        mine.onFooterRefresh(null);
        AppRun.waitUntil(() -> mine.getString(R.string.no_more_content).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(15, rows.getAdapter().getCount());
    }

    /**
     * One holding join of 100 and one join of 300 with quit set to 1, so each tab has exactly one
     * row and the two rows differ.
     */
    @Test
    public void olderMyPlansFillTheTabThatAskedWhenTheTabChangesFirst() throws Exception {
        State.User user = signIn(AppRun.start(), 5000);
        synchronized (state) {
            state.addPlanJoin(user, plan, new BigDecimal(100));
            state.addPlanJoin(user, plan, new BigDecimal(300)).quit = 1;
        }
        MyLJBActivity mine = Robolectric.buildActivity(MyLJBActivity.class, new Intent()).setup().get();
        final ListView rows = list(mine, R.id.list);
        AppRun.waitUntil(() -> rows.getAdapter().getCount() == 1);
        String held = row(rows, 0);
        // the exiting page is asked for, and holding is chosen again before it is back
        mine.findViewById(R.id.exiting).performClick();
        mine.findViewById(R.id.holding).performClick();
        AppRun.settle();
        assertEquals(held, row(rows, 0));
        // No settle follows this click, yet the list already has one row and it differs from the
        // holding row.
        mine.findViewById(R.id.exiting).performClick();
        assertEquals(1, rows.getAdapter().getCount());
        assertFalse(held.equals(row(rows, 0)));
    }

    /**
     * Joins 2000 and opens the quit screen from my plan's detail, which shows the amount with a
     * thousands separator. Submit stays disabled until a pay password is typed, and the applied
     * page's button starts MyLJBActivity.
     */
    @Test
    public void quitAPlanEndsOnTheAppliedPage() throws Exception {
        Activity main = AppRun.start();
        State.User user = signIn(main, 5000);
        join(user, "2000");
        MyLJBActivity mine = Robolectric.buildActivity(MyLJBActivity.class, new Intent()).setup().get();
        final ListView rows = list(mine, R.id.list);
        AppRun.waitUntil(() -> rows.getAdapter().getCount() == 1);
        rows.getAdapter().getView(0, null, rows).performClick();
        MyLJBDetailActivity detail = AppRun.follow(mine, MyLJBDetailActivity.class);
        AppRun.waitUntil(() -> screen(detail).contains("47.50"));
        detail.findViewById(R.id.commit_quit).performClick();
        MyLJBQuitActivity quit = AppRun.follow(detail, MyLJBQuitActivity.class);
        assertTrue(screen(quit), screen(quit).contains("2,000"));
        View commit = quit.findViewById(R.id.commit_extract_cash);
        assertFalse(commit.isEnabled());
        ((EditText) quit.findViewById(R.id.input_pay_password)).setText(PAY);
        assertTrue(commit.isEnabled());
        commit.performClick();
        ApplyQuitLjbSuccessActivity applied = AppRun.follow(quit, ApplyQuitLjbSuccessActivity.class);
        applied.findViewById(R.id.open_myljb).performClick();
        assertEquals(MyLJBActivity.class.getName(), Shadows.shadowOf(applied).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The mistakes are tried in order on one join screen, each leaving the state for the next: no
     * amount, agreement not ticked, an amount of 150, then a wrong password.
     */
    @Test
    public void mistakesInAJoinShowTheirOwnMessages() throws Exception {
        Activity main = AppRun.start();
        State.User user = signIn(main, 5000);
        final Ui2_JoinLongJubaoActivity join = openJoin(main);
        // With no amount typed, the alert shows bidAmount_null.
        join.findViewById(R.id.join_title).performClick();
        assertTrue(dialog().contains(join.getString(R.string.bidAmount_null)));

        // no red packet and the agreement not ticked: the join asks for it
        ((EditText) join.findViewById(R.id.join_amount)).setText("1000");
        join.findViewById(R.id.join_title).performClick();
        assertEquals(join.getString(R.string.please_read_and_agree), ShadowToast.getTextOfLatestToast());
        ((ToggleButton) join.findViewById(R.id.checkbox)).setChecked(true);

        // not a multiple of 100: the plan info is refused and its message shown
        ((EditText) join.findViewById(R.id.join_amount)).setText("150");
        // The toast arrives only after a request, so the test waits for it rather than reading it
        // at once.
        join.findViewById(R.id.join_title).performClick();
        AppRun.waitUntil(() -> "加入金额须为100.00元的整数倍".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) join.findViewById(R.id.join_amount)).setText("1000");
        join.findViewById(R.id.join_title).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment password = (DialogFragment) join.getFragmentManager().findFragmentByTag("loginDialog");
        ((EditText) password.getView().findViewById(R.id.input_pay_password)).setText("000000");
        password.getView().findViewById(R.id.ok).performClick();
        AppRun.waitUntil(() -> dialog().contains("交易密码错误"));
        assertEquals(new BigDecimal(5000), user.balance);

        // the older join screen: not agreed to the protocol
        Intent intent = new Intent().putExtra("planId", String.valueOf(plan.id)).putExtra("type", "2").putExtra("minAmount", "100");
        JoinLongJuBaoActivity older = Robolectric.buildActivity(JoinLongJuBaoActivity.class, intent).setup().get();
        ((EditText) older.findViewById(R.id.extract_crash)).setText("500");
        ((EditText) older.findViewById(R.id.input_pay_password)).setText(PAY);
        older.findViewById(R.id.commit_extract_cash).performClick();
        assertEquals(older.getString(R.string.please_read_and_agree), ShadowToast.getTextOfLatestToast());
    }

    /**
     * A balance of 300 against a join of 1000 leaves 1000 - 300 = 700 to recharge, which the alert
     * shows as 700.00. The balance stays at 300.
     */
    @Test
    public void aShortBalanceAsksForTheRechargeItNeeds() throws Exception {
        Activity main = AppRun.start();
        State.User user = signIn(main, 300);
        final Ui2_JoinLongJubaoActivity join = openJoin(main);
        ((EditText) join.findViewById(R.id.join_amount)).setText("1000");
        ((ToggleButton) join.findViewById(R.id.checkbox)).setChecked(true);
        join.findViewById(R.id.join_title).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment password = (DialogFragment) join.getFragmentManager().findFragmentByTag("loginDialog");
        ((EditText) password.getView().findViewById(R.id.input_pay_password)).setText(PAY);
        password.getView().findViewById(R.id.ok).performClick();
        AppRun.waitUntil(() -> dialog().contains(join.getString(R.string.you_need_recharge) + "700.00"));
        assertEquals(new BigDecimal(300), user.balance);
    }

    /**
     * Adds one red packet of 10 with a second figure of 1, which the comments below read as 1% of
     * the amount. At 1000 the packet's share is 10, the whole packet. At 500 it is 5, and submit
     * shows red_dialog.
     */
    @Test
    public void aJoinWeighsItsRedPacketAgainstTheAmountEnteredLast() throws Exception {
        Activity main = AppRun.start();
        State.User user = signIn(main, 5000);
        synchronized (state) {
            state.addRedPacket(user, new BigDecimal(10), new BigDecimal(1));
        }
        final Ui2_JoinLongJubaoActivity join = openJoin(main);
        // 1% of 1000 deducts the whole packet of 10
        ((EditText) join.findViewById(R.id.join_amount)).setText("1000");
        join.findViewById(R.id.redpackage).performClick();
        // The packet screen is started for a result. The test builds it from that same intent,
        // taps the first packet, and feeds the picker's result code and intent back to the join
        // screen by hand.
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(join).getNextStartedActivityForResult();
        Ui2_SelectRedPackageActivity picker = Robolectric.buildActivity(Ui2_SelectRedPackageActivity.class, asked.intent).setup().get();
        GridView grid = (GridView) picker.findViewById(R.id.redpackagelist);
        AppRun.waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        grid.getAdapter().getView(0, null, grid).performClick();
        AppRun.settle();
        picker.finish();
        Shadows.shadowOf(join).receiveResult(asked.intent, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        // 500 deducts only 5, which the join points out before asking for the password
        ((EditText) join.findViewById(R.id.join_amount)).setText("500");
        ((ToggleButton) join.findViewById(R.id.checkbox)).setChecked(true);
        join.findViewById(R.id.join_title).performClick();
        AppRun.settle();
        assertTrue(AppRun.dialogText().contains(join.getString(R.string.red_dialog)));
    }

    /**
     * Sets the plan 3000 short of full, so after the first join of 2000 only 1000 stays open. 1500
     * exceeds that and 50 is under the 100 minimum, and both leave status 1. A join of 1000 fills
     * the plan and status becomes 2, after which a join of 100 gets code 505.
     */
    @Test
    public void aJoinSpendsRedPacketsFirstAndTheLastJoinLocksThePlan() throws Exception {
        Activity main = AppRun.start();
        State.User user = signIn(main, 100000);
        State.RedPacket packet;
        synchronized (state) {
            packet = state.addRedPacket(user, new BigDecimal(30), new BigDecimal(1));
            plan.joined = plan.amount.subtract(new BigDecimal(3000));
        }
        // 1% of 2000 is 20, under the packet's 30: the balance pays 1980
        join(user, "2000", "isRedRewardUsable", "1", "redRewardsIds", String.valueOf(packet.id));
        // 1980 taken from 100000 leaves 98020, held with two decimals, which equals compares.
        assertEquals(new BigDecimal("98020.00"), user.balance);
        assertTrue(packet.used);
        assertTrue(join(user, "1500").contains("不能超过剩余可加入金额1000.00元"));
        assertTrue(join(user, "50").contains("加入金额不能少于100.00元"));
        assertEquals(1, plan.status);
        join(user, "1000");
        assertEquals(2, plan.status);
        assertTrue(join(user, "100").contains("\"code\":505"));
    }
}
