// Stand-in for Umeng social SDK's QZoneSsoHandler (short name u as its caller uses it): the QQ Zone
// share platform, made with the QQ app id and key.
package com.umeng.socialize.sso;

import android.app.Activity;

public class u extends UMSsoHandler {

    public u(Activity activity, String appId, String appKey) {
    }
}
