/*
 * A list row that shows one ItemInfo as rate, lock days, amount and title, together with one of
 * three status widgets: a round progress control, a borrow status label, or a countdown. setInfo
 * stores the state and the item. updateStatusViews then picks the visible widget and the click
 * handlers, and bindInfo fills in the values. For countdown items the view registers itself with
 * CountDownManager as a CountDownListener identified by getKey. onTick recomputes the remaining
 * time against server time and posts a CountDownUpdateRunnable. The expired flag is what isExpired
 * reports back.
 */
package com.telvoto.android.ui.widget2;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvoto.android.R;
import com.telvoto.android.listing.CountDownListener;
import com.telvoto.android.listing.CountDownManager;
import com.telvoto.android.listing.ServerTimeUtil;
import com.telvoto.android.ui.item.ItemInfo;
import com.telvoto.android.ui.widget.AutoResizeTextView;
import com.telvoto.android.util.MoneyFormatter;

public class MainListInfoTtemView extends RelativeLayout implements CountDownListener{

	private TextView rate1Text;
	private TextView rate2Text;
	private TextView dayText;
	private TextView amountText;
	private TextView titleText;
	private TextView yuanText;
	private RoundProgressSmallView roundProgress;
	private LinearLayout rightLayout;
	
	private LinearLayout countDownLayout;

	private TextView borrowStatusText;

	private ItemInfo info;
	
	private MainListInfoTitleView headView;
	
	private LinearLayout bottomLayout;
	
	
	private TextView publishText;
	
	AutoResizeTextView countDownHour;

	/**
	 * Status values are compared against info.getState(), the row's display mode.
	 */
	public static final int STATUS_ROUND = 0;
	public static final int STATUS_COUNTDOWN = 1;
	public static final int STATUS_BORROW = 2;
	/**
	 * Holds -1 until setInfo runs; any value other than 0, 1 or 2 falls through to the logging
	 * branch in updateStatusViews.
	 */
	private int status = -1;
	
	public boolean enabled = true;
	


	// Key identifying this item in the countdown manager
	@Override
	public String getKey() {
		// Combines the context's class name, the business type and the item id, so the same item
		// shown in two activity classes gets distinct keys. Calling this before setInfo throws,
		// because info is still null.
		return getContext().getClass().toString()+info.getBizType()+info.getId();
	}

	@Override
	public long getOverTime() {
		// The deadline is the item's timestamp; remaining time is computed elsewhere as this value
		// minus the current server time.
		return info.getTimeStamp();
	}


	public MainListInfoTtemView(Context context) {
		this(context, null);
	}

