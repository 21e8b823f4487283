/*
 * Carries the full detail of one debt transfer as private text fields. These cover times, amounts,
 * slice counts, rates and fees, status flags, and the ids that link the transfer to a borrow, an
 * investment and a fund plan. Each field has a plain getter and setter that store and return the
 * given reference with no parsing or validation, and no setter changes another field. Numbers,
 * flags and dates are therefore all strings that start as null. Any derived value, such as slices
 * left from total and transferred slices, must be computed by whoever reads the bean.
 */
package com.telvoto.android.bean;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the runtime derives one from the class
 * structure. Adding, removing, renaming or retyping a field changes it, and instances serialized
 * before such a change then fail to deserialize. With no constructor declared, the implicit one
 * leaves every field null.
 */
public class DebtTransferDetail implements Serializable
{
    
    /**
     * publishTime, applyTime and endTransferTime are kept as raw strings, so their order and
     * format are whatever the caller stored. Nothing checks that one comes before another.
     */
    private String publishTime;
    
    private String applyTime;
    
    private String endTransferTime;
    
    private String borrowAmount;
    
    private String transferorId;
    
    /**
     * debtValue and debtSliceValue are independent; nothing divides one by a slice count to get
     * the other.
     */
    private String debtValue;
    
    private String id;
    
    private String realRate;
    
    /**
     * isVipTransfer and isFreeManageFee are flags held as strings. The text that marks true or
     * false is defined by the caller, not by this class.
     */
    private String isVipTransfer;
    
    private String username;
    
    private String debtSliceValue;
    
    /**
     * dueinSlice, totalSlice, transedSlice and remainSlice are not kept in step here. Setting
     * totalSlice to "10" and transedSlice to "4" does not set remainSlice to "6", which must be
     * stored separately.
     */
    private String dueinSlice;
    
    private String totalSlice;
    
    private String transedSlice;
    
    /**
     * transPrice, transPriceRate and remainTransPrice are stored separately, so changing
     * transPrice does not update remainTransPrice.
     */
    private String transPrice;
    
    private String annualRate;
    
    private String transPriceRate;
    
    /**
     * manageFeeRate is not applied to any price here, and isFreeManageFee does not clear it; both
     * are kept exactly as set.
     */
    private String manageFeeRate;
    
    private String isFreeManageFee;
    
    private String keepDays;
    
    private String debtStatus;
    
    private String borrowTitle;
    
    /**
     * dealCount and viewCount are counts held as text. Incrementing one means parsing it, adding,
     * and storing a new string.
     */
    private String dealCount;
    
    /**
     * paymentMode and borrowWay are stored as given, with no set of allowed values checked here.
     */
    private String paymentMode;
    
    private String transSliceInterest;
    
    private String sliceNum;
    
    /**
     * maxRepayDate and nextRepayDate are independent strings, with no check that the next date
     * falls on or before the max.
     */
    private String maxRepayDate;
    
    private String nextRepayDate;
    
    private String remainSlice;
    
    private String deadline;
    
    private String borrowWay;
    
    /**
     * borrowId, investId, fundPlanId and transferorId each link to a different record and are set
     * one by one; none defaults from another.
     */
    private String borrowId;
    
    private String investId;
    
    private String investFrom;
    
    /**
     * details holds one free-text value of any length, and nothing truncates or escapes it.
     */
    private String details;
    
    private String viewCount;
    
    /**
     * remainBorrowLimit is independent of borrowAmount, and neither is reduced when the other
     * changes.
     */
    private String remainBorrowLimit;
    
    private String fundPlanId;
    
    private String remainTransPrice;
    
    /**
     * Each getter returns exactly the reference its setter last stored, or null if it was never
     * set.
     */
    public String getPaymentMode()
    {
        return paymentMode;
    }
    
    public void setPaymentMode(String paymentMode)
    {
        this.paymentMode = paymentMode;
    }
    
    public String getRemainTransPrice()
    {
        return remainTransPrice;
    }
    
    public void setRemainTransPrice(String remainTransPrice)
    {
        this.remainTransPrice = remainTransPrice;
    }
    
    public String getBorrowWay()
    {
        return borrowWay;
    }
    
    public void setBorrowWay(String borrowWay)
    {
        this.borrowWay = borrowWay;
    }
    
    public String getApplyTime()
    {
        return applyTime;
    }
    
    public void setApplyTime(String applyTime)
    {
        this.applyTime = applyTime;
    }
    
    public String getEndTransferTime()
    {
        return endTransferTime;
    }
    
    public void setEndTransferTime(String endTransferTime)
    {
        this.endTransferTime = endTransferTime;
    }
    
    public String getId()
    {
        return id;
    }
    
    public void setId(String id)
    {
        this.id = id;
    }
    
    public String getDealCount()
    {
        return dealCount;
    }
    
    public void setDealCount(String dealCount)
    {
        this.dealCount = dealCount;
    }
    
    public String getUsername()
    {
        return username;
    }
    
    public void setUsername(String username)
    {
        this.username = username;
    }
    
    public String getInvestFrom()
    {
        return investFrom;
    }
    
    public void setInvestFrom(String investFrom)
    {
        this.investFrom = investFrom;
    }
    
    public String getDetails()
    {
        return details;
    }
    
    public void setDetails(String details)
    {
        this.details = details;
    }
    
