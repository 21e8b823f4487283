/*
 * Validates the transfer form on submit. It first copies the copies text, the coefficient text and
 * the agreement checkbox state into the activity's fields. It then either requests a preview and
 * shows the confirm dialog, or shows a toast for the first missing item.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class ConfirmTransferSubmitListener implements View.OnClickListener {
    private final Ui2_ConfirmTransferActivity activity;

    ConfirmTransferSubmitListener(Ui2_ConfirmTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.copiesInput = activity.copiesEdit.getText().toString();
        activity.rangeInput = activity.rangeEdit.getText().toString();
        activity.agreed = activity.agreementCheckbox.isChecked();
        if (StringUtils.isNotEmpty(activity.copiesInput) && StringUtils.isNotEmpty(activity.rangeInput) && activity.agreed) {
            activity.requestPreview();
            activity.showConfirmDialog();
        } else if (StringUtils.isEmpty(activity.copiesInput)) {
            Toast.makeText(activity, R.string.please_tran_copies, Toast.LENGTH_SHORT).show();
        } else if (StringUtils.isEmpty(activity.rangeInput)) {
            Toast.makeText(activity, R.string.please_TransferCoefficient, Toast.LENGTH_SHORT).show();
        } else if (!activity.agreed) {
            Toast.makeText(activity, R.string.please_read_and_agree, Toast.LENGTH_SHORT).show();
        }
    }
}
