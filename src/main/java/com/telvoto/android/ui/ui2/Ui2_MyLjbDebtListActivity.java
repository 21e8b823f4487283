/*
 * Lists one plan's debts by status tab, with pull down to reload and pull up to load more.
 * onCreate reads bigType, planID and id from the intent, builds the tab statuses, allocates one
 * page counter per tab, then selects and loads page 1 of tab 0. Each request uses the tab position
 * as its request code, so a reply lands in the list and page counter of the tab that asked for it,
 * even if the user has switched tabs since. The adapter always draws the list for currentIndex.
 */
package com.telvoto.android.ui.ui2;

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
import com.telvoto.android.ui.widget.PullToRefreshView;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.ui.widget.Top_Titlle;
import com.telvoto.android.ui.widget2.Ui2_MyLjbTransferView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 理财计划的债权列表，按大分类（持有、转让中、已转让）分状态标签。每个标签有自己的页码和列表，都按标签位置索引。
 */
public class Ui2_MyLjbDebtListActivity extends Ui2_BaseActivity implements View.OnClickListener, ResultCallback,
        PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {

    /**
     * Values of the bigType extra; each one chooses a different set of tabs in initTabs.
     */
    public static final int TYPE_HOLDING = 1;
    public static final int TYPE_TRANSFER = 2;
    public static final int TYPE_TRANSFERRED = 3;

    /**
     * Status values sent to the server as the status parameter, one per tab.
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
     * One of the two request codes, with 188, that onActivityResult accepts for a saved remark.
     */
    public static final int REQUEST_REMARK = 1001;

    private ApiRequester debtListRequest;
    private Title_View titleView;
    private LinearLayout tabLayout;
    private TextView emptyView;
    private PullToRefreshView refreshView;
    private ListView listView;
    private DebtListAdapter adapter;

    /** 大分类, 持有， 转让中，已转让 */
    private int bigType;
    /** 理財计划标识符 */
    private String planId;
    /** 借款（债权）编号 */
    private String debtId;
    /**
     * Set before each request to tell the callback whether to append (true) or replace (false);
     * one flag serves all tabs.
     */
    private boolean isLoadMore;
    /**
     * Current page per tab position, sized in onCreate after initTabs; an entry stays null until
     * selectTab or onHeaderRefresh sets it to 1.
     */
    private Integer[] pageNumbers;
    /**
     * Rows per tab position, each row a LinkedHashMap built by Gson. selectTab creates an empty
     * list the first time a tab is picked, so the list for currentIndex is never null when the
     * adapter reads it.
     */
    private HashMap<Integer, List> listsByTab = new HashMap<Integer, List>();
    /** 标签的状态值，按标签位置 */
    private ArrayList<Integer> tabStatuses = new ArrayList<Integer>();
    /**
     * Position of the shown tab; it is also the request code of the next load.
     */
    int currentIndex;
    /**
     * Position of the row whose remark onActivityResult updates; it is checked against the current
     * list's size before use.
     */
    int selectedPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui2_my_ljb_debt_transfer_activity);

        // Falls back to TYPE_HOLDING when the extra is missing.
        bigType = getIntent().getIntExtra("bigType", TYPE_HOLDING);
        planId = getIntent().getStringExtra("planID");
        debtId = getIntent().getStringExtra("id");

        debtListRequest = new ApiRequester(this);
        debtListRequest.setCallback(this);

        initViews();
        initTabs();

        // Must come after initTabs, which fills tabStatuses, and before selectTab, which writes
        // into this array.
        pageNumbers = new Integer[tabStatuses.size()];
        selectTab(0);
        showProgress();
        // isLoadMore is still false by default, so the first reply replaces tab 0's list.
        loadData();
    }

    private void initViews() {
        titleView = (Title_View) findViewById(R.id.title);
        titleView.backIcon.setOnClickListener(new MyLjbDebtListCloseListener(this));
        titleView.setTitleText(getString(R.string.debt_list));
        tabLayout = (LinearLayout) findViewById(R.id.linearlayout1);
        emptyView = (TextView) findViewById(R.id.no_record);
        refreshView = (PullToRefreshView) findViewById(R.id.pullToRefresh);
        // Both header and footer pulls are enabled; they lead to onHeaderRefresh and
        // onFooterRefresh.
        refreshView.setPullEnabled(true, true);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        listView = ((BackToTopListView) findViewById(R.id.debt_list)).getList();
        listView.setDivider(null);
    }

    /**
     * The order of the tabs fixes the positions used as page, list and request keys.
     */
    private void initTabs() {
        // Titles and statuses are added in pairs, so index i of each list describes the same tab.
        ArrayList<String> titles = new ArrayList<String>();
        // For example, under TYPE_TRANSFER position 0 sends status 7 and position 1 sends status
        // 8.
        if (bigType == TYPE_HOLDING) {
            tabStatuses.add(STATUS_RECYCLING);
            titles.add(getString(R.string.recycling));
            tabStatuses.add(STATUS_PAID);
            titles.add(getString(R.string.paid));
            tabStatuses.add(STATUS_BIDDING);
            titles.add(getString(R.string.bid_ing));
            tabStatuses.add(STATUS_TRANSFERRED_IN);
            titles.add(getString(R.string.transferedinto));
        } else if (bigType == TYPE_TRANSFERRED) {
            tabStatuses.add(STATUS_TRANSFERRED);
            titles.add(getString(R.string.transfered));
        } else if (bigType == TYPE_TRANSFER) {
            tabStatuses.add(STATUS_TRANSFERRING);
            titles.add(getString(R.string.transfering));
            tabStatuses.add(STATUS_TRANSFERRED);
            titles.add(getString(R.string.transfered));
        }
        // Every tab gets weight 1, so the tabs share the row's width equally.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        for (int i = 0; i < titles.size(); i++) {
            Top_Titlle tab = new Top_Titlle(this).setTitle(titles.get(i));
            // The tag is the position that onClick hands to selectTab.
            tab.setTag(i);
            tab.setOnClickListener(this);
            tabLayout.addView(tab, params);
        }
        // 只有一个标签时不显示标签栏
        if (titles.size() == 1) {
            // The bar is hidden, but tab 0 is still selected and loaded as usual.
            tabLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Colors the chosen tab, records it in currentIndex and restarts it at page 1.
     */
    private void selectTab(int position) {
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            Top_Titlle tab = (Top_Titlle) tabLayout.getChildAt(i);
            tab.titleView.setTextColor(getResources().getColor(
                    i == position ? R.color.button_text_onClick_color : R.color.button_text_unClick_color));
        }
        currentIndex = position;
        // The page is reset even for a tab visited before, so switching back always reloads from
        // page 1.
        pageNumbers[position] = 1;
        // An existing list is kept, so the tab shows its old rows until the new reply replaces
        // them.
        if (listsByTab.get(position) == null) {
            listsByTab.put(position, new ArrayList());
        }
    }

    @Override
    public void onClick(View v) {
        // Switching tabs is always a fresh load of page 1, even when the tab is already selected.
        selectTab((Integer) v.getTag());
        isLoadMore = false;
        showProgress();
        loadData();
    }

    /**
     * The status the transfer detail screen expects for the tab at this position: 0 transferring,
     * 1 transferable, 2 transferred out, 3 transferred in.
     */
    public int getTabType(int position) {
        // For example, under TYPE_HOLDING position 1 holds STATUS_PAID (10), which matches none of
        // the branches and so returns 1.
        int status = tabStatuses.get(position);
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

    /**
     * Page and status are sent as strings built by concatenation; planId and debtId are null when
     * their extras were not given.
     */
    public void loadData() {
        // 每页10条，请求码为标签位置
        debtListRequest.updatePlanStatus(currentIndex, "" + pageNumbers[currentIndex], "10", planId,
                "" + tabStatuses.get(currentIndex), debtId);
    }

    @Override
    public <T> void onReturnSucceedResult(int id, ApiResponse<T> response) {
        dismissProgress();
        JSONObject json = response.getJson();
        try {
            // The type token built here decides the row type; getView and onActivityResult cast
            // each row to LinkedHashMap. A null result counts as zero rows.
            List lists = new Gson().fromJson(json.getString("data"), new LjbDebtListMapTypeToken(this).getType());
            int number = lists == null ? 0 : lists.size();
            if (isLoadMore) {
                if (number > 0) {
                    // Appends to the list of the tab that made the request (id), which may not be
                    // the tab currently shown.
                    listsByTab.get(id).addAll(lists);
                } else {
                    // 没有更多时页码退回，下次仍请求这一页
                    pageNumbers[id]--;
                    Toast.makeText(this, R.string.no_more_content, Toast.LENGTH_SHORT).show();
                }
                refreshView.stopFooterRefresh();
            } else {
                // A fresh load replaces the list, dropping rows from earlier pages; a null result
                // becomes an empty list so later size() calls still work.
                listsByTab.put(id, lists == null ? new ArrayList() : lists);
                refreshView.stopHeaderRefresh();
            }
            // The empty text is shown when the requesting tab has no rows after the merge.
            emptyView.setVisibility(listsByTab.get(id).size() == 0 ? View.VISIBLE : View.GONE);
            // The adapter is created on the first successful reply, so the list has no adapter
            // before then.
            if (adapter == null) {
                adapter = new DebtListAdapter();
                listView.setAdapter(adapter);
            }
            adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
            emptyView.setVisibility(View.VISIBLE);
            // A reply without a readable data field clears that tab's rows and shows the empty
            // text.
            listsByTab.get(id).clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public <T> void onReturnFailResult(int id, ApiResponse<T> response) {
        dismissProgress();
        if (isLoadMore) {
            // A failed next page rolls the counter back, so the same page is asked for again next
            // time.
            pageNumbers[id]--;
            refreshView.stopFooterRefresh();
        } else {
            refreshView.stopHeaderRefresh();
        }
        // Code 400002 leads to exitlogin(); any other failure shows the server's message.
        if (response.getCode() == 400002) {
            exitlogin();
        } else {
            Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public <T> void onReturnLoading(int id) {
    }

    // 加载下一页
    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        isLoadMore = true;
        // Only the shown tab moves forward, for example from page 1 to 2; the reply is appended
        // because isLoadMore is true.
        pageNumbers[currentIndex]++;
        loadData();
    }

    // 重新加载第一页
    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        isLoadMore = false;
        // Back to page 1; because isLoadMore is false, the reply replaces the tab's whole list.
        pageNumbers[currentIndex] = 1;
        loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 详情页保存的备注写回当前标签里打开的那一行
        if (resultCode == RESULT_OK && (requestCode == 188 || requestCode == REQUEST_REMARK) && data != null
                && data.getBooleanExtra("updateRemark", false)
                && selectedPosition < listsByTab.get(currentIndex).size()) {
            // The row map is changed in place, so the new remark appears after
            // notifyDataSetChanged without a reload. adapter is not null here, because a non-empty
            // list only comes from a successful reply, which also creates the adapter.
            LinkedHashMap map = (LinkedHashMap) listsByTab.get(currentIndex).get(selectedPosition);
            if (map != null) {
                map.put("remark", data.getStringExtra("remark"));
                adapter.notifyDataSetChanged();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows the rows of the current tab.
     */
    class DebtListAdapter extends BaseAdapter {
        /**
         * The outer activity, passed to each row view and used as its context.
         */
        final Ui2_MyLjbDebtListActivity activity = Ui2_MyLjbDebtListActivity.this;

        @Override
        public int getCount() {
            // Reads the list for currentIndex on every call, so the rows always follow the shown
            // tab.
            return listsByTab.get(currentIndex).size();
        }

        @Override
        public Object getItem(int position) {
            return listsByTab.get(currentIndex).get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinkedHashMap map = (LinkedHashMap) getItem(position);
            // A new row view is built on every call; convertView is not used.
            Ui2_MyLjbTransferView transferView = new Ui2_MyLjbTransferView(activity);
            transferView.setMyLjbDebtListActivity(activity);
            // bindItem gets the tab's status, so rows can differ by tab, along with a click
            // listener that holds this adapter, the row map and its position.
            return transferView.bindItem(tabStatuses.get(currentIndex), map,
                    new DebtListItemClickListener(this, map, position));
        }
    }
}
