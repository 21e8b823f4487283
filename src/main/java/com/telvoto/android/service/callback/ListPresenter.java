/*
 * Contract for the model behind a list screen: results of load reach the callback that was set,
 * and the presenter supplies the adapter, items, name and title that the screen displays.
 */
package com.telvoto.android.service.callback;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 长投居首页列表Model,真正封装对应数据和ListView Adapter的地方 
 */
public interface ListPresenter {
	/**
	 * 设置长投居返回列表数据回调
	 */
	public void setCallback(ListResultCallback callback);
	/**
	 * 设置Http请求参数，加载列表数据
	 */
	public void load(HashMap<String, String> params);
	
	/**
	 * Takes the same kind of parameter map as load.
	 */
	public void submit(HashMap<String, String> params);
	
	public String getName();
	/**
	 * 获取ListView Adapter
	 * @return 每个ListModel的子类公共获取集合数据的部分
	 */
	public BaseAdapter getAdapter();
	/**
	 * 获取数据
	 */
	public ArrayList getItems();
	
	/**
	 * 获取列表Header 标签 数据
	 */
	public String getTitle();
}
