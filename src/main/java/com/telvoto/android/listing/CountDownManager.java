/*
 * Runs one shared CountDownTimer for all registered CountDownListener entries, lasting until the
 * latest end time among them. Entries wait in pendingEntries and become active when refreshEntries
 * runs or on the next CountdownTick tick. refreshEntries then takes the latest getOverTime and
 * starts or restarts the timer to reach it on ServerTimeUtil's clock, or cancels the timer when no
 * entries are active.
 */
package com.telvoto.android.listing;

import android.os.CountDownTimer;

import java.util.HashMap;
import java.util.Map;

/**
 * 倒计时管理器
 */
public class CountDownManager {

    private static CountDownManager instance = new CountDownManager();

    public static CountDownManager getInstance() {
        return instance;
    }

    CountDownTimer timer;

    /**
     * Active entries keyed by getKey; a later entry with the same key replaces the earlier one.
     */
    HashMap<String, CountDownListener> entries = new HashMap<String, CountDownListener>();

    HashMap<String, CountDownListener> pendingEntries = new HashMap<String, CountDownListener>();

    /**
     * Queue an entry; it joins the active entries on the next tick or refresh.
     */
    public synchronized void addPendingEntry(final CountDownListener entry) {
        pendingEntries.put(entry.getKey(), entry);
    }

    private long maxOverTime;
    private long scheduledTime;

    /**
     * Starts from the previous maximum, so the result never goes down, even after the entry that
     * set it has been removed.
     */
    public long computeMaxOverTime() {
        for (Map.Entry<String, CountDownListener> iterable_element : entries
                .entrySet())
        {
            CountDownListener entry = iterable_element.getValue();
            if (maxOverTime < entry.getOverTime()) {
                maxOverTime = entry.getOverTime();
            }
        }
        return maxOverTime;
    }

    public void reschedule() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Cancelling first matters because startTimer does nothing while a timer exists.
        startTimer(scheduledTime - ServerTimeUtil.currentServerTime());
    }

    public void refreshEntries() {
        for (Map.Entry<String, CountDownListener> iterable_element : pendingEntries
                .entrySet())
        {
            CountDownListener entry = iterable_element.getValue();
            entries.put(entry.getKey(), entry);
        }
        pendingEntries.clear();
        if (entries.size() > 0) {
            maxOverTime = computeMaxOverTime();
            if (scheduledTime != maxOverTime) {
                scheduledTime = maxOverTime;
                reschedule();
            }
            else {
                // Same end time but no timer, as after onFinish cleared it, so a timer is started
                // without cancelling.
                if (timer == null) {
                    scheduledTime = maxOverTime;
                    startTimer(scheduledTime - ServerTimeUtil.currentServerTime());
                }
            }
        }
        else {
            cancelTimer();
        }

    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void startTimer(long time) {
        if (timer != null) {
            return;
        }
        if (time <= 0) {
            return;
        }
        // One extra second is added: with 10000 ms left, the timer runs 11000 ms and ticks every
        // 1000 ms.
        timer = new CountdownTick(this, time + 1000, 1000);
        timer.start();
    }

}
