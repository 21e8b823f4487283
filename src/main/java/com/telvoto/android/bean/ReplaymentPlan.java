/*
 * Holds one period of a repayment plan: identifier, publisher, date, period, status text and note,
 * repayment type, outstanding interest and principal, and the total due. It is a plain mutable
 * bean with private fields and accessors only, and it is not Serializable.
 */
package com.telvoto.android.bean;

public class ReplaymentPlan{
    private long id; //还款ID
    private String publisher; //发布人
    private String repayDate; //还款日期
    private String repayPeriod; //当前期数
    private String repayStateNote;
    /**
     * Status is text here, whereas ReplaymentRecord stores repayStatus as an int, so values cannot
     * be compared between the two without conversion.
     */
    private String repayStatus; //还款状态
    private int repayType; //1、按月分期还款；2、按月付息，到期还本；3、一次性还本付息
    /**
     * Outstanding interest and principal are Strings while totalPay is a double, so any total
     * derived from them needs parsing first.
     */
    private String stillInterest;
    private String stillPrincipal;
    private double totalPay; //应还款总额
    public String getStillInterest() {
        return stillInterest;
    }
    public void setStillInterest(String stillInterest) {
        this.stillInterest = stillInterest;
    }
    public String getStillPrincipal() {
        return stillPrincipal;
    }
    public void setStillPrincipal(String stillPrincipal) {
        this.stillPrincipal = stillPrincipal;
    }

    public long getId() {
		return id;
	}
	
	public void setId(long id) {
		this.id = id;
	}
	
	public int getRepayType() {
		return repayType;
	}

	public void setRepayType(int repayType) {
		this.repayType = repayType;
	}

	public String getRepayDate() {
		return repayDate;
	}
	
	public void setRepayDate(String repayDate) {
		this.repayDate = repayDate;
	}
	
	public String getRepayPeriod() {
		return repayPeriod;
	}
	
	public void setRepayPeriod(String repayPeriod) {
		this.repayPeriod = repayPeriod;
	}
	
	public double getTotalPay() {
		return totalPay;
	}
	
	public void setTotalPay(double totalPay) {
		this.totalPay = totalPay;
	}
	
	public String getPublisher() {
		return publisher;
	}
	
	public void setPublisher(String publisher) {
		this.publisher = publisher;
	}
	
	public String getRepayStatus() {
		return repayStatus;
	}
	
	public void setRepayStatus(String repayStatus) {
		this.repayStatus = repayStatus;
	}
	
	public String getRepayStateNote() {
		return repayStateNote;
	}  
	
	public void setRepayStateNote(String repayStateNote) {
		this.repayStateNote = repayStateNote;
	}



}
