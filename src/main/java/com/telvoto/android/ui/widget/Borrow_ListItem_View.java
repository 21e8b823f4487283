/*
 * Builds one loan list row by inflating the borrow_list_item layout into itself and caching its
 * child views, which callers then fill through setters for text, colors, gravity and visibility.
 * The countdown text views are looked up separately, only when the countdown area is shown, so
 * setPublish_text and setCountDownText need setCountDown_layoutVisible(true) first. startCountDown
 * stores the end time and listener, then starts one background thread that sends a message with
 * what 1 to tickHandler about once a second while running is true. updateCountDown turns a count
 * of seconds into zero-padded hour, minute and second text.
 */
package com.telvoto.android.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvoto.android.R;

public class Borrow_ListItem_View extends LinearLayout {

	private ProgressBar progressBar;
	/**
	 * The peroid view is changed only through its own setters; setDetails does not write to it.
	 */
	private TextView total, deadline, annualizedRate, peroid, borrowStatus,
			ten_thousand, mouth_or_day, countDwon_hour, countDwon_minute,
			countDown_second, publish_text;
	private TextView title1, title2, title3;
	private AutoResizeTextView borrowTitle;
	private LinearLayout allLayout, countDown_layout;
	private TextView borrowWay;
	private RoundProgressBar round_progress;
	private RelativeLayout line;
	private ImageView icon;

	public Borrow_ListItem_View(Context context) {
		super(context);

		// Passing this with true makes the inflated children direct children of this view, so
		// findViewById in bindViews can find them; bindViews must run after inflation or every
		// field would be null.
		LayoutInflater.from(context).inflate(R.layout.borrow_list_item, this,
				true);
		bindViews();
	}

