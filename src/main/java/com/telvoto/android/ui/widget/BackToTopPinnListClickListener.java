/*
 * Scrolls the list held by a BackToTopPinnListView back to its first row when clicked, and does
 * nothing while that list has no adapter.
 */
package com.telvoto.android.ui.widget;

import android.view.View;

class BackToTopPinnListClickListener implements View.OnClickListener {

	final BackToTopPinnListView listView;

	BackToTopPinnListClickListener(BackToTopPinnListView listView) {
		this.listView = listView;
	}

	@Override
	public void onClick(View v) {
		if (listView.listView.getAdapter() != null) {
			listView.listView.setSelection(0);
		}
	}
}
