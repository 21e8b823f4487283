/*
 * Holds one joined-plan record: identifiers, status, amounts, rates, progress and times, all as
 * strings with accessors that store and return values as given. Unlike LongJuBaoBean it does not
 * implement Serializable, so Java serialization of an instance, alone or inside a collection,
 * throws NotSerializableException. No getter supplies a default, so unset fields read back as
 * null.
 */
package com.telvoto.android.bean;

/**
 * The accessor names match the field names one to one, so the properties reported by
 * JavaBeans-style introspection, such as hasFI or excepted, equal the field names, and renaming
 * either side changes what reflection-based mapping reads.
 */
public class LongJuBaoDetail {
    private String id; // 加入计划的id
    private String planId; // 计划 id
    /**
     * The states listed in the comment are not enforced; any string, including null, can be stored
     * and read back.
     */
    private String status; // 状态的值(加入计划成功：已加入， 加入计划失败【用户订单取消】：取消加入；
    // 退出中：申请中；退出成功：退出完全，
    // 退出失败【用户锁定期申请退出的，但是在锁定期到期前没有足够的买家买走该自己所加入的份额，那么久算退出申请失败】：申请过期
    // )
    private String investAmount; // 加入金额
    /**
     * investAmount, realAmount and leftAmount are stored independently; no code here keeps
     * realAmount or leftAmount consistent with investAmount.
     */
    private String realAmount; // 投资实时金额
    private String leftAmount; // 加入计划剩余金额
    /**
     * No ordering is enforced among minExcepted, excepted and maxExcepted.
     */
    private String excepted; // 预期年化收益率
    private String minExcepted; // 最低预期年化收益率
    private String maxExcepted; // 最高预期年化收益率
    /**
     * Stored as received; nothing clamps it to 0–100 or checks its format.
     */
    private String schedule; // 计划完成进度：百分比数据与真实发送的数据保持一致
    private String hasInterest;// 已收利息：利息实时累积
    private String hasPrincipal;// 已收本金：投资中无效
    /**
     * Kept as a string; the 0, 1 and 2 codes are not checked, so any value is accepted.
     */
    private String earningsDisposal; // 收益处理方式（收益到期自动转投，0.1.2）
    private String totalEarnings; // 收益的值
    private String debtCount; // 加入标的数 (投资过的标的数)
    private String openTime; // 开标时间
    private String joinTime; // 加入计划时间
    private String quitTime; // 退出时间
    /**
     * hasInterest, hasPrincipal and hasFI are separate fields, and although their comments limit
     * when hasFI and hasPrincipal apply, the accessors read and write all three regardless of
     * status.
     */
    private String hasFI; // 投资中利息：投资中有效
    private String protocolNum; // 合同编号
    private String bidCount; // 投资次数
    private String investor; // 投资人数
    private String capitalUtilizationRate; // 资金使用率
    private String averageEarningsRate; // 平均收益率
    /**
     * Like openTime, joinTime and quitTime, this is a raw string, with no format check and no
     * ordering check against the other times.
     */
    private String readyQuitTime;

    public String getReadyQuitTime() {
        return readyQuitTime;
    }

    public void setReadyQuitTime(String readyQuitTime) {
        this.readyQuitTime = readyQuitTime;
    }

    public String getExcepted() {
        return excepted;
    }

    public void setExcepted(String excepted) {
        this.excepted = excepted;
    }

    public String getMinExcepted() {
        return minExcepted;
    }

    public void setMinExcepted(String minExcepted) {
        this.minExcepted = minExcepted;
    }

    public String getMaxExcepted() {
        return maxExcepted;
    }

    public void setMaxExcepted(String maxExcepted) {
        this.maxExcepted = maxExcepted;
    }

    public String getSchedule() {
        return schedule;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    public String getHasInterest() {
        return hasInterest;
    }

    public void setHasInterest(String hasInterest) {
        this.hasInterest = hasInterest;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEarningsDisposal() {
        return earningsDisposal;
    }

    public void setEarningsDisposal(String earningsDisposal) {
        this.earningsDisposal = earningsDisposal;
    }

    public String getDebtCount() {
        return debtCount;
    }

    public void setDebtCount(String debtCount) {
        this.debtCount = debtCount;
    }

    public String getInvestor() {
        return investor;
    }

    public void setInvestor(String investor) {
        this.investor = investor;
    }

    public String getLeftAmount() {
        return leftAmount;
    }

    public void setLeftAmount(String leftAmount) {
        this.leftAmount = leftAmount;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(String realAmount) {
        this.realAmount = realAmount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public String getHasPrincipal() {
        return hasPrincipal;
    }

    public void setHasPrincipal(String hasPrincipal) {
        this.hasPrincipal = hasPrincipal;
    }

    public String getProtocolNum() {
        return protocolNum;
    }

    public void setProtocolNum(String protocolNum) {
        this.protocolNum = protocolNum;
    }

    public String getBidCount() {
        return bidCount;
    }

    public void setBidCount(String bidCount) {
        this.bidCount = bidCount;
    }

    public String getInvestAmount() {
        return investAmount;
    }

    public void setInvestAmount(String investAmount) {
        this.investAmount = investAmount;
    }

    public String getHasFI() {
        return hasFI;
    }

    public void setHasFI(String hasFI) {
        this.hasFI = hasFI;
    }

    public void setQuitTime(String quitTime) {
        this.quitTime = quitTime;
    }

    public String getQuitTime() {
        return quitTime;
    }

    public String getTotalEarnings() {
        return totalEarnings;
    }

    public void setTotalEarnings(String totalEarnings) {
        this.totalEarnings = totalEarnings;
    }

}
