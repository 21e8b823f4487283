/*
 * Handles the reply to reportDeviceInfo. It sets the registered-device flag in PreferenceStore
 * through the owner's context and ignores failure and loading events.
 */
package com.telvoto.android.api;

import org.json.JSONObject;

import com.telvoto.android.data.PreferenceStore;

class ReportDeviceInfoCallback implements ResultCallback {
    final HomePresenter owner;

    ReportDeviceInfoCallback(HomePresenter homePresenter) {
        owner = homePresenter;
    }

    @Override
    public <T> void onReturnSucceedResult(int requestId, ApiResponse<T> response) {
        JSONObject json = response.getJson();
        // isNull is true for a missing key or a JSON null, so either case leaves the flag
        // unchanged.
        if (json != null && !json.isNull("device_token")) {
            String deviceToken = json.optString("device_token");
            PreferenceStore.setPreRegisteredDevice(owner.context, true);
        }
    }

    @Override
    public <T> void onReturnFailResult(int requestId, ApiResponse<T> response) {
    }

    @Override
    public <T> void onReturnLoading(int requestId) {

    }
}
