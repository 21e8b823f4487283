/*
 * Robolectric tests for changing the login password, changing the pay password and recovering the
 * pay password, each checked against the user record in the server state. The flows keep one
 * order: sign in, open the account page, pick a row and a dialog button with Screens.choose,
 * follow the started activity, type into its fields, click save and wait for the screen to finish.
 * After that, AppRun.returnTo brings the account page back to the front so its notice can be read.
 * The edit screens reuse field ids for other roles, so the notes below say what each field holds
 * where the id does not.
 */
package com.telvoto.android.account;

import static com.telvoto.android.account.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.telvoto.android.AppRun;
import com.telvoto.android.R;
import com.telvoto.android.listing.UserSession;
import com.telvoto.android.ui.AccountManagerActivity;
import com.telvoto.android.ui.FindPayPasswordActivity;
import com.telvoto.android.ui.UpdatePasswordActivity;
import com.telvoto.android.ui.UpdatePayPasswordActivity;
import com.telvoto.android.ui.ui2.NewMainActivity;
import com.telvoto.android.ui.ui2.Ui2_FindPayPasswordActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import lendingserver.State;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    @After
    public void signOut() {
        AppRun.signOut();
    }

    @Test
    public void changesTheLoginPassword() throws Exception {
        Activity main = AppRun.start();
        State.User user = AppRun.signIn(main);
        AccountManagerActivity account = Screens.openAccount(main);
        // The login_password row opens a dialog whose ok button starts UpdatePasswordActivity.
        Screens.choose(account, R.id.login_password, R.id.ok);
        UpdatePasswordActivity update = AppRun.follow(account, UpdatePasswordActivity.class);
        type(update, R.id.old_password, user.password);
        type(update, R.id.new_password, "fresh2024");
        type(update, R.id.commit_new_password, "fresh2024");
        update.findViewById(R.id.save).performClick();
        AppRun.waitUntil(update::isFinishing);
        // The server record is updated in place, so the same user object shows the new password.
        assertEquals("fresh2024", user.password);
        AppRun.returnTo(account, update);
        // The success notice is checked on the account page only once it is back in front.
        assertTrue(Screens.notice().contains(account.getString(R.string.password_update_ok)));
    }

    @Test
    public void aWrongOldPasswordOrADifferentConfirmationIsRefused() throws Exception {
        Activity main = AppRun.start();
        State.User user = AppRun.signIn(main);
        AccountManagerActivity account = Screens.openAccount(main);
        Screens.choose(account, R.id.login_password, R.id.ok);
        UpdatePasswordActivity update = AppRun.follow(account, UpdatePasswordActivity.class);
        type(update, R.id.old_password, "notmine1");
        type(update, R.id.new_password, "fresh2024");
        type(update, R.id.commit_new_password, "fresh2025");
        update.findViewById(R.id.save).performClick();
        // The mismatch between fresh2024 and fresh2025 is caught on the device before any request,
        // so it is asserted without waiting.
        assertEquals(update.getString(R.string.password_content_inconsist), ShadowToast.getTextOfLatestToast());
        type(update, R.id.commit_new_password, "fresh2024");
        update.findViewById(R.id.save).performClick();
        // With the confirmation matched, the request reaches the server, which refuses the wrong
        // old password; the toast is a literal, not a resource string.
        AppRun.waitUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Relies on a signed-in user's password starting with pass; a changed one would read
        // fresh2024.
        assertTrue(user.password.startsWith("pass"));
    }

    @Test
    public void anExpiredSessionSendsTheUserToLogInAgain() throws Exception {
        Activity main = AppRun.start();
        State.User user = AppRun.signIn(main);
        AccountManagerActivity account = Screens.openAccount(main);
        Screens.choose(account, R.id.login_password, R.id.ok);
        UpdatePasswordActivity update = AppRun.follow(account, UpdatePasswordActivity.class);
        // Dropping the token on the server record while the app still holds it makes the next
        // request fail as an expired session.
        user.token = null;
        type(update, R.id.old_password, user.password);
        type(update, R.id.new_password, "fresh2024");
        type(update, R.id.commit_new_password, "fresh2024");
        update.findViewById(R.id.save).performClick();
        AppRun.waitUntil(() -> update.getString(R.string.invalid_access_token).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(UserSession.isAccessTokenEmpty());
        // On an invalid token the app clears its session and sends the user back to
        // NewMainActivity.
        assertEquals(NewMainActivity.class.getName(), Shadows.shadowOf(update).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changesThePayPassword() throws Exception {
        Activity main = AppRun.start();
        State.User user = AppRun.signIn(main);
        AccountManagerActivity account = Screens.openAccount(main);
        // On the transaction_password dialog, button1 leads to the change screen and button2 to
        // recovery, as the next test uses.
        Screens.choose(account, R.id.transaction_password, R.id.button1);
        UpdatePayPasswordActivity update = AppRun.follow(account, UpdatePayPasswordActivity.class);
        // Relies on a signed-in user's pay password being 123456.
        type(update, R.id.old_password, "123456");
        type(update, R.id.new_password, "654321");
        type(update, R.id.commit_new_password, "654321");
        update.findViewById(R.id.save).performClick();
        AppRun.waitUntil(update::isFinishing);
        assertEquals("654321", user.payPassword);
        AppRun.returnTo(account, update);
        assertTrue(Screens.notice().contains(account.getString(R.string.pay_password_update_ok)));
    }

    @Test
    public void findsThePayPasswordWithACodeAndTheIdCard() throws Exception {
        Activity main = AppRun.start();
        State.User user = Screens.verifiedUser();
        AppRun.signIn(main, user);
        AccountManagerActivity account = Screens.openAccount(main);
        // Recovery needs a user with a verified name and ID number, hence Screens.verifiedUser.
        Screens.choose(account, R.id.transaction_password, R.id.button2);
        FindPayPasswordActivity find = AppRun.follow(account, FindPayPasswordActivity.class);
        find.findViewById(R.id.send_code_but).performClick();
        // The issued code is read from state.codes, keyed by the user's phone.
        State state = AppRun.server().state;
        AppRun.waitUntil(() -> find.getString(R.string.code_isSend).equals(ShadowToast.getTextOfLatestToast()));
        // On this screen new_password holds the code and commit_new_password the ID number.
        type(find, R.id.new_password, state.codes.get(user.phone));
        // An ID number other than the user's must be refused by the server before the new-password
        // step appears.
        type(find, R.id.commit_new_password, "110105194912310021");
        find.findViewById(R.id.next).performClick();
        AppRun.waitUntil(() -> "身份证号码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(find, R.id.commit_new_password, user.idNo);
        find.findViewById(R.id.next).performClick();
        // save becomes visible only after code and ID number pass; old_password and
        // commit_new_password then take the new pay password.
        AppRun.waitUntil(() -> find.findViewById(R.id.save).getVisibility() == android.view.View.VISIBLE);
        type(find, R.id.old_password, "135790");
        type(find, R.id.commit_new_password, "135790");
        find.findViewById(R.id.save).performClick();
        AppRun.waitUntil(find::isFinishing);
        assertEquals("135790", user.payPassword);
        AppRun.returnTo(account, find);
        assertTrue(Screens.notice().contains(account.getString(R.string.pay_password_update_ok)));
    }

    @Test
    public void findsThePayPasswordOnTheNewerScreenWithAVoiceCode() throws Exception {
        Activity main = AppRun.start();
        State.User user = Screens.verifiedUser();
        AppRun.signIn(main, user);
        // opened by the pay-password dialog of the invest and withdraw screens; started directly here
        Ui2_FindPayPasswordActivity find = Robolectric.buildActivity(Ui2_FindPayPasswordActivity.class).setup().get();
        // The voice-code path also records its code in state.codes, so it is read back the same
        // way as in the previous test.
        find.findViewById(R.id.voice_code_but).performClick();
        State state = AppRun.server().state;
        AppRun.waitUntil(() -> find.getString(R.string.voicecode_isSend).equals(ShadowToast.getTextOfLatestToast()));
        type(find, R.id.new_password, state.codes.get(user.phone));
        type(find, R.id.commit_new_password, user.idNo);
        find.findViewById(R.id.next).performClick();
        AppRun.waitUntil(() -> find.findViewById(R.id.save).getVisibility() == android.view.View.VISIBLE);
        type(find, R.id.old_password, "97531");
        type(find, R.id.commit_new_password, "97531");
        find.findViewById(R.id.save).performClick();
        // A five-digit pay password is refused; the six-digit one typed next is accepted.
        AppRun.waitUntil(() -> "交易密码为6位数字".equals(ShadowToast.getTextOfLatestToast()));
        type(find, R.id.old_password, "975310");
        type(find, R.id.commit_new_password, "975310");
        find.findViewById(R.id.save).performClick();
        AppRun.waitUntil(find::isFinishing);
        assertEquals("975310", user.payPassword);
        // This screen hands RESULT_OK back to whichever screen started it.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(find).getResultCode());
    }
}
