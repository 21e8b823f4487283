/*
 * General web page screen driven by the intent extras "title", "rightTitle", "isTitleGone", "url"
 * and "isblog". For blog pages the refresh token is added as a token query parameter; with no
 * token, cookies, cache and history are wiped instead. A later UserSession event reloads the page
 * with the token. Page script can call getHtml on the jsCallback object to pass a snippet whose
 * content, type and value attributes set the title and the right button's action. Share results
 * from the ConfigRequester end in ShareUtils.share.
 */
package com.telvoto.android.ui;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ConfigRequester;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.listing.UserSession;
import com.telvoto.android.ui.ui2.Ui2_BaseActivity;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.ShareUtils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.net.URLDecoder;

import org.json.JSONObject;

public class WebViewActivity extends Ui2_BaseActivity implements ResultCallback {
	Title_View title_View;
	private String rightTitle;
	WebView webView;
	private WebChromeClient webChromeClient;
	public String url;
	public boolean isBlog;
	/**
	 * The handler is created on the UI thread, so runnables posted from the JavaScript bridge
	 * thread run on the UI thread.
	 */
	private Handler mHandler = new Handler();
	private boolean isTitleGone;
	/**
	 * Holds the "data" string from the last successful share response, which is passed on to
	 * ShareUtils.share.
	 */
	String jsonString;
	/**
	 * onReturnSucceedResult reads items[2] as a URL-encoded title and items[3] when it exists, so
	 * the array must have at least three entries before that result arrives.
	 */
	String[] items;
	ConfigRequester redPacketApi;
	// js调用回调用URL
	String jsUrl = "";

	public boolean isBlog() {
		return isBlog;
	}

	public void setIsBlog(boolean isBlog) {
		this.isBlog = isBlog;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registering first lets onEvent(UserSession) arrive while the screen lives; onDestroy
		// unregisters it.
		EventBus.getDefault().register(this);
		setContentView(R.layout.webview_activity);
		isTitleGone = getIntent().getBooleanExtra(
				"isTitleGone", false);
		redPacketApi = new ConfigRequester(this);
		redPacketApi.setCallback(this);
		initLayout();
	}

	private void initLayout() {
		title_View = (Title_View) findViewById(R.id.title);
		String title = getIntent().getStringExtra("title");
		if (title != null) {
			title_View.setTitleText(title);
		} else {
			title_View.setTitleText("");
		}

		title_View.backIcon.setOnClickListener(new WebViewBackListener(this));
		rightTitle = getIntent().getStringExtra("rightTitle");
		// An empty or missing rightTitle gives a close action. Other text is shown as given, and
		// only the time_out text gets EnvelopeOpenListener, so other labels have no handler until
		// getHtml sets one.
		if (TextUtils.isEmpty(rightTitle)) {
			// 如果什么都没传、右上角显示关闭
			title_View.rightTextView.setText(getString(R.string.close));
			title_View.rightTextView
					.setOnClickListener(new WebViewCloseListener(this));
		} else {
			title_View.rightTextView.setText(rightTitle);
			if (rightTitle.equals(getString(R.string.time_out))) {
				title_View.rightTextView
						.setOnClickListener(new EnvelopeOpenListener(this));
			}
		}
		if (isTitleGone) {
			title_View.setVisibility(View.GONE);
		}
		webView = (WebView) findViewById(R.id.webView);
		url = getIntent().getStringExtra("url");
		// With no url extra nothing is loaded, but the chrome client, the JavaScript bridge and
		// the page client are still installed.
		if (!TextUtils.isEmpty(url)) {
			isBlog = getIntent()
					.getBooleanExtra("isblog", false);
			if (isBlog()) {
				String tokenStr = "";
				// With no refresh token, all cookies, the cache and the history are removed before
				// loading, and tokenStr stays empty, so no parameter is added.
				if (UserSession.isRefreshTokenEmpty()) {
					// 清除当前webView的cookie
					CookieSyncManager.createInstance(this);
					CookieSyncManager.getInstance().startSync();
					CookieManager.getInstance().removeAllCookie();
					webView.clearCache(true);
					webView.clearHistory();
				} else {
					tokenStr = "token=" + UserSession.getRefreshToken();
				}
				if (!TextUtils.isEmpty(tokenStr)) {
					// indexOf("?") > 0 picks the separator. For example, page becomes
					// page?token=T, and page?x=1 becomes page?x=1&token=T.
					if (getUrl().indexOf("?") > 0) {
						url = url + "&" + tokenStr;
					} else {
						url = url + "?" + tokenStr;
					}
				}
			}
			setIsBlog(isBlog);
			setUrl(url);
			webView.loadUrl(url);
		}
		webChromeClient = new WebViewChromeClient(this);
		// Set WebChromeClient
		webView.setWebChromeClient(webChromeClient);
		showProgress();

		// Enable JavaScript
		webView.getSettings().setJavaScriptEnabled(true);
		// Exposes JSCallback to page script under the name jsCallback; getHtml is its callable
		// method.
		webView.addJavascriptInterface(new JSCallback(), "jsCallback");
		// Set WebViewClient
		webView.setWebViewClient(new WebViewPageClient(this));
	}

