/*
 * Carries one request: the URL to post to, the form fields, the parser for the reply and an
 * optional context. The fields are public and set directly, so the no-argument constructor leaves
 * them all null.
 */
package com.welmebex.a.lib;

import android.content.Context;

import java.util.HashMap;

public class RequestVO {

	public String requestUrl;

	public HashMap<String, String> requestDataMap;

	public BaseXMLParser<?> xmlParser;

	public Context context;

	public RequestVO(String requestUrl, Context context,
			HashMap<String, String> requestDataMap,
			BaseXMLParser<?> xmlParser) {
		this.requestUrl = requestUrl;
		this.context = context;
		this.requestDataMap = requestDataMap;
		this.xmlParser = xmlParser;
	}

	public RequestVO() {

	}
}
