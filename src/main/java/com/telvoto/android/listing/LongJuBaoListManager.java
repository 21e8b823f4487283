/*
 * Singleton presenter for a paged order list: load restarts at page 1, submit fetches the current
 * page, and both call ApiRequester.getPlanOrders with 10 rows per page. Responses arrive in
 * onReturnSucceedResult or onReturnFailResult, keyed by TYPE_REFRESH or TYPE_LOAD_MORE. Successful
 * pages are decoded with Gson into list and turned into ItemInfo rows in items, which backs the
 * adapter. After each response of either type the list, carrying the parsed result, is handed to
 * the ListResultCallback.
 */
package com.telvoto.android.listing;

import android.content.Context;
import android.text.TextUtils;
import android.widget.BaseAdapter;

import com.google.gson.Gson;
import com.telvoto.android.R;
import com.telvoto.android.SecurityApp;
import com.telvoto.android.api.ApiRequester;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.bean.LongJuBaoBean;
import com.telvoto.android.bean.ResultParser;
import com.telvoto.android.bean.listbean.LongjubaoLisBean;
import com.telvoto.android.bean.parser.BeanRresult;
import com.telvoto.android.config.AppConfig;
import com.telvoto.android.service.callback.ListPresenter;
import com.telvoto.android.service.callback.ListResultCallback;
import com.telvoto.android.ui.adapter.IndexListAdapter;
import com.telvoto.android.ui.item.ItemInfo;
import com.telvoto.android.ui.listitem.ListItemBuilder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 龙聚宝列表管理类
 */
public class LongJuBaoListManager implements ResultCallback, ListPresenter
{

	private static LongJuBaoListManager instance;
	public static final int TYPE_REFRESH = 1;
	private static final int TYPE_LOAD_MORE = 2;
	private LongjubaoLisBean list=new LongjubaoLisBean();
	/**
	 * Next page to request: refresh sets 1 and each non-empty successful page adds one, e.g.
	 * refresh fetches 1 and leaves 2, then load more fetches 2 and leaves 3.
	 */
	private int page=0;

	private ApiRequester requestManager;
	private Context context;
	private IndexListAdapter	adapter;

	public LongjubaoLisBean getList() {
		return list;
	}

	public void setList(LongjubaoLisBean list) {
		this.list = list;
	}

	public static LongJuBaoListManager getInstance(Context context)
	{
		// The first Context passed is kept for the singleton's lifetime; contexts given in later
		// calls are ignored.
		if (instance == null)
		{
			instance = new LongJuBaoListManager(context);
		}
		return instance;
	}

	private LongJuBaoListManager(Context context)
	{
		this.context = context;
		requestManager = new ApiRequester();
		requestManager.setCallback(this);
	}
	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}
	public void nextPage() {
		page=page+1;
	}

	@Override
	public void load(HashMap<String, String> paramsMap) {
		// Resetting before the request means a refresh always asks for page "1", whatever earlier
		// loads advanced page to.
		setPage(1);
		requestManager
		.getPlanOrders(LongJuBaoListManager.TYPE_REFRESH,""+getPage(),"10");
		
	}

	@Override
	public void submit(HashMap<String, String> paramsMap) {
		requestManager.getPlanOrders(LongJuBaoListManager.TYPE_LOAD_MORE,""+getPage(),"10");
	}

	@Override
	public BaseAdapter getAdapter() {
		// Built once over the items list from getItems2, so later refreshes must change that same
		// list rather than replace it.
		if(adapter==null){
			adapter = new IndexListAdapter(context, getItems2(), false);
		}
		return adapter;
	}
	@Override
	public ArrayList getItems() {
		
		return list.getList();
	}
	/**
	 * Only getItems2 creates this list, and both success branches use this.items directly, so
	 * getItems2 or getAdapter must run before the first successful response.
	 */
	private ArrayList<ItemInfo> items;
	public ArrayList<ItemInfo> getItems2() {
		if(null==items)
			items=new  ArrayList<ItemInfo>();
		return items;
	}

	public void setItems(ArrayList<ItemInfo> items) {
		this.items = items;
	}


	@Override
	public String getTitle() {
		return SecurityApp.getAppContext().getString(R.string.LongJuBao_text);
	}

	private ListResultCallback callback;
	@Override
	public void setCallback(ListResultCallback callback) {
		this.callback = callback;
		
	}
	@Override
	public String getName() {
		
		return AppConfig
				.buildMobileUrl("/helpFinancePhone.do?location=longjubaoIntro&isApp=1");
	}

	@SuppressWarnings(
	{ "rawtypes", "unchecked" })
	@Override
	public <T> void onReturnSucceedResult(int resultCode, ApiResponse<T> response)
	{
		ResultParser parser = new ResultParser();
		BeanRresult result = parser.parese(response);
		if (!TextUtils.isEmpty(result._getSystemTime()))
		{
			// Unlike updateOffset, this overwrites the shared offset with every non-zero server
			// time.
			ServerTimeUtil.syncServerTime(result._getSystemTime());
		}
		if (resultCode == TYPE_REFRESH)// 刷新、初始化
		{
			result._setType_Refresh();
			if (result._isSuess())//没有错误
			{
				Gson gson = new Gson();
				Type type = new LongJuBaoRefreshType(this).getType();
				ArrayList<LongJuBaoBean> items = gson.fromJson(
						result._getData(), type);
				if (items != null)
				{
					
					ArrayList<ItemInfo>  itemInfos;
					list.setList(items);
					// Cleared and refilled in place so the list instance handed to the adapter
					// keeps showing current rows.
					this.items.clear();
					itemInfos = ListItemBuilder.createLongJuBaoItems(context, list.getList());
					this.items.addAll(itemInfos);
					
					nextPage();
				}
			}
			list._setResult(result);
			if (null != callback)
				callback.onResult(list);

		} else if (resultCode == TYPE_LOAD_MORE)//加载更多
		{
			result._setType_LoadMore();
			if (result._isSuess()) {//没有错误
				Gson gson = new Gson();
				Type type = new LongJuBaoLoadMoreType(this).getType();
				ArrayList<LongJuBaoBean> items = gson.fromJson(
						result._getData(), type);
				// An empty or undecodable page adds nothing and leaves page unchanged, so the next
				// load more asks for the same page again.
				if (items != null && items.size() > 0){
					for (LongJuBaoBean item : items) {
						list.add(item);
					}
					ArrayList<ItemInfo>  itemInfos;
					itemInfos = ListItemBuilder.createLongJuBaoItems(context, items);
					this.items.addAll(itemInfos);
					nextPage();
				}
					
				}
			list._setResult(result);
			if (null != callback)
				callback.onResult(list);
		}
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public <T> void onReturnFailResult(int resultCode, ApiResponse<T> response) {
		ResultParser parser = new ResultParser();
		BeanRresult result = parser.parese(response);
		// Any code other than TYPE_REFRESH is treated as load more; list data and page stay
		// unchanged and only the failure result reaches the callback.
		if (resultCode == TYPE_REFRESH)// 刷新、初始化
		{
			result._setType_Refresh();
		}else{
			result._setType_LoadMore();
		}
		list._setResult(result);
		if (null != callback)
			callback.onResult(list);
		
	}

	@Override
	public <T> void onReturnLoading(int resultCode) {
	}

}
