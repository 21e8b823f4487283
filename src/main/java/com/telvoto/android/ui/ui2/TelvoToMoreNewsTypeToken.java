/*
 * Gson TypeToken that captures List<News> for parsing a JSON array; the activity field is not read
 * here.
 */
package com.telvoto.android.ui.ui2;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.News;

import java.util.List;

class TelvoToMoreNewsTypeToken extends TypeToken<List<News>>
{
	final Ui2_TelvoToMoreActivity activity;

	TelvoToMoreNewsTypeToken(Ui2_TelvoToMoreActivity activity)
	{
		this.activity = activity;
	}
}
