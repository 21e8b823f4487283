/*
 * A menu row view that inflates left_menu_item into itself and exposes the icon, title, detail,
 * dot and line children as public fields with small setters. Both constructors inflate before
 * initViews, so the fields exist before any setter runs.
 */
package com.telvoto.android.ui.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvoto.android.R;

public class LeftMenuItemView extends LinearLayout {
	public  ImageView iconView;
	public  TextView titleView;
	public  TextView detailView;
	public  ImageView pointView;
    public LinearLayout lineView;

	public  LeftMenuItemView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.left_menu_item, this, true);
		initViews();
	}

    public LeftMenuItemView(Context context, AttributeSet set) {
        super(context, set);
        LayoutInflater.from(context).inflate(R.layout.left_menu_item, this, true);
        initViews();
    }

    /**
     * Sets the image content, while setIcon(Drawable) sets the background, so the two overloads
     * fill different layers of the same ImageView.
     */
    public  void setIcon(int resId) {
		iconView.setImageResource(resId);
	}
	
	public  void setTitle(String title) {
		titleView.setText(title);
	}
	
	/**
	 * Makes the detail text visible; nothing in this class hides it again.
	 */
	public  void setDetail(String detail) {
		detailView.setVisibility(View.VISIBLE);
		detailView.setText(detail);
	}

	private void initViews() {
		iconView = (ImageView) findViewById(R.id.icon);
		titleView = (TextView) findViewById(R.id.menu_title);
		detailView = (TextView) findViewById(R.id.detail);
		pointView = (ImageView) findViewById(R.id.point);
		lineView = (LinearLayout) findViewById(R.id.line);
	}

    /**
     * Same effect as setTitle.
     */
    public void setMenu_title(String title){
        titleView.setText(title);
    }

    public void setIcon(Drawable iconDrawable) {
        iconView.setBackgroundDrawable(iconDrawable);
    }
    public void setIconBitmap(Bitmap bitmap){
        iconView.setImageBitmap(bitmap);
    }
	public void setPointVisible(boolean visible) {
		if (visible) {
			pointView.setVisibility(View.VISIBLE);
		} else {
			// GONE also frees the dot's space in the layout.
			pointView.setVisibility(View.GONE);
		}
	}

}
