/*
 * Shows one entry of an asset report. bindData copies a bean into the title, an optional subtitle,
 * the amount, an optional date and a left stripe. It picks colours from the bean's status and
 * colorType strings and sets or clears a click listener for app links. Every branch writes both of
 * its states, so a reused row keeps nothing from an earlier bind. It returns this for chaining.
 */
package com.telvoto.android.ui.widget2;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvoto.android.R;
import com.telvoto.android.bean.AssertReportItemBean;
import com.telvoto.android.ui.widget.AutoResizeTextView;

import java.util.HashMap;

public class Ui2_AssertReportItemView extends LinearLayout {

	private AutoResizeTextView titleText;
	private AutoResizeTextView subtitleText;
	private TextView dateText;
	private AutoResizeTextView valueText;
	private LinearLayout leftLine;
	private TextView yearText;

	public Ui2_AssertReportItemView(Context context) {
		super(context);
		initViews();
	}

	public Ui2_AssertReportItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	private void initViews() {
		LayoutInflater.from(getContext()).inflate(R.layout.ui2_view_assert_report, this, true);
		
		leftLine = (LinearLayout) findViewById(R.id.leftLine);
		yearText = (TextView) findViewById(R.id.year);
		dateText = (TextView) findViewById(R.id.date);
		subtitleText = (AutoResizeTextView) findViewById(R.id.subtitle);
		titleText = (AutoResizeTextView) findViewById(R.id.title);
		valueText = (AutoResizeTextView) findViewById(R.id.value);
		
	}

	public Ui2_AssertReportItemView bindData(final AssertReportItemBean data) {

		titleText.setText(data.getTitle());
		
		// isEmpty treats null and "" the same way, so either one hides the subtitle and removes
		// its space.
		if (TextUtils.isEmpty(data.getSubTitle())) {
			subtitleText.setVisibility(View.GONE);
		} else {
			subtitleText.setText(data.getSubTitle());
			subtitleText.setVisibility(View.VISIBLE);
		}

		valueText.setText(data.getShowAmount());
		// Putting the literal first handles a null status. "1" gives the grey title, stripe and
		// date badge; any other value, null included, gives the black and green style.
		if ( "1".equals(data.getStatus())) {
			titleText.setTextColor(getResources().getColor(R.color.word_color3));
			leftLine.setBackgroundColor(getResources().getColor(R.color.line_color7));
			dateText.setBackgroundResource(R.drawable.edge_grey_helf_round);
			dateText.setTextColor(getResources().getColor(R.color.word_color3));

		} else {
			titleText.setTextColor(getResources().getColor(R.color.word_black_color));
			leftLine.setBackgroundColor(getResources().getColor(R.color.progress_color));
			dateText.setBackgroundResource(R.drawable.edge_green_helf_round);
			dateText.setTextColor(getResources().getColor(R.color.green_title));

		}
		
		// colorType "1", then "2", then any other value, null included, each map to their own
		// amount colour.
		if ("1".equals(data.getColorType())) {
			valueText.setTextColor(getResources().getColor(R.color.title_more));
		} else if ("2".equals(data.getColorType())) {
			valueText.setTextColor(getResources().getColor(R.color.CDE4E2D));
		} else {
			valueText.setTextColor(getResources().getColor(R.color.C24B16F));
		}
		if (data.isShowDate()) {  //月份
			dateText.setText(data.getDate());
			dateText.setVisibility(View.VISIBLE);
		} else {
			dateText.setVisibility(View.GONE);
		}
		
		// The listener is cleared when there is no URL, so a reused row does not keep an earlier
		// row's click target.
		if (!TextUtils.isEmpty(data.getUrl())) {
			setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!data.getUrl().startsWith("http") &&data.getUrl().contains("telvoto://")) {
						String[] arr=  data.getUrl().split("://");
						com.telvoto.android.ui.ui2.DeepLinkRouter.openLink(getContext(), data.getUrl());
					}
				}
			});
		} else {
			setOnClickListener(null);
		}

		return this;
	}
}
