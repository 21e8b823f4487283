/*
 * Tests the my-debts screens of both generations against the server state. Each test signs in and
 * adds holdings through Debts. It then opens a screen, either by navigating from the home screen
 * or by building the activity directly with the intent an older page sends. It checks the amounts,
 * remarks and transfer records that come back, and the @After method signs out and removes
 * everything Debts made. Expected amounts follow from Debts' 10% borrows over 90 days at 100 a
 * slice and the transfer screens' 0.5% fee.
 */
package com.telvoto.android.debt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.telvoto.android.AppRun;
import com.telvoto.android.R;
import com.telvoto.android.ui.ConfirmTransferActivity;
import com.telvoto.android.ui.MyDebtActivity;
import com.telvoto.android.ui.MyDebtDetailActivity;
import com.telvoto.android.ui.MyDebtTransferActivity;
import com.telvoto.android.ui.MyDebtTransferDetailActivity;
import com.telvoto.android.ui.WebViewActivity;
import com.telvoto.android.ui.ui2.Ui2_ConfirmTransferActivity;
import com.telvoto.android.ui.ui2.Ui2_MyAssertActivity;
import com.telvoto.android.ui.ui2.Ui2_MyDebtActivity;
import com.telvoto.android.ui.ui2.Ui2_MyDebtDetailActivity;
import com.telvoto.android.ui.ui2.Ui2_MyDebtTransferActivity;
import com.telvoto.android.ui.ui2.Ui2_MyDebtTransferDetailActivity;
import com.telvoto.android.ui.widget.Title_View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import lendingserver.State;

/** My debts (bidding, repaying, repaid) and transferring one of them, in both screen generations. */
@RunWith(RobolectricTestRunner.class)
public class MyDebtTest {

    @After
    public void signOut() throws Exception {
        // Signs out first, then drops the borrows, holdings and transfers the test made.
        AppRun.signOut();
        Debts.cleanUp();
    }

    /** Signed in on the home screen, then left menu, my assets, my debts. */
    static Ui2_MyDebtActivity myDebts(Activity main) {
        ((Title_View) main.findViewById(R.id.title_View)).backIcon.performClick();
        // The title's back icon opens the left menu, which holds the assets item.
        main.findViewById(R.id.item_zichan).performClick();
        Ui2_MyAssertActivity assets = AppRun.follow(main, Ui2_MyAssertActivity.class);
        assets.findViewById(R.id.layout_debt).performClick();
        return AppRun.follow(assets, Ui2_MyDebtActivity.class);
    }

    static ListView rows(Activity screen, String shows) {
        ListView list = Debts.list(screen, R.id.debt_list);
        // The list is looked up once, then the wait is on the whole screen's text containing the
        // expected string.
        AppRun.waitUntil(() -> Debts.texts(screen).contains(shows));
        return list;
    }

    @Test
    public void listsMyDebtsAndKeepsARemark() throws Exception {
        Activity main = AppRun.start();
        State.User me = AppRun.signIn(main);
        // Statuses 4, 5 and 2 put one holding in each of the screen's tabs: repaying, repaid and
        // bidding.
        State.Investment repaying = Debts.holding(me, "Repaying loan", 4, 800);
        Debts.holding(me, "Repaid loan", 5, 300);
        Debts.holding(me, "Bidding loan", 2, 500);
        Ui2_MyDebtActivity mine = myDebts(main);
        rows(mine, "Repaying loan");
        // principal and 90 days at 10% still to come
        assertTrue(Debts.texts(mine).contains("819.73"));
        mine.findViewById(R.id.paid).performClick();
        rows(mine, "Repaid loan");
        mine.findViewById(R.id.bidding).performClick();
        rows(mine, "Bidding loan");
        // The bidding borrow is 5000 of 20000 funded, so its progress reads 25.00 followed by the
        // percent string.
        assertTrue(Debts.texts(mine).contains("25.00" + main.getString(R.string.penct)));

        mine.findViewById(R.id.recycling).performClick();
        rows(mine, "Repaying loan").getChildAt(0).performClick();
        Ui2_MyDebtDetailActivity detail = AppRun.follow(mine, Ui2_MyDebtDetailActivity.class);
        Title_View title = (Title_View) detail.findViewById(R.id.title);
        assertEquals(main.getString(R.string.sharered), title.rightTextView.getText().toString());
        title.rightTextView.performClick();
        detail.findViewById(R.id.electronic_contract).performClick();
        // nextIntent takes the next started intent, which must be the contract page for this
        // holding's id.
        Intent contract = Debts.nextIntent(detail);
        assertEquals(WebViewActivity.class.getName(), contract.getComponent().getClassName());
        assertTrue(contract.getStringExtra("url").endsWith("/protocol/invest?id=" + repaying.id));

        detail.findViewById(R.id.remark).performClick();
        ((TextView) detail.findViewById(R.id.remark_edit)).setText("Keep till due");
        detail.findViewById(R.id.save).performClick();
        // Saving goes to the server, so the check waits for the holding's remark to change.
        AppRun.waitUntil(() -> "Keep till due".equals(repaying.remark));
        // Back then returnTo hand control to the list, which must then show the new remark.
        detail.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppRun.returnTo(mine, detail);
        AppRun.waitUntil(() -> Debts.texts(mine).contains("Keep till due"));
    }

