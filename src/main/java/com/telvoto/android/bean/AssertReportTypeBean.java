/*
 * Data holder for one asset report type and its sub-types. It is Serializable, so the whole tree
 * of types can be passed in a Bundle.
 */
package com.telvoto.android.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An asset report type for the filter; child holds its sub-types, or is null/empty when it has none.
 */
public class AssertReportTypeBean implements Serializable {

    public String name;
    public String type;//类型编码
    /**
     * This can be null, so check it before iterating.
     */
    public ArrayList<ChildBean> child;//子类型

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ArrayList<ChildBean> getChild() {
        return child;
    }

    public void setChild(ArrayList<ChildBean> child) {
        this.child = child;
    }

}