	public Borrow_ListItem_View(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.borrow_list_item, this,
				true);
		bindViews();
	}

	/**
	 * Looks up the views that are always present; publish_text and the three countdown text views
	 * are not bound here and stay null until bindCountDownViews runs.
	 */
	public void bindViews() {
		allLayout = (LinearLayout) findViewById(R.id.allLayout);
		borrowWay = (TextView) findViewById(R.id.borrowWay);

		annualizedRate = (TextView) findViewById(R.id.annualized_rate);

		deadline = (TextView) findViewById(R.id.deadline);

		total = (TextView) findViewById(R.id.total);
		borrowTitle = (AutoResizeTextView) findViewById(R.id.borrowTitle);

		peroid = (TextView) findViewById(R.id.peroid);

		borrowStatus = (TextView) findViewById(R.id.borrowStatus);

		progressBar = (ProgressBar) findViewById(R.id.textprogress_progress);

		ten_thousand = (TextView) findViewById(R.id.ten_thousand);

		mouth_or_day = (TextView) findViewById(R.id.mouth_or_day);

		line = (RelativeLayout) findViewById(R.id.line);

		countDown_layout = (LinearLayout) findViewById(R.id.countDown_layout);

		round_progress = (RoundProgressBar) findViewById(R.id.round_progress);

		title1 = (TextView) findViewById(R.id.title1);

		title2 = (TextView) findViewById(R.id.title2);

		title3 = (TextView) findViewById(R.id.title3);

		icon = (ImageView) findViewById(R.id.icon);
	}

	public LinearLayout getAllLayout() {
		return allLayout;
	}

	/**
	 * Replaces only the cached reference; the view already inside the layout is not moved or
	 * removed.
	 */
	public void setAllLayout(LinearLayout allLayout) {
		this.allLayout = allLayout;
	}

	public void setBorrowWayText(String borrowWayText) {
		borrowWay.setText(borrowWayText);
	}

	/**
	 * Makes all three title views visible before setting their text, so calling this is what
	 * reveals them.
	 */
	public void setTitles(String title1Text, String title2Text,
			String title3Text) {
		title1.setVisibility(View.VISIBLE);
		title2.setVisibility(View.VISIBLE);
		title3.setVisibility(View.VISIBLE);
		title1.setText(title1Text);
		title2.setText(title2Text);
		title3.setText(title3Text);
	}

	public void setIconVisible(boolean isVisible) {
		if (isVisible) {
			icon.setVisibility(View.VISIBLE);
		} else {
			icon.setVisibility(View.GONE);
		}
	}

	/**
	 * Fills the main text fields in one call; peroid, borrowWay and the titles keep whatever they
	 * had.
	 */
	public void setDetails(String annualizedRateText, String deadlineText,
			String mouth_or_dayText, String totalText, String title,
			String borrowStatusText, String ten_thousandText, String age) {

		annualizedRate.setText(annualizedRateText);
		deadline.setText(deadlineText);
		mouth_or_day.setText(mouth_or_dayText);
		total.setText(totalText);
		String titleText;
		// TextUtils.isEmpty treats null and "" alike, so either shows the bare title; otherwise
		// age is joined to the title with no separator, e.g. "A" and "B" give "AB".
		if (!TextUtils.isEmpty(age)) {
			titleText = age + title;
		} else {
			titleText = title;
		}
		borrowTitle.setText(titleText);
		borrowStatus.setText(borrowStatusText);
		ten_thousand.setText(ten_thousandText);

	}

	public void setSaleVisible(boolean isVisible) {
		if (isVisible) {
			round_progress.setVisibility(View.VISIBLE);
		} else {
			round_progress.setVisibility(View.GONE);
		}
	}

	public void setRoundProgress(int progress) {
		round_progress.setProgress(progress);
	}

	public void setBorrowStatusTextColor(int color) {
		borrowStatus.setTextColor(color);
	}

	public void setPeroidTextColor(int color) {
		peroid.setTextColor(color);
	}

	public void setPeroidBackgroundColor(int color) {
		peroid.setBackgroundColor(color);
	}

	public void setPeroidGrvity(int grvity) {
		peroid.setGravity(grvity);
	}

	public void setBorrowStatusBackgroundColor(int color) {
		borrowStatus.setBackgroundColor(color);
	}

	public void setBorrowStatusGrvity(int grvity) {
		borrowStatus.setGravity(grvity);
	}

	public void setBorrowStatusVisible(boolean isVisible) {
		if (isVisible) {
			borrowStatus.setVisibility(View.VISIBLE);
		} else {
			borrowStatus.setVisibility(View.GONE);
		}
	}

	/**
	 * Binding happens only when showing, so the countdown setters need this to have been called
	 * with true at least once.
	 */
	public void setCountDown_layoutVisible(boolean isVisible) {
		if (isVisible) {
			countDown_layout.setVisibility(View.VISIBLE);
			bindCountDownViews();
		} else {
			countDown_layout.setVisibility(View.GONE);
		}
	}

	public void bindCountDownViews() {
		publish_text = (TextView) findViewById(R.id.publish_text);

		countDwon_hour = (TextView) findViewById(R.id.countDown_hour);

		countDwon_minute = (TextView) findViewById(R.id.countDown_minute);

		countDown_second = (TextView) findViewById(R.id.countDown_second);

	}

	public void setPublish_text(String text) {
		publish_text.setText(text);
	}

	// counting down
	private Thread timerThread;
	/**
	 * Checked by the TickRunnable loop on each pass; setting it false ends the loop after the
	 * current sleep.
	 */
	public boolean running = true;
	/**
	 * Built once per instance with a reference to this view; every tick message from TickRunnable
	 * goes to it.
	 */
	final Handler tickHandler = new ItemTickHandler(this);
	long lastTime = 0;
	/**
	 * Holds the end time passed to startCountDown.
	 */
	long endTime = 0;
	TimeUpListener listener;
	private int hours, minutes, seconds;
	private String hourText, minuteText, secondText;

	/**
	 * Sends a message with what 1, then sleeps one second, repeating while running stays true; any
	 * exception, including an interrupt during the sleep, is swallowed and the loop checks running
	 * again.
	 */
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
	 * 
	 * @param midTime
	 *            起始时间
	 * @param endTime
	 *            结束时间
	 * @param listener
	 *            倒计时结束监听
	 */
	public void startCountDown(long midTime, long endTime,
			TimeUpListener listener) {
		this.endTime = endTime;
		this.listener = listener;
		// The null check means only the first call starts a thread; later calls only replace
		// endTime and listener for the thread already running.
		if (timerThread == null) {
			timerThread = new Thread(new TickRunnable());
			timerThread.start();
		}
	}

	/**
	 * Treats the value as a whole number of seconds, splits it into hours, minutes and seconds and
	 * pads any part below 10 with a leading zero. For 3725: minutes 62 and seconds 5, then hours 1
	 * and minutes 2, giving 01, 02, 05. Hours are not wrapped at 24, so 90000 shows 25, 00, 00. A
	 * null argument throws on intValue.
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

	/**
	 * Needs bindCountDownViews to have run; before that the three fields are null.
	 */
	public void setCountDownText(String hour, String minute, String second) {
		countDwon_hour.setText(hour);
		countDwon_minute.setText(minute);
		countDown_second.setText(second);
	}

	/**
	 * Drives the linear progress bar, separate from the round one set by setRoundProgress.
	 */
	public void setProgress(int progress) {
		progressBar.setProgress(progress);
	}

	public void setBorrowWayVisible(boolean isVisible) {
		if (isVisible) {
			borrowWay.setVisibility(View.VISIBLE);
		} else {
			borrowWay.setVisibility(View.GONE);
		}
	}

	public void setBorrowTitleTextSize(int textSize) {
		borrowTitle.setTextSize(textSize);
	}

	public void setPeroidVisible(boolean isVisible) {
		if (isVisible) {
			peroid.setVisibility(View.VISIBLE);
		} else {
			peroid.setVisibility(View.GONE);
		}
	}

	public void setPeroidText(String text) {
		peroid.setText(text);
	}

	public void setLineVisible(boolean isVisible) {
		if (isVisible) {
			line.setVisibility(View.VISIBLE);
		} else {
			line.setVisibility(View.GONE);
		}
	}
}
