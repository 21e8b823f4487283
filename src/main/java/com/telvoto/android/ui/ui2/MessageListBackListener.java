/*
 * Hides the unread dot on the title bar's message icon, then closes the message list screen.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class MessageListBackListener implements View.OnClickListener {
    final Ui2_MessageListActivity act;

    MessageListBackListener(Ui2_MessageListActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View view) {
        act.titleView.messageIcon.setPointIconVisible(false);
        act.finish();
    }
}
