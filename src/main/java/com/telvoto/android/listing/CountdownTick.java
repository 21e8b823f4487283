/*
 * Timer ticks drive the CountDownManager's entries. Each second, every active listener gets onTick
 * and is asked isExpired, expired entries are dropped, and queued pending entries join the active
 * map. When the timer runs out, it clears the manager's timer and, if entries remain, lets
 * refreshEntries decide whether to start another.
 */
package com.telvoto.android.listing;

import android.os.CountDownTimer;

import java.util.ArrayList;
import java.util.Map;

class CountdownTick extends CountDownTimer
{
	final CountDownManager owner;

	CountdownTick(CountDownManager cdm, long millisInFuture, long countDownInterval)
	{
		super(millisInFuture, countDownInterval);
		this.owner = cdm;
	}

	@Override
	public void onTick(long millisUntilFinished)
	{
		// remove expired entries.
		ArrayList<String> expiredKeys = new ArrayList<String>();
		for (Map.Entry<String, CountDownListener> iterable_element : owner.entries
				.entrySet())
		{
			CountDownListener entry = iterable_element.getValue();
			entry.onTick(entry.getKey());
			if (entry.isExpired(entry.getKey()))
			{
				expiredKeys.add(entry.getKey());
			}
		}
		// Keys are removed only after the loop, since removing from a HashMap during iteration
		// over its entries would break the iterator.
		for (String key : expiredKeys)
		{
			owner.entries.remove(key);
		}
		// add pending entries
		for (Map.Entry<String, CountDownListener> iterable_element : owner.pendingEntries
				.entrySet())
		{
			CountDownListener entry = iterable_element.getValue();
			owner.entries.put(entry.getKey(), entry);
		}
		owner.pendingEntries.clear();
	}

	@Override
	public void onFinish()
	{
		owner.timer.cancel();
		owner.timer = null;
		if (owner.entries.size() > 0)
		{
			owner.refreshEntries();
		}
	}
}
