/*
 * Data holder for one message, as listed inside a group or shown as a group's latest message.
 */
package com.telvoto.android.bean;

/**
 * One message in a message group. actionTime is a timestamp in milliseconds; status "3" means read.
 */
public class DetailBean {

    public String id;
    public String title;
    public String content;
    /**
     * Kept alongside content; the class itself picks neither one.
     */
    public String contentHtml;
    /**
     * A String, so convert with Long.parseLong before building a Date; non-numeric text throws
     * NumberFormatException.
     */
    public String actionTime;
    /**
     * Compare with equals("3"); this String differs from the int isRead in MessageBean.
     */
    public String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentHtml() {
        return contentHtml;
    }

    public void setContentHtml(String contentHtml) {
        this.contentHtml = contentHtml;
    }

    public String getActionTime() {
        return actionTime;
    }

    public void setActionTime(String actionTime) {
        this.actionTime = actionTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
