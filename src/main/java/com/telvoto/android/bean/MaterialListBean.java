/*
 * Wraps one list of TitleImage items in a Serializable holder.
 */
package com.telvoto.android.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class MaterialListBean implements Serializable {

    /**
     * Public, so callers can replace it without the setter; it is null until assigned.
     */
    public ArrayList<TitleImage> titleImages;

    public ArrayList<TitleImage> getTitleImages() {
        return titleImages;
    }

    public void setTitleImages(ArrayList<TitleImage> titleImages) {
        this.titleImages = titleImages;
    }

}
