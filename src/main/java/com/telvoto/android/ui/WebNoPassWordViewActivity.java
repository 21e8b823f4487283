/*
 * Plain web page screen that reads the "title" and "url" extras, shows the title, loads the URL
 * with JavaScript on, and puts a custom dialog over the page. It adds itself to
 * ActivityStack.activities when created and removes itself in onDestroy. Page events go to
 * NoPassWordWebViewClient.
 */
package com.telvoto.android.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

import com.telvoto.android.R;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.ActivityStack;

public class WebNoPassWordViewActivity extends Activity {
	private Title_View titleView;
	private WebView webView;
	Dialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview_activity);
		// Registering here and removing in onDestroy keeps the shared list in step with this
		// screen's lifetime.
		ActivityStack.activities.add(this);

		initViews();
	}

	private void initViews() {
		titleView = (Title_View) findViewById(R.id.title);
		titleView.setTitleText(getIntent().getStringExtra(
				"title"));// 设置导航标题
		titleView.backIcon
				.setOnClickListener(new WebNoPassWordCloseListener(this));

		webView = (WebView) findViewById(R.id.webView);
		webView.loadUrl(getIntent().getStringExtra("url"));
		showDialog(this);
		// Enable JavaScript
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new NoPassWordWebViewClient(this));
	}

	// 自定义dialog
	public void showDialog(Context context) {
		dialog = new Dialog(context, R.style.MyDialog);
		dialog.setContentView(R.layout.dialog);
		dialog.show();
		// The "url" extra must be present, because equals is called on it directly. Every URL
		// except one fixed address turns off cancelling the dialog by touching outside it.
		if (!getIntent().getStringExtra("url").equals(
				"http://m.lending.example/helpSafePhone.do?location=gurantee&isApp=1")) {
			dialog.setCanceledOnTouchOutside(false);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.activities.remove(this);
	}

}
