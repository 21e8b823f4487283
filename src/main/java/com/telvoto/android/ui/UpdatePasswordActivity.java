/*
 * Changes the login password with three masked fields on the shared "update" layout: old, new and
 * confirm. The save button starts disabled, and the watchers and submit listener built with this
 * activity work from there. The request they send comes back here as id 1: success returns
 * RESULT_OK to the caller and closes the screen, while failure calls exitlogin for code 400002 or
 * otherwise shows the server message. The window is marked secure while the passwords are on
 * screen.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.api.UserApi;
import com.telvoto.android.ui.ui2.Ui2_BaseActivity;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.ActivityStack;

public class UpdatePasswordActivity extends Ui2_BaseActivity implements ResultCallback {  //修改登录密码
	EditText oldPasswordInput;   //原密码输入框
	EditText newPasswordInput;   //新密码输入框
	EditText confirmPasswordInput;  //确认密码输入框
	Button saveButton;
	private Title_View titleView;
	UserApi apiClient;
	/**
	 * Package-private, one flag per input, so the watcher classes in this package can read and set
	 * them.
	 */
	boolean isOldValid;
	boolean isNewValid;
	boolean isConfirmValid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update);
		// FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
		getWindow().addFlags(
				android.view.WindowManager.LayoutParams.FLAG_SECURE);
		ActivityStack.activities.add(this);
		initViews();
		apiClient = new UserApi(this);
		apiClient.setCallback(this);
	}

	public void initViews() {
		titleView = (Title_View) findViewById(R.id.title);
		titleView.backIcon
				.setOnClickListener(new UpdatePasswordCloseListener(this));
		titleView.setTitleText(getResources().getString(R.string.update_password));
		oldPasswordInput = (EditText) findViewById(R.id.old_password);
		// TYPE_TEXT_VARIATION_PASSWORD masks each entered character.
		oldPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT
				| InputType.TYPE_TEXT_VARIATION_PASSWORD);
		oldPasswordInput.addTextChangedListener(new UpdatePasswordOldWatcher(this));
		newPasswordInput = (EditText) findViewById(R.id.new_password);
		newPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT
				| InputType.TYPE_TEXT_VARIATION_PASSWORD);
		newPasswordInput.addTextChangedListener(new UpdatePasswordNewWatcher(this));
		confirmPasswordInput = (EditText) findViewById(R.id.commit_new_password);
		confirmPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT
				| InputType.TYPE_TEXT_VARIATION_PASSWORD);
		confirmPasswordInput.addTextChangedListener(new UpdatePasswordConfirmWatcher(this));
		saveButton = (Button) findViewById(R.id.save);
		saveButton.setEnabled(false);
		saveButton.setOnClickListener(new UpdatePasswordSubmitListener(this));
	}

	@Override
	public <T> void onReturnSucceedResult(int requestId, ApiResponse<T> response) {
		if (requestId == 1) {
			// An empty Intent is returned with RESULT_OK; the caller learns only that the change
			// succeeded.
			setResult(RESULT_OK, new Intent());
			finish();
		}
	}

	@Override
	public <T> void onReturnFailResult(int requestId, ApiResponse<T> response) {
		if (requestId == 1) {
			// Code 400002 calls exitlogin; any other failure stays on this screen and shows the
			// server message.
			if (response.getCode() == 400002) {
				exitlogin();
			} else
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public <T> void onReturnLoading(int requestId) {
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.activities.remove(this);
	}
}
