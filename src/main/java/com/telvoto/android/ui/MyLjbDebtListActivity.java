/*
 * Shows a paged, pull-to-refresh list of debt records split into tabs, and the set of tabs depends
 * on the "bigType" extra: four for holding, two for transfer, one for transferred. onCreate reads
 * the extras, builds the views and tabs, puts tab 0 on page 1 and sends the first request. Tab
 * clicks, header pulls and footer pulls each adjust pageNumbers for selectedTab and then call
 * loadData. Results come back through the ResultCallback methods, which parse the JSON "data"
 * array into listsByTab, keyed by tab index. The one DebtListAdapter always renders the list of
 * the selected tab, and isLoadMore tells the callbacks whether to append rows or replace them.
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
import com.telvoto.android.api.ApiRequester;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.ui.widget.BackToTopListView;
import com.telvoto.android.ui.widget.MyLjbTransferView;
import com.telvoto.android.ui.widget.PullToRefreshView;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.ui.widget.Top_Titlle;
import com.telvoto.android.util.ActivityStack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyLjbDebtListActivity extends TelvoToActivity implements View.OnClickListener, ResultCallback,
	PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {

    /**
     * Values the caller can pass as "bigType"; each picks which status tabs initTabs builds.
     */
    public static final int TYPE_HOLDING = 1;

    public static final int TYPE_TRANSFER = 2;

    public static final int TYPE_TRANSFERRED = 3;
    
    /**
     * Status codes stored in TabItem.type, sent as the query status in loadData and passed to each
     * row's bindItem.
     */
    public static final int STATUS_RECYCLING = 9;
    
    public static final int STATUS_PAID = 10;
    
    public static final int STATUS_BIDDING = 2;
    // 已转入
    public static final int STATUS_TRANSFERRED_IN = 6;
    // 转出流程中
    public static final int STATUS_TRANSFERRING = 7;
    // 已转出
    public static final int STATUS_TRANSFERRED = 8;

    /**
     * Request code that onActivityResult accepts, along with 188, when applying a changed remark.
     */
    public static final int REQUEST_REMARK = 1001;

    private ApiRequester debtListRequest;

    private LinearLayout tabLayout;

    private LinearLayout transferTipLayout;

    /** 大分类, 持有， 转让中，已转让 */
    private int bigType;

    /** 理財计划标识符 */
    private String planId;

    /** 借款（债权）编号 */
    private String debtId;

    /**
     * True while a footer (next page) load is running; it decides append or replace in
     * parseResponse and which refresh indicator is stopped.
     */
    private boolean isLoadMore;

    // 用tab顺序值代表当前查询的页码
    private Integer[] pageNumbers;

    /**
     * Raw Gson rows (LinkedHashMap) per tab index; resetPage creates the list and parseResponse
     * replaces it or appends to it.
     */
    private HashMap<Integer, List> listsByTab = new HashMap<Integer, List>();

    private TextView emptyView;

    private TextView bottomButton;

    private Title_View titleView;

    private ListView listView;

    private BackToTopListView backToTopListView;

    private DebtListAdapter adapter;

    private Dialog loadingDialog;

    private ArrayList<TabItem> tabItems = new ArrayList<TabItem>();

    /**
     * Index into tabItems, also the key into listsByTab and pageNumbers, and the first argument of
     * the list request.
     */
    int selectedTab;

    private PullToRefreshView refreshView;

    private int pageIndex;

    /**
     * Row position in the selected tab's list whose "remark" onActivityResult overwrites; it must
     * point at the edited row before that result arrives.
     */
    int remarkPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.my_lgb_debt_transfer_activity);
	// Added to the shared ActivityStack here and removed in onDestroy.
	ActivityStack.activities.add(this);

	bigType = getIntent().getIntExtra("bigType", TYPE_HOLDING);
	planId = getIntent().getStringExtra("planID");
	debtId = getIntent().getStringExtra("id");

	debtListRequest = new ApiRequester(this);
	debtListRequest.setCallback(this);

	initViews();
	initTabs();

	selectedTab = 0;
	// Sized only after initTabs, one page slot per tab; resetPage then sets slot 0 to 1 and
	// creates its list, which the adapter's getCount reads.
	pageNumbers = new Integer[tabItems.size()];
	resetPage(selectedTab);

	selectTab(selectedTab);

	loadData();
	showLoading(this);
    }

    /**
     * Fills tabItems in display order, then adds one Top_Titlle per item and tags it with its
     * index, which onClick and selectTab read back. When there is only one tab the strip is
     * hidden.
     */
    public void initTabs() {
	if (bigType == TYPE_HOLDING) {
	    tabItems.add(new TabItem(STATUS_RECYCLING, getString(R.string.recycling)));
	    tabItems.add(new TabItem(STATUS_PAID, getString(R.string.paid)));
	    tabItems.add(new TabItem(STATUS_BIDDING, getString(R.string.bid_ing)));
	    tabItems.add(new TabItem(STATUS_TRANSFERRED_IN, getString(R.string.transferedinto)));
	} else if (bigType == TYPE_TRANSFERRED) {
	    tabItems.add(new TabItem(STATUS_TRANSFERRED, getString(R.string.transfered)));
	} else if (bigType == TYPE_TRANSFER) {
	    tabItems.add(new TabItem(STATUS_TRANSFERRING, getString(R.string.transfering)));
	    tabItems.add(new TabItem(STATUS_TRANSFERRED, getString(R.string.transfered)));
	}

	// Weight 1 on every tab so they share the strip's width equally.
	LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
		LinearLayout.LayoutParams.WRAP_CONTENT, 1);

	for (int i = 0; i < tabItems.size(); i++) {
	    Top_Titlle tab = new Top_Titlle(this).setTitle(tabItems.get(i).getTitle());
	    tab.setTag(i);
	    tab.setOnClickListener(this);
	    tabLayout.addView(tab, params);
	}

	if (tabItems.size() == 1) {
	    tabLayout.setVisibility(View.GONE);
	}

    }
    
    
    public void initViews() {
	titleView = (Title_View) findViewById(R.id.title);
	titleView.backIcon.setOnClickListener(new DebtListCloseListener(this));

	tabLayout = (LinearLayout) findViewById(R.id.linearlayout1);

	titleView.setTitleText(getResources().getString(R.string.debt_list));

	emptyView = (TextView) findViewById(R.id.no_record);

	bottomButton = (TextView) findViewById(R.id.wrap_content_button);
	transferTipLayout =(LinearLayout)findViewById(R.id.whatCanTran);
	refreshView = (PullToRefreshView) findViewById(R.id.pullToRefresh);
	refreshView.setPullEnabled(true, true);
	refreshView.setOnHeaderRefreshListener(this);
	refreshView.setOnFooterRefreshListener(this);

	backToTopListView = (BackToTopListView) findViewById(R.id.debt_list);
	listView = backToTopListView.getList();
	listView.setDivider(null);
    }

    // 重置下一次获取的起始页为1，否则会继续下一页
    public void resetPage(int position) {
	// Also makes sure the tab has a list, so the adapter can count rows before that tab's first
	// response arrives.
	pageNumbers[position] = 1;
	if (listsByTab.get(position) == null) {
	    listsByTab.put(position, new ArrayList());
	}
    }

    public void showLoading(Context context) {
	// A new dialog is built on each call and replaces the stored reference; both callbacks dismiss
	// whichever one is current.
	loadingDialog = new Dialog(context, R.style.MyDialog);
	loadingDialog.setContentView(R.layout.dialog);
	loadingDialog.show();
	loadingDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View v) {
	// The tag is the tab index set in initTabs; the page is reset to 1 and the tab reloads in
	// replace mode, while other tabs keep their lists.
	selectTab((Integer) v.getTag());
	resetPage(selectedTab);
	isLoadMore = false;
	showLoading(this);
	loadData();
    }

    /**
     * Tags equal child indexes, so selectedTab ends up equal to position whenever position matches
     * a tab; other tabs get the unselected colour.
     */
    public void selectTab(int position) {
	int size = tabLayout.getChildCount();
	for (int i = 0; i < size; ++i) {
	    Top_Titlle tab = (Top_Titlle) tabLayout.getChildAt(i);
	    if (position == (Integer) tab.getTag()) {
		tab.titleView.setTextColor(getResources().getColor(R.color.button_text_onClick_color));
		selectedTab = i;
	    } else {
		tab.titleView.setTextColor(getResources().getColor(R.color.button_text_unClick_color));
	    }
	}
    }

    /**
     * Maps the tab's status code to a small code: transferring gives 0, transferred 2,
     * transferred-in 3, and recycling, paid or bidding give 1.
     */
    public int mapStatusToType(int pos) {
	int status = tabItems.get(pos).getType();
	if (status == STATUS_TRANSFERRED) {
	    return 2;
	} else if (status == STATUS_TRANSFERRING) {
	    return 0;
	} else if (status == STATUS_TRANSFERRED_IN) {
	    return 3;
	} else {
	    return 1;
	}
    }
    


    @Override
    public <T> void onReturnSucceedResult(int id, ApiResponse<T> response) {
	if (loadingDialog != null) {
	    loadingDialog.dismiss();
	}

	JSONObject json = response.getJson();
	try {
	    String result = json.getString("data");
	    int number = parseResponse(id, isLoadMore, result);

	    // Example: a footer pull raises the page from 2 to 3; if page 3 returns no rows it goes
	    // back to 2, so the next pull asks for page 3 again.
	    if (isLoadMore) {
		if (number == 0) {
		    pageNumbers[selectedTab]--;
		    Toast.makeText(this, R.string.no_more_content, Toast.LENGTH_SHORT).show();
		}
		refreshView.stopFooterRefresh();
	    } else {
		refreshView.stopHeaderRefresh();
	    }

	    // The list exists here because resetPage or parseResponse has set it, even when the
	    // response held no rows.
	    if (listsByTab.get(id).size() == 0) {
		emptyView.setVisibility(View.VISIBLE);
	    } else {
		emptyView.setVisibility(View.GONE);
	    }
	    
	    // The adapter is made on the first successful response, so the ListView has none until
	    // data arrives.
	    if (adapter == null) {
		adapter = new DebtListAdapter();
		listView.setAdapter(adapter);
	    }
	    adapter.notifyDataSetChanged();
	} catch (JSONException e) {
	    e.printStackTrace();
	    // When the data field cannot be read, the tab's rows are cleared and the empty view is
	    // shown.
	    emptyView.setVisibility(View.VISIBLE);
	    if (listsByTab.get(id) != null) {
		listsByTab.get(id).clear();
	    }
	    if (adapter != null) {
		adapter.notifyDataSetChanged();
	    }
	}
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    <E> int parseResponse(int id, Boolean isBtnLoadMore, String result) {
	Gson gson = new Gson();
	java.lang.reflect.Type type = new DebtListTypeToken(this).getType();
	List lists = gson.fromJson(result, type);
	if (lists == null) {
	    return 0;
	}

	if (isBtnLoadMore) {
	    for (LinkedHashMap map : (List<LinkedHashMap>) lists) {
		if (listsByTab.get(id) == null) {
		    listsByTab.put(id, lists);
		} else {
		    listsByTab.get(id).add(map);
		}
	    }
	} else {
	    listsByTab.put(id, lists);
	}

	return lists.size();

    }

    @Override
    public <T> void onReturnFailResult(int id, ApiResponse<T> response) {
	if (loadingDialog != null) {
	    loadingDialog.dismiss();
	}

	if (!isLoadMore) {
	    refreshView.stopHeaderRefresh();
	} else {
	    // Undoes the footer pull's increment, for example page 3 back to 2, so the failed page is
	    // asked for again.
	    pageNumbers[id]--;
	    refreshView.stopFooterRefresh();
	}

	// Type 400002 goes to the inherited handleInvalidToken; any other failure shows the server's
	// message.
	if (response.getType() == 400002) {
	    handleInvalidToken();
	} else {
	    Toast.makeText(MyLjbDebtListActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
	}
    }

    @Override
    public <T> void onReturnLoading(int id) {
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
	isLoadMore = true;
	// Increments before the request; the success path with no rows and the failure path both
	// decrement again.
	pageNumbers[selectedTab]++;
	loadData();
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
	isLoadMore = false;
	// A header pull always restarts at page 1 and replaces the tab's rows.
	pageNumbers[selectedTab] = 1;
	loadData();
    }

    @Override
    protected void onDestroy() {
	super.onDestroy();
	ActivityStack.activities.remove(this);
    }

    public void loadData() {
	// Sends the tab index, the page as text, a page size of "10", the plan id, the tab's status
	// code and the debt id.
	debtListRequest.updatePlanStatus(selectedTab, "" + pageNumbers[selectedTab], "10", planId,
		"" + tabItems.get(selectedTab).getType(), debtId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	// Only a successful result with "updateRemark" set changes anything: the new remark is written
	// into the raw row map and the list is redrawn, guarded against a position past the list's
	// end.
	if (resultCode == RESULT_OK
		&& (requestCode == 188 || requestCode == REQUEST_REMARK)) {
	    if (data != null) {
		if (data.getBooleanExtra("updateRemark", false)) {
		    // update remark
		    if (remarkPosition < listsByTab.get(selectedTab).size()) {
			LinkedHashMap map = (LinkedHashMap) listsByTab.get(selectedTab).get(remarkPosition);
			if (map != null) {
			    map.put("remark", data.getStringExtra("remark"));
			    adapter.notifyDataSetChanged();
			}
		    }

		}
	    }
	}
	super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Pairs a status code with the label shown on its tab.
     */
    public class TabItem {
	public int type;
	public String title;
	public String subtitle;

	public TabItem(int type, String title) {
	    this.setType(type);
	    this.setTitle(title);
	    this.setSubtitle(subtitle);
	}

	public int getType() {
	    return type;
	}

	public void setType(int type) {
	    this.type = type;
	}

	public String getTitle() {
	    return title;
	}

	public void setTitle(String title) {
	    this.title = title;
	}

	public String getSubtitle() {
	    return subtitle;
	}

	public void setSubtitle(String subtitle) {
	    this.subtitle = subtitle;
	}
    }

    /**
     * Every count, item and view comes from the selected tab's list, so after a tab switch
     * notifyDataSetChanged shows that tab's stored rows.
     */
    class DebtListAdapter extends BaseAdapter {
	final MyLjbDebtListActivity activity = MyLjbDebtListActivity.this;
	private DebtListAdapter() {
	}

	@Override
	public int getCount() {
	    return listsByTab.get(selectedTab).size();
	}

	@Override
	public Object getItem(int position) {
	    return listsByTab.get(selectedTab).get(position);
	}

	@Override
	public long getItemId(int position) {
	    return position;
	}

	@Override
	public View getView(int position, View convertView, final ViewGroup parent) {
	    View view = convertView;
	    if (convertView == null) {
		view = new MyLjbTransferView(MyLjbDebtListActivity.this);
	    }
	    // For map rows a new MyLjbTransferView is built and the view returned by bindItem is used,
	    // so convertView is not reused; other items return the recycled or blank view.
	    if (getItem(position) instanceof LinkedHashMap) {
		LinkedHashMap map = (LinkedHashMap) getItem(position);
		
		DebtDetailClickListener detailListener = new DebtDetailClickListener(
			DebtListAdapter.this, map, position);
		MyLjbTransferView transferView = new MyLjbTransferView(MyLjbDebtListActivity.this);
		transferView.setMyLjbDebtListActivity(MyLjbDebtListActivity.this);
		view = transferView.bindItem(tabItems.get(selectedTab).getType(), map,
			detailListener);

	    }
	    return view;
	}
    }

   
    
}
