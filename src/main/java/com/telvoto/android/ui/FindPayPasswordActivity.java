/*
 * Resets the payment password in two stages on the same "update" layout that the login-password
 * flow uses, and it follows the same request codes: 1 to send a code, 2 to check it, 3 to save. In
 * stage one, phoneEdit is hidden and the user enters a verification code in codeEdit and a value
 * with the idcode hint in newPasswordEdit. When code 2 succeeds, phoneEdit is shown as the
 * new-password field, newPasswordEdit is cleared and reused as the confirmation field, and the
 * step flags are reset. A successful save returns RESULT_OK to the caller without a toast.
 */
package com.telvoto.android.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.api.UserApi;
import com.telvoto.android.ui.ui2.Ui2_BaseActivity;
import com.telvoto.android.ui.widget.SendCodeCountDown_View;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.ActivityStack;
import com.telvoto.android.util.DateUtils;

public class FindPayPasswordActivity extends Ui2_BaseActivity implements ResultCallback {
	String oldPassword;
	String newPassword;
	String verifyCode;
	String phoneNumber;

	// phoneEdit==>old_password、codeEdit==>new_password、newPasswordEdit==>commit_new_password
	EditText phoneEdit;
	EditText codeEdit;
	EditText newPasswordEdit;
	Button sendCodeButton;
	Button voiceCodeButton;
	Button saveButton;
	Button nextButton;

	private Title_View titleView;// 标题
	private TextView hintText;
	private TextView sendCodeTips;
	SendCodeCountDown_View countDownView;

