/*
 * Passing getType() of a new instance to Gson yields List<RedPacket> rather than a raw List, so
 * each element is parsed as a RedPacket.
 */
package com.telvoto.android.ui;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.RedPacket;

import java.util.List;

/**
 * Gson needs this subclass to keep the List<RedPacket> type; the activity field is not used.
 */
class RedPacketListTypeToken extends TypeToken<List<RedPacket>> {
    final JoinLongJuBaoActivity activity;

    RedPacketListTypeToken(JoinLongJuBaoActivity activity) {
        this.activity = activity;
    }
}
