/*
 * Request result carrying a JSON array payload alongside the inherited code, type and message
 * fields.
 */
package com.telvoto.android.http;

import org.json.JSONArray;

/**
 * Json 数组请求返回结果
 */
public class JsonArrayResult extends BaseResult{
	private JSONArray jsonArray;

	public JSONArray getJsonArray() {
		return jsonArray;
	}

	public void setJsonArray(JSONArray jsonArray) {
		this.jsonArray = jsonArray;
	}
}
