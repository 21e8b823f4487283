/*
 * Summary block for a loan listing, inflated from one layout. setBorrowInfo fills its views with
 * seven preformatted strings, and setTransferTexts switches two labels to transfer wording. Some
 * row containers and the two agreement texts are public, so callers can hide rows or attach click
 * handling.
 */
package com.telvoto.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvoto.android.R;

/**
 * 债权转让借款标
 */
public class TransferGroupViewBorrow extends RelativeLayout{
	private TextView borrowAmountView;//借款金额
	private TextView expectedRateView;//预期利率
	private TextView borrowPeriodView;//借款期限
	private TextView mouthOrDayView;//月或天
	/**
	 * An AutoResizeTextView, so the layout must use that class for repay_type or the cast in
	 * initViews throws ClassCastException.
	 */
	private AutoResizeTextView repayTypeView;//还款方式
	private TextView advanceRapayRateView;//提前还款
	private TextView safeTypeView;
	public LinearLayout safeTypeLayout;
	public LinearLayout expectedRateLayout;
	public LinearLayout loanPeriodLayout;
	/**标的金额*/
	private TextView  amountOfBorrowingView;
	/**截止时间*/
	private TextView loanPeriodView;
	/**购买协议、转让协议*/
	public TextView purchaseAgreementView, transferAgreementView;
	public TransferGroupViewBorrow(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.transfer_groupview_borrow, this,true);
		initViews();
	}
	
	public TransferGroupViewBorrow(Context context,AttributeSet attrs){
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.transfer_groupview_borrow, this,true);
		initViews();
	}
	
	private void initViews(){
		borrowAmountView = (TextView)findViewById(R.id.borrow_amount);
		expectedRateView = (TextView)findViewById(R.id.expected_rate);
		borrowPeriodView = (TextView)findViewById(R.id.borrow_period);
		mouthOrDayView = (TextView)findViewById(R.id.mouth_or_day);
		repayTypeView = (AutoResizeTextView)findViewById(R.id.repay_type);
		advanceRapayRateView = (TextView)findViewById(R.id.advance_rapay_rate);
		safeTypeView = (TextView)findViewById(R.id.safe_type);
		expectedRateLayout = (LinearLayout)findViewById(R.id.expected_rate_layout);
		safeTypeLayout = (LinearLayout)findViewById(R.id.safe_type_layout);
		loanPeriodLayout = (LinearLayout)findViewById(R.id.loan_period_layout);
		amountOfBorrowingView = (TextView)findViewById(R.id.amount_of_borrowing);
		loanPeriodView = (TextView)findViewById(R.id.loan_period);
		purchaseAgreementView = (TextView)findViewById(R.id.purchase_agreement);
		transferAgreementView = (TextView)findViewById(R.id.transfer_agreement);
	}
	
	/**
	 * Values are shown exactly as given, with no formatting or checks here; the caller supplies
	 * the month-or-day unit separately through mouthOrDay.
	 */
	public void setBorrowInfo(String borrowAmount,String expectedRate,
			String borrowPerio,String mouthOrDay,String repayType,
			String advanceRapayRate,String safeType){
		borrowAmountView.setText(borrowAmount);
		expectedRateView.setText(expectedRate);
		borrowPeriodView.setText(borrowPerio);
		mouthOrDayView.setText(mouthOrDay);
		repayTypeView.setText(repayType);
		advanceRapayRateView.setText(advanceRapayRate);
		safeTypeView.setText(safeType);
	}
	
	
	/**
	 * Replaces the two labels with string resources and has no reverse, so a view that has been
	 * switched keeps the transfer wording until it is inflated again.
	 */
	public void setTransferTexts(){
		amountOfBorrowingView.setText(R.string.transfer_amount);
		loanPeriodView.setText(R.string.transfer_deadline);
	
	}

}
