/*
 * Gson TypeToken supplying the generic ArrayList<BorrowMoneyBean> type used to parse load-more
 * pages; holds the presenter.
 */
package com.telvoto.android.listing;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.BorrowMoneyBean;

import java.util.ArrayList;

class BorrowMoneyMoreType extends TypeToken<ArrayList<BorrowMoneyBean>> {
	final BorrowMoneyListPresenter presenter;

	BorrowMoneyMoreType(BorrowMoneyListPresenter p) {
		this.presenter = p;
	}

}
