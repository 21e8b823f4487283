/*
 * Data holder for one purchase in a debt transfer's record list.
 */
package com.telvoto.android.bean;

/**
 * One purchase in a debt transfer's record list.
 */
public class TransferRecord {

    public String buyerName;
    /**
     * The time and price are kept as the server's text and are not parsed here.
     */
    public String transTime;
    public String transDebtPrice;

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getTransTime() {
        return transTime;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public String getTransDebtPrice() {
        return transDebtPrice;
    }

    public void setTransDebtPrice(String transDebtPrice) {
        this.transDebtPrice = transDebtPrice;
    }

}
