/*
 * Carries one plan record as flat string fields with getters and setters, and keeps each value
 * exactly as set, without parsing or validation. Only the sale and lock timestamp getters change
 * what they return, turning null or empty into "0"; every other getter returns the stored
 * reference, null included. The class is Serializable, so instances can sit in IndexBean's
 * fundPlanList and be written with standard Java serialization.
 */
package com.telvoto.android.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * With no explicit serialVersionUID, Java derives one from the class shape, so changing its fields
 * or non-private methods makes earlier serialized instances fail to load with
 * InvalidClassException.
 */
public class LongJuBaoBean implements Serializable {
    /**
     * Every field is a String, including amounts, rates, counts and times, and no setter checks
     * its argument, so callers convert on use and must handle null or non-numeric text themselves.
     */
    private String id; // 加入计划ID
    private String planTitle;// 计划名称
    private String feedDate;// 出款时间
    private String investUnit;// 投资单位（金额）
    private String exceptedRate;// 预期年化收益率
    /**
     * lockDays, lockTime, lockMonth and locktimeStamp are independent fields with no code linking
     * them; setting one leaves the others unchanged, so a caller must set each form of the lock
     * period it later reads.
     */
    private String lockDays;// 锁定期

    private String type;// 标的类型 DebtType

    private String planType;// 计划类型 PlanType
    private String newOnly;// 是否新手专享
    private String saleRate;// 投资进度
    private String saleTime;// 售罄用时
    private String lockTime;// 锁定期 LockTime
    private String schedule;// 计划进度
    private String planAmount;// 计划加入金额 即计划总规模
    /**
     * Separate from type above, even though type's comment names DebtType; each has its own
     * accessors and neither is copied from the other.
     */
    private String debtType;

    private String valueDate; // 起息日 ValueDate
    private String capitalUtilizationRate; // 资金使用率
    private String averageEarningsRate; // 平均收益
    private String minAmountPerInvestor; // 起投金额
    private String lockRate; // 锁定期收益率
    private String lockMonth; // 锁定期

    private String maxAmountPerInvestor; // 最大金额
    private String serviceFeeRate;// 服务费 ServiceFeeRate
    private String quitFeeRate; // 退出订金 QuitFeeRate
    private String joinFeeRate; // 加入订金 JoinFeeRate
    private String summaryInfo; // 计划简介
    private String summaryImg; // 图片链接
    private String summaryUrl; // 文章链接
    private String summaryMore; // 投资经历
    private String currentTime; // 当前时间 CurrentTime
    private String planNo; // 计划NO PlanNo
    /**
     * Not derived here from planAmount or saleRate; it holds only what was last set.
     */
    private String leftAmount; // 剩余可加入金额 计划未卖出的部分加锁定期的用户退出的部分，还能继续买入的 LeftAmount

    private String maxPercentPerDebt; // 最大金额加入占比
    private String safeType; // 保障方式
    private String remainTime; // 剩余时间
    private String interestReInvest;// 利息复投
    private String principalProType;// 本息到期后处理计划 PrincipalProType
    private String interestProType;// 利息处理方式 //InterestProType

    private String earningsDisposal; // 收益金处理方式 EarningsDisposal
    private String isCanEarlyQuit; // 是否能提前退出 IsCanEarlyQuit
    private String hasSendQuitMsg; // 是否已消息提示
    private String openTime; // 开标时间 OpenTime
    private String autoBidCount; // 自动投标用户数 AutoBidCount
    private String accumulateEarnings; // 累计收益 AccumulateEarnings
    private String planStatus; // 计划状态
    private String joinCount; // 加入人次
    /**
     * Nothing enforces minExceptedRate <= exceptedRate <= maxExceptedRate; the three are set and
     * read separately, as strings.
     */
    private String minExceptedRate; // 最小预期年化收益率 MinExceptedRate
    private String maxExceptedRate; // 最大预期年化收益率 MaxExceptedRate
    private String remainTimeStamp; // 剩余时间戳 RemainTimeStamp
    private String saleTimeStamp; // 售罄时间戳 FullTimeStamp
    private String locktimeStamp;// 锁定期时间长 LockTimeStamp
    private String soldOutTime;// 售罄时间 SoldOutTime

    /**
     * soldAllTime and soldOutTime are separate fields with separate accessors, and neither getter
     * falls back to the other.
     */
    private String soldAllTime;
    private String storageAmount;

