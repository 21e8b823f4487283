/*
 * Data holder for what one index tile shows: title, participant count, rate and its icon rows.
 */
package com.telvoto.android.bean;

import android.util.SparseArray;

/**
 * What an index tile shows, built from a SelectList entry.
 */
public class FancyBean {

    public String title;
    public String joinPeople;
    /**
     * An Integer, so it can be null; unboxing a null into an int throws NullPointerException.
     */
    public Integer rate;
    /**
     * SparseArray keeps its int keys sorted, so walking it with valueAt(i) yields items in
     * ascending key order.
     */
    public SparseArray<IconItem> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getJoinPeople() {
        return joinPeople;
    }

    public void setJoinPeople(String joinPeople) {
        this.joinPeople = joinPeople;
    }

    public Integer getRate() {
        return rate;
    }

    public void setRate(Integer rate) {
        this.rate = rate;
    }

    public SparseArray<IconItem> getList() {
        return list;
    }

    public void setList(SparseArray<IconItem> list) {
        this.list = list;
    }

}
