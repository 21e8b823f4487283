/*
 * Gson TypeToken that captures List<LongJuBaoJoinRecord> so a JSON array can be parsed into typed
 * records; the activity field is not read here.
 */
package com.telvoto.android.ui.ui2;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.LongJuBaoJoinRecord;

import java.util.List;

class LongjubaoDetailsJoinRecordTypeToken extends TypeToken<List<LongJuBaoJoinRecord>>
{
	final Ui2_LongjubaoDetailsActivity activity;

	LongjubaoDetailsJoinRecordTypeToken(Ui2_LongjubaoDetailsActivity activity)
	{
		this.activity = activity;
	}
}
