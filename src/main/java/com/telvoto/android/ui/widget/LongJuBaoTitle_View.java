/*
 * Header view for a sale period. It inflates its layout, shows the period and a title whose last
 * five characters are tinted, and toggles a progress ring plus sold-out, open and close labels. A
 * countdown shows remaining seconds as zero-padded hour, minute and second fields. startCountDown
 * formats the starting value, then starts a thread that sends a message with what = 1 to
 * TitleHandler once a second while running is true. The countdown TextViews are only looked up by
 * setPre_saleVisible(true), so that call must come before setCountDown, updateCountDown or
 * startCountDown.
 */
package com.telvoto.android.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvoto.android.R;

public class LongJuBaoTitle_View extends RelativeLayout {
	private LinearLayout countDownLayout;
	private TextView periodText;
	private TextView titleContentText;
	private RoundProgressBar saleProgressBar;
	private TextView soldOutView;
	private TextView openView;
	private TextView closeView;
	private TextView hourView;
	private TextView minuteView;
	private TextView secondView;

	private String hourText;
	private String minuteText;
	private String secondText;
	private int hour;
	private int minute;
	private int second;

	/**
	 * Replaced by a new thread on each startCountDown call; an earlier thread keeps looping while
	 * running stays true.
	 */
	private  Thread timerThread;
	long remainingTime = 0;
	/**
	 * Loop condition shared by every countdown thread; a thread ends only when this becomes false.
	 */
	public boolean running = true;
	final Handler handler = new TitleHandler(this);

	OnCountDownFinishListener listener;

	Context context;

	public LongJuBaoTitle_View(Context context) {
		super(context);
		// Inflates into this view itself, so the findViewById calls in initViews can find the
		// children.
		LayoutInflater.from(context).inflate(R.layout.longjubao_title, this,
				true);
		this.context = context;
		initViews();

	}

	public LongJuBaoTitle_View(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.longjubao_title, this,
				true);
		this.context = context;
		initViews();

	}

	public void initViews() {
		periodText = (TextView) findViewById(R.id.ljb_period);
		titleContentText = (TextView) findViewById(R.id.ljb_title_content);
		saleProgressBar = (RoundProgressBar) findViewById(R.id.sale);
		soldOutView = (TextView) findViewById(R.id.sold_out);
		openView = (TextView) findViewById(R.id.open);
		closeView = (TextView) findViewById(R.id.close);

		countDownLayout = (LinearLayout) findViewById(R.id.countDown_layout);

		setupTitle();
	}

	public void setupTitle() {

		// 设置textview的部分文字颜色
		SpannableString sp = new SpannableString(titleContentText.getText()
				.toString());
		ForegroundColorSpan blueSpan = new ForegroundColorSpan(getResources()
				.getColor(R.color.word_blue_color3));

		// Tints the last five characters. A title shorter than five characters gives a negative
		// start, which setSpan rejects with an exception.
		sp.setSpan(blueSpan, titleContentText.getText().toString().length() - 5, titleContentText.getText().toString()
				.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		titleContentText.setText(sp);
		titleContentText.setOnClickListener(new TitleClickListener(this));

	}

	/**
	 * 设置期号
	 * @param period
	 */
	public void setPeriod(String period) {
		this.periodText.setText(period);
	}

	/**
	 * 设置预售倒计时布局的可见性
	 *  @param visible
	 */
	public void setPre_saleVisible(boolean visible) {
		if (visible) {
			countDownLayout.setVisibility(View.VISIBLE);
			// The countdown fields are looked up only here.
			initCountDownViews();
		} else {
			countDownLayout.setVisibility(View.GONE);
		}
	}

	public void initCountDownViews() {
		hourView = (TextView) findViewById(R.id.countDown_hour);
		minuteView = (TextView) findViewById(R.id.countDown_minute);
		secondView = (TextView) findViewById(R.id.countDown_second);
	}

	/**
	 * 设置倒计时
	 * @param hour
	 * @param minute
	 * @param second
	 */
	public void setCountDown(String hour, String minute, String second) {
		// These fields stay null until initCountDownViews has run.
		this.hourView.setText(hour);
		this.minuteView.setText(minute);
		this.secondView.setText(second);
	}

	/**
	 * 开始倒计时线程
	 * @param remaining
	 * @param listener
	 */
	public void startCountDown(long remaining,
			OnCountDownFinishListener listener) {
		// Shows the starting value right away rather than waiting for the first tick.
		updateCountDown(Long.valueOf(remaining));
		this.remainingTime = remaining;
		this.listener = listener;
		timerThread = new Thread(new CountDownRunnable());
		timerThread.start();
	}

	/**
	 * Splits whole seconds into hours, minutes and seconds and zero-pads each to two digits; for
	 * example, 3725 gives 01, 02, 05. Hours are not capped, so 100 hours or more shows three
	 * digits.
	 */
	public void updateCountDown(Long l) {
		hour = 0;
		minute = 0;
		second = 0;
		second = l.intValue();
		if (second >= 60) {
			minute = second / 60;
			second = second % 60;
		}
		if (minute >= 60) {
			hour = minute / 60;
			minute = minute % 60;
		}

		if (hour < 10) {
			hourText = "0" + hour;
		} else {
			hourText = hour + "";
		}
		if (minute < 10) {
			minuteText = "0" + minute;
		} else {
			minuteText = minute + "";
		}
		if (second < 10) {
			secondText = "0" + second;
		} else {
			secondText = second + "";
		}
		setCountDown(hourText, minuteText, secondText);
	}

	/**
	 *
	 * 设置是否有progressBar
	 * @param visible
	 */
	public void setSaleVisible(boolean visible) {
		if (visible) {
			saleProgressBar.setVisibility(View.VISIBLE);

		} else {
			saleProgressBar.setVisibility(View.GONE);
		}
	}

	/**
	 * 设置progressBar进度
	 * @param progress
	 */
	public void setSaleProgress(int progress) {
		this.saleProgressBar.setProgress(progress);
	}

	/**
	 * 设置是否购买完毕
	 * @param visible
	 */
	public void setSold_outVisible(boolean visible) {
		if (visible) {
			soldOutView.setVisibility(View.VISIBLE);
		} else {
			soldOutView.setVisibility(View.GONE);
		}
	}

	/**
	 * 设置开奖状态是否可见
	 * @param visible
	 */
	public void setOpenVisible(boolean visible) {
		if (visible) {
			openView.setVisibility(View.VISIBLE);
		} else {
			openView.setVisibility(View.GONE);
		}
	}

	/**
	 * 设置是否封单
	 * @param visible
	 */
	public void setCloseVisible(boolean visible) {
		if (visible) {
			closeView.setVisibility(View.VISIBLE);
		} else {
			closeView.setVisibility(View.GONE);
		}
	}
	public interface OnCountDownFinishListener{

		public void onCountDownChanged(boolean finish);
	}

	/**
	 * 设置标头是否可见
	 * @param visible
	 */
	public void setLjb_title_contentVisible(boolean visible) {
		if (visible) {
			titleContentText.setVisibility(View.VISIBLE);
		} else {
			titleContentText.setVisibility(View.GONE);
		}
	}

	public class CountDownRunnable implements Runnable {
		// each second to post message to Handler
		public void run() {
			// Sends one message per second. Exceptions, including an interrupted sleep, are
			// swallowed, so only clearing running ends the loop.
			while (running) {
				try {
					Message msg = new Message();
					msg.what = 1;
					handler.sendMessage(msg);
					Thread.sleep(1000);
				} catch (Exception e) {
				}
			}
		}
	}

}
