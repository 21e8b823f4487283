/*
 * WebViewClient for WebViewActivity that routes every navigation and reacts to finished pages.
 * Links starting with telvoto go to DeepLinkRouter or are unwrapped from DIRECT_URL. http links to
 * listed file types open in an outside viewer, and all other links load in place. When a page
 * finishes, it hides the progress, may start a share from a #TelvoTo fragment, and asks the page
 * to return its right-title element through window.jsCallback.getHtml.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telvoto.android.R;
import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.ui.ui2.DeepLinkRouter;
import com.telvoto.android.util.ShareUtils;
import com.telvoto.android.util.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

class WebViewPageClient extends WebViewClient {

    
    final WebViewActivity activity;

    WebViewPageClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

        super.onPageStarted(view, url, favicon);
        Log.e("onPageStarted", url);
    }

    @Override
    public void onPageFinished(WebView w, String url) {

        // dismissProgress runs on every finished page, before the share branch may show progress
        // again.
        activity.dismissProgress();
        // URL中#LongDai后为分号分隔的参数，第二项为0时进行分享（未登录则跳转登录）

        if (url.contains("#TelvoTo")) {
            // Everything from the first #TelvoTo to the end is taken; for example,
            // page#TelvoTo;0;Hi%20there;img gives #TelvoTo;0;Hi%20there;img.
            String itemString = url.substring(url.indexOf("#TelvoTo"), url.length());
            if (itemString.startsWith("#TelvoTo")) {
                // Splitting on semicolons gives the marker, a flag, a URL-encoded title and an
                // optional extra; the example yields "#TelvoTo", "0", "Hi%20there", "img", kept on
                // the activity.
                activity.items = itemString.split(";");
                // Only a second item equal to "0" acts; the length check covers a bare marker, and
                // any other value does nothing.
                if (activity.items.length > 1 && !TextUtils.isEmpty(activity.items[1]) && activity.items[1].equals("0")) {
                    // Without a stored access token, TelvoToLoginActivity is opened instead of
                    // sharing.
                    if (StringUtils.isNotEmpty(PreferenceStore.getAccessToken())) {
                        // When jsonString is still empty, the code shows progress and calls
                        // loadInvestSummary(1) instead of sharing on this pass.
                        if (StringUtils.isNotEmpty(activity.jsonString)) {
                            try {
                                // URLDecoder turns %20 into a space, so Hi%20there becomes "Hi
                                // there"; a missing third item gives an empty title.
                                String title3 = activity.items.length > 2 ? URLDecoder.decode(activity.items[2], "utf-8") : "";
                                // A fourth item, when present, becomes the last share argument;
                                // otherwise an empty string is passed.
                                if (activity.items.length > 3) {
                                    ShareUtils.share(activity, activity.getString(R.string.recommend_title), title3, activity.jsonString, activity.items[3]);
                                } else {
                                    ShareUtils.share(activity, activity.getString(R.string.recommend_title), title3, activity.jsonString, "");
                                }

                            } catch (UnsupportedEncodingException e) {

                                e.printStackTrace();
                            }
                        } else {
                            activity.showProgress();
                            activity.redPacketApi.loadInvestSummary(1);
                        }
                    } else {
                        Intent intent = new Intent(activity, TelvoToLoginActivity.class);
                        activity.startActivity(intent);
                    }
                }
            }
        }
        // This runs after every page, tagged or not. The script passes the outerHTML of the first
        // element named telvoto-right-title to getHtml. With no such element, [0] is undefined,
        // the script throws in the page and getHtml is not called.
        w.loadUrl("javascript:window.jsCallback.getHtml(document.getElementsByName('telvoto-right-title')[0].outerHTML);");
        super.onPageFinished(w, url);

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        // DIRECT_URL is tested only inside this branch, so it is recognised only if it begins with
        // telvoto.
        if (url.startsWith("telvoto")) {
            if (url.startsWith(DeepLinkRouter.DIRECT_URL)) {
                String processedUrl = url.substring(DeepLinkRouter.DIRECT_URL.length());
                UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(processedUrl);
                // The text after the prefix is parsed by UrlQuerySanitizer, and only its url
                // parameter is recorded and loaded, unlike JsUrlClickListener, which loads the
                // remainder itself.
                url = sanitizer.getValue("url");
                activity.setUrl(url);
                activity.webView.loadUrl(url);
            } else {
                DeepLinkRouter.openLink(activity, url);
            }
        } else if (url.startsWith("http") && (url.endsWith(".apk") || url.endsWith(".pdf") || url.endsWith(".doc") || url.endsWith(".xls") || url.endsWith(".jpg") || url.endsWith(".gif")
                || url.endsWith(".txt"))) {
            // http links ending in the listed extensions go to an ACTION_VIEW intent for another
            // app. endsWith checks the whole URL and is case-sensitive, so file.pdf?x=1 or
            // FILE.PDF load in the WebView instead.
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            activity.startActivity(intent);
        } else {
            // All remaining URLs, including plain http pages, are recorded with setUrl and loaded
            // in this WebView.
            activity.setUrl(url);
            view.loadUrl(url);
        }
        // Returning true after every branch means the WebView never loads a URL by itself; each
        // branch has already loaded the URL or passed it elsewhere.
        return true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // As in NoPassWordWebViewClient, only failing URLs with a fragment are handled, and the
        // part before the first # is reloaded.
        if (failingUrl.contains("#")) {
            view.loadUrl(failingUrl.split("#")[0]);
            try {
                Thread.sleep(400);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            view.goBack();
            view.goBack();
        }
    };

}
