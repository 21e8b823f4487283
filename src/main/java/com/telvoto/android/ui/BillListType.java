/*
 * TypeToken subclass that gives Gson the List<Bill> type for reading a JSON array of bills.
 */
package com.telvoto.android.ui;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.Bill;

import java.util.List;

class BillListType extends TypeToken<List<Bill>> {
    final BillActivity activity;

    BillListType(BillActivity activity) {
        this.activity = activity;
    }
}
