/*
 * Estimates simple-interest earnings for three products side by side, for an amount entered in
 * units of ten thousand over a number of days. Two text watchers keep the calculate button enabled
 * only while both fields are non-empty. A click parses both fields into investAmount and
 * investDays, and the three compute methods then read those fields. The compute methods must
 * therefore run only after a successful parse.
 */
package com.telvoto.android.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import com.telvoto.android.R;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.ActivityStack;
import com.telvoto.android.util.MoneyFormatter;

public class ComparedEarningsActivity extends TelvoToActivity {
	private Title_View titleView;
	EditText investAmountEdit; //投資金額
	EditText investTimerEdit; //投資期間
	Button calculateButton; //計算 button
	TableLayout resultTable; //結果表格
	TextView ldBidEarningsText;
	TextView bankCurrentEarningsText;
	TextView monetaryFundEarningsText;
	/**
	 * Each flag is set by its own field's watcher, and the button follows the AND of the two.
	 */
	boolean hasAmount = false, hasTimer = false;
	String timerText;
	String amountText;
	/**
	 * Last values parsed on click. A failed parse leaves them, and the shown results, unchanged.
	 */
	double investAmount;
	double investDays;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.compared_earnings_activity);
		ActivityStack.activities.add(this);
		initViews();
	}
	private void initViews() {
		titleView = (Title_View) findViewById(R.id.title);
		titleView.setTitleText(getString(R.string.compared_earnings));
		titleView.backIcon.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		investAmountEdit = (EditText) findViewById(R.id.invest_amount_edit);
		// The watcher refers to calculateButton, which is assigned further down. It only fires on
		// later text edits, by which time initViews has finished.
		investAmountEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				hasAmount = s.length() > 0;
				calculateButton.setEnabled(hasAmount && hasTimer);
				
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		investTimerEdit = (EditText) findViewById(R.id.invest_timer_edit);
		investTimerEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				hasTimer = s.length() > 0;
				calculateButton.setEnabled(hasAmount && hasTimer);
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		calculateButton = (Button) findViewById(R.id.calculate);
		// Starts disabled because both fields start empty.
		calculateButton.setEnabled(false);
		calculateButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				amountText = investAmountEdit.getText().toString();
				timerText = investTimerEdit.getText().toString();
				// The amount is entered in units of ten thousand, so input 2 becomes 20000.
				// Text that does not parse, like ".", leaves the results as they were.
				try {
					investAmount = Double.parseDouble(amountText) * 10000;
					investDays = Double.parseDouble(timerText);
				} catch (NumberFormatException e) {
					return;
				}
					
				ldBidEarningsText.setText(computeEarningsRange());
				bankCurrentEarningsText.setText(computeBankEarnings());
				monetaryFundEarningsText.setText(computeMonetaryFundEarnings());
			}
		});
		resultTable = (TableLayout) findViewById(R.id.table_layout);
		ldBidEarningsText = (TextView) findViewById(R.id.ld_bid_earnings);
		bankCurrentEarningsText = (TextView) findViewById(R.id.bank_current_earnings);
		monetaryFundEarningsText = (TextView) findViewById(R.id.monetary_fund_earnings);
	}
	
	/** 按年化8%-13%计算收益区间，一年按360天计 */
	public String computeEarningsRange() {
		// With input 2 (20000) and 90 days: low = 20000 × 0.08 × 90 / 360 = 400 and high = 20000 ×
		// 0.13 × 90 / 360 = 650. The two are joined with a hyphen.
		double low = investAmount * 0.08 * investDays / 360;
		double high = investAmount * 0.13 * investDays / 360;
		return MoneyFormatter.formatTwoDecimals(low) + "-" + MoneyFormatter.formatTwoDecimals(high);
	}
	
	/** 按年化0.35%计算银行活期收益 */
	public String computeBankEarnings() {
		// Same formula at the bank rate: 20000 for 90 days gives 20000 × 0.0035 × 90 / 360 = 17.5.
		return MoneyFormatter.formatTwoDecimals(investAmount * 0.0035 * investDays / 360);
	}
	
	/** 按年化5%计算货币基金收益 */
	public String computeMonetaryFundEarnings() {
		// 20000 for 90 days gives 20000 × 0.05 × 90 / 360 = 250.
		return MoneyFormatter.formatTwoDecimals(investAmount * 0.05 * investDays / 360);
	}
	
	/**
	 * Removes the entry onCreate added to ActivityStack.activities.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.activities.remove(this);
	}
}
