/*
 * Data holder pairing a main-screen tab's icon with the intent that opens its page.
 */
package com.telvoto.android.bean;

import android.content.Intent;

/**
 * A tab of the main screen: its icon and the intent of its page.
 */
public class TabItem {

    /**
     * An Android drawable resource id.
     */
    public int icon;
    /**
     * Held by reference, so later changes to the Intent show up in this tab too.
     */
    public Intent intent;

    public TabItem(int icon, Intent intent) {
        this.icon = icon;
        this.intent = intent;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

}
