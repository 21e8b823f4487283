/*
 * Shows the detail screen for one plan, plus two collapsible lists: past plans and paged join
 * records. A plan object or a planId from the intent starts a detail request (code 1). Its
 * response sets plan and drives bindPlanDetail, which picks the countdown, progress or sold-out
 * layout by planStatus and then fills the header, info sections and summary. The requests issued
 * here go through joinRecordRequest, and their results return to onReturnSucceedResult and
 * onReturnFailResult, which dispatch on the request code and dismiss the shared loadingDialog.
 * Join-record pages are cached by page number, and currentPage and totalPages drive the pager.
 * onResume refreshes an on-sale plan and any open, empty section, while onPause and the back key
 * stop the bottom countdown.
 */
package com.telvoto.android.ui;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.telvoto.android.R;
import com.telvoto.android.api.ApiRequester;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.AssertReportLoader;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.api.UserApi;
import com.telvoto.android.bean.LongJuBaoBean;
import com.telvoto.android.bean.LongJuBaoJoinRecord;
import com.telvoto.android.bean.PastLongJuBao;
import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.ui.ui2.Ui2_RechargeActivity;
import com.telvoto.android.ui.widget.Borrow_ListItem_View;
import com.telvoto.android.ui.widget.Bottom_View;
import com.telvoto.android.ui.widget.ExtendTitleView;
import com.telvoto.android.ui.widget.Register_Login_textView;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.ActivityStack;
import com.telvoto.android.util.DateUtils;
import com.telvoto.android.util.DensityUtil;
import com.telvoto.android.util.MoneyFormatter;
import com.telvoto.android.util.ShareUtils;
import com.telvoto.android.util.StringUtils;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener for the section headers and pager buttons wired in initViews,
 * and ResultCallback so each requester created in onCreate reports back to this activity.
 */
public class LongJuBaoActivity extends TelvoToActivity implements View.OnClickListener, ResultCallback {

	/**
	 * Join-record page being shown, counted from 1. A value of 0 means no page has been requested
	 * yet, which is what toggleJoinRecord and onResume test before asking for page 1.
	 */
	private int currentPage = 0;

	/**
	 * Page count taken from totalPageNum in the last join-record response. It stays 0 until that
	 * response arrives, so join_next does nothing before the first page is loaded.
	 */
	private int totalPages;

	/**
	 * Past plans from the most recent code-3 response. While this list is empty, onResume asks for
	 * it again if that section is open.
	 */
	private List<PastLongJuBao> pastPlans = new ArrayList<PastLongJuBao>();

	/**
	 * Join-record pages keyed by the page number as a string ("1", "2", ...). The pager buttons
	 * show a cached page directly and request only missing ones; a stored entry is never replaced.
	 */
	private Map<String, List<LongJuBaoJoinRecord>> joinRecordCache = new HashMap<String, List<LongJuBaoJoinRecord>>();

	/**
	 * Open state of the past-plans section; it starts closed.
	 */
	private boolean pastExpanded;

	/**
	 * Open state of the join-record section. Because it starts true, the toggleJoinRecord call in
	 * onCreate flips it to false, so the section stays closed until its header is tapped.
	 */
	private boolean recordExpanded = true;

	/**
	 * 历期长聚宝是否还需要自动加载
	 */
	private boolean pastLoaded = true;

	/**
	 * 加入记录是否还需要自动加载
	 */
	private boolean recordLoaded = true;

	private Title_View titleView;

	Borrow_ListItem_View borrowItemView;

	private Button joinPreviousButton;

	private TextView joinPageText;

	private Button joinNextButton;

	private ExtendTitleView basicInfoView;

	private ExtendTitleView feeInfoView;

	private ExtendTitleView serviceInfoView;

	private TextView noPastText;

	private TextView noRecordText;

	private ProgressBar descProgress;

	private WebView descWebView;

	Bottom_View bottomView;

	private RelativeLayout pastLjbLayout;

	private TextView pastLjbText;

	private LinearLayout beforeLjbText;

	private RelativeLayout joinRecordLayout;

	private TextView joinRecordText;

	private LinearLayout recordText;

	private UserApi planRequest;

	private ApiRequester joinRecordRequest;

	private LinearLayout beforeLjbDetail;

	private LinearLayout recordDetail;

	private LinearLayout joinRecordMore;

	private LinearLayout periodsContainer;

	private LinearLayout earningsContainer;

	private LinearLayout saleTimeContainer;

	private Register_Login_textView beforeLjbLoginHint;

	private Register_Login_textView recordLoginHint;

	private LinearLayout addTimeContainer;

	private LinearLayout investorsContainer;

	private LinearLayout investMoneyContainer;

	/**
	 * 长聚宝开售倒计时是否已启动
	 */
	private boolean countDownStarted;

	/**
	 * 长聚宝详细资料
	 */
	LongJuBaoBean plan;

	/**
	 * Percentage sold, 0 to 100, computed in bindPlanDetail and passed on as the saleRate extra
	 * when the join screen is opened.
	 */
	private int saleProgress;

	private ImageView pastLjbArrow;

	private ImageView joinRecordArrow;

	AssertReportLoader investorRequest;

	Dialog loadingDialog;

	/**
	 * True until the first onResume, which skips reloading because onCreate has just sent the
	 * detail request.
	 */
	private boolean firstResume;

	Dialog updateDialog;

	/**
	 * Request code for the share-content request; its success result is handed to
	 * ShareUtils.share.
	 */
	int updateRequestCode = 1001;

	/**
	 * Plan id from the intent, overwritten with plan.getId() when a full plan object was passed
	 * instead.
	 */
	String planId;

	/**
	 * Intent value forwarded unchanged with every detail request.
	 */
	private String isPush;

