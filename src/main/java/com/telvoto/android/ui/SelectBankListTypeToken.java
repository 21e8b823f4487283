/*
 * Gson TypeToken subclass whose generic superclass keeps List<BankName> available at runtime for
 * parsing a JSON array into bank entries.
 */
package com.telvoto.android.ui;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.BankName;

import java.util.List;

// TypeToken: maps GSON JSON array into List<BankName>
class SelectBankListTypeToken extends TypeToken<List<BankName>> {
	final SelectBankActivity activity;

	SelectBankListTypeToken(SelectBankActivity activity)
	{
		super();
		this.activity = activity;
	}
}
