/*
 * Carries the result of one API call to a ResultCallback: a numeric code, a type, a message, the
 * parsed item list, a parameter map and the raw JSON. No field uses the type parameter T, so
 * dataList stays a raw ArrayList that callers cast themselves.
 */
package com.telvoto.android.api;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

/**
 * API返回结果
 */
public class ApiResponse<T> {
    /**
     * 数据成功
     */
    public static final int STATE_SUCCESS = 1;
    /**
     * 数据失败
     */
    public static final int STATE_FAILURE = 2;


    private int code;
    /**
     * Starts at 0 until setType is called.
     */
    private int type = 0;
    /**
     * Starts empty rather than null, so readers can use it without a null check unless
     * setMessage(null) is called.
     */
    private String message = "";

    private ArrayList dataList;
    private Map<String, String> params;

    private JSONObject json;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList getDataList() {
        return dataList;
    }

    public void setDataList(ArrayList dataList) {
        this.dataList = dataList;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public JSONObject getJson() {
        return json;
    }

    public void setJson(JSONObject json) {
        this.json = json;
    }
}
