/*
 * Inflates the loading layout into this LinearLayout and starts the tip animation on its image
 * with a linear interpolator, so the image animates from the moment either constructor returns.
 */
package com.telvoto.android.ui.widget2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvoto.android.R;

public class Loadingview extends LinearLayout {

	public ImageView loadingImage;
	
	public Loadingview(Context context) {
		super(context);
		init();
	}

	public Loadingview(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * Both constructors call this. Inflating with attachToRoot true adds the layout's views under
	 * this view, which is why findViewById can find loadImg right afterwards.
	 */
	public void init(){
		LayoutInflater.from(getContext()).inflate(R.layout.loadingview, this, true);
		loadingImage = (ImageView) findViewById(R.id.loadImg);
		Animation operatingAnim = AnimationUtils.loadAnimation(this.getContext(), R.anim.tip);
		// A linear interpolator keeps the animation's rate of change constant over its duration,
		// whatever the resource itself specifies.
		LinearInterpolator lin = new LinearInterpolator();
		operatingAnim.setInterpolator(lin);
		
		loadingImage.startAnimation(operatingAnim);
	}
	
}
