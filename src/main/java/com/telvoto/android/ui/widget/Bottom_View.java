/*
 * Bottom bar of a loan screen that inflates the bottom layout and holds several alternative panels
 * (pre-sale, sale, sold out, full, transfer, repaying, repaid) whose visibility callers switch one
 * by one. Each visibility setter, when showing a panel, looks up that panel's text views, and the
 * matching info setter writes into them, so for panels not bound in bindViews the show call must
 * come first. It also shows two dialogs built from inflated layouts, and runs a once-a-second tick
 * thread that stops when the view leaves the window and restarts when it returns. updateCountDown
 * writes a seconds count as days, hours, minutes and seconds into sale_time.
 */
package com.telvoto.android.ui.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvoto.android.R;

public class Bottom_View extends RelativeLayout {

	/**
	 * Public so callers can reach the panels directly; text views not bound in bindViews stay null
	 * until their own bind method runs.
	 */
	public LinearLayout pre_sale_layout, sold_out_layout, transfer_layout,
			bid_full_layout;
	public RelativeLayout sale_layout, repaying_layout, repaied_layout;
	public TextView surplus_money, dollar, sale_time;
	public TextView soldOut_peopleCount, soldOut_Time, bid_full_Count,
			preSale_time;
	public TextView repaied_money, wait_repay_money, needRepayMoney,
			hadRepaiedMoney;
	public TextView hasTransfer, remain;
	public Button join_button, buy_button;
	/**
	 * Holds the most recently shown dialog; each show call overwrites it.
	 */
	AlertDialog dialog;
	/**
	 * Kept from the constructor for inflating dialog layouts and building AlertDialog instances.
	 */
	Context context;

