/*
 * Keeps one process-wide Apache HttpClient, built lazily by the first getInstance call with
 * HTTP/1.1, UTF-8, fixed timeouts and a thread-safe pooled connection manager for http and https.
 * Every getInstance call then rereads the app's ProxyConfig and installs or removes the default
 * proxy route on that shared instance. Because the instance and its params are shared, a proxy
 * change applies to every caller that uses the client afterwards.
 */
package com.telvoto.android.http;

import com.telvoto.android.SecurityApp;
import com.telvoto.android.logging.Logger;

import org.apache.http.HttpHost;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRouteBean;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;

/**
 * Shared http client extending the DefaultHttpClient, with an optional proxy
 */
public class CustomHttpClient extends DefaultHttpClient {

	private static final String TAG = "CustomHttpClient";
	
	/**
	 * Assigned once by initClient and never replaced; access is guarded by the class lock held in
	 * the synchronized getInstance.
	 */
	private static CustomHttpClient instance;

	private CustomHttpClient() {
	}

	private CustomHttpClient(ClientConnectionManager conman, HttpParams params) {
		super(conman, params);
	}

	private CustomHttpClient(HttpParams params) {
		super(params);
	}

	public static synchronized HttpClient getInstance() {
		if (instance == null) {
			initClient();
		}
        // Runs on every call, not just the first, so a changed or disabled proxy takes effect on
        // the next getInstance.
        try { 
            final ProxyConfig proxy= ProxyConfig.get(SecurityApp.getAppContext()
                    );
            if(proxy!= null&& proxy.isEnabled()){
                HttpHost proxyhost= new HttpHost(proxy.host, proxy.port
                );
                instance.getParams().setParameter(
                        ConnRoutePNames.DEFAULT_PROXY, proxyhost);
            }else{
                instance.getParams().removeParameter(ConnRoutePNames.DEFAULT_PROXY);
            }
		} catch (Exception e) {
            // Any failure while reading the proxy config is only logged, and the client is still
            // returned with whatever proxy setting it already had.
            Logger.logException(TAG, e);
		}
		return instance;
	}

	private static void initClient() {
		HttpParams params = new BasicHttpParams();
		HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
		HttpProtocolParams.setContentCharset(params, HTTP.UTF_8);
		// Connect timeout of 10 s and socket read timeout of 20 s, both in milliseconds.
		HttpConnectionParams.setConnectionTimeout(params, 10000);
		HttpConnectionParams.setSoTimeout(params, 20000);
		// The per-route cap and the total cap are both 100, so a single host can take the whole
		// pool.
		ConnPerRouteBean connManager = new ConnPerRouteBean(100);
		ConnManagerParams.setMaxConnectionsPerRoute(params, connManager);
		ConnManagerParams.setMaxTotalConnections(params, 100);
		SchemeRegistry schemeRegistry = new SchemeRegistry();
		schemeRegistry.register(new Scheme("http", PlainSocketFactory
				.getSocketFactory(), 80));
		schemeRegistry.register(new Scheme("https", SSLSocketFactory
				.getSocketFactory(), 443));
		ClientConnectionManager cm = new ThreadSafeClientConnManager(
                params, schemeRegistry);
		instance = new CustomHttpClient(cm, params);
	}
}
