/*
 * Data holder for one join record of a fund plan, with the mark that flags the user's own joins.
 */
package com.telvoto.android.bean;

import java.util.ArrayList;

/**
 * One join of a fund plan. joinTime is a timestamp in milliseconds; myInvest is "1" for the
 * user's own join.
 */
public class LongJuBaoJoinRecord {

    public String username;
    /**
     * A long, so it can go straight into new Date(joinTime), unlike the String times in
     * BorrowJoinRecord.
     */
    public long joinTime;
    public String investAmount;
    /**
     * Compare with equals("1"), since this is a String.
     */
    public String myInvest;
    /**
     * May be null when no icons are sent, so check before iterating.
     */
    public ArrayList<String> iconList;//图标地址

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    public String getInvestAmount() {
        return investAmount;
    }

    public void setInvestAmount(String investAmount) {
        this.investAmount = investAmount;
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
