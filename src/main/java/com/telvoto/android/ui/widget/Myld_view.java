/*
 * Shows an account dashboard of balances, debt and ljb totals, a count in myRed and action
 * buttons, inflated from myld_view into this RelativeLayout. Both constructors inflate and then
 * call initViews. initViews looks up every child, colors the tail of the extract-cash checking
 * notice, and gives each tappable section a listener object built with this view. Callers push
 * preformatted strings through setBalanceTexts, setDebtTexts, setLjbTexts and setMy_red, and
 * switch extract-cash and account-manage state with the visibility setters. Profile strings such
 * as phone and email are public fields with getters and setters, and no child view in this class
 * is bound to them.
 */
package com.telvoto.android.ui.widget;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telvoto.android.R;

public class Myld_view extends RelativeLayout {
	public String phone;
	public String encryptPhone;
	public String email;
	public String emailActivate;
	public String realName;
	public String userName;

	public AutoResizeTextView gainMoney;
	public AutoResizeTextView balance;
	public AutoResizeTextView rebateBalance;
	public AutoResizeTextView freezeBalance;
	public AutoResizeTextView totalSum;
	public AutoResizeTextView usableSum;
	public AutoResizeTextView receiveSum;
	public AutoResizeTextView debtAmount;
	public AutoResizeTextView debtProfitRate;
	public AutoResizeTextView debtHasNumbers;
	public AutoResizeTextView totalInvest;
	public AutoResizeTextView ljbProfitRate;
	public AutoResizeTextView totalEarnings;
	public AutoResizeTextView myRed;

	public TextView extractCashChecking;

	public Button extractCash;
	public Button recharge;
	private ScrollView scrollView;
	
	private TextView balanceDollar;
	private TextView usableSumDollar;
	private TextView rebateBalanceDollar;
	private TextView receiveSumDollar;
	private TextView totalSumDollar;
	
	private AccountManager_Item_View accountManage;
	private RelativeLayout gainLayout;
	private LinearLayout myDebtLayout;
	private TextView billView;
	private LinearLayout myLjbLayout;
	private AlertDialog alertDialog;
	private TextView myRedText;
	
	Context context;
	public Myld_view(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		// The true flag attaches the layout as children of this view, which initViews needs; it
		// must run after this line for findViewById to find anything.
		LayoutInflater.from(context).inflate(R.layout.myld_view, this, true);
		initViews();
	}

