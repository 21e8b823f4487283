// Stand-in for Umeng social SDK's SocializeListeners, holding the share board listener under the
// short names its caller uses: a() when the board is shown, b() when it is closed.
package com.umeng.socialize.controller.listener;

public class SocializeListeners {

    public interface UMShareBoardListener {
        void a();

        void b();
    }
}
