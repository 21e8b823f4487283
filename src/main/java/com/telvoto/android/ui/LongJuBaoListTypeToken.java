/*
 * Gson type token capturing List<LongJuBaoBean>, so a JSON array can be parsed into typed beans.
 */
package com.telvoto.android.ui;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.LongJuBaoBean;

import java.util.List;

class LongJuBaoListTypeToken extends TypeToken<List<LongJuBaoBean>> {

	final LongJuBaoListActivity activity;

	LongJuBaoListTypeToken(LongJuBaoListActivity activity) {
		super();
		this.activity = activity;
	}

}
