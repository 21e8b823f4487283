/*
 * Grid adapter in which images holds the cells shown and allImages is the full list handed to the
 * viewer. Each cell loads its thumbnail through Picasso. Every getView binds a new click listener,
 * so a recycled cell always opens the image it currently shows.
 */
package com.telvoto.android.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.telvoto.android.R;
import com.telvoto.android.bean.TitleImage;

import java.util.ArrayList;

/**
 * 资料图片网格：每格显示一张缩略图及名称，点击后在PhotoViewActivity中从该图(getCount)开始浏览全部图片
 */
public class TitleImageAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<TitleImage> images;
	private ArrayList<TitleImage> allImages;

	public TitleImageAdapter(Context context, ArrayList<TitleImage> images, ArrayList<TitleImage> allImages) {
		this.context = context;
		this.images = images;
		this.allImages = allImages;
	}

	@Override
	public int getCount() {
		return images.size();
	}

	@Override
	public Object getItem(int position) {
		return images.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Reuse skips inflation; inflating with a null parent ignores the layout params of the
			// XML root.
			convertView = LayoutInflater.from(context).inflate(R.layout.coverimage, null);
		}
		final TitleImage image = images.get(position);
		ImageView imageView = (ImageView) convertView.findViewById(R.id._image);
		TextView titleView = (TextView) convertView.findViewById(R.id._title);
		titleView.setText(image.getName());
		Picasso.with(context).load(image.getSmallImagePath()).into(imageView);
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, PhotoViewActivity.class);
				// The ArrayList goes in as a Serializable extra, so TitleImage must be
				// Serializable or starting the activity fails.
				intent.putExtra("arraylist", allImages);
				// The cell position only indexes images, which may be shorter than allImages, so
				// the image's own getCount is sent instead.
				intent.putExtra("position", image.getCount());
				context.startActivity(intent);
			}
		});
		return convertView;
	}
}
