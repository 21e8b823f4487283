// Stand-in for Umeng social SDK's SmsHandler (short name p as its caller uses it): the SMS share
// platform.
package com.umeng.socialize.sso;

public class p extends UMSsoHandler {
}
