/*
 * Sets up a gesture-lock screen. It inflates the set-password layout, hides its top bar, gathers
 * the nine dot images into dotViews, and passes completed gestures to
 * ResetGesturePasswordListener, which receives this activity. The fields errorCount,
 * firstPassword, password, isFirstSetup (initially true) and step (initially 1) hold state between
 * gestures. No code in this class changes them. onStart and onStop only call super.
 */
package com.telvoto.android.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.ui.widget.LocusPassWordView;

import java.util.ArrayList;
import java.util.List;

public class ResetGesturePasswordActivity extends TelvoToActivity {
	int errorCount;
	String firstPassword;
	String password;
	private Toast toast;
	RelativeLayout topLayout;
	private ImageView dot0;
	private ImageView dot1;
	private ImageView dot2;
	private ImageView dot3;
	private ImageView dot4;
	private ImageView dot5;
	private ImageView dot6;
	private ImageView dot7;
	private ImageView dot8;
	LocusPassWordView lockView;
	TextView hintText;
	boolean isFirstSetup = true;
	int step = 1;
	/**
	 * Index i holds the view for image{i}, in the order added in onCreate.
	 */
	List<ImageView> dotViews = new ArrayList<ImageView>();

	/**
	 * Reuses a single Toast, so quick messages replace the visible text instead of queueing behind
	 * each other.
	 */
	final void showToast(CharSequence message) {
		if (toast == null) {
			toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
		} else {
			toast.setText(message);
		}
		toast.show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.setpassword_activity);

		hintText = (TextView) findViewById(R.id.text);

		topLayout = (RelativeLayout) findViewById(R.id.top);
		topLayout.setVisibility(View.GONE);

		dot0 = (ImageView) findViewById(R.id.image0);
		dot1 = (ImageView) findViewById(R.id.image1);
		dot2 = (ImageView) findViewById(R.id.image2);
		dot3 = (ImageView) findViewById(R.id.image3);
		dot4 = (ImageView) findViewById(R.id.image4);
		dot5 = (ImageView) findViewById(R.id.image5);
		dot6 = (ImageView) findViewById(R.id.image6);
		dot7 = (ImageView) findViewById(R.id.image7);
		dot8 = (ImageView) findViewById(R.id.image8);

		// The add order fixes the index mapping. Reordering these lines would pair indexes with
		// the wrong dots.
		dotViews.add(dot0);
		dotViews.add(dot1);
		dotViews.add(dot2);
		dotViews.add(dot3);
		dotViews.add(dot4);
		dotViews.add(dot5);
		dotViews.add(dot6);
		dotViews.add(dot7);
		dotViews.add(dot8);

		lockView = (LocusPassWordView) findViewById(R.id.mLocusPassWordView);
		lockView.setOnCompleteListener(new ResetGesturePasswordListener(this));
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

}
