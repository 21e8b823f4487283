package com.telvoto.android.ui;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.BiddingCreditor;

import java.util.List;

/**
 * Gson type token for List<BiddingCreditor>, so a JSON array parses into typed bidding creditor
 * objects.
 */
class MyDebtBiddingListType extends TypeToken<List<BiddingCreditor>> {

	final MyDebtActivity activity;

	MyDebtBiddingListType(MyDebtActivity activity) {
		super();
		this.activity = activity;
	}

}
