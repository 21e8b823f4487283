/*
 * Shows the quit-confirmation screen using the shared extract_cash layout. It hides the
 * cash-extraction rows, relabels the reused views with join time, join amount and interest earned,
 * and fills them from the extras sent by MyLJBDetailActivity. The pay-password input gets
 * QuitLjbTextWatcher, the commit button gets QuitLjbSuccessListener, and the find-password link
 * gets its own listener. onActivityResult only reacts to a RESULT_OK for request code 1.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.MoneyFormatter;

public class MyLJBQuitActivity extends TelvoToActivity {
	private Title_View titleView;
	private LinearLayout layout6;
	private LinearLayout extractCashText;
	private EditText payPasswordInput;
	Button commitButton;
	private String title;
	private String joinTime;
	private String joinAmount;
	private String earnings;

	private RelativeLayout extractCashTitle;
	private RelativeLayout joinTitle;

	private ImageView extractFeeInfo;

	private TextView extractCashHint;
	private TextView joinTitleContent;
	private TextView titleText1;
	private TextView joinTimeText;
	private TextView titleText2;
	private TextView amountText;
	private TextView unitText;
	private TextView deadlineText;
	private TextView lockPeriodText;
	private TextView monthOrDayText;
	private TextView extractFeeText;
	private TextView deductedAmountLabel;
	private TextView deductedAmount;
	private TextView findPasswordText;

	private LinearLayout noFeeLayout;
	private LinearLayout layout2;
	private LinearLayout expectBackLayout;
	private LinearLayout backTypeLayout;
	private LinearLayout layout5;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.extract_cash);
		// Extra keys must match the ones MyLJBDetailActivity puts. A missing extra leaves its
		// field null, and null goes straight into the text views and MoneyFormatter.
		title = getIntent().getStringExtra("title");
		joinTime = getIntent().getStringExtra("join_time");
		joinAmount = getIntent().getStringExtra("join_amount");
		earnings = getIntent().getStringExtra("earnings");
		initViews();
	}

	private void initViews() {

		titleView = (Title_View) findViewById(R.id.title);
		titleView.setTitleText(getString(R.string.commit_quit));
		titleView.backIcon.setOnClickListener(new MyLJBQuitCloseListener(this));

		// The layout serves both extraction and quitting. This screen hides the cash-extraction
		// title, no-fee block, hint and extra rows, and shows the join title block instead.
		extractCashTitle = (RelativeLayout) findViewById(R.id.extract_cash_title);
		extractCashTitle.setVisibility(View.GONE);
		joinTitle = (RelativeLayout) findViewById(R.id.join_title);	
		joinTitle.setVisibility(View.VISIBLE);
		
		noFeeLayout = (LinearLayout) findViewById(R.id.extract_cash_nofee_layout);
		noFeeLayout.setVisibility(View.GONE);
		extractCashHint = (TextView) findViewById(R.id.textView);
		extractCashHint.setVisibility(View.GONE);

		joinTitleContent = (TextView) findViewById(R.id.join_title_text_content);
		joinTitleContent.setVisibility(View.VISIBLE);
		joinTitleContent.setText(title);

		titleText1 = (TextView) findViewById(R.id.title_text1);
		titleText1.setText(getString(R.string.join_time));
		// View ids named for other data are reused here. safe_type shows the join time,
		// expected_rate the join amount, lock_period the interest earned, and mouth_or_day its
		// currency unit.
		joinTimeText = (TextView) findViewById(R.id.safe_type);
		joinTimeText.setText(joinTime);
		joinTimeText.setTextSize(18);
		titleText2 = (TextView) findViewById(R.id.title_text2);
		titleText2.setText(getString(R.string.join_amount2));
		amountText = (TextView) findViewById(R.id.expected_rate);
		// Amounts pass through MoneyFormatter.formatWithSeparator before display, while the join
		// time is shown as received.
		amountText.setText(MoneyFormatter.formatWithSeparator(joinAmount));
		amountText.setTextSize(18);
		unitText =  (TextView) findViewById(R.id.title_text2_unit);
	     unitText.setText(getString(R.string.dollar));
		deadlineText = (TextView) findViewById(R.id.deadline);
		deadlineText.setText(getString(R.string.add_gain2));
		lockPeriodText = (TextView) findViewById(R.id.lock_period);
		lockPeriodText.setText(MoneyFormatter.formatWithSeparator(earnings));
		lockPeriodText.setTextSize(16);
		monthOrDayText = (TextView) findViewById(R.id.mouth_or_day);
		monthOrDayText.setText(getString(R.string.dollar));
		
		
		
		layout2 = (LinearLayout) findViewById(R.id.layout2);
		layout2.setVisibility(View.GONE);

		extractFeeInfo = (ImageView) findViewById(R.id.extract_crash_fee_info);
		extractFeeInfo.setVisibility(View.GONE);

		// The fee row is relabeled to show the amount returned and the exit fee. Only the colour
		// of the deducted amount is set; its text is not.
		extractFeeText = (TextView) findViewById(R.id.extract_crash_fee_text);
		extractFeeText.setText(R.string.back_sum);
		deductedAmountLabel = (TextView) findViewById(R.id.deducted_amount_text);
		deductedAmountLabel.setText(R.string.exit_fee);
		deductedAmount = (TextView) findViewById(R.id.deducted_amount);
		 deductedAmount.setTextColor(getResources().getColor(R.color.title_text_color2));
		expectBackLayout = (LinearLayout) findViewById(R.id.expect_back_layout);
		expectBackLayout.setVisibility(View.VISIBLE);
		backTypeLayout = (LinearLayout) findViewById(R.id.back_type_layout);
		backTypeLayout.setVisibility(View.VISIBLE);

		payPasswordInput = (EditText) findViewById(R.id.input_pay_password);
		payPasswordInput.addTextChangedListener(new QuitLjbTextWatcher(this));

		findPasswordText = (TextView) findViewById(R.id.find_password);
		findPasswordText.setOnClickListener(new QuitLjbFindPayPasswordListener(this));

		layout5 = (LinearLayout) findViewById(R.id.layout5);
		layout5.setVisibility(View.GONE);

		layout6 = (LinearLayout) findViewById(R.id.layout6);
		layout6.setVisibility(View.GONE);

		commitButton = (Button) findViewById(R.id.commit_extract_cash);
		commitButton.setText(R.string.commit_quit);
		// The commit button starts disabled; QuitLjbTextWatcher watches the password input, which
		// is the only path shown that could enable it.
		commitButton.setEnabled(false);
		commitButton.setOnClickListener(new QuitLjbSuccessListener(this));
		extractCashText = (LinearLayout) findViewById(R.id.extract_cash_text);
		extractCashText.setVisibility(View.GONE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

		// The only branch that acts is RESULT_OK with request code 1, which shows the
		// pay-password-updated toast. Other results are ignored.
		switch (resultCode) {
		case RESULT_OK:
			if (requestCode == 1) {
				Toast.makeText(MyLJBQuitActivity.this,
						R.string.pay_password_update_ok, Toast.LENGTH_LONG)
						.show();
			}
			break;
		default:
			break;
		}
	}
}
