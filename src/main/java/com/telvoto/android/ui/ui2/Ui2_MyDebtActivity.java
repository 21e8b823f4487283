/*
 * Shows the user's debts in three tabs, recycling, paid and bidding, each backed by its own list,
 * adapter and page counter, and swaps the adapter on one shared ListView when a tab is chosen.
 * Pages are requested through AccountApi with request type 1, 2 or 3, a page number and "10", and
 * the replies return to this activity as the registered callback, where the JSON "data" array is
 * parsed with Gson into the matching list. Pull-down asks for page 1 and may replace the list,
 * while pull-up asks for the next page and appends it. One shared isLoadingMore flag tells the
 * callbacks which of the two to do. A "remark" extra returned with request code 1 is written into
 * the current tab's list in onActivityResult.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.AccountApi;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.bean.BiddingCreditor;
import com.telvoto.android.bean.PaidCreditor;
import com.telvoto.android.bean.RecyclingCreditor;
import com.telvoto.android.bean.RepayList;
import com.telvoto.android.ui.widget.BackToTopListView;
import com.telvoto.android.ui.widget.PullToRefreshView;
import com.telvoto.android.ui.widget.PullToRefreshView.OnFooterRefreshListener;
import com.telvoto.android.ui.widget.PullToRefreshView.OnHeaderRefreshListener;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.ui.widget2.Ui2_MyDebt_ListItem_View;
import com.telvoto.android.util.MoneyFormatter;
import com.telvoto.android.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class Ui2_MyDebtActivity extends Ui2_BaseActivity implements
		OnClickListener, ResultCallback, OnHeaderRefreshListener,
		OnFooterRefreshListener {
	private Title_View titleView;
	private TextView noRecordView;
	private TextView recyclingTab, paidTab, biddingTab, recyclingLine,
			paidLine, biddingLine;
	/**
	 * Single AccountApi instance for all three tabs; the callbacks branch on the request type to
	 * choose which list, counter and adapter to update.
	 */
	private AccountApi debtRequester;
	/**
	 * One list per tab, read by the adapters through the outer field on every call, so the success
	 * callback can replace a list with a new object and the adapter still sees it.
	 */
	private List<RecyclingCreditor> recyclingList = new ArrayList<RecyclingCreditor>();
	private List<PaidCreditor> paidList = new ArrayList<PaidCreditor>();
	private List<BiddingCreditor> biddingList = new ArrayList<BiddingCreditor>();
	private RecyclingAdapter recyclingAdapter;
	private PaidAdapter paidAdapter;
	private BiddingAdapter biddingAdapter;
	private List<RepayList> repayList;
	private PullToRefreshView refreshView;
	private BackToTopListView backToTopListView;
	private ListView listView;
	/**
	 * True after a pull-up (append) and false after a pull-down, a first load from onClick, or
	 * onCreate's default. It is one flag for all tabs, and the callbacks read it when the response
	 * arrives, not when the request was sent.
	 */
	private boolean isLoadingMore;
	/**
	 * Page counters per tab. Zero means the tab has never been requested, which onClick uses to
	 * decide whether to fetch; onCreate sets only the opening tab to 1.
	 */
	private int recyclingPage;
	private int paidPage;
	private int biddingPage;
	/**
	 * Read from the "isFromBiddingActivity" extra; when true the screen opens on the bidding tab
	 * instead of the recycling tab.
	 */
	private boolean fromBidding;
	// 1 = recycling, 2 = paid, 3 = bidding; also used as the request type
	int currentTab;
	/**
	 * Row index read by onActivityResult to find the item in the current tab's list that receives
	 * the returned remark; it is compared with that list's size before use.
	 */
	int selectedPosition;
	/**
	 * Request code that onActivityResult requires before it accepts a returned remark.
	 */
	int remarkRequestCode = 1;

	@Override
	protected void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		setContentView(R.layout.ui2_my_debt_activity);
		// Defaults to false when the extra is absent, so a plain launch opens on the recycling
		// tab.
		this.fromBidding = getIntent().getBooleanExtra("isFromBiddingActivity",
				false);
		this.titleView = ((Title_View) findViewById(R.id.title));
		this.titleView.backIcon.setOnClickListener(new MyDebtCloseListener(this));
		this.titleView
				.setTitleText(getResources().getString(R.string.my_debt));
		this.titleView.rightTextView.setTextSize(15.0F);
		this.titleView.rightTextView.setTextColor(getResources().getColor(R.color.white));
		this.titleView.rightTextView.setText(getResources().getString(
				R.string.debt_transfer));
		this.titleView.rightTextView.setOnClickListener(new MyDebtTransferListener(this));
		this.debtRequester = new AccountApi(this);
		// Set before the first load call below, so this activity is already the callback when that
		// request is made.
		this.debtRequester.setCallback((ResultCallback) this);
		this.recyclingTab = ((TextView) findViewById(R.id.recycling));
		this.recyclingLine = ((TextView) findViewById(R.id.recycling_line));
		this.paidTab = ((TextView) findViewById(R.id.paid));
		this.paidLine = ((TextView) findViewById(R.id.paid_line));
		this.biddingTab = ((TextView) findViewById(R.id.bidding));
		this.biddingLine = ((TextView) findViewById(R.id.bidding_line));
		this.recyclingTab.setOnClickListener(this);
		this.paidTab.setOnClickListener(this);
		this.biddingTab.setOnClickListener(this);
		this.noRecordView = ((TextView) findViewById(R.id.no_record));
		this.refreshView = ((PullToRefreshView) findViewById(R.id.pullToRefresh));
		this.refreshView.setPullEnabled(true, true);
		this.refreshView.setOnHeaderRefreshListener(this);
		this.refreshView.setOnFooterRefreshListener(this);
		this.backToTopListView = ((BackToTopListView) findViewById(R.id.debt_list));
		// The list inside BackToTopListView is shared by every tab; tabs differ only by which
		// adapter is set on it.
		this.listView = this.backToTopListView.getList();
		// Blocking progress for the first load; the success and failure callbacks dismiss it.
		showProgress();
		this.listView.setDivider(null);
		this.recyclingAdapter = new RecyclingAdapter();
		this.paidAdapter = new PaidAdapter();
		this.biddingAdapter = new BiddingAdapter();
		// Only the opening tab (1 or 3) is loaded here. The other tabs keep page 0 and are fetched
		// the first time they are selected in onClick.
		if (!this.fromBidding) {
			this.listView.setAdapter(this.recyclingAdapter);
			this.recyclingAdapter.notifyDataSetChanged();
			this.currentTab = 1;
			this.recyclingPage = 1;
			// Arguments are the request type, the page number as text and "10" as text; every load
			// in this class follows the same pattern.
			this.debtRequester.loadMessagesForUser(1, this.recyclingPage + "", "10");
		} else {
			this.listView.setAdapter(this.biddingAdapter);
			this.biddingAdapter.notifyDataSetChanged();
			this.recyclingTab.setTextColor(getResources().getColor(
					R.color.button_text_unClick_color));
			this.paidTab.setTextColor(getResources().getColor(
					R.color.button_text_unClick_color));
			this.biddingTab.setTextColor(getResources().getColor(
					R.color.button_text_onClick_color));

			this.currentTab = 3;
			this.biddingPage = 1;
			this.debtRequester.loadActivitiesForUser(3, this.biddingPage + "", "10");
		}
		// The active tab's title and underline get the onClick colour; the other titles get the
		// unClick colour and their underlines are hidden.
		if (this.currentTab == 1) {
			this.recyclingTab.setTextColor(getResources().getColor(
					R.color.button_text_onClick_color));
			this.recyclingLine.setTextColor(getResources().getColor(
					R.color.button_text_onClick_color));
			this.recyclingLine.setVisibility(View.VISIBLE);
			this.paidTab.setTextColor(getResources().getColor(
					R.color.button_text_unClick_color));
			this.paidLine.setVisibility(View.GONE);
			this.biddingTab.setTextColor(getResources().getColor(
					R.color.button_text_unClick_color));
			this.biddingLine.setVisibility(View.GONE);
			return;
		}
		if (this.currentTab == 2) {
			this.recyclingTab.setTextColor(getResources().getColor(
					R.color.button_text_unClick_color));
			this.recyclingLine.setVisibility(View.GONE);

			this.paidTab.setTextColor(getResources().getColor(
					R.color.button_text_unClick_color));
			this.paidLine.setTextColor(getResources().getColor(
					R.color.button_text_onClick_color));
			this.paidLine.setVisibility(View.VISIBLE);
			this.biddingTab.setTextColor(getResources().getColor(
					R.color.button_text_unClick_color));
			this.biddingLine.setVisibility(View.GONE);
			return;
		}
		if (this.currentTab == 3) {
			this.recyclingTab.setTextColor(getResources().getColor(
					R.color.button_text_unClick_color));
			this.recyclingLine.setVisibility(View.GONE);

			this.paidTab.setTextColor(getResources().getColor(
					R.color.button_text_unClick_color));
			this.paidLine.setVisibility(View.GONE);

			this.biddingTab.setTextColor(getResources().getColor(
					R.color.button_text_onClick_color));
			this.biddingLine.setTextColor(getResources().getColor(
					R.color.button_text_onClick_color));
			this.biddingLine.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View paramView) {
		switch (paramView.getId()) {
		default:
			break;
		case R.id.recycling:
			// Page 0 means this tab was never requested. The code shows progress, marks the load
			// as a replace and fetches page 1, and the success callback later sets the empty view.
			if (this.recyclingPage == 0) {
				showProgress();
				this.isLoadingMore = false;
				this.recyclingPage = 1;
				this.debtRequester.loadMessagesForUser(1, this.recyclingPage + "", "10");
			} else if (this.recyclingList.size() > 0) {
				// The tab is already loaded, so no request is made. The cached list is shown as it
				// is, and the empty view follows its size.
				this.noRecordView.setVisibility(View.GONE);
			} else {
				this.noRecordView.setVisibility(View.VISIBLE);
			}
			// Setting this tab's adapter shows its cached rows at once, even while a first load is
			// still pending.
			this.listView.setAdapter(this.recyclingAdapter);
			this.recyclingAdapter.notifyDataSetChanged();
			this.recyclingTab.setTextColor(getResources().getColor(
					R.color.button_text_onClick_color));
			this.recyclingLine.setVisibility(View.VISIBLE);
			this.paidTab.setTextColor(getResources().getColor(
					R.color.button_text_unClick_color));
			this.paidLine.setVisibility(View.GONE);
			this.biddingTab.setTextColor(getResources().getColor(
					R.color.button_text_unClick_color));
			this.biddingLine.setVisibility(View.GONE);
			// currentTab decides which request the pull gestures send and which list
			// onActivityResult updates.
			this.currentTab = 1;
			break;
		case R.id.paid:
			if (this.paidPage == 0) {
				showProgress();
				this.isLoadingMore = false;
				this.paidPage = 1;
				this.debtRequester.loadNoticesForUser(2, this.paidPage + "", "10");
			} else if (this.paidList.size() > 0) {
				this.noRecordView.setVisibility(View.GONE);
			} else {
				this.noRecordView.setVisibility(View.VISIBLE);
			}
			this.listView.setAdapter(this.paidAdapter);
			this.paidAdapter.notifyDataSetChanged();
			this.recyclingTab.setTextColor(getResources().getColor(
					R.color.button_text_unClick_color));
			this.recyclingLine.setVisibility(View.GONE);
			this.paidTab.setTextColor(getResources().getColor(
					R.color.button_text_onClick_color));
			this.paidLine.setVisibility(View.VISIBLE);
			this.paidLine.setBackgroundColor(getResources().getColor(
					R.color.button_text_onClick_color));
			this.biddingTab.setTextColor(getResources().getColor(
					R.color.button_text_unClick_color));
			this.biddingLine.setVisibility(View.GONE);
			this.currentTab = 2;
			break;
		case R.id.bidding:
			if (this.biddingPage == 0) {
				showProgress();
				this.isLoadingMore = false;
				this.biddingPage = 1;
				this.debtRequester.loadActivitiesForUser(3, this.biddingPage + "", "10");
			} else if (this.biddingList.size() > 0) {
				this.noRecordView.setVisibility(View.GONE);
			} else {
				this.noRecordView.setVisibility(View.VISIBLE);
			}

			this.listView.setAdapter(this.biddingAdapter);
			this.biddingAdapter.notifyDataSetChanged();
			this.recyclingTab.setTextColor(getResources().getColor(
					R.color.button_text_unClick_color));
			this.recyclingLine.setVisibility(View.GONE);

			this.paidTab.setTextColor(getResources().getColor(
					R.color.button_text_unClick_color));
			this.paidLine.setVisibility(View.GONE);

			this.biddingTab.setTextColor(getResources().getColor(
					R.color.button_text_onClick_color));
			this.biddingLine.setVisibility(View.VISIBLE);
			this.biddingLine.setBackgroundColor(getResources().getColor(
					R.color.button_text_onClick_color));
			this.currentTab = 3;
		}
	}

	@Override
	public <T> void onReturnSucceedResult(int requestType,
			ApiResponse<T> response) {
		// Runs for every response, including replies to pull gestures, which never call
		// showProgress themselves.
		dismissProgress();
		if (requestType == 1) {
			org.json.JSONObject jsonObject = response.getJson();
			try {
				// getString throws JSONException when there is no "data" key, which jumps to the
				// catch block that empties this tab's list.
				String jsonList = jsonObject.getString("data");
				Gson gson = new Gson();
				// The type token supplies the generic list type that Gson needs to build
				// RecyclingCreditor elements rather than plain maps.
				java.lang.reflect.Type listType = new RecyclingCreditorListTypeToken(
						this).getType();
				// Replace or append is chosen by isLoadingMore as it stands now, as set by the
				// last gesture or tab action on any tab.
				if (!this.isLoadingMore) {
					List<RecyclingCreditor> tempList = (List<RecyclingCreditor>) gson
							.fromJson(jsonList, listType);
					// The list is replaced only when the reply has rows and the list is empty or
					// its first id differs. Example: the list starts with id 57 and recyclingPage
					// is 3. A pull-down whose reply starts with 57 keeps both, so the next pull-up
					// asks for page 4. A reply starting with 58 replaces the list and resets the
					// page to 1, so the next pull-up asks for page 2. An empty or null reply keeps
					// the current rows.
					if ((tempList != null)
							&& (tempList.size() > 0)
							&& ((this.recyclingList.size() == 0) || (((RecyclingCreditor) tempList
									.get(0)).getId() != ((RecyclingCreditor) this.recyclingList
									.get(0)).getId())))
					{
						this.recyclingPage = 1;
						this.recyclingList.clear();
						// The JSON is parsed a second time into a new list object. The adapter
						// picks it up because it reads the field, not a saved reference.
						this.recyclingList = ((List<RecyclingCreditor>) gson
								.fromJson(jsonList, listType));
					}
					// The header spinner stops on every replace-path reply, whether or not the
					// list changed.
					this.refreshView.stopHeaderRefresh();
				} else {
					List<RecyclingCreditor> tempList = (List<RecyclingCreditor>) gson
							.fromJson(jsonList, listType);
					// Rows are appended in the order received, with no check against rows already
					// held, so a repeated page would show twice.
					if ((tempList != null) && (tempList.size() > 0)) {
						for (int i = 0; i < tempList.size(); i++)
							this.recyclingList.add(tempList.get(i));
					} else {
						// The page counter was raised before the request in onFooterRefresh.
						// Stepping it back keeps it equal to the last page that really loaded.
						this.recyclingPage -= 1;
						Toast.makeText(this, R.string.no_more_content, Toast.LENGTH_SHORT)
								.show();
					}
					this.refreshView.stopFooterRefresh();
				}
				// The empty view is shared by all tabs and is set here from the recycling list,
				// whichever tab is showing when this reply arrives.
				if (this.recyclingList.size() == 0)
					this.noRecordView.setVisibility(View.VISIBLE);
				else {
					this.noRecordView.setVisibility(View.GONE);
				}
				this.recyclingAdapter.notifyDataSetChanged();
			} catch (JSONException e) {
				// A missing "data" key clears this tab's list, shows the empty view and redraws
				// the list as empty.
				e.printStackTrace();
				this.noRecordView.setVisibility(View.VISIBLE);
				this.recyclingList.clear();
				this.recyclingAdapter.notifyDataSetChanged();
			}
		} else if (requestType == 2) {
			// Same flow as type 1 but for the paid list, except that rows are compared by
			// getBorrowId rather than getId.
			org.json.JSONObject jsonObject = response.getJson();
			try {
				String jsonList = jsonObject.getString("data");
				Gson gson = new Gson();
				java.lang.reflect.Type listType = new PaidCreditorListTypeToken(
						this).getType();
				if (!this.isLoadingMore) {
					List<PaidCreditor> tempList = (List<PaidCreditor>) gson
							.fromJson(jsonList, listType);
					if ((tempList != null)
							&& (tempList.size() > 0)
							&& ((this.paidList.size() == 0) || (((PaidCreditor) tempList
									.get(0)).getBorrowId() != (this.paidList.get(0))
									.getBorrowId()))) {
						this.paidPage = 1;
						this.paidList.clear();
						this.paidList = ((List<PaidCreditor>) gson.fromJson(
								jsonList, listType));
					}
					this.refreshView.stopHeaderRefresh();
				} else {
					List<PaidCreditor> tempList = (List<PaidCreditor>) gson
							.fromJson(jsonList, listType);
					if ((tempList != null) && (tempList.size() > 0)) {
						for (int i = 0; i < tempList.size(); i++)
							this.paidList.add(tempList.get(i));
					} else {
						// Steps the counter back after an empty page, as in the recycling branch;
						// for example, paidPage 4 returns to 3.
						this.paidPage -= 1;
						Toast.makeText(this, R.string.no_more_content, Toast.LENGTH_SHORT)
								.show();
					}
					this.refreshView.stopFooterRefresh();
				}
				if (this.paidList.size() == 0)
					this.noRecordView.setVisibility(View.VISIBLE);
				else {
					this.noRecordView.setVisibility(View.GONE);
				}
				this.paidAdapter.notifyDataSetChanged();
			} catch (JSONException e) {
				e.printStackTrace();
				this.noRecordView.setVisibility(View.VISIBLE);
				this.paidList.clear();
				this.paidAdapter.notifyDataSetChanged();
			}
		} else if (requestType == 3) {
			// Same flow as type 1 but for the bidding list, again comparing first rows by getId.
			org.json.JSONObject jsonObject = response.getJson();
			try {
				String jsonList = jsonObject.getString("data");
				Gson gson = new Gson();
				java.lang.reflect.Type listType = new BiddingCreditorListTypeToken(
						this).getType();
				if (!this.isLoadingMore) {
					List<BiddingCreditor> tempList = (List<BiddingCreditor>) gson
							.fromJson(jsonList, listType);
					if ((tempList != null)
							&& (tempList.size() > 0)
							&& ((this.biddingList.size() == 0) || (((BiddingCreditor) tempList
									.get(0)).getId() != ((BiddingCreditor) this.biddingList
									.get(0)).getId())))
					{
						this.biddingPage = 1;
						this.biddingList.clear();
						this.biddingList = ((List<BiddingCreditor>) gson
								.fromJson(jsonList, listType));
					}
					this.refreshView.stopHeaderRefresh();
				} else {
					List<BiddingCreditor> tempList = (List<BiddingCreditor>) gson
							.fromJson(jsonList, listType);
					if ((tempList != null) && (tempList.size() > 0)) {
						for (int i = 0; i < tempList.size(); i++)
							this.biddingList.add(tempList.get(i));
					} else {
						this.biddingPage -= 1;
						Toast.makeText(this, R.string.no_more_content, Toast.LENGTH_SHORT)
								.show();
					}
					this.refreshView.stopFooterRefresh();
				}

				if (this.biddingList.size() == 0)
					this.noRecordView.setVisibility(View.VISIBLE);
				else {
					this.noRecordView.setVisibility(View.GONE);
				}
				this.biddingAdapter.notifyDataSetChanged();
			} catch (JSONException e) {
				e.printStackTrace();
				this.noRecordView.setVisibility(View.VISIBLE);
				this.biddingList.clear();
				this.biddingAdapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * On failure no list changes. Only the spinner and, after a pull-up, the page counter are
	 * rolled back, then the user is told or logged out.
	 */
	@Override
	public <T> void onReturnFailResult(int requestType,
			ApiResponse<T> response) {
		dismissProgress();
		if (requestType == 1) {
			// A failed pull-down leaves the counter alone. A failed pull-up undoes the increment
			// from onFooterRefresh, for example recyclingPage 3 back to 2, so the next pull-up
			// asks for page 3 again.
			if (!this.isLoadingMore) {
				this.refreshView.stopHeaderRefresh();
			} else {
				this.recyclingPage -= 1;
				this.refreshView.stopFooterRefresh();
			}

			// Response code 400002 calls exitlogin() instead of showing a toast; any other code
			// shows the server's message.
			if (response.getCode() == 400002)
				exitlogin();
			else
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
		} else if (requestType == 2) {
			dismissProgress();
			if (!this.isLoadingMore) {
				this.refreshView.stopHeaderRefresh();
			} else {
				this.paidPage -= 1;
				this.refreshView.stopFooterRefresh();
			}

			if (response.getCode() == 400002)
				exitlogin();
			else
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
		} else if (requestType == 3) {
			dismissProgress();
			if (!this.isLoadingMore) {
				this.refreshView.stopHeaderRefresh();
			} else {
				this.biddingPage -= 1;
				this.refreshView.stopFooterRefresh();
			}

			if (response.getCode() == 400002)
				exitlogin();
			else
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Nothing is done when a request starts; the blocking progress is shown only by onCreate and
	 * by first loads in onClick.
	 */
	@Override
	public <T> void onReturnLoading(int paramInt) {
	}

	/**
	 * In this screen the footer gesture loads the next page and appends it (isLoadingMore true).
	 * The page counter is raised before the request and stepped back by the callbacks if nothing
	 * arrives.
	 */
	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		this.isLoadingMore = true;
		if (this.currentTab == 1) {
			// With recyclingPage at 2 the request asks for page 3. An empty or failed reply brings
			// the counter back to 2.
			this.recyclingPage += 1;
			this.debtRequester.loadMessagesForUser(1, this.recyclingPage + "", "10");
		} else if (this.currentTab == 2) {
			this.paidPage += 1;
			this.debtRequester.loadNoticesForUser(2, this.paidPage + "", "10");
		} else if (this.currentTab == 3) {
			this.biddingPage += 1;
			this.debtRequester.loadActivitiesForUser(3, this.biddingPage + "", "10");
		}

	}

	/**
	 * The header gesture reloads page 1 as a replace (isLoadingMore false). The page counters are
	 * not changed here. The success callback resets the counter to 1 only when the list is
	 * actually replaced.
	 */
	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		this.isLoadingMore = false;
		if (this.currentTab == 1)
			this.debtRequester.loadMessagesForUser(1, "1", "10");
		else if (this.currentTab == 2)
			this.debtRequester.loadNoticesForUser(2, "1", "10");
		else if (this.currentTab == 3)
			this.debtRequester.loadActivitiesForUser(3, "1", "10");
	}

	/**
	 * Binds biddingList rows to list item views, reading the list through the outer field on every
	 * call so that a replaced list is seen.
	 */
	class BiddingAdapter extends BaseAdapter {
		final Ui2_MyDebtActivity activity = Ui2_MyDebtActivity.this;

		private BiddingAdapter() {
		}

		@Override
		public Object getItem(int paramInt) {
			return getBiddingCreditor(paramInt);
		}

		@Override
		public int getCount() {
			return Ui2_MyDebtActivity.this.biddingList.size();
		}

		public BiddingCreditor getBiddingCreditor(int paramInt) {
			return (BiddingCreditor) Ui2_MyDebtActivity.this.biddingList
					.get(paramInt);
		}

		/**
		 * A row's id is just its position, so ids change when the list is replaced.
		 */
		@Override
		public long getItemId(int paramInt) {
			return paramInt;
		}

		@Override
		public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
			Ui2_MyDebt_ListItem_View localUi2_MyDebt_ListItem_View;
			// Recycled rows are cast back without a check. This works because every adapter here
			// creates only Ui2_MyDebt_ListItem_View rows, and all three share one ListView.
			if (paramView == null) {
				localUi2_MyDebt_ListItem_View = new Ui2_MyDebt_ListItem_View(
						Ui2_MyDebtActivity.this);
			} else {
				localUi2_MyDebt_ListItem_View = (Ui2_MyDebt_ListItem_View) paramView;
			}
			BiddingCreditor localBiddingCreditor = getBiddingCreditor(paramInt);
			// setInfo receives the title, then label, value and unit twice, then a last label and
			// value. The two amounts are strings parsed with Double.parseDouble, which throws on
			// null or non-numeric text. The last value is the schedule text followed by the
			// percent string.
			localUi2_MyDebt_ListItem_View.setInfo(
					localBiddingCreditor.getBorrowTitle(),
					Ui2_MyDebtActivity.this.getResources().getString(
							R.string.invest_amount),
					MoneyFormatter.formatTwoDecimals(Double.parseDouble(localBiddingCreditor
							.getInvestAmount())),
					Ui2_MyDebtActivity.this.getResources().getString(
							R.string.dollar),
					Ui2_MyDebtActivity.this.getResources().getString(
							R.string.expect_earnings),
					MoneyFormatter.formatTwoDecimals(Double.parseDouble(localBiddingCreditor
							.getWillGetInterest())),
					Ui2_MyDebtActivity.this.getResources().getString(
							R.string.dollar), Ui2_MyDebtActivity.this
							.getResources().getString(R.string.bid_progress),
					localBiddingCreditor.getSchedules()
							+ Ui2_MyDebtActivity.this.getResources().getString(
									R.string.penct));

			// The schedule string is parsed as a float and truncated for the bar, so "66.7" gives
			// 66 while the text still shows 66.7.
			localUi2_MyDebt_ListItem_View.setProgress((int) Float
					.parseFloat(localBiddingCreditor.getSchedules()));

			// A recycled row keeps its previous remark state, so the remark layout is hidden
			// explicitly when this item has none.
			if (StringUtils.isNotEmpty(localBiddingCreditor.getRemark())) {
				localUi2_MyDebt_ListItem_View.setRemark_layoutVisible(true);
				localUi2_MyDebt_ListItem_View.setRemark(localBiddingCreditor
						.getRemark());
			} else {
				localUi2_MyDebt_ListItem_View.setRemark_layoutVisible(false);
			}
			// A new listener is attached on each bind, carrying this position and item, so a
			// recycled view never keeps its previous row's click target.
			localUi2_MyDebt_ListItem_View
					.setOnClickListener(new BiddingCreditorClickListener(this,
							paramInt, localBiddingCreditor));
			return localUi2_MyDebt_ListItem_View;
		}
	}

	/**
	 * Binds paidList rows. The values shown come from getProfit, getInvestAmount and
	 * getMaxRepayDate.
	 */
	class PaidAdapter extends BaseAdapter {
		final Ui2_MyDebtActivity activity = Ui2_MyDebtActivity.this;

		private PaidAdapter() {
		}

		@Override
		public int getCount() {
			return Ui2_MyDebtActivity.this.paidList.size();
		}

		@Override
		public Object getItem(int paramInt) {
			return Ui2_MyDebtActivity.this.paidList.get(paramInt);
		}

		@Override
		public long getItemId(int paramInt) {
			return paramInt;
		}

		@Override
		public View getView(int paramInt, View view, ViewGroup paramViewGroup) {
			Ui2_MyDebt_ListItem_View localUi2_MyDebt_ListItem_View;
			if (view == null) {
				localUi2_MyDebt_ListItem_View = new Ui2_MyDebt_ListItem_View(
						Ui2_MyDebtActivity.this);
			} else {
				localUi2_MyDebt_ListItem_View = (Ui2_MyDebt_ListItem_View) view;
			}
			PaidCreditor localPaidCreditor = (PaidCreditor) getItem(paramInt);
			// getProfit goes through String.valueOf before Double.parseDouble, so its text form
			// must be numeric. The repay date is shown as received.
			localUi2_MyDebt_ListItem_View.setInfo(
					localPaidCreditor.getBorrowTitle(),
					Ui2_MyDebtActivity.this.getResources().getString(
							R.string.add_gain2),
					MoneyFormatter.formatTwoDecimals(Double
							.parseDouble(String.valueOf(localPaidCreditor
									.getProfit()))),
					Ui2_MyDebtActivity.this.getResources().getString(
							R.string.dollar),
					Ui2_MyDebtActivity.this.getResources().getString(
							R.string.invest_amount),
					MoneyFormatter.formatTwoDecimals(Double.parseDouble(localPaidCreditor
							.getInvestAmount())),
					Ui2_MyDebtActivity.this.getResources().getString(
							R.string.dollar), Ui2_MyDebtActivity.this
							.getResources().getString(R.string.pay_off_data),
					localPaidCreditor.getMaxRepayDate());
			if (StringUtils.isNotEmpty(localPaidCreditor.getRemark())) {
				localUi2_MyDebt_ListItem_View.setRemark_layoutVisible(true);
				localUi2_MyDebt_ListItem_View.setRemark(localPaidCreditor
						.getRemark());
			} else {
				localUi2_MyDebt_ListItem_View.setRemark_layoutVisible(false);
			}
			localUi2_MyDebt_ListItem_View
					.setOnClickListener(new PaidCreditorClickListener(this,
							paramInt, localPaidCreditor));
			return localUi2_MyDebt_ListItem_View;
		}
	}

	/**
	 * Binds recyclingList rows. The values shown come from getHasInterest, getWillGetPI and
	 * getRepayMinDate.
	 */
	class RecyclingAdapter extends BaseAdapter {
		final Ui2_MyDebtActivity activity = Ui2_MyDebtActivity.this;

		private RecyclingAdapter() {
		}

		@Override
		public int getCount() {
			return Ui2_MyDebtActivity.this.recyclingList.size();
		}

		@Override
		public Object getItem(int paramInt) {
			return Ui2_MyDebtActivity.this.recyclingList.get(paramInt);
		}

		@Override
		public long getItemId(int paramInt) {
			return paramInt;
		}

		@Override
		public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
			
			Ui2_MyDebt_ListItem_View localUi2_MyDebt_ListItem_View;
			if (paramView == null) {
				localUi2_MyDebt_ListItem_View = new Ui2_MyDebt_ListItem_View(
						Ui2_MyDebtActivity.this);
			}else
			{
				localUi2_MyDebt_ListItem_View = (Ui2_MyDebt_ListItem_View) paramView;
			}
			
			RecyclingCreditor localRecyclingCreditor = (RecyclingCreditor) getItem(paramInt);
			// Both amounts go through String.valueOf, then Double.parseDouble, then
			// formatTwoDecimals. The next repay date is passed through as received.
			localUi2_MyDebt_ListItem_View.setInfo(
					localRecyclingCreditor.getBorrowTitle(),
					Ui2_MyDebtActivity.this.getResources().getString(
							R.string.add_gain2),
					MoneyFormatter.formatTwoDecimals(Double
							.parseDouble(String.valueOf(localRecyclingCreditor
									.getHasInterest()))),
					Ui2_MyDebtActivity.this.getResources().getString(
							R.string.dollar),
					Ui2_MyDebtActivity.this.getResources().getString(
							R.string.will_get_pi),
					MoneyFormatter.formatTwoDecimals(Double.parseDouble(String
							.valueOf(localRecyclingCreditor.getWillGetPI()))),
					Ui2_MyDebtActivity.this.getResources().getString(
							R.string.dollar), Ui2_MyDebtActivity.this
							.getResources()
							.getString(R.string.next_repay_data),
					localRecyclingCreditor.getRepayMinDate());

			if (StringUtils.isNotEmpty(localRecyclingCreditor.getRemark())) {
				localUi2_MyDebt_ListItem_View.setRemark_layoutVisible(true);
				localUi2_MyDebt_ListItem_View
						.setRemark(localRecyclingCreditor.getRemark());
			} else {
				localUi2_MyDebt_ListItem_View.setRemark_layoutVisible(false);
			}
			localUi2_MyDebt_ListItem_View
					.setOnClickListener(new RecyclingCreditorClickListener(this,
							paramInt, localRecyclingCreditor));
			return localUi2_MyDebt_ListItem_View;
		}
	}

	/**
	 * Writes a returned remark into the list of the tab that is current when the result arrives,
	 * then redraws that list so getView shows the remark row.
	 */
	@Override
	protected void onActivityResult(int paramInt1, int resultCode,
			Intent paramIntent) {
		switch (resultCode) {
		// -1 is Activity.RESULT_OK; any other result code leaves the lists untouched.
		case -1:
			// Both the matching request code and a non-null data Intent are required; otherwise
			// the result is ignored.
			if ((paramInt1 != this.remarkRequestCode) || (paramIntent == null)) {
				return;
			}
			switch (currentTab) {
			default:
				return;
			case 1:
				// If selectedPosition is not below the list size, for example 12 with only 10
				// rows, the remark is dropped rather than written.
				if (selectedPosition < recyclingList.size()) {
					recyclingList.get(selectedPosition).setRemark(paramIntent.getStringExtra("remark"));
					recyclingAdapter.notifyDataSetChanged();
					return;
				}
				break;
			case 2:
				if (selectedPosition < paidList.size()) {
					paidList.get(selectedPosition).setRemark(paramIntent.getStringExtra("remark"));
					paidAdapter.notifyDataSetChanged();
					return;
				}
				break;
			case 3:
				if (selectedPosition < biddingList.size()) {
					biddingList.get(selectedPosition).setRemark(paramIntent.getStringExtra("remark"));
					biddingAdapter.notifyDataSetChanged();
				}
				break;
			}
		}
	}
}
