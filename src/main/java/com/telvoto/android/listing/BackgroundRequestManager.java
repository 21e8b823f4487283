/*
 * Singleton that, on startRequest, asks a ConfigRequester to load invest records under request
 * code TYPE_SYNC and gets the outcome back through its ResultCallback methods. Success and failure
 * for that code both go to handleResponse, which runs the response through ResultParser; other
 * codes and loading notices are ignored.
 */
package com.telvoto.android.listing;

import com.google.gson.Gson;
import com.telvoto.android.SecurityApp;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ConfigRequester;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.bean.ResultParser;

/**
 * 后台模块管理类
 */
public class BackgroundRequestManager implements ResultCallback
{
	private float value = 0;
	/**
	 * Created eagerly when the class loads, so SecurityApp.appContext must already be set by the
	 * first use of this class.
	 */
	private static BackgroundRequestManager instance = new BackgroundRequestManager();
	private static final int TYPE_SYNC = 1;

	private ConfigRequester request;

	public static BackgroundRequestManager getInstance()
	{
		return instance;
	}

	private BackgroundRequestManager()
	{
		request = new ConfigRequester(SecurityApp.appContext);
		// The requester reports back to this object, passing the request code given to
		// loadInvestRecords as resultCode, which is how the switches below recognise TYPE_SYNC.
		request.setCallback(this);
	}
	public void startRequest()
	{
		request.loadInvestRecords(TYPE_SYNC);
	}
	@Override
	public <T> void onReturnSucceedResult(int resultCode, ApiResponse<T> response)
	{
		switch (resultCode)
		{
		
		case TYPE_SYNC:
			handleResponse(response);
			break;
		default:
			break;
		}

	}

	@Override
	public <T> void onReturnFailResult(int resultCode, ApiResponse<T> response)
	{
		switch (resultCode)
		{
		
		case TYPE_SYNC:
			handleResponse(response);
			break;
		default:
			break;
		}
		
	}

	@SuppressWarnings("unused")
	private void handleResponse(@SuppressWarnings("rawtypes") ApiResponse response)
	{
		ResultParser parser = new ResultParser();
		parser.parese(response);
		Gson gson = new Gson();
		
	}

	@Override
	public <T> void onReturnLoading(int resultCode)
	{
	}

}
