// Stand-in for Umeng social SDK's QZoneShareContent: the QQ Zone share content.
package com.umeng.socialize.media;

public class QZoneShareContent extends BaseShareContent {
}
