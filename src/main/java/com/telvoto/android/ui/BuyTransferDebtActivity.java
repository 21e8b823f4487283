/*
 * Lets the user buy shares of a debt offered for transfer. The screen fills from Intent extras and
 * takes a share count and trading password. An AssertReportLoader reports back through the
 * ResultCallback methods. Request number 1 carries the pay amount and expected gain, and number 2
 * a completed purchase. The two are linked through payPrice: number 1 stores it and number 2
 * subtracts it from the balance cached under "usableSum". The activity joins
 * ActivityStack.activities on creation and leaves it on destruction.
 */
package com.telvoto.android.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.AssertReportLoader;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.ActivityStack;
import com.telvoto.android.util.StringUtils;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyTransferDebtActivity extends TelvoToActivity implements ResultCallback{
	private Title_View titleView;
	RelativeLayout rootLayout;
	private ProgressBar progressBar;
	private RelativeLayout extractCashTitleLayout;
	private RelativeLayout joinTitleLayout;
	private TextView borrowWayText;//借款方式
	private TextView joinTitleText;//借款标题
	private TextView incomeRateLabel;
	private TextView incomeRateUnit;
	private TextView deadlineLabel;//期限说明
	private TextView deadlineUnit;
	private TextView transPriceLabel;//转入价额说明
	private TextView mouthOrDayText;
	private TextView safeTypeText;
	private TextView expectedRateText;
	private TextView lockPeriodText;
	private TextView balanceText;//余额
	private TextView copiesLabel;//转入多少份说明
	EditText copiesInput;//转入多少份
	private TextView copiesUnit;
	private TextView feeLabel;
	TextView feeValue;
	private ImageView feeInfoIcon;
	private LinearLayout noFeeLayout;
	private TextView deductedAmountLabel;//预期收益
	TextView deductedAmount;
	EditText payPasswordInput;//交易密码
	private TextView findPasswordText;
	Button commitButton;//确认按钮
	private LinearLayout hiddenLayout;
	private LinearLayout visibleLayout;
	ToggleButton agreeCheckBox;//用户许可同意复选框
	private int progress;//进度条
	private LinearLayout extractCashTextLayout;
	private TextView readServiceText;//服务条款
	AlertDialog successDialog;
	private String borrowWay;//借款方式
	private String borrowTitle;//借款标题
	private String annualRate;
	private String deadline;
	private String transPrice;
	String debtSliceValue; //每份债权价额
	/**
	 * Pay amount from the most recent successful request-1 result. It is null until one arrives,
	 * and request 2's success turns it into a BigDecimal to lower the balance.
	 */
	private String payPrice; //支付金额
	/**
	 * Fields without private, such as this one, debtId and several widgets above, can be read and
	 * set by other classes in this package.
	 */
	boolean agreementChecked = false;
	String debtId;
	private Dialog loadingDialog;
	private String remainSlice;//剩余份数
	AssertReportLoader assertReportLoader;
	boolean transferRequested = false; 
	/**
	 * Every extra is read before initViews runs, because initViews shows those values and branches
	 * on borrowWay. Registering in ActivityStack.activities here is undone in onDestroy.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.extract_cash);
		ActivityStack.activities.add(this);
		
		// An absent extra yields null. borrowWay must be present, since initViews calls equals on
		// it.
		debtId = getIntent().getStringExtra("id");
		borrowTitle = getIntent().getStringExtra("title");
		borrowWay = getIntent().getStringExtra("borrowWay");
		annualRate = getIntent().getStringExtra("annualRate");
		deadline = getIntent().getStringExtra("deadline");
		transPrice = getIntent().getStringExtra("transPrice");
		debtSliceValue = getIntent().getStringExtra("debtSliceValue");
		remainSlice = getIntent().getStringExtra("remainSlice");
		progress = getIntent().getIntExtra("progress", 0);
		// Setting this activity as callback routes the loader's outcomes, by request number, into
		// onReturnSucceedResult and onReturnFailResult.
		assertReportLoader = new AssertReportLoader(this);
		assertReportLoader.setCallback(this);
		
		initViews();
	}

	/**
	 * Fills the shared extract_cash layout for buying. The cash-withdrawal title and extra text
	 * are hidden, the join title is shown, and several rows are relabeled for debt data.
	 */
	private void initViews() {
		titleView = (Title_View) findViewById(R.id.title);
		titleView.backIcon.setOnClickListener(new BuyTransferDebtCloseClick(this));
		titleView.setTitleText(getResources().getString(R.string.buy_title));
		titleView.setRightText(getResources().getString(R.string.recharge));
		titleView.rightTextView.setOnClickListener(new BuyTransferDebtRechargeClick(this));
		
		rootLayout = (RelativeLayout) findViewById(R.id.layout);
		// Making the root focusable and requesting focus gives it the initial focus, so neither
		// input holds focus when the screen opens.
		rootLayout.setOnTouchListener(new BuyTransferDebtFocusTouchListener(this));
		rootLayout.setFocusable(true);
		rootLayout.setFocusableInTouchMode(true);
		rootLayout.requestFocus();
		progressBar = (ProgressBar) findViewById(R.id.textprogress_progress);
		progressBar.setProgress(progress);
		
		extractCashTitleLayout = (RelativeLayout) findViewById(R.id.extract_cash_title);
		extractCashTitleLayout.setVisibility(View.GONE);
		
		joinTitleLayout = (RelativeLayout) findViewById(R.id.join_title);
		joinTitleLayout.setVisibility(View.VISIBLE);
		borrowWayText = (TextView) findViewById(R.id.textView);
		borrowWayText.setVisibility(View.VISIBLE);
		// Maps the borrow-way code to a label. "4", "3", "5" and "7" each have a string, and any
		// other code clears the text.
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
		joinTitleText = (TextView) findViewById(R.id.join_title_text);
		joinTitleText.setText(borrowTitle);
		incomeRateLabel = (TextView) findViewById(R.id.title_text1);
		incomeRateLabel.setText(getResources().getString(R.string.real_income_rate));
		deadlineLabel = (TextView) findViewById(R.id.title_text2);
		deadlineLabel.setText(getResources().getString(R.string.remain_deadline));
		transPriceLabel = (TextView) findViewById(R.id.deadline);
		transPriceLabel.setText(getResources().getString(R.string.transPrice));
		incomeRateUnit = (TextView) findViewById(R.id.title_text1_unit);
		incomeRateUnit.setVisibility(View.VISIBLE);
		deadlineUnit = (TextView) findViewById(R.id.title_text2_unit);
		deadlineUnit.setText(getResources().getString(R.string.day));
		mouthOrDayText = (TextView) findViewById(R.id.mouth_or_day);
		mouthOrDayText.setText(getResources().getString(R.string.dollar_each));
		safeTypeText = (TextView) findViewById(R.id.safe_type);
		// Ids from the shared layout are reused as they stand: safe_type shows the annual rate,
		// expected_rate the deadline and lock_period the transfer price.
		safeTypeText.setText(annualRate);
		expectedRateText = (TextView) findViewById(R.id.expected_rate);
		expectedRateText.setText(deadline);
		lockPeriodText = (TextView) findViewById(R.id.lock_period);
		lockPeriodText.setText(transPrice);
		
		balanceText = (TextView) findViewById(R.id.balance);
		// Shows the cached "usableSum" value. onResume rereads it each time the screen returns.
		balanceText.setText(PreferenceStore.getValue("usableSum"));
		
		copiesLabel = (TextView) findViewById(R.id.extract_crash_text);
		copiesLabel.setText(getResources().getString(R.string.buy_copies));
		copiesInput = (EditText) findViewById(R.id.extract_crash);
		copiesInput.setHint(R.string.input_copies);
		if(remainSlice!=null){
			// When the remaining-share extra is present, this replaces the generic hint with
			// left_copies formatted with remainSlice.
			copiesInput.setHint(String.format(getString(R.string.left_copies), remainSlice));
		}
		
		copiesInput.setOnFocusChangeListener(new BuyTransferDebtAmountFocusListener(this));
		copiesInput.addTextChangedListener(new BuyTransferDebtAmountWatcher(this));
		copiesUnit = (TextView) findViewById(R.id.extract_crash_unit);
		copiesUnit.setText(getResources().getString(R.string.copies));
		
		feeLabel = (TextView) findViewById(R.id.extract_crash_fee_text);
		// The fee row is relabeled as the pay amount, and feeValue receives payPrice from a
		// request-1 result. The fee icon and no-fee row are hidden below.
		feeLabel.setText(getResources().getString(R.string.paid_amount2));
		feeValue = (TextView) findViewById(R.id.extract_crash_fee);
		feeInfoIcon = (ImageView) findViewById(R.id.extract_crash_fee_info);
		feeInfoIcon.setVisibility(View.GONE);
		noFeeLayout = (LinearLayout) findViewById(R.id.extract_cash_nofee_layout);
		noFeeLayout.setVisibility(View.GONE);
		deductedAmountLabel = (TextView) findViewById(R.id.deducted_amount_text);
		deductedAmountLabel.setText(getResources().getString(R.string.expect_earnings));
		deductedAmount = (TextView) findViewById(R.id.deducted_amount);

		payPasswordInput = (EditText) findViewById(R.id.input_pay_password);
		payPasswordInput.addTextChangedListener(new BuyTransferDebtSecondWatcher(this));
		findPasswordText = (TextView) findViewById(R.id.find_password);
		findPasswordText.setOnClickListener(new BuyTransferDebtPasswordClick(this));
		
		commitButton = (Button) findViewById(R.id.commit_extract_cash);
		commitButton.setText(getResources().getString(R.string.be_sure_buy));
		commitButton.setEnabled(false);
		commitButton.setOnClickListener(new BuyTransferDebtSubmitClick(this));
		hiddenLayout = (LinearLayout) findViewById(R.id.layout5);
		hiddenLayout.setVisibility(View.GONE);
		visibleLayout = (LinearLayout) findViewById(R.id.layout6);
		visibleLayout.setVisibility(View.VISIBLE);
		agreeCheckBox = (ToggleButton) findViewById(R.id.checkbox);
		readServiceText = (TextView) findViewById(R.id.readService_text);
		String readService1 = getResources().getString(R.string.readService1);
		String readService2 = getResources().getString(R.string.debt_transfer_agreement);
		String readService3 = getResources().getString(R.string.generate_debt);
		String readService = readService1 + readService2 + readService3;
		SpannableString spannableString = new SpannableString(readService);
		// Colors only the middle part, the agreement name. With a first part of 4 characters and a
		// name of 6, the span covers indices 4 to 10, end excluded. EXCLUSIVE_EXCLUSIVE keeps text
		// inserted at either edge uncolored.
		spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.word_blue_color3)), 
				readService1.length(), readService1.length() + readService2.length(), 
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		readServiceText.setText(spannableString);
		readServiceText.setOnClickListener(new BuyTransferDebtProtocolClick(this));
		extractCashTextLayout = (LinearLayout) findViewById(R.id.extract_cash_text);
		extractCashTextLayout.setVisibility(View.GONE);
	}
	
	/**
	 * Creates a fresh dialog on each call and stores it in loadingDialog, which the result
	 * callbacks dismiss. After show it is set not to close on a touch outside it.
	 */
	public void showLoadingDialog(Context context) {
		loadingDialog = new Dialog(context, R.style.MyDialog);
		loadingDialog.setContentView(R.layout.dialog);
		loadingDialog.show();
		loadingDialog.setCanceledOnTouchOutside(false);
	}
	

	public void showSuccessDialog() {
		final View view = LayoutInflater.from(this).inflate(R.layout.text_button_dialog, null);
		Button confirmButton = (Button) view.findViewById(R.id.ok);
		confirmButton.setOnClickListener(new BuyTransferDebtSuccessClick(this));
		TextView content = (TextView) view.findViewById(R.id.content);
		content.setTextColor(getResources().getColor(R.color.black));
		content.setText(R.string.success_buy);
		content.setTextSize(18f);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(view);
		successDialog = builder.show();
	}
	/**
	 * Rereads the cached balance each time the screen comes to the front, so a change to
	 * "usableSum" made while it was hidden appears on return.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		balanceText.setText(PreferenceStore.getValue("usableSum"));
	}
	
	/**
	 * Switches on resultCode, so only RESULT_OK is handled. Of those, only request code 1 shows
	 * the pay-password-updated toast, and every other result is ignored.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {
		case RESULT_OK:
			if (requestCode == 1) {
				Toast.makeText(BuyTransferDebtActivity.this, R.string.pay_password_update_ok, Toast.LENGTH_LONG).show();
			}
			break;
		}
	}
	/**
	 * Number 1 fills the pay amount and expected gain rows, and number 2 lowers the cached balance
	 * and shows the success dialog. Other numbers are ignored.
	 */
	@Override
	public <T> void onReturnSucceedResult(int number, ApiResponse<T> response) {
		if (number == 1) {
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
			JSONObject jsonObject = response.getJson();
			try {
				// data is read as text, and that text is then parsed as its own JSON object.
				String dataLine = jsonObject.getString("data");
				JSONObject data = new JSONObject(dataLine);
				payPrice = data.getString("payPrice");
				String expectedGain = data.getString("expectedGain");
				feeValue.setText(payPrice);
				deductedAmount.setText(expectedGain);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}else if (number == 2){
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
			
			//每次购买完成后，余额属性扣除用户本次购买款项
			if (StringUtils.isNotEmpty(PreferenceStore.getValue("usableSum"))) {
				// BigDecimal keeps the subtraction exact: a cached "1000.50" minus payPrice
				// "200.25" is stored as "800.25". It runs only when a balance is cached, and it
				// needs payPrice from an earlier request-1 result.
				PreferenceStore.putValue("usableSum", 
						new BigDecimal(PreferenceStore.getValue("usableSum"))
						.subtract(new BigDecimal(payPrice)).toString());
			}
			showSuccessDialog();
		}
	}

	/**
	 * Both request numbers dismiss the loading dialog and send code 400002 to handleInvalidToken;
	 * any other code shows the server message. Only a failed request 1 also resets its two rows.
	 */
	@Override
	public <T> void onReturnFailResult(int number, ApiResponse<T> response) {
		if (number == 1) {
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
			// Resets the shown amounts so figures from an earlier reply do not remain after a
			// failed one. payPrice itself keeps its old value.
			feeValue.setText("0.00");
			deductedAmount.setText("0.00");
			
			if (response.getCode() == 400002) {
				handleInvalidToken();
			} else {
				Toast.makeText(BuyTransferDebtActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}else if (number == 2) {
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
			if (response.getCode() == 400002) {
				handleInvalidToken();
			} else {
				Toast.makeText(BuyTransferDebtActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public <T> void onReturnLoading(int number) {
	}
	/**
	 * Removes the entry that onCreate added to ActivityStack.activities.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.activities.remove(this);
	}
	
}
