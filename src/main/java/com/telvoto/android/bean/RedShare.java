/*
 * Bundles three share-related strings into a Serializable value, which RecyclingCreditor carries
 * in its redShare field.
 */
package com.telvoto.android.bean;

import java.io.Serializable;

public class RedShare implements Serializable {

    public String shareRed;
    public String urlMsg;
    public String image;

    /**
     * The empty constructor leaves all three fields null. The three-argument one assigns them in
     * the order shareRed, urlMsg, image.
     */
    public RedShare(){}

    public RedShare(String shareRed, String urlMsg, String image) {
        this.shareRed = shareRed;
        this.urlMsg = urlMsg;
        this.image = image;
    }

    public String getShareRed() {
        return shareRed;
    }

    public void setShareRed(String shareRed) {
        this.shareRed = shareRed;
    }

    public String getUrlMsg() {
        return urlMsg;
    }

    public void setUrlMsg(String urlMsg) {
        this.urlMsg = urlMsg;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public String toString() {
        // A null field prints as 'null' inside the quotes, for example shareRed='null'.
        return "RedShare{" +
                "shareRed='" + shareRed + '\'' +
                ", urlMsg='" + urlMsg + '\'' +
                ", image='" + image + '\'' +
                '}';
    }
}
