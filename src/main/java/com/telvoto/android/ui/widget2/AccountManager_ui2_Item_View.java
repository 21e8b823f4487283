/*
 * A list row view that inflates a fixed layout into itself and keeps references to its title,
 * icon, balance and two image or line children. Both constructors store the context, inflate, then
 * call findViews, so every cached field is filled before a caller uses the setters that recolor
 * the icon or toggle the wenhao image.
 */
package com.telvoto.android.ui.widget2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvoto.android.R;
import com.telvoto.android.ui.widget.AutoResizeTextView;

public class AccountManager_ui2_Item_View extends RelativeLayout {
	private Context				context;
	private TextView			titleView;
	private ImageView       	iconView;
	private AutoResizeTextView	balanceView;
	private ImageView			wenhaoView;
	private RelativeLayout		itemLineView;
	@SuppressWarnings("unused")
	private RelativeLayout      unusedLine;
	private TextView            title2View;

	public AccountManager_ui2_Item_View(Context context) {
		super(context);
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.account_manager_ui2_item, this, true);
		findViews();
	}

	public AccountManager_ui2_Item_View(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.account_manager_ui2_item, this, true);
		findViews();
	}

	/**
	 * Looks up children inside this view, so it only finds them after the layout has been inflated
	 * with attachToRoot true; called earlier it would fill every field with null.
	 */
	public void findViews() {
		titleView = (TextView) findViewById(R.id.title);
		title2View = (TextView) findViewById(R.id.title2);
		iconView = (ImageView) findViewById(R.id.icon);
		balanceView = ((AutoResizeTextView) findViewById(R.id.balance));
		wenhaoView = ((ImageView) findViewById(R.id.wenhao));
		itemLineView = ((RelativeLayout) findViewById(R.id.item_line));
	}
	
	public void setIcoBackground(int color){
		iconView.setBackgroundColor(color);
	}
	
	public void setWenhaoVisible(boolean flag){
		if(flag){
			wenhaoView.setVisibility(View.VISIBLE);
		}else{
			// GONE, not INVISIBLE, so a false flag also frees the image's space in the row.
			wenhaoView.setVisibility(View.GONE);
		}
	}
}
