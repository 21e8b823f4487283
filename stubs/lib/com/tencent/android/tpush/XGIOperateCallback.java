// Stand-in for Tencent XG push SDK's XGIOperateCallback: the answer to an operation such as registerPush.
package com.tencent.android.tpush;

public interface XGIOperateCallback {

    /** data is the device token for a registration; flag is 0. */
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
