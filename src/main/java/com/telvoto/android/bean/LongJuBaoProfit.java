/*
 * Holds one earnings row: user, plan and borrow identifiers, a start time and an amount, all as
 * strings with plain getters and setters and no defaults, so unset fields read as null. It is not
 * Serializable.
 */
package com.telvoto.android.bean;

public class LongJuBaoProfit {
    private String realName; // 用户姓名
    private String planId; // 计划NO
    private String repayTime; // 收益开始时间
    /**
     * Kept as text; a caller summing daily values must parse each one and handle null.
     */
    private String earn; // 当日收益
    private String borrowWay;
    private String borrowId; // 借款编号
    private String userId; // 用户ID

    public String getRealName() {
        return realName;
    }

    public String getPlanId() {
        return planId;
    }

    public String getRepayTime() {
        return repayTime;
    }

    public String getEarn() {
        return earn;
    }

    public String getBorrowWay() {
        return borrowWay;
    }

    public String getBorrowId() {
        return borrowId;
    }

    public String getUserId() {
        return userId;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setRepayTime(String repayTime) {
        this.repayTime = repayTime;
    }

    public void setEarn(String earn) {
        this.earn = earn;
    }

    public void setBorrowWay(String borrowWay) {
        this.borrowWay = borrowWay;
    }

    public void setBorrowId(String borrowId) {
        this.borrowId = borrowId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
