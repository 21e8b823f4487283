/*
 * Drives a registration screen with two layouts, switching to the second, which shows the phone
 * number, once request 0 succeeds. Server replies come through the ResultCallback methods keyed by
 * request type, and each success starts the next request: 0 sends a code (1), 2 logs in (3), 3
 * fetches account detail (4), 4 fetches the unread count (5), and 5 opens gesture-password setup.
 * That setup's result finishes this screen and opens the account manager with the returned intent.
 * Failures restore the code buttons or close the progress dialog, then show the server message.
 */
package com.telvoto.android.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.api.UserApi;
import com.telvoto.android.data.UserManager;
import com.telvoto.android.ui.widget.SendCodeCountDown_View;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.ActivityStack;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册页面
 */
public class TelvoToRegisterActivity extends TelvoToActivity implements ResultCallback{

	private Dialog progressDialog;
	private RelativeLayout registerStep1Layout; 
	private RelativeLayout registerStep2Layout;

	EditText phoneEdit;
	EditText nicknameEdit;
	EditText passwordEdit;
	EditText captchaEdit;
	EditText transactionPasswordEdit;
	EditText recommendPhoneEdit;

	private Title_View titleView;
	private TextView phoneText;
	private TextView loginText;
	private TextView serviceAgreementText;
	private TextView sendCodeTipsText;
	ToggleButton agreementToggle;
	SendCodeCountDown_View sendAgainCountDown;
	Button registerButton;
	Button sendCodeButton;
	Button commitButton;
	Button voiceCodeButton;

	UserApi registerPresenter;
	/**
	 * phone and password are read when request 0 succeeds and when registration (2) succeeds, so
	 * they must hold the submitted values by then.
	 */
	String phone;
	String nickname;
	/**
	 * Passed as the third argument of every sendVerifyCode call made here.
	 */
	String defaultSource = "0";
	String password;

