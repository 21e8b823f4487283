/*
 * Fades each ViewPager page by its distance from the centre: position 0 is opaque, 0.5 either way
 * is half transparent, and a page one full width away or more is invisible.
 */
package com.telvoto.android.ui.widget.pager.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 顶部轮播图的翻页效果: 滑动中的页面随离开中心的距离淡出
 */
public class TopEventPageTransformer implements ViewPager.PageTransformer {

	@Override
	public void transformPage(View page, float position) {
		if (position <= -1 || position >= 1) {
			page.setAlpha(0);
		} else {
			page.setAlpha(1 - Math.abs(position));
		}
	}
}
