/*
 * Subclasses Gson's TypeToken so the full generic type List<BiddingCreditor> is kept at runtime
 * and Gson can deserialize a JSON array into it.
 */
package com.telvoto.android.ui.ui2;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.BiddingCreditor;

import java.util.List;

class BiddingCreditorListTypeToken extends TypeToken<List<BiddingCreditor>> {
    final Ui2_MyDebtActivity act;

    BiddingCreditorListTypeToken(Ui2_MyDebtActivity act) {
        this.act = act;
    }
}
