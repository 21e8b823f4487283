// Stand-in for Umeng social SDK's UMSsoHandler: a share platform's handler; k() (addToSocialSDK)
// adds the platform to the share board. No platform SDK is here, so it adds nothing.
package com.umeng.socialize.sso;

public class UMSsoHandler {

    public void k() {
    }
}
