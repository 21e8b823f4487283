/*
 * Card showing a product's title, expected rate, lock period, amount and units above an hour,
 * minute and second countdown. Every child view is bound once, right after countdown_view is
 * inflated. startCountDown shows the starting value at once, saves it in lastTime with the
 * listener, and starts a thread that sends a what 1 message to tickHandler about every second
 * while running is true.
 */
package com.telvoto.android.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvoto.android.R;

public class CountDownView extends RelativeLayout {
	private TextView titleText, countDownHour, countDownMinute,
			countDownSecond, expectedRate, lockPeriod, investAmount,
			tenThousand, period;

	public CountDownView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.countdown_view, this,
				true);
		bindViews();
	}

	public CountDownView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.countdown_view, this,
				true);
		bindViews();
	}

	public void bindViews() {
		titleText = (TextView) findViewById(R.id.title);

		period = (TextView) findViewById(R.id.period);

		countDownHour = (TextView) findViewById(R.id.countDown_hour);

		countDownMinute = (TextView) findViewById(R.id.countDown_minute);

		countDownSecond = (TextView) findViewById(R.id.countDown_second);

		expectedRate = (TextView) findViewById(R.id.expected_rate);

		lockPeriod = (TextView) findViewById(R.id.lock_period);

		investAmount = (TextView) findViewById(R.id.invest_amount);
		tenThousand = (TextView) findViewById(R.id.ten_thousand);
	}

	public void setInfo(String title, String rate, String period,
			String amount, String units) {
		titleText.setText(title);
		expectedRate.setText(rate);
		lockPeriod.setText(period);
		investAmount.setText(amount);
		tenThousand.setText(units);
	}

	public void setTitleTextSize(int size) {
		titleText.setTextSize(size);
	}

	public void setPeriodText(String periodText) {
		// Makes the period view visible as well as setting its text.
		period.setVisibility(View.VISIBLE);
		period.setText(periodText);
	}

	public void setCountDownText(String hour, String minute, String second) {
		countDownHour.setText(hour);
		countDownMinute.setText(minute);
		countDownSecond.setText(second);

	}

	// 倒计时
	private Thread timerThread;
	/**
	 * Starts true and is never set back to true here, so once it is false a thread from a later
	 * start exits on its first check.
	 */
	public boolean running = true;
	final Handler tickHandler = new CountDownTickHandler(this);
	long lastTime = 0;

	TimeUpListener listener;
	private int hours, minutes, seconds;
	private String hourText, minuteText, secondText;

	public class TickRunnable implements Runnable {
		public void run() {
			while (running) {
				try {
					Message msg = new Message();
					msg.what = 1;
					tickHandler.sendMessage(msg);
					Thread.sleep(1000);
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * Each call starts another thread.
	 */
	public void startCountDown(long countDownTime, TimeUpListener listener) {
		// Writes the starting value before the thread starts, so the digits show without waiting
		// for the first tick.
		updateCountDown(countDownTime);
		this.lastTime = countDownTime;
		this.listener = listener;
		timerThread = new Thread(new TickRunnable());
		timerThread.start();
	}

	/**
	 * Treats the value as whole seconds and pads each part below 10 with a zero: 59 gives 00, 00,
	 * 59 and 3600 gives 01, 00, 00. Hours are not wrapped at 24, and a null argument throws on
	 * intValue.
	 */
	public void updateCountDown(Long miliSeconds) {
		hours = 0;
		minutes = 0;
		seconds = 0;
		seconds = miliSeconds.intValue();

		if (seconds >= 60) {
			minutes = seconds / 60;
			seconds = seconds % 60;
		}
		if (minutes >= 60) {
			hours = minutes / 60;
			minutes = minutes % 60;
		}

		if (hours < 10) {
			hourText = "0" + hours;
		} else {
			hourText = hours + "";
		}

		if (minutes < 10) {
			minuteText = "0" + minutes;
		} else {
			minuteText = minutes + "";
		}

		if (seconds < 10) {
			secondText = "0" + seconds;
		} else {
			secondText = seconds + "";
		}

		setCountDownText(hourText, minuteText, secondText);
	}

	/**
	 * Callback type kept in listener by startCountDown.
	 */
	public interface TimeUpListener {
		public void onTimeUp(boolean isSucess);
	}
}
