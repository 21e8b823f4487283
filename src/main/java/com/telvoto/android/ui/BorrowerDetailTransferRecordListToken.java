/*
 * Gson type token that holds List of TransferRecord, so the borrower detail screen can parse a
 * JSON array into that list.
 */
package com.telvoto.android.ui;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.TransferRecord;

import java.util.List;

class BorrowerDetailTransferRecordListToken extends TypeToken<List<TransferRecord>> {
	final BorrowerDetailActivity activity;
	BorrowerDetailTransferRecordListToken(BorrowerDetailActivity activity) {
		this.activity=activity;
	}
}
