/*
 * Robolectric tests of the gesture lock for a signed-in user. They set a gesture from the account
 * page switch and unlock after the app returns from the background. They lock out after five wrong
 * gestures and turn the gesture off with the switch. They also reset the gesture after drawing the
 * old one. Gestures are stored per phone through DateUtils, and the tests read and write that
 * store directly to set up or check state.
 */
package com.telvoto.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.telvoto.android.AppRun;
import com.telvoto.android.R;
import com.telvoto.android.ui.AccountManagerActivity;
import com.telvoto.android.ui.GesturePassWordLoginActivity;
import com.telvoto.android.ui.ResetGesturePasswordActivity;
import com.telvoto.android.ui.SetGesturePasswordActivity;
import com.telvoto.android.ui.TelvoToActivity;
import com.telvoto.android.ui.ui2.NewMainActivity;
import com.telvoto.android.ui.widget.AccountManager_Item_View;
import com.telvoto.android.ui.widget.LocusPassWordView;
import com.telvoto.android.util.DateUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GestureTest {

    @After
    public void signOut() {
        AppRun.signOut();
    }

    /** The app goes to the background and comes back after three minutes: the gesture screen it asks for. */
    static GesturePassWordLoginActivity comeBackLater(Activity main) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        DateUtils.savePauseTime(main, System.currentTimeMillis() - 3 * 60 * 1000);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        Intent asked = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GesturePassWordLoginActivity.class.getName(), asked.getComponent().getClassName());
        return Robolectric.buildActivity(GesturePassWordLoginActivity.class, asked).setup().get();
    }

    @Test
    public void setsTheGestureFromTheAccountPageSwitch() throws Exception {
        Activity main = AppRun.start();
        AppRun.signIn(main);
        AccountManagerActivity account = Screens.openAccount(main);
        AccountManager_Item_View gesture = account.findViewById(R.id.gesture_password);
        // A new user has no gesture, so the switch starts off.
        assertFalse(gesture.toggleButton.isChecked());
        gesture.toggleButton.performClick();
        SetGesturePasswordActivity set = AppRun.follow(account, SetGesturePasswordActivity.class);
        LocusPassWordView lock = set.findViewById(R.id.mLocusPassWordView);
        Screens.draw(lock, 0, 1, 2, 5);
        // The first drawing only asks for the same gesture again; the second, matching one saves
        // it and finishes.
        assertEquals(set.getString(R.string.draw_gesture_password_again), ((TextView) set.findViewById(R.id.text)).getText().toString());
        Screens.draw(lock, 0, 1, 2, 5);
        assertTrue(set.isFinishing());
        AppRun.returnTo(account, set);
        // Saved under the user's phone as the point numbers joined by commas.
        assertEquals("0,1,2,5", DateUtils.readValue(DateUtils.getPhone(), account));
        assertTrue(gesture.toggleButton.isChecked());
    }

    @Test
    public void asksForTheGestureOnReturnAndUnlocks() throws Exception {
        Activity main = AppRun.start();
        AppRun.signIn(main);
        // Stores a gesture directly so the unlock can be tested without the setup screen.
        DateUtils.saveValue(DateUtils.getPhone(), main, "0,4,8,5");
        GesturePassWordLoginActivity unlock = comeBackLater(main);
        assertEquals(DateUtils.getPhone(), ((TextView) unlock.findViewById(R.id.phone)).getText().toString());
        Screens.draw(unlock.findViewById(R.id.mLocusPassWordView), 0, 4, 8, 5);
        assertTrue(unlock.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(unlock).getResultCode());
        assertFalse(TelvoToActivity.sessionExpired);
    }

    @Test
    public void fiveWrongGesturesLockTheAppUntilTheUserLogsInAgain() throws Exception {
        Activity main = AppRun.start();
        AppRun.signIn(main);
        String phone = DateUtils.getPhone();
        DateUtils.saveValue(phone, main, "0,4,8,5");
        GesturePassWordLoginActivity unlock = comeBackLater(main);
        LocusPassWordView lock = unlock.findViewById(R.id.mLocusPassWordView);
        for (int i = 1; i <= 4; i++) {
            Screens.draw(lock, 2, 4, 6, 7);
            // Each wrong drawing shows the attempts left, 5 minus the failures so far: 4, 3, 2,
            // then 1.
            assertEquals(unlock.getString(R.string.input_gesture_password_error_times) + (5 - i) + unlock.getString(R.string.times),
                    ((TextView) unlock.findViewById(R.id.login_toast)).getText().toString());
        }
        Screens.draw(lock, 2, 4, 6, 7);
        // The fifth failure leaves a count of 5 for this phone.
        assertEquals(5, DateUtils.checkLoginState(phone, unlock));
        assertTrue(AppRun.dialogText()
                .contains(unlock.getString(R.string.password_error_fiveTimes)));
        // the count is kept: the screen shown again stays locked, even for the right gesture
        unlock.finish();
        // A new instance of the screen reads the stored count, so it stays locked.
        GesturePassWordLoginActivity again = Robolectric.buildActivity(GesturePassWordLoginActivity.class).setup().get();
        Screens.draw(again.findViewById(R.id.mLocusPassWordView), 0, 4, 8, 5);
        assertFalse(again.isFinishing());
        Dialog locked = ShadowDialog.getLatestDialog();
        // The dialog's button signs the user out and sends the app to the home screen.
        locked.findViewById(R.id.ok).performClick();
        // signed out, back on the home screen; logging in again clears the count
        assertTrue(com.telvoto.android.listing.UserSession.isAccessTokenEmpty());
        assertEquals(NewMainActivity.class.getName(),
                Shadows.shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(GesturePassWordLoginActivity.gestureLoginPending);
    }

    @Test
    public void theSwitchTurnsTheGestureOffAfterTheGestureIsDrawn() throws Exception {
        Activity main = AppRun.start();
        AppRun.signIn(main);
        DateUtils.saveValue(DateUtils.getPhone(), main, "3,4,5,8");
        AccountManagerActivity account = Screens.openAccount(main);
        AccountManager_Item_View gesture = account.findViewById(R.id.gesture_password);
        // On, because a gesture is stored for this phone.
        assertTrue(gesture.toggleButton.isChecked());
        gesture.toggleButton.performClick();
        GesturePassWordLoginActivity check = AppRun.follow(account, GesturePassWordLoginActivity.class);
        Screens.draw(check.findViewById(R.id.mLocusPassWordView), 3, 4, 5, 8);
        assertTrue(check.isFinishing());
        AppRun.returnTo(account, check);
        // Turning the gesture off stores an empty string for the phone.
        assertEquals("", DateUtils.readValue(DateUtils.getPhone(), account));
        assertFalse(AccountManagerActivity.gesturePasswordEnabled);
    }

    @Test
    public void resetsTheGestureAfterTheOldOneIsDrawn() throws Exception {
        Activity main = AppRun.start();
        AppRun.signIn(main);
        DateUtils.saveValue(DateUtils.getPhone(), main, "0,3,6,7");
        // no screen of the app opens this one: it is started directly
        ResetGesturePasswordActivity reset = Robolectric.buildActivity(ResetGesturePasswordActivity.class).setup().get();
        LocusPassWordView lock = reset.findViewById(R.id.mLocusPassWordView);
        Screens.draw(lock, 1, 2, 5, 8);
        // One wrong drawing of the old gesture leaves four tries.
        assertEquals("密码输入错误,还可以再输入4次", ((TextView) reset.findViewById(R.id.text)).getText().toString());
        Screens.draw(lock, 0, 3, 6, 7);
        // After the old gesture is accepted, the new one is drawn twice to confirm it.
        Screens.draw(lock, 2, 5, 8, 7);
        Screens.draw(lock, 2, 5, 8, 7);
        assertTrue(reset.isFinishing());
        assertEquals("2,5,8,7", DateUtils.readValue(DateUtils.getPhone(), reset));
    }
}
