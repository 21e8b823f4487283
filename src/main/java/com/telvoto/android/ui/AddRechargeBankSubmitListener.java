package com.telvoto.android.ui;

import android.view.View;

/**
 * Reads the three form fields into the activity and sends the bind request.
 */
class AddRechargeBankSubmitListener implements View.OnClickListener {
    final AddRechargeBankActivity activity;

    AddRechargeBankSubmitListener(AddRechargeBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showLoadingDialog(activity);
        // The fields are copied into the activity before the request so later handlers see the
        // values that were sent.
        activity.bankor = activity.bankorEdit.getText().toString();
        activity.idCode = activity.idCodeEdit.getText().toString();
        activity.bankCard = activity.bankCardEdit.getText().toString();
        // The id of the bank picked, looked up by its name (unusedText, where the picker also put
        // it, is overwritten by every keystroke after the pick).
        activity.bankApi.addBankCard(2, activity.bankor,
                activity.idCode, activity.bankIdMap.get(activity.bankName), activity.bankCard);
    }
}
