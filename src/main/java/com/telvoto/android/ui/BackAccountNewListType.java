/*
 * TypeToken subclass whose type is List<BackAccountNew>, which lets Gson read a JSON array into
 * that list despite generic erasure.
 */
package com.telvoto.android.ui;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.BackAccountNew;

import java.util.List;

class BackAccountNewListType extends TypeToken<List<BackAccountNew>> {
    final BackAccountActivity activity;

    BackAccountNewListType(BackAccountActivity activity) {
        this.activity = activity;
    }
}
