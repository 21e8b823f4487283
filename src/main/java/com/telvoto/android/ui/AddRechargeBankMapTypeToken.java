/*
 * Gson type token that captures Map<String, String> so JSON can be parsed into a string map; the
 * stored activity plays no part in the type.
 */
package com.telvoto.android.ui;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AddRechargeBankMapTypeToken extends
		TypeToken<Map<String, String>> {

	final AddRechargeBankActivity activity;

	AddRechargeBankMapTypeToken(
			AddRechargeBankActivity addrechargebankactivity) {
		activity = addrechargebankactivity;
	}
}
