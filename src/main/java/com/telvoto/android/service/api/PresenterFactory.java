/*
 * Maps a type string to one of four list presenters, each obtained through its class's
 * getInstance, and attaches the caller's callback to it.
 */
package com.telvoto.android.service.api;

import android.content.Context;

import com.telvoto.android.listing.BorrowListPresenter;
import com.telvoto.android.listing.BorrowMoneyListPresenter;
import com.telvoto.android.listing.DebtListPresenter;
import com.telvoto.android.listing.LongJuBaoListManager;
import com.telvoto.android.service.callback.ListPresenter;
import com.telvoto.android.service.callback.ListResultCallback;

public class PresenterFactory {
	
	public static ListPresenter create(Context context, String type, ListResultCallback callback){
		ListPresenter presenter = null;
		// A null callback is rejected before any lookup, so no presenter is ever returned without
		// one.
		if(callback == null){
			throw new IllegalArgumentException("call back is null");
		}
		// Matching is exact and case-sensitive against longjubao, borrow, debt and borrowMoney;
		// calling equals on the literal means a null type needs no check.
		if("longjubao".equals(type)){
			presenter = LongJuBaoListManager.getInstance(context);
			((LongJuBaoListManager)presenter).setCallback(callback);
		}else if ("borrow".equals(type)){
			presenter = BorrowListPresenter.getInstance(context);
			((BorrowListPresenter)presenter).setCallback(callback);
		}else if ("debt".equals(type)){
			presenter = DebtListPresenter.getInstance(context);
			((DebtListPresenter)presenter).setCallback(callback);
		}else if("borrowMoney".equals(type)){
			presenter = BorrowMoneyListPresenter.getInstance(context);
			((BorrowMoneyListPresenter)presenter).setCallback(callback);
		}
		// Null for any unmatched type, so callers must check the result.
		return presenter;
	}
}
