/*
 * Shows the user's debt transfers as a paged list split into four tabs: in progress, transferable,
 * transferred in, and all. A tab's index is both its child position in tabLayout and its key in
 * pageNumbers and dataByTab. Each tab keeps its own page counter and item list. Clicking a tab or
 * pulling the list calls loadData, which asks the DebtTransferRequest presenter for one page of
 * ten. The result callbacks treat requestType as a tab index. They store the parsed rows and stop
 * the matching refresh indicator. The adapter always renders the list of currentTab, so a tab
 * switch only needs a data-set notification.
 */
package com.telvoto.android.ui.ui2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.DebtTransferRequest;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.config.ApiUrls;
import com.telvoto.android.ui.widget.BackToTopListView;
import com.telvoto.android.ui.widget.PullToRefreshView;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.ui.widget2.Ui2_MyTransferView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的债权转让
 */
public class Ui2_MyDebtTransferActivity extends Ui2_BaseActivity implements View.OnClickListener, ResultCallback, PullToRefreshView.OnHeaderRefreshListener,
        PullToRefreshView.OnFooterRefreshListener {
    private Title_View titleView;
    private PullToRefreshView pullToRefreshView;
    private BackToTopListView backToTopListView;
    private ListView listView;
    private TextView noRecordView;
    private TextView wrapContentButton;
    private LinearLayout whatCanTranLayout;
    //  关于tabs
    private RelativeLayout transferingLayout;//进行中
    private RelativeLayout transferableLayout;//可转让
    private RelativeLayout tabFourLayout;
    private RelativeLayout transferedIntoLayout;
    public static final int TAB_TRANSFERING = 0;
    public static final int TAB_TRANSFERABLE = 1;
    public static final int TAB_TRANSFEREDINTO = 2;
    public static final int TAB_ALL = 3;
    private LinearLayout tabLayout;
    int currentTab;
    int selectedPosition;
    private DebtTransferAdapter adapter;
    private Integer[] pageNumbers = new Integer[4];
    private HashMap<Integer, List> dataByTab = new HashMap<>();
    private boolean loadingMore;
    private DebtTransferRequest presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui2_my_debt_transfer_activity);
        initViews();
        presenter = new DebtTransferRequest(this);
        presenter.setCallback(this);

        // The "status" extra must be 0 to 3, because it is used both as a child index of tabLayout
        // and as an index into pageNumbers. selectTab has to run before loadData, because it sets
        // this tab's page to 1 and creates the empty list that the adapter's getCount calls size()
        // on.
        currentTab = getIntent().getIntExtra("status", TAB_TRANSFERING);
        selectTab(currentTab);
        updateTabStyle(tabLayout.getChildAt(currentTab).getId());
        loadData();
        showProgress();
    }

    public void initViews() {
        titleView = (Title_View) findViewById(R.id.title);
        titleView.backIcon.setOnClickListener(new MyDebtTransferCloseClickListener(this));
        initTabs();
        titleView.setTitleText(getResources().getString(R.string.debt_transfer));
        noRecordView = (TextView) findViewById(R.id.no_record);
        wrapContentButton = ((TextView) findViewById(R.id.wrap_content_button));
        whatCanTranLayout = (LinearLayout) findViewById(R.id.whatCanTran);
        pullToRefreshView = (PullToRefreshView) findViewById(R.id.pullToRefresh);
        pullToRefreshView.setPullEnabled(true, true);
        pullToRefreshView.setOnHeaderRefreshListener(this);
        pullToRefreshView.setOnFooterRefreshListener(this);
        backToTopListView = (BackToTopListView) findViewById(R.id.debt_list);
        listView = backToTopListView.getList();
        listView.setDivider(null);
    }

    public void selectTab(int position) {
        // Selecting a tab always restarts it at page 1. Its old rows stay in dataByTab until the
        // first-page response replaces them.
        pageNumbers[position] = 1;
        if (dataByTab.get(position) == null) {
            dataByTab.put(position, new ArrayList());
        }
        // Index 1 is TAB_TRANSFERABLE, the only tab that shows the help layout and wires its
        // button.
        if (position == 1) {
            whatCanTranLayout.setVisibility(View.VISIBLE);
            wrapContentButton.setOnClickListener(new MyDebtTransferHelpClickListener(this));
        } else {
            whatCanTranLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        updateTabStyle(v.getId());
        // updateTabStyle has already set currentTab to the position of the clicked tab view, so
        // selectTab and loadData act on the new tab.
        selectTab(currentTab);
        // Clearing loadingMore makes the response replace this tab's list and stop the header
        // indicator, instead of appending to the list.
        loadingMore = false;
        // The list redraws at once with whatever the new tab already holds, before the request
        // returns.
        if (adapter != null)
            adapter.notifyDataSetChanged();
        showProgress();
        loadData();
    }

    public void initTabs() {
        transferingLayout = (RelativeLayout) findViewById(R.id.layout_transfering);
        transferableLayout = (RelativeLayout) findViewById(R.id.layout_transferable);
        transferedIntoLayout = (RelativeLayout) findViewById(R.id.layout_transferedinto);
        tabLayout = (LinearLayout) findViewById(R.id.linearlayout1);
        int linearlayoutCount = tabLayout.getChildCount();
        // Each child must be a RelativeLayout, and its position must match the TAB_ constants,
        // since updateTabStyle turns a position into currentTab.
        for (int i = 0; i < linearlayoutCount; i++) {
            ((RelativeLayout) tabLayout.getChildAt(i)).setOnClickListener(this);
        }
    }

    /**
     * The parameter holds a view id, not a position. The child whose id matches gets its label
     * (child 0) recolored and its underline (child 1) shown, and its position becomes currentTab.
     * Every other child has its underline hidden and its label set to the unselected color.
     */
    public void updateTabStyle(int index) {
        int linearlayoutCount = tabLayout.getChildCount();
        for (int i = 0; i < linearlayoutCount; i++) {
            RelativeLayout layout = (RelativeLayout) tabLayout.getChildAt(i);
            int imageCount = transferingLayout.getChildCount();
            if (index == layout.getId()) {
                for (int j = 0; j < imageCount; j++) {
                    TextView textview = (TextView) layout.getChildAt(0);
                    TextView textView2 = (TextView) layout.getChildAt(1);
                    textView2.setVisibility(View.VISIBLE);
                    textview.setTextColor(this.getResources().getColor(R.color.button_text_onClick_color));
                    textView2.setBackgroundColor(this.getResources().getColor(R.color.button_text_onClick_color));
                }
                currentTab = i;
            } else {
                for (int j = 0; j < imageCount; j++) {
                    TextView textview = (TextView) layout.getChildAt(0);
                    TextView textView2 = (TextView) layout.getChildAt(1);
                    textView2.setVisibility(View.GONE);
                    textview.setTextColor(this.getResources().getColor(R.color.button_text_unClick_color));
                }
            }
        }
    }


    @Override
    public <T> void onReturnSucceedResult(int requestType, ApiResponse<T> result) {
        dismissProgress();
        // The list arrives as the "data" field read as a string. If that field is missing,
        // getString throws a JSONException, and the catch block below handles it.
        final JSONObject data = result.getJson();
        try {
            String jsonString = data.getString("data");
            int txcount = parseAndStore(requestType, loadingMore, jsonString);
            if (loadingMore) {
                if (txcount == 0){
                    // An empty next page undoes the increment from onFooterRefresh, so the
                    // following pull requests the same page again instead of skipping past it.
                    pageNumbers[currentTab]--;
                    Toast.makeText(this, R.string.no_more_content, Toast.LENGTH_SHORT).show();
                }
                pullToRefreshView.stopFooterRefresh();
            } else {
                pullToRefreshView.stopHeaderRefresh();
            }
            // An empty stored list shows the "no record" view. For example, a refresh that returns
            // zero rows stores an empty list, so the view becomes visible.
            if (dataByTab.get(requestType).size() == 0) {
                noRecordView.setVisibility(View.VISIBLE);
            } else {
                noRecordView.setVisibility(View.GONE);
            }
            // The adapter is created on the first successful response only. Later responses just
            // notify it.
            if (adapter == null) {
                adapter = new DebtTransferAdapter();
                listView.setAdapter(adapter);
            }
            adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
            // Parsing failed: a load-more rolls back the page counter for requestType so the same
            // page is retried. The tab's rows are then cleared so that only the "no record" view
            // shows.
            if (loadingMore) {
                pageNumbers[requestType]--;
                pullToRefreshView.stopFooterRefresh();
            } else {
                pullToRefreshView.stopHeaderRefresh();
            }
            noRecordView.setVisibility(View.VISIBLE);
            if (dataByTab.get(requestType) != null)
                dataByTab.get(requestType).clear();
            if (adapter != null)
                adapter.notifyDataSetChanged();
        }
    }

    <E> int parseAndStore(int type, Boolean loadingMore, String jsonString) {
        // Gson decodes the JSON array into a list of LinkedHashMap rows, using the type from
        // MyDebtTransferListType. The method returns how many rows this page held, or 0 when
        // decoding yields null. For example, if 10 rows are stored and page 2 brings 10 more, the
        // list grows to 20 and the method returns 10.
        Gson gson = new Gson();
        List<LinkedHashMap> results = null;
        //解析数据
        results = gson.fromJson(jsonString, new MyDebtTransferListType(this).getType());
        if (results != null) {
            if (loadingMore) {    //区分上下拉
                for (LinkedHashMap temp : results) {
                    if (dataByTab.get(type) == null) {   //未加载元素
                        dataByTab.put(type,results);
                    } else {
                        dataByTab.get(type).add(temp);
                    }
                }
            } else {
                // A first-page load replaces the tab's whole list with the decoded rows.
                dataByTab.put(type, results);
            }
            return results.size();
        }else{
            return  0;
        }
    }

    @Override
    public <T> void onReturnFailResult(int requestType, ApiResponse<T> res) {
        dismissProgress();
        // A failed load-more rolls back the page counter, so the next pull asks for the same page
        // again. Code 400002 calls exitlogin, and any other code shows the server's message.
        if (!loadingMore) {
            pullToRefreshView.stopHeaderRefresh();
        } else {
            pageNumbers[requestType]--;
            pullToRefreshView.stopFooterRefresh();
        }
        if (res.getCode() == 400002)
            exitlogin();
        else
            Toast.makeText(this, res.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public <T> void onReturnLoading(int requestType) {

    }

    //  加载下一页
    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // The footer (pull-up) gesture fetches the next page and appends, while the header
        // gesture below reloads page 1; onReturnSucceedResult relies on loadingMore to choose
        // which refresh indicator to stop.
        loadingMore = true;
        // The page number goes up before the request. The success handler (on an empty page) and
        // the failure handlers roll it back.
        pageNumbers[currentTab]++;
        loadData();
    }

    //  重新加载第一页
    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        loadingMore = false;
        // Pulling down always reloads from page 1, and loadingMore being false makes the response
        // replace the list.
        pageNumbers[currentTab] = 1;
        loadData();
    }

    public void loadData() {
        // The page number is sent as a string and the page size is fixed at "10". currentTab goes
        // as the first argument.
        presenter.requestPagedList(currentTab, getTabType(currentTab), pageNumbers[currentTab] + "", "10");
    }

    public String getTabType(int type) {
        // The "all debts" URL is the default, so any value outside the four constants falls back
        // to it.
        String type_ = ApiUrls.transferDebtsV2Url();
        switch (type) {
            case TAB_TRANSFERING:
                type_ = ApiUrls.transferingDebtsV2Url();
                break;
            case TAB_TRANSFERABLE:
                type_ = ApiUrls.canTransferDebtsV2Url();
                break;
            case TAB_TRANSFEREDINTO:
                type_ = ApiUrls.buyTransferDebtsV2Url();
                break;
            case TAB_ALL:
                type_ = ApiUrls.transferDebtsV2Url();
                break;
        }
        return type_;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Result code 1 with type "ok" from request 188 switches to the in-progress tab and
        // reloads its first page.
        if (resultCode == 1) {
            if (requestCode == 188) {
                if (intent.getStringExtra("type").equals("ok")) {
                    updateTabStyle(tabLayout.getChildAt(TAB_TRANSFERING).getId());
                    selectTab(0);
                    loadingMore = false;
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                    loadData();
                }
            }
        } else if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188) {
                if (intent != null) {
                    boolean update = intent.getBooleanExtra("updateRemark", false);
                    // The size check keeps selectedPosition inside the current tab's list before
                    // the row is read.
                    if (update && selectedPosition < dataByTab.get(currentTab).size()) {    //同步备注信息
                        LinkedHashMap item = (LinkedHashMap) dataByTab.get(currentTab).get(selectedPosition);
                        if (item != null) {
                            item.put("remark", intent.getStringExtra("remark"));
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
        // The super call runs after the handling above, for every request and result code.
        super.onActivityResult(requestCode, resultCode, intent);
    }

//adapter

    class DebtTransferAdapter extends BaseAdapter {
        final Ui2_MyDebtTransferActivity activity = Ui2_MyDebtTransferActivity.this;
        private DebtTransferAdapter() {
        }

        @Override
        public int getCount() {
            // The count comes from the current tab's list. It relies on selectTab having put a
            // list there, since the code calls size() on it without a null check.
            return dataByTab.get(currentTab).size();
        }

        @Override
        public Object getItem(int position) {
            return dataByTab.get(currentTab).get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Ui2_MyTransferView itemView;
            // A recycled row view is reused and rebound, so every listener set below must be reset
            // on each call.
            if (convertView == null) {
                itemView = new Ui2_MyTransferView(Ui2_MyDebtTransferActivity.this);
            } else {
                itemView = (Ui2_MyTransferView) convertView;
            }
            // Rows decoded by Gson are LinkedHashMap. Anything else is returned without being
            // bound.
            if (getItem(position) instanceof LinkedHashMap) {
                LinkedHashMap getItem = (LinkedHashMap) getItem(position);
                //条目监听
                 MyDebtTransferItemDetailClickListener listener=new MyDebtTransferItemDetailClickListener(this, getItem,position);
                itemView.bind(currentTab, getItem,listener);
                //操作按钮监听
                if (currentTab == TAB_TRANSFERING) {     //"进行中"Tab
                    itemView.setdebt_moneyListener(new MyDebtTransferItemRevokeClickListener(this, getItem,position));
                } else if (currentTab == TAB_TRANSFERABLE) {     //"可转让"Tab
                    itemView.setdebt_moneyListener(new MyDebtTransferItemTransferClickListener(this, getItem,position));
                } else {
                    itemView.setdebt_moneyListener(null);
                }

            }
            return itemView;
        }
    }
}
