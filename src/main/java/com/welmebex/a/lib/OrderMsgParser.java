/*
 * Reads an order-creation reply from an XML stream into an OrderMessage with a pull parser,
 * walking events until the end of the document. The ordermessage start tag creates the object, and
 * each recognised child tag fills one field from its text. The matching end tag runs
 * KeyUtils.getMd5ReStr over status, mid, oid and servicetype against the sign field. The resulting
 * boolean is stored as the flag that callers check before using the reply.
 */
package com.welmebex.a.lib;

import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class OrderMsgParser extends BaseXMLParser<OrderMessage> {

	@Override
	public OrderMessage parseXML(InputStream is, String charSet) throws Exception{
		XmlPullParser xmlParser = XmlPullParserFactory.newInstance().newPullParser();
		//设置xml文件的输入流  
		xmlParser.setInput(is,charSet);
		int eventType = xmlParser.getEventType();  
		OrderMessage msg = null;
		while (eventType != XmlPullParser.END_DOCUMENT) {  
		    switch(eventType){  
		      case XmlPullParser.START_DOCUMENT:  
		          break;  
		      case XmlPullParser.START_TAG:  
		    	// Start-tag names are matched ignoring case and unknown tags are skipped; child
		    	// tags are only handled after an ordermessage start tag has set msg.
		    	if("ordermessage".equalsIgnoreCase(xmlParser.getName())){
		    		msg = new OrderMessage();
		    	}else if("status".equalsIgnoreCase(xmlParser.getName())){
		    		msg.setStatus(xmlParser.nextText());
		    	}else if("statusdesc".equalsIgnoreCase(xmlParser.getName())){
		    		msg.setStatusdesc(xmlParser.nextText());
		    	}else if("mid".equalsIgnoreCase(xmlParser.getName())){
		    		msg.setMid(xmlParser.nextText());
		    	}else if("oid".equalsIgnoreCase(xmlParser.getName())){
		    		msg.setOid(xmlParser.nextText());
		    	}else if("orderdate".equalsIgnoreCase(xmlParser.getName())){
		    		msg.setOrderdate(xmlParser.nextText());
		    	}else if("mername".equalsIgnoreCase(xmlParser.getName())){
		    		msg.setMername(xmlParser.nextText());
		    	}else if("merdata".equalsIgnoreCase(xmlParser.getName())){
		    		msg.setMerdata(xmlParser.nextText());
		    	}else if("servicetype".equalsIgnoreCase(xmlParser.getName())){
		    		msg.setServicetype(xmlParser.nextText());
		    	}else if("orderamount".equalsIgnoreCase(xmlParser.getName())){
		    		msg.setOrderamount(xmlParser.nextText());
		    	}else if("sign".equalsIgnoreCase(xmlParser.getName())){
		    		msg.setSign(xmlParser.nextText());
		    	}
		    	break;
		      case XmlPullParser.END_TAG:
		    	// This end-tag match is case-sensitive, so the signature check runs only for a
		    	// closing tag spelled exactly ordermessage; the concatenation order status, mid,
		    	// oid, servicetype decides the string that is checked.
		    	if("ordermessage".equals(xmlParser.getName())){
		    		boolean result = KeyUtils.getMd5ReStr(msg.getStatus() + msg.getMid() + msg.getOid() + msg.getServicetype(), msg.getSign()) ;
		    		msg.setFlag(result);
		    	}
		        break;
			  default:
				  break;
		    }  
		    eventType = xmlParser.next();  
		   } 
		
		// Returns null when the stream contained no ordermessage start tag.
		return msg;
	}

}
