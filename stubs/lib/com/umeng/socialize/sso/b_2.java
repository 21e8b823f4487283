// Stand-in for Umeng social SDK's EmailHandler (short name b_2 as its caller uses it): the e-mail
// share platform.
package com.umeng.socialize.sso;

public class b_2 extends UMSsoHandler {
}
