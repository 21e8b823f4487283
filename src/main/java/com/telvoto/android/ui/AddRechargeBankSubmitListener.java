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
        // unusedText holds the id that the bank picker stored for the chosen bank name; it stays
        // null if no bank was picked.
        activity.bankApi.addBankCard(2, activity.bankor,
                activity.idCode, activity.unusedText, activity.bankCard);
    }
}
