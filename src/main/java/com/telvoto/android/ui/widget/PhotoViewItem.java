/*
 * A full-size photo cell that inflates a layout with a frame, a top and a bottom GestureImageView,
 * a loading overlay and two name labels, and adds it as its single MATCH_PARENT child. Callers
 * change only the bottom image through setUnderImage and reach both images through the getters.
 * showLoading and hideLoading toggle the overlay, setShowName writes one name into both labels,
 * and a single click listener is spread across the inner views.
 */
package com.telvoto.android.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvoto.android.R;
import com.polites.android.GestureImageView;

public class PhotoViewItem extends LinearLayout {
	private LinearLayout rootView;
	private LayoutInflater inflater;
	private FrameLayout container;
	private GestureImageView topImage;
	private GestureImageView bottomImage;
	private RelativeLayout loadingView;
	/**
	 * Shared by both constructors; field initializers run before the constructor body, so it is
	 * ready when addView uses it.
	 */
	private LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
			LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	private TextView nameView, titleView;

	public PhotoViewItem(Context context) {
		super(context);
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With a null parent, the root's layout attributes give it no parameters, so the
		// MATCH_PARENT params passed to addView decide its size.
		rootView = (LinearLayout) inflater.inflate(R.layout.photoview_item,
				null);
		addView(rootView, layoutParams);
		container = (FrameLayout) rootView.findViewById(R.id.photoview_all);
		bottomImage = (GestureImageView) rootView
				.findViewById(R.id.bitmap_bottom);
		topImage = (GestureImageView) rootView.findViewById(R.id.bitmap_top);
		loadingView = (RelativeLayout) rootView
				.findViewById(R.id.photo_loading);
		nameView = (TextView) rootView.findViewById(R.id.photoname);
		// Unlike the lookups above, this searches from this view itself; it finds the label only
		// because rootView has already been added as a child.
		titleView = (TextView) findViewById(R.id.LabiTitle_TextView_text);
	}

	public PhotoViewItem(Context context, AttributeSet set) {
		super(context, set);
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rootView = (LinearLayout) inflater.inflate(R.layout.photoview_item,
				null);
		addView(rootView, layoutParams);
		container = (FrameLayout) rootView.findViewById(R.id.photoview_all);
		bottomImage = (GestureImageView) rootView
				.findViewById(R.id.bitmap_bottom);
		topImage = (GestureImageView) rootView.findViewById(R.id.bitmap_top);
		loadingView = (RelativeLayout) rootView
				.findViewById(R.id.photo_loading);
		nameView = (TextView) rootView.findViewById(R.id.photoname);
		titleView = (TextView) findViewById(R.id.LabiTitle_TextView_text);
	}

	/**
	 * 不改动topImage
	 * 
	 * @param resId
	 */
	public void setUnderImage(int resId) {
		bottomImage.setImageResource(resId);
	}

	public void setUnderImage(Bitmap b) {
		bottomImage.setImageBitmap(b);
	}
	
	public void setUnderImage(Drawable d) {
		bottomImage.setImageDrawable(d);
	}

	public ImageView getTopImage() {
		return topImage;
	}

	public ImageView getBottomImage() {
		return bottomImage;
	}

	@Override
	public void setOnClickListener(OnClickListener listener) {
		// super is not called, so the listener goes to the frame, both images and the loading
		// overlay, but not to this layout; a tap on any of those four fires it.
		container.setOnClickListener(listener);
		bottomImage.setOnClickListener(listener);
		topImage.setOnClickListener(listener);
		loadingView.setOnClickListener(listener);
	}

	public void showLoading() {
		loadingView.setVisibility(View.VISIBLE);
	}

	public void setShowName(String name) {
		titleView.setText(name);
		nameView.setText(name);
	}

	public void hideLoading() {
		loadingView.setVisibility(View.GONE);
	}
	
}
