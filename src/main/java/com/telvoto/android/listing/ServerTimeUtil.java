/*
 * Static helpers keep one shared offset between server and device clocks and format millisecond
 * durations with localized unit strings. updateOffset and syncServerTime write the offset from
 * server timestamps; getOffset and currentServerTime read it, so one of the writers must have run
 * first, since unboxing a null offset throws NullPointerException. The formatting methods take the
 * absolute value and split it into days, hours, minutes and seconds by integer division.
 */
package com.telvoto.android.listing;

import com.telvoto.android.R;
import com.telvoto.android.SecurityApp;

/**
 * 服务器时间的校准工具类
 */
public class ServerTimeUtil
{
	/**
	 * 校准数据：服务器时间与本地时间的差值（毫秒）
	 */
	public static Long offset;

	@SuppressWarnings("boxing")
	public static void updateOffset(long serverTime)
	{   
		// The first sample is always taken; later ones replace it only if closer to zero, e.g.
		// samples 500, -200, 300 leave -200.
		long tempOffset=serverTime-System.currentTimeMillis();
		if(offset==null)
		{
			offset=tempOffset;
		}else if (Math.abs(tempOffset) < Math.abs(offset))
		{
			offset = tempOffset;
		}
	}

	/**
	 * 直接以服务器返回的时间校准，时间为0时不处理
	 */
	@SuppressWarnings("boxing")
	public static void syncServerTime(String time)
	{
		if (time == null)
			return;
		// Non-numeric text throws NumberFormatException; "0" is ignored, any other value
		// overwrites the offset even if larger than the current one.
		long longTime = Long.parseLong(time);
		if (longTime != 0)
			offset = longTime - System.currentTimeMillis();
	}

	public static long getOffset()
	{
		return offset;
	}

	/**
	 * 返回当前服务器时间
	 * 
	 * @return the time from EPOCH in milliseconds
	 */
	@SuppressWarnings("boxing")
	public static long currentServerTime()
	{
		return System.currentTimeMillis() + offset;
	}

	/**
	 * 格式化时间段，显示时、分、秒
	 */
	public static String formatDuration(long duration)
	{
		duration = Math.abs(duration);
		@SuppressWarnings("synthetic-access")
		Integer SS = (1000);
		@SuppressWarnings("synthetic-access")
		Integer MI = (60 * SS);
		@SuppressWarnings("synthetic-access")
		Integer HH = (60 * MI);
		@SuppressWarnings("synthetic-access")
		Integer DD = (24 * HH);
		StringBuffer buf = new StringBuffer();
		Long days;
		Long hours;
		Long minutes;
		Long seconds;

		// Calculate the days
		days = duration / DD;
		// Hours are counted after removing whole days, e.g. 3725000 ms gives 0 days, 1 hour, 2
		// minutes, 5 seconds.
		hours = (duration - days * DD) / HH;
		minutes = (duration - days * DD - hours * HH) / MI;
		seconds = (duration - days * DD - hours * HH - minutes * MI) / SS;
		buf.append(hours).append(SecurityApp.getAppContext().getString(R.string.hour));

		buf.append(minutes).append(SecurityApp.getAppContext().getString(R.string.fen));

		buf.append(seconds).append(SecurityApp.getAppContext().getString(R.string.second));

		return buf.toString();
	}

	/**
	 * 格式化时间段，从最高的非零单元开始，最多显示两个单元
	 */
	public static String formatShortDuration(long duration)
	{
		 
		duration = Math.abs(duration);
		@SuppressWarnings("synthetic-access")
		Integer SS = (1000);
		@SuppressWarnings("synthetic-access")
		Integer MI = (60 * SS);
		@SuppressWarnings("synthetic-access")
		Integer HH = (60 * MI);
		@SuppressWarnings("synthetic-access")
		Integer DD = (24 * HH);
		StringBuffer buf = new StringBuffer();
		Long days;
		Long hours;
		Long minutes;
		// Calculate the days
		days = duration / DD;
		hours = (duration - days * DD) / HH;
 
		// At most two units, starting from the largest non-zero one: 93784000 ms gives 1 day 2
		// hours, 3784000 ms gives 1 hour 3 minutes, 45000 ms gives 45 seconds.
		if (days > 0)
		{
			buf.append(days).append(SecurityApp.getAppContext().getString(R.string.day));
			buf.append(hours).append(SecurityApp.getAppContext().getString(R.string.hour));
		} else
		{
			minutes = (duration - days * DD - hours * HH) / MI;
			//时 不为0，显示时分。否则 显示分秒
			if (hours > 0)
			{
				buf.append(hours).append(SecurityApp.getAppContext().getString(R.string.hour));
				buf.append(minutes).append(SecurityApp.getAppContext().getString(R.string.fen));
			} else
			{   
				Long seconds = (duration - days * DD - hours * HH - minutes * MI)
						/ SS;
				if (minutes > 0)
				{
					buf.append(minutes).append(SecurityApp.getAppContext().getString(R.string.fen));
					buf.append(seconds).append(SecurityApp.getAppContext().getString(R.string.second));
				} else
				{
					buf.append(seconds).append(SecurityApp.getAppContext().getString(R.string.second));
				}
			}
		}

		return buf.toString();
	}
    /**
     * 格式化 endTime 与 currentTime 之间的时间差
     * */
	public static String formatDifference(long endTime,long currentTime)
	{
		// The sign of endTime minus currentTime is dropped, so a past endTime formats like a
		// future one.
		return formatShortDuration(endTime - currentTime);
	}
}
