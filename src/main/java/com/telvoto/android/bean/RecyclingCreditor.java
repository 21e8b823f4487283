/*
 * Carries one investor-side repayment record as plain data. It holds the loan's identity and
 * terms, the invested and real amounts, interest and principal already repaid and already
 * received, scheduled and actual dates, a list of per-period RepayList entries and an optional
 * RedShare. There is no logic. Every field is public and also has a getter and setter, so writing
 * a field directly and calling its setter change the same state. Because RedShare and RepayList
 * are Serializable too, a whole record can go through Java serialization, for example in an
 * Android Bundle.
 */
package com.telvoto.android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization also writes the nested redShare and every element of repayList. The List stored in
 * repayList must therefore itself be a Serializable implementation such as ArrayList, or writing
 * the object fails with NotSerializableException.
 */
public class RecyclingCreditor implements Serializable {
    public float annualRate;
    /**
     * Kept as text exactly as set, unlike realAmount, which is a float. Any sum or comparison with
     * the float amounts needs parsing first, and investAmount follows the same pattern.
     */
    public String borrowAmount;
    public long borrowId;       //标的编号
    public String borrowTitle;
    public int borrowWay;   //还款方式：1、按月分期；2、按月付息；3、一次还款
    public String dayDeadline;
    public long fundPlanId;
    /**
     * Amounts held as float keep only about seven significant digits: 1234567.89 is stored as
     * 1234567.875. Totals built from these fields are therefore not cent-exact.
     */
    public float hasInterest;   //已还利息
    public float hasPrincipal;  //已还本金
    public long id;             //回款编号
    public String investAmount;
    public int investFrom;      //资金来源：1、账户余额；2、定期计划
    public long investTime;    //投标时间
    public float monthPI;   //每月还款金额
    public String periods;           //当前期数
    public String protocol;
    public float realAmount;    //实际投资金额
    public String realRepayDate;    //实际还款日期
    /**
     * The getter and setter names copy these spellings (getRecievedInterest, getRecivedPrincipal),
     * so callers must use them exactly as spelled.
     */
    public float recievedInterest; //已回款利息
    public float recivedPrincipal;  //已回款本金
    /**
     * Null until set, since no constructor or initializer fills it; getRedShare then returns null.
     */
    public RedShare redShare;//红包信息
    public String remark;
    public String repayDate;    //预回款日期
    public List<RepayList> repayList;
    public String repayMinDate; //最大逾期回款日期
    public float willGetPI;     //待收本息
    public RedShare getRedShare() {
        return redShare;
    }

    public void setRedShare(RedShare redShare) {
        this.redShare = redShare;
    }

    public String getBorrowAmount() {
        return borrowAmount;
    }

    public void setBorrowAmount(String borrowAmount) {
        this.borrowAmount = borrowAmount;
    }

    public String getDayDeadline() {
        return dayDeadline;
    }

    public void setDayDeadline(String dayDeadline) {
        this.dayDeadline = dayDeadline;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this record. It is null if never set.
     */
    public List<RepayList> getRepayList() {
        return repayList;
    }

    public void setRepayList(List<RepayList> repayList) {
        this.repayList = repayList;
    }

    public String getInvestAmount() {
        return investAmount;
    }

    public void setInvestAmount(String investAmount) {
        this.investAmount = investAmount;
    }

    public long getInvestTime() {
        return investTime;
    }

    public void setInvestTime(long investTime) {
        this.investTime = investTime;
    }

    public String getBorrowTitle() {
        return borrowTitle;
    }

    public void setBorrowTitle(String borrowTitle) {
        this.borrowTitle = borrowTitle;
    }

    public String getRepayDate() {
        return repayDate;
    }

    public void setRepayDate(String repayDate) {
        this.repayDate = repayDate;
    }

    public String getRealRepayDate() {
        return realRepayDate;
    }

    public void setRealRepayDate(String realRepayDate) {
        this.realRepayDate = realRepayDate;
    }

    public String getPeriods() {
        return periods;
    }

    public void setPeriods(String periods) {
        this.periods = periods;
    }

    public float getHasInterest() {
        return hasInterest;
    }

    public void setHasInterest(float hasInterest) {
        this.hasInterest = hasInterest;
    }

    public int getBorrowWay() {
        return borrowWay;
    }

    public void setBorrowWay(int borrowWay) {
        this.borrowWay = borrowWay;
    }

    public float getMonthPI() {
        return monthPI;
    }

    public void setMonthPI(float monthPI) {
        this.monthPI = monthPI;
    }

    public float getRecivedPrincipal() {
        return recivedPrincipal;
    }

    public void setRecivedPrincipal(float recivedPrincipal) {
        this.recivedPrincipal = recivedPrincipal;
    }

    public float getRecievedInterest() {
        return recievedInterest;
    }

    public void setRecievedInterest(float recievedInterest) {
        this.recievedInterest = recievedInterest;
    }

    public float getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(float realAmount) {
        this.realAmount = realAmount;
    }

    public float getAnnualRate() {
        return annualRate;
    }

    public void setAnnualRate(float annualRate) {
        this.annualRate = annualRate;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getRepayMinDate() {
        return repayMinDate;
    }

    public void setRepayMinDate(String repayMinDate) {
        this.repayMinDate = repayMinDate;
    }

    public int getInvestFrom() {
        return investFrom;
    }

    public void setInvestFrom(int investFrom) {
        this.investFrom = investFrom;
    }

    public long getBorrowId() {
        return borrowId;
    }

    public void setBorrowId(long borrowId) {
        this.borrowId = borrowId;
    }

    public long getFundPlanId() {
        return fundPlanId;
    }

    public void setFundPlanId(long fundPlanId) {
        this.fundPlanId = fundPlanId;
    }

    public float getHasPrincipal() {
        return hasPrincipal;
    }

    public void setHasPrincipal(float hasPrincipal) {
        this.hasPrincipal = hasPrincipal;
    }

    public float getWillGetPI() {
        return willGetPI;
    }

    public void setWillGetPI(float willGetPI) {
        this.willGetPI = willGetPI;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }
}
