/*
 * Runs the bid screen for one loan listing: it reads the listing's details from the launching
 * Intent, fills the form, and lets the user enter an amount, a pay password, rebate use and red
 * packets before placing the bid. Network results from two requesters come back through the
 * ResultCallback methods and are routed by request code: 1 is the bid itself, 2 the expected
 * earnings, 3 the red packet list, 4 the red packet totals and 5 the deductible amount for the
 * selected packets. Listener objects built with a reference to this activity handle the clicks and
 * text changes, and they share its package-private fields. The key shared fields are
 * selectedRedIds, redOverLimit, deductibleAmount, bidAmount and payPassword, which submitBid
 * reads. A successful bid updates the stored usable balance, closes this screen and opens the
 * success screen.
 */
package com.telvoto.android.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.gson.Gson;
import com.telvoto.android.R;
import com.telvoto.android.api.AssertReportLoader;
import com.telvoto.android.api.ConfigRequester;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.bean.RedPacket;
import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.ui.ui2.Ui2_JoinBidSuccessActivity;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.ActivityStack;
import com.telvoto.android.util.DateUtils;
import com.telvoto.android.util.StringUtils;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the callback for both requesters. Every response arrives in onReturnSucceedResult or
 * onReturnFailResult and is told apart only by its integer request code.
 */
public class BiddingActivity extends TelvoToActivity implements ResultCallback {

	private Title_View titleView;
	private RelativeLayout extractCashTitleLayout;
	private RelativeLayout joinTitleLayout;
	private RelativeLayout investableLayout;
	private RelativeLayout extractCrashBalanceLayout;
	private RelativeLayout expectEarningsLayout;
	private TextView investableSumText;
	private TextView joinBalanceText;
	TextView expectEarningsText;
	private ToggleButton rebateCheckbox;
	private TextView useRebateText;// 使用返利
	RelativeLayout rootLayout;
	private TextView rechargeText;
	private LinearLayout extractCashTextLayout;
	private LinearLayout layout3;
	private LinearLayout layout5;
	private LinearLayout layout6;
	
	private LinearLayout layout4;
	private LinearLayout amountDetailLayout;
	private TextView readServiceText;
	EditText amountEdit;// 金额
	private TextView mouthOrDayText;// 月或日
	private TextView findPasswordText;// 忘记密码
	ToggleButton redCheckbox;// 红包抵扣复选框
	private TextView expectedRateText;// 预期年化收益率
	private TextView lockPeriodText;// 锁定期限
	
	private Dialog loadingDialog;
	/**
	 * Ids of the red packets the user has ticked. getSelectedRedIds joins them for requests, and a
	 * non-empty set switches submitBid to the red packet branch.
	 */
	Set<Integer> selectedRedIds = new HashSet<Integer>();
	/**
	 * Sum of rewardAmount over the packets last shown. showRedPackets resets it to zero on every
	 * call, so repeated lists are not added together.
	 */
	private double redPacketTotal;// 抵用金额总额
	String bidId;
	String bidAmount;
	String payPassword;
	/**
	 * Holds whichever dialog was shown last by the show*Dialog methods. The dialog listeners
	 * receive this activity and can reach the dialog through this field.
	 */
	AlertDialog alertDialog;

	private LinearLayout redListLayout;
	private LinearLayout hasRedDeductibleLayout;// 有红包抵扣
	private LinearLayout noRedDeductibleLayout;// 没有红包抵扣
	boolean isCheckedFlag; // checkBox选中标志
	private ImageView investableInfoIcon;// 可投资提示信息
	private ImageView redDeductibleInfoIcon;// 红包额度提示信息
	private ImageView noRedDeductibleInfoIcon;// 红包额度提示信息(没有红包时)
	private TextView redDeductibleAmountText;// 红包抵扣金额
	private TextView totalAmountText;// 多少金额的红包
	private TextView maxDeductibleText;// 最高抵扣额度
	private TextView selectMoreRedText;// 选中的红包超过最高抵扣额度
	private ProgressBar progressBar;// 可投进度条
	private int progress;// 标的进度

