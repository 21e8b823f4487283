/*
 * Holds the fields of an order placement reply and whether its signature checked out. Only status,
 * mid, oid, servicetype and sign can be read back through getters; the other values are only
 * visible through toString.
 */
package com.welmebex.a.lib;

/**
 * 下单返回的订单信息
 */
public class OrderMessage {
	private String status;
	/**
	 * Set, but no getter reads it back; it only shows in toString.
	 */
	private String statusdesc;
	private String mid;
	private String oid;
	private String orderdate;
	private String mername;
	private String merdata;
	private String servicetype;
	private String orderamount;
	private String sign;
	/**
	 * Stays false until a caller that checks the signature sets it.
	 */
	private boolean flag;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setStatusdesc(String statusdesc) {
		this.statusdesc = statusdesc;
	}

	public String getMid() {
		return mid;
	}

	public void setMid(String mid) {
		this.mid = mid;
	}

	public String getOid() {
		return oid;
	}

	public void setOid(String oid) {
		this.oid = oid;
	}

	public void setOrderdate(String orderdate) {
		this.orderdate = orderdate;
	}

	public void setMername(String mername) {
		this.mername = mername;
	}

	public void setMerdata(String merdata) {
		this.merdata = merdata;
	}

	public String getServicetype() {
		return servicetype;
	}

	public void setServicetype(String servicetype) {
		this.servicetype = servicetype;
	}

	public void setOrderamount(String orderamount) {
		this.orderamount = orderamount;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	/** 签名校验是否通过 */
	public boolean isFlag() {
		return flag;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}

	@Override
	public String toString() {
		// Lists every field, including those with no getter, so it is the only way to see them
		// all.
		return "OrderMessage[" + "status=" + status + ", " + "statusdesc=" + statusdesc + ", " + "mid=" + mid + ", " + "oid=" + oid + ", " + "orderdate=" + orderdate + ", " + "mername=" + mername + ", " + "merdata=" + merdata + ", " + "servicetype=" + servicetype + ", " + "orderamount=" + orderamount + ", " + "sign=" + sign + ", flag=" + flag + "]";
	}
}
