/*
 * Data holder for one asset report sub-type: a label plus the operateType code.
 */
package com.telvoto.android.bean;

import java.io.Serializable;

/**
 * A sub-type of an asset report type; operateType is sent as the report filter.
 */
public class ChildBean implements Serializable {

    public String name;
    /**
     * Stored as the server's String, so it can be sent back unchanged.
     */
    public String operateType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

}
