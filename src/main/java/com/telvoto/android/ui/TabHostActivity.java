/*
 * Abstract base for tab screens built on TabActivity. onCreate loads the shared ui_tabhost layout
 * and caches the inflater, host and widget, and only then calls the initViews and initTabs hooks,
 * so subclasses can use those fields inside them. Subclasses supply each tab's title, icon, icon
 * state and intent, plus the page count.
 */
package com.telvoto.android.ui;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;

import com.telvoto.android.R;

/**
 * tab host ui sample.
 */
public abstract class TabHostActivity extends TabActivity {
		
	/**
	 * log tag.
	 */
	private static final String TAG = "TabHostActivity";
	
	/**
	 * tab host. 
	 */
	protected TabHost tabHost;
	
	/**
	 * tab widget. 
	 */
	protected TabWidget tabWidget;
	
	/**
	 * layout inflator.
	 */
	protected LayoutInflater inflater;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_tabhost);
		
		inflater = getLayoutInflater();
		
		tabHost = getTabHost();
		tabWidget = getTabWidget();
		// initViews runs before initTabs, so widgets set up there already exist when the tabs are
		// built.
		initViews();
		initTabs();
	}	
	
	/**
	 * init tabs.
	 */
	protected void initTabs() {
	}
	
	/**
	 * init tab host ui widgets. 
	 */
	protected void initViews() {
	}
	
	/**
	 * get the tab count.
	 * 
	 * @return
	 */
	protected int getTabCount2() {
		// Counts the indicators on the host's widget, which can differ from getPageCount if a
		// subclass adds fewer tabs.
		return tabHost.getTabWidget().getTabCount();
	}
	
	/**
	 * select the indexed tab.
	 * 
	 * @param index
	 */
	protected void selectTab(int index) {
		tabHost.setCurrentTab(index);
	}
	
	/**
	 * focus the indexed tab.
	 * 
	 * @param index
	 */
	protected void focusTabWidget(int index) {
		// Moves only the widget's indicator and focus; unlike selectTab, the host's shown content
		// does not change.
		tabWidget.focusCurrentTab(index);
	}
	
	/**
	 * get the indexed tab title.
	 * 
	 * @param index
	 * @return
	 */
	protected abstract String getTabTitle(int index);
	
	/**
	 * set the tab icon
	 * 
	 * @param tabIcon
	 * @param index
	 */
	protected abstract void setTabIcon(ImageView tabIcon, int index);
	
	/**
	 * set tab icon by selection state
	 * 
	 * @param tabIcon
	 * @param isSelected
	 */
	protected abstract void setTabIconState(ImageView tabIcon, boolean isSelected);
	
	/**
	 * get the indexed tab intent.
	 * 
	 * @param index 
	 * @return
	 */
	protected abstract Intent getTabIntent(int index);
			
	/**
	 * get tab page count.
	 * 
	 * @return
	 */
	protected abstract int getPageCount();
}
