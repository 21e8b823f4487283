/*
 * Holds the fields of an order query reply as OrderDetailParser reads them from XML, plus the
 * outcome of checking the reply's signature. All fields start as null and flag starts as false.
 */
package com.welmebex.a.lib;

/**
 * 订单查询返回的订单信息
 */
public class OrderDetail {
	private String status;
	private String statusdesc;
	private String mid;
	private String oid;
	/**
	 * A second status read from the pstatus tag; it is part of the signed text, while statusdesc
	 * is not.
	 */
	private String pstatus;
	private String sign;
	/**
	 * Set by OrderDetailParser once the closing orderdetail tag is read. The signature is checked
	 * over status, mid, oid and pstatus joined with no separator, so it stays false if that tag
	 * never closes.
	 */
	private boolean flag;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatusdesc() {
		return statusdesc;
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

	public String getPstatus() {
		return pstatus;
	}

	public void setPstatus(String pstatus) {
		this.pstatus = pstatus;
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
		// Includes the signature and the check outcome, for logging the whole reply.
		return "OrderDetail[" + "status=" + status + ", " + "statusdesc=" + statusdesc + ", " + "mid=" + mid + ", " + "oid=" + oid + ", " + "pstatus=" + pstatus + ", " + "sign=" + sign + ", flag=" + flag + "]";
	}
}
