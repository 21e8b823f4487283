/*
 * Auto-scrolling image carousel. setImages wraps the list with a copy of the last image in front
 * and a copy of the first at the back, and the adapter shows those prebuilt views. When a padded
 * end is selected, the page listener jumps without animation to its real twin, so the loop seems
 * endless. A Timer runs a task built with this view every five seconds after a five-second delay.
 * The dot row under the pager is rebuilt on each page change.
 */
package com.telvoto.android.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telvoto.android.R;
import com.telvoto.android.bean.TopEventImage;
import com.telvoto.android.ui.widget.pager.transformer.TopEventPageTransformer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class TopEventViewPager extends RelativeLayout {

	ViewPager viewPager;
	private List<TopEventImage> images;
	private LinearLayout bottomLayout;

	private ImagePagerAdapter adapter;
	ArrayList<ImageView> pageViews = new ArrayList<ImageView>();

	/**
	 * Adapter index of the selected page. It starts at 1 because index 0 is the padded copy of the
	 * last image.
	 */
	int currentPosition = 1;

	final Handler handler = new TopEventScrollHandler(this);

	Context context;

	private RelativeLayout topEventLayout;

	public TopEventViewPager(Context context) {
		super(context);
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.top_event_viewpager,
				this, true);
		initViews();
	}

	public TopEventViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.top_event_viewpager,
				this, true);
		initViews();
	}

	private void initViews() {
		topEventLayout = (RelativeLayout) findViewById(R.id.top_event_layout);
		viewPager = (ViewPager) findViewById(R.id.top_event);
		bottomLayout = (LinearLayout) findViewById(R.id.bottom_layout);
		adapter = new ImagePagerAdapter();
		viewPager.setAdapter(adapter);
		viewPager.setOnPageChangeListener(new PageChangeListener());

		viewPager.setPageTransformer(true,
				new TopEventPageTransformer());
	}

	/**
	 * 开始轮播
	 * 
	 * @return 是否新启动了定时器
	 */
	public boolean startAutoScroll() {
		return startTimer();
	}

	private Timer timer = null;

	/**
	 * A timer is created only when none exists, so repeated start calls, such as one per
	 * setImages, do not stack timers. Returns true only when a new timer was made.
	 */
	private boolean startTimer() {
		boolean start = false;
		if (timer == null) {
			start = true;
			timer = new Timer();
			timer.schedule(new TopEventAutoScrollTask(this), 5000, 5000);
		}
		return start;
	}

	public boolean stopAutoScroll() {
		boolean stop = false;
		if (timer != null) {
			// A cancelled Timer cannot be rescheduled, so the field is cleared and the next start
			// builds a fresh one.
			timer.cancel();
			timer = null;
			stop = true;
		}
		return stop;
	}

	/**
	 * images must hold at least one element. With three images A, B, C the pages become C, A, B,
	 * C, A, five views in all; item 1 shows A, dot 0 is marked, and the dots are shown only when
	 * there is more than one image.
	 */
	public void setImages(List<TopEventImage> images) {
		this.images = images;
		pageViews.clear();
		pageViews.add(createPageView(images.get(images.size() - 1)));
		for (int i = 0; i < images.size(); i++) {
			ImageView pageView = createPageView(images.get(i));
			pageViews.add(pageView);
		}
		pageViews.add(createPageView(images.get(0)));
		adapter.notifyDataSetChanged();
		viewPager.setCurrentItem(1);
		// 设置变换时间
		setScrollerTime(200);
		updateIndicator(0);
		startAutoScroll();
		if (images.size() > 1) {
			bottomLayout.setVisibility(View.VISIBLE);
		} else {
			bottomLayout.setVisibility(View.GONE);
		}
	}

	public ImageView createPageView(TopEventImage image) {
		ImageView imageView = new ImageView(context);
		imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		String imageUrl = image.getImage();
		// Inserts "=70-" before the last dot, so a/b.jpg becomes a/b=70-.jpg. A URL with no dot
		// makes lastIndexOf return -1, and substring throws.
		String imageUrl2 = imageUrl .substring(0, imageUrl.lastIndexOf("."))
				+ "=70-"
				+ imageUrl.substring(imageUrl.lastIndexOf("."),
						imageUrl.length());
		com.squareup.picasso.Picasso.with(context).load(imageUrl2).fit().into(imageView);
		imageView.setOnClickListener(new TopEventClickListener(this, image));
		return imageView;
	}

	public void updateIndicator(int current) {
		// Out-of-range values leave the previous dots in place. Otherwise the whole row is
		// rebuilt, using point3 for the current image and point4 for the rest.
		if (current <= images.size() - 1) {
			bottomLayout.removeAllViews();
			Drawable drawable = null;
			for (int index = 0; index < images.size(); index++) {
				if (index == current) {
					drawable = getResources().getDrawable(R.drawable.point3);
				} else {
					drawable = getResources().getDrawable(R.drawable.point4);
				}
				View view = LayoutInflater.from(context).inflate(
						R.layout.point_imageview, null);
				ImageView imageView = (ImageView) view.findViewById(R.id.icon);
				imageView.setBackgroundDrawable(drawable);
				bottomLayout.addView(view);
			}
		}
	}

	private DurationScroller scroller = null;

	/**
	 * 设置滚动时间
	 * 
	 * @param t
	 */
	public void setScrollerTime(int t) {
		// ViewPager keeps its Scroller in the private field mScroller. Reflection swaps in a
		// DurationScroller once, and later calls only change its duration. Any failure is
		// swallowed and leaves the default scroll speed.
		try {
			if (scroller != null) {
				scroller.setDuration(t);
			} else {
				Field field = ViewPager.class.getDeclaredField("mScroller");
				field.setAccessible(true);
				scroller = new DurationScroller(viewPager.getContext(),
						new AccelerateInterpolator());
				scroller.setDuration(t);
				field.set(viewPager, scroller);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * 转换成 真实位置
	 * 
	 * @param position
	 * @return
	 */
	public int toRealPosition(int position) {
		// Maps padded indices to real ones: with 3 images, index 0 becomes 3, index 4 becomes 1,
		// and others stay. It also refreshes the dots with the zero-based value, so position 3
		// lights dot 2.
		if (position == 0) {
			position = images.size();
		} else if (position == images.size() + 1) {
			position = 1;
		}
		updateIndicator(position - 1);
		return position;
	}

	class ImagePagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return pageViews.size();
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			ViewPager pViewPager = ((ViewPager) container);
			pViewPager.removeView((View) object);
		}

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes notifyDataSetChanged drop and re-create every page, which
			// setImages relies on after rebuilding pageViews.
			return POSITION_NONE;
		}

		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(pageViews.get(position));
			return pageViews.get(position);
		}

		@Override
		public void restoreState(Parcelable arg0, ClassLoader arg1) {

		}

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

	class PageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int arg0) {
			currentPosition = arg0;
			int realPosition = toRealPosition(arg0);
			// The jump triggers a second selection that maps to itself, so the jump does not
			// repeat.
			if (arg0 != realPosition) {
				viewPager.setCurrentItem(realPosition, false);
			}
		}
	}

	public RelativeLayout getTop_event_layout() {
		return topEventLayout;
	}
}
