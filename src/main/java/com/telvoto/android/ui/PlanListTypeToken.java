/*
 * Gson type token that captures List<LongJuBaoBean> through its generic superclass, so a JSON
 * array can be deserialized into that list.
 */
package com.telvoto.android.ui;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.LongJuBaoBean;

import java.util.List;

class PlanListTypeToken extends TypeToken<List<LongJuBaoBean>> {
    final TelvoToMoneyActivity activity;

    PlanListTypeToken(TelvoToMoneyActivity activity) {
        this.activity = activity;
    }
}
