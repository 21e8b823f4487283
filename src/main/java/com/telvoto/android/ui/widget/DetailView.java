/*
 * One labelled value row (title, value and optional unit) inflated from transfer_details_view,
 * filled either from separate strings or from a DetailsBean.
 */
package com.telvoto.android.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvoto.android.R;
import com.telvoto.android.bean.DetailsBean;

public class DetailView extends RelativeLayout {
	public TextView titleText, unitText;
	public AutoResizeTextView valueText;

	public DetailView(Context context, AttributeSet attr) {
		super(context, attr);
		bindViews();

	}

	public DetailView(Context context) {
		super(context);
		bindViews();

	}

	private void bindViews() {
		LayoutInflater.from(getContext()).inflate(
				R.layout.transfer_details_view, this, true);
		titleText = (TextView) findViewById(R.id.title);
		valueText = (AutoResizeTextView) findViewById(R.id.value);
		unitText = (TextView) findViewById(R.id.unit);

	}

	/**
	 * color is a color resource id, not a color value.
	 */
	public void setDetail(String title, String value, String unit, int color) {
		titleText.setText(title);
		valueText.setText(value);

		// A null or empty unit hides the unit view; otherwise it is set and shown again, so a row
		// reused with a unit shows it once more.
		if (TextUtils.isEmpty(unit)) {
			unitText.setVisibility(GONE);
		} else {
			unitText.setText(unit);
			unitText.setVisibility(VISIBLE);
		}
		// Zero or a negative id leaves the value's current color unchanged.
		if (color > 0) {
			valueText.setTextColor(getResources().getColor(color));

		}
	}

	/**
	 * Passes the bean's four getters straight to setDetail.
	 */
	public void setDetailFromBean(DetailsBean detailsBean) {
		setDetail(detailsBean.getTitle(), detailsBean.getValue(),
				detailsBean.getUnit(), detailsBean.getColor());
	}
}
