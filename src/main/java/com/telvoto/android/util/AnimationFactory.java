/*
 * Each call returns a new 300 ms alpha animation, fading from transparent to opaque or the
 * reverse, so callers can configure and start them independently.
 */
package com.telvoto.android.util;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * 浮层显示、隐藏时的渐变动画
 */
public class AnimationFactory {
	private static final long DURATION = 300;

	public static Animation showAnimation() {
		Animation animation = new AlphaAnimation(0f, 1f);
		animation.setDuration(DURATION);
		return animation;
	}

	public static Animation hideAnimation() {
		Animation animation = new AlphaAnimation(1f, 0f);
		animation.setDuration(DURATION);
		return animation;
	}
}
