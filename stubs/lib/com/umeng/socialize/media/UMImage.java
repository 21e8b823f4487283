// Stand-in for Umeng social SDK's UMImage: a share image given by its URL.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage implements UMediaObject {

    public final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "UMImage [url=" + url + "]";
    }
}
