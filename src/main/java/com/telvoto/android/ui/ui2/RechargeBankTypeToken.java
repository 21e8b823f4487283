/*
 * Gives Gson the full generic type List<RechargeBank>, which a Class literal cannot express under
 * erasure, so the recharge bank list can be parsed.
 */
package com.telvoto.android.ui.ui2;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.RechargeBank;

import java.util.List;

/**
 * 充值银行列表TypeToken
 */
class RechargeBankTypeToken extends TypeToken<List<RechargeBank>>
{
	final Ui2_RechargeActivity activity;
	
	RechargeBankTypeToken(Ui2_RechargeActivity activity)
	{
		this.activity = activity;
	}
	
}
