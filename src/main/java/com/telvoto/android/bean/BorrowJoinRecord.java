/*
 * Data holder for one investment in a borrow's join record list, with the marks that flag the
 * user's own entries.
 */
package com.telvoto.android.bean;

import java.util.ArrayList;

/**
 * One investment in a borrow's join record list. myInvest is "1" for the user's own investment;
 * planId is set when it came through a plan.
 */
public class BorrowJoinRecord {

    public String username;
    public String investTime;
    public String investAmount;
    /**
     * A String, unlike BidRecord.planId, so a missing plan shows up as null or empty rather than
     * 0.
     */
    public String planId;
    /**
     * Compare with equals("1"), since this is a String.
     */
    public String myInvest;
    /**
     * May be null when the server sends no icons, so check before iterating.
     */
    public ArrayList<String> iconList;//图标地址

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

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getMyInvest() {
        return myInvest;
    }

    public void setMyInvest(String myInvest) {
        this.myInvest = myInvest;
    }

    public ArrayList<String> getIconList() {
        return iconList;
    }

    public void setIconList(ArrayList<String> iconList) {
        this.iconList = iconList;
    }

}
