/*
 * Robolectric tests for registration on the newer and older register screens, the service
 * agreement page both open, and the nickname and user name rules. Registration is two steps: phone
 * and password, with the agreement box ticked, make the server issue a code and reveal the
 * register2 section; then code, nickname and pay password create the user and sign in. The new
 * user is then offered the gesture setup, and leaving it opens the account page. Phones are built
 * from nextId so each test registers a number no user has.
 */
package com.telvoto.android.account;

import static com.telvoto.android.account.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.telvoto.android.AppRun;
import com.telvoto.android.R;
import com.telvoto.android.listing.UserSession;
import com.telvoto.android.ui.AccountManagerActivity;
import com.telvoto.android.ui.SetGesturePasswordActivity;
import com.telvoto.android.ui.WebNoPassWordViewActivity;
import com.telvoto.android.ui.ui2.TelvoToRegisterActivity;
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
public class RegisterTest {

    @After
    public void signOut() {
        AppRun.signOut();
    }

    @Test
    public void registersWithPhoneCodeAndPassword() throws Exception {
        Activity main = AppRun.start();
        ((Title_View) main.findViewById(R.id.title_View)).backIcon.performClick();
        main.findViewById(R.id.tv_register).performClick();
        TelvoToRegisterActivity register = AppRun.follow(main, TelvoToRegisterActivity.class);
        // A nextId of 12 gives 13600000012, a range apart from the 135 numbers the phone-change
        // test builds.
        String phone = String.valueOf(13600000000L + AppRun.server().state.nextId());
        type(register, R.id.register_phone, phone);
        type(register, R.id.register_password, "secret88");
        ((ToggleButton) register.findViewById(R.id.checkbox)).setChecked(true);
        register.findViewById(R.id.register_button).performClick();
        State state = AppRun.server().state;
        // The code appears in state.codes before the reply is handled on the screen, so both the
        // code and the visible second step are waited for.
        AppRun.waitUntil(() -> state.codes.containsKey(phone));
        AppRun.waitUntil(() -> register.findViewById(R.id.register2).getVisibility() == View.VISIBLE);

        type(register, R.id.register_Captch, state.codes.get(phone));
        type(register, R.id.register_nickname, "newbie_1");
        type(register, R.id.transaction_password, "246810");
        // With code, nickname and pay password filled, the commit button must be enabled.
        assertTrue(register.findViewById(R.id.commit_button).isEnabled());
        register.findViewById(R.id.commit_button).performClick();
        // A successful commit leads to the gesture setup, as a login without a stored gesture
        // does.
        Screens.waitForScreen(register, SetGesturePasswordActivity.class);

        // The record exists only after the commit; step one alone creates no user, as the mistakes
        // test checks.
        State.User user = state.usersByPhone.get(phone);
        assertEquals("secret88", user.password);
        assertEquals("246810", user.payPassword);
        assertEquals("newbie_1", user.nickname);
        assertEquals(user.token, UserSession.getAccessToken());
        // the gesture setup follows; leaving it opens the account page
        SetGesturePasswordActivity gesture = AppRun.follow(register, SetGesturePasswordActivity.class);
        ((Title_View) gesture.findViewById(R.id.title)).backIcon.performClick();
        // Robolectric does not pass results between activities on its own, so the gesture screen's
        // result code and intent are handed back to the register screen by hand.
        Shadows.shadowOf(register).receiveResult(new Intent(register, SetGesturePasswordActivity.class),
                Shadows.shadowOf(gesture).getResultCode(), Shadows.shadowOf(gesture).getResultIntent());
        // The register screen finishes on that result and starts the account page.
        assertTrue(register.isFinishing());
        AccountManagerActivity account = AppRun.follow(register, AccountManagerActivity.class);
        assertTrue(AppRun.texts(account.findViewById(R.id.info)).contains("newbie_1"));
    }

    @Test
    public void theAgreementOpensFromBothRegisterScreens() throws Exception {
        AppRun.start();
        TelvoToRegisterActivity register = Robolectric.buildActivity(TelvoToRegisterActivity.class).setup().get();
        register.findViewById(R.id.service_agreement).performClick();
        WebNoPassWordViewActivity page = AppRun.follow(register, WebNoPassWordViewActivity.class);
        assertEquals(register.getString(R.string.V2ld_service_agreement),
                ((Title_View) page.findViewById(R.id.title)).titleTextView.getText().toString());
        // Only the path suffix of the loaded URL is checked, so the test does not depend on the
        // host.
        assertTrue(Shadows.shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("/phone/contract.do"));

        // The older screen of the same name in the ui package must open the same page.
        com.telvoto.android.ui.TelvoToRegisterActivity older =
                Robolectric.buildActivity(com.telvoto.android.ui.TelvoToRegisterActivity.class).setup().get();
        older.findViewById(R.id.service_agreement).performClick();
        page = AppRun.follow(older, WebNoPassWordViewActivity.class);
        assertTrue(Shadows.shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("/phone/contract.do"));
    }

