/*
 * Sends debt-transfer requests. Each method puts the PreferenceStore access token and its own keys
 * into a new map, then passes it with the request code and BaseApi's callback to a fresh
 * HttpRequest. requestPagedList takes its endpoint from the caller, so one method serves any list
 * that needs only token, page and pages. The other methods use fixed ApiUrls endpoints.
 */
package com.telvoto.android.api;

import android.content.Context;

import com.telvoto.android.config.ApiUrls;
import com.telvoto.android.data.PreferenceStore;

import java.util.HashMap;
import java.util.Map;

public class DebtTransferRequest extends BaseApi {

    public DebtTransferRequest(Context context) {
        super(context);
    }

    /**
     * apiUrl is handed to send exactly as given, so the caller decides which list is fetched.
     */
    public void requestPagedList(int requestCode, String apiUrl, String page, String pages) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("page", page);
        params.put("pages", pages);

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, apiUrl, getCallback(), params);
    }

    /**
     * Sends the token and the record id under key id.
     */
    public void cancelApplyDebt(int requestCode, String id) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("id", id);

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.cancelApplyDebtUrl(), getCallback(), params);
    }

    /**
     * Sends the same three transfer fields as confirmTransfer, but to calculateTransferDebtUrl()
     * and without a password.
     */
    public void applyTransfer(int requestCode, String investId, String transPriceRate, String sliceNum) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("investId", investId);
        params.put("transPriceRate", transPriceRate);
        params.put("sliceNum", sliceNum);

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.calculateTransferDebtUrl(), getCallback(), params);
    }

    /**
     * Adds the password under key dealpwd to the fields that applyTransfer sends, and targets
     * applyTransferDebtUrl().
     */
    public void confirmTransfer(int requestCode, String investId, String transPriceRate, String sliceNum, String debtPwd) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("investId", investId);
        params.put("transPriceRate", transPriceRate);
        params.put("sliceNum", sliceNum);
        params.put("dealpwd", debtPwd);

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.applyTransferDebtUrl(), getCallback(), params);
    }

    /**
     * debtDealId goes under key id here, but under debtDealId in updateRemark and submitDebtBuy.
     */
    public void getBuyTransferDebtConfig(int requestCode, String debtDealId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("id", debtDealId);

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.buyTransferDebtConfigUrl(), getCallback(), params);
    }

    /**
     * Sends the deal id and the remark text to updateTransferDebtRemarkUrl().
     */
    public void updateRemark(int requestCode, String debtDealId, String remark) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("debtDealId", debtDealId);
        params.put("remark", remark);

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.updateTransferDebtRemarkUrl(), getCallback(), params);
    }

    /**
     * Sends the same fields as updateRemark plus investId, to updateBuyTransferDebtRemarkUrl().
     */
    public void submitDebtBuy(int requestCode, String debtDealId, String investId, String remark) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("debtDealId", debtDealId);
        params.put("investId", investId);
        params.put("remark", remark);

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.send(requestCode, ApiUrls.updateBuyTransferDebtRemarkUrl(), getCallback(), params);
    }
}
