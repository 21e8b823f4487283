/*
 * Detail card for an ljb holding: four title/content text pairs above a group of sections and line
 * layouts. Both constructors inflate R.layout.my_ljb_detail_view into this LinearLayout and then
 * call initViews, which stores the children in public fields. setDetails fills the text pairs, and
 * setRelativeVisibility shows or hides one section together with its line.
 */
package com.telvoto.android.ui.widget2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvoto.android.R;

public class My_Ljb_Detail_View extends LinearLayout{

	public TextView title1,title2,title3,title4,title1_content,title2_content,title3_content,
	title4_content,contractText;
	
	public RelativeLayout layoutContainer,mainRelativeLayout,line5Layout,billLayout,debtLayout;
	
	public LinearLayout lineLayout1,lineLayout2,lineLayout3,lineLayout4;

	public My_Ljb_Detail_View(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Inflation has to come before initViews, since the lookups search only the children this
		// call attaches.
		LayoutInflater.from(context).inflate(R.layout.my_ljb_detail_view, this, true);
		initViews();
	}
	
	public My_Ljb_Detail_View(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.my_ljb_detail_view, this, true);
		initViews();
	}
	
	public void initViews(){
		
		title1=(TextView) findViewById(R.id.title1);
		title1_content=(TextView) findViewById(R.id.title1_content);
		
		title2=(TextView) findViewById(R.id.title2);
		title2_content=(TextView) findViewById(R.id.title2_content);
		
		title3=(TextView) findViewById(R.id.title3);
		title3_content=(TextView) findViewById(R.id.title3_content);
		
		title4=(TextView) findViewById(R.id.title4);
		title4_content=(TextView) findViewById(R.id.title4_content);
		
		layoutContainer=(RelativeLayout) findViewById(R.id.layout_);
		contractText=(TextView) findViewById(R.id.hetong);
		
		lineLayout1=(LinearLayout) findViewById(R.id.view1);
		lineLayout2=(LinearLayout) findViewById(R.id.view2);
		lineLayout3=(LinearLayout) findViewById(R.id.view3);
		lineLayout4=(LinearLayout) findViewById(R.id.view4);
		
		mainRelativeLayout=(RelativeLayout) findViewById(R.id.relativeLayout);
		line5Layout=(RelativeLayout) findViewById(R.id.line5);
		
		billLayout=(RelativeLayout) findViewById(R.id.layout_bill);
		debtLayout=(RelativeLayout) findViewById(R.id.layout_debt);
		
	}
	
	/**
	 * Arguments run title then content for each pair, so the eight strings fill four rows from top
	 * to bottom.
	 */
	public void setDetails(String title1Text , String title1_contentText,String title2Text,String title2_contentText,String title3Text,String title3_contentText,String title4Text,String title4_contentText){
		title1.setText(title1Text);
		title1_content.setText(title1_contentText);
		
		title2.setText(title2Text);
		title2_content.setText(title2_contentText);
		
		title3.setText(title3Text);
		title3_content.setText(title3_contentText);
		
		title4.setText(title4Text);
		title4_content.setText(title4_contentText);
	}
	
	/**
	 * mainRelativeLayout and line5Layout always change together, so the line never shows without
	 * its section; GONE also releases the space of both.
	 */
	public void setRelativeVisibility(boolean isVisible){
		if(isVisible){
			mainRelativeLayout.setVisibility(View.VISIBLE);
			line5Layout.setVisibility(View.VISIBLE);
		}else{
			mainRelativeLayout.setVisibility(View.GONE);
			line5Layout.setVisibility(View.GONE);
		}
	}
	
}
