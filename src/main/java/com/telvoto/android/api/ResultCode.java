/*
 * Integer codes shared by server and client for call outcomes, followed by two HTTP status values.
 * Since both sides rely on them, a value can only change together with the server.
 */
package com.telvoto.android.api;

/**
 * 前后台约定返回码
 */
public class ResultCode {

    /**
     * The only negative code; all values in this class are distinct, so they can share one switch
     * statement.
     */
    public static final int CODE_SESSION_EXPIRED = -61439;

    public static final int CODE_SERVER_BUSY = 21104;

    public static final int CODE_PARAM_ERROR = 10009;

    public static final int CODE_AUTH_FAILED = 30001;

    public static final int CODE_RISK_CONTROL = 30002;

    public static final int CODE_TOKEN_MISSING = 30003;

    public static final int CODE_UPLOAD_FAILED = 30005;

    public static final int CODE_RATE_LIMITED = 30006;

    public static final int CODE_NOT_LOGGED_IN = 30007;

    public static final int CODE_ACCOUNT_FROZEN = 30008;

    public static final int CODE_ORDER_DUPLICATE = 30010;

    public static final int CODE_VERIFY_REQUIRED = 30009;

    public static final int CODE_BALANCE_INSUFFICIENT = 30013;

    public static final int CODE_ORDER_CLOSED = 40001;

    public static final int CODE_AMOUNT_OVER_LIMIT = 40002;

    public static final int CODE_DEAL_PWD_WRONG = 40003;

    public static final int CODE_PRODUCT_SOLD_OUT = 40004;

    //---------------------- 相关Http状态 ----------------------//

    /**
     * 冲突
     */
    public static final int CODE_HTTP_CONFLICT = 409;

    /**
     * An HTTP status grouped with 409 under the same heading.
     */
    public static final int CODE_HTTP_LOCKED = 419;
}
