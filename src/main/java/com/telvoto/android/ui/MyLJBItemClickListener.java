/*
 * Forwards a click on one plan row to the outer activity's openDetail. It passes the row position,
 * the bean, and the planTitle captured when the listener was built.
 */
package com.telvoto.android.ui;

import android.view.View;

import com.telvoto.android.bean.MyLongJuBao;

class MyLJBItemClickListener implements View.OnClickListener {

	final MyLJBActivity.MyLJBAdapter adapter;

	final int position;

	final MyLongJuBao bao;

	String pageType;

	MyLJBItemClickListener(MyLJBActivity.MyLJBAdapter adapter, int position, MyLongJuBao bao) {
		this.adapter = adapter;
		this.position = position;
		this.bao = bao;
		this.pageType = adapter.outer.planTitle;
	}

	@Override
	public void onClick(View v) {

		adapter.outer.openDetail(position, pageType, bao);

	}

}
