/*
 * A card that inflates the award layout and fills an icon, a title and a content line. Both
 * constructors reach initViews, which caches the three children. Callers then use one of two
 * chainable bind methods: one takes raw strings, the other reads the same three values from an
 * AwardBean.
 */
package com.telvoto.android.ui.widget2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.telvoto.android.R;
import com.telvoto.android.bean.AwardBean;

public class AwardView extends RelativeLayout {
    ImageView iconView;
    TextView titleView;
    TextView contentView;

    public AwardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AwardView(Context context) {
        this(context, null);
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Attaching to this view is what lets the findViewById calls below find the inflated
        // children.
        inflater.inflate(R.layout.award_view, this, true);
        iconView = (ImageView) findViewById(R.id.award_icon1);
        titleView = (TextView) findViewById(R.id.title);
        contentView = (TextView) findViewById(R.id.content);
    }

    /**
     * Returns this so calls can be chained after construction; the icon URL goes through the Picasso
     * loader into iconView.
     */
    public AwardView bindData(String iconUrl, String title, String content) {
        // Picasso loads asynchronously, so the icon can appear after bindData has already
        // returned.
        Picasso.with(getContext()).load(iconUrl).into(iconView);
        titleView.setText(title);
        contentView.setText(content);
        return this;
    }

    /**
     * Same result as bindData, with the bean's upper label going to the title and its lower label
     * to the content line.
     */
    public AwardView bindBean(AwardBean awardBean) {
        Picasso.with(getContext()).load(awardBean.getIcon()).into(iconView);
        titleView.setText(awardBean.getLabelUp());
        contentView.setText(awardBean.getLabelDown());
        return this;
    }
}
