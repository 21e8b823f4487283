/*
 * Gson TypeToken carrying the generic ArrayList<BorrowBean> type for parsing load-more pages;
 * keeps the creating presenter.
 */
package com.telvoto.android.listing;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.BorrowBean;

import java.util.ArrayList;

class BorrowListMoreType extends TypeToken<ArrayList<BorrowBean>>
{
	final BorrowListPresenter presenter;

	BorrowListMoreType(BorrowListPresenter p)
	{
		this.presenter = p;
	}

}
