/*
 * Posts a request's parameters and reads the GBK XML reply through the request's own parser,
 * returning whatever that parser builds.
 */
package com.welmebex.a.lib;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;

public class NetUtil {
	/**
	 * POST请求参数到 requestUrl，用 xmlParser 解析返回的xml
	 */
	public static Object post(RequestVO reqVo) throws Exception {
		// A copy, so adding the URL entry leaves the request's own map unchanged.
		HashMap<String, String> params = new HashMap<String, String>(reqVo.requestDataMap);
		// The target address travels inside the parameter map under ACCESS_NETWORK rather than as
		// a separate argument.
		params.put("ACCESS_NETWORK", reqVo.requestUrl);
		HttpResponse response = HttpUtils.getPostHttpsResponse(params);
		// Any status other than 200 ends the call with an IOException carrying the code, before
		// the body is read.
		if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
			throw new IOException("HTTP " + response.getStatusLine().getStatusCode());
		}
		InputStream is = response.getEntity().getContent();
		try {
			return reqVo.xmlParser.parseXML(is, "GBK");
		} finally {
			is.close();
		}
	}
}
