/*
 * Holds notification settings in client form: for each event, a list of channel codes, each
 * picking one of the channels named in the field comment. Every list starts as an empty ArrayList,
 * so a fresh object shows no channel chosen for any event, and no getter returns null unless a
 * setter was given null. Getters hand out the live list and setters keep the reference passed in,
 * so callers can edit the settings in place and end up sharing lists with this object.
 */
package com.telvoto.android.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息设置项
 * 
 */
public class NoticeSettingClientBean {

    // 1短信, 2Email, 3站内信. 注意提现成功和还款收入 只支持单选
	private List<Integer> withdrawSucEnable = new ArrayList<Integer>();        // 提现成功
    /**
     * This list and withdrawSucEnable are limited to a single choice by the comment above, but the
     * List type and setters accept any length, so keeping each to one element falls to whoever
     * fills them.
     */
    private List<Integer> reciveRepayEnable = new ArrayList<Integer>();        // 收到还款
    /**
     * Duplicate codes such as [1, 1] are kept as given; nothing here removes or checks them.
     */
    private List<Integer> tenderFailEnable = new ArrayList<Integer>();         // 投标失败
    private List<Integer> tenderSucEnable = new ArrayList<Integer>();          // 投标成功
    /**
     * The invest_mode condition is not held or checked here, so the list is kept whatever the
     * mode.
     */
    private List<Integer> borrowFailEnable = new ArrayList<Integer>();         // 当invest_mode=1时生效, 借款失败
    private List<Integer> receiveTendersEnable = new ArrayList<Integer>();     // 收到投标
    private List<Integer> borrowMoreThanHalfEnable = new ArrayList<Integer>(); // 借款超过半数
    private List<Integer> fundplanUpcomingEnable = new ArrayList<Integer>();   // 活期计划到期
    private List<Integer> joinPlanEnable = new ArrayList<Integer>();           // 是否开启 加入活期计划推送
    private List<Integer> borrowTransferEnable = new ArrayList<Integer>();     // 互助转让成功
    private List<Integer> borrowUpcomingEnable = new ArrayList<Integer>();     // 借款提前还款
    
    
	/**
	 * Returns the stored list itself, so adding to or clearing the result changes this object's
	 * settings directly.
	 */
	public List<Integer> getBorrowTransferEnable() {
		return borrowTransferEnable;
	}
	/**
	 * Stores the given reference as is, with no copy; passing null makes the matching getter
	 * return null, and the old list's contents are dropped.
	 */
	public void setBorrowTransferEnable(List<Integer> borrowTransferEnable) {
		this.borrowTransferEnable = borrowTransferEnable;
	}
	public List<Integer> getJoinPlanEnable() {
		return joinPlanEnable;
	}
	public void setJoinPlanEnable(List<Integer> joinPlanEnable) {
		this.joinPlanEnable = joinPlanEnable;
	}
	public List<Integer> getTenderFailEnable() {
		return tenderFailEnable;
	}
	public void setTenderFailEnable(List<Integer> tenderFailEnable) {
		this.tenderFailEnable = tenderFailEnable;
	}
	public List<Integer> getBorrowFailEnable() {
		return borrowFailEnable;
	}
	public void setBorrowFailEnable(List<Integer> borrowFailEnable) {
		this.borrowFailEnable = borrowFailEnable;
	}
	public List<Integer> getReciveRepayEnable() {
		return reciveRepayEnable;
	}
	public void setReciveRepayEnable(List<Integer> reciveRepayEnable) {
		this.reciveRepayEnable = reciveRepayEnable;
	}
	public List<Integer> getTenderSucEnable() {
		return tenderSucEnable;
	}
	public void setTenderSucEnable(List<Integer> tenderSucEnable) {
		this.tenderSucEnable = tenderSucEnable;
	}
	public List<Integer> getWithdrawSucEnable() {
		return withdrawSucEnable;
	}
	public void setWithdrawSucEnable(List<Integer> withdrawSucEnable) {
		this.withdrawSucEnable = withdrawSucEnable;
	}
	public List<Integer> getReceiveTendersEnable() {
		return receiveTendersEnable;
	}
	public void setReceiveTendersEnable(List<Integer> receiveTendersEnable) {
		this.receiveTendersEnable = receiveTendersEnable;
	}
	public List<Integer> getBorrowMoreThanHalfEnable() {
		return borrowMoreThanHalfEnable;
	}
	public void setBorrowMoreThanHalfEnable(List<Integer> borrowMoreThanHalfEnable) {
		this.borrowMoreThanHalfEnable = borrowMoreThanHalfEnable;
	}
	public List<Integer> getFundplanUpcomingEnable() {
		return fundplanUpcomingEnable;
	}
	public void setFundplanUpcomingEnable(List<Integer> fundplanUpcomingEnable) {
		this.fundplanUpcomingEnable = fundplanUpcomingEnable;
	}
	public List<Integer> getBorrowUpcomingEnable() {
		return borrowUpcomingEnable;
	}
	public void setBorrowUpcomingEnable(List<Integer> borrowUpcomingEnable) {
		this.borrowUpcomingEnable = borrowUpcomingEnable;
	}

}
