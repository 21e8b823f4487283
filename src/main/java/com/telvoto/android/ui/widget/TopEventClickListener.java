/*
 * Opens the jump link of the TopEventImage fixed at construction through DeepLinkRouter, using the
 * pager's context.
 */
package com.telvoto.android.ui.widget;

import android.view.View;

import com.telvoto.android.bean.TopEventImage;
import com.telvoto.android.ui.ui2.DeepLinkRouter;

class TopEventClickListener implements View.OnClickListener{

	final TopEventViewPager viewPager;
	
	final TopEventImage image;
	
	TopEventClickListener(TopEventViewPager viewPager,TopEventImage image){
		this.viewPager = viewPager;
		this.image = image;
	}
	@Override
	public void onClick(View v) {
		String jumpUrl = image.getJumpUrl();
		DeepLinkRouter.openLink(viewPager.context,jumpUrl);
	}

}
