/*
 * Gson type token for a two-dimensional String array, used to parse nested JSON arrays of strings.
 */
package com.telvoto.android.ui;

import com.google.gson.reflect.TypeToken;

// 解析字符型字符串数组
class StringArrayTypeToken extends TypeToken<String[][]> {
    final LongJuBaoActivity activity;

    StringArrayTypeToken(final LongJuBaoActivity activity) {
        super();
        this.activity = activity;
    }
}
