/*
 * Fetches a URL with one RetryableHttpGet through the shared CustomHttpClient. It loops only on
 * IOException, asking that same request each time whether another try is allowed.
 */
package com.telvoto.android.http;

import android.content.Context;

import com.telvoto.android.logging.Logger;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;

/**
 * 下载文件：GET请求，失败时重试
 */
public class HttpDownloader {
	private static final String TAG = "HttpDownloader";

	/**
	 * 返回响应内容，状态码不是200或请求失败时返回null
	 */
	public static HttpEntity getEntity(Context context, String url) {
		RetryableHttpGet get = new RetryableHttpGet(url);
		while (true) {
			try {
				HttpResponse response = CustomHttpClient.getInstance().execute(get);
				if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
					return response.getEntity();
				}
				// A non-200 reply is not retried; its body is consumed so the connection is
				// released before null is returned.
				if (response.getEntity() != null) {
					response.getEntity().consumeContent();
				}
				return null;
			} catch (IOException e) {
				Logger.logException(TAG, e);
				// Once shouldRetry says no, the last failure has already been logged and null is
				// returned.
				if (!get.shouldRetry()) {
					return null;
				}
			}
		}
	}
}
