/*
 * Gson TypeToken giving the generic ArrayList<DebtBean> type for refresh parsing; keeps the
 * presenter.
 */
package com.telvoto.android.listing;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.DebtBean;

import java.util.ArrayList;

class DebtRefreshType extends TypeToken<ArrayList<DebtBean>>
{
	final DebtListPresenter presenter;

	DebtRefreshType(DebtListPresenter p)
	{
		this.presenter = p;
	}

}
