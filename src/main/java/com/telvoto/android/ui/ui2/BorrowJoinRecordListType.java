/*
 * Gson type token for List<BorrowJoinRecord>, letting Gson deserialize a JSON array into that list
 * despite type erasure.
 */
package com.telvoto.android.ui.ui2;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.BorrowJoinRecord;

import java.util.List;

class BorrowJoinRecordListType extends TypeToken<List<BorrowJoinRecord>> {

    final Ui2_BorrowDetailsActivity activity;

    BorrowJoinRecordListType(Ui2_BorrowDetailsActivity context) {
        this.activity = context;
    }
}
