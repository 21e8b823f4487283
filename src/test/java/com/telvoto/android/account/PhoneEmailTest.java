/*
 * Robolectric tests for changing the phone number and for setting or changing the email, checking
 * the server record, the stored phone and the row contents on the account page. Changing the phone
 * takes two steps on one screen: ID number and pay password, then the new phone and a code sent to
 * it. Changing an email first needs a code and the ID number, while setting a first email needs
 * only the pay password and leaves an unverified address with a dialog that can send the
 * activation mail.
 */
package com.telvoto.android.account;

import static com.telvoto.android.account.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.telvoto.android.AppRun;
import com.telvoto.android.R;
import com.telvoto.android.ui.AccountManagerActivity;
import com.telvoto.android.ui.RealNameVerifyActivity;
import com.telvoto.android.ui.SetVerifyEmailActivity;
import com.telvoto.android.ui.UpdateEmailActivity;
import com.telvoto.android.ui.UpdatePhoneActivity;
import com.telvoto.android.util.DateUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import lendingserver.State;

@RunWith(RobolectricTestRunner.class)
public class PhoneEmailTest {

    @After
    public void signOut() {
        AppRun.signOut();
    }

    /**
     * Each account row holds a child with id content; the row is found first so that row's own
     * content text is read.
     */
    static String content(Activity screen, int row) {
        return ((android.widget.TextView) screen.findViewById(row).findViewById(R.id.content)).getText().toString();
    }

    @Test
    public void changesThePhoneAfterPayPasswordIdCardAndACodeToTheNewPhone() throws Exception {
        Activity main = AppRun.start();
        State.User user = AppRun.signIn(main, Screens.verifiedUser());
        String oldPhone = user.phone;
        AccountManagerActivity account = Screens.openAccount(main);
        Screens.choose(account, R.id.phone, R.id.ok);
        UpdatePhoneActivity update = AppRun.follow(account, UpdatePhoneActivity.class);
        // Step one: new_password holds the ID number and commit_new_password the pay password,
        // 123456 for a signed-in user.
        type(update, R.id.new_password, user.idNo);
        type(update, R.id.commit_new_password, "123456");
        update.findViewById(R.id.next).performClick();
        // old_password becomes visible only after step one passes; it then holds the new phone.
        AppRun.waitUntil(() -> update.findViewById(R.id.old_password).getVisibility() == View.VISIBLE);
        // Offset by nextId so the number is not yet registered; a nextId of 7 gives 13500000007.
        String newPhone = String.valueOf(13500000000L + AppRun.server().state.nextId());
        type(update, R.id.old_password, newPhone);
        update.findViewById(R.id.send_code_but).performClick();
        AppRun.waitUntil(() -> update.getString(R.string.code_isSend).equals(ShadowToast.getTextOfLatestToast()));
        // In step two new_password holds the code the server sent to the new phone.
        type(update, R.id.new_password, AppRun.server().state.codes.get(newPhone));
        update.findViewById(R.id.save).performClick();
        AppRun.waitUntil(update::isFinishing);
        assertEquals(newPhone, user.phone);
        // The old phone no longer maps to any user, so the record is moved to the new number
        // rather than copied.
        assertNull(AppRun.server().state.usersByPhone.get(oldPhone));
        assertEquals(newPhone, DateUtils.getPhone());
        AppRun.returnTo(account, update);
        assertEquals(newPhone, content(account, R.id.phone));
        assertTrue(Screens.notice().contains(account.getString(R.string.phone_update_ok)));
    }

