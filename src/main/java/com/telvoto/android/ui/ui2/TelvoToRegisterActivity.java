/*
 * Runs a two-step sign-up and then signs the new user in, using one chain of requests keyed by
 * requestCode. When request 0 succeeds, a verification code (1) is sent and the step 1 layout
 * gives way to step 2. When registration (2) succeeds, the user is logged in (3), account details
 * (4) and the unread count (5) are fetched, and SetGesturePasswordActivity opens for a result.
 * onActivityResult then closes this screen and opens AccountManagerActivity. A separate request,
 * SEND_CODE_TYPE, is fired in onCreate, and its data becomes the register button text. Failures
 * reset the code buttons and countdowns where relevant, then either call exitlogin for code 400002
 * or toast the server message.
 */
package com.telvoto.android.ui.ui2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.api.UserApi;
import com.telvoto.android.data.UserManager;
import com.telvoto.android.ui.AccountManagerActivity;
import com.telvoto.android.ui.SetGesturePasswordActivity;
import com.telvoto.android.ui.widget.SendCodeCountDown_View;
import com.telvoto.android.ui.widget.Title_View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册
 */
public class TelvoToRegisterActivity extends Ui2_BaseActivity implements ResultCallback {
    private Title_View titleView;
    //第一步布局
    private RelativeLayout registerStep1Layout;
    //第二步布局
    private RelativeLayout registerStep2Layout;
    EditText phoneInput;
    EditText nicknameInput;
    EditText passwordInput;
    EditText captchaInput;
    EditText transactionPasswordInput;
    EditText recommendPhoneInput;
    ToggleButton agreementCheckBox;
    SendCodeCountDown_View sendCodeCountDown;
    SendCodeCountDown_View voiceCodeCountDown;
    Button registerButton;
    Button sendCodeButton;
    Button commitButton;
    Button voiceCodeButton;

    TextView phoneHintView;
    private TextView serviceAgreementView;
    private TextView sendCodeTipsView;
    UserApi userApi;
    String phone;
    String nickname;
    String password;
    boolean isCodeRequested;
    boolean isCommitEnabled;
    boolean isRegistered;
    boolean isVoiceCode;  //验证码类型请求
    boolean isPasswordValid;
    boolean isNicknameValid;
    private ImageView transactionPasswordIcon;
    /**
     * Request code for the getUserInfo call made in onCreate; 110 keeps it apart from the chain
     * codes 0 to 5.
     */
    private int SEND_CODE_TYPE = 110;

