/*
 * Collapsible section: a clickable title bar above a content area that callers fill with
 * addContent. expanded tracks the state, and both a tap on the title and setClick go through
 * expand or collapse, which change the title color, arrow image and content visibility together.
 */
package com.telvoto.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvoto.android.R;

public class ExtendTitleView extends LinearLayout implements View.OnClickListener {

	private TextView titleText;
	private ImageView icon;
	private LinearLayout contentLayout;
	private RelativeLayout titleLayout;
	/**
	 * Starts false, but the look changes only when expand or collapse runs, so the layout's own
	 * defaults show until one of them is called.
	 */
	private boolean expanded = false;

	public ExtendTitleView(Context context, AttributeSet attrs) {
		super(context, attrs);

		LayoutInflater.from(context).inflate(R.layout.extend_title_view, this,
				true);
		bindViews();

	}

	public ExtendTitleView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.extend_title_view, this,
				true);
		bindViews();

	}

	private void bindViews() {
		titleLayout = (RelativeLayout) findViewById(R.id.title_layout);
		titleLayout.setOnClickListener(this);
		titleText = (TextView) findViewById(R.id.title);
		icon = (ImageView) findViewById(R.id.icon);
		contentLayout = (LinearLayout) findViewById(R.id.content_layout);
	}

	public void setTitle(String title) {
		titleText.setText(title);
	}

	/**
	 * Sets the state from code and keeps expanded in step with it, so the next tap on the title
	 * toggles the right way.
	 */
	public void setClick(boolean click) {
		this.expanded = click;
		if (expanded) {
			expand();
		} else {
			collapse();
		}
	}

	public void expand() {
		titleText.setTextColor(getResources().getColor(R.color.word_red_color));
		icon.setBackgroundResource(R.drawable.arrow2);
		contentLayout.setVisibility(View.VISIBLE);
	}

	public void collapse() {
		titleText.setTextColor(getResources().getColor(R.color.word_color4));
		icon.setBackgroundResource(R.drawable.arrow1);
		contentLayout.setVisibility(View.GONE);
	}

	/**
	 * A null view is skipped instead of being added.
	 */
	public void addContent(View view) {
		if (view != null) {
			contentLayout.addView(view);
		}
	}

	public void clearContent() {
		contentLayout.removeAllViews();
	}

	@Override
	public void onClick(View view) {
		// Only title_layout is registered with this listener, so its case is the only one needed.
		switch (view.getId()) {
		case R.id.title_layout:
			if (expanded) {
				expanded = false;
				collapse();
			} else {
				expanded = true;
				expand();
			}
			break;
		}
	}
}
