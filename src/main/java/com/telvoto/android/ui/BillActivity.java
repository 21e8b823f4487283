/*
 * Shows a paged list of account records, filterable by type and date range, and fills it from one
 * of two requesters. onCreate builds the views and both requesters, then loadBills reads the
 * planId and id intent extras. When both are non-empty it fixes a one-month range ending today and
 * asks planBillQuery for plan records; otherwise billQuery is asked with the current startDate,
 * endDate and filterId. Both requesters report to this activity, whose success handler parses the
 * JSON with Gson into bills, replacing or appending by loadingMore. The pull handlers reset or
 * advance pageIndex and reissue the same query, and BillAdapter renders each record through
 * bindBillView.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.telvoto.android.R;
import com.telvoto.android.api.ApiRequester;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.api.UserApi;
import com.telvoto.android.bean.Bill;
import com.telvoto.android.bean.BillType;
import com.telvoto.android.ui.ui2.Ui2_BaseActivity;
import com.telvoto.android.ui.widget.BackToTopListView;
import com.telvoto.android.ui.widget.PullToRefreshView;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.ui.widget.clock.DatePickerDialogHelper;
import com.telvoto.android.ui.widget.clock.DatePickerPanel;
import com.telvoto.android.ui.widget.clock.DateValidator;
import com.telvoto.android.util.DateUtils;
import com.telvoto.android.util.DensityUtil;
import com.telvoto.android.util.StringUtils;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

// 账户记录
public class BillActivity extends Ui2_BaseActivity implements View.OnClickListener, ResultCallback, PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {

	private Title_View titleView;
	private RelativeLayout startTimeLayout;
	private RelativeLayout endTimeLayout;
	private LinearLayout bottomLayout;
	private LinearLayout bidTypeLayout;
	LinearLayout selectTypeLayout;
	private LinearLayout typesLayout;
	TextView startTimeText;
	TextView endTimeText;
	TextView bidTypeText;
	private TextView noRecordText;
	private TextView bottomText;
	private TextView[] typeViews;
	private PullToRefreshView refreshView;
	private ListView listView;
	private BackToTopListView listContainer;
	private BillAdapter adapter;
	LinearLayout maskLayout;
	private ImageButton selectNoButton;
	private ImageButton selectYesButton;
	private DatePickerDialogHelper datePickerDialog;
	UserApi billQuery;
	ApiRequester planBillQuery;
	/**
	 * Backing list for BillAdapter; the success handler may swap in a new Gson-built list, which
	 * works because the adapter reads this field on every call instead of keeping its own
	 * reference.
	 */
	private List<Bill> bills = new ArrayList<Bill>();
	/**
	 * One-based page number sent with every record query; a footer pull raises it, and an empty or
	 * failed append lowers it again.
	 */
	int pageIndex;
	/**
	 * False after onCreate or a header pull, so arriving records replace bills; true after a
	 * footer pull, so they are appended.
	 */
	boolean loadingMore;
	List<BillType> billTypes;
	DatePickerPanel pickerPanel;
	String startDate;
	String endDate;
	String filterId;
	/**
	 * When planId and billId are both non-empty the screen is in plan mode: queries go to
	 * planBillQuery, the type selector is hidden and rows get no click listener.
	 */
	String planId;
	String billId;
	/**
	 * Tells showDatePicker which label to read its starting date from: true for the start time,
	 * false for the end time.
	 */
	boolean selectingStart;
	/**
	 * Parses label text in showDatePicker once the dots shown on screen are turned back into
	 * dashes.
	 */
	DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * The callbacks treat request code 2 as the bill type list; request code 1 is always the
	 * record list.
	 */
	int billTypeRequestCode = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bill_activity);
		initViews();
		// Both requesters call back into this activity, so every reply lands in
		// onReturnSucceedResult or onReturnFailResult and is told apart by request code.
		billQuery = new UserApi(this);
		billQuery.setCallback(this);
		planBillQuery = new ApiRequester(this);
		planBillQuery.setCallback(this);
		// Set before loadBills because the first query sends it as the page parameter.
		pageIndex = 1;
		// The progress indicator is dismissed in both result callbacks for either request code.
		showProgress();
		loadBills();
	}

	/**
	 * Issues the first record query and decides plan mode from the intent extras, which the pull
	 * handlers then re-check on every refresh.
	 */
	private void loadBills() {
		Intent intent = this.getIntent();
		planId = intent.getStringExtra("planId");
		billId = intent.getStringExtra("id");
		if (StringUtils.isNotEmpty(planId) && StringUtils.isNotEmpty(billId)) {
			bidTypeLayout.setVisibility(View.GONE);
			endDate = DateUtils.formatDate(System.currentTimeMillis());
			Date date = new Date(System.currentTimeMillis());
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			// Calendar clamps the day when the previous month is shorter, so a 31st maps to that
			// month's last day.
			calendar.add(Calendar.MONTH, -1);
			Date oneMonth = calendar.getTime();
			startDate = new SimpleDateFormat("yyyy-MM-dd").format(oneMonth);
			// Labels show dots in place of dashes; showDatePicker reverses this before parsing.
			startTimeText.setText(startDate.replace("-", "."));
			startTimeText.setTextColor(getResources()
					.getColor(R.color.word_color4));
			endTimeText.setText(endDate.replace("-", "."));
			endTimeText.setTextColor(getResources()
					.getColor(R.color.word_color4));
			// Request code 1 routes the reply to the record branch of both callbacks.
			planBillQuery.searchPlanRecords(1, planId, startDate, endDate,
					pageIndex + "", billId);
		} else {
			// Outside plan mode the page size is fixed at 10 and the date range and type filter
			// are sent as they currently stand.
			billQuery.queryRecordsByType(1, startDate, endDate, filterId,
					pageIndex + "", "10");
		}
	}

	/**
	 * Must run after setContentView and before any query, because the result callbacks touch
	 * refreshView, noRecordText, bottomLayout and adapter.
	 */
	private void initViews() {
		titleView=(Title_View) findViewById(R.id.title);
		titleView.setTitleText(getResources().getString(R.string.bill_title));
		titleView.backIcon.setOnClickListener(new BillFinishListener(this));
		startTimeLayout = (RelativeLayout) findViewById(R.id.startTime_layout);
		startTimeLayout.setOnClickListener(new BillShowAllListener(this));
		endTimeLayout = (RelativeLayout) findViewById(R.id.endTime_layout);
		endTimeLayout.setOnClickListener(new BillShowOtherListener(this));
		bottomLayout = (LinearLayout) findViewById(R.id.bottom_layout);
		bottomText = (TextView) findViewById(R.id.bottom_text);
		bidTypeLayout = (LinearLayout) findViewById(R.id.bid_type_layout);
		bidTypeLayout.setOnClickListener(new BillLoadListener(this));
		selectTypeLayout = (LinearLayout) findViewById(R.id.select_type_layout);
		selectTypeLayout.setOnClickListener(new BillHideListener(this));
		typesLayout = (LinearLayout) findViewById(R.id.types);
		bidTypeText = (TextView) findViewById(R.id.bid_type);
		startTimeText = (TextView) findViewById(R.id.startTime_TextView);
		endTimeText = (TextView) findViewById(R.id.endTime_TextView);
		noRecordText = (TextView) findViewById(R.id.no_record);
		refreshView = (PullToRefreshView) findViewById(R.id.pullToRefresh);
		// Enables both header and footer pulls; this activity handles each.
		refreshView.setPullEnabled(true, true);
		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(this);
		listContainer = (BackToTopListView) findViewById(R.id.bill_list);
		listView = listContainer.getList();
		listView.setDivider(null);
		adapter = new BillAdapter();
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		maskLayout = (LinearLayout) findViewById(R.id.layoutMask);
		maskLayout.setOnClickListener(new MaskClickListener(this));
		datePickerDialog = new DatePickerDialogHelper(this);
		// The picker panel lives inside maskLayout, which showDatePicker makes visible.
		pickerPanel = new DatePickerPanel(maskLayout);
		selectNoButton = (ImageButton) findViewById(R.id.select_data_no);
		selectNoButton.setOnClickListener(new SelectNoClickListener(this));
		selectYesButton = (ImageButton) findViewById(R.id.select_data_yes);
		selectYesButton.setOnClickListener(new SelectYesClickListener(this));
	}

	/**
	 * Rebuilds the type tabs from billTypes: slot 0 is an added "all" tab and slots 1 to n mirror
	 * billTypes, so three types give four tabs. With null or empty billTypes the existing tabs are
	 * left as they are. After building, the "all" tab is highlighted.
	 */
	public void populateTypes() {
		if (billTypes != null && billTypes.size() > 0) {
			typesLayout.removeAllViews();
			typeViews = new TextView[billTypes.size() + 1];
			// add All Type Tab
			addTypeView(0);
			for (int i = 0; i < billTypes.size(); i++) {
				addTypeView(i + 1);
			}
			selectTypeLayout.setVisibility(View.VISIBLE);
			highlightType(getString(R.string.allnotice));
		}
	}

	/**
	 * Index 0 builds an "all" entry with an empty type; any other index reads billTypes at index
	 * minus one. Each full-width, 40dp label is stored in typeViews at the same index, so
	 * populateTypes must size that array first.
	 */
	public void addTypeView(int index) {
		BillType type = null;
		if (index == 0) {
			type = new BillType();
			type.setType("");
			type.setTypeName(getString(R.string.allnotice));
		} else {
			type = billTypes.get(index - 1);
		}
		TextView label = new TextView(this);
		label.setText(type.getTypeName());
		label.setTextColor(getResources().getColor(R.color.word_color3));
		label.setTextSize(16.0f);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, DensityUtil.dipToPx(this, 40.0f));
		label.setLayoutParams(params);
		label.setGravity(Gravity.CENTER);
		label.setOnClickListener(new TypeTabClickListener(this, type));
		typesLayout.addView(label);
		typeViews[index] = label;
	}

	/**
	 * Tabs are matched by visible text, so every tab whose name equals the label turns black and
	 * the rest revert to the default colour; a null typeViews or empty label changes nothing.
	 */
	void highlightType(String label) {
		if (typeViews != null && !TextUtils.isEmpty(label)) {
			for (int i = 0; i < typeViews.length; i++) {
				if (typeViews[i].getText().toString().equals(label)) {
					typeViews[i].setTextColor(getResources().getColor(
							R.color.word_black_color));
				} else {
					typeViews[i].setTextColor(getResources().getColor(
							R.color.word_color3));
				}
			}
		}
	}

	/**
	 * Zero-pads month and day of a dash-separated date, so a month of 3 and a day of 5 come back
	 * as 03 and 05. Input that doesn't split into exactly three parts is returned unchanged, and a
	 * non-numeric month or day throws NumberFormatException.
	 */
	private String formatDate(String date) {
		String[] terms = date.split("-");
		if (terms.length == 3) {
			String month = terms[1];
			if (Integer.parseInt(month) < 10) {
				terms[1] = "0" + month;
			}
			String day = terms[2];
			if (Integer.parseInt(day) < 10) {
				terms[2] = "0" + day;
			}
			date = terms[0] + "-" + terms[1] + "-" + terms[2];
		}
		return date;
	}

	@Override
	public void onClick(View view) {
		view.getId();
	}

	/**
	 * Shows the mask with the picker and presets it to the date in the label chosen by
	 * selectingStart.
	 */
	final void showDatePicker() {
		maskLayout.setVisibility(View.VISIBLE);
		this.pickerPanel.selectedDate = this.datePickerDialog
				.getSelectedDate();
		Calendar c = Calendar.getInstance();
		String date = "";
		if (this.selectingStart) {
			date = startTimeText.getText().toString().replace(".", "-");
		} else {
			date = endTimeText.getText().toString().replace(".", "-");
		}
		// If the label isn't a valid yyyy-MM-dd date, c keeps the current time, so the picker
		// opens on today.
		if (DateValidator.isValid(date, "yyyy-MM-dd")) {
			try {
				c.setTime(dateFormat.parse(date));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);
		this.pickerPanel.setDate(year, month, day);
	}

	/**
	 * Fills one row. A colorType of "1" shows handleSum as is, "2" shows income with a plus sign,
	 * and any other value shows spending with a minus sign, each in its own colour.
	 */
	public void bindBillView(TextView bill_amount, TextView bill_title,
			TextView bill_time, TextView bill_id, Bill bill, View view) {
		bill_title.setText(bill.getFundMode());
		bill_time.setText(DateUtils
				.formatTime(bill.getRecordTime()));
		bill_id.setText(bill.getId() + "");
		bill_amount.setText(bill.getHandleSum() + "");
		if (StringUtils.isNotEmpty(planId) && StringUtils.isNotEmpty(billId)) {
			if ("1".equals(bill.getColorType())) {
				bill_amount.setText(bill.getHandleSum() + "");
				bill_amount.setTextColor(getResources().getColor(
						R.color.title_more));
			} else if ("2".equals(bill.getColorType())) {
				bill_amount.setText("+" + bill.getIncome());
				bill_amount.setTextColor(getResources().getColor(
						R.color.CFFFF6455));
			} else {
				bill_amount.setText("-" + bill.getSpending());
				bill_amount.setTextColor(getResources().getColor(
						R.color.CFF2EB171));
			}
		} else {
			// Outside plan mode the title is black only when both planId and borrow_id are -1, and
			// blue when either is set.
			if(bill.getPlanId()== -1 && bill.getBorrow_id()== -1){
				bill_title.setTextColor(getResources().getColor(R.color.word_black_color));
			}else{
				bill_title.setTextColor(getResources().getColor(R.color.word_blue_color3));
			}
			if ("1".equals(bill.getColorType())) {
				bill_amount.setText(bill.getHandleSum() + "");
				bill_amount.setTextColor(getResources().getColor(
						R.color.title_more));
			} else if ("2".equals(bill.getColorType())) {
				bill_amount.setText("+" + bill.getIncome());
				bill_amount.setTextColor(getResources().getColor(
						R.color.CFFFF6455));
			} else {
				bill_amount.setText("-" + bill.getSpending());
				bill_amount.setTextColor(getResources().getColor(
						R.color.CFF2EB171));
			}
			// Only rows outside plan mode get a click listener.
			view.setOnClickListener(new BillItemClickListener(this, bill));
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Pulling the footer loads the next page and appends it. loadingMore tells the response
	 * handler to append rather than replace.
	 */
	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		loadingMore = true;
		// Advanced before the request so the next page is asked for; the result callbacks step it
		// back when that page is empty or the call fails.
		pageIndex++;
		if (StringUtils.isNotEmpty(planId) && StringUtils.isNotEmpty(billId)) {
			planBillQuery.searchPlanRecords(1, planId, startDate, endDate,
					pageIndex + "", billId);
		} else {
			billQuery.queryRecordsByType(1, startDate, endDate, filterId,
					pageIndex + "", "10");
		}
	}

	/**
	 * Pulling the header restarts from page 1 and replaces the list.
	 */
	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		loadingMore = false;
		// Replies to this request replace the whole list because loadingMore is cleared.
		pageIndex = 1;
		if (StringUtils.isNotEmpty(planId) && StringUtils.isNotEmpty(billId)) {
			planBillQuery.searchPlanRecords(1, planId, startDate, endDate,
					pageIndex + "", billId);
		} else {
			billQuery.queryRecordsByType(1, startDate, endDate, filterId,
					pageIndex + "", "10");
		}
	}

	/**
	 * Every method reads the outer bills field, so a list swapped in by the success handler is
	 * seen on the next notifyDataSetChanged.
	 */
	private class BillAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return bills.size();
		}

		@Override
		public Object getItem(int position) {
			return getBill(position);
		}

		public Bill getBill(int position) {
			return bills.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The item id is simply the row position.
			return position;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			View itemView = view;
			// A layout is inflated only when no recycled view is offered; bindBillView then
			// overwrites the recycled row's text and colours.
			if (itemView == null) {
				LayoutInflater inflater = LayoutInflater.from(BillActivity
						.this);
				itemView = inflater.inflate(R.layout.bill_list_item, parent,
						false);
			}
			TextView bill_amount = (TextView) itemView
					.findViewById(R.id.bill_amount);
			TextView bill_title = (TextView) itemView
					.findViewById(R.id.bill_title);
			TextView bill_time = (TextView) itemView
					.findViewById(R.id.bill_time);
			TextView bill_id = (TextView) itemView.findViewById(R.id.bill_id);
			Bill bill = getBill(position);
			bindBillView(bill_amount, bill_title, bill_time, bill_id, bill,
					itemView);
			return itemView;
		}
	}

	/**
	 * Request 1 parses records and request 2 parses bill types; other request codes are ignored.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T> void onReturnSucceedResult(int requestCode,
			ApiResponse<T> response) {
		if (requestCode == 1) {
			this.dismissProgress();
			JSONObject jsonObj = response.getJson();
			try {
				String data = "";
				// In plan mode "data" holds the record array directly; otherwise "data" is a JSON
				// string whose "datas" holds the records and whose "count" fills the bottom bar
				// when a type filter is set.
				if (StringUtils.isNotEmpty(planId) && StringUtils.isNotEmpty(billId)) {
					data = jsonObj.getString("data");
				} else {
					String datas = jsonObj.getString("data");
					JSONObject obj = new JSONObject(datas);
					data = obj.getString("datas");
					if (StringUtils.isNotEmpty(filterId)) {
						String countStr = obj.getString("count");
						if (StringUtils.isNotEmpty(countStr)) {
							bottomLayout.setVisibility(View.VISIBLE);
							bottomText.setText(countStr);
						} else {
							bottomLayout.setVisibility(View.GONE);
						}
					} else {
						bottomLayout.setVisibility(View.GONE);
					}
				}
				Gson gson = new Gson();
				Type type = new BillListType(this).getType();
				// A first load or header pull replaces the list, while a footer pull appends to
				// it.
				if (!loadingMore) {
					if (bills != null) {
						bills.clear();
					}
					bills = gson.fromJson(data, type);
					refreshView.stopHeaderRefresh();
				} else {
					List<Bill> tempBills = (List<Bill>) gson.fromJson(data,	type);
					if (tempBills != null && tempBills.size() > 0) {
						for (int i = 0; i < tempBills.size(); i++) {
							if (bills == null) {
								bills = new ArrayList<Bill>();
							}
							bills.add(tempBills.get(i));
						}
					} else {
						// An empty page means there are no more records, so pageIndex is stepped
						// back and the next footer pull asks for the same page again.
						pageIndex--;
						Toast.makeText(this, R.string.no_more_content,
								Toast.LENGTH_SHORT).show();
					}
					refreshView.stopFooterRefresh();
				}
				// Gson yields null for a JSON null, so bills is reset to an empty list here to
				// keep getCount working.
				if (bills == null || bills.size() == 0) {
					if (bills == null) {
						bills = new ArrayList<Bill>();
					}
					noRecordText.setVisibility(View.VISIBLE);
				} else {
					noRecordText.setVisibility(View.GONE);
				}
				adapter.notifyDataSetChanged();
			} catch (JSONException e) {
				e.printStackTrace();
				noRecordText.setVisibility(View.VISIBLE);
				bills.clear();
				adapter.notifyDataSetChanged();
			}

		} else if (requestCode == billTypeRequestCode) {
			this.dismissProgress();
			JSONObject jsonObj = response.getJson();
			try {
				String data = jsonObj.getString("data");
				Gson gson = new Gson();
				Type type = new BillTypeListType(this).getType();
				// The new type list rebuilds the tab row through populateTypes.
				billTypes = gson.fromJson(data, type);
				populateTypes();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Stops whichever pull indicator is running and undoes a footer pull's page increment so a
	 * retry asks for the same page. Response code 400002 calls exitlogin; any other failure shows
	 * the server message as a toast.
	 */
	@Override
	public <T> void onReturnFailResult(int requestCode, ApiResponse<T> response) {
		if (requestCode == 1) {
			this.dismissProgress();
			if (!loadingMore) {
				refreshView.stopHeaderRefresh();
			} else {
				pageIndex--;
				refreshView.stopFooterRefresh();
			}
			if (response.getCode() == 400002) {
				exitlogin();
			} else {
				Toast.makeText(this, response.getMessage(),Toast.LENGTH_SHORT).show();
			}
		} else if (requestCode == billTypeRequestCode) {
			this.dismissProgress();
			if (response.getCode() == 400002) {
				exitlogin();
			} else {
				Toast.makeText(this, response.getMessage(),Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Nothing happens while a request is in flight; progress is shown in onCreate and dismissed by
	 * the result callbacks.
	 */
	@Override
	public <T> void onReturnLoading(int requestCode) {

	}
}
