/*
 * Unchecked, package-private exception that carries only a message string.
 */
package com.telvoto.android.http;

class ApiException extends RuntimeException{
	private static final long serialVersionUID = 1L;
	public ApiException(String msg) {
		super(msg);
	}
}