    public String getLockRate() {
        return lockRate;
    }

    public void setLockRate(String lockRate) {
        this.lockRate = lockRate;
    }

    /**
     * Stored as a String, not a boolean, and nothing here interprets it; any text set is returned
     * unchanged.
     */
    public String getNewOnly() {
        return newOnly;
    }

    public void setNewOnly(String newOnly) {
        this.newOnly = newOnly;
    }

    public String getPlanType() {
        return planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public String getLockTime() {
        return lockTime;
    }

    public void setLockTime(String lockTime) {
        this.lockTime = lockTime;
    }

    public String getSoldAllTime() {
        return soldAllTime;
    }

    public void setSoldAllTime(String soldAllTime) {
        this.soldAllTime = soldAllTime;
    }

    /**
     * Unlike getSaleTimeStamp and getLockTimestamp, this returns the field unchanged, so a missing
     * value comes back as null rather than "0".
     */
    public String getRemainTimeStamp() {
        return remainTimeStamp;
    }

    public void setRemainTimeStamp(String remainTimeStamp) {
        this.remainTimeStamp = remainTimeStamp;
    }

    public String getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(String remainTime) {
        this.remainTime = remainTime;
    }

    public String getMaxPercentPerDebt() {
        return maxPercentPerDebt;
    }

    public void setMaxPercentPerDebt(String maxPercentPerDebt) {
        this.maxPercentPerDebt = maxPercentPerDebt;
    }

    public String getLeftAmount() {
        return leftAmount;
    }

    public void setLeftAmount(String leftAmount) {
        this.leftAmount = leftAmount;
    }

    public String getPlanNo() {
        return planNo;
    }

    public void setPlanNo(String planNo) {
        this.planNo = planNo;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getMaxExceptedRate() {
        return maxExceptedRate;
    }

    public void setMaxExceptedRate(String maxExceptedRate) {
        this.maxExceptedRate = maxExceptedRate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlanAmount() {
        return planAmount;
    }

    public void setPlanAmount(String planAmount) {
        this.planAmount = planAmount;
    }

    public String getMinAmountPerInvestor() {
        return minAmountPerInvestor;
    }

    public void setMinAmountPerInvestor(String minAmountPerInvestor) {
        this.minAmountPerInvestor = minAmountPerInvestor;
    }

    public String getAccumulateEarnings() {
        return accumulateEarnings;
    }

    public void setAccumulateEarnings(String accumulateEarnings) {
        this.accumulateEarnings = accumulateEarnings;
    }

    public String getServiceFeeRate() {
        return serviceFeeRate;
    }

    public void setServiceFeeRate(String serviceFeeRate) {
        this.serviceFeeRate = serviceFeeRate;
    }

    public String getQuitFeeRate() {
        return quitFeeRate;
    }

    public void setQuitFeeRate(String quitFeeRate) {
        this.quitFeeRate = quitFeeRate;
    }

    public String getMaxAmountPerInvestor() {
        return maxAmountPerInvestor;
    }

    public void setMaxAmountPerInvestor(String maxAmountPerInvestor) {
        this.maxAmountPerInvestor = maxAmountPerInvestor;
    }

    public String getDebtType() {
        return debtType;
    }

    public void setDebtType(String debtType) {
        this.debtType = debtType;
    }

    public String getSafeType() {
        return safeType;
    }

    public void setSafeType(String safeType) {
        this.safeType = safeType;
    }

    public String getFeedDate() {
        return feedDate;
    }

    public void setFeedDate(String feedDate) {
        this.feedDate = feedDate;
    }

    public String getEarningsDisposal() {
        return earningsDisposal;
    }

    public void setEarningsDisposal(String earningsDisposal) {
        this.earningsDisposal = earningsDisposal;
    }

    public String getInvestUnit() {
        return investUnit;
    }

    public void setInvestUnit(String investUnit) {
        this.investUnit = investUnit;
    }

    public String getPlanTitle() {
        return planTitle;
    }

    public void setPlanTitle(String planTitle) {
        this.planTitle = planTitle;
    }

    public String getAutoBidCount() {
        return autoBidCount;
    }

    public void setAutoBidCount(String autoBidCount) {
        this.autoBidCount = autoBidCount;
    }

    public String getLockMonth() {
        return lockMonth;
    }

    public void setLockMonth(String lockMonth) {
        this.lockMonth = lockMonth;
    }

    public String getMinExceptedRate() {
        return minExceptedRate;
    }

    public void setMinExceptedRate(String minExceptedRate) {
        this.minExceptedRate = minExceptedRate;
    }

    public String getAverageEarningsRate() {
        return averageEarningsRate;
    }

    public void setAverageEarningsRate(String averageEarningsRate) {
        this.averageEarningsRate = averageEarningsRate;
    }

    public String getCapitalUtilizationRate() {
        return capitalUtilizationRate;
    }

    public void setCapitalUtilizationRate(String capitalUtilizationRate) {
        this.capitalUtilizationRate = capitalUtilizationRate;
    }

    public String getJoinCount() {
        return joinCount;
    }

    public void setJoinCount(String joinCount) {
        this.joinCount = joinCount;
    }

    public String getSaleTime() {
        return saleTime;
    }

    public void setSaleTime(String saleTime) {
        this.saleTime = saleTime;
    }

    /**
     * TextUtils.isEmpty is true for null and for "", so both return "0"; any other value,
     * including "  " or non-numeric text, is returned unchanged. After setSaleTimeStamp(null) this
     * returns "0"; after setSaleTimeStamp("3600") it returns "3600". A caller parsing the result
     * with Long.parseLong therefore gets 0 instead of a NumberFormatException for a missing value,
     * though non-numeric text still throws.
     */
    public String getSaleTimeStamp() {
        return TextUtils.isEmpty(saleTimeStamp) ? "0" : saleTimeStamp;
    }

    /**
     * Stores null or empty as given; the "0" fallback applies only on read, so the field itself
     * can still be null.
     */
    public void setSaleTimeStamp(String saleTimeStamp) {
        this.saleTimeStamp = saleTimeStamp;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public String getJoinFeeRate() {
        return joinFeeRate;
    }

    public void setJoinFeeRate(String joinFeeRate) {
        this.joinFeeRate = joinFeeRate;
    }

    /**
     * Returned as set; this class defines no status values or transitions.
     */
    public String getPlanStatus() {
        return planStatus;
    }

    public void setPlanStatus(String planStatus) {
        this.planStatus = planStatus;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getExceptedRate() {
        return exceptedRate;
    }

    public String getLockDays() {
        return lockDays;
    }

    public void setExceptedRate(String exceptedRate) {
        this.exceptedRate = exceptedRate;
    }

    public void setLockDays(String lockDays) {
        this.lockDays = lockDays;
    }

    public String getValueDate() {
        return valueDate;
    }

    public void setValueDate(String valueDate) {
        this.valueDate = valueDate;
    }

    public String getSaleRate() {
        return saleRate;
    }

    public void setSaleRate(String saleRate) {
        this.saleRate = saleRate;
    }

    public String getSummaryUrl() {
        return summaryUrl;
    }

    public void setSummaryUrl(String summaryUrl) {
        this.summaryUrl = summaryUrl;
    }

    public String getSummaryInfo() {
        return summaryInfo;
    }

    public String getSummaryImg() {
        return summaryImg;
    }

    public String getSummaryMore() {
        return summaryMore;
    }

    public void setSummaryInfo(String summaryInfo) {
        this.summaryInfo = summaryInfo;
    }

    public void setSummaryImg(String summaryImg) {
        this.summaryImg = summaryImg;
    }

    public void setSummaryMore(String summaryMore) {
        this.summaryMore = summaryMore;
    }

    public String getSchedule() {
        return schedule;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    /**
     * Applies the same fallback to locktimeStamp: null or "" reads back as "0", and anything else
     * is returned as stored. Introspection derives the property name lockTimestamp from this pair,
     * while the field is spelled locktimeStamp, so binding by one name does not reach the other.
     */
    public String getLockTimestamp() {
        return TextUtils.isEmpty(locktimeStamp) ? "0" : locktimeStamp;
    }

    public void setLockTimestamp(String locktimeStamp) {
        this.locktimeStamp = locktimeStamp;
    }

    /**
     * No fallback here, unlike the timestamp getters: an unset value reads back as null.
     */
    public String getSoldOutTime() {
        return soldOutTime;
    }

    public void setSoldOutTime(String soldOutTime) {
        this.soldOutTime = soldOutTime;
    }

}
