/*
 * Shows the result of joining a bid from values passed in as Intent extras: the amount, the
 * repayment deadline text and the pay-off date. When the "shareRed" extra is non-empty, a share
 * dialog opens at once. Its message can carry one red range, given by the "begin" and "length"
 * extras. The back key first closes the share board when ShareUtils reports it shown, and only
 * otherwise falls through to the default handling.
 */
package com.telvoto.android.ui.ui2;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telvoto.android.R;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.ShareUtils;

/**
 * 加入成功页
 * 
 */
public class Ui2_JoinBidSuccessActivity extends Ui2_BaseActivity {
	private Title_View titleView;
	private TextView joinAmountText, todayTipsText, autoQuitText;
	private Button openMyLjbButton;
	private String bidAmount, deadline, dayDeadline, payOffDate,isDayThe,shareMessage;
	String shareRed, urlMessage;
	/**
	 * Highlight range within the share message; -1 in either value means no highlight.
	 */
	private int beginIndex,highlightLength;
	
	AlertDialog shareDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.join_bid_success);
		bidAmount = getIntent().getStringExtra("bidAmount");
		deadline = getIntent().getStringExtra("deadline");
		dayDeadline = getIntent().getStringExtra("dayDeadline");
		payOffDate = getIntent().getStringExtra("payOffDate");
		isDayThe = getIntent().getStringExtra("isDayThe");
		shareRed = getIntent().getStringExtra("shareRed");
		shareMessage  = getIntent().getStringExtra("shareMsg");
		// Missing extras default to -1, which turns the highlight off.
		beginIndex = getIntent().getIntExtra("begin", -1);
		highlightLength = getIntent().getIntExtra("length", -1);
		urlMessage  = getIntent().getStringExtra("urlMsg");
		initViews();
		if(!TextUtils.isEmpty(shareRed)){
			showShareDialog();
		}
	}

	public void showShareDialog() {
		View layout =  LayoutInflater.from(this).inflate(R.layout.sharered, null);
		Button cancel = (Button) layout.findViewById(R.id.cancel);
		cancel.setOnClickListener(new JoinBidSuccessDismissListener(this));
		Button share = (Button) layout.findViewById(R.id.share);
		share.setOnClickListener(new JoinBidSuccessShareListener(this));
		TextView tipsText = (TextView) layout.findViewById(R.id.tips1);
		// Example: begin 4 with length 3 colours characters 4 to 6 (end index 7 is exclusive). The
		// range must fit inside shareMessage, or setSpan throws.
		if(beginIndex == -1 || highlightLength == -1){
			tipsText.setText(shareMessage);
		}else{
			SpannableStringBuilder style=new SpannableStringBuilder(shareMessage);
			style.setSpan(new ForegroundColorSpan(Color.RED),beginIndex,beginIndex+highlightLength,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			tipsText.setText(style);
		}
		tipsText.setTextSize(18);
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(layout);
		// show() builds and displays the dialog; the result is kept in shareDialog so the dialog
		// can be dismissed later.
		shareDialog = builder.show();
	}

	private void initViews() {
		titleView = (Title_View) findViewById(R.id.title);
		titleView.setTitleText(getString(R.string.success_bid));
		titleView.backIcon.setOnClickListener(new JoinBidSuccessFinishListener(this));

		joinAmountText = (TextView) findViewById(R.id.join_amount);
		todayTipsText = (TextView) findViewById(R.id.today_tips);
		autoQuitText = (TextView) findViewById(R.id.auto_quit);
		StringBuffer sb = new StringBuffer().append(String.format(getString(R.string.join_bid_amount), bidAmount));
		
		joinAmountText.setText(sb.toString());
		
		// Both extras must be present, because equals is called on them. Example: dayDeadline "30"
		// with isDayThe "0" uses the day-count text with deadline and dayDeadline; dayDeadline
		// "-1" or isDayThe "1" uses the plain text with deadline only.
		if(!dayDeadline.equals("-1") && !isDayThe.equals("1")){
			todayTipsText.setText(String.format(getString(R.string.repaymentingDay),deadline,dayDeadline));
		}else{
			todayTipsText.setText(String.format(getString(R.string.repaymenting),deadline));
	    }
		
		// A missing payOffDate shows up as the text "null", since Java string concatenation turns
		// null into that text.
		autoQuitText.setText(payOffDate + getResources().getString(R.string.pay_off));
		
		openMyLjbButton = (Button) findViewById(R.id.open_myljb);
		openMyLjbButton.setOnClickListener(new JoinBidSuccessMyDebtListener(this));
	}

	/**
	 * 点击返回键后执行的操作
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Consuming the event while the board is open keeps the back key from also closing the
			// activity.
			if (ShareUtils.isShareBoardShown) {
				ShareUtils.shareController.dismiss();
				result = true;
			}else{
				result = super.onKeyDown(keyCode, event);
			}
		}else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
		
	}

}
