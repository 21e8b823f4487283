/*
 * Shows a fixed result screen titled with the apply_quit_success string and makes no server calls.
 * Its back icon and open_myljb button each get a listener object holding this activity, and the
 * activity stays in ActivityStack.activities from onCreate until onDestroy.
 */
package com.telvoto.android.ui;

import android.os.Bundle;
import android.widget.Button;

import com.telvoto.android.R;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.ActivityStack;

/**申请退出成功后的提示页面*/
public class ApplyQuitLjbSuccessActivity extends TelvoToActivity {
	private Button openMyLjbButton;
	private Title_View titleView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.apply_quit_ljb);
		ActivityStack.activities.add(this);
		initViews();
	}

	private void initViews() {
		titleView=(Title_View) findViewById(R.id.title);
		titleView.setTitleText(getString(R.string.apply_quit_success));
		titleView.backIcon.setOnClickListener(new ApplyQuitLjbSuccessFinishListener(this));
		openMyLjbButton=(Button) findViewById(R.id.open_myljb);
		openMyLjbButton.setOnClickListener(new ApplyQuitLjbSuccessToMyLjbListener(this));
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.activities.remove(this);
	}
}
