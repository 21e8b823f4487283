/*
 * Click handler for a version prompt: a forced update shows the version dialog again with a long
 * too-old toast, while any other update dismisses the dialog.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.bean.Version;

class TelvoToMoreUpdateListener implements View.OnClickListener
{
	final Ui2_TelvoToMoreActivity activity;
	final Version version;

	TelvoToMoreUpdateListener(Ui2_TelvoToMoreActivity activity, Version version)
	{
		this.activity = activity;
		this.version = version;
	}

	public void onClick(View v)
	{
		if (this.version.isForceUpdata())
		{
			this.activity.showVersionDialog(this.version);
			Toast.makeText(this.activity, R.string.too_old_version, Toast.LENGTH_LONG).show();
		}
		else
		// 普通版本更新
		{
			// Assumes versionDialog was already created before this click.
			this.activity.versionDialog.dismiss();
		}
	}
}
