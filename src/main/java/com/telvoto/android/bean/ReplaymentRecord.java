/*
 * Holds one repayment record for a loan: title, publish time and publisher, due and actual dates,
 * period, status and lateness, and the amounts still due, already paid and owed for lateness. It
 * is a plain bean with private fields and accessors. Nothing in it computes lateDay, lateFI or
 * forPI from the other fields, so callers must keep them consistent.
 */
package com.telvoto.android.bean;

public class ReplaymentRecord{
    private String borrowTitle;     //标题
    /**
     * The only double among the amounts; the rest are float. Mixing them widens the floats to
     * double and carries their rounding along: 0.1f widens to 0.10000000149011612.
     */
    private double forPI;           //待还本息
    private float hasFI;//已还利息
    private float hasPI;//已还本金
    private long id;
    /**
     * The field accepts any int and is 0 until set, which matches neither documented value.
     */
    private int  isLate;//1、未逾期；2、逾期
    private int lateDay;//逾期天数
    private float lateFI;//应还逾期利息
    private long payId; //还款ID
    private String publishTime;     //投标时间
    /**
     * Publisher is a numeric id here, whereas ReplaymentPlan keeps publisher as a String.
     */
    private long publisher;         //发布人
	private String realRepayDate;
    private String repayDate;//应还款日期
    private String repayPeriod;     //期数
    private int repayStatus;        //还款状态
    private float stillInterest;    //还款利息
    private float stillPI;//应还本息
	
	public String getRealRepayDate() {
		return realRepayDate;
	}
	/**
	 * The parameter is named realTime but fills realRepayDate.
	 */
	public void setRealRepayDate(String realTime) {
		this.realRepayDate = realTime;
	}
	public String getBorrowTitle() {
		return borrowTitle;
	}
	public void setBorrowTitle(String borrowTitle) {
		this.borrowTitle = borrowTitle;
	}
	public String getPublishTime() {
		return publishTime;
	}
	public void setPublishTime(String publishTime) {
		this.publishTime = publishTime;
	}
	public float getStillInterest() {
		return stillInterest;
	}
	public void setStillInterest(float stillInterest) {
		this.stillInterest = stillInterest;
	}
	public int getRepayStatus() {
		return repayStatus;
	}
	public void setRepayStatus(int repayStatus) {
		this.repayStatus = repayStatus;
	}
	public String getRepayPeriod() {
		return repayPeriod;
	}
	public void setRepayPeriod(String string) {
		this.repayPeriod = string;
	}
	public long getPublisher() {
		return publisher;
	}
	public void setPublisher(long publisher) {
		this.publisher = publisher;
	}
	public double getForPI() {
		return forPI;
	}
	public void setForPI(double forPI) {
		this.forPI = forPI;
	}
	public long getPayId() {
		return payId;
	}
	public void setPayId(long payId) {
		this.payId = payId;
	}
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public int getIsLate() {
		return isLate;
	}
	public void setIsLate(int isLate) {
		this.isLate = isLate;
	}
	public float getStillPI() {
		return stillPI;
	}
	public void setStillPI(float stillPI) {
		this.stillPI = stillPI;
	}
	public float getLateFI() {
		return lateFI;
	}
	public void setLateFI(float lateFI) {
		this.lateFI = lateFI;
	}
	public float getHasPI() {
		return hasPI;
	}
	public void setHasPI(float hasPI) {
		this.hasPI = hasPI;
	}
	public float getHasFI() {
		return hasFI;
	}
	public void setHasFI(float hasFI) {
		this.hasFI = hasFI;
	}
	public String getRepayDate() {
		return repayDate;
	}
	public void setRepayDate(String repayDate) {
		this.repayDate = repayDate;
	}
	public int getLateDay() {
		return lateDay;
	}
	public void setLateDay(int lateDay) {
		this.lateDay = lateDay;
	}
	
	
}
