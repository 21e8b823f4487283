/*
 * Subclasses Gson's TypeToken so the generic type List<MessageBean> is kept at runtime and Gson
 * can deserialize a JSON array into it.
 */
package com.telvoto.android.ui.ui2;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.MessageBean;

import java.util.List;

class MessageBeanListTypeToken extends TypeToken<List<MessageBean>> {
    final Ui2_MessageListActivity act;

    MessageBeanListTypeToken(Ui2_MessageListActivity act) {
        this.act = act;
    }
}
