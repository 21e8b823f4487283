/*
 * Compound layout that inflates a transfer info layout into itself and exposes its four text views
 * as public fields. Both constructors inflate and then look the views up, so the fields are set
 * before any setter runs. setInfo fills three of the texts, while the check-original-borrow text
 * is only shown or hidden.
 */
package com.telvoto.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvoto.android.R;

public class TransferGroupViewInfo extends RelativeLayout {
	public TextView guarantorText;
	public TextView detailText;
	public TextView checkOriBorrowText;
	public AutoResizeTextView borrowInfoText;

	public TransferGroupViewInfo(Context context) {
		super(context);
		// Attaching to this with true makes the inflated views children of this layout, so
		// findViewById in initViews finds them.
		LayoutInflater.from(context).inflate(R.layout.transfer_groupview_info,
				this, true);
		initViews();
	}

	public TransferGroupViewInfo(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.transfer_groupview_info,
				this, true);
		initViews();
	}

	private void initViews() {
		guarantorText = (TextView) findViewById(R.id.guarantor);
		detailText = (TextView) findViewById(R.id.detail);
		borrowInfoText = (AutoResizeTextView) findViewById(R.id.borrowInfo);
		checkOriBorrowText = (TextView) findViewById(R.id.check_ori_borrow);
	}

	public void setInfo(String guarantorContent, String detailContent,
			String borrowInfoContent) {
		guarantorText.setText(guarantorContent);
		detailText.setText(detailContent);
		borrowInfoText.setText(borrowInfoContent);
	}
	
	public void setCheck_ori_borrowVisible(boolean checkOriVisible) {
		if (checkOriVisible) {
			checkOriBorrowText.setVisibility(View.VISIBLE);
		} else {
			// GONE rather than INVISIBLE, so the hidden text takes no space in the layout.
			checkOriBorrowText.setVisibility(View.GONE);
		}
	}
}
