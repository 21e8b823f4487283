/*
 * Subclasses Gson's TypeToken so the generic type List<PaidCreditor> is kept at runtime and Gson
 * can deserialize a JSON array into it.
 */
package com.telvoto.android.ui.ui2;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.PaidCreditor;

import java.util.List;

class PaidCreditorListTypeToken extends TypeToken<List<PaidCreditor>> {
    final Ui2_MyDebtActivity act;

    PaidCreditorListTypeToken(Ui2_MyDebtActivity act) {
        this.act = act;
    }
}
