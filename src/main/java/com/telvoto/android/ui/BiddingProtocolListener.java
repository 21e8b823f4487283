/*
 * Opens the bid service agreement in WebViewActivity under the bid_title heading, choosing the
 * page template by the bid's borrowWay.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.R;

class BiddingProtocolListener implements View.OnClickListener {
    final BiddingActivity activity;

    BiddingProtocolListener(BiddingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity, WebViewActivity.class);
        intent.putExtra("title", activity.getResources().getString(
                R.string.bid_title));
        // borrowWay "7" or "5" selects the protocolTemplateNew page, and any other value uses
        // protocolTemplate; in both cases borrowWay is appended as the last query parameter.
        if ("7".equals(activity.borrowWay)
                || activity.borrowWay.equals("5")) {
            intent.putExtra(
                    "url",
                    "http://www.lendingsite.example/protocolTemplateNew.do?type=borrow&borrowWay="
                            + activity.borrowWay);
        } else {
            intent.putExtra(
                    "url",
                    "http://www.lendingsite.example/protocolTemplate.do?type=borrow&borrowWay="
                            + activity.borrowWay);
        }

        activity.startActivity(intent);
    }
}
