/*
 * Holds borrowing and investing totals and counts for one record as private Strings. They can be
 * reached only through getters and setters that store and return values unchanged. Nothing derives
 * one value from another, so any sum or remainder has to be worked out by the caller after parsing
 * the text.
 */
package com.telvoto.android.bean;

/**
 * Unlike the other three beans, this class does not implement Serializable. Java serialization
 * rejects an instance found anywhere in a graph it writes. No constructor is declared, so the
 * implicit no-argument one leaves every field null.
 */
public class BorrowRecord {
    /**
     * Amounts are text, so arithmetic needs parsing, and a field that was never set comes back
     * null.
     */
    private String borrowAmount;
    private String investAmount;
    /**
     * The counts are also Strings. Nothing checks hasFICount, badFICount and investCount against
     * each other.
     */
    private String hasFICount;
    private String badFICount;
    private String investCount;

    /**
     * These repayment fields are separate, and nothing here checks that the paid and outstanding
     * values add up to any total.
     */
    private String hasPI;
    private String hasFI;
    private String hasI; //已付利息
    private String forPI;
    private String forRepayBorrow;
    private String forRepayPI;
    private String repayBorrow;
    private String successBorrow;
    private String publishBorrow;


    public String getPublishBorrow() {
        return publishBorrow;
    }

    public void setPublishBorrow(String publishBorrow) {
        this.publishBorrow = publishBorrow;
    }

    public String getHasFICount() {
        return hasFICount;
    }

    public void setHasFICount(String hasFICount) {
        this.hasFICount = hasFICount;
    }

    public String getBadFICount() {
        return badFICount;
    }

    public void setBadFICount(String badFICount) {
        this.badFICount = badFICount;
    }

    public String getInvestCount() {
        return investCount;
    }

    public void setInvestCount(String investCount) {
        this.investCount = investCount;
    }

    public String getBorrowAmount() {
        return borrowAmount;
    }

    public void setBorrowAmount(String borrowAmount) {
        this.borrowAmount = borrowAmount;
    }

    public String getRepayBorrow() {
        return repayBorrow;
    }

    public void setRepayBorrow(String repayBorrow) {
        this.repayBorrow = repayBorrow;
    }

    public String getForRepayBorrow() {
        return forRepayBorrow;
    }

    public void setForRepayBorrow(String forRepayBorrow) {
        this.forRepayBorrow = forRepayBorrow;
    }

    public String getForPI() {
        return forPI;
    }

    public void setForPI(String forPI) {
        this.forPI = forPI;
    }

    public String getForRepayPI() {
        return forRepayPI;
    }

    public void setForRepayPI(String forRepayPI) {
        this.forRepayPI = forRepayPI;
    }

    public String getHasI() {
        return hasI;
    }

    public void setHasI(String hasI) {
        this.hasI = hasI;
    }

    public String getSuccessBorrow() {
        return successBorrow;
    }

    public void setSuccessBorrow(String successBorrow) {
        this.successBorrow = successBorrow;
    }

    public String getHasPI() {
        return hasPI;
    }

    public void setHasPI(String hasPI) {
        this.hasPI = hasPI;
    }

    public String getInvestAmount() {
        return investAmount;
    }

    public void setInvestAmount(String investAmount) {
        this.investAmount = investAmount;
    }

    public String getHasFI() {
        return hasFI;
    }

    public void setHasFI(String hasFI) {
        this.hasFI = hasFI;
    }

    /**
     * beforeRepayBorrow is declared last, after the other accessors, but it follows the same
     * private-field pattern as the rest.
     */
    private String beforeRepayBorrow;

    public String getBeforeRepayBorrow() {
        return beforeRepayBorrow;
    }

    public void setBeforeRepayBorrow(String beforeRepayBorrow) {
        this.beforeRepayBorrow = beforeRepayBorrow;
    }
}
