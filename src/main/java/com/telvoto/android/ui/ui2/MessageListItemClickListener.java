/*
 * Opens the messages of the tapped group, passing the group's id and name, then marks that group
 * read in the in-memory list.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MessageListItemClickListener implements AdapterView.OnItemClickListener {
    final Ui2_MessageListActivity act;

    MessageListItemClickListener(Ui2_MessageListActivity act) {
        this.act = act;
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
        Intent intent = new Intent();
        intent.setClass(act, Ui2_MessageDetailsActivity.class);
        intent.putExtra("id",act.messages.get(position).getGroupType().getId());
        intent.putExtra("name",act.messages.get(position).getGroupType().getName());
        act.startActivity(intent);
        // Only the local item changes, after the launch; this listener sends no request for it.
        act.messages.get(position).setIsRead(3);
    }
}
