/*
 * Describes one repayment entry: interest and principal repaid, a date string and an integer
 * status. RecyclingCreditor and RuitedCreditor both hold lists of it, and it is Serializable so
 * those lists serialize with them.
 */
package com.telvoto.android.bean;

import java.io.Serializable;

public class RepayList implements Serializable {
    public float hasInterest;
    public String repayDate;
    public float hasPrincipal;
    /**
     * Stored as given, with no range check. An object built with the empty constructor has 0.
     */
    public int repayStatus;

    public RepayList(){}

    /**
     * Arguments come in the order interest, date, principal, status, which differs from the order
     * toString prints (date first).
     */
    public RepayList(float hasInterest, String repayDate, float hasPrincipal, int repayStatus) {
        this.hasInterest = hasInterest;
        this.repayDate = repayDate;
        this.hasPrincipal = hasPrincipal;
        this.repayStatus = repayStatus;
    }

    public String getRepayDate() {
        return repayDate;
    }

    public void setRepayDate(String repayDate) {
        this.repayDate = repayDate;
    }

    public float getHasInterest() {
        return hasInterest;
    }

    public void setHasInterest(float hasInterest) {
        this.hasInterest = hasInterest;
    }

    public float getHasPrincipal() {
        return hasPrincipal;
    }

    public void setHasPrincipal(float hasPrincipal) {
        this.hasPrincipal = hasPrincipal;
    }

    public int getRepayStatus() {
        return repayStatus;
    }

    public void setRepayStatus(int repayStatus) {
        this.repayStatus = repayStatus;
    }

    @Override
    public String toString() {
        return "RepayList{" +
                "repayDate='" + repayDate + '\'' +
                ", hasInterest=" + hasInterest +
                ", hasPrincipal=" + hasPrincipal +
                ", repayStatus=" + repayStatus +
                '}';
    }
}
