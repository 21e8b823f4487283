/*
 * Holds one user's account, earnings, bank-card and identity values as a plain data bean. Apart
 * from age, every value is a String, so amounts and rates reach callers as text and must be parsed
 * before any arithmetic. Most fields are public and also have getter/setter pairs, so direct
 * access and the accessors read and write the same storage. totalProperty and reason are private
 * and can only be reached through their accessors. No method validates or converts anything, and
 * String fields that are never set stay null.
 */
package com.telvoto.android.bean;

public class UserInfo {
	public String returnMsg;
	/**
	 * The field name already starts with "get", so its bean accessors are getGetIdNoAuthStatus and
	 * setGetIdNoAuthStatus. Any code that maps properties by name must use those forms.
	 */
	public String getIdNoAuthStatus;
	public String idNoAuthCount;
	
	/**
	 * These amount fields are stored exactly as given. This class does no parsing or rounding, and
	 * never checks that one total agrees with another.
	 */
	public String totalInterest;
	public String totalWillReceivePI;
	public String totalFinalceMoney;
	public String totalSum;
	public String rebateSum;
	public String usableSum;
	public String freezeSum;
	
	/**
	 * Unlike its neighbours, this field is private, so totalProperty can only be read or changed
	 * through getTotalProperty and setTotalProperty.
	 */
	private String totalProperty;
	public String rewardAmount;
	private String reason;
	
	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getRewardAmount() {
		return rewardAmount;
	}

	public void setRewardAmount(String rewardAmount) {
		this.rewardAmount = rewardAmount;
	}

	public String getTotalProperty() {
		return totalProperty;
	}

	public void setTotalProperty(String totalProperty) {
		this.totalProperty = totalProperty;
	}

	public String getReturnMsg() {
		return returnMsg;
	}

	public void setReturnMsg(String returnMsg) {
		this.returnMsg = returnMsg;
	}

	public String getIdNoAuthCount() {
		return idNoAuthCount;
	}

	public void setIdNoAuthCount(String idNoAuthCount) {
		this.idNoAuthCount = idNoAuthCount;
	}

	public String getGetIdNoAuthStatus() {
		return getIdNoAuthStatus;
	}

	public void setGetIdNoAuthStatus(String getIdNoAuthStatus) {
		this.getIdNoAuthStatus = getIdNoAuthStatus;
	}

	public String getTotalInterest() {
		return totalInterest;
	}

	public void setTotalInterest(String totalInterest) {
		this.totalInterest = totalInterest;
	}

	public String getTotalWillReceivePI() {
		return totalWillReceivePI;
	}

	public void setTotalWillReceivePI(String totalWillReceivePI) {
		this.totalWillReceivePI = totalWillReceivePI;
	}

	public String getTotalFinalceMoney() {
		return totalFinalceMoney;
	}

	public void setTotalFinalceMoney(String totalFinalceMoney) {
		this.totalFinalceMoney = totalFinalceMoney;
	}

	public String getTotalSum() {
		return totalSum;
	}

	public void setTotalSum(String totalSum) {
		this.totalSum = totalSum;
	}

	public String getRebateSum() {
		return rebateSum;
	}

	public void setRebateSum(String rebateSum) {
		this.rebateSum = rebateSum;
	}

	public String getUsableSum() {
		return usableSum;
	}

	public void setUsableSum(String usableSum) {
		this.usableSum = usableSum;
	}

	public String getFreezeSum() {
		return freezeSum;
	}

	public void setFreezeSum(String freezeSum) {
		this.freezeSum = freezeSum;
	}

	/**
	 * These accessors use fields declared further down. Java resolves members wherever they sit in
	 * the class body, so moving the declarations changes nothing.
	 */
	public String getLjb_ordinaryDebtInvestTotal() {
		return ljb_ordinaryDebtInvestTotal;
	}

	public void setLjb_ordinaryDebtInvestTotal(String ljb_ordinaryDebtInvestTotal) {
		this.ljb_ordinaryDebtInvestTotal = ljb_ordinaryDebtInvestTotal;
	}

