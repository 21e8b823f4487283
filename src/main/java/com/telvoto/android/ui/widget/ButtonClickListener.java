package com.telvoto.android.ui.widget;

import android.os.Message;
import android.view.View;

/**
 * Matches the clicked view by identity against the buttons wired in updateButtons.
 */
class ButtonClickListener implements View.OnClickListener{
	final LoadingDialog dialog;
	ButtonClickListener(LoadingDialog dialog){
		this.dialog = dialog;
	}
    @Override
    public void onClick(View v) {
        Message m = null;
        // A Message can be sent only once, so a copy goes out and the template stays reusable.
        if ((v == dialog.positiveButton) && (dialog.positiveMessage != null)) {
            m = Message.obtain(dialog.positiveMessage);
        } else if ((v == dialog.negativeButton) && (dialog.negativeMessage != null)) {
            m = Message.obtain(dialog.negativeMessage);
        }
        if (m != null) {
            m.sendToTarget();
        }

        // Post a message so we dismiss after the above handlers are
        // executed; what 1 dismisses the dialog
        dialog.handler.obtainMessage(1, dialog.dialog).sendToTarget();
    }
}