	UserApi apiRequest;
	/**
	 * Step flags shared with the listener classes; all three are cleared when the form switches to
	 * password entry.
	 */
	boolean step1Done;
	boolean step2Done;
	boolean step3Done;
	boolean editingNewPassword;
	/**
	 * Chooses the branch taken by both callbacks for request code 1.
	 */
	boolean voiceMode;// 是否为语音验证码

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update);
		ActivityStack.activities.add(this);
		initViews();// 初始化界面
		apiRequest = new UserApi(this);
		apiRequest.setCallback((ResultCallback) this);
	}

	public void initViews() {
		titleView = (Title_View) findViewById(R.id.title);// 标题
		titleView.backIcon.setOnClickListener(new FindPayPasswordCloseListener(this));
		titleView.setTitleText(getResources().getString(R.string.find_pay_password));

		hintText = (TextView) findViewById(R.id.textView);
		hintText.setVisibility(View.VISIBLE);
		// Unlike the login-password flow, hint text is shown, taken from DateUtils.getPhone().
		hintText.setText(DateUtils.getPhone());

		sendCodeButton = (Button) findViewById(R.id.send_code_but); // 发送手机验证码
		sendCodeButton.setVisibility(View.VISIBLE);
		sendCodeButton.setOnClickListener(new FindPayPasswordSendCodeListener(this));

		voiceCodeButton = (Button) findViewById(R.id.voice_code_but); // 接受语音验证码
		voiceCodeButton.setVisibility(View.VISIBLE);
		voiceCodeButton.setOnClickListener(new FindPayPasswordVoiceCodeListener(this));

		sendCodeTips = (TextView) findViewById(R.id.send_code_tips);
		sendCodeTips.setVisibility(View.VISIBLE);

		// Colours the last 12 characters of the tip red; for a 30-character tip the span covers
		// indices 18 to 30. A tip shorter than 12 characters gives a negative start, and setSpan
		// throws.
		SpannableString spannableString = new SpannableString(sendCodeTips.getText().toString());

		// 提示文字最后12个字符标红
		spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.word_red_color)),
				sendCodeTips.getText().toString().length() - 12, sendCodeTips.getText().toString().length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		sendCodeTips.setText(spannableString);

		countDownView = (SendCodeCountDown_View) findViewById(R.id.sendAgain);
		countDownView.setVisibility(View.GONE);

		phoneEdit = (EditText) findViewById(R.id.old_password);
		// In stage one no phone number is entered here, so this field stays hidden until
		// verification succeeds.
		phoneEdit.setVisibility(View.GONE);
		phoneEdit.addTextChangedListener(new FindPayPasswordCodeWatcher(this));

		codeEdit = (EditText) findViewById(R.id.new_password);
		codeEdit.setHint(R.string.captch);
		codeEdit.setInputType(InputType.TYPE_CLASS_PHONE);
		codeEdit.addTextChangedListener(new FindPayPasswordPhoneWatcher(this));

		newPasswordEdit = (EditText) findViewById(R.id.commit_new_password);
		// In stage one this field holds the value with the idcode hint; after verification the
		// same field becomes the password confirmation.
		newPasswordEdit.setHint(R.string.idcode);
		newPasswordEdit.addTextChangedListener(new FindPayPasswordFieldWatcher(this));

		nextButton = (Button) findViewById(R.id.next);
		nextButton.setVisibility(View.VISIBLE);
		nextButton.setEnabled(false);
		nextButton.setOnClickListener(new FindPayPasswordVerifyClickListener(this));

		saveButton = (Button) findViewById(R.id.save);
		saveButton.setVisibility(View.GONE);
		// Unlike nextButton, the save button starts enabled. It is hidden until stage two.
		saveButton.setEnabled(true);
		saveButton.setOnClickListener(new FindPayPasswordResetClickListener(this));
	}

	@SuppressLint("NewApi")
	@Override
	public <T> void onReturnSucceedResult(int requestCode, ApiResponse<T> response) {
		if (requestCode == 1) {
			// A voice request gets its button restyled and re-enabled right away. A text code
			// leaves the countdown running.
			if (voiceMode) {
				Toast.makeText(this, R.string.voicecode_isSend, Toast.LENGTH_LONG).show();
				voiceCodeButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.edge));
				voiceCodeButton.setEnabled(true);
				voiceCodeButton.setTextColor(getResources().getColor(R.color.button_background_color2));
			} else {
				// 显示提示的验证码发送手机中的信息
				Toast.makeText(this, R.string.code_isSend, Toast.LENGTH_LONG).show();
			}
		} else if (requestCode == 2) {
			// 通过手机号码和验证码验证,来设置新的密码。
			nextButton.setVisibility(View.GONE);
			saveButton.setVisibility(View.VISIBLE);

			hintText.setVisibility(View.GONE);
			sendCodeButton.setVisibility(View.GONE);
			countDownView.setVisibility(View.GONE);
			voiceCodeButton.setVisibility(View.GONE);
			sendCodeTips.setVisibility(View.GONE);

			phoneEdit.setVisibility(View.VISIBLE);
			phoneEdit.setHint(R.string.new_password);
			phoneEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			// phoneEdit had no phone number in it, so unlike the login-password flow it is only
			// made visible and focusable, not cleared.
			phoneEdit.setFocusable(true);

			codeEdit.setVisibility(View.GONE);

			// The confirmation field still holds the stage-one entry, so it is emptied before it
			// is reused.
			newPasswordEdit.setText("");
			newPasswordEdit.setHint(R.string.commit_new_password);
			newPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			newPasswordEdit.clearFocus();

			// Clearing the flags makes the listeners start over for the password fields.
			step1Done = step2Done = step3Done = false;
			editingNewPassword = true;// 将状态改成true
		} else if (requestCode == 3) {
			// The caller receives RESULT_OK with an empty intent and gives any feedback itself;
			// this screen shows no toast.
			setResult(Activity.RESULT_OK, new Intent());
			finish();

		}
	}

	@SuppressLint("NewApi")
	@Override
	public <T> void onReturnFailResult(int requestCode, ApiResponse<T> response) {
		if (requestCode == 1) {
			// Stops the countdown and restores the send button after a failed text-code request.
			// phoneEdit is not re-enabled here, since it is hidden during stage one.
			if (!voiceMode) {
				countDownView.running = false;
				sendCodeButton.setVisibility(View.VISIBLE);
				countDownView.setVisibility(View.GONE);
			}
			voiceCodeButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.edge));
			voiceCodeButton.setEnabled(true);
			voiceCodeButton.setTextColor(getResources().getColor(R.color.button_background_color2));
			if (response.getCode() == 400002) {
				exitlogin();
			} else {
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
			}
		} else if (requestCode == 2) {
			// Failures of verification or reset keep the form in its current stage and show the
			// message, unless the session has expired.
			if (response.getCode() == 400002) {
				exitlogin();
			} else {
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
			}
		} else if (requestCode == 3) {
			if (response.getCode() == 400002) {
				exitlogin();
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
		ActivityStack.activities.remove(this);
	}

}
