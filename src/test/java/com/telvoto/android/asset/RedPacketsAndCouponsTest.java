/*
 * Tests two pickers that feed a money action. One is the red-packet grid opened from a borrow's
 * buy screen, whose choice lowers what the bid takes from balance; the other is the coupon list
 * opened from the withdrawal screen. The picker screens are built by hand from the intent the
 * caller started for a result. Their result is handed back with receiveResult, in place of
 * Android's return. Each test sets its user's money, packets, coupons and card in the
 * LendingServer's state under the state's lock, and cleanUp signs out and drops the test's borrow.
 */
package com.telvoto.android.asset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DialogFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.telvoto.android.AppRun;
import com.telvoto.android.R;
import com.telvoto.android.ui.ui2.Ui2_BorrowDetailsActivity;
import com.telvoto.android.ui.ui2.Ui2_BuyBidActivity;
import com.telvoto.android.ui.ui2.Ui2_CouponSelectActivity;
import com.telvoto.android.ui.ui2.Ui2_ExtractCashActivity;
import com.telvoto.android.ui.ui2.Ui2_JoinBidSuccessActivity;
import com.telvoto.android.ui.ui2.Ui2_MyAssertActivity;
import com.telvoto.android.ui.ui2.Ui2_SelectRedPackageActivity;
import com.telvoto.android.ui.item.ItemInfo;
import com.telvoto.android.ui.widget.Title_View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.math.BigDecimal;

import lendingserver.State;

