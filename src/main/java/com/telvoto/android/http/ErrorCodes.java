/*
 * Client-side error codes: seven consecutive negative constants from -65535 through -65529, each
 * one greater than the last.
 */
package com.telvoto.android.http;

/**
 * 客户端错误码
 */
public class ErrorCodes {
	public final static int ERROR_CODE_1 = -65535;
	public final static int ERROR_CODE_2 = -65534;
	public final static int ERROR_CODE_3 = -65533;
	public final static int ERROR_CODE_4 = -65532;
	public final static int ERROR_CODE_5 = -65531;
	public final static int ERROR_CODE_6 = -65530;
	public final static int ERROR_CODE_7 = -65529;
}
