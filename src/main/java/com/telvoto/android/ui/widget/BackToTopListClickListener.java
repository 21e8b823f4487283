/*
 * Scrolls the list held by a BackToTopListView back to its first row when clicked, and does
 * nothing while that list has no adapter.
 */
package com.telvoto.android.ui.widget;

import android.view.View;

class BackToTopListClickListener implements View.OnClickListener {

	final BackToTopListView listView;

	BackToTopListClickListener(BackToTopListView listView) {
		this.listView = listView;
	}

	@Override
	public void onClick(View v) {
		if (listView.listView.getAdapter() != null) {
			listView.listView.setSelection(0);
		}
	}
}
