/*
 * Builds parameter maps and sends them through HttpRequest to red-reward, invite, user-config and
 * launch-config endpoints, each call tagged with a caller-chosen request id. Every method reads
 * the access token from PreferenceStore at call time and puts it under access_token. Each method
 * also passes the shared listener from getCallback(), so every result arrives at one place and
 * callers tell replies apart only by requestId. Tokens, amounts and id strings are sent exactly as
 * given.
 */
package com.telvoto.android.api;

import android.content.Context;

import com.telvoto.android.config.ApiUrls;
import com.telvoto.android.config.ExtraApiUrls;
import com.telvoto.android.config.RedRewardApi;
import com.telvoto.android.data.PreferenceStore;

import java.util.HashMap;

public class ConfigRequester extends BaseApi {

    public ConfigRequester(Context context) {
        super(context);
    }

    /**
     * Sends only the token to queryRedRewardUrl; the reply goes to the shared callback under this
     * requestId.
     */
    public void loadInvestDetail(int requestId) {
        HashMap<String, String> map = new HashMap<>();
        String accessToken = PreferenceStore.getAccessToken();
        map.put("access_token", accessToken);
        new HttpRequest().request(requestId, RedRewardApi.queryRedRewardUrl(), getCallback(), map);
    }

    public void loadInvestRecords(int requestId) {
        HashMap<String, String> map = new HashMap<>();
        String accessToken = PreferenceStore.getAccessToken();
        map.put("access_token", accessToken);
        new HttpRequest().request(requestId, RedRewardApi.userRedRewardUrl(), getCallback(), map);
    }

    /**
     * investAmount stays a string and is not parsed or range-checked here, so its format is
     * whatever the caller supplies; the request goes to userRedRewardListUrl.
     */
    public void submitInvest(int requestId, String investAmount) {
        HashMap<String, String> map = new HashMap<>();
        String accessToken = PreferenceStore.getAccessToken();
        map.put("access_token", accessToken);
        map.put("investAmount", investAmount);
        new HttpRequest().request(requestId, RedRewardApi.userRedRewardListUrl(), getCallback(), map);
    }

    /**
     * Sends the same two parameters as submitInvest but to queryUserRedRewardUrl, so a caller
     * using both must give them different request ids to tell the replies apart.
     */
    public void previewInvest(int requestId, String investAmount) {
        HashMap<String, String> map = new HashMap<>();
        String accessToken = PreferenceStore.getAccessToken();
        map.put("access_token", accessToken);
        map.put("investAmount", investAmount);
        new HttpRequest().request(requestId, RedRewardApi.queryUserRedRewardUrl(), getCallback(), map);
    }

    /**
     * Parameter names differ from the server keys. redPackCouponIds is sent as redRewardsIds,
     * isSelected as selectIndex and templateDetails as rewardList, so renaming a key here changes
     * what the server receives.
     */
    public void submitInvestWithRewards(int requestId, String investAmount, String redPackCouponIds, String templateDetails, String isSelected) {
        HashMap<String, String> map = new HashMap<>();
        String accessToken = PreferenceStore.getAccessToken();
        map.put("access_token", accessToken);
        map.put("investAmount", investAmount);
        map.put("redRewardsIds", redPackCouponIds);
        map.put("selectIndex", isSelected);
        map.put("rewardList", templateDetails);
        new HttpRequest().request(requestId, RedRewardApi.calcRedRewardUrl(), getCallback(), map);
    }

    /**
     * Uses the same redRewardsIds key as submitInvestWithRewards but posts to calcRedRewardV2Url,
     * and it omits selectIndex and rewardList.
     */
    public void submitInvestWithRedReward(int requestId, String investAmount, String redRewardStr) {
        HashMap<String, String> map = new HashMap<>();
        String accessToken = PreferenceStore.getAccessToken();
        map.put("access_token", accessToken);
        map.put("investAmount", investAmount);
        map.put("redRewardsIds", redRewardStr);
        new HttpRequest().request(requestId, RedRewardApi.calcRedRewardV2Url(), getCallback(), map);
    }


    /**
     * Sends only the token, to redRewardInfoUrl.
     */
    public void loadRewardList(int requestId) {
        HashMap<String, String> map = new HashMap<>();
        String accessToken = PreferenceStore.getAccessToken();
        map.put("access_token", accessToken);
        new HttpRequest().request(requestId, RedRewardApi.redRewardInfoUrl(), getCallback(), map);
    }

    /**
     * Sends only the token, to the inviteUrl2 endpoint.
     */
    public void loadInvestSummary(int requestId) {
        HashMap<String, String> map = new HashMap<>();
        String accessToken = PreferenceStore.getAccessToken();
        map.put("access_token", accessToken);
        new HttpRequest().request(requestId, RedRewardApi.inviteUrl2(), getCallback(), map);
    }

    /**
     * The app config that AppConfig.saveConfig stores.
     */
    public void requestConfig(int requestId) {
        HashMap<String, String> map = new HashMap<>();
        String accessToken = PreferenceStore.getAccessToken();
        map.put("access_token", accessToken);
        new HttpRequest().request(requestId, ApiUrls.userConfigUrl(), getCallback(), map);
    }

    /**
     * The launch page config that LaunchConfig.saveAdConfig stores.
     */
    public void requestAppSettings(int requestId) {
        HashMap<String, String> map = new HashMap<>();
        String accessToken = PreferenceStore.getAccessToken();
        map.put("access_token", accessToken);
        // The launch config URL comes from ExtraApiUrls, not ApiUrls.
        new HttpRequest().request(requestId, ExtraApiUrls.launchConfigUrl(), getCallback(), map);
    }
}
