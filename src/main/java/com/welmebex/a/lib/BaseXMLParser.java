/*
 * Base for parsers that read XML from a stream into a T, with a format string whose meaning each
 * subclass defines.
 */
package com.welmebex.a.lib;

import java.io.InputStream;

public abstract class BaseXMLParser<T> {
	
	public BaseXMLParser() {
		super();
	}
	
	/**
	 * 解析xml
	 * 
	 * @param inputStream
	 * @param format
	 * @return
	 */
	public abstract T parseXML(InputStream inputStream, String format) throws Exception;
}
