/*
 * Holds summary figures for one past LongJuBao plan in public fields, which the getter and setter
 * pairs read and assign without conversion. Unlike MyLongJuBao, it keeps saleTime and planNo as
 * long values and is not Serializable.
 */
package com.telvoto.android.bean;

/**
 * 历史龙聚宝
 */
public class PastLongJuBao {
	public long id;
	public float averageEarningsRate;// 平均收益率
	public long planAmount;// 计划金额
	/**
	 * An int, so accumulated earnings are whole numbers only, and any fractional part cannot be
	 * stored.
	 */
	public int accumulateEarnings;// 累计收益
	/**
	 * A double, while averageEarningsRate is a float, so the two rates carry different precision.
	 */
	public double capitalUtilizationRate;// 资金占用率
	public int joinCount;// 参与人数
	public long saleTime;//(开售时间, 时间戳)
	public long planNo;// 计划编号
	/**
	 * A String here, whereas MyLongJuBao keeps bidCount as an int, so copying it between the two
	 * classes needs a conversion.
	 */
	public String bidCount;// 加入次数

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public float getAverageEarningsRate() {
		return averageEarningsRate;
	}

	public void setAverageEarningsRate(float averageEarningsRate) {
		this.averageEarningsRate = averageEarningsRate;
	}

	public long getPlanAmount() {
		return planAmount;
	}

	public void setPlanAmount(long planAmount) {
		this.planAmount = planAmount;
	}

	public int getAccumulateEarnings() {
		return accumulateEarnings;
	}

	public void setAccumulateEarnings(int accumulateEarnings) {
		this.accumulateEarnings = accumulateEarnings;
	}

	public double getCapitalUtilizationRate() {
		return capitalUtilizationRate;
	}

	public void setCapitalUtilizationRate(double capitalUtilizationRate) {
		this.capitalUtilizationRate = capitalUtilizationRate;
	}

	public int getJoinCount() {
		return joinCount;
	}

	public void setJoinCount(int joinCount) {
		this.joinCount = joinCount;
	}

	public long getSaleTime() {
		return saleTime;
	}

	public void setSaleTime(long saleTime) {
		this.saleTime = saleTime;
	}

	public long getPlanNo() {
		return planNo;
	}

	public void setPlanNo(long planNo) {
		this.planNo = planNo;
	}

	public String getBidCount() {
		return bidCount;
	}

	public void setBidCount(String bidCount) {
		this.bidCount = bidCount;
	}

}
