/*
 * Picasso load callback for one PhotoViewItem. On failure it hides the loading indicator and shows
 * an error toast. On success it hides the top image, shows the bottom image and hides the loading
 * indicator.
 */
package com.telvoto.android.ui;

import android.view.View;
import android.widget.Toast;

import com.squareup.picasso.Callback;
import com.telvoto.android.R;
import com.telvoto.android.ui.widget.PhotoViewItem;

// Callback: handles photo view loading result and updates UI state
class PhotoViewCallback implements Callback {
    final PhotoViewActivity activity;
    final PhotoViewItem item;

    PhotoViewCallback(PhotoViewActivity activity, PhotoViewItem item)
    {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onError()
    {
        // The indicator is hidden in both outcomes, so loading never stays visible after a result
        // arrives.
        item.hideLoading();
        Toast.makeText(activity, R.string.get_pic_error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSuccess()
    {
        // The bottom image takes the top image's place.
        item.getTopImage().setVisibility(View.GONE);
        item.getBottomImage().setVisibility(View.VISIBLE);
        item.hideLoading();
        item.getBottomImage().refreshDrawableState();
    }
}
