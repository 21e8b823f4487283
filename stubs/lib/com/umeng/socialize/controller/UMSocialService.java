// Stand-in for Umeng social SDK's UMSocialService, under the short method names its caller uses:
// a(String) sets the share text, a(UMediaObject) the share media or a platform's content,
// a(UMShareBoardListener) the share board listener, a(Activity, boolean) opens the share board,
// dismiss() closes it.
package com.umeng.socialize.controller;

import android.app.Activity;

import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.UMediaObject;

public interface UMSocialService {

    void a(String shareContent);

    void a(UMediaObject media);

    void a(SocializeListeners.UMShareBoardListener listener);

    void a(Activity activity, boolean forceLogin);

    void dismiss();
}
