/*
 * Collects DebtBean items from each loaded page on top of a ResultParser; the list starts empty
 * and add keeps arrival order.
 */
package com.telvoto.android.bean.listbean;

import com.telvoto.android.bean.DebtBean;
import com.telvoto.android.bean.ResultParser;
import java.util.ArrayList;

/**
 * The loaded pages of the debt list, with the result of the last request.
 */
public class DebtLisBean extends ResultParser {

    public ArrayList<DebtBean> list = new ArrayList<DebtBean>();

    public ArrayList<DebtBean> getList() {
        return list;
    }

    /**
     * Stores the given list itself, so later add calls also change the caller's list; a null list
     * makes add throw.
     */
    public void setList(ArrayList<DebtBean> list) {
        this.list = list;
    }

    public void add(DebtBean item) {
        list.add(item);
    }

}
