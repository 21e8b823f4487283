/*
 * Withdraws cash to the user's bank card after a fee quote and a pay-password check. onCreate
 * fetches the count of unused coupons. Picking a coupon in Ui2_CouponSelectActivity re-quotes the
 * fee through withdrawMoney, and the quote fills fee, totalAmount, extraFee and rechargeNotUserSum
 * for the confirmation dialogs. The password from the dialog is checked with checkDealPwd, and on
 * success checkAuthAndProceed either opens Ui2_ExtractCashConfirmActivity for an extra code or
 * calls requestExtract directly. API responses are routed by the REQUEST_* codes, and activity
 * results by requestCode in onActivityResult.
 */
package com.telvoto.android.ui.ui2;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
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
import android.widget.TextView;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.api.UserApi;
import com.telvoto.android.bean.Bank;
import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.data.UserManager;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.ui.widget2.PayPasswordDialogFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class Ui2_ExtractCashActivity extends Ui2_BaseActivity implements ResultCallback ,PayPasswordDialogFragment.PasswordListener{
	private Title_View titleView;
	/**
	 * Codes tagging API calls and their responses. REQUEST_EXTRACT and REQUEST_COUPON are also
	 * matched as activity request codes in onActivityResult.
	 */
	private static final int REQUEST_EXTRACT = 1,REQUEST_FEE=2,REQUEST_LEFT_COUNT=3,REQUEST_FEE_INFO=4,REQUEST_VERIFY=5,REQUEST_COUPON=11;
	/**
	 * bankReady is set by onResume: false while the card is still pending, true otherwise.
	 */
	boolean  bankReady, extractEnabled;
	private PayPasswordDialogFragment confirmDialog;
	 /**
	  * feeOne and feeTwoPercent hold the fee-rule values, and amountInput is the amount snapshot
	  * used by the dialogs and the request. selectedCouponId is the id returned by the coupon
	  * picker.
	  */
	 String feeOne,feeTwoPercent,amountInput,selectedCouponId;
	AlertDialog dialog;
	private String fee,totalAmount,extraFee,rechargeNotUserSum;
	/**
	 * passwordCode comes back from the confirmation screen, and verifyCode is the pay password
	 * from the dialog. Both go into the withdrawal request, and passwordCode stays unset when that
	 * screen is skipped.
	 */
	private String passwordCode,leftCount,verifyCode;
	/**
	 * Activity request code for the confirmation screen. It shares the value 2 with REQUEST_FEE
	 * without clashing, because activity results and API responses arrive through different
	 * callbacks.
	 */
	private int CONFIRM_REQUEST_CODE=2;
	private TextView bankNameText, bankCardText, couponText;
	TextView  deductedText,extractButton;
	private TextView unusedLabel, infoText;
	EditText amountEdit;
	TextView feeText;
	private ImageView feeInfoIcon;
	private LinearLayout bankLayout, couponLayout;	
	UserApi cashApi;
	private boolean isFeeLoaded;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui2_activity_extract_cash);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE); // 禁止截屏
		cashApi = new UserApi(this);
		cashApi.setCallback(this);
		cashApi.getCouponList(REQUEST_LEFT_COUNT);
		initViews();
	}

	private void initViews() {

		titleView = (Title_View) findViewById(R.id.title_view);
		titleView.backIcon.setOnClickListener(new ExtractCashCloseListener(this));
		titleView.setTitleText(getResources().getString(R.string.extract_cash_title));
		bankNameText = (TextView) findViewById(R.id.bank_name);
		bankCardText = (TextView) findViewById(R.id.bank_card_number);
		bankLayout = (LinearLayout) findViewById(R.id.bankLayout);
		couponLayout = (LinearLayout) findViewById(R.id.select_coupon);
		couponLayout.setOnClickListener(new ExtractCashCouponClickListener(this));
		couponText = (TextView) findViewById(R.id.extract_card);
		amountEdit = (EditText) findViewById(R.id.extract_crash);
		feeText = (TextView) findViewById(R.id.extract_crash_fee);
		feeInfoIcon = (ImageView) findViewById(R.id.extract_crash_fee_info);
		feeInfoIcon.setOnClickListener(new ExtractCashFeeClickListener(this));
		deductedText = (TextView) findViewById(R.id.deducted_amount);
		amountEdit = (EditText) findViewById(R.id.extract_crash);
		amountEdit.addTextChangedListener(new ExtractCashAmountWatcher(this));
		extractButton = (TextView) findViewById(R.id.commit_extract_cash);
		extractButton.setOnClickListener(new ExtractCashSubmitListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {
		case RESULT_OK:
			if (requestCode == REQUEST_EXTRACT) {
				Toast.makeText(this, R.string.pay_password_update_ok, Toast.LENGTH_LONG).show();
			} else if (requestCode == CONFIRM_REQUEST_CODE) {
				// The confirmation screen returns its code in the "code" extra, and the withdrawal
				// is then sent at once.
				passwordCode = data.getStringExtra("code");
				requestExtract();
			} else if (requestCode == REQUEST_COUPON) {
				// An empty id from the picker means no coupon, so the label goes back to the
				// remaining count.
				selectedCouponId = data.getStringExtra("id");
				if (TextUtils.isEmpty(selectedCouponId)) {
					couponText.setText(leftCount + getString(R.string.can_use));
				} else {
					couponText.setText(getString(R.string.jian_3_yuan));
				}
				amountInput = amountEdit.getText().toString();
				if (!TextUtils.isEmpty(amountInput)) {
					// The fee quote only needs to know whether a coupon is used: "1" with one, ""
					// without. The quote is skipped while no amount is entered.
					String selected = "";
					if (!TextUtils.isEmpty(selectedCouponId)) {
						selected = "1";
					}
					cashApi.withdrawMoney(REQUEST_FEE, amountInput, selected);
				}
			}
			break;
		}
	}

	/**
	 * 确认提现弹框
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void showCashInfoDialog() {


		confirmDialog = new PayPasswordDialogFragment();
		Bundle b = new Bundle();
		// The text is built from extract_cash_info with the amount, unusable recharge sum, fee and
		// extra fee in that order, all from the latest fee quote. A quote must therefore arrive
		// before these values are filled.
		b.putString("title",

		new StringBuffer().append(String.format(
				getString(R.string.extract_cash_info), amountInput,
				rechargeNotUserSum,fee, extraFee)).toString());
		confirmDialog.setArguments(b);
		confirmDialog.show(getFragmentManager(), "loginDialog");
	}
	@Override
	public void onPasswordInput(String code) {
		verifyCode = code;
		// Only the password check is sent here; the withdrawal waits until REQUEST_VERIFY
		// succeeds.
		cashApi.checkDealPwd(REQUEST_VERIFY, verifyCode);
		
	}
	/**
	 * Show the dialog of the fee message
	 */
	public void showFeeDialog() {
		LayoutInflater inflater = LayoutInflater.from(this);
		View rootView = inflater.inflate(R.layout.update_dialog, null);
		TextView title = (TextView) rootView.findViewById(R.id.title);
		// Uses the same text as the password dialog title, shown in a dialog whose cancel and
		// confirm buttons are handled by the two listeners.
		title.setText(
				new StringBuffer().append(String.format(
						getString(R.string.extract_cash_info), amountInput,
						rechargeNotUserSum, fee, extraFee)).toString());

		Button cancel = (Button) rootView.findViewById(R.id.cancel);
		cancel.setOnClickListener(new ExtractCashDialogCancelListener(this));

		Button ok = (Button) rootView.findViewById(R.id.ok);
		ok.setOnClickListener(new ExtractCashDialogConfirmListener(this));
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(rootView);
		dialog = builder.show();

	}

	public void checkAuthAndProceed() {
		String iswithdrawAuth=PreferenceStore.getValue("isWithdrawAuth");//是否有提现特权，大于500走实名认证
		// && binds tighter than ||, so the confirmation screen opens for amounts of at least 500
		// with flag "1", or for any amount with flag "2". For example, 300 with "1" withdraws
		// directly, while 300 with "2" opens the screen. amountInput is always parsed first, so it
		// must be a valid float or NumberFormatException is thrown.
		if (Float.parseFloat(amountInput) >= 500
				&& "1".equals(iswithdrawAuth) || "2".equals(iswithdrawAuth)) {
			Intent intent  = new Intent();
			intent.setClass(this,  Ui2_ExtractCashConfirmActivity.class);
			startActivityForResult(intent,CONFIRM_REQUEST_CODE);
		} else {
			requestExtract();
		}
	}

	/** 
	 * Request the extraction
	 */
	public void requestExtract() {
		showProgress();
		// The bank id comes from the cached user info. passwordCode and selectedCouponId may be
		// unset if the confirmation screen or the coupon was skipped.
		cashApi.withdrawWithCode(REQUEST_EXTRACT,verifyCode,amountInput,UserManager.getInstance().getUserInfo().getBankId(),selectedCouponId,passwordCode);
	} 

	/** Show the dialog of the result */
	public void showResultDialog(SpannableString text,
			final boolean finishAfterClose) {
		LayoutInflater inflater = LayoutInflater.from(this);
		View rootView = inflater.inflate(R.layout.text_button_dialog, null);
		ImageView icon = (ImageView) rootView.findViewById(R.id.icon);

		icon.setVisibility(View.GONE);
		TextView content = (TextView) rootView.findViewById(R.id.content);
		content.setText(text);
		content.setTextColor(getResources().getColor(R.color.black));

		Button ok = (Button) rootView.findViewById(R.id.ok);
		ok.setOnClickListener(new ExtractCashDialogCloseListener(this,finishAfterClose));
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(rootView);
		dialog = builder.show();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// These values are refreshed on every resume, so the hint and card details are re-read
		// after returning from other screens.
		amountEdit.setHint(getString(R.string.this_time_can_extract)+UserManager
				.getInstance().getUserInfo().getUsableSum());
		
		// 还未添加银行卡或者在审核中
		if (Bank.ADD_APLYING.equals(UserManager.getInstance().getUserInfo().getCardStatus())) {
			bankNameText.setText(R.string.extract_cash_bank_aplying);
			bankReady = false;
		} else {
			bankNameText.setText(
					PreferenceStore.getValue("bankName"));
			String cardId = 
					PreferenceStore.getValue("encryptCardNo");
			String lastFour = null;
			// Only the last four characters are shown; for example, a 16-character number shows
			// its final 4. A number of 4 or fewer characters leaves the tail text unchanged.
			if (!TextUtils.isEmpty(cardId) && cardId.length() > 4) {
				lastFour = cardId.substring(cardId.length() - 4);
				bankCardText.setText(getResources().getString(R.string.tail_number)+lastFour);
			}
			bankReady = true;
		}
		bankLayout.setOnClickListener(new ExtractCashBankClickListener(this));
		
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public <T> void onReturnSucceedResult(int requestCode,
			ApiResponse<T> response) {
		dismissProgress();
		if (requestCode == REQUEST_EXTRACT) {

			String extract = getResources().getString(R.string.extractCash);
			SpannableString msp = new SpannableString(extract); 
			String info = getResources().getString(R.string.lockmoney);
			// The lockmoney text must occur inside extractCash for the red span to apply.
			// Otherwise indexOf returns -1 and setSpan rejects the range.
			int infoStartIndex = extract.indexOf(info);
			msp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.word_red_color)), infoStartIndex, infoStartIndex + info.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			showResultDialog(msp, true);

		} else if (requestCode == REQUEST_FEE) {
			JSONObject json = response.getJson();
			try {
				String data = json.getString("data");
				// The data field is a JSON string that is parsed again into an object. All four
				// values are kept for the dialogs, but only fee and totalAmount are shown.
				JSONObject new_json_object= new JSONObject(data);
				 fee=	new_json_object.getString("fee");
				 totalAmount=	new_json_object.getString("totalAmount");
				 extraFee=	new_json_object.getString("extraFee");
				 rechargeNotUserSum=	new_json_object.getString("rechargeNotUserSum");
			feeText.setText(fee);
			deductedText.setText(totalAmount);
			
				
			} catch (JSONException e) {
				e.printStackTrace();

			}

		}else if (requestCode == REQUEST_LEFT_COUNT) {
			JSONObject json = response.getJson();
			try {
				String data = json.getString("data");
				JSONObject new_json_object = new JSONObject(data);
				// totalLeftCnt is kept in leftCount so the coupon label can fall back to it when
				// the picker returns no coupon.
				leftCount = new_json_object.getString("totalLeftCnt");
				couponText.setText(leftCount + getString(R.string.can_use));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		else if (requestCode == REQUEST_FEE_INFO) {
			JSONObject json = response.getJson();
			try {
				String data = json.getString("data");
				JSONObject new_json_object= new JSONObject(data);
				feeOne=	new_json_object.getString("fee1");
				feeTwoPercent=	new_json_object.getString("fee2");
				
				// fee2 is shown with a percent sign appended; for example, 0.5 becomes 0.5%.
				initText_ButtonDialog(new StringBuffer().append(String.format(
						getString(R.string.extract_cash_fee_info), feeOne,
						feeTwoPercent + "%")).toString(), false);
			} catch (JSONException e) {
				e.printStackTrace();

			}
		} else if (requestCode == REQUEST_VERIFY) {

			// A passed password check closes the dialog before the authorisation rule decides the
			// next step.
			confirmDialog.dismiss();
			checkAuthAndProceed();

		}
	}

	@Override
	public <T> void onReturnFailResult(int requestCode, ApiResponse<T> response) {
		dismissProgress();

		// Every request treats 400002 as a logout. Verify failures are shown in a text dialog, and
		// all others as a short toast.
		if (requestCode == REQUEST_EXTRACT) {
			if (response.getCode() == 400002) {
				exitlogin();
			} else {
				Toast.makeText(this, response.getMessage(),Toast.LENGTH_SHORT).show();

			}
		}
		else if (requestCode == REQUEST_FEE) {
			if (response.getCode() == 400002) {
				exitlogin();

			} else {
				Toast.makeText(this, response.getMessage(),
						Toast.LENGTH_SHORT).show();
			}
		}else if (requestCode == REQUEST_LEFT_COUNT) {
			if (response.getCode() == 400002) {

				exitlogin();
			} else {
				Toast.makeText(this, response.getMessage(),
						Toast.LENGTH_SHORT).show();
			}
		} 
		else if (requestCode == REQUEST_FEE_INFO) {
			if (response.getCode() == 400002) {

				exitlogin();
			} else {
				Toast.makeText(this, response.getMessage(),
						Toast.LENGTH_SHORT).show();
			}
		} else if (requestCode == REQUEST_VERIFY) {
			if (response.getCode() == 400002) {

				exitlogin();


			} else {
				if (null != response && null != response.getMessage()) {
					initText_ButtonDialog(response.getMessage(), false);

				}

			}
		}

	}

	@Override
	public <T> void onReturnLoading(int requestCode) {
	}

}
