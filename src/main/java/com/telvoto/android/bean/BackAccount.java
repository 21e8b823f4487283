/*
 * Plain holder for one repayment record: identifiers as long, status and way codes as int, money
 * amounts as float, and dates as unparsed strings. It is not Serializable, and every field is
 * private behind a getter and setter.
 */
package com.telvoto.android.bean;

public class BackAccount {

	private int borrowWay;
	private long borrow_id;// 标编号
	private String realName;// 借款人
	/**
	 * A float keeps about seven significant digits, so an amount like 12345678.91 is stored as
	 * 12345679.0; the same holds for willGetPI.
	 */
	private float hasGetPI;// 已收本息
	private float willGetPI;// 待收本息
	private String repayDate;// 还款日期
	private long invest_id;
	/**
	 * Reads 0 until set.
	 */
	private int repayStatus;
	/**
	 * Like repayDate, this is kept as a string that nothing here parses, and it stays null until
	 * set.
	 */
	private String realRepayDate;
	public String getRealRepayDate() {
		return realRepayDate;
	}
	public void setRealRepayDate(String realRepayDate) {
		this.realRepayDate = realRepayDate;
	}
	public int getBorrowWay() {
		return borrowWay;
	}
	public void setBorrowWay(int borrowWay) {
		this.borrowWay = borrowWay;
	}
	
	public int getRepayStatus() {
		return repayStatus;
	}
	public void setRepayStatus(int repayStatus) {
		this.repayStatus = repayStatus;
	}
	public long getBorrow_id() {
		return borrow_id;
	}
	public void setBorrow_id(long borrow_id) {
		this.borrow_id = borrow_id;
	}
	public String getRealName() {
		return realName;
	}
	public void setRealName(String realName) {
		this.realName = realName;
	}
	public float getHasGetPI() {
		return hasGetPI;
	}
	public void setHasGetPI(float hasGetPI) {
		this.hasGetPI = hasGetPI;
	}
	public float getWillGetPI() {
		return willGetPI;
	}
	public void setWillGetPI(float willGetPI) {
		this.willGetPI = willGetPI;
	}
	public String getRepayDate() {
		return repayDate;
	}
	public void setRepayDate(String repayDate) {
		this.repayDate = repayDate;
	}
	public long getInvest_id() {
		return invest_id;
	}
	public void setInvest_id(long invest_id) {
		this.invest_id = invest_id;
	}
	
	
}
