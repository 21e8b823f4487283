/*
 * Each method hands AppConfig.getHost() and its segment constants to ApiUrls.joinPath. All but the
 * last two share the prefix api, user, redReward and differ only in their final segment.
 */
package com.telvoto.android.config;

/**
 * Red reward (red packet) endpoint URLs, under "H/api/user/redReward" (the V2 calculation under
 * "H/api/v2/user/redReward"). Built like ApiUrls, on AppConfig.getHost() at each call.
 */
public class RedRewardApi {
	protected static final String API = "api";
	protected static final String V2 = "v2";
	protected static final String USER = "user";
	protected static final String RED_REWARD = "redReward";
	protected static final String QUERY_RED_REWARD = "queryRedReward";
	protected static final String GET_USER_RED_REWARD = "getUserRedReward";
	protected static final String GET_USER_RED_REWARD_LIST = "getUserRedRewardList";
	protected static final String QUERY_USER_RED_REWARD = "queryUserRedReward";
	protected static final String CALC_RED_REWARD = "calcRedReward";
	protected static final String GET_RED_REWARD_INFO = "getRedRewardInfo";
	protected static final String GET_INVITE_URL = "getInviteUrl";

	/**
	 * The user's total red reward amount.
	 */
	public static String queryRedRewardUrl() {
		// Builds H/api/user/redReward/queryRedReward.
		return ApiUrls.joinPath(new String[] { AppConfig.getHost(), API, USER, RED_REWARD,
				QUERY_RED_REWARD });
	}

	/**
	 * Builds H/api/user/redReward/getUserRedReward.
	 */
	public static String userRedRewardUrl() {
		return ApiUrls.joinPath(new String[] { AppConfig.getHost(), API, USER, RED_REWARD,
				GET_USER_RED_REWARD });
	}

	/**
	 * The red rewards usable for an investment amount.
	 */
	public static String userRedRewardListUrl() {
		// The path ends in getUserRedRewardList under the shared redReward prefix.
		return ApiUrls.joinPath(new String[] { AppConfig.getHost(), API, USER, RED_REWARD,
				GET_USER_RED_REWARD_LIST });
	}

	/**
	 * Total and highest deductible red reward for an investment amount.
	 */
	public static String queryUserRedRewardUrl() {
		// The path ends in queryUserRedReward under the shared prefix.
		return ApiUrls.joinPath(new String[] { AppConfig.getHost(), API, USER, RED_REWARD,
				QUERY_USER_RED_REWARD });
	}

	/**
	 * The amount the selected red rewards deduct.
	 */
	public static String calcRedRewardUrl() {
		// Has the same final segment as calcRedRewardV2Url; only the v2 segment tells the two
		// apart.
		return ApiUrls.joinPath(new String[] { AppConfig.getHost(), API, USER, RED_REWARD,
				CALC_RED_REWARD });
	}

	public static String calcRedRewardV2Url() {
		// Builds H/api/v2/user/redReward/calcRedReward, with v2 placed right after api and before
		// user.
		return ApiUrls.joinPath(new String[] { AppConfig.getHost(), API, V2, USER, RED_REWARD,
				CALC_RED_REWARD });
	}

	/**
	 * The red reward rules.
	 */
	public static String redRewardInfoUrl() {
		// Builds H/api/user/redReward/getRedRewardInfo.
		return ApiUrls.joinPath(new String[] { AppConfig.getHost(), API, USER, RED_REWARD,
				GET_RED_REWARD_INFO });
	}

	/**
	 * "H/api/v2/getInviteUrl": the invitation link to share.
	 */
	public static String inviteUrl2() {
		// Unlike the others, this path carries neither the user nor the redReward segment.
		return ApiUrls.joinPath(new String[] { AppConfig.getHost(), API, V2, GET_INVITE_URL });
	}
}
