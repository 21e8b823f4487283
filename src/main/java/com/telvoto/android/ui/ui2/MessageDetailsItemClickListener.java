/*
 * Opens the full content of a tapped message with its group name, title, time and HTML body, then
 * marks it read in the list and on the server.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.Arrays;

class MessageDetailsItemClickListener implements AdapterView.OnItemClickListener {
    final Ui2_MessageDetailsActivity act;

    MessageDetailsItemClickListener(Ui2_MessageDetailsActivity act) {
        this.act = act;
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
        Intent intent = new Intent();
        intent.setClass(act, Ui2_MessageLastDetailsActivity.class);
        intent.putExtra("name", act.messageName);
        intent.putExtra("title", act.detailList.get(position).getTitle());
        intent.putExtra("Newtime", act.detailList.get(position).getActionTime());
        intent.putExtra("content", act.detailList.get(position).getContentHtml());
        act.startActivity(intent);
        String[] ids = {act.detailList.get(position).getId()};
        // Arrays.toString wraps the single id in brackets, so an id of "42" becomes "[42]"; the
        // text stays on the activity for later requests.
        act.pendingText = Arrays.toString(ids);
        // Status "3" is the read value set here, so the server call is sent only on the first tap.
        if(!act.detailList.get(position).getStatus().equals("3")){
            act.detailList.get(position).setStatus("3");
            act.messageApi.deleteMessages(act.REQUEST_MARK_READ,act.pendingText,act.messageId);
        }

    }
}
