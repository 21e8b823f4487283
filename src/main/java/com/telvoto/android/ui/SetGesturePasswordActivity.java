/*
 * Sets up the screen for drawing a gesture password: a title bar whose back icon closes the
 * screen, a tip line, a row of nine small dot images and the drawing grid. The dots are collected
 * into dotViews in order, so index 0 to 8 maps to image0 to image8. A finished stroke is handled
 * by the SetGesturePasswordDrawListener, which is given this activity, and the package-visible
 * fields such as isFirstDraw, gesturePassword, confirmPassword and tipText are reachable from it.
 * Both the back icon and the back key end the screen with RESULT_OK and an empty intent.
 */
package com.telvoto.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvoto.android.R;
import com.telvoto.android.bean.User;
import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.ui.widget.LocusPassWordView;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.ActivityStack;

import java.util.ArrayList;
import java.util.List;

public class SetGesturePasswordActivity extends TelvoToActivity {

	private Toast toast;
	/**
	 * Reuses one Toast and replaces its text, so repeated calls update the message on screen
	 * instead of queuing a new toast for each call.
	 */
	final void showToast(CharSequence text) {
		if (toast == null) {
			toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
		} else {
			toast.setText(text);
		}
		toast.show();
	}
	LocusPassWordView locusView;
	private Title_View titleView;
	String gesturePassword;
	TextView tipText;
	private RelativeLayout topLayout;
	boolean isFirstDraw = true;
	private ImageView dot0;
	private ImageView dot1;
	private ImageView dot2;
	private ImageView dot3;
	private ImageView dot4;
	private ImageView dot5;
	private ImageView dot6;
	private ImageView dot7;
	private ImageView dot8;
	String confirmPassword;
	/**
	 * Filled once in onCreate; order matters because position i stands for dot image i.
	 */
	List<ImageView> dotViews = new ArrayList<ImageView>();
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setpassword_activity);
		ActivityStack.activities.add(this);
		titleView = (Title_View) findViewById(R.id.title);
		titleView.setTitleText(getResources().getString(R.string.set_gesturePassword));
		titleView.backIcon.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				setResult(Activity.RESULT_OK, intent);
				finish();
			}
		});

		tipText = (TextView) findViewById(R.id.text);
		tipText.setText(R.string.draw_gesture_password);

		topLayout = (RelativeLayout) findViewById(R.id.top);
		topLayout.setVisibility(View.VISIBLE);

		dot0 = (ImageView) findViewById(R.id.image0);
		dot1 = (ImageView) findViewById(R.id.image1);
		dot2 = (ImageView) findViewById(R.id.image2);
		dot3 = (ImageView) findViewById(R.id.image3);
		dot4 = (ImageView) findViewById(R.id.image4);
		dot5 = (ImageView) findViewById(R.id.image5);
		dot6 = (ImageView) findViewById(R.id.image6);
		dot7 = (ImageView) findViewById(R.id.image7);
		dot8 = (ImageView) findViewById(R.id.image8);

		dotViews.add(dot0);
		dotViews.add(dot1);
		dotViews.add(dot2);
		dotViews.add(dot3);
		dotViews.add(dot4);
		dotViews.add(dot5);
		dotViews.add(dot6);
		dotViews.add(dot7);
		dotViews.add(dot8);

		locusView = (LocusPassWordView) findViewById(R.id.mLocusPassWordView);
		// The listener receives the activity itself and is attached last, after every view it
		// might touch has been bound.
		locusView.setOnCompleteListener(new SetGesturePasswordDrawListener(this));
	}


	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent();
			// Gives the same result as the back icon: RESULT_OK with no extras.
			setResult(Activity.RESULT_OK, intent);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.activities.remove(this);
	}
}
