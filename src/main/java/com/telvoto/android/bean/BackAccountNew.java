/*
 * Holds one repayment entry with every field as a String, including ids, codes and amounts.
 * Comparisons therefore need equals, and any numeric use needs parsing by the caller. Each field
 * is private with one getter and one setter.
 */
package com.telvoto.android.bean;

public class BackAccountNew {

	/**
	 * Held as text, so a check for code 4 must compare with the string "4" rather than an int.
	 */
	private String planType;//planType：标的类型，1:信用标 2:直投标 3:债权转让 4:理财计划

	private String planNo;

	private String type;//标的类型，1:信用标 2:直投标 3:债权转让 

	private String planJoinId;

	private String repayDate;
	
	private String investor;
	
	private String investId;
	
	private String planId ; //计划编号 如果为null，说明是直投
	
	/**
	 * Arrives as text; an unset value is null, not "0".
	 */
	private String hasPI;

	private String borrowWay;
	
	/**
	 * borrowId and investId are strings here, while BackAccount keeps them as long.
	 */
	private String borrowId;
	
	public String getPlanType() {
		return planType;
	}

	public String getBorrowWay() {
		return borrowWay;
	}

	public String getBorrowId() {
		return borrowId;
	}

	public String getInvestor() {
		return investor;
	}

	public String getPlanNo() {
		return planNo;
	}

	public String getPlanJoinId() {
		return planJoinId;
	}

	public String getPlanId() {
		return planId;
	}

	public String getHasPI() {
		return hasPI;
	}

	public String getInvestId() {
		return investId;
	}

	public String getType() {
		return type;
	}

	public String getRepayDate() {
		return repayDate;
	}

	public void setPlanType(String planType) {
		this.planType = planType;
	}

	public void setBorrowWay(String borrowWay) {
		this.borrowWay = borrowWay;
	}

	public void setBorrowId(String borrowId) {
		this.borrowId = borrowId;
	}

	public void setInvestor(String investor) {
		this.investor = investor;
	}

	public void setPlanNo(String planNo) {
		this.planNo = planNo;
	}

	public void setPlanJoinId(String planJoinId) {
		this.planJoinId = planJoinId;
	}

	public void setPlanId(String planId) {
		this.planId = planId;
	}

	public void setHasPI(String hasPI) {
		this.hasPI = hasPI;
	}

	public void setInvestId(String investId) {
		this.investId = investId;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setRepayDate(String repayDate) {
		this.repayDate = repayDate;
	}
}
