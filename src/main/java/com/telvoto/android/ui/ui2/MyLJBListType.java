/*
 * Gson TypeToken subclass capturing List<MyLongJuBao>, so a JSON array can be parsed into that
 * generic list type.
 */
package com.telvoto.android.ui.ui2;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.MyLongJuBao;

import java.util.List;

class MyLJBListType extends TypeToken<List<MyLongJuBao>> {
    final Ui2_MyLJBActivity activity;

    MyLJBListType(Ui2_MyLJBActivity activity) {
        this.activity=activity;
    }
}