	/**
	 * Builds the views and requesters, then starts loading. With a plan object or a non-empty
	 * planId, it shows the loading dialog, sends the detail request (code 1) and toggles the
	 * join-record section; with neither, nothing is requested here.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.longjubao_activity);
		// Registers this activity in the shared list; onDestroy removes it again.
		ActivityStack.activities.add(this);
		firstResume = true;

		initViews();

		refreshLoginState();

		planRequest = new UserApi(this);
		planRequest.setCallback(this);

		investorRequest = new AssertReportLoader(this);
		investorRequest.setCallback(this);

		joinRecordRequest = new ApiRequester(this);
		joinRecordRequest.setCallback(this);

		// A serialized plan from the caller supplies the id here. The screen itself is bound only
		// from the code-1 response, which replaces this object.
		plan = (LongJuBaoBean) getIntent().getSerializableExtra("latestLongJuBao");

		planId = getIntent().getStringExtra("planId");
		isPush = getIntent().getStringExtra("isPush");

		if (plan != null) {
			planId = plan.getId();
			showLoadingDialog(this);
			joinRecordRequest.setPlanPush(1, plan.getId() + "", isPush);
			toggleJoinRecord();
		} else if (!TextUtils.isEmpty(planId)) {
			showLoadingDialog(this);
			joinRecordRequest.setPlanPush(1, planId, isPush);
			toggleJoinRecord();
		}
	}

	/**
	 * Looks up every view and wires the listeners. It must run before refreshLoginState and any
	 * binding, since those use the fields set here. Both collapsible bodies start hidden.
	 */
	private void initViews() {
		titleView = (Title_View) findViewById(R.id.title);
		titleView.backIcon.setOnClickListener(new LongJuBaoCloseListener(this));
		titleView.setTitleText(getResources().getString(R.string.LongJuBao_Detail_text));
		titleView.setRightText(getResources().getString(R.string.share));
		titleView.rightTextView.setOnClickListener(new JoinPlanClickListener(this));

		borrowItemView = (Borrow_ListItem_View) findViewById(R.id.longjubao_title2);
		borrowItemView.setBorrowStatusBackgroundColor(getResources().getColor(R.color.white));
		borrowItemView.setBorrowStatusGrvity(Gravity.RIGHT);
		borrowItemView.setBorrowWayVisible(false);

		borrowItemView.setTitles(getResources().getString(R.string.min_investAmount), getResources().getString(R.string.except_rate),
				getResources().getString(R.string.lock_period));

		basicInfoView = (ExtendTitleView) findViewById(R.id.basic_info);
		basicInfoView.setTitle(getResources().getString(R.string.basic_info));
		basicInfoView.setClick(true);

		feeInfoView = (ExtendTitleView) findViewById(R.id.fee_info);
		feeInfoView.setTitle(getResources().getString(R.string.fee_info));
		feeInfoView.setClick(true);

		serviceInfoView = (ExtendTitleView) findViewById(R.id.service_info);
		serviceInfoView.setTitle(getResources().getString(R.string.service_info));
		serviceInfoView.setClick(false);

		bottomView = (Bottom_View) findViewById(R.id.bottom);

		pastLjbLayout = (RelativeLayout) findViewById(R.id.past_ljb_layout);
		pastLjbLayout.setOnClickListener(this);

		pastLjbText = (TextView) findViewById(R.id.past_ljb_layout_text);
		pastLjbArrow = (ImageView) findViewById(R.id.past_ljb_layout_image);

		joinRecordLayout = (RelativeLayout) findViewById(R.id.ljb_join_record_layout);
		joinRecordLayout.setOnClickListener(this);

		joinRecordText = (TextView) findViewById(R.id.ljb_join_record_layout_text);
		joinRecordArrow = (ImageView) findViewById(R.id.ljb_join_record_layout_image);

		recordText = (LinearLayout) findViewById(R.id.record_text);
		beforeLjbText = (LinearLayout) findViewById(R.id.before_ljb_text);

		recordText.setVisibility(View.GONE);
		beforeLjbText.setVisibility(View.GONE);

		beforeLjbDetail = (LinearLayout) findViewById(R.id.before_ljb_detail);
		recordDetail = (LinearLayout) findViewById(R.id.record_detail);
		joinRecordMore = (LinearLayout) findViewById(R.id.join_record_more);

		joinPreviousButton = (Button) findViewById(R.id.join_previous);
		joinPreviousButton.setOnClickListener(this);

		joinPageText = (TextView) findViewById(R.id.join_page_textView);

		joinNextButton = (Button) findViewById(R.id.join_next);
		joinNextButton.setOnClickListener(this);

		noPastText = (TextView) findViewById(R.id.no_past);
		noRecordText = (TextView) findViewById(R.id.no_record);

		beforeLjbLoginHint = (Register_Login_textView) findViewById(R.id.beforeljb_login_or_register);
		recordLoginHint = (Register_Login_textView) findViewById(R.id.record_login_or_register);

		periodsContainer = (LinearLayout) findViewById(R.id.periods);
		earningsContainer = (LinearLayout) findViewById(R.id.averageEarningsRate);
		saleTimeContainer = (LinearLayout) findViewById(R.id.saleTime);

		addTimeContainer = (LinearLayout) findViewById(R.id.add_time);
		investorsContainer = (LinearLayout) findViewById(R.id.investors);
		investMoneyContainer = (LinearLayout) findViewById(R.id.investMoney);
	}

	/**
	 * Each call builds and shows a new dialog and stores it in loadingDialog, the instance the
	 * result callbacks dismiss. The other call sites re-show the existing dialog when one is set.
	 * Touching outside does not close it.
	 */
	public void showLoadingDialog(Context context) {
		loadingDialog = new Dialog(context, R.style.MyDialog);
		loadingDialog.setContentView(R.layout.dialog);
		loadingDialog.show();
		loadingDialog.setCanceledOnTouchOutside(false);
	}

