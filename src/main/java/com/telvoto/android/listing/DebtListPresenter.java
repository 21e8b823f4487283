/*
 * Keeps one process-wide paged list of DebtBean records, held in a DebtLisBean, plus the ItemInfo
 * rows built from it for an IndexListAdapter. load and submit read the sort settings from param
 * and ask the AssertReportLoader for page 1 or the current page, ten rows each. As the loader's
 * callback, this class receives results keyed by request type, 1 for refresh and 2 for load more.
 * Each handled result is stored on the list bean, which goes to the ListResultCallback if one is
 * set.
 */
package com.telvoto.android.listing;

import android.content.Context;
import android.widget.BaseAdapter;

import com.google.gson.Gson;
import com.telvoto.android.R;
import com.telvoto.android.SecurityApp;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.AssertReportLoader;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.bean.DebtBean;
import com.telvoto.android.bean.ResultParser;
import com.telvoto.android.bean.listbean.DebtLisBean;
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
 * Presenter for the paged debt transfer list.
 */
public class DebtListPresenter implements ResultCallback, ListPresenter {

	private static final int LOAD_MORE_TYPE = 2;
	public static final int REFRESH_TYPE = 1;

	private ListResultCallback listener;
	private DebtLisBean borrowList = new DebtLisBean();
	private AssertReportLoader requester;
	/**
	 * Next page to ask for; 0 before the first load, which sets it to 1, then incremented after a
	 * refresh yields a list or a load-more yields rows.
	 */
	private int pageIndex = 0;
	private static DebtListPresenter instance;
	private IndexListAdapter adapter;
	private ArrayList<ItemInfo> adapterItems;
	private Context context;

	public DebtLisBean getDebtList() {
		return borrowList;
	}

	public void setDebtList(DebtLisBean b) {
		this.borrowList = b;
	}

	private DebtListPresenter(Context context) {
		this.context = context;
		requester = new AssertReportLoader(context);
		requester.setCallback(this);
	}

	/**
	 * Only the first call's Context is stored; later ones are ignored.
	 */
	public static DebtListPresenter getInstance(Context context) {
		if (instance == null) {
			instance = new DebtListPresenter(context);
		}
		return instance;
	}

	public int getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	public void nextPage() {
		++pageIndex;
	}

	@Override
	public void load(HashMap<String, String> param) {
		setPageIndex(1);
		// param must be non-null; its order and desc values go to loadSortedPage as field name and
		// ordering, and an absent key passes null.
		String fName = param.get("order");
		String orderBy = param.get("desc");
		requester.loadSortedPage(REFRESH_TYPE, "" + getPageIndex(), "10",fName,orderBy);
	}

	@Override
	public void submit(HashMap<String, String> param) {
		String fName = param.get("order");
		String orderBy = param.get("desc");
		// Sends the same sort keys with the page left by the last success, for example page 2
		// after a refresh, then 3 once that page returns rows.
		requester.loadSortedPage(LOAD_MORE_TYPE, ""+getPageIndex(), "10",fName,orderBy);
	}

	@Override
	public BaseAdapter getAdapter() {
		if (adapter == null) {
			adapter = new IndexListAdapter(context, getAdapterItems(), false);
		}
		return adapter;
	}

	@Override
	public ArrayList getItems() {
		return borrowList.getList();
	}

	/**
	 * Lazy; it must run, directly or via getAdapter, before a successful result arrives, since the
	 * handler uses the field unchecked.
	 */
	public ArrayList<ItemInfo> getAdapterItems() {
		if (adapterItems == null) {
			adapterItems = new ArrayList<ItemInfo>();
		}
		return adapterItems;
	}

	public void setAdapterItems(ArrayList<ItemInfo> adapterItems) {
		this.adapterItems = adapterItems;
	}

	@Override
	public void setCallback(ListResultCallback listener) {
		this.listener = listener;
	}

	@Override
	public String getTitle() {
		return SecurityApp.getAppContext().getString(R.string.TelvoTo_TextView_Transfer_Title);
	}

	
	@Override
	public String getName() {
		return AppConfig.buildMobileUrl("/helpFinancePhone.do?location=bondIntro&isApp=1");
	}

	@Override
	public <T> void onReturnLoading(int type) {
	}

	@Override
	public <T> void onReturnSucceedResult(int type, ApiResponse<T> result) {
		ResultParser parser = new ResultParser();
		BeanRresult beanRresult = parser.parese(result);
		if (type == REFRESH_TYPE) {
			beanRresult._setType_Refresh();
			if (beanRresult._isSuess()) {
				Gson gson = new Gson();
				Type ljt = new DebtRefreshType(this).getType();
				ArrayList<DebtBean> list = gson.fromJson(
						beanRresult._getData(), ljt);
				// Any non-null list, even an empty one, replaces the data and rebuilds all rows.
				if (list != null) {
					borrowList.setList(list);
					adapterItems.clear();
					adapterItems.addAll(ListItemBuilder.createDebtItems(context,
							borrowList.getList()));
					nextPage();
				}
			}
			// Runs whatever the success flag says, so the listener is always notified and reads
			// the outcome from the stored result.
			borrowList._setResult(beanRresult);
			if (listener != null) {
				listener.onResult(borrowList);
			}
			return;
		}
		if (type == LOAD_MORE_TYPE) {
			beanRresult._setType_LoadMore();
			if (beanRresult._isSuess()) {
				Gson gson = new Gson();
				Type ljt = new DebtMoreType(this).getType();
				ArrayList<DebtBean> list = gson.fromJson(
						beanRresult._getData(), ljt);
				// With no rows returned, pageIndex is unchanged and the next submit asks for the
				// same page.
				if (list != null && list.size() > 0) {
					for (DebtBean borrowBean : list) {
						borrowList.add(borrowBean);
					}
					adapterItems.addAll(ListItemBuilder.createDebtItems(context,
							list));
					nextPage();
				}
			}
			borrowList._setResult(beanRresult);
			if (listener != null) {
				listener.onResult(borrowList);
			}
			return;
		}
	}

	@Override
	public <T> void onReturnFailResult(int type, ApiResponse<T> result) {
		ResultParser parser = new ResultParser();
		BeanRresult beanRresult = parser.parese(result);
		// Failure treats every type but 1 as load more, whereas success ignores unknown types.
		if (type == REFRESH_TYPE) {
			beanRresult._setType_Refresh();
		} else {
			beanRresult._setType_LoadMore();
		}
		borrowList._setResult(beanRresult);
		if (listener != null) {
			listener.onResult(borrowList);
		}
	}

}
