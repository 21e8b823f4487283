/*
 * Converts lists of the four product beans into ItemInfo rows and maps a biz type to its detail
 * screen. Each create method wraps every bean in a fresh ListItemModel, marking index 0 first and
 * the last index last, so a one-element list yields a row that is both. A null list gives null
 * rather than an empty list. getDetailActivity is what row clicks in IndexListAdapter use to pick
 * the screen.
 */
package com.telvoto.android.ui.listitem;

import android.content.Context;

import com.telvoto.android.bean.BorrowBean;
import com.telvoto.android.bean.BorrowMoneyBean;
import com.telvoto.android.bean.DebtBean;
import com.telvoto.android.bean.LongJuBaoBean;
import com.telvoto.android.ui.item.ItemInfo;
import com.telvoto.android.ui.ui2.Ui2_BorrowDetailsActivity;
import com.telvoto.android.ui.ui2.Ui2_LongjubaoDetailsActivity;
import com.telvoto.android.ui.ui2.Ui2_TransferDebtDetailsActivity;

import java.util.ArrayList;

public class ListItemBuilder {
    public static ArrayList<ItemInfo> createLongJuBaoItems(Context context,ArrayList<LongJuBaoBean> longJuBaos) {
        ArrayList<ItemInfo> items=null;
        // An empty list skips the loop and returns an empty list; only null input returns null.
        if (longJuBaos!=null) {
            items=new ArrayList<>();
            for (int i=0;i<longJuBaos.size();i++) {
                LongJuBaoBean bean=longJuBaos.get(i);
                // A new model per bean matters because the bind methods set only the fields their
                // branch needs; for three beans the first/last flags go (true,false),
                // (false,false), (false,true).
                items.add(new ListItemModel(context).bindLongJuBao(bean,i==0,i==longJuBaos.size()-1));
            }
        }
        return items;
    }

    public static ArrayList<ItemInfo> createBorrowMoneyItems(Context context,ArrayList<BorrowMoneyBean> borrowMoneys) {
        ArrayList<ItemInfo> items=null;
        if (borrowMoneys!=null) {
            items=new ArrayList<>();
            for (int i=0;i<borrowMoneys.size();i++) {
                BorrowMoneyBean bean=borrowMoneys.get(i);
                items.add(new ListItemModel(context).bindBorrowMoney(bean,i==0,i==borrowMoneys.size()-1));
            }
        }
        return items;
    }

    public static ArrayList<ItemInfo> createBorrowItems(Context context,ArrayList<BorrowBean> borrowMoneys) {
        ArrayList<ItemInfo> items=null;
        if (borrowMoneys!=null) {
            items=new ArrayList<>();
            for (int i=0;i<borrowMoneys.size();i++) {
                BorrowBean bean=borrowMoneys.get(i);
                items.add(new ListItemModel(context).bindBorrow(bean,i==0,i==borrowMoneys.size()-1));
            }
        }
        return items;
    }

    public static ArrayList<ItemInfo> createDebtItems(Context context,ArrayList<DebtBean> borrowMoneys) {
        ArrayList<ItemInfo> items=null;
        if (borrowMoneys!=null) {
            items=new ArrayList<>();
            for (int i=0;i<borrowMoneys.size();i++) {
                DebtBean bean=borrowMoneys.get(i);
                items.add(new ListItemModel(context).bindDebt(bean,i==0,i==borrowMoneys.size()-1));
            }
        }
        return items;
    }

    public static Class getDetailActivity(String bizType) {
        // Any value other than the three checked below, null included, falls back to the borrow
        // details screen, so "borrowMoney" also opens it.
        Class cls=Ui2_BorrowDetailsActivity.class;
        if ("longjubao".equals(bizType)) {
            return Ui2_LongjubaoDetailsActivity.class;
        }
        if ("borrow".equals(bizType)) {
            return Ui2_BorrowDetailsActivity.class;
        }
        if ("debt".equals(bizType)) {
            return Ui2_TransferDebtDetailsActivity.class;
        }
        return cls;
    }
}
