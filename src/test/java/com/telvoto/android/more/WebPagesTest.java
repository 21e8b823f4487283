/*
 * Checks the web-view screens and what they are told to load, against the local lending server.
 * The WebView loads nothing under the test runner. Each test therefore reads the last URL handed
 * to its shadow, and it plays the page's side by calling the page's JavaScript interface or
 * WebViewClient directly. The tests cover the activity centre with its right-title button and link
 * handling, a share request in a page fragment, and token-bearing links from the left menu and the
 * more page. They also cover the registration agreement, the recharge limit text and the help
 * rows. Every test ends signed out.
 */
package com.telvoto.android.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.telvoto.android.AppRun;
import com.telvoto.android.R;
import com.telvoto.android.listing.UserSession;
import com.telvoto.android.ui.FeedbackActivity;
import com.telvoto.android.ui.HelpActivity;
import com.telvoto.android.ui.SelectRechargeBankActivity;
import com.telvoto.android.ui.TextViewActivity;
import com.telvoto.android.ui.WebNoPassWordViewActivity;
import com.telvoto.android.ui.WebViewActivity;
import com.telvoto.android.ui.ui2.TelvoToRegisterActivity;
import com.telvoto.android.ui.ui2.Ui2_LongjubaoDetailsActivity;
import com.telvoto.android.ui.ui2.Ui2_MyAssertActivity;
import com.telvoto.android.ui.ui2.Ui2_RechargeActivity;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.ShareUtils;
import com.umeng.socialize.controller.d_2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import lendingserver.State;

