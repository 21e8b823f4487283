/*
 * Reaches the title view through the MicroBorrowInfoClickListener that created it and uses that
 * view's context to build the intent and start WebViewActivity.
 */
package com.telvoto.android.ui.widget2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.listing.BorrowMoneyListPresenter;
import com.telvoto.android.ui.WebViewActivity;

/**
 * "Learn more" in the micro borrow info dialog: opens the micro borrow intro page in
 * WebViewActivity under the "url" extra.
 */
class MicroBorrowInfoDialogListener implements View.OnClickListener {

    MicroBorrowInfoDialogListener(MicroBorrowInfoClickListener owner) {
        this.owner = owner;
    }

    final MicroBorrowInfoClickListener owner;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(owner.titleView.getContext(), WebViewActivity.class);
        // The "url" extra holds whatever getName returns on the BorrowMoneyListPresenter instance
        // for this context, read at click time.
        intent.putExtra("url", BorrowMoneyListPresenter.getInstance(owner.titleView.getContext()).getName());
        owner.titleView.getContext().startActivity(intent);
    }
}
