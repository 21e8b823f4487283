/*
 * Sends device details to device-registration endpoints: brand and model, app version name, SDK
 * level, OS release, language, time-zone offset, device id and the stored push device token.
 * uploadDeviceInfo also adds the access token and runs only when one is stored, while
 * reportDeviceInfo sends the same fields without it. Both pass their own callback instead of
 * getCallback(), so a successful reply updates the registered-device flag in PreferenceStore
 * rather than reaching the shared listener.
 */
package com.telvoto.android.api;

import android.content.Context;
import android.text.TextUtils;

import com.telvoto.android.config.ApiUrls;
import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.util.DateUtils;
import com.telvoto.android.util.DensityUtil;

import java.util.HashMap;

public class HomePresenter extends BaseApi {
    public HomePresenter(Context context) {
        super(context);
    }

    public void uploadDeviceInfo(int requestId) {
        HashMap<String, String> map = new HashMap<>();
        String accessToken = PreferenceStore.getAccessToken();
        // With no stored token the method returns before any request, so no callback event of any
        // kind fires for this requestId.
        if (TextUtils.isEmpty(accessToken)) return;
        map.put("access_token", accessToken);
        map.put("platform", "Android");
        // Brand and model are joined with two spaces, so for example brand X and model Y are sent
        // as "X  Y".
        map.put("model", DensityUtil.getBrand() + "  " + DensityUtil.getModel());
        map.put("version", DateUtils.getVersionName());
        map.put("os", DensityUtil.getSdkIntString());
        map.put("osInfo", DensityUtil.getOsRelease());
        map.put("language", DensityUtil.getLanguage2());
        map.put("tinezone", DensityUtil.getTimeZoneOffset());
        map.put("imei", DensityUtil.getDeviceId2());
        map.put("deviceToken", PreferenceStore.getPreDeviceToken());
        ResultCallback callback = new UploadDeviceInfoCallback(this);
        new HttpRequest().request(requestId, ApiUrls.addXingeDeviceInfoUrl(), callback, map);
    }

    /**
     * Has no token check and sends no access_token, so it runs whether or not a user token is
     * stored.
     */
    public void reportDeviceInfo(int requestId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("platform", "Android");
        map.put("model", DensityUtil.getBrand() + "  " + DensityUtil.getModel());
        map.put("version", DateUtils.getVersionName());
        map.put("os", DensityUtil.getSdkIntString());
        map.put("osInfo", DensityUtil.getOsRelease());
        map.put("language", DensityUtil.getLanguage2());
        map.put("tinezone", DensityUtil.getTimeZoneOffset());
        map.put("imei", DensityUtil.getDeviceId2());
        map.put("deviceToken", PreferenceStore.getPreDeviceToken());
        ResultCallback callback = new ReportDeviceInfoCallback(this);
        new HttpRequest().request(requestId, ApiUrls.addXingePushDeviceUrl(), callback, map);
    }

    /**
     * Sends an empty parameter map, with no token, to carouselsUrl; the reply goes to the shared
     * callback.
     */
    public void queryDeviceStatus(int requestId) {
        HashMap<String, String> map = new HashMap<>();
        new HttpRequest().request(requestId, ApiUrls.carouselsUrl(), getCallback(), map);
    }
}
