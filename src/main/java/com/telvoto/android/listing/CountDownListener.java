package com.telvoto.android.listing;

/**
 * getOverTime must use the same clock as ServerTimeUtil.currentServerTime, because the manager
 * schedules on their difference.
 */
public interface CountDownListener {

	/**
	 * The key this entry is registered under.
	 */
	String getKey();
	
	/**
	 * Called on each tick with the key of the entry being checked.
	 */
	public void onTick(String key);
	/**
	 * If the countdown is over.
	 * @return
	 */
	boolean isExpired(String key);

	/**
	 * 倒计时结束时间
	 * @return
	 */
	long getOverTime();

}
