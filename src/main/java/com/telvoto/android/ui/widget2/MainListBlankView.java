/*
 * A RelativeLayout that only inflates the mainlistblank layout into itself; the one-argument
 * constructor passes null attributes so both paths inflate the same content.
 */
package com.telvoto.android.ui.widget2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.telvoto.android.R;

public class MainListBlankView extends RelativeLayout {
	


	public MainListBlankView(Context context) {
		this(context, null);
	}

	public MainListBlankView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.mainlistblank, this, true);
	}


}
