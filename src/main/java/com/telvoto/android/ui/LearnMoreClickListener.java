/*
 * Opens TextViewActivity to show the red-package rule text under a localized title.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.util.RedPackageConfig;

class LearnMoreClickListener implements View.OnClickListener {
    final TelvoToMyLDActivity activity;

    LearnMoreClickListener(TelvoToMyLDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, TextViewActivity.class);
        String rule = RedPackageConfig.getInstance().joinParagraphs();
        // Text from RedPackageConfig is preferred. When joinParagraphs returns null or an empty
        // string, TextUtils.isEmpty is true and the bundled rateRangeRule string is sent instead.
        if (!TextUtils.isEmpty(rule)) {
            intent.putExtra("t2", rule);
        } else {
            intent.putExtra("t2", activity.getString(R.string.rateRangeRule));
        }
        intent.putExtra("title", activity.getString(R.string.redPackageRuleInfore));
        activity.startActivity(intent);
    }
}
