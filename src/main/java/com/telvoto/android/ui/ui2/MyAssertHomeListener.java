package com.telvoto.android.ui.ui2;

import android.view.View;

import com.telvoto.android.bean.status.ShowHomeMean;
import de.greenrobot.event.EventBus;

/**
 * Home button on the asset screen.
 */
class MyAssertHomeListener implements View.OnClickListener {
    final Ui2_MyAssertActivity act;

    MyAssertHomeListener(Ui2_MyAssertActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View view) {
        // post an event asking the home screen to be shown, then close
        ShowHomeMean showHomeMean = new ShowHomeMean();
        showHomeMean.setShow(true);
        // The event must be posted before finishing so the receiver switches to home.
        EventBus.getDefault().post(showHomeMean);
        act.finish();
    }
}
