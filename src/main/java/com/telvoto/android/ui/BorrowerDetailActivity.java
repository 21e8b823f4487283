/*
 * Shows the detail page for one lending listing, or for a debt-transfer listing when the launch
 * intent says so, and lets a logged-in user join or buy it. onCreate reads the listing id and mode
 * flags, builds the views, and sends a detail request with code 3. That reply fills borrowDetail,
 * borrowUser and the certification and image lists, then runs fillTransferDetail or
 * fillBorrowDetail, followed by fillDetailSections and fillLegalGrid. Tab clicks and onResume
 * fetch repayment plans (6), repayment records (7), bid records (8) and transfer records (12); the
 * paged lists are cached in maps keyed by page number. Join (10) and buy (11) replies re-target
 * the launching intent at the next screen. Every reply comes back through onReturnSucceedResult or
 * onReturnFailResult and is told apart by its integer request code.
 */
package com.telvoto.android.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.AssertReportLoader;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.api.UserApi;
import com.telvoto.android.bean.BidRecord;
import com.telvoto.android.bean.BorrowDetail;
import com.telvoto.android.bean.BorrowUser;
import com.telvoto.android.bean.DebtTransferDetail;
import com.telvoto.android.bean.ReplaymentPlan;
import com.telvoto.android.bean.ReplaymentRecord;
import com.telvoto.android.bean.TitleContent;
import com.telvoto.android.bean.TitleImage;
import com.telvoto.android.bean.TransferRecord;
import com.telvoto.android.bean.UserCertification;
import com.telvoto.android.config.AppConfig;
import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.ui.ui2.Ui2_RechargeActivity;
import com.telvoto.android.ui.widget.AutoResizeTextView;
import com.telvoto.android.ui.widget.BorrowDetail_Title_View;
import com.telvoto.android.ui.widget.Bottom_View;
import com.telvoto.android.ui.widget.HideAble_View;
import com.telvoto.android.ui.widget.NoScrollGridView;
import com.telvoto.android.ui.widget.Register_Login_textView;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.ui.widget.TransferGroupViewBorrow;
import com.telvoto.android.ui.widget.TransferGroupViewInfo;
import com.telvoto.android.util.ActivityStack;
import com.telvoto.android.util.MoneyFormatter;
import com.telvoto.android.util.ShareUtils;
import com.telvoto.android.util.StringUtils;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the ResultCallback of both request objects, so every network reply arrives
 * here keyed by the integer code given when the request was made: 3, 6, 7, 8, 10, 11, 12 and
 * recommendRequestCode. A handler must therefore never reuse a code for a different request.
 */
