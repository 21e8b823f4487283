package com.telvoto.android.ui.widget;

import android.view.View;

class HideAbleClickListener implements View.OnClickListener {
	final HideAble_View hideAbleView;

	HideAbleClickListener(HideAble_View hideAbleView) {
		this.hideAbleView = hideAbleView;
	}

	@Override
	public void onClick(View v) {
		// toggle must run first, so that visible holds the new state. After expanding, focus
		// moves to the last child of contentLayout.
		hideAbleView.toggle();
		if (hideAbleView.visible && hideAbleView.contentLayout.getChildCount() > 0) {
			hideAbleView.contentLayout.getChildAt(
					hideAbleView.contentLayout.getChildCount() - 1)
					.requestFocus();
		}
	}
}
