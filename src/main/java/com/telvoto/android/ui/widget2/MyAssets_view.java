/*
 * Shows an account's asset summary: totals and balances, a debt section and an ljb section, plus
 * recharge and cash-withdrawal controls. Either constructor inflates R.layout.myassets_view into
 * this layout and then calls initViews, which caches the child views in public fields. Callers
 * then push already formatted strings through setTotalAssets, setDebtInfo and setLjbInfo, and
 * toggle the withdrawal notice and the withdrawal button. Every setter works on those cached
 * references, so none may be called before initViews has run.
 */
package com.telvoto.android.ui.widget2;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telvoto.android.R;
import com.telvoto.android.ui.widget.AccountManager_Item_View;
import com.telvoto.android.ui.widget.AutoResizeTextView;

public class MyAssets_view extends RelativeLayout {

	private Context context;
	
	public String unusedString1 , unusedString2,unusedString3,unusedString4,unusedString5,unusedString6;
	
	/**
	 * These belong to each instance and point at the layouts of this view.
	 */
	public RelativeLayout myAssets1Layout,myAssets2Layout;
	
	public AutoResizeTextView totalSumText,usableSumText,balanceText,freezeBalanceText,rebateBalanceText,
    debtText,debtProfitRateText,debtCountText,myDebtAmountText,
    totalInvestText,ljbProfitRateText,totalEarningsText;
	
	public RelativeLayout debtContainer;
	
	public RelativeLayout ljbContainer;
	
	public LinearLayout debtLayout,ljbLayout;
	
	public TextView extractCashCheckingText,assetsReportView,immediatelyView;
	
	private TextView unusedTextView1,unusedTextView2,unusedTextView3,unusedTextView4,
	unusedTextView5,unusedTextView6,unusedTextView7;
	
	
	private ScrollView scrollView;

	private AccountManager_Item_View accountItemView;
	
	public Button rechargeButton,extractCashButton;
	
	public ImageView helpImage,fanliImage;
	
	private AlertDialog unusedDialog;
	
	public MyAssets_view(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		// attachToRoot is true, so the inflated hierarchy becomes this view's children and the
		// findViewById calls in initViews can find them.
		LayoutInflater.from(context).inflate(R.layout.myassets_view, this, true);
		initViews();
	}
	
	public MyAssets_view(Context context) {
		super(context);
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.myassets_view, this, true);
		initViews();
	}
	
	/**
	 * Each lookup is an unchecked cast by id: if the view under an id has another type the cast
	 * throws ClassCastException, and an id absent from the layout leaves its field null.
	 */
	public void initViews(){

		myAssets1Layout=(RelativeLayout) findViewById(R.id.myassets1);
		myAssets2Layout=(RelativeLayout) findViewById(R.id.myassets2);
		totalSumText=(AutoResizeTextView) findViewById(R.id.totalSum);
		rechargeButton=(Button) findViewById(R.id.recharge);
		extractCashButton=(Button) findViewById(R.id.extract_cash);
		balanceText=(AutoResizeTextView) findViewById(R.id.balance);
		usableSumText=(AutoResizeTextView) findViewById(R.id.usableSum);
		freezeBalanceText=(AutoResizeTextView) findViewById(R.id.freeze_balance);
		rebateBalanceText=(AutoResizeTextView) findViewById(R.id.rebate_balance);
		fanliImage=(ImageView) findViewById(R.id.im_fanli);
		
		myDebtAmountText=(AutoResizeTextView) findViewById(R.id.my_debt_amount);
		helpImage=(ImageView) findViewById(R.id.wenhao2);
		debtText=(AutoResizeTextView) findViewById(R.id.debt);
		debtProfitRateText=(AutoResizeTextView) findViewById(R.id.debt_profitRate);
		debtCountText=(AutoResizeTextView) findViewById(R.id.debt_hasNumbers);
		debtContainer=(RelativeLayout) findViewById(R.id.my_debt_layout);
		
		totalInvestText=(AutoResizeTextView) findViewById(R.id.totalInvest);
		ljbProfitRateText=(AutoResizeTextView) findViewById(R.id.ljb_profitRate);
		totalEarningsText=(AutoResizeTextView) findViewById(R.id.totalEarnings);
		ljbContainer=(RelativeLayout) findViewById(R.id.my_ljb_layout);
		
		debtLayout=(LinearLayout) findViewById(R.id.layout_debt);
		ljbLayout=(LinearLayout) findViewById(R.id.layout_ljb);
		assetsReportView=(TextView) findViewById(R.id.assets_report);
		immediatelyView=(TextView) findViewById(R.id.immediately);
		extractCashCheckingText=(TextView) findViewById(R.id.extract_cash_checking);
		
		// Wraps the notice's layout text in a SpannableString so a colour span can be attached
		// without changing the characters.
		SpannableString spanString=new SpannableString(extractCashCheckingText.getText().toString());
		
		ForegroundColorSpan span1=new ForegroundColorSpan(getResources().getColor(R.color.word_blue_color3));
		
		// Colours only the last four characters. For a 10-character text the span covers indices 6
		// to 10; with fewer than four characters the start index is negative and setSpan throws.
		// EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the span uncoloured.
		spanString.setSpan(span1, extractCashCheckingText.getText().toString().length()-4, extractCashCheckingText.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		extractCashCheckingText.setText(spanString);
		
	}

	public void setAccountContentText(String time){
		accountItemView.setContentText(time);
	}
	
	/**
	 * Writes six preformatted strings straight into their text views in parameter order; nothing
	 * is parsed or formatted here, so each argument must already be in display form and in the
	 * right position.
	 */
	public void setTotalAssets(String totalSum,String balance,String usableSum,String freezeBalance,String rebateBalance,String myDebtAmount){
		totalSumText.setText(totalSum);
		balanceText.setText(balance);
		usableSumText.setText(usableSum);
		freezeBalanceText.setText(freezeBalance);
		rebateBalanceText.setText(rebateBalance);
		myDebtAmountText.setText(myDebtAmount);
	}
	
	/**
	 * Arguments map in order to the profit rate, the holding count and the debt amount text.
	 */
	public void setDebtInfo(String debtProfitRate,String debtCount,String Debt){
		debtProfitRateText.setText(debtProfitRate);
		debtCountText.setText(debtCount);
		debtText.setText(Debt);
	}
	
	public void setLjbInfo(String totalInvest , String ljbProfitRate,String totalEarnings){
		totalInvestText.setText(totalInvest);
		ljbProfitRateText.setText(ljbProfitRate);
		totalEarningsText.setText(totalEarnings);
	}
	
	/**
	 * Uses GONE rather than INVISIBLE, so hiding the notice also gives up its space in the layout.
	 */
	public void setExtract_cash_checkingVisible(boolean isVisible){
		if(isVisible){
			extractCashCheckingText.setVisibility(VISIBLE);
		}else{
			extractCashCheckingText.setVisibility(GONE);
		}
	}
	
	/**
	 * Both branches apply the same background drawable; only the enabled flag and the text colour
	 * tell the two states apart, so a disabled button is recognisable by its colour alone.
	 */
	@SuppressLint("NewApi")
	public void setExtract_cashClickable(boolean isClickable){
		if(isClickable){
			extractCashButton.setEnabled(true);
			extractCashButton.setTextColor(getResources().getColor(R.color.button_background_color2));
			extractCashButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.edge_light_background));
			
		}else{
			extractCashButton.setEnabled(false);
			extractCashButton.setTextColor(getResources().getColor(R.color.word_color3));
			extractCashButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.edge_light_background));
		}
	}
	
}
