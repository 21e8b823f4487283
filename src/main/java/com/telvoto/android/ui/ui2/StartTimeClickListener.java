/*
 * Opens a DatePickerDialog for the filter's start time. Acting as its own OnDateSetListener, it
 * stores the picked day in the activity and then refreshes the filter labels.
 */
package com.telvoto.android.ui.ui2;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Picks the start date of the filter; the picker opens on the chosen date, or on today when none is
 * set.
 */
class StartTimeClickListener implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    final Ui2_AssertReportListActivity activity;

    StartTimeClickListener(Ui2_AssertReportListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Calendar c = Calendar.getInstance();
        if (activity.filterState.getStartTime() != null) {
            // getStartTime() holds epoch milliseconds; when it is null the calendar stays at the
            // current time.
            c.setTimeInMillis(activity.filterState.getStartTime());
        }
        new DatePickerDialog(activity, this, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        // Only year, month and day are set, so the time of day stays at the moment of picking; the
        // month is zero-based both in the picker and in Calendar.
        c.set(year, month, dayOfMonth);
        activity.updateStartTime(c.getTimeInMillis());
        activity.refreshFilterLabels();
    }
}
