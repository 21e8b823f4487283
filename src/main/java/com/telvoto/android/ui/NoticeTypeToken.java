/*
 * Gson type token that captures List<Notice>, so a JSON array can be deserialized into that
 * generic list.
 */
package com.telvoto.android.ui;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.Notice;

import java.util.List;

class NoticeTypeToken extends TypeToken<List<Notice>> {
    final TelvoToNewsActivity activity;

    NoticeTypeToken(TelvoToNewsActivity activity) {
        this.activity = activity;
    }
}
