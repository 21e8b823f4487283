/*
 * Opens the announcement detail screen for one news item and records locally and remotely that the
 * item has been read. The adapter that owns this listener gives access to its activity, whose
 * readIdList, adapter and dataRequest are updated before the detail activity starts.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.bean.News;
import com.telvoto.android.util.DateUtils;

// 公告点击跳转到公告详情
class AnnouncementClickListener2 implements View.OnClickListener {
    /**
     * Adapter that created this listener; it is used only to reach its activity.
     */
    final com.telvoto.android.ui.TelvoToNewsActivity.NewsAdapter owner;
    final News news;

    AnnouncementClickListener2(final com.telvoto.android.ui.TelvoToNewsActivity.NewsAdapter owner, final News news) {
        this.owner = owner;
        this.news = news;
    }

    @Override
    public void onClick(View v) {
        Intent announIntent = new Intent();
        announIntent.setClass(this.owner.activity, NoticeDetailActivity.class);
        announIntent
                .putExtra("subject", this.owner.activity.getResources().getString(R.string.announcement_detail));
        announIntent.putExtra("title", this.news.getTitle());
        announIntent.putExtra("content", this.news.getContent());
        // The publish time is formatted before it is passed on, so the detail screen receives
        // display text rather than a raw value.
        announIntent.putExtra("time", DateUtils.formatDate(this.news.getPublishTime()));
        // Ids are stored as strings. The check keeps each id in the list once, and it skips the
        // list refresh when the item was already read.
        if (!this.owner.activity.readIdList.contains("" + this.news.getId())) {
            this.owner.activity.readIdList.add("" + this.news.getId());
            this.owner.activity.adapter.notifyDataSetChanged();
        }
        // Sends the fixed value 138 with the id as text on every click, whether or not the item
        // was already read.
        this.owner.activity.dataRequest.getAccountRecord(138, this.news.getId() + "");
        this.owner.activity.startActivity(announIntent);
    }
}