	public Myld_view(Context context) {
		super(context);
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.myld_view, this, true);
		initViews();
	}

	/**
	 * GONE removes the account-manage row from layout instead of leaving a blank space.
	 */
	public void setVaccount_manageVis(boolean visible){
		if(visible){
			accountManage.setVisibility(View.VISIBLE);
		}else{
			accountManage.setVisibility(View.GONE);
		}
	}
	

	/**
	 * Each id must exist in myld_view with the type it is cast to, or the cast throws
	 * ClassCastException or a later setter call throws NullPointerException.
	 */
	public void initViews() {
		scrollView=(ScrollView) findViewById(R.id.scrollView);
		gainMoney = (AutoResizeTextView) findViewById(R.id.gain_money);
		balance = (AutoResizeTextView) findViewById(R.id.balance);
		balanceDollar = (TextView) findViewById(R.id.balance_dollar);
		usableSum = (AutoResizeTextView) findViewById(R.id.usableSum);
		usableSumDollar = (TextView) findViewById(R.id.usableSum_dollar);
		
		rebateBalance = (AutoResizeTextView) findViewById(R.id.rebate_balance);
		rebateBalanceDollar = (TextView) findViewById(R.id.rebate_balance_dollar);
		
		receiveSum = (AutoResizeTextView) findViewById(R.id.receive_sum);
		myRed = (AutoResizeTextView) findViewById(R.id.my_red);
		receiveSumDollar = (TextView) findViewById(R.id.receive_sum_dollar);
		
		totalSum = (AutoResizeTextView) findViewById(R.id.totalSum);
		totalSumDollar = (TextView) findViewById(R.id.totalSum_dollar);
		
		freezeBalance = (AutoResizeTextView) findViewById(R.id.freeze_balance);

		debtProfitRate = (AutoResizeTextView) findViewById(R.id.debt_profitRate);
		debtHasNumbers = (AutoResizeTextView) findViewById(R.id.debt_hasNumbers);
		debtAmount = (AutoResizeTextView) findViewById(R.id.debt_amount);

		ljbProfitRate = (AutoResizeTextView) findViewById(R.id.ljb_profitRate);
		totalEarnings = (AutoResizeTextView) findViewById(R.id.totalEarnings);
		totalInvest = (AutoResizeTextView) findViewById(R.id.totalInvest);

		myRedText = (TextView) findViewById(R.id.my_red_text);
		myRedText.setOnClickListener(new MyRedTextClickListener(this));
		accountManage = (AccountManager_Item_View) findViewById(R.id.account_manage);
		accountManage.setLineVisible(false);
		accountManage.setTitleText(getResources().getString(R.string.account_manager));
		accountManage.setArrowsVisible(true);
		accountManage.setOnClickListener(new AccountManageClickListener(this));

		gainLayout = (RelativeLayout) findViewById(R.id.gain);
		gainLayout.setOnClickListener(new GainClickListener(this));
		myDebtLayout = (LinearLayout) findViewById(R.id.my_debt_layout);
		myDebtLayout.setOnClickListener(new MyDebtLayoutClickListener(this));
		myLjbLayout = (LinearLayout) findViewById(R.id.my_ljb_layout);
		myLjbLayout.setOnClickListener(new MyLjbLayoutClickListener(this));
		
		extractCash = (Button) findViewById(R.id.extract_cash);
		extractCash.setOnClickListener(new ExtractCashClickListener(this));
		
		recharge = (Button) findViewById(R.id.recharge);
		
		billView = (TextView) findViewById(R.id.bill);
		billView.setOnClickListener(new BillClickListener(this));
		
		extractCashChecking = (TextView) findViewById(R.id.extract_cash_checking);
		
		
		// Colors the last four characters of the notice blue, so a 10-character text colors
		// indexes 6 to 9. The text from the layout must be at least four characters long, or the
		// start index goes negative and setSpan throws.
		SpannableString spannableString=new SpannableString(extractCashChecking.getText().toString());
		spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.word_blue_color3)), extractCashChecking.getText().toString().length()-4, extractCashChecking.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		extractCashChecking.setText(spannableString);


	}

	public void setExtract_cash_checkingVisible(boolean visible) {
		if(visible){
			extractCashChecking.setVisibility(View.VISIBLE);
		}else{
			extractCashChecking.setVisibility(View.GONE);
		}
	}
	
	/**
	 * The flag sets the enabled state, text color and bordered background together, so the button
	 * only looks active when it can be tapped.
	 */
	@SuppressLint("NewApi") public void setExtract_cashClickable(boolean visible) {
		if(visible){
			extractCash.setEnabled(true);
			extractCash.setTextColor(getResources().getColor(R.color.button_background_color2));
			extractCash.setBackgroundDrawable(getResources().getDrawable(R.drawable.edge_white));
		}else{
			extractCash.setEnabled(false);
			extractCash.setTextColor(getResources().getColor(R.color.word_color3));
			extractCash.setBackgroundDrawable(getResources().getDrawable(R.drawable.edge_grey));
		}
	}
	
	public void setAccountContent(String text) {
		accountManage.setContentText(text);
	}

	/**
	 * Each argument is shown exactly as given, and amounts and their unit labels go to separate
	 * views, so callers pass the number and the unit apart.
	 */
	public void setBalanceTexts(String gainMoney, String balance, String balanceDollar,
			String usableSum, String usableDollar,String rebateBalance, String rebateBalanceDollar, String receiveSum, String rSDollar,
			String totalSum, String totalSumDollar, String freezeBalance) {
		this.gainMoney.setText(gainMoney );
		this.balance.setText(balance );
		this.balanceDollar.setText(balanceDollar );
		this.usableSum.setText(usableSum );
		this.usableSumDollar.setText(usableDollar );
		
		this.rebateBalance.setText(rebateBalance);
		this.rebateBalanceDollar.setText(rebateBalanceDollar);
		
		this.receiveSum.setText(receiveSum );
		this.receiveSumDollar.setText(rSDollar );
		this.totalSum.setText(totalSum );
		this.totalSumDollar.setText(totalSumDollar );
		this.freezeBalance.setText(freezeBalance );
	}

	public void setDebtTexts(String debtProfitRate, String debtHasNumbers,
			String debtAmount) {
		this.debtProfitRate.setText(debtProfitRate );
		this.debtHasNumbers.setText(debtHasNumbers );
		this.debtAmount.setText(debtAmount );
	}

	public void setLjbTexts(String totalInvest, String ljbProfitRate, String totalEarnings) {
		this.totalInvest.setText(totalInvest );
		this.ljbProfitRate.setText(ljbProfitRate );
		this.totalEarnings.setText(totalEarnings );
	}

	public void setMy_red(String n){
		myRed.setText(n);
	}
	
	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
	
	public String getEncryptPhone() {
		return encryptPhone;
	}

	public void setEncryptPhone(String encryptPhone) {
		this.encryptPhone = encryptPhone;
	}
	

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getEmailActivate() {
		return emailActivate;
	}

	public void setEmailActivate(String emailActivate) {
		this.emailActivate = emailActivate;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public ScrollView getScrollView() {
		return scrollView;
	}

	/**
	 * This replaces only the stored reference; the ScrollView inside the inflated layout is not
	 * changed.
	 */
	public void setScrollView(ScrollView scrollView) {
		this.scrollView = scrollView;
	}

}
