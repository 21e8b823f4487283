/*
 * Shows one row of a join-record list. There are three bind methods, one per record type, and each
 * fills the name, time and amount. bindJoinRecord and bindBorrowRecord also highlight the current
 * user's own row and rebuild the icon strip; bindTransferRecord leaves the background, plan label
 * and icons as they were. initViews saves the background's ConstantState so rows that are not the
 * user's can get back a fresh copy of the original background.
 */
package com.telvoto.android.ui.widget2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.telvoto.android.R;
import com.telvoto.android.bean.BorrowJoinRecord;
import com.telvoto.android.bean.LongJuBaoJoinRecord;
import com.telvoto.android.bean.TransferRecord;
import com.telvoto.android.ui.widget.AutoResizeTextView;
import com.telvoto.android.util.DateUtils;
import com.telvoto.android.util.DensityUtil;

import java.util.ArrayList;

/**
 * 用于显示加入记录中的一个item
 *
 */
public class Ui2_Join_Record_Item extends LinearLayout {

	private TextView titleText;
	private AutoResizeTextView timeText;
	private TextView valueText;
	private LinearLayout iconList;
	private LinearLayout rootLayout;
	private TextView planIcon;
	/**
	 * newDrawable() on this state gives each restore its own Drawable instance instead of sharing
	 * one between views; it is null when the layout sets no background.
	 */
	private Drawable.ConstantState defaultBackground;

	/**
	 * The value of getMyInvest() that marks the current user's own record.
	 */
	public static final String MY_INVEST_FLAG = "1";

	public Ui2_Join_Record_Item(Context context) {
		this(context, null);
	}

	public Ui2_Join_Record_Item(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	private void initViews() {
		LayoutInflater.from(getContext()).inflate(R.layout.ui2_join_record_item, this, true);
		rootLayout = (LinearLayout) findViewById(R.id.layout);
		Drawable bg = rootLayout.getBackground();
		defaultBackground = bg != null ? bg.getConstantState() : null;
		iconList = (LinearLayout) findViewById(R.id.icon_list);
		titleText = (TextView) findViewById(R.id.title);
		timeText = (AutoResizeTextView) findViewById(R.id.title_time);
		valueText = (TextView) findViewById(R.id.value);
		planIcon = (TextView) findViewById(R.id.plan_icon);
	}

	public Ui2_Join_Record_Item bindJoinRecord(LongJuBaoJoinRecord data) {
		titleText.setText(data.getUsername());
		timeText.setText(DateUtils.formatDate(data.getJoinTime()));
		// Appending "" turns the amount into its string form before it is shown.
		valueText.setText( data.getInvestAmount()+"");
		// The highlight is set for the user's own record and restored to the default otherwise,
		// so a reused row does not keep the background from an earlier mine-record.
		if (MY_INVEST_FLAG.equals(data.getMyInvest())) {
			rootLayout.setBackgroundColor(getResources().getColor(R.color.my_join_ground));
		} else {
			rootLayout.setBackgroundDrawable(defaultBackground != null ? defaultBackground.newDrawable() : null);
		}
		
		// A null icon list skips setIconList, so icons from an earlier bind stay on the row.
		if (data != null && data.getIconList() != null) {
			setIconList(data.getIconList());
		}
		return this;
	}
	public Ui2_Join_Record_Item bindTransferRecord(TransferRecord data) {
		titleText.setText(data.getBuyerName());
		timeText.setText(data.getTransTime());
		valueText.setText( data.getTransDebtPrice()+"");
		return this;
	}

	public Ui2_Join_Record_Item bindBorrowRecord(final BorrowJoinRecord data) {
		titleText.setText(data.getUsername());
		timeText.setText(data.getInvestTime());
		valueText.setText(data.getInvestAmount());
		// A numeric plan id above 0 (for example "12") sets the plan label. Zero, negative or
		// unparsable ids (for example "abc" throws and is caught) leave the label as it was.
		if (!TextUtils.isEmpty(data.getPlanId())){
			try {
				Integer planId = Integer.valueOf(Integer.parseInt(data.getPlanId()));
				if (planId > 0) {
					planIcon.setText(getResources().getString(R.string.ju));
					planIcon.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
						}
					});
				}
			}catch (Exception e){

			}

		}
		// Same rule as in bindJoinRecord: highlight for the user's own record, otherwise a fresh
		// copy of the original background.
		if (MY_INVEST_FLAG.equals(data.getMyInvest())) {
			rootLayout.setBackgroundColor(getResources().getColor(R.color.my_join_ground));
		} else {
			rootLayout.setBackgroundDrawable(defaultBackground != null ? defaultBackground.newDrawable() : null);
		}
		// Called every time; a null list clears the strip.
		setIconList(data.getIconList());
		return this;
	}

	/**
	 * 按地址列表加载图标
	 */
	public Ui2_Join_Record_Item setIconList(ArrayList<String> iconUrls) {
		// Old icons are removed first so rebinding a reused row does not stack them. Null and
		// empty URLs are skipped. Picasso loads each remaining URL asynchronously into a 20 dp
		// square ImageView.
		iconList.removeAllViews();
		
		if (iconUrls != null) {
			for(String url : iconUrls){
				if (!TextUtils.isEmpty(url)){
					ImageView view = new ImageView(getContext());
					Picasso.with(getContext()).load(url).resize(DensityUtil.dipToPx(getContext(), 20), DensityUtil.dipToPx(getContext(), 20)).into(view);
					iconList.addView(view);
				}
			}
		}

		return this;
	}

}
