/*
 * Carries a user's notification settings as flat ints: one noticeMode code for the delivery
 * channel and one enable flag per event, such as withdrawals, repayments, tender results, plan
 * expiry and transfers. Every member is a plain getter or setter with no validation, so any int is
 * stored and returned unchanged. NoticeSettingClientBean names the same events but holds a list of
 * channel codes for each event in place of one int.
 */
package com.telvoto.android.bean;

/**
 * 消息设置项
 * 
 */
public class NoticeSetting {

    /**
     * A single int code, so this class can express at most one channel or none at all; several
     * channels per event can only be held by the list-based NoticeSettingClientBean.
     */
    private int noticeMode;    // 通知形式:0都关闭, 1短信, 2Email, 3站内信
    /**
     * Separate from userId below: this identifies the settings record, while userId identifies its
     * owner, so the two are not interchangeable when looking records up.
     */
    private long id;           // 标识id
    /**
     * Enable flags are ints rather than booleans, and the setters do no range check, so what a
     * given value means depends entirely on the code that reads it.
     */
    private int withdrawSucEnable;       // 提现成功
    private long userId;                    // 用户id
    private int reciveRepayEnable;          // 收到还款
    private int tenderFailEnable;           // 投标失败
    private int tenderSucEnable;            // 投标成功
    /**
     * The invest_mode condition is neither stored nor checked in this class, so the flag is kept
     * whatever that mode is.
     */
    private int borrowFailEnable;           // 当invest_mode=1时生效, 借款失败
    private int receiveTendersEnable;       // 收到投标
    private int borrowMoreThanHalfEnable;   // 借款超过半数
    private int fundplanUpcomingEnable;     // 活期计划到期
    private int joinPlanEnable;     // 是否开启 加入活期计划推送
    private int borrowTransferEnable;   //互助转让成功
    private int borrowUpcomingEnable;       // 借款提前还款
    
	public int getBorrowTransferEnable() {
		return borrowTransferEnable;
	}
	public void setBorrowTransferEnable(int borrowTransferEnable) {
		this.borrowTransferEnable = borrowTransferEnable;
	}
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public int getJoinPlanEnable() {
		return joinPlanEnable;
	}
	public void setJoinPlanEnable(int joinPlanEnable) {
		this.joinPlanEnable = joinPlanEnable;
	}
	public int getTenderFailEnable() {
		return tenderFailEnable;
	}
	public void setTenderFailEnable(int tenderFailEnable) {
		this.tenderFailEnable = tenderFailEnable;
	}
	public int getBorrowFailEnable() {
		return borrowFailEnable;
	}
	public void setBorrowFailEnable(int borrowFailEnable) {
		this.borrowFailEnable = borrowFailEnable;
	}
	public long getUserId() {
		return userId;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	public int getReciveRepayEnable() {
		return reciveRepayEnable;
	}
	public void setReciveRepayEnable(int reciveRepayEnable) {
		this.reciveRepayEnable = reciveRepayEnable;
	}
	public int getTenderSucEnable() {
		return tenderSucEnable;
	}
	public void setTenderSucEnable(int tenderSucEnable) {
		this.tenderSucEnable = tenderSucEnable;
	}
	public int getNoticeMode() {
		return noticeMode;
	}
	public void setNoticeMode(int noticeMode) {
		this.noticeMode = noticeMode;
	}
	public int getWithdrawSucEnable() {
		return withdrawSucEnable;
	}
	public void setWithdrawSucEnable(int withdrawSucEnable) {
		this.withdrawSucEnable = withdrawSucEnable;
	}
	public int getReceiveTendersEnable() {
		return receiveTendersEnable;
	}
	public void setReceiveTendersEnable(int receiveTendersEnable) {
		this.receiveTendersEnable = receiveTendersEnable;
	}
	public int getBorrowMoreThanHalfEnable() {
		return borrowMoreThanHalfEnable;
	}
	public void setBorrowMoreThanHalfEnable(int borrowMoreThanHalfEnable) {
		this.borrowMoreThanHalfEnable = borrowMoreThanHalfEnable;
	}
	public int getFundplanUpcomingEnable() {
		return fundplanUpcomingEnable;
	}
	public void setFundplanUpcomingEnable(int fundplanUpcomingEnable) {
		this.fundplanUpcomingEnable = fundplanUpcomingEnable;
	}
	public int getBorrowUpcomingEnable() {
		return borrowUpcomingEnable;
	}
	public void setBorrowUpcomingEnable(int borrowUpcomingEnable) {
		this.borrowUpcomingEnable = borrowUpcomingEnable;
	}

}
