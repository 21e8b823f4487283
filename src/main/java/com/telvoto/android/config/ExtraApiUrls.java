/*
 * Each method passes AppConfig.getHost() plus a fixed run of segment constants to
 * ApiUrls.joinPath, so nothing is cached and a changed host applies to the next call. The segment
 * order decides the endpoint: "v2" always comes right after "api", and "user" comes after that
 * when present. Some methods leave out one or both, so each path has to be read from its own
 * segment list.
 */
package com.telvoto.android.config;

/**
 * Endpoint URLs that ApiUrls does not build: mostly the "v2" forms of borrow, transfer and fund
 * plan endpoints, plus a few config endpoints. Built like ApiUrls, on AppConfig.getHost() at each
 * call.
 */
public class ExtraApiUrls {
	protected static final String API = "api";
	protected static final String V2 = "v2";
	protected static final String USER = "user";
	protected static final String BORROW = "borrow";
	protected static final String TRANSFER = "transfer";
	protected static final String FUNDPLAN = "fundplan";
	protected static final String INDEX = "index";
	protected static final String GET_BORROW_DETAIL = "getBorrowDetail";
	protected static final String BID = "bid";
	protected static final String BID_RECORD = "bidRecord";
	protected static final String REPLAYMENT_PLAN = "replaymentPlan";
	protected static final String BUY_TRANSFER_DEBT = "buyTransferDebt";
	protected static final String CAL_EARNINGS = "calEarnings";
	protected static final String GET_FUND_PLAN_BY_ID = "getFundPlanById";
	protected static final String GET_FUND_PLAN_JOIN_RECORD = "getFundPlanJoinRecord";
	protected static final String JOIN_FUND_PLAN = "joinFundPlan";
	protected static final String GET_MSG_DETAIL = "getMsgDetail";
	protected static final String GET_REGISTER_CONFIG = "getRegisterConfig";
	protected static final String WITHDRAWAL_COUPON_LIST = "withdrawalCouponList";
	protected static final String GET_LAUNCH_CONFIG = "getLaunchConfig";

	/**
	 * "H/api/index": home page data, sent without a token.
	 */
	public static String indexUrl() {
		return ApiUrls.joinPath(new String[] { AppConfig.getHost(), API, INDEX });
	}

	/**
	 * Builds H/api/v2/borrow/getBorrowDetail, with v2 but no user segment.
	 */
	public static String borrowDetailUrl2() {
		return ApiUrls.joinPath(new String[] { AppConfig.getHost(), API, V2, BORROW, GET_BORROW_DETAIL });
	}

	/**
	 * Builds H/api/v2/user/borrow/bidRecord.
	 */
	public static String bidRecordUrl2() {
		return ApiUrls.joinPath(new String[] { AppConfig.getHost(), API, V2, USER, BORROW, BID_RECORD });
	}

	/**
	 * Builds H/api/v2/user/borrow/replaymentPlan, with the segment spelled exactly as in the
	 * constant.
	 */
	public static String replaymentPlanUrl2() {
		return ApiUrls.joinPath(new String[] { AppConfig.getHost(), API, V2, USER, BORROW,
				REPLAYMENT_PLAN });
	}

	/**
	 * Builds H/api/v2/user/borrow/bid; it is a v2 path even though the name lacks the 2 suffix the
	 * other v2 methods carry.
	 */
	public static String bidUrl() {
		return ApiUrls.joinPath(new String[] { AppConfig.getHost(), API, V2, USER, BORROW, BID });
	}

	/**
	 * Builds H/api/v2/user/transfer/buyTransferDebt.
	 */
	public static String buyTransferDebtUrl2() {
		return ApiUrls.joinPath(new String[] { AppConfig.getHost(), API, V2, USER, TRANSFER,
				BUY_TRANSFER_DEBT });
	}

	/**
	 * Builds H/api/v2/user/fundplan/calEarnings.
	 */
	public static String calEarningsUrl2() {
		return ApiUrls.joinPath(new String[] { AppConfig.getHost(), API, V2, USER, FUNDPLAN, CAL_EARNINGS });
	}

	/**
	 * Going by its segments, this builds H/api/v2/fundplan/getFundPlanById, with no user segment,
	 * whatever the method name suggests.
	 */
	public static String planAutoRenewUrl() {
		return ApiUrls.joinPath(new String[] { AppConfig.getHost(), API, V2, FUNDPLAN, GET_FUND_PLAN_BY_ID });
	}

	/**
	 * Builds H/api/v2/user/fundplan/getFundPlanJoinRecord.
	 */
	public static String planPagedRecordsUrl() {
		return ApiUrls.joinPath(new String[] { AppConfig.getHost(), API, V2, USER, FUNDPLAN,
				GET_FUND_PLAN_JOIN_RECORD });
	}

	/**
	 * Builds H/api/v2/user/fundplan/joinFundPlan.
	 */
	public static String buyPlanWithCouponUrl() {
		return ApiUrls.joinPath(new String[] { AppConfig.getHost(), API, V2, USER, FUNDPLAN,
				JOIN_FUND_PLAN });
	}

	/**
	 * "H/api/getMsgDetail": one message by id, sent without a token.
	 */
	public static String accountItemDetailUrl() {
		return ApiUrls.joinPath(new String[] { AppConfig.getHost(), API, GET_MSG_DETAIL });
	}

	/**
	 * "H/api/getRegisterConfig": public config, asked for before login.
	 */
	public static String getRegisterConfigUrl() {
		return ApiUrls.joinPath(new String[] { AppConfig.getHost(), API, GET_REGISTER_CONFIG });
	}

	/**
	 * Builds H/api/user/withdrawalCouponList: under user, but without v2.
	 */
	public static String withdrawalCouponListUrl() {
		return ApiUrls.joinPath(new String[] { AppConfig.getHost(), API, USER, WITHDRAWAL_COUPON_LIST });
	}

	/**
	 * Builds H/api/getLaunchConfig, with neither v2 nor user.
	 */
	public static String launchConfigUrl() {
		return ApiUrls.joinPath(new String[] { AppConfig.getHost(), API, GET_LAUNCH_CONFIG });
	}
}
