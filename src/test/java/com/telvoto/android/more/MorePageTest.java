/*
 * Checks the more page, in both its ui2 and older forms, the contact screen and the version check.
 * opened clicks a row and reduces the intent it started to one string, so each row's target, title
 * and URL are compared in one assertion. The version check compares the server state's lastVersion
 * and minVersion with the installed 1.0. It either toasts that nothing is newer, offers an
 * optional update, or forces one that can't be dismissed. The @After puts both values back so the
 * installed version counts as current again.
 */
package com.telvoto.android.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.telvoto.android.AppRun;
import com.telvoto.android.R;
import com.telvoto.android.ui.ContactUsActivity;
import com.telvoto.android.ui.FeedbackActivity;
import com.telvoto.android.ui.RecommendActivity;
import com.telvoto.android.ui.TelvoToMoreActivity;
import com.telvoto.android.ui.WebViewActivity;
import com.telvoto.android.ui.ui2.Ui2_TelvoToMoreActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import lendingserver.State;

/** The more page (both generations), contact us, and the version check with its update. */
@RunWith(RobolectricTestRunner.class)
public class MorePageTest {

    @After
    public void offerTheInstalledVersionAgain() throws Exception {
        State state = AppRun.server().state;
        // 1.0.0 and 1.0 both match the installed 1.0, so later tests start with no update on
        // offer.
        state.lastVersion = "1.0.0";
        state.minVersion = "1.0";
    }

    static Ui2_TelvoToMoreActivity openMore() throws Exception {
        Activity main = AppRun.start();
        main.findViewById(R.id.item_gengduo).performClick();
        return AppRun.follow(main, Ui2_TelvoToMoreActivity.class);
    }

    /** The page a row opened: its class, title extra and url extra. */
    static String opened(Activity from, int row) {
        // Implicit intents such as the market link have no component, so they are described by
        // action and data instead of class and extras.
        from.findViewById(row).performClick();
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (next.getComponent() == null) {
            return next.getAction() + " " + next.getData();
        }
        // Screens opened without a title or url extra print as "null", e.g. ".ui.FeedbackActivity
        // null null".
        return next.getComponent().getShortClassName() + " " + next.getStringExtra("title") + " " + next.getStringExtra("url");
    }

    static String host() throws Exception {
        // Pages served by the app's own server use the loopback address with its port, so expected
        // URLs are built from it.
        return "http://127.0.0.1:" + AppRun.server().port();
    }

    @Test
    public void moreRowsOpenHelpContractAboutMarketAndContact() throws Exception {
        Ui2_TelvoToMoreActivity more = openMore();
        // The version row shows the installed version as "Version:v1.0".
        assertTrue(AppRun.texts(more.findViewById(R.id.gesture_password)).contains("Version:v1.0"));
        assertEquals(".ui.WebViewActivity Help center " + host() + "/helpFinancePhone.do?isApp=1", opened(more, R.id.info));
        assertEquals(".ui.WebViewActivity More http://www.lending-app.example/phone/contract.do", opened(more, R.id.real_name));
        assertEquals(".ui.WebViewActivity About ld " + host() + "/about?isApp=1#mp.weixin.qq.com", opened(more, R.id.about_ld));
        assertEquals("android.intent.action.VIEW market://details?id=com.telvoto.android", opened(more, R.id.phone));

        more.findViewById(R.id.transaction_password).performClick();
        ContactUsActivity contact = AppRun.follow(more, ContactUsActivity.class);
        String shown = AppRun.texts(contact.getWindow().getDecorView());
        // Only the start of the screen's text is fixed, and the whole text is the failure message
        // if it differs.
        assertTrue(shown, shown.startsWith("Contact us\nService hotline:\n400-000-0000\nQQ:\n800000000\nQQ group:"));
        contact.findViewById(R.id.hotline).performClick();
        Intent dial = Shadows.shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
    }

