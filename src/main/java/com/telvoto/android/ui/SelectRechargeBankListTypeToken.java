/*
 * Gson TypeToken subclass whose generic superclass keeps List<RechargeBank> available at runtime
 * for parsing a JSON array into recharge banks.
 */
package com.telvoto.android.ui;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.RechargeBank;

import java.util.List;

// TypeToken: maps GSON JSON array into List<RechargeBank>
class SelectRechargeBankListTypeToken extends TypeToken<List<RechargeBank>> {
	final SelectRechargeBankActivity activity;

	SelectRechargeBankListTypeToken(SelectRechargeBankActivity activity)
	{
		super();
		this.activity = activity;
	}
}
