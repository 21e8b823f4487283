/*
 * Request result carrying a JSON object payload alongside the inherited code, type and message
 * fields.
 */
package com.telvoto.android.http;

import org.json.JSONObject;

/**
 * Json 对象请求返回结果
 */
public class JsonObjectResult extends BaseResult{
	private JSONObject jsonObject;

	public JSONObject getJsonObject() {
		return jsonObject;
	}

	public void setJsonObject(JSONObject jsonObject) {
		this.jsonObject = jsonObject;
	}
}
