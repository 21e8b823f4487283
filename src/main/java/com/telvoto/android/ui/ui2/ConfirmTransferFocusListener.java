/*
 * Normalises the transfer coefficient field when it loses focus. The text is truncated to a whole
 * number and clamped to 90–100 with a toast. A preview is requested only when the copies field
 * also holds text.
 */
package com.telvoto.android.ui.ui2;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class ConfirmTransferFocusListener implements View.OnFocusChangeListener {
    private final Ui2_ConfirmTransferActivity activity;

    ConfirmTransferFocusListener(Ui2_ConfirmTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            String rangeValue = activity.rangeEdit.getText().toString();
            try {
                // An empty or non-numeric entry throws NumberFormatException here. It is caught
                // below, so the field stays as typed and no preview is requested.
                float rangeFloat = Float.parseFloat(rangeValue);
                int range = (int) rangeFloat;
                // The cast drops the fraction, so "95.7" is rewritten as "95". An entry of "85.9"
                // becomes 85 and is then raised to 90.
                activity.rangeEdit.setText("" + range);
                if (!TextUtils.isEmpty(rangeValue) && rangeValue.length() > 0) {
                    // Clamp the transfer coefficient to the 90-100 range
                    if (range > 100) {
                        activity.rangeEdit.setText("100");
                        Toast.makeText(activity, R.string.only_number_90, Toast.LENGTH_SHORT).show();
                    } else if (range < 90) {
                        activity.rangeEdit.setText("90");
                        Toast.makeText(activity, R.string.only_number_90, Toast.LENGTH_SHORT).show();
                    }
                    if (!StringUtils.isEmpty(activity.copiesEdit.getText().toString())) {
                        activity.requestPreview();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
