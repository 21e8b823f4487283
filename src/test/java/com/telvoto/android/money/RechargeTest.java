/*
 * Covers recharge from My assets. A bank is chosen and paid through the payment plugin, which is
 * registered as installed and whose result the test forces. Otherwise a recharge card is chosen,
 * added or deleted on its own screen and sent to the platform's payment order. Helpers give the
 * user a real name, open My assets and wait for it to load, then drive the recharge screen up to
 * submit. The assertions read both the screens and the server's State: balance, records and cards.
 */
package com.telvoto.android.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.payplugin.PayPluginAssist;
import com.telvoto.android.AppRun;
import com.telvoto.android.R;
import com.telvoto.android.config.AppConfig;
import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.ui.AddRechargeBankActivity;
import com.telvoto.android.ui.SelectBankActivity;
import com.telvoto.android.ui.SelectRechargeBankActivity;
import com.telvoto.android.ui.ui2.Ui2_MyAssertActivity;
import com.telvoto.android.ui.ui2.Ui2_RechargeActivity;
import com.telvoto.android.ui.widget.SelectRechargeBankItem;
import com.telvoto.android.ui.widget.Title_View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import lendingserver.LendingServer;
import lendingserver.State;

/** Recharge from My assets: through the payment plugin (a bank), or a recharge card paid by the platform. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    @After
    public void reset() {
        // Clears the forced paid result so a later test starts with the plugin failing, then signs
        // out.
        PayPluginAssist.setPaidForTest(false);
        AppRun.signOut();
    }

    /** A signed-in user with a real name, on My assets (which loads the user and the sums). */
    static Ui2_MyAssertActivity myAssets(Activity main, State.User user) throws Exception {
        // Sets the identity fields under the state's lock before the app loads the user.
        synchronized (AppRun.server().state) {
            user.realName = "张三";
            user.idNo = "110101199003074514";
        }
        main.findViewById(R.id.item_zichan).performClick();
        Ui2_MyAssertActivity assets = AppRun.follow(main, Ui2_MyAssertActivity.class);
        // The preference reaching 2 marks that My assets has loaded the user.
        AppRun.waitUntil(() -> "2".equals(PreferenceStore.getValue("idNoAuthStatus")));
        return assets;
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The payment plugin installed on the device, as PayEasePay looks for it. */
    static void installPlugin() {
        // Registered in the package manager under the package name PayEasePay looks for, so
        // recharge goes through the plugin.
        PackageInfo plugin = new PackageInfo();
        plugin.packageName = "com.unionpay.uppay";
        plugin.applicationInfo = new ApplicationInfo();
        plugin.applicationInfo.packageName = plugin.packageName;
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(plugin);
    }

    /** Recharge screen with a bank chosen (one the platform does not bill cards of), amount typed, submitted. */
    static Ui2_RechargeActivity rechargeThroughPlugin(Ui2_MyAssertActivity assets, String amount) throws Exception {
        LendingServer server = AppRun.server();
        installPlugin();
        assets.findViewById(R.id.recharge).performClick();
        Ui2_RechargeActivity recharge = AppRun.follow(assets, Ui2_RechargeActivity.class);
        TextView bankName = recharge.findViewById(R.id.bank_name);
        // The screen first asks the server for the user's recharge cards; with none, it shows the
        // add_bank text.
        AppRun.waitUntil(() -> server.calls.contains("/api/user/rechargebankcard/list") && !recharge.isFinishing());
        assertEquals(recharge.getString(R.string.add_bank), bankName.getText().toString());
        recharge.findViewById(R.id.bankLayout).performClick();
        SelectBankActivity select = AppRun.follow(recharge, SelectBankActivity.class);
        ListView banks = select.findViewById(R.id.bank_list);
        // Waits for the five banks offered to load.
        AppRun.waitUntil(() -> banks.getAdapter().getCount() == 5);
        // the third row (below the fold of the small screen): the row view the list makes for it
        banks.getAdapter().getView(2, null, banks).performClick();
        // Finishes the select screen and hands its result back to recharge, which then shows the
        // chosen bank.
        AppRun.returnTo(recharge, select);
        assertEquals("农业银行", bankName.getText().toString());
        ((EditText) recharge.findViewById(R.id.recharge_amount)).setText(amount);
        recharge.findViewById(R.id.commit_recharge).performClick();
        return recharge;
    }

    @Test
    public void rechargeThroughThePaymentPluginEndsUnpaid() throws Exception {
        Activity main = AppRun.start();
        State.User user = AppRun.signIn(main);
        Ui2_MyAssertActivity assets = myAssets(main, user);
        Ui2_RechargeActivity recharge = rechargeThroughPlugin(assets, "100");
        // Without a forced paid result the plugin reports failure, and the result dialog offers
        // recharging again.
        AppRun.waitUntil(() -> latestDialog() != null && latestDialog().findViewById(R.id.recharge_again) != null);
        assertEquals(PayPluginAssist.PAY_RESULT_FAIL, PayPluginAssist.getPayResult());
        System.out.println(AppRun.texts(latestDialog().getWindow().getDecorView()));
        latestDialog().findViewById(R.id.recharge_again).performClick();
        // Recharging again keeps the recharge screen open.
        assertFalse(recharge.isFinishing());
        // the limits are a page of the platform's
        ((Title_View) recharge.findViewById(R.id.title_view)).rightTextView.performClick();
        // Opens AppConfig's limit URL in the url extra.
        assertEquals(AppConfig.getRechargeLimitUrl(), Shadows.shadowOf(recharge).getNextStartedActivity().getStringExtra("url"));
        // A failed payment leaves the balance at zero and records nothing.
        assertEquals(0, user.balance.signum());
        assertTrue(user.records.isEmpty());
    }

    @Test
    public void aPaidRechargeRaisesTheBalance() throws Exception {
        Activity main = AppRun.start();
        State.User user = AppRun.signIn(main);
        Ui2_MyAssertActivity assets = myAssets(main, user);
        // Forced paid: the plugin reports success, the server credits the amount, and the screen
        // finishes.
        PayPluginAssist.setPaidForTest(true);
        Ui2_RechargeActivity recharge = rechargeThroughPlugin(assets, "100");
        AppRun.waitUntil(recharge::isFinishing);
        assertEquals(recharge.getString(R.string.recharge_ok), ShadowToast.getTextOfLatestToast());
        // compareTo ignores scale, so 100 and 100.00 compare equal.
        assertEquals(0, new BigDecimal(100).compareTo(user.balance));
        AppRun.returnTo(assets, recharge);
        // Back on My assets, a dialog suggests investing the money.
        assertTrue(AppRun.texts(latestDialog().getWindow().getDecorView()).contains(assets.getString(R.string.recharge_ok_invest)));
        // Opening My assets again reloads the sums, and the usable sum then reads 100.
        Ui2_MyAssertActivity again = myAssets(main, user);
        TextView usable = again.findViewById(R.id.usableSum);
        AppRun.waitUntil(() -> "100".equals(usable.getText().toString()));
    }

    @Test
    public void aRechargeCardIsChosenOrAddedAndPaidByTheCardStaysUnpaid() throws Exception {
        Activity main = AppRun.start();
        State.User user = AppRun.signIn(main);
        LendingServer server = AppRun.server();
        synchronized (server.state) {
            // A recharge card the user already has, with holder and id number matching those that
            // myAssets sets.
            State.Card card = new State.Card(server.state.nextId(), "1", "工商银行", "6222020200112233445");
            card.holder = "张三";
            card.idNo = "110101199003074514";
            user.rechargeCards.add(card);
        }
        Ui2_MyAssertActivity assets = myAssets(main, user);
        assets.findViewById(R.id.recharge).performClick();
        Ui2_RechargeActivity recharge = AppRun.follow(assets, Ui2_RechargeActivity.class);
        TextView bankName = recharge.findViewById(R.id.bank_name);
        // The existing card is selected by default, so its bank name appears.
        AppRun.waitUntil(() -> "工商银行".equals(bankName.getText().toString()));

        // the card row opens the recharge cards; add one there
        recharge.findViewById(R.id.bankLayout).performClick();
        SelectRechargeBankActivity select = AppRun.follow(recharge, SelectRechargeBankActivity.class);
        LinearLayout cards = select.findViewById(R.id.banklist);
        AppRun.waitUntil(() -> cards.getChildCount() == 1);
        select.findViewById(R.id.add_bank).performClick();
        AddRechargeBankActivity add = AppRun.follow(select, AddRechargeBankActivity.class);
        ((EditText) add.findViewById(R.id.bankor_edit)).setText("张三");
        ((EditText) add.findViewById(R.id.idcode_edit)).setText("110101199003074514");
        add.findViewById(R.id.bank_name).performClick();
        AppRun.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Picks the bank by label from the list dialog.
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(indexOf(ShadowAlertDialog.getLatestAlertDialog(), "招商银行"));
        ((EditText) add.findViewById(R.id.bank_card_edit)).setText("6225880137004321");
        add.findViewById(R.id.commit).performClick();
        AppRun.waitUntil(add::isFinishing);
        // The server keeps both cards, with the new one last.
        assertEquals(2, user.rechargeCards.size());
        assertEquals("招商银行", user.rechargeCards.get(1).bankName);
        AppRun.returnTo(select, add);
        AppRun.returnTo(recharge, select);
        // The card just added becomes the one in use.
        assertEquals("招商银行", bankName.getText().toString());

        // choose the first card again: select it and go back
        recharge.findViewById(R.id.bankLayout).performClick();
        SelectRechargeBankActivity again = AppRun.follow(recharge, SelectRechargeBankActivity.class);
        LinearLayout list = again.findViewById(R.id.banklist);
        AppRun.waitUntil(() -> list.getChildCount() == 2);
        ((SelectRechargeBankItem) list.getChildAt(1)).bankLayout.performLongClick();
        // The new card in the second row is in use, so its long press is refused with this toast
        // instead of a delete dialog.
        assertEquals("选择卡正在使用中，不允许修改或者删除", ShadowToast.getTextOfLatestToast());
        ((SelectRechargeBankItem) list.getChildAt(0)).bankLayout.performClick();
        // Row 0 was clicked to select the first card, and the back key leaves the screen carrying
        // that choice.
        again.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppRun.returnTo(recharge, again);
        assertEquals("工商银行", bankName.getText().toString());

        // a card not in use is deleted with a long press
        recharge.findViewById(R.id.bankLayout).performClick();
        SelectRechargeBankActivity third = AppRun.follow(recharge, SelectRechargeBankActivity.class);
        LinearLayout rows = third.findViewById(R.id.banklist);
        AppRun.waitUntil(() -> rows.getChildCount() == 2);
        ((SelectRechargeBankItem) rows.getChildAt(1)).bankLayout.performLongClick();
        // The second card is no longer in use, so its long press opens a confirm dialog, and ok
        // deletes the card on the server.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        AppRun.waitUntil(() -> rows.getChildCount() == 1);
        assertEquals(1, user.rechargeCards.size());
        third.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppRun.returnTo(recharge, third);
        // Deleting the other card leaves the first one selected.
        assertEquals("工商银行", bankName.getText().toString());

        ((EditText) recharge.findViewById(R.id.recharge_amount)).setText("200");
        recharge.findViewById(R.id.commit_recharge).performClick();
        // Paying by recharge card calls the payment order endpoint. The answer, shown in an alert,
        // carries 2008 and credits nothing.
        AppRun.waitUntil(() -> server.calls.contains("/api/pay/paymentOrder") && ShadowAlertDialog.getLatestAlertDialog() != null
                && String.valueOf(Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).contains("2008"));
        assertEquals(0, user.balance.signum());
    }

    static int indexOf(android.app.AlertDialog dialog, String item) {
        // Compares labels by content, since items are CharSequences. A label that is not offered
        // fails the test by name.
        CharSequence[] items = Shadows.shadowOf(dialog).getItems();
        for (int i = 0; i < items.length; i++) {
            if (item.contentEquals(items[i])) {
                return i;
            }
        }
        throw new AssertionError(item + " not offered");
    }

    @Test
    public void anEmptyAmountIsAskedFor() throws Exception {
        Activity main = AppRun.start();
        State.User user = AppRun.signIn(main);
        Ui2_MyAssertActivity assets = myAssets(main, user);
        assets.findViewById(R.id.recharge).performClick();
        Ui2_RechargeActivity recharge = AppRun.follow(assets, Ui2_RechargeActivity.class);
        // Submitting with no amount typed shows the Amount_null prompt in a dialog.
        recharge.findViewById(R.id.commit_recharge).performClick();
        assertTrue(AppRun.texts(latestDialog().getWindow().getDecorView()).contains(recharge.getString(R.string.Amount_null)));
    }
}
