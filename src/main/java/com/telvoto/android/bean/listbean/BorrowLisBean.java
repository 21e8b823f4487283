/*
 * Accumulates BorrowBean items across loaded pages on top of a ResultParser; the list starts empty
 * rather than null, and add appends in arrival order.
 */
package com.telvoto.android.bean.listbean;

import com.telvoto.android.bean.BorrowBean;
import com.telvoto.android.bean.ResultParser;
import java.util.ArrayList;

/**
 * The loaded pages of the bid list, with the result of the last request.
 */
public class BorrowLisBean extends ResultParser {

    public ArrayList<BorrowBean> list = new ArrayList<BorrowBean>();

    public ArrayList<BorrowBean> getList() {
        return list;
    }

    /**
     * Swaps in the list reference itself, so later add calls append to the caller's list; passing
     * null makes the next add throw.
     */
    public void setList(ArrayList<BorrowBean> list) {
        this.list = list;
    }

    public void add(BorrowBean item) {
        list.add(item);
    }

}
