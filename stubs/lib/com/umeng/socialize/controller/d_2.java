// Stand-in for Umeng social SDK's UMServiceFactory (short name d_2 as its caller uses it): a(name)
// returns the share service for that name. The service opens no share board and shares nothing:
// opening or dismissing it reports the board as closed, so the share is not done.
package com.umeng.socialize.controller;

import android.app.Activity;

import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.UMediaObject;

public class d_2 {

    public static UMSocialService a(String descriptor) {
        return new UMSocialService() {
            private SocializeListeners.UMShareBoardListener listener;

            @Override
            public void a(String shareContent) {
            }

            @Override
            public void a(UMediaObject media) {
            }

            @Override
            public void a(SocializeListeners.UMShareBoardListener listener) {
                this.listener = listener;
            }

            @Override
            public void a(Activity activity, boolean forceLogin) {
                if (listener != null) {
                    listener.b();
                }
            }

            @Override
            public void dismiss() {
                if (listener != null) {
                    listener.b();
                }
            }
        };
    }
}