/** Red packets chosen for a bid (the buy screen's picker) and withdrawal coupons chosen for a withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketsAndCouponsTest {

    /**
     * Holds the borrow that addBorrow added, which cleanUp removes again; it is null in tests that
     * add none.
     */
    private State.Borrow borrow;

    @After
    public void cleanUp() throws Exception {
        AppRun.signOut();
        // Null when the test added no borrow, as in the coupon test.
        if (borrow != null) {
            State state = AppRun.server().state;
            synchronized (state) {
                state.borrows.remove(borrow.id);
            }
        }
    }

    /** A borrow on sale of its own, for the home list the app's start shows. */
    void addBorrow() throws Exception {
        State state = AppRun.server().state;
        synchronized (state) {
            // The title gets its own nextId value, so the borrow can be found by title in the home
            // list.
            borrow = new State.Borrow(state.nextId(), "红包测试借款" + state.nextId(), new BigDecimal(100000), new BigDecimal(12));
            state.borrows.put(borrow.id, borrow);
        }
    }

    /** The borrow opened from the home list, then its buy screen. */
    Ui2_BuyBidActivity openBuyScreen(Activity main) throws Exception {
        ListView list = (ListView) main.findViewById(R.id.dataList);
        // More than two entries must be there before the search starts.
        AppRun.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 2);
        ListAdapter adapter = list.getAdapter();
        View row = null;
        // If no entry has the borrow's title, row stays null and the click below throws; with
        // several matches, the last one wins.
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof ItemInfo && borrow.title.equals(((ItemInfo) adapter.getItem(i)).getTitle())) {
                row = adapter.getView(i, null, list);
            }
        }
        row.performClick();
        Ui2_BorrowDetailsActivity detail = AppRun.follow(main, Ui2_BorrowDetailsActivity.class);
        // A filled hide_title shows the details have loaded before the buy button is pressed.
        AppRun.waitUntil(() -> ((TextView) detail.findViewById(R.id.hide_title)).length() > 0);
        detail.findViewById(R.id.hide_button).performClick();
        // Waits for the start rather than assuming the click started it at once.
        AppRun.waitUntil(() -> Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        Ui2_BuyBidActivity buy = AppRun.follow(detail, Ui2_BuyBidActivity.class);
        AppRun.waitUntil(() -> ((TextView) buy.findViewById(R.id.useable_sum)).length() > 0);
        return buy;
    }

    static Ui2_SelectRedPackageActivity pickRedPackets(Ui2_BuyBidActivity buy, ShadowActivity.IntentForResult[] request) {
        buy.findViewById(R.id.redpackage).performClick();
        // The caller's array receives the request, so the test can later return the result against
        // the same intent.
        request[0] = Shadows.shadowOf(buy).getNextStartedActivityForResult();
        Shadows.shadowOf(buy).getNextStartedActivity(); // the same start, also on the started list
        // Built from the request's intent, as Android would start it.
        Ui2_SelectRedPackageActivity select = Robolectric.buildActivity(Ui2_SelectRedPackageActivity.class, request[0].intent).setup().get();
        GridView grid = (GridView) select.findViewById(R.id.redpackagelist);
        AppRun.waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        return select;
    }

    @Test
    public void redPacketsAreListedChosenAndSpentOnABid() throws Exception {
        addBorrow();
        Activity main = AppRun.start();
        State.User user = AppRun.signIn(main);
        State.RedPacket big;
        State.RedPacket small;
        State state = AppRun.server().state;
        synchronized (state) {
            user.balance = new BigDecimal("5000");
            user.payPassword = "123456";
            big = state.addRedPacket(user, new BigDecimal("15"), new BigDecimal("2"));
            big.name = "投资红包";
            small = state.addRedPacket(user, new BigDecimal("5"), new BigDecimal("1"));
            small.name = "新手红包";
        }
        Ui2_BuyBidActivity buy = openBuyScreen(main);
        ((EditText) buy.findViewById(R.id.join_amount)).setText("1000");
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        Ui2_SelectRedPackageActivity select = pickRedPackets(buy, request);
        GridView grid = (GridView) select.findViewById(R.id.redpackagelist);
        // Both packets added for the user appear, the 15 one first.
        assertEquals(2, grid.getAdapter().getCount());
        String first = AppRun.texts(grid.getAdapter().getView(0, null, grid));
        assertTrue(first, first.contains("15.00") && first.contains("投资红包") && first.contains("2%"));

        // both chosen: 15 + 5, within 2% of 1000
        grid.getAdapter().getView(0, null, grid).performClick();
        // The deductible shows 15.0 after the first tap and 20.0 after the second. That is 15 + 5,
        // which equals the 2% cap on 1000.
        AppRun.waitUntil(() -> MyAssetsTest.text(select, R.id.red_deductible).contains("15.0"));
        grid.getAdapter().getView(1, null, grid).performClick();
        AppRun.waitUntil(() -> MyAssetsTest.text(select, R.id.red_deductible).contains("20.0"));
        select.finish();
        // Hands the picker's result code and intent to the buy screen, as its onActivityResult
        // would get them.
        Shadows.shadowOf(buy).receiveResult(request[0].intent, Shadows.shadowOf(select).getResultCode(), Shadows.shadowOf(select).getResultIntent());
        // The ids are joined in tap order, big then small.
        assertEquals(big.id + "," + small.id, buy.selectedRedIds);
        assertTrue(MyAssetsTest.text(buy, R.id.redpackage).startsWith("20.0"));

        ((ToggleButton) buy.findViewById(R.id.checkbox)).setChecked(true);
        // With the toggle set on, join opens the pay-password dialog fragment tagged loginDialog.
        buy.findViewById(R.id.join_title).performClick();
        AppRun.waitUntil(() -> buy.getFragmentManager().findFragmentByTag("loginDialog") != null);
        View password = ((DialogFragment) buy.getFragmentManager().findFragmentByTag("loginDialog")).getDialog().getWindow().getDecorView();
        ((EditText) password.findViewById(R.id.input_pay_password)).setText("123456");
        // 123456 matches the payPassword set on the user above.
        password.findViewById(R.id.ok).performClick();
        AppRun.waitUntil(() -> Shadows.shadowOf(buy).peekNextStartedActivity() != null);
        AppRun.follow(buy, Ui2_JoinBidSuccessActivity.class);
        // Both packets are marked used. Balance is 5,000 - 1,000 + 20 = 4,020, the packets paying
        // 20 of the bid.
        assertTrue(big.used && small.used);
        assertEquals(0, new BigDecimal("4020").compareTo(user.balance));
    }

    @Test
    public void couponsAreListedAndChosenForAWithdrawal() throws Exception {
        Activity main = AppRun.start();
        State.User user = AppRun.signIn(main);
        State.Coupon coupon;
        State state = AppRun.server().state;
        synchronized (state) {
            user.balance = new BigDecimal("5000");
            user.banks.add(new State.Card(state.nextId(), "1", "工商银行", "6222020200001234"));
            // Valid for 30 more days, since 86,400,000 ms is one day.
            coupon = state.addCoupon(user, new BigDecimal("3"), System.currentTimeMillis() + 86400000L * 30);
            // A second coupon expired a second ago and was left unused; only the valid one is
            // listed below.
            state.addCoupon(user, new BigDecimal("3"), System.currentTimeMillis() - 1000).used = false;
        }
        // the card reaches the app with the user info, which a new screen of the left menu fetches
        main.findViewById(R.id.item_zichan).performClick();
        Ui2_MyAssertActivity assets = AppRun.follow(main, Ui2_MyAssertActivity.class);
        // Waiting on 5,000 confirms that the fetched user info, card included, has arrived.
        AppRun.waitUntil(() -> "5,000".equals(MyAssetsTest.text(assets, R.id.usableSum)));
        assets.findViewById(R.id.extract_cash).performClick();
        Ui2_ExtractCashActivity cash = AppRun.follow(assets, Ui2_ExtractCashActivity.class);
        // The card field fills once the withdrawal screen has the card.
        AppRun.waitUntil(() -> MyAssetsTest.text(cash, R.id.extract_card).startsWith("1"));

        cash.findViewById(R.id.select_coupon).performClick();
        ShadowActivity.IntentForResult request = Shadows.shadowOf(cash).getNextStartedActivityForResult();
        Ui2_CouponSelectActivity select = Robolectric.buildActivity(Ui2_CouponSelectActivity.class, request.intent).setup().get();
        LinearLayout coupons = (LinearLayout) select.findViewById(R.id._list);
        // There is exactly one row, because the expired coupon is left out.
        AppRun.waitUntil(() -> coupons.getChildCount() == 1);
        assertTrue(AppRun.texts(coupons).startsWith("3\n"));
        coupons.getChildAt(0).performClick();
        ((Title_View) select.findViewById(R.id.title_view)).backIcon.performClick();
        // Backing out of the picker after a tap still returns that coupon's id as its result.
        Shadows.shadowOf(cash).receiveResult(request.intent, Shadows.shadowOf(select).getResultCode(), Shadows.shadowOf(select).getResultIntent());
        assertEquals(String.valueOf(coupon.id), Shadows.shadowOf(select).getResultIntent().getStringExtra("id"));
        // The card field then shows the jian_3_yuan string for the chosen coupon.
        assertEquals(cash.getString(R.string.jian_3_yuan), MyAssetsTest.text(cash, R.id.extract_card));
    }
}
