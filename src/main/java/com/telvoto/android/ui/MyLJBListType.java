/*
 * Gson type token for List<MyLongJuBao>, so a JSON array parses into typed plan objects.
 */
package com.telvoto.android.ui;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.MyLongJuBao;

import java.util.List;

class MyLJBListType extends TypeToken<List<MyLongJuBao>> {

	final MyLJBActivity activity;

	MyLJBListType(MyLJBActivity activity) {
		super();
		this.activity = activity;
	}

}
