/*
 * Describes one listed item of one of the four kinds in the type constants: title, rate, amount,
 * term, schedule, investor count, status fields and several timestamps. Fields are public, and
 * most also have accessors. saleTime and distanceOnSaleTime have none, so they are read and
 * written directly.
 */
package com.telvoto.android.bean;

public class SelectList {
	/**
	 * These three values match the 0, 1 and 2 codes documented for debtStatus below. Nothing in
	 * the class checks that a field holds one of them.
	 */
	public static final int STATUS_SELLING_ = 1;
	public static final int STATUS_SELLOVER = 2;
	public static final int STATUS_WAIT_SELL = 0;
	//类型:1、LJB;2、借款标;3、债权转让;4、借款信息
	public static final int type_Borrow = 2;
	public static final int type_BorrowMoney = 4;
	public static final int type_Debt = 3;
	public static final int type_LJB = 1;
	/**开标时间*/
	public long currentTime;
	/**预约期限 */
	public Integer deadline;
	/** 债权编号 */
	public Integer debtId;
	/** 债权状态：0：等待发售；1：发售中；2：发售结束 */
	public Integer debtStatus;
	/**发售距当前时间*/
	public long distanceOnSaleTime;
	/**当前总投资人数*/
	public String investNum;
	/** 债权年化收益率 */
	public String rate;
	/** 发售开始时间*/
	public long saleTime;
	/**
	 * A second long next to saleTime, with its own accessors where saleTime has none. The two are
	 * set independently.
	 */
	public long saleTimeStamp;
	/** 债权转让进度 */
	public Integer schedule;
	/**
	 * A separate status alongside debtStatus. The class does not keep the two in step, and no code
	 * ties the STATUS constants to either field.
	 */
	public Integer status;
    /**system time*/
    public long systemTime;
	/** 期限单位 */
	public String termUnit;
	/** 债权标题 */
	public String title;
	/** 债权金额 */
	public String totalAmount;
	/** 类型:1、LJB;2、借款标;3、债权转让;4、借款信息;*/
	public Integer type;

	public Integer getDeadline() {
		return deadline;
	}

	public void setDeadline(Integer deadline) {
		this.deadline = deadline;
	}

	public long getSystemTime() {
		return systemTime;
	}

	public void setSystemTime(long systemTime) {
		this.systemTime = systemTime;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getRate() {
		return rate;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

	public String getInvestNum() {
		return investNum;
	}

	public void setInvestNum(String investNum) {
		this.investNum = investNum;
	}

	public Integer getDebtId() {
		return debtId;
	}

	public void setDebtId(Integer debtId) {
		this.debtId = debtId;
	}

	public String getTermUnit() {
		return termUnit;
	}

	public void setTermUnit(String termUnit) {
		this.termUnit = termUnit;
	}

	public String getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}

	public Integer getDebtStatus() {
		return debtStatus;
	}

	public void setDebtStatus(Integer debtStatus) {
		this.debtStatus = debtStatus;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getSchedule() {
		return schedule;
	}

	public void setSchedule(Integer schedule) {
		this.schedule = schedule;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public long getSaleTimeStamp() {
		return saleTimeStamp;
	}

	public void setSaleTimeStamp(long saleTimeStamp) {
		this.saleTimeStamp = saleTimeStamp;
	}

	public long getCurrentTime() {
		return currentTime;
	}

	public void setCurrentTime(long currentTime) {
		this.currentTime = currentTime;
	}
}
