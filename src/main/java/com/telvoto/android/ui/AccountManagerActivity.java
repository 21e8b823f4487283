/*
 * Shows the account settings screen as a list of rows (nickname, real name, bank card, withdrawal
 * verification, phone, email, passwords, gesture lock, blog). onCreate registers on EventBus,
 * wires every row to its click listener in initViews, then fills row text from PreferenceStore in
 * refreshAccountInfo; that order matters because refreshAccountInfo dereferences the row fields
 * initViews assigns. Sub-screens are opened for result, and onActivityResult updates the matching
 * row or shows a confirmation dialog by request code. A UserInfo event re-reads everything, and
 * UserApi results for request code 1 either show the email-sent dialog or handle a failure.
 */
package com.telvoto.android.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.api.UserApi;
import com.telvoto.android.bean.UserInfo;
import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.data.UserManager;
import com.telvoto.android.ui.ui2.Ui2_BaseActivity;
import com.telvoto.android.ui.widget.AccountManager_Item_View;
import com.telvoto.android.ui.widget.LocusPassWordView;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.DateUtils;
import com.telvoto.android.util.StringUtils;

import de.greenrobot.event.EventBus;

import java.util.Timer;

@SuppressWarnings("deprecation")
public class AccountManagerActivity extends Ui2_BaseActivity implements  ResultCallback{
    private Title_View titleView;
    // 手势密码
    public static boolean gesturePasswordEnabled;
    private boolean initialized;
    private Button exitLoginButton;
    /**
     * Cached copies of PreferenceStore values, refreshed by refreshAccountInfo; maskedRealName is
     * only reassigned when realName is non-empty.
     */
    public String realName,email,emailActivate,maskedRealName,userName,idNoAuthStatus;
    /**
     * The most recently shown dialog; each show method overwrites it, so only the latest one stays
     * referenced here.
     */
    AlertDialog dialog;
    LocusPassWordView locusPassWordView;
    private  AccountManager_Item_View nickNameItem,realNameItem,bankItem,extractCashVerifyItem,phoneItem,emailItem,loginPasswordItem,transactionPasswordItem,gesturePasswordItem,blogItem;
    private LinearLayout nameUnverifyLayout,lineLayout,phoneWorkdayLayout;
    LinearLayout guideLayout;
	UserApi apiRequest;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 EventBus.getDefault().register(this);
		setContentView(R.layout.account_manager_activity);
		titleView = (Title_View) findViewById(R.id.title);
		titleView.setTitleText(getResources().getString(R.string.account_manager));
		titleView.backIcon.setOnClickListener(new AccountManagerCloseListener(this));
		 initialized = true;
		// 设置布局内容
		 apiRequest=new UserApi(this);
		 // Registering this activity as callback routes UserApi results to the onReturn methods
		 // below.
		 apiRequest.setCallback(this);
		initViews();
		// 内容内容赋值
		refreshAccountInfo();
	}

	public void initViews() {
		// 检测手势密码状态
		locusPassWordView = new LocusPassWordView(this);
		// The gesture toggle starts from whether a gesture password is already stored.
		if (locusPassWordView.hasPassword() == true)
			gesturePasswordEnabled = true;
		else
			gesturePasswordEnabled = false;
		// 设置监听
		 nickNameItem = (AccountManager_Item_View) findViewById(R.id.info);
		 realNameItem = (AccountManager_Item_View) findViewById(R.id.real_name);
		realNameItem.setLineVisible(false);
		realNameItem.setOnClickListener(new AccountRealNameClickListener(this));
		 nameUnverifyLayout = (LinearLayout) findViewById(R.id.name_unVerify_logo);
		nameUnverifyLayout.setOnClickListener(new AccountManagerRealNameListener(this));
		 bankItem = (AccountManager_Item_View) findViewById(R.id.bank);
		bankItem.setOnClickListener(new AccountManagerBankClickListener(this));
		// 提现密码验证
		extractCashVerifyItem = (AccountManager_Item_View) findViewById(R.id.select_extractCash_verify);
		extractCashVerifyItem.setVisibility(View.VISIBLE);
		extractCashVerifyItem.setLineVisible(false);
		extractCashVerifyItem.setArrowsVisible(true);
		extractCashVerifyItem.setTitleText(getResources().getString(R.string.extractCash_verify));
		String strverify = PreferenceStore.getValue("isWithdrawAuth");
		// Only the stored value "2" selects the second option; any other value, including an
		// absent one, shows the first.
		if ("2".equals(strverify)) {
			extractCashVerifyItem.setContentText(getString(R.string.extractCash_verify_option2));
		} else {
			extractCashVerifyItem.setContentText(getString(R.string.extractCash_verify_option1));
		}

		extractCashVerifyItem.setOnClickListener(new ExtractCashClickListener(this));
		
		 phoneItem = (AccountManager_Item_View) findViewById(R.id.phone);
		phoneItem.setOnClickListener(new UpdatePhoneClickListener(this));
		emailItem = (AccountManager_Item_View) findViewById(R.id.email);
		emailItem.setLineVisible(false);
		emailItem.setOnClickListener(new UpdateEmailClickListener(this));
		 loginPasswordItem = (AccountManager_Item_View) findViewById(R.id.login_password);
		loginPasswordItem.setOnClickListener(new UpdatePasswordClickListener(this));
		transactionPasswordItem = (AccountManager_Item_View) findViewById(R.id.transaction_password);
		transactionPasswordItem.setOnClickListener(new UpdatePayPasswordClickListener(this));
		gesturePasswordItem = (AccountManager_Item_View) findViewById(R.id.gesture_password);
		gesturePasswordItem.setLineVisible(false);
		gesturePasswordItem.setToggleButtonCheck(gesturePasswordEnabled);
		gesturePasswordItem.toggleButton.setOnCheckedChangeListener(new AccountManagerGestureSwitchListener(this));
		blogItem = (AccountManager_Item_View) findViewById(R.id.myblog);
		blogItem.setArrowsVisible(true);
		final String myName = UserManager.getInstance().getUser().getMyName();
		// The blog row appears only when the current user has a non-empty name, and only then gets
		// a click listener.
		if (TextUtils.isEmpty(myName)) {
			blogItem.setVisibility(View.GONE);
		} else {
			blogItem.setTitleText(myName);
			blogItem.setArrowsVisible(true);
			blogItem.setVisibility(View.VISIBLE);
			blogItem.setOnClickListener(new AccountManagerBlogListener(this));
		}
		exitLoginButton = (Button) findViewById(R.id.exit_login);
		exitLoginButton.setText(getResources().getString(R.string.quit_login_button_text));
		exitLoginButton.setOnClickListener(new AccountManagerQuitClick(this));
		lineLayout = (LinearLayout) findViewById(R.id.line);
		lineLayout.setVisibility(View.GONE);
		phoneWorkdayLayout = (LinearLayout) findViewById(R.id.phone_workday);
		phoneWorkdayLayout.setVisibility(View.GONE);
		
	}

	

	// 判断是否第一次进入账户管理
	public void showGuideIfFirstRun() {
		// The flag is written before the guide is shown, so the guide appears on the first call
		// only.
		if (PreferenceStore.getShowAccountManagerGuids() == null || PreferenceStore.getShowAccountManagerGuids().equals("")) {
			PreferenceStore.setShowAccountManagerGuids("1");
			guideLayout = (LinearLayout) findViewById(R.id.guide);
			guideLayout.setVisibility(View.VISIBLE);
			guideLayout.setOnClickListener(new AccountManagerGuideListener(this));
		}
	}

	


	/**
	 * The OK button's listener receives the title, target intent and request code, so the dialog
	 * can start the chosen screen for result.
	 */
	public void showUpdateDialog(String title, Intent intent, int requestCode) {
		View updateDialogView = LayoutInflater.from(this).inflate(R.layout.update_dialog, null);
		TextView titleView = (TextView) updateDialogView.findViewById(R.id.title);
		titleView.setText(title);
		Button cancel = (Button) updateDialogView.findViewById(R.id.cancel);
		cancel.setOnClickListener(new AccountDismissClickListener(this));

		Button ok = (Button) updateDialogView.findViewById(R.id.ok);
		ok.setOnClickListener(new AccountManagerClickListener( this,  title,  intent,requestCode));
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(updateDialogView);
		dialog = builder.show();
	}

	/**
	 * When show is false the second button is hidden and intent2 and requestCode2 are not used.
	 */
	public void showSelectDialog(String button1String, String button2String, boolean show, Intent intent1, int requestCode1, Intent intent2, int requestCode2) {
		View selectDialogView = LayoutInflater.from(this).inflate(R.layout.select_operate_dialog, null);
		Button button1 = (Button) selectDialogView.findViewById(R.id.button1);
		button1.setText(button1String);
		button1.setOnClickListener(new AccountConfirmClickListener(this,intent1,button1String,requestCode1));
		Button button2 = (Button) selectDialogView.findViewById(R.id.button2);
		if (show == true) {
			button2.setVisibility(View.VISIBLE);
			button2.setText(button2String);
			button2.setOnClickListener(new AccountConfirmClickListener(this, intent2, button2String, requestCode2));
		} else {
			button2.setVisibility(View.GONE);
		}
		Button cancel = (Button) selectDialogView.findViewById(R.id.cancel);
		cancel.setOnClickListener(new AccountDismissClickListener(this));

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(selectDialogView);

		dialog = builder.show();
	}

	// 读取用户信息(1. 设置左边Title内容, 2. 设置颜色)
	public void refreshAccountInfo() {
		// 读取全部sharedPreferent中信息，并且显示
		email = PreferenceStore.getValue("email");
		emailActivate = PreferenceStore.getValue("emailActivate");
		realName = PreferenceStore.getValue("realName");
		userName = PreferenceStore.getValue("userName");
		idNoAuthStatus = PreferenceStore.getValue("idNoAuthStatus");
		// With an empty realName, maskedRealName keeps whatever value it held before.
		if (!StringUtils.isEmpty(realName)) {
			maskedRealName = StringUtils.maskRealName(realName);
		}
		// 昵称, 赋值, 配置,
		nickNameItem.setTitleText(getResources().getString(R.string.nick_name));
		nickNameItem.setContentText(userName);
		// 真实姓名, 未通过身份验证
		realNameItem.setTitleText(getResources().getString(R.string.verify_real_name));
		// A non-empty real name counts as verified: the masked name is shown and the unverified
		// banner hidden; otherwise the banner is shown.
		if (!StringUtils.isEmpty(realName)) {
			realNameItem.setContentText(maskedRealName);
			nameUnverifyLayout.setVisibility(View.GONE);
		} else {
			realNameItem.setContentText(getResources().getString(R.string.unlegal));
			realNameItem.setArrowsVisible(true);
			nameUnverifyLayout.setVisibility(View.VISIBLE);
		}
		// 我的银行卡
		bankItem.setTitleText(getResources().getString(R.string.bank_manager));
		// The bank name detail and arrow are enabled only when a bank name is stored; otherwise
		// the row shows the not-added text.
		if (StringUtils.isNotEmpty(PreferenceStore.getValue("bankName"))) {
			bankItem.setContent_detailVisible(true);
			bankItem.setArrowsVisible(true);
			bankItem.setContentText(PreferenceStore.getValue("bankName"));
		} else {
			bankItem.setContentText(getResources().getString(R.string.un_add));
		}
	
		// 设置手机号码
		phoneItem.setTitleText(getResources().getString(R.string.verify_phone));
		phoneItem.setContentText(DateUtils.getPhone());
		phoneItem.setArrowsVisible(true);

		// 邮箱有三种情况：1.未绑定；2.已绑定，未验证；3.已绑定，已验证；
		emailItem.setTitleText(getResources().getString(R.string.verify_email));
		if (!StringUtils.isEmpty(email)) {
			// An emailActivate of "1" marks a bound but unverified address and adds the black
			// unverified label at size 18; any other value is treated as verified.
			if (emailActivate.equals("1")) {
				// 未验证
				emailItem.setContentText(email);

				emailItem.setContent_detailVisible(true);
				emailItem.setContent_detailText(getResources().getString(R.string.un_verify));
				emailItem.setContent_detailTextColor(getResources().getColor(R.color.word_black_color));
				emailItem.setContent_detailTextSize(18);
			} else {
				// 已验证
				emailItem.setContentText(email);
				emailItem.setContent_detailVisible(false);
			}
		} else {
			emailItem.setContentText(getResources().getString(R.string.unset));
			emailItem.setContent_detailVisible(false);
		}
		emailItem.setArrowsVisible(true);
		// 重置登录密码
		loginPasswordItem.setTitleText(getResources().getString(R.string.login_password));
		loginPasswordItem.setContentVisible(false);
		loginPasswordItem.setArrowsVisible(true);
		// 重置交易密码
		transactionPasswordItem.setTitleText(getResources().getString(R.string.transaction_password));
		transactionPasswordItem.setContentVisible(false);
		transactionPasswordItem.setArrowsVisible(true);
		// 重置手势密码
		gesturePasswordItem.setTitleText(getResources().getString(R.string.gesture_password));
		gesturePasswordItem.setContentVisible(false);
		gesturePasswordItem.setToggleButtonVisible(true);
	}

	public void showTextButtonDialog() {
		View textButtonDialogView = LayoutInflater.from(this).inflate(R.layout.text_button_dialog, null);
		((TextView) textButtonDialogView.findViewById(R.id.content)).setText(R.string.email_isSend);
		Button ok = (Button) textButtonDialogView.findViewById(R.id.ok);
		ok.setOnClickListener(new ChangeEmailClickListener(this));
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(textButtonDialogView);
		dialog = builder.show();
	}
	
	
	

	@Override
	protected void onResume() {
		super.onResume();
		// onActivityResult runs before onResume, so a gesture flag changed there is already
		// reflected when the toggle is set below.
		UserManager.getInstance().requestUserInfo();
		gesturePasswordItem.setToggleButtonCheck(gesturePasswordEnabled);
	}

	/**
	 * Called by EventBus for each UserInfo posted while this activity is registered; it redraws
	 * every row from preferences.
	 */
	public void onEvent(UserInfo u) {
	  	refreshAccountInfo();
    }

	  @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register in onCreate, so the bus stops delivering events to
        // a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
	
	
	// 提示成功更新的Dialog
	public void showToastDialog(String content) {
		View toastDialogView = LayoutInflater.from(this).inflate(R.layout.toast_dialog, null);
		TextView contentText = (TextView) toastDialogView.findViewById(R.id.content);
		contentText.setText(content);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(toastDialogView);
		dialog = builder.show();
		// The timer runs AccountManagerDismissTask once after 2000 ms; the task also receives the timer.
		Timer timer = new Timer();
		timer.schedule(new AccountManagerDismissTask(this,timer), 2000);
	}
	
	

	/**
	 * Request codes passed to startActivityForResult; onActivityResult dispatches on them, so each
	 * value must stay distinct.
	 */
	final static int VERIFY_REAL_NAME_REQUESTCODE = 1;
	public final static int CHANGE_PHONE_REQUESTCODE = 3;
	final static int CHANGE_EMAIL_REQUESTCODE = 4;
	public static final int LOGINPASSWORD_REQUESTCODE = 5;
	public static final int TRANSACTION_PASSWORD_REQUEST = 6;
	public static final int CHANGE_TRANSACTION_PASSWORD_REQUESTCODE = 7;
	public static final int GESTURE_PASSWORD_REQUESTCODE = 9;
	final static int BINDING_BANK_REQUESTCODE = 10;
	final static int VERIFY_EXTRACTCASH_PHONE = 1000;
	final static int SELECT_EXTRACTCASH_VERIFY = 1001;
	/**
	 * Used as the request code whose OK result turns the gesture password off.
	 */
	public static final int amplifyCodeNum = 18;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK results are acted on; cancelled results change nothing.
		switch (resultCode) {
		case RESULT_OK:
			if (requestCode == VERIFY_REAL_NAME_REQUESTCODE) {
				realName = data.getStringExtra("realName");
				if (!StringUtils.isEmpty(realName)) {
					// Keeps the first character and adds one star per remaining character, so
					// "abc" becomes "a**"; an empty result leaves the previous mask.
					int p = realName.length();
					maskedRealName = realName.substring(0, 1);
					for (int i = 0; i < p - 1; i++) {
						maskedRealName += "*";
					}
				}
				realNameItem.setContentText(maskedRealName);

				nameUnverifyLayout.setVisibility(View.GONE);
				showToastDialog(getResources().getString(R.string.verify_idcode_ok));
			} else if (requestCode == CHANGE_PHONE_REQUESTCODE) {
				phoneItem.setContentText(DateUtils.getPhone());
				showToastDialog(getResources().getString(R.string.phone_update_ok));
			} else if (requestCode == CHANGE_EMAIL_REQUESTCODE) {
				// This local shadows the email field, so the field keeps its old value until
				// refreshAccountInfo runs again.
				String email = data.getStringExtra("email");
				emailItem.setContentText(email);

				emailItem.setContent_detailVisible(true);
				emailItem.setContent_detailText(getResources().getString(R.string.un_verify));
				emailItem.setContent_detailTextColor(getResources().getColor(R.color.word_black_color));
				emailItem.setContent_detailTextSize(18);
				showTextButtonDialog();
			} else if (requestCode == LOGINPASSWORD_REQUESTCODE) {
				showToastDialog(getResources().getString(R.string.password_update_ok));
			} else if (requestCode == TRANSACTION_PASSWORD_REQUEST) {
				showToastDialog(getResources().getString(R.string.pay_password_update_ok));
			} else if (requestCode == CHANGE_TRANSACTION_PASSWORD_REQUESTCODE) {
				showToastDialog(getResources().getString(R.string.pay_password_update_ok));
			} else if (requestCode == amplifyCodeNum) {
				// Setting the flag false makes onResume show the toggle as off.
				gesturePasswordEnabled = false;
				// Writing an empty string clears the saved gesture password under
				// gesturePassword.
				DateUtils.saveValue(GesturePassWordLoginActivity.gesturePassword, this, "");

			} else if (requestCode == GESTURE_PASSWORD_REQUESTCODE) {
				// A missing isSuccess extra defaults to false and leaves the gesture lock
				// disabled.
				boolean isSuccess = data.getBooleanExtra("isSuccess", false);
				if (isSuccess)
					gesturePasswordEnabled = true;
				else
					gesturePasswordEnabled = false;
			} else if (requestCode == BINDING_BANK_REQUESTCODE) {
				Toast.makeText(this, R.string.binding_bank_ok, Toast.LENGTH_LONG).show();
			} else if (requestCode == VERIFY_EXTRACTCASH_PHONE) {
				// A successful phone verification chains straight into the verification-option
				// screen, whose result arrives as SELECT_EXTRACTCASH_VERIFY below.
				Intent intent = new Intent();
				intent.setClass(this, ExtractCashPhoneVerifyActivity.class);
				startActivityForResult(intent, SELECT_EXTRACTCASH_VERIFY);
			} else if (requestCode == SELECT_EXTRACTCASH_VERIFY) {
				// The chosen option text returned by that screen becomes the row's content.
				String select = data.getStringExtra("option");
				extractCashVerifyItem.setContentText(select);
			}
			break;
		case RESULT_CANCELED:
			break;
		}
	}
	//网络返回部分
	@Override
	public <T> void onReturnSucceedResult(int code, ApiResponse<T> apiResponse) {
		// Only request code 1 is handled; it shows the dialog saying a verification email was
		// sent.
		if(1==code){
			showTextButtonDialog();
		}
		
	}

	@Override
	public <T> void onReturnFailResult(int code, ApiResponse<T> apiResponse) {
		if(1==code){
			 // A server code of 400002 calls exitlogin(); any other failure shows the server
			 // message in a long toast.
			 if(apiResponse.getCode()==400002){
         		exitlogin();
         	}else{
                Toast.makeText(AccountManagerActivity.this, apiResponse.getMessage() ,Toast.LENGTH_LONG).show();
         	}
		}
	}

	@Override
	public <T> void onReturnLoading(int code) {
		
	}
}
