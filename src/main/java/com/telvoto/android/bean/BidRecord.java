/*
 * Data holder for one entry in a borrow's bid record list.
 */
package com.telvoto.android.bean;

/**
 * One investment in a borrow's bid record list. planNo is 0 when the investment did not come
 * through a plan.
 */
public class BidRecord {

    public String username;
    /**
     * Time and amount are kept as the server's text and are not parsed here.
     */
    public String investTime;
    public String investAmount;
    /**
     * An int, so a missing value reads as Java's default 0, the same as the no-plan case.
     */
    public int planNo;
    /**
     * Defaults to 0 when unset.
     */
    public long planId;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getInvestTime() {
        return investTime;
    }

    public void setInvestTime(String investTime) {
        this.investTime = investTime;
    }

    public String getInvestAmount() {
        return investAmount;
    }

    public void setInvestAmount(String investAmount) {
        this.investAmount = investAmount;
    }

    public int getPlanNo() {
        return planNo;
    }

    public void setPlanNo(int planNo) {
        this.planNo = planNo;
    }

    public long getPlanId() {
        return planId;
    }

    public void setPlanId(long planId) {
        this.planId = planId;
    }

}
