/*
 * Parses the transaction-number reply into a TnMessage with a pull parser. A sendmessage start tag
 * creates the object, and child tags fill status, description, mid, oid, bankrefnumber and sign.
 * The closing sendmessage tag sets the flag from KeyUtils.getMd5ReStr over status, mid, oid and
 * bankrefnumber, checked against sign.
 */
package com.welmebex.a.lib;

import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class TnMsgParser extends BaseXMLParser<TnMessage> {

	@Override
	public TnMessage parseXML(InputStream is, String charset) throws Exception{
		XmlPullParser xmlParser = XmlPullParserFactory.newInstance().newPullParser();
		//设置xml文件的输入流  
		xmlParser.setInput(is,charset);
		int eventType = xmlParser.getEventType();  
		TnMessage msg = null;
		while (eventType != XmlPullParser.END_DOCUMENT) {  
		    switch(eventType){  
		      case XmlPullParser.START_DOCUMENT:  
		          break;  
		      case XmlPullParser.START_TAG:  
		    	// Every tag name here is matched case-sensitively, so element names must appear
		    	// exactly as written; child tags are only handled after sendmessage has set msg.
		    	if("sendmessage".equals(xmlParser.getName())){
		    		msg = new TnMessage();
		    	}else if("status".equals(xmlParser.getName())){
		    		msg.setStatus(xmlParser.nextText());
		    	}else if("statusdesc".equals(xmlParser.getName())){
		    		msg.setStatusdesc(xmlParser.nextText());
		    	}else if("mid".equals(xmlParser.getName())){
		    		msg.setMid(xmlParser.nextText());
		    	}else if("oid".equals(xmlParser.getName())){
		    		msg.setOid(xmlParser.nextText());
		    	}else if("bankrefnumber".equals(xmlParser.getName())){
		    		msg.setBankrefnumber(xmlParser.nextText());
		    	}else if("sign".equals(xmlParser.getName())){
		    		msg.setSign(xmlParser.nextText());
		    	}
		    	break;
		      case XmlPullParser.END_TAG:
		    	if("sendmessage".equals(xmlParser.getName())){
		    		boolean result = KeyUtils.getMd5ReStr(msg.getStatus()+ msg.getMid() + msg.getOid() + msg.getBankrefnumber(), msg.getSign()) ;
		    		msg.setFlag(result);
		    	}
		        break;
			  default:
				  break;
		    }  
		    eventType = xmlParser.next();  
		   } 
		
		// Returns null when no sendmessage element appears, and the caller then reports a
		// connection failure.
		return msg;
	
	}

}
