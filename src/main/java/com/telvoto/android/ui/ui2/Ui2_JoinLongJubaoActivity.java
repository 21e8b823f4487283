/*
 * Lets a user join the plan passed as the "longjubao" extra by entering an amount, optionally
 * choosing red packets, and confirming with a payment password. Balances arrive as UserInfo events
 * over EventBus. joinApi and feeCalcApi share this activity as their callback, so each reply is
 * routed by request code in onReturnSucceedResult or onReturnFailResult. A join click runs
 * onClick's checks; with red packets chosen it first requests the deduction, and the fee reply
 * calls onClick again, guarded by awaitingFee. The password typed into the dialog reaches
 * submitJoin, whose success reply opens the success screen, while a "400" code opens a recharge
 * prompt instead.
 */
package com.telvoto.android.ui.ui2;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.telvoto.android.R;
import com.telvoto.android.api.ApiRequester;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ConfigRequester;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.bean.LongJuBaoBean;
import com.telvoto.android.bean.ResultParser;
import com.telvoto.android.bean.UserInfo;
import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.data.UserManager;
import com.telvoto.android.listing.UserSession;
import com.telvoto.android.ui.Ui2_JoinLongJuBaoSuccessActivity;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.ui.widget2.PayPasswordDialogFragment;
import com.telvoto.android.util.StringUtils;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class Ui2_JoinLongJubaoActivity extends Ui2_BaseActivity implements View.OnClickListener, ResultCallback, PayPasswordDialogFragment.PasswordListener {
	/**
	 * Request code for the red packet picker, matched in onActivityResult. The codes below tag API
	 * calls, and because both requesters report to this one callback, the values 1, 5, 6 and 7
	 * must stay distinct.
	 */
	static int REQUEST_RED_PACKAGE = 100;
	private static int REQUEST_JOIN = 1;
	private static int REQUEST_FEE_CALC = 5;
	private static int REQUEST_PLAN_INFO = 6;
	private static final int REQUEST_REWARD = 7;
	private ApiRequester joinApi;
	private ConfigRequester feeCalcApi;
	private TextView investableSumView, usableSumView, rebateBalanceView, rechargeView, readServiceView, bigNumberView,
			smallNumberView, unusedTextView, leftAmountView, joinTitleView,
			errorToastView, joinFeeView, expectEarningsView, canUseRedView, redPackageView;
	private ImageView investableSumIcon;
	private Set<Integer> selectedIds = new HashSet<Integer>();
	private CheckBox agreeCheckBox;
	/**
	 * Filled from the UserInfo event or the REQUEST_REWARD reply, and read by the join checks to
	 * see whether an unused red packet balance exists.
	 */
	public String rewardAmount;
	private LinearLayout selectRedLayout;
	/**
	 * Ids string returned by the red packet picker; null or empty means none are chosen, which
	 * sends the no-coupon arguments in submitJoin and skips the fee request in validateAmount.
	 */
	public String selectedRedIds;
	private Title_View titleView;
	EditText joinAmountInput;
	LongJuBaoBean longJuBao;
	/**
	 * Deduction in effect for the chosen packets, set by the picker result or a "200" fee reply;
	 * it is subtracted in the confirm dialog text and sent with the purchase.
	 */
	private float redDeductible;
	/**
	 * Value of the packets chosen in the picker; a join whose deduction is smaller than this shows
	 * a warning dialog instead of the password prompt.
	 */
	public float selectRewardAmount;
	private PayPasswordDialogFragment confirmDialog;
	/**
	 * Set only by validateAmount from the input text; submitJoin sends it as a string, so 1000
	 * goes out as "1000.0".
	 */
	private float joinAmount;
	private String rechargeNum;
	LinearLayout rootLayout;
	/**
	 * Set by a "400" fee reply and cleared by a "200" reply or a new picker result; while it is
	 * set, the join click shows the selected_more dialog.
	 */
	private boolean redPacketUnavailable;
	// True from a join click's fee request with red packets until its reply runs the join checks.
	private boolean awaitingFee;
	private boolean unusedFlag;
	private ToggleButton agreeToggle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Pairs with the unregister in onDestroy; while registered, onEvent(UserInfo) receives the
		// answer to the user info request made in onResume.
		EventBus.getDefault().register(this);
		setContentView(R.layout.ui2_activity_join_longjubao);
		// Marks the window secure, so its contents are kept out of screenshots and the recent apps
		// preview.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
		joinApi = new ApiRequester(this);
		joinApi.setCallback((ResultCallback) this);
		feeCalcApi = new ConfigRequester(this);
		feeCalcApi.setCallback((ResultCallback) this);
		// If the extra is absent, bindPlanInfo is skipped and the back icon keeps the finish
		// listener set below instead of the close listener.
		longJuBao = (LongJuBaoBean) getIntent().getSerializableExtra("longjubao");
		titleView = (Title_View) findViewById(R.id.title_view);
		titleView.backIcon.setOnClickListener(new JoinLongJubaoFinishListener(this));
		findViews();
		if (longJuBao != null) {
			bindPlanInfo();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Dismisses the progress shown in onResume. The investable sum is usable plus rebate, added as
	 * BigDecimal from their strings, so "100.10" and "5.05" show exactly "105.15" with no float
	 * rounding.
	 */
	public void onEvent(UserInfo info) {
		dismissProgress();
		if (info != null) {
			info.getUsableSum();
			BigDecimal sum = (new BigDecimal(info.getUsableSum())).add(new BigDecimal(info.getRebateSum()));
			investableSumView.setText(sum.toString());
			usableSumView.setText(info.getUsableSum());
			rebateBalanceView.setText(info.getRebateSum());
			rewardAmount = info.getRewardAmount();
            // Uses the red_total_amount format, while the REQUEST_REWARD reply writes the same
            // view with total_amount.
            StringBuffer buffer1 = new StringBuffer().append(String.format(getString(R.string.red_total_amount), rewardAmount));
            canUseRedView.setText(buffer1.toString());
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// With no access token no request is made and no progress is shown, so nothing is left
		// waiting for a dismiss.
		if(UserSession.isAccessTokenEmpty()){
			return ;
		}
		showProgress();
		// Runs on every resume, so balances refresh after returning from the recharge or picker
		// screens.
		UserManager.getInstance().requestUserInfo();
	}

	public void loadRewardAmount() {
		// The reply is handled under REQUEST_REWARD, which rewrites rewardAmount and the red
		// balance text.
		feeCalcApi.loadInvestDetail(REQUEST_REWARD);
	}

	private void bindPlanInfo() {
		titleView.setTitleText(getResources().getString(R.string.join_title) + longJuBao.getPlanType() + longJuBao.getPlanNo());
		leftAmountView.setText(longJuBao.getLeftAmount());
		titleView.backIcon.setOnClickListener(new JoinLongJubaoCloseListener(this));
		joinAmountInput.setHint(String.format(getString(R.string.input_join_amount), longJuBao.getInvestUnit()));
		joinAmountInput.setOnFocusChangeListener(new JoinLongJubaoFocusListener(this));
		rechargeView.setOnClickListener(this);
		String readLongjubaoService = getResources().getString(R.string.readServiceLongjubao);
		String service_agreement = getResources().getString(R.string.service_agreement);
		String readService = getResources().getString(R.string.generate_lgb);
		String readServiceMsg = readLongjubaoService + service_agreement + readService;
		SpannableString readServiceS = new SpannableString(readServiceMsg);
		// Only the service_agreement part is coloured. The span starts at the prefix's length and
		// ends after the agreement text, so a 5-character prefix and a 4-character agreement
		// colour characters 5 to 8. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
		// uncoloured.
		readServiceS.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.word_blue_color3)), readLongjubaoService.length(),
				readLongjubaoService.length() + service_agreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		readServiceView.setText(readServiceS);
		// The whole text view takes the click, not just the coloured span.
		readServiceView.setOnClickListener(new JoinLongJubaoProtocolListener(this));
	}

	final void loadPlanInfo() {
		// Sends the raw input text, which may be empty; the reply under REQUEST_PLAN_INFO
		// refreshes the left amount, expected income, join fee and pay fee.
		joinApi.investPlan(REQUEST_PLAN_INFO, longJuBao.getId(), (joinAmountInput).getText().toString());
	}

	/**
	 * Only the red packet row, its label and the join title are routed to onClick here; the
	 * recharge view gets its listener in bindPlanInfo, so without a plan it stays unbound.
	 */
	private void findViews() {
		rootLayout = (LinearLayout) findViewById(R.id.layout);
		rootLayout.setOnTouchListener(new JoinLongJubaoTouchListener(this));
		titleView = (Title_View) findViewById(R.id.title_view);
		leftAmountView = (TextView) findViewById(R.id.left_amount);
		errorToastView = (TextView) findViewById(R.id.error_toast);
		joinAmountInput = (EditText) findViewById(R.id.join_amount);
		expectEarningsView = (TextView) findViewById(R.id.expect_earnings);
		joinFeeView = (TextView) findViewById(R.id.join_fee);
		bigNumberView = (TextView) findViewById(R.id.bigNumber);
		smallNumberView = (TextView) findViewById(R.id.smallNumber);
		canUseRedView = (TextView) findViewById(R.id.canUseRed);
		selectRedLayout = (LinearLayout) findViewById(R.id.select_red_Layout);
		selectRedLayout.setOnClickListener(this);
		redPackageView = (TextView) findViewById(R.id.redpackage);
		redPackageView.setOnClickListener(this);
		investableSumView = (TextView) findViewById(R.id.investable_sum);
		rebateBalanceView = (TextView) findViewById(R.id.rebate_balance);
		rechargeView = (TextView) findViewById(R.id.recharge);
		usableSumView = (TextView) findViewById(R.id.useable_sum);
		joinTitleView = (TextView) findViewById(R.id.join_title);
		joinTitleView.setOnClickListener(this);
		investableSumIcon = (ImageView) findViewById(R.id.investable_sum_icon);
		readServiceView = (TextView) findViewById(R.id.readService_text);
		agreeToggle = (ToggleButton) findViewById(R.id.checkbox);
	}

	private void showRechargeDialog(String rechargeNum) {
		String head = getString(R.string.you_need_recharge);
		String tail = getString(R.string.need_recharge);
		SpannableString content = new SpannableString(head + rechargeNum + tail);
		// The listener receives the same amount that the message shows.
		JoinLongJubaoRechargeListener listener = new JoinLongJubaoRechargeListener(this, rechargeNum);
		initDialogListener(content, getString(R.string.recharge), listener, false);
	}

	@Override
	@TargetApi(11)
	public <T> void onReturnSucceedResult(int requestCode, ApiResponse<T> apiResponse) {
		// The server's "data" field is a JSON string, so it is parsed a second time before "code"
		// is read; refreshUserInfo runs first, so balances update whatever the outcome.
		if (requestCode == REQUEST_JOIN) {
			UserManager.getInstance().refreshUserInfo();
			JSONObject jsonObject = apiResponse.getJson();
			JSONObject data = null;
			String code = null;
			try {
				String dataStr = null;
				dataStr = jsonObject.getString("data");
				data = new JSONObject(dataStr);
				code = data.getString("code");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// An empty code means the join went through. This screen finishes, and the success
			// screen gets the reply's share fields and amount plus the plan's lock and open times.
			if (TextUtils.isEmpty(code)) {
				String investAmount = data.optString("amount");
				String shareRed = data.optString("shareRed");
				String shareMsg = data.optString("shareMsg");
				int begin = data.optInt("begin");
				int length = data.optInt("length");
				String urlMsg = data.optString("urlMsg");
				finish();
				Intent intent = new Intent();
				intent.putExtra("bidAmount", (String) null);// bidAmount == null
				intent.putExtra("deadline", (String) null);
				intent.putExtra("dayDeadline", (String) null);
				intent.putExtra("shareRed", shareRed);
				intent.putExtra("shareMsg", shareMsg);
				intent.putExtra("payOffDate", (String) null);// payOffDate == null
				intent.putExtra("isDayThe", (String) null);// isDayThe == null
				intent.putExtra("begin", begin);
				intent.putExtra("length", length);
				intent.putExtra("urlMsg", urlMsg);
				intent.putExtra("lockTime", longJuBao.getLockTime());
				intent.putExtra("openTime", longJuBao.getOpenTime());
				intent.putExtra("investAmount", investAmount);
				intent.setClass(this, Ui2_JoinLongJuBaoSuccessActivity.class);
				startActivity(intent);
			} else if ("400".equals(code)) {
				if (confirmDialog != null) {
					confirmDialog.getDialog().dismiss();
				}
				rechargeNum = data.optString("chargeNum");
				showRechargeDialog(rechargeNum);
			}
		} else if (requestCode == REQUEST_FEE_CALC) {
			JSONObject feeJSONObject = apiResponse.getJson();
			try {
				String dataObj = feeJSONObject.getString("data");
				JSONObject jsonObjectFee = new JSONObject(dataObj);
				String code = jsonObjectFee.getString("code");
				// A "200" reply stores the new deduction only when its value is non-empty;
				// otherwise the previous redDeductible and label stay.
				if ("200".equals(code)) {
					redPacketUnavailable = false;
					String fee = jsonObjectFee.getString("data");
					if (!TextUtils.isEmpty(fee)) {
						redDeductible = Float.parseFloat(fee);
						redPackageView.setText(redDeductible + getString(R.string.dollar));
						redPackageView.setTextColor(getResources().getColor(R.color.title_more));
					}
				} else if ("400".equals(code)) {
					redPacketUnavailable = true;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// onClick runs while awaitingFee is still true, so its fee branch is skipped and the
			// later checks see the fresh deduction; clearing the flag first would make onClick
			// request the fee again and repeat. If that click reaches showConfirmDialog,
			// validateAmount sends one more fee request, whose reply finds the flag false and only
			// updates the label.
			if (awaitingFee) {
				onClick(joinTitleView);
				awaitingFee = false;
			}
		} else if (requestCode == REQUEST_PLAN_INFO) {
			JSONObject planJSONObject = apiResponse.getJson();
			try {
				String dataObj = planJSONObject.getString("data");
				JSONObject jsonObjectPlan = new JSONObject(dataObj);
				String leftAmount = jsonObjectPlan.getString("leftAmount");
				leftAmountView.setText(leftAmount);
				float leftAmountF = Float.parseFloat(leftAmount);
				// A left amount of zero shows the sold-out dialog, though the figures below are
				// still filled in.
				if (leftAmountF == 0) {
					initDialogListener(getString(R.string.sell_over), getString(R.string.i_know), null, true);
				}
				String expectIncome = jsonObjectPlan.getString("expectedIncome");
				expectEarningsView.setText(expectIncome + getString(R.string.dollar));
				String joinFee = jsonObjectPlan.getString("joinFee");
				joinFeeView.setText(joinFee + getString(R.string.dollar));
				String payFee = jsonObjectPlan.getString("payFee");
				bigNumberView.setText(payFee);
				// Clears any message left by an earlier failed plan reply.
				errorToastView.setText("");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if(requestCode == REQUEST_REWARD){
			JSONObject jsonObject = apiResponse.getJson();
			try {
				String data = jsonObject.getString("data");
				JSONObject rewardJSONObject = new JSONObject(data);
				rewardAmount = rewardJSONObject.getString("rewardAmount");
				StringBuffer buffer = new StringBuffer().append(String.format(getString(R.string.total_amount), rewardAmount));
				canUseRedView.setText(buffer.toString());
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} 
	}

	@Override
	public <T> void onReturnFailResult(int requestCode, ApiResponse<T> apiResponse) {
		dismissProgress();
		// This code is checked before the request code, so it logs the user out for any request.
		if (apiResponse.getCode() == 400002) {
			exitlogin();
			Toast.makeText(this, apiResponse.getMessage(), Toast.LENGTH_SHORT).show();
		} else if (requestCode == REQUEST_JOIN) {
			if (apiResponse != null) {
				if (apiResponse.getMessage() != null) {
					initText_ButtonDialog(apiResponse.getMessage(), false);
				}
			}
		} else if (requestCode == REQUEST_FEE_CALC) {
			// A failed fee leaves the join click unanswered, and the next click asks again.
			awaitingFee = false;
		} else if (requestCode == REQUEST_PLAN_INFO) {
			JSONObject planJSONObject = apiResponse.getJson();
			// With no JSON body, ResultParser turns the response into an error toast.
			if (planJSONObject == null) {
				ResultParser parser = new ResultParser();
				parser.parese(apiResponse);
				parser.showErrorToast();
				return;
			}
			// A failed reply may still carry plan figures, which are shown as on success. Any
			// absent key jumps to the catch, which resets the figures to zero and shows the
			// parser's message in the error line and in a dialog.
			try {
				String dataObj = planJSONObject.getString("data");
				JSONObject jsonObjectPlan = new JSONObject(dataObj);
				String leftAmount = jsonObjectPlan.getString("leftAmount");
				leftAmountView.setText(leftAmount);
				String expectIncome = jsonObjectPlan.getString("expectedIncome");
				expectEarningsView.setText(expectIncome + getString(R.string.dollar));
				String joinFee = jsonObjectPlan.getString("joinFee");
				joinFeeView.setText(joinFee + getString(R.string.dollar));
				String payFee = jsonObjectPlan.getString("payFee");
				bigNumberView.setText(payFee);
				String totalRewardAmount = jsonObjectPlan.getString("totalRewardAmount");
				StringBuffer buffer1 = new StringBuffer().append(String.format(getString(R.string.total_amount),
						totalRewardAmount));
				String mostCanUserRed = jsonObjectPlan.getString("mostCanUserRed");
				StringBuffer buffer2 = new StringBuffer().append(String.format(getString(R.string.max_deductible), mostCanUserRed));
			} catch (JSONException e) {
				e.printStackTrace();
				expectEarningsView.setText("0.00" + getString(R.string.dollar));
				joinFeeView.setText("0.00" + getString(R.string.dollar));
				bigNumberView.setText("0");
				ResultParser parser = new ResultParser();
				parser.parese(apiResponse);
				if (!TextUtils.isEmpty(parser._getMessage())) {
					errorToastView.setText(parser._getMessage());
					initDialogListener(parser._getMessage(), getString(R.string.i_know), null, true);
				}
			}
		}
	}

	@Override
	public <T> void onReturnLoading(int requestCode) {

	}

	@Override
	public void onClick(View v) {
		// Checks run in this order: empty amount, then the fee for chosen packets, then unusable
		// packets, then unselected packets while a reward balance exists, then a selected value
		// above the deduction, then agreement. Only the last branch and the no-reward case open
		// the password dialog.
		if (v.equals(joinTitleView)) {
			// Read once up front, so both agreement branches below use the same value.
			boolean agree = agreeToggle.isChecked();
			if (StringUtils.isEmpty(joinAmountInput.getText().toString())) {
				initDialogListener(getString(R.string.bidAmount_null), null, null, true);
			} else if (StringUtils.isNotEmpty(selectedRedIds) && !awaitingFee) {
				// The deduction is worked out again for the amount entered, and the fee reply runs
				// these checks once more with it.
				awaitingFee = true;
				validateAmount();
			} else if (redPacketUnavailable) {
				JoinLongJubaoRedPackageListener listener = new JoinLongJubaoRedPackageListener(this);
				initDialogListener(getString(R.string.selected_more), null, listener, false);
			} else if (TextUtils.isEmpty(selectedRedIds)) {
				// rewardAmount comes from the user-info event. If it has not arrived yet it is
				// null, and it is then taken as zero.
				float whetherRedUnselected = TextUtils.isEmpty(rewardAmount) ? 0f : Float.parseFloat(rewardAmount);
				JoinLongJubaoPrimaryListener listener = new JoinLongJubaoPrimaryListener(this);
				// Any positive unused balance, for example "12.50", asks whether to join without
				// packets rather than going straight to the password.
				if (whetherRedUnselected > 0) {
					initDialogListener(getString(R.string.unselect_redpacket), null, listener, false);
				} else if (!agree) {
					Toast.makeText(this, R.string.please_read_and_agree, Toast.LENGTH_SHORT).show();
				} else {
					showConfirmDialog();
				}
			} else if (redDeductible < selectRewardAmount) {
				JoinLongJubaoSecondaryListener listener = new JoinLongJubaoSecondaryListener(this);
				initDialogListener(this.getString(R.string.red_dialog), null, listener, false);
			} else if (!agree) {
				Toast.makeText(this, R.string.please_read_and_agree, Toast.LENGTH_SHORT).show();
			} else {
				showConfirmDialog();
			}
		} else if (v.equals(rechargeView)) {
			Intent intent = new Intent();
			intent.setClass(this, Ui2_RechargeActivity.class);
			startActivity(intent);
		} else if (v.equals(redPackageView) || v.equals(selectRedLayout)) {
			String amount = null;
			amount = joinAmountInput.getText().toString();
			Intent intent = new Intent();
			intent.setClass(this, Ui2_SelectRedPackageActivity.class);
			intent.putExtra("amount", amount);
			intent.putExtra("ids", selectedRedIds);
			intent.putExtra("id", longJuBao.getId());
			intent.putExtra("BizType", "longjubao");
			startActivityForResult(intent, REQUEST_RED_PACKAGE);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_RED_PACKAGE && data != null) {
			// Skipped when the picker returns no data, such as on cancel. A deduction of 0
			// resets the label to the unselected state.
			redDeductible = data.getFloatExtra("red_deductibles", 0f);
			if(redDeductible == 0){
				redPackageView.setText(getString(R.string.unselect));
				redPackageView.setTextColor(getResources().getColor(R.color.gray));
			}else{
				redPackageView.setText(redDeductible + getString(R.string.dollar));
				redPackageView.setTextColor(getResources().getColor(R.color.title_more));
			}
			selectedRedIds = data.getStringExtra("ids");
			// A fresh choice clears the unavailable mark, so the next join click asks for the fee
			// again.
			redPacketUnavailable = false;
			selectRewardAmount = data.getFloatExtra("selectRewardAmount", 0f);
		}
	}

	public void submitJoin(String pwd) {
		showProgress();
		if (TextUtils.isEmpty(selectedRedIds)) {
			// Without packets the coupon arguments are "0", "0", "0"; with packets they are "1",
			// the ids string and the deduction, for example "20.0".
			joinApi.buyPlanWithCoupon(REQUEST_JOIN, longJuBao.getId(), "" + joinAmount, "1", pwd, "1", "0", "0", "0");
		} else {
			joinApi.buyPlanWithCoupon(REQUEST_JOIN, longJuBao.getId(), "" + joinAmount, "1", pwd, "1", "1", selectedRedIds, "" + redDeductible);
		}
	}

	@TargetApi(11)
	public void showConfirmDialog() {
		// Plan info and the fee are requested here again; their replies arrive later. The dialog
		// text uses the amounts already held, with the deduction the join click just fetched. For
		// example, a join of 1000 minus a deduction of 20 minus a rebate of 5 shows 975.
		loadPlanInfo();
		validateAmount();
		confirmDialog = new PayPasswordDialogFragment();
		Bundle bundle = new Bundle();
		// The rebate comes from stored preferences with "0" as the default, not from the UserInfo
		// event shown on screen.
		float rebateSum = Float.parseFloat(PreferenceStore.getValueOrDefault("rebateSum", "0"));
		float i = joinAmount - redDeductible - rebateSum ;
		bundle.putString("title", String.format(getString(R.string.areyousueJoin), i, redDeductible , rebateSum));
		confirmDialog.setArguments(bundle);
		// The typed password comes back through onPasswordInput, which this activity implements as
		// PayPasswordDialogFragment.PasswordListener.
		confirmDialog.show(getFragmentManager(), "loginDialog");
	}

	@Override
	public void onPasswordInput(String pwd) {
		submitJoin(pwd);
	}

	public void validateAmount() {
		if (TextUtils.isEmpty(joinAmountInput.getText().toString())) {
			joinAmount = 0;
		} else {
			// The text is parsed as a long, so it must hold a whole number; "1000" gives a
			// joinAmount of 1000.0.
			joinAmount = Long.parseLong(joinAmountInput.getText().toString());
		}
		// Without chosen packets no fee request is sent, so no fee reply follows.
		if (StringUtils.isNotEmpty(selectedRedIds)) {
			feeCalcApi.submitInvestWithRedReward(REQUEST_FEE_CALC, "" + joinAmount, selectedRedIds);
		} 
	}
	
}
