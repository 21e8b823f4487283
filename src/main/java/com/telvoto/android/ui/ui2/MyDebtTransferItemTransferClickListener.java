package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import java.util.LinkedHashMap;

/**
 * Per-row transfer handler from DebtTransferAdapter. It records the row position in
 * selectedPosition, then opens Ui2_MyDebtTransferDetailActivity with the current tab, the row map,
 * "from" = 2 and "opera" set to "Transfer", with a capital T as written. The result comes back
 * under request code 188.
 */
class MyDebtTransferItemTransferClickListener implements View.OnClickListener {
    final LinkedHashMap map;
    final int position;
    final Ui2_MyDebtTransferActivity.DebtTransferAdapter adapter;
    LinkedHashMap currentMap;

    MyDebtTransferItemTransferClickListener(Ui2_MyDebtTransferActivity.DebtTransferAdapter adapter,
                                            LinkedHashMap map, int position) {
        this.adapter=adapter;
        this.map=map;
        this.position=position;
        // currentMap begins as the row map and is what the intent carries.
        this.currentMap=map;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.selectedPosition = position;
        Intent detailIntent = new Intent();
        detailIntent.setClass(adapter.activity, Ui2_MyDebtTransferDetailActivity.class);
        detailIntent.putExtra("status", adapter.activity.currentTab);
        detailIntent.putExtra("map", currentMap);
        detailIntent.putExtra("opera", "Transfer");
        detailIntent.putExtra("from", 2);
        adapter.activity.startActivityForResult(detailIntent, 188);
    }
}
