/*
 * Shows the back-to-top button of a BackToTopPinnListView once its list holds 10 or more items and
 * hides it below that. The check runs on every scroll callback.
 */
package com.telvoto.android.ui.widget;

import android.view.View;
import android.widget.AbsListView;

class BackToTopPinnListScrollListener implements AbsListView.OnScrollListener {

	final  BackToTopPinnListView listView;

	BackToTopPinnListScrollListener(BackToTopPinnListView listView) {
		this.listView = listView;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Only the total item count matters here, so a list of 9 items keeps the button hidden
		// wherever it is scrolled.
		if (totalItemCount >= 10) {
			if (listView.backButton.isShown() == false) {
				listView.backButton.setVisibility(View.VISIBLE);
			}
		} else {
			if (listView.backButton.isShown() == true) {
				listView.backButton.setVisibility(View.GONE);
			}
		}
	}

}
