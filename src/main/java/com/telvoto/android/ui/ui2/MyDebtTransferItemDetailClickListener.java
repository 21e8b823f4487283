/*
 * Per-row click handler built by DebtTransferAdapter for one list entry. It stores the row's
 * position in the activity's selectedPosition, then opens Ui2_MyDebtTransferDetailActivity with
 * the current tab as "status", the row's map and a "from" value of 2. The detail screen's result
 * returns to the list activity under request code 188.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import java.util.LinkedHashMap;

class MyDebtTransferItemDetailClickListener implements View.OnClickListener {
    final LinkedHashMap map;
    final int position;
    final Ui2_MyDebtTransferActivity.DebtTransferAdapter adapter;
    LinkedHashMap currentMap;

    MyDebtTransferItemDetailClickListener(Ui2_MyDebtTransferActivity.DebtTransferAdapter adapter,
                                          LinkedHashMap map, int position) {
        this.adapter=adapter;
        this.map=map;
        this.position=position;
        // currentMap starts as the row map and is the one sent; map keeps the constructor
        // argument.
        this.currentMap=map;
    }

    @Override
    public void onClick(View v) {
        // Position is set before launching, so it is already on the activity when the result
        // returns.
        adapter.activity.selectedPosition = position;
        Intent detailIntent = new Intent();
        detailIntent.setClass(adapter.activity, Ui2_MyDebtTransferDetailActivity.class);
        detailIntent.putExtra("status", adapter.activity.currentTab);
        detailIntent.putExtra("map", currentMap);
        detailIntent.putExtra("from", 2);
        adapter.activity.startActivityForResult(detailIntent, 188);
    }
}