	public String getLjb_profitRate() {
		return ljb_profitRate;
	}

	public void setLjb_profitRate(String ljb_profitRate) {
		this.ljb_profitRate = ljb_profitRate;
	}

	public String getTotalInvest() {
		return totalInvest;
	}

	public void setTotalInvest(String totalInvest) {
		this.totalInvest = totalInvest;
	}

	public String getTotalEarnings() {
		return totalEarnings;
	}

	public void setTotalEarnings(String totalEarnings) {
		this.totalEarnings = totalEarnings;
	}

	public String getLjb_hasNumbers() {
		return ljb_hasNumbers;
	}

	public void setLjb_hasNumbers(String ljb_hasNumbers) {
		this.ljb_hasNumbers = ljb_hasNumbers;
	}

	public String getDebt_ordinaryDebtInvestTotal() {
		return debt_ordinaryDebtInvestTotal;
	}

	public void setDebt_ordinaryDebtInvestTotal(String debt_ordinaryDebtInvestTotal) {
		this.debt_ordinaryDebtInvestTotal = debt_ordinaryDebtInvestTotal;
	}

	public String getDebt_profitRate() {
		return debt_profitRate;
	}

	public void setDebt_profitRate(String debt_profitRate) {
		this.debt_profitRate = debt_profitRate;
	}

	public String getDebt_hasNumbers() {
		return debt_hasNumbers;
	}

	public void setDebt_hasNumbers(String debt_hasNumbers) {
		this.debt_hasNumbers = debt_hasNumbers;
	}

	public String getDebt_totalInterest() {
		return debt_totalInterest;
	}

	public void setDebt_totalInterest(String debt_totalInterest) {
		this.debt_totalInterest = debt_totalInterest;
	}

	/**
	 * The ljb_ and debt_ prefixes give two parallel sets of the same kinds of value
	 * (ordinaryDebtInvestTotal, profitRate, hasNumbers), stored as separate, unlinked fields.
	 * debt_totalInterest is separate from the top-level totalInterest.
	 */
	public String ljb_ordinaryDebtInvestTotal;
	public String ljb_profitRate;
	public String totalInvest;
	public String totalEarnings;
	public String ljb_hasNumbers;
	public String debt_ordinaryDebtInvestTotal;
	public String debt_profitRate;
	public String debt_hasNumbers;
	public String debt_totalInterest;
	public String bankId;
	public String cardStatus;


	public String bankName;
	public String cardNo;
	/**
	 * encryptCardNo is kept apart from cardNo. Nothing here derives one from the other, so setting
	 * one leaves the other unchanged.
	 */
	public String encryptCardNo;
	public String withdrawApply;
	/**
	 * This is the only primitive field. It reads as 0 when never set, while every String field
	 * reads as null.
	 */
	public int age;

	public String idNo;

	

	public String getBankId() {
		return bankId;
	}

	public void setBankId(String bankId) {
		this.bankId = bankId;
	}

	public String getCardStatus() {
		return cardStatus;
	}

	public void setCardStatus(String cardStatus) {
		this.cardStatus = cardStatus;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}
	
	public String getEncryptCardNo() {
		return encryptCardNo;
	}

	public void setEncryptCardNo(String encryptCardNo) {
		this.encryptCardNo = encryptCardNo;
	}

	/**
	 * Returns 0 for a bean whose age was never assigned, so a caller cannot tell an unset age from
	 * a real zero.
	 */
	public int getAge() {
		return age;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public String getIdNo() {
		return idNo;
	}

	public void setIdNo(String idNo) {
		this.idNo = idNo;
	}

	/**
	 * The accessors for withdrawApply sit at the end of the class, away from the field. Like most
	 * fields, it is also public and can be set directly.
	 */
	public String getWithdrawApply() {
		return withdrawApply;
	}

	public void setWithdrawApply(String withdrawApply) {
		this.withdrawApply = withdrawApply;
	}

}
