/*
 * Refreshes LongJuBaoListActivity's list on message 1. While any bean still has plan status "0",
 * the handler re-posts the same message a second later, so the list keeps redrawing until no such
 * bean remains.
 */
package com.telvoto.android.ui;

import android.os.Handler;
import android.os.Message;

class LongJuBaoListHandler extends Handler {

	final LongJuBaoListActivity activity;

	LongJuBaoListHandler(LongJuBaoListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Only message 1 is handled; any other what value falls through and is ignored.
		switch (msg.what) {
		case 1:
			boolean hasWillBeginProject = false;
			for (int i = 0; i < activity.beanList.size(); i++) {
				String itemPlanStatus = activity.beanList.get(i)
						.getPlanStatus();
				if (itemPlanStatus.equals("0")) {
					hasWillBeginProject = true;
				}
			}
			activity.adapter.notifyDataSetChanged();
			// keep refreshing every second while a plan has not started yet
			if (hasWillBeginProject) {
				activity.handler.sendEmptyMessageDelayed(1, 1000);
			}
			break;
		}
	}
}
