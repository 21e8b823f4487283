/*
 * Collects LongJuBaoBean items across loaded pages on top of a ResultParser; the list starts
 * empty, not null, and add appends in arrival order.
 */
package com.telvoto.android.bean.listbean;

import com.telvoto.android.bean.LongJuBaoBean;
import com.telvoto.android.bean.ResultParser;
import java.util.ArrayList;

/**
 * The loaded pages of the fund plan list, with the result of the last request.
 */
public class LongjubaoLisBean extends ResultParser {

    public ArrayList<LongJuBaoBean> list = new ArrayList<LongJuBaoBean>();

    public ArrayList<LongJuBaoBean> getList() {
        return list;
    }

    /**
     * The given list becomes the backing list itself, so later add calls go into the caller's
     * list; setting null makes the next add throw.
     */
    public void setList(ArrayList<LongJuBaoBean> list) {
        this.list = list;
    }

    public void add(LongJuBaoBean item) {
        list.add(item);
    }

}
