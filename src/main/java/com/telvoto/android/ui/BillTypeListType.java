/*
 * TypeToken subclass whose type is List<BillType>, so Gson can read a JSON array of record types
 * into a typed list.
 */
package com.telvoto.android.ui;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.BillType;

import java.util.List;

class BillTypeListType extends TypeToken<List<BillType>> {
    final BillActivity activity;

    BillTypeListType(BillActivity activity) {
        this.activity = activity;
    }
}
