/*
 * Gson type token that holds List of ReplaymentRecord, so the borrower detail screen can parse a
 * JSON array into that list.
 */
package com.telvoto.android.ui;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.ReplaymentRecord;

import java.util.List;

class BorrowerDetailReplayRecordListToken extends TypeToken<List<ReplaymentRecord>> {
	final BorrowerDetailActivity activity;
	BorrowerDetailReplayRecordListToken(BorrowerDetailActivity activity) {
		this.activity=activity;
	}
}