	boolean isPhoneChecked;
	boolean isNicknameChecked;
	boolean isPasswordChecked;
	boolean isCaptchaChecked;
	boolean isTransactionChecked;
	/**
	 * Chooses between voice-code and SMS handling in the type 0 and 1 callbacks.
	 */
	boolean isVoiceCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.telvoto_register);
		ActivityStack.activities.add(this);
		registerPresenter = new UserApi(this);
		// Every request from this screen comes back through the callbacks below, keyed by the type
		// given as each call's first argument.
		registerPresenter.setCallback((ResultCallback)this);

		initViews();
	}

	/*
	 * 初始化视图及定义控件
	 * */
	private void initViews() {
		//定义标题栏控件
		titleView = (Title_View)findViewById(R.id.title);
		titleView.setTitleText(getResources().getString(R.string.TelvoTo_PUBLIC_REGISTER));
		titleView.backIcon.setOnClickListener(new CloseRegisterListener(this));
		titleView.setRightText(getResources().getString(R.string.TelvoTo_PUBLIC_LOGIN));
		titleView.rightTextView.setOnClickListener(new ReturnToLoginListener(this));
		
		//定义注册页面布局
		registerStep1Layout = (RelativeLayout)findViewById(R.id.register1);
		registerStep2Layout = (RelativeLayout)findViewById(R.id.register2);

		//定义手机号输入框
		phoneEdit = (EditText) findViewById(R.id.register_phone);
		phoneEdit.addTextChangedListener(new PhoneInputWatcher(this));
		
		//定义昵称输入框
		nicknameEdit = (EditText)findViewById(R.id.register_nickname);
		nicknameEdit.addTextChangedListener(new NicknameInputWatcher(this));
		
		//定义密码输入框
		passwordEdit = (EditText)findViewById(R.id.register_password);
		passwordEdit.addTextChangedListener(new PasswordInputWatcher(this));
		
		//定义验证码输入框
		captchaEdit = (EditText)findViewById(R.id.register_Captch);
		captchaEdit.addTextChangedListener(new CaptchaInputWatcher(this));
		
		//定义交易密码输入框
		transactionPasswordEdit = (EditText)findViewById(R.id.transaction_password);
		transactionPasswordEdit.addTextChangedListener(new TransactionPasswordWatcher(this));
		
		//定义推荐人输入框
		recommendPhoneEdit = (EditText)findViewById(R.id.recommendPhone);
		
		//定义手机号码文本框
		phoneText = (TextView)findViewById(R.id.phone);
		
		//定义服务协议勾选按钮
		agreementToggle = (ToggleButton)findViewById(R.id.checkbox);
		
		//定义获取验证码按钮及倒计时
		sendCodeButton = (Button)findViewById(R.id.send_code_but);
		sendCodeButton.setOnClickListener(new ResendCodeListener(this));
		sendAgainCountDown = (SendCodeCountDown_View)findViewById(R.id.sendAgain);
		sendCodeTipsText = (TextView)findViewById(R.id.send_code_tips);
		String str = sendCodeTipsText.getText().toString();
		// The span covers the last 12 characters, e.g. a 30-character tip colours indices 18 to
		// 29. A tip shorter than 12 gives a negative start, and setSpan throws.
		SpannableString spanStr = new SpannableString(str);  
		// 提示文字末尾12个字符标红
		spanStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.word_red_color)), sendCodeTipsText.getText().toString().length() - 12, sendCodeTipsText.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		sendCodeTipsText.setText(spanStr);
		
		//定义语音验证码按钮
		voiceCodeButton = (Button)findViewById(R.id.voice_code_but);
		voiceCodeButton.setOnClickListener(new SendCodeListener(this));
		
		//定义注册和提交按钮
		registerButton = (Button)findViewById(R.id.register_button);
		// Both submit buttons start disabled.
		registerButton.setEnabled(false);
		registerButton.setOnClickListener(new RegisterSubmitListener(this));
		commitButton = (Button)findViewById(R.id.commit_button);
		commitButton.setEnabled(false);
		commitButton.setOnClickListener(new CaptchaSubmitListener(this));
		
		//定义登录入口
		loginText = (TextView)findViewById(R.id.login);
		loginText.setOnClickListener(new BackToLoginListener(this));
		
		//定义服务协议按钮
		serviceAgreementText = (TextView)findViewById(R.id.service_agreement);
		serviceAgreementText.setOnClickListener(new ContractOpenListener(this));
	}

	/*
	 * 展示进度加载框
	 * */
	public void showProgressDialog(Context context) {
		progressDialog = new Dialog(context, R.style.MyDialog);
		progressDialog.setContentView(R.layout.dialog);
		progressDialog.show();
		progressDialog.setCanceledOnTouchOutside(false);
	}

	@Override
	@SuppressLint("NewApi")
	public <T> void onReturnSucceedResult(int type, ApiResponse<T> result) {
		if (type == 0) { 
			// The code is requested as type 1 using the stored phone. The layout switch happens at
			// once, before that reply arrives.
			registerPresenter.sendVerifyCode(1,phone,defaultSource);
			registerStep1Layout.setVisibility(View.GONE);;
			registerStep2Layout.setVisibility(View.VISIBLE);
			phoneText.setText(phone);
		} else if (type == 1) {
			// The voice button is re-enabled only after a voice send; an SMS send leaves the
			// buttons as they are.
			if (isVoiceCode) {
				Toast.makeText(this,R.string.voicecode_isSend, Toast.LENGTH_LONG).show();
				voiceCodeButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.edge));
				voiceCodeButton.setEnabled(true);
				voiceCodeButton.setTextColor(getResources().getColor(R.color.button_background_color2));
			} else {
				Toast.makeText(this,R.string.code_isSend, Toast.LENGTH_LONG).show();
			}
		} else if (type == 2) { // 注册成功
			// Login runs with the phone from step one and the password as the second argument.
			registerPresenter.login(3, phone,password);
		} else if (type == 3) { // 登入成功
			registerPresenter.getAccountDetail(4); // 登入成功后立即获取用户信息
		} else if (type == 4) { // 获取用户信息成功
			// Request 5 is issued before the user data is saved, so the chain still reaches type 5
			// even if parsing that data throws.
			registerPresenter.getUnreadCount(5);
			JSONObject json = result.getJson();
			try {
				String userDataJson = json.getString("data");
				UserManager.getInstance().saveUserData(userDataJson);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (type == 5) { // 获取资金信息成功
			// On success the dialog closes only here, at the end of the chain; on failure it
			// closes for types 2 to 5.
			if (progressDialog != null && progressDialog.isShowing())
				progressDialog.dismiss();
			// 保存资金信息
			JSONObject json = result.getJson();
			try {
				String financeDataJson = json.getString("data");
				UserManager.getInstance().saveFinanceData(financeDataJson);
				Intent intent = new Intent();
				intent.setClass(this, SetGesturePasswordActivity.class);
				// Request code 1 matches the check in onActivityResult.
				this.startActivityForResult(intent, 1);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} 

	}

	@Override
	@SuppressLint("NewApi")
	public <T> void onReturnFailResult(int type, ApiResponse<T> result) {
		if (type == 0) {
			if (!isVoiceCode) {
				// For an SMS send, clearing running and swapping visibility brings back the send
				// button for a retry. The voice button is restored in both cases.
				sendAgainCountDown.running = false;
				sendCodeButton.setVisibility(View.VISIBLE);
				sendAgainCountDown.setVisibility(View.GONE);
			}
			voiceCodeButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.edge));
			voiceCodeButton.setEnabled(true);
			voiceCodeButton.setTextColor(getResources().getColor(R.color.button_background_color2));
			if (result.getType() == 400002) {
				handleInvalidToken();
			} else {
				Toast.makeText(this,result.getMessage(),Toast.LENGTH_SHORT).show();
			}
		} else if (type == 1) {
			if (!isVoiceCode) {
				sendAgainCountDown.running = false;
				sendCodeButton.setVisibility(View.VISIBLE);
				sendAgainCountDown.setVisibility(View.GONE);
			}
			voiceCodeButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.edge));
			voiceCodeButton.setEnabled(true);
			voiceCodeButton.setTextColor(getResources().getColor(R.color.button_background_color2));
			if (result.getType() == 400002) {
				handleInvalidToken();
			} else {
				Toast.makeText(this,result.getMessage(),Toast.LENGTH_SHORT).show();
			}
		}else if (type == 2) {	
			// Types 2 to 5 share one failure path: close the dialog, send 400002 to
			// handleInvalidToken, and show the message for anything else.
			if (progressDialog != null)
				progressDialog.dismiss();
			if (result.getType() == 400002) {
				handleInvalidToken();
			} else {
				Toast.makeText(this,result.getMessage(),Toast.LENGTH_SHORT).show();
			}
		} else if(type == 3){
			// 登入失败
			if (progressDialog != null)
				progressDialog.dismiss();
			if (result.getType() == 400002) {
				handleInvalidToken();
			} else {
				Toast.makeText(this,result.getMessage(),Toast.LENGTH_SHORT).show();
			}
		}else if(type == 4){
			//  获取用户信息失败
			if (progressDialog != null)
				progressDialog.dismiss();
			if (result.getType() == 400002) {
				handleInvalidToken();
			} else {
				Toast.makeText(this,result.getMessage(),Toast.LENGTH_SHORT).show();
			}
		}else if(type == 5){
			//  获取资金信息失败
			if (progressDialog != null)
				progressDialog.dismiss();
			if (result.getType() == 400002) {
				handleInvalidToken();
			} else {
				Toast.makeText(this,result.getMessage(),Toast.LENGTH_SHORT).show();
			}
		}

	}

	@Override
	public <T> void onReturnLoading(int type) {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(requestCode==1)
		{

			// data is read without a null check, so the gesture screen must return an intent. A
			// missing isSuccess extra counts as false.
			boolean isSuc=data.getBooleanExtra("isSuccess", false);
			if(isSuc)
			{
				// A static flag on AccountManagerActivity, so it is shared with the instance
				// started below.
				AccountManagerActivity.gesturePasswordEnabled = true;
			}

			// finish only schedules closing; the startActivity below still runs.
			finish();
			//启动账户
			Intent intent=data;
			// The returned intent is reused, so any extras the gesture screen put in it reach
			// AccountManagerActivity.
			intent.setClass(this, AccountManagerActivity.class);
			startActivity(intent);
		}

	}


	/*
	 * 输入用户名验证
	 * */
	public static boolean isValidUserName(String userName){
		// Accepts 2 to 20 characters, each a CJK ideograph in U+4E00 to U+9FA5, an underscore, an
		// ASCII letter or a digit. For example, "ab_1" passes, "a" fails on length and "ab-c"
		// fails on the pattern. userName must not be null.
		String	regex = "^[\u4e00-\u9fa5_a-zA-Z0-9]+$";
		boolean	flag = false;
		if(userName.length() >= 2 && userName.length() <= 20){
			flag = true;
		}
		if(flag){
			Pattern p = Pattern.compile(regex);
			Matcher  m = p.matcher(userName);
			flag = m.matches();
		}
		return	flag;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the countdown's running flag, as the failure callbacks do, when the screen is
		// destroyed.
		sendAgainCountDown.running = false;
		ActivityStack.activities.remove(this);
	}
	
}
