/*
 * Wraps the listing, transfer, invest, repayment, remark and transaction-record calls, one method
 * per request. Each method fills a fresh string map and passes it, with a URL from ApiUrls or
 * ExtraApiUrls, to a new HttpRequest. Results reach the callback set through BaseApi, tagged with
 * the caller's requestCode, so distinct codes keep parallel requests apart. Almost every call adds
 * the PreferenceStore access token; loadHomeData and the two push-setting calls do not. Several
 * ExtraApiUrls calls mirror ApiUrls calls with the same keys.
 */
package com.telvoto.android.api;

import android.content.Context;
import android.text.TextUtils;

import com.telvoto.android.SecurityApp;
import com.telvoto.android.config.ApiUrls;
import com.telvoto.android.config.ExtraApiUrls;
import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.util.StringUtils;

import java.util.HashMap;

public class AssertReportLoader extends BaseApi {
    /**
     * Uses the application context from SecurityApp, so the loader can be built where no Context
     * is at hand.
     */
    public AssertReportLoader() {
        super(SecurityApp.getAppContext());
    }

    public AssertReportLoader(Context context) {
        super(context);
    }

    /**
     * Sends an empty map, with no token and no paging.
     */
    public void loadHomeData(int requestCode) {
        HashMap<String, String> params = new HashMap<String, String>();
        HttpRequest client = new HttpRequest();
        client.execute(requestCode, ExtraApiUrls.indexUrl(), getCallback(), params);
    }

