package com.telvoto.android.ui;

import android.view.View;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.bean.Version;

/**
 * Handles cancel in the update dialog. A forced update cannot be dismissed: the dialog is shown
 * again together with a long "version too old" toast. An optional update just closes the dialog.
 */
class CancelUpdateClickListener2 implements View.OnClickListener {
    final TelvoToMoreActivity activity;
    final Version version;

    CancelUpdateClickListener2(TelvoToMoreActivity activity, Version version) {
        this.activity = activity;
        this.version = version;
    }

    @Override
    public void onClick(View v) {
        if (version.isForceUpdata()) {
            activity.showUpdateDialog(version);
            Toast.makeText(activity, R.string.too_old_version, Toast.LENGTH_LONG).show();
        } else {
            activity.dialog.dismiss();
        }
    }
}
