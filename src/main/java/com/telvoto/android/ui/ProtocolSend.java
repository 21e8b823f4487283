/*
 * Static helpers that build page addresses for transfer agreements and guarantee notes by passing
 * a path and query to AppConfig.buildMobileUrl.
 */
package com.telvoto.android.ui;

import com.telvoto.android.config.AppConfig;

// 债权转让相关协议与保障说明的网页地址
class ProtocolSend {

	// 债权购买协议
	static String getTransferPurchaseAgreeUrl(String borrowId) {
		// borrowId is concatenated as given, with no URL encoding; a null id becomes the literal
		// text null.
		return AppConfig.buildMobileUrl("/protocolTemplate.do?type=tranferBuy&borrowId=" + borrowId);
	}

	// 债权转让协议
	static String getTransferAgreeUrl(String borrowId) {
		return AppConfig.buildMobileUrl("/protocolTemplate.do?type=tranfer&borrowId=" + borrowId);
	}

	// 转让债权的保障方式
	static String getTransferGuaranteeUrl(String borrowId) {
		// Only the guarantee pages carry isApp=1; the agreement pages do not.
		return AppConfig.buildMobileUrl("/helpSafePhone.do?location=gurantee&borrowId=" + borrowId + "&isApp=1");
	}

	// 担保机构说明
	static String getFinanceGuaranteeUrl() {
		return AppConfig.buildMobileUrl("/helpSafePhone.do?location=gurantee&isApp=1");
	}
}
