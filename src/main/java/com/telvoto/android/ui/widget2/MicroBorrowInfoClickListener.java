/*
 * Shows the micro-borrow explanation in a two-button dialog run by the title view's activity. The
 * message and both button labels come from string resources, and a MicroBorrowInfoDialogListener
 * built around this listener receives the button presses.
 */
package com.telvoto.android.ui.widget2;

import android.text.SpannableString;
import android.view.View;

import com.telvoto.android.R;

class MicroBorrowInfoClickListener implements View.OnClickListener {

    MicroBorrowInfoClickListener(MainListInfoTitleView titleView) {
        this.titleView = titleView;
    }

    final MainListInfoTitleView titleView;


    @Override
    public void onClick(View v) {
        // When the title view has no activity, the click does nothing.
        if ( titleView.activity != null) {
            String message = titleView.getContext().getString(R.string.micro_borrow_info);
            SpannableString spanMessage =  new SpannableString(message);

            MicroBorrowInfoDialogListener listener = new MicroBorrowInfoDialogListener(this);

            titleView.activity.initDialogListener(spanMessage, titleView.getContext().getString(R.string.i_know), titleView.getContext().getString(R.string.learn_more), listener, false);
        }
    }

}
