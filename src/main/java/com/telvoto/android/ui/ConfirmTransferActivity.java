/*
 * Lets the holder of a debt put shares of it up for transfer. Debt details arrive as a HashMap in
 * the "map" extra. onCreate shows a loading dialog and asks DebtTransferRequest for the minimum
 * share count and rate range. Replies come back through the ResultCallback methods, keyed by
 * request code: the configuration fills hint texts, a transfer application fills price, fee and
 * proceeds, and a commit shows a success dialog. Code 1 lowers the cached balance and moves to
 * MyLJBActivity. refreshCommitState enables the commit button only when all three inputs are
 * filled and the agreement toggle is on.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.DebtTransferRequest;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.ui.widget.MyTransferView;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.ActivityStack;
import com.telvoto.android.util.StringUtils;

import java.math.BigDecimal;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmTransferActivity extends TelvoToActivity implements ResultCallback {
	private Title_View titleView;
	LinearLayout rootLayout;
	private RelativeLayout joinTitleLayout;
	private TextView borrowWayText; //借款方式
	private TextView joinTitleText; //借款標題
	private TextView safeTypeText;
	private TextView expectedRateText;
	private TextView deadlineText;
	
	private TextView lockPeriodText;
	
	private TextView copiesLabel;
	EditText copiesInput; //转让份数
	
	private TextView minSliceText; //最少转让份数

	EditText payPasswordInput; //交易密码
	
	EditText coefficientInput; //转让系数
	private TextView findPasswordText;
	Button commitButton; //确认按钮
	
	ToggleButton agreeCheckBox; //同意协议
	private TextView readServiceText; //服务条款
	AlertDialog successDialog;
	private String pendingValue;
	/**
	 * Request codes match each reply in onReturnSucceedResult to the call that sent it.
	 * REQUEST_TRANSFER_COMMIT is package-private, so other classes in this package can use it.
	 */
	private static final int REQUEST_TRANSFER_DETAIL = 100;
	static final int REQUEST_TRANSFER_COMMIT = 101;
	private static final int REQUEST_MIN_SLICE = 103;
	private Dialog loadingDialog;
	/**
	 * Raw map from the "map" extra. Entries are read through String.valueOf, so a missing key
	 * shows as the text "null".
	 */
	HashMap transferInfo;
	DebtTransferRequest requester;
	/**
	 * Snapshots of the three inputs, taken by refreshCommitState. copies is later subtracted from
	 * the balance after a code-1 success.
	 */
	String copies;
	String payPassword;
	String coefficientRange;
	boolean inputReady;
	boolean coefficientReady;
	boolean passwordReady;
	
	/**
	 * Remaining share count, parsed from the remainSlice entry in initViews.
	 */
	int maxSlice;
	private TextView rateRangeText;
	private ImageView feeInfoIcon;
	private ImageView coefficientInfoIcon;
	
	/**
	 * transferInfo must be read before initViews, which fills labels from it, and requester must
	 * exist before the config request. The loading dialog shown here is dismissed by the
	 * REQUEST_MIN_SLICE reply or by any failure.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.confirm_the_transfer);
		ActivityStack.activities.add(this);
		
		transferInfo = (HashMap) getIntent().getSerializableExtra("map");
		
		requester = new DebtTransferRequest(this);
		requester.setCallback(this);
		initViews();
		rootLayout = (LinearLayout) findViewById(R.id.layoutLL);
		rootLayout.setOnTouchListener(new ConfirmTransferTouchListener(this));
		
		showLoadingDialog(this);
		// Sends the text borrowWayName gives for the map's borrowId entry.
		requester.getBuyTransferDebtConfig(REQUEST_MIN_SLICE, TelvoToMoneyActivity.borrowWayName(String.valueOf(transferInfo.get("borrowId"))));
	}
	
	/**
	 * Fills the header from transferInfo and wires each input to its listener. The commit button
	 * starts disabled.
	 */
	private void initViews() {
		titleView = (Title_View) findViewById(R.id.title);
		titleView.backIcon.setOnClickListener(new ConfirmTransferBackListener(this));
		titleView.setTitleText(getResources().getString(R.string.be_sure_transfer));
		
		joinTitleLayout = (RelativeLayout) findViewById(R.id.join_title);
		joinTitleLayout.setVisibility(View.VISIBLE);
		borrowWayText = (TextView) findViewById(R.id.textView);
		borrowWayText.setText(TelvoToMoneyActivity.borrowWayName(String.valueOf(transferInfo.get("borrowWay"))));
		joinTitleText = (TextView) findViewById(R.id.join_title_text);
		joinTitleText.setText(String.valueOf(transferInfo.get("borrowTitle")));
		safeTypeText = (TextView) findViewById(R.id.safe_type);
		safeTypeText.setText(String.valueOf(transferInfo.get("debtValue")));
		minSliceText = (TextView) findViewById(R.id.noLessNumber);
		rateRangeText = (TextView) findViewById(R.id.rateRange);
		expectedRateText = (TextView) findViewById(R.id.expected_rate);
		// Each displayed map value goes through String.valueOf and MyTransferView.stripDecimal
		// before it is shown.
		expectedRateText.setText(MyTransferView.stripDecimal(String.valueOf(transferInfo.get("remainBorrowLimit"))));
		deadlineText = (TextView) findViewById(R.id.deadline);
		lockPeriodText = (TextView) findViewById(R.id.lock_period);
		lockPeriodText.setText(MyTransferView.stripDecimal(String.valueOf(transferInfo.get("remainSlice"))));
		
		copiesLabel = (TextView) findViewById(R.id.extract_crash_text);
		copiesInput = (EditText) findViewById(R.id.extract_crash);
		
		feeInfoIcon = (ImageView) findViewById(R.id.extract_crash_fee_info);
		feeInfoIcon.setOnClickListener(new ConfirmTransferFeeInfoListener(this));
		coefficientInfoIcon = (ImageView) findViewById(R.id.TransferCoefficient_crash_fee_info);
		coefficientInfoIcon.setOnClickListener(new ConfirmTransferCoefficientInfoListener(this));
		StringBuffer buffer = new StringBuffer();
		copiesInput.setHint(buffer.toString());
		// Integer.parseInt throws NumberFormatException unless the stripped remainSlice text is a
		// plain integer, so that entry must hold one.
		maxSlice = Integer.parseInt(MyTransferView.stripDecimal(String.valueOf(transferInfo.get("remainSlice"))));
		copiesInput.setOnFocusChangeListener(new ConfirmTransferCopiesFocusListener(this));
		
		coefficientInput = (EditText) findViewById(R.id.TransferCoefficientRange);
		coefficientInput.setOnFocusChangeListener(new ConfirmTransferCoefficientFocusListener(this));
		coefficientInput.addTextChangedListener(new ConfirmTransferCoefficientWatcher(this));
		
		payPasswordInput = (EditText) findViewById(R.id.input_pay_password);
		payPasswordInput.addTextChangedListener(new ConfirmTransferPasswordWatcher(this));
		agreeCheckBox = (ToggleButton) findViewById(R.id.checkbox);
		commitButton = (Button) findViewById(R.id.commit_extract_cash);
		commitButton.setEnabled(false);
		commitButton.setOnClickListener(new ConfirmTransferCommitListener(this));
		findPasswordText = (TextView) findViewById(R.id.find_password);
		findPasswordText.setOnClickListener(new ConfirmTransferFindPasswordListener(this));
		readServiceText = (TextView) findViewById(R.id.readService_text);
		String readService1 = getResources().getString(R.string.readService1);
		String readService2 = getResources().getString(R.string.debt_transfer_agreement);
		String readService3 = getResources().getString(R.string.generate_lgb);
		String readService = readService1 + readService2 + readService3;
		SpannableString spannableString = new SpannableString(readService);
		// Colors only the agreement name, from the end of readService1 to the end of readService2
		// within the joined text.
		spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.word_blue_color3)), 
				readService1.length(), readService1.length() + readService2.length(), 
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		readServiceText.setText(spannableString);
		readServiceText.setOnClickListener(new ConfirmTransferAgreementListener(this));
	}
	
	private String digits = "0123456789";
	/**
	 * Shows the transferQucik notice with the icon hidden, unlike showSuccessDialog, which leaves
	 * the icon as laid out. Both store their dialog in successDialog.
	 */
	public void showQuickDialog(){
		final View view = LayoutInflater.from(this).inflate(R.layout.text_button_dialog, null);
		ImageView logo = (ImageView) view.findViewById(R.id.icon);
		logo.setVisibility(View.GONE);
		TextView content = (TextView) view.findViewById(R.id.content);
		content.setText(R.string.transferQucik);
		content.setTextColor(getResources().getColor(R.color.black));
		Button confirmButton = (Button) view.findViewById(R.id.ok);
		confirmButton.setOnClickListener(new ConfirmTransferQuickDialogListener(this));
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(view);
		successDialog = builder.show();
	}
	
	public void showSuccessDialog(){
		final View view = LayoutInflater.from(this).inflate(R.layout.text_button_dialog, null);
		ImageView logo = (ImageView) view.findViewById(R.id.icon);
		TextView content = (TextView) view.findViewById(R.id.content);
		content.setText(R.string.transferOfSuccess);
		content.setTextColor(getResources().getColor(R.color.black));
		Button confirmButton = (Button) view.findViewById(R.id.ok);
		confirmButton.setOnClickListener(new ConfirmTransferSuccessListener(this));
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(view);
		successDialog = builder.show();
	}
	
	/**
	 * Creates a new dialog on each call and stores it in loadingDialog for the reply handlers to
	 * dismiss. Touches outside it do not close it.
	 */
	public void showLoadingDialog(Context context) {
		loadingDialog = new Dialog(context, R.style.MyDialog);
		loadingDialog.setContentView(R.layout.dialog);
		loadingDialog.show();
		loadingDialog.setCanceledOnTouchOutside(false);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	/**
	 * Only RESULT_OK with request code 1 shows the pay-password-updated toast, and every other
	 * result is ignored.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {
		case RESULT_OK:
			if (requestCode == 1) {
				Toast.makeText(ConfirmTransferActivity.this, R.string.pay_password_update_ok, Toast.LENGTH_LONG).show();
			}
			break;
		}
	}
	
	/**
	 * Dispatches on requestCode. REQUEST_TRANSFER_DETAIL fills value1 to value3,
	 * REQUEST_TRANSFER_COMMIT shows the success dialog, 1 updates the balance and leaves, and
	 * REQUEST_MIN_SLICE fills the minimum-share and rate texts.
	 */
	@Override
	public <T> void onReturnSucceedResult(int requestCode, ApiResponse<T> response) {
		if (requestCode == REQUEST_TRANSFER_DETAIL) {
			try {
				// data is read here as a nested JSON object. A parse failure is only logged and
				// leaves the three values as they were.
				JSONObject data = response.getJson().getJSONObject("data");
				String getPrice = data.getString("tranSlicePrice");
				String spendPrice = data.getString("transfee");
				String getMoney = data.getString("getMoney");
				TextView val1=(TextView) findViewById(R.id.value1);
				TextView val2=(TextView) findViewById(R.id.value2);
				TextView val3=(TextView) findViewById(R.id.value3);
				val1.setText(getPrice);
				val2.setText(spendPrice);
				val3.setText(getMoney);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (requestCode == REQUEST_TRANSFER_COMMIT) {
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
			showSuccessDialog();
		}
		else if(requestCode == 1){
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
			//完成后，余额扣除本次输入的款项
			if (StringUtils.isNotEmpty(PreferenceStore.getValue("usableSum"))) {
				// BigDecimal subtraction of the copies text: a cached "500" with copies "3" is
				// stored as "497". copies must be numeric and set by an earlier
				// refreshCommitState.
				PreferenceStore.putValue("usableSum", 
						new BigDecimal(PreferenceStore.getValue("usableSum"))
						.subtract(new BigDecimal(copies)).toString());
			}
			// finish only marks this activity to close, so the startActivity call below still runs
			// and opens MyLJBActivity in its place.
			finish();	
			Intent intent = new Intent();
			intent.setClass(ConfirmTransferActivity.this, MyLJBActivity.class);
			startActivity(intent);
		}else if(requestCode == REQUEST_MIN_SLICE){
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
			try {
				JSONObject data = response.getJson().getJSONObject("data");
				String debtSlice = data.getString("minSliceNum");
				String rate = data.getString("rate");
				// A minimum count beginning with "-" hides the minimum-share text. Otherwise the
				// count fills the noLessNumber format.
				if(debtSlice.startsWith("-")){//负数时隐藏最少份数提示
					minSliceText.setVisibility(View.GONE);
				}else{
					minSliceText.setText(String.format(getString(R.string.noLessNumber), debtSlice));
				}
				rateRangeText.setText(rate + getString(R.string.rateRange));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Every request code fails the same way. The loading dialog is dismissed, code 400002 goes to
	 * handleInvalidToken, and any other code shows the server message.
	 */
	@Override
	public <T> void onReturnFailResult(int requestCode, ApiResponse<T> response) {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		if (response.getCode() == 400002) {
			handleInvalidToken();
		} else {
			Toast.makeText(ConfirmTransferActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public <T> void onReturnLoading(int requestCode) {
	
	}
	/**
	 * Copies the three inputs into fields. It enables the button with white text only when each
	 * input is non-empty and the toggle is checked; otherwise it disables it with the unfocused
	 * color.
	 */
	public void refreshCommitState() {
		copies = copiesInput.getText().toString();
		payPassword = payPasswordInput.getText().toString();
		coefficientRange = coefficientInput.getText().toString();
		boolean agreed = agreeCheckBox.isChecked();
		
		if (StringUtils.isNotEmpty(copies) && StringUtils.isNotEmpty(payPassword) && StringUtils.isNotEmpty(coefficientRange)
				&& agreed) {
			commitButton.setEnabled(true);
			commitButton.setTextColor(getResources().getColor(R.color.white));
		} else {
			commitButton.setEnabled(false);
			commitButton.setTextColor(getResources().getColor(R.color.button_text_unfouse_color));
		}
	}
	/**
	 * Dismissing successDialog here keeps a dialog shown by showQuickDialog or showSuccessDialog
	 * from outliving the destroyed activity window.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.activities.remove(this);
		if (successDialog != null) {
			successDialog.dismiss();
		}
	}
	
	/**
	 * Sends investId, the coefficient and the share count, read straight from the inputs. The
	 * reply arrives as REQUEST_TRANSFER_DETAIL.
	 */
	public void submitTransfer() {
		requester.applyTransfer(REQUEST_TRANSFER_DETAIL, MyTransferView.stripDecimal(String.valueOf(transferInfo.get("investId"))),
				coefficientInput.getText().toString(),copiesInput.getText().toString());
	}
}