    public String getTotalSlice()
    {
        return totalSlice;
    }
    
    public void setTotalSlice(String totalSlice)
    {
        this.totalSlice = totalSlice;
    }
    
    public String getIsVipTransfer()
    {
        return isVipTransfer;
    }
    
    public void setIsVipTransfer(String isVipTransfer)
    {
        this.isVipTransfer = isVipTransfer;
    }
    
    public String getBorrowId()
    {
        return borrowId;
    }
    
    public void setBorrowId(String borrowId)
    {
        this.borrowId = borrowId;
    }
    
    public String getFundPlanId()
    {
        return fundPlanId;
    }
    
    public void setFundPlanId(String fundPlanId)
    {
        this.fundPlanId = fundPlanId;
    }
    
    public String getDueinSlice()
    {
        return dueinSlice;
    }
    
    public void setDueinSlice(String dueinSlice)
    {
        this.dueinSlice = dueinSlice;
    }
    
    public String getDebtValue()
    {
        return debtValue;
    }
    
    public void setDebtValue(String debtValue)
    {
        this.debtValue = debtValue;
    }
    
    public String getDebtSliceValue()
    {
        return debtSliceValue;
    }
    
    public void setDebtSliceValue(String debtSliceValue)
    {
        this.debtSliceValue = debtSliceValue;
    }
    
    public String getTransedSlice()
    {
        return transedSlice;
    }
    
    public void setTransedSlice(String transedSlice)
    {
        this.transedSlice = transedSlice;
    }
    
    public String getManageFeeRate()
    {
        return manageFeeRate;
    }
    
    public void setManageFeeRate(String manageFeeRate)
    {
        this.manageFeeRate = manageFeeRate;
    }
    
    public String getInvestId()
    {
        return investId;
    }
    
    public void setInvestId(String investId)
    {
        this.investId = investId;
    }
    
    public String getRemainBorrowLimit()
    {
        return remainBorrowLimit;
    }
    
    public void setRemainBorrowLimit(String remainBorrowLimit)
    {
        this.remainBorrowLimit = remainBorrowLimit;
    }
    
    public String getKeepDays()
    {
        return keepDays;
    }
    
    public void setKeepDays(String keepDays)
    {
        this.keepDays = keepDays;
    }
    
    public String getRealRate()
    {
        return realRate;
    }
    
    public void setRealRate(String realRate)
    {
        this.realRate = realRate;
    }
    
    public String getIsFreeManageFee()
    {
        return isFreeManageFee;
    }
    
    public void setIsFreeManageFee(String isFreeManageFee)
    {
        this.isFreeManageFee = isFreeManageFee;
    }
    
    public String getBorrowTitle()
    {
        return borrowTitle;
    }
    
    public void setBorrowTitle(String borrowTitle)
    {
        this.borrowTitle = borrowTitle;
    }
    
    public String getPublishTime()
    {
        return publishTime;
    }
    
    public void setPublishTime(String publishTime)
    {
        this.publishTime = publishTime;
    }
    
    public String getRemainSlice()
    {
        return remainSlice;
    }
    
    public void setRemainSlice(String remainSlice)
    {
        this.remainSlice = remainSlice;
    }
    
    public String getTransPriceRate()
    {
        return transPriceRate;
    }
    
    public void setTransPriceRate(String transPriceRate)
    {
        this.transPriceRate = transPriceRate;
    }
    
    public String getBorrowAmount()
    {
        return borrowAmount;
    }
    
    public void setBorrowAmount(String borrowAmount)
    {
        this.borrowAmount = borrowAmount;
    }
    
    public String getTransPrice()
    {
        return transPrice;
    }
    
    public void setTransPrice(String transPrice)
    {
        this.transPrice = transPrice;
    }
    
    public String getDebtStatus()
    {
        return debtStatus;
    }
    
    public void setDebtStatus(String debtStatus)
    {
        this.debtStatus = debtStatus;
    }
    
    public String getMaxRepayDate()
    {
        return maxRepayDate;
    }
    
    public void setMaxRepayDate(String maxRepayDate)
    {
        this.maxRepayDate = maxRepayDate;
    }
    
    public String getAnnualRate()
    {
        return annualRate;
    }
    
    public void setAnnualRate(String annualRate)
    {
        this.annualRate = annualRate;
    }
    
    public String getSliceNum()
    {
        return sliceNum;
    }
    
    public void setSliceNum(String sliceNum)
    {
        this.sliceNum = sliceNum;
    }
    
    public String getTransferorId()
    {
        return transferorId;
    }
    
    public void setTransferorId(String transferorId)
    {
        this.transferorId = transferorId;
    }
    
    public String getTransSliceInterest()
    {
        return transSliceInterest;
    }
    
    public void setTransSliceInterest(String transSliceInterest)
    {
        this.transSliceInterest = transSliceInterest;
    }
    
    public String getDeadline()
    {
        return deadline;
    }
    
    public void setDeadline(String deadline)
    {
        this.deadline = deadline;
    }
    
    public String getViewCount()
    {
        return viewCount;
    }
    
    public void setViewCount(String viewCount)
    {
        this.viewCount = viewCount;
    }
    
    public String getNextRepayDate()
    {
        return nextRepayDate;
    }
    
    public void setNextRepayDate(String nextRepayDate)
    {
        this.nextRepayDate = nextRepayDate;
    }
    
}
