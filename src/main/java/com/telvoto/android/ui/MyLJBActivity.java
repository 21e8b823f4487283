/*
 * Shows a user's MyLongJuBao entries in three tabs (holding, exiting, exited), each with its own
 * cached list and page counter, in a pull-to-refresh list. A header pull, a footer pull or a tab
 * click sends a paged request of 10 items through ApiRequester, and every list request uses id 1.
 * requestTab records which tab sent the pending request, so that handleResponse can write the
 * reply into that tab's list even if the user has switched tabs since. The loadingMore flag
 * decides whether a reply replaces the list or is appended to it. Tapping a row opens
 * MyLJBDetailActivity, and a remark sent back from that screen is written onto the tapped row.
 */
package com.telvoto.android.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.telvoto.android.R;
import com.telvoto.android.api.ApiRequester;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.bean.MyLongJuBao;
import com.telvoto.android.ui.widget.BackToTopListView;
import com.telvoto.android.ui.widget.MyDebt_ListItem_View;
import com.telvoto.android.ui.widget.PullToRefreshView;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.ActivityStack;
import com.telvoto.android.util.MoneyFormatter;
import com.telvoto.android.util.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 在投龙聚宝，在退龙聚宝，已退出龙聚宝
 */
public class MyLJBActivity extends TelvoToActivity implements View.OnClickListener,
		ResultCallback, PullToRefreshView.OnHeaderRefreshListener,
		PullToRefreshView.OnFooterRefreshListener {
	/**
	 * Selected tab: 1 is holding, 2 is exiting and 3 is exited, as set in onClick. getCurrentList,
	 * the adapter and handleListData all branch on this value.
	 */
	private int currentTab;
	/**
	 * Last page number requested for the holding tab. A value of 0 means the tab has not loaded
	 * yet, or its last reply failed to parse, and the next click on the tab then fetches page 1.
	 * Only holdingPage is set to 1 in onCreate, so the other two tabs load on their first click.
	 */
	private int holdingPage;
	private int exitingPage;
	private int exitedPage;

	private TextView holdingTab;
	private TextView exitingTab;
	private TextView exitedTab;
	private TextView noDataView;
	private Title_View titleView;
	private ApiRequester dataRequester;
	private PullToRefreshView refreshView;
	private ListView listView;
	private BackToTopListView backToTopListView;
	private MyLJBAdapter adapter;

	/**
	 * Set to true by a footer pull and to false by a header pull. handleListData uses it to choose
	 * between appending and replacing, and onReturnFailResult uses it to choose which refresh
	 * indicator to stop and whether to undo a page increment.
	 */
	private boolean loadingMore;

	private Dialog loadingDialog;
	/**
	 * Row index saved by openDetail, so that onActivityResult can update the same item in the
	 * current list.
	 */
	private int clickedPosition;
	/**
	 * Per-tab caches that survive tab switches. handleListData may replace a list with a new
	 * object, so hold no other reference to one.
	 */
	private List<MyLongJuBao> holdingList = new ArrayList<MyLongJuBao>();
	private List<MyLongJuBao> exitingList = new ArrayList<MyLongJuBao>();
	private List<MyLongJuBao> exitedList = new ArrayList<MyLongJuBao>();
	/**
	 * Scratch value rebuilt from planType and planNo for every row in getView.
	 */
	String planTitle = "";

	/**
	 * Request code passed to startActivityForResult and checked again in onActivityResult.
	 */
	private int requestCode = 1;
	// Tab whose list the pending list request belongs to.
	private int requestTab = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_lgb_activity);
		ActivityStack.activities.add(this);
		titleView = (Title_View) findViewById(R.id.title);
		titleView.backIcon
				.setOnClickListener(new MyLJBCloseListener(MyLJBActivity.this));
		titleView.setTitleText(getResources().getString(R.string.my_ljb));
		holdingTab = (TextView) findViewById(R.id.holding);
		exitingTab = (TextView) findViewById(R.id.exiting);
		exitedTab = (TextView) findViewById(R.id.exited);
		holdingTab.setOnClickListener(this);
		exitingTab.setOnClickListener(this);
		exitedTab.setOnClickListener(this);
		noDataView = (TextView) findViewById(R.id.noData);
		refreshView = (PullToRefreshView) findViewById(R.id.pullToRefresh);
		refreshView.setPullEnabled(true, true);
		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(this);
		backToTopListView = (BackToTopListView) findViewById(R.id.list);
		listView = backToTopListView.getList();
		listView.setDivider(null);
		adapter = new MyLJBAdapter();
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		// Opens on the holding tab with page 1 and requests it straight away. requestTab already
		// defaults to 1, so the reply goes to holdingList.
		currentTab = 1;
		holdingPage = 1;
		dataRequester = new ApiRequester(this);
		dataRequester.setCallback(this); // 注册API请求监听器
		dataRequester.getPlanLog(1, holdingPage + "", "10");
		showLoadingDialog(MyLJBActivity.this);
	}

	/**
	 * Builds a new dialog on each call and keeps it in loadingDialog, which both result callbacks
	 * dismiss.
	 */
	public void showLoadingDialog(Context mContext) {
		loadingDialog = new Dialog(mContext, R.style.MyDialog);
		loadingDialog.setContentView(R.layout.dialog);
		loadingDialog.show();
		loadingDialog.setCanceledOnTouchOutside(false);
	}

	@Override
	public void onClick(View v) {
		// Turns both pull directions back on, because the tab shown before may have turned
		// load-more off after a short last page.
		refreshView.setPullEnabled(true, true);
		switch (v.getId()) {
		case R.id.holding:
			noDataView.setVisibility(View.GONE);
			holdingTab.setTextColor(getResources().getColor(
					R.color.button_text_onClick_color));
			exitingTab.setTextColor(getResources().getColor(
					R.color.button_text_unClick_color));
			exitedTab.setTextColor(getResources().getColor(
					R.color.button_text_unClick_color));
			currentTab = 1;
			// A page of 0 triggers a fresh fetch. Any other value only redraws the cached list,
			// and shows the empty view if that list has nothing in it.
			if (holdingPage == 0) {
				showLoadingDialog(MyLJBActivity.this);
				holdingPage = 1;
				requestTab = currentTab;
				dataRequester.getPlanLog(1, holdingPage + "", "10");
			} else {
				if (holdingList == null || holdingList.size() == 0) {
					noDataView.setVisibility(View.VISIBLE);
				}
				adapter.notifyDataSetChanged();
			}
			break;
		case R.id.exiting:
			noDataView.setVisibility(View.GONE);
			holdingTab.setTextColor(getResources().getColor(
					R.color.button_text_unClick_color));
			exitingTab.setTextColor(getResources().getColor(
					R.color.button_text_onClick_color));
			exitedTab.setTextColor(getResources().getColor(
					R.color.button_text_unClick_color));
			currentTab = 2;
			if (exitingPage == 0) {
				showLoadingDialog(MyLJBActivity.this);
				exitingPage = 1;
				requestTab = currentTab;
				dataRequester.getPlanEarnings(1, exitingPage + "", "10");
			} else {
				if (exitingList == null || exitingList.size() == 0) {
					noDataView.setVisibility(View.VISIBLE);
				}
				adapter.notifyDataSetChanged();
			}
			break;
		case R.id.exited:
			noDataView.setVisibility(View.GONE);
			holdingTab.setTextColor(getResources().getColor(
					R.color.button_text_unClick_color));
			exitingTab.setTextColor(getResources().getColor(
					R.color.button_text_unClick_color));
			exitedTab.setTextColor(getResources().getColor(
					R.color.button_text_onClick_color));
			currentTab = 3;
			if (exitedPage == 0) {
				showLoadingDialog(MyLJBActivity.this);
				exitedPage = 1;
				requestTab = currentTab;
				dataRequester.getPlanNotices(1, exitedPage + "", "10");
			} else {
				if (exitedList == null || exitedList.size() == 0) {
					noDataView.setVisibility(View.VISIBLE);
				}
				adapter.notifyDataSetChanged();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Returns the live list for currentTab. Any other tab value gets a fresh empty list, so
	 * changes made to that list are lost.
	 */
	private List<MyLongJuBao> getCurrentList() {
		return currentTab == 1 ? holdingList
				: currentTab == 2 ? exitingList : currentTab == 3 ? exitedList
						: new ArrayList<MyLongJuBao>();
	}

	/**
	 * Setting the counter to 0 makes the next click on that tab fetch page 1 again.
	 */
	public void resetCurrentPage() {
		if (currentTab == 1) {
			holdingPage = 0;
		} else if (currentTab == 2) {
			exitingPage = 0;
		} else if (currentTab == 3) {
			exitedPage = 0;
		}
	}

	// 加载数据
	private void handleResponse(JSONObject object) {
		// handleListData picks its list from currentTab, so currentTab is briefly set to the
		// requesting tab and then restored. The empty view is then judged from the list the user
		// is looking at.
		int shownTab = currentTab;
		try {
			// The "data" field is expected to hold a JSON array of items, which handleListData
			// parses into the list of the tab that sent the request.
			currentTab = requestTab;
			handleListData(object.getString("data"));
			currentTab = shownTab;
			adapter.notifyDataSetChanged();
			// The request id 1 is shared by the holding, exiting and exited list requests, so the
			// response is routed by requestTab rather than by id.
			if (getCurrentList().size() == 0) {
				noDataView.setVisibility(View.VISIBLE);
			} else {
				noDataView.setVisibility(View.GONE);
			}
		} catch (JSONException e) {
			// getString is the only throwing call, and currentTab has already been switched to
			// requestTab when it fails. As a result, resetCurrentPage and clear act on the
			// requesting tab's page and list before the shown tab is restored.
			e.printStackTrace();
			noDataView.setVisibility(View.VISIBLE);
			resetCurrentPage();
			getCurrentList().clear();
			currentTab = shownTab;
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Expects currentTab to name the tab to update. The reply is parsed as a list through the Type
	 * from MyLJBListType, and a null or empty result leaves the cached list unchanged.
	 */
	public void handleListData(String object) {
		Gson gson = new Gson();
		Type type = new MyLJBListType(this).getType();
		if (currentTab == 1) {
			if (!loadingMore) {
				List<MyLongJuBao> cur = gson.fromJson(object, type);
				if (cur != null && cur.size() > 0) {
					// A refresh replaces the list only when it is empty or the first item's id
					// changed. For example, a cached first id of 42 and a new first id of 57
					// replace the list and reset the page to 1, while equal ids keep the cached
					// pages that were loaded further down.
					if (holdingList.size() == 0
							|| cur.get(0).getId() != holdingList.get(0).getId()) {
						holdingPage = 1;
						holdingList.clear();
						// The string is parsed a second time, so the tab holds a new list object
						// and not the cur instance.
						holdingList = gson.fromJson(object, type);
					}
				}
				refreshView.stopHeaderRefresh();
				// Fewer than 10 items, for example 7, means the last page was reached, so only the
				// first flag of setPullEnabled stays on. A full page of 10 leaves both flags on.
				if (cur == null || cur.size() < 10) {
					refreshView.setPullEnabled(true, false);
				}
			} else {
				List<MyLongJuBao> cur = gson.fromJson(object, type);
				if (cur != null && cur.size() > 0) {
					// A load-more page is appended after the items already cached, in the order
					// the server sent them.
					for (int i = 0; i < cur.size(); i++) {
						holdingList.add(cur.get(i));
					}
				} else {
					// An empty load-more page undoes the increment made in onFooterRefresh. The next
					// pull then asks for the same page number again. For example, if page 3 comes
					// back empty, holdingPage goes from 3 back to 2.
					holdingPage--;
					Toast.makeText(this, R.string.no_more_content,
							Toast.LENGTH_SHORT).show();
				}
				refreshView.stopFooterRefresh();
				if (cur == null || cur.size() < 10) {
					refreshView.setPullEnabled(true, false);
				}
			}
		} else if (currentTab == 2) {
			// Same replace, append and page-undo rules as the holding branch, applied to
			// exitingList and exitingPage.
			if (!loadingMore) {
				List<MyLongJuBao> cur = gson.fromJson(object, type);
				if (cur != null && cur.size() > 0) {
					if (exitingList.size() == 0
							|| cur.get(0).getId() != exitingList.get(0).getId()) {
						exitingPage = 1;
						exitingList.clear();
						exitingList = gson.fromJson(object, type);
					}
				}
				refreshView.stopHeaderRefresh();
				if (cur == null || cur.size() < 10) {
					refreshView.setPullEnabled(true, false);
				}
			} else {
				List<MyLongJuBao> cur = gson.fromJson(object, type);
				if (cur != null && cur.size() > 0) {
					for (int i = 0; i < cur.size(); i++) {
						exitingList.add(cur.get(i));
					}
				} else {
					exitingPage--;
					Toast.makeText(this, R.string.no_more_content,
							Toast.LENGTH_SHORT).show();
				}
				refreshView.stopFooterRefresh();
				if (cur == null || cur.size() < 10) {
					refreshView.setPullEnabled(true, false);
				}
			}
		} else if (currentTab == 3) {
			// Same rules again, applied to exitedList and exitedPage.
			if (!loadingMore) {
				List<MyLongJuBao> cur = gson.fromJson(object, type);
				if (cur != null && cur.size() > 0) {
					if (exitedList.size() == 0
							|| cur.get(0).getId() != exitedList.get(0).getId()) {
						exitedPage = 1;
						exitedList.clear();
						exitedList = gson.fromJson(object, type);
					}
				}
				refreshView.stopHeaderRefresh();
				if (cur == null || cur.size() < 10) {
					refreshView.setPullEnabled(true, false);
				}
			} else {
				List<MyLongJuBao> cur = gson.fromJson(object, type);
				if (cur != null && cur.size() > 0) {
					for (int i = 0; i < cur.size(); i++) {
						exitedList.add(cur.get(i));
					}
				} else {
					exitedPage--;
					Toast.makeText(this, R.string.no_more_content,
							Toast.LENGTH_SHORT).show();
				}
				refreshView.stopFooterRefresh();
				if (cur == null || cur.size() < 10) {
					refreshView.setPullEnabled(true, false);
				}
			}
		}
	}

	@Override
	public <T> void onReturnSucceedResult(int requestId, ApiResponse<T> response) {
		// Only list requests use id 1. The dialog is dismissed before parsing, so a parse failure
		// still removes it.
		if (requestId == 1) {
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
			handleResponse(response.getJson());
		}
	}

	@Override
	public <T> void onReturnFailResult(int requestId, ApiResponse<T> response) {
		if (requestId == 1) {
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
			// A failed refresh only stops the header indicator. A failed load-more also rolls back
			// the page of the tab that sent the request, not the tab being shown.
			if (!loadingMore) {
				refreshView.stopHeaderRefresh();
			} else {
				// A failed load-more undoes the page increment from onFooterRefresh, so the page
				// counter still names the last page that loaded. A failed refresh leaves the
				// counter as it was.
				if (requestTab == 1) {
					holdingPage--;
				} else if (requestTab == 2) {
					exitingPage--;
				} else if (requestTab == 3) {
					exitedPage--;
				}
				refreshView.stopFooterRefresh();
			}
			// A code of 400002 goes to handleInvalidToken instead of a toast that shows the server
			// message.
			if (response.getCode() == 400002) {
				handleInvalidToken();
			} else {
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public <T> void onReturnLoading(int requestId) {
	}

	// 转发到龙聚宝详情
	public void openDetail(int index, String title, MyLongJuBao ljb) {
		// The position is saved so that the remark returned in onActivityResult lands on this row.
		// The title extra is the row title followed by the period string.
		clickedPosition = index;
		Intent intent = new Intent();
		intent.setClass(this, MyLJBDetailActivity.class);
		// The detail screen receives the tab number (1, 2 or 3) as its status.
		intent.putExtra("status", currentTab);
		intent.putExtra("title", title
				+ getResources().getString(R.string.period));
		intent.putExtra("planId", String.valueOf(ljb.getPlanId()));
		intent.putExtra("id", String.valueOf(ljb.getId()));
		intent.putExtra("myLjb", ljb);
		startActivityForResult(intent, requestCode);
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// The page counter is raised before the request, so page 2 becomes a request for page 3.
		// An empty or failed reply then lowers it back to 2.
		loadingMore = true;
		requestTab = currentTab;
		if (currentTab == 1) {
			holdingPage++;
			dataRequester.getPlanLog(1, holdingPage + "", "10");
		} else if (currentTab == 2) {
			exitingPage++;
			dataRequester.getPlanEarnings(1, exitingPage + "", "10");
		} else if (currentTab == 3) {
			exitedPage++;
			dataRequester.getPlanNotices(1, exitedPage + "", "10");
		}
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// Clears loadingMore so the reply goes through the replace path, and turns load-more back
		// on for the new page 1.
		loadingMore = false;
		refreshView.setPullEnabled(true, true);
		requestTab = currentTab;
		if (currentTab == 1) {
			// A refresh always asks for page 1. The existing list and its page counter are kept
			// unless the first item's id differs.
			dataRequester.getPlanLog(1, "1", "10");
		} else if (currentTab == 2) {
			dataRequester.getPlanEarnings(1, "1", "10");
		} else if (currentTab == 3) {
			dataRequester.getPlanNotices(1, "1", "10");
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.activities.remove(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {
		case Activity.RESULT_OK:
			// Only a RESULT_OK reply to this screen's request code with data is used. The index
			// check stops an out-of-range write if the current list shrank or the tab changed
			// while the detail screen was open.
			if (requestCode == this.requestCode && data != null) {
				// 备注
				if (clickedPosition < getCurrentList().size()) {
					getCurrentList().get(clickedPosition).setRemark(
							data.getStringExtra("remark"));
					adapter.notifyDataSetChanged();
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Has no list of its own. Each call reads getCurrentList, so setting currentTab and calling
	 * notifyDataSetChanged is enough to switch the rows shown.
	 */
	class MyLJBAdapter extends BaseAdapter {
		final MyLJBActivity outer = MyLJBActivity.this;
		private MyLJBAdapter() {
		}

		@Override
		public Object getItem(int position) {
			return getLongJuBao(position);
		}

		@Override
		public int getCount() {
			// Always matches the tab in currentTab at the moment the list view asks.
			return getCurrentList().size();
		}

		public MyLongJuBao getLongJuBao(int position) {
			return getCurrentList().get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			MyDebt_ListItem_View listItem;
			// Recycled rows are reused as MyDebt_ListItem_View. Because of this, every visual
			// property set for one tab must be set again for the others, such as icon visibility.
			if (convertView == null) {
				listItem = new MyDebt_ListItem_View(MyLJBActivity.this);
			} else {
				listItem = (MyDebt_ListItem_View) convertView;
			}
			MyLongJuBao ljb = getLongJuBao(position);
			// The title is planType followed by planNo, with either part skipped when empty. If
			// both are empty the title is only the period string.
			planTitle = "";
            if(!TextUtils.isEmpty(ljb.getPlanType())) {
                planTitle = ljb.getPlanType();
            }
            if(!TextUtils.isEmpty(ljb.getPlanNo()) ) {
                planTitle += ljb.getPlanNo();
            }
			// Gray is the default status color. Tab 1 overrides it for statuses 0, 1, 5 and 2, and
			// any other status keeps gray with an empty status text.
			listItem.setDebt_incomeTextColor(getResources().getColor(
					R.color.gray));
			if (currentTab == 1) {
				String str = "";
				if (ljb.getStatus() == 0) {// 管理中
					str = getResources().getString(R.string.manage_finances);
					listItem.setDebt_incomeTextColor(getResources().getColor(
							R.color.word_color3));
					listItem.setIconVisible(true);
					listItem.setIconBackground(R.drawable.lock);
				} else if (ljb.getStatus() == 1) {// 退出中
					str = getResources().getString(R.string.exiting);
					listItem.setDebt_incomeTextColor(getResources().getColor(
							R.color.button_green_color));
					listItem.setIconVisible(true);
					listItem.setIconBackground(R.drawable.unlock);
				} else if (ljb.getStatus() == 5) {// 申购中
					str = getResources().getString(R.string.applying_time);
					listItem.setDebt_incomeTextColor(getResources().getColor(
							R.color.word_blue_color));
					listItem.setIconVisible(true);
					listItem.setIconBackground(R.drawable.lock);
				} else if (ljb.getStatus() == 2) {// 退出申请
					str = getResources().getString(R.string.exit_application);
					listItem.setDebt_incomeTextColor(getResources().getColor(
							R.color.bid_safe_color));
					listItem.setIconVisible(true);
					listItem.setIconBackground(R.drawable.exit);
				}

				listItem.setDebt_incomeVisible(true);
				listItem.setDebt_incomeText(str);
				listItem.setMouthText("%");
				MoneyFormatter.splitAmount(MyLJBActivity.this, ljb.getLeftAmount()+"");
				// Only the first element of the split interest amount is shown in the gain column.
				String[] gain = MoneyFormatter.splitAmount(MyLJBActivity.this, ljb.getHasInterest()+"");
				listItem.bindData(planTitle+getResources().getString(R.string.period), "","",
						getResources().getString(R.string.join_data), ljb.getJoinTime(),
						"", getResources().getString(R.string.join_amount2),
						ljb.getInvestAmount()+"",
                        getResources().getString(R.string.add_gain2), gain[0]);
				listItem.setMouthText(getString(R.string.dollar));
				listItem.setDollarVisible(true);
			} else if (currentTab == 2) {// 退龙聚宝中
				// The exiting tab shows the rate, the ready-to-quit time and the transferred and
				// waiting amounts, with no lock icon.
				listItem.bindData(planTitle+getResources().getString(R.string.period), "",
						ljb.getRate(),
						getResources().getString(R.string.quit_time),
						ljb.getReadyQuitTime()+"", "",
						getResources().getString(R.string.has_transferred),
						ljb.getHasTransferAmount(),
						getResources().getString(R.string.wait_transferred),
						ljb.getWillTansferAmount());

				listItem.setDebt_incomeText(getResources().getString(
						R.string.quit_progress));
				listItem.setMouthText(getString(R.string.dollar));
				listItem.setIconVisible(false);// 设置锁不显示
			} else if (currentTab == 3) {// 已退出
				float annual = 0;
				// annualRate is read as a fraction and scaled to percent. For example, "0.5"
				// becomes 50.0 and is shown as "50.0%". An empty rate shows "0.0%".
				if (!TextUtils.isEmpty(ljb.getAnnualRate())) {
					annual = Float.parseFloat(ljb.getAnnualRate()) * 100;
				}
				listItem.bindData(planTitle+getResources().getString(R.string.period), "",
						annual + "%",
						getResources().getString(R.string.join_data),
						ljb.getJoinTime(), "", getResources().getString(
								R.string.join_amount2), ljb.getInvestAmount()+"",
						getResources().getString(R.string.add_gain2),
						ljb.getHasInterest()+"");

				listItem.setDebt_incomeText(getResources().getString(
						R.string.real_income_rate));
				listItem.setMouthText(getString(R.string.dollar));
				listItem.setIconVisible(false);// 设置锁不显示
			}
			// The remark row is hidden when there is no remark, so a recycled row does not keep
			// the remark of another item.
			if (StringUtils.isNotEmpty(ljb.getRemark())) {
				listItem.setRemark_layoutVisible(true);
				listItem.setRemark(ljb.getRemark());
			} else {
				listItem.setRemark_layoutVisible(false);
			}
			// A new listener is attached on every bind, and it carries this row's current position
			// and item.
			listItem.setOnClickListener(new MyLJBItemClickListener(this, position, ljb));
			return listItem;
		}
	}
}