	/**
	 * Shows the login/register hints in both collapsible sections only while no access token is
	 * stored.
	 */
	public void refreshLoginState() {
		if (!TextUtils.isEmpty(PreferenceStore.getAccessToken())) {
			beforeLjbLoginHint.setVisibility(View.GONE);
			recordLoginHint.setVisibility(View.GONE);
		} else {
			beforeLjbLoginHint.setVisibility(View.VISIBLE);
			recordLoginHint.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 绑定最新长聚宝数据
	 */
	public void bindPlanDetail() {
		String borrowStatusText = "";

		// planStatus picks the layout. "0" counts down to the sale start and shows the pre-sale
		// bar. "1" shows sale progress, or the sold-out bar once nothing is left. "2" shows the
		// sold-out bar. "3" and "4" only set the status text, and any other value leaves
		// borrowStatusText empty.
		if (plan.getPlanStatus().equals("0")) {
			borrowItemView.setCountDown_layoutVisible(true);
			borrowItemView.setPublish_text(getString(R.string.ljb_publish_countDown));
			borrowItemView.setBorrowStatusVisible(false);

			// Milliseconds left until the sale timestamp, measured against the device clock
			// shifted by DateUtils.getTimeOffset.
			long diff = Long.parseLong(plan.getSaleTimeStamp()) - (System.currentTimeMillis() + DateUtils.getTimeOffset(this));

			// Sale timestamp in whole seconds, passed to the countdown together with the remaining
			// seconds.
			long day = Long.parseLong(plan.getSaleTimeStamp()) / 1000;

			// 剩余毫秒向上取整为秒
			if (diff % 1000 != 0) {
				// Example: 2,500 ms left gives 2,500 % 1,000 = 500, so the result is 2 + 1 = 3 s.
				// With −1,500 ms the result is −1 + 1 = 0, which is not above 0, so 00:00:00 is
				// shown.
				diff = diff / 1000 + 1;
			} else {
				diff = diff / 1000;
			}

			if (diff > 0) {
				// bindPlanDetail runs again on every detail refresh from onResume. This flag keeps
				// a second countdown from being started on the same view.
				if (!countDownStarted) {
					countDownStarted = true;
					borrowItemView.startCountDown(diff, day, new BorrowItemCallback(this));
				}
			} else {
				borrowItemView.setCountDownText("00", "00", "00");
			}

			bottomView.setPre_sale_layoutVisible(true);
			bottomView.setPreSaleTime(plan.getSaleTime());

		} else if (plan.getPlanStatus().equals("1")) {
			// The leftover amount is truncated to an int before the check, so 0.5 remaining counts
			// as 0 and takes the sold-out branch.
			int left = (int) Float.parseFloat(plan.getLeftAmount());
			if (left > 0) {
				borrowItemView.setSaleVisible(true);
				borrowItemView.setBorrowStatusVisible(false);

				// Sold share in percent. planAmount 10000 and leftAmount 2500 give (10000 − 2500)
				// / 10000 × 100 = 75, truncated to an int for both progress views.
				float rate = (Float.parseFloat(plan.getPlanAmount()) - Float.parseFloat(plan.getLeftAmount())) / Float.parseFloat(plan.getPlanAmount()) * 100;

				borrowItemView.setRoundProgress((int) rate);
				borrowItemView.setProgress((int) rate);
				saleProgress = (int) rate;

				bottomView.setSale_layoutVisible(true);

				String[] formatedSurMoney = MoneyFormatter.splitAmount(this, plan.getLeftAmount());

				bottomView.setSaleInfo(formatedSurMoney[0], formatedSurMoney[1], plan.getRemainTime(), getResources().getString(R.string.join));

				bottomView.join_button.setOnClickListener(new PlanActionClickListener(this));

				// Remaining sale time arrives in milliseconds, but the bottom countdown takes
				// seconds. At 0 or below, the display is set to 0 without starting a countdown.
				// running is the flag onPause and the back key set to false to stop it.
				if (Long.parseLong(plan.getRemainTimeStamp()) > 0) {
					bottomView.running = true;
					bottomView.startCountDown(Long.parseLong(plan.getRemainTimeStamp()) / 1000, new BottomViewCallback(this));
				} else {
					bottomView.updateCountDown(Long.valueOf(0L));
				}

				// The join button is clickable only for a logged-in user, judged by the stored
				// access token.
				if (!TextUtils.isEmpty(PreferenceStore.getAccessToken())) {
					bottomView.setJoinIsClickable(true);
				} else {
					bottomView.setJoinIsClickable(false);
				}
			} else {
				borrowItemView.setProgress(100);
				saleProgress = 100;
				borrowStatusText = getResources().getString(R.string.plan_sale_out);

				bottomView.setSold_out_layoutVisible(true);
				bottomView.setSoldOutInfo(plan.getJoinCount(), plan.getSoldAllTime());
			}

		} else if (plan.getPlanStatus().equals("2")) {
			borrowStatusText = getResources().getString(R.string.manage_finances);

			bottomView.setSold_out_layoutVisible(true);
			bottomView.setSoldOutInfo(plan.getJoinCount(), plan.getSoldAllTime());
		} else if (plan.getPlanStatus().equals("3")) {
			borrowStatusText = getResources().getString(R.string.exiting);
		} else if (plan.getPlanStatus().equals("4")) {
			borrowStatusText = getResources().getString(R.string.end);
		}

		// Every status ends by filling the header row and the summary section, using the status
		// text chosen above.
		bindPlanInfo(borrowStatusText);

		loadServiceInfo();
	}

	/**
	 * 绑定长聚宝基础信息
	 * 
	 * @param borrowStatus
	 *            标的当前状态
	 */
	public void bindPlanInfo(String borrowStatus) {

		String periods = plan.getPlanNo() + getResources().getString(R.string.period);
		float max_exceptedRate = Float.parseFloat(plan.getMaxExceptedRate()) * 100;
		// Rates are fractions. A minimum of 0.08 and a maximum of 0.12 display as "8-12", each
		// multiplied by 100 and truncated to an int.
		String rate = (int) (Float.parseFloat(plan.getMinExceptedRate()) * 100) + "-" + (int) max_exceptedRate;
		String floatRate = MoneyFormatter.formatCents(plan.getExceptedRate());

		String lockPeriod = plan.getLockMonth();
		String[] minAmountParts = MoneyFormatter.splitAmount(this, plan.getMinAmountPerInvestor());
		String minAmount = minAmountParts[0];
		String unit = minAmountParts[1];

		borrowItemView.setBorrowStatusTextColor(getResources().getColor(R.color.word_color3));

		// Type "1" shows the rate range with the lock period in months. Any other type shows
		// exceptedRate through MoneyFormatter.formatCents, with the lock period in days.
		if ("1".equals(plan.getType())) {
			borrowItemView.setDetails(rate, lockPeriod, getResources().getString(R.string.mouth), minAmount, periods, borrowStatus, unit, plan.getPlanType());
		} else
			borrowItemView.setDetails(floatRate, plan.getLockDays(), getResources().getString(R.string.day), minAmount, periods, borrowStatus, unit,
					plan.getPlanType());

		// newOnly "1" turns the period label into a centered tag with the xin_shou text in white
		// on red; otherwise the label is hidden.
		if ("1".equals(plan.getNewOnly())) {
			borrowItemView.setPeroidVisible(true);
			borrowItemView.setPeroidText(getResources().getString(R.string.xin_shou));
			borrowItemView.setPeroidTextColor(getResources().getColor(R.color.white));
			borrowItemView.setPeroidBackgroundColor(getResources().getColor(R.color.button_red_color));
			borrowItemView.setPeroidGrvity(Gravity.CENTER);
		} else
			borrowItemView.setPeroidVisible(false);
	}

	/**
	 * 绑定详情区域 basicInfo为true绑定基础信息区域,为false时绑定费用信息
	 */
	public void bindInfoSection(boolean basicInfo, String[][] info) {
		// Clears the target section first, so a repeated detail response replaces its rows rather
		// than appending to them.
		if (basicInfo) {
			basicInfoView.clearContent();
		} else {
			feeInfoView.clearContent();
		}

		if (info != null) {
			for (int i = 0; i < info.length; i++) {
				String[] detail = info[i];
				// Each row needs at least three entries: title, content and a third value that
				// shows the icon when non-empty. Rows with two or fewer entries are skipped.
				// Example: {"A","B",""} shows no icon, while {"A","B"} is dropped.
				if (detail.length > 2) {
					View itemView = newDetailItemView();
					TextView header = (TextView) itemView.findViewById(R.id.title);
					header.setText(detail[0]);

					TextView body = (TextView) itemView.findViewById(R.id.content);
					body.setText(detail[1]);

					ImageView icon = (ImageView) itemView.findViewById(R.id.icon);

					if (StringUtils.isNotEmpty(detail[2])) {
						icon.setVisibility(View.VISIBLE);
						// The whole row is handed to the listener, not just its third entry.
						icon.setOnClickListener(new OpenUrlListener(this, detail));
					}

					if (basicInfo) {
						basicInfoView.addContent(itemView);
					} else {
						feeInfoView.addContent(itemView);
					}
				}
			}
		}
	}

	/**
	 * 绑定基础信息区域
	 */
	public void bindPlanAmountInfo() {
		// Builds the basic section from plan fields: plan amount, guarantee type with its detail
		// icon, maximum per investor, value date and lock period.
		basicInfoView.clearContent();

		View item = newDetailItemView();
		TextView title = (TextView) item.findViewById(R.id.title);
		title.setText(R.string.plan_amount);

		TextView conent = (TextView) item.findViewById(R.id.content);
		String[] amountParts = MoneyFormatter.splitAmount(this, plan.getPlanAmount());
		String amount = amountParts[0] + amountParts[1];
		conent.setText(amount);

		basicInfoView.addContent(item);

		item = newDetailItemView();
		title = (TextView) item.findViewById(R.id.title);
		title.setText(R.string.safe_type);
		conent = (TextView) item.findViewById(R.id.content);
		conent.setText(R.string.principal_safe_plan);
		ImageView icon = (ImageView) item.findViewById(R.id.icon);
		icon.setVisibility(View.VISIBLE);
		icon.setOnClickListener(new GuaranteeDetailClickListener(this));
		basicInfoView.addContent(item);

		item = newDetailItemView();
		title = (TextView) item.findViewById(R.id.title);
		title.setText(R.string.max_invest);
		conent = (TextView) item.findViewById(R.id.content);
		amountParts = MoneyFormatter.splitAmount(this, plan.getMaxAmountPerInvestor());
		amount = amountParts[0] + amountParts[1];
		conent.setText(amount);
		basicInfoView.addContent(item);

		item = newDetailItemView();
		title = (TextView) item.findViewById(R.id.title);
		title.setText(R.string.interest_from);
		conent = (TextView) item.findViewById(R.id.content);
		conent.setText(R.string.interest_from_content);
		conent.setText(plan.getValueDate());
		basicInfoView.addContent(item);

		item = newDetailItemView();
		title = (TextView) item.findViewById(R.id.title);
		title.setText(R.string.lock_time);
		conent = (TextView) item.findViewById(R.id.content);
		// The lock-period row is added only when both lockTime and openTime are non-empty, shown
		// as "lockTime - openTime".
		if (plan != null && !TextUtils.isEmpty(plan.getOpenTime()) && !TextUtils.isEmpty(plan.getLockTime())) {
			conent.setText(plan.getLockTime() + " - " + plan.getOpenTime());
			basicInfoView.addContent(item);
		}
	}

	/**
	 * 绑定费用信息
	 */
	public void bindFeeInfo() {
		// Fee section: the service fee with an agreement link, then the join and quit fee rates.
		feeInfoView.clearContent();

		View item = newDetailItemView();
		TextView title = (TextView) item.findViewById(R.id.title);
		title.setText(R.string.service_fee);
		TextView conent = (TextView) item.findViewById(R.id.content);
		conent.setText(getResources().getString(R.string.service_fee_content));
		TextView agreement = (TextView) item.findViewById(R.id.see_agreement);
		agreement.setVisibility(View.VISIBLE);
		agreement.setOnClickListener(new ProtocolClickListener(this));
		feeInfoView.addContent(item);

		item = newDetailItemView();
		title = (TextView) item.findViewById(R.id.title);
		title.setText(R.string.joinFeeRate);
		conent = (TextView) item.findViewById(R.id.content);
		// Fee rates are fractions multiplied by 100 as floats, so a rate of 0.5 is shown as
		// "50.0%".
		conent.setText(Float.parseFloat(plan.getJoinFeeRate()) * 100 + "%");
		feeInfoView.addContent(item);

		item = newDetailItemView();
		title = (TextView) item.findViewById(R.id.title);
		title.setText(R.string.quitFeeRate);
		conent = (TextView) item.findViewById(R.id.content);
		conent.setText(Float.parseFloat(plan.getQuitFeeRate()) * 100 + "%");
		feeInfoView.addContent(item);
	}

	/**
	 * Replaces the service section with a web view that loads summaryUrl. The spinner stays
	 * visible until PageLoadClient reports that the page has finished loading.
	 */
	public void loadSummaryWebView() {
		serviceInfoView.clearContent();

		View view = LayoutInflater.from(this).inflate(R.layout.ljb_webview, null);

		descProgress = (ProgressBar) view.findViewById(R.id.descProgress);

		descWebView = (WebView) view.findViewById(R.id.descHTML);
		descWebView.loadUrl(plan.getSummaryUrl());
		descWebView.getSettings().setJavaScriptEnabled(true);

		descWebView.setWebViewClient(new PageLoadClient());

		serviceInfoView.addContent(view);
	}

	/**
	 * Leaves URL handling to the default client and swaps the spinner for the page once it has
	 * finished loading.
	 */
	private class PageLoadClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			return super.shouldOverrideUrlLoading(view, url);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			descProgress.setVisibility(View.GONE);
			descWebView.setVisibility(View.VISIBLE);
			super.onPageFinished(view, url);
		}
	}

