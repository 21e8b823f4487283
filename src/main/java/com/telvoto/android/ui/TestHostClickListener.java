package com.telvoto.android.ui;

import android.view.View;
import android.widget.Toast;

import com.telvoto.android.data.UserManager;

class TestHostClickListener implements View.OnClickListener {
    final TelvoToMoreActivity activity;

    TestHostClickListener(TelvoToMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // isDevServer is static and shared by every TelvoToMoreActivity. Each toggle clears the
        // session, so the user must log in again.
        if (TelvoToMoreActivity.isDevServer) {
            TelvoToMoreActivity.isDevServer = false;
            activity.exitLoginButton.setText("测试服务器");
            // 清空session
            UserManager.getInstance().clearSession();
            Toast.makeText(activity, "已连接至测试服务器，需要重新登录", Toast.LENGTH_LONG).show();
        } else {
            TelvoToMoreActivity.isDevServer = true;
            activity.exitLoginButton.setText("开发服务器");
            // 清空session
            UserManager.getInstance().clearSession();
            Toast.makeText(activity, "已连接至开发服务器，需要重新登录", Toast.LENGTH_LONG).show();
        }
    }
}
