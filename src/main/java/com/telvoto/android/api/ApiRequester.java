/*
 * Builds form-parameter maps for the plan endpoints and passes each one, with the caller's request
 * code and the callback from BaseApi.getCallback(), to a new HttpRequest. Every method follows the
 * same path: a new HashMap, optionally an access token, the endpoint's own keys, then send. No
 * method returns a value, so results reach the caller only through that callback. Most
 * token-carrying calls read the token from PreferenceStore, and getPlanPagedRecords reads it from
 * UserSession. Some calls send no token at all. Each call makes its own HttpRequest, so calls
 * share no request state inside this class.
 */
package com.telvoto.android.api;

import android.content.Context;

import com.telvoto.android.SecurityApp;
import com.telvoto.android.config.ApiUrls;
import com.telvoto.android.config.ExtraApiUrls;
import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.listing.UserSession;
import com.telvoto.android.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class ApiRequester extends BaseApi {

    /**
     * Takes the application-wide context from SecurityApp, for callers that hold no Context of
     * their own.
     */
    public ApiRequester() {
        super(SecurityApp.getAppContext());
    }

    /**
     * Passes the given context on to BaseApi unchanged.
     */
    public ApiRequester(Context context) {
        super(context);
    }

    /**
     * Sends an empty map, so this request carries no access token and no keys. The endpoint is
     * ApiUrls.payErrorUrl().
     */
    public void getPlanSummary(int requestCode) {
        Map<String, String> params = new HashMap<String, String>();

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.payErrorUrl(), getCallback(), params);
    }

    /**
     * Sends no token and no keys to fundPlanUrl().
     */
    public void getPlanRecords(int requestCode) {
        Map<String, String> params = new HashMap<String, String>();

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.fundPlanUrl(), getCallback(), params);
    }

    /**
     * Sends no token and no keys to salesPlanListUrl().
     */
    public void getPlanRules(int requestCode) {
        Map<String, String> params = new HashMap<String, String>();

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.salesPlanListUrl(), getCallback(), params);
    }

    /**
     * Sends only the plan id, under key "id", with no access token.
     */
    public void getPlanDetail(int requestCode, String planId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", planId);

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.borrowCheckUrl(), getCallback(), params);
    }

    /**
     * Sends the token and, optionally, paging to fundPlanListUrl().
     */
    public void getPlanOrders(int requestCode, String page, String pages) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        // Paging is all or nothing: both values must pass StringUtils.isNotEmpty or neither is
        // sent. For example, page "2" with pages "" sends only access_token.
        if (StringUtils.isNotEmpty(page) && StringUtils.isNotEmpty(pages)) {
            params.put("page", page);
            params.put("pages", pages);
        }

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.fundPlanListUrl(), getCallback(), params);
    }

    /**
     * Adds no access token. isPush is left out when StringUtils.isNotEmpty rejects it, so planId
     * can go alone.
     */
    public void setPlanPush(int requestCode, String planId, String isPush) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("planId", planId);
        if (StringUtils.isNotEmpty(isPush)) {
            params.put("isPush", isPush);
        }

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.fundPlanByIdUrl(), getCallback(), params);
    }

    /**
     * The amount goes under investAmount. The endpoint comes from ExtraApiUrls.calEarningsUrl2()
     * rather than ApiUrls.
     */
    public void investPlan(int requestCode, String planId, String amount) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("planId", planId);
        params.put("investAmount", amount);

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ExtraApiUrls.calEarningsUrl2(), getCallback(), params);
    }

    /**
     * page and pages are stored as given, even if null. getPlanOrders instead omits them when
     * empty.
     */
    public void getPlanHistory(int requestCode, String page, String pages) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("page", page);
        params.put("pages", pages);

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.pastFundPlanUrl(), getCallback(), params);
    }

    /**
     * Keys differ from the parameter names: orderId is sent as planId and amount as usePage.
     */
    public void getPlanCoupons(int requestCode, String orderId, String page, String pages, String amount) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("planId", orderId);
        params.put("page", page);
        params.put("pages", pages);
        params.put("usePage", amount);

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.fundPlanJoinRecordUrl(), getCallback(), params);
    }

    /**
     * Sends the token, plan, amount and pay password (as payPassword). rateID and rewardUsePrice
     * map to redRewardsIds and redRewardUseAmount. For example, earningsDisposal "-1" sends no
     * earningsDisposal key, while "2" sends earningsDisposal=2.
     */
    public void buyPlan(int requestCode, String planId, String investAmount, String earningsDisposal, String dealpwd
            , String useRebate, String isRateUsable, String rateID, String rewardUsePrice) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("planId", planId);
        params.put("amount", investAmount);
        // "-1" leaves the earnings disposal unset
        if (!"-1".equals(earningsDisposal)) {
            params.put("earningsDisposal", earningsDisposal);
        }
        params.put("payPassword", dealpwd);
        params.put("useRebate", useRebate);
        params.put("isRedRewardUsable", isRateUsable);
        params.put("redRewardsIds", rateID);
        params.put("redRewardUseAmount", rewardUsePrice);

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.joinFundPlanUrl(), getCallback(), params);
    }

    /**
     * Uses the same token-plus-paging shape as getPlanHistory, aimed at holdFundPlanUrl().
     */
    public void getPlanLog(int requestCode, String page, String pages) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("page", page);
        params.put("pages", pages);

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.holdFundPlanUrl(), getCallback(), params);
    }

    /**
     * Sends the same keys as getPlanLog. Only the endpoint differs: holdFundPlanV2Url().
     */
    public void getPlanBills(int requestCode, String page, String pages) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("page", page);
        params.put("pages", pages);

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.holdFundPlanV2Url(), getCallback(), params);
    }

    /**
     * Sends token, page and pages unconditionally to quitingFundPlanUrl().
     */
    public void getPlanEarnings(int requestCode, String page, String pages) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("page", page);
        params.put("pages", pages);

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.quitingFundPlanUrl(), getCallback(), params);
    }

    /**
     * Same keys as getPlanEarnings, sent to the V2 endpoint quitingFundPlanV2Url().
     */
    public void getPlanRewards(int requestCode, String page, String pages) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("page", page);
        params.put("pages", pages);

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.quitingFundPlanV2Url(), getCallback(), params);
    }

    /**
     * Sends token, page and pages unconditionally to quitedFundPlanUrl().
     */
    public void getPlanNotices(int requestCode, String page, String pages) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("page", page);
        params.put("pages", pages);

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.quitedFundPlanUrl(), getCallback(), params);
    }

    /**
     * Same keys as getPlanNotices, sent to quitedFundPlanV2Url().
     */
    public void getPlanReports(int requestCode, String page, String pages) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("page", page);
        params.put("pages", pages);

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.quitedFundPlanV2Url(), getCallback(), params);
    }

    /**
     * The second argument goes under key planId and the third under key id, so callers must pass
     * them in that order.
     */
    public void getPlanItem(int requestCode, String orderId, String planId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("planId", orderId);
        params.put("id", planId);

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.joinFundPlanDetailUrl(), getCallback(), params);
    }

    /**
     * Sends only the stored token, to deviceInfoUrl().
     */
    public void getPlanStatus(int requestCode) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.deviceInfoUrl(), getCallback(), params);
    }

    /**
     * status is sent under key id. Start and end times are optional and checked independently, and
     * the page size is fixed at "10". For example, an empty startTime with a set endTime sends
     * endTime only.
     */
    public void searchPlanRecords(int requestCode, String planId, String startTime, String endTime, String page, String status) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("planId", planId);
        params.put("id", status);
        if (StringUtils.isNotEmpty(startTime)) {
            params.put("startTime", startTime);
        }
        if (StringUtils.isNotEmpty(endTime)) {
            params.put("endTime", endTime);
        }
        params.put("page", page);
        params.put("pages", "10");

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.fundPlanRecordListUrl(), getCallback(), params);
    }

    /**
     * orderId is sent as planId and planId as id. The page size is fixed at "10", so only page
     * varies per call.
     */
    public void getPlanRecordPage(int requestCode, String orderId, String page, String planId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("planId", orderId);
        params.put("id", planId);
        params.put("page", page);
        params.put("pages", "10");

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.profitListUrl(), getCallback(), params);
    }

    /**
     * Looks up a single record by id, with the token.
     */
    public void getPlanRecord(int requestCode, String planId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("id", planId);

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.earningsDetailUrl(), getCallback(), params);
    }

    /**
     * planNo is sent as disposal and the accessToken argument as id. The access_token key always
     * takes PreferenceStore's token, not that argument.
     */
    public void disposePlan(int requestCode, String planId, String planNo, String accessToken) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("planId", planId);
        params.put("id", accessToken);
        params.put("disposal", planNo);

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.setEarningsDisposalUrl(), getCallback(), params);
    }

    /**
     * Sends six keys: the token, paging, planId, status taken from planNo, and id taken from the
     * accessToken argument.
     */
    public void updatePlanStatus(int requestCode, String page, String pages, String planId, String planNo, String accessToken) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("planId", planId);
        params.put("status", planNo);
        params.put("id", accessToken);
        params.put("page", page);
        params.put("pages", pages);

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.fundPlanDebtListUrl(), getCallback(), params);
    }

    /**
     * Takes the same parameters and key mapping as updatePlanStatus. Only the endpoint differs:
     * fundPlanDebtListV2Url().
     */
    public void resetPlanStatus(int requestCode, String page, String pages, String planId, String planNo, String accessToken) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("planId", planId);
        params.put("status", planNo);
        params.put("id", accessToken);
        params.put("page", page);
        params.put("pages", pages);

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.fundPlanDebtListV2Url(), getCallback(), params);
    }

    /**
     * The planNo argument carries the remark text.
     */
    public void addPlanRemark(int requestCode, String planId, String planNo) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("planId", planId);
        params.put("remark", planNo);

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.updateFundPlanRemarkUrl(), getCallback(), params);
    }

    /**
     * Same keys and empty-isPush rule as setPlanPush, again without a token, sent to
     * ExtraApiUrls.planAutoRenewUrl().
     */
    public void setPlanAutoRenew(int requestCode, String planId, String isPush) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("planId", planId);
        if (StringUtils.isNotEmpty(isPush)) {
            params.put("isPush", isPush);
        }

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ExtraApiUrls.planAutoRenewUrl(), getCallback(), params);
    }

    public void getPlanPagedRecords(int requestCode, String planId, int page, int pages, String amount) {
        Map<String, String> params = new HashMap<String, String>();
        // The token comes from UserSession rather than PreferenceStore, so if the two hold
        // different tokens this call uses the UserSession one.
        params.put("access_token", UserSession.getAccessToken());
        params.put("planId", planId);
        // The int paging values become strings by concatenation with "", so page 3 is sent as "3".
        params.put("page", "" + page);
        params.put("pages", "" + pages);
        params.put("usePage", amount);

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ExtraApiUrls.planPagedRecordsUrl(), getCallback(), params);
    }

    /**
     * Same key set and "-1" disposal rule as buyPlan, sent to ExtraApiUrls.buyPlanWithCouponUrl().
     */
    public void buyPlanWithCoupon(int requestCode, String planId, String amount, String disposal, String payPassword, String useRebate, String isRedRewardUsable, String couponId, String usedAmount) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("planId", planId);
        params.put("amount", amount);
        // "-1" leaves the earnings disposal unset
        if (!"-1".equals(disposal)) {
            params.put("earningsDisposal", disposal);
        }
        params.put("payPassword", payPassword);
        params.put("useRebate", useRebate);
        params.put("isRedRewardUsable", isRedRewardUsable);
        params.put("redRewardsIds", couponId);
        params.put("redRewardUseAmount", usedAmount);

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ExtraApiUrls.buyPlanWithCouponUrl(), getCallback(), params);
    }

}
