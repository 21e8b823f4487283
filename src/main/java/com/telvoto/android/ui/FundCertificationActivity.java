/*
 * WebViewActivity subclass that always shows the same page, using a fixed title and address.
 */
package com.telvoto.android.ui;

import android.os.Bundle;

import com.telvoto.android.R;
import com.telvoto.android.config.AppConfig;

/**
 * 担保机构资质：以网页打开合作机构页面。
 */
public class FundCertificationActivity extends WebViewActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// WebViewActivity reads its title and address from these extras in onCreate.
		getIntent().putExtra("title", getString(R.string.GuanQun));
		getIntent().putExtra("url", AppConfig.getCooperateUrl());
		// super.onCreate must run after the puts so it reads them; any title or url extras from
		// the caller are overwritten.
		super.onCreate(savedInstanceState);
	}
}
