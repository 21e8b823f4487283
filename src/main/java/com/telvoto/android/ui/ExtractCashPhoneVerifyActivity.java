/*
 * Lets the user choose one of two withdrawal verification options and saves the choice both on the
 * server and in the "isWithdrawAuth" preference. refreshOptionViews reads the stored value and
 * shows the check icon for the current option. Tapping the other option sends updateWithdrawAuth
 * with request code 1 and records in lastClickDown which option was asked for. A successful reply
 * writes the preference, returns the option label to the caller and finishes the activity. A
 * failed reply either logs the user out or shows the server message.
 */
package com.telvoto.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.api.UserApi;
import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.ui.ui2.Ui2_BaseActivity;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.ActivityStack;

/**
 * 提现验证方式
 */
public class ExtractCashPhoneVerifyActivity extends Ui2_BaseActivity implements View.OnClickListener, ResultCallback {
	private Title_View titleView;
	private RelativeLayout option1Layout;
	private RelativeLayout option2Layout;
	private ImageView option1Icon;
	private ImageView option2Icon;

	private UserApi apiRequest;
	/**
	 * Holds 1 or 2 and always matches the icon that refreshOptionViews made visible; onClick uses
	 * it to ignore taps on the option that is already active.
	 */
	private int selectedOption;
	/**
	 * True when option 2 was requested. The success callback does not inspect the response, so
	 * this flag alone decides which value is stored and returned.
	 */
	private boolean lastClickDown;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.extractcash_phoneverify_activity);
		apiRequest = new UserApi(this);
		// The callback must be registered before any click can send a request, or the result would
		// have nowhere to go.
		apiRequest.setCallback((ResultCallback) this);
		initViews();
		// Runs after initViews because it writes to the icon fields that initViews looks up.
		refreshOptionViews();
	}

	private void initViews() {
		titleView = (Title_View) findViewById(R.id.title);
		titleView.setTitleText(getString(R.string.extractCash_verify));
		titleView.backIcon.setOnClickListener(new ExtractCashCloseListener(this));

		option1Layout = (RelativeLayout) findViewById(R.id.option1_layout);
		option1Layout.setOnClickListener(this);

		option2Layout = (RelativeLayout) findViewById(R.id.option2_layout);
		option2Layout.setOnClickListener(this);

		option1Icon = (ImageView) findViewById(R.id.option1_icon);
		option2Icon = (ImageView) findViewById(R.id.option2_icon);
	}

	public void refreshOptionViews() {
		// Any stored value other than "2", including a missing one, selects option 1.
		if ("2".equals(PreferenceStore.getValue("isWithdrawAuth"))) {
			option2Icon.setVisibility(View.VISIBLE);
			option1Icon.setVisibility(View.GONE);
			selectedOption = 2;
		} else {
			option1Icon.setVisibility(View.VISIBLE);
			option2Icon.setVisibility(View.GONE);
			selectedOption = 1;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.activities.remove(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.option1_layout:
			// A request is sent only when the choice changes; for example, with option 1 stored,
			// tapping option 1 does nothing.
			if (selectedOption != 1) {
				lastClickDown = false;
				showProgress();
				apiRequest.updateWithdrawAuth(1, "1");
			}
			break;
		case R.id.option2_layout:
			if (selectedOption != 2) {
				lastClickDown = true;
				showProgress();
				apiRequest.updateWithdrawAuth(1, "2");
			}
			break;

		default:
			break;
		}
	}

	@Override
	public <T> void onReturnSucceedResult(int requestCode, ApiResponse<T> response) {
		if (requestCode == 1) {
			dismissProgress();
			Intent data = new Intent();
			// The preference changes only after the server confirms the update, so a failed
			// request leaves the stored choice and the icons as they were.
			if (lastClickDown) {
				PreferenceStore.putValue("isWithdrawAuth", "2");
				data.putExtra("option", getResources().getString(R.string.extractCash_verify_option2));
			} else {
				PreferenceStore.putValue("isWithdrawAuth", "1");
				data.putExtra("option", getResources().getString(R.string.extractCash_verify_option1));
			}
			// The caller receives the chosen label as a display string under the "option" key.
			setResult(Activity.RESULT_OK, data);
			finish();
		}
	}

	@Override
	public <T> void onReturnFailResult(int requestCode, ApiResponse<T> response) {
		if (requestCode == 1) {
			dismissProgress();
			// Code 400002 ends the login session. Any other failure shows the server message and
			// keeps this screen open, so the user can try again.
			if (response.getCode() == 400002) {
				exitlogin();
			} else {
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public <T> void onReturnLoading(int requestCode) {
	}

}
