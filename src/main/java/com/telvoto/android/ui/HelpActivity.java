/*
 * Shows the help-center menu of six titled rows. Clicking any row opens WebViewActivity with the
 * help-center title and a page URL chosen by the row's view id. The activity adds itself to
 * ActivityStack in onCreate and removes itself in onDestroy.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.ui.widget.AccountManager_Item_View;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.ActivityStack;

/**
 * 帮助中心
 * 
 */
public class HelpActivity extends TelvoToActivity implements View.OnClickListener{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help_activity);
		ActivityStack.activities.add(this);
		// initViews must run after setContentView, because every findViewById call in it needs the
		// inflated layout.
		initViews();
	}

	/** 标题栏*/
	private Title_View titleBar;
	private AccountManager_Item_View newerItem;
	private AccountManager_Item_View financeItem;
	private AccountManager_Item_View borrowItem;
	private AccountManager_Item_View safeItem;
	private AccountManager_Item_View interestItem;
	private AccountManager_Item_View helpItem;
	/**
	 * Gives each of the six rows the same setup: a title from a string resource, a visible arrow
	 * and this activity as the click listener. The title bar's back icon gets its own listener
	 * class.
	 */
	private void initViews(){
		titleBar = (Title_View) findViewById(R.id.title);
		titleBar.setTitleText(getResources().getString(R.string.Help_center));
		titleBar.backIcon.setOnClickListener(new HelpBackClickListener(this));
		
		newerItem = (AccountManager_Item_View) findViewById(R.id.help_newer);
		newerItem.setTitleText(getResources().getString(R.string.Help_Newer));
		newerItem.setArrowsVisible(true);
		newerItem.setOnClickListener(this);
		
		financeItem = (AccountManager_Item_View) findViewById(R.id.help_finance);
		financeItem.setTitleText(getResources().getString(R.string.Help_Finance));
		financeItem.setArrowsVisible(true);
		financeItem.setOnClickListener(this);
		
		borrowItem = (AccountManager_Item_View) findViewById(R.id.help_borrow);
		borrowItem.setTitleText(getResources().getString(R.string.Help_Borrow));
		borrowItem.setArrowsVisible(true);
		borrowItem.setOnClickListener(this);
		
		safeItem = (AccountManager_Item_View) findViewById(R.id.help_safe);
		safeItem.setTitleText(getResources().getString(R.string.Help_Safe));
		safeItem.setArrowsVisible(true);
		safeItem.setOnClickListener(this);

		interestItem = (AccountManager_Item_View) findViewById(R.id.help_int);
		interestItem.setTitleText(getResources().getString(R.string.Help_Int));
		interestItem.setArrowsVisible(true);
		interestItem.setOnClickListener(this);
		
		helpItem = (AccountManager_Item_View) findViewById(R.id.help_item);
		helpItem.setTitleText(getResources().getString(R.string.Help_Item));
		helpItem.setArrowsVisible(true);
		helpItem.setOnClickListener(this);
		// Only this last row hides its line, which marks it as the end of the list.
		helpItem.setLineVisible(false);
	}

	//---------------------------监听事件 start ----------------------
	/**
	 * 监听事件
	 */
	@Override
	public void onClick(View v) {
		// Every row opens the same activity with the same title. Only the "url" extra differs, and
		// the switch below picks it.
		Intent i = new Intent();
		i.setClass(this, WebViewActivity.class);
		i.putExtra("title", getResources().getString(R.string.Help_center));
		// An id that matches no case adds no "url" extra, but the activity is still started.
		switch (v.getId()) {
		case R.id.help_newer:
			i.putExtra("url", "http://m.lending-site.example/helpNewerPhone.do?isApp=1");
			break;
		case R.id.help_finance:
			i.putExtra("url", "http://m.lending-site.example/helpFinancePhone.do?isApp=1");
			break;
		case R.id.help_borrow:
			i.putExtra("url", "http://m.lending-site.example/helpBorrowPhone.do?isApp=1");
			break;
		case R.id.help_safe:
			i.putExtra("url", "http://m.lending-site.example/helpSafePhone.do?isApp=1");
			break;
		case R.id.help_int:
			i.putExtra("url", "http://m.lending-site.example/helpIntPhone.do?isApp=1");
			break;
		case R.id.help_item:
			i.putExtra("url", "http://m.lending-site.example/helpItemPhone.do?isApp=1");
			break;
		}
		startActivity(i);
	}
	//---------------------------监听事件 end ----------------------
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the entry that onCreate added, so the shared list does not keep a destroyed
		// activity.
		ActivityStack.activities.remove(this);
	}
}
