/*
 * Shows a title and value from a BorrowUserInfoBean, hiding either one when it is empty. It
 * appends one row per entry of the bean's asset list into an inner container. setUserInfo returns
 * this so it can be chained after construction.
 */
package com.telvoto.android.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvoto.android.R;
import com.telvoto.android.bean.BorrowUserInfoBean;

public class Text_Text_Vertical_View extends LinearLayout {

	public TextView titleView;
	public TextView contentView;

	private LinearLayout container;

	public Text_Text_Vertical_View(Context context) {
		super(context);
		initViews(context);
	}

	public Text_Text_Vertical_View(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public void initViews(Context context) {
		LayoutInflater.from(context).inflate(R.layout.text_text_vertical, this,
				true);
		titleView = (TextView) findViewById(R.id.textView1);
		contentView = (TextView) findViewById(R.id.textView2);
		container = (LinearLayout) findViewById(R.id.layout);
	}

	/**
	 * Rows are only appended, never cleared, and a title or content view hidden here is not made
	 * visible again on a later call. Each call therefore builds on what the view already shows.
	 */
	public Text_Text_Vertical_View setUserInfo(BorrowUserInfoBean bean) {
		if (TextUtils.isEmpty(bean.getName())) {
			titleView.setVisibility(View.GONE);
		} else {
			titleView.setText(bean.getName());
		}
		if (TextUtils.isEmpty(bean.getValue())) {
			contentView.setVisibility(View.GONE);
		} else {
			contentView.setText(bean.getValue());
		}
		if (bean.getAssetArray() != null && bean.getAssetArray().size() > 0) {
			for (BorrowUserInfoBean subBean : bean.getAssetArray()) {
				View view = createItemView(subBean.getName(),
						subBean.getValue(), false, "");
				container.addView(view);
			}
		}
		return this;
	}

	/**
	 * Each row is inflated with a null parent, so the layout parameters on its XML root are not
	 * applied. Content text is set to gray at size 14. The status text appears only when hasStatus
	 * is true, and setUserInfo always passes false.
	 */
	private View createItemView(String title, String content, boolean hasStatus,
			String status) {
		View view = LayoutInflater.from(getContext()).inflate(
				R.layout.borrow_detail_list_item, null);
		TextView titleView = (TextView) view.findViewById(R.id.title);
		titleView.setText(title);
		TextView contentTextView = (TextView) view.findViewById(R.id.content);
		contentTextView.setText(content);
		contentTextView.setTextColor(getResources().getColor(R.color.gray));
		contentTextView.setTextSize(14);
		
		TextView statusView = (TextView) view.findViewById(R.id.vip_status);
		statusView.setTextSize(14);
		if(hasStatus){
			statusView.setText(status);
			statusView.setVisibility(View.VISIBLE);
		}else{
			statusView.setVisibility(View.GONE);
		}
		return view;
	}
}
