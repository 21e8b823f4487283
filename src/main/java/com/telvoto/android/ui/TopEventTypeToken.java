/*
 * Gson type token that captures List<TopEventImage> through its generic superclass, so a JSON
 * array can be deserialized into that list.
 */
package com.telvoto.android.ui;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.TopEventImage;

import java.util.List;

class TopEventTypeToken extends TypeToken<List<TopEventImage>> {
    final TelvoToMoneyActivity activity;

    TopEventTypeToken(TelvoToMoneyActivity activity) {
        this.activity = activity;
    }
}
