/*
 * Serializable data holder for one carousel image and its link.
 */
package com.telvoto.android.bean;

import java.io.Serializable;

/**
 * One carousel image; jumpUrl is opened when it is tapped.
 */
public class TopEventImage implements Serializable {

    public String image;
    /**
     * Opened on tap, so a null or empty value must be checked before it is used.
     */
    public String jumpUrl;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

}
