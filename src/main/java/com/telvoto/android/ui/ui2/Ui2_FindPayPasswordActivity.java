/*
 * Recovers a forgotten payment password in two steps on one reused layout. The first step shows
 * the phone number, code-send buttons, a code field (newPasswordEdit) and an ID field
 * (confirmPasswordEdit), with nextButton starting disabled. A request-2 success switches the same
 * views into the reset step. Phone and code widgets hide, oldPasswordEdit becomes the new-password
 * field, confirmPasswordEdit becomes the confirmation field, and saveButton replaces nextButton. A
 * request-3 success returns RESULT_OK and closes. A failure of any request logs out on code 400002
 * or shows the server message.
 */
package com.telvoto.android.ui.ui2;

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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.api.UserApi;
import com.telvoto.android.ui.widget.SendCodeCountDown_View;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.DateUtils;

public class Ui2_FindPayPasswordActivity extends Ui2_BaseActivity implements ResultCallback {
	/**
	 * Progress flags for the first step; all three are cleared when the reset step begins.
	 */
	boolean hasVerifiedPhone, hasSentCode, hasCheckedId;
	/**
	 * Set true once request 2 succeeds; nothing in this class sets it back.
	 */
	boolean isResetStep; // in reset step
	private Title_View titleView;
	private TextView phoneText,sendCodeTips;
	Button sendCodeButton,voiceCodeButton, nextButton, saveButton;
	SendCodeCountDown_View countDownView;
	EditText oldPasswordEdit, newPasswordEdit, confirmPasswordEdit;
	String oldPasswordText,newPasswordText,confirmPasswordText,codeText;
	UserApi presenter;
	/**
	 * Read by the request-1 handlers to pick the voice or text toast and to decide whether the
	 * countdown is reset.
	 */
	boolean isVoiceCode;
	private ImageView commitImage;
	private RelativeLayout phoneLayout,newLayout;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui2_update);
		initViews();
		// UserApi is created after initViews, then given this activity as its callback so results
		// arrive in the onReturn methods.
		presenter = new UserApi(this);
		presenter.setCallback(this);
	}

	public void initViews() {
		titleView = (Title_View) findViewById(R.id.title);
		titleView.backIcon.setOnClickListener(new FindPayPasswordCloseListener(this));
		titleView.setTitleText(getResources().getString(R.string.find_pay_password));
		
		
		phoneText = (TextView) findViewById(R.id.textView);
		phoneLayout = (RelativeLayout) findViewById(R.id.relativeLayout);
		phoneLayout.setVisibility(View.VISIBLE);
		phoneText.setText(DateUtils.getPhone());
		sendCodeButton = (Button) findViewById(R.id.send_code_but);
		sendCodeButton.setVisibility(View.VISIBLE);
		sendCodeButton.setOnClickListener(new FindPayPasswordSendCodeClickListener(this));
		voiceCodeButton = (Button) findViewById(R.id.voice_code_but);
		voiceCodeButton.setVisibility(View.VISIBLE);
		voiceCodeButton.setOnClickListener(new FindPayPasswordVerifyClickListener(this));
		
		sendCodeTips = (TextView) findViewById(R.id.send_code_tips);
		SpannableString ss = new SpannableString(sendCodeTips.getText().toString());
	    // As on the withdrawal screen, the last 12 characters are coloured red; the tip needs at
	    // least 12 characters or setSpan throws.
	    ss.setSpan(new ForegroundColorSpan
	        (getResources().getColor(R.color.word_red_color)), sendCodeTips.getText().toString().length()-12, sendCodeTips.getText().toString().length(), 
	        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    sendCodeTips.setText(ss);
		
		countDownView = (SendCodeCountDown_View) findViewById(R.id.sendAgain);
		countDownView.setVisibility(View.GONE);
		oldPasswordEdit = (EditText) findViewById(R.id.old_password);
		// Hidden during the first step; the request-2 success reveals it as the new-password
		// field.
		oldPasswordEdit.setVisibility(View.GONE);
		
		oldPasswordEdit.addTextChangedListener(new FindPayPasswordFirstWatcher(this));
		newPasswordEdit = (EditText) findViewById(R.id.new_password);
		// In the first step this field holds the verification code, despite its name.
		newPasswordEdit.setHint(R.string.captch);
		newPasswordEdit.setInputType(InputType.TYPE_CLASS_PHONE);
		newPasswordEdit.addTextChangedListener(new FindPayPasswordSecondWatcher(this));
		confirmPasswordEdit = (EditText) findViewById(R.id.commit_new_password);
		// Holds the ID entry in the first step and the password confirmation in the reset step.
		confirmPasswordEdit.setHint(R.string.idcode);
		confirmPasswordEdit.addTextChangedListener(new FindPayPasswordCombinedWatcher(this));
		
		nextButton = (Button) findViewById(R.id.next);
		newLayout = (RelativeLayout) findViewById(R.id.layout_new);
		commitImage = (ImageView) findViewById(R.id.img_commit);
		nextButton.setVisibility(View.VISIBLE);
		// Next starts disabled; the class never enables it itself.
		nextButton.setEnabled(false);
		nextButton.setOnClickListener(new FindPayPasswordVerifyListener(this));
		
		saveButton = (Button) findViewById(R.id.save);
		// Hidden until the reset step, but already enabled, so it can be used as soon as it
		// appears.
		saveButton.setVisibility(View.GONE);
		saveButton.setEnabled(true);
		saveButton.setOnClickListener(new FindPayPasswordResetListener(this));
	}

	@SuppressLint("NewApi") 
	@Override
	public <T> void onReturnSucceedResult(int requestCode, ApiResponse<T> response) {
		if(requestCode == 1){
			if(isVoiceCode){
				Toast.makeText(this, R.string.voicecode_isSend, Toast.LENGTH_LONG).show();
				voiceCodeButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.edge));
				voiceCodeButton.setEnabled(true);
				voiceCodeButton.setTextColor(getResources().getColor(R.color.button_background_color2));
			}else{
				Toast.makeText(this, R.string.code_isSend, Toast.LENGTH_LONG).show();
			}
			
		}else if(requestCode == 2){
			// Entering the reset step: every first-step widget is hidden and save takes the place
			// of next.
			nextButton.setVisibility(View.GONE);
			
			phoneLayout.setVisibility(View.GONE);
			newLayout.setVisibility(View.GONE);
			commitImage.setVisibility(View.GONE);
			saveButton.setVisibility(View.VISIBLE);
			phoneText.setVisibility(View.GONE);
			sendCodeButton.setVisibility(View.GONE);
			countDownView.setVisibility(View.GONE);
			voiceCodeButton.setVisibility(View.GONE);
			sendCodeTips.setVisibility(View.GONE);
			
			oldPasswordEdit.setVisibility(View.VISIBLE);
			oldPasswordEdit.setHint(R.string.new_password);
			// 129 is TYPE_CLASS_TEXT (1) plus TYPE_TEXT_VARIATION_PASSWORD (128), so the field
			// masks what is typed.
			oldPasswordEdit.setInputType(129);
			oldPasswordEdit.setFocusable(true);
			newPasswordEdit.setVisibility(View.GONE);
			// Clearing the text keeps the ID typed in step one from showing up as the confirmation
			// password.
			confirmPasswordEdit.setText("");
			confirmPasswordEdit.setHint(R.string.commit_new_password);
			confirmPasswordEdit.setInputType(129);
			
			confirmPasswordEdit.clearFocus();
			// Clearing the flags leaves no first-step progress marked during the reset step.
			hasCheckedId = false;
			hasSentCode = false;
			hasVerifiedPhone = false;
			isResetStep = true;
		}else if(requestCode == 3){
			// The caller gets RESULT_OK with an empty Intent; no data is passed back.
			setResult(RESULT_OK, new Intent());
			finish();
		}
	}

	@SuppressLint("NewApi") 
	@Override
	public <T> void onReturnFailResult(int requestCode, ApiResponse<T> response) {
		if(requestCode == 1){
			// After a text-code failure the countdown is stopped and the send button returns; the
			// voice button is restored after every request-1 failure.
			if(!isVoiceCode){
				countDownView.running = false;
				sendCodeButton.setVisibility(View.VISIBLE);
				countDownView.setVisibility(View.GONE);
			}
			voiceCodeButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.edge));
			voiceCodeButton.setEnabled(true);
			voiceCodeButton.setTextColor(getResources().getColor(R.color.button_background_color2));
			if(response.getCode() == 400002){
				exitlogin();
			}else{
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}else if(requestCode == 2){
			// Failures of requests 2 and 3 leave the current step as it is and only log out or
			// show the message.
			if(response.getCode() == 400002){
				exitlogin();
			}else{
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
			}
			
		}else if(requestCode == 3){
			if(response.getCode() == 400002){
				exitlogin();
			}else{
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Loading notifications are ignored here.
	 */
	@Override
	public <T> void onReturnLoading(int requestCode) {
		
	}

}