	public MainListInfoTtemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.mainlistinfo, this, true);
		initViews();
	}

	public void initViews(){
		rate1Text = (TextView) findViewById(R.id.rate1);
		rate2Text = (TextView) findViewById(R.id.rate2);
		dayText = (TextView) findViewById(R.id.day);
		amountText = (TextView) findViewById(R.id.amount);
		yuanText = (TextView) findViewById(R.id.yuan);
		titleText = (TextView) findViewById(R.id.title);
		rightLayout = (LinearLayout) findViewById(R.id.rightView);
		roundProgress = (RoundProgressSmallView) findViewById(R.id.round);
		countDownLayout = (LinearLayout) findViewById(R.id.countDown_layout1);
		borrowStatusText = (TextView) findViewById(R.id.borrowStatus1);
		publishText = (TextView) findViewById(R.id.publish_text1);
		countDownHour = (AutoResizeTextView) findViewById(R.id.countDown_hour1);
		bottomLayout = (LinearLayout) findViewById(R.id.bottomLayout);
		headView = (MainListInfoTitleView) findViewById(R.id.head_view);
	}

	/**
	 * Sets the texts directly without touching the status widgets. rate2Text gets a percent sign
	 * appended, so "5" becomes "5%", and titleText shows publiText immediately followed by title.
	 */
	public void bindText(String index,String rate2Text,String day,String amount,String title,String amountStatus,String countDownHour,String publiText){
		this.rate1Text.setText(index);
		this.rate2Text.setText(rate2Text+"%");
		this.dayText.setText(day);
		this.amountText.setText(amount);
		this.titleText.setText(publiText+title);
		this.borrowStatusText.setText(amountStatus);
	}
	
	/**
	 * Order matters: status and info must both be set before updateStatusViews and bindInfo run,
	 * because both methods read them.
	 */
	public void setInfo(ItemInfo info){
		this.status = info.getState();
		this.info = info;
		updateStatusViews();
		bindInfo();
	}
	
	public void setBottomVisible(boolean visible){
		if(visible){
			bottomLayout.setVisibility(GONE);
		}else{
			bottomLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Hides all three status widgets and clears both click listeners first, so a second setInfo
	 * call never keeps a widget or handler from the previous item. In the round state, the button
	 * listener takes precedence over the row listener when both exist.
	 */
	private void updateStatusViews(){
		borrowStatusText.setVisibility(View.GONE);
		roundProgress.setVisibility(View.GONE);
		countDownLayout.setVisibility(View.GONE);
		
		
		roundProgress.setOnClickListener(null);
		this.setOnClickListener(null);

		if(status == STATUS_ROUND){
			roundProgress.setVisibility(View.VISIBLE);
			if(info.getButtonClickListener() != null){
				roundProgress.setOnClick(info.getButtonClickListener());
			}else{
				roundProgress.setOnClick(info.getClickListener());
			}
		}else if(STATUS_BORROW == status){
			borrowStatusText.setVisibility(View.VISIBLE);
		}else if(STATUS_COUNTDOWN == status){
			countDownLayout.setVisibility(View.VISIBLE);
		}else{
			Log.e("this_Status", "this_Status ==null   id:" + info.getId() + "  name=" + info.getTitle());
		}
		// The row click is installed in every state, including an unknown one, whenever the item
		// has a click listener.
		if(info.getClickListener() != null){
			this.setOnClickListener(info.getClickListener());
		}
	}
	
	/**
	 * Reads info, so this must be called after setInfo; the header's content comes from the item's
	 * business type through applyType.
	 */
	public void setShowHead(boolean show){
		if(show){
			headView.setVisibility(VISIBLE);
			headView.applyType(info.getBizType());
		}else{
			headView.setVisibility(GONE);
		}
	}
	
	/**
	 * True except for countdown items whose time has not yet run out; onTick sets it back to true
	 * once the remaining time reaches zero.
	 */
	public boolean expired = false;
	private void bindInfo(){
		// The splitCents result is used as the whole part and the fraction; for example,
		// {"8","50"} shows as 8 and .50%.
		String[] rates = MoneyFormatter.splitCents(info.getRate());
		rate1Text.setText(rates[0]);
		rate2Text.setText("."+rates[1] + "%");
		
		dayText.setText(info.getLockDays());
		amountText.setText(info.getAmount());
		yuanText.setText(info.getAmountUnit());
		titleText.setText(info.getTitle());
		// Defaults to true, and only the countdown branch resets it to false, so items in any
		// other state answer true from isExpired.
		expired = true;
		if (STATUS_BORROW == info.getState()) {
			borrowStatusText.setText("- "+info.getStatusText()+" -");
		}else if (info.getState() == STATUS_ROUND) {
			roundProgress.setTexts(info.getButtonText(), info.getSubText());
			roundProgress.setRoundImageBackground(info.getButtonBackground());
			roundProgress.setTextColor(getResources().getColor(info.getButtonColor()));
			roundProgress.setRate(info.getProgress());
		}else if(STATUS_COUNTDOWN == info.getState()){
			expired = false;
			// Remaining time is the deadline minus the current server time. For example, a
			// timestamp 90 units ahead gives 90, while a deadline already past gives zero or less
			// and the display is set to 0.
			long now =(info.getTimeStamp() - ServerTimeUtil.currentServerTime());
			if (now <= 0) {
				updateCountDown(0);
			}else if(STATUS_COUNTDOWN == status){
				updateCountDown(now);
			}
			// Receive ticks until the countdown runs out
			CountDownManager.getInstance().addPendingEntry(this);
			CountDownManager.getInstance().refreshEntries();
		}
	}

	/**
	 * new Handler() binds to the calling thread's looper, so the update runs on a later loop pass
	 * instead of inside the caller.
	 */
	public void updateCountDown(long second){
		new Handler().post(new CountDownUpdateRunnable(this, second));
	}

	public void setCountDown_layout1Visible(boolean isVisible){
		if(isVisible){
			countDownLayout.setVisibility(View.VISIBLE);
		}else {
			countDownLayout.setVisibility(View.GONE);
		}
	}

	public void setRoundVisible(boolean isVisible){
		if(isVisible){
			roundProgress.setVisibility(View.VISIBLE);
		}else {
			roundProgress.setVisibility(View.GONE);
		}
	}

	public void setBorrowStatus1Visible(boolean isVisible){
		if(isVisible){
			borrowStatusText.setVisibility(View.VISIBLE);
		}else {
			borrowStatusText.setVisibility(View.GONE);
		}
	}

	public void setPublish_text1(String publish_text1){
		publishText.setText(publish_text1);
	}
	
	public interface StateListener{
		public void onStateChanged(boolean enabled);
	}


	@Override
	public void onTick(String key) {
		// Ticks carrying other keys are ignored. Once the remaining time is zero or less, the view
		// marks itself expired, and isExpired reports that from then on.
		if(key.equals(getKey())){
			long now = (info.getTimeStamp() - ServerTimeUtil.currentServerTime());
			if (now <= 0) {
				expired = true;
				updateCountDown(0);
			}else if(STATUS_COUNTDOWN == status){
				updateCountDown(now);
			}
		}
	}
	
	
	

	@Override
	public boolean isExpired(String key) {
		// Any key other than this view's own gets false.
		if(key.equals(getKey())){
			return expired;
		}
		return false;
	}
}
