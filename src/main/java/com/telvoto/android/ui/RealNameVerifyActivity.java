/*
 * Collects a name and an ID code, submits them as request 1 through UserApi, and keeps a failure
 * counter and a balance in PreferenceStore. onCreate reads the prefilled "name" and "idcode"
 * extras, and initViews reuses a password-change layout for the two fields. submit checks that
 * both fields are filled and that the stored "idNoAuthCount" is below 2, then sends the request.
 * Otherwise it opens the twice-failed dialog. The result callbacks dismiss whichever dialog is
 * held in dialog. Success saves the name and ID code and returns the name as the activity result;
 * failure raises the counter and picks a dialog from the server's "data" value.
 */
package com.telvoto.android.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.api.UserApi;
import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.ui.ui2.Ui2_BaseActivity;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.ActivityStack;
import com.telvoto.android.util.StringUtils;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实名认证
 */
public class RealNameVerifyActivity extends Ui2_BaseActivity implements ResultCallback {
	private Title_View titleView;
	private EditText nameEdit;
	private EditText idCodeEdit;
	Button saveButton;
	private TextView topText;
	private TextView bottomText;
	String name;
	String idCode;
	private EditText commitPasswordEdit;
	UserApi requestHelper;
	/**
	 * Set to true in initViews only when the matching extra is non-empty. Nothing in this class
	 * clears them.
	 */
	boolean nameFilled;
	boolean idCodeFilled;
	/**
	 * Holds the most recently shown dialog. Each show method overwrites it, and the result
	 * callbacks dismiss it.
	 */
	AlertDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update);
		name = getIntent().getStringExtra("name");
		idCode = getIntent().getStringExtra("idcode");
		initViews();

		requestHelper = new UserApi(this);
		// Routes results for request code 1 back to onReturnSucceedResult and onReturnFailResult.
		requestHelper.setCallback(this);
	}

	public void initViews() {
		titleView = (Title_View) findViewById(R.id.title);
		titleView.backIcon.setOnClickListener(new RealNameCloseListener(this));
		titleView.setTitleText(getResources().getString(R.string.real_name_verify));

		topText = (TextView) findViewById(R.id.name_verify_top);
		topText.setVisibility(View.VISIBLE);

		bottomText = (TextView) findViewById(R.id.name_verify_bottom);
		bottomText.setVisibility(View.VISIBLE);

		// The layout's old-password and new-password fields are reused for the name and the ID
		// code.
		nameEdit = (EditText) findViewById(R.id.old_password);
		nameEdit.setHint(R.string.name);
		if (StringUtils.isNotEmpty(name)) {
			nameEdit.setText(name);
			nameFilled = true;
		}
		nameEdit.addTextChangedListener(new RealNameNameWatcher(this));

		idCodeEdit = (EditText) findViewById(R.id.new_password);
		idCodeEdit.setHint(R.string.idcode);
		// Switches the field to plain text so the ID code is shown unmasked.
		idCodeEdit.setInputType(InputType.TYPE_CLASS_TEXT);
		if (StringUtils.isNotEmpty(idCode)) {
			idCodeEdit.setText(idCode);
			idCodeFilled = true;
		}
		idCodeEdit.addTextChangedListener(new RealNameIdWatcher(this));

		commitPasswordEdit = (EditText) findViewById(R.id.commit_new_password);
		// The confirm-password field has no use here, so it is hidden.
		commitPasswordEdit.setVisibility(View.GONE);

		saveButton = (Button) findViewById(R.id.save);
		// The button starts disabled. It turns enabled, with white text, only when both extras
		// were non-empty.
		saveButton.setEnabled(false);
		saveButton.setText(R.string.legal);
		if (StringUtils.isNotEmpty(name) && StringUtils.isNotEmpty(idCode)) {
			saveButton.setEnabled(true);
			saveButton.setTextColor(getResources().getColor(R.color.white));
		}
		saveButton.setOnClickListener(new RealNameSubmitListener(this));
	}

	public void submit() {
		name = nameEdit.getText().toString();
		idCode = idCodeEdit.getText().toString();
		if (StringUtils.isNotEmpty(name) && StringUtils.isNotEmpty(idCode)) {
			// A stored count of 0 or 1 allows a request; 2 or more opens the twice-failed dialog.
			// A non-numeric stored value makes parseInt throw.
			if (Integer.parseInt(PreferenceStore.getValue("idNoAuthCount")) < 2) {
				showVerifyingDialog();
				requestHelper.setRealName(1, name, idCode);
			} else {
				showVerifyErrorTwiceDialog();
			}
		} else if (StringUtils.isEmpty(name)) {
			Toast.makeText(RealNameVerifyActivity.this, R.string.name_null, Toast.LENGTH_SHORT).show();
		} else if (StringUtils.isEmpty(idCode)) {
			Toast.makeText(RealNameVerifyActivity.this, R.string.idcode_null, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 正在验证对话框
	 */
	public void showVerifyingDialog() {
		View view = LayoutInflater.from(this).inflate(R.layout.verifying_dialog, null);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(view);
		dialog = builder.show();
	}

	/**
	 * 第一次验证失败
	 */
	public void showVerifyErrorOnceDialog() {
		View view = LayoutInflater.from(this).inflate(R.layout.text_button_dialog, null);
		ImageView icon = (ImageView) view.findViewById(R.id.icon);
		icon.setVisibility(view.GONE);
		TextView text = (TextView) view.findViewById(R.id.content);
		text.setText(R.string.verify_name_error_once);
		text.setTextColor(getResources().getColor(R.color.black));
		Button button = (Button) view.findViewById(R.id.ok);
		button.setOnClickListener(new RealNameDialogDismissListener(this));
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(view);
		dialog = builder.show();
	}

	/**
	 * 第二次验证失败
	 */
	public void showVerifyErrorTwiceDialog() {
		View view = LayoutInflater.from(this).inflate(R.layout.verifyname_errortwice_dialog, null);
		TextView text = (TextView) view.findViewById(R.id.account_available_balance);
		// An empty or missing "usableSum" is treated below as a balance under 5.
		text.setText(PreferenceStore.getValue("usableSum"));
		Button cancel = (Button) view.findViewById(R.id.cancel);
		cancel.setOnClickListener(new RealNameDialogCancelListener(this));
		Button recharge_verify = (Button) view.findViewById(R.id.recharge_verify);
		// The empty check short-circuits before parseDouble runs. For example, "4.50" gives the
		// recharge label, "12" gives the authenticate label, and an empty value gives recharge.
		if (StringUtils.isEmpty(PreferenceStore.getValue("usableSum"))
				|| Double.parseDouble(PreferenceStore.getValue("usableSum")) < 5) {
			recharge_verify.setText(getResources().getString(R.string.recharge));
		} else {
			recharge_verify.setText(getResources().getString(R.string.authenticate));
		}
		// The listener gets the button itself, whose label shows which of the two actions applies.
		recharge_verify.setOnClickListener(new RealNameDialogActionListener(this, recharge_verify));
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(view);
		dialog = builder.show();

	}

	@Override
	public <T> void onReturnSucceedResult(int requestCode, ApiResponse<T> result) {
		if (requestCode == 1) {
			if (dialog != null) {
				dialog.dismiss();
			}

			// After two or more recorded failures, a success deducts 5 from a stored balance.
			// BigDecimal keeps the scale, so "12.30" becomes "7.30".
			if (Integer.parseInt(PreferenceStore.getValue("idNoAuthCount")) >= 2
					&& StringUtils.isNotEmpty(PreferenceStore.getValue("usableSum"))) {
				PreferenceStore.putValue("usableSum", new BigDecimal(PreferenceStore.getValue("usableSum")).subtract(new BigDecimal(5)).toString());
			}
			Intent intent = new Intent();
			intent.putExtra("realName", name);
			PreferenceStore.putValue("realName", name);
			PreferenceStore.putValue("idNo", idCode);

			// The caller receives the submitted name under "realName".
			setResult(RESULT_OK, intent);
			finish();
		}
	}

	@Override
	public <T> void onReturnFailResult(int requestCode, ApiResponse<T> result) {
		if (requestCode == 1) {
			if (dialog != null) {
				dialog.dismiss();
			}
			// Code 400002 logs the user out, and the failure counter is left unchanged.
			if (result.getCode() == 400002) {
				exitlogin();
			} else {
				JSONObject jsonObject = result.getJson();
				if (jsonObject != null) {
					try {
						// Traces: stored "0" becomes "1" with no deduction; stored "2" becomes
						// "3", and 5 is deducted if a balance is stored. The counter is saved
						// before the JSON is read.
						int idNoAuthCount = Integer.parseInt(PreferenceStore.getValue("idNoAuthCount"));
						int count = idNoAuthCount + 1;
						String data = String.valueOf(count);
						if (Integer.parseInt(data) > 2 && StringUtils.isNotEmpty(PreferenceStore.getValue("usableSum"))) {
							PreferenceStore.putValue("usableSum", new BigDecimal(PreferenceStore.getValue("usableSum")).subtract(new BigDecimal(5)).toString());
						}
						PreferenceStore.putValue("idNoAuthCount", data);
						// A server "data" of "1" opens the first-failure dialog, and any other
						// value opens the twice-failed one. A missing "data" throws JSONException,
						// which shows a toast instead, with the counter already raised.
						if (jsonObject.getString("data").equals("1")) {
							showVerifyErrorOnceDialog();
						} else {
							showVerifyErrorTwiceDialog();
						}
					} catch (JSONException e) {
						Toast.makeText(this, result.getMessage(), Toast.LENGTH_LONG).show();
						e.printStackTrace();
					}
				} else {
					Toast.makeText(this, result.getMessage(), Toast.LENGTH_LONG).show();
				}
			}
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
