/*
 * Clickable image button with a caption, inflated from the syncbutton layout. One constructor also
 * sizes the image from the screen width.
 */
package com.telvoto.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvoto.android.R;

public class FileImageButton extends LinearLayout {
	public ImageView imageView;
	private TextView textView;
	private View rootView;

	public FileImageButton(Context context) {
		super(context);
		initViews(context);
	}

	/**
	 * The int argument only selects this overload, which makes the image one third of the screen
	 * width plus 10 pixels wide and a quarter of it tall; a 1080-pixel width gives 370 by 270.
	 */
	public FileImageButton(Context context, int j) {
		super(context);
		initViews(context);
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		int width = wm.getDefaultDisplay().getWidth();
		LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(
				width / 3 + 10, width / 4);
		imageView.setLayoutParams(para);
	}

	public FileImageButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public ImageView getImageView() {
		return imageView;
	}

	private void initViews(Context context) {
		rootView = LayoutInflater.from(context).inflate(R.layout.syncbutton,
				this, true);

		imageView = (ImageView) findViewById(R.id.textprogress_image);
		textView = (TextView) findViewById(R.id.textprogress_text);
		// Makes the whole view take clicks, not only its children.
		setClickable(true);
	}

	public void setTextViewText(CharSequence text) {
		textView.setText(text);
	}
}
