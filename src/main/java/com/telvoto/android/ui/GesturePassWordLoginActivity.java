/*
 * Shows a gesture-pattern unlock screen and refreshes the account's data each time it comes to the
 * front. onCreate adds the activity to ActivityStack, stores it in the static current field, and
 * wires the pattern view and both text buttons to helper listener classes. onResume asks for
 * account detail (action 3). Through onReturnSucceedResult, a successful detail response saves the
 * user data and then asks requestManager for action 4, whose result is saved as finance data.
 * Failures are ignored, and the back key sends the user to the home screen instead of closing this
 * screen.
 */
package com.telvoto.android.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.api.UserApi;
import com.telvoto.android.data.UserManager;
import com.telvoto.android.ui.widget.LocusPassWordView;
import com.telvoto.android.util.ActivityStack;
import com.telvoto.android.util.DateUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class GesturePassWordLoginActivity extends Activity implements ResultCallback{
	private Intent intent;
	LocusPassWordView locusView;
	int loginState;
	private TextView phoneText;
	public static String gesturePassword; // 手势密码
	public static boolean nightMode;
	public static boolean unlocked;

	TextView loginToast;
	private TextView leftButton;
	private TextView rightButton;
	private RelativeLayout gesturePasswordView;
	private String toastText;
	public static boolean foreground = false;
	private Toast toast;
	public static GesturePassWordLoginActivity current;
	public static String savedAccount;
	public static boolean skipGestureCheck;
	public static boolean gestureSetupAllowed;
	public static boolean gestureLoginPending;
	public static boolean gestureLocked;
	public static boolean rememberLogin;
	public static boolean isTurningOff;
	
	/**
	 * Reuses a single Toast so that quick repeated calls replace the visible text instead of
	 * queuing a new toast for each call.
	 */
	private void showToast(CharSequence text) {
		if (toast == null) {
			toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
		} else {
			toast.setText(text);
		}
		toast.show();
	}
	
	@SuppressLint("InflateParams")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gesturepassword_login_activity);
		ActivityStack.activities.add(this);
		// FLAG_SECURE stops screenshots of this window and blanks it in the recent-apps preview.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
		current = this;
		// Computed once here and recomputed on every onResume, so the value can change between
		// resumes.
		loginState = DateUtils.checkLoginState(DateUtils.getPhone(), this);
		intent = getIntent();
		toastText = intent.getStringExtra("toastText");
		
		// requestManager is created here because onReturnSucceedResult uses it to request action
		// 4. onResume always runs after onCreate, so it is set before any response arrives.
		requestManager = new UserApi(this);
		requestManager.setCallback(this);
		
		locusView = (LocusPassWordView) findViewById(R.id.mLocusPassWordView);
		locusView.setOnCompleteListener(new GesturePasswordInputListener(this));
		
		loginToast = (TextView) findViewById(R.id.login_toast);
		phoneText = (TextView) findViewById(R.id.phone);
		phoneText.setText(DateUtils.getPhone());

		leftButton = (TextView) findViewById(R.id.left);
		leftButton.setOnClickListener(new GestureForgetClickListener(this));
		rightButton = (TextView) findViewById(R.id.right);
		rightButton.setOnClickListener(new GestureOtherAccountClickListener(this));
		gesturePasswordView = (RelativeLayout) findViewById(R.id.gesturepassword_view);
	}

	AlertDialog dialog;
	/**
	 * Inflates update_dialog, shows the given text as its title and wires cancel and ok to
	 * listener classes. The shown dialog is stored in the shared dialog field, which
	 * showFiveTimesErrorDialog also overwrites.
	 */
	public void showConfirmDialog(String verstring){
		View layout = LayoutInflater.from(this).inflate(R.layout.update_dialog, null);
		TextView tv = (TextView)layout.findViewById(R.id.title);
		tv.setText(verstring);
		Button cancel = (Button) layout.findViewById(R.id.cancel);
		cancel.setOnClickListener(new GestureDialogDismissListener(this));
		Button confirm = (Button)layout.findViewById(R.id.ok);
		confirm.setOnClickListener(new GestureLoginClickListener(this));
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(layout);
		dialog = builder.show();
	}
	
	@SuppressLint("InflateParams")
	public void showFiveTimesErrorDialog(){
		View layout = LayoutInflater.from(this).inflate(R.layout.text_button_dialog, null);
		ImageView icon = (ImageView) layout.findViewById(R.id.icon);
		icon.setVisibility(View.GONE);
		TextView content = (TextView) layout.findViewById(R.id.content);
		content.setText(R.string.password_error_fiveTimes);
		content.setTextColor(getResources().getColor(R.color.black));
		Button retry = (Button)layout.findViewById(R.id.ok);
		retry.setOnClickListener(new GestureLoginCancelListener(this));
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(layout);
		dialog = builder.show();
		// With both cancel paths off, neither an outside touch nor the back key closes this
		// dialog. Only the ok button's listener handles it.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
	}
	
	@Override
	protected void onResume() {
		// This UserApi is separate from requestManager but reports to the same callback, so its
		// action-3 result reaches onReturnSucceedResult.
		UserApi api = new UserApi(this);
		api.getAccountDetail(3);
		api.setCallback(this);
		gesturePassword = DateUtils.getPhone();
		loginState = DateUtils.checkLoginState(gesturePassword, this);
		super.onResume();
	}

	/**
	 * Failed requests are ignored, so nothing is saved and action 4 is never requested.
	 */
	@Override
	public <T> void onReturnFailResult(int actionName, ApiResponse<T> result) {
	}

	private UserApi requestManager;
	
	@Override
	public <T> void onReturnSucceedResult(int actionName, ApiResponse<T> result) {
		// Action numbers match the ids passed to getAccountDetail (3) and getUnreadCount (4). Any
		// other id is ignored.
		if (actionName == 3) {
			
			JSONObject json = result.getJson();
			String data;
			try {
				data = json.getString("data");
				UserManager.getInstance().saveUserData(data);
				requestManager.getUnreadCount(4);
			} catch (JSONException e) {
				// If the "data" key is missing, the error is only printed and action 4 is not
				// requested.
				e.printStackTrace();
			}
		} else if (actionName == 4){
			JSONObject json = result.getJson();
			String data;
			try {
				data = json.getString("data");
				UserManager.getInstance().saveFinanceData(data);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
	
	@Override
	public <T> void onReturnLoading(int actionName) {
		
	}
	
	@Override
	public void onBackPressed() {
		// Starts the home launcher in a new task instead of calling super, so this activity is not
		// finished and stays on the task's stack.
		Intent i = new Intent(Intent.ACTION_MAIN);
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		i.addCategory(Intent.CATEGORY_HOME);
		startActivity(i);
	}
	
	public static boolean visible = false;
}
