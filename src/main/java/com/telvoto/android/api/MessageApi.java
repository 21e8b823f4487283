/*
 * Sends message-centre requests. Each method builds a new map with the access token from
 * UserSession, rather than PreferenceStore, and passes it with the request code and BaseApi's
 * callback to a new HttpRequest. getMessagesByType, getMessagesSince and getMessagesAfter all
 * target msgListUrl() and differ only by the extra sinceId or afterId key. markMessagesRead and
 * deleteMessages share msgReadUrl().
 */
package com.telvoto.android.api;

import android.content.Context;

import com.telvoto.android.config.ApiUrls;
import com.telvoto.android.listing.UserSession;

import java.util.HashMap;
import java.util.Map;

public class MessageApi extends BaseApi {

    protected static final String API_NAME = "MessageApi";

    public MessageApi(Context context) {
        super(context);
    }

    /**
     * Sends only the token, to msgGroupListUrl().
     */
    public void getUnreadMessages(int requestCode) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", UserSession.getAccessToken());
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.msgGroupListUrl(), getCallback(), params);
    }

    public void getMessagesByType(int requestCode, String type) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", UserSession.getAccessToken());
        params.put("type", type);
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.msgListUrl(), getCallback(), params);
    }

    /**
     * Differs from getMessagesAfter only in the key name: the message id goes under sinceId here
     * and under afterId there.
     */
    public void getMessagesSince(int requestCode, String type, String messageId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", UserSession.getAccessToken());
        params.put("type", type);
        params.put("sinceId", messageId);
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.msgListUrl(), getCallback(), params);
    }

    public void getMessagesAfter(int requestCode, String type, String messageId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", UserSession.getAccessToken());
        params.put("type", type);
        params.put("afterId", messageId);
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.msgListUrl(), getCallback(), params);
    }

    /**
     * all and ids are both sent as given, even if one is null.
     */
    public void markMessagesRead(int requestCode, String type, String all, String ids) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", UserSession.getAccessToken());
        params.put("type", type);
        params.put("all", all);
        params.put("ids", ids);
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.msgReadUrl(), getCallback(), params);
    }

    /**
     * Uses the same endpoint as markMessagesRead but sends no all key, so only the key set tells
     * the two requests apart.
     */
    public void deleteMessages(int requestCode, String ids, String type) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", UserSession.getAccessToken());
        params.put("ids", ids);
        params.put("type", type);
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.msgReadUrl(), getCallback(), params);
    }

    /**
     * Sends no token and no keys. The URL is a fixed literal rather than a value from ApiUrls, so
     * ApiUrls settings do not change it.
     */
    public void getActivityList(int requestCode) {
        Map<String, String> params = new HashMap<String, String>();
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, "http://test.m.example/activityCenter/list", getCallback(), params);
    }

}
