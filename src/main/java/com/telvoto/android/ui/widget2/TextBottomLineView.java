/*
 * A title with an underline that works as a two-state tab. highlight gives the text and the line
 * the same colour and shows the line. dim greys the text and hides the line, and setTitle chains.
 */
package com.telvoto.android.ui.widget2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvoto.android.R;

public class TextBottomLineView extends LinearLayout{
	private TextView titleText;
	private LinearLayout bottomLine;
	public TextBottomLineView(Context context) {
		super(context);
		initViews();
	}

	public TextBottomLineView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}
	
	public void initViews(){
		LayoutInflater.from(getContext()).inflate(R.layout.text_bottom_line_view, this, true);
		titleText = (TextView) findViewById(R.id.text);
		bottomLine = (LinearLayout) findViewById(R.id.line);
	}
	
	public TextBottomLineView setTitle(String title){
		titleText.setText(title);
		return this;
	}
	
	public void highlight(){
		titleText.setTextColor(getResources().getColor(R.color.title_more));
		bottomLine.setBackgroundColor(getResources().getColor(R.color.title_more));
		bottomLine.setVisibility(VISIBLE);
	}
	
	public void dim(){
		titleText.setTextColor(getResources().getColor(R.color.new_background2));
		// INVISIBLE keeps the line's space, so the title does not move between the two states.
		bottomLine.setVisibility(INVISIBLE);
	}

}