    @Test
    public void theOlderRegisterScreenRegistersToo() throws Exception {
        AppRun.start();
        // reached from the older login screen and the older main screen's tabs: started directly
        com.telvoto.android.ui.TelvoToRegisterActivity register =
                Robolectric.buildActivity(com.telvoto.android.ui.TelvoToRegisterActivity.class).setup().get();
        String phone = String.valueOf(13600000000L + AppRun.server().state.nextId());
        type(register, R.id.register_phone, phone);
        // The older screen asks for the nickname in step one; the newer one asks in step two.
        type(register, R.id.register_nickname, "older_1");
        type(register, R.id.register_password, "secret99");
        ((ToggleButton) register.findViewById(R.id.checkbox)).setChecked(true);
        register.findViewById(R.id.register_button).performClick();
        State state = AppRun.server().state;
        AppRun.waitUntil(() -> state.codes.containsKey(phone));
        AppRun.waitUntil(() -> register.findViewById(R.id.register2).getVisibility() == View.VISIBLE);
        // Step two echoes the phone typed in step one.
        assertEquals(phone, ((TextView) register.findViewById(R.id.phone)).getText().toString());
        type(register, R.id.register_Captch, state.codes.get(phone));
        type(register, R.id.transaction_password, "135246");
        register.findViewById(R.id.commit_button).performClick();
        Screens.waitForScreen(register, SetGesturePasswordActivity.class);
        State.User user = state.usersByPhone.get(phone);
        assertEquals("older_1", user.nickname);
        assertEquals("135246", user.payPassword);
        assertEquals(user.token, UserSession.getAccessToken());
    }

    @Test
    public void eachMistakeOnTheWayGetsItsMessage() throws Exception {
        AppRun.start();
        TelvoToRegisterActivity register = Robolectric.buildActivity(TelvoToRegisterActivity.class).setup().get();
        // Each click of register_button stops at the first missing item, in the order phone,
        // password, agreement.
        register.findViewById(R.id.register_button).performClick();
        assertEquals(register.getString(R.string.phone_null), ShadowToast.getTextOfLatestToast());
        State.User known = AppRun.newUser();
        type(register, R.id.register_phone, known.phone);
        register.findViewById(R.id.register_button).performClick();
        assertEquals(register.getString(R.string.password_null), ShadowToast.getTextOfLatestToast());
        type(register, R.id.register_password, "secret88");
        register.findViewById(R.id.register_button).performClick();
        assertEquals(register.getString(R.string.please_read_and_agree), ShadowToast.getTextOfLatestToast());
        ((ToggleButton) register.findViewById(R.id.checkbox)).setChecked(true);
        register.findViewById(R.id.register_button).performClick();
        // An already registered phone is refused by the server, so this toast comes with the
        // reply; the screen keeps send_code_but visible.
        AppRun.waitUntil(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, register.findViewById(R.id.send_code_but).getVisibility());

        String phone = String.valueOf(13600000000L + AppRun.server().state.nextId());
        type(register, R.id.register_phone, phone);
        register.findViewById(R.id.register_button).performClick();
        State state = AppRun.server().state;
        AppRun.waitUntil(() -> state.codes.containsKey(phone));
        // Lets the reply that opens step two be handled before the commit is clicked.
        AppRun.settle();
        register.findViewById(R.id.commit_button).performClick();
        // With every step-two field empty, the code check fires first.
        assertEquals(register.getString(R.string.captch_null), ShadowToast.getTextOfLatestToast());
        String code = state.codes.get(phone);
        type(register, R.id.register_Captch, code);
        type(register, R.id.register_nickname, "x!");
        type(register, R.id.transaction_password, "246810");
        register.findViewById(R.id.commit_button).performClick();
        // x! breaks the nickname rule because ! is not allowed, and it is rejected on the device,
        // so no user appears.
        assertEquals(register.getString(R.string.nickname_wrong), ShadowToast.getTextOfLatestToast());
        AppRun.settle();
        assertFalse(state.usersByPhone.containsKey(phone));
        // Picks a code sure to differ from the issued one: 111111 if the issued code is 000000,
        // otherwise 000000.
        type(register, R.id.register_Captch, code.equals("000000") ? "111111" : "000000");
        type(register, R.id.register_nickname, "newbie_2");
        type(register, R.id.transaction_password, "246810");
        register.findViewById(R.id.commit_button).performClick();
        AppRun.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code leaves the phone unregistered.
        assertTrue(!state.usersByPhone.containsKey(phone));
    }

    @Test
    public void aNicknameIsTwoToTwentyLettersDigitsUnderscoresOrChinese() {
        // Nicknames are 2 to 20 letters, digits, underscores or Chinese characters; the
        // 20-character string passes and the same string with one more digit (21) fails.
        assertTrue(TelvoToRegisterActivity.isValidNickname("ab_1"));
        assertTrue(TelvoToRegisterActivity.isValidNickname("小明"));
        assertTrue(TelvoToRegisterActivity.isValidNickname("abcdefghij0123456789"));
        assertFalse(TelvoToRegisterActivity.isValidNickname("a"));
        assertFalse(TelvoToRegisterActivity.isValidNickname("abcdefghij01234567890"));
        // A hyphen is outside the allowed set.
        assertFalse(TelvoToRegisterActivity.isValidNickname("ab-1"));
        // The older screen's isValidUserName is a separate rule: a space fails and ab1 passes.
        assertFalse(com.telvoto.android.ui.TelvoToRegisterActivity.isValidUserName("ab 1"));
        assertTrue(com.telvoto.android.ui.TelvoToRegisterActivity.isValidUserName("ab1"));
    }
}
