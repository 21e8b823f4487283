/*
 * Gson type token for a list of String-to-String LinkedHashMaps, so each parsed JSON object keeps
 * its keys in their original order.
 */
package com.telvoto.android.ui;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;
import java.util.List;

class MyDebtTransferListType extends
		TypeToken<List<LinkedHashMap<String, String>>> {

	final MyDebtTransferActivity activity;

	MyDebtTransferListType(MyDebtTransferActivity activity) {
		super();
		this.activity = activity;
	}

}
