// Stand-in for Umeng social SDK's QQShareContent: the QQ share content.
package com.umeng.socialize.media;

public class QQShareContent extends BaseShareContent {
}
