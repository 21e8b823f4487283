/*
 * Shows three paged lists of MyLongJuBao records in one screen: tab 1 is filled by getPlanBills,
 * tab 2 by getPlanRewards and tab 3 by getPlanReports. Each tab keeps its own list and page
 * counter, and the adapter always reads the list of currentTab, so switching tabs only needs a
 * notifyDataSetChanged. Every request goes out with id 1 and comes back through
 * onReturnSucceedResult or onReturnFailResult. parseResponse briefly sets currentTab to requestTab
 * so that applyListData fills the list that was asked for, even if the user has since switched
 * tabs. A header pull reloads page 1, a footer pull appends the next page, and a remark returned
 * from the detail screen is written back into the selected row.
 */
package com.telvoto.android.ui.ui2;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.telvoto.android.bean.MyLongJuBao;
import com.telvoto.android.ui.widget.BackToTopListView;
import com.telvoto.android.ui.widget.PullToRefreshView;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.ui.widget2.Ui2_MyDebt_ListItem_View;
import com.telvoto.android.util.MoneyFormatter;
import com.telvoto.android.util.StringUtils;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own listener for tab clicks, API results and both pull directions, so all of
 * these events meet in the shared fields below.
 */
public class Ui2_MyLJBActivity extends Ui2_BaseActivity implements View.OnClickListener, ResultCallback, PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {

    private TextView	holdingTab;
    private TextView				exitingTab;
    private TextView				exitedTab;
    private TextView				holdingLine;
    private TextView				exitingLine;
    private TextView				exitedLine;
    private LinearLayout			holdingLayout;
    private LinearLayout			exitingLayout;
    private LinearLayout			exitedLayout;
    private TextView						noDataView;
    private Title_View						titleView;
    private PullToRefreshView				refreshView;
    private BackToTopListView				backToTopListView;
    private ListView						listView;
    private MyLjbAdapter					adapter;

    /**
     * There is one list per tab, indexed by currentTab through currentList(). A refresh in
     * applyListData points these fields at new list objects, so the code reads them through
     * currentList() each time and keeps no other reference to them.
     */
    private List<MyLongJuBao>				holdingList			= new ArrayList<MyLongJuBao>();
    private List<MyLongJuBao>				exitingList			= new ArrayList<MyLongJuBao>();
    private List<MyLongJuBao>				exitedList			= new ArrayList<MyLongJuBao>();

    /**
     * This request code is passed to startActivityForResult in openDetail and checked again in
     * onActivityResult.
     */
    private int										requestCode			= 1;

    private ApiRequester							requestClient;

    /**
     * These are the last requested page numbers per tab. The value 0 means the tab has not been
     * loaded or was reset by resetCurrentPage, and a tab click then starts a load from page 1.
     */
    private int										exitingPage;
    private int										holdingPage;
    private int										exitedPage;

    /**
     * getView rebuilds this prefix for each row as plan type followed by plan number, then uses it
     * in the row title.
     */
    String												currentPlanPrefix	= "";

