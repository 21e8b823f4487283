/*
 * Tests the share board that the app fills through ShareUtils.shareController. A plan's share
 * button must assemble text, a WeiXin link and an image that carry the signed-in user's phone. A
 * refused share-info request must show the server's message instead of the board. The bid success
 * screen must share its red-packet link. The board records the activity it was shown on and the
 * content it was given, and the helpers read that back.
 */
package com.telvoto.android.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.telvoto.android.AppRun;
import com.telvoto.android.R;
import com.telvoto.android.plan.PlanTest;
import com.telvoto.android.ui.ui2.Ui2_JoinBidSuccessActivity;
import com.telvoto.android.ui.ui2.Ui2_LongjubaoDetailsActivity;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.ShareUtils;
import com.umeng.socialize.controller.d_2;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMediaObject;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import lendingserver.LendingServer;
import lendingserver.State;

/** Sharing through the Umeng share board from the detail and success screens. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @After
    public void reset() throws Exception {
        AppRun.signOut();
        // Removed here rather than in the test, so a failing assertion still leaves the share-info
        // path answering normally for later tests.
        AppRun.server().state.refusals.remove("/api/getShareInfo");
    }

    /**
     * The cast holds only while the app's share controller is a Board.
     */
    static d_2.Board board() {
        return (d_2.Board) ShareUtils.shareController;
    }

    /**
     * Returns the first medium of the requested type on the board. When none matches, it fails and
     * lists every medium held, so the message shows what was there.
     */
    static <T extends UMediaObject> T media(Class<T> type) {
        for (UMediaObject media : board().media) {
            if (type.isInstance(media)) {
                return type.cast(media);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + board().media);
    }

    @Test
    public void aPlanIsSharedWithTheUsersLink() throws Exception {
        Activity main = AppRun.start();
        State.User user = AppRun.signIn(main);
        Ui2_LongjubaoDetailsActivity detail = PlanTest.openFromHome(main);
        State.Plan plan = AppRun.server().state.plans.get(0);
        Title_View title = (Title_View) detail.findViewById(R.id.title_view);
        assertEquals("Share", title.rightTextView.getText().toString());
        title.rightTextView.performClick();
        AppRun.waitUntil(() -> board().shownOn == detail);

        // The expected link carries the plan id and the signed-in user's phone as recommender, on
        // the server's current port.
        String link = "http://127.0.0.1:" + AppRun.server().port() + "/share/plan?id=" + plan.id + "&recommendPhone=" + user.phone;
        // The text starts with the fixed prefix, the plan's type and its period number, and it
        // ends with the link.
        assertTrue(board().shareContent, board().shareContent.startsWith("我在看：" + plan.type + plan.no + "期"));
        assertTrue(board().shareContent.endsWith(link));
        WeiXinShareContent weixin = media(WeiXinShareContent.class);
        assertEquals(detail.getString(R.string.recommend_title), weixin.title);
        assertEquals(link, weixin.targetUrl);
        assertTrue(media(UMImage.class).url.endsWith("/images/share.png"));
        // the board told the app it showed, then closed (no platform here to pick)
        assertFalse(ShareUtils.isShareBoardShown);
    }

    @Test
    public void aRefusedShareShowsTheMessage() throws Exception {
        Activity main = AppRun.start();
        Ui2_LongjubaoDetailsActivity detail = PlanTest.openFromHome(main);
        // Cleared first, so only a showing caused by this click could make the final null check
        // fail.
        board().shownOn = null;
        // A 500 answer with a message makes the app toast that message and never reach the board.
        AppRun.server().state.refusals.put("/api/getShareInfo", new LendingServer.Refused(500, "分享暂不可用"));
        ((Title_View) detail.findViewById(R.id.title_view)).rightTextView.performClick();
        AppRun.waitUntil(() -> "分享暂不可用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, board().shownOn);
    }

    /**
     * The bid's success screen offers to share a red packet when the bid answer carries one; the
     * stand-in's bids carry none, so it is launched with what the buy screen passes then.
     */
    @Test
    public void theSuccessScreenSharesTheRedPacket() throws Exception {
        Activity main = AppRun.start();
        Intent intent = new Intent(main, Ui2_JoinBidSuccessActivity.class)
                .putExtra("bidAmount", "1000").putExtra("deadline", "3").putExtra("dayDeadline", "90")
                .putExtra("isDayThe", "2").putExtra("payOffDate", "2026-01-01")
                .putExtra("shareRed", "http://127.0.0.1/redShare?investId=9").putExtra("shareMsg", "分享红包给好友")
                .putExtra("begin", 2).putExtra("length", 2).putExtra("urlMsg", "我投资了一个项目");
        Ui2_JoinBidSuccessActivity success = Robolectric.buildActivity(Ui2_JoinBidSuccessActivity.class, intent).setup().get();
        android.app.AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(AppRun.texts(offer.getWindow().getDecorView()).contains("分享红包给好友"));
        // Tapping share closes the offer dialog and shows the board on the success screen.
        offer.findViewById(R.id.share).performClick();
        assertFalse(offer.isShowing());
        assertEquals(success, board().shownOn);
        // The shared text is urlMsg followed directly by shareRed, with nothing between them.
        assertEquals("我投资了一个项目http://127.0.0.1/redShare?investId=9", board().shareContent);
        assertEquals("http://127.0.0.1/redShare?investId=9", media(WeiXinShareContent.class).targetUrl);
    }
}
