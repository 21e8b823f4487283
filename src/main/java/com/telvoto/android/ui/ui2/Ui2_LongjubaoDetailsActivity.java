/*
 * Shows the details of one plan, picked by the "id" intent extra: a header with rate and lock
 * days, a six-step progress pager, flag icons, info rows and a paged list of join records.
 * onResume asks for the detail and, for a logged-in user, the first page of records. Every reply
 * comes back through the ResultCallback methods, which route by request code to the render
 * methods. The parsed plan is kept in planBean, which the countdown methods (getKey, getOverTime,
 * onTick, isExpired) read once the detail is shown and the activity is registered with
 * CountDownManager. Joining sends a server request first and opens the join screen only when it
 * succeeds.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.telvoto.android.R;
import com.telvoto.android.bean.FlagBean;
import com.telvoto.android.bean.LongJuBaoBean;
import com.telvoto.android.bean.LongJuBaoJoinRecord;
import com.telvoto.android.bean.ResultParser;
import com.telvoto.android.bean.ThisBean;
import com.telvoto.android.listing.CountDownListener;
import com.telvoto.android.listing.CountDownManager;
import com.telvoto.android.listing.ServerTimeUtil;
import com.telvoto.android.listing.UserSession;
import com.telvoto.android.api.ApiRequester;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.AssertReportLoader;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.ui.RealNameVerifyActivity;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.ui.widget2.IconItemView;
import com.telvoto.android.ui.widget2.PagerItemView;
import com.telvoto.android.ui.widget2.PagerScrollView;
import com.telvoto.android.ui.widget2.Ui2_BigTitleValueView;
import com.telvoto.android.ui.widget2.Ui2_Detalis_Title_View;
import com.telvoto.android.ui.widget2.Ui2_Join_Record_Item;
import com.telvoto.android.util.MoneyFormatter;
import com.telvoto.android.util.ShareUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click handler, as the callback for both requesters and as the countdown
 * listener. The request codes below must stay distinct: the result callbacks test them in order,
 * so recommendRequestCode would be shadowed if it were set to 0, 1 or 10.
 */
