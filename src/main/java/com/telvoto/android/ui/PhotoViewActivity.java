/*
 * Shows a swipeable gallery of image entries that the launching intent passes in, opening at a
 * requested index. onCreate reads the "position" and "arraylist" extras and attaches an inner
 * pager adapter. The adapter builds each page on demand through createPhotoItem, which shows the
 * entry's name and starts an asynchronous Picasso load into the page, and it removes pages when
 * they are destroyed. The photos list is the shared state: the adapter's count and every page read
 * it, so it must be set before the adapter is attached. onStop dismisses and clears popupWindow if
 * one is held.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.telvoto.android.R;
import com.telvoto.android.bean.TitleImage;
import com.telvoto.android.ui.widget.PhotoViewItem;

import java.util.ArrayList;

public class PhotoViewActivity extends TelvoToActivity {
	ImageView imageView;
	private int position;

	private ViewPager viewPager;
	public ArrayList<TitleImage> photos;
	public LinearLayout photoContainer;
	private PopupWindow popupWindow;
	private RelativeLayout titleLayout;
	private TextView nameText;
	private final String tag = "PhotoViewActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photoview_activity);

		Intent intent = getIntent();
		// -1 is the sentinel for "no start index given"; with it the pager stays on its first
		// page.
		position = intent.getIntExtra("position", -1);
		photos = (ArrayList<TitleImage>) intent.getSerializableExtra("arraylist");

		viewPager = (ViewPager) findViewById(R.id.cloudPhotoView);
		nameText = (TextView) findViewById(R.id.photoname);
		PhotoPagerAdapter adapter = new PhotoPagerAdapter();
		viewPager.setAdapter(adapter);

		if (position != -1) {
			viewPager.setCurrentItem(position);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (popupWindow != null) {
			popupWindow.dismiss();
			popupWindow = null;
		}
	}

	/**
	 * Builds one page: the loading state and name are set at once, and the image arrives later
	 * through the callback. With an empty path, only a toast is shown and no load starts.
	 */
	private PhotoViewItem createPhotoItem(int position) {
		final PhotoViewItem photo = new PhotoViewItem(this);

		final String imagePath = getImagePath2(position);

		photo.showLoading();
		photo.setShowName(photos.get(position).getName());

		if (!TextUtils.isEmpty(imagePath)) {
			// On a failed load, Picasso shows default_pic. PhotoViewCallback gets the page item so
			// it can update that page when the load ends.
			Picasso.with(this).load(imagePath).error(R.drawable.default_pic).noFade().into(photo.getBottomImage(), new PhotoViewCallback(this,photo));
		} else {
			Toast.makeText(this, R.string.get_pic_error, Toast.LENGTH_LONG).show();
		}

		photo.setClickable(true);
		photo.setOnClickListener(new PhotoViewCloseListener(this));

		return photo;
	}

	private String getImagePath2(int position) {
		String imagePath = photos.get(position).getImagePath();
		return imagePath;
	}

	class PhotoPagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return photos.size();
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			// Pages are keyed by the view itself, because instantiateItem returns the view it
			// added.
			return arg0 == arg1;
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView((PhotoViewItem) object);
		}

		@Override
		public Object instantiateItem(View container, int position) {
			// The page must be added to the container before it is returned, as PagerAdapter
			// requires.
			PhotoViewItem item = createPhotoItem(position);
			((ViewPager) container).addView(item);
			return item;
		}

	}

}
