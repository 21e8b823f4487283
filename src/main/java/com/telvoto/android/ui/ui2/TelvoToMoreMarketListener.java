/*
 * Click handler that sends a VIEW intent with a market: uri for this package, so an app store can
 * show its details page.
 */
package com.telvoto.android.ui.ui2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.telvoto.android.R;

class TelvoToMoreMarketListener implements View.OnClickListener
{
	final Ui2_TelvoToMoreActivity activity;

	TelvoToMoreMarketListener(Ui2_TelvoToMoreActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View paramView)
	{
		try
		{
			Uri localUri = Uri.parse("market://details?id=com.telvoto.android");
			Intent localIntent = new Intent("android.intent.action.VIEW", localUri);
			this.activity.startActivity(localIntent);
		}
		catch (ActivityNotFoundException localActivityNotFoundException)
		{
			// No activity handles market: links, so the user is told no market was found.
			Toast.makeText(this.activity, R.string.nofindmarket, Toast.LENGTH_SHORT).show();
		}
		catch (Exception localException)
		{
			// Any other failure to start shows the same toast.
			Toast.makeText(this.activity, R.string.nofindmarket, Toast.LENGTH_SHORT).show();
		}
	}
}