	/**
	 * Replaces the service section with the summary text, whose spans and click handler come from
	 * setSummarySpans, and with the summary image that Picasso loads from summaryImg.
	 */
	public void loadServiceInfo() {
		serviceInfoView.clearContent();

		View view = LayoutInflater.from(this).inflate(R.layout.longjubao_serviceinfo_view, null);

		TextView summaryView = (TextView) view.findViewById(R.id.text);
		setSummarySpans(summaryView);

		ImageView img = (ImageView) view.findViewById(R.id.ljb_summary_image);

		Picasso.with(this).load(plan.getSummaryImg()).into(img);

		serviceInfoView.addContent(view);
	}

	public void setSummarySpans(TextView textView) {

		// The learnMore string is appended to the summary. The span offsets below require the
		// combined text to be at least eight characters long.
		String text = plan.getSummaryInfo() + getString(R.string.learnMore);

		SpannableString ss = new SpannableString(text);
		// Characters 0 to 2 get 18 dp size and black, characters 3 up to length − 5 get
		// word_color, and the last five get word_blue_color3. For a 20-character text these ranges
		// are [0,3), [3,15) and [15,20).
		ss.setSpan(new AbsoluteSizeSpan(DensityUtil.dipToPx(this, 18.0F)), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.word_blue_color3)), text.length() - 5, text.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.word_black_color)), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.word_color)), 3, text.length() - 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		textView.setText(ss);

		textView.setOnClickListener(new SummaryMoreClickListener(this));
	}

	/**
	 * Inflates one title/content/icon row. Each call returns a fresh view, so no row is shared
	 * between sections.
	 */
	public View newDetailItemView() {
		return LayoutInflater.from(this).inflate(R.layout.borrow_detail_list_item, null);
	}

	/**
	 * Maps comma-separated codes to labels joined by "/". For example, "0,2" gives the
	 * reinvestment label, "/", then the raised_to_bank label; unknown codes are skipped. The final
	 * substring drops the trailing "/", so the input needs at least one known code.
	 */
	public String formatPaymentTypes(String source) {
		String output = "";
		String[] temp = source.split(",");

		for (int i = 0; i < temp.length; i++) {
			if (temp[i].equals("0")) {
				output += getResources().getString(R.string.reinvestment) + "/";
			} else if (temp[i].equals("1")) {
				output += getResources().getString(R.string.raised_to_ld_account) + "/";
			} else if (temp[i].equals("2")) {
				output += getResources().getString(R.string.raised_to_bank) + "/";
			}
		}

		return output.substring(0, output.length() - 1);
	}

	/**
	 * Dispatches on the clicked view id. The two section headers toggle open and closed, and the
	 * pager buttons step one page, using the cache when it holds that page.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.past_ljb_layout:
			pastExpanded = !pastExpanded;

			if (pastExpanded) {
				// Past plans are requested only when logged in and not yet requested. Clearing
				// pastLoaded first means reopening the section does not send the request again.
				if (!TextUtils.isEmpty(PreferenceStore.getAccessToken()) && pastLoaded) {
					pastLoaded = false;
					if (loadingDialog != null) {
						if (!loadingDialog.isShowing()) {
							loadingDialog.show();
						}
					} else {
						showLoadingDialog(this);
					}

					// Code 3 with page "1" and size "10"; the result fills the three past-plan
					// columns.
					joinRecordRequest.getPlanHistory(3, "1", "10");
				}

				pastLjbText.setTextColor(getResources().getColor(R.color.word_red_color));
				pastLjbArrow.setBackgroundResource(R.drawable.arrow2);
				beforeLjbText.setVisibility(View.VISIBLE);
			} else {
				pastLjbText.setTextColor(getResources().getColor(R.color.word_color4));
				pastLjbArrow.setBackgroundResource(R.drawable.arrow1);
				beforeLjbText.setVisibility(View.GONE);
			}

			break;
		case R.id.ljb_join_record_layout:
			toggleJoinRecord();
			break;
		case R.id.join_previous:
			// Moves back only while the previous page would still be 1 or higher.
			if (currentPage - 1 >= 1) {
				currentPage--;

				// A cached page is shown at once. A missing page is requested with code 4, and its
				// response caches and binds it under the already-updated currentPage.
				if (joinRecordCache.get(String.valueOf(currentPage)) == null) {
					if (plan != null) {
						if (loadingDialog != null) {
							if (!loadingDialog.isShowing()) {
								loadingDialog.show();
							}
						} else
							showLoadingDialog(this);
						joinRecordRequest.getPlanCoupons(4, plan.getId(), currentPage + "", "10", "true");
					}
				} else {
					joinPageText.setText(currentPage + "/" + totalPages);
					bindJoinRecords(joinRecordCache.get(String.valueOf(currentPage)));
				}
			}
			break;
		case R.id.join_next:
			// Moving forward is bounded by totalPages, so it does nothing until a first code-4
			// response has set that value.
			if (currentPage + 1 <= totalPages) {
				currentPage++;

				if (joinRecordCache.get(String.valueOf(currentPage)) == null) {
					if (plan != null) {
						if (loadingDialog != null) {
							if (!loadingDialog.isShowing()) {
								loadingDialog.show();
							}
						} else
							showLoadingDialog(this);
						joinRecordRequest.getPlanCoupons(4, plan.getId(), currentPage + "", "10", "true");
					}
				} else {
					joinPageText.setText(currentPage + "/" + totalPages);
					bindJoinRecords(joinRecordCache.get(String.valueOf(currentPage)));
				}
			}
			break;
		}
	}

	/**
	 * Flips the join-record section. On opening while logged in and not yet loaded, it requests
	 * page 1 for plan or planId, or shows a toast when neither is known.
	 */
	public void toggleJoinRecord() {
		recordExpanded = !recordExpanded;

		if (recordExpanded) {
			if (!TextUtils.isEmpty(PreferenceStore.getAccessToken()) && recordLoaded) {
				recordLoaded = false;
				// Page 1 is requested only when no page has been set yet; later pages come from
				// the pager buttons.
				if (currentPage == 0) {
					currentPage = 1;
					if (loadingDialog != null) {
						if (!loadingDialog.isShowing()) {
							loadingDialog.show();
						}
					} else
						showLoadingDialog(this);
					if (plan != null) {
						joinRecordRequest.getPlanCoupons(4, plan.getId(), currentPage + "", "10", "true");
					} else if (!TextUtils.isEmpty(planId)) {
						joinRecordRequest.getPlanCoupons(4, planId, currentPage + "", "10", "true");
					} else {
						Toast.makeText(this, getString(R.string.not_find_longjubao), Toast.LENGTH_LONG).show();
					}

				}
			}

			joinRecordText.setTextColor(getResources().getColor(R.color.word_red_color));
			joinRecordArrow.setBackgroundResource(R.drawable.arrow2);
			recordText.setVisibility(View.VISIBLE);
		} else {
			joinRecordText.setTextColor(getResources().getColor(R.color.word_color4));
			joinRecordArrow.setBackgroundResource(R.drawable.arrow1);
			recordText.setVisibility(View.GONE);
		}
	}

	/**
	 * After the first resume, refreshes the detail when the plan is on sale ("1") or when only a
	 * planId is known. Then, if logged in, it loads any open section that has no data yet and
	 * updates the login hints.
	 */
	@Override
	protected void onResume() {
		super.onResume();

		if (!firstResume) {
			if (plan != null) {
				if (plan.getPlanStatus().equals("1")) {
					showLoadingDialog(this);
					joinRecordRequest.setPlanPush(1, plan.getId() + "", isPush);
				}
			} else if (!TextUtils.isEmpty(planId)) {
				showLoadingDialog(this);
				joinRecordRequest.setPlanPush(1, planId, isPush);
			}
		}

		if (firstResume) {
			firstResume = false;
		}

		if (!TextUtils.isEmpty(PreferenceStore.getAccessToken())) {
			if (pastExpanded) {
				// The past list is fetched again whenever it is empty, regardless of pastLoaded.
				if (pastPlans.size() == 0) {
					if (loadingDialog != null) {
						if (!loadingDialog.isShowing()) {
							loadingDialog.show();
						}
					} else
						showLoadingDialog(this);
					pastLoaded = false;
					joinRecordRequest.getPlanHistory(3, "1", "10");
				}
			}
			if (recordExpanded) {
				if (recordLoaded) {
					recordLoaded = false;
					if (currentPage == 0) {
						currentPage = 1;
						if (loadingDialog != null) {
							if (!loadingDialog.isShowing()) {
								loadingDialog.show();
							}
						} else
							showLoadingDialog(this);
						if (plan != null) {
							joinRecordRequest.getPlanCoupons(4, plan.getId(), currentPage + "", "10", "true");
						}
					}
				}
			}
			refreshLoginState();
		}

	}

	/**
	 * Rebuilds three parallel columns so that row i of join time, username and amount line up. The
	 * containers are cleared first, so each page replaces the previous one.
	 */
	public void bindJoinRecords(List<LongJuBaoJoinRecord> page) {
		addTimeContainer.removeAllViews();
		investorsContainer.removeAllViews();
		investMoneyContainer.removeAllViews();
		for (int i = 0; i < page.size(); i++) {
			addTimeContainer.addView(newTextItemView(DateUtils.formatDate(page.get(i).getJoinTime())));
			investorsContainer.addView(newTextItemView(page.get(i).getUsername()));
			investMoneyContainer.addView(newTextItemView(MoneyFormatter.formatAmount(page.get(i).getInvestAmount() + "")));
		}
	}

	/**
	 * Dispatches on the request code: 1 binds the plan detail, 3 the past plans, 4 one join-record
	 * page, 10 opens the join screen, and updateRequestCode shares. Each branch dismisses the
	 * loading dialog first.
	 */
	@Override
	public <T> void onReturnSucceedResult(int requestCode, ApiResponse<T> result) {
		if (requestCode == 1) {
			if (loadingDialog != null)
				loadingDialog.dismiss();
			JSONObject json = result.getJson();
			try {
				String data = json.getString("data");
				// data holds a JSON object encoded as a string, so it is read as a string and
				// parsed a second time.
				JSONObject exist = new JSONObject(data);
				String planString = exist.getString("fundplan");
				Gson gson = new Gson();
				plan = gson.fromJson(planString, LongJuBaoBean.class);
				// The plan is bound before baseInfo and feeInfo are read. A JSONException on
				// either of those keys therefore leaves the header bound, while the sections not
				// yet reached stay unchanged.
				bindPlanDetail();
				String baseInfo = exist.getString("baseInfo");
				Type sarrtype = new StringArrayTypeToken(this).getType();
				// StringArrayTypeToken supplies the type Gson uses to decode each section as rows
				// of strings.
				bindInfoSection(true, (String[][]) gson.fromJson(baseInfo, sarrtype));
				String feeInfo = exist.getString("feeInfo");

				bindInfoSection(false, (String[][]) gson.fromJson(feeInfo, sarrtype));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (requestCode == 3) {
			if (loadingDialog != null)
				loadingDialog.dismiss();
			JSONObject json = result.getJson();
			try {
				String data = json.getString("data");
				Gson gson = new Gson();
				Type typetoken = new PastPlanTypeToken(this).getType();
				// The old list and all three column containers are emptied before the new list is
				// decoded and the columns are rebuilt.
				pastPlans.clear();

				periodsContainer.removeAllViews();
				earningsContainer.removeAllViews();
				saleTimeContainer.removeAllViews();

				pastPlans = gson.fromJson(data, typetoken);

				for (int i = 0; i < pastPlans.size(); i++) {
					periodsContainer.addView(newTextItemView(pastPlans.get(i).getPlanNo() + getResources().getString(R.string.period)));

					// Rounds the rate, in percent, to two decimals. For example, 0.08567 × 100 ×
					// 100 = 856.7, which rounds to 857; dividing by 100.0 gives 8.57, shown as
					// "8.57%".
					float average = (float) (Math.round(pastPlans.get(i).getAverageEarningsRate() * 100.0F * 100.0F) / 100.0);
					earningsContainer.addView(newTextItemView(average + "%"));
					saleTimeContainer.addView(newTextItemView(DateUtils.formatDate(pastPlans.get(i).getSaleTime())));
				}

				if (pastPlans.size() == 0) {
					noPastText.setVisibility(View.VISIBLE);
				} else {
					noPastText.setVisibility(View.GONE);
				}

				beforeLjbDetail.setVisibility(View.VISIBLE);

			} catch (JSONException e) {
				// On a JSON error, the no-data text replaces the whole past-plan body.
				noPastText.setVisibility(View.VISIBLE);
				beforeLjbDetail.setVisibility(View.GONE);
				e.printStackTrace();
			}
		} else if (requestCode == 4) {
			if (loadingDialog != null)
				loadingDialog.dismiss();
			JSONObject json = result.getJson();
			try {
				String data = json.getString("data");
				JSONObject exist = new JSONObject(data);

				String page = exist.getString("page");

				Gson gson = new Gson();
				Type typetoken = new JoinRecordTypeToken(this).getType();
				List<LongJuBaoJoinRecord> records = gson.fromJson(page, typetoken);

				// The page is cached under currentPage as it stands when the response arrives, and
				// only if that slot is empty.
				if (joinRecordCache.get(String.valueOf(currentPage)) == null) {
					joinRecordCache.put(String.valueOf(currentPage), records);
				}

				bindJoinRecords(records);

				// totalPageNum is read after the records are bound. The pager row appears only
				// when there is more than one page, showing text such as "2/5".
				totalPages = Integer.parseInt(exist.getString("totalPageNum"));

				if (totalPages > 1) {
					joinRecordMore.setVisibility(View.VISIBLE);
					joinPageText.setText(currentPage + "/" + totalPages);
				} else {
					joinRecordMore.setVisibility(View.GONE);
				}

				if (records.size() == 0) {
					noRecordText.setVisibility(View.VISIBLE);
				} else {
					noRecordText.setVisibility(View.GONE);
				}
				recordDetail.setVisibility(View.VISIBLE);

			} catch (JSONException e) {
				noRecordText.setVisibility(View.VISIBLE);
				recordDetail.setVisibility(View.GONE);
				e.printStackTrace();
			}
		} else if (requestCode == 10) {
			if (loadingDialog != null)
				loadingDialog.dismiss();
			Intent intent = new Intent();
			intent.putExtra("planNo", plan.getPlanNo() + getResources().getString(R.string.period));
			intent.putExtra("type", plan.getType());
			// Type "1" passes the rate range, here rounded with Math.round rather than truncated,
			// with the lock period in months. Type "2" passes the fixed rate with the lock period
			// in days. Any other type omits these three extras.
			if ("1".equals(plan.getType())) {
				float max_exceptedRate = Float.parseFloat(plan.getMaxExceptedRate()) * 100;
				intent.putExtra("exceptedRate", Math.round(Float.parseFloat(plan.getMinExceptedRate()) * 100) + "-" + Math.round(max_exceptedRate));
				intent.putExtra("lockMonth", plan.getLockMonth());
				intent.putExtra("day_or_mouth", getString(R.string.mouth));
			} else if ("2".equals(plan.getType())) {
				intent.putExtra("exceptedRate", MoneyFormatter.formatCents(plan.getExceptedRate()));
				intent.putExtra("lockMonth", plan.getLockDays());
				intent.putExtra("day_or_mouth", getString(R.string.day));
			}
			intent.putExtra("leftAmount", plan.getLeftAmount());
			intent.putExtra("minAmount", plan.getMinAmountPerInvestor());
			intent.putExtra("joinFeeRate", plan.getJoinFeeRate());
			intent.putExtra("planId", plan.getId());
			intent.putExtra("investUnit", plan.getInvestUnit());
			intent.putExtra("lockTime", plan.getLockTime());
			intent.putExtra("saleRate", saleProgress);
			intent.setClass(this, JoinLongJuBaoActivity.class);
			startActivity(intent);
		} else if (requestCode == updateRequestCode) {
			if (loadingDialog != null)
				loadingDialog.dismiss();
			JSONObject json = result.getJson();
			try {
				String data = json.getString("data");
				JSONObject exist = new JSONObject(data);

				// message, debtUrl and image feed ShareUtils.share, with the recommend_title
				// string as the title.
				String message = exist.getString("message");
				exist.getString("url");
				String debtUrl = exist.getString("debtUrl");
				String image = exist.getString("image");

				ShareUtils.share(this, getString(R.string.recommend_title), message, debtUrl, image);

			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * Dismisses the loading dialog and routes failures by request code. Code 400002 goes to
	 * handleInvalidToken; any other failure for requests 1, 3 and 4 just shows the server message
	 * in a toast.
	 */
	@Override
	public <T> void onReturnFailResult(int requestCode, ApiResponse<T> result) {
		if (requestCode == 1) {
			if (loadingDialog != null)
				loadingDialog.dismiss();
			if (result.getCode() == 400002) {
				handleInvalidToken();
			} else {
				Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
			}
		} else if (requestCode == 3) {
			if (loadingDialog != null)
				loadingDialog.dismiss();
			if (result.getCode() == 400002) {
				handleInvalidToken();
			} else {
				Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
			}
		} else if (requestCode == 4) {
			if (loadingDialog != null)
				loadingDialog.dismiss();
			if (result.getCode() == 400002) {
				handleInvalidToken();
			} else {
				Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
			}
		} else if (requestCode == 10) {
			if (loadingDialog != null)
				loadingDialog.dismiss();
			if (result.getCode() == 400002) {
				handleInvalidToken();
			} else if (result.getCode() == 503) {
				Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
				Intent intent = new Intent();
				intent.setClass(this, Ui2_RechargeActivity.class);
				showConfirmDialog(getString(R.string.notSufficientFunds), getString(R.string.recharge), intent);
			} else if (result.getCode() == 504) {
				Intent intent = new Intent();
				intent.setClass(this, Ui2_RechargeActivity.class);

				showConfirmDialog(getString(R.string.notSufficientFunds), getString(R.string.recharge), intent);
			} else if (result.getCode() == 505) {
				Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
			} else if (result.getCode() == 516) {
				Intent intent = new Intent();
				intent.setClass(this, RealNameVerifyActivity.class);
				showConfirmDialog(getString(R.string.nameVerify), getString(R.string.nameVerifyNow), intent);
			} else if (result.getCode() == 517) {
				showUpdateDialog(getString(R.string.tooYoungTooSimple), null, null, true);
			} else if (requestCode == updateRequestCode) {
				if (loadingDialog != null)
					loadingDialog.dismiss();
				if (result.getCode() == 400002) {
					handleInvalidToken();
				} else {
					Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
			}

		}
	}

	/**
	 * Loading events are ignored; the dialog is shown before each request and dismissed in the
	 * result callbacks instead.
	 */
	@Override
	public <T> void onReturnLoading(int requestCode) {

	}

	/**
	 * Inflates one text cell for the column layouts used by past plans and join records.
	 */
	private View newTextItemView(String value) {
		View view = LayoutInflater.from(this).inflate(R.layout.text_view, null);
		TextView body = (TextView) view.findViewById(R.id.textView);
		body.setText(value);
		return view;
	}

	/**
	 * Back first closes an open share board and consumes the key. Otherwise it stops the bottom
	 * countdown and continues with the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (ShareUtils.isShareBoardShown) {
				ShareUtils.shareController.dismiss();
				return true;
			}
			bottomView.running = false;
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Removes the activity from the shared list it joined in onCreate and drops the update dialog
	 * reference.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.activities.remove(this);
		updateDialog = null;
	}

	/**
	 * Stops the sale countdown while paused, but only for on-sale plans. The detail refetch in
	 * onResume starts it again if the plan is still on sale with stock and time left.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		if (plan != null && plan.getPlanStatus().equals("1")) {
			bottomView.running = false;
		}
	}

	/**
	 * Two-button dialog whose OK button starts the given intent.
	 */
	public void showConfirmDialog(String message, String okText, final Intent intent) {
		showUpdateDialog(message, okText, intent, false);
	}

	/**
	 * Builds the dialog from update_dialog. singleChoice hides the cancel button and gives OK a
	 * DialogCloseListener; otherwise OK gets a StartIntentDismissListener with the intent. An
	 * empty okText keeps the layout's default label.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
	public void showUpdateDialog(String message, String okText, final Intent intent, boolean singleChoice) {
		View updateView = LayoutInflater.from(this).inflate(R.layout.update_dialog, null);

		TextView messageView = (TextView) updateView.findViewById(R.id.title);
		messageView.setText(message);

		Button cancel = (Button) updateView.findViewById(R.id.cancel);
		cancel.setOnClickListener(new DialogDismissListener(this));

		Button ok = (Button) updateView.findViewById(R.id.ok);

		if (!TextUtils.isEmpty(okText)) {
			ok.setText(okText);
		}

		if (singleChoice) {
			cancel.setVisibility(View.GONE);
			ok.setOnClickListener(new DialogCloseListener(this));
		} else {
			cancel.setVisibility(View.VISIBLE);
			ok.setOnClickListener(new StartIntentDismissListener(this, intent));
		}

		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setView(updateView);

		// The dialog is shown only if the activity has not been destroyed. isDestroyed needs API
		// 17, which the TargetApi annotation declares.
		if (!isDestroyed()) {
			updateDialog = dialogBuilder.show();
		}
	}

}
