/*
 * Captures the generic type List<BankName> for Gson, so a JSON array can be read into that list.
 */
package com.telvoto.android.ui;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.BankName;

import java.util.List;

class BankNameTypeToken extends TypeToken<List<BankName>> {

    
    final AddBankActivity activity;

    BankNameTypeToken(AddBankActivity activity) {
        this.activity = activity;
    }
}
