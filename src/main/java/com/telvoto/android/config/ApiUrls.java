/*
 * Builds the absolute request URLs for the client's server endpoints by joining path segments with
 * "/". Each public ...Url method puts together an array that begins with the current host from
 * AppConfig.getHost() and continues with segment constants. It hands that array to joinPath, which
 * joins the parts and drops the trailing separator. No URL is cached: the host is read again on
 * every call, so a change to the configured host shows up in the next URL built. The segment
 * constants are compile-time string constants, so placing them after the methods that use them has
 * no effect on their values.
 */
package com.telvoto.android.config;

/**
 * Holds only static members and no instance state. The constants are protected, so subclasses and
 * same-package classes can read them, and changing a segment's value changes every URL built from
 * it.
 */
public class ApiUrls {
	/**
	 * Leaf segments that end a path. Each value goes into the URL exactly as written, letter case
	 * included, because joinPath does no encoding or case change.
	 */
	protected static final String GET_CAROUSELS = "getCarousels";
	protected static final String UPLOAD_IMAGE = "uploadImage";
	/**
	 * Shared middle segment for the debt-transfer group. Every method here that uses it places it
	 * directly after USER, so these URLs all share the prefix api/user/transfer, or
	 * api/v2/user/transfer in the v2 forms.
	 */
	protected static final String TRANSFER = "transfer";
	/**
	 * Read by both buyTransferDebtsUrl and buyTransferDebtsV2Url, so changing this value moves
	 * both paths at once.
	 */
	protected static final String GET_BUY_TRANSFER_DEBTS = "getBuyTransferDebts";
	protected static final String CALCULATE_EARNINGS = "calculateEarnings";
	protected static final String BUY_TRANSFER_DEBT = "buyTransferDebt";
	protected static final String CALCULATE_TRANSFER_DEBT = "calculateTransferDebt";
	protected static final String APPLY_TRANSFER_DEBT = "applyTransferDebt";
	protected static final String CANCEL_APPLY_DEBT = "cancelApplyDebt";
	protected static final String GET_TRANSFER_DEBT_CONFIRM = "getTransferDebtConfirm";
	/**
	 * Like GET_BUY_TRANSFER_DEBTS, this leaf is shared by a v1 and a v2 method, as are
	 * GET_TRANSFERING_DEBTS and GET_CAN_TRANSFER_DEBTS below.
	 */
	protected static final String GET_TRANSFER_DEBTS = "getTransferDebts";
	protected static final String GET_TRANSFERING_DEBTS = "getTransferingDebts";
	protected static final String GET_CAN_TRANSFER_DEBTS = "getCanTransferDebts";
	protected static final String GET_TRANSFER_DEBT_STAT = "getTransferDebtStat";
	protected static final String GET_BUY_TRANSFER_DEBT_CONFIG = "getBuyTransferDebtConfig";

