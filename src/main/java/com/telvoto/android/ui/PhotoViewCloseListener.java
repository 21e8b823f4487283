/*
 * Click handler that closes the photo view screen by calling finish on its activity.
 */
package com.telvoto.android.ui;

import android.view.View;

// OnClickListener: closes photo view activity
class PhotoViewCloseListener implements View.OnClickListener {
    final PhotoViewActivity activity;

    PhotoViewCloseListener(PhotoViewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.finish();
    }
}
