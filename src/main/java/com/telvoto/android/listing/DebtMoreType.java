/*
 * Gson TypeToken giving the generic ArrayList<DebtBean> type for load-more parsing; keeps the
 * presenter.
 */
package com.telvoto.android.listing;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.DebtBean;

import java.util.ArrayList;

class DebtMoreType extends TypeToken<ArrayList<DebtBean>>
{
	final DebtListPresenter presenter;

	DebtMoreType(DebtListPresenter p)
	{
		this.presenter = p;
	}

}
