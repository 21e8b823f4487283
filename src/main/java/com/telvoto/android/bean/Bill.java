/*
 * Holds one account transaction: ids and record time as long, the operation as an int code, money
 * figures as float, and text fields as strings. Each field is private behind a getter and setter.
 * Unlike AccountBean and BiddingCreditor, it does not implement Serializable, so Java
 * serialization of an instance throws NotSerializableException.
 */
package com.telvoto.android.bean;

public class Bill  {

	/**
	 * id, planId, borrow_id and userId are longs that read 0 when never set.
	 */
	private long id;

	private String fundMode;
	private String colorType;
	/**
	 * An int code that reads 0 until set; no values are defined in this class.
	 */
	private int operateType;
	private String remarks;
	private long planId ; //计划编号
	/**
	 * A raw long that nothing here converts to a date or checks.
	 */
	private long recordTime;
	/**
	 * usableSum, freezeSum, handleSum and totalSum are floats with about seven significant digits,
	 * so 1234567.89 is held as 1234567.875.
	 */
	private float usableSum;
	private float freezeSum;
	private float handleSum;
	private String username;
	/**
	 * income and spending are separate fields; nothing here derives one from the other or from
	 * totalSum.
	 */
	private float income;//收入
	private float spending;//支出
	private float totalSum;
	private long borrow_id;
	private long userId;
	/**
	 * paybank, like colorType, fundMode and remarks, is free text that stays null until set.
	 */
	private String paybank;
	public String getColorType() {
		return colorType;
	}
	public void setColorType(String colorType) {
		this.colorType = colorType;
	}
	public float getTotalSum() {
		return totalSum;
	}
	public void setTotalSum(float totalSum) {
		this.totalSum = totalSum;
	}
	public String getFundMode() {
		return fundMode;
	}
	public void setFundMode(String fundMode) {
		this.fundMode = fundMode;
	}
	public int getOperateType() {
		return operateType;
	}
	public void setOperateType(int operateType) {
		this.operateType = operateType;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public long getPlanId() {
		return planId;
	}
	public void setPlanId(long planId) {
		this.planId = planId;
	}
	public long getRecordTime() {
		return recordTime;
	}
	public void setRecordTime(long recordTime) {
		this.recordTime = recordTime;
	}
	public float getUsableSum() {
		return usableSum;
	}
	public void setUsableSum(float usableSum) {
		this.usableSum = usableSum;
	}
	public float getFreezeSum() {
		return freezeSum;
	}
	public void setFreezeSum(float freezeSum) {
		this.freezeSum = freezeSum;
	}
	public float getHandleSum() {
		return handleSum;
	}
	public void setHandleSum(float handleSum) {
		this.handleSum = handleSum;
	}
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getPaybank() {
		return paybank;
	}
	public void setPaybank(String paybank) {
		this.paybank = paybank;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public float getIncome() {
		return income;
	}
	public void setIncome(float income) {
		this.income = income;
	}
	public long getUserId() {
		return userId;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	public long getBorrow_id() {
		return borrow_id;
	}
	public void setBorrow_id(long borrow_id) {
		this.borrow_id = borrow_id;
	}
	public float getSpending() {
		return spending;
	}
	public void setSpending(float spending) {
		this.spending = spending;
	}
	
	
}
