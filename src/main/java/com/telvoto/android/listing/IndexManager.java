/*
 * Singleton that loads home-page data through AssertReportLoader and publishes it as an IndexBean
 * on EventBus. loadIndex starts the request with code REQUEST_INDEX, and both the success and the
 * failure callback route that code to handleResponse. handleResponse parses the response, updates
 * the server time offset, decodes the data with Gson when the result succeeded, attaches the
 * parsed result and posts the bean. The last decoded bean stays in indexBean and is shared through
 * its getter.
 */
package com.telvoto.android.listing;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.telvoto.android.SecurityApp;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.AssertReportLoader;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.bean.IndexBean;
import com.telvoto.android.bean.ResultParser;
import com.telvoto.android.bean.parser.BeanRresult;

import java.lang.reflect.Type;

/**
 * 首页管理类
 */
public class IndexManager implements ResultCallback {
	/**
	 * Created eagerly when the class loads, so SecurityApp.appContext must be set before first
	 * use.
	 */
	private static IndexManager instance = new IndexManager();
	private static final int REQUEST_INDEX = 0;

	private IndexBean indexBean;
	public IndexBean getIndexBean() {
		return indexBean;
	}

	public void setIndexBean(IndexBean indexBean) {
		this.indexBean = indexBean;
	}

	public static IndexManager getInstance() {
		return instance;
	}

	private AssertReportLoader requestManager;

	private IndexManager() {
		requestManager = new AssertReportLoader(SecurityApp.appContext);
		requestManager.setCallback(this);
	}

	public void loadIndex() {
		requestManager.loadHomeData(REQUEST_INDEX);
	}

	@Override
	public <T> void onReturnSucceedResult(int resultCode, ApiResponse<T> response) {
		switch (resultCode) {
		case REQUEST_INDEX:
			handleResponse(response);
			break;
		default:
			break;
		}
	}

	@Override
	public <T> void onReturnFailResult(int resultCode, ApiResponse<T> response) {
		switch (resultCode) {
		case REQUEST_INDEX:
			handleResponse(response);
			break;
		default:
			break;
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void handleResponse(ApiResponse response) {
		ResultParser parser = new ResultParser();
		BeanRresult result = parser.parese(response);
		if (!TextUtils.isEmpty(result._getSystemTime())) {
			// updateOffset keeps whichever offset sample has the smallest magnitude; a non-numeric
			// time throws NumberFormatException here.
			ServerTimeUtil.updateOffset(Long.parseLong(result._getSystemTime()));
		}
	
		  Gson gson = new Gson();
		  Type type = new IndexBeanType(this).getType();
		  if(	result._isSuess())//没有错误
		  {
		  indexBean = gson.fromJson(result._getData(), type);
		  }
	
		// On a failed result the previous indexBean is kept, so subscribers can receive earlier
		// data carrying the new failure result; an empty bean is made only when nothing has ever
		// been decoded.
		if (null==indexBean)
			indexBean = new IndexBean();
		indexBean._setResult(result);
		de.greenrobot.event.EventBus.getDefault().post(indexBean);
	}

	@Override
	public <T> void onReturnLoading(int resultCode) {
	}
}
