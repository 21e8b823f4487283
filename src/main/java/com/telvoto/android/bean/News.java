/*
 * Data holder for one announcement.
 */
package com.telvoto.android.bean;

/**
 * One announcement. publishTime is a timestamp in milliseconds; state 1 means read.
 */
public class News {

    public long id;
    public String title;
    public String content;
    /**
     * A long in milliseconds, so new Date(publishTime) works directly.
     */
    public long publishTime;
    /**
     * Any value other than 1, including the default 0, counts as unread.
     */
    public int state;

    public long getId() {
        return id;
    }

    public void setId(long id) {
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

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

}
