/*
 * On a what 1 message, advances a TopEventViewPager's currentPosition and wraps it by the page
 * count. It then maps the result through toRealPosition and shows that page with a scroller time
 * of 200.
 */
package com.telvoto.android.ui.widget;

import android.os.Handler;
import android.os.Message;

class TopEventScrollHandler extends Handler {

	final TopEventViewPager viewPager;
	
	TopEventScrollHandler(TopEventViewPager viewPager){
		this.viewPager = viewPager;
	}
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			if(viewPager.pageViews != null){
				// currentPosition itself is never wrapped; only the result is. With 5 pages and
				// currentPosition 4, it becomes 5 and position is 0.
				int position = 
						++viewPager.currentPosition % viewPager.pageViews.size();
				int currentItem = viewPager.toRealPosition(position);
				viewPager.setScrollerTime(200);
				// When the mapped page differs from the wrapped index it jumps without animation;
				// otherwise it scrolls smoothly.
				if(position != currentItem){
					viewPager.viewPager.setCurrentItem(currentItem, false);
				}else{
					viewPager.viewPager.setCurrentItem(currentItem);
				}
			}
			break;
		}
		super.handleMessage(msg);
	}

}
