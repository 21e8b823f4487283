/*
 * Holds five account sums as strings, kept exactly as set with no parsing or arithmetic. The
 * fields are public and also have getters and setters that reach the same field. The class is
 * Serializable, so instances can be written with Java serialization.
 */
package com.telvoto.android.bean;

import java.io.Serializable;

public class AccountBean implements Serializable{
	
	public String totalSum;
	
	public String usableSum;
	
	public String rebateSum;
	
	public String freezeSum;
	
	public String investSum;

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

	public String getRebateSum() {
		return rebateSum;
	}

	public void setRebateSum(String rebateSum) {
		this.rebateSum = rebateSum;
	}

	public String getFreezeSum() {
		return freezeSum;
	}

	public void setFreezeSum(String freezeSum) {
		this.freezeSum = freezeSum;
	}

	public String getInvestSum() {
		return investSum;
	}

	public void setInvestSum(String investSum) {
		this.investSum = investSum;
	}
	
}
