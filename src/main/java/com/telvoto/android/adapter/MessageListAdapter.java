/*
 * Turns a list of MessageBean objects into list rows. A row layout is inflated only when no
 * recycled view is supplied, and its child views are cached in a ViewHolder stored as the view's
 * tag. Each getView call fills in the group name, the HTML-rendered content and a shortened date,
 * then picks the text color and background from the read state. The top marker shows only on the
 * first row, and only while the session has an access token. The constructor's list is kept by
 * reference and read on every call.
 */
package com.telvoto.android.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvoto.android.R;
import com.telvoto.android.bean.MessageBean;
import com.telvoto.android.listing.UserSession;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MessageListAdapter extends BaseAdapter {

    private List<MessageBean> messages;
    private Context context;

    public MessageListAdapter(List<MessageBean> messages, Context context) {
        this.messages = messages;
        this.context = context;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an id follows the slot rather than the message when the
        // list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // With no view to recycle, findViewById runs once here, and the holder tag lets later
        // reuse of this row skip those lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.message_list_item,
                    null);
            holder = new ViewHolder();

            holder.titleView = (TextView) convertView
                    .findViewById(R.id.message_title);
            holder.topView = (TextView) convertView
                    .findViewById(R.id.message_top);
            holder.dateView = (TextView) convertView
                    .findViewById(R.id.message_date);
            holder.contentView = (TextView) convertView
                    .findViewById(R.id.message_content);
            holder.layout = (RelativeLayout) convertView.findViewById(R.id.layout_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Recycled rows keep their earlier visibility, so every branch sets topView explicitly.
        if (position == 0) {
            if (UserSession.isAccessTokenEmpty()) {
                holder.topView.setVisibility(View.GONE);
            } else {
                holder.topView.setVisibility(View.VISIBLE);
            }
        } else {
            holder.topView.setVisibility(View.GONE);
        }

        holder.titleView.setText(messages.get(position).getGroupType()
                .getName());
        Spanned spanned = Html.fromHtml(messages.get(position).getUserMessage().getContent());
        holder.contentView.setText(spanned);
        // Only an isRead value of 3 selects the alternate color and message_bg_more; every other
        // value resets the row to the default color and white background.
        if (messages.get(position).getIsRead() == 3) {
            holder.contentView.setTextColor(context.getResources().getColor(R.color.message_context2_text));
            holder.layout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.message_bg_more));
        } else {
            holder.contentView.setTextColor(context.getResources().getColor(R.color.message_context_text));
            holder.layout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.message_bg_white));
        }
        try {
            // actionTime is parsed as epoch milliseconds; a failed parse is caught below, leaving
            // a recycled row's old date text in place.
            Date date = new Date(Long.parseLong(messages.get(position).getUserMessage().getActionTime()));
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
            // Dropping the first two characters turns the four-digit year into two digits, giving
            // yy.MM.dd.
            String date3 = dateFormat.format(date).substring(2, dateFormat.format(date).length());
            holder.dateView.setText(date3);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    public static class ViewHolder {
        TextView titleView;
        TextView topView;
        TextView dateView;
        TextView contentView;
        RelativeLayout layout;
    }
}
