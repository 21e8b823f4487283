/*
 * Posts form parameters through Volley and routes each reply to a ResultCallback. request stores
 * the callback, announces loading, then queues a ParamsRequest whose success and error listeners
 * both report back through deliver on this same object. The queue is shared across all instances,
 * while the callback is per instance, so each request call replaces the callback deliver will use.
 */
package com.telvoto.android.api;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.telvoto.android.SecurityApp;

import java.util.Map;

/**
 * Sends one form-encoded POST through the app's single Volley queue. The reply comes back on the
 * main thread through JsonResponseListener / ErrorResponseListener and is handed to the callback:
 * code 1 goes to onReturnSucceedResult, any other code to onReturnFailResult.
 */
public class HttpRequest {

    /**
     * Shared by every HttpRequest and created on first use.
     */
    private static RequestQueue requestQueue;

    /**
     * Each request call overwrites this field; deliver reads it, so two requests in flight on one
     * instance both report to the most recent callback.
     */
    private ResultCallback callback;

    /**
     * Synchronized so that racing first callers still end up with a single queue.
     */
    static synchronized RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(SecurityApp.getAppContext());
        }
        return requestQueue;
    }

    public void request(int requestCode, String url, ResultCallback callback, Map params) {
        this.callback = callback;
        ApiResponse<Object> response = new ApiResponse<Object>();
        // The sent params travel on the response to whichever callback method finally gets it.
        response.setParams(params);
        if (callback != null) {
            // Called before the request is queued, so the caller always sees loading before any
            // result.
            callback.onReturnLoading(requestCode);
        }
        ParamsRequest request = new ParamsRequest(this, Request.Method.POST, url,
                new JsonResponseListener(this, requestCode, response, callback),
                new ErrorResponseListener(this, requestCode, response), params);
        getRequestQueue().add(request);
    }

    /**
     * send and execute are plain aliases of request.
     */
    public void send(int requestCode, String url, ResultCallback callback, Map params) {
        request(requestCode, url, callback, params);
    }

    public void execute(int requestCode, String url, ResultCallback callback, Map params) {
        request(requestCode, url, callback, params);
    }

    void deliver(int requestCode, ApiResponse response) {
        // Form for callers that have no raw JSON text.
        deliver(requestCode, response, null);
    }

    /**
     * A request sent without a callback (for example the device report on logout) is dropped here.
     */
    void deliver(int requestCode, ApiResponse response, String json) {
        if (callback == null) {
            return;
        }
        // Only the success code goes to onReturnSucceedResult; every other code, including errors
        // built by ErrorResponseListener, goes to onReturnFailResult.
        if (response.getCode() == ApiResponse.STATE_SUCCESS) {
            callback.onReturnSucceedResult(requestCode, response);
        } else {
            callback.onReturnFailResult(requestCode, response);
        }
    }
}
