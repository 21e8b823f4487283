/*
 * Abstract holder for the outcome of an HTTP request: a code, a type flag, a message and a
 * description, which subclasses extend with the parsed payload.
 */
package com.telvoto.android.http;

/**
 * Http请求返回结果基类
 */
public abstract class BaseResult {
	
	public static final int STATE_OK = 1;
	public static final int STATE_ERROR = 2;
	
	protected int code;
	
	/**
	 * Starts at 0, which matches neither STATE_OK nor STATE_ERROR until setType runs.
	 */
	protected int type = 0;
	
	protected String message;
	
	protected String description = "";
	
	public int getCode() {
		return code;
	}

	public void setCode(int code) {		
		this.code = code;		
	}

	/**
	 * 请求结果状态
	 * @return #1：请求成功   #2：请求失败
	 */
	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * 请求结果提示后台返回信息
	 */
	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
