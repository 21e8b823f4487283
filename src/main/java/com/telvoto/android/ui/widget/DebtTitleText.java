/*
 * Title strip that inflates details_title into itself and exposes its one TextView, which setText
 * writes through to.
 */
package com.telvoto.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvoto.android.R;

public class DebtTitleText extends LinearLayout {

	public TextView titleText;

	public DebtTitleText(Context context) {
		super(context);
		bindViews();
	}

	public DebtTitleText(Context context, AttributeSet attr) {
		super(context, attr);
		bindViews();
	}

	/**
	 * Inflates here rather than in the constructors, so both constructors get the layout before
	 * the lookup.
	 */
	private void bindViews() {
		LayoutInflater.from(getContext()).inflate(R.layout.details_title, this,
				true);
		titleText = (TextView) findViewById(R.id.title);
	}

	public void setText(String text) {
		titleText.setText(text);
	}
}
