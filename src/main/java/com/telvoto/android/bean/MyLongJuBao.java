/*
 * Holds one user's LongJuBao plan record as a Serializable bean, with most amounts, rates and
 * dates kept as strings and a few as float, int or long. Nearly every member is a plain getter or
 * setter over a private field. The exceptions are getJoinTime and getReadyQuitTime, which turn a
 * stored numeric timestamp string into display text through DateUtils.formatDate and return any
 * value with a dot past its first character unchanged. Both can write "0" back into their own
 * field, so a read can change what later reads see. Each record also carries a RedShare and a list
 * of RepayList entries.
 */
package com.telvoto.android.bean;

import android.text.TextUtils;

import com.telvoto.android.util.DateUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 我的龙聚宝
 */
public class MyLongJuBao implements Serializable {
	private long id;
	private String planNo;// 计划编号
	private String protocolNum;// 协议编号
	private String planAmount;// 计划金额
	private String remark;// 计划开放时间
	/**
	 * Received interest, received principal, remaining amount and invested amount are float, while
	 * planAmount and the transfer amounts are strings, so arithmetic that mixes them has to parse
	 * the strings first.
	 */
	private float hasInterest;// 已收利息
	/**
	 * Stored as text, so code that checks for "1" or "2" must compare strings, unlike planStatus
	 * and status, which are ints.
	 */
	private String type; // 龙聚宝类型1-不定期,2-定期
	private String planType;
	private float hasPrincipal;// 已收本金
	private float leftAmount;// 剩余金额
	private float investAmount;// 投资金额
	private int status;// 投资状态
	private String annualRate;// 预期年化率
	private String holdDays;// 持有天数
	private String minExceptedRate;// 最小预期年化率
	private String maxExceptedRate;// 最大预期年化率
	private String lockMonth;// 锁定期
	private String lockDays;// 锁定期天数
	private String rate;// 投资加入费率
	private String exceptedRate;// 预期转让费率
	private String manageFee;// 管理费
	private String hasTransferAmount;// 已转让金额
	private int debtCount; // 债权数量
	private String saleTime;// 开售时间(投资时间)
	private String willGetPI;// 待收利息和本金
	private String willTansferAmount;// 待转让金额

	private long planId; // 投资的活期计划id
	private String realName;// 真实姓名
	private String idNo;// 证件号
	private int bidCount;// 加入次数
	private int planStatus;// 标的状态1-投资中,2-等待处理,3-运行中,4-已结束,5-已取消

	/**
	 * Kept as a raw long with no formatting getter, unlike joinTime and readyQuitTime, which are
	 * strings formatted on read.
	 */
	private long quitTime; // 退出时间
	private String totalEarnings;// 累计收益
	private String protocol; // 龙聚宝计划协议
	private String joinTime;// 加入时间
	private String readyQuitTime; // 预计退出时间
	private long investor; // 投资者id
	private int earningsDisposal; // 投资协议到期 将权益处理方式 1:代收本金及收益、2:直接退出

	/**
	 * Public and also exposed through getRedShare and setRedShare, so both paths reach the same
	 * reference; Java serialization of this object needs a non-null redShare to be Serializable.
	 */
	public RedShare redShare;

	public String getTotalEarnings() {
		return totalEarnings;
	}

	public void setTotalEarnings(String totalEarnings) {
		this.totalEarnings = totalEarnings;
	}

	/**
	 * Null until setRepayList is called; the getter hands back the stored list itself, and
	 * serializing the object needs every element to be Serializable.
	 */
	private List<RepayList> repayList;

	public List<RepayList> getRepayList() {
		return repayList;
	}

	public RedShare getRedShare() {
		return redShare;
	}

	public void setRedShare(RedShare redShare) {
		this.redShare = redShare;
	}

	public void setRepayList(List<RepayList> repayList) {
		this.repayList = repayList;
	}

	public String getSaleTime() {
		return saleTime;
	}

	public void setSaleTime(String saleTime) {
		this.saleTime = saleTime;
	}

	public String getPlanAmount() {
		return planAmount;
	}

	public void setPlanAmount(String planAmount) {
		this.planAmount = planAmount;
	}

	public String getWillGetPI() {
		return willGetPI;
	}

	public void setWillGetPI(String willGetPI) {
		this.willGetPI = willGetPI;
	}

	public String getWillTansferAmount() {
		return willTansferAmount;
	}

	public void setWillTansferAmount(String willTansferAmount) {
		this.willTansferAmount = willTansferAmount;
	}

	public String getHasTransferAmount() {
		return hasTransferAmount;
	}

	public void setHasTransferAmount(String hasTransferAmount) {
		this.hasTransferAmount = hasTransferAmount;
	}

	public String getPlanType() {
		return planType;
	}

	public void setPlanType(String planType) {
		this.planType = planType;
	}

	/**
	 * Produces display text for the expected quit time, using the same rules as getJoinTime, with
	 * one nested if in place of an early return.
	 */
	public String getReadyQuitTime() {
		// A null field leaves this literal "0" as the result, which is not passed through
		// formatDate, so null and empty input give different text.
		String time = "0";
		if (readyQuitTime != null) {
			// A dot at any index above 0 counts as already displayable, so "12.5" comes back as
			// is; a leading dot, as in ".5", fails this test and falls through to parsing.
			if (readyQuitTime.indexOf(".") > 0) {
				time = readyQuitTime;
			} else {
				// An empty string is overwritten with "0" in the field itself, so this call
				// formats 0 and every later call takes the parse path directly.
				if (TextUtils.isEmpty(readyQuitTime)) {
					readyQuitTime = "0";
				}
				// Digit-only text such as "1500000000000" is parsed and formatted; text like
				// "abc", ".5" or a number too large for a long makes Long.parseLong throw
				// NumberFormatException, which this getter does not catch.
				time = DateUtils.formatDate(Long.parseLong(readyQuitTime));
			}
		}
		return time;
	}