public class BorrowerDetailActivity extends TelvoToActivity implements
		View.OnClickListener, ResultCallback {
	/** 标题 */
	private Title_View titleBar;
	/** 资料、法律、还款计划、还款记录、出借记录、转让记录标签 */
	private LinearLayout fileTab,
			legalInfoTab, repayProgramTab, repayRecordTab, recordTab,transferRecordTab;
	private TextView fileText, legalInfoText, repayProgramText, repayRecordText,
			recordText,transferRecordText;
	private RelativeLayout fileLine, legalInfoLine, repayProgramLine,
			repayRecordLine, recordLine,transferRecordLine;
	private LinearLayout fileLayout, legalLayout, repayLayout,
			repayRecordLayout, recordLayout,transferRecordLayout;
	private LinearLayout fileDetail, repayDetail, repayRecordDetail,
			recordDetail,transferRecodeDetail;
	private NoScrollGridView legalDetail;
	private  LinearLayout bidRecordMore,transferRecordMore;
	/** 年化利率、借款期限、共计可借、项目 */
	private LinearLayout expectedRateLayout, loanPeriodLayout,
			amountOfBorrowingLayout, preRepayFeeLayout, replaymodeLayout, safeTypeLayout;
	private TextView borrowAmountText,tenThousandText, expectedRateText, borrowPeriodText, safeTypeText, advanceRepayRateText,
			amountOfBorrowingText, annualRateText, unitText, loanPeriodText,
			mouthOrDayText, replaymodeText, sliceValueText,repayTypeUnitText,
			preRepayUnitText,preRepayFeeText, safeTypeDescText;
	private ImageView amountOfBorrowingInfo, annualRateInfo, replaymodeInfo,
			safeTypeInfo;
	private AutoResizeTextView repayTypeText;
	/** 还款计划对应所有东西 */
	private LinearLayout periodsLayout, repayTimeLayout, repayTypeLayout,
			repayAmountLayout;
	/** 还款记录对应所有东西 */
	private LinearLayout hasRepayTimeLayout, repayStatusLayout, repayPiLayout;
	/**
	 * Replaced as a whole by the code-6 reply; onResume treats an empty list as "not loaded yet"
	 * and fetches again while the repayment-plan tab is open.
	 */
	private List<ReplaymentPlan> repaymentPlans = new ArrayList<ReplaymentPlan>();
	private TextView noRepayPlan;
	/**
	 * Replaced as a whole by the code-7 reply; onResume refetches while it is empty and the
	 * repayment-record tab is open.
	 */
	private List<ReplaymentRecord> repaymentRecords = new ArrayList<ReplaymentRecord>();
	private TextView noRepayRecord;
	/** 借款记录 */
	private LinearLayout bidTimeLayout, bidderLayout, bidAmountLayout;
	/**
	 * Bid-record pages keyed by page number as a string ("1", "2", ...). The code-8 reply stores a
	 * page only if its key is absent, so the paging buttons can show a cached page without another
	 * request.
	 */
	private Map<String, List<BidRecord>> bidRecordPages = new HashMap<String, List<BidRecord>>();
    /**
     * Transfer-record pages keyed the same way as bidRecordPages, filled by code-12 replies, which
     * are requested with a page size of "10".
     */
    private Map<String, List<TransferRecord>> transferRecordPages = new HashMap<String, List<TransferRecord>>();

    private TextView noBidRecord;
	private TextView pageTextView;
	private Button previousButton, nextButton;
	private TextView transferPageTextView;
	private Button transferPreviousButton, transferNextButton;
    private LinearLayout transferTimeLayout, transferBuyersLayout, transferAmountLayout;
    private TextView noTransferRecord;
    /**
	 * 分别查看资料法律，还款计划，出借记录时的登录/注册，未登录时看不到内容，所以需要添加对应的登录/注册检查
	 */
	private Register_Login_textView fileLoginOrRegister, legalLoginOrRegister,
			repayLoginOrRegister, repayRecordLoginOrRegister,
			recordLoginOrRegister, transferRecordLoginOrRegister;
	/** 加入、购买按钮所在的底边栏 */
	Bottom_View bottomView;
	/** 借款APIs */
	private UserApi borrowRequest;
	/** 标的详情 */
	AssertReportLoader detailRequest;
	/** 标的详情首部 */
	BorrowDetail_Title_View titleView;
	/** 标的详情数据 */
	BorrowDetail borrowDetail;
	private BorrowUser borrowUser;
	private List<UserCertification> userCertifications = new ArrayList<UserCertification>();
	/** 全部资料图片 */
	public ArrayList<TitleImage> titleImages = new ArrayList<TitleImage>();
	/** 每组资料的第一张图片 */
	public ArrayList<TitleImage> materialFirstImages = new ArrayList<TitleImage>();
	/** 标状态 ：2可加入，3满标，4还款中，5已还清 */
	// 1预发表，2.进行中，3.已满标，4.还款中，5.已完成，6.已撤回 7.提前预发表 8.已提前回款
	private int borrowStatus;
	/** 还款计划、还款记录、出借记录点击事件标记 */
	private boolean showRepayProgram, showRepayRecord, showRecord,showTransferRecord;
	/** 出借记录分页 */
	private int bidPageIndex = 0;
	/**
	 * Total number of bid-record pages, taken from the "count" field of each code-8 reply. Paging
	 * controls appear only when it is above 1.
	 */
	private int bidPageCount;
    /**
     * Same convention as bidPageIndex, but for transfer records: 0 means page 1 has never been
     * requested.
     */
    private int transferPageIndex = 0;
    /**
     * Total transfer-record pages, taken from "totalPageNum" in each code-12 reply.
     */
    private int transferPageCount;
    /** 解决一进来点击还款计划和还款记录时重复加载数据 */
	private boolean firstRepayProgramLoad = true;
	private boolean firstRepayRecordLoad = true;
	/** 标的担保公司名字 */
	private String guaranteeFullname;
	/** 加载对话框 */
	Dialog loadingDialog;
	/** 弹出警告Dialog */
	Dialog alertDialog;
	/**
	 * The launching intent, kept on purpose. fillBorrowDetail adds a "safe" extra to it, and the
	 * code-10 and code-11 replies call setClass on this same object and start it, so the next
	 * screen receives the original extras plus the new ones.
	 */
	private Intent intent;
	/** 标的ID */
	String borrowId;
	/**
	 * Passed unchanged to every updatePushSetting detail request, including the refreshes
	 * triggered by countdowns.
	 */
	private String isPush;
	private String borrowTitle;
	private String annualRate;
	private String deadline;
	private String amountText;
	private String amountUnit;
	private String borrowWayText;
	/**
	 * Percentage shown in the title view and passed to the bidding and purchase screens. It is
	 * computed differently for normal and transfer listings.
	 */
	private int progress;
	//是否债权转让
	boolean isDebtTransfer;
    /**
     * Only consulted together with isDebtTransfer, to choose loadInvestDetail over loadDetail for
     * the code-3 request.
     */
    private boolean isLongjubaoDebt;
	//是否是被冻结的用户
	private boolean isGrey;
	DebtTransferDetail debtTransferDetail;
	private ViewPager viewPager;
    private LinearLayout pointLayout;
	private ImageView leftPoint,rightPoint;
	/**
	 * Pages for the viewPager. Transfer mode holds the original-borrow page at index 0 and the
	 * info page at index 1; otherwise only the info page.
	 */
	private ArrayList<View> pageViews;
	
	private TransferGroupViewBorrow transferGroupBorrow;
	private TransferGroupViewInfo transferGroupInfo;
	/**
	 * The transfer price rounded half-up to two decimals. It is sent with the code-11 buy request
	 * and passed to the purchase screen, while the screen itself shows the unrounded price.
	 */
	String debtSliceValue;
	LinearLayout awardRuleLayout;
	private TextView awardRuleText;
	private ImageView closeEventButton;
	private LinearLayout awardLayout;
	private TextView wealthAwardTitle,wealthAwardText,perfectEndingAwardText;
	/**
	 * Filled from the code-3 reply only when tenderAward is "2" and a max-invest map is present;
	 * fillBorrowDetail then puts them into the award texts.
	 */
	private String lastAwardUser,maxInvestUser,maxInvestAmount;
	/**
	 * Request code for the share-content request. Its value is kept apart from the small codes
	 * above so both callbacks can tell its reply apart.
	 */
	int recommendRequestCode = 1001;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.borrower_details);
		
		// Adds this activity to the shared ActivityStack list; onDestroy removes it again.
		ActivityStack.activities.add(this);
		
		intent = getIntent();
		borrowId = intent.getStringExtra("id");
		isPush = intent.getStringExtra("isPush");
		// The mode flags must be read before initViews, because initViews relabels the cells and
		// builds the pager pages according to isDebtTransfer.
		isDebtTransfer = intent.getBooleanExtra("isDebtTransfer", false);
		isGrey = intent.getBooleanExtra("isgrey", false);
        isLongjubaoDebt = intent.getBooleanExtra("isLongjubaoDebt",false);
		initViews();

		// The loading dialog stays up until the code-3 success or failure handler dismisses it.
		showLoadingDialog(this);
		borrowRequest = new UserApi(this);
		borrowRequest.setCallback(this);
		detailRequest = new AssertReportLoader(this);
		detailRequest.setCallback(this);
        // Three ways to fetch the detail. All of them reply with code 3, so one handler fills the
        // page whichever was used.
        if (isLongjubaoDebt && isDebtTransfer) {
            detailRequest.loadInvestDetail(3, borrowId);
        } else if (isDebtTransfer) {
			detailRequest.loadDetail(3, borrowId);
		} else {
			detailRequest.updatePushSetting(3, borrowId, isPush);
		}

		// Runs before any data arrives, so the login prompts show at once. borrowStatus is still 0
		// here, which keeps the award banner hidden.
		refreshLoginState();
	}

	/**
	 * Looks up every view, attaches click listeners, relabels the four stat cells for transfer
	 * mode and builds the pager. It relies on isDebtTransfer already being set and on pageViews
	 * being created before the adapter is attached.
	 */
	private void initViews() {
		titleBar = (Title_View) findViewById(R.id.title);
		
		if (isDebtTransfer) {
			titleBar.setTitleText(getResources().getString(R.string.transfer_detail));
		} else {
			titleBar.setTitleText(getResources().getString(R.string.borrow_detail));
		}
		titleBar.setRightText(getResources().getString(R.string.share));
		titleBar.backIcon.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		// The share content is requested first; the recommendRequestCode result opens the share
		// panel, and onKeyDown reads ShareUtils.isShareBoardShown to close it on back.
		titleBar.rightTextView.setOnClickListener(new BorrowerDetailLoadClick(this));
		
		titleView = (BorrowDetail_Title_View) findViewById(R.id.borrowDetail_Title);
		expectedRateText = (TextView) findViewById(R.id.expected_rate);
		borrowPeriodText = (TextView) findViewById(R.id.borrow_period);
		borrowAmountText = (TextView) findViewById(R.id.borrow_amount);
		tenThousandText = (TextView) findViewById(R.id.ten_thousand);
		mouthOrDayText=(TextView)findViewById(R.id.mouth_or_day);
		amountOfBorrowingLayout = (LinearLayout) findViewById(R.id.amount_of_borrowing_layout);
		amountOfBorrowingLayout.setOnClickListener(this);
		amountOfBorrowingText = (TextView) findViewById(R.id.amount_of_borrowing);
		amountOfBorrowingInfo = (ImageView) findViewById(R.id.amount_of_borrowing_info);
		// In transfer mode the first stat cell gets an info icon and the annual-rate icon is
		// hidden, matching which cells open an explanation dialog in onClick.
		if (isDebtTransfer) {
			amountOfBorrowingInfo.setVisibility(View.VISIBLE);
		}
		annualRateText = (TextView) findViewById(R.id.annual_rate);
		annualRateInfo = (ImageView) findViewById(R.id.annual_rate_info);
		if (isDebtTransfer) {
			annualRateInfo.setVisibility(View.GONE);
		}
		replaymodeInfo = (ImageView) findViewById(R.id.replaymode_info);
		safeTypeInfo = (ImageView) findViewById(R.id.safe_type_info);
		unitText = (TextView) findViewById(R.id.unit);
		loanPeriodText = (TextView) findViewById(R.id.loan_period);
		replaymodeText = (TextView) findViewById(R.id.replaymode);
		repayTypeUnitText = (TextView) findViewById(R.id.repay_type_unit);
		preRepayFeeText = (TextView) findViewById(R.id.pre_repay_fee);
		preRepayUnitText = (TextView) findViewById(R.id.pre_repay_unit);
		

		safeTypeDescText = (TextView) findViewById(R.id.safe_type_text);
		safeTypeText = (TextView) findViewById(R.id.safe_type);

		repayTypeText = (AutoResizeTextView) findViewById(R.id.repay_type);
		sliceValueText = (TextView) findViewById(R.id.slice_value);

		advanceRepayRateText = (TextView) findViewById(R.id.advance_rapay_rate);

		bottomView = (Bottom_View) findViewById(R.id.bottom);

		fileTab = (LinearLayout) findViewById(R.id.file);
		fileTab.setOnClickListener(this);
		fileText = (TextView) findViewById(R.id.file_Text);
		fileLine = (RelativeLayout) findViewById(R.id.file_line);
		legalInfoTab = (LinearLayout) findViewById(R.id.legal_info);
		legalInfoTab.setOnClickListener(this);
		legalInfoText = (TextView) findViewById(R.id.legal_info_Text);
		legalInfoLine = (RelativeLayout) findViewById(R.id.legal_info_line);
		repayProgramTab = (LinearLayout) findViewById(R.id.repay_program);
		repayProgramTab.setOnClickListener(this);
		repayProgramText = (TextView) findViewById(R.id.repay_program_Text);
		repayProgramLine = (RelativeLayout) findViewById(R.id.repay_program_line);
		repayRecordTab = (LinearLayout) findViewById(R.id.repay_record);
		repayRecordTab.setOnClickListener(this);
		repayRecordText = (TextView) findViewById(R.id.repay_record_Text);
		repayRecordLine = (RelativeLayout) findViewById(R.id.repay_record_line);
		recordTab = (LinearLayout) findViewById(R.id.record);
		recordTab.setOnClickListener(this);
		//转让记录
        transferRecordTab = (LinearLayout) findViewById(R.id.transfer_record);
        transferRecordTab.setOnClickListener(this);
        transferRecordText = (TextView) findViewById(R.id.transfer_record_Text);
        transferRecordLine = (RelativeLayout) findViewById(R.id.transfer_record_line);
		recordText = (TextView) findViewById(R.id.record_Text);
		recordLine = (RelativeLayout) findViewById(R.id.record_line);
		fileLayout = (LinearLayout) findViewById(R.id.file_layout);
		legalLayout = (LinearLayout) findViewById(R.id.legal_layout);
		repayLayout = (LinearLayout) findViewById(R.id.repay_layout);
		repayRecordLayout = (LinearLayout) findViewById(R.id.repay_record_layout);
		recordLayout = (LinearLayout) findViewById(R.id.recode_layout);
		//转让记录
        transferRecordLayout = (LinearLayout) findViewById(R.id.transfer_recode_layout);
        
        // Only the file layout stays visible at start, which makes the file tab the default one.
        legalLayout.setVisibility(View.GONE);
		repayLayout.setVisibility(View.GONE);
		repayRecordLayout.setVisibility(View.GONE);
		recordLayout.setVisibility(View.GONE);
		//转让记录
        transferRecordLayout.setVisibility(View.GONE);

		fileLoginOrRegister = (Register_Login_textView) findViewById(R.id.file_login_or_register);
		legalLoginOrRegister = (Register_Login_textView) findViewById(R.id.legal_login_or_register);
		repayLoginOrRegister = (Register_Login_textView) findViewById(R.id.repay_login_or_register);
		repayRecordLoginOrRegister = (Register_Login_textView) findViewById(R.id.repay_record_login_or_register);
		recordLoginOrRegister = (Register_Login_textView) findViewById(R.id.recode_login_or_register);
		transferRecordLoginOrRegister = (Register_Login_textView) findViewById(R.id.transfer_recode_login_or_register);
		expectedRateLayout = (LinearLayout) findViewById(R.id.expected_rate_layout);
		expectedRateLayout.setOnClickListener(this);
		loanPeriodLayout = (LinearLayout) findViewById(R.id.loan_period_layout);
		loanPeriodLayout.setOnClickListener(this);
		preRepayFeeLayout = (LinearLayout) findViewById(R.id.pre_repay_fee_layout);
		preRepayFeeLayout.setOnClickListener(this);
		replaymodeLayout = (LinearLayout) findViewById(R.id.replaymode_layout);
		replaymodeLayout.setOnClickListener(this);
		safeTypeLayout = (LinearLayout) findViewById(R.id.safe_type_layout);
		safeTypeLayout.setOnClickListener(this);

		fileDetail = (LinearLayout) findViewById(R.id.file_detail);
		legalDetail = (NoScrollGridView) findViewById(R.id.legal_detail);
		repayDetail = (LinearLayout) findViewById(R.id.repay_detail);
		repayRecordDetail = (LinearLayout) findViewById(R.id.repay_record_detail);
		recordDetail = (LinearLayout) findViewById(R.id.recode_detail);
		bidRecordMore=(LinearLayout)findViewById(R.id.bid_record_more);
		//关于债权转让
        transferRecodeDetail = (LinearLayout) findViewById(R.id.transfer_recode_detail);
        transferRecordMore = (LinearLayout) findViewById(R.id.transfer_record_more);
		periodsLayout = (LinearLayout) findViewById(R.id.periods);
		repayTimeLayout = (LinearLayout) findViewById(R.id.repay_time);
		repayTypeLayout = (LinearLayout) findViewById(R.id.type);
		repayAmountLayout = (LinearLayout) findViewById(R.id.repay_amount);
		noRepayPlan = (TextView) findViewById(R.id.no_repayPlan);
		hasRepayTimeLayout = (LinearLayout) findViewById(R.id.has_repay_time);
		repayStatusLayout = (LinearLayout) findViewById(R.id.repay_status);
		repayPiLayout = (LinearLayout) findViewById(R.id.repay_pi);
		noRepayRecord = (TextView) findViewById(R.id.no_repayRecord);
		bidTimeLayout = (LinearLayout) findViewById(R.id.bid_time);
		bidderLayout = (LinearLayout) findViewById(R.id.biddor);
		bidAmountLayout = (LinearLayout) findViewById(R.id.bid_amount);
		noBidRecord = (TextView) findViewById(R.id.no_bidRecord);

		pageTextView = (TextView) findViewById(R.id.page_textView);
		previousButton = (Button) findViewById(R.id.previous);
		previousButton.setOnClickListener(this);
		nextButton = (Button) findViewById(R.id.next);
		nextButton.setOnClickListener(this);
		
		transferPageTextView = (TextView) findViewById(R.id.transfer_page_textView);
        transferPreviousButton = (Button) findViewById(R.id.transfer_previous);
        transferPreviousButton.setOnClickListener(this);
        transferNextButton = (Button) findViewById(R.id.transfer_next);
        transferNextButton.setOnClickListener(this);
		
        transferTimeLayout = (LinearLayout) findViewById(R.id.transfer_time);
        transferBuyersLayout = (LinearLayout) findViewById(R.id.transfer_buyers);
        transferAmountLayout = (LinearLayout) findViewById(R.id.transfer_amount);
        noTransferRecord = (TextView) findViewById(R.id.no_transfer_recode);

		// In transfer mode the cells are relabelled as real income rate with "%", remaining days,
		// transfer price and remaining transfer value. fillTransferDetail repeats these labels
		// once the data arrives, so both places must be changed together.
		if (isDebtTransfer) {
            amountOfBorrowingText.setText(getResources().getString(R.string.real_income_rate));
            tenThousandText.setText("%");
            annualRateText.setText(getResources().getString(R.string.remain_deadline));
			unitText.setText(getResources().getString(R.string.day));
			loanPeriodText.setText(getResources().getString(R.string.transPrice));
			mouthOrDayText.setText(getResources().getString(
                    R.string.dollar));
			replaymodeText.setText(getResources()
					.getString(R.string.remainTransPrice));
			repayTypeUnitText.setText(getResources()
					.getString(R.string.dollar));
			replaymodeInfo.setVisibility(View.VISIBLE);
			preRepayFeeText.setText(getResources().getString(R.string.will_get_pi));
			preRepayUnitText.setText(R.string.dollar_each);
			safeTypeDescText.setText(getResources().getString(R.string.next_repay_data));
			safeTypeInfo.setVisibility(View.GONE);
		}
        //底部小点
        pointLayout = (LinearLayout) findViewById(R.id.bottom_point_layout);
        leftPoint = (ImageView) findViewById(R.id.left_point);
        rightPoint = (ImageView) findViewById(R.id.right_point);

		// Must exist before initTransferGroup adds to it and before the adapter is set, because
		// getCount reads its size.
		pageViews = new ArrayList<View>();
		initTransferGroup();

		viewPager = (ViewPager) findViewById(R.id.guidePages);
		// 装载页面的 View
		viewPager.setAdapter(new BidPagerAdapter());
		viewPager.setOnPageChangeListener(new PageChangeListener());

		//award rule
		awardRuleLayout = (LinearLayout) findViewById(R.id.award_rule_layout);
		
		closeEventButton = (ImageView) findViewById(R.id.close_event);
		// Closing only hides the banner; the preference flag set when it was shown keeps it hidden
		// later.
		closeEventButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				awardRuleLayout.setVisibility(View.GONE);
			}
		});
		
		awardRuleText = (TextView) findViewById(R.id.award_rule);
		// Tapping the rule text hides the banner and opens the event page, the same page the award
		// layout opens.
		awardRuleText.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				awardRuleLayout.setVisibility(View.GONE);
				openBiddingEvent();
			}
		});
		awardLayout = (LinearLayout) findViewById(R.id.award_layout);
		awardLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				openBiddingEvent();
			}
		});

		wealthAwardTitle = (TextView) findViewById(R.id.wealty_award_title);
		wealthAwardText = (TextView) findViewById(R.id.wealty_award);
		perfectEndingAwardText = (TextView) findViewById(R.id.perfect_ending_award);

	}

	/**
	 * Opens the event page in WebViewActivity, with its address taken from AppConfig and a fixed
	 * title string.
	 */
	public void openBiddingEvent() {
		Intent intent = new Intent();
		intent.setClass(BorrowerDetailActivity.this,WebViewActivity.class);
		intent.putExtra("title",getResources().getString(R.string.enthusiastic_bidding_event));
		intent.putExtra("url",AppConfig.getBiddingEventUrl());
		startActivity(intent);
	}

	/**
	 * In transfer mode the original-borrow page comes first, which is why "check original borrow"
	 * jumps to item 0, and three links are wired to web pages. Those links read borrowId only when
	 * tapped, so they use the id set by the code-3 reply. Otherwise the pager holds only the info
	 * page.
	 */
	public void initTransferGroup() {
		transferGroupBorrow = new TransferGroupViewBorrow(this);
		transferGroupInfo = new TransferGroupViewInfo(this);
		if (isDebtTransfer) {
			// The dot indicator is shown only when there are two pages to switch between.
			pointLayout.setVisibility(View.VISIBLE);
			pageViews.add(transferGroupBorrow);
			pageViews.add(transferGroupInfo);

			transferGroupInfo.setCheck_ori_borrowVisible(true);

			transferGroupBorrow.purchaseAgreementView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(BorrowerDetailActivity.this, WebViewActivity.class);
					intent.putExtra("title",getResources().getString(R.string.protocol_title));
					intent.putExtra("url", ProtocolSend.getTransferPurchaseAgreeUrl(borrowId));
					startActivity(intent);
				}
			});
			
			transferGroupBorrow.transferAgreementView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(BorrowerDetailActivity.this, WebViewActivity.class);
					intent.putExtra("title",getResources().getString(R.string.protocol_title));
					intent.putExtra("url", ProtocolSend.getTransferAgreeUrl(borrowId));
					startActivity(intent);
					
				}
			});
			
			transferGroupBorrow.safeTypeLayout.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(BorrowerDetailActivity.this, WebViewActivity.class);
					intent.putExtra("title",getString(R.string.safe_type));
					intent.putExtra("url", ProtocolSend.getTransferGuaranteeUrl(borrowId));
					startActivity(intent);
				}
			});

		} else {

			pageViews.add(transferGroupInfo);

		}

	}

	/** 显示加载对话框 */
	public void showLoadingDialog(Context context) {
		// A new object replaces the field on every call, so a later showLoadingDialog never shows
		// the text layout that showTextDialog may have set on the previous dialog.
		loadingDialog = new Dialog(context, R.style.MyDialog);
		loadingDialog.setContentView(R.layout.dialog);
		loadingDialog.show();
		loadingDialog.setCanceledOnTouchOutside(false);
	}

	/** 复用加载对话框显示一段说明文字 */
	public void showTextDialog(Context context, String text) {
		if (!loadingDialog.isShowing()) {
			View textView = LayoutInflater.from(this).inflate(R.layout.text_dialog, null);
			((TextView) textView.findViewById(R.id.content)).setText(text);
			loadingDialog.setContentView(textView);
			loadingDialog.show();
			loadingDialog.setCanceledOnTouchOutside(true);
		}
	}

	/** 复用加载对话框显示一段可点击的说明文字 */
	public void showClickableTextDialog(Context context, SpannableString text, final Intent intent) {
		if (!loadingDialog.isShowing()) {
			View textView = LayoutInflater.from(this).inflate(R.layout.text_dialog, null);
			TextView contentView = (TextView) textView.findViewById(R.id.content);
			contentView.setText(text);
			contentView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					loadingDialog.dismiss();
					startActivity(intent);
				}
			});
			loadingDialog.setContentView(textView);
			loadingDialog.show();
			loadingDialog.setCanceledOnTouchOutside(true);
		}
	}

	@Override
	public void onClick(View view) {
		// Handles paging, tab switching and the info cells. Each tab case highlights its own label
		// and line in red, greys the others, and shows only its own layout.
		switch (view.getId()) {
		// 出借记录翻页
		case R.id.previous:
			// Moves back only from page 2 or higher. The index is decremented before the request,
			// so the code-8 reply is cached and labelled under the new page. A cached page is
			// shown directly; otherwise it is fetched with a page size of "12".
			if (bidPageIndex - 1 >= 1) {
				--bidPageIndex;
				if (bidRecordPages.get(String.valueOf(bidPageIndex)) == null) {
					showLoadingDialog(this);
					detailRequest.loadRepayDetail(8, borrowId,
							bidPageIndex + "", "12");
				} else {
					pageTextView.setText(bidPageIndex + "/" + bidPageCount);
					showBidRecords(bidRecordPages.get(String.valueOf(bidPageIndex)));
				}
			}
			break;
		case R.id.next:
			// Moves forward only while the next page is within bidPageCount. For example, on page
			// 2 of 3 the index becomes 3; page "3" is requested if it is not cached, or shown at
			// once if it is.
			if (bidPageIndex + 1 <= bidPageCount) {
				++bidPageIndex;
				if (bidRecordPages.get(String.valueOf(bidPageIndex)) == null) {
					showLoadingDialog(this);
					detailRequest.loadRepayDetail(8, borrowId,
							bidPageIndex + "", "12");
				} else {
					pageTextView.setText(bidPageIndex + "/" + bidPageCount);
					showBidRecords(bidRecordPages.get(String.valueOf(bidPageIndex)));
				}
			}
			break;
		
	     // 转让记录翻页
        case R.id.transfer_previous:
            // Transfer paging works like bid paging, but it needs debtTransferDetail's id and uses
            // a page size of "10" and reply code 12.
            if (transferPageIndex - 1 >= 1) {
                --transferPageIndex;
                if (transferRecordPages.get(String.valueOf(transferPageIndex)) == null) {
                    showLoadingDialog(this);
                    detailRequest.loadInvestRecords(12, debtTransferDetail.getId(), transferPageIndex + "", "10");
                } else {
                    transferPageTextView.setText(transferPageIndex + "/" + transferPageCount);
                    showTransferRecords(transferRecordPages.get(String.valueOf(transferPageIndex)));
                }
            }
            break;
        case R.id.transfer_next:
            if (transferPageIndex + 1 <= transferPageCount) {
                ++transferPageIndex;
                if (transferRecordPages.get(String.valueOf(transferPageIndex)) == null) {
                    showLoadingDialog(this);
                    detailRequest.loadInvestRecords(12, debtTransferDetail.getId(), transferPageIndex + "", "10");
                } else {
                    transferPageTextView.setText(transferPageIndex + "/" + transferPageCount);
                    showTransferRecords(transferRecordPages.get(String.valueOf(transferPageIndex)));
                }
            }
            break;
         // 转让记录
		case R.id.transfer_record:
			showRepayProgram = false;
			showRepayRecord = false;
			showRecord = false;
			showTransferRecord = true;
			fileText.setTextColor(getResources().getColor(R.color.word_color4));
			legalInfoText.setTextColor(getResources().getColor(
					R.color.word_color4));
			repayRecordText.setTextColor(getResources().getColor(
					R.color.word_color4));
			transferRecordText.setTextColor(
					getResources().getColor(R.color.word_red_color));
			fileLine.setBackgroundColor(getResources().getColor(
					R.color.line_color3));
			legalInfoLine.setBackgroundColor(getResources().getColor(
					R.color.line_color3));
			repayRecordLine.setBackgroundColor(getResources().getColor(
					R.color.line_color3));
			transferRecordLine.setBackgroundColor(
					getResources().getColor(R.color.word_red_color));
			fileLayout.setVisibility(View.GONE);
			legalLayout.setVisibility(View.GONE);
			repayRecordLayout.setVisibility(View.GONE);
			transferRecordLayout.setVisibility(View.VISIBLE);
			if (!TextUtils.isEmpty(PreferenceStore.getAccessToken())) {
				// An index of 0 means this is the first open; setting it to 1 before the request
				// makes the code-12 reply cache page "1".
				if (transferPageIndex == 0) {
					// 避免重复访问接口
					showLoadingDialog(this);
					transferPageIndex = 1;
					detailRequest.loadInvestRecords(12, debtTransferDetail.getId(), transferPageIndex
							+ "", "10");
				}
			}
			break;
		// Same first-open rule as the transfer tab: the index goes to 1 and page "1" of bid
		// records is requested with code 8.
		case R.id.record:
			showRepayProgram = false;
			showRepayRecord = false;
			showRecord = true;
			showTransferRecord = false;
			if (!TextUtils.isEmpty(PreferenceStore.getAccessToken())) {
				if (bidPageIndex == 0) {
					// 避免重复访问接口
					showLoadingDialog(this);
					bidPageIndex = 1;
					detailRequest.loadRepayDetail(8, borrowId,
							bidPageIndex + "", "12");
				}
			}
			recordText.setTextColor(getResources().getColor(R.color.word_red_color));
			legalInfoText.setTextColor(getResources().getColor(R.color.word_color4));
			repayRecordText.setTextColor(getResources().getColor(
					R.color.word_color4));
			repayProgramText.setTextColor(getResources().getColor(
					R.color.word_color4));
			fileText.setTextColor(getResources().getColor(R.color.word_color4));
			
			recordLine.setBackgroundColor(getResources().getColor(R.color.word_red_color));
			legalInfoLine.setBackgroundColor(getResources().getColor(R.color.line_color3));
			repayRecordLine.setBackgroundColor(getResources().getColor(R.color.line_color3));
			repayProgramLine.setBackgroundColor(getResources().getColor(R.color.line_color3));
			fileLine.setBackgroundColor(getResources().getColor(R.color.line_color3));
			
			fileLayout.setVisibility(View.GONE);
			legalLayout.setVisibility(View.GONE);
			repayRecordLayout.setVisibility(View.GONE);
			repayLayout.setVisibility(View.GONE);
			recordLayout.setVisibility(View.VISIBLE);
			
			break;
		// The repayment-record request needs payment mode and status from borrowDetail, so it is
		// sent only once the code-3 reply has arrived. Its reply (code 7) fills the three record
		// columns.
		case R.id.repay_record:
			showRepayProgram = false;
			showRepayRecord = true;
			showRecord = false;
			showTransferRecord = false;
			if (!TextUtils.isEmpty(PreferenceStore.getAccessToken())) {
				// The flag is cleared before the request so that a second tab click does not send
				// it again. After that, only onResume reloads, and only while the list is empty.
				if (firstRepayRecordLoad) {
					// 避免重复访问接口
					showLoadingDialog(this);
					firstRepayRecordLoad = false;
					if (borrowDetail != null) {
						detailRequest.loadPaymentRecords(7, borrowId, borrowDetail
								.getPaymentMode(), borrowDetail
								.getBorrowStatus(), "1", "12");
					}
				}

			}
			legalInfoText.setTextColor(getResources().getColor(
					R.color.word_color4));
			repayRecordText.setTextColor(getResources().getColor(
					R.color.word_red_color));
			recordText.setTextColor(getResources().getColor(R.color.word_color4));
			fileText.setTextColor(getResources().getColor(R.color.word_color4));
			transferRecordText.setTextColor(
					getResources().getColor(R.color.word_color4));
			legalInfoLine.setBackgroundColor(getResources().getColor(
					R.color.line_color3));
			repayRecordLine.setBackgroundColor(getResources().getColor(
					R.color.word_red_color));
			recordLine.setBackgroundColor(getResources().getColor(
					R.color.line_color3));
			fileLine.setBackgroundColor(getResources().getColor(
					R.color.line_color3));
			transferRecordLine.setBackgroundColor(
					getResources().getColor(R.color.line_color3));
			fileLayout.setVisibility(View.GONE);
			legalLayout.setVisibility(View.GONE);
			repayRecordLayout.setVisibility(View.VISIBLE);
			recordLayout.setVisibility(View.GONE);
			transferRecordLayout.setVisibility(View.GONE);
			break;
		// Requests the repayment plan (code 6) on the first open, under the same borrowDetail and
		// login conditions as the record tab.
		case R.id.repay_program:
			showRepayProgram = true;
			showRepayRecord = false;
			showRecord = false;
			showTransferRecord = false;
			if (!TextUtils.isEmpty(PreferenceStore.getAccessToken())) {
				if (firstRepayProgramLoad) {
					// 避免重复访问接口
					showLoadingDialog(this);
					firstRepayProgramLoad = false;
					if (borrowDetail != null) {
						detailRequest.loadBorrowPayments(6, borrowId, borrowDetail
								.getPaymentMode(), borrowDetail
								.getBorrowStatus(), "1", "12");
					}

				}
			}
			legalInfoText.setTextColor(getResources().getColor(
					R.color.word_color4));
			repayProgramText.setTextColor(getResources().getColor(
					R.color.word_red_color));
			recordText.setTextColor(getResources().getColor(R.color.word_color4));
			fileText.setTextColor(getResources().getColor(R.color.word_color4));
			transferRecordText.setTextColor(
					getResources().getColor(R.color.word_color4));
			legalInfoLine.setBackgroundColor(getResources().getColor(
					R.color.line_color3));
			repayProgramLine.setBackgroundColor(getResources().getColor(
					R.color.word_red_color));
			recordLine.setBackgroundColor(getResources().getColor(
					R.color.line_color3));
			fileLine.setBackgroundColor(getResources().getColor(
					R.color.line_color3));
			transferRecordLine.setBackgroundColor(
					getResources().getColor(R.color.line_color3));
			fileLayout.setVisibility(View.GONE);
			legalLayout.setVisibility(View.GONE);
			repayLayout.setVisibility(View.VISIBLE);
			recordLayout.setVisibility(View.GONE);
			break;
		// The legal tab only switches highlighting and visibility. Its grid is filled once from
		// the code-3 reply, and refreshLoginState decides whether the grid or a login prompt
		// shows.
		case R.id.legal_info:
			legalInfoText.setTextColor(getResources().getColor(
					R.color.word_red_color));
			repayProgramText.setTextColor(getResources().getColor(
					R.color.word_color4));
			repayRecordText.setTextColor(getResources().getColor(
					R.color.word_color4));
			recordText.setTextColor(getResources().getColor(R.color.word_color4));
			fileText.setTextColor(getResources().getColor(R.color.word_color4));
			transferRecordText.setTextColor(
					getResources().getColor(R.color.word_color4));
			legalInfoLine.setBackgroundColor(getResources().getColor(
					R.color.word_red_color));
			repayProgramLine.setBackgroundColor(getResources().getColor(
					R.color.line_color3));
			repayRecordLine.setBackgroundColor(getResources().getColor(
					R.color.line_color3));
			recordLine.setBackgroundColor(getResources().getColor(
					R.color.line_color3));
			fileLine.setBackgroundColor(getResources().getColor(
					R.color.line_color3));
			transferRecordLine.setBackgroundColor(
					getResources().getColor(R.color.line_color3));
			fileLayout.setVisibility(View.GONE);
			legalLayout.setVisibility(View.VISIBLE);
			repayLayout.setVisibility(View.GONE);
			repayRecordLayout.setVisibility(View.GONE);
			recordLayout.setVisibility(View.GONE);
			transferRecordLayout.setVisibility(View.GONE);
			break;
		// The file tab content is built by fillDetailSections; this case only makes it the visible
		// tab.
		case R.id.file:
			legalInfoText.setTextColor(getResources().getColor(
					R.color.word_color4));
			repayProgramText.setTextColor(getResources().getColor(
					R.color.word_color4));
			repayRecordText.setTextColor(getResources().getColor(
					R.color.word_color4));
			recordText.setTextColor(getResources().getColor(R.color.word_color4));
			fileText.setTextColor(getResources().getColor(R.color.word_red_color));
			transferRecordText.setTextColor(
					getResources().getColor(R.color.word_color4));
			legalInfoLine.setBackgroundColor(getResources().getColor(
					R.color.line_color3));
			repayProgramLine.setBackgroundColor(getResources().getColor(
					R.color.line_color3));
			repayRecordLine.setBackgroundColor(getResources().getColor(
					R.color.line_color3));
			recordLine.setBackgroundColor(getResources().getColor(
					R.color.line_color3));
			fileLine.setBackgroundColor(getResources().getColor(
					R.color.word_red_color));
			transferRecordLine.setBackgroundColor(
					getResources().getColor(R.color.line_color3));
			fileLayout.setVisibility(View.VISIBLE);
			legalLayout.setVisibility(View.GONE);
			repayLayout.setVisibility(View.GONE);
			repayRecordLayout.setVisibility(View.GONE);
			recordLayout.setVisibility(View.GONE);
			transferRecordLayout.setVisibility(View.GONE);
			break;
		// The info cells open different explanations by mode; the rate cell explains only in
		// normal mode, and this cell only in transfer mode.
		case R.id.amount_of_borrowing_layout:
			if (isDebtTransfer) {
				String info = getResources().getString(
						R.string.real_income_rate_info);
				showTextDialog(this, info);
			}
			break;
		case R.id.expected_rate_layout:
			if (!isDebtTransfer) {
				String info = getResources().getString(R.string.safe_type_info);
				showTextDialog(this, info);
			}
			break;
		case R.id.loan_period_layout:
			// In transfer mode the last four characters of the explanation are coloured blue as a
			// link cue; for a 30-character string the span covers indexes 26 to 30. Tapping
			// anywhere in the text opens the help page, titled with the current title bar text.
			if (isDebtTransfer) {

				String info = getResources().getString(
						R.string.remainTransPrice_info);
				SpannableString ss = new SpannableString(info);
				ss.setSpan(new ForegroundColorSpan(getResources().getColor(
						R.color.word_blue_color3)), getResources().getString(
						R.string.remainTransPrice_info).length() - 4,
						getResources().getString(R.string.remainTransPrice_info).length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				Intent intent = new Intent();
				intent.setClass(BorrowerDetailActivity.this,
						WebViewActivity.class);
				intent.putExtra("title", titleBar.titleTextView.getText().toString());
				intent.putExtra("url",
						"http://m.lending.example/helpFinancePhone.do?location=creditorValSure&isApp=1");
				showClickableTextDialog(this, ss, intent);
			} else {
				String info = getResources().getString(
						R.string.transfer_dealine);
				showTextDialog(this, info);
			}
			break;
		// Same clickable-explanation pattern as the loan-period cell, with a different help string
		// and page. In normal mode this cell does nothing.
		case R.id.replaymode_layout:
			if (isDebtTransfer) {
				String info = getResources().getString(
						R.string.remainTransValue_info);
				SpannableString ss = new SpannableString(info);
				ss.setSpan(new ForegroundColorSpan(getResources().getColor(
						R.color.word_blue_color3)), getResources().getString(
						R.string.remainTransValue_info).length() - 4,
						getResources().getString(R.string.remainTransValue_info).length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				Intent intent = new Intent();
				intent.setClass(BorrowerDetailActivity.this,
						WebViewActivity.class);
				intent.putExtra("title", titleBar.titleTextView.getText().toString());
				intent.putExtra("url",
						"http://m.lending.example/helpFinancePhone.do?location=creditorValCalculate&isApp=1");
				showClickableTextDialog(this, ss, intent);
			}
			break;
		// In normal mode this opens the guarantee help page directly. In transfer mode the cell
		// shows the next repayment date and the tap is ignored.
		case R.id.safe_type_layout:
			if (!isDebtTransfer) {
				Intent intent = new Intent();
				intent.setClass(this, WebViewActivity.class);
				intent.putExtra("title", getString(R.string.safe_type));
				intent.putExtra("url",
						"http://m.lending.example/helpSafePhone.do?location=gurantee&isApp=1");
				startActivity(intent);
			}

			break;

		default:
			break;
		}
	}

	/** 填充并显示出借记录数据 */
	public void showBidRecords(List<BidRecord> bidRecord) {
		bidTimeLayout.removeAllViews();
		bidderLayout.removeAllViews();
		bidAmountLayout.removeAllViews();
		for (int i = 0; i < bidRecord.size(); i++) {
			// 用三个LinearLayout分别加入借款时间、借款人、借款金额
			if (bidRecord.get(i).getPlanNo() != 0) {
				String investTime = bidRecord.get(i).getInvestTime();
				// Times longer than 10 characters keep characters 2 to 9 with dashes turned into
				// dots, so "yyyy-MM-dd hh:mm" becomes "yy.MM.dd". Shorter values only have their
				// dashes replaced.
				if (investTime.length() > 10) {
					investTime = bidRecord.get(i).getInvestTime()
							.substring(2, 10).replace("-", ".");
				} else {
					investTime = bidRecord.get(i).getInvestTime().replace("-",
							".");
				}
				bidTimeLayout.addView(createBidTimeItem(investTime, bidRecord
						.get(i).getPlanNo(), bidRecord.get(i).getPlanId()));
			} else {
				String investTime = bidRecord.get(i).getInvestTime();
				if (investTime.length() > 10) {
					investTime = bidRecord.get(i).getInvestTime()
							.substring(2, 10).replace("-", ".");
				} else {
					investTime = bidRecord.get(i).getInvestTime().replace("-",
							".");
				}
				bidTimeLayout.addView(createTextItem(investTime));
			}
			bidderLayout.addView(createTextItem(bidRecord.get(i).getUsername()));

			// Thousands commas are stripped before parsing. "20,000" becomes 20000, a whole
			// multiple of 10000, and goes through formatWithUnit; "12,500" becomes 12500 and goes
			// through formatWithSeparator.
			String amount = "";
			String[] ca = bidRecord.get(i).getInvestAmount().split(",");
			for (int j = 0; j < ca.length; j++) {
				amount += ca[j];
			}
			double testAmount = Double.parseDouble(amount);
			if (testAmount % 10000 == 0) {
				amount = MoneyFormatter.formatWithUnit(this, amount);

			} else {
				amount = MoneyFormatter.formatWithSeparator(amount);
			}

			bidAmountLayout.addView(createTextItem(amount));
		}

	}

	/** 填充并显示债权转让记录 */
    public void showTransferRecords(List<TransferRecord> transferRecords) {
        transferTimeLayout.removeAllViews();
        transferBuyersLayout.removeAllViews();
        transferAmountLayout.removeAllViews();
        
        for (int i = 0; i < transferRecords.size(); i++) {
           
                //处理转让时间
            String transTime = transferRecords.get(i).getTransTime();
            // Times longer than two characters lose their first two, so "yyyy-MM-dd" becomes
            // "yy.MM.dd". The amount column shows getTransDebtPrice exactly as received.
            if (transTime.length()>2) {
                transTime = transferRecords.get(i).getTransTime()
                        .substring(2, transTime.length()).replace("-", ".");
            } else {
                transTime = transferRecords.get(i).getTransTime().replace("-",
                        ".");
            }
            transferTimeLayout.addView(createTextItem(transTime));
            
            //处理转让购买者
            transferBuyersLayout.addView(createTextItem(transferRecords.get(i).getBuyerName()));
            
            //处理转让总额
           transferAmountLayout.addView(createTextItem(transferRecords.get(i).getTransDebtPrice()));
        }
        
    }
	
	/** 刷新登录状态 */
	public void refreshLoginState() {
		if (!TextUtils.isEmpty(PreferenceStore.getAccessToken())) {
			fileLoginOrRegister.setVisibility(View.GONE);
			legalLoginOrRegister.setVisibility(View.GONE);
			repayLoginOrRegister.setVisibility(View.GONE);
			repayRecordLoginOrRegister.setVisibility(View.GONE);
			recordLoginOrRegister.setVisibility(View.GONE);
			transferRecordLoginOrRegister.setVisibility(View.GONE);
			fileDetail.setVisibility(View.VISIBLE);
			legalDetail.setVisibility(View.VISIBLE);
		} else {
			fileDetail.setVisibility(View.GONE);
			legalDetail.setVisibility(View.GONE);
			fileLoginOrRegister.setVisibility(View.VISIBLE);
			legalLoginOrRegister.setVisibility(View.VISIBLE);
			repayLoginOrRegister.setVisibility(View.VISIBLE);
			repayRecordLoginOrRegister.setVisibility(View.VISIBLE);
			recordLoginOrRegister.setVisibility(View.VISIBLE);
			transferRecordLoginOrRegister.setVisibility(View.VISIBLE);
		}
		
	    // Called here so that the banner follows login changes noticed in onResume.
	    updateAwardRuleVisibility();
	}

	/**
	 * Fills the header, stat cells, bottom bar and tab set for a normal listing. It must run after
	 * the code-3 reply has set borrowDetail and borrowUser, because it reads both directly and
	 * through fillGuaranteeInfo.
	 */
	private void fillBorrowDetail() {
		borrowStatus = Integer.parseInt(borrowDetail.getBorrowStatus());
		amountText = "";
		// Commas are stripped, then splitAmount returns the number and the unit text in elements 0
		// and 1; the two go into borrowAmountText and tenThousandText.
		if (borrowDetail.getBorrowAmount() != null) {
			String[] ca = borrowDetail.getBorrowAmount().split(",");
			for (int i = 0; i < ca.length; i++) {
				amountText += ca[i];
			}
			String[] amountStrings = MoneyFormatter.splitAmount(amountText);
			amountText = amountStrings[0];
			amountUnit = amountStrings[1];
		}

		borrowTitle = borrowDetail.getBorrowTitle();
		annualRate = borrowDetail.getAnnualRate();
		deadline = borrowDetail.getDeadline();
		// The borrow way string chooses the title label. Way "7" also relabels the amount and
		// period cells; fillGuaranteeInfo relies on the same codes.
		if (borrowDetail.getBorrowWay().equals("4")) {
			borrowWayText = getResources().getString(R.string.borrowWay_real);
		} else if (borrowDetail.getBorrowWay().equals("3")) {
			borrowWayText = getResources().getString(R.string.borrowWay_trust);
		} else if (borrowDetail.getBorrowWay().equals("5")) {
			borrowWayText = getResources().getString(R.string.borrowWay_ensure);
		} else if (borrowDetail.getBorrowWay().equals("7")) {
			borrowWayText = getResources().getString(
					R.string.borrowWay_transform);
			amountOfBorrowingText.setText(getString(R.string.ransfer_amount));
			loanPeriodText.setText(getString(R.string.transfer_deadline));
		} else {
			borrowWayText = "";
		}

		wealthAwardText.setText(maxInvestUser + "(" + MoneyFormatter.formatAmount(maxInvestAmount) + getString(R.string.dollar) + ")");

		// Only status "2" has a progress value: schedules is parsed as a float and truncated, so
		// "37.8" gives 37. Any other status uses 0 and shows the last award user instead.
		if (borrowDetail.getBorrowStatus().equals("2")) {
			progress = (int) Float.parseFloat(borrowDetail.getSchedules());
			wealthAwardTitle.setText(getString(R.string.wealthy_award_candidate));
			perfectEndingAwardText.setText(getString(R.string.no_awardor));
		} else {
			progress = 0;
			perfectEndingAwardText.setText(lastAwardUser);

		}

		titleView.setTitleInfo(borrowWayText, borrowTitle, progress);

		expectedRateText.setText(annualRate);
		String unit = "";
		String deadlineText = "";
		// isDayThe "1" shows deadline with the month unit; "2" shows dayDeadline with the day
		// unit. Any other value leaves both texts empty.
		if (borrowDetail.getIsDayThe().equals("1")) {
			unit = getResources().getString(R.string.mouth);
			deadlineText = deadline;
		} else if (borrowDetail.getIsDayThe().equals("2")) {
			unit = getResources().getString(R.string.day);
			deadlineText = borrowDetail.getDayDeadline();
		}
		
		borrowPeriodText.setText(deadlineText);
		mouthOrDayText.setText(unit);
		borrowAmountText.setText(amountText);
		tenThousandText.setText(amountUnit);

		// Status 2 is the only state with a join button. Its click sends code 10, and a successful
		// reply opens the bidding screen. The button is enabled only while logged in; onResume
		// enables it again after a login.
		if (borrowStatus == 2) {
			// 可加入
			titleView.setSaleVisible(true, progress);

			bottomView.setSale_layoutVisible(true);
			bottomView.join_button
					.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							showLoadingDialog(BorrowerDetailActivity.this);

							detailRequest.cancelBorrow(10, borrowId);
						}
					});
			if (!TextUtils.isEmpty(PreferenceStore.getAccessToken())) {
				bottomView.setJoinIsClickable(true);
			} else {
				bottomView.setJoinIsClickable(false);
			}
			repayRecordTab.setVisibility(View.GONE);
			repayProgramTab.setVisibility(View.VISIBLE);
			// The remaining count is multiplied by 50: "40" gives "2000", which splitAmount then
			// splits into a value and a unit for the bottom bar.
			String amount = String.valueOf(Integer.parseInt(borrowDetail
					.getRemainNumbers()) * 50);
			String[] valueArray = MoneyFormatter.splitAmount(this, amount);
			amount = valueArray[0];

			bottomView.setSaleInfo(amount + "", valueArray[1],
					formatRemainTime(Long.valueOf(Long.parseLong(borrowDetail.getRemainTime()))), getResources()
							.getString(R.string.bid));
			// The countdown takes remainTime in seconds. When it ends, the detail is fetched again
			// with code 3 so the new status redraws the page; a zero or negative value just shows
			// a zero countdown.
			if (Long.parseLong(borrowDetail.getRemainTime()) > 0) {
				bottomView.startCountDown(Long.parseLong(borrowDetail.getRemainTime()), new Bottom_View.TimeUpListener() {

					@Override
					public void onTimeUp(boolean isSuccess) {
						showLoadingDialog(BorrowerDetailActivity.this);

						// 请求标的状态 2.是正常状态，3.满标
						detailRequest.updatePushSetting(3, borrowId, isPush);
					}
				});
			} else {
				bottomView.updateCountDown(Long.valueOf(0));
			}
		}
		// 已满标
		else if (borrowStatus == 3) {
			titleView.setSold_outVisible(true);
			bottomView.setBid_Full_LayoutVisible(true);
			repayRecordTab.setVisibility(View.GONE);
			repayProgramTab.setVisibility(View.VISIBLE);
		}
		// 还款中
		else if (borrowStatus == 4) {
			titleView.setRepayingVisible(true);
			bottomView.setRepaying_layoutVisible(true);
			repayProgramTab.setVisibility(View.GONE);
		}
		// 已还清
		else if (borrowStatus == 5) {
			titleView.setRepaiedVisible(true);
			bottomView.setRepaied_layoutVisible(true);
			repayProgramTab.setVisibility(View.GONE);
		}
		// 已撤回
		else if (borrowStatus == 6) {
			titleView.setHas_bidsVisible(true);
			repayProgramTab.setVisibility(View.GONE);
		}
		// 提前预发表
		else if (borrowStatus == 7) {

			titleView.setPre_saleVisible(true);
			// Both timestamps are server milliseconds, so a difference of 1,500,000 gives 1500
			// seconds. When that countdown ends, the detail is fetched again to pick up the new
			// status.
			long remainTime = (Long.parseLong(borrowDetail
					.getUpcomingTimeStamp()) - Long.parseLong(borrowDetail
					.getCurrentTime())) / 1000;
			if (remainTime > 0) {
				titleView.startCountdown(remainTime, new BorrowDetail_Title_View.CountdownListener() {

					@Override
					public void onStatusChanged(boolean ended) {
						showLoadingDialog(BorrowerDetailActivity.this);

						// 请求标的状态 2.是正常状态，3.满标
						detailRequest.updatePushSetting(3, borrowId, isPush);
					}
				});
			} else {
				titleView.setCountdownText("00", "00", "00");
			}

			bottomView.setPre_sale_layoutVisible(true);
			bottomView.setPreSaleTime(borrowDetail.getUpcomingTime());
			repayRecordTab.setVisibility(View.GONE);
			repayProgramTab.setVisibility(View.VISIBLE);
		}
		// 提前收款
		else if (borrowStatus == 8) {
			titleView.setPrepaymentVisible(true);
			bottomView.setRepaied_layoutVisible(true);
			repayProgramTab.setVisibility(View.GONE);
		}
		String safeType = "";

		// Guarantee types "0", "1" and "2" map to labels; any other value leaves the text empty.
		if ("0".equals(borrowDetail.getGuaranteeType())) {
			safeType = getResources().getString(R.string.principal_safe);
		} else if ("1".equals(borrowDetail.getGuaranteeType())) {
			safeType = getResources().getString(R.string.pi_safe);
		} else if ("2".equals(borrowDetail.getGuaranteeType())) {
			safeType = getResources().getString(R.string.no_safe);
		}
		// Stored on the launching intent so that the bidding screen, started from this same intent
		// after a code-10 reply, also receives it.
		intent.putExtra("safe", safeType);
		safeTypeText.setText(safeType);
		String repayType = "";
		// Payment mode "1" and "2" have their own labels; every other value falls back to the
		// custom label.
		if ("1".equals(borrowDetail.getPaymentMode())) {
			repayType = getResources().getString(R.string.repay_pi);
		} else if ("2".equals(borrowDetail.getPaymentMode())) {
			repayType = getResources().getString(R.string.repay_interest);
		} else {
			repayType = getResources().getString(R.string.custom_safe);
		}
		repayTypeText.setText(repayType);
		// The fee rate is stored as a fraction and shown as a percentage float, so "0.02" is
		// displayed as "2.0".
		float prepaymentFeeRate = Float.parseFloat(borrowDetail
				.getPrepaymentFeeRate()) * 100;

		advanceRepayRateText.setText(prepaymentFeeRate + "");

		fillGuaranteeInfo();

		updateAwardRuleVisibility();
	}

	/**
	 * Chooses the guarantor text, description and company line for the info page from the borrow
	 * way. Ways "4", "5" and "7" make the guarantor text tappable; any other way shows the
	 * borrower's username with " : ". Called by both fill methods, after borrowUser and
	 * guaranteeFullname are set.
	 */
	public void fillGuaranteeInfo() {
		String guaranteeText = "", guaranteeDesc = "";

		String guaranteeCompany = "";

		// The company line shows borrowInfo only when it is non-empty, and stays "" otherwise.
		if (!StringUtils.isEmpty(borrowDetail.getBorrowInfo())) {
			guaranteeCompany = borrowDetail.getBorrowInfo();
		}

		if (borrowDetail.getBorrowWay().equals("4")) {
			guaranteeText = getResources().getString(R.string.GuanQun);
			transferGroupInfo.guarantorText.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(BorrowerDetailActivity.this,
							FundCertificationActivity.class);
					startActivity(intent);
				}
			});
			guaranteeDesc = getResources()

			.getString(R.string.auth_description);

		} else if (borrowDetail.getBorrowWay().equals("5")) {
			// guaranteeFullname is read from the reply only for way "5"; if it is empty the
			// guarantor text stays "".
			if (StringUtils.isNotEmpty(guaranteeFullname)) {
				guaranteeText = guaranteeFullname;
			}
			guaranteeDesc = getResources().getString(R.string.borrow_ensure);

			transferGroupInfo.guarantorText.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(BorrowerDetailActivity.this,
							WebViewActivity.class);
					String url = ProtocolSend.getFinanceGuaranteeUrl();
					intent.putExtra("title", getString(R.string.GuanQun));
					intent.putExtra("url", url);
					startActivity(intent);
				}
			});
		} else if (borrowDetail.getBorrowWay().equals("7")) {
            
			// Way "7" also renames the file tab, in transfer and normal mode alike.
			fileText.setText(getString(R.string.borrow_details));
			guaranteeText = getString(R.string.GuanQun);
			guaranteeDesc = getResources().getString(
					R.string.transferring_guarantee);

			transferGroupInfo.guarantorText.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(BorrowerDetailActivity.this,
							WebViewActivity.class);
					String url = ProtocolSend.getFinanceGuaranteeUrl();
					intent.putExtra("title", getString(R.string.GuanQun));
					intent.putExtra("url", url);
					startActivity(intent);
				}
			});
		} else {
			guaranteeText = borrowUser.getUsername();
			guaranteeDesc = " : ";
		}

		
		transferGroupInfo.setInfo(guaranteeText, guaranteeDesc, guaranteeCompany);
	}

	/**
	 * Fills the page for a debt transfer. It needs both borrowDetail and debtTransferDetail from
	 * the code-3 reply. The upper stat cells come from the transfer record, while the original
	 * listing's figures go to the borrow page of the pager through setBorrowInfo.
	 */
	private void fillTransferDetail() {
		// 查看原借款
		transferGroupInfo.checkOriBorrowText.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				viewPager.setCurrentItem(0);
			}
		});
		
		borrowStatus = Integer.parseInt(borrowDetail.getBorrowStatus());

		titleView.setTransferVisible(true);
		if (borrowDetail.getBorrowWay().equals("4")) {
			borrowWayText = getResources().getString(R.string.borrowWay_real);
		} else if (borrowDetail.getBorrowWay().equals("3")) {
			borrowWayText = getResources().getString(R.string.borrowWay_trust);
		} else if (borrowDetail.getBorrowWay().equals("5")) {
			borrowWayText = getResources().getString(R.string.borrowWay_ensure);
		} else if (borrowDetail.getBorrowWay().equals("7")) {
			borrowWayText = getResources().getString(
					R.string.borrowWay_transform);
			transferGroupBorrow.setTransferTexts();
		} else {
			borrowWayText = "";
		}

		// 进度 = 已售份数 / 总份数
		int total = Integer.parseInt(debtTransferDetail.getSliceNum());
		// total comes from getSliceNum and must be non-zero for the progress division below.
		int remains = Integer.parseInt(debtTransferDetail.getRemainSlice());
		// Integer arithmetic: 200 slices with 50 remaining gives 150 * 100 / 200 = 75.
		progress = (total - remains) * 100 / total;
		titleView.setTitleInfo(borrowWayText, debtTransferDetail.getBorrowTitle(),
				progress);

		amountOfBorrowingText.setText(getResources().getString(
				R.string.real_income_rate));
		tenThousandText.setText("%");
		borrowAmountText.setText(MoneyFormatter.formatCents(debtTransferDetail.getRealRate()));
		annualRateText.setText(getResources().getString(
				R.string.remain_deadline));
		unitText.setText(getResources().getString(R.string.day));
		expectedRateText.setText(debtTransferDetail.getKeepDays());
		loanPeriodText.setText(getResources().getString(R.string.transPrice));
		mouthOrDayText.setText(getResources().getString(
                R.string.dollar));
		// The price is rounded half-up to two decimals, and String.valueOf drops trailing zeros,
		// so 99.456 becomes "99.46" and 100.50 becomes "100.5". This rounded value is what the buy
		// request sends.
		double sliceValue = Double.parseDouble(debtTransferDetail
				.getTransPrice());
		BigDecimal b = new BigDecimal(sliceValue);
		debtSliceValue = String.valueOf(b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());

		// The cell shows the raw transPrice string, while the rounded debtSliceValue is used only
		// for buying.
		borrowPeriodText.setText(debtTransferDetail.getTransPrice());
		replaymodeText
				.setText(getResources().getString(R.string.remainTransPrice));
		repayTypeUnitText.setText(getResources().getString(
                R.string.dollar));

		// The per-slice value is rounded the same way and shown in sliceValueText, which replaces
		// the repayment-type text for transfers.
		double price = Double
				.parseDouble(debtTransferDetail.getDebtSliceValue());

		b = new BigDecimal(price);
		sliceValue = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

		String priceStr = String.valueOf(sliceValue);

		repayTypeText.setVisibility(View.GONE);
		sliceValueText.setVisibility(View.VISIBLE);
		sliceValueText.setText(priceStr);
		replaymodeInfo.setVisibility(View.VISIBLE);
		preRepayFeeText
				.setText(getResources().getString(R.string.will_get_pi));
		preRepayUnitText.setText(R.string.dollar_each);
		// The prepayment-fee and guarantee cells are reused to show due slices and the next
		// repayment date.
		advanceRepayRateText.setText(debtTransferDetail.getDueinSlice());
		safeTypeDescText.setText(getResources().getString(
				R.string.next_repay_data));
		safeTypeInfo.setVisibility(View.GONE);
		safeTypeText.setText(debtTransferDetail.getNextRepayDate());

		// These values describe the original listing. They are computed the same way as in
		// fillBorrowDetail, but go to the pager's borrow page, not to the header.
		amountText = "";
		if (borrowDetail.getBorrowAmount() != null) {
			String[] ca = borrowDetail.getBorrowAmount().split(",");
			for (int i = 0; i < ca.length; i++) {
				amountText += ca[i];
			}
			String[] amountStrings = MoneyFormatter.splitAmount(this, amountText);
			amountText = amountStrings[0];
			amountUnit = amountStrings[1];
		}
		annualRate = borrowDetail.getAnnualRate();
		String unit = "";
		String deadlineText = "";
		if (borrowDetail.getIsDayThe().equals("1")) {
			unit = getResources().getString(R.string.mouth);
			deadlineText = borrowDetail.getDeadline();
		} else if (borrowDetail.getIsDayThe().equals("2")) {
			unit = getResources().getString(R.string.day);
			deadlineText = borrowDetail.getDayDeadline();
		}
		String repayType = "";
		if ("1".equals(borrowDetail.getPaymentMode())) {
			repayType = getResources().getString(R.string.repay_pi);
		} else if ("2".equals(borrowDetail.getPaymentMode())) {
			repayType = getResources().getString(R.string.repay_interest);
		} else {
			repayType = getResources().getString(R.string.custom_safe);
		}
		float prepaymentFeeRate = Float.parseFloat(borrowDetail
				.getPrepaymentFeeRate()) * 100;

		String safeType = "";
		if ("0".equals(borrowDetail.getGuaranteeType())) {
			safeType = getResources().getString(R.string.principal_safe);
		} else if ("1".equals(borrowDetail.getGuaranteeType())) {
			safeType = getResources().getString(R.string.pi_safe);
		} else if ("2".equals(borrowDetail.getGuaranteeType())) {
			safeType = getResources().getString(R.string.no_safe);
		}

		transferGroupBorrow.setBorrowInfo(amountText, annualRate, deadlineText, unit,
				repayType, prepaymentFeeRate + "", safeType);

		fillGuaranteeInfo();

		// A transfer shows repayment records and transfer records, and hides the plan and
		// bid-record tabs.
		repayProgramTab.setVisibility(View.GONE);
		repayRecordTab.setVisibility(View.VISIBLE);
		recordTab.setVisibility(View.GONE);
		transferRecordTab.setVisibility(View.VISIBLE);
		bottomView.setTransfer_layoutVisible(true);
		// Buying sends code 11 with the transfer id and the rounded slice value. A successful
		// reply opens the purchase screen.
		bottomView.buy_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showLoadingDialog(BorrowerDetailActivity.this);

				detailRequest.submitTransfer(11, debtTransferDetail.getId(),
						debtSliceValue);

			}
		});
		// Buying is allowed only while logged in and not isGrey; a grey user gets disableBuy
		// instead of a clickable button.
		if (!TextUtils.isEmpty(PreferenceStore.getAccessToken())) {
			if (isGrey) {
				bottomView.disableBuy();
			} else {
				bottomView.setBuyIsClickable(true);
			}
		} else {
			bottomView.setBuyIsClickable(false);
		}

	}

	/**
	 * The banner needs a logged-in user and status 2. The first eligible call writes "1" to the
	 * preference key and shows it; every later call finds the key set and hides it. So it is shown
	 * only once, at whichever call comes first: refreshLoginState or a fill method.
	 */
	public void updateAwardRuleVisibility() {
		if (TextUtils.isEmpty(PreferenceStore.getAccessToken()) || borrowStatus != 2) {
			awardRuleLayout.setVisibility(View.GONE);
			return;
		}

		if (PreferenceStore.getValue("arrow_rule_guids") == null || PreferenceStore.getValue("arrow_rule_guids").equals("")) {
		    PreferenceStore.putValue("arrow_rule_guids", "1");
		    awardRuleLayout.setVisibility(View.VISIBLE);
		} else {
			awardRuleLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Splits a seconds count into days, hours, minutes and seconds, each followed by its unit
	 * string. For example, 90061 gives 1501 minutes and 1 second, then 25 hours and 1 minute, then
	 * 1 day and 1 hour, which prints as 1 day 1 hour 1 minute 1 second.
	 */
	public String formatRemainTime(Long time) {
		int seconds, minute, hours, day;
		seconds = time.intValue();

		minute = 0;
		hours = 0;
		day = 0;

		if (seconds > 60) {
			minute = seconds / 60;

			seconds = seconds % 60;
		}
		if (minute > 60) {
			hours = minute / 60;

			minute = minute % 60;
		}
		if (hours >= 24) {
			day = hours / 24;
			hours = hours % 24;
		}
		StringBuffer sb = new StringBuffer();
		sb.append(day);
		sb.append(getResources().getString(R.string.day));
		sb.append(hours);
		sb.append(getResources().getString(R.string.hour));
		sb.append(minute);
		sb.append(getResources().getString(R.string.minute));
		sb.append(seconds);
		sb.append(getResources().getString(R.string.second));

		return sb.toString();
	}

	/** 填充资料法律、资金用途、车辆信息、征信情况等（多个HideAble_View对象） */
	private void fillDetailSections() {
		fileDetail.removeAllViews();

		View borrowerInfoDetail = buildBorrowerInfoView();
		if (borrowerInfoDetail != null) {
			HideAble_View hideAble_View = new HideAble_View(this);
			hideAble_View.setTitleText(getString(R.string.person_info));
			hideAble_View.setView(borrowerInfoDetail);
			if (fileDetail.getChildCount() == 0) {

				hideAble_View.toggle();
			}
			fileDetail.addView(hideAble_View);
		}

		HideAble_View hideAble_View = new HideAble_View(this);
		// addImageGrid returns whether it added anything. It receives both the group thumbnails
		// and the full image list, so a thumbnail's count can point into the full list.
		if (hideAble_View.addImageGrid(getString(R.string.relevant_file),
				materialFirstImages, titleImages)) {
			fileDetail.addView(hideAble_View.getLayout());
			hideAble_View.toggle();
		}

		// Each text section is added only when addTitleContents accepts the data, so a section can
		// be absent.
		ArrayList<TitleContent> moneyUseInfo = new ArrayList<TitleContent>();
		moneyUseInfo.add(new TitleContent(
				getString(R.string.moneyPurposes), borrowDetail
						.getMoneyPurposes()));
		moneyUseInfo.add(new TitleContent(
				getString(R.string.repaymentStem), borrowDetail
						.getRepaymentStem()));

		addDetailSection(moneyUseInfo);

		ArrayList<TitleContent> businessInfo = new ArrayList<TitleContent>();
		businessInfo.add(new TitleContent(
				getString(R.string.businessDetail), borrowDetail
						.getBusinessDetail()));
		businessInfo.add(new TitleContent(
				getString(R.string.businessScope), borrowDetail
						.getBusinessScope()));
		businessInfo.add(new TitleContent(
				getString(R.string.businessSituation), borrowDetail
						.getBusinessSituation()));
		addDetailSection(businessInfo);

		ArrayList<TitleContent> assetInfo = new ArrayList<TitleContent>();
		assetInfo.add(new TitleContent(getString(R.string.assets),
				borrowDetail.getAssets()));
		addDetailSection(assetInfo);

	}

	/**
	 * Adds one row for each non-empty borrower field. Only the nickname row carries a status
	 * badge, with the credit level computed from the integer credit value.
	 */
	public View buildBorrowerInfoView() {
		LinearLayout borrowerInfoLayout = new LinearLayout(this);
		borrowerInfoLayout.setOrientation(LinearLayout.VERTICAL);
		borrowerInfoLayout.removeAllViews();

		View view = null;
		if (StringUtils.isNotEmpty(borrowUser.getUsername())) {
			view = createInfoItem(

					getResources().getString(R.string.nick_name),

					borrowUser.getUsername(), true, StringUtils.getCreditLevel(Integer
							.parseInt(borrowUser.getCredit())));
			borrowerInfoLayout.addView(view);
		}

		if (StringUtils.isNotEmpty(borrowUser.getAge())) {
			view = createInfoItem(
					getResources().getString(R.string.age),
					borrowUser.getAge(), false, "");
			borrowerInfoLayout.addView(view);
		}
		if (StringUtils.isNotEmpty(borrowUser.getMaritalStatus())) {
			view = createInfoItem(
					getResources().getString(R.string.maritalStatus),
					borrowUser.getMaritalStatus(), false, "");
			borrowerInfoLayout.addView(view);
		}

		// House and car rows are skipped when the value equals the no_has string. Otherwise the
		// row reads value, label, "|", loan value and loan label.
		if (StringUtils.isNotEmpty(borrowUser.getHasHourse())
				&& !borrowUser.getHasHourse().equals(
						getResources().getString(R.string.no_has))) {

			view = createInfoItem(
					getResources().getString(R.string.hasHourse),
					borrowUser.getHasHourse()
							+ getResources().getString(R.string.hasHourse)
							+ "|"
							+ borrowUser.getHasHousrseLoan()
							+ getResources().getString(R.string.HourseLoan),
					false, "");
			borrowerInfoLayout.addView(view);
		}

		if (StringUtils.isNotEmpty(borrowUser.getHasCar())
				&& !borrowUser.getHasCar().equals(
						getResources().getString(R.string.no_has))) {
			// 买车
			view = createInfoItem(
					getResources().getString(R.string.hasCar),
					borrowUser.getHasCar()
							+ getResources().getString(R.string.hasCar)
							+ "|"
							+ borrowUser.getHasCarLoan()
							+ getResources().getString(R.string.CarLoan),
					false, "");
			borrowerInfoLayout.addView(view);
		}

		if (StringUtils.isNotEmpty(borrowUser.getCompanyLine())) {

			view = createInfoItem(
					getResources().getString(R.string.companyLine),
					borrowUser.getCompanyLine(), false, "");
			borrowerInfoLayout.addView(view);
		}

		if (StringUtils.isNotEmpty(borrowUser.getCompanyScale())) {
			view = createInfoItem(
					getResources().getString(R.string.companyScale),
					borrowUser.getCompanyScale(), false, "");
			borrowerInfoLayout.addView(view);
		}

		if (StringUtils.isNotEmpty(borrowUser.getWorkCity())) {
			view = createInfoItem(
					getResources().getString(R.string.workCity),
					borrowUser.getWorkCity(), false, "");
			borrowerInfoLayout.addView(view);
		}

		if (StringUtils.isNotEmpty(borrowUser.getJob())) {
			view = createInfoItem(
					getResources().getString(R.string.job),
					borrowUser.getJob(), false, "");
			borrowerInfoLayout.addView(view);
		}
		
		if (StringUtils.isNotEmpty(borrowUser.getMonthlyIncome())) {
			view = createInfoItem(
					getResources().getString(R.string.monthlyIncome),
					borrowUser.getMonthlyIncome(), false, "");
			borrowerInfoLayout.addView(view);

		}
		// The last row created is made focusable.
		view.setFocusable(true);
		view.setFocusableInTouchMode(true);
		return borrowerInfoLayout;

	}

	/**
	 * Wraps the title/content pairs in a collapsible section. It is expanded only if it is the
	 * first child of fileDetail, so exactly one section starts open.
	 */
	private void addDetailSection(ArrayList<TitleContent> data) {
		HideAble_View hideAble_View = new HideAble_View(this);
		if (hideAble_View.addTitleContents(data)) {
			if (fileDetail.getChildCount() == 0) {
				hideAble_View.toggle();
			}
			fileDetail.addView(hideAble_View.getLayout());
		}
	}

	/**
	 * 填充已认证项目
	 */
	private void fillLegalGrid() {

		List<Map<String, String>> gridItem = new ArrayList<Map<String, String>>();
		int number = 0;
		for (int i = 0; i < userCertifications.size(); i++) {
			if (userCertifications.get(i).getAuditStatus() == 3) {
				number++;
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("content", userCertifications.get(i).getName());
				map.put("gq_Text", "");
				gridItem.add(map);
			}

		}
		// A transparent selector removes the grid's press highlight.
		legalDetail.setSelector(new ColorDrawable(Color.TRANSPARENT));
		SimpleAdapter adapter = new SimpleAdapter(this, gridItem,
				R.layout.legal_info_item, new String[] { "content", "gq_Text" },
				new int[] { R.id.content, R.id.gq_Text });
		legalDetail.setAdapter(adapter);

	}

	/**
	 * Inflates one label/value row. When isShowStatus is set, the badge text is set first, because
	 * applyCreditColor reads the colour key back from the view's text.
	 */
	private View createInfoItem(String title, String content,
			boolean isShowStatus, String statusContent) {
		View itemView = LayoutInflater.from(this).inflate(
				R.layout.borrow_detail_list_item, null);
		((TextView) itemView.findViewById(R.id.title)).setText(title);
		((TextView) itemView.findViewById(R.id.content)).setText(content);
		TextView statusView = (TextView) itemView.findViewById(R.id.vip_status);
		if (isShowStatus) {
			statusView.setText(statusContent);
			applyCreditColor(statusView);
			statusView.setVisibility(View.VISIBLE);
		} else {
			statusView.setVisibility(View.GONE);
		}

		return itemView;
	}

	/** 设置信用状态文字颜色 */

	public void applyCreditColor(TextView view) {
		String creditString = view.getText().toString();
		if (creditString.equals("AA")) {
			view.setTextColor(getResources().getColor(R.color.credit_AA_color));
		} else if (creditString.equals("A")) {
			view.setTextColor(getResources().getColor(R.color.credit_A_color));
		} else if (creditString.equals("B")) {
			view.setTextColor(getResources().getColor(R.color.credit_B_color));
		} else if (creditString.equals("C")) {
			view.setTextColor(getResources().getColor(R.color.credit_C_color));
		} else if (creditString.equals("D")) {
			view.setTextColor(getResources().getColor(R.color.credit_D_color));
		} else if (creditString.equals("E")) {
			view.setTextColor(getResources().getColor(R.color.credit_E_color));
		} else if (creditString.equals("HR")) {
			view.setTextColor(getResources().getColor(R.color.credit_HR_color));
		}
	}

	/** 页面恢复 */
	@Override
	protected void onResume() {
		super.onResume();
		// 重新确认登录状态
		if (!TextUtils.isEmpty(PreferenceStore.getAccessToken())) {
			if (showRepayProgram) {
				if (repaymentPlans.size() == 0) {

					if (loadingDialog != null) {
						if (!loadingDialog.isShowing()) {
							loadingDialog.show();
						}

					} else {
						showLoadingDialog(this);
					}

					// The first-load flag is cleared here too, so a later tab click does not send
					// the same request a second time.
					firstRepayProgramLoad = false;
					if (borrowDetail != null) {
						detailRequest.loadBorrowPayments(6, borrowId, borrowDetail
								.getPaymentMode(), borrowDetail
								.getBorrowStatus(), "1", "12");
					}

				}
			} else if (showRepayRecord) {
				if (repaymentRecords.size() == 0) {
					if (loadingDialog != null) {
						if (!loadingDialog.isShowing()) {
							loadingDialog.show();
						}

					} else {
						showLoadingDialog(this);
					}
					firstRepayRecordLoad = false;
					if (borrowDetail != null) {
						detailRequest.loadPaymentRecords(7, borrowId, borrowDetail
								.getPaymentMode(), borrowDetail
								.getBorrowStatus(), "1", "12");
					}

				}
			} else if (showRecord) {

				if (bidPageIndex == 0) {
					if (loadingDialog != null) {
						if (!loadingDialog.isShowing()) {
							loadingDialog.show();
						}

					} else {
						showLoadingDialog(this);
					}
					bidPageIndex = 1;
					detailRequest.loadRepayDetail(8, borrowId,
							bidPageIndex + "", "12");
				}
			}else if (showTransferRecord) {
                
                if (transferPageIndex == 0) {
                    if (loadingDialog != null) {
                        if (!loadingDialog.isShowing()) {
                            loadingDialog.show();
                        }

                    } else {
                        showLoadingDialog(this);
                    }
                    transferPageIndex = 1;
                    detailRequest.loadInvestRecords(12, debtTransferDetail.getId(), transferPageIndex + "", "10");
                }
            }

			refreshLoginState();
			// Login may have just happened, so join and buy are enabled again here once their data
			// is loaded. A grey user stays blocked.
			if (borrowDetail != null && borrowStatus == 2 && !isDebtTransfer) {
				bottomView.setJoinIsClickable(true);
			}
			if (debtTransferDetail != null && isDebtTransfer) {
				if (isGrey) {
					bottomView.disableBuy();
				} else {
					bottomView.setBuyIsClickable(true);
				}
			}

		}
	}

	// 成功返回结果填充页面用
	@Override
	public <T> void onReturnSucceedResult(int requestCode,
			ApiResponse<T> response) {
		// Code 3 is the detail reply. Its "data" field holds a JSON string that is parsed a second
		// time, and it carries the detail, the borrower, the certifications, the images, the award
		// data and, for transfers, the transfer map.
		if (requestCode == 3) {
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}

			JSONObject jsonObject = response.getJson();

			try {
				String dataString = jsonObject.getString("data");

				JSONObject jsonObject2 = new JSONObject(dataString);
				String data = jsonObject2.getString("borrowDetail");
				Gson gson = new Gson();
				borrowDetail = gson.fromJson(data, BorrowDetail.class);
				data = jsonObject2.getString("borrowUserMap");
				borrowUser = gson.fromJson(data, BorrowUser.class);
				data = jsonObject2.getString("UserCertification");
				userCertifications = gson.fromJson(data,
						new TypeToken<List<UserCertification>>() {
						}.getType());
				// guaranteeFullname is read only for way "5", which is the only branch of
				// fillGuaranteeInfo that uses it.
				if (borrowDetail.getBorrowWay().equals("5")) {
					guaranteeFullname = jsonObject2
							.getString("guaranteeFullname");
				}
				JSONArray jsonArray = jsonObject2.getJSONArray("materialList");
				int length = jsonArray.length();
				int firstIndex = 0;
				// Both image lists are cleared first because countdown endings fetch the detail
				// again and this code runs once more.
				this.materialFirstImages.clear();
				this.titleImages.clear();
				for (int i = 0; i < length; i++) {
					ArrayList<TitleImage> images = gson.fromJson(jsonArray.get(i).toString(),
							new TypeToken<ArrayList<TitleImage>>() {
							}.getType());
					// 每组资料取第一张，并记录它在全部图片中的下标
					TitleImage t=images.get(0);
					t.setCount(firstIndex);
					this.materialFirstImages.add(t);
					this.titleImages.addAll(images);
					// Each group's first image records where that group starts in titleImages.
					// Groups of 3, 2 and 4 images get counts 0, 3 and 5, and titleImages ends with
					// 9 entries. Every group must contain at least one image.
					firstIndex+=images.size();
				}
				
				// Award data exists only for normal listings. A tenderAward other than "2", or a
				// missing max-invest map, hides the award layout.
				if (!isDebtTransfer) {
                  
					String tenderAward = jsonObject2.getString("tenderAward");
					if ("2".equals(tenderAward)) {
                      
						String investAmountMax = jsonObject2
								.getString("investAmountMaxMap");
						if (StringUtils.isNotEmpty(investAmountMax)
								&& !"null".equals(investAmountMax)) {
							JSONObject investObject = new JSONObject(
									investAmountMax);
							maxInvestUser = investObject.getString("username");
							maxInvestAmount = investObject
									.getString("investAmount");

							String lastAwardUserTem = jsonObject2
									.getString("investLastMap");
							if (StringUtils.isNotEmpty(lastAwardUserTem)
									&& !"null".equals(lastAwardUserTem)) {
								JSONObject lastAwardUserObject = new JSONObject(lastAwardUserTem);
								lastAwardUser = lastAwardUserObject.getString("username");
							} else {
							
								lastAwardUser = getResources().getString(
										R.string.no_awardor);
							}

						} else {
							awardLayout.setVisibility(View.GONE);
						}
					} else {
						awardLayout.setVisibility(View.GONE);
					}
				}

				if (isDebtTransfer) {
					data = jsonObject2.getString("transferDebtMap");
					debtTransferDetail = gson.fromJson(data,
							DebtTransferDetail.class);
					// Later requests and links must use the underlying borrow id, so it replaces
					// the id taken from the intent before the fill runs.
					borrowId = debtTransferDetail.getBorrowId();
					fillTransferDetail();
				} else {
					fillBorrowDetail();
				}

				// 填充页面

				fillDetailSections();
				fillLegalGrid();

				if (borrowStatus == 3 && !isDebtTransfer) {
					String returnCount = jsonObject2.getString("count");
					bottomView.setBidFullCount(returnCount);
				}
				// For a repaying transfer the bar shows sold and remaining slices: 200 total with
				// 50 remaining gives "150" and "50". A normal listing passes hasPI and hasSum from
				// the reply, in that order.
				if (borrowStatus == 4) {
                    //债权转让已回款份数
					if (isDebtTransfer) {

						int total = Integer.parseInt(debtTransferDetail
								.getSliceNum());
						int remains = Integer.parseInt(debtTransferDetail
								.getRemainSlice());
						bottomView.setRepayingInfo(
								(total - remains) + "", remains + "");
						titleView.setTransferDate(debtTransferDetail.getUsername());
					} else {
                        //投借款标已回款份数
						String hasSum = jsonObject2.getString("hasSum");
						String hasPI = jsonObject2.getString("hasPI");
						bottomView.setRepayingInfo(hasPI, hasSum);
					}
				} else if ((borrowStatus == 5 || borrowStatus == 8)
						&& !isDebtTransfer) {
					String hasSum = jsonObject2.getString("hasSum");
					String hasPI = jsonObject2.getString("hasPI");
					bottomView.setRepaiedInfo(hasPI, hasSum);
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}

		} else if (requestCode == 6) {
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}

			JSONObject jsonObject = response.getJson();
			String data;
			try {
				data = jsonObject.getString("data");
				Gson gson = new Gson();
				// Repayment参数化类

				Type fromJson = new TypeToken<List<ReplaymentPlan>>() {
				}.getType();
				repaymentPlans.clear();
				periodsLayout.removeAllViews();
				repayTimeLayout.removeAllViews();
				repayTypeLayout.removeAllViews();
				repayAmountLayout.removeAllViews();
				repaymentPlans = gson.fromJson(data, fromJson);
				for (int i = 0; i < repaymentPlans.size(); i++) {

					periodsLayout.addView(createTextItem(repaymentPlans.get(i)
							.getRepayPeriod()));
					// Only way "7" shows real repayment dates, trimmed of two characters with
					// dashes turned into dots; other ways put the same fixed label in every time
					// cell.
					if (borrowDetail.getBorrowWay().equals("7")) {
						if (repaymentPlans.get(i).getRepayDate().length() > 2) {

							String countTime = repaymentPlans.get(i)
									.getRepayDate()
									.substring(
											2,
											repaymentPlans.get(i).getRepayDate()
													.length()).replace("-", ".");
							repayTimeLayout.addView(createTextItem(countTime));
						} else {
							String countTime = repaymentPlans.get(i)
									.getRepayDate().replace("-", ".");
							repayTimeLayout.addView(createTextItem(countTime));
						}

					} else {
						repayTimeLayout
								.addView(createTextItem(getResources()
										.getString(
												R.string.repaymentPlan_time)));
					}

					// Repay types 1, 2 and 3 map to the interest, principal and
					// principal-plus-interest labels.
					if (repaymentPlans.get(i).getRepayType() == 1) {
						repayTypeLayout.addView(createTextItem(getResources()
								.getString(R.string.interest)));
					} else if (repaymentPlans.get(i).getRepayType() == 2) {
						repayTypeLayout
								.addView(createTextItem(getResources()
										.getString(R.string.principal_safe)));
					} else if (repaymentPlans.get(i).getRepayType() == 3) {
						repayTypeLayout.addView(createTextItem(getResources()
								.getString(R.string.pi_safe)));
					}
					repayAmountLayout.addView(createTextItem(MoneyFormatter
							.formatWithSeparator(String.valueOf(repaymentPlans.get(i)
									.getTotalPay()))));
				}
				// The detail area is shown even for an empty list, and the "no plan" text makes
				// clear why it is empty.
				if (repaymentPlans.size() == 0) {
					noRepayPlan.setVisibility(View.VISIBLE);
				} else {
					noRepayPlan.setVisibility(View.GONE);
				}

				repayDetail.setVisibility(View.VISIBLE);

			} catch (JSONException e) {

				noRepayPlan.setVisibility(View.VISIBLE);
				repayDetail.setVisibility(View.GONE);
				e.printStackTrace();
			}

		} else if (requestCode == 7) {
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}

			JSONObject jsonObject = response.getJson();
			String data;
			try {
				data = jsonObject.getString("data");
				Gson gson = new Gson();
				// Repayment参数化类
				Type fromJson = new TypeToken<List<ReplaymentRecord>>() {
				}.getType();
				repaymentRecords.clear();
				hasRepayTimeLayout.removeAllViews();
				repayStatusLayout.removeAllViews();
				repayPiLayout.removeAllViews();
				repaymentRecords = gson.fromJson(data, fromJson);
				for (int i = 0; i < repaymentRecords.size(); i++) {
					String time = repaymentRecords.get(i).getRepayDate();
					if (time.length() > 2) {

						hasRepayTimeLayout.addView(createTextItem(time
								.substring(2, time.length())));
					} else {
						hasRepayTimeLayout.addView(createTextItem(time));
					}

					if (repaymentRecords.get(i).getRepayStatus() == 1) {
						repayStatusLayout.addView(createTextItem(getResources()
								.getString(R.string.un_paid)));
					} else if (repaymentRecords.get(i).getRepayStatus() == 2) {
						repayStatusLayout.addView(createTextItem(getResources()
								.getString(R.string.has_paid)));
					} else if (repaymentRecords.get(i).getRepayStatus() == 3) {
						repayStatusLayout
								.addView(createTextItem(getResources()
										.getString(
												R.string.overdue_payment_hasAdvances)));
					} else if (repaymentRecords.get(i).getRepayStatus() == 4) {
						repayStatusLayout.addView(createTextItem(getResources()
								.getString(R.string.overdue_payment)));
					} else if (repaymentRecords.get(i).getRepayStatus() == 5) {
						repayStatusLayout.addView(createTextItem(getResources()
								.getString(R.string.has_prepayment)));
					}
					repayPiLayout.addView(createTextItem(MoneyFormatter
							.formatWithSeparator(String.valueOf(repaymentRecords.get(i)
									.getForPI()))));
				}
				if (repaymentRecords.size() == 0) {
					noRepayRecord.setVisibility(View.VISIBLE);
				} else {
					noRepayRecord.setVisibility(View.GONE);
				}
				repayRecordDetail.setVisibility(View.VISIBLE);

			} catch (JSONException e) {

				noRepayRecord.setVisibility(View.VISIBLE);
				repayRecordDetail.setVisibility(View.GONE);
				e.printStackTrace();
			}

		} else if (requestCode == 8) {

			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}

			JSONObject jsonObject = response.getJson();
			String data;
			try {
				data = jsonObject.getString("data");
				JSONObject jsonObject2 = new JSONObject(data);
				String historyString = jsonObject2.getString("history");
				Gson gson = new Gson();
				// BidRecord参数化类
				Type fromJson = new TypeToken<List<BidRecord>>() {
				}.getType();
				List<BidRecord> bidRecord = gson.fromJson(historyString,
						fromJson);
				if (bidRecord != null) {
					if (bidRecordPages.get(String.valueOf(bidPageIndex)) == null) {
						bidRecordPages
								.put(String.valueOf(bidPageIndex), bidRecord);
					}
					showBidRecords(bidRecord);

					String count = jsonObject2.getString("count");
					bidPageCount = Integer.parseInt(count);
					// The pager row and its "page/total" text appear only when there is more than
					// one page, for example "2/3".
					if (bidPageCount > 1) {
						bidRecordMore.setVisibility(View.VISIBLE);
						pageTextView.setText(bidPageIndex + "/" + bidPageCount);
					} else {
						bidRecordMore.setVisibility(View.GONE);
					}
					if (bidRecord.size() == 0) {
						noBidRecord.setVisibility(View.VISIBLE);
						recordDetail.setVisibility(View.GONE);
					} else {
						noBidRecord.setVisibility(View.GONE);
						recordDetail.setVisibility(View.VISIBLE);
					}
				} else {
					noBidRecord.setVisibility(View.VISIBLE);
					recordDetail.setVisibility(View.GONE);
					bidRecordMore.setVisibility(View.GONE);
				}

			} catch (JSONException e) {

				noBidRecord.setVisibility(View.VISIBLE);
				recordDetail.setVisibility(View.GONE);
				bidRecordMore.setVisibility(View.GONE);
				e.printStackTrace();
			}

		} else if (requestCode == 10) {
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}

			intent.setClass(BorrowerDetailActivity.this, BiddingActivity.class);
			intent.putExtra("id", borrowId);
			intent.putExtra("title", borrowTitle);
			intent.putExtra("annualRate", annualRate);
			intent.putExtra("deadline", deadline);
			intent.putExtra("dayDeadline", borrowDetail.getDayDeadline());
			intent.putExtra("isDayThe", borrowDetail.getIsDayThe());
			intent.putExtra("progress", progress);
			intent.putExtra("borrowWay", borrowDetail.getBorrowWay());
			intent.putExtra("payOffDate", borrowDetail.getPayOffDate());

			// Same multiplication by 50 as the bottom bar, but passed as an int.
			int leftAmount = Integer.parseInt(borrowDetail.getRemainNumbers()) * 50;
			intent.putExtra("leftAmount", leftAmount);
			if (StringUtils.isNotEmpty(borrowDetail.getGuarantor())) {
				intent.putExtra("guarantor", borrowDetail.getGuarantor());
			}

			intent.putExtra("slicePrice", borrowDetail.getSlicePrice());

			startActivity(intent);

		} else if (requestCode == 11) {
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}

			intent.setClass(BorrowerDetailActivity.this,
					BuyTransferDebtActivity.class);
			intent.putExtra("id", debtTransferDetail.getId());

			intent.putExtra("annualRate", MoneyFormatter.formatCents(debtTransferDetail.getRealRate()));
			intent.putExtra("title", debtTransferDetail.getBorrowTitle());
			intent.putExtra("deadline", debtTransferDetail.getKeepDays());
			intent.putExtra("borrowWay", borrowDetail.getBorrowWay());
			intent.putExtra("transPrice", debtTransferDetail.getTransPrice());
			intent.putExtra("debtSliceValue", debtSliceValue);
			intent.putExtra("remainSlice", debtTransferDetail.getRemainSlice());
			intent.putExtra("progress", progress);

			startActivity(intent);

		} else if (requestCode == 12) {

            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }

            JSONObject jsonObject = response.getJson();
            String data;
            try {
                data = jsonObject.getString("data");
                JSONObject jsonObject2 = new JSONObject(data);
                String historyString = jsonObject2.getString("transferList");
                Gson gson = new Gson();
                // TransferRecord参数化类
                Type fromJson = new TypeToken<List<TransferRecord>>() {
                }.getType();
                List<TransferRecord> transferRecord = gson.fromJson(historyString,
                        fromJson);
                if (transferRecord != null) {
                    if (transferRecordPages.get(String.valueOf(transferPageIndex)) == null) {
                        transferRecordPages
                                .put(String.valueOf(transferPageIndex), transferRecord);
                    }
                    showTransferRecords(transferRecord);

                    String count = jsonObject2.getString("totalPageNum");
                    transferPageCount = Integer.parseInt(count);
                    if (transferPageCount > 1) {
                        transferRecordMore.setVisibility(View.VISIBLE);
                        transferPageTextView.setText(transferPageIndex + "/" + transferPageCount);
                    } else {
                        transferRecordMore.setVisibility(View.GONE);
                    }
                    if (transferRecord.size() == 0) {
                        noTransferRecord.setVisibility(View.VISIBLE);
                        transferRecodeDetail.setVisibility(View.GONE);
                    } else {
                        noTransferRecord.setVisibility(View.GONE);
                        transferRecodeDetail.setVisibility(View.VISIBLE);
                    }
                } else {
                    noTransferRecord.setVisibility(View.VISIBLE);
                    transferRecodeDetail.setVisibility(View.GONE);
                    transferRecordMore.setVisibility(View.GONE);
                }

            } catch (JSONException e) {

                noTransferRecord.setVisibility(View.VISIBLE);
                transferRecodeDetail.setVisibility(View.GONE);
                transferRecordMore.setVisibility(View.GONE);
                e.printStackTrace();
            }

        }else if (requestCode == recommendRequestCode) {
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
			
			JSONObject jsonObject = response.getJson();
			String data;
			try {
				data = jsonObject.getString("data");
				JSONObject jsonObject2 = new JSONObject(data);
				String message = jsonObject2.getString("message");
				jsonObject2.getString("url");
				String debtUrl = jsonObject2.getString("debtUrl");
				String image = jsonObject2.getString("image");
				
				ShareUtils.share(this,getString(R.string.recommend_title),message, debtUrl,image );
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
			
		}
	}

	/** 请求失败 */
	@Override
	public <T> void onReturnFailResult(int requestCode, ApiResponse<T> response) {
		// Every failure branch dismisses the loading dialog first. Code 400002 always goes to
		// handleInvalidToken; the detail and record requests otherwise show the server message as
		// a toast. Because the first-load flags were already cleared, a failed plan or record
		// request is retried only by onResume.
		if (requestCode == 3) {
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}

			if (response.getCode() == 400002) {
				handleInvalidToken();
			} else {
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
			}

		} else if (requestCode == 6) {
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
			if (response.getCode() == 400002) {
				handleInvalidToken();
			} else {
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();

			}
		} else if (requestCode == 7) {
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
			if (response.getCode() == 400002) {
				handleInvalidToken();
			} else {
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();

			}

		} else if (requestCode == 8) {
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
			if (response.getCode() == 400002) {
				handleInvalidToken();
			} else {
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();

			}

		} else if (requestCode == 12) {
		    if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
		    if (response.getCode() == 400002) {
                handleInvalidToken();
            } else {
                Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
            }
		
		} else if (requestCode == 10) {
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}

			// For a failed join: 503 shows a toast and a recharge prompt, 504 shows the prompt
			// alone, 505 shows a toast, 516 offers real-name verification, 517 shows a one-button
			// notice, and any other code shows the message as a toast.
			if (response.getCode() == 400002) {
				handleInvalidToken();
			} else if (response.getCode() == 503) {

				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
				Intent recharge = new Intent();
				recharge.setClass(this, Ui2_RechargeActivity.class);
				showConfirmDialog(
						getString(R.string.notSufficientFunds),
						getString(R.string.recharge),
						recharge);
			} else if (response.getCode() == 504) {

				Intent recharge = new Intent();
				recharge.setClass(this, Ui2_RechargeActivity.class);
				showConfirmDialog(
						getString(R.string.notSufficientFunds),
						getString(R.string.recharge),
						recharge);

			} else if (response.getCode() == 505) {
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
			} else if (response.getCode() == 516) {
				Intent recharge = new Intent();
				recharge.setClass(this, RealNameVerifyActivity.class);
				showConfirmDialog(
						getString(R.string.nameVerify),
						getString(R.string.nameVerifyNow),
						recharge);
			}else if (response.getCode() == 517) {
				showDialogWithCancel(getString(R.string.tooYoungTooSimple),null,null,true);
			}
			else {
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
			}

		} else if (requestCode == 11) {
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}

			// A failed buy uses dialogs rather than toasts: 516 offers verification, 517 shows the
			// notice, and any other code shows the server message in a one-button dialog.
			if (response.getCode() == 400002) {
				handleInvalidToken();
			}else if (response.getCode() == 516) {

				Intent recharge = new Intent();
				recharge.setClass(this, RealNameVerifyActivity.class);
				showConfirmDialog(
						getString(R.string.nameVerify),
						getString(R.string.nameVerifyNow),
						recharge);

			}else if (response.getCode() == 517) {
				showDialogWithCancel(getString(R.string.tooYoungTooSimple),null,null,true);	
			}else {
				showDialogWithCancel(response.getMessage(),null,null,true);
			}

		}else if (requestCode == recommendRequestCode) {
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
			if (response.getCode() == 400002) {
				handleInvalidToken();
			} else {
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public <T> void onReturnLoading(int requestCode) {

	}

	// 用于生成还款计划、记录
	private View createTextItem(String tetx) {
		// Inflates a one-line text cell; every column in the plan, record and bid tables is built
		// from these.
		View itemView = LayoutInflater.from(this).inflate(R.layout.text_view,
				null);
		((TextView) itemView.findViewById(R.id.textView)).setText(tetx);
		return itemView;
	}

	/**
	 * Builds a bid time cell with a second label. Tapping that label opens LongJuBaoActivity with
	 * the planId as a string.
	 */
	private View createBidTimeItem(String tetx, int planNo, final long planId) {
		View itemView = LayoutInflater.from(this).inflate(
				R.layout.two_textview, null);
		((TextView) itemView.findViewById(R.id.textView1)).setText(tetx);
		TextView planView = (TextView) itemView.findViewById(R.id.textView2);
		planView.setText(getString(R.string.ju));
		planView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// 跳转到计划详情页面

						Intent intent = new Intent();
						intent.setClass(BorrowerDetailActivity.this,
								LongJuBaoActivity.class);
						intent.putExtra("planId", String.valueOf(planId));

						startActivity(intent);
					}
				});
		return itemView;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back first closes the share board if it is showing, and consumes the key. Otherwise it
		// clears the bottom bar's running flag, which stops its countdown, and lets the default
		// back handling finish the activity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
		   
			if(ShareUtils.isShareBoardShown) {
				ShareUtils.shareController.dismiss();
				return true;
			}
			bottomView.running = false;

		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		// Dismisses whatever dialog loadingDialog holds now, and takes this activity off the
		// shared stack.
		super.onDestroy();
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		
		ActivityStack.activities.remove(this);
		
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Two-button form: cancel closes, and OK closes and then starts the given intent.
	 */
	public void showConfirmDialog(String title, String buttonName, Intent intent){
		showDialogWithCancel(title, buttonName, intent, false);
	}
	
	/**
	 * When hasCancel is true, the cancel button is hidden and OK only closes the dialog. When
	 * false, both buttons show and OK starts the intent if one was given. A null buttonName keeps
	 * the layout's default OK text.
	 */
	public void showDialogWithCancel(String title, String buttonName, final Intent intent,boolean hasCancel) {
		View updateView = LayoutInflater.from(this).inflate(
				R.layout.update_dialog, null);
		((TextView) updateView.findViewById(R.id.title)).setText(title);

		Button cancelButton = (Button) updateView.findViewById(R.id.cancel);
		cancelButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				alertDialog.dismiss();
			}
		});

		Button okButton = (Button) updateView.findViewById(R.id.ok);

		if (!TextUtils.isEmpty(buttonName)) {
			okButton.setText(buttonName);
		}
		
		if (hasCancel) {
			cancelButton.setVisibility(View.GONE);
			okButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					alertDialog.dismiss();
				}
			});
			
		} else {
			cancelButton.setVisibility(View.VISIBLE);
			okButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					alertDialog.dismiss();
					if (intent != null) {
						startActivity(intent);
					}

				}
			});
		}

		

		// The AlertDialog is created once and reused. Each call replaces its content with the
		// newly inflated view before showing it.
		if (alertDialog == null) {
			alertDialog = new AlertDialog.Builder(this).show();
		}
		alertDialog.setContentView(updateView);
		alertDialog.show();
		alertDialog.setCanceledOnTouchOutside(true);
	}

	/**
	 * Serves the prebuilt views in pageViews. Each view is its own key object, which is why
	 * isViewFromObject compares identity; no state is saved.
	 */
	class BidPagerAdapter extends PagerAdapter {

		/**
		 * 获得当前界面数
		 * 
		 */
		@Override
		public int getCount() {
			return pageViews.size();
		}

		/**
		 * 判断是否由对象生成界面
		 * 
		 */
		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return (arg0 == arg1);
		}

		@Override
		public int getItemPosition(Object view) {
			return super.getItemPosition(view);
		}

		/**
		 * 销毁position位置的界面
		 * 
		 */
		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(pageViews.get(position));

		}

		/**
		 * 初始化position位置的界面
		 * 
		 */
		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(pageViews.get(position));
			return pageViews.get(position);
		}

		@Override
		public void restoreState(Parcelable arg0, ClassLoader arg1) {
		}

		@Override
		public Parcelable saveState() {
			return null;
		}

		@Override
		public void startUpdate(View container) {
		}

		@Override
		public void finishUpdate(View container) {
		}
	}

	/**
	 * Only the dot indicator reacts to page changes, and only in transfer mode, where there are
	 * exactly two pages.
	 */
	class PageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int position) {
            if (isDebtTransfer) {
                // 设置底部小点选中状态
                if (position == 0) {
                    leftPoint.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.point_select));
                    rightPoint.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.point_unselect));
                } else if (position == 1) {
                    leftPoint.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.point_unselect));
                    rightPoint.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.point_select));
                }
            }

		}
	}
}
