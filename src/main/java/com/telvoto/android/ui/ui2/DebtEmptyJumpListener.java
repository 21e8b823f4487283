/*
 * Click handler that opens, through DeepLinkRouter, the jump URL that the fragment's index bean
 * holds at click time.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class DebtEmptyJumpListener implements View.OnClickListener
{
	final HomeFragment fragment;

	DebtEmptyJumpListener(HomeFragment fragment)
	{
		this.fragment = fragment;
	}

	public void onClick(View paramView)
	{
		DeepLinkRouter.openLink(fragment.getActivity(), this.fragment.getIndexBean().getDebtEmptyJumpUrl());
	}
}
