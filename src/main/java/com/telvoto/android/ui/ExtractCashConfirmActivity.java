/*
 * Sends a withdrawal verification code by SMS or voice, then checks the typed code and hands it
 * back to the caller. Both requests go through one UserApi, and its answers come back to this
 * activity as ResultCallback, told apart by request code 1 for sending and 2 for checking. Until
 * the countdown finishes or the send fails, a countdown view replaces the SMS button. The voice
 * button stays disabled until the send answer arrives.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.api.UserApi;
import com.telvoto.android.ui.widget.SendCodeCountDown_View;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.DateUtils;

/**
 * 提现短信验证：发送短信或语音验证码，验证通过后把验证码交回调用方（"code"）。
 * 请求 1 发送验证码，请求 2 校验验证码。
 */
public class ExtractCashConfirmActivity extends TelvoToActivity implements View.OnClickListener,
		SendCodeCountDown_View.CountDownCallback, ResultCallback {
	private Title_View titleView;
	private Button sendCodeButton, voiceCodeButton, saveButton;
	private SendCodeCountDown_View countDownView;
	private EditText codeEdit;
	/**
	 * Set on every send click so the success toast names the channel of the latest send.
	 */
	private boolean isVoiceCode;
	private UserApi apiRequest;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui2_activity_extract_cash_confirm);
		apiRequest = new UserApi(this);
		// Every answer from this requester arrives in the onReturn methods below.
		apiRequest.setCallback(this);

		titleView = (Title_View) findViewById(R.id.title);
		// isUpdate: 修改提现验证方式前的验证
		titleView.setTitleText(getString(getIntent().getBooleanExtra("isUpdate", false)
				? R.string.extractCash_verify : R.string.extractCash_confirm));
		titleView.backIcon.setOnClickListener(this);
		// The shared layout is reused: the extract type row is hidden, and the field with id
		// new_password becomes the code input with a captcha hint.
		findViewById(R.id.extract_type).setVisibility(View.GONE);
		TextView phoneText = (TextView) findViewById(R.id.textView);
		phoneText.setVisibility(View.VISIBLE);
		phoneText.setText(getString(R.string.phone) + " " + DateUtils.getPhone());

		sendCodeButton = (Button) findViewById(R.id.send_code_but);
		sendCodeButton.setOnClickListener(this);
		voiceCodeButton = (Button) findViewById(R.id.voice_code_but);
		voiceCodeButton.setOnClickListener(this);
		countDownView = (SendCodeCountDown_View) findViewById(R.id.sendAgain);
		countDownView.setVisibility(View.GONE);
		codeEdit = (EditText) findViewById(R.id.new_password);
		codeEdit.setHint(R.string.captch);
		saveButton = (Button) findViewById(R.id.save);
		saveButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v == sendCodeButton) {
			isVoiceCode = false;
			// The SMS request passes an empty second argument, and the voice branch passes "1".
			apiRequest.queryTypeStatus(1, "");
			sendCodeButton.setVisibility(View.GONE);
			countDownView.setVisibility(View.VISIBLE);
			countDownView.startCountDown(100, this);
		} else if (v == voiceCodeButton) {
			isVoiceCode = true;
			apiRequest.queryTypeStatus(1, "1");
			voiceCodeButton.setEnabled(false);
		} else if (v == saveButton) {
			apiRequest.verifyCodeOnly(2, codeEdit.getText().toString());
		} else {
			// Reached by the title back icon, the only other view given this listener; the
			// countdown is stopped before the activity closes.
			countDownView.running = false;
			finish();
		}
	}

	// 倒计时结束，可重新发送
	@Override
	public void onCountDownChanged(boolean finished) {
		// The finished flag is ignored; the failure path calls this with false only to bring back
		// the send button.
		sendCodeButton.setVisibility(View.VISIBLE);
		countDownView.setVisibility(View.GONE);
	}

	@Override
	public <T> void onReturnSucceedResult(int requestCode, ApiResponse<T> response) {
		if (requestCode == 1) {
			voiceCodeButton.setEnabled(true);
			Toast.makeText(this, isVoiceCode ? R.string.voicecode_isSend : R.string.code_isSend,
					Toast.LENGTH_LONG).show();
		} else if (requestCode == 2) {
			Intent intent = new Intent();
			// The code is read from the field again here, so the result holds whatever the field
			// contains when verification succeeds.
			intent.putExtra("code", codeEdit.getText().toString());
			setResult(RESULT_OK, intent);
			finish();
		}
	}

	@Override
	public <T> void onReturnFailResult(int requestCode, ApiResponse<T> response) {
		// A failed send undoes what onClick changed, so either channel can be tried again at once.
		if (requestCode == 1) {
			countDownView.running = false;
			onCountDownChanged(false);
			voiceCodeButton.setEnabled(true);
		}
		// This check runs for both request codes, and response code 400002 goes to
		// handleInvalidToken instead of a toast.
		if (response.getCode() == 400002) {
			handleInvalidToken();
		} else {
			Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public <T> void onReturnLoading(int requestCode) {
	}
}
