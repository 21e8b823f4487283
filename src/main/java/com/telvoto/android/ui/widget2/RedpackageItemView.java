/*
 * Renders one red-packet entry. The constructors inflate R.layout.ui2_redpackage_list_item into
 * this AbsoluteLayout and cache its children. bindPacket then copies a RedPacket's selection
 * state, amount, name, end date, deduction rate and an expiry warning onto those children, and
 * returns this for chaining. Each branch sets visibility explicitly, so the same view can be
 * rebound to another packet.
 */
package com.telvoto.android.ui.widget2;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvoto.android.R;
import com.telvoto.android.bean.RedPacket;
import com.telvoto.android.util.DateUtils;
import com.telvoto.android.util.MoneyFormatter;

public class RedpackageItemView extends AbsoluteLayout {

	LinearLayout backgroundLayout;
	LinearLayout messageLayout;

	TextView amountText;
	TextView titleText;
	TextView timeText;
	TextView deductibleText;
	TextView validDayText;
	ImageView selectIcon;

	private void initViews() {
		backgroundLayout = (LinearLayout) findViewById(R.id.background);
		messageLayout = (LinearLayout) findViewById(R.id.message_rl1);
		amountText = (TextView) findViewById(R.id.amount);
		titleText = (TextView) findViewById(R.id.title);
		timeText = (TextView) findViewById(R.id.time);
		deductibleText = (TextView) findViewById(R.id.red_deductible);
		validDayText = (TextView) findViewById(R.id.validDay);
		selectIcon = (ImageView) findViewById(R.id.selecticon);
	}

	/**
	 * Delegates with null attributes, so both constructors inflate the layout before initViews
	 * looks up the children.
	 */
	public RedpackageItemView(Context context) {
		this(context, null);
	}
	
	public RedpackageItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.ui2_redpackage_list_item, this, true);
		initViews();
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public RedpackageItemView bindPacket(RedPacket packet) {
		// INVISIBLE rather than GONE, so selecting or deselecting an entry does not change its
		// size.
		if (packet.isSelect()) {
			backgroundLayout.setVisibility(View.VISIBLE);
			selectIcon.setVisibility(View.VISIBLE);
		} else {
			backgroundLayout.setVisibility(View.INVISIBLE);
			selectIcon.setVisibility(View.INVISIBLE);
		}
		
		amountText.setText(packet.getCanReward() + getContext().getString(R.string.dollar));
		titleText.setText((packet.getRewardName()));
		// endTime is a string of epoch milliseconds; Long.parseLong throws NumberFormatException
		// if it is null or not a decimal number.
		timeText.setText(DateUtils.formatDate(Long.parseLong(packet.getEndTime())));
		deductibleText.setText(getContext().getString(R.string.deductible)
				+ MoneyFormatter.formatInteger(packet.getRewardRate()) + "%"); 
		
		// Shows the warning when fewer than 86,400,000 ms (one day) remain. An already expired
		// packet gives a negative difference and is warned too. Example: with 3,600,000 ms left
		// the difference is below the threshold, so the warning appears.
		if (Long.parseLong(packet.getEndTime()) - System.currentTimeMillis() < 24 * 60 * 60 * 1000) {
			validDayText.setVisibility(View.VISIBLE);
			validDayText.setText(getContext().getString(R.string.timeoveratonce));
		} else {
			validDayText.setVisibility(View.INVISIBLE);
		}
		
		return this;
	}
}
