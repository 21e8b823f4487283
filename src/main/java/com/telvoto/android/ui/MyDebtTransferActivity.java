/*
 * Lists debt transfers in four tabs. Each tab has its own endpoint, a page counter in pageCounts
 * and a list of parsed items in pagesByTab, all keyed by the tab's index. A tab click or header
 * pull reloads page 1 and replaces the tab's list, while a footer pull raises the page and
 * appends; the reply handlers lower the counter again when an appended page is empty or fails.
 * DebtTransferAdapter always renders the list of currentTab. onActivityResult, for request code
 * 188, either returns to tab 0 and reloads it, or writes an edited remark into the row at
 * selectedPosition.
 */
package com.telvoto.android.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.DebtTransferRequest;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.config.ApiUrls;
import com.telvoto.android.ui.widget.BackToTopListView;
import com.telvoto.android.ui.widget.MyTransferView;
import com.telvoto.android.ui.widget.PullToRefreshView;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.ActivityStack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyDebtTransferActivity extends TelvoToActivity implements
		View.OnClickListener, ResultCallback, PullToRefreshView.OnHeaderRefreshListener,
		PullToRefreshView.OnFooterRefreshListener {

	/**
	 * Tab constants are child indexes of tabLayout and keys for pagesByTab, pageCounts and
	 * urlForTab.
	 */
	public static final int TAB_ZERO = 0;
	public static final int TAB_ONE = 1;
	public static final int TAB_TWO = 2;
	public static final int TAB_THREE = 3;
	private Title_View titleView;
	private TextView noRecordView;
	private TextView wrapContentButton;
	private PullToRefreshView pullToRefreshView;
	private ListView listView;
	private BackToTopListView backToTopListView;
	private boolean isLoadingMore;
	private Dialog dialog;
	private DebtTransferRequest requestor;
	private DebtTransferAdapter adapter;
	/**
	 * One list per tab. selectTab creates it empty so that getCount has a list before the first
	 * reply.
	 */
	private HashMap<Integer, List> pagesByTab = new HashMap<Integer, List>();
	/**
	 * Entries start null. selectTab sets a tab's entry to 1 before it is loaded, because unboxing
	 * null in loadPage or onFooterRefresh would throw.
	 */
	private Integer[] pageCounts = new Integer[4];// 每个标签当前加载到的页数
	private LinearLayout whatCanTranLayout,tabLayout;
	int currentTab, selectedPosition;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_debt_transfer_activity);
		ActivityStack.activities.add(this);
		initViews();
		this.requestor = new DebtTransferRequest(this);
		this.requestor.setCallback(this);
		// The status extra chooses the first tab; it must be 0 to 3, since it indexes pageCounts
		// and the tab views.
		currentTab = this.getIntent().getIntExtra("status", TAB_ZERO);
		selectTab(currentTab);
		// updateTabColor also sets currentTab from the matched child's index, which here is the
		// same value.
		this.updateTabColor(tabLayout.getChildAt(currentTab).getId());
		this.loadPage();
		this.showDialog(this);
	}

	public void initViews() {
		titleView = (Title_View)findViewById(R.id.title);
		titleView.backIcon.setOnClickListener(new MyDebtTransferCloseListener(this));
		initTabs();
		titleView.setTitleText(getResources().getString(R.string.debt_transfer));
		noRecordView = (TextView)findViewById(R.id.no_record);
		wrapContentButton = (TextView)findViewById(R.id.wrap_content_button);
		whatCanTranLayout = (LinearLayout)findViewById(R.id.whatCanTran);
		pullToRefreshView = (PullToRefreshView)findViewById(R.id.pullToRefresh);
		pullToRefreshView.setPullEnabled(true, true);
		pullToRefreshView.setOnHeaderRefreshListener(this);
		pullToRefreshView.setOnFooterRefreshListener(this);
		backToTopListView = (BackToTopListView)findViewById(R.id.debt_list);
		listView = backToTopListView.getList();
		listView.setDivider(null);
	}

	public void selectTab(int selectedTab) {
		// Selecting a tab always restarts it at page 1; its existing list stays until the reply
		// replaces it.
		pageCounts[selectedTab] = 1;
		if (pagesByTab.get(selectedTab) == null) {
			pagesByTab.put(selectedTab, new ArrayList<Object>());
		}
		// 第二个标签显示whatCanTran布局和wrap_content_button按钮
		if(selectedTab == TAB_ONE) {
			whatCanTranLayout.setVisibility(View.VISIBLE);
			wrapContentButton.setOnClickListener(new MyDebtTransferHelpListener(this));
		} else {
			whatCanTranLayout.setVisibility(View.GONE);
		}
	}

	// 自定义Dialog
	public void showDialog(Context context) {
		dialog = new Dialog(context, R.style.MyDialog);
		dialog.setContentView(R.layout.dialog);
		dialog.show();
		dialog.setCanceledOnTouchOutside(false);
	}

	// 点击切换 不同listView
	@Override
	public void onClick(View source) {
		// updateTabColor runs first because it sets currentTab from the clicked view. For example,
		// clicking the third child sets currentTab to 2, resets pageCounts[2] to 1 and loads page
		// 1 from buyTransferDebtsUrl.
		updateTabColor(source.getId());
		this.selectTab(currentTab);
		// Clearing the flag makes the reply replace the list instead of appending to it.
		isLoadingMore = false;
		showDialog(this);
		loadPage();
	}

	public void initTabs() {
		tabLayout = (LinearLayout) findViewById(R.id.linearlayout1);
		int size = tabLayout.getChildCount();
		for (int i = 0; i < size; i++) {
			// 给每个标签的TextView添加单击事件
			((TextView) tabLayout.getChildAt(i)).setOnClickListener(this);
		}
	}

	public void updateTabColor(int selectedId) {
		int size = tabLayout.getChildCount();
		for (int i = 0; i < size; i++) {
			TextView tab = (TextView) tabLayout.getChildAt(i);
			// The matching child gets the selected colour and its index becomes currentTab; if no
			// child matches, currentTab is unchanged.
			if (selectedId == tab.getId()) {
				tab.setTextColor(getResources().getColor(
						R.color.button_text_onClick_color));
				currentTab = i;
			} else {
				tab.setTextColor(getResources().getColor(
						R.color.button_text_unClick_color));
			}
		}
	}

	@Override
	public <T> void onReturnSucceedResult(int tag, ApiResponse<T> result) {
		if (dialog != null) {
			dialog.dismiss();
		}
		JSONObject json = result.getJson();
		try {
			String data = json.getString("data");
			// parseAndStore returns how many items this page held.
			int dataSize = parseAndStore(tag, isLoadingMore, data);
			/**
			 * 当下拉刷新才会判断是否已经加载完
			 */
			if (isLoadingMore) {
				// An empty appended page rolls the counter back. For example, after page 2 a pull
				// asks for page 3; if it is empty the counter returns to 2, and the next pull asks
				// for page 3 again.
				if (dataSize == 0) {
					pageCounts[currentTab]--;
					Toast.makeText(MyDebtTransferActivity.this,
							R.string.no_more_content, Toast.LENGTH_SHORT)
							.show();
				}
				pullToRefreshView.stopHeaderRefresh();
			} else {
				pullToRefreshView.stopFooterRefresh();
			}
			if (pagesByTab.get(tag).size() == 0) {
				noRecordView.setVisibility(View.VISIBLE);
			} else {
				noRecordView.setVisibility(View.GONE);
			}
			// The adapter is created on the first successful reply; because it reads currentTab,
			// later tab switches only need notifyDataSetChanged.
			if (adapter == null) {
				adapter = new DebtTransferAdapter();
				listView.setAdapter(adapter);
			}
			adapter.notifyDataSetChanged();
		} catch (JSONException e) {
			e.printStackTrace();
			noRecordView.setVisibility(View.VISIBLE);
			if (pagesByTab.get(tag) != null) {
				pagesByTab.get(tag).clear();
			}
			if (adapter != null) {
				adapter.notifyDataSetChanged();
			}
		}
	}

	@SuppressWarnings("hiding")
	<E> int parseAndStore(int tagId, Boolean loadMore, String data) {
		int result = 0;
		// Gson parses the data string with the type from MyDebtTransferListType; the append loop
		// treats each item as a LinkedHashMap.
		List list = (List) new Gson().fromJson(data,
				new MyDebtTransferListType(this).getType());
		// A null parse counts as zero items and leaves the stored list untouched.
		if (list == null) {
			result = 0;
		} else {
			if (loadMore) {
				for (LinkedHashMap _map : (List<LinkedHashMap>) list) {
					if (pagesByTab.get(tagId) == null) {
						pagesByTab.put(tagId, list);
					} else {
						pagesByTab.get(tagId).add(_map);
					}
				}
			} else {
				// A refresh swaps in the parsed list as the tab's whole content.
				pagesByTab.put(tagId, list);
			}
			result = list.size();
		}
		return result;
	}

	@Override
	public <T> void onReturnFailResult(int tag, ApiResponse<T> resposne) {
		if(dialog != null){
			dialog.dismiss();
		}
		// When an append fails, pageCounts[tag] is lowered so that the same page is requested on
		// the next pull.
		if (!isLoadingMore) {
			this.pullToRefreshView.stopFooterRefresh();
		} else {
			pageCounts[tag]--;
			this.pullToRefreshView.stopHeaderRefresh();
		}
		if (resposne.getCode() == 400002) {
			this.handleInvalidToken();
		} else {
			Toast.makeText(this, resposne.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public <T> void onReturnLoading(int tag) {

	}

	// 加载数据
	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// Footer pull fetches the following page and appends it.
		isLoadingMore = true;
		// The page is raised before the request; the reply handlers undo this on an empty result
		// or a failure.
		pageCounts[currentTab]++;
		loadPage();
	}

	// 刷新数据
	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// Header pull reloads from page 1 and replaces the list.
		isLoadingMore = false;
		pageCounts[currentTab] = 1;
		loadPage();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.activities.remove(this);
	}

	public void loadPage() {
		// Pages hold 10 items, and both the page number and the size are sent as strings.
		requestor.requestPagedList(currentTab, urlForTab(currentTab),
				pageCounts[currentTab] + "", "10");
	}

	public String urlForTab(int tab) {
		// Any tab outside 0 to 3 falls back to transferDebtsUrl, the same endpoint as tab 3.
		String url = ApiUrls.transferDebtsUrl();
		switch (tab) {
		case TAB_ZERO:
			url = ApiUrls.transferingDebtsUrl();
			break;
		case TAB_ONE:
			url = ApiUrls.canTransferDebtsUrl();
			break;
		case TAB_TWO:
			url = ApiUrls.buyTransferDebtsUrl();
			break;
		case TAB_THREE:
			url = ApiUrls.transferDebtsUrl();
			break;
		}
		return url;
	}

	class DebtTransferAdapter extends BaseAdapter {
		final MyDebtTransferActivity outer = MyDebtTransferActivity.this;
		private DebtTransferAdapter() {
		}

		@Override
		public int getCount() {
			// Counts come from currentTab's list, so switching tabs and notifying redraws the
			// other tab's rows.
			return pagesByTab.get(currentTab).size();
		}

		@Override
		public Object getItem(int position) {
			return pagesByTab.get(currentTab).get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			MyTransferView transferView = null;
			// A recycled row view is reused; otherwise a new MyTransferView is built.
			if (convertView == null) {
				transferView = new MyTransferView(MyDebtTransferActivity.this);
			} else {
				transferView = (MyTransferView) convertView;
			}
			// Only map items are bound; any other item returns the row view unchanged.
			if (getItem(position) instanceof LinkedHashMap) {
				LinkedHashMap<String, String> map = (LinkedHashMap<String, String>) getItem(position);
				MyDebtTransferDetailClickListener detailListener = new MyDebtTransferDetailClickListener(
						this, map, position);

				transferView.bindItem(currentTab, map, detailListener);

				// Tab 0 rows get a revoke action and tab 1 rows a start-transfer action. Other
				// tabs clear the action so that a recycled view does not keep an old listener.
				if (currentTab == TAB_ZERO) {
					MyDebtTransferRevokeListener revokeListener = new MyDebtTransferRevokeListener(
							this, map, position);
					transferView.setdebt_moneyListener(revokeListener);
				} else if (currentTab == TAB_ONE) {
					MyDebtTransferStartListener transferListener = new MyDebtTransferStartListener(
							this, map, position);
					transferView.setdebt_moneyListener(transferListener);
				}else{
					transferView.setdebt_moneyListener(null);
				}
			}
			return transferView;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Result code 1 with type "ok" for request 188 switches to tab 0 and reloads its first
		// page.
		if (resultCode == 1) {
			if (requestCode == 188) {
				String type = data.getStringExtra("type");
				if (type.equals("ok")) {
					updateTabColor(tabLayout.getChildAt(TAB_ZERO).getId());
					selectTab(TAB_ZERO);
					isLoadingMore = false;
					this.loadPage();
				}
			}
		} else if (resultCode == RESULT_OK) {
			if (requestCode == 188 && data != null
					&& data.getBooleanExtra("updateRemark", false)) {
				// The bounds check guards selectedPosition against a list that changed meanwhile;
				// the remark is written into the stored map in place, and the list is then
				// redrawn.
				if (selectedPosition < pagesByTab.get(currentTab).size()) {
					LinkedHashMap<String, String> map = (LinkedHashMap<String, String>) pagesByTab
							.get(currentTab).get(selectedPosition);
					if (map != null) {
						map.put("remark", data.getStringExtra("remark"));
						adapter.notifyDataSetChanged();
					}
				}
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

}
