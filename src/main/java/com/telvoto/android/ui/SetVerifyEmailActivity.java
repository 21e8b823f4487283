/*
 * Collects an email address and a six-digit trade password and sends both with bindEmail under
 * request code 1. It reuses a generic layout: the old-password field becomes the email box, the
 * new-password field becomes the password box, and the confirmation field is hidden. Two text
 * watchers keep the save button enabled only while both boxes are non-empty, and the click then
 * checks the password format before sending. On success the email is stored in PreferenceStore,
 * marked active and returned to the caller.
 */
package com.telvoto.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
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
 * 都借要完成邮箱验证步骤
 *
 */
public class SetVerifyEmailActivity extends Ui2_BaseActivity implements ResultCallback{
	
	String savedEmail;
	/*
	 * UI
	 */
	private Title_View titleView;
	EditText emailInput;
	EditText newPasswordInput;
	private EditText commitPasswordInput;
	Button saveButton;
	UserApi httpRequest;
	
	/*
	 * data
	 */
	boolean hasEmailInput;
	/**
	 * Each watcher updates only its own flag and then checks both, so the button state is right
	 * whichever box was typed in last.
	 */
	boolean hasPasswordInput;
	String email, password;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update);
		ActivityStack.activities.add(this);
		initViews();
		httpRequest=new UserApi(this);
		httpRequest.setCallback((ResultCallback)this);
	}

	public void initViews() {
		titleView = (Title_View) findViewById(R.id.title);
		titleView.backIcon.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent();
				setResult(Activity.RESULT_CANCELED, intent);
				finish();
			}
		});
		titleView.setTitleText(getResources().getString(R.string.set_verifyEmail));
		
		// The id names an old-password field, but on this screen it holds the email address.
		emailInput = (EditText) findViewById(R.id.old_password);
		emailInput.setHint(R.string.email_box);
		emailInput.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable arg0) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

				// Emptiness is tested on the raw text, so a box holding only spaces still counts
				// as filled; the trimmed password is checked again on save.
				if (s.toString() != null && !s.toString().equals("")) {
					hasEmailInput = true;
				} else {
					hasEmailInput = false;
				}
				if (hasEmailInput && hasPasswordInput) {
					saveButton.setEnabled(true);
				} else {
					saveButton.setEnabled(false);
				}
			}
		});
		newPasswordInput = (EditText) findViewById(R.id.new_password);
		newPasswordInput.setHint(R.string.transaction_password);
		// Masks the typed characters; the input type is plain text, so non-digits can be entered
		// and are rejected only on save.
		newPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
		newPasswordInput.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable arg0) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (s.toString() != null && !s.toString().equals("")) {
					hasPasswordInput = true;
				} else {
					hasPasswordInput = false;
				}
				if (hasEmailInput && hasPasswordInput) {
					saveButton.setEnabled(true);
				} else {
					saveButton.setEnabled(false);
				}
			}
		});
		commitPasswordInput = (EditText) findViewById(R.id.commit_new_password);
		commitPasswordInput.setVisibility(View.GONE);
		saveButton = (Button) findViewById(R.id.save);
		// Disabled until both watchers see text. The watchers above refer to saveButton before it
		// is assigned, which works because they only run on later edits.
		saveButton.setEnabled(false);
		saveButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				final String newPasswordStr = newPasswordInput.getText().toString().trim();
				// Accepts exactly six digits after trimming: "123456" passes, "12345" fails on
				// length and "12a456" fails the digit test. An empty string passes isDigitsOnly
				// but fails the length check.
				if (!TextUtils.isDigitsOnly(newPasswordStr) || 6 != newPasswordStr.length()) {
					Toast.makeText(SetVerifyEmailActivity.this, "交易密码为6位数字", Toast.LENGTH_SHORT).show();
				} else {
					
					// Kept in a field so the success callback can save and return the same
					// address.
					email = emailInput.getText().toString().trim();
					httpRequest.bindEmail(1, newPasswordStr, email);
				}
			}
		});
	}

	@Override
	public <T> void onReturnSucceedResult(int requestCode, ApiResponse<T> response) {
		if (requestCode == 1) {
			Intent intent = new Intent();
			intent.putExtra("email", email);
			// The address is saved locally and emailActivate is set to "1" only after the server
			// accepts the bind.
			PreferenceStore.putValue("email", email);
			PreferenceStore.putValue("emailActivate", "1");
			setResult(RESULT_OK, intent);
			finish();
		}
	}

	@Override
	public <T> void onReturnFailResult(int requestCode, ApiResponse<T> response) {
		if (requestCode == 1) {
			// Code 400002 leads to exitlogin; any other failure shows the server message as a
			// toast.
			if(response.getCode()==400002){
				exitlogin();
			}else{
				Toast.makeText(SetVerifyEmailActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public <T> void onReturnLoading(int requestCode) {
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.activities.remove(this);
	}
}
