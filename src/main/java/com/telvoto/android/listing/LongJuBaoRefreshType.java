/*
 * Gson type token capturing ArrayList<LongJuBaoBean>, used to decode refresh pages; the
 * constructor keeps the manager it is passed.
 */
package com.telvoto.android.listing;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.LongJuBaoBean;

import java.util.ArrayList;

/**
 * 龙聚宝记录的type包装
 */
class LongJuBaoRefreshType extends TypeToken<ArrayList<LongJuBaoBean>>
{

	final LongJuBaoListManager manager;

	LongJuBaoRefreshType(LongJuBaoListManager manager)
	{
		super();
		this.manager=manager;
	}

}
