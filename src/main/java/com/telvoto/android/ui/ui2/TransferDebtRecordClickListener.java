/*
 * Opens the transfer record list for the debt shown on Ui2_TransferDebtDetailsActivity, passing
 * its id.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

class TransferDebtRecordClickListener implements View.OnClickListener{

    final Ui2_TransferDebtDetailsActivity activity;

    TransferDebtRecordClickListener(Ui2_TransferDebtDetailsActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent();
        intent.setClass(activity,Ui2_TranferDebtRecordListActivity.class);
        // The id is read at click time, so detailData and its transfer debt map must be loaded
        // before this is tapped.
        intent.putExtra("id", activity.detailData.getTransferDebtMap().getId());
        activity.startActivity(intent);
    }
}
