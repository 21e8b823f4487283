/*
 * HTTP GET that counts its own retries, so a caller can ask shouldRetry before each resend.
 */
package com.telvoto.android.http;

import java.net.URI;

import org.apache.http.client.methods.HttpGet;

public class RetryableHttpGet extends HttpGet{
	private int retryCount = 0;
	private boolean retryEnabled = true;
	public RetryableHttpGet() {
		super();
	}
	public RetryableHttpGet(String url) {
		super(url);
	}
	public RetryableHttpGet(URI uri) {
		super(uri);
	}
	public boolean getRetryEnabled() {
		return retryEnabled;
	}
	public void setRetryEnabled(boolean isRetry) {
		this.retryEnabled = isRetry;
	}
	// allows at most three retries
	public boolean shouldRetry(){
		// The count is checked before it is incremented, so calls return true at counts 0, 1 and
		// 2. After that, or once retries are disabled, every call returns false, and the count is
		// never reset.
		if(retryEnabled && retryCount <= 2){
			retryCount++;
			return true;
		}
		return false;
	}

}
