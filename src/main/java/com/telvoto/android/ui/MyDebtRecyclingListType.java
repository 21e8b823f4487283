package com.telvoto.android.ui;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.RecyclingCreditor;

import java.util.List;

/**
 * Gson type token for List<RecyclingCreditor>, so a JSON array parses into typed recycling
 * creditor objects.
 */
class MyDebtRecyclingListType extends TypeToken<List<RecyclingCreditor>> {

	final MyDebtActivity activity;

	MyDebtRecyclingListType(MyDebtActivity activity) {
		super();
		this.activity = activity;
	}

}
