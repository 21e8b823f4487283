/*
 * Subclasses Gson's TypeToken so the generic type List<DetailBean> is kept at runtime and Gson can
 * deserialize a JSON array into it.
 */
package com.telvoto.android.ui.ui2;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.DetailBean;

import java.util.List;

class DetailBeanListTypeToken3 extends TypeToken<List<DetailBean>> {
    final Ui2_MessageDetailsActivity act;

    DetailBeanListTypeToken3(Ui2_MessageDetailsActivity act) {
        this.act = act;
    }
}
