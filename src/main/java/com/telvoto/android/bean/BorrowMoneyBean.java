/*
 * Holds one borrow entry as public String fields, each with a getter and setter that read or write
 * the field unchanged. Many of the names match fields of BorrowDetail, but nothing in either class
 * copies values between them. Unlike BorrowDetail, no getter here supplies a default, so a value
 * that was never set comes back null. Instances are Serializable.
 */
package com.telvoto.android.bean;

import java.io.Serializable;

/**
 * There is no explicit constructor, so Java supplies a public no-argument one that leaves every
 * field null. No serialVersionUID is declared, so the computed default applies, and it changes
 * whenever the set of fields changes.
 */
public class BorrowMoneyBean implements Serializable{

    /**
     * dayDeadline and deadline are kept side by side as text. Nothing here uses isDayThe to choose
     * between them.
     */
    public String dayDeadline;
    public String id;
    public String excitationSum;
    /**
     * vip, creditrating and credit are three separate text fields. None is derived from or checked
     * against another.
     */
    public String vip;
    public String creditrating;
    public String borrowTitle;
    public String purpose;
    public String deadline;
    /**
     * username is stored as given. No lookup or formatting takes place in this class.
     */
    public String username;
    public String investNum;

    /**
     * The amount is text. Any comparison or sum needs parsing by the caller, and a null value must
     * be handled there too.
     */
    public String borrowAmount;
    public String borrowWay;

    public String isDayThe;
    public String borrowShow;
    public String annualRate;
    /**
     * auditStatus and borrowStatus are independent fields, and no code here relates one to the
     * other.
     */
    public String auditStatus;
    public String borrowStatus;
    public String excitationType;
    /**
     * Unlike BorrowDetail, this class keeps no timestamp beside upcomingTime. Its getter returns
     * the raw value, which can be null or "".
     */
    public String upcomingTime;

    public String isFinancePlan;
    /**
     * currentTime is public here, whereas BorrowDetail keeps its field of the same name private.
     */
    public String currentTime;
    public String guaranteeType;
    public String schedules;
    public String credit;
    public String imgPath;

    /**
     * hasPWD is a String rather than a boolean, so any check must compare its text, and null must
     * be allowed for.
     */
    public String hasPWD;

    /**
     * tenderAward is declared apart from the other fields, just before its accessors. It is public
     * like them and behaves the same way.
     */
    public String tenderAward;

    public String getTenderAward() {
        return tenderAward;
    }

    public void setTenderAward(String tenderAward) {
        this.tenderAward = tenderAward;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAnnualRate() {
        return annualRate;
    }

    public void setAnnualRate(String annualRate) {
        this.annualRate = annualRate;
    }

    public String getBorrowWay() {
        return borrowWay;
    }

    public void setBorrowWay(String borrowWay) {
        this.borrowWay = borrowWay;
    }

    public String getBorrowShow() {
        return borrowShow;
    }

    public void setBorrowShow(String borrowShow) {
        this.borrowShow = borrowShow;
    }

    public String getBorrowTitle() {
        return borrowTitle;
    }

    public void setBorrowTitle(String borrowTitle) {
        this.borrowTitle = borrowTitle;
    }

    public String getBorrowStatus() {
        return borrowStatus;
    }

    public void setBorrowStatus(String borrowStatus) {
        this.borrowStatus = borrowStatus;
    }

    public String getBorrowAmount() {
        return borrowAmount;
    }

    public void setBorrowAmount(String borrowAmount) {
        this.borrowAmount = borrowAmount;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getCreditrating() {
        return creditrating;
    }

    public void setCreditrating(String creditrating) {
        this.creditrating = creditrating;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public String getDayDeadline() {
        return dayDeadline;
    }

    public void setDayDeadline(String dayDeadline) {
        this.dayDeadline = dayDeadline;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getExcitationSum() {
        return excitationSum;
    }

    public void setExcitationSum(String excitationSum) {
        this.excitationSum = excitationSum;
    }

    public String getExcitationType() {
        return excitationType;
    }

    public void setExcitationType(String excitationType) {
        this.excitationType = excitationType;
    }

    public String getGuaranteeType() {
        return guaranteeType;
    }

    public void setGuaranteeType(String guaranteeType) {
        this.guaranteeType = guaranteeType;
    }

    public String getHasPWD() {
        return hasPWD;
    }

    public void setHasPWD(String hasPWD) {
        this.hasPWD = hasPWD;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsDayThe() {
        return isDayThe;
    }

    public void setIsDayThe(String isDayThe) {
        this.isDayThe = isDayThe;
    }

    public String getIsFinancePlan() {
        return isFinancePlan;
    }

    public void setIsFinancePlan(String isFinancePlan) {
        this.isFinancePlan = isFinancePlan;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getInvestNum() {
        return investNum;
    }

    public void setInvestNum(String investNum) {
        this.investNum = investNum;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getSchedules() {
        return schedules;
    }

    public void setSchedules(String schedules) {
        this.schedules = schedules;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUpcomingTime() {
        return upcomingTime;
    }

    public void setUpcomingTime(String upcomingTime) {
        this.upcomingTime = upcomingTime;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

}
