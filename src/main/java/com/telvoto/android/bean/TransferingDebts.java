/*
 * Holds one transferable-debt entry as plain text fields, each reachable both directly and through
 * a getter and setter pair. Nothing is parsed, checked or derived here, and every field starts
 * null until assigned.
 */
package com.telvoto.android.bean;

import java.io.Serializable;

/**
 * It implements Serializable with no explicit serialVersionUID, so adding, removing or retyping a
 * field changes the default serial ID and stops older serialized copies from reading back.
 */
public class TransferingDebts implements Serializable{

	/**
	 * Even numeric-looking values such as annualRate, totalSlice and investAmount are Strings, so
	 * callers must parse them and handle null themselves.
	 */
	public String repayStatus, investId, keepInvestDays, keepBorrowDays,
			annualRate, investFrom, paymentMode, remainSlice, hasPrincipal,
			hasDeadline, hasPI, realSlicePrice, borrowWay, totalSlice,
			investAmount, borrowAmount, remainBorrowLimit;

	/**
	 * The spelling recievedPI is used in the field and in its getter and setter, so the bean
	 * property name is recievedPI.
	 */
	public String recievedPI;

	public String transferorId;

	/**
	 * recivedPrincipal is spelled differently from recievedPI, and its accessors keep that
	 * spelling too.
	 */
	public String recivedPrincipal;

	public String borrowId;

	public String guaranteeType;

	public String debtValue;

	public String realAmount;

	public String dueinPI;

	/**
	 * This is text, not boolean, so its accessor is getIsLate rather than isIsLate.
	 */
	public String isLate;

	public String investSlicePrice;

	public String borrowTitle;

	public String repayDate;

	public String publishTime;

	public String deadline;

	public String borrowerName;

	public String getHasPI() {
		return hasPI;
	}

	public void setHasPI(String hasPI) {
		this.hasPI = hasPI;
	}

	public String getPaymentMode() {
		return paymentMode;
	}

	public void setPaymentMode(String paymentMode) {
		this.paymentMode = paymentMode;
	}

	public String getBorrowWay() {
		return borrowWay;
	}

	public void setBorrowWay(String borrowWay) {
		this.borrowWay = borrowWay;
	}

	public String getKeepInvestDays() {
		return keepInvestDays;
	}

	public void setKeepInvestDays(String keepInvestDays) {
		this.keepInvestDays = keepInvestDays;
	}

	public String getInvestFrom() {
		return investFrom;
	}

	public void setInvestFrom(String investFrom) {
		this.investFrom = investFrom;
	}

	public String getTotalSlice() {
		return totalSlice;
	}

	public void setTotalSlice(String totalSlice) {
		this.totalSlice = totalSlice;
	}

	public String getBorrowId() {
		return borrowId;
	}

	public void setBorrowId(String borrowId) {
		this.borrowId = borrowId;
	}

	public String getDebtValue() {
		return debtValue;
	}

	public void setDebtValue(String debtValue) {
		this.debtValue = debtValue;
	}

	public String getHasPrincipal() {
		return hasPrincipal;
	}

	public void setHasPrincipal(String hasPrincipal) {
		this.hasPrincipal = hasPrincipal;
	}

	public String getInvestId() {
		return investId;
	}

	public void setInvestId(String investId) {
		this.investId = investId;
	}

	public String getRemainBorrowLimit() {
		return remainBorrowLimit;
	}

	public void setRemainBorrowLimit(String remainBorrowLimit) {
		this.remainBorrowLimit = remainBorrowLimit;
	}

	public String getHasDeadline() {
		return hasDeadline;
	}

	public void setHasDeadline(String hasDeadline) {
		this.hasDeadline = hasDeadline;
	}

	public String getRemainSlice() {
		return remainSlice;
	}

	public void setRemainSlice(String remainSlice) {
		this.remainSlice = remainSlice;
	}

	/**
	 * The getter and setter names mirror the field spelling exactly, so renaming any one of the
	 * three breaks the property match for reflection-based binding.
	 */
	public String getRecivedPrincipal() {
		return recivedPrincipal;
	}

	public void setRecivedPrincipal(String recivedPrincipal) {
		this.recivedPrincipal = recivedPrincipal;
	}

	public String getRepayStatus() {
		return repayStatus;
	}

	public void setRepayStatus(String repayStatus) {
		this.repayStatus = repayStatus;
	}

	public String getBorrowAmount() {
		return borrowAmount;
	}

	public void setBorrowAmount(String borrowAmount) {
		this.borrowAmount = borrowAmount;
	}

	public String getAnnualRate() {
		return annualRate;
	}

	public void setAnnualRate(String annualRate) {
		this.annualRate = annualRate;
	}

	public String getGuaranteeType() {
		return guaranteeType;
	}

	public void setGuaranteeType(String guaranteeType) {
		this.guaranteeType = guaranteeType;
	}

	public String getRealAmount() {
		return realAmount;
	}

	public void setRealAmount(String realAmount) {
		this.realAmount = realAmount;
	}

	/**
	 * With a String type the JavaBeans property for this pair is isLate, read through getIsLate.
	 */
	public String getIsLate() {
		return isLate;
	}

	public void setIsLate(String isLate) {
		this.isLate = isLate;
	}

	public String getInvestSlicePrice() {
		return investSlicePrice;
	}

	public void setInvestSlicePrice(String investSlicePrice) {
		this.investSlicePrice = investSlicePrice;
	}

	/**
	 * Returns the field as stored, which is null until setRecievedPI or a direct write.
	 */
	public String getRecievedPI() {
		return recievedPI;
	}

	public void setRecievedPI(String recievedPI) {
		this.recievedPI = recievedPI;
	}

	public String getKeepBorrowDays() {
		return keepBorrowDays;
	}

	public void setKeepBorrowDays(String keepBorrowDays) {
		this.keepBorrowDays = keepBorrowDays;
	}

	public String getTransferorId() {
		return transferorId;
	}

	public void setTransferorId(String transferorId) {
		this.transferorId = transferorId;
	}

	public String getInvestAmount() {
		return investAmount;
	}

	public void setInvestAmount(String investAmount) {
		this.investAmount = investAmount;
	}

	public String getDeadline() {
		return deadline;
	}

	public void setDeadline(String deadline) {
		this.deadline = deadline;
	}

	public String getRealSlicePrice() {
		return realSlicePrice;
	}

	public void setRealSlicePrice(String realSlicePrice) {
		this.realSlicePrice = realSlicePrice;
	}

	public String getBorrowTitle() {
		return borrowTitle;
	}

	public void setBorrowTitle(String borrowTitle) {
		this.borrowTitle = borrowTitle;
	}

	public String getRepayDate() {
		return repayDate;
	}

	public void setRepayDate(String repayDate) {
		this.repayDate = repayDate;
	}

	public String getPublishTime() {
		return publishTime;
	}

	public void setPublishTime(String publishTime) {
		this.publishTime = publishTime;
	}

	public String getBorrowerName() {
		return borrowerName;
	}

	public void setBorrowerName(String borrowerName) {
		this.borrowerName = borrowerName;
	}

	/**
	 * Like every accessor here, this returns the raw field with no default, so callers must treat
	 * null as a possible value.
	 */
	public String getDueinPI() {
		return dueinPI;
	}

	public void setDueinPI(String dueinPI) {
		this.dueinPI = dueinPI;
	}

}