/**
 * The web pages (WebViewActivity with the page's JavaScript and links, the page without
 * password, the text page, help) and the links that open them. A WebView loads nothing here: the
 * tests check what reaches it and play the page's part through its client and JavaScript interface.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @After
    public void signOut() {
        AppRun.signOut();
    }

    /**
     * Base address of the local server, built from the port it listens on now.
     */
    static String host() throws Exception {
        return "http://127.0.0.1:" + AppRun.server().port();
    }

    /**
     * Serves both web screen types, which keep their WebView under the same id.
     */
    static ShadowWebView web(Activity page) {
        return Shadows.shadowOf((WebView) page.findViewById(R.id.webView));
    }

    /** The page the stand-in serves at url, as a browser gets it. */
    static String fetch(String url) throws Exception {
        // Reads the whole body and decodes it as UTF-8, closing the stream even when reading
        // throws. An HTTP error status makes openStream throw instead of returning a body.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    static Title_View title(Activity page) {
        return (Title_View) page.findViewById(R.id.title);
    }

    /** The activity centre from the left menu. */
    static WebViewActivity activityCentre(Activity main) {
        main.findViewById(R.id.item_campaign).performClick();
        return AppRun.follow(main, WebViewActivity.class);
    }

    @Test
    public void theActivityPageSetsItsTitleButtonAndFollowsItsLinks() throws Exception {
        Activity main = AppRun.start();
        WebViewActivity page = activityCentre(main);
        ShadowWebView web = web(page);
        // The menu entry loads the activity list with the app flags in its query.
        assertEquals(host() + "/activityCenter/list?version=2&isApp=1", web.getLastLoadedUrl());
        assertEquals("Active center", title(page).titleTextView.getText().toString());

        // the page tells its right title through JavaScript: a link to load
        Object js = web.getJavascriptInterface("jsCallback");
        ((WebViewActivity.JSCallback) js).getHtml("<meta name=\"telvoto-right-title\" content=\"规则\" type=\"url\" value=\"" + host() + "/activityCenter/rule\">");
        // Runs what the interface call queued on the main looper before the title is read.
        ShadowLooper.idleMainLooper();
        // A meta tag of type url sets the right title to its content, shows the close view, and
        // makes the right title load its value.
        assertEquals("规则", title(page).rightTextView.getText().toString());
        assertEquals(View.VISIBLE, title(page).closeView.getVisibility());
        title(page).rightTextView.performClick();
        assertEquals(host() + "/activityCenter/rule", web.getLastLoadedUrl());

        // ... or a script to run
        ((WebViewActivity.JSCallback) js).getHtml("<meta name=\"telvoto-right-title\" content=\"抽奖\" type=\"js\" value=\"draw()\">");
        ShadowLooper.idleMainLooper();
        title(page).rightTextView.performClick();
        ShadowLooper.idleMainLooper();
        // Type js makes the right title load the value prefixed with javascript:, which runs that
        // script in the page.
        assertEquals("javascript:draw()", web.getLastLoadedUrl());

        // ... or an app link to open
        ((WebViewActivity.JSCallback) js).getHtml("<meta name=\"telvoto-right-title\" content=\"反馈\" type=\"url\" value=\"telvoto://feed\">");
        ShadowLooper.idleMainLooper();
        title(page).rightTextView.performClick();
        // An app-scheme value opens the matching screen instead of loading in the web view.
        AppRun.follow(page, FeedbackActivity.class);

        // the page's links: a plain one loads here, an app link opens its screen, a file opens outside
        web.getWebViewClient().shouldOverrideUrlLoading((WebView) page.findViewById(R.id.webView), host() + "/activityCenter/detail?id=3");
        // A plain http link loads in this web view, and the screen's own url follows it.
        assertEquals(host() + "/activityCenter/detail?id=3", web.getLastLoadedUrl());
        assertEquals(host() + "/activityCenter/detail?id=3", page.getUrl());
        web.getWebViewClient().shouldOverrideUrlLoading((WebView) page.findViewById(R.id.webView), "telvoto://fundDetail?planId=7");
        Intent plan = Shadows.shadowOf(page).getNextStartedActivity();
        // The planId query value becomes the detail screen's id extra.
        assertEquals(Ui2_LongjubaoDetailsActivity.class.getName(), plan.getComponent().getClassName());
        assertEquals("7", plan.getStringExtra("id"));
        web.getWebViewClient().shouldOverrideUrlLoading((WebView) page.findViewById(R.id.webView), host() + "/rules.pdf");
        Intent file = Shadows.shadowOf(page).getNextStartedActivity();
        // A file link goes to another app through a view intent that carries the same address.
        assertEquals(Intent.ACTION_VIEW, file.getAction());
        assertEquals(host() + "/rules.pdf", file.getDataString());

        title(page).closeView.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aPageAskingToShareSendsTheSignedOutUserToLogIn() throws Exception {
        WebViewActivity page = activityCentre(AppRun.start());
        WebView view = (WebView) page.findViewById(R.id.webView);
        // The fragment after #TelvoTo holds 0 and then the percent-encoded title. With nobody
        // signed in, the share request sends the user to the login screen.
        web(page).getWebViewClient().onPageFinished(view, host() + "/invite#TelvoTo;0;%E9%82%80%E8%AF%B7");
        AppRun.follow(page, com.telvoto.android.ui.TelvoToLoginActivity.class);
    }

    @Test
    public void webPageRules() throws Exception {
        Activity main = AppRun.start();
        State.User user = AppRun.signIn(main);

        // a page asking to share (#TelvoTo;0;title;image) shares the user's invite link
        WebViewActivity page = activityCentre(main);
        WebView view = (WebView) page.findViewById(R.id.webView);
        // The same fragment with an image address appended. Signed in, it shows the board with the
        // decoded title followed by the register link that carries the user's phone.
        web(page).getWebViewClient().onPageFinished(view, host() + "/invite#TelvoTo;0;%E9%82%80%E8%AF%B7%E5%A5%BD%E5%8F%8B;" + host() + "/images/share.png");
        d_2.Board board = (d_2.Board) ShareUtils.shareController;
        AppRun.waitUntil(() -> board.shownOn == page);
        assertEquals("邀请好友http://m.example/register?recommendPhone=" + user.phone, board.shareContent);

        // the signed-in user's red packets: the page carries his token, its right title opens the expired ones
        synchronized (AppRun.server().state) {
            // A named packet of 8 gives the listing fetched below one known line.
            AppRun.server().state.addRedPacket(user, new java.math.BigDecimal("8"), java.math.BigDecimal.ONE).name = "新手红包";
        }
        main.findViewById(R.id.item_hongbao).performClick();
        WebViewActivity packets = AppRun.follow(main, WebViewActivity.class);
        assertEquals(host() + "/envelopeApp?type=1&token=" + UserSession.getAccessToken(), web(packets).getLastLoadedUrl());
        // Fetches the exact address the web view was given, so the check covers the server's
        // answer for this token.
        String listed = fetch(web(packets).getLastLoadedUrl());
        assertTrue(listed, listed.contains("新手红包 8.00元 可使用"));
        // An unknown token gets the login prompt instead of anyone's packets.
        assertTrue(fetch(host() + "/envelopeApp?type=1&token=none").contains("请先登录"));
        // The right title starts another web screen for type=3 with the same access token.
        title(packets).rightTextView.performClick();
        assertEquals(host() + "/envelopeApp?type=3&token=" + UserSession.getAccessToken(),
                Shadows.shadowOf(packets).getNextStartedActivity().getStringExtra("url"));

        // the about page of the more page carries his token before its fragment
        main.findViewById(R.id.item_gengduo).performClick();
        Activity more = AppRun.follow(main, com.telvoto.android.ui.ui2.Ui2_TelvoToMoreActivity.class);
        more.findViewById(R.id.about_ld).performClick();
        // The token sits in the query before the fragment, so it reaches the server while the
        // fragment stays on the client.
        assertEquals(host() + "/about?isApp=1&token=" + UserSession.getAccessToken() + "#mp.weixin.qq.com",
                Shadows.shadowOf(more).getNextStartedActivity().getStringExtra("url"));

        // the community page gets the user's refresh token
        main.findViewById(R.id.item_blog).performClick();
        WebViewActivity blog = AppRun.follow(main, WebViewActivity.class);
        // Unlike the other pages, the community link carries the refresh token rather than the
        // access token.
        assertEquals(host() + "/community?token=" + UserSession.getRefreshToken(), web(blog).getLastLoadedUrl());
    }

    @Test
    public void theRegisterAgreementOpensWithoutPassword() throws Exception {
        Activity main = AppRun.start();
        main.findViewById(R.id.tv_register).performClick();
        TelvoToRegisterActivity register = AppRun.follow(main, TelvoToRegisterActivity.class);
        register.findViewById(R.id.service_agreement).performClick();
        WebNoPassWordViewActivity agreement = AppRun.follow(register, WebNoPassWordViewActivity.class);
        // The agreement loads from a fixed site, without the local host or a token.
        assertEquals("http://www.lending.example/phone/contract.do", web(agreement).getLastLoadedUrl());
        String shown = AppRun.texts(agreement.getWindow().getDecorView());
        assertTrue(shown, shown.startsWith(agreement.getString(R.string.V2ld_service_agreement)));
        // a wait dialog until the page is there
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        WebView view = (WebView) agreement.findViewById(R.id.webView);
        // Finishing the page load is what dismisses the wait dialog.
        web(agreement).getWebViewClient().onPageFinished(view, "http://www.lending.example/phone/contract.do");
        assertTrue(!wait.isShowing());
        title(agreement).backIcon.performClick();
        assertTrue(agreement.isFinishing());
    }

    @Test
    public void theLimitDescriptionShowsWithTheRedPacketRules() throws Exception {
        Activity main = AppRun.start();
        State.User user = AppRun.signIn(main);
        synchronized (AppRun.server().state) {
            // Name, id number and a recharge card are set directly in the server state under its
            // lock, so the recharge screen finds a bound card without a binding flow.
            user.realName = "张三";
            user.idNo = "110101199003074514";
            State.Card card = new State.Card(AppRun.server().state.nextId(), "1", "工商银行", "6222020200112233445");
            card.holder = user.realName;
            card.idNo = user.idNo;
            user.rechargeCards.add(card);
        }
        main.findViewById(R.id.item_zichan).performClick();
        Ui2_MyAssertActivity assets = AppRun.follow(main, Ui2_MyAssertActivity.class);
        assets.findViewById(R.id.recharge).performClick();
        Ui2_RechargeActivity recharge = AppRun.follow(assets, Ui2_RechargeActivity.class);
        TextView bankName = (TextView) recharge.findViewById(R.id.bank_name);
        // The bank name arrives asynchronously; waiting for it means the bank layout is ready
        // before it is tapped.
        AppRun.waitUntil(() -> "工商银行".equals(bankName.getText().toString()));
        recharge.findViewById(R.id.bankLayout).performClick();
        SelectRechargeBankActivity select = AppRun.follow(recharge, SelectRechargeBankActivity.class);
        ((Title_View) select.findViewById(R.id.title)).rightTextView.performClick();
        TextViewActivity text = AppRun.follow(select, TextViewActivity.class);
        TextView rules = (TextView) text.findViewById(R.id.textView2);
        // The rules text is read only after its view turns visible.
        AppRun.waitUntil(() -> rules.getVisibility() == View.VISIBLE);
        assertEquals(text.getString(R.string.set_limit_description), ((TextView) text.findViewById(R.id.textView1)).getText().toString());
        // the rules' paragraphs, one blank line between them
        assertTrue(rules.getText().toString(), rules.getText().toString().contains("\n\n"));
    }

    /** Help: no screen opens it; launched as its row would. */
    @Test
    public void helpRowsOpenTheirPages() throws Exception {
        AppRun.start();
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        // The screen's whole visible text in order: the title, then each row's label followed by
        // its arrow mark.
        assertEquals("Help center\nHelp newer\n >\nHelp finance\n >\nHelp borrow\n >\nHelp safe\n >\nHelp int\n >\nHelp item\n >\n",
                AppRun.texts(help.getWindow().getDecorView()));
        // rows and pages are parallel arrays: the row at index i must open the page named
        // pages[i]. For example, help_safe opens the page whose name contains Safe.
        int[] rows = {R.id.help_newer, R.id.help_finance, R.id.help_borrow, R.id.help_safe, R.id.help_int, R.id.help_item};
        String[] pages = {"Newer", "Finance", "Borrow", "Safe", "Int", "Item"};
        for (int i = 0; i < rows.length; i++) {
            help.findViewById(rows[i]).performClick();
            // getNextStartedActivity consumes the intent, so each pass sees only the one its own
            // click started.
            Intent next = Shadows.shadowOf(help).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("Help center", next.getStringExtra("title"));
            assertEquals("http://m.lending-site.example/help" + pages[i] + "Phone.do?isApp=1", next.getStringExtra("url"));
        }
        title(help).backIcon.performClick();
        assertTrue(help.isFinishing());
    }
}
