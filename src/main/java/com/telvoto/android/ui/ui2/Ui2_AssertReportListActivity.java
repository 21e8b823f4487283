/*
 * Shows the signed-in user's fund records as a list split into sections by year, with a filter
 * panel for start time, end time, type and sub-range. onResume checks the access token, sends the
 * user to login once, and otherwise loads the first page through AssertReportLoader. Replies come
 * back to onReturnSucceedResult, where the request code decides how they merge into items.
 * groupItemsByYear then rebuilds the section maps and the year and date flags that ReportAdapter
 * reads. Pulling down adds newer entries at the front and pulling up adds older ones at the end.
 * Filter choices are kept in FilterState, and each list request reads its query values from there.
 */
package com.telvoto.android.ui.ui2;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.AssertReportLoader;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.bean.AssertReportBean;
import com.telvoto.android.bean.AssertReportItemBean;
import com.telvoto.android.bean.AssertReportTypeBean;
import com.telvoto.android.bean.ChildBean;
import com.telvoto.android.bean.ResultParser;
import com.telvoto.android.listing.UserSession;
import com.telvoto.android.service.callback.ListResultCallback;
import com.telvoto.android.ui.widget.BackToTopPinnListView;
import com.telvoto.android.ui.widget.BaseSectionAdapter;
import com.telvoto.android.ui.widget.PullToRefreshView;
import com.telvoto.android.ui.widget.PullToRefreshView.OnFooterRefreshListener;
import com.telvoto.android.ui.widget.PullToRefreshView.OnHeaderRefreshListener;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.ui.widget2.Ui2_AssertReportItemView;
import com.telvoto.android.ui.widget2.TypeFilterDialog;
import com.telvoto.android.ui.widget2.TypeFilterDialog.OnFilterSelectListener;
import com.telvoto.android.util.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 资金明细，包括记录列表，选择时间，选择类型
 */
