/*
 * Wraps a UserApi's result callback for login. On success it saves the returned access and refresh
 * tokens and, if the device is not yet pre-registered, uploads device info; it then forwards every
 * result unchanged.
 */
package com.telvoto.android.api;

import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.listing.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

class UserApiCallback implements ResultCallback {
    final UserApi api;

    UserApiCallback(UserApi api) {
        this.api = api;
    }

    @Override
    public <T> void onReturnSucceedResult(int requestCode, ApiResponse<T> response) {
        JSONObject data = response.getJson();
        try {
            // getString throws when access_token is missing, which skips both saves and the device
            // upload. optString gives an empty string for a missing formu_token.
            String token = data.getJSONObject("data").getString("access_token");
            String formu = data.getJSONObject("data").optString("formu_token");
            UserSession.setRefreshToken(formu);
            UserSession.setAccessToken(token);

            if (!PreferenceStore.isPreRegisteredDevice(api.context)) {
                HomePresenter homePresenter = new HomePresenter(api.context);
                homePresenter.uploadDeviceInfo(-1);
            }
        } catch (JSONException e) {

            e.printStackTrace();
        }

        // This runs after the try block, so the caller still hears of success even when token
        // parsing failed.
        api.getCallback().onReturnSucceedResult(requestCode, response);
    }

    @Override
    public <T> void onReturnFailResult(int requestCode, ApiResponse<T> response) {
        api.getCallback().onReturnFailResult(requestCode, response);
    }

    @Override
    public <T> void onReturnLoading(int requestCode) {
        api.getCallback().onReturnLoading(requestCode);
    }
}
