/*
 * A title row with a main title, a subtitle, a small title and an optional icon. The starting
 * visibility of the subtitle and icon comes from the layout. setSubtitle and the two icon setters
 * make them visible, and no method here hides them again. setTitleAndColor takes a resolved colour
 * value, while setTextColors, setValueColor and setTextColor take colour resource ids and resolve
 * them, so mixing the two gives the wrong colour. Every setter returns this for chaining.
 */
package com.telvoto.android.ui.widget2;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvoto.android.R;

/**
 * 标题行：主标题、副标题、小标题和可选图标
 */
public class Ui2_Detalis_Title_View extends RelativeLayout {
	private TextView titleText;
	private TextView smallTitle;
	private ImageView icon;
	/**
	 * These are resource ids that fit setTextColors, and sizes in sp that fit setTextSizes.
	 */
	public static final int titleColor = R.color.title_more;
	public static final int detailsColor = R.color.details_title;
	public static final int titleSize = 20;
	public static final int subtitleSize = 18;
	private TextView subtitleText;

	public TextView getTitleLitle() {
		return smallTitle;
	}

	/**
	 * Replaces only the reference. The new TextView is not added to this layout, but later calls
	 * to setTitleAndColor write to it.
	 */
	public void setTitleLitle(TextView titleLitle) {
		this.smallTitle = titleLitle;
	}

	public Ui2_Detalis_Title_View(Context context){
		this(context,null);

	}
	public Ui2_Detalis_Title_View(Context context, AttributeSet attrs) {
		super(context,attrs);
		initViews();
	}

	private void initViews() {
		LayoutInflater.from(getContext()).inflate(R.layout.ui2_detalis_title_item, this, true);
		titleText = (TextView) findViewById(R.id.text1);
		subtitleText = (TextView) findViewById(R.id.text2);
		smallTitle = (TextView) findViewById(R.id.titleLitle);
		icon = (ImageView) findViewById(R.id.icon);
	}

	public Ui2_Detalis_Title_View setTitleAndColor(String title,int color){
		smallTitle.setText(title);
		// color is an ARGB value, not a resource id.
		smallTitle.setTextColor(color);
		return this;
	}
	public Ui2_Detalis_Title_View setTitle(String title){
		titleText.setText(title);
		return this;
	}
	//添加一个图标，并设置点击事件，点击事件为null时不设置监听
	public Ui2_Detalis_Title_View setIconBitmap(Bitmap bmp, OnClickListener onClickListener){
		icon.setVisibility(VISIBLE);
		icon.setImageBitmap(bmp);
		// A null listener leaves any earlier listener on the icon in place.
		if(onClickListener!=null) {
			icon.setOnClickListener(onClickListener);
		}
		return this;
	}
	public Ui2_Detalis_Title_View setIconResource(int resId, OnClickListener onClickListener){
		icon.setVisibility(VISIBLE);
		icon.setImageResource(resId);
		if(onClickListener!=null) {
			icon.setOnClickListener(onClickListener);
		}
		return this;
	}
	//设置子标题不能为空，为空则请使用setTitle方法
	public Ui2_Detalis_Title_View setSubtitle(String subtitle){
		subtitleText.setVisibility(View.VISIBLE);
		subtitleText.setText(subtitle);
		return this;
	}

	/**
	 * TextView.setTextSize(int) is read as sp, so one size applies to both the title and the
	 * subtitle.
	 */
	public Ui2_Detalis_Title_View setTextSize(int size){
		titleText.setTextSize(size);
		subtitleText.setTextSize(size);
		return this;
	}
	public Ui2_Detalis_Title_View setTextSizes(int titleSize,int subtitleSize){
		titleText.setTextSize(titleSize);
		subtitleText.setTextSize(subtitleSize);
		return this;
	}
	public Ui2_Detalis_Title_View setTextColors(int titleColor,int subtitleColor){
		// Each argument is looked up as a colour resource, so an invalid id makes getColor throw.
		titleText.setTextColor(getContext().getResources().getColor(titleColor));
		subtitleText.setTextColor(getContext().getResources().getColor(subtitleColor));
		return this;
	}
	/**
	 * Colours only the value (subtitle) text; color is a colour resource id.
	 */
	public Ui2_Detalis_Title_View setValueColor(int color){
		subtitleText.setTextColor(getContext().getResources().getColor(color));
		return this;
	}
	public Ui2_Detalis_Title_View setTextColor(int color){
		titleText.setTextColor(getContext().getResources().getColor(color));
		subtitleText.setTextColor(getContext().getResources().getColor(color));
		return this;
	}
}
