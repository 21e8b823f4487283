/*
 * Inflates the line layout as its only content and holds no state; the one-argument constructor
 * passes a null attribute set to the two-argument one.
 */
package com.telvoto.android.ui.widget2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.telvoto.android.R;

public class LineView extends RelativeLayout {

	public LineView(Context context) {
		this(context, null);
	}

	public LineView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.line, this, true);
	}

}