    private Dialog									loadingDialog;
    private int										currentTab;													// 当前标签：1持有中 2退出中 3已退出
    /**
     * The pull handlers set this flag before they send a request, and applyListData and
     * onReturnFailResult read it when the reply arrives to choose between replacing and appending.
     */
    private boolean									isLoadingMore;
    /**
     * openDetail sets this row index, and onActivityResult uses it to find the row whose remark
     * changed.
     */
    private int										selectedPosition;
    // Tab whose list the pending list request belongs to.
    private int										requestTab			= 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ui2_my_ljb_activity);

        titleView = (Title_View) findViewById(R.id.title);
        titleView.backIcon.setOnClickListener(new MyLJBCloseClickListener(this));
        titleView.setTitleText(getResources().getString(R.string.my_ljb));

        holdingLayout = (LinearLayout) findViewById(R.id.layout_holding);
        exitingLayout = (LinearLayout) findViewById(R.id.layout_exiting);
        exitedLayout = (LinearLayout) findViewById(R.id.layout_exited);

        holdingTab = (TextView) findViewById(R.id.holding);
        exitingTab = (TextView) findViewById(R.id.exiting);
        exitedTab = (TextView) findViewById(R.id.exited);

        holdingLine = (TextView) findViewById(R.id.holding_line);
        exitingLine = (TextView) findViewById(R.id.exiting_line);
        exitedLine = (TextView) findViewById(R.id.exited_line);

        holdingLayout.setOnClickListener(this);
        exitingLayout.setOnClickListener(this);
        exitedLayout.setOnClickListener(this);

        holdingTab.setOnClickListener(this);
        exitingTab.setOnClickListener(this);
        exitedTab.setOnClickListener(this);

        noDataView = (TextView) findViewById(R.id.noData);

        refreshView = (PullToRefreshView) findViewById(R.id.pullToRefresh);
        // Both pull directions start enabled. applyListData turns the second one off once a short
        // page shows that no more pages exist.
        refreshView.setPullEnabled(true, true);

        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);

        backToTopListView = (BackToTopListView) findViewById(R.id.list);
        // The adapter is attached to the inner ListView of the BackToTopListView, not to the
        // wrapper.
        listView = backToTopListView.getList();
        listView.setDivider(null);
        adapter = new MyLjbAdapter();
        listView.setAdapter(adapter);

        adapter.notifyDataSetChanged();

        // holdingPage starts at 1, not 0, so a later click on the holding tab does not send this
        // first request a second time.
        currentTab = 1;
        holdingPage = 1;
        requestClient = new ApiRequester(this);
        // The callback is set before the first request so that its reply reaches this activity.
        requestClient.setCallback(this);
        // Pages hold 10 rows, the same count that applyListData compares with to detect the last
        // page.
        requestClient.getPlanBills(1, "" + holdingPage, "10");
        showProgress();
    }

    @Override
    public void onClick(View v) {
        // Each tab case follows one pattern: highlight its own tab and underline, hide the other
        // two underlines, set currentTab, then either start a first load or show the empty view
        // for an already loaded empty list.
        switch (v.getId()) {
            case R.id.holding:
                // The empty view is hidden first. It is shown again here only for a loaded empty
                // list, or later by parseResponse when the reply arrives.
                noDataView.setVisibility(View.GONE);
                refreshView.setPullEnabled(true, true);
                holdingTab.setTextColor(getResources().getColor(R.color.button_text_onClick_color));
                holdingLine.setBackgroundColor(getResources().getColor(R.color.button_text_onClick_color));
                holdingLine.setVisibility(View.VISIBLE);

                exitingTab.setTextColor(getResources().getColor(R.color.button_text_unClick_color));
                exitingLine.setVisibility(View.GONE);
                exitedTab.setTextColor(getResources().getColor(R.color.button_text_unClick_color));
                exitedLine.setVisibility(View.GONE);

                currentTab = 1;

                // Page 0 means the tab was never loaded or was reset after a parse failure. The
                // list is notified before the break, and the reply refreshes it again.
                if (holdingPage == 0) {
                    showProgress();
                    holdingPage = 1;
                    requestTab = currentTab;
                    requestClient.getPlanBills(1, "" + holdingPage, "10");
                    adapter.notifyDataSetChanged();
                    break;
                } else if (holdingPage != 0 && (holdingList == null || holdingList.size() == 0)) {
                    noDataView.setVisibility(View.VISIBLE);
                }

                adapter.notifyDataSetChanged();
                break;
            case R.id.exiting:
                noDataView.setVisibility(View.GONE);
                refreshView.setPullEnabled(true, true);
                holdingTab.setTextColor(getResources().getColor(R.color.button_text_unClick_color));
                holdingLine.setVisibility(View.GONE);

                exitingTab.setTextColor(getResources().getColor(R.color.button_text_onClick_color));
                exitingLine.setBackgroundColor(getResources().getColor(R.color.button_text_onClick_color));
                exitingLine.setVisibility(View.VISIBLE);

                exitedTab.setTextColor(getResources().getColor(R.color.button_text_unClick_color));
                exitedLine.setVisibility(View.GONE);
                currentTab = 2;

                // This uses the same lazy-load rule as the holding case, with exitingPage and
                // getPlanRewards.
                if (exitingPage == 0) {
                    showProgress();
                    exitingPage = 1;
                    requestTab = currentTab;
                    requestClient.getPlanRewards(1, "" + exitingPage, "10");
                    adapter.notifyDataSetChanged();
                    break;
                } else if (exitingPage != 0 && (exitingList == null || exitingList.size() == 0)) {
                    noDataView.setVisibility(View.VISIBLE);
                }

                adapter.notifyDataSetChanged();
                break;
            case R.id.exited:
                noDataView.setVisibility(View.GONE);
                refreshView.setPullEnabled(true, true);
                holdingTab.setTextColor(getResources().getColor(R.color.button_text_unClick_color));
                holdingLine.setVisibility(View.GONE);

                exitingTab.setTextColor(getResources().getColor(R.color.button_text_unClick_color));
                exitingLine.setVisibility(View.GONE);

                exitedTab.setTextColor(getResources().getColor(R.color.button_text_onClick_color));
                exitedLine.setBackgroundColor(getResources().getColor(R.color.button_text_onClick_color));
                exitedLine.setVisibility(View.VISIBLE);

                currentTab = 3;
                // This uses the same lazy-load rule, with exitedPage and getPlanReports.
                if (exitedPage == 0) {
                    showProgress();
                    exitedPage = 1;
                    requestTab = currentTab;
                    requestClient.getPlanReports(1, "" + exitedPage, "10");
                    adapter.notifyDataSetChanged();
                    break;
                } else if (exitedPage != 0 && (exitedList == null || exitedList.size() == 0)) {
                    noDataView.setVisibility(View.VISIBLE);
                }

                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * Any tab value other than 1, 2 or 3 yields a new empty list, so the adapter count is 0 and a
     * clear() on the result changes no stored list.
     */
    private List<MyLongJuBao> currentList() {
        return currentTab == 1 ? holdingList : (currentTab == 2 ? exitingList : (currentTab == 3 ? exitedList : new ArrayList<MyLongJuBao>()));
    }

    /**
     * The reset works on currentTab, which is why parseResponse sets currentTab to requestTab
     * before it calls this method.
     */
    public void resetCurrentPage() {
        //页码置零，下次切换到该标签时重新加载
        if (currentTab == 1) {
            holdingPage = 0;
        } else if (currentTab == 2) {
            exitingPage = 0;
        } else if (currentTab == 3) {
            exitedPage = 0;
        }
    }

    /**
     * Example: the user opens tab 2, which requests page 1, and then returns to tab 1 before the
     * reply. The reply is still parsed into exitingList because currentTab is set to requestTab
     * (2). Then currentTab goes back to 1, and the empty view is judged by holdingList.
     */
    private void parseResponse(JSONObject json) {
        int shownTab = currentTab;
        try {
            // getString throws JSONException when "data" is missing, which sends control to the
            // catch block.
            String data = json.getString("data");
            currentTab = requestTab;
            applyListData(data);
            // currentTab is restored before the adapter refresh, so the list on screen stays the
            // one for the tab the user is viewing.
            currentTab = shownTab;
            adapter.notifyDataSetChanged();

            if (currentList().size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // On a parse failure the requested tab's page is set to 0 and its list is cleared, so
            // the next click on that tab starts a fresh load.
            noDataView.setVisibility(View.VISIBLE);

            currentTab = requestTab;
            resetCurrentPage();

            currentList().clear();
            currentTab = shownTab;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The body is parsed with Gson into a list of MyLongJuBao, using the type from MyLJBListType.
     * The branch is chosen by currentTab, which the caller has set to requestTab, and by
     * isLoadingMore. Each of the three tab blocks has the same replace and append logic.
     */
    public void applyListData(String boxListBody) {
        Gson gson = new Gson();
        // The type object carries the generic list type that Gson needs to build a
        // List<MyLongJuBao> rather than raw maps.
        Type type = new MyLJBListType(this).getType();

        if (currentTab == 1) {
            if (!isLoadingMore) {
                List<MyLongJuBao> tmpt = gson.fromJson(boxListBody, type);
                // A refresh replaces the list whenever the new page has rows. An empty or null
                // page leaves the list as it was.
                if (tmpt != null && tmpt.size() > 0) {
                    holdingPage = 1;
                    holdingList.clear();
                    // After this line holdingList is a freshly parsed list, not the cleared one.
                    holdingList = gson.fromJson(boxListBody, type);
                }

                // The header spinner is stopped whether or not rows arrived.
                refreshView.stopHeaderRefresh();

                // Fewer than 10 rows means the last page was reached, so the second pull direction
                // is turned off. A full page turns it back on.
                if (tmpt == null || tmpt.size() < 10) {
                    refreshView.setPullEnabled(true, false);
                } else {
                    refreshView.setPullEnabled(true, true);
                }

            } else {
                // Rows from the next page are added after the rows already shown.
                List<MyLongJuBao> tmpt = gson.fromJson(boxListBody, type);
                if (tmpt != null && tmpt.size() > 0) {
                    for (int i = 0; i < tmpt.size(); i++) {
                        holdingList.add(tmpt.get(i));
                    }
                } else {
                    // Example: a footer pull asked for page 3 and got no rows, so the page goes
                    // back to 2 and the next footer pull asks for page 3 again.
                    holdingPage--;
                    //当前页码减了一后刷新的时候，会再次加载最后一页

                    Toast.makeText(this, R.string.no_more_content, Toast.LENGTH_SHORT).show();
                }

                refreshView.stopFooterRefresh();

                // Only a short page changes the pull state here. A full appended page leaves both
                // directions as they were.
                if (tmpt == null || tmpt.size() < 10) {
                    refreshView.setPullEnabled(true, false);
                }
            }
        } else if (currentTab == 2) {
            if (!isLoadingMore) {
                List<MyLongJuBao> tmpt = gson.fromJson(boxListBody, type);
                // This uses the same replace rule as the holding tab.
                if (tmpt != null && tmpt.size() > 0) {
                    // As on the holding tab, the page counter returns to 1 and exitingList points
                    // to the newly parsed list.
                    exitingPage = 1;
                    exitingList.clear();
                    exitingList = gson.fromJson(boxListBody, type);
                }

                refreshView.stopHeaderRefresh();

                if (tmpt == null || tmpt.size() < 10) {
                    refreshView.setPullEnabled(true, false);
                } else {
                    refreshView.setPullEnabled(true, true);
                }

            } else {
                // Rows are appended to exitingList, and an empty page undoes the page increment
                // made by onFooterRefresh.
                List<MyLongJuBao> tmpt = gson.fromJson(boxListBody, type);
                if (tmpt != null && tmpt.size() > 0) {
                    for (int i = 0; i < tmpt.size(); i++) {
                        exitingList.add(tmpt.get(i));
                    }
                } else {
                    exitingPage--;
                    //当前页码减了一后刷新的时候，会再次加载最后一页

                    Toast.makeText(this, R.string.no_more_content, Toast.LENGTH_SHORT).show();
                }

                refreshView.stopFooterRefresh();

                if (tmpt == null || tmpt.size() < 10) {
                    refreshView.setPullEnabled(true, false);
                }
            }
        } else if (currentTab == 3) {
            if (!isLoadingMore) {
                List<MyLongJuBao> tmpt = gson.fromJson(boxListBody, type);
                // This uses the same replace rule. An empty or null response leaves exitedList as
                // it was.
                if (tmpt != null && tmpt.size() > 0) {
                    // exitedPage returns to 1 and exitedList is replaced only when rows arrived.
                    exitedPage = 1;
                    exitedList.clear();
                    exitedList = gson.fromJson(boxListBody, type);
                }

                refreshView.stopHeaderRefresh();

                if (tmpt == null || tmpt.size() < 10) {
                    refreshView.setPullEnabled(true, false);
                } else {
                    refreshView.setPullEnabled(true, true);
                }

            } else {
                // Rows are appended to exitedList. Example: 10 rows plus a page of 4 gives 14
                // rows, and the footer pull is then turned off.
                List<MyLongJuBao> tmpt = gson.fromJson(boxListBody, type);
                if (tmpt != null && tmpt.size() > 0) {
                    for (int i = 0; i < tmpt.size(); i++) {
                        exitedList.add(tmpt.get(i));
                    }
                } else {
                    exitedPage--;
                    //当前页码减了一后刷新的时候，会再次加载最后一页

                    Toast.makeText(this, R.string.no_more_content, Toast.LENGTH_SHORT).show();
                }

                refreshView.stopFooterRefresh();

                if (tmpt == null || tmpt.size() < 10) {
                    refreshView.setPullEnabled(true, false);
                }
            }
        }

    }

    @Override
    public <T> void onReturnSucceedResult(int requetId, ApiResponse<T> response) {
        // Only request id 1 is handled. A reply with any other id is ignored, and the progress
        // dialog stays open.
        switch (requetId) {
            case 1:
                // The dialog is closed before parsing, so a parse failure does not leave it
                // showing.
                dismissProgress();
                parseResponse(response.getJson());
                break;
        }
    }

    @Override
    public <T> void onReturnFailResult(int requetId, ApiResponse<T> response) {

        // A failed request takes the same id switch as a success.
        switch (requetId) {
            case 1:
                dismissProgress();
                // For a header pull only the spinner stops. For a footer pull the page increment
                // is also undone, so a retry asks for the same page again.
                if (!isLoadingMore) {
                    refreshView.stopHeaderRefresh();
                } else {
                    //当前页码减了一后刷新的时候，会再次加载最后一页
                    if (currentTab == 1) {
                        holdingPage--;
                    } else if (currentTab == 2) {
                        exitingPage--;
                    } else if (currentTab == 3) {
                        exitedPage--;
                    }
                    refreshView.stopFooterRefresh();
                }
                // Code 400002 calls exitlogin instead of showing the server message. Every other
                // failure code is shown as a short toast.
                if (response.getCode() == 400002) {
                    exitlogin();
                } else {
                    Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

    @Override
    public <T> void onReturnLoading(int requetId) {

    }

    /**
     * The adapter keeps no data of its own. Count, items and row layout all depend on currentTab
     * at the time the ListView asks for them.
     */
    class MyLjbAdapter extends BaseAdapter {
        final Ui2_MyLJBActivity activity = Ui2_MyLJBActivity.this;
        private MyLjbAdapter() {
        }

        public Object getItem(int position) {
            return getItemAt(position);
        }

        public int getCount() {
            // The count is read from currentList() on every call, so after currentTab changes, a
            // notifyDataSetChanged is enough to show the other tab's rows.
            return currentList().size();
        }

        public MyLongJuBao getItemAt(int position) {
            return currentList().get(position);
        }

        public long getItemId(int position) {
            // The row position is used as the item id, so ids are not stable across refreshes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Ui2_MyDebt_ListItem_View view = null;
            // A recycled convertView is reused as is. The cast works because this adapter only
            // ever creates Ui2_MyDebt_ListItem_View rows.
            if (convertView == null) {
                view = new Ui2_MyDebt_ListItem_View(Ui2_MyLJBActivity.this);
            } else {
                view = (Ui2_MyDebt_ListItem_View) convertView;
            }

            MyLongJuBao item = getItemAt(position);

            // The prefix is reset for each row. Example: plan type "A" and plan number "12" give
            // "A12", and an empty plan type gives just "12".
            currentPlanPrefix = "";
            if (!TextUtils.isEmpty(item.getPlanType())) {
                currentPlanPrefix = item.getPlanType();
            }

            if (!TextUtils.isEmpty(item.getPlanNo())) {
                currentPlanPrefix += item.getPlanNo();
            }

            // The gray color and size 12 are applied before the tab-specific settings, so a
            // recycled row does not keep another row's status color.
            view.setDebt_statusTextColor(getResources().getColor(R.color.gray));
            view.setDebt_statusTextSize(12);

            if (currentTab == 1) {//持有中
                String state = "";
                // Status values 0, 1, 5 and 2 each choose a label, color and icon. Any other
                // status leaves the label empty.
                if (item.getStatus() == 0) {
                    state = getResources().getString(R.string.lock_period);
                    view.setDebt_statusTextColor(getResources().getColor(R.color.word_color3));
                    view.setIconVisible(true);
                    view.setIconBackground(R.drawable.lock);
                } else if (item.getStatus() == 1) {
                    state = getResources().getString(R.string.exiting_over);
                    view.setDebt_statusTextColor(getResources().getColor(R.color.word_ljb_color3));
                    view.setIconVisible(true);
                    view.setIconBackground(R.drawable.unlock);
                }  else if (item.getStatus() == 5) {
                    state = getResources().getString(R.string.applying_time);
                    view.setDebt_statusTextColor(getResources().getColor(R.color.word_ljb_color1));
                    view.setIconVisible(true);
                    view.setIconBackground(R.drawable.application2x);
                } else if (item.getStatus() == 2) {
                    state = getResources().getString(R.string.exit_application);
                    view.setDebt_statusTextColor(getResources().getColor(R.color.word_ljb_color2));
                    view.setIconVisible(true);
                    view.setIconBackground(R.drawable.exit2x);
                }
                view.setDebt_statusVisible(true);
                view.setDebt_statusText(state);

                String donation = "";

                // The value shown is the BigDecimal result set two lines below, rounded half up to
                // two places: 3.456 becomes "3.46".
                donation = MoneyFormatter.formatWithUnit(Ui2_MyLJBActivity.this, item.getHasInterest() + "");
                BigDecimal bg = new BigDecimal(Double.parseDouble(item.getHasInterest() + ""));
                donation = bg.setScale(2, BigDecimal.ROUND_HALF_UP).toString();

                // quitTime is read as milliseconds since the epoch and formatted as yyyy.MM.dd in
                // the device time zone.
                Date date = new Date(Long.parseLong(String.valueOf(item.getQuitTime())));
                SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
                String time = format.format(date);

                // The row content is always set. A missing willGetPI leaves the collection amount
                // blank.
                String willGet = "";
                if (item.getWillGetPI() != null) {
                    willGet = MoneyFormatter.formatTwoDecimals(Double.parseDouble(item.getWillGetPI()));
                }
                view.setInfo(currentPlanPrefix + getResources().getString(R.string.period), getResources().getString(R.string.add_gain2), donation, getResources()
                        .getString(R.string.dollar), getResources().getString(R.string.collection_amount), willGet,
                        getResources().getString(R.string.dollar), getResources().getString(R.string.quit_time), time);

            } else if (currentTab == 2) {//退出中
                String collect = "";
                String amount = "";
                // Tab 2 rows get new content only when both transfer amounts are present. The rate
                // string is shown as the progress value.
                if ((item.getHasTransferAmount() != null) && (item.getWillTansferAmount() != null)) {
                    amount = MoneyFormatter.formatTwoDecimals(Double.parseDouble(item.getHasTransferAmount()));// 已转入金额
                    collect = MoneyFormatter.formatTwoDecimals(Double.parseDouble(item.getWillTansferAmount()));// 待转入金额
                    view.setInfo(currentPlanPrefix + getResources().getString(R.string.period), getResources().getString(R.string.transfered), amount, getResources()
                            .getString(R.string.dollar), getResources().getString(R.string.wait_transferred), collect, getResources().getString(R.string.dollar), getResources()
                            .getString(R.string.quit_progress), item.getRate());
                }
                // Tab 2 and tab 3 rows hide the status label and show the arrows icon in its
                // place.
                view.setDebt_statusVisible(false);
                view.setIconVisible(true);
                view.setIconBackground(R.drawable.arrows);

            } else if (currentTab == 3) {//已退出
                String join = "";
                String donation = "";
                String time = "";
                if ((item.getHasInterest() + "" != null) && (item.getInvestAmount() + "" != null)) {
                    // Both amounts are shown with two decimals, and the quit date goes through
                    // formatDate in the same yyyy.MM.dd format as tab 1.
                    donation = MoneyFormatter.formatTwoDecimals(Double.parseDouble(item.getHasInterest() + ""));
                    join = MoneyFormatter.formatTwoDecimals(Double.parseDouble(item.getInvestAmount() + ""));
                    time = formatDate(Long.valueOf(item.getQuitTime()));

                    view.setInfo(currentPlanPrefix + getResources().getString(R.string.period), getResources().getString(R.string.add_gain2), donation, getResources().getString(R.string.dollar),
                            getResources().getString(R.string.join_amount2), join, getResources().getString(R.string.dollar), getResources().getString(R.string.quit_time), time);

                }
                view.setDebt_statusVisible(false);
                view.setIconVisible(true);
                view.setIconBackground(R.drawable.arrows);

            }
            // The remark area is shown or hidden for each row, because a recycled row might
            // otherwise keep another row's remark.
            if (StringUtils.isNotEmpty(item.getRemark())) {
                view.setRemark_layoutVisible(true);
                view.setRemark(item.getRemark());
            } else {
                view.setRemark_layoutVisible(false);
            }
            // A new listener is made on each bind, so it holds this row's current position and
            // item.
            view.setOnClickListener(new MyLJBItemClickListener(this, position, item));
            return view;
        }

    }

    /**
     * This converts epoch milliseconds into a yyyy.MM.dd string in the default time zone.
     */
    private String formatDate(Long time) {
        Date date = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        return format.format(date);
    }

    /**
     * The position is remembered so that onActivityResult can update this row. The current tab is
     * passed as "status", and both ids are passed as strings.
     */
    public void openDetail(int position, String planType, MyLongJuBao myLjb) {
        selectedPosition = position;
        Intent intent = new Intent();
        intent.setClass(Ui2_MyLJBActivity.this, Ui2_MyLJBDetailActivity.class);
        intent.putExtra("status", currentTab);
        intent.putExtra("title", planType + getResources().getString(R.string.period));
        intent.putExtra("planId", String.valueOf(myLjb.getPlanId()));
        intent.putExtra("id", String.valueOf(myLjb.getId()));
        intent.putExtra("myLjb", myLjb);
        // The result returns to onActivityResult with this same request code.
        Ui2_MyLJBActivity.this.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // A pull on the header reloads from page 1 and goes through the replace branch of
        // applyListData.
        isLoadingMore = false;
        // The tab is recorded so that the reply fills this tab's list even if the user switches
        // tabs first.
        requestTab = currentTab;
        if (currentTab == 1) {
            holdingPage = 1;
            requestClient.getPlanBills(1, "" + holdingPage, "10");
        } else if (currentTab == 2) {
            exitingPage = 1;
            requestClient.getPlanRewards(1, "" + exitingPage, "10");
        } else if (currentTab == 3) {
            exitedPage = 1;
            requestClient.getPlanReports(1, "" + exitedPage, "10");
        }
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // A pull on the footer appends the next page. isLoadingMore must be set before the
        // request, because applyListData branches on it when the reply arrives.
        isLoadingMore = true;
        requestTab = currentTab;
        if (currentTab == 1) {
            // The page is increased before the request. An empty reply or a failed reply lowers it
            // again.
            holdingPage++;
            requestClient.getPlanBills(1, "" + holdingPage, "10");
        } else if (currentTab == 2) {
            exitingPage++;
            requestClient.getPlanRewards(1, "" + exitingPage, "10");
        } else if (currentTab == 3) {
            exitedPage++;
            requestClient.getPlanReports(1, "" + exitedPage, "10");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with the matching request code and a non-null Intent updates a row.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == this.requestCode && data != null) {
	                // The bounds check keeps the remark write inside the list, because a refresh
	                // while the detail screen was open may have replaced the list with fewer rows.
	                if(selectedPosition<currentList().size()){
	                	// The remark extra is stored on the item, and the refresh then lets
	                	// getView show or hide the remark area for it.
	                	currentList().get(selectedPosition).setRemark(data.getStringExtra("remark"));
	                	adapter.notifyDataSetChanged();	                	
	                }
                }
                break;
            default:
                break;
        }
    }
}
