/*
 * Shows the user's investments in three tabs (recycling, paid and bidding), each backed by its own
 * list, adapter and page counter. The tab number (1, 2 or 3) is passed as the first argument of
 * every AccountApi load call, and the success and failure callbacks branch on that same number to
 * choose the list to fill. The shared loadingMore flag tells a reply whether it answers a header
 * pull, which may replace the list, or a footer pull, which appends a page. A page counter of 0
 * marks a tab that has not been requested yet. The result of a remark screen is written back into
 * the row recorded in clickedIndex.
 */
package com.telvoto.android.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.telvoto.android.R;
import com.telvoto.android.api.AccountApi;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.bean.BiddingCreditor;
import com.telvoto.android.bean.PaidCreditor;
import com.telvoto.android.bean.RecyclingCreditor;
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

public class MyDebtActivity extends TelvoToActivity implements View.OnClickListener, ResultCallback,
		PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {
	/**
	 * Holds the title bar whose back icon gets the close listener in onCreate.
	 */
	private Title_View titleView;
	/**
	 * Single API object for all three tabs; this activity is its callback, so every reply comes
	 * back through onReturnSucceedResult or onReturnFailResult.
	 */
	private AccountApi debtApi;
	private TextView recyclingTab;
	private TextView paidTab;
	private TextView biddingTab;
	/**
	 * The inner list taken from debtListView; switching tabs swaps its adapter rather than the
	 * view.
	 */
	private ListView listView;
	private TextView noRecordView;
	private PullToRefreshView refreshView;
	private BackToTopListView debtListView;
	private MyDebtRecyclingAdapter recyclingAdapter;
	private MyDebtPaidAdapter paidAdapter;
	private MyDebtBiddingAdapter biddingAdapter;
	/**
	 * Rows of tab 1. The success callback may replace this object with a new parsed list, so code
	 * must read the field each time rather than keep a reference.
	 */
	private List<RecyclingCreditor> recyclingList = new ArrayList<RecyclingCreditor>();
	private List<PaidCreditor> paidList = new ArrayList<PaidCreditor>();
	private List<BiddingCreditor> biddingList = new ArrayList<BiddingCreditor>();
	/**
	 * True while a footer (next page) request is in flight, false for a first load or header
	 * refresh; the reply handlers read it to decide between replacing and appending.
	 */
	private boolean loadingMore;
	/**标记当前所点击的标签*/
	int currentTab;
	/**
	 * Page counters per tab: 0 means not loaded yet, 1 after the first request; a footer pull
	 * raises the counter, and a failed or empty extra page lowers it.
	 */
	private int recyclingPage;
	private int paidPage;
	private int biddingPage;
	/**是否从投标页面进入*/
	private boolean fromBiddingActivity;
	/**
	 * The most recently shown loading dialog, which each callback dismisses when a reply arrives.
	 */
	private Dialog loadingDialog;
	/**
	 * Row index that onActivityResult updates with a returned remark, within the list of
	 * currentTab.
	 */
	int clickedIndex;
	/**
	 * Request code that onActivityResult requires before it applies a returned remark.
	 */
	int remarkRequestCode = 1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_debt_activity);
		// Registered here and removed in onDestroy, so the shared activity list only holds live
		// instances.
		ActivityStack.activities.add(this);
		Intent intent = getIntent();
		// Chooses the starting tab: false opens the recycling tab, true opens the bidding tab.
		fromBiddingActivity = intent.getBooleanExtra("isFromBiddingActivity", false);
		
		titleView = (Title_View)findViewById(R.id.title);
		titleView.backIcon.setOnClickListener(new MyDebtCloseListener(this));
		titleView.setTitleText(getResources().getString(R.string.my_debt));
		debtApi = new AccountApi(this);
		debtApi.setCallback(this);
		
		recyclingTab = (TextView)findViewById(R.id.recycling);
		paidTab = (TextView)findViewById(R.id.paid);
		biddingTab = (TextView)findViewById(R.id.bidding);
		recyclingTab.setOnClickListener(this);
		paidTab.setOnClickListener(this);
		biddingTab.setOnClickListener(this);
		noRecordView = (TextView)findViewById(R.id.no_record);
		
		refreshView = (PullToRefreshView)findViewById(R.id.pullToRefresh);
		// Both header and footer pulls are turned on; this activity handles both through
		// onHeaderRefresh and onFooterRefresh.
		refreshView.setPullEnabled(true, true);
		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(this);
		debtListView = (BackToTopListView)findViewById(R.id.debt_list);
		listView = debtListView.getList();
		listView.setDivider(null);//去掉ListView分隔线
		recyclingAdapter = new MyDebtRecyclingAdapter();
		paidAdapter = new MyDebtPaidAdapter();
		biddingAdapter = new MyDebtBiddingAdapter();
		// Setting the page to 1 before the first request means a later tap on the same tab will
		// not request it again. The other two counters stay 0 until their tab is tapped.
		if(!fromBiddingActivity){
			listView.setAdapter(recyclingAdapter);
			recyclingAdapter.notifyDataSetChanged();
			currentTab = 1;
			recyclingPage = 1;
			// Page numbers and the page size of 10 are sent as strings.
			debtApi.loadMessages(1, ""+recyclingPage, "10");
		} else {
			listView.setAdapter(biddingAdapter);
			biddingAdapter.notifyDataSetChanged();
			// Only this branch sets tab colours; the default recycling start keeps the colours
			// from the layout.
			recyclingTab.setTextColor(getResources().getColor(R.color.button_text_unClick_color));
			paidTab.setTextColor(getResources().getColor(R.color.button_text_unClick_color));
			biddingTab.setTextColor(getResources().getColor(R.color.button_text_onClick_color));
			currentTab = 3;
			biddingPage = 1;
			debtApi.loadActivities(3, ""+biddingPage, "10");
		}
		showLoadingDialog(this);
		
	}
	
	/**显示加载动画
	 * @param context*/
	public void showLoadingDialog(Context context) {
		// Each call builds a new Dialog and overwrites the field, so the callbacks dismiss only
		// the last one shown.
		loadingDialog = new Dialog(context, R.style.MyDialog);
		loadingDialog.setContentView(R.layout.dialog);
		loadingDialog.show();
		loadingDialog.setCanceledOnTouchOutside(false);
	}
	
	@Override
	public void onClick(View arg0) {
		// Each case follows one pattern: load page 1 if the tab was never requested, else show or
		// hide the empty view from the cached list; then swap the adapter, highlight the tapped
		// tab and record currentTab.
		switch (arg0.getId()) {
		case R.id.recycling:
			//回收中尚未加载时请求数据
			if(recyclingPage == 0){
				showLoadingDialog(this);
				// Cleared so the reply is handled as a first load and not appended as an extra
				// page.
				loadingMore = false;
				recyclingPage = 1;
				debtApi.loadMessages(1, ""+recyclingPage, "10");
			}else if(recyclingList.size() > 0){
				noRecordView.setVisibility(View.GONE);
			}else {
				noRecordView.setVisibility(View.VISIBLE);
			}
			// The adapter is set again on every tap, even when this tab is already shown, which
			// redraws the list from the cached rows.
			listView.setAdapter(recyclingAdapter);
			recyclingAdapter.notifyDataSetChanged();
			recyclingTab.setTextColor(getResources().getColor(R.color.button_text_onClick_color));
			paidTab.setTextColor(getResources().getColor(R.color.button_text_unClick_color));
			biddingTab.setTextColor(getResources().getColor(R.color.button_text_unClick_color));
			currentTab = 1;
			break;
		case R.id.paid:
			//已还款尚未加载时请求数据
			if(paidPage == 0){
				showLoadingDialog(this);
				loadingMore = false;
				paidPage = 1;
				debtApi.loadNotices(2, ""+paidPage, "10");
			}else if(paidList.size() > 0){
				noRecordView.setVisibility(View.GONE);
			}else {
				noRecordView.setVisibility(View.VISIBLE);
			}
			listView.setAdapter(paidAdapter);
			paidAdapter.notifyDataSetChanged();
			recyclingTab.setTextColor(getResources().getColor(R.color.button_text_unClick_color));
			paidTab.setTextColor(getResources().getColor(R.color.button_text_onClick_color));
			biddingTab.setTextColor(getResources().getColor(R.color.button_text_unClick_color));
			currentTab = 2;
			break;
		case R.id.bidding:
			//投标中尚未加载时请求数据
			if(biddingPage == 0){
				showLoadingDialog(this);
				loadingMore = false;
				biddingPage = 1;
				debtApi.loadActivities(3, ""+biddingPage, "10");
			}else if(biddingList.size() > 0){
				noRecordView.setVisibility(View.GONE);
			}else {
				noRecordView.setVisibility(View.VISIBLE);
			}
			listView.setAdapter(biddingAdapter);
			biddingAdapter.notifyDataSetChanged();
			recyclingTab.setTextColor(getResources().getColor(R.color.button_text_unClick_color));
			paidTab.setTextColor(getResources().getColor(R.color.button_text_unClick_color));
			biddingTab.setTextColor(getResources().getColor(R.color.button_text_onClick_color));
			currentTab = 3;
			break;
		default:
			break;
		}
		
	}
	@Override
	public <T> void onReturnSucceedResult(int tab, ApiResponse<T> result) {
		if (tab == 1) {
			// The dialog is dismissed even for header and footer pulls, which did not show one;
			// dismissing a dialog that is not showing has no effect.
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
			JSONObject object = result.getJson();
			try {
				// Throws JSONException when the reply has no "data" key; the catch then clears the
				// list and shows the empty view.
				String data = object.getString("data");
				Gson gson = new Gson();
				// The list type object supplies the generic List type that Gson needs to build
				// RecyclingCreditor items instead of plain maps.
				Type type = new MyDebtRecyclingListType(this).getType();
				if (!loadingMore) {
					List<RecyclingCreditor> list = gson.<List<RecyclingCreditor>> fromJson(data, type);
					// An empty or null first page leaves the current rows in place, so a header
					// refresh that returns nothing does not wipe the list.
					if (list != null && list.size() > 0) {// 取到内容
						// The list is only replaced when it is empty or the newest first id
						// changed. Example: 20 rows shown after two pages, and a refresh brings 10
						// rows with a new first id: the list becomes those 10 rows and the page
						// goes back to 1. With the same first id, the 20 rows and the page are
						// kept.
						if (recyclingList.size() == 0 || list.get(0).getId() != recyclingList.get(0).getId()) {
							recyclingPage = 1;
							recyclingList.clear();
							// Parses "data" a second time into a new list object; the adapter
							// reads the field on each call, so it sees the new list.
							recyclingList = gson.<List<RecyclingCreditor>> fromJson(data, type);
						}
					}
					refreshView.stopHeaderRefresh();
				} else {
					List<RecyclingCreditor> list = gson.<List<RecyclingCreditor>> fromJson(data, type);
					if (list != null && list.size() > 0) {
						// Appends the extra page in reply order after the rows already shown.
						for (int index = 0; index < list.size(); index++) {
							recyclingList.add(list.get(index));
						}
					} else {
						// An empty extra page undoes the footer increment. Example: page 3 comes
						// back empty, so the counter returns to 2 and the next pull asks for page
						// 3 again.
						recyclingPage--;
						Toast.makeText(this, R.string.no_more_content, Toast.LENGTH_SHORT).show();
					}
					refreshView.stopFooterRefresh();
				}
				if (recyclingList.size() == 0) {
					noRecordView.setVisibility(View.VISIBLE);
				} else {
					noRecordView.setVisibility(View.GONE);
				}
				recyclingAdapter.notifyDataSetChanged();
			} catch (JSONException e) {
				e.printStackTrace();
				noRecordView.setVisibility(View.VISIBLE);
				// Clearing here, rather than keeping old rows, matches the empty view made visible
				// above.
				recyclingList.clear();
				recyclingAdapter.notifyDataSetChanged();
			}
		} else if (tab == 2) {
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
			JSONObject object = result.getJson();
			try {
				String data = object.getString("data");
				Gson gson = new Gson();
				Type type = new MyDebtPaidListType(this).getType();
				if (!loadingMore) {
					List<PaidCreditor> list = gson.<List<PaidCreditor>> fromJson(data, type);
					if (list != null && list.size() > 0) {
						// The paid tab compares borrow ids, while the other two tabs compare the
						// ids from getId.
						if (paidList.size() == 0 || list.get(0).getBorrowId() != paidList.get(0).getBorrowId()) {
							paidPage = 1;
							paidList.clear();
							// Same replacement as in tab 1: the field now refers to a newly parsed
							// list.
							paidList = gson.<List<PaidCreditor>> fromJson(data, type);
						}
					}
					refreshView.stopHeaderRefresh();
				} else {
					List<PaidCreditor> list = gson.<List<PaidCreditor>> fromJson(data, type);
					if (list != null && list.size() > 0) {
						for (int index = 0; index < list.size(); index++) {
							paidList.add(list.get(index));
						}
					} else {
						// Same rollback as tab 1 when the next page of the paid tab comes back
						// empty.
						paidPage--;
						Toast.makeText(this, R.string.no_more_content, Toast.LENGTH_SHORT).show();
					}
					refreshView.stopFooterRefresh();
				}
				if (paidList.size() == 0) {
					noRecordView.setVisibility(View.VISIBLE);
				} else {
					noRecordView.setVisibility(View.GONE);
				}
				paidAdapter.notifyDataSetChanged();
			} catch (JSONException e) {
				e.printStackTrace();
				noRecordView.setVisibility(View.VISIBLE);
				paidList.clear();
				paidAdapter.notifyDataSetChanged();
			}
		} else if (tab == 3) {
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
			JSONObject object = result.getJson();
			try {
				String data = object.getString("data");
				Gson gson = new Gson();
				Type type = new MyDebtBiddingListType(this).getType();
				if (!loadingMore) {
					List<BiddingCreditor> list = gson.<List<BiddingCreditor>> fromJson(data, type);
					if (list != null && list.size() > 0) {
						if (biddingList.size() == 0 || list.get(0).getId() != biddingList.get(0).getId()) {
							biddingPage = 1;
							biddingList.clear();
							// Same replacement as in tab 1 for the bidding list.
							biddingList = gson.<List<BiddingCreditor>> fromJson(data, type);
						}
					}
					refreshView.stopHeaderRefresh();
				} else {
					List<BiddingCreditor> list = gson.<List<BiddingCreditor>> fromJson(data, type);
					if (list != null && list.size() > 0) {
						for (int index = 0; index < list.size(); index++) {
							biddingList.add(list.get(index));
						}
					} else {
						// Same rollback as tab 1 when the next page of the bidding tab comes back
						// empty.
						biddingPage--;
						Toast.makeText(this, R.string.no_more_content, Toast.LENGTH_SHORT).show();
					}
					refreshView.stopFooterRefresh();
				}
				if (biddingList.size() == 0) {
					noRecordView.setVisibility(View.VISIBLE);
				} else {
					noRecordView.setVisibility(View.GONE);
				}
				biddingAdapter.notifyDataSetChanged();
			} catch (JSONException e) {
				e.printStackTrace();
				noRecordView.setVisibility(View.VISIBLE);
				biddingList.clear();
				biddingAdapter.notifyDataSetChanged();
			}
		}
		
	}
	
	@Override
	public <T> void onReturnFailResult(int tab, ApiResponse<T> result) {
		if (tab == 1) {// 回收中
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
			// A failed extra page undoes the increment made in onFooterRefresh, so that page can
			// be requested again.
			if (!loadingMore) {
				refreshView.stopHeaderRefresh();
			} else {
				recyclingPage--;
				refreshView.stopFooterRefresh();
			}
			// Example: a failed footer request for page 2 moves the counter back to 1 before the
			// token check, so a later pull requests page 2 again.
			if (result.getType() ==400002) {// token过期
				handleInvalidToken();
			} else {
				Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
			}
		} else if (tab == 2) {
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
			if (!loadingMore) {
				refreshView.stopHeaderRefresh();
			} else {
				// Same page rollback as tab 1, for the paid tab.
				paidPage--;
				refreshView.stopFooterRefresh();
			}
			if (result.getType() == 400002) {// token过期
				handleInvalidToken();
			} else {
				Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
			}
		} else if (tab == 3) {
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
			if (!loadingMore) {
				refreshView.stopHeaderRefresh();
			} else {
				// Same page rollback as tab 1, for the bidding tab.
				biddingPage--;
				refreshView.stopFooterRefresh();
			}
			if (result.getType() == 400002) {// token过期
				handleInvalidToken();
			} else {
				Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}
		
	}
	
	@Override
	public <T> void onReturnLoading(int tab) {
	
	}
	
	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// Pulling the footer fetches the next page of the current tab and appends it. The counter
		// is raised before the request and lowered again if the request fails or comes back empty.
		loadingMore = true;
		if (currentTab == 1) {// 回收中
			recyclingPage++;
			debtApi.loadMessages(1, ""+recyclingPage, "10");
		} else if (currentTab == 2) {// 已还款
			paidPage++;
			debtApi.loadNotices(2, ""+paidPage, "10");
		} else if (currentTab == 3) {// 投标中
			biddingPage++;
			debtApi.loadActivities(3, "" + biddingPage, "10");
		}
		
	}
	
	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// Pulling the header requests page 1 again. The reply replaces the list only if its first
		// id differs (see the tab 1 branch of onReturnSucceedResult).
		loadingMore = false;
		if (currentTab == 1) {// 回收中
			// The page counter is not changed here; the success callback resets it to 1 only when
			// it replaces the list.
			debtApi.loadMessages(1, "" + 1, "10");
		} else if (currentTab == 2) {// 已还款
			debtApi.loadNotices(2, "" + 1, "10");
		} else if (currentTab == 3) {// 投标中
			debtApi.loadActivities(3, "" + 1, "10");
		}
		
	}
	
	/**
	 * Adapter for tab 1. Counts, items and ids come straight from recyclingList, and the item id
	 * is the row position.
	 */
	class MyDebtRecyclingAdapter extends BaseAdapter {
		final MyDebtActivity outer = MyDebtActivity.this;
		
		@Override
		public int getCount() {
			return recyclingList.size();
		}
		
		@Override
		public Object getItem(int arg0) {
			return recyclingList.get(arg0);
		}
		
		@Override
		public long getItemId(int arg0) {
			return arg0;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup arg2) {
			MyDebt_ListItem_View itemView;
			// Reuses the row view the ListView passes back, so every field that varies must be set
			// again below, including hiding an empty remark.
			if (convertView == null) {
				itemView = new MyDebt_ListItem_View(MyDebtActivity.this);
			} else {
				itemView = (MyDebt_ListItem_View) convertView;
			}
			RecyclingCreditor creditor = (RecyclingCreditor) getItem(position);
			String title = "";
			// Only rows with investFrom 3 or 5 get a bracketed title made of the ju string and the
			// fund plan id; other rows keep an empty title.
			if(creditor.getInvestFrom() == 3 || creditor.getInvestFrom() == 5) {
				title = "("+getResources().getString(R.string.ju)+creditor.getFundPlanId()+")";
			}
			// splitAmount returns two strings, which bindData takes as two separate arguments.
			String[] willGetPI = MoneyFormatter.splitAmount(MyDebtActivity.this, String.valueOf(creditor.getWillGetPI()));
			String threeValue;
			// Turns "yyyy-MM-dd" into "yy.MM.dd": dashes become dots and the first two characters
			// are dropped. The length check uses the original string, which has the same length
			// because each dash is replaced by one character. A value of two or fewer characters
			// only has its dashes replaced.
			if (creditor.getRepayMinDate().length() > 2) {
				threeValue = creditor.getRepayMinDate().replace("-", ".").substring(2, creditor.getRepayMinDate().length());
			} else {
				threeValue = creditor.getRepayMinDate().replace("-", ".");
			}
			
			itemView.bindData(String.valueOf(creditor.getBorrowId()), title, String.valueOf(creditor.getHasInterest()),
					getResources().getString(R.string.will_get_pi), willGetPI[0], willGetPI[1],
					getResources().getString(R.string.periods), creditor.getPeriods(),
					getResources().getString(R.string.next_repay_data), threeValue);
			//设置备注
			if(StringUtils.isNotEmpty(creditor.getRemark())) {
				itemView.setRemark_layoutVisible(true);
				itemView.setRemark(creditor.getRemark());
			} else {
				itemView.setRemark_layoutVisible(false);
			}
			
			// A new listener is made on each bind so it holds this row's position, creditor and
			// formatted texts.
			itemView.setOnClickListener(new MyDebtRecyclingClickListener(this,position,creditor,title,threeValue));
			return itemView;
		}
	}
	
	/**
	 * Adapter for tab 2, built like the recycling adapter over paidList.
	 */
	class MyDebtPaidAdapter extends BaseAdapter {
		final MyDebtActivity outer = MyDebtActivity.this;
		
		@Override
		public int getCount() {
			return paidList.size();
		}
		
		@Override
		public Object getItem(int arg0) {
			return paidList.get(arg0);
		}
		
		@Override
		public long getItemId(int arg0) {
			return arg0;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup arg2) {
			MyDebt_ListItem_View itemView;
			if (convertView == null) {
				itemView = new MyDebt_ListItem_View(MyDebtActivity.this);
			} else {
				itemView = (MyDebt_ListItem_View) convertView;
			}
			PaidCreditor creditor = (PaidCreditor) getItem(position);
			String title = "";
			if(creditor.getInvestFrom() == 3 || creditor.getInvestFrom() == 5) {
				title = "("+getResources().getString(R.string.ju)+creditor.getFundPlanId()+")";
			}
			// Two amounts are split: invest amount fills the first money pair, and the total
			// principal and interest fills the third value plus the unit text set below.
			String[] investAmount = MoneyFormatter.splitAmount(MyDebtActivity.this, String.valueOf(creditor.getInvestAmount()));
			String[] totalPI = MoneyFormatter.splitAmount(MyDebtActivity.this, String.valueOf(creditor.getTotalPI()));
			String payoffDate;
			// Same "yyyy-MM-dd" to "yy.MM.dd" trimming as the recycling tab, here for the last
			// real pay date.
			if (creditor.getMaxRealPayDate().length() > 2) {
				payoffDate = creditor.getMaxRealPayDate().replace("-", ".").substring(2, creditor.getMaxRealPayDate().length());
			} else {
				payoffDate = creditor.getMaxRealPayDate().replace("-", ".");
			}
			String income = String.valueOf(creditor.getProfit());
			itemView.bindData(String.valueOf(creditor.getBorrowId()), title, income,
					getResources().getString(R.string.invest_amount), investAmount[0], investAmount[1],
					getResources().getString(R.string.back_amount), totalPI[0],
					getResources().getString(R.string.pay_off_data), payoffDate);
			// The second part of the total principal and interest split is shown through
			// setMouthText.
			itemView.setMouthText(totalPI[1]);
			//设置备注
			if(StringUtils.isNotEmpty(creditor.getRemark())) {
				itemView.setRemark_layoutVisible(true);
				itemView.setRemark(creditor.getRemark());
			} else {
				itemView.setRemark_layoutVisible(false);
			}
			itemView.setOnClickListener(new MyDebtPaidClickListener(this,position,creditor,title,payoffDate));
			return itemView;
		}
	}
	
	/**
	 * Adapter for tab 3 over biddingList; getItem and getView both go through getBiddingCreditor.
	 */
	class MyDebtBiddingAdapter extends BaseAdapter {
		final MyDebtActivity outer = MyDebtActivity.this;
		
		@Override
		public Object getItem(int arg0) {
			return getBiddingCreditor(arg0);
		}
		
		@Override
		public int getCount() {
			return biddingList.size();
		}
		
		public BiddingCreditor getBiddingCreditor(int arg0) {
			return (BiddingCreditor) biddingList.get(arg0);
		}
		@Override
		public long getItemId(int arg0) {
			return arg0;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup arg2) {
			MyDebt_ListItem_View itemView;
			if (convertView == null) {
				itemView = new MyDebt_ListItem_View(MyDebtActivity.this);
			} else {
				itemView = (MyDebt_ListItem_View) convertView;
			}
			BiddingCreditor creditor = getBiddingCreditor(position);
			String title = "";
			if(creditor.getInvestFrom() == 3 || creditor.getInvestFrom() == 5) {
				title = "("+getResources().getString(R.string.ju)+creditor.getFundPlanId()+")";
			}
			String[] investAmount = MoneyFormatter.splitAmount(MyDebtActivity.this, String.valueOf(creditor.getInvestAmount()));
			String[] willGetPI = MoneyFormatter.splitAmount(MyDebtActivity.this, String.valueOf(creditor.getWillGetPI()));
			// Only isDayThe values 1 and 2 set a deadline; for any other value the deadline text
			// stays empty and the unit text is not changed.
			String threeValue = "";
			if (creditor.getIsDayThe() == 1) {
				//月标
				itemView.setMouthText(getResources().getString(R.string.mouth));
				threeValue = creditor.getDeadline();
			} else if (creditor.getIsDayThe() == 2) {
				//天标
				itemView.setMouthText(getResources().getString(R.string.day));
				threeValue = creditor.getDayDeadline();
			}
			// The header value is the bid progress with a percent sign, and will_get_pi takes the
			// last slot; its second part goes to the dollar text below.
			itemView.bindData(String.valueOf(creditor.getBorrowId()), title, creditor.getSchedules()+"%",
					getResources().getString(R.string.invest_amount), investAmount[0], investAmount[1],
					getResources().getString(R.string.deadline), threeValue,
					getResources().getString(R.string.will_get_pi), willGetPI[0]);
			itemView.setDollarVisible(true);
			itemView.setDollarText(willGetPI[1]);
			itemView.setDebt_moneyTextColor(getResources().getColor(R.color.word_color6));
			itemView.setDebt_incomeText(getResources().getString(R.string.bid_progress)+" ");
			itemView.setDebt_incomeTextColor(getResources().getColor(R.color.word_color6));
			// Progress takes the whole-number part of the schedule string, so "87.5" shows 87; a
			// value that is not a number throws NumberFormatException.
			itemView.setProgress((int)Float.parseFloat(creditor.getSchedules()));
			//设置备注
			if(StringUtils.isNotEmpty(creditor.getRemark())) {
				itemView.setRemark_layoutVisible(true);
				itemView.setRemark(creditor.getRemark());
			} else {
				itemView.setRemark_layoutVisible(false);
			}
			itemView.setOnClickListener(new MyDebtBiddingClickListener(this,position,creditor,title));
			return itemView;
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.activities.remove(this);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only an OK result with the remark request code and non-null data changes a row; all
		// other results are ignored.
		switch (resultCode) {
		case RESULT_OK:
			if (requestCode == remarkRequestCode && data != null) {
				// The row is looked up in the list of the tab shown now, so the remark goes to the
				// tab that is active when the result comes back.
				switch (currentTab) {
				case 1:
					// The size check skips the update when a refresh has shortened the list below
					// the saved index.
					if (clickedIndex < recyclingList.size()) {
						recyclingList.get(clickedIndex).setRemark(data.getStringExtra("remark"));
						recyclingAdapter.notifyDataSetChanged();
					}
					break;
				case 2:
					if (clickedIndex < paidList.size()) {
						paidList.get(clickedIndex).setRemark(data.getStringExtra("remark"));
						paidAdapter.notifyDataSetChanged();
					}
					break;
				case 3:
					if (clickedIndex < biddingList.size()) {
						biddingList.get(clickedIndex).setRemark(data.getStringExtra("remark"));
						biddingAdapter.notifyDataSetChanged();
					}
					break;
				default:
					break;
				}
			}

			break;
		default:
			break;
		}
	}
}
