/*
 * Carries one flag, show, which is false unless it is set.
 */
package com.telvoto.android.bean.status;

/**
 * Event: show the home page (hides the left menu).
 */
public class ShowHomeMean {

    public boolean show;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

}
