/*
 * Reads an order query reply with a pull parser. It builds one OrderDetail from the child tags of
 * an orderdetail element, then sets its flag by checking the sign tag against the other signed
 * fields.
 */
package com.welmebex.a.lib;

import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class OrderDetailParser extends BaseXMLParser<OrderDetail> {

	@Override
	public OrderDetail parseXML(InputStream is, String charset) throws Exception {
		XmlPullParser xmlParser = XmlPullParserFactory.newInstance().newPullParser();
		xmlParser.setInput(is, charset);
		int eventType = xmlParser.getEventType();
		OrderDetail detail = null;
		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_TAG:
				String name = xmlParser.getName();
				// Tag names match in any case. A new orderdetail tag starts a fresh object, so if
				// there are several, only the last one is returned.
				if ("orderdetail".equalsIgnoreCase(name)) {
					detail = new OrderDetail();
				} else if (detail == null) {
					// Tags seen before any orderdetail element are skipped.
					break;
				} else if ("status".equalsIgnoreCase(name)) {
					// nextText reads the element's text and moves to its end tag.
					detail.setStatus(xmlParser.nextText());
				} else if ("statusdesc".equalsIgnoreCase(name)) {
					detail.setStatusdesc(xmlParser.nextText());
				} else if ("mid".equalsIgnoreCase(name)) {
					detail.setMid(xmlParser.nextText());
				} else if ("oid".equalsIgnoreCase(name)) {
					detail.setOid(xmlParser.nextText());
				} else if ("pstatus".equalsIgnoreCase(name)) {
					detail.setPstatus(xmlParser.nextText());
				} else if ("sign".equalsIgnoreCase(name)) {
					detail.setSign(xmlParser.nextText());
				}
				break;
			case XmlPullParser.END_TAG:
				if ("orderdetail".equalsIgnoreCase(xmlParser.getName()) && detail != null) {
					// Missing fields join as the text "null". For example, status "1", mid "M",
					// oid "O" and pstatus "2" give "1MO2", which is checked against the sign tag.
					detail.setFlag(KeyUtils.getMd5ReStr(detail.getStatus() + detail.getMid() + detail.getOid()
							+ detail.getPstatus(), detail.getSign()));
				}
				break;
			default:
				break;
			}
			eventType = xmlParser.next();
		}
		// null if the reply had no orderdetail element.
		return detail;
	}
}
