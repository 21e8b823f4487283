/*
 * Request result carrying an XmlPullParser payload alongside the inherited code, type and message
 * fields.
 */
package com.telvoto.android.http;

import org.xmlpull.v1.XmlPullParser;

public class XmlResult extends BaseResult{
	private XmlPullParser xmlParser;

	public XmlPullParser getXmlParser() {
		return xmlParser;
	}

	public void setXmlParser(XmlPullParser xmlParser) {
		this.xmlParser = xmlParser;
	}
}
