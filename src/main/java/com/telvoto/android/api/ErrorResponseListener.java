/*
 * Maps a Volley transport failure onto the shared ApiResponse and hands it back to the owning
 * HttpRequest. The code is set to 2, which keeps these failures apart from JsonResponseListener's
 * code 1 for success and the server's own codes for rejections. The type carries a negative number
 * for each recognised error class, and the message comes from app string resources.
 */
package com.telvoto.android.api;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.telvoto.android.R;
import com.telvoto.android.SecurityApp;

class ErrorResponseListener implements Response.ErrorListener {

    final HttpRequest owner;
    final int requestCode;
    final ApiResponse callback;
    /**
     * Starts out equal to requestCode and is the value passed to deliver.
     */
    int currentCode;

    ErrorResponseListener(HttpRequest owner, int requestCode, ApiResponse callback) {
        this.owner = owner;
        this.requestCode = requestCode;
        this.callback = callback;
        this.currentCode = requestCode;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callback.setCode(2);
        // each Volley error type gets its own negative code and message
        callback.setType(-9999);
        if (error instanceof ServerError) {
            callback.setType(-9998);
            callback.setMessage(SecurityApp.getAppContext().getResources().getString(R.string.ServerError));
        } else if (error instanceof TimeoutError) {
            callback.setType(-9997);
            callback.setMessage(SecurityApp.getAppContext().getResources().getString(R.string.TimeoutError));
        } else if (error instanceof ParseError) {
            callback.setType(-9996);
            callback.setMessage(SecurityApp.getAppContext().getResources().getString(R.string.ParseError));
        } else if (error instanceof NoConnectionError) {
            callback.setType(-9995);
            callback.setMessage(SecurityApp.getAppContext().getResources().getString(R.string.NoConnectionError));
        } else if (error instanceof NetworkError) {
            callback.setType(-9994);
            callback.setMessage(SecurityApp.getAppContext().getResources().getString(R.string.not_network));
        } else if (error instanceof AuthFailureError) {
            callback.setType(-9993);
            callback.setMessage(SecurityApp.getAppContext().getResources().getString(R.string.AuthFailureError));
        }
        // Delivers the filled callback under the request code captured at construction.
        owner.deliver(currentCode, callback);
    }

}
