/*
 * Click handler that starts Ui2_MessageListActivity with an explicit intent, using the fragment's
 * activity as the context and launching through the fragment itself.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

/**
 * Opens the message list from the home title bar.
 */
class MessageClickListener implements View.OnClickListener {

    final HomeFragment fragment;

    MessageClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(fragment.getActivity(), Ui2_MessageListActivity.class);
        fragment.startActivity(intent);
    }
}
