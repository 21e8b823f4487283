/*
 * Gson type token that captures List<News>, so a JSON array can be deserialized into that list
 * type.
 */
package com.telvoto.android.ui;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.News;

import java.util.List;

class VersionListTypeToken extends TypeToken<List<News>> {
    final TelvoToMoreActivity activity;

    VersionListTypeToken(TelvoToMoreActivity activity) {
        this.activity = activity;
    }
}
