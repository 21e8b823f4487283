/*
 * Click handler in the left menu that builds a tel: URI from the service hotline resource and
 * opens the dialer through the fragment's startActivity; nothing is dialled until the user
 * confirms.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.telvoto.android.R;

/**
 * Opens the dialer with the service hotline.
 */
class TelephoneClickListener implements View.OnClickListener{

    final LeftMenuFragment fragment;

    TelephoneClickListener(LeftMenuFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + fragment.getString(R.string.service_hotline_phone_content)));
        fragment.startActivity(intent);
    }
}
