/*
 * Data holder for one bill filter option: the code that is sent and the name that is shown.
 */
package com.telvoto.android.bean;

/**
 * A bill filter type; an empty type means all bills.
 */
public class BillType {

    public String type;
    public String typeName;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

}
