/*
 * Marks a notice as read both on the server and locally, updates the unread and full notice lists
 * held by the activity, and then opens the notice detail screen. Which list is updated directly
 * depends on showingUnread, because the adapter may be showing either list. The preformatted time
 * string is passed on unchanged.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.bean.Notice;
import com.telvoto.android.ui.widget.Notice_ListItem_View;

// 点击通知列表跳转到通知详情
class NoticeClickListener implements View.OnClickListener {
    final com.telvoto.android.ui.TelvoToNewsActivity.NoticeAdapter owner;
    final Notice notice;
    final Notice_ListItem_View itemView;
    final String time;

    NoticeClickListener(final com.telvoto.android.ui.TelvoToNewsActivity.NoticeAdapter owner,
            final Notice notice, final Notice_ListItem_View itemView,
            final String time) {
        this.owner = owner;
        this.notice = notice;
        this.itemView = itemView;
        this.time = time;
    }

    @Override
    public void onClick(View v) {
        // Sent on every click, with the fixed values 7 and "3" and the notice id.
        this.owner.activity.dataRequest.deleteAccountRecords(7, "3", this.notice.getId() + "");
        // While the full list is showing, the matching unread entry is found by id, because the
        // unread list may hold a different object for the same notice.
        if (this.owner.activity.showingUnread == false) {
            for (int i = 0; i < this.owner.activity.unReadNotices.size(); i++) {
                if (this.owner.activity.unReadNotices.get(i).getId() == this.notice.getId()) {
                    this.owner.activity.unReadNotices.remove(this.owner.activity.unReadNotices.get(i));
                    // Stops after the first match, so only one entry is removed.
                    break;
                }
            }
            // The item view is refreshed directly with the changed notice, besides the adapter
            // refresh below.
            this.notice.setMailStatus(3);
            this.itemView.setNotice(this.notice);
            this.owner.activity.adapter.notifyDataSetChanged();
        } else {
            // Removes this exact notice object from the unread list.
            this.owner.activity.unReadNotices.remove(this.notice);
            // When the unread list becomes empty, its page counter is reset to 0.
            if (this.owner.activity.unReadNotices.size() == 0) {
                this.owner.activity.unReadPage = 0;
            }
            // There is no break here, so every entry with the same id is marked, including
            // duplicates.
            for (int i = 0; i < this.owner.activity.allNotices.size(); i++) {
                if (this.owner.activity.allNotices.get(i).getId() == this.notice.getId()) {
                    this.owner.activity.allNotices.get(i).setMailStatus(3);
                }
            }
            this.owner.activity.adapter.notifyDataSetChanged();
        }
        Intent noticeIntent = new Intent();
        noticeIntent.setClass(this.owner.activity, NoticeDetailActivity.class);
        noticeIntent.putExtra("subject",
                this.owner.activity.getResources().getString(R.string.notice_detail));
        noticeIntent.putExtra("title", this.notice.getMailTitle());
        noticeIntent.putExtra("content", this.notice.getMailContent());
        noticeIntent.putExtra("time", this.time);
        this.owner.activity.startActivity(noticeIntent);
    }
}
