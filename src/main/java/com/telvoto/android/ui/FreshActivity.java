/*
 * Shows a four-page onboarding guide in a ViewPager, with a point indicator and a start button
 * that the indicator view supplies. The pages are built once into guideViews, and both the adapter
 * and the page listener read that list. Selecting a page moves the indicator, and the start button
 * is shown only on the last page. Tapping it, through FreshActivityClickListener, opens
 * NewMainActivity and finishes this screen; the activity's own onClick does nothing.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.telvoto.android.R;
import com.telvoto.android.SecurityApp;
import com.telvoto.android.ui.ui2.NewMainActivity;
import com.telvoto.android.ui.widget.GuidPagePointView;
import com.telvoto.android.ui.widget.GuidPageView;

import java.util.ArrayList;

/**
 * app新手指引
 */
public class FreshActivity extends TelvoToActivity implements View.OnClickListener {

	/**
	 * Belongs to pointView; PageChangeListener toggles its visibility.
	 */
	private Button startButton;
	private ArrayList<View> guideViews;
	private ViewPager pager;
	private GuidPagePointView pointView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.guidpageview);
		pager = (ViewPager) findViewById(R.id.guidePages);
		// The list must be filled before the adapter is set, because getCount and instantiateItem
		// read it.
		guideViews = new ArrayList<View>();
		initGuideViews();// 初始化指引页面
		pager.setAdapter(new GuidePagerAdapter());
		pager.setOnPageChangeListener(new PageChangeListener());
		pointView = (GuidPagePointView) findViewById(R.id.gpv);
		// Starts the indicator at page 0 of guideViews.size() pages.
		pointView.updatePoints(guideViews.size(), 0);

		startButton = pointView.getButton();
		startButton.setOnClickListener(new FreshActivityClickListener(this));
	}

	@Override
	public void onClick(View v) {

	}

	/**
	 * Calling finish after starting the main screen removes the guide from the back stack. The
	 * intent is built against the application context, but it is launched from this activity.
	 */
	final void startMainActivity() {
		Intent intent = new Intent();
		intent.setClass(SecurityApp.appContext, NewMainActivity.class);
		startActivity(intent);
		finish();
	}

	/**
	 * Insertion order is page order. Adding or removing a page here changes both the indicator
	 * count and the index of the last page.
	 */
	private void initGuideViews() {
		GuidPageView firstPage = new GuidPageView(SecurityApp.appContext);
		firstPage.setBackgroundImg(R.drawable.new_guide1);
		guideViews.add(firstPage);

		GuidPageView secondPage = new GuidPageView(SecurityApp.appContext);
		secondPage.setBackgroundImg(R.drawable.new_guide2);
		guideViews.add(secondPage);

		GuidPageView thirdPage = new GuidPageView(SecurityApp.appContext);
		thirdPage.setBackgroundImg(R.drawable.new_guide3);
		guideViews.add(thirdPage);

		GuidPageView fourPage = new GuidPageView(SecurityApp.appContext);
		fourPage.setBackgroundImg(R.drawable.new_guide4);
		guideViews.add(fourPage);
	}

	class PageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int index) {
			pointView.updatePoints(guideViews.size(), index);
			// With four pages, only index 3 shows the start button; any other index hides it
			// again.
			if (index == guideViews.size() - 1) {
				// 最后一页，将进入主页面按钮显示
				startButton.setVisibility(View.VISIBLE);
			} else {
				startButton.setVisibility(View.GONE);
			}
		}

	}

	class GuidePagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return guideViews.size();
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			// instantiateItem returns the page view itself, so each view is its own key.
			return arg0 == arg1;
		}

		@Override
		public int getItemPosition(Object object) {
			return super.getItemPosition(object);
		}

		/**
		 * The view leaves the pager but stays in guideViews, so the same instance is added again
		 * when the page comes back.
		 */
		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(guideViews.get(position));
		}

		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(guideViews.get(position));
			return guideViews.get(position);
		}

		@Override
		public void restoreState(Parcelable arg0, ClassLoader arg1) {
		}

		/**
		 * Returning null means the pager saves no adapter state; the pages are rebuilt in
		 * onCreate.
		 */
		@Override
		public Parcelable saveState() {
			return null;
		}

		@Override
		public void startUpdate(View arg0) {
		}

		@Override
		public void finishUpdate(View arg0) {
		}

	}
}
