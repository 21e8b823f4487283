/*
 * Holds one set of borrowing and repayment statistics as text values. Each value sits in a public
 * field that is also reachable through a matching getter and setter pair. Nothing is computed or
 * checked here: every value stays null until assigned, and amounts and counts are kept exactly as
 * given. Parsing them to numbers, and handling null or malformed text, is left to the code that
 * reads them.
 */
package com.telvoto.android.bean;

import java.io.Serializable;

/**
 * Because no serialVersionUID is declared, the runtime derives one from the class structure.
 * Adding, removing, renaming or retyping a field therefore makes copies serialized under the old
 * shape fail to deserialize.
 */
public class BorrowRecordBean implements Serializable
{

    /*
     *有效借款
     */
    public String borrowAmount;
    /*
     * 待还本金
     */
    public String forRepayBorrow;
    /**
     * forPI has no relation to forRepayPI enforced here; each is set on its own and neither is
     * derived from the other.
     */
    public String forPI;
    /*
     * 待还本息
     */
    public String forRepayPI;
    public String hasI;
    /*
     * 成功借款
     */
    public String successBorrow;
    /*
     * 已还本息
     */
    public String hasPI;
    /*
     * 投资金额
     */
    public String investAmount;
    /*
     * 逾期金额
     */
    public String hasFI;
    /*
     * 逾期笔数
     */
    public String hasFICount;
    /**
     * badFICount is stored separately from hasFICount, and nothing checks how the two counts
     * compare, so a bad count larger than the overdue count is accepted as is.
     */
    public String badFICount;
    /*
     * 投标次数
     */
    public String investCount;
    /*
     * 发布借款
     */
    public String publishBorrow;
    /*
     * 正常还款
     */
    public String repayBorrow;
    /**
     * beforeRepayBorrow is independent of repayBorrow; setting one leaves the other untouched.
     */
    public String beforeRepayBorrow;

    /**
     * The empty no-argument constructor leaves every field null. Fill the bean through the setters
     * or the public fields, since both write the same storage.
     */
    public BorrowRecordBean()
    {

    }

    public String getPublishBorrow()
    {
        return publishBorrow;
    }

    public void setPublishBorrow(String publishBorrow)
    {
        this.publishBorrow = publishBorrow;
    }

    public String getHasFICount()
    {
        return hasFICount;
    }

    public void setHasFICount(String hasFICount)
    {
        this.hasFICount = hasFICount;
    }

    public String getBadFICount()
    {
        return badFICount;
    }

    public void setBadFICount(String badFICount)
    {
        this.badFICount = badFICount;
    }

    public String getInvestCount()
    {
        return investCount;
    }

    public void setInvestCount(String investCount)
    {
        this.investCount = investCount;
    }

    public String getBorrowAmount()
    {
        return borrowAmount;
    }

    public void setBorrowAmount(String borrowAmount)
    {
        this.borrowAmount = borrowAmount;
    }

    public String getRepayBorrow()
    {
        return repayBorrow;
    }

    public void setRepayBorrow(String repayBorrow)
    {
        this.repayBorrow = repayBorrow;
    }

    public String getForRepayBorrow()
    {
        return forRepayBorrow;
    }

    public void setForRepayBorrow(String forRepayBorrow)
    {
        this.forRepayBorrow = forRepayBorrow;
    }

    public String getForPI()
    {
        return forPI;
    }

    public void setForPI(String forPI)
    {
        this.forPI = forPI;
    }

    public String getForRepayPI()
    {
        return forRepayPI;
    }

    public void setForRepayPI(String forRepayPI)
    {
        this.forRepayPI = forRepayPI;
    }

    public String getHasI()
    {
        return hasI;
    }

    public void setHasI(String hasI)
    {
        this.hasI = hasI;
    }

    public String getSuccessBorrow()
    {
        return successBorrow;
    }

    public void setSuccessBorrow(String successBorrow)
    {
        this.successBorrow = successBorrow;
    }

    public String getHasPI()
    {
        return hasPI;
    }

    public void setHasPI(String hasPI)
    {
        this.hasPI = hasPI;
    }

    public String getInvestAmount()
    {
        return investAmount;
    }

    public void setInvestAmount(String investAmount)
    {
        this.investAmount = investAmount;
    }

    public String getHasFI()
    {
        return hasFI;
    }

    public void setHasFI(String hasFI)
    {
        this.hasFI = hasFI;
    }

    public String getBeforeRepayBorrow()
    {
        return beforeRepayBorrow;
    }

    public void setBeforeRepayBorrow(String beforeRepayBorrow)
    {
        this.beforeRepayBorrow = beforeRepayBorrow;
    }

}
