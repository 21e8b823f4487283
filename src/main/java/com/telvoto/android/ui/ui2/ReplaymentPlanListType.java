/*
 * Gson type token for List<ReplaymentPlan>, letting Gson parse a JSON array of plan entries
 * despite type erasure.
 */
package com.telvoto.android.ui.ui2;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.ReplaymentPlan;

import java.util.List;

class ReplaymentPlanListType extends TypeToken<List<ReplaymentPlan>> {

    final Ui2_BorrowDetailsActivity activity;

    ReplaymentPlanListType(Ui2_BorrowDetailsActivity context) {
        this.activity = context;
    }
}
