/*
 * Gson type token that captures List<BorrowBean> through its generic superclass, so a JSON array
 * can be deserialized into that list type.
 */
package com.telvoto.android.ui;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.BorrowBean;

import java.util.List;

class BorrowListTypeToken extends TypeToken<List<BorrowBean>> {
    final TelvoToMoneyActivity activity;

    BorrowListTypeToken(TelvoToMoneyActivity activity) {
        this.activity = activity;
    }
}