    @Test
    public void changingThePhoneWantsTheRealNameFirstAndTheRightPayPassword() throws Exception {
        Activity main = AppRun.start();
        AppRun.signIn(main);
        AccountManagerActivity account = Screens.openAccount(main);
        Screens.choose(account, R.id.phone, R.id.ok);
        // A user without a verified real name is stopped with this toast and sent to
        // RealNameVerifyActivity instead.
        assertEquals(account.getString(R.string.befor_phone_update), ShadowToast.getTextOfLatestToast());
        AppRun.follow(account, RealNameVerifyActivity.class);

        // Marks the user verified directly on the server record, then opens the phone screen
        // straight away, bypassing the verify screen.
        State.User user = AppRun.server().state.usersByPhone.get(DateUtils.getPhone());
        user.realName = "李四";
        user.idNo = "11010519491231002X";
        UpdatePhoneActivity update = org.robolectric.Robolectric.buildActivity(UpdatePhoneActivity.class).setup().get();
        type(update, R.id.new_password, user.idNo);
        type(update, R.id.commit_new_password, "000000");
        update.findViewById(R.id.next).performClick();
        AppRun.waitUntil(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // With the wrong pay password, step two never opens.
        assertEquals(View.GONE, update.findViewById(R.id.old_password).getVisibility());
    }

    @Test
    public void setsTheEmailWithThePayPassword() throws Exception {
        Activity main = AppRun.start();
        State.User user = AppRun.signIn(main);
        AccountManagerActivity account = Screens.openAccount(main);
        // A new user has no email, so the row shows the unset text.
        assertEquals(account.getString(R.string.unset), content(account, R.id.email));
        account.findViewById(R.id.email).performClick();
        SetVerifyEmailActivity set = AppRun.follow(account, SetVerifyEmailActivity.class);
        // old_password holds the email address and new_password the pay password.
        type(set, R.id.old_password, "me@example.com");
        type(set, R.id.new_password, "12345");
        set.findViewById(R.id.save).performClick();
        // A five-digit pay password is refused on the device, so the toast is asserted at once.
        assertEquals("交易密码为6位数字", ShadowToast.getTextOfLatestToast());
        type(set, R.id.new_password, "123456");
        set.findViewById(R.id.save).performClick();
        AppRun.waitUntil(set::isFinishing);
        assertEquals("me@example.com", user.email);
        AppRun.returnTo(account, set);
        assertEquals("me@example.com", content(account, R.id.email));
        // A freshly set email is shown with the un_verify label.
        assertTrue(AppRun.texts(account.findViewById(R.id.email)).contains(account.getString(R.string.un_verify)));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // its button offers "send again", which sends the activation mail and shows the dialog again
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        // button1 on the reopened dialog sends the activation mail, which the server record counts
        // in activationMails.
        ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
        AppRun.settle();
        assertEquals(1, user.activationMails);
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.button1));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void changesTheEmailAfterACodeAndTheIdCard() throws Exception {
        Activity main = AppRun.start();
        State.User user = Screens.verifiedUser();
        user.email = "old@example.com";
        // Starts from an email whose emailActivate is "2"; the changed address is expected to be
        // stored with "1".
        user.emailActivate = "2";
        AppRun.signIn(main, user);
        AccountManagerActivity account = Screens.openAccount(main);
        assertEquals("old@example.com", content(account, R.id.email));
        // On the email dialog, button1 leads to the change screen.
        Screens.choose(account, R.id.email, R.id.button1);
        UpdateEmailActivity update = AppRun.follow(account, UpdateEmailActivity.class);
        update.findViewById(R.id.send_code_but).performClick();
        AppRun.waitUntil(() -> update.getString(R.string.code_isSend).equals(ShadowToast.getTextOfLatestToast()));
        // new_password takes the code and commit_new_password the ID number; after step one,
        // commit_new_password takes the new address.
        type(update, R.id.new_password, AppRun.server().state.codes.get(user.phone));
        type(update, R.id.commit_new_password, user.idNo);
        update.findViewById(R.id.next).performClick();
        AppRun.waitUntil(() -> update.findViewById(R.id.save).getVisibility() == View.VISIBLE);
        type(update, R.id.commit_new_password, "new@example.com");
        update.findViewById(R.id.save).performClick();
        AppRun.waitUntil(update::isFinishing);
        assertEquals("new@example.com", user.email);
        assertEquals("1", user.emailActivate);
        AppRun.returnTo(account, update);
        assertEquals("new@example.com", content(account, R.id.email));
    }
}
