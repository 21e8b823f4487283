/*
 * Drives two screens reached from menus: the earnings comparison, opened from the newer more
 * screen or the older more tab, and the invite page from the left menu. The comparison tests check
 * the three computed incomes and that calculate stays off until both fields are filled. The invite
 * test waits for the offer texts, then confirms that the share button asks the server for the
 * invite link.
 */
package com.telvoto.android.asset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.telvoto.android.AppRun;
import com.telvoto.android.R;
import com.telvoto.android.ui.ComparedEarningsActivity;
import com.telvoto.android.ui.RecommendActivity;
import com.telvoto.android.ui.TelvoToMoreActivity;
import com.telvoto.android.ui.ui2.Ui2_TelvoToMoreActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Compare earnings (the more screen) and invite friends (the left menu). */
@RunWith(RobolectricTestRunner.class)
public class EarningsAndInviteTest {

    @After
    public void signOut() {
        AppRun.signOut();
    }

    /**
     * Starts the app fresh on each call and walks from main to the more screen to compare, using
     * follow at each step.
     */
    static ComparedEarningsActivity openCompare() throws Exception {
        Activity main = AppRun.start();
        main.findViewById(R.id.item_gengduo).performClick();
        Ui2_TelvoToMoreActivity more = AppRun.follow(main, Ui2_TelvoToMoreActivity.class);
        more.findViewById(R.id.compared_earnings).performClick();
        return AppRun.follow(more, ComparedEarningsActivity.class);
    }

    @Test
    public void compareEarningsFromTheTwoAmountsTyped() throws Exception {
        ComparedEarningsActivity compare = openCompare();
        // 2 (ten thousands) for 90 days: 8%-13%, bank 0.35%, fund 5% a 360-day year
        ((EditText) compare.findViewById(R.id.invest_amount_edit)).setText("2");
        ((EditText) compare.findViewById(R.id.invest_timer_edit)).setText("90");
        // The case is 20,000 over 90 of 360 days. 20,000 × 8% × 90/360 = 400, and × 13% = 650. The
        // bank's 0.35% gives 17.50 and the fund's 5% gives 250.
        compare.findViewById(R.id.calculate).performClick();
        assertEquals("400.00-650.00", MyAssetsTest.text(compare, R.id.ld_bid_earnings));
        assertEquals("17.50", MyAssetsTest.text(compare, R.id.bank_current_earnings));
        assertEquals("250.00", MyAssetsTest.text(compare, R.id.monetary_fund_earnings));
    }

    /** Entered from the older more tab (a tab of TabHostActivity's main screen, launched as its tab is). */
    @Test
    public void calculateWaitsForBothAmounts() throws Exception {
        AppRun.start();
        // Built on its own, outside any tab host, after start has set the app up.
        TelvoToMoreActivity more = Robolectric.buildActivity(TelvoToMoreActivity.class).setup().get();
        more.findViewById(R.id.compared_earnings).performClick();
        ComparedEarningsActivity compare = AppRun.follow(more, ComparedEarningsActivity.class);
        EditText amount = (EditText) compare.findViewById(R.id.invest_amount_edit);
        EditText days = (EditText) compare.findViewById(R.id.invest_timer_edit);
        // The button is disabled with both fields empty, with only one filled, and again once the
        // amount is cleared.
        assertFalse(compare.findViewById(R.id.calculate).isEnabled());
        amount.setText("1.5");
        assertFalse(compare.findViewById(R.id.calculate).isEnabled());
        days.setText("30");
        assertTrue(compare.findViewById(R.id.calculate).isEnabled());
        amount.setText("");
        assertFalse(compare.findViewById(R.id.calculate).isEnabled());
    }

    @Test
    public void inviteFriendsShowsTheOfferAndFetchesTheLink() throws Exception {
        Activity main = AppRun.start();
        AppRun.signIn(main);
        main.findViewById(R.id.item_yaoqing).performClick();
        RecommendActivity invite = AppRun.follow(main, RecommendActivity.class);
        LinearLayout tips = (LinearLayout) invite.findViewById(R.id.text3Layout);
        // The four tip rows fill in after the screen opens, so the text checks wait for them.
        AppRun.waitUntil(() -> tips.getChildCount() == 4);
        assertTrue(MyAssetsTest.text(invite, R.id.text1).contains("0.5%"));
        assertTrue(AppRun.texts(tips), AppRun.texts(tips).startsWith("1.分享您的邀请链接给好友。\n2."));

        java.util.List<String> calls = AppRun.server().calls;
        // Only calls made after the click count, so a link fetched while the screen opened can't
        // pass the wait.
        int before = calls.size();
        invite.findViewById(R.id.recommend_but).performClick();
        AppRun.waitUntil(() -> calls.subList(before, calls.size()).contains("/api/getInviteUrl"));
    }
}
