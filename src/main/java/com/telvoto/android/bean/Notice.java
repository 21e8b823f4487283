/*
 * Data holder for one notice sent to the user.
 */
package com.telvoto.android.bean;

/**
 * One notice (mail) to the user. sendTime is a timestamp in milliseconds; mailStatus 3 means read.
 */
public class Notice {

    public long id;
    public String mailTitle;
    public String mailContent;
    /**
     * A long in milliseconds, so new Date(sendTime) works directly.
     */
    public long sendTime;
    /**
     * An int; the default 0 and any value other than 3 count as unread.
     */
    public int mailStatus;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMailTitle() {
        return mailTitle;
    }

    public void setMailTitle(String mailTitle) {
        this.mailTitle = mailTitle;
    }

    public String getMailContent() {
        return mailContent;
    }

    public void setMailContent(String mailContent) {
        this.mailContent = mailContent;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public int getMailStatus() {
        return mailStatus;
    }

    public void setMailStatus(int mailStatus) {
        this.mailStatus = mailStatus;
    }

}
