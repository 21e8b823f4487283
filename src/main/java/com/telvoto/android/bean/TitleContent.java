/*
 * Data holder for one title and content row of a detail section.
 */
package com.telvoto.android.bean;

/**
 * A title with its content, one row of a detail section.
 */
public class TitleContent {

    public String title;
    public String content;

    /**
     * The no-argument constructor leaves both fields null until they are set.
     */
    public TitleContent() {
    }

    public TitleContent(String title, String content) {
        this.title = title;
        this.content = content;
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

}
