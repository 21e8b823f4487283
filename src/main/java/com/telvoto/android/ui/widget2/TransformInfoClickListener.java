/*
 * Starts WebViewActivity through the title view's context. The "url" extra is the getName result
 * of the DebtListPresenter instance for that context, read on each click rather than at
 * construction.
 */
package com.telvoto.android.ui.widget2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.listing.DebtListPresenter;
import com.telvoto.android.ui.WebViewActivity;

/**
 * Opens the debt transfer intro page in WebViewActivity under the "url" extra.
 */
class TransformInfoClickListener implements View.OnClickListener {

    TransformInfoClickListener(MainListInfoTitleView titleView) {
        this.titleView = titleView;
    }

    final MainListInfoTitleView titleView;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(titleView.getContext(), WebViewActivity.class);
        intent.putExtra("url", DebtListPresenter.getInstance(titleView.getContext()).getName());
        titleView.getContext().startActivity(intent);
    }
}
