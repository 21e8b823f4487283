/*
 * Combines a RoundView progress ring, an image behind it and two text lines, all inflated from
 * R.layout.roundprogress_small. setRate forwards the rate to the ring and sizes its arc from the
 * image's current height. A global-layout listener, registered on the image in the constructor, is
 * handed this view.
 */
package com.telvoto.android.ui.widget2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvoto.android.R;

public class RoundProgressSmallView extends FrameLayout {

	RoundView roundView;
	ImageView roundImage;
	private TextView titleText;
	private TextView contentText;

	public RoundProgressSmallView( Context context) {
		this(context, null);
	}

	public RoundProgressSmallView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
        LayoutInflater.from( context).inflate(R.layout.roundprogress_small, this, true);

		titleText = (TextView) findViewById(R.id.text1);
		contentText = (TextView) findViewById(R.id.text2);
		roundImage = (ImageView) findViewById(R.id.roundimage);
		roundView = (RoundView) findViewById(R.id.roundView);
        // Registered only after all four lookups, so the listener is handed a view whose fields
        // are already set.
        roundImage.getViewTreeObserver().addOnGlobalLayoutListener(new RoundProgressLayoutListener(this));
	}
	
	/**
	 * Takes a colour value, not a resource id, unlike the setters here that resolve ids through
	 * getResources.
	 */
	public void setTextColor(int color){
		titleText.setTextColor(color);
		contentText.setTextColor(color);
	}
	
	public void setRoundImageBackground(int resId){
		roundImage.setImageDrawable(getResources().getDrawable(resId));
	}

	public void setOnClick(OnClickListener onClickListener){
		roundView.setOnClickListener(onClickListener);
	}
	
	public void setTexts(String title, String content){
		titleText.setText(title);
		// Only null hides the content line; an empty string still leaves it visible.
		if(content == null){
			contentText.setVisibility(View.GONE);
		}else{
			contentText.setVisibility(View.VISIBLE);
			contentText.setText(content);
		}
	}
	
	public void setRate(int rate){
		roundView.setRate(rate);
		int[] location = new int[2];
		roundImage.getLocationOnScreen(location);
		int height = roundImage.getHeight();
		roundView.setBackCirle(getResources().getColor(R.color.edge_gray_text2));
		// Uses the image's height at call time, which is 0 before layout; the value 4 is passed
		// unchanged to layoutArc.
		roundView.layoutArc(height, 4);
	}
}