public class Ui2_AssertReportListActivity extends Ui2_BaseActivity implements ResultCallback, ListResultCallback, OnHeaderRefreshListener, OnFooterRefreshListener,
        OnFilterSelectListener {

    /**
     * 请求列表
     */
    private static final int REQ_LIST = 1;
    /**
     * 请求类型
     */
    private static final int REQ_TYPES = 2;
    /**
     * 上拉请求，获取更旧的数据
     */
    private static final int REQ_LOAD_MORE = 3;
    /**
     * 下拉请求，获取更新的数据
     */
    private static final int REQ_REFRESH = 4;

    /**
     * 所有类型对应的键
     */
    private static final String ALL_TYPE_KEY = "alltype";

    /**
     * 选择类型的Id
     */
    static final int FILTER_TYPE = 1;
    /**
     * 选择范围的Id
     */
    static final int FILTER_CHILD = 2;

    /**
     * 资金明细加载对象
     */
    private AssertReportLoader reportLoader;
    /**
     * A new dialog is created on each showFilterDialog call and replaces the one held here.
     */
    private TypeFilterDialog filterDialog;
    /**
     * 标题栏
     */
    private Title_View titleView;
    /**
     * 类型的layout
     */
    private LinearLayout typeLayout;
    /**
     * 范围（其他）的layout
     */
    private LinearLayout rangeLayout;
    /**
     * 筛选布局
     */
    LinearLayout filterLayout;
    /**
     * 半透明
     */
    private LinearLayout blackDarkLayout;
    /**
     * 开始时间
     */

    private TextView startTimeView;
    /**
     * 结束时间
     */

    private TextView endTimeView;
    /**
     * 类型
     */
    private TextView typeView;
    /**
     * 范围（其他）
     */
    private TextView rangeView;
    /**
     * 确定
     */
    private TextView sureButton;
    /**
     * note
     */
    private TextView noteView;
    /**
     * 结束时间左边的小箭头
     */
    private ImageView endTimeArrow;
    /**
     * 开始时间右边的小箭头
     */

    private ImageView startTimeArrow;
    /**
     * 没有记录
     */
    private TextView noRecordView;
    /**
     * 有记录的资金明细
     */
    private LinearLayout haveRecordLayout;
    /**
     * Its header pull calls onHeaderRefresh and its footer pull calls onFooterRefresh; the result
     * callbacks stop whichever spinner matches the request code.
     */
    private PullToRefreshView refreshView;
    /**
     * 具体资金明细列表
     */
    private BackToTopPinnListView listContainer;
    /**
     * 列表
     */
    private ListView listView;
    /**
     * 适配器，将适配器与listView的数据绑定在一起
     */
    private ReportAdapter adapter;
    /**
     * 类型集合
     */
    ArrayList<AssertReportTypeBean> types = null;

    /**
     * 资产记录
     */
    private ArrayList<AssertReportItemBean> items = new ArrayList<AssertReportItemBean>();
    /**
     * 已显示的年份和日期
     */
    private ArrayList<String> shownDates = new ArrayList<String>();

    /**
     * sectionIndex映射到itemIndex
     */
    private HashMap<Integer, Integer> itemIndexBySection = new HashMap<Integer, Integer>();
    /**
     * sectionIndex映射到项目个数
     */
    private HashMap<Integer, Integer> sectionSizes = new HashMap<Integer, Integer>();
    /**
     * Maps each year string to its section index, in the order the year first appears in items.
     * For years 2021, 2021, 2020 it holds {2021:0, 2020:1}, with sectionSizes {0:2, 1:1} and
     * itemIndexBySection {0:0, 1:2}.
     */
    private HashMap<String, Integer> sectionByYear = new HashMap<String, Integer>();

    /**
     * 已有记录的起始索引
     */
    private int selectedIndex = 0;
    /**
     * 未到账记录数
     */
    private int willCount = 0;
    /**
     * 已有记录数
     */
    private int recordCount = 0;
    /**
     * 当前页码
     */
    int selectedPage;
    /**
     * Counts login redirects made from onResume and is set to zero only in onCreate, so after one
     * redirect, a later resume that still has no token finishes the activity.
     */
    int loginAttempts;

    /**
     * 筛选条件的状态
     */
    FilterState filterState = new FilterState();

    /**
     * 初始化加载对象和views
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui2_activity_my_pinnad_list);
        // The loader reports to this activity, so every reply reaches onReturnSucceedResult or
        // onReturnFailResult with the request code it was sent with.
        reportLoader = new AssertReportLoader(this);
        reportLoader.setCallback(this);

        initViews();
        // Zero before the first onResume, so the first resume without a token opens the login
        // screen rather than closing.
        loginAttempts = 0;
    }

    /**
     * 当在登录页面登录后，跳转到这个页面需要从网络获取数据，这个页面在onResume调用请求数据的方法
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (TextUtils.isEmpty(UserSession.getAccessToken())) {//如果token为空跳转登录页面
            // The first resume without a token opens login. If the user comes back still without
            // one, the count is already 1 and the activity closes.
            if (loginAttempts == 0) {
                loginAttempts++;
                Intent intent = new Intent();
                //跳转到登录页面
                intent.setClass(this, TelvoToLoginActivity.class);
                startActivity(intent);
            } else
                finish();
        } else {
            // Loads only while the list is empty and the no-record view is not visible. Returning
            // to a filled list, or to one already shown as empty, sends no new request.
            if (this.items != null && items.size() == 0) {
                if (!noRecordView.isShown()) {
                    // The progress shown here is dismissed at the start of both result callbacks.
                    showProgress();
                    loadReportList();
                }
            }

        }
    }

    /**
     * @param timeMillis 开始时间
     */
    void updateStartTime(long timeMillis) {
        // Stores the time in filterState and shows it as a date; the list is not reloaded here.
        filterState.setStartTime(timeMillis);
        startTimeView.setText(DateUtils.formatDate(timeMillis));
    }

    /**
     * @param timeMillis 结束时间
     */
    void updateEndTime(long timeMillis) {
        filterState.setEndTime(timeMillis);
        endTimeView.setText(DateUtils.formatDate(timeMillis));
    }

    /**
     * 初始化views
     */
    private void initViews() {
        titleView = (Title_View) findViewById(R.id.title);
        noRecordView = (TextView) findViewById(R.id.no_record);
        haveRecordLayout = (LinearLayout) findViewById(R.id.have_record);
        typeLayout = (LinearLayout) findViewById(R.id.typeLayout);
        rangeLayout = (LinearLayout) findViewById(R.id.rangeLayout);

        filterLayout = (LinearLayout) findViewById(R.id.filterLayout);
        blackDarkLayout = (LinearLayout) findViewById(R.id.black_dark);
        // Each listener class receives this activity.
        blackDarkLayout.setOnClickListener(new BlackDarkClickListener(this));
        startTimeView = (TextView) findViewById(R.id.startTime);
        startTimeArrow = (ImageView) findViewById(R.id.startTimeArrow);

        // One listener instance serves both the label and its arrow, so tapping either has the
        // same effect.
        StartTimeClickListener startTimeListener = new StartTimeClickListener(this);

        startTimeView.setOnClickListener(startTimeListener);
        startTimeArrow.setOnClickListener(startTimeListener);

        endTimeView = (TextView) findViewById(R.id.endTime);
        endTimeArrow = (ImageView) findViewById(R.id.endTimeArrow);

        EndTimeClickListener endTimeListener = new EndTimeClickListener(this);
        endTimeArrow.setOnClickListener(endTimeListener);
        endTimeView.setOnClickListener(endTimeListener);

        typeView = (TextView) findViewById(R.id.type);
        typeLayout.setOnClickListener(new TypeClickListener(this));

        rangeView = (TextView) findViewById(R.id.range);
        rangeLayout.setOnClickListener(new RangeClickListener(this));
        sureButton = (TextView) findViewById(R.id.sure);
        sureButton.setOnClickListener(new SureClickListener(this));

        titleView.setTitleText(getString(R.string.Assets_report));
        titleView.rightTextView.setVisibility(View.GONE);
        titleView.backIcon.setOnClickListener(new BackClickListener(this));
        titleView.rightTextView.setVisibility(View.VISIBLE);
        titleView.rightTextView.setOnClickListener(new TitleRightClickListener(this));
        refreshView = (PullToRefreshView) findViewById(R.id.pullToRefresh);
        // Both header and footer pulling are enabled, which lets onHeaderRefresh and
        // onFooterRefresh fire.
        refreshView.setPullEnabled(true, true);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        listContainer = (BackToTopPinnListView) findViewById(R.id.ljb_list);
        // The adapter goes on the inner ListView taken from the container, and scrolling calls
        // later use that same list.
        listView = listContainer.getList();
        listView.setDivider(null);
        // The adapter reads the activity's items and section maps directly, so
        // notifyDataSetChanged must follow every rebuild of them.
        adapter = new ReportAdapter();
        listView.setAdapter(adapter);
        noteView = (TextView) findViewById(R.id.note);
    }

    /**
     * @param note 显示note
     */
    private void showNote(String note) {
        // A null or empty note hides the view rather than showing blank text.
        if (TextUtils.isEmpty(note)) {
            noteView.setVisibility(View.GONE);
        } else {
            noteView.setText(note);
            noteView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Redraws the filter labels from filterState. An unset time shows its placeholder in gray and
     * a set one shows the formatted date in the title_more color. Type and range first fall back
     * to the "all" text, and the selected names then replace it. The range row is visible only
     * when the chosen type has a non-empty child list.
     */
    final void refreshFilterLabels() {
        if (filterState.getStartTime() == null) {
            startTimeView.setText(getString(R.string.startTime));
            startTimeView.setTextColor(getResources().getColor(R.color.gray));
        } else {
            startTimeView.setText(DateUtils.formatDate(filterState.getStartTime()));
            startTimeView.setTextColor(getResources().getColor(R.color.title_more));
        }
        if (filterState.getEndTime() == null) {
            endTimeView.setTextColor(getResources().getColor(R.color.gray));
            endTimeView.setText(getString(R.string.endTime));
        } else {
            endTimeView.setText(DateUtils.formatDate(filterState.getEndTime()));
            endTimeView.setTextColor(getResources().getColor(R.color.title_more));
        }
        typeView.setText(getString(R.string.allnotice));
        rangeView.setText(getString(R.string.allnotice));
        if (filterState.getType2() != null) {
            typeView.setText(filterState.getType2().getName());
            if (filterState.getType2().getChild() != null && filterState.getType2().getChild().size() > 0) {
                rangeLayout.setVisibility(View.VISIBLE);
            } else {
                rangeLayout.setVisibility(View.GONE);
            }
        } else {
            rangeLayout.setVisibility(View.GONE);
        }
        if (filterState.getChild2() != null) {
            rangeView.setText(filterState.getChild2().getName());
        }
    }

    @Override
    public void onResult(ResultParser parser) {
        // isLoadMore on the parser selects which spinner to stop, and a failed parse shows an
        // error toast.
        if (parser.isLoadMore()) {
            refreshView.stopFooterRefresh();
        } else {
            refreshView.stopHeaderRefresh();
        }
        if (!parser._isSuess()) {
            parser.showErrorToast();
        }
    }

    /**
     * 过滤数据，获取列表，此处为初次获取
     */
    public void loadReportList() {
        // First-page request: it sends the current filter values, no cursor arguments and page 1,
        // under REQ_LIST.
        reportLoader.loadTransactionRecords(REQ_LIST, filterState.getTypeCode(), filterState.getOperateType(), filterState.getStartTime(), filterState.getEndTime(), null, null, null, 1);
    }

    /**
     * 下拉刷新的时候获取新数据
     */
    public void loadNewerReports(String lastDate) {
        // Sends lastDate in the cursor slot after the null, with "1" and page selectedPage + 1.
        // selectedPage itself rises only when a refresh reply arrives.
        reportLoader.loadTransactionRecords(REQ_REFRESH, filterState.getTypeCode(), filterState.getOperateType(), filterState.getStartTime(), filterState.getEndTime(), null, lastDate, "1", selectedPage + 1);
    }

    /**
     * 上拉加载的时候获取旧数据
     */
    public void loadOlderReports(String oldDate) {
        // Sends oldDate as the first cursor argument, with "2" and the unchanged selectedPage,
        // under REQ_LOAD_MORE.
        reportLoader.loadTransactionRecords(REQ_LOAD_MORE, filterState.getTypeCode(), filterState.getOperateType(), filterState.getStartTime(), filterState.getEndTime(), oldDate, null, "2", selectedPage);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // An empty list, like a null first element, only stops the spinner. The newest item's time
        // is the cursor, with "" sent when it has none.
        AssertReportItemBean newestItem = items.isEmpty() ? null : items.get(0);
        if (newestItem != null) {
            String lastDate = newestItem.getTime();
            loadNewerReports(TextUtils.isEmpty(lastDate) ? "" : lastDate);
        } else {
            refreshView.stopHeaderRefresh();
        }
    }

    /**
     * 上拉加载
     */
    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // An empty list, like a null last element, only stops the spinner. An empty id falls back
        // to "1" as the older-than cursor, and the page sent is selectedPage unchanged.
        AssertReportItemBean oldestItem = items.isEmpty() ? null : items.get(items.size() - 1);
        if (oldestItem != null) {
            String oldDate = oldestItem.getId();
            loadOlderReports(TextUtils.isEmpty(oldDate) ? "1" : oldDate);
        } else {
            refreshView.stopFooterRefresh();
        }
    }

    /**
     * 获取类型
     */
    public void loadTypes() {
        // The reply arrives as REQ_TYPES and fills the types list. onFilterSelected indexes that
        // list, so types must be loaded before a type choice is made.
        reportLoader.loadAccountInfo(REQ_TYPES);
    }

    /**
     * 请求数据成功之后返回，所有的Code区分了请求的种类
     *
     * @param code     请求编码
     * @param response 返回
     */
    @Override
    public <T> void onReturnSucceedResult(int code, ApiResponse<T> response) {
        // Progress is dismissed for every request code before the reply is parsed.
        dismissProgress();
        JSONObject obj = response.getJson();
        if (code == REQ_TYPES) {
            try {//如果是请求的类型，解析后记录类型
                // A missing "data" key throws JSONException, which is caught and printed, and the
                // earlier types are kept.
                String js = obj.getString("data");
                // The TypeToken carries the generic element type that a plain class literal would
                // lose.
                types = new Gson().fromJson(js, new TypeToken<ArrayList<AssertReportTypeBean>>() {
                }.getType());
                refreshFilterLabels();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (code == REQ_LIST) {
            // A successful first-page reply closes the filter panel.
            filterLayout.setVisibility(View.GONE);//隐藏筛选布局
            // Items are cleared before parsing, so a reply that fails to parse leaves the list
            // empty.
            items.clear();
            try {
                String js = obj.getString("data");
                AssertReportBean data = new Gson().fromJson(js, AssertReportBean.class);
                if (data != null) {
                    // Clears shownDates and the counters so the year and date flags are computed
                    // again from the first item.
                    resetCounters();
                    selectedPage = 1;
                    // Puts willList entries first and recordList entries after them.
                    appendItems(data);
                    groupItemsByYear();
                    showNote(data.getNote());
                    adapter.notifyDataSetChanged();
                    int selectionHeight = listView.getHeight();
                    // Scrolls so the row at the computed offset sits half the list's height from
                    // the top. For 3 will entries and 10 records, position 3 is passed.
                    listView.setSelectionFromTop(computeSelectionOffset(data), selectionHeight / 2);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A reply without data leaves items empty, so the no-record view takes the place of
            // the list and its rows that are gone.
            if (items.isEmpty()) {
                groupItemsByYear();
            }
        } else if (code == REQ_LOAD_MORE) {
            // Load-more replies stop only the footer spinner.
            refreshView.stopFooterRefresh();
            try {
                String js = obj.getString("data");
                AssertReportBean data = new Gson().fromJson(js, AssertReportBean.class);
                // Only recordList is appended for load-more; any willList in the reply is ignored.
                if (data != null && data.getRecordList() != null) {
                    items.addAll(data.getRecordList());
                    // The flags are recomputed over the whole list, so a year already shown above
                    // the new rows is not shown again.
                    resetCounters();
                    groupItemsByYear();
                    showNote(data.getNote());
                    adapter.notifyDataSetChanged();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (code == REQ_REFRESH) {
            refreshView.stopHeaderRefresh();
            try {
                String js = obj.getString("data");
                AssertReportBean data = new Gson().fromJson(js, AssertReportBean.class);
                if (data != null && data.getWillList() != null) {
                    // Newer entries go at the front, which keeps items.get(0) as the newest for
                    // the next pull-down.
                    items.addAll(0, data.getWillList());
                    resetCounters();
                    // The page counter rises only when a refresh reply contains a willList.
                    selectedPage++;
                    groupItemsByYear();
                    showNote(data.getNote());
                    adapter.notifyDataSetChanged();
                    int newCount = data.getWillList().size();
                    // Passes the number of prepended rows as the position, 30 pixels from the top.
                    // With 2 new rows, position 2 is passed.
                    listView.setSelectionFromTop(newCount, 30);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 显示筛选对话框
     *
     * @param keys  选项列表
     * @param hide  是否有全选项
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void showFilterDialog(int code, String title, String[] keys, boolean hide) {
        // A new dialog is built for each call. onFilterSelected and onFilterCleared branch on the
        // same FILTER_TYPE and FILTER_CHILD codes that are passed in here as code.
        filterDialog = new TypeFilterDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("code", code);
        bundle.putString("title", title);
        bundle.putStringArray("itemList", keys);
        // The hide flag is stored under isHaveSelectAll.
        bundle.putBoolean("isHaveSelectAll", hide);
        filterDialog.setArguments(bundle);
        filterDialog.show(getFragmentManager(), "AssertReportList");
    }

    /**
     * Must run before groupItemsByYear. Otherwise shownDates still holds earlier years and dates,
     * and every item would be drawn without its year or date label.
     */
    private void resetCounters() {
        shownDates.clear();
        willCount = 0;
        recordCount = 0;
        selectedIndex = 0;
    }

    /**
     * Records the size of each list in willCount and recordCount. A null list adds nothing and
     * leaves its count as it was, which is 0 after resetCounters.
     */
    private void appendItems(AssertReportBean data) {
        if (data != null) {
            ArrayList<AssertReportItemBean> willList = data.getWillList();
            if (willList != null) {
                willCount = willList.size();
                items.addAll(willList);
            }
            ArrayList<AssertReportItemBean> reportList = data.getRecordList();
            if (reportList != null) {
                recordCount = reportList.size();
                items.addAll(reportList);
            }
        }
    }

    /**
     * @return selectedIndex 已有记录的起始索引，两类记录不全时为0
     */
    private int computeSelectionOffset(AssertReportBean data) {
        // Recounts both lists from data and returns willCount only when both lists are non-empty.
        // For 0 will and 5 records, or 4 will and 0 records, it returns 0.
        if (data != null) {
            ArrayList<AssertReportItemBean> willList = data.getWillList();
            if (willList != null) {
                willCount = willList.size();// 未到账
            }
            ArrayList<AssertReportItemBean> reportList = data.getRecordList();
            if (reportList != null) {
                recordCount = reportList.size();
            }
        }
        if (willCount > 0 && recordCount > 0) {
            selectedIndex = willCount;
        } else {
            selectedIndex = 0;
        }
        return selectedIndex;
    }

    /**
     * One pass over items rebuilds the three section maps and sets the show-year and show-date
     * flags. ReportAdapter finds rows by summing earlier section sizes, so items of one year must
     * be contiguous for a section and its rows to match.
     */
    private void groupItemsByYear() {
        if (items != null) {
            if (items.size() > 0) {
                noRecordView.setVisibility(View.GONE);
                haveRecordLayout.setVisibility(View.VISIBLE);
                sectionSizes.clear();
                sectionByYear.clear();
                itemIndexBySection.clear();
                int sectionIndex = 0;
                int itemIndex = 0;
                for (AssertReportItemBean item : items) {
                    String year = item.getYear();
                    if (sectionByYear.containsKey(year)) {
                        // A year seen before adds one to its section's size.
                        sectionSizes.put(sectionByYear.get(year), sectionSizes.get(sectionByYear.get(year)) + 1);
                    } else {
                        // A new year takes the next section index, and itemIndex records where
                        // that section starts in items.
                        sectionByYear.put(year, sectionIndex++);
                        sectionSizes.put(sectionByYear.get(year), 1);
                        itemIndexBySection.put(sectionByYear.get(year), itemIndex);
                    }
                    // shownDates holds both year and year-date strings, so only the first item of
                    // each year shows its year label.
                    if (!shownDates.contains(year)) {
                        item.setShowYear(true);
                        shownDates.add(item.getYear());
                    } else {
                        item.setShowYear(false);
                    }
                    // Likewise, only the first item of each year-date shows its date label.
                    if (!shownDates.contains(item.getYearDate())) {
                        item.setShowDate(true);
                        shownDates.add(item.getYearDate());
                    } else {
                        item.setShowDate(false);
                    }
                    itemIndex++;
                }
            } else {
                // An empty list swaps the list layout for the no-record view.
                noRecordView.setVisibility(View.VISIBLE);
                haveRecordLayout.setVisibility(View.GONE);
            }
        } else {
            noRecordView.setVisibility(View.VISIBLE);
            haveRecordLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public <T> void onReturnFailResult(int code, ApiResponse<T> response) {
        // Progress is dismissed and the reply is parsed. Response code 400002 calls exitlogin, and
        // every other failure shows a toast.
        dismissProgress();
        ResultParser resultParser = new ResultParser();
        resultParser.parese(response);
        if (response.getCode() == 400002) {
            exitlogin();
        } else {
            resultParser.showErrorToast();
        }
        // Stops the spinner that belongs to a refresh or load-more request; REQ_LIST and REQ_TYPES
        // need nothing more here.
        switch (code) {
            case REQ_LOAD_MORE:
                refreshView.stopFooterRefresh();
                break;
            case REQ_REFRESH:
                refreshView.stopHeaderRefresh();
                break;
            case REQ_LIST:
                break;
            default:
                break;
        }
    }

    @Override
    public <T> void onReturnLoading(int code) {
    }

    /**
     * Serves the sections described by sectionSizes and itemIndexBySection and reads items
     * straight from the activity; none of these are copied.
     */
    class ReportAdapter extends BaseSectionAdapter {
        @Override
        public long getChildId(int section, int position) {
            // Every row reports id 0.
            return 0;
        }

        @Override
        public int getSectionCount() {
            return sectionSizes.size();
        }

        @Override
        public int getSectionItemCount(int section) {
            // Section keys run from 0 to size minus 1 with no gaps, so any section the list asks
            // for has an entry.
            return sectionSizes.get(section);
        }

        @Override
        public Object getChild(int section, int position) {
            return getItem(section, position);
        }

        public AssertReportItemBean getItem(int section, int position) {
            return items.get(getItemPosition(section, position));
        }


        /**
         * Sums the sizes of all earlier sections and adds position. For sizes {0:2, 1:3}, section
         * 1 position 1 gives 2 + 1 = 3.
         */
        private int getItemPosition(int section, int position) {
            int count = 0;// 前面各个section的项目总数
            for (int i = 0; i < section; i++) {
                count += sectionSizes.get(i);//sectionSizes ：sectionIndex映射到项目个数
            }
            count += position;
            return count;
        }

        @Override
        public View getChildView(int section, int position, View convertView, ViewGroup parent) {
            Ui2_AssertReportItemView view;
            // Recycled rows are reused as item views and given new data; a null convertView gets a
            // new view.
            if (convertView == null) {
                view = new Ui2_AssertReportItemView(Ui2_AssertReportListActivity.this);
            } else {
                view = (Ui2_AssertReportItemView) convertView;
            }
            view.bindData(getItem(section, position));
            return view;
        }

        @Override
        public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
            SectionHolder hold;
            if (convertView == null) {
                hold = new SectionHolder();
                // The header layout is inflated once, and its holder is kept in the tag for reuse.
                convertView = LinearLayout.inflate(Ui2_AssertReportListActivity.this, R.layout.section_item, null);
                hold.sectionText = (TextView) convertView.findViewById(R.id.tv_section_item);
                convertView.setTag(hold);
            } else {
                hold = (SectionHolder) convertView.getTag();
            }
            // The header shows the year of the first item in the section, found through
            // itemIndexBySection.
            hold.sectionText.setText(items.get(itemIndexBySection.get(section)).getYear());
            return convertView;
        }

    }

    class SectionHolder {
        private TextView sectionText;
        private TextView extraText;
    }

    /**
     * Choosing a type clears the child, because the old child belonged to the previous type. A
     * child position is looked up in the current type's child list, so a type must already be
     * chosen.
     */
    @Override
    public void onFilterSelected(int code, int position) {
        if (FILTER_TYPE == code) {
            filterState.setType(types.get(position));
            filterState.setChild((ChildBean) null);
        } else if (FILTER_CHILD == code) {
            filterState.setChild(filterState.getType2().getChild().get(position));
        }
        refreshFilterLabels();
    }

    @Override
    public void onFilterCleared(int code) {
        // Clearing the type also clears the child; clearing the child leaves the type in place.
        if (FILTER_TYPE == code) {
            filterState.setType((AssertReportTypeBean) null);
            filterState.setChild((ChildBean) null);
        } else if (FILTER_CHILD == code) {
            filterState.setChild((ChildBean) null);
        }
        refreshFilterLabels();
    }

    /**
     * Holds the current filter choices. Null in any field means no filter, and the getters then
     * send null to the loader.
     */
    class FilterState {
        private Long startTime;
        private Long endTime;
        private AssertReportTypeBean type;
        private ChildBean child;

        public FilterState() {

        }

        /**
         * Sets every filter back to null.
         */
        public void reset() {
            startTime = null;
            endTime = null;
            type = null;
            child = null;
        }

        public ChildBean getChild2() {
            return child;
        }

        public void setChild(ChildBean child) {
            this.child = child;
        }

        public AssertReportTypeBean getType2() {
            return type;
        }

        public void setType(AssertReportTypeBean type) {
            this.type = type;
        }

        public Long getStartTime() {
            return startTime;
        }

        public void setStartTime(Long startTime) {
            this.startTime = startTime;
        }

        public Long getEndTime() {
            return endTime;
        }

        public void setEndTime(Long endTime) {
            this.endTime = endTime;
        }

        /**
         * Returns the chosen type's code, or null when no type is chosen.
         */
        public String getTypeCode() {
            if (type == null) {
                return null;
            }
            return type.getType();
        }

        /**
         * Returns the chosen child's operate type, or null when no child is chosen.
         */
        public String getOperateType() {
            return child == null ? null : child.getOperateType();
        }
    }
}
