package com.telvoto.android.ui;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.Province;

import java.util.List;

// Gson type token for deserializing a list of provinces.
class ProvinceListTypeToken2 extends TypeToken<List<Province>> {
    /**
     * Holds the activity reference only; the list type comes from the generic superclass.
     */
    final AddBankActivity activity;

    ProvinceListTypeToken2(AddBankActivity addBankActivity) {
        this.activity=addBankActivity;
    }
}
