/*
 * Robolectric tests of the withdrawal card flow. A card is added through AddBankActivity: an SMS
 * code, then bank, province and city chosen from list dialogs, then the card number. The card is
 * then shown masked on BankActivity and unbound with two gallery pictures and the pay password.
 * Further tests check that a wrong code is refused and that returns are listed on
 * BackAccountActivity. accountPage reaches the account page through the left menu; pick and
 * waitForList drive Robolectric's latest AlertDialog; choosePicture registers a content URI with
 * the shadow resolver and answers the gallery intent.
 */
package com.telvoto.android.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.telvoto.android.AppRun;
import com.telvoto.android.R;
import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.ui.AccountManagerActivity;
import com.telvoto.android.ui.AddBankActivity;
import com.telvoto.android.ui.BackAccountActivity;
import com.telvoto.android.ui.BankActivity;
import com.telvoto.android.ui.UnBundBankCardActivity;
import com.telvoto.android.ui.widget.BackToTopListView;
import com.telvoto.android.ui.widget.Title_View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;

import lendingserver.LendingServer;
import lendingserver.State;

/** The withdrawal card: added (bank, province, city) on the account page, shown, unbound; money coming back. */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

    @After
    public void signOut() {
        AppRun.signOut();
    }

    /** The account page, from the signed-in left menu's user entry. */
    static AccountManagerActivity accountPage(Activity main) {
        ((Title_View) main.findViewById(R.id.title_View)).backIcon.performClick();
        // Opens the account page from the menu's user entry; the mask click afterwards closes the
        // menu left open on main.
        main.findViewById(R.id.loginOver).performClick();
        AccountManagerActivity account = AppRun.follow(main, AccountManagerActivity.class);
        main.findViewById(R.id.layoutMask).performClick();
        return account;
    }

    static void pick(String item) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Finds the item's index by its label and clicks it in the shadow dialog.
        Shadows.shadowOf(dialog).clickOnItem(RechargeTest.indexOf(dialog, item));
    }

    /** Waits for a new list dialog (after the one shown before, if any). */
    static void waitForList(AlertDialog before) {
        // getLatestAlertDialog keeps returning the previous dialog until a new one appears, so the
        // wait needs a different, showing one.
        AppRun.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != before
                && ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void aCardIsAddedShownAndUnbound() throws Exception {
        Activity main = AppRun.start();
        State.User user = AppRun.signIn(main);
        RechargeTest.myAssets(main, user).finish();
        AccountManagerActivity account = accountPage(main);
        account.findViewById(R.id.bank).performClick();
        AddBankActivity add = AppRun.follow(account, AddBankActivity.class);

        // the phone code first
        add.findViewById(R.id.send_code_but).performClick();
        ((EditText) add.findViewById(R.id.code)).setText(WithdrawTest.sentCode(user));
        // The card fields stay hidden until the code is accepted and layout2 is shown.
        add.findViewById(R.id.next).performClick();
        AppRun.waitUntil(() -> add.findViewById(R.id.layout2).getVisibility() == View.VISIBLE);

        // then bank, province and city (a city wants its province first)
        add.findViewById(R.id.city_area_layout).performClick();
        // Choosing a city before a province only shows this toast.
        assertEquals(add.getString(R.string.please_select_province), ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.select_bank_layout).performClick();
        waitForList(null);
        pick("工商银行");
        // Each dialog is kept so that the next wait needs a newer one.
        AlertDialog banks = ShadowAlertDialog.getLatestAlertDialog();
        add.findViewById(R.id.state_province_layout).performClick();
        waitForList(banks);
        pick("广东省");
        AlertDialog provinces = ShadowAlertDialog.getLatestAlertDialog();
        add.findViewById(R.id.city_area_layout).performClick();
        waitForList(provinces);
        pick("深圳市");
        ((EditText) add.findViewById(R.id.bank_card)).setText("6222020200112233445");
        add.findViewById(R.id.commit_add).performClick();
        // Committing the card closes the screen, and the server then stores the bank and the
        // province and city as separate fields.
        AppRun.waitUntil(add::isFinishing);
        assertEquals(1, user.banks.size());
        State.Card card = user.banks.get(0);
        assertEquals("工商银行", card.bankName);
        assertEquals("广东省 深圳市", card.province + " " + card.city);

        // the card page, once the app has the user again
        RechargeTest.myAssets(main, user).finish();
        // The card number reaches the preferences only after the user is loaded again.
        AppRun.waitUntil(() -> "6222020200112233445".equals(PreferenceStore.getValue("cardNo")));
        account.findViewById(R.id.bank).performClick();
        BankActivity bank = AppRun.follow(account, BankActivity.class);
        assertEquals("工商银行", ((TextView) bank.findViewById(R.id.bank_name)).getText().toString());
        // The masked number shows the first four and the last three digits.
        assertEquals("6222  ****    ****    ****  445", ((TextView) bank.findViewById(R.id.head_number)).getText().toString());

        // unbinding: two pictures from the gallery and the pay password
        bank.findViewById(R.id.unbindBankCardBtn).performClick();
        UnBundBankCardActivity unbind = AppRun.follow(bank, UnBundBankCardActivity.class);
        choosePicture(unbind, R.id.id_picture_btn, "content://media/external/images/media/41");
        choosePicture(unbind, R.id.bankCard_picture_btn, "content://media/external/images/media/42");
        // The label is the URI's last path segment plus ".jpg": media/41 gives "41.jpg".
        assertEquals("41.jpg", ((TextView) unbind.findViewById(R.id.id_picture_addr)).getText().toString());
        ((EditText) unbind.findViewById(R.id.password)).setText(user.payPassword);
        unbind.findViewById(R.id.apply).performClick();
        // A successful apply finishes the screen, shows the success toast and empties the user's
        // card list.
        AppRun.waitUntil(unbind::isFinishing);
        assertEquals(unbind.getString(R.string.apply_unbund_bankCard_success), ShadowToast.getTextOfLatestToast());
        assertTrue(user.banks.isEmpty());
    }

    static void choosePicture(UnBundBankCardActivity unbind, int button, String uri) {
        // A short byte stream is registered for the URI, so the screen can open it.
        Shadows.shadowOf(unbind.getContentResolver()).registerInputStream(Uri.parse(uri),
                new ByteArrayInputStream(new byte[] {(byte) 0x89, 'P', 'N', 'G'}));
        unbind.findViewById(button).performClick();
        unbind.findViewById(R.id.photo_btn).performClick();
        // The photo button starts an ACTION_GET_CONTENT intent; the result sends back RESULT_OK
        // with the URI as its data.
        Intent gallery = Shadows.shadowOf(unbind).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        Shadows.shadowOf(unbind).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse(uri)));
    }

    @Test
    public void aWrongPhoneCodeIsRefused() throws Exception {
        Activity main = AppRun.start();
        State.User user = AppRun.signIn(main);
        RechargeTest.myAssets(main, user).finish();
        AccountManagerActivity account = accountPage(main);
        account.findViewById(R.id.bank).performClick();
        AddBankActivity add = AppRun.follow(account, AddBankActivity.class);
        add.findViewById(R.id.send_code_but).performClick();
        ((EditText) add.findViewById(R.id.code)).setText("000000".equals(WithdrawTest.sentCode(user)) ? "111111" : "000000");
        // The typed code is whichever of two six-digit values differs from the one sent, so it is
        // always wrong.
        add.findViewById(R.id.next).performClick();
        AppRun.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After a refused code, the card fields stay hidden.
        assertEquals(View.GONE, add.findViewById(R.id.layout2).getVisibility());
    }

    @Test
    public void moneyComingBackIsListed() throws Exception {
        // reached from the older "my" tab (TabHostActivity); launched as its click does
        Activity main = AppRun.start();
        State.User user = AppRun.signIn(main);
        LendingServer server = AppRun.server();
        // Each borrow with status 4 gets an investment of 10000 from the user, under the state's
        // lock.
        synchronized (server.state) {
            for (State.Borrow borrow : server.state.borrows.values()) {
                if (borrow.status == 4) {
                    server.state.addInvestment(user, borrow, new BigDecimal(10000));
                }
            }
        }
        // Built with create only, from the same intent the tab's click would launch.
        BackAccountActivity back = Robolectric.buildActivity(BackAccountActivity.class,
                new Intent(main, BackAccountActivity.class)).create().get();
        ListView list = ((BackToTopListView) back.findViewById(R.id.list)).getList();
        // the other tab is chosen before the first tab's page is back: each page fills its own tab
        back.findViewById(R.id.capital_income).performClick();
        AppRun.settle();
        int all = list.getAdapter().getCount();
        // The last row on the first tab shows 10080.0.
        assertTrue(AppRun.texts(list.getAdapter().getView(all - 1, null, list)).contains("10080.0"));
        back.findViewById(R.id.income_detail).performClick();
        // The income tab lists fewer rows, and its first row shows 80.0 without the 10080.0
        // amount.
        int upcoming = list.getAdapter().getCount();
        assertTrue(upcoming > 0 && upcoming < all);
        String row = AppRun.texts(list.getAdapter().getView(0, null, list));
        assertTrue(row, row.contains("80.0") && !row.contains("10080.0"));
    }
}
