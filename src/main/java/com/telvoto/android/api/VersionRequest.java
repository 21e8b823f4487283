/*
 * Sends account notice, news, feedback and version requests. Each method builds a new map and
 * passes it with the request code and BaseApi's callback to a new HttpRequest. Some calls add the
 * PreferenceStore access token. getPlatformConfig, getPagedAccountRecords, submitFeedback,
 * removeAccountItem and getAccountItemDetail send none.
 */
package com.telvoto.android.api;

import android.content.Context;

import com.telvoto.android.config.ApiUrls;
import com.telvoto.android.config.ExtraApiUrls;
import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.util.DateUtils;

import java.util.HashMap;
import java.util.Map;

public class VersionRequest extends BaseApi {

    public VersionRequest(Context context) {
        super(context);
    }

    /**
     * Sends the timestamp from DateUtils.getMessageReadTime() with the token. getAccountSummary
     * sends the same pair to unreadMsgCountUrl().
     */
    public void getAccountInfo(int requestCode) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("timestamp", DateUtils.getMessageReadTime());

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.unreadNoticeCountUrl(), getCallback(), params);
    }

    public void getAccountSummary(int requestCode) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("timestamp", DateUtils.getMessageReadTime());

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.unreadMsgCountUrl(), getCallback(), params);
    }

    /**
     * Sends type, page and pages unconditionally with the token, to noticeInfoUrl().
     */
    public void getAccountRecords(int requestCode, String type, String page, String pages) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("type", type);
        params.put("page", page);
        params.put("pages", pages);

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.noticeInfoUrl(), getCallback(), params);
    }

    /**
     * The single id argument is sent under the plural key ids.
     */
    public void deleteAccountRecords(int requestCode, String type, String id) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("type", type);
        params.put("ids", id);

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.updateNoticeStateUrl(), getCallback(), params);
    }

    /**
     * Sends one id with the token, to updateUserNewsUrl().
     */
    public void getAccountRecord(int requestCode, String id) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("id", id);

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.updateUserNewsUrl(), getCallback(), params);
    }

    /**
     * Sends only the token, to noticeSettingInfoUrl().
     */
    public void getAccountSettings(int requestCode) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.noticeSettingInfoUrl(), getCallback(), params);
    }

    /**
     * Sends seven setting values. receivableTenders goes out under key receiveTenders, the only
     * key that differs from its parameter name.
     */
    public void getAccountStatistics(int requestCode, String joinPlan, String withdrawSuc, String tenderSuc,
                                     String tenderFail, String receivableTenders, String borrowUpcoming, String fundplanUpcoming) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("joinPlan", joinPlan);
        params.put("withdrawSuc", withdrawSuc);
        params.put("tenderSuc", tenderSuc);
        params.put("tenderFail", tenderFail);
        params.put("receiveTenders", receivableTenders);
        params.put("borrowUpcoming", borrowUpcoming);
        params.put("fundplanUpcoming", fundplanUpcoming);

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.updateNoticeSettingUrl(), getCallback(), params);
    }

    /**
     * Sends only platform=Android, with no token, to lastVersionUrl().
     */
    public void getPlatformConfig(int requestCode) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("platform", "Android");

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.lastVersionUrl(), getCallback(), params);
    }

    /**
     * The argument order is pages then page. The ints become strings, so pages 10 and page 1 send
     * page "1" and pages "10".
     */
    public void getPagedAccountList(int requestCode, int pages, int page) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("page", "" + page);
        params.put("pages", "" + pages);

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.userNewsUrl(), getCallback(), params);
    }

    /**
     * Uses the same int-to-string paging but adds no token, and targets newsListUrl().
     */
    public void getPagedAccountRecords(int requestCode, int pages, int page) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("pages", "" + pages);
        params.put("page", "" + page);

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.newsListUrl(), getCallback(), params);
    }

    /**
     * Sends phone, qq and content as given, with no token.
     */
    public void submitFeedback(int requestCode, String phone, String qq, String content) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("phone", phone);
        params.put("qq", qq);
        params.put("content", content);

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.feedbackUrl(), getCallback(), params);
    }

    /**
     * Sends only the id, with no token, to newsByIdUrl().
     */
    public void removeAccountItem(int requestCode, String id) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", id);

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.newsByIdUrl(), getCallback(), params);
    }

    /**
     * Sends the same single id key as removeAccountItem, to ExtraApiUrls.accountItemDetailUrl().
     */
    public void getAccountItemDetail(int requestCode, String id) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", id);

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ExtraApiUrls.accountItemDetailUrl(), getCallback(), params);
    }
}
