/*
 * Holds server endpoints and result codes. IP is read from AppConfig once, when the class loads,
 * and each URL is built from it at that same moment, so a later change to IP leaves the URLs
 * unchanged.
 */
package com.welmebex.a.lib;

import com.telvoto.android.config.AppConfig;

public class Constant {
	
	public static String FLAG;
	// ip常量
	public static String IP = AppConfig.getHost();
	//服务器地址
	public static String  urlCreateOrder = IP + "/customer/gb/pay_mobile_payment_direct.jsp";
	public static String  urlTN = IP +"/customer/gb/pay_mobile_payment_upmp_ordersend.jsp";
	public static String urlOrderDetail = IP + "/merchant/order/order_ack_oid_list.jsp";
	public static final int SUCCESS = 1;
	public static final int FAILED = 0;
	public static final int NET_FAILED = 2;
	
}
