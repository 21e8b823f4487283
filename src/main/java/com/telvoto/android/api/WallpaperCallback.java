/*
 * Adapts the wallpaper request's result before passing it on. On success it turns the response's
 * "data" field into a one-element WelcomePage list and sets it on the response. Success, failure
 * and loading are each then forwarded to the callback returned by the owning WallpaperApi's
 * getCallback().
 */
package com.telvoto.android.api;

import com.telvoto.android.bean.WelcomePage;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class WallpaperCallback implements ResultCallback {
    final WallpaperApi wallpaperApi;
    WallpaperCallback(WallpaperApi api) {
        this.wallpaperApi = api;
    }

    @Override
    public <T> void onReturnSucceedResult(int requestCode, ApiResponse<T> apirsp) {
        JSONObject data = apirsp.getJson();
        // If "data" is missing or JSON null, no list is set, but the response is still forwarded
        // below.
        if (data != null && !data.isNull("data")) {
            JSONArray objs = data.optJSONArray("data");
            ArrayList<WelcomePage> list = null;
            // Only the first array element is kept, so a three-item array still yields a one-item
            // list.
            if (objs != null && objs.length() > 0) {
                list = new ArrayList<WelcomePage>();
                WelcomePage page = new WelcomePage();
                page.parseJson((JSONObject) objs.opt(0));
                list.add(page);
                apirsp.setDataList(list);
            } else {
                // Reached when "data" is an object or an empty array. For an empty array,
                // getJSONObject throws, the exception is caught, and no list is set.
                JSONObject obj = null;
                try {
                    obj = data.getJSONObject("data");
                    list = new ArrayList<WelcomePage>();
                    WelcomePage page = new WelcomePage();
                    page.parseJson(obj);
                    list.add(page);
                    apirsp.setDataList(list);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        wallpaperApi.getCallback().onReturnSucceedResult(requestCode, apirsp);
    }

    @Override
    public <T> void onReturnFailResult(int requestCode, ApiResponse<T> apirsp) {
        wallpaperApi.getCallback().onReturnFailResult(requestCode, apirsp);
    }

    @Override
    public <T> void onReturnLoading(int requestCode) {
        wallpaperApi.getCallback().onReturnLoading(requestCode);
    }
}
