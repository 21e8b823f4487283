/*
 * A notice list row that shows a title, a content line and a send time, and uses the content
 * colour to mark the read state. setNotice fills all three from a Notice bean and formats the time
 * with DateUtils, while setTexts takes ready-made strings.
 */
package com.telvoto.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvoto.android.R;
import com.telvoto.android.bean.Notice;
import com.telvoto.android.util.DateUtils;

public class Notice_ListItem_View extends RelativeLayout {
	
	private TextView titleView, timeView, contentView; 
	
	public Notice_ListItem_View(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.notice_list_item, this, true);
		initViews();
	}
	
	public Notice_ListItem_View(Context context, AttributeSet set){
		super(context, set);
		LayoutInflater.from(context).inflate(R.layout.notice_list_item, this, true);
		initViews();
	}
	
	private void initViews(){
		titleView = (TextView) findViewById(R.id.notice_title);
		timeView = (TextView) findViewById(R.id.notice_time);
		contentView = (TextView) findViewById(R.id.notice_content);
	}
	
	/**
	 * Leaves the content colour as it was, unlike setNotice; note the argument order is title,
	 * content, time.
	 */
	public void setTexts(String title, String content, String time){
		titleView.setText(title);
		contentView.setText(content);
		timeView.setText(time);
	}
	
	public void setNotice(Notice n){
		titleView.setText(n.getMailTitle());
		contentView.setText(n.getMailContent());
		String time = DateUtils.formatTime(n.getSendTime());
		timeView.setText(time);
		// A mail status of exactly 3 gets the same gray as markAsRead, and any other value gets
		// the same blue as markAsUnread, so a reused row always has its colour reset.
		if(n.getMailStatus() == 3){
			contentView.setTextColor(getResources().getColor(R.color.gray));
		}else{
			contentView.setTextColor(getResources().getColor(R.color.word_blue_color3));
		}
	}
	
	public void markAsRead(){
		contentView.setTextColor(getResources().getColor(R.color.gray));
	}
	
	public void markAsUnread(){
		contentView.setTextColor(getResources().getColor(R.color.word_blue_color3));
	}
}
