/*
 * Shows one loan listing, identified by the "id" intent extra, and drives its detail screen from
 * server responses. onResume requests the detail through an AssertReportLoader whose callback is
 * this activity. onReturnSucceedResult then binds the rate, deadline, base info, flags and a
 * nine-stage status pager, and switches to the repay tab, which in turn requests the plan or
 * record table. Bid records are paged in on demand and appended below the rows already shown.
 * While the listing has status "7" or "2", the activity registers with CountDownManager and uses
 * the CountDownListener methods to redraw the remaining time on the active pager page. Bidding
 * first checks login, then sends a request: success opens the purchase screen, and on failure the
 * code selects a dialog or toast.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.telvoto.android.R;
import com.telvoto.android.bean.AwardBean;
import com.telvoto.android.bean.BorrowDetail;
import com.telvoto.android.bean.BorrowDetailDataBean;
import com.telvoto.android.bean.BorrowJoinRecord;
import com.telvoto.android.bean.FlagBean;
import com.telvoto.android.bean.ReplaymentPlan;
import com.telvoto.android.bean.ResultParser;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.AssertReportLoader;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.util.ShareUtils;
import com.telvoto.android.ui.RealNameVerifyActivity;
import com.telvoto.android.ui.widget.NoScrollGridView;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.ui.widget2.AwardView;
import com.telvoto.android.ui.widget2.IconItemView;
import com.telvoto.android.ui.widget2.PagerItemView;
import com.telvoto.android.ui.widget2.PagerScrollView;
import com.telvoto.android.ui.widget2.TextBottomLineView;
import com.telvoto.android.ui.widget2.Ui2_BigTitleValueView;
import com.telvoto.android.ui.widget2.Ui2_Detalis_Title_View;
import com.telvoto.android.ui.widget2.Ui2_Join_Record_Item;
import com.telvoto.android.listing.CountDownListener;
import com.telvoto.android.listing.CountDownManager;
import com.telvoto.android.listing.ServerTimeUtil;
import com.telvoto.android.listing.UserSession;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述：借款详情
 */

public class Ui2_BorrowDetailsActivity extends Ui2_BaseActivity implements View.OnClickListener, ResultCallback, CountDownListener {
    /**
     * Request codes are passed to borrowApi and matched again in the callbacks to tell the
     * responses apart.
     */
    private static final int REQUEST_DETAIL = 0;
    private static final int REQUEST_JOIN_RECORDS = 1;
    /**
     * Its value 10 equals REQ_BUY, so a successful response to the request sent by doBid is
     * handled by the branch that tests this constant.
     */
    private static final int REQUEST_REPAY_PLAN_UNUSED_PLACEHOLDER = 10;
    private static final int REQUEST_REPAY_PLAN = 6;
    /**
     * Color resources for the status pager. Grey marks stages not yet reached, CFF89D7AC marks
     * stages passed, and green_title marks the current stage; green_color_ea and green_color_ both
     * point to green_title. word_color3 colors the labels of pending stages.
     */
    private static final int green_color_grey_pager = R.color.grey_pager;
    private static final int green_color_CFF89D7AC = R.color.CFF89D7AC, green_color_ea = R.color.green_title;
    private static final int green_color_3 = R.color.word_color3, green_color_ = R.color.green_title;
    private static final int REQ_BUY = 10;
    /**
     * Server value of the newOnly field that makes the newbie badge visible.
     */
    private static final String STRING_YES = "1";
    /**
     * Nine-page status pager; bindPagerStatus fills it and moves it to the page for the current
     * borrow status.
     */
    Pager pagerStatus;
    private TextView emptyRepayText;
    private Pager pagerFlags;
    private NoScrollGridView awardGrid;
    private LinearLayout awardLayout;
    private IconItemView iconItem1, iconItem2, iconItem3;
    private Ui2_Detalis_Title_View basicInfoTitle, loanInfoTitle, detailsTitle;
    private LinearLayout baseInfoLayout;
    private LinearLayout agreementLayout;
    private LinearLayout joinListLayout;
    LinearLayout hideLayout;
    /**
     * The next four containers are the columns of the repay table. Each gets a header cell and
     * then one cell per plan entry, so cells at the same index form one row.
     */
    private LinearLayout periodsLayout;
    private LinearLayout repayTimeLayout;
    private LinearLayout typeLayout;
    private LinearLayout repayAmountLayout, repayDetailLayout;
    private LinearLayout joinListContainer;

    private LinearLayout newbieIcon;
    /**
     * Listing id from the intent. When it is empty, no loader is created and no detail is
     * requested.
     */
    String borrowId;
    /**
     * Value of the "ispush" extra, forwarded unchanged with every detail request.
     */
    private String pushFlag;
    /**
     * Last successfully parsed detail response. It is null until the first one arrives, and
     * getKey, getOverTime, onTick and doBid all read it.
     */
    BorrowDetailDataBean detailData;
    private Ui2_BigTitleValueView annualRateView, deadlineView;
    private PagerScrollView scrollView;
    private TextBottomLineView repayPlanItem, bidRecordItem;
    /**
     * Stays null until a repay-plan response is parsed; showRepayPlan only requests the plan while
     * it is null.
     */
    private List<ReplaymentPlan> replayPlans;
    /**
     * Holds only the most recent page of bid records, while all rows shown stay in joinListLayout.
     * Once it is non-null, showBidRecords no longer starts a load.
     */
    private ArrayList<BorrowJoinRecord> joinRecords;
    private LinearLayout loginPromptLayout;
    private LinearLayout joinListHolder;
    private TextView loginText, registerText;
    /**
     * Counts ticks spent at or past the sale start while the status is "7". onTick reloads the
     * detail once the count exceeds 60 and then starts over from 0.
     */
    int countdownTicks;
    /**
     * Pager page whose text onTick rewrites. buildStatusPages sets it for status "7" (page 0) or
     * "2" (page 1); other statuses leave the earlier value in place.
     */
    PagerItemView activePagerItem;
    /**
     * Created in onCreate only when borrowId is non-empty; every request method goes through it.
     */
    AssertReportLoader borrowApi;
    private Title_View titleView;
    /**
     * The hide-bar views are looked up only in bindHideBar, so they stay null until a status "2"
     * detail has been bound; onTick checks hideTime for that case.
     */
    private TextView hideButton, hideTitle, hideTime,
            moreButton,
            borrowWay1Text, borrowWay2Text, borrowInfoText;
    /**
     * Request code tested in onReturnSucceedResult for the share response.
     */
    int REQUEST_SHARE = 1001;
    /**
     * One-based page number for the next bid-record request. It advances only when a page returns
     * at least one record.
     */
    public int pageIndex = 1;

