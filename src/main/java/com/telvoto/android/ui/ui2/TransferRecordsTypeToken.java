/*
 * Supplies the same ArrayList<TransferRecord> generic type as TransferRecordListTypeToken, which
 * lets Gson build a typed list despite erasure.
 */
package com.telvoto.android.ui.ui2;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.TransferRecord;

import java.util.ArrayList;

/**
 * 转让债权交易记录Json对应对象
 */
class TransferRecordsTypeToken extends TypeToken<ArrayList<TransferRecord>>
{
	final Ui2_TranferDebtRecordListActivity activity;
	
	TransferRecordsTypeToken(Ui2_TranferDebtRecordListActivity activity)
	{
		this.activity = activity;
	}
	
}
