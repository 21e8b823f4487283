/*
 * Gson type token that captures List<DebtBean> through its generic superclass, so a JSON array can
 * be deserialized into that list.
 */
package com.telvoto.android.ui;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.DebtBean;

import java.util.List;

class TransferListTypeToken extends TypeToken<List<DebtBean>> {
    final TelvoToMoneyActivity activity;

    TransferListTypeToken(TelvoToMoneyActivity activity) {
        this.activity = activity;
    }
}
