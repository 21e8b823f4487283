/*
 * Click handler on the join screen that starts FindPayPasswordActivity for a result rather than
 * plainly, with no extras, and keeps the join screen open underneath.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

class FindPasswordClickListener implements View.OnClickListener {
    final JoinLongJuBaoActivity activity;

    FindPasswordClickListener(JoinLongJuBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, FindPayPasswordActivity.class);
        // Request code 1 comes back to onActivityResult, which confirms the new pay password.
        activity.startActivityForResult(intent, 1);
    }
}
