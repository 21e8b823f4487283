/*
 * Data holder for one row in the province or city pickers.
 */
package com.telvoto.android.bean;

/**
 * A province or a city in the bank branch pickers.
 */
public class Province {

    public long id;
    /**
     * The display name; id is the value that is passed on.
     */
    public String cityname;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

}
