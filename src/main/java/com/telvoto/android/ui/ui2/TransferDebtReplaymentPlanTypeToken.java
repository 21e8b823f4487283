/*
 * Captures List<ReplaymentPlan> as a generic type for Gson, so a JSON array deserializes into
 * typed ReplaymentPlan elements.
 */
package com.telvoto.android.ui.ui2;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.ReplaymentPlan;

import java.util.List;

class TransferDebtReplaymentPlanTypeToken extends
		TypeToken<List<ReplaymentPlan>>
{
	final Ui2_TransferDebtDetailsActivity activity;
	
	TransferDebtReplaymentPlanTypeToken(
			Ui2_TransferDebtDetailsActivity activity)
	{
		this.activity = activity;
	}
	
}
