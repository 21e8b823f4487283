/*
 * Captures ArrayList<TransferRecord> for Gson, so transfer records parse into that concrete list
 * type with typed elements.
 */
package com.telvoto.android.ui.ui2;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.TransferRecord;

import java.util.ArrayList;

class TransferRecordListTypeToken extends
		TypeToken<ArrayList<TransferRecord>>
{
	final Ui2_TranferDebtRecordListActivity activity;
	
	TransferRecordListTypeToken(Ui2_TranferDebtRecordListActivity activity)
	{
		this.activity = activity;
	}
	
}