    /**
     * page and pages go out as the given strings; the URL is shared with loadPagedListByWay.
     */
    public void loadPagedList(int requestCode, String page, String pages) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("page", page);
        params.put("pages", pages);
        HttpRequest client = new HttpRequest();
        client.execute(requestCode, ApiUrls.borrowListUrl(), getCallback(), params);
    }

    public void loadPagedListByWay(int requestCode, String page, String pages) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("page", page);
        params.put("pages", pages);
        // This fixed borrowWay value is the only difference from loadPagedList.
        params.put("borrowWay", "8");
        HttpRequest client = new HttpRequest();
        client.execute(requestCode, ApiUrls.borrowListUrl(), getCallback(), params);
    }

    public void loadSortedPage(int requestCode, String page, String pages, String order, String desp) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("page", page);
        params.put("pages", pages);
        // order and desc are added only when StringUtils.isNotEmpty accepts them, so an empty
        // argument leaves the key out instead of sending an empty value. Note that desp goes out
        // under the key "desc".
        if (StringUtils.isNotEmpty(order)) {
            params.put("order", order);
        }
        if (StringUtils.isNotEmpty(desp)) {
            params.put("desc", desp);
        }
        HttpRequest client = new HttpRequest();
        client.execute(requestCode, ApiUrls.transferDeptGetUrl(), getCallback(), params);
    }

    /**
     * Uses the same id key as loadInvestDetail; only the URL differs.
     */
    public void loadDetail(int requestCode, String id) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("id", id);
        HttpRequest client = new HttpRequest();
        client.execute(requestCode, ApiUrls.transferDeptDetailUrl(), getCallback(), params);
    }

    public void loadInvestDetail(int requestCode, String id) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("id", id);
        HttpRequest client = new HttpRequest();
        client.execute(requestCode, ApiUrls.transferDetailUrl(), getCallback(), params);
    }


    /**
     * Pages through the records for one id, with the same page and pages keys as the list calls.
     */
    public void loadInvestRecords(int requestCode, String id, String page, String pages) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("id", id);
        params.put("page", page);
        params.put("pages", pages);
        HttpRequest client = new HttpRequest();
        client.execute(requestCode, ApiUrls.transferDeptRecordUrl(), getCallback(), params);
    }

    /**
     * The price string is passed through unchecked, so any formatting has to be done by the
     * caller.
     */
    public void submitTransfer(int requestCode, String id, String transPrice) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("id", id);
        params.put("transPrice", transPrice);
        HttpRequest client = new HttpRequest();
        client.execute(requestCode, ApiUrls.canBuyTransferDebtUrl(), getCallback(), params);
    }

    /**
     * Like submitTransfer, but sliceNum is sent instead of transPrice, to calculateEarningsUrl.
     */
    public void submitSlice(int requestCode, String id, String sliceNum) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("id", id);
        params.put("sliceNum", sliceNum);
        HttpRequest client = new HttpRequest();
        client.execute(requestCode, ApiUrls.calculateEarningsUrl(), getCallback(), params);
    }

    /**
     * useRebat goes out as isRebateUsable and pwd as dealpwd. Every value is put even when null,
     * since HashMap allows null values.
     */
    public void submitSliceRebate(int requestCode, String id, String sliceNum, String transPrice, String useRebat, String pwd) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("id", id);
        params.put("sliceNum", sliceNum);
        params.put("transPrice", transPrice);
        params.put("isRebateUsable", useRebat);
        params.put("dealpwd", pwd);
        HttpRequest client = new HttpRequest();
        client.execute(requestCode, ApiUrls.buyTransferDebtUrl(), getCallback(), params);
    }

    /**
     * No access token is added here. isPush is optional, so when it is empty the map holds only
     * borrowId.
     */
    public void updatePushSetting(int requestCode, String borrowId, String isPush) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("borrowId", borrowId);
        if (StringUtils.isNotEmpty(isPush)) {
            params.put("isPush", isPush);
        }
        HttpRequest client = new HttpRequest();
        client.execute(requestCode, ApiUrls.borrowDetailUrl(), getCallback(), params);
    }

    /**
     * invest goes out as investAmount, pwd as dealpwd, redPacket as isRedRewardUsable, redPacketId
     * as redRewardsIds and redPacketUseAmount as redRewardUseAmount. All keys are put
     * unconditionally, so a null argument stays in the map as a null value rather than being left
     * out.
     */
    public void submitInvest(int requestCode, String borrowId, String invest,
                             String pwd, String useRebate, String redPacket, String redPacketId, String redPacketUseAmount) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("borrowId", borrowId);
        params.put("investAmount", invest);
        params.put("dealpwd", pwd);
        params.put("useRebate", useRebate);
        params.put("isRedRewardUsable", redPacket);
        params.put("redRewardsIds", redPacketId);
        params.put("redRewardUseAmount", redPacketUseAmount);
        HttpRequest client = new HttpRequest();
        client.execute(requestCode, ApiUrls.borrowBidUrl(), getCallback(), params);
    }

    /**
     * Sends only borrowId and investAmount, the same two keys submitInvest starts with, to
     * bidInvestProfitUrl.
     */
    public void previewInvest(int requestCode, String borrowId, String investAmount) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("borrowId", borrowId);
        params.put("investAmount", investAmount);
        HttpRequest client = new HttpRequest();
        client.execute(requestCode, ApiUrls.bidInvestProfitUrl(), getCallback(), params);
    }

    /**
     * type is sent under the key repayStatus.
     */
    public void loadRepayList(int requestCode, String type, String page, String pages) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("repayStatus", type);
        params.put("page", page);
        params.put("pages", pages);
        HttpRequest client = new HttpRequest();
        client.execute(requestCode, ApiUrls.borrowBackAccountQueryUrl(), getCallback(), params);
    }

    /**
     * status goes out as repayStatus, type as debtType and way as amountType; all three are sent
     * even when empty.
     */
    public void loadRepayListByType(int requestCode, String status, String type, String way, String page, String pages) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("repayStatus", status);
        params.put("debtType", type);
        params.put("amountType", way);
        params.put("page", page);
        params.put("pages", pages);
        HttpRequest client = new HttpRequest();
        client.execute(requestCode, ApiUrls.backAccountListUrl(), getCallback(), params);
    }

    /**
     * id goes out as borrowId, together with the paging keys.
     */
    public void loadRepayDetail(int requestCode, String id, String page, String pages) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("borrowId", id);
        params.put("page", page);
        params.put("pages", pages);
        HttpRequest client = new HttpRequest();
        client.execute(requestCode, ApiUrls.bidRecordUrl(), getCallback(), params);
    }

    /**
     * repaySubIdx comes before repayIdx in the arguments, but repayIdx is sent as borrowStatus and
     * repaySubIdx as paymentMode. Swapping the two arguments at a call site swaps the filters with
     * no error.
     */
    public void loadPaymentRecords(int requestCode, String id,
                                   String repaySubIdx, String repayIdx, String page, String pages) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("borrowId", id);
        params.put("borrowStatus", repayIdx);
        params.put("paymentMode", repaySubIdx);
        params.put("page", page);
        params.put("pages", pages);
        HttpRequest client = new HttpRequest();
        client.execute(requestCode, ApiUrls.replaymentRecordUrl(), getCallback(), params);
    }

    /**
     * Same keys and the same argument mapping as loadPaymentRecords, sent to the repayment plan
     * URL.
     */
    public void loadBorrowPayments(int requestCode, String id,
                                   String repaySubIndex,
                                   String repayIndex,
                                   String page,
                                   String pages) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("borrowId", id);
        params.put("borrowStatus", repayIndex);
        params.put("paymentMode", repaySubIndex);
        params.put("page", page);
        params.put("pages", pages);
        HttpRequest client = new HttpRequest();
        client.execute(requestCode, ApiUrls.replaymentPlanUrl(), getCallback(), params);
    }

    /**
     * cancelBorrow and cancelBorrowById hit the same URL; this one names the item by borrowId, the
     * other by id.
     */
    public void cancelBorrow(int requestCode, String borrowId) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("borrowId", borrowId);

        HttpRequest client = new HttpRequest();
        client.execute(requestCode, ApiUrls.borrowCheckUrl(), getCallback(), params);
    }

    public void cancelBorrowById(int requestCode, String id) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("id", id);
        HttpRequest client = new HttpRequest();
        client.execute(requestCode, ApiUrls.borrowCheckUrl(), getCallback(), params);
    }

    /**
     * type and id are passed through as given to shareInfoUrl.
     */
    public void loadFileInfo(int requestCode, String type, String id) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("type", type);
        params.put("id", id);
        HttpRequest client = new HttpRequest();
        client.execute(requestCode, ApiUrls.shareInfoUrl(), getCallback(), params);
    }

    /**
     * submitRemark and loadInvestRemark share a URL; the remark key is the only difference between
     * them.
     */
    public void submitRemark(int requestCode, String investId, String remark) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("investId", investId);
        params.put("remark", remark);
        HttpRequest client = new HttpRequest();
        client.execute(requestCode, ApiUrls.updateInvestRemarkUrl(), getCallback(), params);
    }

    public void loadInvestRemark(int requestCode, String investId) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("investId", investId);
        HttpRequest client = new HttpRequest();
        client.execute(requestCode, ApiUrls.updateInvestRemarkUrl(), getCallback(), params);
    }

    /**
     * Same map as updatePushSetting, also without a token, sent to ExtraApiUrls.borrowDetailUrl2.
     */
    public void setBorrowPush(int requestCode, String borrowId, String isPush) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("borrowId", borrowId);
        if (StringUtils.isNotEmpty(isPush)) {
            params.put("isPush", isPush);
        }
        HttpRequest client = new HttpRequest();
        client.execute(requestCode, ExtraApiUrls.borrowDetailUrl2(), getCallback(), params);
    }

    /**
     * Same keys as loadRepayDetail, sent to ExtraApiUrls.bidRecordUrl2.
     */
    public void loadBorrowList(int requestCode, String borrowId, String page, String pages) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("borrowId", borrowId);
        params.put("page", page);
        params.put("pages", pages);
        HttpRequest client = new HttpRequest();
        client.execute(requestCode, ExtraApiUrls.bidRecordUrl2(), getCallback(), params);
    }

    /**
     * Same mapping as loadPaymentRecords: repayIndex goes out as borrowStatus and subIndex as
     * paymentMode.
     */
    public void loadRepayPlan(int requestCode, String id, String subIndex, String repayIndex, String page, String pages) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("borrowId", id);
        params.put("borrowStatus", repayIndex);
        params.put("paymentMode", subIndex);
        params.put("page", page);
        params.put("pages", pages);
        HttpRequest client = new HttpRequest();
        client.execute(requestCode, ExtraApiUrls.replaymentPlanUrl2(), getCallback(), params);
    }

    /**
     * Same keys and unconditional puts as submitInvest; only the URL differs.
     */
    public void submitBorrowInvest(int requestCode, String borrowId, String invest, String pwd, String useRebate,
                                   String redPacket, String redPacketId, String redPacketUseAmount) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("borrowId", borrowId);
        params.put("investAmount", invest);
        params.put("dealpwd", pwd);
        params.put("useRebate", useRebate);
        params.put("isRedRewardUsable", redPacket);
        params.put("redRewardsIds", redPacketId);
        params.put("redRewardUseAmount", redPacketUseAmount);
        HttpRequest client = new HttpRequest();
        client.execute(requestCode, ExtraApiUrls.bidUrl(), getCallback(), params);
    }

    /**
     * Same keys as submitSliceRebate, with isRebateUsable passed under its own name.
     */
    public void submitSliceCredit(int requestCode, String id, String sliceNum, String transPrice, String isRebateUsable, String pwd) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("id", id);
        params.put("sliceNum", sliceNum);
        params.put("transPrice", transPrice);
        params.put("isRebateUsable", isRebateUsable);
        params.put("dealpwd", pwd);
        HttpRequest client = new HttpRequest();
        client.execute(requestCode, ExtraApiUrls.buyTransferDebtUrl2(), getCallback(), params);
    }

    /**
     * Every filter is optional and left out of the map when null or empty, so only the token and
     * the page are always sent. For example, page 2 with only type set sends access_token, type,
     * and page as "2".
     */
    public void loadTransactionRecords(int requestCode, String type, String operateType, Long startTime,
                                       Long endTime, String since, String after, String status, int page) {
        // Declared raw, so the puts below are not type-checked; every value put is still a String.
        HashMap params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        if (!TextUtils.isEmpty(type))
            params.put("type", type);
        if (!TextUtils.isEmpty(operateType))
            params.put("operateType", operateType);
        // Times are sent as the Long's decimal string; a null Long leaves the key out.
        if (startTime != null)
            params.put("startTime", startTime.toString());
        if (endTime != null)
            params.put("endTime", endTime.toString());
        if (!TextUtils.isEmpty(since))
            params.put("since", since);
        if (!TextUtils.isEmpty(after))
            params.put("after", after);
        if (!TextUtils.isEmpty(status))
            params.put("status", status);

        // The int page becomes its decimal string through concatenation, so 0 is sent as "0".
        params.put("page", page + "");
        HttpRequest client = new HttpRequest();
        client.execute(requestCode, ApiUrls.assertReportUrl(), getCallback(), params);
    }

    /**
     * A token-only request to assertReportTypeUrl.
     */
    public void loadAccountInfo(int requestCode) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        HttpRequest client = new HttpRequest();
        client.execute(requestCode, ApiUrls.assertReportTypeUrl(), getCallback(), params);
    }
}
