package com.telvoto.android.ui;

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

    /**
     * Hides the loading indicator and shows the get_pic_error toast.
     */
    @Override
    public void onError()
    {
        item.hideLoading();
        Toast.makeText(activity, R.string.get_pic_error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSuccess()
    {
        // 8 is View.GONE and 0 is View.VISIBLE, so the bottom image takes the top image's place.
        item.getTopImage().setVisibility(8);
        item.getBottomImage().setVisibility(0);
        item.hideLoading();
        item.getBottomImage().refreshDrawableState();
    }
}
