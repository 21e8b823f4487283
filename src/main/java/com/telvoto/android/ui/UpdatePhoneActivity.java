/*
 * Screen that changes the account's phone in two stages on one reused layout. The first stage
 * shows the user name, a code field, a transaction-password field and a disabled next button.
 * UserApi results come back through the ResultCallback methods, keyed by the request kind. When
 * the old phone is verified, the same views are rebuilt into a second stage with a new-phone
 * field, send-code buttons and save. A successful change stores newPhone, returns RESULT_OK and
 * finishes. The listener objects built in initViews get this activity and share the
 * package-visible fields below.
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
import android.view.WindowManager.LayoutParams;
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
import com.telvoto.android.util.DateUtils;

/**
 * 修改手机
 */
public class UpdatePhoneActivity extends Ui2_BaseActivity implements
		ResultCallback {

	private Title_View titleView;
	private TextView userNameView;
	/**
	 * These are package-visible so the listener objects built with this activity can reach the
	 * buttons, inputs, strings and api.
	 */
	Button sendCodeButton,voiceCodeButton, saveButton, nextButton;
	private TextView txtView;
	SendCodeCountDown_View countDownView;
	EditText newPhoneInput, codeInput, passwordInput;
	String newPhone, codeText, oldPhone, phoneNumber;
	UserApi updatePhoneApi;
	/**
	 * Stage flags. The old-phone success result clears codeSent and phoneVerified and sets
	 * phoneChanging, and voiceCodeSent selects which branch handles a code request result.
	 */
	boolean codeSent, phoneVerified, passwordReady, phoneChanging, voiceCodeSent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update);
		// FLAG_SECURE keeps this window out of screenshots and non-secure displays while codes and
		// the transaction password are on screen.
		getWindow().addFlags(LayoutParams.FLAG_SECURE);
		initViews();
		updatePhoneApi = new UserApi(this);
		// With this as the callback, every UserApi result arrives in onReturnSucceedResult or
		// onReturnFailResult below.
		updatePhoneApi.setCallback(this);

	}

	/**
	 * Initial views
	 */
	public void initViews() {
		// title
		titleView = (Title_View) findViewById(R.id.title);
		titleView.backIcon.setOnClickListener(new PhoneUpdateCancelListener(this));
		titleView.setTitleText(getResources().getString(R.string.update_phone));

		// user name
		userNameView = (TextView) findViewById(R.id.textView);
		userNameView.setVisibility(View.VISIBLE);
		// The stored userName is shown only during the first stage; the old-phone success branch
		// hides it.
		userNameView.setText(PreferenceStore.getValue("userName"));

		// send code
		sendCodeButton = (Button) findViewById(R.id.send_code_but);
		// The send-code button is hidden in the first stage and is shown only after the old phone
		// is verified.
		sendCodeButton.setVisibility(View.GONE);
		sendCodeButton.setOnClickListener(new PhoneCodeSendListener(this));
		// 电话接收验证码
		voiceCodeButton = (Button) findViewById(R.id.voice_code_but);
		voiceCodeButton.setOnClickListener(new VoiceCodeSendListener(this));

		// ** tips **/
		txtView = (TextView) findViewById(R.id.send_code_tips);
		// setSpan needs the tip text to be at least 12 characters long, because a shorter text
		// gives a negative start index.
		SpannableString sp = new SpannableString(txtView.getText().toString());
		// highlight the last 12 characters of the tip
		sp.setSpan(new ForegroundColorSpan(getResources().getColor(
				R.color.word_red_color)), txtView.getText().toString().length()
				- 12, txtView.getText()
				.toString().length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		txtView.setText(sp);

		// ** count down **/
		countDownView = (SendCodeCountDown_View) findViewById(R.id.sendAgain);
		// The countdown starts hidden. A failed text-code request stops it and hides it again.
		countDownView.setVisibility(View.GONE);

		// new phone input
		newPhoneInput = (EditText) findViewById(R.id.old_password);
		// The layout's old_password field is reused as the new-phone input. It stays hidden until
		// the second stage shows it with a phone keypad and the new_phone hint.
		newPhoneInput.setVisibility(View.GONE);
		newPhoneInput.addTextChangedListener(new PhoneFirstWatcher(this));

		// code input
		codeInput = (EditText) findViewById(R.id.new_password);
		codeInput.setHint(R.string.idcode);
		// One codeInput serves both stages: it first has the idcode hint, and is later cleared and
		// given the captch hint.
		codeInput.addTextChangedListener(new PhoneCodeWatcher(this));

		// password input
		passwordInput = (EditText) findViewById(R.id.commit_new_password);
		passwordInput.setHint(R.string.transaction_password);
		passwordInput.setInputType(InputType.TYPE_CLASS_TEXT
				| InputType.TYPE_TEXT_VARIATION_PASSWORD);
		passwordInput.addTextChangedListener(new PhoneFieldWatcher(this));

		// next
		nextButton = (Button) findViewById(R.id.next);
		nextButton.setVisibility(View.VISIBLE);
		// next starts disabled, and so does save below; both start with no input entered.
		nextButton.setEnabled(false);
		nextButton.setOnClickListener(new PhoneNextStepListener(this));

		// save
		saveButton = (Button) findViewById(R.id.save);
		saveButton.setVisibility(View.GONE);
		saveButton.setEnabled(false);
		saveButton.setOnClickListener(new PhoneCodeSubmitListener(this));
	}

	@Override
	@SuppressLint("NewApi")
	public <T> void onReturnSucceedResult(int ApiResult, ApiResponse<T> response) {
		if (ApiResult == 1) {// 获取验证码成功
			// voiceCodeSent decides the branch. A voice request shows its own toast and gets its
			// button back at once, while a text request only shows the code_isSend toast.
			if(voiceCodeSent){//获取语音验证码
				Toast.makeText(UpdatePhoneActivity.this, R.string.voicecode_isSend, Toast.LENGTH_LONG).show();
				voiceCodeButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.edge));
				voiceCodeButton.setEnabled(true);
				voiceCodeButton.setTextColor(getResources().getColor(R.color.button_background_color2));
			}else{//获取验证码
				Toast.makeText(UpdatePhoneActivity.this, R.string.code_isSend, Toast.LENGTH_LONG).show();
			}			
			
		} else if (ApiResult == 2) {// 修改手机成功
			Intent intent = new Intent();
			// newPhone is stored through DateUtils before finishing, so it must already hold the
			// entered number when the change succeeds.
			DateUtils.setCellPhone(newPhone);
			// RESULT_OK goes back with an empty intent, so the caller learns only that the change
			// succeeded.
			setResult(RESULT_OK, intent);
			finish();
		} else if (ApiResult == 3) {// 验证旧手机成功，获取新手机
			newPhoneInput.setVisibility(View.VISIBLE);
			newPhoneInput.setHint(R.string.new_phone);
			newPhoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
			userNameView.setVisibility(View.GONE);
			sendCodeButton.setVisibility(View.VISIBLE);
			voiceCodeButton.setVisibility(View.VISIBLE);
			txtView.setVisibility(View.VISIBLE);
			// The first-stage code is cleared before the same field is reused for the new phone's
			// code.
			codeInput.setText("");
			codeInput.setHint(R.string.captch);
			codeInput.setInputType(InputType.TYPE_CLASS_PHONE);
			passwordInput.setVisibility(View.GONE);
			nextButton.setVisibility(View.GONE);
			saveButton.setVisibility(View.VISIBLE);
			// codeSent and phoneVerified start again at false for the new phone, and phoneChanging
			// records that the second stage is active.
			codeSent = false;
			phoneVerified = false;
			phoneChanging = true;
		}
	}

	@Override
	@SuppressLint("NewApi")
	public <T> void onReturnFailResult(int ApiResult, ApiResponse<T> response) {
		if (ApiResult == 1) {// 获取验证码失败
			// After a text-code failure the countdown is stopped and hidden and the send button
			// comes back. The voice button is re-enabled in both cases so the user can try again.
			if(!voiceCodeSent){
				countDownView.running = false;
				sendCodeButton.setVisibility(View.VISIBLE);
				countDownView.setVisibility(View.GONE);
			}			
			voiceCodeButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.edge));
			voiceCodeButton.setEnabled(true);
			voiceCodeButton.setTextColor(getResources().getColor(R.color.button_background_color2));
			
			// A response type of 400002 calls exitlogin instead of showing the message. The same
			// rule holds for all three request kinds.
			if (response.getType() == 400002) {
				exitlogin();
			} else {
				Toast.makeText(UpdatePhoneActivity.this, response.getMessage(),
						Toast.LENGTH_SHORT).show();
			}
		} else if (ApiResult == 2) {// 修改手机失败
			if (response.getType() == 400002) {
				exitlogin();
			} else {
				Toast.makeText(UpdatePhoneActivity.this, response.getMessage(),
						Toast.LENGTH_SHORT).show();
			}
		} else if (ApiResult == 3) {// 验证旧手机失败
			if (response.getType() == 400002) {
				exitlogin();
			} else {
				Toast.makeText(UpdatePhoneActivity.this, response.getMessage(),
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Loading notices are ignored, so no progress is shown for these requests.
	 */
	@Override
	public <T> void onReturnLoading(int ApiResult) {
	}
}
