/*
 * Confirms a cash withdrawal by collecting a verification code, in a text or voice variant chosen
 * by isVoiceCode. onCreate builds the screen and gives a UserApi this activity as its callback, so
 * every API result comes back through the onReturn methods below. onResume refreshes the
 * verification-option label from the stored "isWithdrawAuth" preference each time the screen comes
 * back. Request code 1 results restore the send and voice buttons. A request-2 success hands the
 * typed code back to the caller with RESULT_OK and closes the screen.
 */
package com.telvoto.android.ui.ui2;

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
import com.telvoto.android.ui.ExtractCashPhoneVerifyActivity;
import com.telvoto.android.ui.widget.SendCodeCountDown_View;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.ActivityStack;
import com.telvoto.android.util.DateUtils;

public class Ui2_ExtractCashConfirmActivity extends Ui2_BaseActivity implements ResultCallback {

	private Title_View titleView;
	private TextView extractTypeText,sendCodeTips;
	Button sendCodeButton,voiceCodeButton,saveButton;
	private TextView phoneText;
	SendCodeCountDown_View countDownView;
	EditText codeEdit;
	/**
	 * Picks which toast a request-1 success shows, and whether a request-1 failure also resets the
	 * countdown; this class only reads it.
	 */
	boolean isVoiceCode;
	
	UserApi presenter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui2_activity_extract_cash_confirm);
		// ActivityStack.activities is a static list, so this instance stays reachable through it
		// until something removes it.
		ActivityStack.activities.add(this);//监听界面
		presenter = new UserApi(this);
		// The callback has to be in place before any request is made, or results would not reach
		// this activity.
		presenter.setCallback(this);
		initViews();
	}
	
	@Override
	protected void onResume(){
		super.onResume();
		// With the literal first, a missing (null) preference falls to the else branch: only "2"
		// selects option 2, and anything else selects option 1.
		if ("2".equals(PreferenceStore.getValue("isWithdrawAuth"))){
			extractTypeText.setText(getString(R.string.extractCash_verify_option2) +" >");
		}else{
			extractTypeText.setText(getString(R.string.extractCash_verify_option1) +" >");
		}
	}

	private void initViews() {
		titleView = (Title_View) findViewById(R.id.title);
		titleView.backIcon.setOnClickListener(new ExtractCashConfirmCancelListener(this));
		
		extractTypeText = (TextView) findViewById(R.id.extract_type);
		extractTypeText.setOnClickListener(new ExtractCashConfirmEditListener(this));
		phoneText = (TextView) findViewById(R.id.textView);
		phoneText.setVisibility(View.VISIBLE);
		// The phone number from DateUtils.getPhone() follows the localized label, separated by a
		// space.
		phoneText.setText(getResources().getString(R.string.phone) + " " +  DateUtils.getPhone());
		
		sendCodeButton = (Button) findViewById(R.id.send_code_but);
		sendCodeButton.setVisibility(View.VISIBLE);
		sendCodeButton.setOnClickListener(new ExtractCashSendCodeClickListener(this));
		voiceCodeButton = (Button) findViewById(R.id.voice_code_but);
		voiceCodeButton.setVisibility(View.VISIBLE);
		voiceCodeButton.setOnClickListener(new ExtractCashVerifyClickListener(this));
		
		sendCodeTips = (TextView) findViewById(R.id.send_code_tips);
		SpannableString ss = new SpannableString(sendCodeTips.getText().toString());
	    // Colours the last 12 characters of the layout's tip text; for a 30-character tip the span
	    // runs from 18 to 30. The tip must have at least 12 characters, or the start becomes
	    // negative and setSpan throws.
	    ss.setSpan(new ForegroundColorSpan
	        (getResources().getColor(R.color.word_red_color)), sendCodeTips.getText().toString().length()-12, sendCodeTips.getText().toString().length(), 
	        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    sendCodeTips.setText(ss);
		
		countDownView = (SendCodeCountDown_View) findViewById(R.id.sendAgain);
		countDownView.setVisibility(View.GONE);
		
		codeEdit = (EditText) findViewById(R.id.new_password);
		codeEdit.setHint(R.string.captch);
		// The phone input type brings up a numeric keypad for entering the code.
		codeEdit.setInputType(InputType.TYPE_CLASS_PHONE);
		codeEdit.addTextChangedListener(new ExtractCashConfirmAmountWatcher(this));
		saveButton = (Button) findViewById(R.id.save);
		// Save starts disabled, and this class never enables it itself, so that is left to the
		// listeners attached above.
		saveButton.setEnabled(false);
		saveButton.setOnClickListener(new ExtractCashConfirmSubmitListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {
		case RESULT_OK:
			// Only an OK result for request 1000 moves on, opening the phone verification screen
			// as request 1001; cancelled or other results do nothing.
			if(requestCode == 1000){
				Intent intent = new Intent();
				intent.setClass(this, ExtractCashPhoneVerifyActivity.class);
				startActivityForResult(intent, 1001);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public <T> void onReturnSucceedResult(int requestCode,
			ApiResponse<T> response) {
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
			// The caller receives the entered code under the "code" extra, read at the moment of
			// success.
			dismissProgress();
			Intent intent = new Intent();
			intent.putExtra("code", codeEdit.getText().toString());
			setResult(RESULT_OK, intent);
			finish();
		}
	}

	@Override
	public <T> void onReturnFailResult(int requestCode, ApiResponse<T> response) {
		if(requestCode == 1){
			if(!isVoiceCode){
				// For a text code the countdown is stopped and the send button shown again so the
				// user can retry; the voice button is restored in both cases.
				countDownView.running = false;
				sendCodeButton.setVisibility(View.VISIBLE);
				countDownView.setVisibility(View.GONE);
			}
			voiceCodeButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.edge));
			voiceCodeButton.setEnabled(true);
			voiceCodeButton.setTextColor(getResources().getColor(R.color.button_background_color2));
			// Server code 400002 logs the user out through exitlogin(); any other failure only
			// shows the server's message.
			if(response.getCode() == 400002){
				exitlogin();
			}else{
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}else if(requestCode == 2){
			dismissProgress();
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
