/*
 * Opens the detail screen for one record in BackAccountActivity's list, choosing the screen by the
 * record's type.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.bean.BackAccountNew;

class BackAccountItemClickListener implements View.OnClickListener {
    final BackAccountActivity.BackAccountAdapter adapter;
    final BackAccountNew account;
    /**
     * This id is passed separately from the record and is used only in the type "1" case.
     */
    final String id;

    BackAccountItemClickListener(BackAccountActivity.BackAccountAdapter adapter, BackAccountNew backAccountNew, String id) {
        this.adapter = adapter;
        account = backAccountNew;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        // Type "1" goes to BorrowerDetailActivity with id; any other type goes to
        // LongJuBaoActivity with the record's planId. A null type also takes that second path,
        // because equals is called on the literal.
        if ("1".equals(account.getType())) {
            Intent intent = new Intent();
            intent.setClass(adapter.activity, BorrowerDetailActivity.class);
            intent.putExtra("id", id);
            adapter.activity.startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.setClass(adapter.activity, LongJuBaoActivity.class);
            intent.putExtra("planId",
                    account.getPlanId());
            adapter.activity.startActivity(intent);
        }
    }
}
