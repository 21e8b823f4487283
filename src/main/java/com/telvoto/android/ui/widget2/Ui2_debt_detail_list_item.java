package com.telvoto.android.ui.widget2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvoto.android.R;

/**
 * Detail list row. Its one text view, debt_detail_time, also holds a repayment's status in the
 * status column, so debtDetailZhuantai is that view; amountPrice and rateTitle stay null.
 */
public class Ui2_debt_detail_list_item extends LinearLayout {

    public TextView debtDetailTime;
    public TextView amountPrice;

    public TextView rateTitle;

    public TextView debtDetailZhuantai;

    public Ui2_debt_detail_list_item(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.ui2_debt_detail_list_item, this, true);
        initViews();
    }

    public Ui2_debt_detail_list_item(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ui2_debt_detail_list_item, this, true);
        initViews();
    }

    public void initViews() {
        debtDetailTime = (TextView) findViewById(R.id.debt_detail_time);
        debtDetailZhuantai = (TextView) findViewById(R.id.debt_detail_time);
    }

    /**
     * Colours the row's status text.
     */
    public void setDebt_detail_zhuantaiColor(int color) {
        debtDetailZhuantai.setTextColor(color);
    }
}
