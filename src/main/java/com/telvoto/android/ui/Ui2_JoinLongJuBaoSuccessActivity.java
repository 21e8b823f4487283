/*
 * Success screen shown after joining, filled from intent extras. It shows the invested amount
 * through a format string, an auto-quit line when "openTime" is given, and a hint sentence with a
 * 20 dp icon placed inside it, plus a button handled by Ui2JoinSuccessMyLjbListener. When
 * "shareRed" is non-empty, a share dialog opens right away, showing "shareMsg" with an optional
 * red range. Its buttons and the back icon use listener classes that each receive this activity.
 * The back key first closes the share board when ShareUtils reports it open.
 */
package com.telvoto.android.ui;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telvoto.android.R;
import com.telvoto.android.ui.ui2.Ui2_BaseActivity;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.ActivityStack;
import com.telvoto.android.util.DensityUtil;
import com.telvoto.android.util.ShareUtils;

public class Ui2_JoinLongJuBaoSuccessActivity extends Ui2_BaseActivity {
	private Title_View titleView;
	private TextView amountText;
	private TextView checkText;
	private TextView autoQuitText;
    private Button openButton;
    private String investAmount;
    private String bidAmount;
    private String deadline;
    private String dayTheFlag;
    private String payOffDate;
    private String dayDeadline;
    String shareRed;
    String urlMessage;
    private String openTime;
    private String shareMessage;  
    private int beginIndex;
    private int length;
    /**
     * Set when the share dialog is shown; it stays null when "shareRed" was empty.
     */
    AlertDialog shareDialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.join_ljb_success);
		investAmount = getIntent().getStringExtra("investAmount");
		bidAmount = getIntent().getStringExtra("bidAmount");
		deadline = getIntent().getStringExtra("deadline");
		dayDeadline = getIntent().getStringExtra("dayDeadline");
		payOffDate = getIntent().getStringExtra("payOffDate");
		dayTheFlag = getIntent().getStringExtra("isDayThe");
		shareRed=getIntent().getStringExtra("shareRed");
		shareMessage=getIntent().getStringExtra("shareMsg");
		// -1 is the default for a missing extra and means no highlighted range.
		beginIndex = getIntent().getIntExtra("begin", -1);
		length = getIntent().getIntExtra("length", -1);
		urlMessage=getIntent().getStringExtra("urlMsg");
		openTime=getIntent().getStringExtra("openTime");
		initViews();
		if(!TextUtils.isEmpty(shareRed)){
			// Shown after initViews, so the screen behind the dialog is already filled.
			showShareDialog();
		}
	}
	public void showShareDialog() {
		View dialogView = LayoutInflater.from(Ui2_JoinLongJuBaoSuccessActivity.this).inflate(R.layout.sharered, null);
		Button cancelButton = (Button) dialogView.findViewById(R.id.cancel);
		Button okButton = (Button) dialogView.findViewById(R.id.share);
		
		 cancelButton.setOnClickListener(new Ui2JoinSuccessDismissListener(this));
		 okButton.setOnClickListener(new Ui2JoinSuccessShareListener(this));
		 TextView tips1=(TextView)dialogView.findViewById(R.id.tips1);
		  // Both extras must be present to highlight anything. The red span covers [begin, begin +
		  // length), so begin 4 and length 3 colours characters 4, 5 and 6; the range must lie
		  // within shareMessage or setSpan throws.
		  if(beginIndex != -1 && length != -1){
			  
			  SpannableStringBuilder style=new SpannableStringBuilder(shareMessage);  
			  style.setSpan(new ForegroundColorSpan(Color.RED),beginIndex,beginIndex+length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  
			  tips1.setText(style);  
		  }else{
			  tips1.setText(shareMessage);  
		  }
		  // The size is in scaled pixels, the default unit of setTextSize.
		  tips1.setTextSize(18);

		AlertDialog.Builder builder = new AlertDialog.Builder(Ui2_JoinLongJuBaoSuccessActivity.this);
		builder.setView(dialogView);
		shareDialog = builder.show();
	}
	private void initViews(){
		titleView=(Title_View)findViewById(R.id.title);
		titleView.setTitleText(getString(R.string.join_ljb_success_activity_title));
		titleView.backIcon.setOnClickListener(new Ui2JoinSuccessCloseListener(this));
		amountText=(TextView)findViewById(R.id.join_amount);
		checkText=(TextView)findViewById(R.id.you_can_check);
		
		autoQuitText = (TextView) findViewById(R.id.auto_quit);
		if(!TextUtils.isEmpty(openTime)){
			// The auto-quit text is replaced only when openTime is given; otherwise the layout's
			// own text stays.
			autoQuitText.setText(openTime+getString(R.string.auto_quit));
		}
		String string1 = getResources().getString(R.string.you_can_check_tips1);

		String string2 = getResources().getString(R.string.you_can_check_pic);
		String string3 = getResources().getString(R.string.you_can_check_tips2);

		SpannableString spannableString = new SpannableString(string1+string2+string3);

		Drawable drawable = getResources().getDrawable(R.drawable.menu2);
		// An ImageSpan draws its drawable within the drawable's bounds, so without this 20 dp
		// square, converted to pixels, the icon would not appear.
		drawable.setBounds(0, 0, DensityUtil.dipToPx(this, 20.0F), DensityUtil.dipToPx(this, 20.0F));
		// The image replaces exactly the characters of string2; with string1 of length 10 and
		// string2 of length 2, the span covers indexes 10 and 11.
		spannableString.setSpan(new ImageSpan(drawable), string1.length(), string1.length() + string2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		checkText.setText(spannableString);
		checkText.setMovementMethod(LinkMovementMethod.getInstance());
		StringBuffer sf = new StringBuffer();
		// investAmount is inserted into the format string as given, with no number formatting.
		sf.append(String.format(getString(R.string.join_ljb_amount), investAmount));
		amountText.setText(sf.toString());
		openButton=(Button)findViewById(R.id.open_myljb);
		openButton.setOnClickListener(new Ui2JoinSuccessMyLjbListener(this));
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.activities.remove(this);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// the back key first closes an open share panel
		if(keyCode == KeyEvent.KEYCODE_BACK && ShareUtils.isShareBoardShown){
			ShareUtils.shareController.dismiss();
			// Returning true consumes the press, so this back press only closes the share board
			// and the screen stays open.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