    @Test
    public void withoutAStoreTheRateRowSaysSo() throws Exception {
        Ui2_TelvoToMoreActivity more = openMore();
        // With checkActivities on, starting an intent that no installed activity handles fails, as
        // it would on a device without a market app.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        more.findViewById(R.id.phone).performClick();
        assertEquals("Nofindmarket", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewerVersionIsOfferedAndOpensItsDownload() throws Exception {
        Ui2_TelvoToMoreActivity more = openMore();
        AppRun.server().state.lastVersion = "1.2.0";
        more.findViewById(R.id.gesture_password).performClick();
        AppRun.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        // The offer lists the new version, then its two buttons' labels.
        assertEquals("version 1.2.0\nUpdate\nCancel\n", AppRun.texts(offer.getWindow().getDecorView()));

        offer.findViewById(R.id.update_now).performClick();
        Intent download = Shadows.shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(host() + "/download/app.apk", download.getDataString());
        // Opening the download also finishes the more page.
        assertTrue(more.isFinishing());
    }

    @Test
    public void versionRules() throws Exception {
        Ui2_TelvoToMoreActivity more = openMore();
        View version = more.findViewById(R.id.gesture_password);
        State state = AppRun.server().state;

        // the same version, told apart only by a trailing ".0": nothing newer
        version.performClick();
        AppRun.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // "1.0.0" against the installed "1.0" counts as the same version, so the toast says it is
        // the last one.
        assertEquals("Last version", ShadowToast.getTextOfLatestToast());

        // newer, but the installed one is still allowed: cancel closes the offer
        state.lastVersion = "1.0.10";
        version.performClick();
        AppRun.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(Shadows.shadowOf(offer).isCancelable());
        offer.findViewById(R.id.cancel).performClick();
        assertFalse(offer.isShowing());

        // below the lowest version allowed: the offer can't be put away
        state.minVersion = "1.1";
        version.performClick();
        // Waits for a dialog other than the earlier offer, since the previous dialog is still the
        // latest until the new one appears.
        AppRun.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != offer);
        AlertDialog forced = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(Shadows.shadowOf(forced).isCancelable());
        forced.findViewById(R.id.cancel).performClick();
        assertEquals("Too old version", ShadowToast.getTextOfLatestToast());
        // Cancelling the forced offer toasts and puts up a fresh offer that is showing, so the
        // user can't leave the update.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() != forced && ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    /** The older more page, a tab of the older main screen, launched as that tab does. */
    @Test
    public void olderMorePageRowsAndVersionCheck() throws Exception {
        AppRun.start();
        // The older page is built directly, as its tab does, with the app started but no user
        // signed in, so the sign-out row is hidden.
        TelvoToMoreActivity more = Robolectric.buildActivity(TelvoToMoreActivity.class).setup().get();
        assertEquals(View.GONE, more.findViewById(R.id.exit_login).getVisibility());
        assertEquals(".ui.WebViewActivity Help center " + host() + "/about?isApp=1", opened(more, R.id.info));
        assertEquals(".ui.WebViewActivity More http://www.platform.example/phone/contract.do", opened(more, R.id.real_name));
        assertEquals(".ui.WebViewActivity About ld http://m.platform.example/about?isApp=1", opened(more, R.id.about_ld));
        // Rows without a web page open their screens with no title or url extras.
        assertEquals(".ui.RecommendActivity null null", opened(more, R.id.email));
        assertEquals(".ui.FeedbackActivity null null", opened(more, R.id.login_password));
        assertEquals(".ui.ContactUsActivity null null", opened(more, R.id.transaction_password));

        // 2.0 is newer than the installed 1.0 and minVersion stays at 1.0, so an optional offer
        // appears.
        AppRun.server().state.lastVersion = "2.0";
        more.findViewById(R.id.gesture_password).performClick();
        AppRun.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(AppRun.texts(offer.getWindow().getDecorView()).startsWith("version 2.0\n"));
        offer.findViewById(R.id.update_now).performClick();
        assertEquals(host() + "/download/app.apk", Shadows.shadowOf(more).getNextStartedActivity().getDataString());
        assertTrue(more.isFinishing());
    }
}
