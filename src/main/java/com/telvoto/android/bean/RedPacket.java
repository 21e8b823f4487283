/*
 * Holds one red packet's reward data as private text fields, amount and rate included, plus a
 * boolean selection flag. Unlike RedShare and RepayList, it does not implement Serializable, so it
 * cannot go through Java serialization as it stands.
 */
package com.telvoto.android.bean;

public class RedPacket{
	private String canReward;
	private String createTime;
	private String endTime;
	private String id;
	private String isUsable;
	/**
	 * Amount and rate are Strings, so callers must parse them before any arithmetic.
	 */
	private String rewardAmount; //红包金额
	private String rewardId;
	private String rewardMark;
	private String rewardName;
	private String rewardRate;
	private String validDay;
	/**
	 * The only field that is not a String. It starts false for each new object and changes only
	 * through setIsSelect, so it is never derived from the reward fields.
	 */
	private boolean isSelect = false;
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public String getIsUsable() {
		return isUsable;
	}
	public void setIsUsable(String isUsable) {
		this.isUsable = isUsable;
	}
	public String getRewardName() {
		return rewardName;
	}
	public void setRewardName(String rewardName) {
		this.rewardName = rewardName;
	}
	public String getValidDay() {
		return validDay;
	}
	public void setValidDay(String validDay) {
		this.validDay = validDay;
	}
	public String getRewardAmount() {
		return rewardAmount;
	}
	public void setRewardAmount(String rewardAmount) {
		this.rewardAmount = rewardAmount;
	}
	public String getRewardRate() {
		return rewardRate;
	}
	public void setRewardRate(String rewardRate) {
		this.rewardRate = rewardRate;
	}
	public String getRewardMark() {
		return rewardMark;
	}
	public void setRewardMark(String rewardMark) {
		this.rewardMark = rewardMark;
	}
	public String getCanReward() {
		return canReward;
	}
	public void setCanReward(String canReward) {
		this.canReward = canReward;
	}
	public String getEndTime() {
		return endTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public String getRewardId() {
		return rewardId;
	}
	public void setRewardId(String rewardId) {
		this.rewardId = rewardId;
	}
	public boolean isSelect() {
		return isSelect;
	}
	public void setIsSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}
	
	
}
