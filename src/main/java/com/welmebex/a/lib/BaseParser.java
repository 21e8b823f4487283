/*
 * Base for JSON parsers: subclasses turn a response string into a T, and can first call
 * checkResponse to read the server's status field.
 */
package com.welmebex.a.lib;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseParser<T> {
	
	public BaseParser() {
		super();
	}
	
	/**
	 * Returns the "response" string unless it equals "error". For example, {"response":"ok"} gives
	 * "ok", while {"response":"error"} and null input both give null. A body without the field
	 * throws JSONException from getString.
	 */
	public  String checkResponse(String jsonString) throws JSONException
	{
		String i = null;
		if(jsonString!=null)
		{			
			JSONObject jo = new JSONObject(jsonString);
			String response = jo.getString("response");
			if(response!=null&&!response.equals("error"))
			{
				i = response;
			}
		}
		return i;
	}

	/**
	 * 解析json数据并将其转换成java对象
	 * 
	 * @param jsonString
	 * @return
	 */
	public abstract T parseJSON(String jsonString) throws JSONException;
}
