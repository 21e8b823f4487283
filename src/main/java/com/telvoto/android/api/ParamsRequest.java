/*
 * A Volley StringRequest that returns the caller's map from getParams. Volley form-encodes that
 * map into the body of POST and PUT requests.
 */
package com.telvoto.android.api;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

class ParamsRequest extends StringRequest {

    final HttpRequest owner;
    /**
     * A raw Map stored as given and returned unchanged by getParams.
     */
    final Map params;


    ParamsRequest(HttpRequest owner, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, Map params) {
        super(method, url, listener, errorListener);
        this.owner = owner;
        this.params = params;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        return params;
    }

}