    @Test
    public void listsMyDebtsOnTheOlderScreens() throws Exception {
        Activity main = AppRun.start();
        State.User me = AppRun.signIn(main);
        State.Investment repaying = Debts.holding(me, "Old repaying loan", 4, 600);
        // as the older account page (TelvoToMyLDActivity) opens it
        MyDebtActivity mine = Robolectric.buildActivity(MyDebtActivity.class, new Intent(main, MyDebtActivity.class)).setup().get();
        // 600 + 600 × 10% × 90/365 = 614.79, the amount still to come, which finds the row.
        rows(mine, "614.79").getChildAt(0).performClick();
        MyDebtDetailActivity detail = AppRun.follow(mine, MyDebtDetailActivity.class);
        assertTrue(Debts.texts(detail).contains("614.79"));
        ((Title_View) detail.findViewById(R.id.title)).rightTextView.performClick();
        // Here the title's right text opens the contract, unlike the newer detail, which has an
        // electronic_contract view for it.
        assertTrue(Debts.nextIntent(detail).getStringExtra("url").endsWith("/protocol/invest?id=" + repaying.id));
        detail.findViewById(R.id.remark).performClick();
        ((TextView) detail.findViewById(R.id.remark_edit)).setText("Old remark");
        detail.findViewById(R.id.save).performClick();
        AppRun.waitUntil(() -> "Old remark".equals(repaying.remark));
    }

