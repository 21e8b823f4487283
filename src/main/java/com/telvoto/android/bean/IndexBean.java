/*
 * Holds one response payload as several lists of item beans plus two strings for an empty debt
 * list, with getters and setters that store and return references as given. It extends
 * ResultParser, whose members are not shown here, and is Serializable, so writing an instance also
 * writes every element of each list, and any element type that is not Serializable makes the write
 * fail with NotSerializableException.
 */
package com.telvoto.android.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class IndexBean extends ResultParser implements Serializable {

    /**
     * Fields are package-private, so code in the same package can replace them without the
     * accessors. Each stays null until set, and nothing substitutes an empty list.
     */
    ArrayList<SelectList> selectedList;

    ArrayList<BorrowBean> borrowList;

    ArrayList<BorrowMoneyBean> borrowMoney;

    ArrayList<DebtBean> debtList;

    ArrayList<LongJuBaoBean> fundPlanList;

    ArrayList<TopEventImage> carouselsList;

    String debtEmptyImgUrl;

    String debtEmptyJumpUrl;

    public ArrayList<BorrowMoneyBean> getBorrowMoney() {
        return borrowMoney;
    }

    public void setBorrowMoney(ArrayList<BorrowMoneyBean> borrowMoney) {
        this.borrowMoney = borrowMoney;
    }

    public ArrayList<LongJuBaoBean> getFundPlanList() {
        return fundPlanList;
    }

    public void setFundPlanList(ArrayList<LongJuBaoBean> fundPlanList) {
        this.fundPlanList = fundPlanList;
    }

    public ArrayList<TopEventImage> getCarouselsList() {
        return carouselsList;
    }

    public void setCarouselsList(ArrayList<TopEventImage> carouselsList) {
        this.carouselsList = carouselsList;
    }

    /**
     * This pair is named BorrowBean but reads and writes borrowList, so JavaBeans-style
     * introspection reports a property borrowBean while field-based binding sees borrowList.
     */
    public ArrayList<BorrowBean> getBorrowBean() {
        return borrowList;
    }

    public void setBorrowBean(ArrayList<BorrowBean> borrowList) {
        this.borrowList = borrowList;
    }

    public ArrayList<DebtBean> getDebtList() {
        return debtList;
    }

    public void setDebtList(ArrayList<DebtBean> debtList) {
        this.debtList = debtList;
    }

    public ArrayList<SelectList> getSelectedList() {
        return selectedList;
    }

    public void setSelectedList(ArrayList<SelectList> selectedList) {
        this.selectedList = selectedList;
    }

    public String getDebtEmptyImgUrl() {
        return debtEmptyImgUrl;
    }

    public void setDebtEmptyImgUrl(String debtEmptyImgUrl) {
        this.debtEmptyImgUrl = debtEmptyImgUrl;
    }

    public String getDebtEmptyJumpUrl() {
        return debtEmptyJumpUrl;
    }

    public void setDebtEmptyJumpUrl(String debtEmptyJumpUrl) {
        this.debtEmptyJumpUrl = debtEmptyJumpUrl;
    }

}
