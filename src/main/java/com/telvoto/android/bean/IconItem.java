/*
 * Data holder for one icon row of an index tile.
 */
package com.telvoto.android.bean;

/**
 * An icon row of an index tile: a drawable id, a name and a value; key orders the rows.
 */
public class IconItem {

    /**
     * Used as the sort key; rows with smaller keys come first.
     */
    public int key;
    /**
     * An Android drawable resource id, not a URL.
     */
    public int icon;
    public String name;
    public String value;

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
