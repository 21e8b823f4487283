/*
 * Forwards a tap on a list row to a DialogInterface listener, with the row position as the which
 * argument, then dismisses the LoadingDialog only when it has no buttons.
 */
package com.telvoto.android.ui.widget;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener {
	final LoadingDialog dialog;
    final DialogInterface.OnClickListener listener;

    ItemClickListener(LoadingDialog dialog, DialogInterface.OnClickListener listener) {
    	this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        //TODO 对于一些popwindow式的按钮选择，你需要控制使用～创建的dialog的消失与否！！
        listener.onClick(dialog.dialog, position);
        // buttonsShown becomes true in updateButtons once buttons were added, so such dialogs stay
        // open after a pick.
        if (!dialog.buttonsShown) {
        	dialog.dialog.dismiss();
        }
    }
}