	/**
	 * With host "H", the array {H, api, getCarousels} becomes "H/api/getCarousels". The host
	 * string is used exactly as returned, so a host ending in "/" would produce a double slash
	 * after it.
	 */
	public static String carouselsUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, GET_CAROUSELS });
	}

	public static String buyTransferDebtsUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, TRANSFER,
				GET_BUY_TRANSFER_DEBTS });
	}

	/**
	 * A v2 variant differs from its v1 pair only by the "v2" segment placed between API and USER.
	 * This method gives H/api/v2/user/transfer/getBuyTransferDebts, while buyTransferDebtsUrl
	 * gives H/api/user/transfer/getBuyTransferDebts.
	 */
	public static String buyTransferDebtsV2Url() {
		return joinPath(new String[] { AppConfig.getHost(), API, V2, USER, TRANSFER,
				GET_BUY_TRANSFER_DEBTS });
	}

	/**
	 * Sits in the transfer group and shares no path with calEarningsUrl, which builds
	 * H/api/user/fundplan/calEarnings from a different literal.
	 */
	public static String calculateEarningsUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, TRANSFER, CALCULATE_EARNINGS });
	}

	public static String uploadImageUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, UPLOAD_IMAGE });
	}

	/**
	 * USER_UNBUND_BANK_CARD is declared further down, but as a constant it is inlined, so the
	 * forward use still yields H/api/user/userUnBundBankCard.
	 */
	public static String unbindBankCardUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, USER_UNBUND_BANK_CARD });
	}

	public static String buyTransferDebtUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, TRANSFER,
				BUY_TRANSFER_DEBT });
	}

	public static String calculateTransferDebtUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, TRANSFER,
				CALCULATE_TRANSFER_DEBT });
	}

	/**
	 * Apply and cancel are separate leaves in the same transfer group:
	 * H/api/user/transfer/applyTransferDebt and H/api/user/transfer/cancelApplyDebt.
	 */
	public static String applyTransferDebtUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, TRANSFER,
				APPLY_TRANSFER_DEBT });
	}

	public static String cancelApplyDebtUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, TRANSFER,
				CANCEL_APPLY_DEBT });
	}

	public static String transferDebtConfirmUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, TRANSFER,
				GET_TRANSFER_DEBT_CONFIRM });
	}

	public static String transferDebtsUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, TRANSFER,
				GET_TRANSFER_DEBTS });
	}

	public static String transferDebtsV2Url() {
		return joinPath(new String[] { AppConfig.getHost(), API, V2, USER, TRANSFER,
				GET_TRANSFER_DEBTS });
	}

	public static String transferingDebtsUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, TRANSFER,
				GET_TRANSFERING_DEBTS });
	}

	public static String transferingDebtsV2Url() {
		return joinPath(new String[] { AppConfig.getHost(), API, V2, USER, TRANSFER,
				GET_TRANSFERING_DEBTS });
	}

	public static String canTransferDebtsUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, TRANSFER,
				GET_CAN_TRANSFER_DEBTS });
	}

	public static String canTransferDebtsV2Url() {
		return joinPath(new String[] { AppConfig.getHost(), API, V2, USER, TRANSFER,
				GET_CAN_TRANSFER_DEBTS });
	}

	public static String transferDebtStatUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, TRANSFER,
				GET_TRANSFER_DEBT_STAT });
	}

	public static String buyTransferDebtConfigUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, TRANSFER,
				GET_BUY_TRANSFER_DEBT_CONFIG });
	}

	/**
	 * Uses the same PAY group as the order methods further down; the result is H/api/pay/error.
	 */
	public static String payErrorUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, PAY, ERROR });
	}

	/**
	 * joinPath removes exactly one trailing character, so this separator must stay one character
	 * long. A two-character value would leave half of itself at the end of every URL.
	 */
	protected static final String SEPARATOR = "/";
	/**
	 * The access-token, register, verify-code, check-account and log-off URLs put this segment
	 * straight after the host with no API segment, for example H/xauth/access_token.
	 * checkAccountV2Url is the only path here that nests it under api/v2.
	 */
	protected static final String XAUTH = "xauth";
	protected static final String USER = "user";
	protected static final String API = "api";
	/**
	 * Appears in two positions. Directly after API it gives api/fundplan/..., and after USER it
	 * gives api/user/fundplan/.... No leaf constant here is used in both positions.
	 */
	protected static final String FUNDPLAN = "fundplan";
	protected static final String ACCESS_TOKEN = "access_token";
	protected static final String GET_VERIFY_CODE = "getVerifyCode";
	protected static final String REGISTER = "register";
	protected static final String REGISTER_NOTE = "registerNote";
	/**
	 * Used directly after API, as in api/borrow/getBorrowList, and after USER, as in
	 * api/user/borrow/bid. bidInvestProfitUrl also uses it after v2/user.
	 */
	protected static final String BORROW = "borrow";
	/**
	 * A different segment from TRANSFER. URLs built with it go to api/transferDept/..., not
	 * api/user/transfer/..., so the two constants cannot be swapped.
	 */
	protected static final String TRANSFER_DEPT = "transferDept";
	protected static final String BANK = "bank";
	protected static final String PAY = "pay";
	protected static final String ERROR = "error";
	/**
	 * A middle segment under USER, always followed by one of the generic verbs GET, ADD, REMOVE or
	 * LIST.
	 */
	protected static final String RECHARGE_BANK_CARD = "rechargebankcard";
	/**
	 * Every method that uses it inserts it directly after API, never straight after the host.
	 */
	protected static final String V2 = "v2";
	/**
	 * Message URLs here exist only in the v2 form: each method using MSG builds
	 * api/v2/user/msg/....
	 */
	protected static final String MSG = "msg";
	protected static final String GET_GROUP_LIST = "getGroupList";
	protected static final String GET_MSG_LIST = "getMsgList";
	protected static final String READ = "read";
	/**
	 * Read only by activityCenterListUrl, whose path has no API segment.
	 */
	protected static final String ACTIVITY_CENTER = "activityCenter";
	protected static final String USER_UNBUND_BANK_CARD = "userUnBundBankCard";

	/**
	 * The result is H/xauth/access_token; like the other XAUTH methods, it leaves out API.
	 */
	public static String accessTokenUrl() {
		return joinPath(new String[] { AppConfig.getHost(), XAUTH, ACCESS_TOKEN });
	}

	public static String registerUrl() {
		return joinPath(new String[] { AppConfig.getHost(), XAUTH, REGISTER });
	}

	public static String registerNoteUrl() {
		return joinPath(new String[] { AppConfig.getHost(), XAUTH, REGISTER_NOTE });
	}

	public static String verifyCodeUrl() {
		return joinPath(new String[] { AppConfig.getHost(), XAUTH, GET_VERIFY_CODE });
	}

	protected static final String GET_USER_INFO = "getUserInfo";

	public static String userInfoUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, GET_USER_INFO });
	}

	protected static final String UPDATE_WITHDRAW_AUTH = "updateWithdrawAuthById";

	public static String updateWithdrawAuthUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, UPDATE_WITHDRAW_AUTH });
	}

	protected static final String CHECK_ACCOUNT = "checkAccount";

	public static String checkAccountUrl() {
		return joinPath(new String[] { AppConfig.getHost(), XAUTH, CHECK_ACCOUNT });
	}

	/**
	 * Not shaped like the other v2 variants. The v1 form is H/xauth/checkAccount with no API
	 * segment, while this one is H/api/v2/xauth/checkAccount, so it is more than a "v2" inserted
	 * into the v1 path.
	 */
	public static String checkAccountV2Url() {
		return joinPath(new String[] { AppConfig.getHost(), API, V2, XAUTH, CHECK_ACCOUNT });
	}

	protected static final String VERIFY_USER_REAL_NAME = "verifyUserRealName";

	public static String verifyUserRealNameUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, VERIFY_USER_REAL_NAME });
	}

	protected static final String GET_AMOUNT = "getAmount";

	public static String amountUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, GET_AMOUNT });
	}

	protected static final String WITHDRAWAL = "withdrawal";

	public static String withdrawalUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, WITHDRAWAL });
	}

	protected static final String SEND_BANK_CODE = "sendBankCode";

	/**
	 * Sending and verifying the bank code are two separate leaves under api/user.
	 * sendWithdrawalCodeUrl and verifyWithdrawalCodeUrl further down follow the same layout.
	 */
	public static String sendBankCodeUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, SEND_BANK_CODE });
	}

	protected static final String VERIFY_BANK_CODE = "verifyBankCode";

	public static String verifyBankCodeUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, VERIFY_BANK_CODE });
	}

	protected static final String GET_USER_CONFIG = "getUserConfig";

	public static String userConfigUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, GET_USER_CONFIG });
	}

	/**
	 * Generic verb segments reused as the last segment in several groups. For example, GET ends
	 * both api/bank/get and api/user/rechargebankcard/get, so changing one value changes every URL
	 * that ends with it.
	 */
	protected static final String GET = "get";
	protected static final String ADD = "add";
	protected static final String REMOVE = "remove";
	protected static final String LIST = "list";
	protected static final String QUERY = "query";

	/**
	 * Gives H/api/bank/get. The BANK group sits directly under API, not under USER.
	 */
	public static String bankGetUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, BANK, GET });
	}

	public static String bankQueryUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, BANK, QUERY });
	}

	protected static final String GET_CITY_LIST = "getCityList";

	/**
	 * City lookups are in the bank group: H/api/bank/getCityList here and H/api/bank/getCity
	 * below.
	 */
	public static String cityListUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, BANK, GET_CITY_LIST });
	}

	protected static final String GET_CITY = "getCity";

	public static String cityUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, BANK, GET_CITY });
	}

	protected static final String ADD_BANK_INFO = "addBankInfo";

	/**
	 * Unlike the BANK methods above, this one goes under USER: H/api/user/addBankInfo.
	 */
	public static String addBankInfoUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, ADD_BANK_INFO });
	}

	/**
	 * Three order-generation leaves share the PAY group, each with its own method. The "V2" in
	 * GENERATE_ORDER_V2 is part of the leaf text, not the V2 segment, so the result is
	 * H/api/pay/generateOrderV2 rather than an api/v2 path.
	 */
	protected static final String GENERATE_ORDER = "generateOrder";
	protected static final String GENERATE_ORDER_V2 = "generateOrderV2";
	protected static final String CMB_GENERATE_ORDER = "cmbGenerateOrder";

	public static String cmbGenerateOrderUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, PAY, CMB_GENERATE_ORDER });
	}

	public static String generateOrderUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, PAY, GENERATE_ORDER });
	}

	public static String generateOrderV2Url() {
		return joinPath(new String[] { AppConfig.getHost(), API, PAY, GENERATE_ORDER_V2 });
	}

	protected static final String PAYMENT_ORDER = "paymentOrder";

	public static String paymentOrderUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, PAY, PAYMENT_ORDER });
	}

	protected static final String GET_RECHARGE_PROVIDER = "getRechargeProvider";

	/**
	 * Sits directly under API, not in the PAY group: H/api/getRechargeProvider.
	 */
	public static String rechargeProviderUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, GET_RECHARGE_PROVIDER });
	}

	protected static final String SEND_WITHDRAWAL_CODE = "sendWithdrawalCode";

	public static String sendWithdrawalCodeUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, SEND_WITHDRAWAL_CODE });
	}

	protected static final String VERIFY_WITHDRAWAL_CODE = "verifyWithdrawalCode";

	public static String verifyWithdrawalCodeUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, VERIFY_WITHDRAWAL_CODE });
	}

	/**
	 * Gives H/api/user/rechargebankcard/get. The add, remove and list methods below differ only in
	 * their last segment.
	 */
	public static String rechargeBankCardGetUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, RECHARGE_BANK_CARD, GET });
	}

	public static String rechargeBankCardAddUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, RECHARGE_BANK_CARD, ADD });
	}

	public static String rechargeBankCardRemoveUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, RECHARGE_BANK_CARD,
				REMOVE });
	}

	public static String rechargeBankCardListUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, RECHARGE_BANK_CARD,
				LIST });
	}

	/**
	 * The leaf begins with a capital letter, and joinPath copies it unchanged, so the path
	 * contains it exactly as written. GET_NOTICE_INFO, UPDATE_NOTICE_STATE and
	 * UPDATE_NOTICE_SETTING are kept the same way.
	 */
	protected static final String GET_UNREAD_NOTICE_COUNT = "GetUnReadNoticeCount";
	protected static final String UNREAD_COUNT = "unreadCount";

	public static String unreadNoticeCountUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, GET_UNREAD_NOTICE_COUNT });
	}

	/**
	 * A separate counter from unreadNoticeCountUrl, built through the v2 message group:
	 * H/api/v2/user/msg/unreadCount.
	 */
	public static String unreadMsgCountUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, V2, USER, MSG, UNREAD_COUNT });
	}

	protected static final String GET_NOTICE_INFO = "GetNoticeInfo";

	public static String noticeInfoUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, GET_NOTICE_INFO });
	}

	protected static final String GET_NEWS_BY_ID = "getNewsById";

	/**
	 * Sits directly under API, whereas userNewsUrl and updateUserNewsUrl further down go under
	 * api/user.
	 */
	public static String newsByIdUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, GET_NEWS_BY_ID });
	}

	protected static final String UPDATE_NOTICE_STATE = "UpdateNoticeState";

	public static String updateNoticeStateUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, UPDATE_NOTICE_STATE });
	}

	protected static final String GET_NOTICE_SETTING_INFO = "getNoticeSettingInfo";

	public static String noticeSettingInfoUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, GET_NOTICE_SETTING_INFO });
	}

	protected static final String UPDATE_NOTICE_SETTING = "UpdateNoticeSetting";

	public static String updateNoticeSettingUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, UPDATE_NOTICE_SETTING });
	}

	protected static final String GET_FUND_PLAN = "getFundPlan";

	/**
	 * Gives H/api/fundplan/getFundPlan, with no USER segment.
	 */
	public static String fundPlanUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, FUNDPLAN, GET_FUND_PLAN });
	}

	protected static final String GET_HOLD_FUND_PLAN = "getHoldFundPlan";

	/**
	 * The hold, quiting and quited plan lists each have a v1 method under api/user/fundplan and a
	 * v2 method under api/v2/user/fundplan. Each pair shares one leaf constant.
	 */
	public static String holdFundPlanUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, FUNDPLAN,
				GET_HOLD_FUND_PLAN });
	}

	public static String holdFundPlanV2Url() {
		return joinPath(new String[] { AppConfig.getHost(), API, V2, USER, FUNDPLAN,
				GET_HOLD_FUND_PLAN });
	}

	protected static final String GET_QUITING_FUND_PLAN = "getQuitingFundPlan";

	public static String quitingFundPlanUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, FUNDPLAN,
				GET_QUITING_FUND_PLAN });
	}

	public static String quitingFundPlanV2Url() {
		return joinPath(new String[] { AppConfig.getHost(), API, V2, USER, FUNDPLAN,
				GET_QUITING_FUND_PLAN });
	}

	protected static final String GET_QUITED_FUND_PLAN = "getQuitedFundPlan";

	public static String quitedFundPlanUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, FUNDPLAN,
				GET_QUITED_FUND_PLAN });
	}

	public static String quitedFundPlanV2Url() {
		return joinPath(new String[] { AppConfig.getHost(), API, V2, USER, FUNDPLAN,
				GET_QUITED_FUND_PLAN });
	}

	protected static final String GET_FUND_PLAN_LIST = "getFundPlanList";

	/**
	 * Gives H/api/fundplan/getFundPlanList; the by-id, past and sales-plan lists sit in the same
	 * api/fundplan group.
	 */
	public static String fundPlanListUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, FUNDPLAN, GET_FUND_PLAN_LIST });
	}

	protected static final String GET_FUND_PLAN_BY_ID = "getFundPlanById";

	public static String fundPlanByIdUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, FUNDPLAN, GET_FUND_PLAN_BY_ID });
	}

	protected static final String GET_PAST_FUND_PLAN = "getPastFundPlan";

	public static String pastFundPlanUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, FUNDPLAN, GET_PAST_FUND_PLAN });
	}

	protected static final String GET_FUND_PLAN_JOIN_RECORD = "getFundPlanJoinRecord";

	public static String fundPlanJoinRecordUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, FUNDPLAN,
				GET_FUND_PLAN_JOIN_RECORD });
	}

	/**
	 * A different literal from CALCULATE_EARNINGS, used in the fundplan group rather than the
	 * transfer group.
	 */
	protected static final String CAL_EARNINGS = "calEarnings";

	public static String calEarningsUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, FUNDPLAN, CAL_EARNINGS });
	}

	protected static final String JOIN_FUND_PLAN = "joinFundPlan";

	public static String joinFundPlanUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, FUNDPLAN,
				JOIN_FUND_PLAN });
	}

	protected static final String GET_JOIN_FUND_PLAN_DETAIL = "getJoinFundPlanDetail";

	public static String joinFundPlanDetailUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, FUNDPLAN,
				GET_JOIN_FUND_PLAN_DETAIL });
	}

	protected static final String GET_DEVICE_INFO = "getDeviceInfo";

	public static String deviceInfoUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, GET_DEVICE_INFO });
	}

	/**
	 * The path segment comes from the literal, not from the constant name, and the two are spelled
	 * differently. Editing the literal changes which endpoint the URL reaches; the same holds for
	 * GET_WITHDRAW_DETAIL and BACK_ACCOUNT_LIST.
	 */
	protected static final String GET_EARNINGS_DETAIL = "getEarningsDeatil";

	public static String earningsDetailUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, FUNDPLAN,
				GET_EARNINGS_DETAIL });
	}

	protected static final String PROFIT_LIST = "profitList";

	public static String profitListUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, FUNDPLAN, PROFIT_LIST });
	}

	protected static final String FUND_PLAN_RECORD_LIST = "fundPlanRecordList";

	public static String fundPlanRecordListUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, FUNDPLAN,
				FUND_PLAN_RECORD_LIST });
	}

	protected static final String GET_TRAD_RECORD = "getTradRecord";

	/**
	 * getTradRecord and getTradRecordNew are separate leaves under api/user, and getPotypeList
	 * sits in the same group.
	 */
	public static String tradRecordUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, GET_TRAD_RECORD });
	}

	protected static final String GET_POTYPE_LIST = "getPotypeList";

	public static String potypeListUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, GET_POTYPE_LIST });
	}

	protected static final String GET_TRAD_RECORD_NEW = "getTradRecordNew";

	public static String tradRecordNewUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, GET_TRAD_RECORD_NEW });
	}

	protected static final String GET_INVITE_URL = "getInviteUrl";

	/**
	 * Invite URLs sit directly under API with no USER: getInviteUrl, getInviteInfo and, further
	 * down, getNewInviteUrl.
	 */
	public static String inviteUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, GET_INVITE_URL });
	}

	protected static final String GET_INVITE_INFO = "getInviteInfo";

	public static String inviteInfoUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, GET_INVITE_INFO });
	}

	protected static final String CALCULATE_WITHDRAW_FEE = "calculateWithdrawFee";

	/**
	 * Every withdrawal leaf from here through cancelWithdraw sits directly under api/user, with no
	 * group segment between USER and the leaf.
	 */
	public static String calculateWithdrawFeeUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, CALCULATE_WITHDRAW_FEE });
	}

	protected static final String WITHDRAWAL_COUPON = "withdrawalCoupon";

	public static String withdrawalCouponUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, WITHDRAWAL_COUPON });
	}

	protected static final String GET_WITHDRAW_FEE = "getWithdrawFee";

	public static String withdrawFeeUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, GET_WITHDRAW_FEE });
	}

	protected static final String GET_WITHDRAW_DETAIL = "getWithdraDetail";

	public static String withdrawDetailUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, GET_WITHDRAW_DETAIL });
	}

	protected static final String CANCEL_WITHDRAW = "cancelWithdraw";

	public static String cancelWithdrawUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, CANCEL_WITHDRAW });
	}

	protected static final String SET_EARNINGS_DISPOSAL = "setEarningsDisposal";

	/**
	 * Plan disposal and plan remark updates both go under api/user/fundplan, whereas
	 * updateInvestRemarkUrl below sits directly under api/user.
	 */
	public static String setEarningsDisposalUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, FUNDPLAN,
				SET_EARNINGS_DISPOSAL });
	}

	protected static final String UPDATE_FUND_PLAN_REMARK = "updateFundPlanRemark";

	public static String updateFundPlanRemarkUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, FUNDPLAN,
				UPDATE_FUND_PLAN_REMARK });
	}

	protected static final String UPDATE_INVEST_REMARK = "updateInvestRemark";

	public static String updateInvestRemarkUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, UPDATE_INVEST_REMARK });
	}

	protected static final String MODIFY_VERIFY_EMAIL = "modifyVerifyEmail";

	/**
	 * The email leaves are flat under api/user; for example, sendActiveEmailUrl gives
	 * H/api/user/sendActiveEmail.
	 */
	public static String modifyVerifyEmailUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, MODIFY_VERIFY_EMAIL });
	}

	protected static final String VERIFY_VERIFY_EMAIL_CODE = "verifyVerifyEmailCode";

	public static String verifyVerifyEmailCodeUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER,
				VERIFY_VERIFY_EMAIL_CODE });
	}

	protected static final String SEND_MODIFY_EMAIL_CODE = "sendModifyEmailCode";

	public static String sendModifyEmailCodeUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, SEND_MODIFY_EMAIL_CODE });
	}

	protected static final String SEND_ACTIVE_EMAIL = "sendActiveEmail";

	public static String sendActiveEmailUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, SEND_ACTIVE_EMAIL });
	}

	protected static final String SET_VERIFY_EMAIL = "setVerifyEmail";

	public static String setVerifyEmailUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, SET_VERIFY_EMAIL });
	}

	protected static final String MODIFY_PAY_PASSWORD_MOBILE = "modifyPayPasswordForMobile";

	public static String modifyPayPasswordMobileUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER,
				MODIFY_PAY_PASSWORD_MOBILE });
	}

	protected static final String VERIFY_PAY_PASSWORD_MOBILE = "verifyPayPasswordMobile";

	public static String verifyPayPasswordMobileUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER,
				VERIFY_PAY_PASSWORD_MOBILE });
	}

	protected static final String FORGET_PAY_PASSWORD = "forgetPayPassword";

	public static String forgetPayPasswordUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, FORGET_PAY_PASSWORD });
	}

	/**
	 * The login-password leaves here sit directly under API without USER, while the pay-password
	 * leaves all go under api/user.
	 */
	protected static final String FORGET_LOGIN_PASSWORD = "forgetLoginPassword";

	public static String forgetLoginPasswordUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, FORGET_LOGIN_PASSWORD });
	}

	protected static final String VERIFY_LOGIN_PASSWORD_MOBILE = "verifyLoginPasswordMobile";

	public static String verifyLoginPasswordMobileUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, VERIFY_LOGIN_PASSWORD_MOBILE });
	}

	protected static final String MODIFY_LOGIN_PASSWORD_MOBILE = "modifyLoginPasswordForMobile";

	public static String modifyLoginPasswordMobileUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, MODIFY_LOGIN_PASSWORD_MOBILE });
	}

	protected static final String MODIFY_PAY_PASSWORD = "modifyPayPassword";

	public static String modifyPayPasswordUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, MODIFY_PAY_PASSWORD });
	}

	protected static final String MODIFY_PASSWORD = "modifyPassword";

	public static String modifyPasswordUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, MODIFY_PASSWORD });
	}

	protected static final String MODIFY_USER_TEL = "modifyUserTel";

	public static String modifyUserTelUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, MODIFY_USER_TEL });
	}

	protected static final String MODIFY_USER_TEL_VERIFY = "modifyUserTelVerify";

	public static String modifyUserTelVerifyUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, MODIFY_USER_TEL_VERIFY });
	}

	protected static final String VERIFY_PAY_PASSWORD_ID_CARD = "verifyPayPasswordAndIdCard";

	public static String verifyPayPasswordIdCardUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER,
				VERIFY_PAY_PASSWORD_ID_CARD });
	}

	protected static final String VERIFY_PAY_PASSWORD = "verifyPayPassword";

	public static String verifyPayPasswordUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, VERIFY_PAY_PASSWORD });
	}

	protected static final String GET_RECYCLING_CREDITOR = "getRecyclingCreditor";

	/**
	 * The recycling, paid and bidding creditor lists each have a v1 and a v2 method. The two
	 * ...Info leaves further on have only the v1 form.
	 */
	public static String recyclingCreditorUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, GET_RECYCLING_CREDITOR });
	}

	public static String recyclingCreditorV2Url() {
		return joinPath(new String[] { AppConfig.getHost(), API, V2, USER,
				GET_RECYCLING_CREDITOR });
	}

	protected static final String GET_PAID_CREDITOR = "getPaidCreditor";

	public static String paidCreditorUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, GET_PAID_CREDITOR });
	}

	public static String paidCreditorV2Url() {
		return joinPath(new String[] { AppConfig.getHost(), API, V2, USER, GET_PAID_CREDITOR });
	}

	protected static final String GET_BIDDING_CREDITOR = "getBiddingCreditor";

	public static String biddingCreditorUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, GET_BIDDING_CREDITOR });
	}

	public static String biddingCreditorV2Url() {
		return joinPath(new String[] { AppConfig.getHost(), API, V2, USER,
				GET_BIDDING_CREDITOR });
	}

	protected static final String GET_RECYCLING_CREDITOR_INFO = "getRecyclingCreditorInfo";

	public static String recyclingCreditorInfoUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER,
				GET_RECYCLING_CREDITOR_INFO });
	}

	protected static final String GET_PAID_CREDITOR_INFO = "getPaidCreditorInfo";

	public static String paidCreditorInfoUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, GET_PAID_CREDITOR_INFO });
	}

	protected static final String GET_BORROW_DETAIL = "getBorrowDetail";

	/**
	 * Borrow detail and list sit under api/borrow with no USER, unlike the bid, record, plan and
	 * check URLs under api/user/borrow.
	 */
	public static String borrowDetailUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, BORROW, GET_BORROW_DETAIL });
	}

	protected static final String GET_BORROW_LIST = "getBorrowList";

	public static String borrowListUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, BORROW, GET_BORROW_LIST });
	}

	/**
	 * Holds the same value as GET but is a separate constant. Changing GET does not affect
	 * transferDeptGetUrl, and changing this does not affect the other GET users.
	 */
	protected static final String GET_SEGMENT = "get";
	protected static final String DETAIL = "detail";
	protected static final String RECORD = "record";

	public static String transferDeptGetUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, TRANSFER_DEPT, GET_SEGMENT });
	}

	public static String transferDeptDetailUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, TRANSFER_DEPT, DETAIL });
	}

	/**
	 * Uses the TRANSFER group under USER, unlike its neighbours, which use TRANSFER_DEPT. The
	 * result is H/api/user/transfer/detail.
	 */
	public static String transferDetailUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, TRANSFER, DETAIL });
	}

	public static String transferDeptRecordUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, TRANSFER_DEPT, RECORD });
	}

	protected static final String CAN_BUY_TRANSFER_DEBT = "canBuyTransferDebt";

	public static String canBuyTransferDebtUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, TRANSFER,
				CAN_BUY_TRANSFER_DEBT });
	}

	protected static final String GET_LAST_VERSION = "getLastVersion";

	public static String lastVersionUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, GET_LAST_VERSION });
	}

	protected static final String BID = "bid";

	public static String borrowBidUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, BORROW, BID });
	}

	protected static final String GET_BID_INVEST_PROFIT = "getBidInvestProfit";

	/**
	 * This leaf has only a v2 form here: H/api/v2/user/borrow/getBidInvestProfit, with no v1
	 * method.
	 */
	public static String bidInvestProfitUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, V2, USER, BORROW,
				GET_BID_INVEST_PROFIT });
	}

	protected static final String BORROW_BACK_ACCOUNT_QUERY = "borrowBackAccountQuery";

	public static String borrowBackAccountQueryUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, BORROW,
				BORROW_BACK_ACCOUNT_QUERY });
	}

	/**
	 * Sits directly under api/user with no BORROW segment, unlike borrowBackAccountQueryUrl, which
	 * goes under api/user/borrow.
	 */
	protected static final String BACK_ACCOUNT_LIST = "backAcountList";

	public static String backAccountListUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, BACK_ACCOUNT_LIST });
	}

	protected static final String BID_RECORD = "bidRecord";

	/**
	 * Bid record, replayment record, replayment plan and check all build api/user/borrow/<leaf>.
	 */
	public static String bidRecordUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, BORROW, BID_RECORD });
	}

	protected static final String REPLAYMENT_RECORD = "replaymentRecord";

	public static String replaymentRecordUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, BORROW,
				REPLAYMENT_RECORD });
	}

	protected static final String FEEDBACK = "feedback";

	public static String feedbackUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, FEEDBACK });
	}

	protected static final String REPLAYMENT_PLAN = "replaymentPlan";

	public static String replaymentPlanUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, BORROW, REPLAYMENT_PLAN });
	}

	protected static final String CHECK = "check";

	public static String borrowCheckUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, BORROW, CHECK });
	}

	protected static final String GET_SHARE_INFO = "getShareInfo";

	public static String shareInfoUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, GET_SHARE_INFO });
	}

	protected static final String ADD_XINGE_DEVICE_INFO = "addXingeDeviceInfo";

	/**
	 * This leaf goes under api/user, while ADD_XINGE_PUSH_DEVICE below sits directly under api. Of
	 * the two, only this one is in the user group.
	 */
	public static String addXingeDeviceInfoUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, ADD_XINGE_DEVICE_INFO });
	}

	protected static final String ADD_XINGE_PUSH_DEVICE = "addXingePushDevice";

	public static String addXingePushDeviceUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, ADD_XINGE_PUSH_DEVICE });
	}

	protected static final String UPDATE_DEVICE_TOKEN = "updateDeviceToken";

	public static String updateDeviceTokenUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, UPDATE_DEVICE_TOKEN });
	}

	protected static final String GET_WELCOME_PHOTO = "getWelcomePhoto";

	public static String welcomePhotoUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, GET_WELCOME_PHOTO });
	}

	protected static final String FUND_PLAN_DEBT_LIST = "fundPlanDebtList";

	/**
	 * The same leaf serves a v1 path under api/user/fundplan and a v2 path under
	 * api/v2/user/fundplan.
	 */
	public static String fundPlanDebtListUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, FUNDPLAN,
				FUND_PLAN_DEBT_LIST });
	}

	public static String fundPlanDebtListV2Url() {
		return joinPath(new String[] { AppConfig.getHost(), API, V2, USER, FUNDPLAN,
				FUND_PLAN_DEBT_LIST });
	}

	protected static final String UPDATE_TRANSFER_DEBT_REMARK = "updateTransferDebtRemark";

	/**
	 * updateTransferDebtRemark and updateBuyTransferDebtRemark are separate leaves in the
	 * api/user/transfer group.
	 */
	public static String updateTransferDebtRemarkUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, TRANSFER,
				UPDATE_TRANSFER_DEBT_REMARK });
	}

	protected static final String UPDATE_BUY_TRANSFER_DEBT_REMARK = "updateBuyTransferDebtRemark";

	public static String updateBuyTransferDebtRemarkUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, TRANSFER,
				UPDATE_BUY_TRANSFER_DEBT_REMARK });
	}

	protected static final String GET_USER_NEWS = "getUserNews";

	public static String userNewsUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, GET_USER_NEWS });
	}

	protected static final String GET_NEWS_LIST = "getNewsList";

	public static String newsListUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, GET_NEWS_LIST });
	}

	protected static final String GET_NEW_INVITE_URL = "getNewInviteUrl";

	public static String newInviteUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, GET_NEW_INVITE_URL });
	}

	protected static final String GET_SALES_PLAN_LIST = "getSalesPlanList";

	/**
	 * Goes in the api/fundplan group without USER: H/api/fundplan/getSalesPlanList.
	 */
	public static String salesPlanListUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, FUNDPLAN,
				GET_SALES_PLAN_LIST });
	}

	protected static final String UPDATE_USER_NEWS = "updateUserNews";

	public static String updateUserNewsUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, UPDATE_USER_NEWS });
	}

	protected static final String LOG_OFF = "logOff";

	/**
	 * Like the other XAUTH methods, it omits API: H/xauth/logOff.
	 */
	public static String logOffUrl() {
		return joinPath(new String[] { AppConfig.getHost(), XAUTH, LOG_OFF });
	}

	/**
	 * Package-private entry used by every URL method. The String[] that callers build binds
	 * directly to the varargs parameter, because the two-argument overload needs a String first.
	 * Callers must pass at least one component.
	 */
	static String joinPath(String... componments) {
		return joinPath(SEPARATOR, componments);
	}

	/**
	 * Builds the result by appending each component followed by the separator, then cutting one
	 * character off the end. A null array throws NullPointerException when its length is read.
	 */
	public static String joinPath(String separator, String... componments) {
		StringBuffer sbf = new StringBuffer();
		for (int i = 0; i < componments.length; i++) {
			// Each component goes in as is. A null element appends the text "null", and an empty
			// one leaves two separators side by side: {H, "", x} gives "H//x/" and then "H//x".
			sbf.append(componments[i]).append(separator);
		}
		// Removes only the last character. With "/" and {H, api, pay, error}, the buffer holds
		// "H/api/pay/error/" (16 chars) and substring(0, 15) returns "H/api/pay/error". With "::"
		// and {a, b}, the buffer "a::b::" becomes "a::b:". With zero components, the buffer is
		// empty and substring(0, -1) throws StringIndexOutOfBoundsException.
		return sbf.toString().substring(0, sbf.toString().length() - 1);
	}

	/**
	 * Message URLs share the prefix H/api/v2/user/msg. This one ends in getGroupList, and
	 * msgListUrl and msgReadUrl below differ only in their leaf.
	 */
	public static String msgGroupListUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, V2, USER, MSG, GET_GROUP_LIST });
	}

	public static String msgListUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, V2, USER, MSG, GET_MSG_LIST });
	}

	public static String msgReadUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, V2, USER, MSG, READ });
	}

	/**
	 * A middle segment under USER, followed by GET in assertReportUrl and by GET_TYPE in
	 * assertReportTypeUrl. The capital letter is kept as written.
	 */
	protected static final String ASSERT_REPORT = "AssertReport";
	protected static final String GET_TYPE = "getType";

	/**
	 * The only method here that does not start from AppConfig.getHost(). It uses a fixed host
	 * literal, so changing the configured host never affects this URL, and its path is just
	 * /activityCenter/list with no API segment.
	 */
	public static String activityCenterListUrl() {
		return joinPath(new String[] { "http://m.lending.example", ACTIVITY_CENTER,
				LIST });
	}

	/**
	 * Gives H/api/user/AssertReport/get; the type method below swaps only the last segment, giving
	 * H/api/user/AssertReport/getType.
	 */
	public static String assertReportUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, ASSERT_REPORT, GET });
	}

	public static String assertReportTypeUrl() {
		return joinPath(new String[] { AppConfig.getHost(), API, USER, ASSERT_REPORT, GET_TYPE });
	}
}
