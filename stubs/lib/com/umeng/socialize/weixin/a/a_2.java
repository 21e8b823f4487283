// Stand-in for Umeng social SDK's UMWXHandler (short name a_2 as its caller uses it): the WeChat
// share platform, made with the WeChat app id and secret; d(true) (setToCircle) makes it the
// WeChat Moments platform.
package com.umeng.socialize.weixin.a;

import android.content.Context;

import com.umeng.socialize.sso.UMSsoHandler;

public class a_2 extends UMSsoHandler {

    private boolean toCircle;

    public a_2(Context context, String appId, String appSecret) {
    }

    public a_2 d(boolean toCircle) {
        this.toCircle = toCircle;
        return this;
    }
}
