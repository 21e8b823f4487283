/*
 * Gson type token for a list of past plans. The subclass keeps the generic type available at
 * runtime for deserialization.
 */
package com.telvoto.android.ui;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.PastLongJuBao;

import java.util.List;

// 解析历史龙聚宝列表
class PastPlanTypeToken extends TypeToken<List<PastLongJuBao>> {
    final LongJuBaoActivity activity;

    PastPlanTypeToken(final LongJuBaoActivity activity) {
        super();
        this.activity = activity;
    }
};
