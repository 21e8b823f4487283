/*
 * Builds paged list requests and detail requests for three listings. Each one goes through a new
 * HttpRequest that reports to the callback set on BaseApi under the caller's requestCode. Each
 * listing comes in two forms: the plain one reads the token from PreferenceStore and calls the
 * first URL, while the ForUser one reads it from UserSession and calls the V2 URL. Nothing is kept
 * between calls, so one instance can send several requests; the requestCode is what tells their
 * results apart.
 */
package com.telvoto.android.api;

import android.content.Context;

import com.telvoto.android.config.ApiUrls;
import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.listing.UserSession;

import java.util.HashMap;

public class AccountApi extends BaseApi {
    public AccountApi(Context context) {
        super(context);
    }
    /**
     * currentPage is sent as "page" and page as "pages", so the argument names are shifted one
     * step against the keys.
     */
    public void loadMessages(int requestCode, String currentPage, String page){
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("page", currentPage);
        params.put("pages", page);
        HttpRequest client = new HttpRequest();
        client.execute(requestCode, ApiUrls.recyclingCreditorUrl(), getCallback(), params);
    }
    /**
     * Same keys as loadMessages, but the token comes from UserSession and the request goes to the
     * V2 URL.
     */
    public void loadMessagesForUser(int requestCode, String currentPage, String page){
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", UserSession.getAccessToken());
        params.put("page", currentPage);
        params.put("pages", page);
        HttpRequest client = new HttpRequest();
        client.execute(requestCode, ApiUrls.recyclingCreditorV2Url(), getCallback(), params);
    }
    /**
     * page and pages are passed through unchanged as strings; nothing here checks that they are
     * numeric.
     */
    public void loadNotices(int requestCode,String page,String pages){
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("page", page);
        params.put("pages", pages);
        HttpRequest client = new HttpRequest();
        client.execute(requestCode, ApiUrls.paidCreditorUrl(), getCallback(), params);
    }
    /**
     * Same keys as loadNotices, with the UserSession token and the V2 URL.
     */
    public void loadNoticesForUser(int requestCode,String page,String pages){
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", UserSession.getAccessToken());
        params.put("page", page);
        params.put("pages", pages);
        HttpRequest client = new HttpRequest();
        client.execute(requestCode, ApiUrls.paidCreditorV2Url(), getCallback(), params);
    }
    public void loadActivities(int requestCode,String page, String pages){
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("page", page);
        params.put("pages", pages);
        HttpRequest client = new HttpRequest();
        client.execute(requestCode, ApiUrls.biddingCreditorUrl(), getCallback(), params);
    }
    /**
     * Same keys as loadActivities, with the UserSession token and the V2 URL.
     */
    public void loadActivitiesForUser(int requestCode,String page, String pages){
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", UserSession.getAccessToken());
        params.put("page", page);
        params.put("pages", pages);
        HttpRequest client = new HttpRequest();
        client.execute(requestCode, ApiUrls.biddingCreditorV2Url(), getCallback(), params);
    }
    /**
     * The id is sent under the key "borrowId", with no paging.
     */
    public void loadBorrowInfo(int requestCode,String id){
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("borrowId", id);
        HttpRequest client = new HttpRequest();
        client.execute(requestCode, ApiUrls.recyclingCreditorInfoUrl(), getCallback(), params);
    }
    /**
     * Detail request keyed by investId, with the token from PreferenceStore.
     */
    public void loadInvestInfo(int requestCode,String investId){
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("investId", investId);
        HttpRequest client = new HttpRequest();
        client.execute(requestCode, ApiUrls.paidCreditorInfoUrl(), getCallback(), params);
    }
}
