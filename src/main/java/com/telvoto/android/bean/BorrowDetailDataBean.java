/*
 * Groups what one borrow-detail response carries. That is the BorrowDetail itself, plus lists of
 * flags, certifications, awards, grouped material images and three BorrowUserInfoBean lists, and a
 * BorrowUser kept under borrowUserMap. Every getter returns the stored object itself and every
 * setter keeps the reference it is given. No copying or null defaulting happens, so parts that
 * were never set stay null.
 */
package com.telvoto.android.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 借款详情中data数据
 */
public class BorrowDetailDataBean implements Serializable {
    public BorrowDetail borrowDetail;
    /**
     * borrowFlags is private and backs two getters: getBorrowFlags and getFundFlags.
     */
    private ArrayList<FlagBean> borrowFlags;
    /**
     * The field has the same name as its element type. In the setter, the simple name on the left
     * of the assignment resolves to this field.
     */
    public ArrayList<UserCertification> UserCertification;
    private BorrowUser borrowUserMap;
    public ArrayList<AwardBean> awardList;



    /**
     *  材料图片
     */
    public ArrayList<ArrayList<TitleImage>> materialList;


    /**
     * The list is nested, holding groups of TitleImage lists. The outer list and each inner list
     * are returned without copying, so changes made by a caller are visible to every other holder.
     */
    public ArrayList<ArrayList<TitleImage>> getMaterialList() {
        return materialList;
    }


    public ArrayList<BorrowUserInfoBean> riskInfo;

    public ArrayList<BorrowUserInfoBean> getRiskInfo() {
        return riskInfo;
    }

    public void setRiskInfo(ArrayList<BorrowUserInfoBean> riskInfo) {
        this.riskInfo = riskInfo;
    }
    public ArrayList<BorrowUserInfoBean> articleInfo;

    public ArrayList<BorrowUserInfoBean> getArticleInfo() {
        return articleInfo;
    }

    public void setArticleInfo(ArrayList<BorrowUserInfoBean> articleInfo) {
        this.articleInfo = articleInfo;
    }

    public ArrayList<BorrowUserInfoBean> borrowUserInfo;

    public ArrayList<BorrowUserInfoBean> getBorrowUserInfo() {
        return borrowUserInfo;
    }

    public void setBorrowUserInfo(ArrayList<BorrowUserInfoBean> borrowUserInfo) {
        this.borrowUserInfo = borrowUserInfo;
    }

    /**
     * Each entry is a String array. Nothing in this class fixes or checks the length of those
     * arrays.
     */
    public ArrayList<String[]> baseInfo;

    public ArrayList<String[]> getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(ArrayList<String[]> baseInfo) {
        this.baseInfo = baseInfo;
    }

    public void setMaterialList(ArrayList<ArrayList<TitleImage>> materialList) {
        this.materialList = materialList;
    }


    public ArrayList<UserCertification> getUserCertification() {
        return UserCertification;
    }

    public void setUserCertification(ArrayList<UserCertification> userCertification) {
        UserCertification = userCertification;
    }

    public BorrowUser getBorrowUserMap() {
        return borrowUserMap;
    }

    public void setBorrowUserMap(BorrowUser borrowUserMap) {
        this.borrowUserMap = borrowUserMap;
    }

    public BorrowDetail getBorrowDetail() {
        return borrowDetail;
    }

    public void setBorrowDetail(BorrowDetail borrowDetail) {
        this.borrowDetail = borrowDetail;
    }

    public ArrayList<AwardBean> getAwardList() {
        return awardList;
    }

    public void setAwardList(ArrayList<AwardBean> awardList) {
        this.awardList = awardList;
    }

    public ArrayList<FlagBean> getBorrowFlags() {
        return borrowFlags;
    }

    public void setBorrowFlags(ArrayList<FlagBean> borrowFlags) {
        this.borrowFlags = borrowFlags;
    }

    /**
     * Returns the same borrowFlags list as getBorrowFlags, since no separate field backs it.
     * setBorrowFlags therefore changes what both getters return.
     */
    public ArrayList<FlagBean> getFundFlags() {
        return borrowFlags;
    }

    /**
     * This constructor leaves every member null.
     */
    public BorrowDetailDataBean() {
    }
}
