/*
 * A dialog fragment that asks for the pay password. onCreateView inflates the input layout, shows
 * the title from the arguments, and hands this fragment to the forget, cancel and OK listener
 * classes. Those listeners read its package-private fields directly, so they depend on
 * onCreateView having run. The password reaches the host activity through PasswordListener.
 */
package com.telvoto.android.ui.widget2;

import android.annotation.TargetApi;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.telvoto.android.R;

@TargetApi(11)
public class PayPasswordDialogFragment extends DialogFragment {

    String title;
    TextView titleView;
    EditText passwordInput;
    TextView forgetPasswordView;
    TextView cancelView;
    TextView okView;
    TextView extraView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() is null when the fragment is embedded instead of shown as a dialog, so the
        // window changes are skipped. requestFeature has to come before any content is added.
        if (getDialog() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        // Expects arguments carrying a "title" string, shown at text size 15.
        title =  (String)getArguments().get("title");
        View rst = inflater.inflate(R.layout.input_password, container, false);
        titleView = (TextView)rst.findViewById(R.id.title);
        titleView.setTextSize(15);
        titleView.setText(title);
        passwordInput = (EditText)rst.findViewById(R.id.input_pay_password);
        forgetPasswordView  = (TextView)rst.findViewById(R.id.forgetPassword);
        forgetPasswordView.setOnClickListener(new ForgetPasswordClickListener(PayPasswordDialogFragment.this));
        cancelView = (TextView)rst.findViewById(R.id.cancel);
        cancelView.setOnClickListener(new CancelClickListener(PayPasswordDialogFragment.this));
        okView = (TextView)rst.findViewById(R.id.ok);
        okView.setOnClickListener(new OkClickListener(PayPasswordDialogFragment.this));
        return rst;
    }

    /**
     * The host activity implements this to receive the entered password.
     */
    public interface PasswordListener {
        void onPasswordInput(String value);

    }

}
