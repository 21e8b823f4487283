/*
 * Scrollable detail screen for a debt transfer, showing up to eight title/content text pairs,
 * several sections and one action button. Both constructors inflate
 * R.layout.mydebt_transfer_detail into the ScrollView and then run initViews, which caches the
 * children in public fields that callers can also reach directly. Callers fill the pairs with
 * setEightDetails or setSixteenDetails and show or hide the content and button areas with the two
 * visibility setters.
 */
package com.telvoto.android.ui.widget2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telvoto.android.R;

public class MyDebt_Transfer_detail_View extends ScrollView{

	public Button actionButton;
	
	public LinearLayout buttonLayout,contentLayout;
	
	public RelativeLayout detailLayout,moreLayout,contractLayout;
	
	public TextView title1,title2,title3,title4,title5,
	title6,title7,title8,title1Content,title2Content,
	title3Content,title4Content,title5Content,title6Content,
	title7Content,title8Content;
	
	public MyDebt_Transfer_detail_View(Context context, AttributeSet attrs) {
		super(context, attrs);
		// A ScrollView accepts only one direct child, so the inflated layout must have a single
		// root view; a second child would make addView throw IllegalStateException.
		LayoutInflater.from(context).inflate(R.layout.mydebt_transfer_detail, this, true);
		initViews();
	}

	public MyDebt_Transfer_detail_View(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.mydebt_transfer_detail, this, true);
		initViews();
	}

	/**
	 * Must run after inflation, because it searches only the children the inflate call attached; a
	 * missing id leaves its field null.
	 */
	public void initViews(){
		
		title1=(TextView) findViewById(R.id.tv_title1);
		title1Content=(TextView) findViewById(R.id.tv_title1_content);
		
		title2=(TextView) findViewById(R.id.tv_title2);
		title2Content=(TextView) findViewById(R.id.tv_title2_content);
		
		title3=(TextView) findViewById(R.id.tv_title3);
		title3Content=(TextView) findViewById(R.id.tv_title3_content);
		
		title4=(TextView) findViewById(R.id.tv_title4);
		title4Content=(TextView) findViewById(R.id.tv_title4_content);
		
		title5=(TextView) findViewById(R.id.tv_title5);
		title5Content=(TextView) findViewById(R.id.tv_title5_content);
		
		title6=(TextView) findViewById(R.id.tv_title6);
		title6Content=(TextView) findViewById(R.id.tv_title6_content);
		
		title7=(TextView) findViewById(R.id.tv_title7);
		title7Content=(TextView) findViewById(R.id.tv_title7_content);
		
		title8=(TextView) findViewById(R.id.tv_title8);
		title8Content=(TextView) findViewById(R.id.tv_title8_content);
		
		detailLayout=(RelativeLayout) findViewById(R.id.re_detail);
		moreLayout=(RelativeLayout) findViewById(R.id.re_more);
		contractLayout=(RelativeLayout) findViewById(R.id.re_hetong);
		
		contentLayout=(LinearLayout) findViewById(R.id.lay_out);
		buttonLayout=(LinearLayout) findViewById(R.id.buttonLL);
		
		actionButton=(Button) findViewById(R.id.button);
		
	}
	
	/**
	 * GONE removes the content area from layout, so the scroll range shrinks along with it.
	 */
	public void setLay_outVisible(boolean isVisible){
		if(isVisible){
			contentLayout.setVisibility(VISIBLE);
		}else{
			contentLayout.setVisibility(GONE);
		}
	}
	
	public void setButtonLLVisible(boolean isVisible){
		if(isVisible){
			buttonLayout.setVisibility(VISIBLE);
		}else{
			buttonLayout.setVisibility(GONE);
		}
	}
	
	/**
	 * Despite taking eight strings it fills only pairs one to four; pairs five to eight keep
	 * whatever text they already had, including text from an earlier setSixteenDetails call.
	 */
	public void setEightDetails(String text1,String text1content,String text2,String text2content,String text3,String text3content,String text4,String text4content){
		
		title1.setText(text1);
		title1Content.setText(text1content);
		
		title2.setText(text2);
		title2Content.setText(text2content);
		
		title3.setText(text3);
		title3Content.setText(text3content);
		
		title4.setText(text4);
		title4Content.setText(text4content);
	}
	
	/**
	 * Fills all eight pairs in order, each title followed by its content: argument 2n-1 goes to
	 * titleN and argument 2n to titleNContent.
	 */
	public void setSixteenDetails(String text1,String text1content,String text2,String text2content,String text3,String text3content,String text4,String text4content,
			String text5,String text5content,String text6,String text6content,String text7,String text7content,String text8,String text8content){
		title1.setText(text1);
		title1Content.setText(text1content);
		
		title2.setText(text2);
		title2Content.setText(text2content);
		
		title3.setText(text3);
		title3Content.setText(text3content);
		
		title4.setText(text4);
		title4Content.setText(text4content);
		
		title5.setText(text5);
		title5Content.setText(text5content);
		
		title6.setText(text6);
		title6Content.setText(text6content);
		
		title7.setText(text7);
		title7Content.setText(text7content);
		
		title8.setText(text8);
		title8Content.setText(text8content);
	}
	
	
}