	public Bottom_View(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.bottom, this, true);
		bindViews();
	}

	public Bottom_View(Context context) {
		super(context);
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.bottom, this, true);
		bindViews();
	}

	/**
	 * Binds every panel plus the pre-sale, transfer and sale views up front; the sold-out,
	 * bid-full, repaying and repaid text views are bound only by their own bind methods.
	 */
	public void bindViews() {
		pre_sale_layout = (LinearLayout) findViewById(R.id.pre_sale_layout);
		sold_out_layout = (LinearLayout) findViewById(R.id.sold_out_layout);
		bid_full_layout = (LinearLayout) findViewById(R.id.bid_full_layout);
		transfer_layout = (LinearLayout) findViewById(R.id.transfer_layout);
		sale_layout = (RelativeLayout) findViewById(R.id.sale_layout);
		repaying_layout = (RelativeLayout) findViewById(R.id.repaying_layout);
		repaied_layout = (RelativeLayout) findViewById(R.id.repaied_layout);
		preSale_time = (TextView) findViewById(R.id.preSale_time);
		hasTransfer = (TextView) findViewById(R.id.has_transfer);
		remain = (TextView) findViewById(R.id.remain);
		buy_button = (Button) findViewById(R.id.buy);
		surplus_money = (TextView) findViewById(R.id.surplus_money);
		dollar = (TextView) findViewById(R.id.dollar);
		sale_time = (TextView) findViewById(R.id.sale_time);
		join_button = (Button) findViewById(R.id.join);
	}

	public void setPre_sale_layoutVisible(boolean isVisible) {
		if (isVisible) {
			pre_sale_layout.setVisibility(View.VISIBLE);
			bindPreSaleViews();
		} else {
			pre_sale_layout.setVisibility(View.GONE);
		}
	}

	public void bindPreSaleViews() {
		preSale_time = (TextView) findViewById(R.id.preSale_time);

	}

	/**
	 * Looks the view up if it is still null, and skips null or empty text, so the previous text
	 * stays shown.
	 */
	public void setPreSaleTime(String preSaleTimeText) {
		if (preSale_time == null) {
			preSale_time = (TextView) findViewById(R.id.preSale_time);
		}
		if (preSale_time != null && !TextUtils.isEmpty(preSaleTimeText)) {
			preSale_time.setText(preSaleTimeText);
		}
	}

	public void setTransfer_layoutVisible(boolean isVisible) {
		if (isVisible) {
			transfer_layout.setVisibility(View.VISIBLE);
			bindTransferViews();
		} else {
			transfer_layout.setVisibility(View.GONE);
		}
	}

	public void bindTransferViews() {
		hasTransfer = (TextView) findViewById(R.id.has_transfer);
		remain = (TextView) findViewById(R.id.remain);
		buy_button = (Button) findViewById(R.id.buy);

	}

	/**
	 * Both views are bound in bindViews, so this works without showing the transfer panel first.
	 */
	public void setTransferInfo(String hasTransferText, String remainText) {
		hasTransfer.setText(hasTransferText);
		remain.setText(remainText);
	}

	public void setSale_layoutVisible(boolean isVisible) {
		if (isVisible) {
			sale_layout.setVisibility(View.VISIBLE);
			bindSaleViews();
		} else {
			sale_layout.setVisibility(View.GONE);
		}
	}

	public void bindSaleViews() {
		surplus_money = (TextView) findViewById(R.id.surplus_money);
		dollar = (TextView) findViewById(R.id.dollar);
		sale_time = (TextView) findViewById(R.id.sale_time);
		join_button = (Button) findViewById(R.id.join);

	}

	/**
	 * Inflates update_dialog with no parent, sets the title and the confirm button's label, and
	 * wires cancel and confirm to listener classes that get this view (and the intent for
	 * confirm); builder.show both creates and displays the dialog.
	 */
	public void showUpdateDialog(String titleText, String logoutText,
			Intent intent) {
		View v = LayoutInflater.from(context).inflate(R.layout.update_dialog,
				null);
		TextView title = (TextView) v.findViewById(R.id.title);
		title.setText(titleText);
		Button cancel = (Button) v.findViewById(R.id.cancel);
		cancel.setOnClickListener(new DialogCancelListener(this));
		Button logout = (Button) v.findViewById(R.id.ok);
		logout.setText(logoutText);
		logout.setOnClickListener(new DialogConfirmIntentListener(this, intent));
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setView(v);
		dialog = builder.show();
	}

	/**
	 * Single-button message dialog with the icon hidden and its text taken from a string resource,
	 * drawn in black.
	 */
	public void showUnlegalAgeDialog() {
		View v = LayoutInflater.from(context).inflate(
				R.layout.text_button_dialog, null);
		ImageView icon = (ImageView) v.findViewById(R.id.icon);
		icon.setVisibility(View.GONE);
		TextView content = (TextView) v.findViewById(R.id.content);
		content.setText(R.string.unlegal_age);
		content.setTextColor(getResources().getColor(R.color.black));
		Button ok = (Button) v.findViewById(R.id.ok);
		ok.setOnClickListener(new UnlegalAgeConfirmListener(this));
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setView(v);
		dialog = builder.show();
	}

	/**
	 * Changes only the background, not whether the button takes clicks: false gives a flat
	 * word_color3 fill, true restores the green selector drawable.
	 */
	public void setJoinIsClickable(boolean flag) {
		if (flag == false) {
			join_button.setBackgroundColor(getResources().getColor(
					R.color.word_color3));
		} else {
			join_button
					.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.button_green_selector));
		}
	}

	public void setBuyIsClickable(boolean flag) {
		if (flag == false) {
			buy_button.setBackgroundColor(getResources().getColor(
					R.color.word_color3));
		} else {
			buy_button
					.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.button_green_selector));
		}
	}

	/**
	 * Unlike setBuyIsClickable, this also stops the button from taking clicks.
	 */
	public void disableBuy() {
		buy_button.setClickable(false);
		buy_button.setBackgroundColor(getResources().getColor(
				R.color.word_color3));
	}

	public void setSaleInfo(String surplusMoney, String dollarText,
			String saleTime, String joinText) {
		surplus_money.setText(surplusMoney);
		dollar.setText(dollarText);
		sale_time.setText(saleTime);
		join_button.setText(joinText);
	}

	// 倒计时
	private Thread timerThread;
	/**
	 * Volatile so the tick thread sees a false written from the UI thread and leaves its loop.
	 */
	public volatile boolean running = true;
	/**
	 * Set only when detaching stops a ticker that was running, so onAttachedToWindow restarts only
	 * paused tickers and not ones never started.
	 */
	private boolean tickPaused;
	final Handler tickHandler = new BottomTickHandler(this);
	/**
	 * Holds the value passed to startCountDown.
	 */
	long countDownTime = 0;
	TimeUpListener listener;

	/**
	 * Sends a what 1 message, then sleeps a second, while running is true; an interrupt during the
	 * sleep is swallowed and the loop then sees running false and ends without another tick.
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
	 * Starts a fresh thread on every call and clears the pause flag, so a later detach and attach
	 * cycle can restart ticking.
	 */
	public void startCountDown(long countDownTime, TimeUpListener listener) {
		this.countDownTime = countDownTime;
		this.listener = listener;
		running = true;
		tickPaused = false;
		timerThread = new Thread(new TickRunnable());
		timerThread.start();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (tickPaused) {
			tickPaused = false;
			running = true;
			timerThread = new Thread(new TickRunnable());
			timerThread.start();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// The running check keeps a detach of a stopped ticker from marking it paused, so it is
		// not revived on reattach.
		if (running && timerThread != null) {
			running = false;
			tickPaused = true;
			// Interrupting cuts the one-second sleep short so the thread ends promptly.
			timerThread.interrupt();
		}
	}

	/**
	 * Splits whole seconds into days, hours, minutes and seconds, with no zero padding, each
	 * followed by its unit string from resources. For 90061: minutes 1501 and seconds 1, then
	 * hours 25 and minutes 1, then days 1 and hours 1, giving 1, 1, 1, 1 with their units.
	 */
	public void updateCountDown(Long seconds) {
		int iDay = 0;
		int iHour = 0;
		int iMinute = 0;
		int iSecond = seconds.intValue();

		if (iSecond >= 60) {
			iMinute = iSecond / 60;
			iSecond = iSecond % 60;
		}
		if (iMinute >= 60) {
			iHour = iMinute / 60;
			iMinute = iMinute % 60;
		}
		if (iHour >= 24) {
			iDay = iHour / 24;
			iHour = iHour % 24;
		}

		String surplusDurationText = iDay + getResources().getString(R.string.day) + iHour
				+ getResources().getString(R.string.hour) + iMinute
				+ getResources().getString(R.string.minute) + iSecond
				+ getResources().getString(R.string.second);
		sale_time.setText(surplusDurationText);
	}

	/**
	 * Nested, so it is a separate type from the same-named interfaces in the other widgets;
	 * callers must implement Bottom_View.TimeUpListener.
	 */
	public interface TimeUpListener {
		public void onTimeUp(boolean isSuccess);
	}

	public void setSold_out_layoutVisible(boolean isVisible) {
		if (isVisible) {
			sold_out_layout.setVisibility(View.VISIBLE);
			bindSoldOutViews();
		} else {
			sold_out_layout.setVisibility(View.GONE);
		}
	}

	public void bindSoldOutViews() {
		soldOut_peopleCount = (TextView) findViewById(R.id.soldOut_peopleCount);
		soldOut_Time = (TextView) findViewById(R.id.soldOut_Time);

	}

	/**
	 * Needs setSold_out_layoutVisible(true) first; until then both fields are null.
	 */
	public void setSoldOutInfo(String peopleCount, String time) {
		soldOut_peopleCount.setText(peopleCount);
		soldOut_Time.setText(time);
	}

	public void setBid_Full_LayoutVisible(boolean isVisible) {
		if (isVisible) {
			bid_full_layout.setVisibility(View.VISIBLE);
			bindBidFullViews();
		} else {
			bid_full_layout.setVisibility(View.GONE);
		}
	}

	public void bindBidFullViews() {
		bid_full_Count = (TextView) findViewById(R.id.bid_full_Count);

	}

	/**
	 * Needs setBid_Full_LayoutVisible(true) first so bid_full_Count is bound.
	 */
	public void setBidFullCount(String fullCount) {
		bid_full_Count.setText(fullCount);
	}

	public void setRepaying_layoutVisible(boolean isVisible) {
		if (isVisible) {
			repaying_layout.setVisibility(View.VISIBLE);
			bindRepayingViews();
		} else {
			repaying_layout.setVisibility(View.GONE);
		}
	}

	public void bindRepayingViews() {
		repaied_money = (TextView) findViewById(R.id.repaied_money);
		wait_repay_money = (TextView) findViewById(R.id.wait_repay_money);

	}

	/**
	 * The parameters shadow the fields, so this. is needed to reach the views;
	 * setRepaying_layoutVisible(true) must come first.
	 */
	public void setRepayingInfo(String repaied_money, String wait_repay_money) {
		this.repaied_money.setText(repaied_money);
		this.wait_repay_money.setText(wait_repay_money);
	}

	public void setRepaied_layoutVisible(boolean isVisible) {
		if (isVisible) {
			repaied_layout.setVisibility(View.VISIBLE);
			bindRepaiedViews();
		} else {
			repaied_layout.setVisibility(View.GONE);
		}
	}

	public void bindRepaiedViews() {
		hadRepaiedMoney = (TextView) findViewById(R.id.hadrepaied_money);
		needRepayMoney = (TextView) findViewById(R.id.need_repay_money);

	}

	/**
	 * Needs setRepaied_layoutVisible(true) first; until then both fields are null.
	 */
	public void setRepaiedInfo(String hadrepaid_money, String need_repay_money) {
		hadRepaiedMoney.setText(hadrepaid_money);
		needRepayMoney.setText(need_repay_money);
	}
}
