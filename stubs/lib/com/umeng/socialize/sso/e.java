// Stand-in for Umeng social SDK's UMQQSsoHandler (short name e as its caller uses it): the QQ share
// platform, made with the QQ app id and key.
package com.umeng.socialize.sso;

import android.app.Activity;

public class e extends UMSsoHandler {

    public e(Activity activity, String appId, String appKey) {
    }
}
