package com.telvoto.android.ui;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.PaidCreditor;

import java.util.List;

/**
 * Gson type token for List<PaidCreditor>, so a JSON array parses into typed paid creditor objects.
 */
class MyDebtPaidListType extends TypeToken<List<PaidCreditor>> {

	final MyDebtActivity activity;

	MyDebtPaidListType(MyDebtActivity activity) {
		super();
		this.activity = activity;
	}

}
