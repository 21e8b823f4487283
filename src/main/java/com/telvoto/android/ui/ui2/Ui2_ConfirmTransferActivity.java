/*
 * Confirms a debt transfer through server calls that share one DebtTransferRequest client, with
 * this activity as the callback. On create it reads the investment map from the intent and asks
 * for the transfer rules, which become the input hints. requestPreview sends the entered copies
 * and coefficient and fills in the price, fee and payout. The payout goes into the password dialog
 * title, and the entered password triggers the commit. After a successful commit the activity
 * returns result 1 with type "ok" and closes.
 */
package com.telvoto.android.ui.ui2;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.DebtTransferRequest;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.ui.TelvoToMoneyActivity;
import com.telvoto.android.ui.MyLJBActivity;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.ui.widget2.PayPasswordDialogFragment;
import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.util.MoneyFormatter;
import com.telvoto.android.util.StringUtils;

import java.math.BigDecimal;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 债转确认转让界面
 */
public class Ui2_ConfirmTransferActivity extends Ui2_BaseActivity implements
		ResultCallback, PayPasswordDialogFragment.PasswordListener {
	/**
	 * API request codes. Each call is tagged with one of these, and both result callbacks branch
	 * on it to tell the responses apart.
	 */
	private static final int REQUEST_PREVIEW = 100,
			REQUEST_COMMIT = 101,
			REQUEST_LOAD_INFO = 103;
	/**
	 * Number of slices that can still be transferred, parsed from the map's remainSlice in
	 * initViews. It stays 0 when the map is absent.
	 */
	int remainSlice;
	/**
	 * copiesInput and rangeInput are snapshots of the two fields taken by updateSubmitButton, and
	 * onPasswordInput commits with these snapshots rather than the live fields. moneyAmount is the
	 * payout from the preview.
	 */
	String rangeInput, copiesInput, moneyAmount;
	boolean agreed;
	private boolean pendingCommit, pendingLoad, hasPendingRequest;
	private String pendingSummary, pendingDescription;
	private DebtTransferRequest apiClient;
	private Dialog loadingDialog;
	private Title_View titleView;
	EditText rangeEdit, copiesEdit;
	private EditText secondaryEdit;
	ToggleButton agreementCheckbox;
	private Button commitButton;
	private TextView priceText, feeText, totalText, extractCrashText,
			readServiceText, noteText, hintText, extraText ,copiesContent,expectedRate;
	private ImageView feeInfoIcon,coefficientFeeInfoIcon;
	private PayPasswordDialogFragment confirmDialog;
	LinearLayout rootLayout;
	private String  transferMessage;
	/**
	 * Investment data from the intent's "map" extra. The keys read here are remainSlice,
	 * annualRate, borrowId and investId.
	 */
	private HashMap transferInfo;
	AlertDialog transferDialog;
	private String digits = "0123456789";

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui2_confirm_the_transfer);
		Intent i = getIntent();
		// transferInfo may be null when the intent carries no "map" extra; the views are then left
		// unbound, and the rule request below is skipped.
		transferInfo = (HashMap) i.getSerializableExtra("map");
		apiClient = new DebtTransferRequest(this);
		apiClient.setCallback(this);
		if (null != transferInfo) {
			initViews();
		}
		rootLayout = (LinearLayout) findViewById(R.id.layoutLL);
		rootLayout.setOnTouchListener(new ConfirmTransferTouchListener(this));

		if (null != transferInfo) {
		showProgress();

		// The borrowId is passed through borrowWayName before it is sent. The response only sets
		// the input hints.
		apiClient.getBuyTransferDebtConfig(REQUEST_LOAD_INFO, TelvoToMoneyActivity
				.borrowWayName(String.valueOf(transferInfo.get("borrowId"))));
		}

	}
	/**
	 * 初始化控件
	 */
	private void initViews() {
		titleView = (Title_View) findViewById(R.id.title);
		titleView.backIcon.setOnClickListener(new ConfirmTransferFinishListener(this));
		titleView.setTitleText(getResources().getString(
				R.string.be_sure_transfer));
		copiesContent = (TextView) findViewById(R.id.cantran_copies_content);
		copiesContent.setText(MoneyFormatter.formatInteger(String.valueOf(transferInfo.get("remainSlice"))) + getResources()
						.getString(R.string.copies));

		 extractCrashText = (TextView)
		 findViewById(R.id.extract_crash_text);
		
		  copiesEdit = (EditText) findViewById(R.id.extract_crash);
		  // The formatInteger output is parsed with Integer.parseInt, so any result that is not
		  // plain digits throws NumberFormatException here, during onCreate.
		  remainSlice=Integer.parseInt(MoneyFormatter.formatInteger(String.valueOf(transferInfo.get("remainSlice"))));
		copiesEdit.setOnFocusChangeListener(new ConfirmTransferAmountFocusListener(this));
		 feeInfoIcon = (ImageView) findViewById(R.id.extract_crash_fee_info);
		feeInfoIcon.setOnClickListener(new ConfirmTransferHelpListener(this));
		
		
		  rangeEdit =(EditText) findViewById(R.id.TransferCoefficientRange);// 转让系数
		rangeEdit.setOnFocusChangeListener(new ConfirmTransferFocusListener(
				this));
		
		 expectedRate = (TextView)
		 findViewById(R.id.expect_ranget);
		expectedRate.setText((String.valueOf(transferInfo.get("annualRate"))));
		coefficientFeeInfoIcon = (ImageView) findViewById(R.id.TransferCoefficient_crash_fee_info);
		coefficientFeeInfoIcon.setOnClickListener(new ConfirmTransferHintClickListener(this));
		agreementCheckbox = (ToggleButton) findViewById(R.id.checkbox);
		commitButton = (Button) findViewById(R.id.commit_extract_cash);
		commitButton.setOnClickListener(new ConfirmTransferSubmitListener(this));
		readServiceText = (TextView) findViewById(R.id.readService_text);
		String readServiceText1 = getResources().getString(
				R.string.readService1);
		String readServiceText2 = getResources().getString(
				R.string.debt_transfer_agreement);
		String readServiceText3 = getResources().getString(R.string.generate_lgb);
		String text=readServiceText1+readServiceText2+readServiceText3;
		SpannableString msp = new SpannableString(text);  
		// Only the agreement title is coloured. For example, with a 6-character lead-in and an
		// 8-character title the span covers [6, 14), and the trailing text keeps the default
		// colour.
		msp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.word_blue_color3)), readServiceText1.length(), readServiceText1.length()+readServiceText2.length(),  
		             Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  
		 readServiceText.setText(msp);
		 readServiceText.setOnClickListener(new DebtTransferProtocolClickListener(this));
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void showConfirmDialog() {
		// A new fragment is created on each call and kept in confirmDialog so that the commit
		// response can dismiss it.
		confirmDialog = new PayPasswordDialogFragment();
		Bundle b = new Bundle();
		// moneyAmount is set only by the preview response, so a preview must succeed first for the
		// title to show the payout.
		b.putString("title",
				getString(R.string.areyousueDEBT) + moneyAmount + getResources().getString(R.string.dollar));
		confirmDialog.setArguments(b);
		confirmDialog.show(getFragmentManager(), "loginDialog");
	}
	@Override
	public void onPasswordInput(String code) {

		showProgress();

		// The commit is sent only when both snapshots are non-empty and agreed is true. investId
		// is normalised through formatInteger, as in the preview.
		if (StringUtils.isNotEmpty(copiesInput)
				&& StringUtils.isNotEmpty(rangeInput) && agreed)
			apiClient.confirmTransfer(REQUEST_COMMIT, MoneyFormatter.formatInteger(String.valueOf(transferInfo.get("investId"))) , rangeInput,
					copiesInput, code);
	}

	/**
	 * Show the quick transfer notice dialog
	 */
	public void showQuickTransferDialog() {
		LayoutInflater inflater = LayoutInflater.from(this);
		View rootView = inflater.inflate(R.layout.text_button_dialog, null);
		ImageView icon = (ImageView) rootView.findViewById(R.id.icon);

		icon.setVisibility(View.GONE);
		TextView content = (TextView) rootView.findViewById(R.id.content);
		content.setText(R.string.transferQucik);
		content.setTextColor(getResources().getColor(R.color.black));

		Button ok = (Button) rootView.findViewById(R.id.ok);
		ok.setOnClickListener(new ConfirmTransferDismissListener(this));
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(rootView);
		transferDialog = builder.show();
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK with request code 1 is handled, and it shows a toast saying the pay
		// password was updated.
		switch (resultCode) {

		case RESULT_OK:
			if (requestCode == 1)
				Toast.makeText(this, R.string.pay_password_update_ok,
						Toast.LENGTH_LONG).show();
			break;
		}
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public <T> void onReturnSucceedResult(int requestCode,
			ApiResponse<T> response) {
		if (requestCode == 1) {
			dismissProgress();
			// 修改缓存中的可用余额
			if (StringUtils.isNotEmpty(PreferenceStore.getValue("usableSum"))) {
				// The cached usableSum is reduced with BigDecimal so decimals stay exact: 1000.50
				// minus copiesInput 3 gives 997.50. Both strings must be numeric, or the
				// BigDecimal constructor throws.
				PreferenceStore.putValue("usableSum", new BigDecimal(
						PreferenceStore.getValue("usableSum"))
						.subtract(new BigDecimal(copiesInput)).toString());
			}
			// finish runs before MyLJBActivity is started, so this screen does not stay underneath
			// it.
			finish();
			Intent intent = new Intent();
			intent.setClass(Ui2_ConfirmTransferActivity.this, MyLJBActivity.class);
			startActivity(intent);
		}else if (requestCode == REQUEST_PREVIEW) {
			dismissProgress();
			try {
				// The data object carries tranSlicePrice, transfee and getMoney. All three are
				// read before any view is set, so a missing key throws JSONException and no view
				// changes.
				JSONObject jsonObject = response.getJson().getJSONObject("data");
				String price = jsonObject.getString("tranSlicePrice");
				String fee = jsonObject.getString("transfee");
				moneyAmount = jsonObject.getString("getMoney");
				TextView price1 = (TextView) findViewById(R.id.value1);
				TextView fee1 = (TextView) findViewById(R.id.value2);
				TextView moneyAmount1 = (TextView) findViewById(R.id.value3);
				price1.setText(price);
				fee1.setText(fee);
				moneyAmount1.setText(moneyAmount);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}else if (requestCode == REQUEST_COMMIT) {
			if (null != confirmDialog)
				confirmDialog.dismiss();
			dismissProgress();
			Intent intent = new Intent();
			intent.putExtra("type", "ok");
			// Result code 1 with type "ok" tells the launching screen that the transfer was
			// committed.
			setResult(1, intent);
			finish();

		}else if (requestCode == REQUEST_LOAD_INFO) {
			dismissProgress();
			try {
				JSONObject jsonObject = response.getJson().getJSONObject("data");
				String minSliceNum = jsonObject.getString("minSliceNum");
				String rate = jsonObject.getString("rate");
				// The rule response only changes hints: the minimum slice count on the copies
				// field and the rate range on the coefficient field.
				copiesEdit.setHint(getResources().getString(R.string.minNumber) + minSliceNum);
				rangeEdit.setHint(rate+getString(R.string.min_max_Number));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public <T> void onReturnFailResult(int requestCode, ApiResponse<T> response) {
		dismissProgress();
		// Code 400002 triggers exitlogin for every request. Commit errors are shown in a text
		// dialog, and all other errors in a short toast.
		if (response.getCode() == 400002) {
			exitlogin();

		} else if (requestCode == REQUEST_COMMIT) {
			if (null != response && null != response.getMessage()) {
				initText_ButtonDialog(response.getMessage(), false);

			}

		} else {

			Toast.makeText(this, response.getMessage(),
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public <T> void onReturnLoading(int requestCode) {

	}

	public void updateSubmitButton() {
		// Stores the current field text as the snapshots used by onPasswordInput. The button is
		// then enabled only when both snapshots are non-empty and the toggle is on; for example,
		// copies "5" with an empty coefficient leaves it disabled and greyed.
		copiesInput = copiesEdit.getText().toString();
		rangeInput = rangeEdit.getText().toString();
		boolean checked = agreementCheckbox.isChecked();

		if (StringUtils.isNotEmpty(copiesInput)
				&& StringUtils.isNotEmpty(rangeInput) && checked) {
			commitButton.setEnabled(true);
			commitButton.setTextColor(getResources().getColor(R.color.white));
		} else {
			commitButton.setEnabled(false);
			commitButton.setTextColor(getResources().getColor(
					R.color.button_text_unfouse_color));
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes any progress dialog still showing as the screen is destroyed.
		dismissProgress();
	}

	public void requestPreview() {
		// Unlike the commit, the preview reads the live field text instead of the snapshots.
		apiClient.applyTransfer(REQUEST_PREVIEW,
				MoneyFormatter.formatInteger(String.valueOf(transferInfo.get("investId"))), rangeEdit.getText().toString(),
				copiesEdit.getText().toString());
	}
}
