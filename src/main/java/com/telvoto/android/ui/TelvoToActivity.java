/*
 * Base activity for the app's screens that decides on each resume whether the user must pass the
 * gesture-password check. Every pause stores a timestamp, and every resume compares the time since
 * that pause with a two-minute limit. A lapsed session with both an access token and a stored
 * gesture value for the current phone opens GesturePassWordLoginActivity; any other lapsed session
 * counts as valid again. The static flags are shared with GesturePassWordLoginActivity and
 * TelvoToLoginActivity, which set skipGestureCheck so the next resume passes unchecked.
 */
package com.telvoto.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.data.UserManager;
import com.telvoto.android.ui.ui2.NewMainActivity;
import com.telvoto.android.util.ActivityStack;
import com.telvoto.android.util.DateUtils;
import com.telvoto.android.util.StringUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 父Activity，判断当前有效性，需要继续登录验证
 */
public class TelvoToActivity extends Activity {

	//判断当前是否需要重新登录
	public static boolean sessionExpired = true;
	private static boolean restarted = false;
	private long resumeTimestamp;
	private long pauseTimestamp;
	//判断当前登录是否需要手势密码验证登录
	public static boolean gestureLoginRequired = false;
	public static boolean gestureCheckEnabled = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.e("TelvotoActivity", this.getClass().getName());
	}

	@Override
	protected void onResume() {
		Log.e("activity_name_onResume", this.getClass().getName().toString());
		super.onResume();
		MobclickAgent.onResume(this);
		resumeTimestamp = System.currentTimeMillis();
		DateUtils.saveResumeTime(this, resumeTimestamp);
		gestureLoginRequired = false;
		// A true skipGestureCheck lets exactly one resume through without a check, and both
		// branches reset it to false.
		if(!GesturePassWordLoginActivity.skipGestureCheck) {

			GesturePassWordLoginActivity.skipGestureCheck = false;

			// 离开超过两分钟需要重新验证
			if (resumeTimestamp - DateUtils.getPauseTime(this) <= 2 * 60 *1000 && !sessionExpired) {
				// Example: paused at 0 ms and resumed at 90,000 ms gives 90,000 <= 120,000, so a
				// still-valid session stays valid; at 130,000 ms, or with sessionExpired already
				// true, the session is marked expired.
				sessionExpired = false;
			}else {
				sessionExpired = true;
			}
			if (sessionExpired) {
				
				// With no token or no stored gesture value there is nothing to verify, so
				// sessionExpired is cleared and the user simply continues.
				if(StringUtils.isNotEmpty(PreferenceStore.getAccessToken())){
					if(StringUtils.isNotEmpty(DateUtils.readValue(DateUtils.getPhone(), this))){
						gestureLoginRequired = true;
						gestureCheckEnabled = false;
						GesturePassWordLoginActivity.gestureSetupAllowed = false;

						Intent intent = new Intent();
						intent.setClass(this.getApplicationContext(),
								GesturePassWordLoginActivity.class);
						startActivity(intent);
					}else {
						sessionExpired = false;
					}
				}else {
					sessionExpired = false;
				}

			}
		}else {
			GesturePassWordLoginActivity.skipGestureCheck = false;
		}

	}

	@Override
	protected void onRestart() {
		super.onRestart();
		restarted = true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		pauseTimestamp = System.currentTimeMillis();
		DateUtils.savePauseTime(this, pauseTimestamp);
	}

	public void handleInvalidToken() {

		Intent intent = new Intent();
		intent.setClass(this, NewMainActivity.class);
		startActivity(intent);
		// The main screen is started first; then the stored session is cleared and every activity
		// in ActivityStack is finished, so no logged-in screen stays behind it.
		UserManager.getInstance().clearSession();
		ActivityStack.finishAll();
		Toast.makeText(TelvoToActivity.this,
				R.string.invalid_access_token, Toast.LENGTH_LONG).show();

	}
	
}
