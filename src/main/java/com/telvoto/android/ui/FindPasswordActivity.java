/*
 * Resets the login password in two stages on the shared "update" layout, reusing the same three
 * EditText fields. In stage one, phoneEdit takes the phone number and codeEdit takes a text or
 * voice verification code; voiceMode tells the callbacks which kind was requested. The request
 * codes are 1 for sending a code, 2 for checking the code and 3 for saving the new password. When
 * code 2 succeeds, the layout is repurposed: phoneEdit becomes the new-password field and
 * newPasswordEdit becomes the confirmation field. The step flags are cleared and
 * editingNewPassword is set. Fields are package-visible because separate listener classes, which
 * receive this activity, read and change them.
 */
package com.telvoto.android.ui;

import android.annotation.SuppressLint;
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

public class FindPasswordActivity extends Ui2_BaseActivity implements ResultCallback {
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
	/**
	 * Set to true once code verification succeeds, marking that phoneEdit now holds a new password
	 * rather than a phone number.
	 */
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
		titleView.backIcon.setOnClickListener(new FindPasswordCloseListener(this));
		titleView.setTitleText(getResources().getString(R.string.find_password));

		hintText = (TextView) findViewById(R.id.textView);
		hintText.setVisibility(View.GONE);

		sendCodeButton = (Button) findViewById(R.id.send_code_but); // 发送手机验证码
		sendCodeButton.setVisibility(View.VISIBLE);
		sendCodeButton.setOnClickListener(new FindPasswordSendCodeListener(this));

		voiceCodeButton = (Button) findViewById(R.id.voice_code_but); // 接受语音验证码
		voiceCodeButton.setVisibility(View.VISIBLE);
		voiceCodeButton.setOnClickListener(new FindPasswordVoiceCodeListener(this));

		sendCodeTips = (TextView) findViewById(R.id.send_code_tips);
		sendCodeTips.setVisibility(View.VISIBLE);

		// Colours the last 12 characters of the tip red; for a 30-character tip the span covers
		// indices 18 to 30. The tip text must have at least 12 characters, or the start index is
		// negative and setSpan throws.
		SpannableString spannableString = new SpannableString(sendCodeTips.getText().toString());

		// 提示文字最后12个字符标红
		spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.word_red_color)),
				sendCodeTips.getText().toString().length() - 12, sendCodeTips.getText().toString().length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		sendCodeTips.setText(spannableString);

		countDownView = (SendCodeCountDown_View) findViewById(R.id.sendAgain);
		// The countdown is hidden at first; the failure path for request code 1 hides it again and
		// shows the send button.
		countDownView.setVisibility(View.GONE);

		phoneEdit = (EditText) findViewById(R.id.old_password);
		phoneEdit.setHint(R.string.login_phone);
		phoneEdit.setInputType(InputType.TYPE_CLASS_PHONE);
		phoneEdit.addTextChangedListener(new FindPasswordFieldWatcher(this));

		codeEdit = (EditText) findViewById(R.id.new_password);
		codeEdit.setHint(R.string.captch);
		// The phone-class input type is also used for the verification code, so the user gets a
		// numeric keypad.
		codeEdit.setInputType(InputType.TYPE_CLASS_PHONE);
		codeEdit.addTextChangedListener(new FindPasswordPhoneWatcher(this));

		newPasswordEdit = (EditText) findViewById(R.id.commit_new_password);
		newPasswordEdit.setVisibility(View.GONE);
		newPasswordEdit.addTextChangedListener(new FindPasswordPasswordWatcher(this));

		nextButton = (Button) findViewById(R.id.next);
		nextButton.setVisibility(View.VISIBLE);
		nextButton.setEnabled(false);
		nextButton.setOnClickListener(new FindPasswordVerifyClickListener(this));

		saveButton = (Button) findViewById(R.id.save);
		saveButton.setVisibility(View.GONE);
		saveButton.setEnabled(false);
		saveButton.setOnClickListener(new FindPasswordResetClickListener(this));
	}

	@SuppressLint("NewApi")
	@Override
	public <T> void onReturnSucceedResult(int requestCode, ApiResponse<T> response) {
		if (requestCode == 1) {
			// A voice request gets its button restyled and re-enabled right away. A text code
			// leaves the countdown running, which keeps the send button hidden.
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

			// phoneEdit still holds the phone number at this point, so it is cleared and turned
			// into a masked password field. It is re-enabled because it may have been disabled
			// while the code was sent, as the failure path also suggests.
			phoneEdit.setText("");
			phoneEdit.setHint(R.string.new_password);
			phoneEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			phoneEdit.setEnabled(true);
			codeEdit.setVisibility(View.GONE);

			newPasswordEdit.setVisibility(View.VISIBLE);
			newPasswordEdit.setHint(R.string.commit_new_password);
			newPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

			// Clearing the flags makes the listeners start over for the password fields instead of
			// carrying state from the phone-and-code stage.
			step1Done = step2Done = step3Done = false;
			editingNewPassword = true;// 将状态改成true
		} else if (requestCode == 3) {
			// 告诉用户修改密码成功
			Toast.makeText(this, R.string.update_password_success, Toast.LENGTH_SHORT).show();
			finish();
		}
	}

	@SuppressLint("NewApi")
	@Override
	public <T> void onReturnFailResult(int requestCode, ApiResponse<T> response) {
		if (requestCode == 1) {
			if (!voiceMode) {
				// For a failed text-code request, the countdown is stopped and the send button is
				// brought back so a new code can be requested. The voice button and phoneEdit are
				// re-enabled in both modes.
				countDownView.running = false;
				sendCodeButton.setVisibility(View.VISIBLE);
				countDownView.setVisibility(View.GONE);
			}
			voiceCodeButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.edge));
			voiceCodeButton.setEnabled(true);
			phoneEdit.setEnabled(true);
			voiceCodeButton.setTextColor(getResources().getColor(R.color.button_background_color2));
			if (response.getCode() == 400002) {
				exitlogin();
			} else {
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
			}
		} else if (requestCode == 2) {
			// Failures of verification or reset keep the form in its current stage; only the
			// message is shown, unless the session has expired.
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
