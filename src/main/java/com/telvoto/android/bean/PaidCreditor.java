/*
 * Describes one investment the user holds: the borrow or plan behind it, when and how much was
 * invested, earnings, the repayment schedule and an attached RedShare. Fields are public and also
 * wrapped by getter and setter pairs that only read or assign, so both paths reach the same state.
 * As a Serializable class, serializing it also covers repayList and redShare when they are
 * non-null, and their types must be Serializable for that to succeed.
 */
package com.telvoto.android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 已投项目
 * 
 */
public class PaidCreditor implements Serializable {

    /**
     * The field comment says only one of borrowId and fundPlanId arrives; if a deserializer leaves
     * the other untouched, it reads as 0, the long default.
     */
    public long borrowId;          // 债权ID. 和fund_plan_id只返回其一
    public long fundPlanId;        // 活期计划id
    public String borrowTitle;     // 已投项目名称
    /**
     * annualRate, profit and totalPI are float and carry float rounding, while investAmount is a
     * String, so sums that mix them need parsing and care with precision.
     */
    public float annualRate;    // 年利率
    public List<RepayList> repayList;    // 还款列表
    /**
     * A raw long with no formatting in this class; turning it into display text is left to the
     * caller.
     */
    public long investTime;        // 投资时间
    public float profit;           // 赚取的利息
    /**
     * paymentMode and borrowStatus are stored as plain ints with no check against the listed
     * codes, so an unknown code passes through unchanged.
     */
    public int paymentMode;        // 还款方式, 1按天一次性还款, 2按月分期还款, 3按月一次性还款, 4按季分期还款, 5等额本息, 6按周分期还款
    public int borrowStatus;       // 1:投标中, 2:投标失败, 3:还款中, 4:借款失败, 5:还款完毕
    public int investFrom;         // 投资来源
    public int borrowWay;          // 1信用贷款, 2抵押贷款, 3融资租赁
    public int investor;           // 投资人ID
    /**
     * An int, so only whole amounts fit, and anything above Integer.MAX_VALUE cannot be held.
     */
    public int borrowAmount;       // 借款总金额
    public int dayDeadline;        // 借款期限(天)
    public float totalPI;       // 该债权还款总利息和本金
    public String maxRepayDate;    // 最大一期还款日期
    /**
     * The "-1" marker is held as text, so a check for it has to compare strings, not numbers.
     */
    public String maxRealPayDate;  // 该债权还款最晚的一期的实际还款日期, -1表示还未还完(如果该债权属于某债权计划, 这里应为债权计划中最晚的一期债权的实际还款日期)
    public long investId;      // 投标记录id
    
    
    public String investAmount;        // 加入金额
    public String remark;        // 备注
    public String protocol;      // 协议
    
    /**
     * Public and also reachable through getRedShare and setRedShare, which read and assign this
     * same field.
     */
    public RedShare redShare;
    
    public RedShare getRedShare() {
		return redShare;
	}

	public void setRedShare(RedShare redShare) {
		this.redShare = redShare;
	}

	public int getBorrowAmount() {
		return borrowAmount;
	}

	public void setBorrowAmount(int borrowAmount) {
		this.borrowAmount = borrowAmount;
	}

	public int getDayDeadline() {
		return dayDeadline;
	}

	public void setDayDeadline(int dayDeadline) {
		this.dayDeadline = dayDeadline;
	}

	public float getAnnualRate() {
		return annualRate;
	}

	public void setAnnualRate(float annualRate) {
		this.annualRate = annualRate;
	}

	public List<RepayList> getRepayList() {
		return repayList;
	}

	public void setRepayList(List<RepayList> repayList) {
		this.repayList = repayList;
	}

	public long getInvestTime() {
		return investTime;
	}

	public void setInvestTime(long investTime) {
		this.investTime = investTime;
	}

	public String getBorrowTitle() {
		return borrowTitle;
	}

	public void setBorrowTitle(String borrowTitle) {
		this.borrowTitle = borrowTitle;
	}

	public float getProfit() {
		return profit;
	}

	public void setProfit(float profit) {
		this.profit = profit;
	}

	public int getPaymentMode() {
		return paymentMode;
	}

	public void setPaymentMode(int paymentMode) {
		this.paymentMode = paymentMode;
	}

	public int getBorrowStatus() {
		return borrowStatus;
	}

	public void setBorrowStatus(int borrowStatus) {
		this.borrowStatus = borrowStatus;
	}

	public int getBorrowWay() {
		return borrowWay;
	}

	public void setBorrowWay(int borrowWay) {
		this.borrowWay = borrowWay;
	}

	public int getInvestor() {
		return investor;
	}

	public void setInvestor(int investor) {
		this.investor = investor;
	}

	public String getMaxRepayDate() {
		return maxRepayDate;
	}

	public void setMaxRepayDate(String maxRepayDate) {
		this.maxRepayDate = maxRepayDate;
	}

	public float getTotalPI() {
		return totalPI;
	}

	public void setTotalPI(float totalPI) {
		this.totalPI = totalPI;
	}

	public int getInvestFrom() {
		return investFrom;
	}

	public void setInvestFrom(int investFrom) {
		this.investFrom = investFrom;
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

	public String getMaxRealPayDate() {
		return maxRealPayDate;
	}

	public void setMaxRealPayDate(String maxRealPayDate) {
		this.maxRealPayDate = maxRealPayDate;
	}

	public long getInvestId() {
		return investId;
	}

	public void setInvestId(long investId) {
		this.investId = investId;
	}

	public String getInvestAmount() {
		return investAmount;
	}

	public void setInvestAmount(String investAmount) {
		this.investAmount = investAmount;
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