	public void setReadyQuitTime(String readyQuitTime) {
		this.readyQuitTime = readyQuitTime;
	}

	public String getIdNo() {
		return idNo;
	}

	public void setIdNo(String idNo) {
		this.idNo = idNo;
	}

	public float getHasInterest() {
		return hasInterest;
	}

	public void setHasInterest(float hasInterest) {
		this.hasInterest = hasInterest;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getEarningsDisposal() {
		return earningsDisposal;
	}

	public void setEarningsDisposal(int earningsDisposal) {
		this.earningsDisposal = earningsDisposal;
	}

	public int getDebtCount() {
		return debtCount;
	}

	public void setDebtCount(int debtCount) {
		this.debtCount = debtCount;
	}

	public long getInvestor() {
		return investor;
	}

	public void setInvestor(long investor) {
		this.investor = investor;
	}

	public String getPlanNo() {
		return planNo;
	}

	public void setPlanNo(String planNo) {
		this.planNo = planNo;
	}

	public float getLeftAmount() {
		return leftAmount;
	}

	public void setLeftAmount(float leftAmount) {
		this.leftAmount = leftAmount;
	}

	public long getPlanId() {
		return planId;
	}

	public void setPlanId(long planId) {
		this.planId = planId;
	}

	public String getAnnualRate() {
		return annualRate;
	}

	public void setAnnualRate(String annualRate) {
		this.annualRate = annualRate;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	/**
	 * Produces display text for the join time: a null field gives "0", a value with a dot past
	 * index 0 is returned as stored, and anything else is parsed as a long and formatted by
	 * DateUtils.formatDate.
	 */
	public String getJoinTime() {
		String time = "0";
		// Returns the literal "0" unformatted, whereas an empty string is rewritten to "0" and
		// then formatted, so the two inputs give different results.
		if (joinTime == null) {
			return time;
		}
		if (joinTime.indexOf(".") > 0) {
			time = this.joinTime;
		} else {
			if (TextUtils.isEmpty(joinTime)) {
				joinTime = "0";
			}
			// Throws NumberFormatException for text with no dot past index 0 that is not a valid
			// long, for example "abc".
			time = DateUtils.formatDate(Long.parseLong(this.joinTime));
		}

		return time;
	}

	public void setJoinTime(String joinTime) {
		this.joinTime = joinTime;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public float getHasPrincipal() {
		return hasPrincipal;
	}

	public void setHasPrincipal(float hasPrincipal) {
		this.hasPrincipal = hasPrincipal;
	}

	public String getProtocolNum() {
		return protocolNum;
	}

	public void setProtocolNum(String protocolNum) {
		this.protocolNum = protocolNum;
	}

	public float getInvestAmount() {
		return investAmount;
	}

	public void setInvestAmount(float investAmount) {
		this.investAmount = investAmount;
	}

	public int getBidCount() {
		return bidCount;
	}

	public void setBidCount(int bidCount) {
		this.bidCount = bidCount;
	}

	public int getPlanStatus() {
		return planStatus;
	}

	public void setPlanStatus(int planStatus) {
		this.planStatus = planStatus;
	}

	public void setQuitTime(long quitTime) {
		this.quitTime = quitTime;
	}

	public long getQuitTime() {
		return quitTime;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getRate() {
		return rate;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

	public String getExceptedRate() {
		return exceptedRate;
	}

	public void setExceptedRate(String exceptedRate) {
		this.exceptedRate = exceptedRate;
	}

	public String getLockMonth() {
		return lockMonth;
	}

	public void setLockMonth(String lockMonth) {
		this.lockMonth = lockMonth;
	}

	public String getLockDays() {
		return lockDays;
	}

	public void setLockDays(String lockDays) {
		this.lockDays = lockDays;
	}

	public String getManageFee() {
		return manageFee;
	}

	public void setManageFee(String manageFee) {
		this.manageFee = manageFee;
	}

	public String getJoinFee() {
		return joinFee;
	}

	public void setJoinFee(String joinFee) {
		this.joinFee = joinFee;
	}

	public String getQuitFee() {
		return quitFee;
	}

	public void setQuitFee(String quitFee) {
		this.quitFee = quitFee;
	}

	public String getHoldDays() {
		return holdDays;
	}

	public void setHoldDays(String holdDays) {
		this.holdDays = holdDays;
	}

	/**
	 * Declared after the accessors that use them, but they are ordinary private fields of the same
	 * object and are serialized with it like the others.
	 */
	private String joinFee;
	private String quitFee;

	public String getMaxExceptedRate() {
		return maxExceptedRate;
	}

	public String getMinExceptedRate() {
		return minExceptedRate;
	}

	public void setMaxExceptedRate(String maxExceptedRate) {
		this.maxExceptedRate = maxExceptedRate;
	}

	public void setMinExceptedRate(String minExceptedRate) {
		this.minExceptedRate = minExceptedRate;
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
