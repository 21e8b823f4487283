/*
 * A row with a left icon, a name, a value and a trailing icon. bindItem fills it from a local
 * IconItem whose icon is a drawable resource; bindFlag fills it from a FlagBean whose image is
 * fetched with Picasso and can add a help click. Both return this so the view can be built and
 * bound in one expression.
 */
package com.telvoto.android.ui.widget2;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.telvoto.android.R;
import com.telvoto.android.bean.FlagBean;
import com.telvoto.android.bean.IconItem;

public class IconItemView extends AbsoluteLayout {
    public ImageView iconView;
    public TextView nameView;
    public TextView valueView;
    public ImageView lastIconView;

    public IconItemView(Context context) {
        this(context, null);
    }

    public IconItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.iconitemview, this, true);
        iconView = (ImageView) findViewById(R.id.icon);
        nameView = ((TextView) findViewById(R.id.name));
        valueView = ((TextView) findViewById(R.id.value));
        lastIconView = (ImageView) findViewById(R.id.lasticon);
    }

    /**
     * setTextSize with one argument uses scaled pixels, so the name is 16 sp and follows the
     * user's font scale.
     */
    public IconItemView bindItem(IconItem item) {
        iconView.setImageResource(item.getIcon());
        nameView.setText(item.getName());
        nameView.setTextSize(16);
        valueView.setText(item.getValue());
        nameView.setTextSize(16);
        return this;
    }

    /**
     * The image loads asynchronously; the name is recolored, while the value text is not set here.
     */
    public IconItemView bindFlag(FlagBean flag) {
        Picasso.with(getContext()).load(flag.getImage()).into(iconView);
        nameView.setText(flag.getDescribe());
        nameView.setTextColor(getResources().getColor(R.color.title_more));

        // A null or empty help URL hides the trailing icon; otherwise the icon is shown and the
        // whole row becomes clickable through IconHelpClickListener, which receives this view and
        // the flag.
        if (!TextUtils.isEmpty(flag.getHelpUrl())) {
            lastIconView.setVisibility(VISIBLE);
            setOnClickListener(new IconHelpClickListener(this,flag));
        } else {
            lastIconView.setVisibility(GONE);
        }
        return this;
    }

}