    @Test
    public void transfersADebtAndRevokesIt() throws Exception {
        Activity main = AppRun.start();
        State.User me = AppRun.signIn(main);
        State.Investment held = Debts.holding(me, "Transfer loan", 4, 800);
        Ui2_MyDebtActivity mine = myDebts(main);
        ((Title_View) mine.findViewById(R.id.title)).rightTextView.performClick();
        Ui2_MyDebtTransferActivity transfers = AppRun.follow(mine, Ui2_MyDebtTransferActivity.class);
        transfers.findViewById(R.id.layout_transferable).performClick();
        rows(transfers, "Transfer loan").getChildAt(0).performClick();
        Ui2_MyDebtTransferDetailActivity detail = AppRun.follow(transfers, Ui2_MyDebtTransferDetailActivity.class);
        // 800 at 100 a slice is 8 slices, shown as 8 followed by the copies string.
        assertTrue(Debts.texts(detail).contains("8" + main.getString(R.string.copies)));
        detail.findViewById(R.id.button).performClick();
        Ui2_ConfirmTransferActivity confirm = AppRun.follow(detail, Ui2_ConfirmTransferActivity.class);
        TextView copies = (TextView) confirm.findViewById(R.id.extract_crash);
        // Typing starts only after the copies field's hint has loaded.
        AppRun.waitUntil(() -> copies.getHint() != null && copies.getHint().toString().endsWith("1"));

        // Copies, then coefficient, each entry followed by moving focus onward, the way a user
        // leaves a field.
        Debts.type(confirm, R.id.extract_crash, "3", R.id.TransferCoefficientRange);
        Debts.type(confirm, R.id.TransferCoefficientRange, "96", R.id.layoutLL);
        // 3 slices of 100 at 96%, less the 0.5% fee
        AppRun.waitUntil(() -> "286.56".equals(((TextView) confirm.findViewById(R.id.value3)).getText().toString()));
        // 3 × 100 × 96% = 288.00. The fee is 288 × 0.5% = 1.44 (value2), leaving 286.56. value1
        // repeats the coefficient.
        assertEquals("96.00", ((TextView) confirm.findViewById(R.id.value1)).getText().toString());
        assertEquals("1.44", ((TextView) confirm.findViewById(R.id.value2)).getText().toString());
        ((ToggleButton) confirm.findViewById(R.id.checkbox)).setChecked(true);
        confirm.findViewById(R.id.commit_extract_cash).performClick();
        Debts.payPassword(confirm, me.payPassword);
        AppRun.waitUntil(confirm::isFinishing);
        // The newest transfer in the state is the one just applied. It must sell this holding, 3
        // slices, with status 1.
        State.Transfer applied = AppRun.server().state.transfers.get(AppRun.server().state.transfers.size() - 1);
        assertEquals(held, applied.from);
        assertEquals(3, applied.slices);
        assertEquals(1, applied.status);

        // Each finished screen hands back to the one below it, which finishes in turn, down to the
        // transfer list.
        AppRun.returnTo(detail, confirm);
        AppRun.waitUntil(detail::isFinishing);
        AppRun.returnTo(transfers, detail);
        transfers.findViewById(R.id.layout_transfering).performClick();
        rows(transfers, main.getString(R.string.surplus_copies)).getChildAt(0).performClick();
        Ui2_MyDebtTransferDetailActivity transferring = AppRun.follow(transfers, Ui2_MyDebtTransferDetailActivity.class);
        assertEquals(main.getString(R.string.ImmediatelyWithdraw), ((TextView) transferring.findViewById(R.id.button)).getText().toString());
        // A remark edited on the transferring screen is stored on the holding it sells.
        transferring.findViewById(R.id.remark).performClick();
        ((TextView) transferring.findViewById(R.id.remark_edit)).setText("Sell by June");
        transferring.findViewById(R.id.save).performClick();
        AppRun.waitUntil(() -> "Sell by June".equals(held.remark));
        transferring.findViewById(R.id.button).performClick();
        // The withdraw button asks for confirmation. OK revokes the transfer, the screen finishes
        // with a success toast, and the status becomes 3.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.ok).performClick();
        AppRun.waitUntil(transferring::isFinishing);
        assertEquals(main.getString(R.string.ImmediatelyWithdrawSuccessful), ShadowToast.getTextOfLatestToast());
        assertEquals(3, applied.status);
    }