	private TextView borrowWayText;// 借款方式

	private TextView joinTitleText;
	private TextView safeTypeText;
	List<RedPacket> redPackets;
	ConfigRequester redPacketRequester;
	/**
	 * Set by a code 5 response: true when the server answered "400" for the current selection,
	 * false after a "200". submitBid refuses to send while it is true.
	 */
	private boolean redOverLimit;// 选中红包超过最高抵扣额度的标志位
	/**
	 * The deductible amount returned by the last successful code 5 response. It is sent with the
	 * bid when red packets are selected.
	 */
	String deductibleAmount;// 红包抵扣金额
	double amountValue;
	private int leftAmount;// 剩余可投金额

	private TextView amountLabel;

	private String title;
	private String annualRate;// 借款利率
	private String deadline;// 月
	private String dayDeadline;// 日
	private String isDayThe;
	private String safeType;
	String borrowWay;
	private String guarantor;
	private String slicePrice;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.extract_cash);
		// FLAG_SECURE keeps the window content out of screenshots and screen recording, because
		// this screen shows balances and a password field.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
		// Registers this screen in the shared ActivityStack list. onDestroy removes it again, so
		// the two calls must stay paired.
		ActivityStack.activities.add(this);

		title = getIntent().getStringExtra("title");
		annualRate = getIntent().getStringExtra("annualRate");
		deadline = getIntent().getStringExtra("deadline");
		dayDeadline = getIntent().getStringExtra("dayDeadline");
		isDayThe = getIntent().getStringExtra("isDayThe");
		// The amount and progress extras default to 0 when the caller omits them.
		leftAmount = getIntent().getIntExtra("leftAmount", 0);
		bidId = getIntent().getStringExtra("id");
		progress = getIntent().getIntExtra("progress", 0);
		safeType = getIntent().getStringExtra("safe");
		borrowWay = getIntent().getStringExtra("borrowWay");
		guarantor = getIntent().getStringExtra("guarantor");
		slicePrice = getIntent().getStringExtra("slicePrice");
        payOffDate=getIntent().getStringExtra("payOffDate");
		// 发送网络请求
		bidRequester = new AssertReportLoader(this);
		bidRequester.setCallback(this);

		redPacketRequester = new ConfigRequester(this);
		redPacketRequester.setCallback(this);
		String sceneCode = "50";
		// Asks for the red packet list under request code 3. The reply is drawn by showRedPackets,
		// which reads views assigned in initViews.
		redPacketRequester.submitInvest(3, sceneCode);
		initViews();
	}

	private void initViews() {
		titleView = (Title_View) findViewById(R.id.title);
		// Finds each view once and fixes which panels of the shared extract_cash layout are
		// visible. That layout also serves a cash-withdrawal form, so the withdrawal title and
		// balance rows are hidden and the bid rows are shown.
		titleView.backIcon.setOnClickListener(new BiddingFinishListener(this));
		titleView.setTitleText(getResources().getString(R.string.bid_title));

		rechargeText = (TextView) findViewById(R.id.recharge);
		rechargeText.setOnClickListener(new BiddingRechargeListener(this));
		
		rootLayout = (RelativeLayout) findViewById(R.id.layout);
		rootLayout.setOnTouchListener(new BiddingTouchFocusListener(this)); // 触摸获取焦点
		rootLayout.setFocusable(true);
		rootLayout.setFocusableInTouchMode(true);
		// The root layout takes focus at start, so the amount field begins unfocused and the
		// keyboard does not open on entry.
		rootLayout.requestFocus();

		extractCashTitleLayout = (RelativeLayout) findViewById(R.id.extract_cash_title);// 提现
		extractCashTitleLayout.setVisibility(View.GONE);
		joinTitleLayout = (RelativeLayout) findViewById(R.id.join_title);// 投标
		joinTitleLayout.setVisibility(View.VISIBLE);
		investableLayout = (RelativeLayout) findViewById(R.id.investable_layout);
		investableLayout.setVisibility(View.VISIBLE);
		investableSumText = (TextView) findViewById(R.id.investable_sum);
		// 可用余额 + 返利余额
		String usableSum = PreferenceStore.getValue("usableSum");
		String rebateSum = PreferenceStore.getValue("rebateSum");
		// The investable total is shown only when both stored balances are present. BigDecimal
		// adds them exactly, so "100.50" plus "20.25" gives "120.75" with no floating-point
		// rounding.
		if (!TextUtils.isEmpty(usableSum) && !TextUtils.isEmpty(rebateSum)) {
			BigDecimal allSum = new BigDecimal(usableSum).add(new BigDecimal(rebateSum));
			investableSumText.setText(allSum.toString());
		}
		investableInfoIcon = (ImageView) findViewById(R.id.investable_info);
		investableInfoIcon.setOnClickListener(new BiddingRefreshListener(this));

		amountDetailLayout = (LinearLayout) findViewById(R.id.amount_detail_layout);
		amountDetailLayout.setVisibility(View.VISIBLE);
		extractCrashBalanceLayout = (RelativeLayout) findViewById(R.id.extract_crash_balance_layout);
		extractCrashBalanceLayout.setVisibility(View.GONE);
		expectEarningsLayout = (RelativeLayout) findViewById(R.id.expect_earnings_layout);//预期收益
		expectEarningsLayout.setVisibility(View.VISIBLE);
		expectEarningsText = (TextView) findViewById(R.id.expect_earnings);
		
		progressBar = (ProgressBar) findViewById(R.id.textprogress_progress);
		progressBar.setProgress(progress);
		borrowWayText = (TextView) findViewById(R.id.textView);
		borrowWayText.setVisibility(View.VISIBLE);
		// Maps the borrowWay code to a label: "4", "3", "5" and "7" each pick a string resource,
		// and any other value leaves the text empty.
		if (borrowWay.equals("4")) {
			borrowWayText.setText(getResources().getString(R.string.borrowWay_real));
		} else if (borrowWay.equals("3")) {
			borrowWayText.setText(getResources().getString(R.string.borrowWay_trust));
		} else if (borrowWay.equals("5")) {
			borrowWayText.setText(getResources().getString(R.string.borrowWay_ensure));
		} else if (borrowWay.equals("7")) {
			borrowWayText.setText(getResources().getString(R.string.borrowWay_transform));
		} else {
			borrowWayText.setText("");
		}

		joinTitleText = (TextView) findViewById(R.id.join_title_text);//投标标题
		joinTitleText.setText(title);
		safeTypeText = (TextView) findViewById(R.id.safe_type);
		safeTypeText.setText(safeType);

		joinBalanceText = (TextView) findViewById(R.id.join_balance);//可用余额
		joinBalanceText.setText(PreferenceStore.getValue("usableSum"));
		rebateCheckbox = (ToggleButton) findViewById(R.id.rebate_checkbox);
		useRebateText = (TextView) findViewById(R.id.use_rebate_Text);
		StringBuffer rebateText = new StringBuffer().append(String.format(getString(R.string.use_rebate), PreferenceStore.getValue("rebateSum")));
		useRebateText.setText(rebateText.toString());

		expectedRateText = (TextView) findViewById(R.id.expected_rate);//年化收益
		expectedRateText.setText(annualRate);

		lockPeriodText = (TextView) findViewById(R.id.lock_period);
		mouthOrDayText = (TextView) findViewById(R.id.mouth_or_day);
		String time = "";
		// "1" means a term in months and shows deadline, while "2" means days and shows
		// dayDeadline. Any other value leaves the unit empty and the period text unset.
		if(isDayThe.equals("1")){
			time=getResources().getString(R.string.mouth);
			lockPeriodText.setText(deadline);
		}else if(isDayThe.equals("2")){
			time=getResources().getString(R.string.day);
			lockPeriodText.setText(dayDeadline);
		}
		mouthOrDayText.setText(time);

		amountLabel = (TextView) findViewById(R.id.extract_crash_text);
		amountLabel.setText(R.string.bid_amount);
		amountEdit = (EditText) findViewById(R.id.extract_crash);
		//投标起始金额
		StringBuffer amount = new StringBuffer().append(String.format(getString(R.string.input_join_amount), slicePrice));
		amountEdit.setHint(amount.toString());
		amountEdit.setOnFocusChangeListener(new BiddingAmountFocusListener(this));
		// The focus and text listeners on the amount field are where the amount-dependent requests
		// start. Each one receives this activity so it can reach its fields.
		amountEdit.addTextChangedListener(new BiddingAmountWatcher(this));

		layout3 = (LinearLayout) findViewById(R.id.layout3);
		layout3.setVisibility(View.GONE);
		layout4 = (LinearLayout) findViewById(R.id.layout4);
		layout4.setVisibility(View.GONE);
		layout5 = (LinearLayout) findViewById(R.id.layout5);
		layout5.setVisibility(View.GONE);
		payPasswordEdit = (EditText) findViewById(R.id.input_pay_password);
		// The password field has its own watcher. Like the amount field, it is a user input that
		// submitBid depends on.
		payPasswordEdit.addTextChangedListener(new BiddingPasswordWatcher(this));

		layout6 = (LinearLayout) findViewById(R.id.layout6);
		layout6.setVisibility(View.VISIBLE);
		
		
	
		redCheckbox = (ToggleButton) findViewById(R.id.checkbox);

		redDeductibleAmountText = (TextView) findViewById(R.id.red_deductible_amount);
		
		totalAmountText = (TextView) findViewById(R.id.total_amount);
		// Both red packet summary lines start at "0.00". The code 3 and code 4 responses overwrite
		// them later.
		StringBuffer totalAmountDetail = new StringBuffer().append(String.format(getString(R.string.total_amount), "0.00"));
		totalAmountText.setText(totalAmountDetail.toString());
		maxDeductibleText = (TextView) findViewById(R.id.max_deductible);
		StringBuffer maxDeductibleDetail = new StringBuffer().append(String.format(getString(R.string.max_deductible), "0.00"));
		maxDeductibleText.setText(maxDeductibleDetail.toString());
		
		redDeductibleInfoIcon = (ImageView) findViewById(R.id.red_deductible_info);
		redDeductibleInfoIcon.setOnClickListener(new BiddingRedTitleListener(this));
		
		noRedDeductibleInfoIcon = (ImageView) findViewById(R.id.no_red_deductible_info);
		noRedDeductibleInfoIcon.setOnClickListener(new BiddingRedTitleAltListener(this));
		
		redListLayout = (LinearLayout) findViewById(R.id.red_list);
		hasRedDeductibleLayout = (LinearLayout) findViewById(R.id.has_red_deductible);
		noRedDeductibleLayout = (LinearLayout) findViewById(R.id.no_red_deductible);

		selectMoreRedText = (TextView) findViewById(R.id.select_more_red);
		commitButton = (Button) findViewById(R.id.commit_extract_cash);
		commitButton.setText(R.string.commit_bid);
		// The submit button starts disabled. It is the only way submitBid is reached from this
		// screen.
		commitButton.setEnabled(false);// 按钮不可点击
		//投标 立即投标
		commitButton.setOnClickListener(new BiddingSubmitListener(this));

		extractCashTextLayout = (LinearLayout) findViewById(R.id.extract_cash_text);
		extractCashTextLayout.setVisibility(View.GONE);

		findPasswordText = (TextView) findViewById(R.id.find_password);
        findPasswordText.setOnClickListener(new BiddingFindPayPasswordListener(this));

		readServiceText = (TextView) findViewById(R.id.readService_text);
		String part1=getResources().getString(R.string.readService1);
		String fullBorrowText = getResources().getString(R.string.borrow_agreement);//借款协议
		String fullDebtText=getResources().getString(R.string.debt_transfer_agreement);//债权转让协议
		String borrowText = getResources().getString(R.string.generate_borrow);
		String debtText=getResources().getString(R.string.generate_debt);
		// Borrow ways "7" and "5" link to the debt transfer agreement, and all others link to the
		// borrow agreement. The blue span covers only the agreement name. For example, if part1 is
		// 6 characters and the agreement name 4, characters 6 to 10 are coloured and the trailing
		// text stays plain.
		if(borrowWay.equals("7")||borrowWay.equals("5")){
			String fullText = part1 + fullDebtText + debtText;	
			SpannableString spanText = new SpannableString(fullText);
			spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.word_blue_color3)), part1.length(),part1.length()+ fullDebtText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			readServiceText.setText(spanText);
		}else{
			String fullText = part1 + fullBorrowText + borrowText;	
			SpannableString spanText = new SpannableString(fullText);
			spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.word_blue_color3)), part1.length(),part1.length()+ fullBorrowText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			readServiceText.setText(spanText);
		}
		readServiceText.setOnClickListener(new BiddingProtocolListener(this));


	}

	/**
	 * Creates a new modal loading dialog on every call and keeps it in loadingDialog. Only the
	 * code 1 result handlers dismiss it, which means only the bid request closes it.
	 */
	public void showLoadingDialog(Context context) {
		loadingDialog = new Dialog(context, R.style.MyDialog);
		loadingDialog.setContentView(R.layout.dialog);
		loadingDialog.show();
		// Touches outside the dialog do not close it, so the spinner stays up until the bid result
		// arrives.
		loadingDialog.setCanceledOnTouchOutside(false);
	}

	/**
	 * Shows a black, 18sp "bid succeeded" message in the shared text-and-button layout. Its OK
	 * button is handled by BiddingDismissRetryListener.
	 */
	public void showBidSuccessDialog() {
		// 定义自定义布局
		View view = LayoutInflater.from(this).inflate(R.layout.text_button_dialog, null);
		Button okButton = (Button) view.findViewById(R.id.ok);
		okButton.setOnClickListener(new BiddingDismissRetryListener(this));

		TextView showMessage = (TextView) view.findViewById(R.id.content);
		showMessage.setTextColor(getResources().getColor(R.color.black));
		showMessage.setText(R.string.success_bid);
		showMessage.setTextSize(18);

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(view);
		alertDialog = builder.show();
	}

	/**
	 * Shows updateMsg in the update_dialog layout with a "keep on" button and a cancel button.
	 * Each button has its own listener class.
	 */
	public void showUpdateDialog(String updateMsg) {

		View view = LayoutInflater.from(this).inflate(R.layout.update_dialog, null);
		/*
		 * 获取布局中的TextView然后设置updateMsg
		 */
		TextView tvUpdateMsg = (TextView) view.findViewById(R.id.title);
		tvUpdateMsg.setText(updateMsg);

		Button okBtn = (Button) view.findViewById(R.id.ok);
		okBtn.setText(R.string.keep_on);
		okBtn.setOnClickListener(new BiddingDismissListener(this));

		// 取消对话框
		Button noBtn = (Button) view.findViewById(R.id.cancel);
		noBtn.setOnClickListener(new BiddingDismissOkListener(this));

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(view);
		alertDialog = builder.show();
	}

	/**
	 * Reuses the text_button_dialog layout for the investable-amount explanation and hides its
	 * icon. This is the same layout as the success dialog, but with different text and a different
	 * OK listener.
	 */
	public void showInvestableInfoDialog() {
		View view = LayoutInflater.from(this).inflate(R.layout.text_button_dialog, null);
		((ImageView)view.findViewById(R.id.icon)).setVisibility(View.GONE);
		TextView textView = (TextView) view.findViewById(R.id.content);
		textView.setText(R.string.investable_info);
		Button okButton = (Button) view.findViewById(R.id.ok);
		okButton.setOnClickListener(new BiddingMyDebtListener(this));

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(view);
		alertDialog = builder.show();
	}

	EditText payPasswordEdit;
	Button commitButton;
	AssertReportLoader bidRequester;
	boolean isLoadingFlag;
	private String payOffDate;

	/**
	 * Sends the bid under request code 1 using the fields bidId, bidAmount and payPassword. The
	 * rebate flag is "1" when the rebate toggle is on and "0" otherwise.
	 */
	public void submitBid() {
		String useRebateFlag = "";
		String redFlag = "";
		if (rebateCheckbox.isChecked()) {
			useRebateFlag = "1";
		} else {
			useRebateFlag = "0";
		}
		// 是否抵用标志位(0:不抵用 1:抵用)
		String deductibleFlag = "";
		// With red packets selected, the bid carries the joined ids and deductibleAmount. If the
		// last code 5 check reported the selection as over the limit, only a toast is shown and no
		// request or loading dialog is started.
		if (StringUtils.isNotEmpty(getSelectedRedIds())) {
			redFlag = "1";
			if (redOverLimit) {
				Toast.makeText(this, R.string.selected_more, Toast.LENGTH_LONG).show();
			} else {
				showLoadingDialog(this);
				bidRequester.submitInvest(1, bidId, bidAmount, payPassword, useRebateFlag, redFlag,getSelectedRedIds(),deductibleAmount);
			}
		} else {
			deductibleFlag = "0";
			redFlag = "0";
			showLoadingDialog(this);
			bidRequester.submitInvest(1, bidId, bidAmount, payPassword, useRebateFlag, redFlag, deductibleFlag, redFlag);
		}
	}

	/** 
	 * 获取选中的红包ids
	 */
	public String getSelectedRedIds() {
		// Joins the selected ids with commas and then drops the trailing comma. For example, {3,
		// 7} builds "3,7," and returns "3,7". HashSet gives no fixed order, so "7,3" is equally
		// possible. An empty set returns "", which both callers treat as "none selected".
		StringBuffer ids = new StringBuffer();
		for (Integer redAmountId : selectedRedIds) {
			ids.append(redAmountId + ",");
		}
		if (ids.toString().length() > 0) {
			return ids.toString().substring(0, ids.toString().length() - 1);
		}
		return ids.toString();
	}

	/**
	 * Asks the server, under request code 5, how much the selected packets can deduct from the
	 * current amount text. With nothing selected it shows "0.00" directly and sends no request.
	 */
	public void requestDeductible() {
		String selectedRedIds = getSelectedRedIds();
		// 选中有红包ids, 请求可抵扣金额
		if (StringUtils.isNotEmpty(selectedRedIds)) {
			redPacketRequester.submitInvestWithRedReward(5, amountEdit.getText().toString(), selectedRedIds);
		} else {
			redDeductibleAmountText.setText("0.00");
		}
	}

	/**
	 * Rebuilds the red packet list from scratch: it clears the old rows and the running total,
	 * then shows either the empty panel or one row per packet.
	 */
	private void showRedPackets(List<RedPacket> redPackets) {
		redListLayout.removeAllViews();
		redPacketTotal = 0.00;
		if (redPackets == null || redPackets.size() == 0) {
			noRedDeductibleLayout.setVisibility(View.VISIBLE);
			hasRedDeductibleLayout.setVisibility(View.GONE);
			return;
		} else {
			noRedDeductibleLayout.setVisibility(View.GONE);
			hasRedDeductibleLayout.setVisibility(View.VISIBLE);

			for (int i = 0; i < redPackets.size(); i++) {
				final RedPacket redPacket = redPackets.get(i);
				// rewardAmount is parsed as a double for the running total only. The row itself
				// displays the original string.
				redPacketTotal += Double.parseDouble(redPacket.getRewardAmount());

				View redPacketView = LayoutInflater.from(this).inflate(R.layout.red_packet_item, null);
				final Button redAmountText = (Button) redPacketView.findViewById(R.id.red_amount);
				StringBuffer redAmountValue = new StringBuffer().append(String.format(getString(R.string.RMB), redPacket.getRewardAmount()));
				redAmountText.setText(redAmountValue.toString());

				TextView validDayText = (TextView) redPacketView.findViewById(R.id.validDay);
				if (StringUtils.isNotEmpty(redPacket.getEndTime())) {
					String time = redPacket.getEndTime();
					// endTime is epoch milliseconds. It is formatted with the same DateUtils
					// formatter as the current time, so the plain string comparisons against today
					// and tomorrow below are valid.
					time = DateUtils.formatDate(Long.parseLong(time));
					String currentDate = DateUtils.formatDate(System.currentTimeMillis());
					// A packet ending tomorrow or today gets red warning text. Any other date
					// shows the formatted date without its first three characters, followed by the
					// validDay suffix, and this is done only when the string is longer than three
					// characters.
					if (time.equals(DateUtils.getTomorrowDate())) {
						validDayText.setTextColor(getResources().getColor(R.color.word_red_color));
						validDayText.setText(R.string.tomorrow_validDay);
					} else {
						if (time.equals(currentDate)) {
							validDayText.setTextColor(getResources().getColor(R.color.word_red_color));
							validDayText.setText(R.string.today_validDay);
						} else {
							//从时间字符串中截取出月份,日期
							if (time.length()  > 3) {
								validDayText.setText(time.substring(3, time.length())  
										+ getResources().getString(R.string.validDay));
							}
						}
					}

				}
				ToggleButton redAmountCheckbox = (ToggleButton) redPacketView.findViewById(R.id.red_amount_checkbox);
				// Each row's toggle gets a listener bound to that packet. That listener is where
				// selection changes for this packet are handled.
				redAmountCheckbox.setOnCheckedChangeListener(new BiddingRedPacketCheckListener(this,redPacket));
				redListLayout.addView(redPacketView);
			}
		}
		// 显示:投资成功后，该标可使用红包总金额
		StringBuffer totalAmountDetail = new StringBuffer().append(String.format(getString(R.string.total_amount), redPacketTotal));
		totalAmountText.setText(totalAmountDetail.toString());
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs each time the screen comes back to the front, for example after recharging. This
		// way, balances changed elsewhere appear without rebuilding the views.
		joinBalanceText.setText(PreferenceStore.getValue("usableSum"));
		// Unlike initViews, usableSum and rebateSum both fall back to "0" here when no balance is
		// stored.
		BigDecimal investableSum = new BigDecimal(PreferenceStore.getValueOrDefault("usableSum", "0"))
				.add(new BigDecimal(PreferenceStore.getValueOrDefault("rebateSum", "0")));
		investableSumText.setText(investableSum.toString());
	}

	/**
	 * 支付密码修改后返回
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Only a RESULT_OK return for request code 1, the pay-password change, shows a toast.
		// Every other result is ignored.
		switch (resultCode) {
		case RESULT_OK:
			switch (requestCode) {
			case 1:
				Toast.makeText(this, R.string.pay_password_update_ok, Toast.LENGTH_LONG).show();
				break;
			}
			break;
		default:
			break;
		}
	}

	@Override
	public <T> void onReturnSucceedResult(int requestCode, ApiResponse<T> response) {
		JSONObject result = response.getJson();
		// Handles a successful bid: it closes the loading dialog, lowers the stored usable
		// balance, reads the share data and moves on to the success screen.
		if (requestCode == 1) {// 投标请求
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
			// 刷新可用金额
			if(StringUtils.isNotEmpty(PreferenceStore.getValue("usableSum"))){
				// Deducts the bid from the locally stored balance so other screens show the new
				// figure without a refresh. For example, "1000.00" minus "200" is stored as
				// "800.00". The balance is left untouched when no value is stored.
				PreferenceStore.putValue("usableSum", new BigDecimal(PreferenceStore.getValue("usableSum"))
				.subtract(new BigDecimal(bidAmount)).toString());
			}
			String shareRed = null;
			String shareMsg = null;
			String urlMsg =null;
			int begin=0;
			int length=0;
			// The keys are read in order, so a missing key stops parsing there. For example,
			// without "begin", shareRed and shareMsg are filled but begin and length stay 0 and
			// urlMsg stays null, and the success screen still opens with those defaults.
			try {
				String data = result.getString("data");
				JSONObject obj = new JSONObject(data);
				shareRed = obj.getString("shareRed");
				shareMsg = obj.getString("shareMsg");
				begin = obj.getInt("begin");
				length = obj.getInt("length");
				urlMsg =obj.getString("urlMsg");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// finish removes this form from the back stack, so Back on the success screen does not
			// return to a completed bid. startActivity still works while the activity is
			// finishing.
			finish();
			Intent intent = new Intent();
			intent.setClass(this, Ui2_JoinBidSuccessActivity.class);
			intent.putExtra("bidAmount", bidAmount);
			intent.putExtra("deadline", deadline);
			intent.putExtra("dayDeadline", dayDeadline);
			intent.putExtra("shareRed", shareRed);
			intent.putExtra("shareMsg", shareMsg);
			intent.putExtra("payOffDate", payOffDate);
			intent.putExtra("isDayThe", isDayThe);
			intent.putExtra("begin", begin);
			intent.putExtra("length", length);
			intent.putExtra("urlMsg", urlMsg);

			startActivity(intent);
		} else if (requestCode == 2) {
			try {
				String data = result.getString("data");
				JSONObject obj = new JSONObject(data);
				String profit = obj.getString("investProfit");
				expectEarningsText.setText(profit);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (requestCode == 3) {// 请求红包列表
			try {
				String data = result.getString("data");
				Gson gson = new Gson();
				// Gson turns the "data" string into a list of RedPacket using the generic type
				// from BiddingRedPacketListType. The list is kept in redPackets and drawn right
				// away.
				redPackets = gson.fromJson(data, new BiddingRedPacketListType(this).getType());
				showRedPackets(redPackets);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (requestCode == 4) {// 请求红包总金额及最高抵扣额度
			try {
				String data = result.getString("data");
				JSONObject obj = new JSONObject(data);
				String expectProfit = obj.getString("totalRewardAmount");
				// 显示:投资成功后，该标可使用红包总金额
				StringBuffer totalAmountDetail = new StringBuffer().append(String.format(getString(R.string.total_amount), expectProfit));
				totalAmountText.setText(totalAmountDetail.toString());

				String maxInterest = obj.getString("mostCanUserRed");//最大可用红包额
				StringBuffer maxDeductibleDetail = new StringBuffer().append(String.format(getString(R.string.max_deductible), maxInterest));
				maxDeductibleText.setText(maxDeductibleDetail.toString());

			} catch (JSONException e) {
				e.printStackTrace();
			} 
		} else if (requestCode == 5) {// 计算选中红包可抵扣金额
			// The code 5 reply wraps its own status inside "data". "200" clears the over-limit
			// state and stores the deductible amount, "400" sets the state and shows the server
			// message, and any other code leaves all of them unchanged.
			try {
				String data = result.getString("data");

				JSONObject obj = new JSONObject(data);
				String code = obj.getString("code");
				if ("200".equals(code)) {// 200：成功
					redOverLimit = false;
					deductibleAmount = obj.getString("data");
					redDeductibleAmountText.setText(deductibleAmount);
					selectMoreRedText.setVisibility(View.GONE);
				} else if ("400".equals(code)) {// 400：失败
					redOverLimit = true;
					selectMoreRedText.setVisibility(View.VISIBLE);
					String message = obj.getString("message");
					Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			} 
		}
	}

	@Override
	public <T> void onReturnFailResult(int requestCode, ApiResponse<T> response) {
		if (requestCode == 1) {
			// Only the bid request opened a loading dialog, so only this branch dismisses one.
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
			if (response.getCode() == 400002) {
				handleInvalidToken();
			} else {
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
			}
		} else if (requestCode == 2) {
			// A failed earnings request resets the field to "0.00", so an estimate for an earlier
			// amount does not stay on screen.
			expectEarningsText.setText("0.00");
			if (response.getCode() == 400002) {
				handleInvalidToken();
			} else {
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
			}
		} else if (requestCode == 3) {// 请求红包列表
			if (response.getCode() == 400002) {
				handleInvalidToken();
			} else {
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
			}
		} else if (requestCode == 4) {// 请求红包总金额及最高抵扣额度
			if (response.getCode() == 400002) {
				handleInvalidToken();
			} else {
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
			}
		} else if (requestCode == 5) {// 计算选中红包可抵扣金额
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

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the entry added in onCreate so the shared ActivityStack list no longer holds
		// this destroyed activity.
		ActivityStack.activities.remove(this);
	}
}
