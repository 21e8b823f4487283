/*
 * Holds three account sums (total, usable and frozen) as text with getters and setters.
 */
package com.telvoto.android.bean;

public class UserAmount {

	/**
	 * With no access modifier these are package-private, so classes in com.telvoto.android.bean
	 * can use them directly while others need the accessors; all three start null.
	 */
	String totalSum, usableSum, freezeSum;

	public String getTotalSum() {
		return totalSum;
	}
	public void setTotalSum(String totalSum) {
		this.totalSum = totalSum;
	}
	public String getUsableSum() {
		return usableSum;
	}
	public void setUsableSum(String usableSum) {
		this.usableSum = usableSum;
	}
	public String getFreezeSum() {
		return freezeSum;
	}
	public void setFreezeSum(String freezeSum) {
		this.freezeSum = freezeSum;
	}
}
