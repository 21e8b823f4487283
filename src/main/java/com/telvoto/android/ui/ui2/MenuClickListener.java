/*
 * Click handler that casts the activity hosting the given HomeFragment to NewMainActivity and asks
 * it to show the left menu, looking the activity up again on every click.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

/**
 * Opens the left menu; the hosting activity must be a NewMainActivity or the cast fails.
 */
class MenuClickListener implements View.OnClickListener {

    final HomeFragment fragment;

    MenuClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ((NewMainActivity)fragment.getActivity()).showLeftMenu();
    }
}
