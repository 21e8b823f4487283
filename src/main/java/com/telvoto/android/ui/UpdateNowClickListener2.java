/*
 * Opens the given URL in a browser, then closes the current activity. It first tries a plain
 * ACTION_VIEW intent. If that throws, it searches installed activities that view text/html for one
 * whose class name contains "BrowserActivity" and launches the first match explicitly. When no
 * match exists, nothing is opened.
 */
package com.telvoto.android.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import java.util.List;

class UpdateNowClickListener2 implements View.OnClickListener {
    final Activity activity;
    final String url;

    UpdateNowClickListener2(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(intent);
        } catch (Exception e) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            PackageManager packageManager = activity.getPackageManager();
            Uri uri = Uri.parse(url);
            intent.setDataAndType(uri, "text/html");
            // The query uses the text/html type with the same URI, so only activities that declare
            // they view web pages are listed.
            List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
            // 判断手机安装浏览器
            for (ResolveInfo resolveInfo : list) {
                if (resolveInfo.activityInfo.name.contains("BrowserActivity")) {
                    Intent ie = packageManager.getLaunchIntentForPackage(resolveInfo.activityInfo.packageName);
                    ComponentName cn = new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
                    ie.setAction("android.intent.action.VIEW");
                    ie.addCategory("android.intent.category.BROWSABLE");
                    ie.setComponent(cn);
                    ie.setData(uri);
                    activity.startActivity(ie);

                    // break stops after the first matching browser, so only one activity is
                    // launched.
                    break;
                }
            }
        }
        // finish runs after both the direct path and the fallback path, closing the calling
        // screen.
        activity.finish();
    }
}
