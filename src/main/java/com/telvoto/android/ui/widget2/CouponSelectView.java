/*
 * A selectable coupon card that shows an amount, a unit label and an end-date line from a
 * WithdrawalCouponBean. It keeps the bound bean and a selected flag. select and deselect both set
 * the flag and swap the background, check icon and text colors. setIsSelect and setBean only
 * change the stored fields and leave the display as it is, so the flag and the look can disagree
 * until select or deselect is called.
 */
package com.telvoto.android.ui.widget2;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvoto.android.R;
import com.telvoto.android.bean.WithdrawalCouponBean;

public class CouponSelectView extends RelativeLayout {
    TextView amountView;
    TextView yuanView;
    TextView timeOutView;
    LinearLayout layout;
    ImageView selectIcon;
    private WithdrawalCouponBean bean;
    /**
     * Starts false; only select, deselect and setIsSelect change it.
     */
    private boolean selected;

    public CouponSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selected = false;
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.coupon_select, this, true);
        layout = (LinearLayout) findViewById(R.id.layout);
        selectIcon = (ImageView) findViewById(R.id.select_icon);
        amountView = (TextView) findViewById(R.id.amount);
        yuanView = (TextView) findViewById(R.id.yuan);
        timeOutView = (TextView) findViewById(R.id.time_out);
    }

    /**
     * Passes a null attribute set, so the card built from code uses the layout's own defaults.
     */
    public CouponSelectView(Context context) {
        this(context, null);
    }

    /**
     * Keeps the bean for getBean and fills the text; it does not touch selection styling, so a
     * caller still picks select or deselect.
     */
    public CouponSelectView bindBean(WithdrawalCouponBean bean) {
        this.bean = bean;
        // A null or empty value falls back to the fixed text "3" rather than leaving the amount
        // blank.
        if (!TextUtils.isEmpty(bean.getValue())) {
            amountView.setText(bean.getValue());
        } else {
            amountView.setText("3");
        }
        yuanView.setText(getResources().getString(R.string.yuan_coupon));
        // Java string concatenation turns a null end date into the text "null" before the
        // valid-day suffix.
        timeOutView.setText(bean.getEffectiveDateEnd() + " " + getContext().getString(R.string.validDay));
        return this;
    }

    public void select() {
        selected = true;
        // Selected state uses a drawable background, while deselect sets a plain color, so each
        // method fully replaces the other's background.
        layout.setBackgroundResource(R.drawable.tixianquan_bg);
        selectIcon.setImageResource(R.drawable.tixianquan_choose);
        amountView.setTextColor(getResources().getColor(R.color.CFFFDFAA6));
        yuanView.setTextColor(getResources().getColor(R.color.CFFFDFAA6));
        timeOutView.setTextColor(getResources().getColor(R.color.CFFFDFDFD));
    }

    public void deselect() {
        selected = false;
        layout.setBackgroundColor(getResources().getColor(R.color.CFFF6F4E1));
        selectIcon.setImageResource(R.drawable.tixianquan_choose2);
        amountView.setTextColor(getResources().getColor(R.color.CFF24B16F));
        yuanView.setTextColor(getResources().getColor(R.color.CFF24B16F));
        timeOutView.setTextColor(getResources().getColor(R.color.word_color));
    }

    public boolean isSelect() {
        return selected;
    }

    /**
     * Changes only the flag; the colors and icon stay as the last select or deselect left them.
     */
    public void setIsSelect(boolean selected) {
        this.selected = selected;
    }

    public WithdrawalCouponBean getBean(){
        return bean;
    }

    /**
     * Unlike bindBean this does not refresh the displayed amount or date.
     */
    public void setBean(WithdrawalCouponBean bean) {
        this.bean = bean;
    }
}
