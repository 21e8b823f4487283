/*
 * Login screen whose single ResultCallback chains three API steps by request code. A success for
 * code 0 (initialRequestCode) calls getAccountDetail(1). Code 1 saves the user data and calls
 * getUnreadCount(2). Code 2 saves the finance data, closes the screen and may open
 * gesture-password setup. A failure at any step dismisses the loading dialog, then either shows
 * the server message or, for code 400002, calls handleInvalidToken. When
 * GesturePassWordLoginActivity started the login, step 2 also finishes that screen and updates the
 * shared gesture flags.
 */
package com.telvoto.android.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.api.UserApi;
import com.telvoto.android.data.UserManager;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.ActivityStack;
import com.telvoto.android.util.DateUtils;
import com.telvoto.android.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Longdai应用登录界面
 */
public class TelvoToLoginActivity extends TelvoToActivity implements ResultCallback {

	private Title_View titleView;
	EditText phoneEdit, passwordEdit;
	Button loginButton;
	private TextView forgetPasswordView;
	private TextView registerView;
	UserApi apiRequester;
	boolean loginRequested, gestureSetupRequested;
	private Dialog loadingDialog;
	int initialRequestCode = 0;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.telvoto_login);
		// FLAG_SECURE keeps the phone and password fields out of screenshots and screen
		// recordings.
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
		// Added here and removed in onDestroy, so ActivityStack.finishAll in handleInvalidToken
		// can also close this screen.
		ActivityStack.activities.add(this);

		apiRequester = new UserApi(this);
		apiRequester.setCallback(this);

		initViews();
	}

	/**
	 * 初始化页面控件
	 */
	private void initViews() {
		titleView = (Title_View) findViewById(R.id.title);
		titleView.setTitleText(getResources().getString(R.string.TelvoTo_PUBLIC_LOGIN));
		titleView.backIcon.setOnClickListener(new TitleLeftClickListener(this));
		titleView.setRightText(getResources().getString(R.string.TelvoTo_PUBLIC_REGISTER));
		titleView.rightTextView.setOnClickListener(new TitleRightClickListener(this));
		phoneEdit = (EditText) findViewById(R.id.login_phone);
		phoneEdit.addTextChangedListener(new PhoneTextWatcher(this));
		passwordEdit = (EditText) findViewById(R.id.login_password);
		passwordEdit.addTextChangedListener(new PasswordTextWatcher(this));
		loginButton = (Button) findViewById(R.id.login_button);
		// The button starts disabled while both fields are still empty.
		loginButton.setEnabled(false);
		loginButton.setOnClickListener(new LoginClickListener(this));
		forgetPasswordView = (TextView) findViewById(R.id.forgetPassword);
		forgetPasswordView.setOnClickListener(new ForgetPasswordClickListener(this));

	}

	public void showLoadingDialog(Context context){
		// Each call builds a new dialog, and only the latest one is kept in loadingDialog for the
		// callbacks to dismiss.
		loadingDialog = new Dialog(context, R.style.MyDialog);
		loadingDialog.setContentView(R.layout.dialog);
		loadingDialog.show();
		// Taps outside the dialog do not close it.
		loadingDialog.setCanceledOnTouchOutside(false);
	}

	@Override
	public <T> void onReturnLoading(int requestCode) {
	}

	@Override
	public <T> void onReturnSucceedResult(int requestCode, ApiResponse<T> response) {

		// The codes form a fixed chain 0 → 1 → 2, each success starting the next call, so user
		// detail is always saved before finance data.
		if (requestCode == initialRequestCode) {
			apiRequester.getAccountDetail(1);
		} else if (requestCode == 1) {
			JSONObject object = response.getJson();
			try {
				String info = object.getString("data");

				UserManager.getInstance().saveUserData(info);
				DateUtils.saveValue(DateUtils.getPhone(),this,0);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			apiRequester.getUnreadCount(2);
		}else if (requestCode == 2) {
			// Code 2 is the last step, so the dialog is closed here before the JSON is read,
			// whether or not parsing succeeds.
			if(loadingDialog != null){
				loadingDialog.dismiss();
			}
			JSONObject object = response.getJson();
			try {
				String info = object.getString("data");

				UserManager.getInstance().saveFinanceData(info);
				// gestureLoginPending marks a login that came from the gesture screen. It is
				// cleared at once, and skipGestureCheck is set so the resume after this screen
				// closes does not ask for the gesture again.
				if(GesturePassWordLoginActivity.gestureLoginPending){
					GesturePassWordLoginActivity.gestureLoginPending = false;
					gestureCheckEnabled = true;
					GesturePassWordLoginActivity.skipGestureCheck = true;

					// When the saved account is the current phone, gesture login is turned off and
					// its stored value emptied, so openGestureSetup can find it empty and start
					// SetGesturePasswordActivity.
					if (GesturePassWordLoginActivity.savedAccount.equals(DateUtils.getPhone())){

						AccountManagerActivity.gesturePasswordEnabled = false;
						DateUtils.saveValue(GesturePassWordLoginActivity.savedAccount, this, "");

						// Every branch finishes the gesture screen and this one before
						// openGestureSetup, so the setup screen, when opened, is left on top.
						GesturePassWordLoginActivity.current.finish();
						finish();
						openGestureSetup();
					}else if(!GesturePassWordLoginActivity.gestureSetupAllowed){
						GesturePassWordLoginActivity.current.finish();
						finish();
						openGestureSetup();
					}else{
						AccountManagerActivity.gesturePasswordEnabled = !AccountManagerActivity.gesturePasswordEnabled;
						GesturePassWordLoginActivity.current.finish();
						finish();
						openGestureSetup();
					}

				}else{
					finish();
					//手势密码
					openGestureSetup();
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

	}


	@Override
	public <T> void onReturnFailResult(int requestCode,
									   ApiResponse<T> response) {
		if (requestCode == initialRequestCode) {
			if(loadingDialog != null){
				loadingDialog.dismiss();
			}
			// The same handling repeats for all three codes: 400002 goes to handleInvalidToken,
			// which clears the session, and any other code shows the server's message as a toast.
			if(response.getCode() == 400002){
				handleInvalidToken();
			}else {
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}else if (requestCode == 1) {
			if(loadingDialog != null){
				loadingDialog.dismiss();
			}
			if(response.getCode() == 400002){
				handleInvalidToken();
			}else {
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}else if (requestCode == 2) {
			if(loadingDialog != null){
				loadingDialog.dismiss();
			}
			if(response.getCode() == 400002){
				handleInvalidToken();
			}else {
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}
	}


	public void openGestureSetup(){
		// Setup opens only when no gesture value is stored for the current phone; otherwise
		// nothing starts and the login flow just ends.
		if(StringUtils.isEmpty(DateUtils.readValue(DateUtils.getPhone(),this))) {
			Intent intent = new Intent();
			intent.setClass(this, SetGesturePasswordActivity.class);
			startActivity(intent);
		}

	}



	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.activities.remove(this);
	}
}
