/*
 * WebView client whose SSL-error callback is overridden with an empty body, replacing the base
 * class handling of those errors.
 */
package com.telvoto.android.util;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class SslIgnoringWebViewClient extends WebViewClient {
	// SSL 错误不做任何处理：既不继续也不取消
	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
	}
}
