/*
 * Captures the generic type List<WithdrawalCouponBean> so that Gson can read it at runtime when
 * deserializing a coupon list.
 */
package com.telvoto.android.ui.ui2;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.WithdrawalCouponBean;

import java.util.List;

class CouponListTypeToken extends TypeToken<List<WithdrawalCouponBean>> {
    private final Ui2_CouponSelectActivity activity;

    CouponListTypeToken(Ui2_CouponSelectActivity activity) {
        this.activity = activity;
    }
}