	@Override
	@TargetApi(Build.VERSION_CODES.ECLAIR_MR1)
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Request code 1 passes the picked Uri, or null when no intent came back, to the pending
		// mUploadMessage. The field is then cleared so each callback is answered once.
		if (requestCode == 1) {
			if (null != intent) {
				mUploadMessage.onReceiveValue(intent.getData());
			} else {
				mUploadMessage.onReceiveValue(null);
				// 如果上传不成功则重新初始化WebChromeClient
				webView.setWebChromeClient(webChromeClient);
			}
			mUploadMessage = null;
		}
	}

	ValueCallback<Uri> mUploadMessage;

	/**
	 * Returns the text between the first two quotes after the first place key appears anywhere in
	 * param. For example, with param 'a type="js" b' and key "type", temp starts at type, count is
	 * the index of the closing quote, and the result is js. A missing key gives an empty string.
	 * If fewer than two quotes follow the key, substring throws StringIndexOutOfBoundsException.
	 */
	private String findValue(String param, String key) {
		int index = param.indexOf(key);
		if (index < 0) {
			return "";
		}
		String temp = param.substring(index);
		int count = temp.indexOf("\"", temp.indexOf("\"") + 1);
		String temp2 = temp.substring(0, count + 1);
		int index2 = temp2.indexOf("\"");
		int index3 = temp2.indexOf("\"", index2 + 1);
		String value = temp2.substring(index2 + 1, index3);
		return value;
	}

	public class JSCallback {
		final WebViewActivity activity = WebViewActivity.this;

		public JSCallback() {
		}

		@JavascriptInterface
		public void getHtml(String html) {
			// This is called from page script on the bridge thread, which is why the title update
			// is posted to mHandler.
			if (html != null) {
				String data = findValue(html, "content");
				String action = findValue(html, "type");
				// jsUrl is overwritten on every call and becomes empty when the snippet has no
				// value attribute.
				jsUrl = findValue(html, "value");
				// The type picks the right button's action, js or url. Any other type leaves the
				// earlier listener in place.
				if ("js".equals(action)) {// js回调方式
					Log.e("js", "js");
					title_View.rightTextView
							.setOnClickListener(new JsCallbackClickListener(this));
				} else if ("url".equals(action)) {// url回调
					Log.e("url", jsUrl);
					title_View.rightTextView
							.setOnClickListener(new JsUrlClickListener(this));
				}
				// The content value goes to JsTitleRunnable on the UI thread whatever the type
				// was.
				mHandler.post(new JsTitleRunnable(this, data));
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * 用户已登录时带上token重新加载页面
	 * 
	 * @param user
	 */
	public void onEvent(UserSession user) {
		String tokenStr = "";
		// This acts only when a refresh token now exists and the page is a blog page. The token is
		// added to the current url, which may already have a query string, using the same ? or &
		// rule as initLayout.
		if(!UserSession.isRefreshTokenEmpty()){
			if (isBlog()) {
				if (UserSession.isRefreshTokenEmpty()) {
					tokenStr = "";
				} else {
					tokenStr = "token=" + UserSession.getRefreshToken();
				}
				if (!TextUtils.isEmpty(tokenStr)) {
					if (getUrl().indexOf("?") > 0) {
						url = url + "&" + tokenStr;
					} else {
						url = url + "?" + tokenStr;
					}
				}
				setIsBlog(true);
				setUrl(url);
				webView.loadUrl(url);
			} 
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public <T> void onReturnSucceedResult(int ApiResult,
			ApiResponse<T> response) {
		// Result 1 is a share request. The response's data string and the decoded title go to
		// ShareUtils.share, with items[3] or an empty string last. A missing data key, a short
		// items array or bad encoding goes to the catch, which only prints the stack trace, so
		// nothing is shared.
		if (ApiResult == 1) {
			dismissProgress();
			// 获得分享成功的信息
			JSONObject obj = response.getJson();
			try {
				jsonString = obj.getString("data");
				// 分享内容
				String title = URLDecoder.decode(items[2], "utf-8");
				if (items.length > 3) {
					ShareUtils.share(this, getString(R.string.recommend_title),
							title, jsonString, items[3]);
				} else {
					ShareUtils.share(this, getString(R.string.recommend_title),
							title, jsonString, "");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public <T> void onReturnFailResult(int ApiResult, ApiResponse<T> response) {
		// Progress is dismissed on failure, and a response type of 400002 calls exitlogin instead
		// of showing a toast.
		if (ApiResult == 1) {
			dismissProgress();
			if (response.getType() == 400002) {
				exitlogin();
			} else {
				Toast.makeText(WebViewActivity.this, response.getMessage(),
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public <T> void onReturnLoading(int ApiResult) {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is handled in order. An open share board is dismissed first, otherwise the page
		// goes back one history entry. Only when there is no history does the default handling
		// run.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (ShareUtils.isShareBoardShown) {
				ShareUtils.shareController.dismiss();
			} else if (webView.canGoBack()) {
				webView.goBack();
			} else {
				return super.onKeyDown(keyCode, event);
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 深度清除web缓存的方法
	 * 
	 * @param dir 缓存目录
	 * @param numDays 删除修改时间早于此值的文件
	 * @return 删除的文件数
	 */
	private int clearCacheFolder(File dir, long numDays) {
		// Recursive: each subdirectory is emptied first so it can then be deleted itself. numDays
		// is compared directly with lastModified, so it works as an epoch-millisecond cutoff. For
		// example, now minus 86400000 removes files older than a day. An exception, such as
		// listFiles returning null, ends this directory's loop and keeps the count so far.
		int deletedFiles = 0;
		if (dir != null && dir.isDirectory()) {
			try {
				for (File child : dir.listFiles()) {
					if (child.isDirectory()) {
						deletedFiles += clearCacheFolder(child, numDays);
					}
					// delete fails on a directory that still has children, so only fully emptied
					// old folders are counted.
					if (child.lastModified() < numDays && child.delete()) {
						deletedFiles++;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return deletedFiles;
	}

}
