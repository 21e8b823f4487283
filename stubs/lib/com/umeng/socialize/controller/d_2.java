// Stand-in for Umeng social SDK's UMServiceFactory (short name d_2 as its caller uses it): a(name)
// returns the share service for that name (a Board). No platform is here to share to: the service
// keeps the share text and the media and platform contents it was given and the activity the board
// was last opened on; the board tells its listener it shows (a()) and, with no platform to pick,
// closes again at once (b()), as it does when the user closes it.
package com.umeng.socialize.controller;

import android.app.Activity;

import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.UMediaObject;

import java.util.ArrayList;
import java.util.List;

public class d_2 {

    public static UMSocialService a(String descriptor) {
        return new Board();
    }

    /** The share service: what was set for the last share, and the activity the board was opened on. */
    public static class Board implements UMSocialService {
        public String shareContent;
        public final List<UMediaObject> media = new ArrayList<UMediaObject>();
        public Activity shownOn;
        private SocializeListeners.UMShareBoardListener listener;

        @Override
        public void a(String shareContent) {
            this.shareContent = shareContent;
            media.clear();
        }

        @Override
        public void a(UMediaObject media) {
            this.media.add(media);
        }

        @Override
        public void a(SocializeListeners.UMShareBoardListener listener) {
            this.listener = listener;
        }

        /**
         * Umeng's real share service keeps its board open until the user picks a platform or
         * closes it; this one returns with the board already closed.
         */
        @Override
        public void a(Activity activity, boolean forceLogin) {
            shownOn = activity;
            if (listener != null) {
                listener.a();
            }
            dismiss();
        }

        @Override
        public void dismiss() {
            if (listener != null) {
                listener.b();
            }
        }
    }
}
