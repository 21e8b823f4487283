/*
 * Stands in when LoadingDialog.addButton gets a null listener, so a button click runs an empty
 * onClick.
 */
package com.telvoto.android.ui.widget;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener {
	final LoadingDialog dialog;
	NoOpClickListener(LoadingDialog dialog){
		this.dialog = dialog;
	}
    @Override
    public void onClick(DialogInterface dialog, int which) {
        //啥都不干
    }
}
