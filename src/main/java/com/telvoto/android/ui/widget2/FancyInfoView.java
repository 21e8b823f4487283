/*
 * A product panel that shows a row of icon items, a round progress control and a countdown text.
 * bindData stores a FancyBean, rebuilds the icon row from its SparseArray and passes its rate to
 * the progress control. showTimer and showRound each make one of the timer and round layouts
 * visible and hide the other, so exactly one is shown after either call. The child views are
 * public fields, and callers such as FancySwitchView style the progress control through them.
 */
package com.telvoto.android.ui.widget2;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvoto.android.R;
import com.telvoto.android.bean.FancyBean;
import com.telvoto.android.bean.IconItem;

public class FancyInfoView extends RelativeLayout {
    public FancyBean fancyBean;
    public RoundProgressView roundProgress;
    public LinearLayout centerContext;
    public LinearLayout timerLayout;
    public LinearLayout roundLayout;
    public TextView timerView;
    /**
     * Field initializers run after the super constructor, so getContext already returns the
     * context here.
     */
    public LayoutInflater inflater = LayoutInflater.from(getContext());


    public FancyInfoView(Context context) {
        this(context, null);
    }

    public FancyInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater builder = LayoutInflater.from(context);
        builder.inflate(R.layout.newljb, this, true);
        roundProgress = (RoundProgressView) findViewById(R.id.round);
        centerContext = (LinearLayout) findViewById(R.id.centerContext);
        timerLayout = (LinearLayout) findViewById(R.id.timerLayout);
        roundLayout = (LinearLayout) findViewById(R.id.roundLayout);
        timerView = (TextView) findViewById(R.id.timer);
    }

    /**
     * Icons are rebuilt before the rate is set; both read from the same bean, which is kept in the
     * public field.
     */
    public void bindData(FancyBean fancyBean) {
        this.fancyBean = fancyBean;
        populateIcons(fancyBean.getList());
        setRate(fancyBean.getRate());
    }

    public void showTimer() {
        timerLayout.setVisibility(VISIBLE);
        roundLayout.setVisibility(GONE);
    }

    public void setUntilTimer(String timer) {
        timerView.setText(timer);
    }

    public void showRound() {
        timerLayout.setVisibility(GONE);
        roundLayout.setVisibility(VISIBLE);
    }

    private FancyInfoView populateIcons(SparseArray<IconItem> list) {
        // Clearing first keeps a rebind from appending a second set of icons.
        centerContext.removeAllViews();
        final int N = list.size();
        for (int i = 0; i < N; i++) {
            // SparseArray index order follows ascending keys, so items put under keys 1, 2 and 3
            // appear left to right in that order whatever order they were added.
            IconItem item = list.valueAt(i);
            IconItemView fancyIcon = new IconItemView(getContext()).bindItem(item);
            centerContext.addView(fancyIcon);
        }
        return this;
    }

    public void setRate(int rate) {
        roundProgress.setRate(rate);
    }

}
