/*
 * Gson type token for a list of join records. Subclassing TypeToken keeps the generic element type
 * available at runtime, so Gson can deserialize the list.
 */
package com.telvoto.android.ui;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.LongJuBaoJoinRecord;

import java.util.List;

// 解析加入列表
class JoinRecordTypeToken extends TypeToken<List<LongJuBaoJoinRecord>> {
    final LongJuBaoActivity activity;

    JoinRecordTypeToken(final LongJuBaoActivity activity) {
        super();
        this.activity = activity;
    }
};
