/*
 * Robolectric tests of password recovery, run against the local LendingServer. A user reaches the
 * recovery screen from the login screen, asks for an SMS or voice code, proves it, and sets a new
 * password. Codes are read from the server's state rather than from the app. The checks cover a
 * wrong code, a confirmation that does not match, an empty phone and an unregistered phone. Each
 * test signs out afterwards so the next starts logged out.
 */
package com.telvoto.android.account;

import static com.telvoto.android.account.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.telvoto.android.AppRun;
import com.telvoto.android.R;
import com.telvoto.android.ui.FindPasswordActivity;
import com.telvoto.android.ui.ui2.TelvoToLoginActivity;
import com.telvoto.android.ui.widget.Title_View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import lendingserver.State;

@RunWith(RobolectricTestRunner.class)
public class FindPasswordTest {

    @After
    public void signOut() {
        AppRun.signOut();
    }

    /** The login screen's "forgot password" link, reached from the left menu. */
    static FindPasswordActivity openFindPassword() throws Exception {
        Activity main = AppRun.start();
        ((Title_View) main.findViewById(R.id.title_View)).backIcon.performClick();
        main.findViewById(R.id.tv_login).performClick();
        TelvoToLoginActivity login = AppRun.follow(main, TelvoToLoginActivity.class);
        login.findViewById(R.id.forgetPassword).performClick();
        return AppRun.follow(login, FindPasswordActivity.class);
    }

    static void waitForToast(Activity screen, String text) {
        // Polls until the latest toast has exactly this text; a toast from an earlier step with
        // the same text would also match.
        AppRun.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void resetsTheLoginPasswordWithAnSmsCode() throws Exception {
        State.User user = AppRun.newUser();
        FindPasswordActivity find = openFindPassword();
        // In the first step the old_password field is where the phone is typed.
        type(find, R.id.old_password, user.phone);
        find.findViewById(R.id.send_code_but).performClick();
        waitForToast(find, find.getString(R.string.code_isSend));
        // The phone field is locked once a code has been sent.
        assertFalse(find.findViewById(R.id.old_password).isEnabled());
        // The code the server made for this phone, typed into the new_password field, which holds
        // the code in this step.
        type(find, R.id.new_password, AppRun.server().state.codes.get(user.phone));
        find.findViewById(R.id.next).performClick();
        AppRun.waitUntil(() -> find.findViewById(R.id.save).getVisibility() == View.VISIBLE);
        // After the code passes, the code field is hidden and the same old_password field takes
        // the new password.
        assertEquals(View.GONE, find.findViewById(R.id.new_password).getVisibility());
        type(find, R.id.old_password, "again2024");
        type(find, R.id.commit_new_password, "again2024");
        find.findViewById(R.id.save).performClick();
        waitForToast(find, find.getString(R.string.update_password_success));
        assertTrue(find.isFinishing());
        // The server's user object is updated in place by the reset.
        assertEquals("again2024", user.password);
    }

    @Test
    public void aVoiceCodeWorksAndAWrongCodeIsRefused() throws Exception {
        State.User user = AppRun.newUser();
        FindPasswordActivity find = openFindPassword();
        type(find, R.id.old_password, user.phone);
        find.findViewById(R.id.voice_code_but).performClick();
        waitForToast(find, find.getString(R.string.voicecode_isSend));
        String code = AppRun.server().state.codes.get(user.phone);
        // Picks a code sure to differ from the real one, so the refusal is certain.
        type(find, R.id.new_password, code.equals("000000") ? "111111" : "000000");
        find.findViewById(R.id.next).performClick();
        waitForToast(find, "验证码错误");
        type(find, R.id.new_password, code);
        find.findViewById(R.id.next).performClick();
        AppRun.waitUntil(() -> find.findViewById(R.id.save).getVisibility() == View.VISIBLE);
        type(find, R.id.old_password, "again2024");
        type(find, R.id.commit_new_password, "again2025");
        find.findViewById(R.id.save).performClick();
        // Read with no waiting: the mismatch toast is shown before any request is sent.
        assertEquals(find.getString(R.string.password_content_inconsist), ShadowToast.getTextOfLatestToast());
        // The password newUser set still starts with "pass", so nothing was changed.
        assertTrue(user.password.startsWith("pass"));
    }

    @Test
    public void anUnknownPhoneOrAnEmptyOneGetsItsMessage() throws Exception {
        FindPasswordActivity find = openFindPassword();
        // With no phone typed, the toast appears at once, without a request.
        find.findViewById(R.id.send_code_but).performClick();
        assertEquals(find.getString(R.string.phone_null), ShadowToast.getTextOfLatestToast());
        // Outside the numbers newUser hands out, which all start with 139, so the server does not
        // know it.
        type(find, R.id.old_password, "13000000009");
        find.findViewById(R.id.send_code_but).performClick();
        waitForToast(find, "该手机号未注册");
        // the phone can be typed again and the send button is back
        assertTrue(find.findViewById(R.id.old_password).isEnabled());
        assertEquals(View.VISIBLE, find.findViewById(R.id.send_code_but).getVisibility());
    }
}
