/*
 * Changes the account email in two stages on the shared "update" layout, whose password fields are
 * reused. Stage one shows the phone number and sends a text or voice code; stage two, entered
 * after request 2 succeeds, hides every verification widget and turns codeInput into the new email
 * field. Requests are made by the listener and watcher classes built with this activity, and their
 * results come back here by id: 1 for sending a code, 2 for checking it, 3 for saving the new
 * email. Request 3's success stores the email in PreferenceStore and returns it to the caller with
 * RESULT_OK.
 */
package com.telvoto.android.ui;

import android.annotation.SuppressLint;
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
import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.ui.ui2.Ui2_BaseActivity;
import com.telvoto.android.ui.widget.SendCodeCountDown_View;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.ActivityStack;
import com.telvoto.android.util.DateUtils;

public class UpdateEmailActivity extends Ui2_BaseActivity implements ResultCallback {   //修改邮箱
	private TextView phoneText;
	private TextView sendCodeTips;
	private EditText oldPasswordInput;
	EditText captchaInput;
	EditText codeInput;
	Button sendCodeButton;
	Button saveButton;
	Button voiceCodeButton;   //语音验证码按钮
	SendCodeCountDown_View sendAgainView;
	Button nextButton;
	private Title_View titleView;
	String currentCode;
	/**
	 * Value that request 3's success saves and returns, so it must be set before that request
	 * completes.
	 */
	String newEmail;
	String newEmailCode;
	UserApi apiClient;
	/**
	 * Package-private so the listener classes in this package can read and set these flags;
	 * request 2's success clears the first two and sets isEmailChanged.
	 */
	boolean isSendingCode;
	boolean isCountingDown;
	boolean isEmailChanged;
	/**
	 * Chooses which toast request 1's success shows and whether its failure restores the text code
	 * button.
	 */
	boolean isVoiceCodeMode;  //是否是语音验证码模式

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update);
		ActivityStack.activities.add(this);
		initViews();
		apiClient = new UserApi(this);
		apiClient.setCallback(this);
	}

	public void initViews() {
		titleView = (Title_View) findViewById(R.id.title);
		titleView.backIcon
				.setOnClickListener(new UpdateEmailCancelListener(this));
		titleView.setTitleText(getResources().getString(R.string.update_email));
		phoneText = (TextView) findViewById(R.id.textView);
		phoneText.setVisibility(View.VISIBLE);
		phoneText.setText(getResources().getString(R.string.phone) + " "
				+ DateUtils.getPhone());
		sendCodeButton = (Button) findViewById(R.id.send_code_but);//发送验证码按钮
		sendCodeButton.setVisibility(View.VISIBLE);      
		sendCodeButton
				.setOnClickListener(new UpdateEmailSendCodeListener(this));
		voiceCodeButton = (Button)findViewById(R.id.voice_code_but);//语音验证码按钮
		voiceCodeButton.setVisibility(View.VISIBLE);
		voiceCodeButton.setOnClickListener(new UpdateEmailVerifyListener(this));
		sendCodeTips = (TextView) findViewById(R.id.send_code_tips);
		sendCodeTips.setVisibility(View.VISIBLE);
		// 提示文字的最后12个字符标红
		SpannableString styledText = new SpannableString(sendCodeTips.getText()
				.toString());
		// The tip text must be at least 12 characters long, otherwise the start index is negative
		// and setSpan throws IndexOutOfBoundsException.
		styledText
				.setSpan(
						new ForegroundColorSpan(getResources().getColor(
								R.color.word_red_color)),
						sendCodeTips.getText().toString().length() - 12,
						sendCodeTips.getText().toString().length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		sendCodeTips.setText(styledText);
		sendAgainView = (SendCodeCountDown_View) findViewById(R.id.sendAgain);  //秒数
		sendAgainView.setVisibility(View.GONE);
		oldPasswordInput = (EditText) findViewById(R.id.old_password);     //旧密码部分隐藏了
		oldPasswordInput.setVisibility(View.GONE);
		// The layout's new password field is reused for the captcha and given a phone keypad.
		captchaInput = (EditText) findViewById(R.id.new_password);
		captchaInput.setHint(R.string.captch);
		captchaInput.setInputType(InputType.TYPE_CLASS_PHONE);
		captchaInput.addTextChangedListener(new UpdateEmailPrimaryWatcher(this));
		// The layout's confirm field is reused for the code, and again for the new email once
		// stage two begins.
		codeInput = (EditText) findViewById(R.id.commit_new_password);
		codeInput.setHint(R.string.idcode);
		codeInput.addTextChangedListener(new UpdateEmailSecondaryWatcher(this));
		nextButton = (Button) findViewById(R.id.next);            //下一步
		nextButton.setVisibility(View.VISIBLE);
		nextButton.setEnabled(false);
		nextButton.setOnClickListener(new UpdateEmailSubmitCodeListener(this));
		saveButton = (Button) findViewById(R.id.save);
		// Save stays hidden and disabled during stage one; request 2's success shows it in place
		// of next.
		saveButton.setVisibility(View.GONE);
		saveButton.setEnabled(false);
		saveButton.setOnClickListener(new UpdateEmailNewEmailListener(this));
	}

	@SuppressLint("NewApi")
	@Override
	public <T> void onReturnSucceedResult(int requestId, ApiResponse<T> response) {
		if (requestId == 1) {   
			// In voice mode the voice button gets its normal look back and is re-enabled so
			// another voice code can be asked for.
			if (isVoiceCodeMode) { //语音验证码模式
				Toast.makeText(this, R.string.voicecode_isSend, Toast.LENGTH_LONG).show();
				voiceCodeButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.edge));
				voiceCodeButton.setEnabled(true);
				voiceCodeButton.setTextColor(getResources().getColor(R.color.button_background_color2));
				
			}else { 
				Toast.makeText(this, R.string.code_isSend, Toast.LENGTH_LONG)
						.show();
			}
		} else if (requestId == 2) {
			// Stops the countdown view before hiding it, then clears the code field so the same
			// input starts empty for the new email.
			sendAgainView.running = false;
			nextButton.setVisibility(View.GONE);
			saveButton.setVisibility(View.VISIBLE);
			sendCodeButton.setVisibility(View.GONE);
			sendAgainView.setVisibility(View.GONE);
			voiceCodeButton.setVisibility(View.GONE);
			sendCodeTips.setVisibility(View.GONE);
			oldPasswordInput.setVisibility(View.GONE);
			captchaInput.setVisibility(View.GONE);
			codeInput.setText("");
			codeInput.setHint(R.string.new_email);
			// The text line that showed the phone number now shows the stored email.
			phoneText.setText(PreferenceStore.getValue("email"));
			isSendingCode = false;
			isCountingDown = false;
			isEmailChanged = true;
		} else if (requestId == 3) {
			Intent okIntent = new Intent();
			okIntent.putExtra("email", newEmail);
			// emailActivate is stored as "1" along with the new address when the change succeeds.
			PreferenceStore.putValue("email", newEmail);
			PreferenceStore.putValue("emailActivate", "1");
			setResult(RESULT_OK, okIntent);
			finish();
		}
	}

	@SuppressLint("NewApi")
	@Override
	public <T> void onReturnFailResult(int requestId, ApiResponse<T> response) {
		if (requestId == 1) {
			// In text mode a failed send stops the countdown and brings the send button back; the
			// voice button is restored in both modes.
			if (!isVoiceCodeMode) { 
				sendAgainView.running = false;
				sendCodeButton.setVisibility(View.VISIBLE);
				sendAgainView.setVisibility(View.GONE);
			}
			voiceCodeButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.edge));
			voiceCodeButton.setEnabled(true);
			voiceCodeButton.setTextColor(getResources().getColor(R.color.button_background_color2));
			if (response.getCode() == 400002) {
				exitlogin();
			} else
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
		} else if (requestId == 2) {
			// Failures of requests 2 and 3 change no widgets: code 400002 calls exitlogin, any
			// other code shows the server message.
			if (response.getCode() == 400002) {
				exitlogin();
			} else
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
		} else if (requestId == 3) {
			if (response.getCode() == 400002) {
				exitlogin();
			} else
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public <T> void onReturnLoading(int requestId) {
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.activities.remove(this);
	}
}