    /**
     * Passed to sendVerifyCode when request 0 succeeds.
     */
    String codeType = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.telvoto_register);

        userApi = new UserApi(this);
        userApi.setCallback(this);
        // Its result is handled in the SEND_CODE_TYPE branches of the two result methods.
        userApi.getUserInfo(SEND_CODE_TYPE);

        initViews();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        titleView = (Title_View) findViewById(R.id.title);
        titleView.setTitleText(getResources().getString(R.string.TelvoTo_PUBLIC_REGISTER));
        titleView.backIcon.setOnClickListener(new RegisterFinishClickListener(this));
        titleView.rightTextView.setText(getResources().getString(R.string.TelvoTo_PUBLIC_LOGIN));
        titleView.rightTextView.setOnClickListener(new RegisterToLoginClickListener(this));
        registerStep1Layout = (RelativeLayout) findViewById(R.id.register1);
        registerStep2Layout = (RelativeLayout) findViewById(R.id.register2);
        phoneInput = (EditText) findViewById(R.id.register_phone);
        phoneInput.addTextChangedListener(new RegisterPhoneTextWatcher(this));
        nicknameInput = (EditText) findViewById(R.id.register_nickname);
        nicknameInput.addTextChangedListener(new RegisterPasswordTextWatcher(this));
        passwordInput = (EditText) findViewById(R.id.register_password);
        passwordInput.addTextChangedListener(new RegisterPasswordWatcher(this));
        captchaInput = (EditText) findViewById(R.id.register_Captch);
        captchaInput.addTextChangedListener(new RegisterCaptchaWatcher(this));
        transactionPasswordIcon = (ImageView) findViewById(R.id.img_transaction_password);
        transactionPasswordInput = (EditText) findViewById(R.id.transaction_password);
        SpannableString spannableString4 = new SpannableString(transactionPasswordInput.getHint().toString());  //把hint字符串转换为SpannableString
        // Colours two characters of the hint, from length minus 4 up to, but not including, length
        // minus 2. For a 10-character hint that is indices 6 and 7. The hint needs at least 4
        // characters, or the start index is negative.
        spannableString4.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.register_editText_textcolor4)), transactionPasswordInput.getHint().toString().length() - 4, transactionPasswordInput.getHint().toString().length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        transactionPasswordInput.setHint(spannableString4);
        transactionPasswordInput.addTextChangedListener(new TransactionPasswordWatcher(this));
        recommendPhoneInput = (EditText) findViewById(R.id.recommendPhone);
        SpannableString spannableString2 = new SpannableString(recommendPhoneInput.getHint().toString());  //把hint字符串转换为SpannableString
        // Colours three characters, from length minus 11 up to, but not including, length minus 8.
        // For a 15-character hint that is indices 4 to 6. The hint needs at least 11 characters.
        spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.register_editText_textcolor4)), recommendPhoneInput.getHint().toString().length() - 11, recommendPhoneInput.getHint().toString().length() - 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        recommendPhoneInput.setHint(spannableString2);
        phoneHintView = (TextView) findViewById(R.id.phone);
        agreementCheckBox = (ToggleButton) findViewById(R.id.checkbox);
        sendCodeButton = (Button) findViewById(R.id.send_code_but);
        // sendCodeButton and registerButton get the same listener class.
        sendCodeButton.setOnClickListener(new RegisterButtonClickListener(this));
        sendCodeCountDown = (SendCodeCountDown_View) findViewById(R.id.sendAgain);
        voiceCodeCountDown = (SendCodeCountDown_View) findViewById(R.id.sendAgainvoice);
        sendCodeTipsView = (TextView) findViewById(R.id.send_code_tips);
        sendCodeTipsView.setOnClickListener(new SendCodeTipsClickListener(this));
        voiceCodeButton = (Button) findViewById(R.id.voice_code_but);
        voiceCodeButton.setOnClickListener(new RegisterSendCodeClickListener(this));
        registerButton = (Button) findViewById(R.id.register_button);
        // Starts disabled, like commitButton below.
        registerButton.setEnabled(false);
        registerButton.setOnClickListener(new RegisterButtonClickListener(this));
        commitButton = (Button) findViewById(R.id.commit_button);
        commitButton.setEnabled(false);
        commitButton.setOnClickListener(new RegisterSubmitClickListener(this));
        serviceAgreementView = (TextView) findViewById(R.id.service_agreement);
        serviceAgreementView.setOnClickListener(new RegisterAgreementClickListener(this));
    }

    @SuppressLint("NewApi")
    @Override
    public <T> void onReturnSucceedResult(int requestCode, ApiResponse<T> response) {
        // The layout swap happens as soon as request 0 succeeds, without waiting for the code
        // request started just before it.
        if (requestCode == 0) { //下一步点击
            userApi.sendVerifyCode(1, phone, codeType);
            registerStep1Layout.setVisibility(View.GONE);
            registerStep2Layout.setVisibility(View.VISIBLE);
        } else if (requestCode == 1) { //发送验证码
            // isVoiceCode picks the message. For a voice code the voice button is also re-enabled
            // and recoloured.
            if (isVoiceCode) {
                Toast.makeText(this, R.string.voicecode_isSend, Toast.LENGTH_LONG).show();
                voiceCodeButton.setEnabled(true);
                voiceCodeButton.setTextColor(getResources().getColor(R.color.button_background_color2));
            } else {
                Toast.makeText(this, R.string.code_isSend, Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == 2) { //注册
            // Login is called with the phone and the password field as its two values.
            userApi.login(3, phone, password);
        } else if (requestCode == 3) { //登录成功
            // Each success issues the next request with the next request code, so the steps run
            // one after another.
            userApi.getAccountDetail(4);
        } else if (requestCode == 4) { //详情成功
            // The unread-count request is issued before the details are saved, and a JSON error
            // while saving is only printed.
            userApi.getUnreadCount(5);
            JSONObject resultJson = response.getJson();
            try {
                String data = resultJson.getString("data");
                UserManager.getInstance().saveUserData(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (requestCode == 5) { //未读信息
            // Progress is dismissed here, at the end of the success chain.
            dismissProgress();
            JSONObject resultJson = response.getJson();
            try {
                String data = resultJson.getString("data");
                UserManager.getInstance().saveFinanceData(data);
                Intent intent = new Intent();
                intent.setClass(this, SetGesturePasswordActivity.class);
                // Request code 1 is the one onActivityResult checks.
                startActivityForResult(intent, 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (requestCode == SEND_CODE_TYPE) {
            dismissProgress();
            JSONObject resultJson = response.getJson();
            try {
                String data = resultJson.getString("data");
                registerButton.setTextColor(getResources().getColor(R.color.white));
                registerButton.setText(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressLint("NewApi")
    @Override
    public <T> void onReturnFailResult(int requestCode, ApiResponse<T> result) {
        // Resets the code UI. For a text code, the countdown is stopped and hidden and the send
        // button shown. The voice countdown is always stopped and the voice button re-enabled and
        // recoloured. Then code 400002 leads to exitlogin and any other code to a toast.
        if (requestCode == 0) { //下一步点击
            if (!isVoiceCode) {
                sendCodeCountDown.running = false;
                sendCodeButton.setVisibility(View.VISIBLE);
                sendCodeCountDown.setVisibility(View.GONE);
            }
            voiceCodeCountDown.running = false;
            voiceCodeButton.setEnabled(true);
            voiceCodeButton.setTextColor(getResources().getColor(R.color.button_background_color2));
            if (result.getCode() == 400002) {
                //重新登陆
                exitlogin();
            } else {  //其他异常
                Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 1) { //发送验证码
            // Same reset as above, except that the voice countdown's running flag is not changed
            // here.
            if (!isVoiceCode) {
                sendCodeCountDown.running = false;
                sendCodeButton.setVisibility(View.VISIBLE);
                sendCodeCountDown.setVisibility(View.GONE);
            }
            voiceCodeButton.setEnabled(true);
            voiceCodeButton.setTextColor(getResources().getColor(R.color.button_background_color2));
            if (result.getCode() == 400002) {
                //重新登陆
                exitlogin();
            } else {  //其他异常
                Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 2) { //注册
            // For registration failures other than 400002, the send button comes back and the
            // countdown is hidden after the toast.
            dismissProgress();
            if (result.getCode() == 400002) {
                //重新登陆
                exitlogin();
            } else {  //其他异常
                Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
                sendCodeButton.setVisibility(View.VISIBLE);
                sendCodeCountDown.setVisibility(View.GONE);
            }
        } else if (requestCode == 3) { //登录
            // Steps 3 to 5 only dismiss progress and then exit or toast.
            dismissProgress();
            if (result.getCode() == 400002) {
                //重新登陆
                exitlogin();
            } else {
                Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 4) { //账户详情
            dismissProgress();
            if (result.getCode() == 400002) {
                //重新登陆
                exitlogin();
            } else {
                Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 5) { //未读信息
            dismissProgress();
            if (result.getCode() == 400002) {
                //重新登陆
                exitlogin();
            } else {
                Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == SEND_CODE_TYPE) {
            // No 400002 check here: the message is always toasted.
            dismissProgress();
            Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public <T> void onReturnLoading(int requestCode) {

    }

    /**
     * Handles the gesture setup screen started with request code 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 1) {
            // True only when an intent came back with isSuccess set; a null intent counts as
            // false.
            boolean DismissActivity = intent != null && intent.getBooleanExtra("isSuccess", false);
            if (DismissActivity) {
                AccountManagerActivity.gesturePasswordEnabled = true;
            }
            // Whatever the outcome, this screen closes and AccountManagerActivity opens, reusing
            // the returned intent and its extras, or a new intent when none came back. For
            // example, isSuccess=false leaves gesturePasswordEnabled as it was but still opens the
            // account screen.
            finish();
            if (intent == null) {
                intent = new Intent();
            }
            intent.setClass(this, AccountManagerActivity.class);
            startActivity(intent);
        }

    }

    /**
     * Accepts 2 to 20 characters, each a CJK ideograph from U+4E00 to U+9FA5, an underscore, an
     * ASCII letter or a digit. "ab_1" passes, "a" fails on length and "ab-c" fails on the hyphen.
     * A null argument throws NullPointerException.
     */
    public static boolean isValidNickname(String nickname) {
        if (nickname.length() >= 2 && nickname.length() <= 20) {
            String regex = "^[\u4E00-\u9FA5_a-zA-Z0-9]+$";
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(nickname);
            return m.matches();
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the text-code countdown's running flag when the screen is destroyed.
        sendCodeCountDown.running = false;
    }

}
