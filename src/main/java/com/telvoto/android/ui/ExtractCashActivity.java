/*
 * Runs a withdrawal in one of two flows. The fee preview is requested when the amount field loses
 * focus and fills in the fee and deducted-total texts. On commit, the withdrawal is either sent at
 * once or, when the stored withdraw-auth setting requires it, ExtractCashConfirmActivity is opened
 * first and its returned code is sent with the request. Both server calls share one UserApi and
 * come back through this activity's ResultCallback methods, told apart by request code.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.api.UserApi;
import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.data.UserManager;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.ActivityStack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现：输入金额和交易密码后提交；需要短信验证时先打开 ExtractCashConfirmActivity 取验证码。
 * 请求 1 提现，请求 2 计算手续费。
 */
public class ExtractCashActivity extends TelvoToActivity implements View.OnClickListener,
		View.OnFocusChangeListener, ResultCallback {
	/**
	 * REQUEST_FEE and CONFIRM_REQUEST_CODE are both 2 but never clash: the first is matched in the
	 * UserApi callbacks, the second in onActivityResult.
	 */
	private static final int REQUEST_EXTRACT = 1, REQUEST_FEE = 2, CONFIRM_REQUEST_CODE = 2;
	private Title_View titleView;
	private EditText amountEdit;
	private EditText payPasswordEdit;
	private TextView feeText;
	private TextView deductedText;
	private TextView findPasswordText;
	private Button commitButton;
	private UserApi cashApi;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.extract_cash);
		// The activity is registered in ActivityStack here and removed in onDestroy, so its entry
		// lasts as long as the activity does.
		ActivityStack.activities.add(this);
		cashApi = new UserApi(this);
		cashApi.setCallback(this);

		titleView = (Title_View) findViewById(R.id.title);
		titleView.setTitleText(getString(R.string.extract_cash_title));
		titleView.backIcon.setOnClickListener(this);
		((TextView) findViewById(R.id.balance)).setText(PreferenceStore.getValue("usableSum"));
		amountEdit = (EditText) findViewById(R.id.extract_crash);
		amountEdit.setOnFocusChangeListener(this);
		feeText = (TextView) findViewById(R.id.extract_crash_fee);
		deductedText = (TextView) findViewById(R.id.deducted_amount);
		payPasswordEdit = (EditText) findViewById(R.id.input_pay_password);
		findPasswordText = (TextView) findViewById(R.id.find_password);
		findPasswordText.setOnClickListener(this);
		commitButton = (Button) findViewById(R.id.commit_extract_cash);
		commitButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v == commitButton) {
			String amount = amountEdit.getText().toString();
			// The else-if groups as (amount >= 500 and setting "1") or setting "2": with "1", only
			// 500 or more needs a code, and with "2", every amount does. A non-numeric amount
			// parses to NaN, and NaN >= 500 is false, so it goes straight to requestExtract unless
			// the setting is "2".
			String iswithdrawAuth = PreferenceStore.getValue("isWithdrawAuth");
			if (TextUtils.isEmpty(amount)) {
				Toast.makeText(this, R.string.extractAmount_null, Toast.LENGTH_LONG).show();
			} else if (parseAmount(amount) >= 500 && "1".equals(iswithdrawAuth)
					|| "2".equals(iswithdrawAuth)) {
				// 大额或开启了短信验证：先取验证码
				Intent intent = new Intent();
				intent.setClass(this, ExtractCashConfirmActivity.class);
				startActivityForResult(intent, CONFIRM_REQUEST_CODE);
			} else {
				requestExtract(null);
			}
		} else if (v == findPasswordText) {
			Intent intent = new Intent();
			intent.setClass(this, FindPayPasswordActivity.class);
			startActivity(intent);
		} else {
			finish();
		}
	}

	// 金额输入完成后计算手续费
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus && !TextUtils.isEmpty(amountEdit.getText().toString())) {
			// Sent with an empty pay password, since only the fee is wanted; the reply is handled
			// under REQUEST_FEE.
			cashApi.withdrawMoney(REQUEST_FEE, amountEdit.getText().toString(), "");
		}
	}

	private static float parseAmount(String amount) {
		try {
			return Float.parseFloat(amount);
		} catch (NumberFormatException e) {
			// Returns NaN instead of throwing, so the caller's comparison simply fails.
			return Float.NaN;
		}
	}

	private void requestExtract(String code) {
		// code is null on the direct path and holds the SMS code after confirmation; the fifth
		// argument is always null here.
		cashApi.withdrawWithCode(REQUEST_EXTRACT, payPasswordEdit.getText().toString(),
				amountEdit.getText().toString(), UserManager.getInstance().getUserInfo().getBankId(), null, code);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only an OK result carries a code; a cancelled confirmation sends nothing, so no
		// withdrawal is made.
		if (resultCode == RESULT_OK && requestCode == CONFIRM_REQUEST_CODE) {
			requestExtract(data.getStringExtra("code"));
		}
	}

	@Override
	public <T> void onReturnSucceedResult(int requestCode, ApiResponse<T> response) {
		if (requestCode == REQUEST_EXTRACT) {
			Toast.makeText(this, R.string.extractCash, Toast.LENGTH_LONG).show();
			finish();
		} else if (requestCode == REQUEST_FEE) {
			try {
				// The reply's "data" is a string holding JSON, so it is parsed a second time; a
				// parse error only prints the trace and leaves the old fee texts in place.
				JSONObject data = new JSONObject(response.getJson().getString("data"));
				feeText.setText(data.getString("fee"));
				deductedText.setText(data.getString("totalAmount"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public <T> void onReturnFailResult(int requestCode, ApiResponse<T> response) {
		// 400002 goes to handleInvalidToken, and any other failure, from either request, shows the
		// server's message.
		if (response.getCode() == 400002) {
			handleInvalidToken();
		} else {
			Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public <T> void onReturnLoading(int requestCode) {
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.activities.remove(this);
	}
}
