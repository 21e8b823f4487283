/*
 * Data holder for a bank card bound to the user. Card status is kept as a String code, so every
 * check against the constants below must use equals rather than ==.
 */
package com.telvoto.android.bean;

/**
 * A bank card bound to the user, as sent in the user info's "bank" list. The constants are the values
 * of cardStatus.
 */
public class Bank {

    /** 已绑定 */
    public static final String HASBUND = "1";
    /** 绑定申请中 */
    public static final String ADD_APLYING = "2";
    /** 解绑申请中 */
    public static final String DELETE_PLAYING = "3";
    /** 绑定失败 */
    public static final String BIND_FAIL = "4";
    /** 解绑失败 */
    public static final String UNBIND_FAIL = "5";

    public String id;
    public String bankName;
    public String cardNo;
    public String encryptCardNo;
    /**
     * Holds one of the code constants above, compared with equals.
     */
    public String cardStatus;
    public String reason;

    /**
     * Getters and setters only copy field values; they add no validation.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getEncryptCardNo() {
        return encryptCardNo;
    }

    public void setEncryptCardNo(String encryptCardNo) {
        this.encryptCardNo = encryptCardNo;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

}
