/*
 * Sends the user to the app's store page through a market: URI view intent, and shows a short "no
 * market" toast if that fails.
 */
package com.telvoto.android.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.telvoto.android.R;

class RateClickListener implements View.OnClickListener {
    final TelvoToMoreActivity activity;

    RateClickListener(TelvoToMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            Uri uri = Uri.parse("market://details?id=com.telvoto.android");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.nofindmarket, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(activity, R.string.nofindmarket, Toast.LENGTH_SHORT).show();
        }
    }
}
