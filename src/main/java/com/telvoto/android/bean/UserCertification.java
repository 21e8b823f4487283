/*
 * Holds one certification's name and audit status as plain public fields, with getters and setters
 * over the same fields; being Serializable, it can be put into an Intent extra or a Bundle.
 */
package com.telvoto.android.bean;

import java.io.Serializable;

/**
 * One credit certification of a borrower; auditStatus 3 means it passed.
 */
public class UserCertification implements Serializable {

    public String name;
    public int auditStatus;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

}
