/*
 * Captures List<RedPacket> as a full generic type for Gson, since erasure leaves a plain List
 * class with no element type.
 */
package com.telvoto.android.ui.ui2;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.RedPacket;

import java.util.List;

class RedPacketListTypeToken extends TypeToken<List<RedPacket>>
{
	final Ui2_SelectRedPackageActivity activity;
	
	RedPacketListTypeToken(Ui2_SelectRedPackageActivity activity)
	{
		this.activity = activity;
	}
	
}
