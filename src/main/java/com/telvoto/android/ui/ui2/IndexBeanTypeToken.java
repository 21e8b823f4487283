/*
 * Subclasses Gson's TypeToken to give Gson the IndexBean type when deserializing JSON for
 * HomeFragment.
 */
package com.telvoto.android.ui.ui2;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.IndexBean;

class IndexBeanTypeToken extends TypeToken<IndexBean> {
    final HomeFragment act;

    IndexBeanTypeToken(HomeFragment act) {
        this.act = act;
    }
}
