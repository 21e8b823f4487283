package com.telvoto.android.ui;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;
import java.util.List;

// TypeToken: maps GSON JSON array into debt maps list type
class DebtListTypeToken extends TypeToken<List<LinkedHashMap<String, String>>> {
	final MyLjbDebtListActivity activity;

	DebtListTypeToken(MyLjbDebtListActivity activity)
	{
		// TypeToken's constructor reads this subclass's generic superclass, which gives Gson the
		// full list type at runtime.
		super();
		this.activity = activity;
	}
}
