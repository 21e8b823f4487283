/*
 * Data holder for one card the user recharges from. Every field is a String, so card and identity
 * numbers keep any leading zeros and are never limited by a numeric range.
 */
package com.telvoto.android.bean;

/**
 * A card the user recharges from.
 */
public class RechargeBank {

    /**
     * A String id, unlike the long ids in News and Notice.
     */
    public String id;
    public String bank;
    public String name;
    /**
     * cardNum, identityCardNum and bankCardNum are three separate fields, and none of them is
     * derived from another in this class.
     */
    public String cardNum;
    public String identityCardNum;
    public String bankCardNum;
    public String accountName;

    /**
     * Getters and setters only copy values; nothing is checked or masked here.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getIdentityCardNum() {
        return identityCardNum;
    }

    public void setIdentityCardNum(String identityCardNum) {
        this.identityCardNum = identityCardNum;
    }

    public String getBankCardNum() {
        return bankCardNum;
    }

    public void setBankCardNum(String bankCardNum) {
        this.bankCardNum = bankCardNum;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

}
