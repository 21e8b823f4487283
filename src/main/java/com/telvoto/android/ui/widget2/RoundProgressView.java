/*
 * Builds a circular progress widget from an inflated layout that holds a ring image, a RoundView
 * arc, two text lines and a background image. Text, colour and background setters each pass
 * straight through to one child view. setRate hands the percentage to the RoundView, then sizes
 * the arc to the ring image's current height, so the arc only gets a real size once layout has
 * measured that image. show and hide switch the image and the arc together, and setOnClick gives
 * both of them the same listener.
 */
package com.telvoto.android.ui.widget2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvoto.android.R;

/**
 * 圆形进度条
 */
public class RoundProgressView extends FrameLayout {

    ImageView roundImage;
    private ImageView backgroundImage;
    private TextView primaryText;
    private TextView secondaryText;
    RoundView roundView;


    public RoundProgressView(Context context) {
        this(context, null);
    }

    public RoundProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated with attachToRoot true, so its children become children of this
        // FrameLayout; the findViewById lookups below depend on that and must come after it.
        LayoutInflater.from(context).inflate(R.layout.roundprogress,this,true);
        roundImage = (ImageView) findViewById(R.id.roundimage);
        roundView = (RoundView) findViewById(R.id.roundView);
        primaryText = (TextView) findViewById(R.id.text1);
        secondaryText = (TextView) findViewById(R.id.text2);
        backgroundImage = (ImageView) findViewById(R.id.backgroud);
        ViewTreeObserver vto2 = roundImage.getViewTreeObserver();
        // The listener is never removed, so it runs after every layout pass, not only the first
        // one.
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                int h = roundImage.getHeight();
                Log.e("123",h+"");
            }


        });
    }

    public void setImageBackground(Drawable drawable) {
        backgroundImage.setImageDrawable(drawable);
    }

    public void setTextColor(int color) {
        primaryText.setTextColor(color);
    }

    public void setTextColor2(int color) {
        secondaryText.setTextColor(color);
    }

    public void setText(String text) {
        primaryText.setText(text);
    }

    public void setText2(String text) {
        secondaryText.setText(text);
    }

    /**
     * rate is a percentage, and RoundView turns it into degrees. For example, rate 50 with a 120
     * px tall image gives a 180 degree sweep inside a 120 px circle. Before the first layout the
     * height is 0, so the arc has no size.
     */
    public void setRate(int rate) {
        roundView.setRate(rate);
        int[] location = new int[2];
        roundImage.getLocationOnScreen(location);
        int h = roundImage.getHeight();
        roundView.layoutArc(h,8);

    }

    /**
     * GONE rather than INVISIBLE, so the two views also give up their layout space.
     */
    public void hide() {
        roundImage.setVisibility(GONE);
        roundView.setVisibility(GONE);
    }

    public void setOnClick(OnClickListener listener) {
        roundImage.setOnClickListener(listener);
        roundView.setOnClickListener(listener);
    }

    public void show() {
        roundImage.setVisibility(VISIBLE);
        roundView.setVisibility(VISIBLE);
    }
}
