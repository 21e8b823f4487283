/*
 * A title with an optional help icon, shown above a value and its unit. setContent fills all four
 * parts at once; each chained setter changes one part and returns this. The child views are public
 * fields, so callers can also style them directly.
 */
package com.telvoto.android.ui.widget2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvoto.android.R;

/**
 * 标题、问号和值的
 */
public class Ui2_BigTitleValueView extends LinearLayout {
	
	public TextView titleText;
	
	public TextView titleIcon;

	public TextView valueText;

	public TextView valueUnit;

	public Ui2_BigTitleValueView(Context context) {
		super(context);
		initViews();
	}

	public Ui2_BigTitleValueView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	private void initViews() {
		LayoutInflater.from(getContext()).inflate(R.layout.ui2_big_title_value_view, this, true);
		titleText = (TextView) findViewById(R.id.title);
		titleIcon = (TextView) findViewById(R.id.title_icon);
		valueText = (TextView) findViewById(R.id.value);
		valueUnit = (TextView) findViewById(R.id.value_unit);
	}

	public void setContent(String title, boolean isVisibility, String value, String unit) {
		titleText.setText(title);
		// GONE removes the icon's space, so the title is not padded when the icon is hidden.
		if (isVisibility) {
			titleIcon.setVisibility(VISIBLE);
		} else {
			titleIcon.setVisibility(GONE);
		}
		valueText.setText(value);
		valueUnit.setText(unit);
	}
	
	/**
	 * The listener is attached only to the icon, not to the whole view.
	 */
	public Ui2_BigTitleValueView setIconClickListener(OnClickListener listener){
		titleIcon.setOnClickListener(listener);
		return this;
	}
	
	public Ui2_BigTitleValueView setValueUnit(String unit){
		valueUnit.setText(unit);
		return this;
	}
	
	public Ui2_BigTitleValueView setValue(String value){
		valueText.setText(value);
		return this;
	}
	
	public Ui2_BigTitleValueView setTitle(String title){
		titleText.setText(title);
		return this;
	}
	
	public Ui2_BigTitleValueView setIconVisible(boolean isVisible){
		if(isVisible)
			titleIcon.setVisibility(VISIBLE);
		else
			titleIcon.setVisibility(GONE);
		return this;
	}
}
