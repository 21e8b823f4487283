/*
 * Click handler that opens url in an outside viewer and then finishes the more activity. If the
 * plain VIEW intent fails to start, it searches the activities that can show text/html. It
 * launches the first whose class name contains BrowserActivity, pointed at the same url.
 */
package com.telvoto.android.ui.ui2;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import java.util.List;

class TelvoToMoreOpenUrlListener implements View.OnClickListener
{
	final Ui2_TelvoToMoreActivity activity;
	final String url;

	TelvoToMoreOpenUrlListener(Ui2_TelvoToMoreActivity activity, String url)
	{
		this.activity = activity;
		this.url = url;
	}

	public void onClick(View v)
	{
		try
		{
			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			this.activity.startActivity(i);
		}
		catch (Exception ex)
		{
			// Fall back to an installed browser activity
			Intent i = new Intent(Intent.ACTION_VIEW);
			PackageManager pm = this.activity.getPackageManager();
			Uri uri = Uri.parse(url);
			i.setDataAndType(uri, "text/html");
			// Only the first match is started; if no name matches, nothing opens.
			List<ResolveInfo> list = pm.queryIntentActivities(i, 0);
			for (ResolveInfo info : list)
			{
				if (info.activityInfo.name.contains("BrowserActivity"))
				{
					i = pm.getLaunchIntentForPackage(info.activityInfo.packageName);
					ComponentName cn = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
					i.setAction(Intent.ACTION_VIEW);
					i.addCategory(Intent.CATEGORY_BROWSABLE);
					i.setComponent(cn);
					i.setData(uri);
					this.activity.startActivity(i);
					break;
				}

			}
		}

		// Runs whether the first start worked or the fallback ran.
		this.activity.finish();
	}
}
