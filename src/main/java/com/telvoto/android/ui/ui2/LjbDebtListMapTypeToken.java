/*
 * Captures the generic type List<LinkedHashMap<String, Object>> so that Gson can deserialize a
 * JSON array into it, which erasure would otherwise prevent.
 */
package com.telvoto.android.ui.ui2;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;
import java.util.List;

class LjbDebtListMapTypeToken extends
		TypeToken<List<LinkedHashMap<String, Object>>>
{
	final Ui2_MyLjbDebtListActivity activity;
	
	LjbDebtListMapTypeToken(Ui2_MyLjbDebtListActivity activity)
	{
		this.activity = activity;
	}
	
}
