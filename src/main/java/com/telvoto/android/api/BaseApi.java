/*
 * Holds the Context and ResultCallback that subclasses share. Each request method reads
 * getCallback() when it runs, so setCallback must come before the call whose results are wanted.
 */
package com.telvoto.android.api;

import android.content.Context;

import com.telvoto.android.SecurityApp;

/**
 * Api接口的基类，包含基本属性及方法
 */
public abstract class BaseApi {
    protected Context context;
    protected ResultCallback callback;

    /**
     * Falls back to the app-wide context held by SecurityApp.
     */
    public BaseApi() {
        this.context = SecurityApp.appContext;
    }

    public BaseApi(Context ctx) {
        this.context = ctx;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public ResultCallback getCallback() {
        return callback;
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

}
