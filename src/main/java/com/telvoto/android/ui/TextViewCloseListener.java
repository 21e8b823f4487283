/*
 * Finishes the text-display activity when the attached view is clicked.
 */
package com.telvoto.android.ui;

import android.view.View;

class TextViewCloseListener implements View.OnClickListener {
	final TextViewActivity activity;

	TextViewCloseListener(TextViewActivity _activity) {
		activity = _activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
