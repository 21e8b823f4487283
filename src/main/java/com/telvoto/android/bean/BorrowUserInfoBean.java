/*
 * Data holder for one row of a borrower's info. The type nests itself through assetArray, so rows
 * can form a tree of any depth, and code that walks it must recurse and stop where assetArray is
 * null or empty.
 */
package com.telvoto.android.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A name/value row of a borrower's info; assetArray holds the sub-rows of an asset entry.
 */
public class BorrowUserInfoBean implements Serializable {

    public String name;
    public String value;
    public ArrayList<BorrowUserInfoBean> assetArray;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public ArrayList<BorrowUserInfoBean> getAssetArray() {
        return assetArray;
    }

    public void setAssetArray(ArrayList<BorrowUserInfoBean> assetArray) {
        this.assetArray = assetArray;
    }

}
