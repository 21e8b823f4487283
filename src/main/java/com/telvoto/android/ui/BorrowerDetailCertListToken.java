/*
 * Gson type token that holds the generic type List of UserCertification, so a JSON array can be
 * parsed into that list type.
 */
package com.telvoto.android.ui;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.UserCertification;

import java.util.List;

class BorrowerDetailCertListToken extends TypeToken<List<UserCertification>> {
	final BorrowerDetailActivity activity;
	BorrowerDetailCertListToken(BorrowerDetailActivity activity) {
		this.activity=activity;
	}
}
