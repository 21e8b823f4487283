/*
 * Logs a user in with phone and password, then walks a chain of requests keyed by requestCode.
 * Login (0) asks for account details (1), which are saved before the unread count (2) is requested
 * and saved. After the last step the screen closes and opens gesture setup when no gesture is
 * stored for the current phone. Static flags shared with GesturePassWordLoginActivity,
 * TelvoToActivity and AccountManagerActivity change this ending when login was started from
 * gesture login. Each failed step dismisses the progress and either calls exitlogin for code
 * 400002 or toasts the server message.
 */
package com.telvoto.android.ui.ui2;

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
import com.telvoto.android.ui.AccountManagerActivity;
import com.telvoto.android.ui.GesturePassWordLoginActivity;
import com.telvoto.android.ui.TelvoToActivity;
import com.telvoto.android.ui.SetGesturePasswordActivity;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.DateUtils;
import com.telvoto.android.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录
 */
public class TelvoToLoginActivity extends Ui2_BaseActivity implements ResultCallback {
    private Title_View titleView;
    EditText phoneInput;
    EditText passwordInput;
    Button loginButton;
    private TextView forgetPasswordView;
    private TextView registerView;
    // Api
    UserApi userApi;
    boolean isPhoneValid;
    boolean isPasswordValid;
    public static boolean pendingGestureSetup = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.telvoto_login);

        //禁止截屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        // The callback is set before any request, so every result reaches the three ResultCallback
        // methods below.
        userApi = new UserApi(TelvoToLoginActivity.this);
        userApi.setCallback(this);
        initViews();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        titleView = (Title_View) findViewById(R.id.title);
        titleView.setTitleText(getResources().getString(R.string.TelvoTo_PUBLIC_LOGIN));
        titleView.backIcon.setOnClickListener(new LoginFinishClickListener(this));
        titleView.rightTextView.setText(getResources().getString(R.string.TelvoTo_PUBLIC_REGISTER));
        titleView.rightTextView.setOnClickListener(new LoginToRegisterClickListener(this));
        phoneInput = (EditText) findViewById(R.id.login_phone);
        phoneInput.addTextChangedListener(new LoginPhoneTextWatcher(this));
        passwordInput = (EditText) findViewById(R.id.login_password);
        passwordInput.addTextChangedListener(new LoginPasswordTextWatcher(this));
        loginButton = (Button) findViewById(R.id.login_button);
        loginButton.setEnabled(false);
        loginButton.setOnClickListener(new LoginSubmitClickListener(this));
        forgetPasswordView = (TextView) findViewById(R.id.forgetPassword);
        forgetPasswordView.setOnClickListener(new LoginToFindPasswordClickListener(this));
    }

    /**
     * 请求成功结果
     * requestCode 区别是哪一个请求  成功  失败  正在加载
     */
    @Override
    public <T> void onReturnSucceedResult(int requestCode, ApiResponse<T> response) {
        if (requestCode == 0) { //登录
            // Request code 1 makes the account-detail result land in the next branch.
            userApi.getAccountDetail(1);
        } else if (requestCode == 1) { //账户详情
            JSONObject resultJson = response.getJson();
            try {
                String data = resultJson.getString("data");
                UserManager.getInstance().saveUserData(data);
                String account = DateUtils.getPhone();
                DateUtils.saveValue(account, TelvoToLoginActivity.this, 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Runs after the try block, so a JSON error while saving user data is only printed and
            // the chain still continues.
            userApi.getUnreadCount(2);
        } else if (requestCode == 2) { //未读信息
            // Progress is dismissed only at the last step of the chain.
            dismissProgress();
            JSONObject resultJson = response.getJson();
            try {
                String data = resultJson.getString("data");
                UserManager.getInstance().saveFinanceData(data);
                // Gesture-login branch. The pending flag is cleared and both check flags are set
                // first, then one of three endings runs. With the same phone, the gesture switch
                // is turned off and the stored gesture blanked. With a different phone and setup
                // not allowed, the screens are only closed. Otherwise the AccountManagerActivity
                // switch is flipped. Every ending closes the gesture-login screen and this one,
                // then calls navigateToGestureSetup.
                if (GesturePassWordLoginActivity.gestureLoginPending) {//设置密码 ------登陆
                    GesturePassWordLoginActivity.gestureLoginPending = false;
                    TelvoToActivity.gestureCheckEnabled = true;
                    GesturePassWordLoginActivity.skipGestureCheck = true;
                    //判断手机号是否一致
                    if (GesturePassWordLoginActivity.savedAccount.equals(DateUtils.getPhone())) {
                        // Since savedAccount equals the current phone here, the empty value
                        // written next is stored under the same key navigateToGestureSetup reads.
                        AccountManagerActivity.gesturePasswordEnabled = false;
                        //清除手势密码
                        DateUtils.saveValue(GesturePassWordLoginActivity.savedAccount, TelvoToLoginActivity.this, "");
                        //取消手势登录
                        GesturePassWordLoginActivity.current.finish();
                        //跳转登录成功
                        finish();
                        //跳转设置手势登录
                        navigateToGestureSetup();
                    } else if (!GesturePassWordLoginActivity.gestureSetupAllowed) {
                        GesturePassWordLoginActivity.current.finish();
                        //跳转登录成功
                        finish();
                        navigateToGestureSetup();
                    } else {
                        //切换手势密码开关
                        AccountManagerActivity.gesturePasswordEnabled = !AccountManagerActivity.gesturePasswordEnabled;
                        //取消手势登录
                        GesturePassWordLoginActivity.current.finish();
                        //跳转登录成功
                        finish();
                        //跳转设置手势登录
                        navigateToGestureSetup();
                    }

                } else {
                    // Plain login path. finish() does not stop navigateToGestureSetup from
                    // starting the next screen.
                    finish();
                    navigateToGestureSetup();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 请求失败结果
     */
    @Override
    public <T> void onReturnFailResult(int requestCode, ApiResponse<T> result) {
        // All three request codes fail the same way: progress is dismissed, then code 400002 leads
        // to exitlogin and any other code to a toast of the message.
        if (requestCode == 0) { //登录
            dismissProgress();
            if (result.getCode() == 400002) {
                //重新登陆
                exitlogin();
            } else {  //其他异常
                Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 1) { //账户详情
            dismissProgress();
            if (result.getCode() == 400002) {
                //重新登陆
                exitlogin();
            } else {
                Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 2) { //未读信息
            dismissProgress();
            if (result.getCode() == 400002) {
                //重新登陆
                exitlogin();
            } else {
                Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Left empty: no per-request loading state is shown here.
     */
    @Override
    public <T> void onReturnLoading(int requestCode) {

    }

    public void navigateToGestureSetup() {
        // Opens gesture setup only when no gesture is stored for the saved account.
        if (StringUtils.isEmpty(DateUtils.readValue(DateUtils.getPhone(), TelvoToLoginActivity.this))) {
            Intent intent = new Intent();
            intent.setClass(this, SetGesturePasswordActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
