/*
 * When the copies field loses focus, clamps its number to the remaining slices, writes it back as
 * an integer and requests a preview unless the result is empty or zero.
 */
package com.telvoto.android.ui.ui2;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class ConfirmTransferAmountFocusListener implements View.OnFocusChangeListener {

    final Ui2_ConfirmTransferActivity activity;

    ConfirmTransferAmountFocusListener(Ui2_ConfirmTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            String str = activity.copiesEdit.getText().toString();
            if (!TextUtils.isEmpty(str) && str.length() > 0) {
                // Non-numeric text is left as it is.
                float current;
                try {
                    current = Float.parseFloat(str);
                } catch (NumberFormatException e) {
                    return;
                }
                // The cast truncates toward zero, e.g. 3.7 becomes 3 and -2.5 becomes -2; a value
                // too large for int becomes Integer.MAX_VALUE and is then clamped below.
                int currentCopies = (int) current;
                // Values above remainSlice are cut down with a toast, e.g. 12 with 10 remaining
                // becomes 10.
                if (currentCopies > activity.remainSlice) {
                    currentCopies = activity.remainSlice;
                    Toast.makeText(activity, String.format(activity.getString(R.string.only_number), activity.remainSlice), Toast.LENGTH_SHORT).show();
                }
                // Rewriting the field normalises input such as 05.0 to 5.
                activity.copiesEdit.setText(currentCopies + "");

                // A value of 0 skips the preview request.
                if (!StringUtils.isEmptyOrZero(activity.copiesEdit.getText().toString()))
                    activity.requestPreview();
            }
        }
    }
}
