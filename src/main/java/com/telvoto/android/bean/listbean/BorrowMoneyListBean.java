/*
 * Accumulates BorrowMoneyBean items page by page on top of a ResultParser; the list starts empty,
 * never null, and add appends to its end.
 */
package com.telvoto.android.bean.listbean;

import com.telvoto.android.bean.BorrowMoneyBean;
import com.telvoto.android.bean.ResultParser;
import java.util.ArrayList;

/**
 * The loaded pages of the borrow money list, with the result of the last request.
 */
public class BorrowMoneyListBean extends ResultParser {

    public ArrayList<BorrowMoneyBean> list = new ArrayList<BorrowMoneyBean>();

    public ArrayList<BorrowMoneyBean> getList() {
        return list;
    }

    /**
     * Replaces the reference rather than copying items, so the caller's list and this bean share
     * every later add; null here makes add throw.
     */
    public void setList(ArrayList<BorrowMoneyBean> list) {
        this.list = list;
    }

    public void add(BorrowMoneyBean item) {
        list.add(item);
    }

}
