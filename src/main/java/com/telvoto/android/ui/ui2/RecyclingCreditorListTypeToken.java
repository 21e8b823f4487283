/*
 * Subclasses Gson's TypeToken so the generic type List<RecyclingCreditor> is kept at runtime and
 * Gson can deserialize a JSON array into it.
 */
package com.telvoto.android.ui.ui2;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.RecyclingCreditor;

import java.util.List;

class RecyclingCreditorListTypeToken extends TypeToken<List<RecyclingCreditor>> {
    final Ui2_MyDebtActivity act;

    RecyclingCreditorListTypeToken(Ui2_MyDebtActivity act) {
        this.act = act;
    }
}
