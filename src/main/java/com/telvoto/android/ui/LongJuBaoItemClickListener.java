/*
 * Opens LongJuBaoActivity for one list item and passes the bound bean under "latestLongJuBao". The
 * adapter's outer activity serves as both the launch context and the starter.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.bean.LongJuBaoBean;

class LongJuBaoItemClickListener implements View.OnClickListener {

	final LongJuBaoBean bean;

	final LongJuBaoListActivity.LongJuBaoAdapter adapter;

	LongJuBaoItemClickListener(LongJuBaoListActivity.LongJuBaoAdapter adapter, LongJuBaoBean bean) {
		this.adapter = adapter;
		this.bean = bean;
	}

	@Override
	public void onClick(View v) {

		Intent intent = new Intent();
		intent.setClass(adapter.outer, LongJuBaoActivity.class);
		intent.putExtra("latestLongJuBao", bean);
		adapter.outer.startActivity(intent);
	}
}
