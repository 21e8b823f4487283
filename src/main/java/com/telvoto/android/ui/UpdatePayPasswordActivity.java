/*
 * Changes the transaction password with the same three-field "update" layout as the login password
 * screen: old, new and confirm, each masked. The save button starts disabled, and the watchers and
 * save listener built with this activity work from there. Their request comes back as id 1:
 * success returns RESULT_OK and finishes, while failure calls exitlogin for code 400002 or shows
 * the server message. FLAG_SECURE is set before the layout's fields can be read.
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

public class UpdatePayPasswordActivity extends Ui2_BaseActivity implements ResultCallback {  //修改交易密码
	EditText oldPayPasswordInput;
	EditText newPayPasswordInput;
	EditText confirmPayPasswordInput;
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
		this.getWindow().addFlags(
				android.view.WindowManager.LayoutParams.FLAG_SECURE);
		ActivityStack.activities.add(this);
		initViews();
		apiClient = new UserApi(this);
		apiClient.setCallback(this);
	}

	public void initViews() {
		titleView = (Title_View) findViewById(R.id.title);
		titleView.backIcon.setOnClickListener(new UpdatePayPasswordCloseListener(this));
		titleView.setTitleText(getResources().getString(R.string.update_transaction_password));
		oldPayPasswordInput = (EditText) findViewById(R.id.old_password);
		// All three fields use the password variation, so every typed character is masked.
		oldPayPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT
				| InputType.TYPE_TEXT_VARIATION_PASSWORD);
		oldPayPasswordInput.addTextChangedListener(new UpdatePayPasswordWatcher(this));
		newPayPasswordInput = (EditText) findViewById(R.id.new_password);
		newPayPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT
				| InputType.TYPE_TEXT_VARIATION_PASSWORD);
		newPayPasswordInput.addTextChangedListener(new UpdatePayPasswordNewWatcher(this));
		confirmPayPasswordInput = (EditText) findViewById(R.id.commit_new_password);
		confirmPayPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT
				| InputType.TYPE_TEXT_VARIATION_PASSWORD);
		confirmPayPasswordInput.addTextChangedListener(new UpdatePayPasswordConfirmWatcher(this));
		saveButton = (Button) findViewById(R.id.save);
		saveButton.setEnabled(false);
		saveButton.setOnClickListener(new UpdatePayPasswordSaveListener(this));
	}

	@Override
	public <T> void onReturnSucceedResult(int requestId, ApiResponse<T> response) {
		if (requestId == 1) {
			// The empty result Intent carries no data; RESULT_OK alone tells the caller the change
			// succeeded.
			setResult(RESULT_OK, new Intent());
			finish();
		}
	}

	@Override
	public <T> void onReturnFailResult(int requestId, ApiResponse<T> response) {
		if (requestId == 1) {
			// Code 400002 calls exitlogin; any other code keeps the screen open and shows the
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
