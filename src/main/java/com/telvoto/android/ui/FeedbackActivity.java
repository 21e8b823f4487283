/*
 * Collects a feedback text with a QQ contact and a phone number and sends them through
 * VersionRequest.submitFeedback with request code 1. The phone field is prefilled with a masked
 * copy of DateUtils.getPhone(), while phoneNumber keeps the unmasked value that is actually
 * submitted. Several listener classes receive this activity, and phoneEdit and phoneNumber are
 * package-visible so that they can reach them. The submit button stays disabled while a request is
 * pending. It comes back on failure, and a success closes the screen.
 */
package com.telvoto.android.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.api.VersionRequest;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.ActivityStack;
import com.telvoto.android.util.DateUtils;
import com.telvoto.android.util.StringUtils;

public class FeedbackActivity extends TelvoToActivity implements ResultCallback {
	private EditText contentEdit;
	private EditText qqEdit;
	EditText phoneEdit;
	private ImageView qqServiceIcon;
	private Button submitButton;
	private Title_View titleView;

	/**
	 * This value is what submitFeedback sends, not the text of phoneEdit, which shows the masked
	 * form.
	 */
	String phoneNumber = "";// 手机号码
	boolean phoneEnabled = true;
	boolean qqEnabled = false;

	private VersionRequest feedbackRequest;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback);
		ActivityStack.activities.add(this);
		initViews(); // 初始化界面
		feedbackRequest = new VersionRequest(this);
		feedbackRequest.setCallback((ResultCallback) this);
	}

	// 初始化界面
	public void initViews() {
		// 投诉内容
		contentEdit = (EditText) findViewById(R.id.LaBiFeedBack_Content);
		// QQ
		qqEdit = (EditText) findViewById(R.id.LaBiFeedBack_Content_qq);
		// 手机号码
		phoneEdit = (EditText) findViewById(R.id.LaBiFeedBack_Content_phone);

		// Masks characters 3 to 6 of the number; for example, "13812345678" is shown as
		// "138****5678". The number must be at least 7 characters long, or substring throws.
		// replace swaps every occurrence of that four-character run, not only the one at index 3.
		if (StringUtils.isNotEmpty(DateUtils.getPhone())) {
			phoneNumber = DateUtils.getPhone();
			phoneEdit.setText(phoneNumber.replace(phoneNumber.substring(3, 7), "****"));
		}
		// Both listeners receive the activity itself, so that they can work on its package-visible
		// phone fields.
		phoneEdit.setOnFocusChangeListener(new FeedbackPhoneFocusListener(this));
		phoneEdit.addTextChangedListener(new FeedbackPhoneWatcher(this));
		// 标题
		titleView = (Title_View) findViewById(R.id.title);
		titleView.backIcon.setOnClickListener(new FeedbackFinishListener(this));
		titleView.setTitleText(getResources().getString(R.string.Feedback));
		// 投诉button
		submitButton = (Button) findViewById(R.id.LaBiFeedback_Button);
		submitButton.setOnClickListener(new FeedbackSubmitListener(this));
		// 点击此处和客服交流
		qqServiceIcon = (ImageView) findViewById(R.id.qq_service);
		qqServiceIcon.setOnClickListener(new FeedbackQqServiceListener(this));
	}

	public void submitFeedback() {
		String content = contentEdit.getText().toString();
		String phone = this.phoneNumber;
		String qq = qqEdit.getText().toString();
		// Validation order: content is required first, then at least one of QQ or phone. Because
		// phone comes from phoneNumber, a prefilled number satisfies the second check even when
		// the QQ field is empty.
		if (TextUtils.isEmpty(content)) {
			Toast.makeText(this, R.string.please_input_content, Toast.LENGTH_LONG).show();
		} else if (TextUtils.isEmpty(qq) && TextUtils.isEmpty(phone)) {
			Toast.makeText(this, R.string.please_input_phone_qq, Toast.LENGTH_LONG).show();
		} else {
			// The button is disabled and greyed before sending so that a second tap cannot submit
			// twice; onReturnFailResult restores it.
			submitButton.setEnabled(false);
			submitButton.setBackgroundColor(getResources().getColor(R.color.word_color3));
			feedbackRequest.submitFeedback(1, phone, qq, content);
		}
	}

	@Override
	public <T> void onReturnSucceedResult(int requestCode, ApiResponse<T> response) {
		if (requestCode == 1) {
			Toast.makeText(this, R.string.post_ok, Toast.LENGTH_LONG).show();
			finish();
		}
	}

	@Override
	public <T> void onReturnFailResult(int requestCode, ApiResponse<T> response) {
		if (requestCode == 1) {
			// The original colour and enabled state are restored on any failure, including the
			// token case, so the user can resubmit.
			submitButton.setEnabled(true);
			submitButton.setBackgroundColor(getResources().getColor(R.color.button_background_color2));
			if (response.getCode() == 400002) {
				// Code 400002 goes to handleInvalidToken instead of showing the generic failure
				// toast.
				handleInvalidToken();
			} else {
				Toast.makeText(this, R.string.post_wrong, Toast.LENGTH_LONG).show();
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
