/*
 * Gson type token that holds List of ReplaymentPlan, so the borrower detail screen can parse a
 * JSON array into that list.
 */
package com.telvoto.android.ui;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.ReplaymentPlan;

import java.util.List;

class BorrowerDetailReplayPlanListToken extends TypeToken<List<ReplaymentPlan>> {
	final BorrowerDetailActivity activity;
	BorrowerDetailReplayPlanListToken(BorrowerDetailActivity activity) {
		this.activity=activity;
	}
}
