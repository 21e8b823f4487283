/*
 * Robolectric tests that drive the sign-in and sign-out screens against the server state reached
 * through AppRun, then check the session token, the stored phone and what the main screen shows.
 * Each test starts the main screen, gets a user from AppRun, clicks real widgets and uses
 * AppRun.waitUntil for anything that depends on a server reply, while validation toasts are
 * asserted right after the click. Session state is static (UserSession, UserManager, DateUtils),
 * so the shared sign-out after every test keeps one test's login from leaking into the next.
 */
package com.telvoto.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.telvoto.android.AppRun;
import com.telvoto.android.R;
import com.telvoto.android.data.UserManager;
import com.telvoto.android.listing.UserSession;
import com.telvoto.android.ui.AccountManagerActivity;
import com.telvoto.android.ui.SetGesturePasswordActivity;
import com.telvoto.android.ui.ui2.TelvoToLoginActivity;
import com.telvoto.android.util.DateUtils;
import com.telvoto.android.ui.widget.Title_View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import lendingserver.State;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Runs after every test, failed ones included, so the static session is empty when the next
     * test starts.
     */
    @After
    public void signOut() {
        AppRun.signOut();
    }

    @Test
    public void signsInFromTheLeftMenu() throws Exception {
        Activity main = AppRun.start();
        State.User user = AppRun.newUser();
        AppRun.logIn(main, user);
        // The token must equal the one the server record holds for this user, not merely be
        // non-empty.
        assertEquals(user.token, UserSession.getAccessToken());
        assertEquals(user.phone, UserManager.getInstance().getUser().getCellPhone());
        // loginOver is the signed-in panel; its counterpart needLogin is checked in the logout
        // test.
        assertEquals(View.VISIBLE, main.findViewById(R.id.loginOver).getVisibility());
        assertEquals(user.phone, ((TextView) main.findViewById(R.id.user_name)).getText().toString());
        // no gesture stored yet: the login offers to set one
        assertEquals(SetGesturePasswordActivity.class.getName(),
                Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logsOutFromTheAccountPage() throws Exception {
        Activity main = AppRun.start();
        State.User user = AppRun.signIn(main);
        AccountManagerActivity account = Screens.openAccount(main);
        // Lets pending work on the account page finish before the exit row is clicked, so the
        // dialog opens over a settled screen.
        AppRun.settle();
        Screens.choose(account, R.id.exit_login, R.id.ok);
        assertTrue(account.isFinishing());
        // The local token is cleared at once, while the server record is cleared later, hence the
        // wait on user.token below.
        assertTrue(UserSession.isAccessTokenEmpty());
        AppRun.waitUntil(() -> user.token == null);
        assertEquals(View.VISIBLE, main.findViewById(R.id.needLogin).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.loginOver).getVisibility());
    }

    @Test
    public void theOlderLoginScreenSignsInAndOffersTheGesture() throws Exception {
        AppRun.start();
        State.User user = AppRun.newUser();
        // reached only from the older main screen's tabs: started as its login entry starts it
        com.telvoto.android.ui.TelvoToLoginActivity login =
                Robolectric.buildActivity(com.telvoto.android.ui.TelvoToLoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.login_phone)).setText(user.phone);
        ((TextView) login.findViewById(R.id.login_password)).setText(user.password);
        login.findViewById(R.id.login_button).performClick();
        // The screen finishes only after a successful reply, so waiting on isFinishing also waits
        // for the server round trip.
        AppRun.waitUntil(login::isFinishing);
        assertEquals(user.token, UserSession.getAccessToken());
        // Read back through DateUtils.getPhone, the same store the phone-change test checks.
        assertEquals(user.phone, DateUtils.getPhone());
        assertEquals(SetGesturePasswordActivity.class.getName(),
                Shadows.shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptyFieldOrAWrongPasswordGetsItsMessage() throws Exception {
        Activity main = AppRun.start();
        State.User user = AppRun.newUser();
        ((Title_View) main.findViewById(R.id.title_View)).backIcon.performClick();
        main.findViewById(R.id.tv_login).performClick();
        TelvoToLoginActivity login = AppRun.follow(main, TelvoToLoginActivity.class);
        // With both fields empty the phone check fires first; the password check is reached only
        // once a phone is typed.
        login.findViewById(R.id.login_button).performClick();
        assertEquals(login.getString(R.string.phone_null), ShadowToast.getTextOfLatestToast());
        ((TextView) login.findViewById(R.id.login_phone)).setText(user.phone);
        login.findViewById(R.id.login_button).performClick();
        assertEquals(login.getString(R.string.password_null), ShadowToast.getTextOfLatestToast());
        ((TextView) login.findViewById(R.id.login_phone)).setText(user.phone);
        ((TextView) login.findViewById(R.id.login_password)).setText("wrong1");
        login.findViewById(R.id.login_button).performClick();
        // Waited for, unlike the empty-field toasts, because it comes with the reply; matched as a
        // literal rather than a string resource.
        AppRun.waitUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A failed login must leave no token behind.
        assertTrue(UserSession.isAccessTokenEmpty());
    }
}
