/*
 * Holds the detail of one borrow listing as String values, most in public fields that also have
 * matching getters and setters, so reading or writing either way has the same effect. Only
 * getRemainTime and getUpcomingTimeStamp change anything on the way out: each turns a null or
 * empty value into "0". No other method parses, checks or converts, so amounts, rates, times and
 * flags all stay as text. Instances are Serializable and sit in the borrowDetail member of
 * BorrowDetailDataBean.
 */
package com.telvoto.android.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization uses one computed from the class's
 * members. Adding, removing or retyping a field changes that value, and instances serialized
 * before the change can then no longer be read back.
 */
public class BorrowDetail implements Serializable {
    /**
     * Like every field here, id is kept as text. Nothing assigns defaults, so a value that was
     * never set stays null.
     */
    public String id;

    /**
     * These four borrowWay fields are independent of each other; setting one never updates the
     * others.
     */
    public String borrowWayName;
    public String borrowWayText1;
    public String borrowWayText2;
    public String borrowWay;
    /**
     * The amount is a String, so any arithmetic needs parsing first. A null or non-numeric value
     * reaches the caller unchanged.
     */
    public String borrowSum;

    /**
     * This field, hasCirculationNumber, circulationNumber and remainNumbers are stored separately,
     * and nothing here derives one from the others or checks that they agree.
     */
    public String remainCirculationNumber;

    public String scale;

    public String hasCirculationNumber;

    public String agreementUrl;

    /**
     * isDayThe is a String rather than a boolean, so any test of it must compare text. Nothing
     * here chooses between dayDeadline and deadline; both are kept as given.
     */
    public String isDayThe;
    public String dayDeadline;
    public String startRepayTime;
    /**
     * 上架时间
     */
    public String publishTime;
    /**
     * 满标时间
     */
    private String fullscaleTime;
    /**
     * 满标放款时间
     */
    private String fullscaleLoanTime;
    /**
     * 售完时间
     */
    private String soldAllTime;

    /**
     * businessDetail, businessSituation and businessScope are three separate fields with no link
     * between them.
     */
    public String businessDetail;

    public String smallestFlowUnit;
    public String investAmount;
    public String borrowShow;
    public String hasInvestAmount;
    public String circulationStatus;
    public String auditOpinion;
    public String isAllowUserInvest;
    public String maxTenderedSum;
    public String imgPath;

    /**
     * newOnly is public and also has accessors. Reading the field directly or through getNewOnly
     * gives the same value, since the getter returns it unchanged.
     */
    public String newOnly;
    /**
     * 体验时间
     */
    public String trialTime;

    public String tradeType;

    public String remainNumbers;

    public String prepaymentFeeRate;

    private String agreementName;

    public String moneyPurposes;

    public String borrowAmount;
    public String visitors;
    public String excitationSum;
    public String deadline;
    public String excitationType;
    public String investNum;

    public String publisher;
    public String annualRate;
    public String circulationNumber;
    public String counterAgent;
    public String payOffDate;
    public String guaranteeType;
    public String purpose;
    public String paymentMode;

    public String schedules;

    public String monthRate;
    public String borrowStatus;
    public String assets;
    /**
     * currentTime is private, unlike most fields, so getCurrentTime and setCurrentTime are the
     * only way to reach it.
     */
    private String currentTime;
    public String companyUrl;
    public String borrowTitle;
    public String minTenderedSum;
    public String upcomingTime;

    /**
     * Reading this field directly can give null or "", while getUpcomingTimeStamp gives "0" in
     * both cases. Code that relies on the default must go through the getter.
     */
    public String upcomingTimeStamp;
    /**
     * No method in this class fills _localTimeStamp. It holds only what a caller sets, and its
     * getter applies no "0" default.
     */
    public String _localTimeStamp;
    public String isFinancePlan;
    public String nid_log;

    public String repayOffTime;

    public String agent;

