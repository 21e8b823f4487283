/*
 * Closes the version dialog when the user cancels an update. It holds the Version that was shown
 * so the cancel can tell a forced update from an optional one.
 */
package com.telvoto.android.ui;

import android.view.View;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.bean.Version;

class CancelUpdateClickListener implements View.OnClickListener {
    final TelvoToMainActivity activity;
    final Version version;

    CancelUpdateClickListener(TelvoToMainActivity activity, Version version) {
        this.activity = activity;
        this.version = version;
    }

    @Override
    public void onClick(View v) {
        // A forced update cannot be dismissed: the dialog is shown again with a warning. Only
        // optional updates close.
        activity.versionDialog.dismiss();
        // For a forced update, the dialog that was just dismissed is shown again at once, so the
        // user cannot get past it; the toast explains why.
        if (version.isForceUpdata()) {
            activity.showVersionDialog(version);
            Toast.makeText(activity, R.string.too_old_version, Toast.LENGTH_LONG).show();
        }
    }
}
