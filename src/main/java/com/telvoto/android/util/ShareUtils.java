/*
 * Builds one share setup on the static Umeng controller. The text, content followed by url, goes
 * to the controller and to separate mail, WeChat circle, WeChat, QZone and QQ content objects;
 * each also gets title or content, url, and an image when imageUrl is non-empty. SDK handler
 * objects are created and k() is called on each, the WeChat and QQ ones with the IDs and keys held
 * here. A ShareBoardCallback is registered, and its callbacks set isShareBoardShown.
 */
package com.telvoto.android.util;

import android.app.Activity;
import android.text.TextUtils;

import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.MailShareContent;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMediaObject;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

/**
 * 
 * umeng 分享使用的工具类
 * 
 */
public class ShareUtils {
	/**
	 * 控制分享组件的目标分享控件是否显示
	 */
	public static boolean isShareBoardShown = false;

	/**
	 * One static controller is shared by all calls, so every share call configures this same
	 * object again.
	 */
	public static UMSocialService shareController = com.umeng.socialize.controller.d_2.a("com.telvoto.android");

	private static String QQ_APP_ID = "YOUR_QQ_APP_ID";
	private static String QQ_APP_KEY = "YOUR_QQ_APP_KEY";

	private static String WX_APP_ID = "YOUR_WX_APP_ID";
	private static String WX_APP_SECRET = "YOUR_WX_APP_SECRET";

	/**
	 * 设置所有平台的分享内容
	 */
	public static void share(Activity activity, String title, String content, String url, String imageUrl) {
		// 设置分享内容
		shareController.a(content + url);
		// 设置分享图片，参数2为图片的url型地址
		if (!TextUtils.isEmpty(imageUrl)) {
			// Each platform gets its own UMImage built from imageUrl; with an empty imageUrl no
			// image is attached anywhere.
			shareController.a((UMediaObject) new UMImage(activity, imageUrl));
		}

		// 配置 Email平台
		MailShareContent mailContent = new MailShareContent();
		mailContent.a(title);
		mailContent.e(content + url);

		if (!TextUtils.isEmpty(imageUrl)) {
			UMImage localUMImage2 = new UMImage(activity, imageUrl);
			mailContent.a(localUMImage2);
		}
		shareController.a(mailContent);

		// These are created without an activity or credentials, unlike the QQ objects below; only
		// k() is called on each.
		new com.umeng.socialize.sso.p().k();

		new com.umeng.socialize.sso.b_2().k();

		// 配置 朋友圈
		CircleShareContent localWeiXinShareContent1 = new CircleShareContent();
		localWeiXinShareContent1.e(content + url);
		// b() receives content here, while the WeChat, QZone and QQ blocks pass title.
		localWeiXinShareContent1.b(content);
		localWeiXinShareContent1.c(url);
		if (!TextUtils.isEmpty(imageUrl)) {
			UMImage localUMImage1 = new UMImage(activity, imageUrl);
			localWeiXinShareContent1.a(localUMImage1);
		}
		shareController.a(localWeiXinShareContent1);

		// 配置 微信平台
		WeiXinShareContent localWeiXinShareContent = new WeiXinShareContent();
		localWeiXinShareContent.e(content + url);
		localWeiXinShareContent.b(title);
		localWeiXinShareContent.c(url);
		if (!TextUtils.isEmpty(imageUrl)) {
			UMImage localUMImage = new UMImage(activity, imageUrl);
			localWeiXinShareContent.a(localUMImage);
		}
		shareController.a(localWeiXinShareContent);

		// Both handlers use WX_APP_ID and WX_APP_SECRET; the second differs only by d(true) before
		// its k() call.
		com.umeng.socialize.weixin.a.a_2 weixinHandler1 = new com.umeng.socialize.weixin.a.a_2(activity, WX_APP_ID, WX_APP_SECRET);
		weixinHandler1.k();

		com.umeng.socialize.weixin.a.a_2 weixinHandler2 = new com.umeng.socialize.weixin.a.a_2(activity, WX_APP_ID, WX_APP_SECRET);
		weixinHandler2.d(true);
		weixinHandler2.k();

		// 配置 QQ空间
		QZoneShareContent localQZoneShareContent = new QZoneShareContent();
		localQZoneShareContent.e(content + url);
		localQZoneShareContent.c(url);
		localQZoneShareContent.b(title);
		if (!TextUtils.isEmpty(imageUrl)) {
			UMImage localUMImage3 = new UMImage(activity, imageUrl);
			localQZoneShareContent.a(localUMImage3);
		}
		shareController.a(localQZoneShareContent);

		// 配置 QQ
		QQShareContent localQQShareContent = new QQShareContent();
		localQQShareContent.e(content + url);
		localQQShareContent.b(title);
		localQQShareContent.c(url);
		if (!TextUtils.isEmpty(imageUrl)) {
			UMImage localUMImage4 = new UMImage(activity, imageUrl);
			localQQShareContent.a(localUMImage4);
		}
		shareController.a(localQQShareContent);

		// Both take the activity along with QQ_APP_ID and QQ_APP_KEY.
		new com.umeng.socialize.sso.e(activity, QQ_APP_ID, QQ_APP_KEY).k();

		new com.umeng.socialize.sso.u(activity, QQ_APP_ID, QQ_APP_KEY).k();

		// 分享面板的显示与取消监听
		shareController.a(new ShareBoardCallback());

		// Runs last, after every content object, handler and the board listener above has been
		// set.
		shareController.a(activity, false);
	}
}
