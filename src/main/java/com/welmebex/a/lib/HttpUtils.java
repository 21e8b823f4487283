/*
 * Turns a map of request parameters into HTTP requests. The map carries the target URL under the
 * reserved key ACCESS_NETWORK and every other entry as a field; getRequestUrl extracts the URL,
 * and the form and query builders skip that key when writing fields. getPostHttpsResponse sends a
 * POST and returns the raw response, while getGetHttpsUrl only builds a text line beginning
 * "GET--->".
 */
package com.welmebex.a.lib;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import javax.net.ssl.HttpsURLConnection;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.X509HostnameVerifier;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.SingleClientConnManager;
import org.apache.http.message.BasicNameValuePair;

public class HttpUtils {
	
	
	/**
	 * Fully qualified class name in upper case, i.e. COM.WELMEBEX.A.LIB.HTTPUTILS.
	 */
	private static final String TAG = HttpUtils.class.getName().toUpperCase();
	/**
	 * 获取用Post方式发送的Https的请求的相应
	 * 
	 * @param parameters
	 * @return HttpResponse
	 * @throws Exception
	 */
	public static HttpResponse getPostHttpsResponse(Map<String, String> parameters) throws Exception{

		if(parameters == null || parameters.size() == 0){
			throw new Exception("请求参数集合不可为空");
		}
		
		//拼装URL
		String urlStr = getRequestUrl(parameters); 

		// A map without ACCESS_NETWORK yields "", and a null value for that key yields null; both
		// stop here before any network work.
		if(urlStr==null || "".equals(urlStr)){
			throw new Exception("访问网址不可为空！");
		}
		
		//记录日志
		Log.i(TAG, "POST--->" + urlStr);

		
		//主机名验证
		X509HostnameVerifier hostnameVerifier = SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER;
		SchemeRegistry schemeRegistry = new SchemeRegistry();
		SSLSocketFactory sslSocketFactory = SSLSocketFactory.getSocketFactory();
		sslSocketFactory.setHostnameVerifier(hostnameVerifier);
		schemeRegistry.register(new Scheme("https", sslSocketFactory, 443));
		schemeRegistry.register(new Scheme("http", PlainSocketFactory
				.getSocketFactory(), 80));
		
		DefaultHttpClient httpClient = new DefaultHttpClient();
		
		SingleClientConnManager singleClientConnManager = new SingleClientConnManager(
				httpClient.getParams(), schemeRegistry);
		new DefaultHttpClient(singleClientConnManager, httpClient
				.getParams());
		
		HttpsURLConnection.setDefaultHostnameVerifier(hostnameVerifier);
		
		//设置网址
		HttpPost httppost = new HttpPost(urlStr);
		UrlEncodedFormEntity postEntity = getPostEntity(parameters);
		
		httppost.setEntity(postEntity);
		
		// Runs synchronously on the calling thread and returns the response with its entity
		// unread, so the caller must read or consume the entity to release the connection.
		return httpClient.execute(httppost);
	}

	/**
	 * 检查请求数据集合并获取访问路径，始终返回null
	 * 
	 * @param parameters
	 * @return null
	 * @throws Exception
	 */
	public static String getGetHttpsResponse(Map<String, String> parameters) throws Exception {
		
		//检查请求数据集合
		if(parameters == null || parameters.size() == 0){
			throw new Exception("请求数据集合为空");
		}
		
		//拼装URL
		String urlStr = getRequestUrl(parameters); 
		
		return null;
	}
	
	/**
	 * 以get方式发送请参拼装URL
	 * 
	 * @param parameters
	 * @return String
	 * @throws Exception
	 */
	public static String getGetHttpsUrl(Map<String, String> parameters) throws Exception {
		
		//检查请求数据集合
		if(parameters == null || parameters.size() == 0){
			throw new Exception("请求数据集合为空");
		}
		
		//拼装URL
		String urlStr = getRequestUrl(parameters); 
		
		StringBuffer s = new StringBuffer();
		for(Entry<String, String> entry : parameters.entrySet()){
			if("ACCESS_NETWORK".equals(entry.getKey())){
				continue;
			}
			s.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
		}
		
		//去掉末尾的&
		if(s.length() > 0){
			s.deleteCharAt(s.length() - 1);
		}
		// If ACCESS_NETWORK is the only entry, nothing follows the "?"; if it is absent, the line
		// reads "GET--->?" followed by the fields.
		return "GET--->" +urlStr +"?"+s.toString();
		
	}
	
	/**
	 * 将请求参数集合转变为POST请求的请求体
	 *
	 * @param parameters
	 * @return UrlEncodedFormEntity
	 * @throws Exception
	 */
	private static UrlEncodedFormEntity getPostEntity(
			Map<String, String> parameters) throws Exception {
		//检查参数集合
		if(parameters == null || parameters.size() == 0){
			throw new Exception("请求数据集合为空");
		}
		
		//拼装请求体
		List<NameValuePair> arrayParam = new ArrayList<NameValuePair>();
		
		//循环参数
		for(Entry<String, String> entry : parameters.entrySet()){
			if("ACCESS_NETWORK".equals(entry.getKey())){
				continue;
			}
			arrayParam.add(new BasicNameValuePair(
					entry.getKey(),
					entry.getValue()));
		}
		//设置
		return new UrlEncodedFormEntity(arrayParam, "GBK");
	}
	

	/**
	 * 从请求参数集合中获取访问路径
	 * 
	 * @param parameters
	 * @return String
	 */
	private static String getRequestUrl(Map<String, String> parameters){
		// Returns the first ACCESS_NETWORK value found, which may itself be null, or "" when the
		// key is absent; getPostHttpsResponse rejects both cases.
		for(Entry<String, String> entry : parameters.entrySet()){
			if("ACCESS_NETWORK".equals(entry.getKey())){
				return entry.getValue();
			}
		}
		return "";
	}
	
}
