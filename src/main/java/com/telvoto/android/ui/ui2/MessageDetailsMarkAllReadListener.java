/*
 * Marks every loaded message as read and refreshes the list if the adapter exists, then clears
 * unread on the server only when the unread count is above zero.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class MessageDetailsMarkAllReadListener implements View.OnClickListener {
    final Ui2_MessageDetailsActivity act;

    MessageDetailsMarkAllReadListener(Ui2_MessageDetailsActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View view) {
        for(int i = 0; i<act.detailList.size();i++){
            act.detailList.get(i).setStatus("3");
        }
        if(act.adapter!=null){
            act.adapter.notifyDataSetChanged();
        }
        // unreadCount must parse as an integer, since Integer.parseInt throws
        // NumberFormatException otherwise.
        if(act.unreadCount!=null&&Integer.parseInt(act.unreadCount)>0){
            act.messageApi.markMessagesRead(act.REQUEST_CLEAR_UNREAD,act.messageId,"1",act.pendingText);
        }
    }
}
