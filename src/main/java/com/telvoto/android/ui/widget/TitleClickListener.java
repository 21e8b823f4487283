/*
 * Opens WebViewActivity from a LongJuBaoTitle_View's context. The title extra is taken from a
 * string resource and the url extra is a fixed help page address.
 */
package com.telvoto.android.ui.widget;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.ui.WebViewActivity;

class TitleClickListener implements View.OnClickListener {

	final LongJuBaoTitle_View titleView;

	TitleClickListener(LongJuBaoTitle_View titleView) {
		this.titleView = titleView;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(titleView.context, WebViewActivity.class);
		// The title is read from the view's resources at click time, so it follows the current
		// configuration.
		intent.putExtra("title", titleView
				.getResources().getString(R.string.LongJuBao_text));
		intent.putExtra("url",
				"http://m.lending-site.example/helpFinancePhone.do?location=long&isApp=1");
		titleView.context.startActivity(intent);
	}
}
