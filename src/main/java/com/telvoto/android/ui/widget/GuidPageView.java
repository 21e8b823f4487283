/*
 * Wraps one ImageView from the guiditem1 layout as a single guide page. Callers pick its picture
 * either by resource id or by loading the drawable first, or set an image on the background layer.
 * Each setter replaces only its own layer.
 */
package com.telvoto.android.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvoto.android.R;

public class GuidPageView extends LinearLayout {
    private ImageView pageImage;

    public GuidPageView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater)  context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout)inflater.inflate(R.layout.guiditem1, this, true);
        pageImage = (ImageView)layout.findViewById(R.id.pageviewimg);
    }

    public GuidPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater)  context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout)inflater.inflate(R.layout.guiditem1, this, true);
        pageImage = (ImageView)layout.findViewById(R.id.pageviewimg);
    }
    /**
     * Only id is applied here, through setImageResource on the foreground layer.
     */
    public void setImage(int id, String link, String module)
    {
        pageImage.setImageResource(id);
    }
    /**
     * Resolves the drawable through Resources before setting it, so an invalid id fails here
     * rather than inside the ImageView.
     */
    public void setMidImg(int resource)
    {
        Drawable drawable = getResources().getDrawable(resource);
        
        pageImage.setImageDrawable(drawable);
    }
    /**
     * Sets the background layer, which is drawn behind any foreground image set by the other two
     * methods.
     */
    public void setBackgroundImg(int id)
    {
        pageImage.setBackgroundResource(id);
    }
}
