/*
 * Holds one coupon's id, value and end of validity, all as strings exactly as received; nothing
 * here parses or checks them, so number and date handling is left to the code that reads them.
 */
package com.telvoto.android.bean;

/**
 * A withdrawal coupon the user can pick.
 */
public class WithdrawalCouponBean {

    public String id;
    public String value;
    public String effectiveDateEnd;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getEffectiveDateEnd() {
        return effectiveDateEnd;
    }

    public void setEffectiveDateEnd(String effectiveDateEnd) {
        this.effectiveDateEnd = effectiveDateEnd;
    }

}
