package com.telvoto.android.service.callback;

import com.telvoto.android.bean.ResultParser;

/**
 * 获取列表数据回调
 */
public interface ListResultCallback {
	/**
	 * 获取集合数据后回传，
	 * @param result 回传结果，result.isOk()==false表示获取失败
	 */
	public void onResult(ResultParser result);
}
