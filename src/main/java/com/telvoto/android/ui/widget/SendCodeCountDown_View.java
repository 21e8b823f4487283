package com.telvoto.android.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvoto.android.R;

public class SendCodeCountDown_View extends RelativeLayout {

	private TextView sendView;
	TextView secondView;
	private TextView tvSecondView;

	public SendCodeCountDown_View(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.send_code_countdown,
				this, true);

		initViews();
	}

	public SendCodeCountDown_View(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.send_code_countdown,
				this, true);

		initViews();
	}

	public void initViews() {
		sendView = (TextView) findViewById(R.id.send);
		secondView = (TextView) findViewById(R.id.second);
		tvSecondView = (TextView) findViewById(R.id.tv_second);
	}

	public void setSendCodeCountDown_ViewTextColor(int color) {
		sendView.setTextColor(color);
		secondView.setTextColor(color);
		tvSecondView.setTextColor(color);
	}

	int countDownSeconds = 0;
	/**
	 * Starts true and nothing in this class sets it false. Each startCountDown call sets it true
	 * again and replaces the previous counting thread, so only the latest thread posts ticks.
	 */
	public volatile boolean running = true;

	private volatile Thread countDownThread;

	public void startCountDown(int seconds,
			CountDownCallback countDownCallBack) {
		// Shows the start value at once, because the first tick comes only after one full second
		// of sleep.
		secondView.setText(seconds + "");
		this.countDownSeconds = seconds;
		this.callback = countDownCallBack;
		running = true;
		Thread previous = countDownThread;
		countDownThread = new Thread(new CountDownTask());
		if (previous != null) {
			previous.interrupt();
		}
		countDownThread.start();
	}

	/**
	 * 每秒向 handler 发送一次消息, 直到 running 为 false
	 */
	public class CountDownTask implements Runnable {
		@Override
		public void run() {
			while (running && countDownThread == Thread.currentThread()) {
				try {
					// Sleeps first, so every tick comes one second after the last. Any exception,
					// including an interrupt, is swallowed and the loop goes on while running
					// holds and this is still the latest counting thread.
					Thread.sleep(1000);
					if (countDownThread != Thread.currentThread()) {
						break;
					}
					Message msg = new Message();
					msg.what = 1;
					handler.sendMessage(msg);
				} catch (Exception e) {
				}
			}
		}
	}

	CountDownCallback callback;
	/**
	 * Created in the field initializer, so it posts to the looper of the thread that builds this
	 * view, not to the counting thread.
	 */
	final Handler handler = new SendCodeCountDownHandler(this);

	/**
	 * 倒计时回调接口
	 */
	public interface CountDownCallback {
		public void onCountDownChanged(boolean coutDownStart);
	}

}