public class Ui2_LongjubaoDetailsActivity extends Ui2_BaseActivity implements View.OnClickListener, ResultCallback, CountDownListener {
    private static final int REQUEST_DETAIL = 0;
    private static final int REQUEST_RECORDS = 1;
    private static final int REQUEST_JOIN = 10;
    private static final int COLOR_GREY = R.color.grey_pager;
    private static final int COLOR_BLUE = R.color.CFF89D7AC;
    private static final int COLOR_GREEN = R.color.green_title;
    private static final int COLOR_WORD = R.color.word_color3;
    private static final int PAGE_SIZE = 10;
	/**
	 * Passed as the last argument of every records request.
	 */
	private static final String FLAG_ON = "1";    
	private Ui2_Detalis_Title_View serviceAgreementTitle;
    private Ui2_Detalis_Title_View baseLayoutTitle;
    private Ui2_Detalis_Title_View joinRecordTitle;
    private LinearLayout baseInfoLayout;
    private LinearLayout joinRecordContainer;
    private LinearLayout needLoginLayout;
    private TextView loginText;
    private TextView registerText;
    private Pager flagPager;
    private IconItemView iconItemFirst;
    private IconItemView iconItemSecond;
    private IconItemView iconItemThird;
    /**
     * Value of the "ispush" extra, sent unchanged with every detail request.
     */
    private String pushFlag;
    private Ui2_BigTitleValueView expectedRateView;
    private Ui2_BigTitleValueView lockDaysView;
    private LinearLayout serviceAgreementLayout;
    private TextView moreButon;
    private LinearLayout newbieIcon;
    String planId;
    Pager pagerMain;
    /**
     * Set from each successful detail reply; getKey, getOverTime, onTick and joinPlan all
     * dereference it, so they may only run after a detail has arrived.
     */
    private ThisBean planBean;
    private Title_View titleBar;
    LinearLayout hideLayout;
    private TextView hideButton;
    private TextView hideTitle;
    private TextView hideTime;
    private PagerScrollView scrollView;
    private ApiRequester requester;
    AssertReportLoader joinRequester;
    /**
     * Request code matched in both result callbacks for a reply whose data carries share text, a
     * link and an image.
     */
    int recommendRequestCode = 1001;
    /**
     * Counts countdown ticks after the sale time has passed; starting at 10 lets the first such
     * tick exceed 10 and refresh at once.
     */
    int refreshCount = 10;
    /**
     * Next records page to ask for; it starts at 1 and grows only after a page with at least one
     * record.
     */
    public int pageNo = 1;
    /**
     * The pager item the countdown writes to: item 0 for status "0", item 1 for status "1" while
     * amount is left.
     */
    PagerItemView actionItem;
    /**
     * Returned by isExpired for this activity's key; set once the countdown passes its target, and
     * on destroy.
     */
    public boolean expired = false;
    private LinearLayout layout2;
    /**
     * Holds only the last page received; onResume treats null here as no page loaded yet.
     */
    private ArrayList<LongJuBaoJoinRecord> joinRecords;
    
    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.ui2_activity_longjubaodetails);
        // Both extras may be absent; an empty id leaves views unbound and requesters unset, and
        // onResume then returns before using them.
        pushFlag = getIntent().getStringExtra("ispush");
        planId = getIntent().getStringExtra("id");
        titleBar = (Title_View) findViewById(R.id.title_view);
        // The back icon is wired even without an id, so the screen can always be left.
        titleBar.backIcon.setOnClickListener(new LongjubaoDetailsFinishListener(this));
        if (!TextUtils.isEmpty(planId)) {            
            bindViews();
            requester = new ApiRequester();
            // requester carries the detail and records requests, joinRequester the join request;
            // both report to this activity.
            requester.setCallback(this);  
            joinRequester = new AssertReportLoader();
            joinRequester.setCallback(this);      
        }
    }
    
    public void requestDetail(String planId, String pushFlag){
        // Each result callback dismisses this progress first, whatever the outcome.
        showProgress();
        requester.setPlanAutoRenew(REQUEST_DETAIL, planId, pushFlag);
    }
    
    public void loadJoinRecords(){
    	// The label reads loading until a reply; both success and failure replace it, so a failed
    	// page can be asked for again with the same pageNo.
    	moreButon.setText(getString(R.string.loading));
    	requester.getPlanPagedRecords(REQUEST_RECORDS, planId, getPageNo(), PAGE_SIZE, FLAG_ON);
    }

    private void bindViews() {
        expectedRateView = (Ui2_BigTitleValueView) findViewById(R.id.bigtitle1);
        lockDaysView = (Ui2_BigTitleValueView) findViewById(R.id.bigtitle2);
        pagerMain = (Pager) findViewById(R.id.pager);
        flagPager = (Pager) findViewById(R.id.pager2);
        // Each main pager page takes half the display width and each flag page a third; on a
        // 1080-pixel display that is 540 and 360.
        int width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        pagerMain.setPageWidth(width/2);
        flagPager.setPageWidth(width/3);
        baseLayoutTitle = (Ui2_Detalis_Title_View) findViewById(R.id.basic_info_title);
        baseLayoutTitle.setTitle(getString(R.string.basic_info)).setValueColor(R.color.title_more);
        baseInfoLayout = (LinearLayout) findViewById(R.id.base_info_layout);
        serviceAgreementTitle = (Ui2_Detalis_Title_View) findViewById(R.id.service_agreement);
        serviceAgreementTitle.setTitle(getString(R.string.ljb_service_agreement)).setSubtitle(">");
        serviceAgreementTitle.setValueColor(R.color.title_more);
        layout2 = (LinearLayout) findViewById(R.id.joinlist_layout);
        needLoginLayout = (LinearLayout) findViewById(R.id.needLogin);
        loginText = (TextView) findViewById(R.id.tv_login);
        needLoginLayout.setOnClickListener(new LongjubaoDetailsLoginListener(this));
        registerText = (TextView) findViewById(R.id.tv_register);
        registerText.setOnClickListener(new LongjubaoDetailsRegisterListener(this));
        joinRecordContainer = (LinearLayout)findViewById(R.id.joinlist);
        newbieIcon = (LinearLayout) findViewById(R.id.xinshouicon);    
        serviceAgreementLayout = (LinearLayout)findViewById(R.id.service_agreement_layout);
        moreButon = (TextView)findViewById(R.id.getMore);
        moreButon.setOnClickListener(this);
        joinRecordTitle = (Ui2_Detalis_Title_View)findViewById(R.id.joinlist_title);
    }
    
    private void showPlanDetail(ThisBean planBean){
        // The title joins plan type, plan number and the detail label with no separator.
        titleBar.setTitleText(planBean.getFundplan().getPlanType()+planBean.getFundplan().getPlanNo()+getResources().getString(R.string.detail));
        titleBar.setRightText(getResources().getString(R.string.share));
        titleBar.rightTextView.setOnClickListener(new LongjubaoDetailsRefreshListener(this));
        // Only the exact string "1" shows the newbie icon; anything else, null included, hides it.
        if("1".equals(planBean.getFundplan().getNewOnly())){
            newbieIcon.setVisibility(LinearLayout.VISIBLE);
        }else{
            newbieIcon.setVisibility(LinearLayout.GONE);
        }            
        // showBaseInfo leads to showPlanStatus, which registers this activity for countdowns;
        // planBean has already been assigned by the caller, so getKey can use it.
        showBaseInfo(planBean.getFundplan());
        showFlags(planBean.getFundFlags());
        showInfoRows(planBean.getBaseInfo());
        // The subtitle formats the plan's join count into the peopleJoin text.
        joinRecordTitle.setTitle(getString(R.string.join_record)).setSubtitle(String.format(getString(R.string.peopleJoin), planBean.getFundplan().getJoinCount())).setTextColors(R.color.title_more, R.color.grey_pager);
        serviceAgreementTitle.setOnClickListener(new LongjubaoDetailsSummaryListener(this,planBean));            
    }
    
    private void showFlags(ArrayList<FlagBean> flags) {
    	// Old icons are cleared first so a repeated detail reply does not duplicate them; a null
    	// list leaves the pager empty.
    	flagPager.removeAllViews();
    	if(flags!= null){
    		for(FlagBean flag:flags){
    			IconItemView itemView = new IconItemView(this);
    			itemView.bindFlag(flag);
    			flagPager.addView(itemView);
    		}
    		// Centres on the middle flag: 5 flags select page 2, 4 flags also page 2, 1 flag or
    		// none page 0.
    		flagPager.setCurrentPage(flags.size()/2);
    	}
    	
	}

	private void showHiddenPanel(LongJuBaoBean longJuBaoBean){    
        // Looked up on each call, so these fields stay null, and onTick skips hideTime, until a
        // plan in status "1" with amount left is shown.
        hideLayout = (LinearLayout)findViewById(R.id.hideLayout);
        hideButton = (TextView)findViewById(R.id.hide_button);
        hideButton.setOnClickListener(this);
        hideTitle = (TextView)findViewById(R.id.hide_title);
        hideTime = (TextView)findViewById(R.id.hide_time);
        scrollView = (PagerScrollView)findViewById(R.id.scrollView);
        // Filled with the plan's schedule and its left amount.
        hideTitle.setText(String.format(getString(R.string.has_sell_and_have_mount),longJuBaoBean.getSchedule(), longJuBaoBean.getLeftAmount()));
        hideButton.setText(getString(R.string.join));
        scrollView.setOnTouchListener(new LongjubaoDetailsScrollTouchListener(this));
    }	
    
    /**
     * Appends to the records already shown, which is how later pages extend the list; a null list
     * adds nothing.
     */
    private void addJoinRecords(ArrayList<LongJuBaoJoinRecord> joinRecords){
    	if(joinRecords != null){
    		for(LongJuBaoJoinRecord record:joinRecords){
    			Ui2_Join_Record_Item joinRecordItem = new Ui2_Join_Record_Item(this);
    			joinRecordItem.bindJoinRecord(record);
    			joinRecordContainer.addView(joinRecordItem);
    		}
    	}
    }


    private void showBaseInfo(LongJuBaoBean planBean) {
        if(planBean != null){
            // The rate goes through MoneyFormatter.formatCents before the percent unit is added.
            expectedRateView.setTitle(getString(R.string.Expected_annual_rate2)).setIconVisible(true).setValue(MoneyFormatter.formatCents(planBean.getExceptedRate())).
            setValueUnit(getString(R.string.penct));
            expectedRateView.setIconClickListener(new LongjubaoDetailsSafeInfoListener(this));
            lockDaysView.setTitle(getString(R.string.lock_period_time)).setIconVisible(false).
            setValue(planBean.getLockDays()).setValueUnit(getString(R.string.day));
            // A null plan skips the header and the status pager entirely.
            showPlanStatus(planBean);  
        }
    }

    /**
     * 根据planStatus的不同状态显示进度条，并定位到当前阶段
     * 
     * @param planBean
     */
    public void showPlanStatus(LongJuBaoBean planBean) {  
        // The six items from buildPagerItems are added in key order 0 to 5, so the page indexes
        // chosen below match item positions.
        pagerMain.setVisibility(LinearLayout.VISIBLE);
        SparseArray<PagerItemView> array = buildPagerItems(planBean);
        pagerMain.removeAllViews();
        for(int i = 0;i<array.size();i++){
            pagerMain.addView(array.get(i));
        }
        // getPlanStatus must be non-null; a status other than "0", "1", "2" or "4" selects no page
        // here.
        String status = planBean.getPlanStatus();
        if (status.equals("0")) {
            pagerMain.setCurrentPage(0);     
            // refreshEntries follows the addPendingEntry call made in buildPagerItems, so this
            // activity's countdown is picked up; statuses "2" and "4" register nothing and get no
            // countdown.
            CountDownManager.getInstance().refreshEntries();            
        } else if(status.equals("1")){
        	// leftAmount must parse as a float; "0" or "0.00" counts as sold out and selects page
        	// 2, while "12.5" selects page 1 and binds the join panel.
        	if(Float.parseFloat(planBean.getLeftAmount())>0 ) {
        		pagerMain.setCurrentPage(1);	
        		showHiddenPanel(planBean);
        	}else{        		
        		pagerMain.setCurrentPage(2);        		
        	}
        	CountDownManager.getInstance().refreshEntries();
        }else if(status.equals("2")){
            // Page 3 is never selected here; status "2" lands on item 4 and status "4" on item 5.
            pagerMain.setCurrentPage(4);
        }else if(status.equals("4")){
        	pagerMain.setCurrentPage(5);
        }
    }	
 
    /**
     * Builds six fresh items keyed 0 to 5 and styles each by status and amount left; keys must
     * stay consecutive from 0 because showPlanStatus adds them by index. Building also registers
     * this activity for countdowns and sets actionItem.
     */
    private SparseArray<PagerItemView> buildPagerItems(LongJuBaoBean planBean) {
    	String status = planBean.getPlanStatus();
		SparseArray<PagerItemView> array = new SparseArray<PagerItemView>();
    	for(int i = 0;i<6;i++){
        	array.put(i, new PagerItemView(this));
        }
		if(status.equals("0")){
			// Registered only for statuses "0" and "1", the two that getOverTime gives a target
			// for.
			CountDownManager.getInstance().addPendingEntry(this);
			((PagerItemView)array.get(0)).setTopInfo(getString(R.string.from_releasing),null,
					R.color.word_black_color).setButtonBackground(R.drawable.round).setBottomInfo(planBean.getSaleTime()+getString(R.string._sale),
							null, R.color.word_color3).setLeftLine(false, R.color.grey_pager).setRightLine(true, R.color.grey_pager);
			// Item 0 carries the countdown button while the sale has not started.
			actionItem = (PagerItemView) array.get(0);
			((PagerItemView)array.get(1)).setCenterPoint(false, false).setBottomInfo(getString(R.string.On_sale),
					null, R.color.word_color3).setLeftLine(true, R.color.grey_pager).setRightLine(true, R.color.grey_pager);
			((PagerItemView)array.get(2)).setCenterPoint(false, false).setBottomInfo(getString(R.string.plan_sale_out),
					null, R.color.word_color3).setLeftLine(true, R.color.grey_pager).setRightLine(true, R.color.grey_pager);
			((PagerItemView)array.get(3)).setCenterPoint(false, false).setBottomInfo(getString(R.string.lock_period),
					planBean.getLockTime(), R.color.word_color3).setLeftLine(true, R.color.grey_pager).setRightLine(true, R.color.grey_pager);
			((PagerItemView)array.get(4)).setCenterPoint(false, false).setBottomInfo(getString(R.string.manage_finances),
					null, R.color.word_color3).setLeftLine(true, R.color.grey_pager).setRightLine(true, R.color.grey_pager);
			((PagerItemView)array.get(5)).setCenterPoint(false, false).setBottomInfo(getString(R.string.Expiration_exit),
					planBean.getOpenTime(), R.color.word_color3).setLeftLine(true, R.color.grey_pager).setRightLine(false, 0);		
			// showPlanStatus selects the same page again after adding the items.
			pagerMain.setCurrentPage(0);   
			
		}else if(status.equals("1")){
			CountDownManager.getInstance().addPendingEntry(this);
			// With amount left, item 1 holds the join button; otherwise items 0 to 2 are styled as
			// passed and item 2 shows how long selling took.
			if(Float.parseFloat(planBean.getLeftAmount())>0){
				((PagerItemView)array.get(0)).setCenterPoint(true, false).setBottomInfo(getString(R.string.Issued_loan),
						planBean.getSaleTime(), COLOR_BLUE).setLeftLine(false, 0).setRightLine(true, COLOR_BLUE);
				((PagerItemView)array.get(1)).setTopInfo(getString(R.string.On_sale),
						String.format(getString(R.string.have_mount), planBean.getLeftAmount()),
						COLOR_GREEN).setButton("    "+getString(R.string.join)+"    ", new LongjubaoDetailsReloadListener(this)).
						setButtonBackground(R.drawable.button_green_selector).setLeftLine(true, COLOR_BLUE).setRightLine(true, R.color.grey_pager);
				// Item 1 becomes the countdown target; onTick writes the remaining lock time into
				// its bottom text.
				actionItem = (PagerItemView) array.get(1);
				((PagerItemView)array.get(2)).setCenterPoint(false, false).setBottomInfo(getString(R.string.plan_sale_out),
						null, R.color.word_color3).setLeftLine(true, R.color.grey_pager).setRightLine(true, R.color.grey_pager);
				((PagerItemView)array.get(3)).setCenterPoint(false, false).setBottomInfo(getString(R.string.lock_period),
						planBean.getLockTime(), R.color.word_color3).setLeftLine(true, R.color.grey_pager).setRightLine(true, R.color.grey_pager);
				((PagerItemView)array.get(4)).setCenterPoint(false, false).setBottomInfo(getString(R.string.manage_finances),
						null, R.color.word_color3).setLeftLine(true, R.color.grey_pager).setRightLine(true, R.color.grey_pager);
				((PagerItemView)array.get(5)).setCenterPoint(false, false).setBottomInfo(getString(R.string.Expiration_exit),
						planBean.getOpenTime(), R.color.word_color3).setLeftLine(true, R.color.grey_pager).setRightLine(false, R.color.grey_pager);
				pagerMain.setCurrentPage(1);
			}else{
				((PagerItemView)array.get(0)).setCenterPoint(true, false).setBottomInfo(getString(R.string.Issued_loan),
						planBean.getSaleTime(), COLOR_BLUE).setLeftLine(false, R.color.grey_pager).setRightLine(true, COLOR_BLUE);
				((PagerItemView)array.get(1)).setCenterPoint(true, false).setBottomInfo(getString(R.string.plan_amount_selling),
						null, COLOR_BLUE).setLeftLine(true, COLOR_BLUE).setRightLine(true, COLOR_BLUE);
				((PagerItemView)array.get(2)).setCenterPoint(true, true).setTopInfo(getString(R.string.plan_sale_out),
						String.format(getString(R.string.spendTime),planBean.getSoldAllTime()),
						COLOR_GREEN).setBottomInfo(planBean.getSoldOutTime(), null, COLOR_BLUE).setLeftLine(true, COLOR_BLUE).setRightLine(true, R.color.grey_pager);
				((PagerItemView)array.get(3)).setCenterPoint(false, false).setBottomInfo(getString(R.string.lock_period),
						planBean.getLockTime(), R.color.word_color3).setLeftLine(true, R.color.grey_pager).setRightLine(true, R.color.grey_pager);
				((PagerItemView)array.get(4)).setCenterPoint(false, false).setBottomInfo(getString(R.string.manage_finances),
						null, R.color.word_color3).setLeftLine(true, R.color.grey_pager).setRightLine(true, R.color.grey_pager);
				((PagerItemView)array.get(5)).setCenterPoint(false, false).setBottomInfo(getString(R.string.Expiration_exit),
						planBean.getOpenTime(), R.color.word_color3).setLeftLine(true, R.color.grey_pager).setRightLine(false, R.color.grey_pager);
				pagerMain.setCurrentPage(2);			
			}	
		}else if(status.equals("2")){
			((PagerItemView)array.get(0)).setCenterPoint(true, false).setBottomInfo(getString(R.string.Issued_loan),
					planBean.getSaleTime(), COLOR_BLUE).setLeftLine(false, R.color.grey_pager).setRightLine(true, COLOR_BLUE);
			((PagerItemView)array.get(1)).setCenterPoint(true, false).setBottomInfo(getString(R.string.plan_amount_selling),
					null, COLOR_BLUE).setLeftLine(true, COLOR_BLUE).setRightLine(true, COLOR_BLUE);
			((PagerItemView)array.get(2)).setCenterPoint(true, false).setBottomInfo(getString(R.string.plan_sale_out)+
					String.format(getString(R.string.spendTime),planBean.getSoldAllTime()),
					planBean.getSoldOutTime(), COLOR_BLUE).setLeftLine(true, COLOR_BLUE).setRightLine(true, COLOR_BLUE);
			((PagerItemView)array.get(3)).setCenterPoint(true, false).setBottomInfo(getString(R.string.lock_period),
					planBean.getLockTime(), COLOR_BLUE).setLeftLine(true, COLOR_BLUE).setRightLine(true, COLOR_BLUE);
			((PagerItemView)array.get(4)).setCenterPoint(true, true).setTopInfo(getString(R.string.manage_finances)+planBean.getLockRate(),
					null, COLOR_GREEN).setLeftLine(true, COLOR_BLUE).setRightLine(true, R.color.grey_pager);
			((PagerItemView)array.get(5)).setCenterPoint(false, false).setBottomInfo(getString(R.string.Expiration_exit),
					planBean.getOpenTime(), R.color.word_color3).setLeftLine(true, R.color.grey_pager).setRightLine(false, R.color.grey_pager);
			// Status "2": items 0 to 3 are passed and item 4 is current, its top text adding the
			// lock rate.
			pagerMain.setCurrentPage(4);
		}else if(status.equals("4")){
			((PagerItemView)array.get(0)).setCenterPoint(true, false).setBottomInfo(getString(R.string.Issued_loan),
					planBean.getSaleTime(), COLOR_BLUE).setLeftLine(false, R.color.grey_pager).setRightLine(true, COLOR_BLUE);
			((PagerItemView)array.get(1)).setCenterPoint(true, false).setBottomInfo(getString(R.string.plan_amount_selling),
					null, COLOR_BLUE).setLeftLine(true, COLOR_BLUE).setRightLine(true, COLOR_BLUE);
			((PagerItemView)array.get(2)).setCenterPoint(true, false).setBottomInfo(getString(R.string.plan_sale_out)+
					String.format(getString(R.string.spendTime),planBean.getSoldAllTime()),
					planBean.getSoldOutTime(), COLOR_BLUE).setLeftLine(true, COLOR_BLUE).setRightLine(true, COLOR_BLUE);
			((PagerItemView)array.get(3)).setCenterPoint(true, false).setBottomInfo(getString(R.string.lock_period),
					planBean.getLockTime(), COLOR_BLUE).setLeftLine(true, COLOR_BLUE).setRightLine(true, COLOR_BLUE);
			((PagerItemView)array.get(4)).setCenterPoint(true, false).setBottomInfo(getString(R.string.manage_finances),
					null, COLOR_BLUE).setLeftLine(true, COLOR_BLUE).setRightLine(true, COLOR_BLUE);
			((PagerItemView)array.get(5)).setCenterPoint(true, true).setTopInfo(getString(R.string.Expiration_exit),
					null, COLOR_GREEN).setBottomInfo(planBean.getOpenTime(), null, COLOR_BLUE).setLeftLine(true, COLOR_BLUE).setRightLine(false, R.color.grey_pager);;
			// Status "4": every earlier step is passed and item 5 is current.
			pagerMain.setCurrentPage(5);			
		}
		// For any other status the six items come back unstyled.
		return array;
    }
    
      private void showInfoRows(ArrayList<String[]> baseInfos) {
        if(baseInfos != null){
            // Cleared only when a list arrived, so a null list keeps the previous rows.
            baseInfoLayout.removeAllViews();
            for(String[] baseInfo:baseInfos){
                Ui2_Detalis_Title_View rowitemView = new Ui2_Detalis_Title_View(this);
                // Each row needs at least two entries, title then subtitle; exactly three entries
                // with a non-empty third add an info icon whose listener receives the whole row.
                rowitemView.setTitle(baseInfo[0]).setSubtitle(baseInfo[1]);
                if(baseInfo.length == 3 && !TextUtils.isEmpty(baseInfo[2])){
                    rowitemView.setIconResource(com.telvoto.android.R.drawable.info,new LongjubaoDetailsContractListener(this,baseInfo));
                }
                rowitemView.setTextColors(R.color.word_color, R.color.title_more);
                baseInfoLayout.addView(rowitemView);
            }
        } 
    }
    
    @Override
    public void onClick(View v) {
        // hideButton is null until the join panel is bound, so before that only the more button
        // can match.
        if(v.equals(moreButon)){
        	loadJoinRecords();
        }else if(v.equals(hideButton)){
            joinPlan();
        }
    }
    
    private void openJoinActivity() {
        Intent intent = new Intent();
        intent.setClass(this, Ui2_JoinLongJubaoActivity.class);
        // Passes the plan part of the detail reply to the join screen.
        intent.putExtra("longjubao", planBean.getFundplan());
        startActivity(intent);
    }	
	final void joinPlan(){
		// Without an access token the user is sent to log in and no request is made.
		if(UserSession.isAccessTokenEmpty()){
			showPromptToast(getString(R.string.please_login));
			Intent intent = new Intent();
            intent.setClass(this, TelvoToLoginActivity.class);
            startActivity(intent);
		}else{
			 showProgress();
		     // Success of this request is what opens the join screen, through the REQUEST_JOIN
		     // branch of onReturnSucceedResult.
		     joinRequester.cancelBorrowById(REQUEST_JOIN,planBean.getFundplan().getId());
		}
	}    

    @Override
    protected void onResume() {
    	super.onResume();
        if(TextUtils.isEmpty(planId)){
            return;
        }
        // The detail is requested on every resume, so coming back from login or joining redraws
        // status and figures.
        requestDetail(planId, pushFlag);
        // Records are shown only with an access token; otherwise the login prompt takes their
        // place.
        if(UserSession.isAccessTokenEmpty()){
            layout2.setVisibility(LinearLayout.GONE);
            needLoginLayout.setVisibility(LinearLayout.VISIBLE);
        }else{
            layout2.setVisibility(LinearLayout.VISIBLE);
            needLoginLayout.setVisibility(LinearLayout.GONE);
            // Only the first resume with a token loads records; once any page reply has parsed,
            // even an empty one, joinRecords is non-null and later resumes keep the current list.
            if(joinRecords==null){
            	loadJoinRecords();
            }
        }
    }

	@Override
	public <T> void onReturnSucceedResult(int requestCode,
			ApiResponse<T> response) {
		// Runs before the request code is checked, so progress shown for any request is closed.
		dismissProgress();
		ResultParser parser = new ResultParser();
		if(requestCode == REQUEST_DETAIL){
			parser.parese(response);
			// A system time, when present, must be a decimal long; it reaches
			// ServerTimeUtil.updateOffset even when the reply reports failure.
			if(!TextUtils.isEmpty(parser._geResult()._getSystemTime())){
	        	ServerTimeUtil.updateOffset(Long.parseLong(parser._geResult()._getSystemTime()));
	        }
			if(parser._isSuess()){
				Gson gson = new Gson();			
				// Assigned before showPlanDetail, whose countdown registration relies on it; a
				// null result redraws nothing.
				planBean = gson.fromJson(parser._geResult()._getData(), ThisBean.class);
				if(planBean!=null){
					showPlanDetail(planBean);
				}
			}
		}else if(requestCode == REQUEST_RECORDS){
			parser.parese(response);
			if(parser._isSuess()){
				Gson gson = new Gson();
				Type type = new LongjubaoDetailsJoinRecordTypeToken(this)
				.getType();
				joinRecords=gson.fromJson(parser._geResult()._getData(), type);
				// Example: a full first page of 10 records appends them and moves pageNo to 2; if
				// page 2 is then empty, a toast says there is no more and the button is hidden,
				// while an empty page 1 instead shows the no-record text.
				if(joinRecords!=null&&joinRecords.size()>0){
					moreButon.setText(getString(R.string.click_get_more_default));
					pageNo++;
					addJoinRecords(joinRecords);
				}else{
					if(pageNo>1){
						Toast.makeText(this, R.string.no_more, Toast.LENGTH_LONG).show();
						moreButon.setVisibility(View.INVISIBLE);
					}else{
						moreButon.setText(getString(R.string.not_have_record));
						moreButon.setVisibility(View.VISIBLE);
					}
				}				
			}
		}else if(requestCode == REQUEST_JOIN){
			parser.parese(response);
			if(parser._isSuess()){
				// Only a successful reply opens the join screen; failures are sorted by code in
				// onReturnFailResult.
				openJoinActivity();
			}				
		}else  if(requestCode == recommendRequestCode){
			// Expects "data" to be a JSON string holding an object with message, url, debtUrl and
			// image; any missing key throws JSONException, which is printed, and no share happens.
			JSONObject result = response.getJson();
			try {
				String dataStr = result.getString("data");
				JSONObject jsonObject = new JSONObject(dataStr);
				String message = jsonObject.getString("message");
				jsonObject.getString("url");
				String debtUrl = jsonObject.getString("debtUrl");
				String image = jsonObject.getString("image");
				// The shared link is debtUrl, with the recommend title from resources.
				ShareUtils.share(this, getString(R.string.recommend_title), message, debtUrl, image);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public <T> void onReturnFailResult(int requestCode, ApiResponse<T> response) {
		dismissProgress();
		// Parsed for every failure, but only the last branch of the join case reads it.
		ResultParser parser = new ResultParser();
		parser.parese(response);
		if(requestCode == REQUEST_DETAIL){
			// Code 400002 calls exitlogin() for detail, records, join and recommend replies alike;
			// other detail failures show the server message.
			if(response.getCode()==400002){
				exitlogin();
			}else{
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}else if(requestCode == REQUEST_RECORDS){
			// Restores the button label so the same page can be asked for again.
			moreButon.setText(getString(R.string.click_get_more_default));
			if(response.getCode()==400002){
				exitlogin();
			}
		}else if(requestCode == REQUEST_JOIN){
			if(response.getCode()==400002){
				exitlogin();
			}else if(response.getCode()==503){
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
				Intent intent = new Intent();
                intent.setClass(this, Ui2_RechargeActivity.class);
                initDialog(getString(R.string.notSufficientFunds), getString(R.string.recharge), intent);
			}else if(response.getCode()==504){
				Intent intent = new Intent();
                intent.setClass(this, Ui2_RechargeActivity.class);
				initDialog(getString(R.string.notSufficientFunds), getString(R.string.recharge), intent);					
			}else if(response.getCode()==505){
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
			}else if(response.getCode()==516){
				// Code 516 leads to real-name verification; 517 shows a dialog with no target
				// screen.
				Intent intent = new Intent();
                intent.setClass(this, RealNameVerifyActivity.class);
				initDialog(getString(R.string.nameVerify), getString(R.string.nameVerifyNow), intent);					
			}else if(response.getCode()==517){
				initDialog(getString(R.string.tooYoungTooSimple), null, null, true);
			}else{
                // Any other code shows the parsed result message in a dialog and also the parser's
                // error toast.
                initDialog(parser._geResult()._getMessage(), null, null, true);
                parser.showErrorToast();
			}
		}else if(requestCode == recommendRequestCode){
			if(response.getCode()==400002){
				exitlogin();
			}else{
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public <T> void onReturnLoading(int requestCode) {
		
	}
	
	/**
	 * Read by loadJoinRecords to pick the page to request.
	 */
	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	@Override
	public String getKey() {
		// Joins the class's string form with the plan id, so screens for different plans tick
		// separately; it dereferences planBean, which must already be set.
		return getClass().toString()+planBean.getFundplan().getId();
	}

	@Override
	public long getOverTime() {		
		// Target for CountDownManager: the sale timestamp while status is "0", the lock timestamp
		// while "1", else 0; both timestamps must parse as long.
		return planBean.getFundplan().getPlanStatus().equals("0")?Long.parseLong(planBean.getFundplan().getSaleTimeStamp()):
			planBean.getFundplan().getPlanStatus().equals("1")?Long.parseLong(planBean.getFundplan().getLockTimestamp()):0;
	}

	@Override
	public void onTick(String key) {
		// diff stays 0 once the target has passed, so the label is then formatted from zero.
		long diff=0;
		// Ticks for other keys are ignored.
		if(key.equals(getKey())){
			if(planBean.getFundplan().getPlanStatus().equals("0")){
				long remaining = Long.parseLong(planBean.getFundplan().getSaleTimeStamp()) - ServerTimeUtil.currentServerTime();
				Log.e("diff", remaining+"");
				// A gap below 1000 counts as reached, while status "1" waits for zero or less.
				// refreshCount starts at 10, so the first such tick raises it to 11, requests the
				// detail and resets it to 0; later ticks raise it through 1 to 11, so the detail
				// is asked for again on every eleventh tick while status stays "0".
				if (remaining < 1000) {
					expired = true;
					++refreshCount;
					// 倒计时结束后每隔若干次回调重新请求一次详情
					if (refreshCount > 10) {
						requestDetail(planId, pushFlag);
						refreshCount = 0;
					}
				}else{
					diff = remaining;
				}
				String leftTime = ServerTimeUtil.formatShortDuration(diff);
				if(actionItem!=null){
					// The button text becomes the remaining time, with no click listener, during
					// the wait.
					actionItem.setButton(leftTime, null).setButtonBackground(R.drawable.round);
				}
				
			}else if(planBean.getFundplan().getPlanStatus().equals("1")){
				long remaining = Long.parseLong(planBean.getFundplan().getLockTimestamp()) - ServerTimeUtil.currentServerTime();
				// Reaching the lock timestamp sets expired but, unlike status "0", requests no
				// refresh.
				if (remaining <= 0) {
					expired = true;					
				}else{
					diff = remaining;
				}
				String leftTime = ServerTimeUtil.formatShortDuration(diff);
				if(actionItem!=null){
					// Writes the remaining time into item 1's bottom text, and into the panel time
					// once the join panel has been bound.
					actionItem.setBottomInfo(leftTime+getString(R.string.farFromover),null,R.color.CFF89D7AC);
				}
				if(hideTime!=null){
					hideTime.setText(leftTime);
				}
			}
		}
	}

	@Override
	public boolean isExpired(String key) {
		// Only this activity's own key can report expired; any other key gets false.
		if(key.equals(getKey())){
			return expired;
		}else{
			return false;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Marks the countdown as over after destroy, so isExpired returns true for this key
		// from then on.
		expired = true;
	}	
    
}
