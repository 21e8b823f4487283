/*
 * Carries one flag, show, giving the menu's new state; it defaults to false.
 */
package com.telvoto.android.bean.status;

/**
 * Event: the left menu is shown or hidden.
 */
public class ShowLeftMean {

    public boolean show;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

}
