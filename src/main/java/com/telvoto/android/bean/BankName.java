/*
 * Data holder for a bank offered when binding a card, with the payment channels it supports.
 */
package com.telvoto.android.bean;

/**
 * A bank that a card can be bound with. thirdPayments lists the payment channels the bank supports,
 * e.g. "1,2".
 */
public class BankName {

    public String bankid;
    public String bankname;
    public String fullName;
    /**
     * One comma-separated string: split on ',' before testing for a channel, e.g. "1,2" gives
     * ["1","2"], so a contains check on the raw text could also match "12".
     */
    public String thirdPayments;

    public String getBankid() {
        return bankid;
    }

    public void setBankid(String bankid) {
        this.bankid = bankid;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getThirdPayments() {
        return thirdPayments;
    }

    public void setThirdPayments(String thirdPayments) {
        this.thirdPayments = thirdPayments;
    }

}
