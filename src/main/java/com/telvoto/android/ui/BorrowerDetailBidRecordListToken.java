/*
 * Gson type token that holds the generic type List of BidRecord, so a JSON array can be parsed
 * into that list type.
 */
package com.telvoto.android.ui;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.BidRecord;

import java.util.List;

class BorrowerDetailBidRecordListToken extends TypeToken<List<BidRecord>> {
	final BorrowerDetailActivity activity;
	BorrowerDetailBidRecordListToken(BorrowerDetailActivity activity) {
		this.activity=activity;
	}
}
