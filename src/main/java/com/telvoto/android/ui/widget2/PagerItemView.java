/*
 * Shows one item made of a top label, a centre marker that is either a coloured point or an action
 * button, a bottom label, and lines on its left and right. The view inflates
 * R.layout.pager_item_view itself in initViews, and every setter returns this, so a caller can
 * configure an item in one chain. setCenterPoint and setButton switch the centre between its two
 * forms, so whichever of them is called last decides what shows.
 */
package com.telvoto.android.ui.widget2;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvoto.android.R;
import com.telvoto.android.ui.widget.AutoResizeTextView;

public class PagerItemView extends LinearLayout {
	
	private LinearLayout topLayout ,bottomLayout ,leftLine,rightLine;
	
	private RelativeLayout midLayout; 

	private TextView topTitleText;
	
	private TextView bottomTitleText;
	
	private TextView topContentText;
	
	private TextView bottomContentText;
	
	private TextView centerBottomText;
	
	private TextView centerTopRound;
	
	private AutoResizeTextView actionButton;
	
	public PagerItemView(Context context,AttributeSet attrs){
		super(context,attrs);
		initViews();
	}
	
	public PagerItemView(Context context){
		super(context);
		initViews();
	}
	
	public void initViews(){
		
		LayoutInflater.from(getContext()).inflate(R.layout.pager_item_view, this, true);
		
		topLayout=(LinearLayout) findViewById(R.id.topLayout);
		
		midLayout=(RelativeLayout) findViewById(R.id.midLayout);
		
		bottomLayout=(LinearLayout) findViewById(R.id.bottomLayout);
		
		leftLine=(LinearLayout) findViewById(R.id.leftLine);
		
		rightLine=(LinearLayout) findViewById(R.id.RightLine);
		
		topTitleText=(TextView) findViewById(R.id.topTitle);
		
		topContentText=(TextView) findViewById(R.id.topContext);
		
		actionButton=(AutoResizeTextView) findViewById(R.id.button);
		
		bottomTitleText=(TextView) findViewById(R.id.bottomTitle);
		
		bottomContentText=(TextView) findViewById(R.id.bottomContext);
		
		centerTopRound=(TextView) findViewById(R.id.CenterTopRound);
		
		centerBottomText=(TextView) findViewById(R.id.centerBottom);
		
	}
	
	/**
	 * color is a colour resource id, resolved through getResources, and is applied to both title
	 * and content. Empty or null content hides the content text, but non-empty content does not
	 * make it visible again, so once an earlier call has hidden it, it stays GONE.
	 */
	public PagerItemView setTopInfo(String title,String content,int color){
		topLayout.setVisibility(View.VISIBLE);
		topTitleText.setText(title);
		topTitleText.setTextColor(getResources().getColor(color));
		if(TextUtils.isEmpty(content)){
			topContentText.setVisibility(View.GONE);
		}else{
			topContentText.setText(content);
			topContentText.setTextColor(getResources().getColor(color));
		}
		return this;
	}
	
	/**
	 * Always hides the action button. A green point shows its caption only when hasCenterWord is
	 * set, and uses INVISIBLE otherwise so the caption's space is kept; a grey point removes the
	 * caption with GONE.
	 */
	public PagerItemView setCenterPoint(boolean isGreen,boolean hasCenterWord){
		actionButton.setVisibility(View.GONE);
		if(isGreen){
			if(hasCenterWord){
				centerBottomText.setVisibility(View.VISIBLE);
			}else{
				centerBottomText.setVisibility(View.INVISIBLE);
			}
			centerTopRound.setVisibility(View.VISIBLE);
			centerTopRound.setBackgroundResource(R.drawable.design_green_point);
		}else{
			centerTopRound.setVisibility(View.VISIBLE);
			centerBottomText.setVisibility(View.GONE);
			centerTopRound.setBackgroundResource(R.drawable.design_gery_point);
		}
		return this;
	}
	
	/**
	 * Inverse of setCenterPoint: the point becomes INVISIBLE, keeping its space in the layout, and
	 * the caption is removed with GONE.
	 */
	public PagerItemView setButton(String text,OnClickListener listener){
		actionButton.setVisibility(View.VISIBLE);
		centerTopRound.setVisibility(View.INVISIBLE);
		centerBottomText.setVisibility(View.GONE);
		actionButton.setText(text);
		actionButton.setOnClickListener(listener);
		return this;
	}
	
	/**
	 * Horizontal padding goes to both the left and right sides and vertical padding to top and
	 * bottom, all in pixels.
	 */
	public PagerItemView setButtonPadding(int horizontal,int vertical){
		actionButton.setPadding(horizontal, vertical, horizontal, vertical);
		return this;
	}
	
	public PagerItemView setButtonBackground(int resource){
		actionButton.setBackgroundResource(resource);
		return this;
	}
	
    /**
     * Has the same effect as setButtonBackground.
     */
    public PagerItemView setButtonBackgroundAlt(int resource){
		actionButton.setBackgroundResource(resource);
		return this;
	}
	
	public PagerItemView setButtonText(String text){
		actionButton.setText(text);
		return this;
	}
	
	/**
	 * Unlike setTopInfo, this leaves bottomLayout's visibility alone; empty content hides the
	 * content text in the same one-way manner.
	 */
	public PagerItemView setBottomInfo(String title,String content,int color){
		bottomTitleText.setText(title);
		bottomTitleText.setTextColor(getResources().getColor(color));
		if(TextUtils.isEmpty(content)){
			bottomContentText.setVisibility(View.GONE);
		}else{
			bottomContentText.setText(content);
			bottomContentText.setTextColor(getResources().getColor(color));
		}	
		return this;
	}
	
	/**
	 * INVISIBLE rather than GONE keeps the line's space, so hiding a line does not shift the rest
	 * of the item.
	 */
	public PagerItemView setLeftLine(boolean needLine,int color){
		if(needLine){
			leftLine.setBackgroundColor(getResources().getColor(color));
			leftLine.setVisibility(View.VISIBLE);
		}else{
			leftLine.setVisibility(View.INVISIBLE);
		}
		
		return this;
	}
	
	public PagerItemView setRightLine(boolean needLine, int color) {
		if(needLine){
			rightLine.setVisibility(View.VISIBLE);
			rightLine.setBackgroundColor(getResources().getColor(color));
		}else{
			rightLine.setVisibility(View.INVISIBLE);
		}
		return this;
	}
	
}
