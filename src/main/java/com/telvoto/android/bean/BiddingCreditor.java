/*
 * Carries one investment record: title, borrower, amounts, rate, term, start and end times, a
 * repayment schedule, a RedShare, and bank custody fields. The fields are public, and each also
 * has a getter and setter that read and write the same field. It is Serializable, so writing an
 * instance also writes repayList and redShare. If either is non-null, its runtime class must be
 * Serializable, or writeObject throws NotSerializableException.
 */
package com.telvoto.android.bean;

import java.io.Serializable;
import java.util.List;

public class BiddingCreditor implements Serializable{
	public String borrowTitle;//标的名称
	public String investTime;//转让时间
	public int borrowWay ;
	public String publishTime ;
	public int creditrating ;
	public String borrower ;//用户名
	/**
	 * Money values such as borrowAmount, willGetPI, willGetInterest and investAmount are kept as
	 * text while annualRate is a float, so arithmetic between them needs parsing first.
	 */
	public String borrowAmount ;//金额
	/**
	 * Defaults to 0 when never set, which is outside the codes 1 and 2; the same holds for
	 * investFrom.
	 */
	public int borrowShow ; //借款标的类型 1:车贷标；2:房贷标
	public float annualRate ;//年利率
	/**
	 * id, borrowId and fundPlanId are separate longs that each read 0 when not filled, so 0 cannot
	 * be told apart from a missing value.
	 */
	public long id ;
	public int  investFrom ;//标的存续期 1：日计划 2：投资期限为月
	/**
	 * remainTimeEndT and remainTimeStartT are stored as raw longs; nothing here converts units or
	 * checks that the start comes before the end.
	 */
	public long remainTimeEndT ;
	/**
	 * Held as an int, so a yes/no check compares against a number rather than a boolean.
	 */
	public int  isDayThe ;//是否是天标
	public String  dayDeadline ;//日期
	public String times ;//剩余期限
	public long borrowId;
	public long fundPlanId;
	public long remainTimeStartT;
	public String willGetPI ; //待收本息
	public String schedules;//项目期限
	public String investAmount ;//实际支付金额
	public int paymentMode;//还款方式
	public String willGetInterest;//待收利息
	/**
	 * Stays null until set. getRepayList returns this same list, so edits made through it change
	 * the bean.
	 */
	public List<RepayList> repayList;
	public RedShare redShare;
	public int credit ;//信用凭证
	public String deadline ;//银行存管期限
	public String remark ;//银行存管备注
	public String protocol ;//银行存管协议书 21封面 22正文
	
	/**
	 * The accessors below mirror the public fields one to one, so setting through either path has
	 * the same effect.
	 */
	public RedShare getRedShare() {
		return redShare;
	}
	public void setRedShare(RedShare redShare) {
		this.redShare = redShare;
	}
	public List<RepayList> getRepayList() {
		return repayList;
	}
	public void setRepayList(List<RepayList> repayList) {
		this.repayList = repayList;
	}
	public String getWillGetInterest() {
		return willGetInterest;
	}
	public void setWillGetInterest(String willGetInterest) {
		this.willGetInterest = willGetInterest;
	}
	public int getPaymentMode() {
		return paymentMode;
	}
	public void setPaymentMode(int paymentMode) {
		this.paymentMode = paymentMode;
	}
	public String getSchedules() {
		return schedules;
	}
	public void setSchedules(String schedules) {
		this.schedules = schedules;
	}
	public String getBorrowTitle() {
		return borrowTitle;
	}
	public void setBorrowTitle(String borrowTitle) {
		this.borrowTitle = borrowTitle;
	}
	public String getInvestTime() {
		return investTime;
	}
	public void setInvestTime(String investTime) {
		this.investTime = investTime;
	}
	public int getBorrowWay() {
		return borrowWay;
	}
	public void setBorrowWay(int borrowWay) {
		this.borrowWay = borrowWay;
	}
	public String getPublishTime() {
		return publishTime;
	}
	public void setPublishTime(String publishTime) {
		this.publishTime = publishTime;
	}
	public int getCreditrating() {
		return creditrating;
	}
	public void setCreditrating(int creditrating) {
		this.creditrating = creditrating;
	}
	public String getBorrower() {
		return borrower;
	}
	public void setBorrower(String borrower) {
		this.borrower = borrower;
	}
	public String getBorrowAmount() {
		return borrowAmount;
	}
	public void setBorrowAmount(String borrowAmount) {
		this.borrowAmount = borrowAmount;
	}
	public int getBorrowShow() {
		return borrowShow;
	}
	public void setBorrowShow(int borrowShow) {
		this.borrowShow = borrowShow;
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
	public int getInvestFrom() {
		return investFrom;
	}
	public void setInvestFrom(int investFrom) {
		this.investFrom = investFrom;
	}
	public long getRemainTimeEndT() {
		return remainTimeEndT;
	}
	public void setRemainTimeEndT(long remainTimeEndT) {
		this.remainTimeEndT = remainTimeEndT;
	}
	public int getIsDayThe() {
		return isDayThe;
	}
	public void setIsDayThe(int isDayThe) {
		this.isDayThe = isDayThe;
	}
	public String getDayDeadline() {
		return dayDeadline;
	}
	public void setDayDeadline(String dayDeadline) {
		this.dayDeadline = dayDeadline;
	}
	public String getTimes() {
		return times;
	}
	public void setTimes(String times) {
		this.times = times;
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
	public long getRemainTimeStartT() {
		return remainTimeStartT;
	}
	public void setRemainTimeStartT(long remainTimeStartT) {
		this.remainTimeStartT = remainTimeStartT;
	}
	public String getWillGetPI() {
		return willGetPI;
	}
	public void setWillGetPI(String willGetPI) {
		this.willGetPI = willGetPI;
	}
	public String getInvestAmount() {
		return investAmount;
	}
	public void setInvestAmount(String investAmount) {
		this.investAmount = investAmount;
	}
	public int getCredit() {
		return credit;
	}
	public void setCredit(int credit) {
		this.credit = credit;
	}
	public String getDeadline() {
		return deadline;
	}
	public void setDeadline(String deadline) {
		this.deadline = deadline;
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