    /**
     * As with upcomingTimeStamp, a direct read of this field skips the "0" default that
     * getRemainTime applies.
     */
    public String remainTime;

    private String businessSituation;

    private String repaymentStem;


    /**
     * The public no-argument constructor leaves every field null. Instances are filled afterwards
     * through the public fields or the setters.
     */
    public BorrowDetail() {
    }

    public String getBusinessSituation() {
        return businessSituation;
    }

    public void setBusinessSituation(String businessSituation) {
        this.businessSituation = businessSituation;
    }

    public String getAgreementName() {
        return agreementName;
    }

    public void setAgreementName(String agreementName) {
        this.agreementName = agreementName;
    }

    public String getNewOnly() {
        return newOnly;
    }

    public void setNewOnly(String newOnly) {
        this.newOnly = newOnly;
    }

    public String getTrialTime() {
        return trialTime;
    }

    public void setTrialTime(String trialTime) {
        this.trialTime = trialTime;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getFullscaleTime() {
        return fullscaleTime;
    }

    public void setFullscaleTime(String fullscaleTime) {
        this.fullscaleTime = fullscaleTime;
    }

    public String getFullscaleLoanTime() {
        return fullscaleLoanTime;
    }

    public void setFullscaleLoanTime(String fullscaleLoanTime) {
        this.fullscaleLoanTime = fullscaleLoanTime;
    }

    public String getSoldAllTime() {
        return soldAllTime;
    }

    public void setSoldAllTime(String soldAllTime) {
        this.soldAllTime = soldAllTime;
    }



    public String getPayOffDate() {
        return payOffDate;
    }

    public void setPayOffDate(String payOffDate) {
        this.payOffDate = payOffDate;
    }

    /**
     * This getter reads businessScope, which is declared further down the class. Java allows a
     * method body to use a field declared anywhere in the class.
     */
    public String getBusinessScope() {
        return businessScope;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public String getRepaymentStem() {
        return repaymentStem;
    }

    public void setRepaymentStem(String repaymentStem) {
        this.repaymentStem = repaymentStem;
    }

    public String getRemainCirculationNumber() {
        return remainCirculationNumber;
    }

    public void setRemainCirculationNumber(String remainCirculationNumber) {
        this.remainCirculationNumber = remainCirculationNumber;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getRemainNumbers() {
        return remainNumbers;
    }

    public void setRemainNumbers(String remainNumbers) {
        this.remainNumbers = remainNumbers;
    }

    public String getBorrowInfo() {
        return borrowInfo;
    }

    public void setBorrowInfo(String borrowInfo) {
        this.borrowInfo = borrowInfo;
    }

    /**
     * borrowInfo is declared after its accessors and is public, so it can also be written
     * directly, bypassing setBorrowInfo.
     */
    public String borrowInfo;

    public String getHasCirculationNumber() {
        return hasCirculationNumber;
    }

    public void setHasCirculationNumber(String hasCirculationNumber) {
        this.hasCirculationNumber = hasCirculationNumber;
    }

    public String getMoneyPurposes() {
        return moneyPurposes;
    }

    public void setMoneyPurposes(String moneyPurposes) {
        this.moneyPurposes = moneyPurposes;
    }

    public String getSmallestFlowUnit() {
        return smallestFlowUnit;
    }

    public void setSmallestFlowUnit(String smallestFlowUnit) {
        this.smallestFlowUnit = smallestFlowUnit;
    }

    public String getBorrowWay() {
        return borrowWay;
    }

    public void setBorrowWay(String borrowWay) {
        this.borrowWay = borrowWay;
    }

    public String getPrepaymentFeeRate() {
        return prepaymentFeeRate;
    }

    public void setPrepaymentFeeRate(String prepaymentFeeRate) {
        this.prepaymentFeeRate = prepaymentFeeRate;
    }

    public String getCounterAgent() {
        return counterAgent;
    }

    public void setCounterAgent(String counterAgent) {
        this.counterAgent = counterAgent;
    }

    public String getBorrowSum() {
        return borrowSum;
    }

    public void setBorrowSum(String borrowSum) {
        this.borrowSum = borrowSum;
    }

    public String getBorrowShow() {
        return borrowShow;
    }

    public void setBorrowShow(String borrowShow) {
        this.borrowShow = borrowShow;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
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

    public String getDayDeadline() {
        return dayDeadline;
    }

    public void setDayDeadline(String dayDeadline) {
        this.dayDeadline = dayDeadline;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either comes back as "0". A value of " "
     * is not empty and is returned as it is. For example, null gives "0" and "3600" gives "3600",
     * so a caller that parses the result never gets null from this method.
     */
    public String getRemainTime() {
        return TextUtils.isEmpty(remainTime)?"0":remainTime;
    }

    public void setRemainTime(String remainTime) {
        this.remainTime = remainTime;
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

    public String getNid_log() {
        return nid_log;
    }

    public void setNid_log(String nid_log) {
        this.nid_log = nid_log;
    }

    public String getHasInvestAmount() {
        return hasInvestAmount;
    }

    public void setHasInvestAmount(String hasInvestAmount) {
        this.hasInvestAmount = hasInvestAmount;
    }

    public String getCirculationStatus() {
        return circulationStatus;
    }

    public void setCirculationStatus(String circulationStatus) {
        this.circulationStatus = circulationStatus;
    }

    public String getAuditOpinion() {
        return auditOpinion;
    }

    public void setAuditOpinion(String auditOpinion) {
        this.auditOpinion = auditOpinion;
    }

    public String getIsAllowUserInvest() {
        return isAllowUserInvest;
    }

    public void setIsAllowUserInvest(String isAllowUserInvest) {
        this.isAllowUserInvest = isAllowUserInvest;
    }

    public String getBorrowTitle() {
        return borrowTitle;
    }

    public void setBorrowTitle(String borrowTitle) {
        this.borrowTitle = borrowTitle;
    }

    public String getSchedules() {
        return schedules;
    }

    public void setSchedules(String schedules) {
        this.schedules = schedules;
    }

    public String getBorrowStatus() {
        return borrowStatus;
    }

    public void setBorrowStatus(String borrowStatus) {
        this.borrowStatus = borrowStatus;
    }

    public String getCirculationNumber() {
        return circulationNumber;
    }

    public void setCirculationNumber(String circulationNumber) {
        this.circulationNumber = circulationNumber;
    }

    public String getInvestNum() {
        return investNum;
    }

    public void setInvestNum(String investNum) {
        this.investNum = investNum;
    }

    public String getVisitors() {
        return visitors;
    }

    public void setVisitors(String visitors) {
        this.visitors = visitors;
    }

    public String getExcitationSum() {
        return excitationSum;
    }

    public void setExcitationSum(String excitationSum) {
        this.excitationSum = excitationSum;
    }

    public String getBusinessDetail() {
        return businessDetail;
    }

    public void setBusinessDetail(String businessDetail) {
        this.businessDetail = businessDetail;
    }

    public String getMinTenderedSum() {
        return minTenderedSum;
    }

    public void setMinTenderedSum(String minTenderedSum) {
        this.minTenderedSum = minTenderedSum;
    }

    public String getBorrowAmount() {
        return borrowAmount;
    }

    public void setBorrowAmount(String borrowAmount) {
        this.borrowAmount = borrowAmount;
    }

    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public String getAnnualRate() {
        return annualRate;
    }

    public void setAnnualRate(String annualRate) {
        this.annualRate = annualRate;
    }

    public String getUpcomingTime() {
        return upcomingTime;
    }
    public void setUpcomingTime(String upcomingTime) {
        this.upcomingTime = upcomingTime;
    }
    public String getUpcomingTimeStamp() {
        // Uses the same rule as getRemainTime: null or "" becomes "0", and any other text,
        // including whitespace, is returned unchanged.
        return TextUtils.isEmpty(upcomingTimeStamp)?"0":upcomingTimeStamp;
    }

    public void setUpcomingTimeStamp(String upcomingTimeStamp) {
        this.upcomingTimeStamp = upcomingTimeStamp;
    }

    public String getExcitationType() {
        return excitationType;
    }

    public void setExcitationType(String excitationType) {
        this.excitationType = excitationType;
    }

    public String getMaxTenderedSum() {
        return maxTenderedSum;
    }

    public void setMaxTenderedSum(String maxTenderedSum) {
        this.maxTenderedSum = maxTenderedSum;
    }

    public String getGuaranteeType() {
        return guaranteeType;
    }

    public void setGuaranteeType(String guaranteeType) {
        this.guaranteeType = guaranteeType;
    }

    public String getAssets() {
        return assets;
    }

    public void setAssets(String assets) {
        this.assets = assets;
    }

    public String getMonthRate() {
        return monthRate;
    }

    public void setMonthRate(String monthRate) {
        this.monthRate = monthRate;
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

    /**
     * Returns the private currentTime exactly as stored, with no "0" default. A caller that parses
     * it must handle null itself.
     */
    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    /**
     * guarantor is private and declared in the middle of the class. Its only access is through
     * getGuarantor and setGuarantor.
     */
    private String guarantor;

    public String getGuarantor() {
        return guarantor;
    }

    public void setGuarantor(String guarantor) {
        this.guarantor = guarantor;
    }

    /**
     * getBusinessScope and setBusinessScope, declared earlier in the class, read and write this
     * private field.
     */
    private String businessScope;

    /**
     * slicePrice and sliceSum are private and independent; nothing here computes one from the
     * other or from borrowSum.
     */
    private String slicePrice;
    private String sliceSum;


    public String getSlicePrice() {
        return slicePrice;
    }

    public void setSlicePrice(String slicePrice) {
        this.slicePrice = slicePrice;
    }

    public String getSliceSum() {
        return sliceSum;
    }

    public void setSliceSum(String sliceSum) {
        this.sliceSum = sliceSum;
    }

    public String getCompanyUrl() {
        return companyUrl;
    }

    public void setCompanyUrl(String companyUrl) {
        this.companyUrl = companyUrl;
    }

    public String getStartRepayTime() {
        return startRepayTime;
    }

    public void setStartRepayTime(String startRepayTime) {
        this.startRepayTime = startRepayTime;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public String getRepayOffTime() {
        return repayOffTime;
    }

    public void setRepayOffTime(String repayOffTime) {
        this.repayOffTime = repayOffTime;
    }

    public String getBorrowWayText2() {
        return borrowWayText2;
    }

    public void setBorrowWayText2(String borrowWayText2) {
        this.borrowWayText2 = borrowWayText2;
    }

    public String getBorrowWayText1() {
        return borrowWayText1;
    }

    public void setBorrowWayText1(String borrowWayText1) {
        this.borrowWayText1 = borrowWayText1;
    }

    public String getBorrowWayName() {
        return borrowWayName;
    }

    public void setBorrowWayName(String borrowWayName) {
        this.borrowWayName = borrowWayName;
    }

    /**
     * Unlike getUpcomingTimeStamp, this getter returns the raw value, so it can be null or "".
     */
    public String get_localTimeStamp() {
        return _localTimeStamp;
    }

    public void set_localTimeStamp(String _localTimeStamp) {
        this._localTimeStamp = _localTimeStamp;
    }

    /**
     * tenderAward is public and declared last. BorrowMoneyBean has a field of the same name, but
     * nothing here copies values between the two classes.
     */
    public String tenderAward;

    public String getTenderAward() {
        return tenderAward;
    }

    public void setTenderAward(String tenderAward) {
        this.tenderAward = tenderAward;
    }
}
