/*
 * A debt list item: an id and status, three label/value/unit groups, a progress bar, an icon, a
 * remark and a bottom line. Each constructor inflates the layout into this view and then initViews
 * looks up the children, so that order must be kept. Callers fill the text with setInfo or
 * setInfoWithDollar and set the rest with single setters. setInfo leaves the third unit alone,
 * while setInfoWithDollar fills it too. Most child views are public fields, so callers can also
 * change them directly.
 */
package com.telvoto.android.ui.widget2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvoto.android.R;

/**
 * 我的债权列表单个项
 *
 */
public class Ui2_MyDebt_ListItem_View extends RelativeLayout{
	public TextView debtId;
	public TextView debtStatus;
	public ProgressBar progressBar;
	public ImageView iconView;
	public TextView title1Label;
	public TextView title1Value;
	public TextView title1Unit;

	public TextView title2Label;
	public TextView title2Value;
	public TextView title2Unit;

	public TextView title3Label;
	public TextView title3Value;
	public TextView title3Unit;


	public RelativeLayout topLine;
	public RelativeLayout bottomLine;

	public TextView amountLabel;
	public TextView amountValue;
	public TextView amountUnit;

	private LinearLayout remarkLayout;
	private TextView remarkText;
	public TextView dollarText;

	public Ui2_MyDebt_ListItem_View(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.ui2_my_debt_list_item, this, true);
		this.context = context;
		initViews();
	}

	public Ui2_MyDebt_ListItem_View(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.ui2_my_debt_list_item, this, true);
		this.context = context;
		initViews();
	}
	/**
	 * Holds the Context passed to the constructor; it is assigned in both constructors.
	 */
	public Context context;

	public void initViews(){
		// topLine comes from R.id.line and bottomLine from R.id.line3. The lookups only work after
		// inflation.
		topLine = (RelativeLayout)findViewById(R.id.line);
		debtId = (TextView)findViewById(R.id.debt_id);
		debtStatus = (TextView)findViewById(R.id.debt_status);

		iconView = (ImageView)findViewById(R.id.icon);

		title1Label = (TextView)findViewById(R.id.title1);
		title1Value = (TextView)findViewById(R.id.title1_content);
		title1Unit =(TextView) findViewById(R.id.title1_content_dollar);

		title2Label = (TextView)findViewById(R.id.title2);
		title2Value = (TextView)findViewById(R.id.title2_content);
		title2Unit =(TextView) findViewById(R.id.title2_content_dollar);

		title3Label = (TextView)findViewById(R.id.title3);
		title3Value = (TextView)findViewById(R.id.title3_content);
		title3Unit =(TextView) findViewById(R.id.title3_content_dollar);


		progressBar = (ProgressBar)findViewById(R.id.textprogress_progress);

		remarkLayout = (LinearLayout) findViewById(R.id.remark_layout);
		remarkText = (TextView) findViewById(R.id.remark);
		bottomLine = (RelativeLayout)findViewById(R.id.line3);
	}

	/**
	 * The third unit is not written here, so it keeps whatever text the layout or an earlier
	 * setInfoWithDollar call gave it.
	 */
	public void setInfo(String debt_id,String title1_label,String title1_value,String title1_content_dollar,
						String title2_label,String title2_value,String title2_content_dollar,
						String title3_label,String title3_value){

		debtId.setText(debt_id);
		title1Label.setText(title1_label);
		title1Value.setText(title1_value);
		title1Unit.setText(title1_content_dollar);
		title2Label.setText(title2_label);
		title2Value.setText(title2_value);
		title2Unit.setText(title2_content_dollar);
		title3Label.setText(title3_label);
		title3Value.setText(title3_value);
	}
	/**
	 * Same as setInfo, with one more argument that fills the third unit.
	 */
	public void setInfoWithDollar(String debt_id,String title1_label,String title1_value,String title1_content_dollar,
								  String title2_label,String title2_value,String title2_content_dollar,
								  String title3_label,String title3_value,String title3_content_dollar){
		debtId.setText(debt_id);
		title1Label.setText(title1_label);
		title1Value.setText(title1_value);
		title1Unit.setText(title1_content_dollar);
		title2Label.setText(title2_label);
		title2Value.setText(title2_value);
		title2Unit.setText(title2_content_dollar);
		title3Label.setText(title3_label);
		title3Value.setText(title3_value);
		title3Unit.setText(title3_content_dollar);
	}
	/**
	 * percent is measured against the bar's max, which ProgressBar sets to 100 unless the layout
	 * says otherwise; ProgressBar clamps values outside 0 to max.
	 */
	public void setProgress(int percent){
		progressBar.setProgress(percent);
	}
	/**
	 * GONE lets the layout close up the bar's space.
	 */
	public void setProgressVisible(boolean isVisisble){
		if(isVisisble)
			progressBar.setVisibility(VISIBLE);
		else
			progressBar.setVisibility(GONE);
	}
	public void setDebt_statusText(String text){
		debtStatus.setText(text);
	}
	public void setDebt_statusTextColor(int color){
		// color is an ARGB value, not a resource id.
		debtStatus.setTextColor(color);
	}
	public void setDebt_statusTextSize(float size){
		// The size is read in sp, following TextView.setTextSize(float).
		debtStatus.setTextSize(size);
	}
	public void setDebt_statusVisible(boolean isVisisble){
		if(isVisisble)
			debtStatus.setVisibility(VISIBLE);
		else
			debtStatus.setVisibility(GONE);
	}
	public void setIconVisible(boolean isVisible){
		if(isVisible)
			iconView.setVisibility(VISIBLE);
		else
			iconView.setVisibility(GONE);
	}
	/**
	 * Toggles the view found as R.id.line3, which is the bottomLine field.
	 */
	public void setLine3Visible(boolean isVisible){
		if(isVisible)
			bottomLine.setVisibility(VISIBLE);
		else
			bottomLine.setVisibility(GONE);
	}
	public void setIconBackground(int id){
		// id is a drawable or colour resource id, set as the icon's background rather than its
		// image.
		iconView.setBackgroundResource(id);
	}

	public void setDollarVisible(boolean isVisible){
		if(isVisible)
			dollarText.setVisibility(VISIBLE);
		else
			dollarText.setVisibility(GONE);
	}
	public void setDollarText(String dollar){
		dollarText.setVisibility(VISIBLE);
		dollarText.setText(dollar);
	}
	public void setRemark_layoutVisible(boolean isVisible){
		// GONE removes the remark row from the layout, and the remark text is kept for when it is
		// shown again.
		if(isVisible)
			remarkLayout.setVisibility(VISIBLE);
		else
			remarkLayout.setVisibility(GONE);
	}
	public void setRemark(String remark){
		remarkText.setText(remark);
	}
}
