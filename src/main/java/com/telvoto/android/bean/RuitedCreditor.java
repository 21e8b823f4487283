/*
 * Holds one investment's loan details as text (profit, status, title, protocol, times, terms,
 * amounts, rate), plus a list of RepayList schedule entries. Every scalar field is a private
 * String, while repayList is public and also has accessors. The class is Serializable, so the
 * whole object, list included, can go through Java serialization when the list implementation is
 * serializable. toString prints every field for logging.
 */
package com.telvoto.android.bean;

import java.io.Serializable;
import java.util.List;

public class RuitedCreditor implements Serializable {
    private String profit;
    private String borrowStatus;
    private String borrowTitle;
    private String protocol;
    private String investTime;
    /**
     * Repayment way is text here, while RecyclingCreditor keeps borrowWay as an int, so comparing
     * the two needs a conversion such as Integer.parseInt.
     */
    private String borrowWay;
    private String dayDeadline;
    private String borrowAmount;
    private String annualRate;
    /**
     * Only this maximum date is stored. Nothing here derives it from the repayList entries, so the
     * two can disagree if they are set separately.
     */
    private String maxRepayDate;
    /**
     * The only public field. Code can replace the list directly as well as through setRepayList,
     * and getRepayList returns this same reference rather than a copy.
     */
    public List<RepayList> repayList;
    private String borrowId;
    private String investAmount;
    /**
     * investTime and investDate are separate strings, and nothing here relates them.
     */
    private String investDate;

    /**
     * Leaves every field null, repayList included.
     */
    public RuitedCreditor(){
    }

    /**
     * Thirteen of the fourteen arguments are Strings taken by position. Swapping two of them, for
     * example borrowAmount and annualRate, still compiles and quietly stores each value in the
     * other's field.
     */
    public RuitedCreditor(String profit, String borrowStatus, String borrowTitle, String protocol, String investTime, String borrowWay, String dayDeadline, String borrowAmount, String annualRate, String maxRepayDate, List<RepayList> repayList, String borrowId, String investAmount, String investDate) {
        this.profit = profit;
        this.borrowStatus = borrowStatus;
        this.borrowTitle = borrowTitle;
        this.protocol = protocol;
        this.investTime = investTime;
        this.borrowWay = borrowWay;
        this.dayDeadline = dayDeadline;
        this.borrowAmount = borrowAmount;
        this.annualRate = annualRate;
        this.maxRepayDate = maxRepayDate;
        this.repayList = repayList;
        this.borrowId = borrowId;
        this.investAmount = investAmount;
        this.investDate = investDate;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getBorrowStatus() {
        return borrowStatus;
    }

    public void setBorrowStatus(String borrowStatus) {
        this.borrowStatus = borrowStatus;
    }

    public String getBorrowTitle() {
        return borrowTitle;
    }

    public void setBorrowTitle(String borrowTitle) {
        this.borrowTitle = borrowTitle;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getInvestTime() {
        return investTime;
    }

    public void setInvestTime(String investTime) {
        this.investTime = investTime;
    }

    public String getBorrowWay() {
        return borrowWay;
    }

    public void setBorrowWay(String borrowWay) {
        this.borrowWay = borrowWay;
    }

    public String getDayDeadline() {
        return dayDeadline;
    }

    public void setDayDeadline(String dayDeadline) {
        this.dayDeadline = dayDeadline;
    }

    public String getBorrowAmount() {
        return borrowAmount;
    }

    public void setBorrowAmount(String borrowAmount) {
        this.borrowAmount = borrowAmount;
    }

    public String getAnnualRate() {
        return annualRate;
    }

    public void setAnnualRate(String annualRate) {
        this.annualRate = annualRate;
    }

    public String getMaxRepayDate() {
        return maxRepayDate;
    }

    public void setMaxRepayDate(String maxRepayDate) {
        this.maxRepayDate = maxRepayDate;
    }

    public List<RepayList> getRepayList() {
        return repayList;
    }

    public void setRepayList(List<RepayList> repayList) {
        this.repayList = repayList;
    }

    public String getBorrowId() {
        return borrowId;
    }

    public void setBorrowId(String borrowId) {
        this.borrowId = borrowId;
    }

    public String getInvestAmount() {
        return investAmount;
    }

    public void setInvestAmount(String investAmount) {
        this.investAmount = investAmount;
    }

    public String getInvestDate() {
        return investDate;
    }

    public void setInvestDate(String investDate) {
        this.investDate = investDate;
    }

    @Override
    public String toString() {
        // repayList is appended through the list's own toString, which for ArrayList prints each
        // element as RepayList{...} inside brackets. A null list prints as null.
        return "RuitedCreditor{" +
                "profit='" + profit + '\'' +
                ", borrowStatus='" + borrowStatus + '\'' +
                ", borrowTitle='" + borrowTitle + '\'' +
                ", protocol='" + protocol + '\'' +
                ", investTime='" + investTime + '\'' +
                ", borrowWay='" + borrowWay + '\'' +
                ", dayDeadline='" + dayDeadline + '\'' +
                ", borrowAmount='" + borrowAmount + '\'' +
                ", annualRate='" + annualRate + '\'' +
                ", maxRepayDate='" + maxRepayDate + '\'' +
                ", repayList=" + repayList +
                ", borrowId='" + borrowId + '\'' +
                ", investAmount='" + investAmount + '\'' +
                ", investDate='" + investDate + '\'' +
                '}';
    }
}
