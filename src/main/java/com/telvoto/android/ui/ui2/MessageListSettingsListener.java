/*
 * Opens the notice settings screen from the message list with no extras and without waiting for a
 * result.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.ui.NoticeSettingActivity;

class MessageListSettingsListener implements View.OnClickListener {
    final Ui2_MessageListActivity act;

    MessageListSettingsListener(Ui2_MessageListActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(act, NoticeSettingActivity.class);
        act.startActivity(intent);
    }
}