    /**
     * This flag is shared by the sale and financing countdowns and is reset when a financing
     * detail is bound.
     */
    public boolean expired = false;
    boolean initial = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui2_activity_borrowdetails);
        // Both extras are read before any request, because every detail request sends borrowId and
        // pushFlag.
        pushFlag = getIntent().getStringExtra("ispush");
        borrowId = getIntent().getStringExtra("id");
        titleView = (Title_View) findViewById(R.id.title_view);
        titleView.setRightText(getResources().getString(R.string.share));
        titleView.rightTextView.setOnClickListener(new BorrowDetailsBorrowClickListener(this));
        titleView.backIcon.setOnClickListener(new BorrowDetailsFinishListener(this));
        initViews();
        // The loader and its callback are set up here, but the first detail request is made by
        // onResume, which runs after onCreate.
        if (!TextUtils.isEmpty(borrowId)) {
            borrowApi = new AssertReportLoader();
            borrowApi.setCallback((ResultCallback) this);
        }
    }

    /**
     * Shows the progress indicator, which the REQUEST_DETAIL success branch or the general failure
     * branch dismisses. Called from onResume and from onTick once a sale start has passed.
     */
    public void loadBorrowDetail(String borrowId, String p) {
        showProgress();
        borrowApi.setBorrowPush(REQUEST_DETAIL, borrowId, p);
    }

    /**
     * Requests page pageIndex with a page size of "10"; with pageIndex 3, the strings "3" and "10"
     * are sent. The response handlers replace the loading text on the button.
     */
    public void loadJoinRecords() {
        moreButton.setText(getString(R.string.loading));
        borrowApi.loadBorrowList(REQUEST_JOIN_RECORDS, borrowId, pageIndex + "", "10");
    }

    /**
     * Looks up every fixed view and wires the click listeners. It must run after setContentView,
     * since each lookup reads the inflated layout.
     */
    private void initViews() {
        joinListHolder = (LinearLayout) findViewById(R.id.joinlist_layout);
        loginPromptLayout = (LinearLayout) findViewById(R.id.needLogin);
        annualRateView = (Ui2_BigTitleValueView) findViewById(R.id.bigtitle1);
        deadlineView = (Ui2_BigTitleValueView) findViewById(R.id.bigtitle2);
        pagerStatus = (Pager) findViewById(R.id.pager);
        pagerFlags = (Pager) findViewById(R.id.pager2);
        awardGrid = (NoScrollGridView) findViewById(R.id.awardListPager);
        awardLayout = (LinearLayout) findViewById(R.id.awardListPagerLayout);
        // Display width in pixels. Status pages get half of it, so two stages show at once, and
        // flag pages get a third; a width of 1080 gives 540 and 360.
        int w = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        pagerStatus.setPageWidth(w / 2);//每个page显示屏幕的一半宽度
        pagerFlags.setPageWidth(w / 3 * 1);

        basicInfoTitle = (Ui2_Detalis_Title_View) findViewById(R.id.basic_info_title);
        basicInfoTitle.setTitle(getString(R.string.basic_info)).setTextColor(R.color.title_more);
        baseInfoLayout = (LinearLayout) findViewById(R.id.base_info_layout);
        newbieIcon = (LinearLayout) findViewById(R.id.xinshouicon);
        joinListContainer = (LinearLayout) findViewById(R.id.joinlistLayout);
        joinListLayout = (LinearLayout) findViewById(R.id.joinlist);
        agreementLayout = (LinearLayout) findViewById(R.id.service_agreement_layout);
        moreButton = (TextView) findViewById(R.id.getMore);
        moreButton.setOnClickListener(this);
        loanInfoTitle = (Ui2_Detalis_Title_View) findViewById(R.id.borrow_info_title);
        loanInfoTitle.setTitle(getResources().getString(R.string.loan_information));
        loanInfoTitle.setTextColor(R.color.title_more);

        borrowWay1Text = (TextView) findViewById(R.id.borrowWayText1);
        borrowWay2Text = (TextView) findViewById(R.id.borrowWayText2);
        borrowInfoText = (TextView) findViewById(R.id.borrowInfo);

        detailsTitle = (Ui2_Detalis_Title_View) findViewById(R.id.borrowe_detail);
        detailsTitle.setTitle(getString(R.string.details));
        detailsTitle.setSubtitle(">");
        detailsTitle.setTextColor(R.color.title_more);
        detailsTitle.setOnClickListener(new BorrowDetailsOpenDataListener(this));

        //登陆
        loginText = (TextView) findViewById(R.id.tv_login);
        // The whole login prompt layout, not just loginText, receives the login click.
        loginPromptLayout.setOnClickListener(new BorrowDetailsLoginListener(this));
        registerText = (TextView) findViewById(R.id.tv_register);
        registerText.setOnClickListener(new BorrowDetailsRegisterListener(this));

        // Two tabs: repay plan and bid records. showRepayTab and showJoinList swap the two content
        // areas and highlight the chosen tab.
        repayPlanItem = (TextBottomLineView) findViewById(R.id.repay_plan);
        repayPlanItem.setTitle(getString(R.string.repay_plan));
        repayPlanItem.setOnClickListener(new BorrowDetailsLoadListener(this));
        bidRecordItem = (TextBottomLineView) findViewById(R.id.bid_record);
        bidRecordItem.setTitle(getString(R.string.bid_record));
        bidRecordItem.setOnClickListener(new BorrowDetailsRefreshListener(this));
        repayDetailLayout = (LinearLayout) findViewById(R.id.repay_detail);
        periodsLayout = (LinearLayout) findViewById(R.id.periods);
        repayTimeLayout = (LinearLayout) findViewById(R.id.repay_time);
        typeLayout = (LinearLayout) findViewById(R.id.type);
        repayAmountLayout = (LinearLayout) findViewById(R.id.repay_amount);
        emptyRepayText = (TextView) findViewById(R.id.no_repayPlan);

    }

    /**
     * Switches to the repay tab and requests the plan only when none has been loaded and a detail
     * is known. It is called after each detail response and from onResume, so the plan request
     * waits for a bound detail.
     */
    public void showRepayPlan() {
        showRepayTab();
        if (replayPlans == null && detailData != null) {
            loadRepayPlan(detailData.getBorrowDetail());
        }
    }

    /**
     * Switches to the bid-record tab and rebuilds the award grid from the current detail. It loads
     * the first page only when no records page has arrived yet; without a detail, only the tab
     * switch happens.
     */
    public void showBidRecords() {
        showJoinList();
        if (detailData != null) {
            bindAwards(detailData.getAwardList());
            if (joinRecords == null) {
                loadJoinRecords();
            }
        }
    }

    private void showJoinList() {
        joinListContainer.setVisibility(View.VISIBLE);
        // The two content areas are toggled together so that only one tab's content is visible at
        // a time.
        repayDetailLayout.setVisibility(View.GONE);
        bidRecordItem.highlight();
        repayPlanItem.dim();
    }

    private void showRepayTab() {
        repayDetailLayout.setVisibility(View.VISIBLE);
        joinListContainer.setVisibility(View.GONE);
        bidRecordItem.dim();
        repayPlanItem.highlight();
    }

    /**
     * Binds a parsed detail response: sets the title and newbie badge, then fills the headers,
     * pager, base info and borrow way when the borrow detail is present. Flags are bound even when
     * the borrow detail is absent.
     */
    private void bindDetailData(BorrowDetailDataBean data) {
        titleView.setTitleText(getResources().getString(R.string.Standard_details));
        if (STRING_YES.equals(data.getBorrowDetail().getNewOnly())) {
            newbieIcon.setVisibility(View.VISIBLE);
        } else {
            newbieIcon.setVisibility(View.GONE);
        }
        BorrowDetail det = data.getBorrowDetail();
        if (det != null) {
            // The financing end time is fixed as server time plus remainTime in seconds;
            // remainTime "90" at server time T gives T + 90000 ms, which getOverTime and onTick
            // read back. A non-numeric remainTime throws here, and the caller's catch stops the
            // binding.
            long t = ServerTimeUtil.currentServerTime() + Long.parseLong(det.getRemainTime()) * 1000;
            det.set_localTimeStamp(t + "");
            // This call also builds the status pager, which registers the countdown, so
            // _localTimeStamp has to be set before it.
            bindRateAndDeadline(det);
            bindBaseInfo(data.getBaseInfo());
            bindBorrowWay(det);
        }
        bindFlags(data.getFundFlags());
    }


    /**
     * Each entry supplies a title at index 0 and a subtitle at index 1, so it needs at least two
     * elements. A third non-empty element adds an info icon whose listener receives the whole
     * entry. A null list leaves the previous rows in place, while a non-null list replaces them.
     */
    private void bindBaseInfo(ArrayList<String[]> baseInfo) {
        if (baseInfo != null) {
            baseInfoLayout.removeAllViews();
            for (final String[] it : baseInfo) {
                Ui2_Detalis_Title_View view = new Ui2_Detalis_Title_View(this);
                view.setTitle(it[0]).setSubtitle(it[1]);
                if (it.length == 3 && !TextUtils.isEmpty(it[2])) {
                    view.setIconResource(R.drawable.info, new BorrowDetailsAgreementUrlListener(this, it));
                }
                view.setTextColors(R.color.word_color, R.color.title_more);
                baseInfoLayout.addView(view);
            }
        }
    }

    /**
     * A fresh adapter is set on every call, and a null or empty list hides the award section. The
     * transparent selector removes the grid's press highlight.
     */
    private void bindAwards(ArrayList<AwardBean> list) {
        if (list != null && list.size() > 0) {
            awardLayout.setVisibility(View.VISIBLE);
            AwardAdapter adapter = new AwardAdapter(list);
            awardGrid.setAdapter(adapter);
            awardGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
            adapter.notifyDataSetChanged();
        } else {
            awardLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Key for this activity and listing in CountDownManager, built from the class name and the
     * borrow id. It dereferences detailData, which is set by the time buildStatusPages registers
     * the activity.
     */
    @Override
    public String getKey() {
        return this.getClass().toString() + detailData.getBorrowDetail().getId();
    }

    /**
     * End time in ms of the running countdown: the upcoming sale time for status "7", the
     * financing end from bindDetailData for status "2", and 0 for every other status.
     */
    @Override
    public long getOverTime() {
        return detailData.getBorrowDetail().getBorrowStatus().equals("7") ? Long.parseLong(detailData.getBorrowDetail().getUpcomingTimeStamp()) : detailData.getBorrowDetail().getBorrowStatus().equals("2") ?
                Long.parseLong(detailData.getBorrowDetail().get_localTimeStamp()) : 0;
    }

    /**
     * Ignores ticks for other keys. For status "7" it shows the time until the sale opens and,
     * once less than 1000 ms remain, marks the countdown expired and counts ticks toward a reload.
     * For status "2" it shows the time left and copies it into the hide bar.
     */
    @Override
    public void onTick(String key) {
        long d;
        if (key.equals(getKey())) {
            String status = detailData.getBorrowDetail().getBorrowStatus();
            if (status.equals("7")) {
                d = Long.parseLong(detailData.getBorrowDetail().getUpcomingTimeStamp()) - ServerTimeUtil.currentServerTime();
                if (d < 1000) {
                    expired = true;
                    countdownTicks++;
                    // Example: on the 61st tick at or past the start, countdownTicks becomes 61,
                    // which is over 60, so a reload is sent and the counter is set back to 0; the
                    // reload can move the listing into status "2".
                    if (countdownTicks > 60) {
                        loadBorrowDetail(borrowId, pushFlag);
                        countdownTicks=0;
                    }
                    // Past the start, the shown duration is formatted from 0 instead of a negative
                    // difference.
                    d = 0;
                }
                String text = ServerTimeUtil.formatShortDuration(d);
                if (activePagerItem != null) {
                    activePagerItem.setButton(text, null).setButtonBackgroundAlt(R.drawable.round);
                }
            } else if (status.equals("2")) {
                d = Long.parseLong(detailData.getBorrowDetail().get_localTimeStamp()) - ServerTimeUtil.currentServerTime();
                if (d <= 0) {
                    expired = true;
                    d = 0;
                }
                String text = ServerTimeUtil.formatShortDuration(d);
                if (activePagerItem != null) {
                    // The formatted time gets the farFromover text appended and is colored
                    // CFF89D7AC.
                    activePagerItem.setBottomInfo(text + getString(R.string.farFromover), null, green_color_CFF89D7AC);
                }
                if (hideTime != null) hideTime.setText(text);
            }
        }
    }

    /**
     * Reports the shared expired flag only for this activity's own key; any other key is reported
     * as not expired.
     */
    @Override
    public boolean isExpired(String key) {
        if (key.equals(getKey())) {
            return expired;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After the activity is destroyed, isExpired reports true for its key from then on.
        expired = true;
    }

    /**
     * Fills the three borrow-way texts. Only the first is clickable, and its listener receives the
     * whole detail.
     */
    private void bindBorrowWay(BorrowDetail det) {
        borrowWay1Text.setText(det.getBorrowWayText1());
        borrowWay1Text.setOnClickListener(new BorrowDetailsCompanyUrlListener(this, det)
        );
        borrowWay2Text.setText(det.getBorrowWayText2());
        borrowInfoText.setText(det.getBorrowInfo());

    }

    /**
     * Replaces all flag icons, then centers the pager. list.size() / 2 rounds down, so 5 flags
     * select page 2 and so do 4 flags. A null list leaves the pager empty.
     */
    private void bindFlags(ArrayList<FlagBean> list) {
        pagerFlags.removeAllViews();
        if (list != null) {
            for (FlagBean flagBean : list) {
                IconItemView iconItem = new IconItemView(this);
                iconItem.bindFlag(flagBean);
                pagerFlags.addView(iconItem);
            }
            pagerFlags.setCurrentPage(list.size() / 2);
        }
    }

    /**
     * Looks up and fills the hide bar for a listing in financing. Its title shows the progress
     * with a percent sign and the invested amount, its button bids through onClick, and the scroll
     * view gets a touch listener. It runs each time a status "2" detail is bound, so these
     * listeners are set again on every reload.
     */
    private void bindHideBar(BorrowDetail det) {
        hideLayout = (LinearLayout) findViewById(R.id.hideLayout);
        hideButton = (TextView) findViewById(R.id.hide_button);
        hideButton.setOnClickListener(this);
        hideTitle = (TextView) findViewById(R.id.hide_title);
        hideTime = (TextView) findViewById(R.id.hide_time);
        scrollView = (PagerScrollView) findViewById(R.id.scrollView);
        hideTitle.setText(String.format(getString(R.string.has_sell_and_have_mount), det.getSchedules() + "%",
                det.getInvestAmount()));
        // The remaining time is formatted once here as a starting value. After that, onTick
        // overwrites it each tick.
        hideTime.setText(ServerTimeUtil.formatDifference(Long.parseLong(det.getRemainTime()), ServerTimeUtil.currentServerTime()));
        hideButton.setText(getString(R.string.bid));
        scrollView.setOnTouchListener(new BorrowDetailsScrollTouchListener(this));
    }

    /**
     * Adds one row per record below the rows already shown, so pages accumulate; nothing in this
     * class clears joinListLayout.
     */
    private void appendJoinRecords(ArrayList<BorrowJoinRecord> data) {
        if (data != null) {
            for (BorrowJoinRecord borrowJoinRecord : data) {
                Ui2_Join_Record_Item iconItem = new Ui2_Join_Record_Item(this);
                iconItem.bindBorrowRecord(borrowJoinRecord);
                joinListLayout.addView(iconItem);
            }
        }
    }

    /**
     * Fills the rate and deadline headers and then the status pager. getBorrowWay must not be null
     * here. For borrowWay "8" the rate icon is made INVISIBLE, which keeps its space, and no icon
     * listener is set; other ways get the info listener.
     */
    private void bindRateAndDeadline(BorrowDetail det) {
        if (det != null) {
            annualRateView.setTitle(getString(R.string.Expected_annual_rate2)).setIconVisible(true).setValue(det.getAnnualRate()).setValueUnit(getString(R.string.penct));
            if (det.getBorrowWay().equals("8")) {
                annualRateView.titleIcon.setVisibility(View.INVISIBLE);
            } else {
                annualRateView.setIconClickListener(new BorrowDetailsSafeTypeInfoListener(this));
            }
            deadlineView.setTitle(getString(R.string.deadline)).setIconVisible(false).setValue(det.getDayDeadline()).setValueUnit(getString(R.string.day));
            bindPagerStatus(det);
        }
    }

    /**
     * Rebuilds the nine pages and selects the page for the current status: "7" gives 0, "2" gives
     * 1, "3" gives 2, "603" gives 3, "601" gives 5, "602" gives 6, "4" gives 7 and "5" gives 8.
     * Page 4 is never selected, and no page is selected for an unknown status.
     */
    public void bindPagerStatus(BorrowDetail det) {
        pagerStatus.setVisibility(View.VISIBLE);
        SparseArray<PagerItemView> array = buildStatusPages(det);
        pagerStatus.removeAllViews();
        for (int i = 0; i < array.size(); i++) {
            // Pages are added in index order 0 to 8, so pager position and stage index match.
            pagerStatus.addView(array.get(i));
        }
        String status = det.getBorrowStatus();
        if (status.equals("7")) {//待售
            pagerStatus.setCurrentPage(0);
            // The countdown entries are refreshed only for the two statuses that registered with
            // CountDownManager in buildStatusPages.
            CountDownManager.getInstance().refreshEntries();
        } else if (status.equals("2")) {//融资
            pagerStatus.setCurrentPage(1);
            expired = false;
            bindHideBar(det);
            CountDownManager.getInstance().refreshEntries();
        } else if (status.equals("3")) { //已满标
            pagerStatus.setCurrentPage(2);
        } else if (status.equals("603")) {
            pagerStatus.setCurrentPage(3);
        } else if (status.equals("601")) {
            pagerStatus.setCurrentPage(5);
        } else if (status.equals("602")) {
            pagerStatus.setCurrentPage(6);
        } else if (status.equals("4")) { //还款中
            pagerStatus.setCurrentPage(7);
        } else if (status.equals("5")) { //已还清
            pagerStatus.setCurrentPage(8);
        }
    }

    /**
     * Always creates nine pages, one per stage, then styles them by status. For most statuses,
     * passed stages get the CFF89D7AC point and lines, and the current page gets its label as top
     * info in green_title, setCenterPoint(true, true) and a grey right line. Later stages keep
     * grey lines and word_color3 labels. Page 0 has no left line and page 8 none on the right.
     * Unknown statuses get nine unstyled pages.
     */
    private SparseArray<PagerItemView> buildStatusPages(BorrowDetail det) {
        String status = det.getBorrowStatus();
        SparseArray<PagerItemView> array = new SparseArray<>();
        for (int i = 0; i < 9; i++) {
            array.put(i, new PagerItemView(this));
        }
        if (status.equals("7")) {//待售
            // Registering here, before bindPagerStatus refreshes the entries, is what starts
            // onTick calls for a sale countdown.
            CountDownManager.getInstance().addPendingEntry(this);
            // Page 0 shows the sale-start label and the trial time; its button text is filled
            // later by onTick with the countdown.
            array.get(0).setTopInfo(getString(R.string.for_sell_time), null, R.color.word_black_color)
                    .setButtonBackgroundAlt(R.drawable.round)
                    .setBottomInfo(det.getTrialTime() + getString(R.string.Issued_loan), null, green_color_3)
                    .setLeftLine(false, green_color_grey_pager)
                    .setRightLine(true, green_color_grey_pager);
            activePagerItem = array.get(0);
            array.get(1).setCenterPoint(false, false)
                    .setBottomInfo(getString(R.string.bidding), null, green_color_3)
                    .setLeftLine(true, green_color_grey_pager)
                    .setRightLine(true, green_color_grey_pager);
            array.get(2).setCenterPoint(false, false)
                    .setBottomInfo(getString(R.string.full_borrow), null, green_color_3)
                    .setLeftLine(true, green_color_grey_pager)
                    .setRightLine(true, green_color_grey_pager);
            array.get(3).setCenterPoint(false, false)
                    .setBottomInfo(getString(R.string.waiting_for_loan), null, green_color_3)
                    .setLeftLine(true, green_color_grey_pager)
                    .setRightLine(true, green_color_grey_pager);
            array.get(4).setCenterPoint(false, false)
                    .setBottomInfo(getString(R.string.Full_standard_loan), null, green_color_3)
                    .setLeftLine(true, green_color_grey_pager)
                    .setRightLine(true, green_color_grey_pager);
            array.get(5).setCenterPoint(false, false)
                    .setBottomInfo(getString(R.string.Waiting_for_repayment), null, green_color_3)
                    .setLeftLine(true, green_color_grey_pager)
                    .setRightLine(true, green_color_grey_pager);
            array.get(6).setCenterPoint(false, false)
                    .setBottomInfo(getString(R.string.Start_repayment), null, green_color_3)
                    .setLeftLine(true, green_color_grey_pager)
                    .setRightLine(true, green_color_grey_pager);
            array.get(7).setCenterPoint(false, false)
                    .setBottomInfo(getString(R.string.repaying), null, green_color_3)
                    .setLeftLine(true, green_color_grey_pager)
                    .setRightLine(true, green_color_grey_pager);
            array.get(8).setCenterPoint(false, false)
                    .setBottomInfo(getString(R.string.Paid_off), null, green_color_3)
                    .setLeftLine(true, green_color_grey_pager)
                    .setRightLine(false, 0);
            pagerStatus.setCurrentPage(0);

        } else if (status.equals("2")) {//融资
            // In financing, page 0 is the only passed stage and page 1 is current.
            CountDownManager.getInstance().addPendingEntry(this);
            array.get(0).setCenterPoint(true, false)
                    .setBottomInfo(getString(R.string.Issued_loan), det.getTrialTime(), green_color_CFF89D7AC)
                    .setLeftLine(false, 0)
                    .setRightLine(true, green_color_CFF89D7AC);

            // Page 1 shows the invested amount and carries the bid button, wired to
            // BorrowDetailsActionListener. It becomes activePagerItem, so onTick writes the
            // remaining time into its bottom info.
            array.get(1).setTopInfo(getString(R.string.bidding), String.format(getString(R.string.have_mount), det.getInvestAmount()),
                    green_color_ea)
                    .setButton("    " + getString(R.string.bid) + "    ", new BorrowDetailsActionListener(this))
                    .setButtonBackgroundAlt(R.drawable.button_green_selector)
                    .setLeftLine(true, green_color_CFF89D7AC)
                    .setRightLine(true, green_color_grey_pager);
            activePagerItem = array.get(1);
            array.get(2).setCenterPoint(false, false)
                    .setBottomInfo(getString(R.string.full_borrow), null, green_color_3)
                    .setLeftLine(true, green_color_grey_pager)
                    .setRightLine(true, green_color_grey_pager);
            array.get(3).setCenterPoint(false, false)
                    .setBottomInfo(getString(R.string.waiting_for_loan), null, green_color_3)
                    .setLeftLine(true, green_color_grey_pager)
                    .setRightLine(true, green_color_grey_pager);
            array.get(4).setCenterPoint(false, false)
                    .setBottomInfo(getString(R.string.Full_standard_loan), null, green_color_3)
                    .setLeftLine(true, green_color_grey_pager)
                    .setRightLine(true, green_color_grey_pager);
            array.get(5).setCenterPoint(false, false)
                    .setBottomInfo(getString(R.string.Waiting_for_repayment), null, green_color_3)
                    .setLeftLine(true, green_color_grey_pager)
                    .setRightLine(true, green_color_grey_pager);
            array.get(6).setCenterPoint(false, false)
                    .setBottomInfo(getString(R.string.Start_repayment), null, green_color_3)
                    .setLeftLine(true, green_color_grey_pager)
                    .setRightLine(true, green_color_grey_pager);
            array.get(7).setCenterPoint(false, false)
                    .setBottomInfo(getString(R.string.repaying), null, green_color_3)
                    .setLeftLine(true, green_color_grey_pager)
                    .setRightLine(true, green_color_grey_pager);
            array.get(8).setCenterPoint(false, false)
                    .setBottomInfo(getString(R.string.Paid_off), null, green_color_3)
                    .setLeftLine(true, green_color_grey_pager)
                    .setRightLine(false, 0);
            pagerStatus.setCurrentPage(1);
        } else if (status.equals("3")) {//已满标
            array.get(0).setCenterPoint(true, false)
                    .setBottomInfo(getString(R.string.Issued_loan), det.getTrialTime(), green_color_CFF89D7AC)
                    .setLeftLine(false, green_color_grey_pager)
                    .setRightLine(true, green_color_CFF89D7AC);
            array.get(1).setCenterPoint(true, false)
                    .setBottomInfo(getString(R.string.plan_amount_selling), null, green_color_CFF89D7AC)
                    .setLeftLine(true, green_color_CFF89D7AC)
                    .setRightLine(true, green_color_CFF89D7AC);
            array.get(2).setCenterPoint(true, true)
                    .setTopInfo(getString(R.string.full_borrow), String.format(getString(R.string.spendTime), det.getSoldAllTime()), green_color_ea)
                    .setBottomInfo(det.getFullscaleTime(), null, green_color_)
                    .setLeftLine(true, green_color_CFF89D7AC)
                    .setRightLine(true, green_color_grey_pager);
            array.get(3).setCenterPoint(false, false)
                    .setBottomInfo(getString(R.string.waiting_for_loan), null, green_color_3)
                    .setLeftLine(true, green_color_grey_pager)
                    .setRightLine(true, green_color_grey_pager);
            array.get(4).setCenterPoint(false, false)
                    .setBottomInfo(getString(R.string.Full_standard_loan), null, green_color_3)
                    .setLeftLine(true, green_color_grey_pager)
                    .setRightLine(true, green_color_grey_pager);
            array.get(5).setCenterPoint(false, false)
                    .setBottomInfo(getString(R.string.Waiting_for_repayment), null, green_color_3)
                    .setLeftLine(true, green_color_grey_pager)
                    .setRightLine(true, green_color_grey_pager);
            array.get(6).setCenterPoint(false, false)
                    .setBottomInfo(getString(R.string.Start_repayment), null, green_color_3)
                    .setLeftLine(true, green_color_grey_pager)
                    .setRightLine(true, green_color_grey_pager);
            array.get(7).setCenterPoint(false, false)
                    .setBottomInfo(getString(R.string.repaying), null, green_color_3)
                    .setLeftLine(true, green_color_grey_pager)
                    .setRightLine(true, green_color_grey_pager);
            array.get(8).setCenterPoint(false, false)
                    .setBottomInfo(getString(R.string.Paid_off), null, green_color_3)
                    .setLeftLine(true, green_color_grey_pager)
                    .setRightLine(false, 0);
            pagerStatus.setCurrentPage(2);
        } else if (status.equals("603")) {
            array.get(0).setCenterPoint(true, false)
                    .setBottomInfo(getString(R.string.Issued_loan), det.getTrialTime(), green_color_CFF89D7AC)
                    .setLeftLine(false, green_color_grey_pager)
                    .setRightLine(true, green_color_CFF89D7AC);
            array.get(1).setCenterPoint(true, false)
                    .setBottomInfo(getString(R.string.bidding), null, green_color_CFF89D7AC)
                    .setLeftLine(true, green_color_CFF89D7AC)
                    .setRightLine(true, green_color_CFF89D7AC);
            array.get(2).setCenterPoint(true, false)
                    .setBottomInfo(getString(R.string.full_borrow) + String.format(getString(R.string.spendTime), det.getSoldAllTime()), det.getFullscaleTime(), green_color_CFF89D7AC)
                    .setLeftLine(true, green_color_CFF89D7AC)
                    .setRightLine(true, green_color_CFF89D7AC);
            array.get(3).setTopInfo(getString(R.string.waiting_for_loan), null, green_color_)
                    .setCenterPoint(true, true)
                    .setLeftLine(true, green_color_CFF89D7AC)
                    .setRightLine(true, green_color_grey_pager);
            array.get(4).setCenterPoint(false, false)
                    .setBottomInfo(getString(R.string.Full_standard_loan), null, green_color_3)
                    .setLeftLine(true, green_color_grey_pager)
                    .setRightLine(true, green_color_grey_pager);
            array.get(5).setCenterPoint(false, false)
                    .setBottomInfo(getString(R.string.Waiting_for_repayment), null, green_color_3)
                    .setLeftLine(true, green_color_grey_pager)
                    .setRightLine(true, green_color_grey_pager);
            array.get(6).setCenterPoint(false, false)
                    .setBottomInfo(getString(R.string.Start_repayment), null, green_color_3)
                    .setLeftLine(true, green_color_grey_pager)
                    .setRightLine(true, green_color_grey_pager);
            array.get(7).setCenterPoint(false, false)
                    .setBottomInfo(getString(R.string.repaying), null, green_color_3)
                    .setLeftLine(true, green_color_grey_pager)
                    .setRightLine(true, green_color_grey_pager);
            array.get(8).setCenterPoint(false, false)
                    .setBottomInfo(getString(R.string.Paid_off), null, green_color_3)
                    .setLeftLine(true, green_color_grey_pager)
                    .setRightLine(false, 0);
            pagerStatus.setCurrentPage(3);
        } else if (status.equals("601")) {
            array.get(0).setCenterPoint(true, false)
                    .setBottomInfo(getString(R.string.Issued_loan), det.getTrialTime(), green_color_CFF89D7AC)
                    .setLeftLine(false, green_color_grey_pager)
                    .setRightLine(true, green_color_CFF89D7AC);
            array.get(1).setCenterPoint(true, false)
                    .setBottomInfo(getString(R.string.bidding), null, green_color_CFF89D7AC)
                    .setLeftLine(true, green_color_CFF89D7AC)
                    .setRightLine(true, green_color_CFF89D7AC);
            array.get(2).setCenterPoint(true, false)
                    .setBottomInfo(getString(R.string.full_borrow) + String.format(getString(R.string.spendTime), det.getSoldAllTime()), det.getFullscaleTime(), green_color_CFF89D7AC)
                    .setLeftLine(true, green_color_CFF89D7AC)
                    .setRightLine(true, green_color_CFF89D7AC);
            array.get(3).setCenterPoint(true, false)
                    .setBottomInfo(getString(R.string.waiting_for_loan), null, green_color_CFF89D7AC)
                    .setLeftLine(true, green_color_CFF89D7AC)
                    .setRightLine(true, green_color_CFF89D7AC);
            array.get(4).setCenterPoint(true, false)
                    .setBottomInfo(getString(R.string.Full_standard_loan), det.getFullscaleLoanTime(), green_color_CFF89D7AC)
                    .setLeftLine(true, green_color_CFF89D7AC)
                    .setRightLine(true, green_color_CFF89D7AC);
            array.get(5).setTopInfo(getString(R.string.Waiting_for_repayment), null, green_color_)
                    .setCenterPoint(true, true)
                    .setLeftLine(true, green_color_CFF89D7AC)
                    .setRightLine(true, green_color_grey_pager);
            array.get(6).setCenterPoint(false, false)
                    .setBottomInfo(getString(R.string.Start_repayment), null, green_color_3)
                    .setLeftLine(true, green_color_grey_pager)
                    .setRightLine(true, green_color_grey_pager);
            array.get(7).setCenterPoint(false, false)
                    .setBottomInfo(getString(R.string.repaying), null, green_color_3)
                    .setLeftLine(true, green_color_grey_pager)
                    .setRightLine(true, green_color_grey_pager);
            array.get(8).setCenterPoint(false, false)
                    .setBottomInfo(getString(R.string.Paid_off), null, green_color_3)
                    .setLeftLine(true, green_color_grey_pager)
                    .setRightLine(false, 0);
            pagerStatus.setCurrentPage(5);

        } else if (status.equals("602")) {
            array.get(0).setCenterPoint(true, false)
                    .setBottomInfo(getString(R.string.Issued_loan), det.getTrialTime(), green_color_CFF89D7AC)
                    .setLeftLine(false, green_color_grey_pager)
                    .setRightLine(true, green_color_CFF89D7AC);
            array.get(1).setCenterPoint(true, false)
                    .setBottomInfo(getString(R.string.bidding), null, green_color_CFF89D7AC)
                    .setLeftLine(true, green_color_CFF89D7AC)
                    .setRightLine(true, green_color_CFF89D7AC);
            array.get(2).setCenterPoint(true, false)
                    .setBottomInfo(getString(R.string.full_borrow) + String.format(getString(R.string.spendTime), det.getSoldAllTime()), det.getFullscaleTime(), green_color_CFF89D7AC)
                    .setLeftLine(true, green_color_CFF89D7AC)
                    .setRightLine(true, green_color_CFF89D7AC);
            array.get(3).setCenterPoint(true, false)
                    .setBottomInfo(getString(R.string.waiting_for_loan), null, green_color_CFF89D7AC)
                    .setLeftLine(true, green_color_CFF89D7AC)
                    .setRightLine(true, green_color_CFF89D7AC);
            array.get(4).setCenterPoint(true, false)
                    .setBottomInfo(getString(R.string.Full_standard_loan), det.getFullscaleLoanTime(), green_color_CFF89D7AC)
                    .setLeftLine(true, green_color_CFF89D7AC)
                    .setRightLine(true, green_color_CFF89D7AC);
            array.get(5).setBottomInfo(getString(R.string.Waiting_for_repayment), null, green_color_CFF89D7AC)
                    .setCenterPoint(true, false)
                    .setLeftLine(true, green_color_CFF89D7AC)
                    .setRightLine(true, green_color_CFF89D7AC);
            array.get(6).setTopInfo(getString(R.string.Start_repayment), null, green_color_)
                    .setCenterPoint(true, true)
                    .setBottomInfo(det.getStartRepayTime(), null, green_color_)
                    .setLeftLine(true, green_color_CFF89D7AC)
                    .setRightLine(true, green_color_grey_pager);
            array.get(7).setCenterPoint(false, false)
                    .setBottomInfo(getString(R.string.repaying), null, green_color_3)
                    .setLeftLine(true, green_color_grey_pager)
                    .setRightLine(true, green_color_grey_pager);
            array.get(8).setCenterPoint(false, false)
                    .setBottomInfo(getString(R.string.Paid_off), null, green_color_3)
                    .setLeftLine(true, green_color_grey_pager)
                    .setRightLine(false, 0);
            pagerStatus.setCurrentPage(6);
        } else if (status.equals("4")) { //还款中
            array.get(0).setCenterPoint(true, false)
                    .setBottomInfo(getString(R.string.Issued_loan), det.getTrialTime(), green_color_CFF89D7AC)
                    .setLeftLine(false, green_color_grey_pager)
                    .setRightLine(true, green_color_CFF89D7AC);
            array.get(1).setCenterPoint(true, false)
                    .setBottomInfo(getString(R.string.bidding), null, green_color_CFF89D7AC)
                    .setLeftLine(true, green_color_CFF89D7AC)
                    .setRightLine(true, green_color_CFF89D7AC);
            array.get(2).setCenterPoint(true, false)
                    .setBottomInfo(getString(R.string.full_borrow) + String.format(getString(R.string.spendTime), det.getSoldAllTime()), det.getFullscaleTime(), green_color_CFF89D7AC)
                    .setLeftLine(true, green_color_CFF89D7AC)
                    .setRightLine(true, green_color_CFF89D7AC);
            array.get(3).setBottomInfo(getString(R.string.waiting_for_loan), null, green_color_CFF89D7AC)
                    .setCenterPoint(true, false)
                    .setLeftLine(true, green_color_CFF89D7AC)
                    .setRightLine(true, green_color_CFF89D7AC);
            array.get(4).setCenterPoint(true, false)
                    .setBottomInfo(getString(R.string.Full_standard_loan), det.getFullscaleLoanTime(), green_color_CFF89D7AC)
                    .setLeftLine(true, green_color_CFF89D7AC)
                    .setRightLine(true, green_color_CFF89D7AC);
            array.get(5).setBottomInfo(getString(R.string.Waiting_for_repayment), null, green_color_CFF89D7AC)
                    .setCenterPoint(true, false)
                    .setLeftLine(true, green_color_CFF89D7AC)
                    .setRightLine(true, green_color_CFF89D7AC);
            array.get(6).setCenterPoint(true, false)
                    .setBottomInfo(getString(R.string.Start_repayment), det.getStartRepayTime(), green_color_CFF89D7AC)
                    .setLeftLine(true, green_color_CFF89D7AC)
                    .setRightLine(true, green_color_CFF89D7AC);
            array.get(7).setTopInfo(getString(R.string.repaying), "(" + det.getScale() + "%)", green_color_)
                    .setCenterPoint(true, true)
                    .setLeftLine(true, green_color_CFF89D7AC)
                    .setRightLine(true, green_color_grey_pager);
            array.get(8).setCenterPoint(false, false)
                    .setBottomInfo(getString(R.string.Paid_off), null, green_color_3)
                    .setLeftLine(true, green_color_grey_pager)
                    .setRightLine(false, 0);
            pagerStatus.setCurrentPage(7);
        } else if (status.equals("5")) { //已还清
            array.get(0).setCenterPoint(true, false)
                    .setBottomInfo(getString(R.string.Issued_loan), det.getTrialTime(), green_color_CFF89D7AC)
                    .setLeftLine(false, green_color_grey_pager)
                    .setRightLine(true, green_color_CFF89D7AC);
            array.get(1).setCenterPoint(true, false)
                    .setBottomInfo(getString(R.string.bidding), null, green_color_CFF89D7AC)
                    .setLeftLine(true, green_color_CFF89D7AC)
                    .setRightLine(true, green_color_CFF89D7AC);
            array.get(2).setCenterPoint(true, false)
                    .setBottomInfo(getString(R.string.full_borrow) + String.format(getString(R.string.spendTime), det.getSoldAllTime()), det.getFullscaleTime(), green_color_CFF89D7AC)
                    .setLeftLine(true, green_color_CFF89D7AC)
                    .setRightLine(true, green_color_CFF89D7AC);
            array.get(3).setBottomInfo(getString(R.string.waiting_for_loan), null, green_color_CFF89D7AC)
                    .setCenterPoint(true, false)
                    .setLeftLine(true, green_color_CFF89D7AC)
                    .setRightLine(true, green_color_CFF89D7AC);
            array.get(4).setCenterPoint(true, false)
                    .setBottomInfo(getString(R.string.Full_standard_loan), det.getFullscaleLoanTime(), green_color_CFF89D7AC)
                    .setLeftLine(true, green_color_CFF89D7AC)
                    .setRightLine(true, green_color_CFF89D7AC);
            array.get(5).setBottomInfo(getString(R.string.Waiting_for_repayment), null, green_color_CFF89D7AC)
                    .setCenterPoint(true, false)
                    .setLeftLine(true, green_color_CFF89D7AC)
                    .setRightLine(true, green_color_CFF89D7AC);
            array.get(6).setCenterPoint(true, false)
                    .setBottomInfo(getString(R.string.Start_repayment), det.getStartRepayTime(), green_color_CFF89D7AC)
                    .setLeftLine(true, green_color_CFF89D7AC)
                    .setRightLine(true, green_color_CFF89D7AC);
            array.get(7).setCenterPoint(true, false)
                    .setBottomInfo(getString(R.string.repaying), null, green_color_CFF89D7AC)
                    .setLeftLine(true, green_color_CFF89D7AC)
                    .setRightLine(true, green_color_CFF89D7AC);
            array.get(8).setTopInfo(getString(R.string.Paid_off), null, green_color_)
                    .setCenterPoint(true, true)
                    .setBottomInfo(det.getRepayOffTime(), null, green_color_)
                    .setLeftLine(true, green_color_CFF89D7AC)
                    .setRightLine(false, 0);
            pagerStatus.setCurrentPage(8);
        }
        return array;
    }

    /*
     * 借款标基本信息
    * */
    private void bindBorrowInfoItems(BorrowDetail borrowDetail) {
        // Rebuilds baseInfoLayout from fixed fields: title, amount and prepayment fee rate with a
        // percent sign, plus a type row only when the borrow-way name is non-empty. It shares
        // baseInfoLayout with bindBaseInfo, so whichever runs last decides the rows, and a null
        // detail leaves the layout untouched.
        if (borrowDetail != null) {
            baseInfoLayout.removeAllViews();
            //标题
            Ui2_Detalis_Title_View titleView = new Ui2_Detalis_Title_View(this);
            titleView.setTextColors(R.color.word_color, R.color.title_more);
            titleView.setTitle(getString(R.string.Loan_title));
            titleView.setSubtitle(borrowDetail.getBorrowTitle());
            baseInfoLayout.addView(titleView);
            //借款金额
            titleView = new Ui2_Detalis_Title_View(this);
            titleView.setTextColors(R.color.word_color, R.color.title_more);
            titleView.setTitle(getString(R.string.ransfer_amount));
            titleView.setSubtitle(borrowDetail.getBorrowAmount());
            baseInfoLayout.addView(titleView);

            //提前还款罚息
            titleView = new Ui2_Detalis_Title_View(this);
            titleView.setTextColors(R.color.word_color, R.color.title_more);
            titleView.setTitle(getString(R.string.prepayment_rates));
            titleView.setSubtitle(borrowDetail.getPrepaymentFeeRate() + "%");
            baseInfoLayout.addView(titleView);

            if (!(TextUtils.isEmpty(borrowDetail.getBorrowWayName()))) {
                //业务类型
                titleView = new Ui2_Detalis_Title_View(this);
                titleView.setTextColors(R.color.word_color, R.color.title_more);
                titleView.setTitle(getString(R.string.Standard_type));
                titleView.setSubtitle(borrowDetail.getBorrowWayName());
                baseInfoLayout.addView(titleView);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Both views route here: the more button loads the next records page, and the hide-bar
        // button starts a bid.
        if (view.equals(moreButton)) {
            loadJoinRecords();
        } else if (view.equals(hideButton)) {
            doBid();
        }
    }


    /**
     * Opens the purchase screen with the whole borrow detail as the "borrow" extra; it is reached
     * from a successful response with request code 10.
     */
    private void openBuyActivity() {
        Intent intent = new Intent();
        intent.setClass(this, Ui2_BuyBidActivity.class);
        intent.putExtra("borrow", detailData.getBorrowDetail());
        startActivity(intent);
    }

    /**
     * Without an access token, shows a prompt and opens the login screen without sending anything.
     * Otherwise it sends request REQ_BUY with the borrow id, and detailData must be non-null;
     * failure codes are handled in onReturnFailResult.
     */
    final void doBid() {
        if (UserSession.isAccessTokenEmpty()) {
            showPromptToast(getString(R.string.please_login));
            Intent intent = new Intent();
            intent.setClass(this, TelvoToLoginActivity.class);
            startActivity(intent);
        } else {
            showProgress();
            borrowApi.cancelBorrow(REQ_BUY, detailData.getBorrowDetail().getId());
        }
    }

    /**
     * Sends the repay-plan request with the listing's payment mode and status and the fixed
     * strings "1" and "12". A null detail sends nothing.
     */
    public void loadRepayPlan(BorrowDetail det) {
        if (det != null) {
            borrowApi.loadRepayPlan(REQUEST_REPAY_PLAN, borrowId, det.getPaymentMode(), det.getBorrowStatus(), "1", "12");
        }
    }

    /**
     * Inflates with a null parent, so layout parameters declared on the layout's root are not
     * applied; addView gives the cell the column's default parameters.
     */
    private View createTextCell(String text) {
        View view = LayoutInflater.from(this).inflate(R.layout.text_view, null);
        TextView textView = (TextView) view.findViewById(R.id.textView);
        textView.setText(text);
        return view;
    }

    /**
     * Reloads the detail on every resume, so returning to this screen from another activity
     * refreshes it. Login state decides whether the record list or the login prompt is visible.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(borrowId)) {
            loadBorrowDetail(borrowId, pushFlag);
        }
        if (UserSession.isAccessTokenEmpty()) {
            joinListHolder.setVisibility(View.GONE);
            loginPromptLayout.setVisibility(View.VISIBLE);
        } else {
            joinListHolder.setVisibility(View.VISIBLE);
            loginPromptLayout.setVisibility(View.GONE);
            // An empty but non-null plan still calls showRepayPlan, which then only switches tabs
            // because replayPlans is not null.
            if (replayPlans == null || replayPlans.size() == 0) {
                showRepayPlan();
            }
        }
    }

    @Override
    public <T> void onReturnSucceedResult(int requestCode, ApiResponse<T> response) {
        ResultParser resultpar = new ResultParser();
        // Dispatches on request code; each branch creates its own Gson for parsing.
        if (requestCode == REQUEST_DETAIL) {
            dismissProgress();
            resultpar.parese(response);
            // The server clock is updated before the detail is bound, because the end time
            // computed in bindDetailData is based on ServerTimeUtil.currentServerTime().
            if (!TextUtils.isEmpty(resultpar._geResult()._getSystemTime())) {
                ServerTimeUtil.updateOffset(Long.parseLong(resultpar._geResult()._getSystemTime()));
            }
            if (resultpar._isSuess()) {
                Gson gson = new Gson();

                // If parsing throws, detailData keeps its previous value. If binding throws, the
                // new value stays and the screen is partly updated.
                try {
                    detailData = gson.fromJson(resultpar.rbf._getData(), BorrowDetailDataBean.class);
                    if (detailData != null) {
                        bindDetailData(detailData);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Runs whether or not the response succeeded, so the repay tab is shown after every
            // detail response.
            showRepayPlan();
        } else if (requestCode == REQUEST_JOIN_RECORDS) {
            resultpar.parese(response);
            if (resultpar._isSuess()) {
                Gson gson = new Gson();
                // BorrowJoinRecordListType provides the Type passed to Gson for the record list.
                Type type = new BorrowJoinRecordListType(this).getType();
                try {
                    // An absent data field and an empty history array are handled alike. On a
                    // later page the more button is hidden with a "no more" toast; on the first
                    // page it stays visible with the no-record text.
                    if (resultpar.rbf._getData() == null) {
                        if (pageIndex > 1) {
                            Toast.makeText(this, R.string.no_more, Toast.LENGTH_LONG).show();
                            moreButton.setVisibility(View.INVISIBLE);
                        } else {
                            moreButton.setText(getString(R.string.not_have_record));
                            moreButton.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Records come from the "history" array inside data; a missing key throws
                        // JSONException, which is caught below.
                        joinRecords = gson.fromJson(new JSONObject(resultpar.rbf._getData()).getJSONArray("history").toString(), type);
                        if (joinRecords != null && joinRecords.size() > 0) {
                            // Example: the first page returns records, so pageIndex becomes 2 and
                            // the next click requests "2".
                            pageIndex++;
                            moreButton.setText(getString(R.string.click_get_more_default));
                            appendJoinRecords(joinRecords);
                        } else {
                            if (pageIndex > 1) {
                                Toast.makeText(this, R.string.no_more, Toast.LENGTH_LONG).show();
                                moreButton.setVisibility(View.INVISIBLE);
                            } else {
                                moreButton.setText(getString(R.string.not_have_record));
                                moreButton.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == REQUEST_REPAY_PLAN_UNUSED_PLACEHOLDER) {//购买
            dismissProgress();
            resultpar.parese(response);
            if (resultpar._isSuess()) {
                openBuyActivity();
            }
        } else if (requestCode == REQUEST_REPAY_PLAN) {
            // Reads the raw JSON instead of using ResultParser. A missing "data" key goes to the
            // catch below, which shows the no-record text on moreButton and hides the repay table.
            JSONObject object = response.getJson();
            try {
                String data = object.getString("data");
                Gson gson = new Gson();
                Type type = new ReplaymentPlanListType(this).getType();
                if (replayPlans == null) {
                    replayPlans = new ArrayList<>();
                }
                // All four columns are emptied before refilling, so a repeated response does not
                // stack rows.
                replayPlans.clear();
                periodsLayout.removeAllViews();
                repayTimeLayout.removeAllViews();
                typeLayout.removeAllViews();
                repayAmountLayout.removeAllViews();
                // The earlier clear applies to the old list, and it is then replaced by the parsed
                // result. If Gson yields null here, it is treated the same as an empty plan.
                replayPlans = gson.fromJson(data, type);
                if (replayPlans == null || replayPlans.size() == 0) {
                    moreButton.setVisibility(View.VISIBLE);
                    moreButton.setText(getString(R.string.no_record));
                } else {
                    // detailData is non-null here, since the plan is only requested through
                    // showRepayPlan once a detail exists. Statuses other than "7" and "2" get a
                    // record table of date, interest, principal and state note; those two get a
                    // plan table of period, date, interest and principal.
                    String status = detailData.getBorrowDetail().getBorrowStatus();
                    if (!status.equals("7") && !status.equals("2")) {
                        //还款记录
                        repayPlanItem.setTitle(getString(R.string.repay_record));
                        periodsLayout.addView(createTextCell(getString(R.string.repay_time)));
                        repayTimeLayout.addView(createTextCell(getString(R.string.interest) + "("
                                + getString(R.string.dollar) + ")"));
                        typeLayout.addView(createTextCell(getString(R.string.principal_safe) + "("
                                + getString(R.string.dollar) + ")"));
                        repayAmountLayout.addView(createTextCell(getString(R.string.status)));
                        for (int i = 0; i < replayPlans.size(); i++) {
                            periodsLayout.addView(createTextCell(replayPlans.get(i).getRepayDate()));
                            repayTimeLayout.addView(createTextCell("" + replayPlans.get(i).getStillInterest()));
                            typeLayout.addView(createTextCell("" + replayPlans.get(i).getStillPrincipal()));
                            repayAmountLayout.addView(createTextCell(replayPlans.get(i).getRepayStateNote()));
                        }
                    } else {
                        //还款计划
                        repayPlanItem.setTitle(getString(R.string.repay_plan));
                        periodsLayout.addView(createTextCell(getString(R.string.periods)));
                        repayTimeLayout.addView(createTextCell(getString(R.string.repay_time)));
                        typeLayout.addView(createTextCell(getString(R.string.interest) + "("
                                + getString(R.string.dollar) + ")"));
                        repayAmountLayout.addView(createTextCell(getString(R.string.principal_safe) + "("
                                + getString(R.string.dollar) + ")"));
                        for (int i = 0; i < replayPlans.size(); i++) {
                            periodsLayout.addView(createTextCell(replayPlans.get(i).getRepayPeriod()));
                            repayTimeLayout.addView(createTextCell(replayPlans.get(i).getRepayDate()));
                            // Interest is derived as totalPay minus stillPrincipal in BigDecimal;
                            // totalPay 1050.5 with principal 1000 gives "50.5".
                            BigDecimal principal = new BigDecimal(replayPlans.get(i).getStillPrincipal());
                            BigDecimal totalPay = BigDecimal.valueOf(replayPlans.get(i).getTotalPay());
                            typeLayout.addView(createTextCell(totalPay.subtract(principal).toString()));
                            repayAmountLayout.addView(createTextCell("" + replayPlans.get(i).getStillPrincipal()));
                        }
                    }
                }
                // Also shown when the plan is empty: the cleared columns then have no headers, and
                // the no-record text appears on moreButton, the same view used for paging records.
                repayDetailLayout.setVisibility(View.VISIBLE);
            } catch (JSONException e) {
                moreButton.setVisibility(View.VISIBLE);
                moreButton.setText(getString(R.string.no_record));
                repayDetailLayout.setVisibility(View.GONE);
                e.printStackTrace();
            }
        } else if (requestCode == REQUEST_SHARE) {//分享
            // Dismisses progress, then passes the message, debtUrl and image from data to
            // ShareUtils.share with the recommend title. The "url" value is read but not kept, so
            // a missing url key still throws and skips sharing.
            dismissProgress();
            JSONObject object = response.getJson();
            try {
                String data = object.getString("data");
                JSONObject shareObject = new JSONObject(data);
                String message = shareObject.getString("message");
                shareObject.getString("url");
                String debtUrl = shareObject.getString("debtUrl");
                String image = shareObject.getString("image");
                ShareUtils.share(this, getString(R.string.recommend_title), message,
                        debtUrl, image);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public <T> void onReturnFailResult(int requestCode, ApiResponse<T> response) {
        // Every failure is parsed first, so both the buy dialogs and the error toast below can
        // read the server message.
        ResultParser resultpar = new ResultParser();
        resultpar.parese(response);
        // Buy failures choose a reaction by code: 400002 logs out, 503 shows a toast and then
        // offers recharge, and 504 only offers recharge. 505 shows a toast, 516 offers real-name
        // verification, 517 shows a fixed dialog, and any other code shows the server message.
        if (requestCode == REQ_BUY) {
            dismissProgress();
            if (response.getCode() == 400002) {
                exitlogin();
            } else if (response.getCode() == 503) {
                Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                intent.setClass(this, Ui2_RechargeActivity.class);
                initDialog(getString(R.string.notSufficientFunds),
                        getString(R.string.recharge), intent);
            } else if (response.getCode() == 504) {
                Intent intent = new Intent();
                intent.setClass(this, Ui2_RechargeActivity.class);
                initDialog(getString(R.string.notSufficientFunds),
                        getString(R.string.recharge), intent);
            } else if (response.getCode() == 505) {
                Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
            } else if (response.getCode() == 516) {
                Intent intent = new Intent();
                intent.setClass(this, RealNameVerifyActivity.class);
                initDialog(getString(R.string.nameVerify),
                        getString(R.string.nameVerifyNow), intent);
            } else if (response.getCode() == 517) {
                initDialog(getString(R.string.tooYoungTooSimple), null, null, true);
            } else {
                initDialog(resultpar.rbf._getMessage(), null, null, true);
            }
        }
        // Repay-plan failures change nothing on screen. Record failures restore the more button
        // text without dismissing progress, since loadJoinRecords never shows it. All other codes,
        // including buy failures because 10 is neither 6 nor 1, dismiss progress and show the
        // error toast, and 400002 reaches exitlogin here a second time.
        if (requestCode != REQUEST_REPAY_PLAN) {
            if (requestCode == REQUEST_JOIN_RECORDS) {
                moreButton.setText(getString(R.string.click_get_more_default));
                if (response.getCode() == 400002) {
                    exitlogin();
                }
            } else {
                dismissProgress();
                resultpar.showErrorToast();
                if (response.getCode() == 400002) {
                    exitlogin();
                }
            }
        }
    }

    /**
     * Nothing to do on loading, because loadBorrowDetail and doBid show progress themselves.
     */
    @Override
    public <T> void onReturnLoading(int requestCode) {}

    public int getPageIndex() {
        return pageIndex;
    }

    /**
     * Changes which page the next loadJoinRecords requests; rows already shown are not cleared.
     */
    public void setPageIndex(int index) {
        pageIndex = index;
    }

    /**
     * Adapter for the award grid over the list passed in. getCount fails on a null list, so
     * bindAwards only creates it for a non-empty list. getItemId returns 0 for every position.
     */
    class AwardAdapter extends BaseAdapter {
        final Ui2_BorrowDetailsActivity activity = Ui2_BorrowDetailsActivity.this;
        ArrayList<AwardBean> awards;

        @Override
        public Object getItem(int position) {
            return getAward(position);
        }

        public AwardAdapter(ArrayList<AwardBean> list) {
            awards = list;
        }

        @Override
        public int getCount() {
            return awards.size();
        }

        public AwardBean getAward(int position) {
            return awards.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0L;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new AwardView is built on each call instead of reusing convertView; its click
            // listener receives the adapter and the position.
            AwardView awardView = new AwardView(Ui2_BorrowDetailsActivity.this).bindBean(getAward(position));
            awardView.setOnClickListener(new UrlItemClickListener(this, position));
            return awardView;
        }
    }
}
