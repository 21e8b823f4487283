/*
 * Serializable data holder for one flag on a detail page: image, text and a help link.
 */
package com.telvoto.android.bean;

import java.io.Serializable;

/**
 * A flag icon shown on a detail page, with its text and an optional help page.
 */
public class FlagBean implements Serializable {

    public String image;
    public String describe;
    /**
     * Optional, so it may be null or empty; check it before opening it.
     */
    public String helpUrl;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getHelpUrl() {
        return helpUrl;
    }

    public void setHelpUrl(String helpUrl) {
        this.helpUrl = helpUrl;
    }

}
