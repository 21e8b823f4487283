/*
 * Collapses the main screen's left menu when clicked; the fragment must be attached to a
 * NewMainActivity or the cast fails.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class MainFragmentClickListener implements View.OnClickListener {

    final HomeFragment fragment;

    MainFragmentClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ((NewMainActivity)fragment.getActivity()).hideLeftMenu();
    }
}
