/*
 * Carries one reply's envelope fields through underscore-prefixed accessors, keeping data as raw
 * text for later parsing. The status is only written as text and read back through _isSuess alone.
 * getType stays null until _setType_Refresh or _setType_LoadMore is called.
 */
package com.telvoto.android.bean.parser;

/**
 * The parsed envelope of one server reply: code, message, server time, the raw "data" text, the
 * result status ("suess" or "error") and whether the request was a refresh or a load-more.
 */
public class BeanRresult {

    /**
     * The only two values getType can hold, so callers can compare _get_GetType() against these
     * constants.
     */
    public static final String TYPE_REFRESH = "refresh";
    public static final String TYPE_LOAD_MORE = "getmore";

    private String code;
    private String message;
    private String systemTime;
    private String data;
    private String resultStatus;
    private String getType;

    public String _getCode() {
        return code;
    }

    public void _setCode(String code) {
        this.code = code;
    }

    public String _getMessage() {
        return message;
    }

    public void _setMessage(String message) {
        this.message = message;
    }

    public String _getSystemTime() {
        return systemTime;
    }

    public void _setSystemTime(String systemTime) {
        this.systemTime = systemTime;
    }

    public String _getData() {
        return data;
    }

    public void _setData(String data) {
        this.data = data;
    }

    public void _set_Result_status(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    /**
     * Comparing from the literal side means a null or unset status gives false instead of
     * throwing; any other value, including "error", is also false.
     */
    public boolean _isSuess() {
        return "suess".equals(resultStatus);
    }

    public String _get_GetType() {
        return getType;
    }

    public void _setType_Refresh() {
        getType = TYPE_REFRESH;
    }

    public void _setType_LoadMore() {
        getType = TYPE_LOAD_MORE;
    }

}
