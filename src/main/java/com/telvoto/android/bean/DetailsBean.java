/*
 * Data holder for one cell of a detail grid; the constructors fill every field, and the setters
 * allow later changes.
 */
package com.telvoto.android.bean;

/**
 * One cell of a detail grid: title, value and unit; color is a colour resource id, 0 for the default.
 */
public class DetailsBean {

    public String title;
    public String value;
    public String unit;
    /**
     * Android resource ids are never 0, so 0 can safely mean the default colour.
     */
    public int color;

    /**
     * Delegates with color 0, so a cell built this way takes the default colour.
     */
    public DetailsBean(String title, String value, String unit) {
        this(title, value, unit, 0);
    }

    public DetailsBean(String title, String value, String unit, int color) {
        this.title = title;
        this.value = value;
        this.unit = unit;
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

}
