/*
 * Row view for a debt list item. Both constructors inflate my_debt_list_item into the view itself
 * and then cache its children in fields, which the setters fill. bindData sets the ten title and
 * value texts in one call, while income, term, currency sign, icon, progress and remark are set
 * through their own methods. Most setters only change text, colour or visibility, but setMouthText
 * and setDollarText also make their view visible.
 */
package com.telvoto.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvoto.android.R;

public class MyDebt_ListItem_View extends RelativeLayout {
	/**
	 * Public so that callers can reach the child views directly; bindViews fills them all.
	 */
	public TextView debt_id;
	public TextView debt_name;
	public TextView debt_money;
	public TextView debt_income;
	public TextView title1;
	public TextView title1_content;
	public TextView title1_content_dollar;
	public TextView title2;
	public TextView title2_content;
	public TextView mouth;
	public TextView title3;
	public TextView title3_content;
	public ProgressBar progressBar;
	public ImageView icon;
	public TextView dollar;
	/**
	 * Private, so the remark can only be changed through setRemark and setRemark_layoutVisible.
	 */
	private TextView remark;
	private LinearLayout remark_layout;

	public Context context;

	public MyDebt_ListItem_View(Context context) {
		super(context);
		this.context = context;
		// Inflation must come before bindViews, since findViewById only finds the children once
		// they are attached.
		LayoutInflater.from(context).inflate(R.layout.my_debt_list_item, this,
				true);

		bindViews();
	}

	public MyDebt_ListItem_View(final Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.my_debt_list_item, this,
				true);

		bindViews();
	}

	/*
	 * 初始化布局
	 */
	public void bindViews() {
		// Each lookup depends on the id being present in my_debt_list_item; a missing id leaves
		// the field null and its setter would then fail.
		debt_id = (TextView) findViewById(R.id.debt_id);
		debt_name = (TextView) findViewById(R.id.debt_name);
		debt_money = (TextView) findViewById(R.id.debt_money);
		debt_income = (TextView) findViewById(R.id.debt_income);
		title1 = (TextView) findViewById(R.id.title1);
		title1_content = (TextView) findViewById(R.id.title1_content);
		title1_content_dollar = (TextView) findViewById(R.id.title1_content_dollar);
		title2 = (TextView) findViewById(R.id.title2);
		title2_content = (TextView) findViewById(R.id.title2_content);
		mouth = (TextView) findViewById(R.id.mouth);
		title3 = (TextView) findViewById(R.id.title3);
		title3_content = (TextView) findViewById(R.id.title3_content);
		progressBar = (ProgressBar) findViewById(R.id.textprogress_progress);
		icon = (ImageView) findViewById(R.id.icon);
		dollar = (TextView) findViewById(R.id.dollar);
		remark_layout = (LinearLayout) findViewById(R.id.remark_layout);
		remark = (TextView) findViewById(R.id.remark);
	}

	/*
	 * 填充数据
	 */
	public void bindData(String debt_id, String debt_name, String debt_money,
			String title1, String title1_content, String title1_content_dollar,
			String title2, String title2_content, String title3,
			String title3_content) {
		// Leaves debt_income, mouth, dollar, icon, progress and remark untouched, since they have
		// their own setters.
		this.debt_id.setText(debt_id);
		this.debt_name.setText(debt_name);
		this.debt_money.setText(debt_money);
		this.title1.setText(title1);
		this.title1_content.setText(title1_content);
		this.title1_content_dollar.setText(title1_content_dollar);
		this.title2.setText(title2);
		this.title2_content.setText(title2_content);
		this.title3.setText(title3);
		this.title3_content.setText(title3_content);
	}

	/**
	 * 填充融资价格颜色
	 * @param color
	 */
	public void setDebt_moneyTextColor(int color) {
		this.debt_money.setTextColor(color);
	}


	/**
	 * Replaces only the text and keeps the colour set by setDebt_moneyTextColor.
	 */
	public void setDebt_moneyText(String text) {
		this.debt_money.setText(text);
	}

	/**
	 * 填充progressBar进度信息
	 * @param progress
	 */
	public void setProgress(int progress) {
		this.progressBar.setProgress(progress);
	}

	/**
	 * 填充期限结果
	 * @param mouth
	 */
	public void setMouthText(String mouth) {
		// Forces the term view visible, so a row hidden earlier shows again once text is set.
		this.mouth.setVisibility(View.VISIBLE);
		this.mouth.setText(mouth);
	}

	/**
	 * 填充收益值中文字
	 * @param income
	 */
	public void setDebt_incomeText(String income) {
		this.debt_income.setText(income);
	}

	/**
	 * 填充收益值中颜色
	 * @param color
	 */
	public void setDebt_incomeTextColor(int color) {
		this.debt_income.setTextColor(color);
	}

	/**
	 * 设置收益值是否可见
	 * @param visible
	 */
	public void setDebt_incomeVisible(boolean visible) {
		// GONE also frees the view's space in the layout, unlike INVISIBLE.
		if (visible) {
			this.debt_income.setVisibility(View.VISIBLE);
		} else {
			this.debt_income.setVisibility(View.GONE);
		}
	}

	/**
	 * 设置图标
	 * @param visible
	 */
	public void setIconVisible(boolean visible) {
		if (visible) {
			this.icon.setVisibility(View.VISIBLE);
		} else {
			this.icon.setVisibility(View.GONE);
		}
	}

	/**
	 * 设置图标source
	 * @param resId
	 */
	public void setIconBackground(int resId) {
		// Sets the background resource, not the image source, so any image set on the ImageView is
		// drawn on top of it.
		this.icon.setBackgroundResource(resId);
	}

	/**
	 * 设置$符号是否可见
	 * @param visible
	 */
	public void setDollarVisible(boolean visible) {
		if (visible) {
			this.dollar.setVisibility(View.VISIBLE);
		} else {
			this.dollar.setVisibility(View.GONE);
		}
	}

	/**
	 * 设置$符号里的内容
	 * @param text
	 */
	public void setDollarText(String text) {
		// Making the sign visible here means setDollarVisible(false) must come after this call to
		// keep it hidden.
		this.dollar.setVisibility(View.VISIBLE);
		this.dollar.setText(text);

	}

	/**
	 * 设置备注布局是否可见
	 * @param visible
	 */
	public void setRemark_layoutVisible(boolean visible) {
		if (visible) {
			this.remark_layout.setVisibility(View.VISIBLE);
		} else {
			this.remark_layout.setVisibility(View.GONE);
		}
	}

	/**
	 *
	 * 填充备注
	 *
	 * @param remark
	 *            备注中的文字
	 */
	public void setRemark(String remark) {

		// Sets the text only; the remark block stays shown or hidden as setRemark_layoutVisible
		// last left it.
		this.remark.setText(remark);
	}



}
