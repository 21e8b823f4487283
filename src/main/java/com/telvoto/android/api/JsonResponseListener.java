package com.telvoto.android.api;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns a raw JSON body into an ApiResponse. Success gets code 1; on a failure both code and type
 * hold the server's own code (e.g. 400002, token invalid), which the screens test.
 */
class JsonResponseListener implements Response.Listener<String> {

    final HttpRequest owner;
    final int requestCode;
    final ApiResponse callback;
    final ResultCallback errorCallback;
    /**
     * This starts equal to requestCode and is the value passed back on delivery.
     */
    int currentCode;

    JsonResponseListener(HttpRequest owner, int requestCode, ApiResponse callback, ResultCallback errorCallback) {
        this.owner = owner;
        this.requestCode = requestCode;
        this.callback = callback;
        this.errorCallback = errorCallback;
        this.currentCode = requestCode;
    }

    @Override
    public void onResponse(String json) {
        try {
            JSONObject response = new JSONObject(json);
            if (response != null) {
                // code 200 is success; any other code is reported as an error
                if (response.getInt("code") == 200) {
                    callback.setCode(1);
                    callback.setJson(response);
                } else {
                    callback.setCode(response.getInt("code"));
                    callback.setType(response.getInt("code"));
                    // On a server-side failure the response is attached only when "data" is
                    // present and not null.
                    if (!response.isNull("data")) {
                        callback.setJson(response);
                    }
                    if (!response.isNull("message")) {
                        callback.setMessage(response.getString("message"));
                    }
                }
                // Success and server-side failures pass the raw body along. Parse errors deliver
                // without it.
                owner.deliver(currentCode, callback, json);
            } else {
                callback.setCode(2);
                callback.setMessage("ParseError");
                errorCallback.onReturnFailResult(currentCode, callback);
                owner.deliver(currentCode, callback);
            }
        } catch (JSONException e) {
            callback.setCode(2);
            callback.setMessage("ParseError");
            owner.deliver(currentCode, callback);
        }

    }

}
