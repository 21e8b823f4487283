/*
 * Tests the date formatting in DateUtils and the server clock in ServerTimeUtil, whose static
 * offset is the server time minus the device time (null before any sync), and the CountDownManager
 * that ticks coming sales. updateOffset keeps the smallest offset seen, while syncServerTime
 * replaces it unless given "0" or null. The countdown test moves both clocks forward together with
 * pass, so entries expire by server time while the manager's timer runs on the main looper. The
 * @After clears the static offset, so one test's clock can't affect another's.
 */
package com.telvoto.android.listing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.telvoto.android.R;
import com.telvoto.android.util.DateUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.Calendar;

/** Dates, the server clock and the countdowns of coming sales. */
@RunWith(RobolectricTestRunner.class)
public class TimeRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void forgetServerClock() {
        // offset is static, so it outlives the test unless it is cleared here.
        ServerTimeUtil.offset = null;
    }

    @Test
    public void datesAndTimesAreFormattedInTheLocalZone() {
        // clear() zeroes seconds and milliseconds, so the formatted minutes are exact. One minute
        // later the date rolls over to the next year.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(2024, Calendar.DECEMBER, 31, 23, 59);
        long time = calendar.getTimeInMillis();
        assertEquals("2024-12-31", DateUtils.formatDate(time));
        assertEquals("2024-12-31 23:59", DateUtils.formatTime(time));
        assertEquals("2025-01-01 00:00", DateUtils.formatTime(time + 60000));
    }

    @Test
    public void serverClockKeepsTheSmallestOffsetUnlessSynced() {
        // Every check allows 1000 ms either way, since currentTimeMillis moves between the reading
        // here and the one inside ServerTimeUtil.
        long now = System.currentTimeMillis();
        ServerTimeUtil.updateOffset(now + 5000);
        assertEquals(5000, ServerTimeUtil.getOffset(), 1000);
        // A smaller offset replaces the larger one: −2000 < 5000.
        ServerTimeUtil.updateOffset(now - 2000);
        assertEquals(-2000, ServerTimeUtil.getOffset(), 1000);
        // A larger offset, +9000, is ignored. The offset stays −2000, and server time is device
        // time − 2000.
        ServerTimeUtil.updateOffset(now + 9000);
        assertEquals(-2000, ServerTimeUtil.getOffset(), 1000);
        assertEquals(now - 2000, ServerTimeUtil.currentServerTime(), 1000);

        // "0" and null are both ignored by sync and leave the offset as it was.
        ServerTimeUtil.syncServerTime("0");
        ServerTimeUtil.syncServerTime(null);
        assertEquals(-2000, ServerTimeUtil.getOffset(), 1000);
        // A real sync replaces the offset even when it is larger: it becomes +60000.
        ServerTimeUtil.syncServerTime(String.valueOf(now + 60000));
        assertEquals(60000, ServerTimeUtil.getOffset(), 1000);
    }

    @Test
    public void durationsShowTheirTwoHighestUnitsOrHoursMinutesSeconds() {
        String d = context.getString(R.string.day), h = context.getString(R.string.hour);
        String m = context.getString(R.string.fen), s = context.getString(R.string.second);
        long oneDayTwoHours = Duration.ofDays(1).plusHours(2).plusMinutes(3).plusSeconds(4).toMillis();
        // Only the two highest units are shown. 1 day 2 hours 3 minutes 4 seconds reads as 1 day 2
        // hours.
        assertEquals("1" + d + "2" + h, ServerTimeUtil.formatShortDuration(oneDayTwoHours));
        // 3784000 ms is 1 h 3 min 4 s, so the short form gives hours and minutes.
        assertEquals("1" + h + "3" + m, ServerTimeUtil.formatShortDuration(3784000));
        assertEquals("1" + m + "4" + s, ServerTimeUtil.formatShortDuration(64000));
        // Below a full second, the duration shows as 0 seconds.
        assertEquals("0" + s, ServerTimeUtil.formatShortDuration(999));
        assertEquals("1" + m + "4" + s, ServerTimeUtil.formatDifference(0, 64000));
        assertEquals("1" + h + "3" + m + "4" + s, ServerTimeUtil.formatDuration(3784000));
        // formatDuration always shows hours, minutes and seconds, and a negative duration of
        // −59000 ms is shown as 59 seconds.
        assertEquals("0" + h + "0" + m + "59" + s, ServerTimeUtil.formatDuration(-59000));
    }

    /** A sale that opens at overTime; counts the ticks it gets. */
    static class Sale implements CountDownListener {
        /**
         * The countdown key. The test checks which keys are still in manager.entries.
         */
        final String key;
        final long overTime;
        /**
         * Counts onTick calls, so the test can see the timer fired while the sale was pending.
         */
        int ticks;

        Sale(String key, long overTime) {
            this.key = key;
            this.overTime = overTime;
        }

        @Override
        public String getKey() {
            return key;
        }

        @Override
        public void onTick(String key) {
            ticks++;
        }

        @Override
        public boolean isExpired(String key) {
            // Expiry is judged on the server clock, the one pass moves forward, not on the looper
            // clock.
            return ServerTimeUtil.currentServerTime() >= overTime;
        }

        @Override
        public long getOverTime() {
            return overTime;
        }
    }

    /** Lets time pass on both clocks: the main looper's (the timer's) and the server's. */
    private static void pass(long millis) {
        // Moves time forward in 100 ms steps, keeping the server offset and the looper clock in
        // step. offset must be set before this runs: adding to a null Long throws when it is
        // unboxed.
        for (long t = 0; t < millis; t += 100) {
            ServerTimeUtil.offset += 100;
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void countdownTicksUntilTheLatestSaleOpensThenDropsIt() {
        // Syncs the clock first, so offset is non-null for pass and the server time is an hour
        // ahead of the device.
        ServerTimeUtil.syncServerTime(String.valueOf(System.currentTimeMillis() + 3600000));
        CountDownManager manager = new CountDownManager();
        Sale soon = new Sale("soon", ServerTimeUtil.currentServerTime() + 2500);
        Sale later = new Sale("later", ServerTimeUtil.currentServerTime() + 5500);
        manager.addPendingEntry(soon);
        manager.addPendingEntry(later);
        // Pending entries wait outside entries until refreshEntries moves them in.
        assertTrue(manager.entries.isEmpty());

        manager.refreshEntries();
        assertEquals(2, manager.entries.size());
        // The largest overTime among the entries, here the later sale's, fixes how long the timer
        // must keep running.
        assertEquals(later.overTime, manager.computeMaxOverTime());
        assertTrue(manager.timer != null);

        // After 3500 ms, the 2500 ms sale has expired and is dropped, while the 5500 ms one stays.
        pass(3500);
        assertTrue(soon.ticks >= 2);
        assertFalse(manager.entries.containsKey("soon"));
        assertTrue(manager.entries.containsKey("later"));

        // After 7500 ms in all, both sales have expired. With no entries left, the timer is
        // stopped and cleared.
        pass(4000);
        assertTrue(manager.entries.isEmpty());
        assertNull(manager.timer);
    }
}