    @Test
    public void transfersAndRevokesOnTheOlderScreens() throws Exception {
        Activity main = AppRun.start();
        State.User me = AppRun.signIn(main);
        State.Investment held = Debts.holding(me, "Old transfer loan", 4, 500);
        // as the older account page (TelvoToMyLDActivity) opens it
        MyDebtTransferActivity transfers = Robolectric.buildActivity(MyDebtTransferActivity.class,
                new Intent(main, MyDebtTransferActivity.class)).setup().get();
        // The tabs here have the ids transferable and transfering, not the newer screen's layout_
        // ids.
        transfers.findViewById(R.id.transferable).performClick();
        // 500.00 marks the holding's row. Its Transfer button opens the detail, which goes on by
        // itself to the confirm screen.
        ListView list = rows(transfers, "500.00");
        Debts.shown(list, main.getString(R.string.Transfer), true).performClick();
        MyDebtTransferDetailActivity detail = AppRun.follow(transfers, MyDebtTransferDetailActivity.class);
        ConfirmTransferActivity confirm = AppRun.follow(detail, ConfirmTransferActivity.class);
        // The older confirm screen shows the allowed coefficient range, 90-100, once it has
        // loaded.
        AppRun.waitUntil(() -> Debts.texts(confirm).contains("90-100"));
        Debts.type(confirm, R.id.extract_crash, "2", R.id.TransferCoefficientRange);
        // Here the pay password is a field on the screen, so focus moves to it.
        Debts.type(confirm, R.id.TransferCoefficientRange, "100", R.id.input_pay_password);
        // 2 × 100 × 100% = 200. The 0.5% fee of 1.00 leaves 199.00.
        AppRun.waitUntil(() -> "199.00".equals(((TextView) confirm.findViewById(R.id.value3)).getText().toString()));
        ((ToggleButton) confirm.findViewById(R.id.checkbox)).setChecked(true);
        ((TextView) confirm.findViewById(R.id.input_pay_password)).setText(me.payPassword);
        // With copies, coefficient, agreement and password filled in, the commit button must be
        // enabled.
        assertTrue(confirm.findViewById(R.id.commit_extract_cash).isEnabled());
        confirm.findViewById(R.id.commit_extract_cash).performClick();
        // Success shows as an alert whose content is the transferOfSuccess string.
        AppRun.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && main.getString(R.string.transferOfSuccess).equals(((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.content)).getText().toString()));
        State.Transfer applied = AppRun.server().state.transfers.get(AppRun.server().state.transfers.size() - 1);
        assertEquals(held, applied.from);
        // The 2 slices offered are what remains for sale.
        assertEquals(2, applied.remainSlice);

        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.ok).performClick();
        AppRun.returnTo(detail, confirm);
        AppRun.waitUntil(detail::isFinishing);
        AppRun.returnTo(transfers, detail);
        transfers.findViewById(R.id.transfering).performClick();
        // The transferring row shows 200.00: 2 slices at 100.
        list = rows(transfers, "200.00");
        Debts.shown(list, main.getString(R.string.revoke), true).performClick();
        // Tapping revoke opens a detail screen that at once shows a Remove_the_transfer dialog. OK
        // revokes the transfer and sets status 3.
        MyDebtTransferDetailActivity revoke = AppRun.follow(transfers, MyDebtTransferDetailActivity.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.Remove_the_transfer), ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        dialog.findViewById(R.id.ok).performClick();
        AppRun.waitUntil(revoke::isFinishing);
        assertEquals(3, applied.status);
    }

    @Test
    public void theConfirmScreenAsksForCopiesAndKeepsTheCoefficientInRange() throws Exception {
        Activity main = AppRun.start();
        State.User me = AppRun.signIn(main);
        State.Investment held = Debts.holding(me, "Range loan", 4, 500);
        // A hand-built row for the 500 holding: 5 slices left at 10.00%, with the ids as doubles.
        // It reaches the screen as the map extra, without going through the list.
        java.util.HashMap<String, Object> row = new java.util.HashMap<String, Object>();
        row.put("investId", (double) held.id);
        row.put("borrowId", (double) held.borrow.id);
        row.put("remainSlice", 5.0);
        row.put("annualRate", "10.00");
        Ui2_ConfirmTransferActivity confirm = Robolectric.buildActivity(Ui2_ConfirmTransferActivity.class,
                new Intent(main, Ui2_ConfirmTransferActivity.class).putExtra("map", row)).setup().get();
        ((ToggleButton) confirm.findViewById(R.id.checkbox)).setChecked(true);
        confirm.findViewById(R.id.commit_extract_cash).performClick();
        // Committing with no copies typed gives the please_tran_copies toast.
        assertEquals(main.getString(R.string.please_tran_copies), ShadowToast.getTextOfLatestToast());

        Debts.type(confirm, R.id.extract_crash, "9.6", R.id.TransferCoefficientRange);
        // 9.6 copies is replaced by 5, the remaining slices, and the toast names that limit.
        assertEquals("5", ((TextView) confirm.findViewById(R.id.extract_crash)).getText().toString());
        assertEquals(String.format(main.getString(R.string.only_number), 5), ShadowToast.getTextOfLatestToast());
        AppRun.settle();
        Debts.type(confirm, R.id.TransferCoefficientRange, "120", R.id.layoutLL);
        // A coefficient over 100 is lowered to 100.
        assertEquals("100", ((TextView) confirm.findViewById(R.id.TransferCoefficientRange)).getText().toString());
        AppRun.settle();
        Debts.type(confirm, R.id.TransferCoefficientRange, "85.5", R.id.layoutLL);
        // 85.5, below the range, is raised to 90, with its own toast. The quote that follows is 5
        // × 100 × 90% = 450, less the 2.25 fee, giving 447.75.
        assertEquals("90", ((TextView) confirm.findViewById(R.id.TransferCoefficientRange)).getText().toString());
        assertEquals(main.getString(R.string.only_number_90), ShadowToast.getTextOfLatestToast());
        // the quote follows: 5 slices at 90%, less the 0.5% fee
        AppRun.waitUntil(() -> "447.75".equals(((TextView) confirm.findViewById(R.id.value3)).getText().toString()));
    }
}
