/*
 * Gson TypeToken subclass fixing List<LinkedHashMap<String, Object>>, so getType() can describe
 * that generic list at runtime despite erasure.
 */
package com.telvoto.android.ui.ui2;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;
import java.util.List;

class MyDebtTransferListType extends TypeToken<List<LinkedHashMap<String, Object>>> {
    final Ui2_MyDebtTransferActivity activity;

    MyDebtTransferListType(Ui2_MyDebtTransferActivity activity) {
        this.activity=activity;
    }
}
