/*
 * Binds a row of a transferable-debt list straight from a raw HashMap, with four layouts chosen by
 * type 0 to 3. Each call sets the row click listener, the borrow id, a fund-plan tag and the
 * remark row. The type branch then fills debt_income, debt_money and three labeled title rows
 * inherited from MyDebt_ListItem_View. Values are shown with String.valueOf; stripDecimal handles
 * counts and periods, and colorForValue sets the profit color.
 */
package com.telvoto.android.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.telvoto.android.R;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class MyTransferView extends MyDebt_ListItem_View {

	public MyTransferView(Context context) {
		super(context);
	}
	
	public MyTransferView(Context context,AttributeSet attrs) {
		super(context,attrs);
	}
	
	/**
	 * Both branches return String.valueOf of the value, so a Double 3.0 gives "3.0" and an absent
	 * key gives "null".
	 */
	@SuppressWarnings("rawtypes")
	public String formatMapValue(LinkedHashMap data,String name){
		if(data.get(name) instanceof Double){
			Double number=(Double)data.get(name);
			return String.valueOf(data.get(name) );
		}
		else
			return String.valueOf(data.get(name) );
	}

	public void setdebt_moneyListener(OnClickListener listener) {
		debt_money.setOnClickListener(listener);
	}

	//type 0   可撤销
	//type 1   可转让
	//type 2   已经转出
	//type 3 转让中的债权
	public void bindItem(int type,HashMap data,OnClickListener listener) {
		setOnClickListener(listener);
		debt_id.setText(stripDecimal(String.valueOf(data.get("borrowId"))));
		// investFrom, read into borrowId, decides whether the fund-plan tag shows. String.valueOf
		// turns a missing key into "null", so the empty branch is taken only for an actual empty
		// string. Only "3" or "5" show the tag, as "(" plus the ju string plus fundPlanId plus
		// ")".
		String borrowId = String.valueOf(data.get("investFrom"));
		//来自聚计划的标
		if(!TextUtils.isEmpty(borrowId)){
			if(borrowId.equals("3") || borrowId.equals("5")){
				debt_name.setVisibility(View.VISIBLE);
				debt_name.setText("(" + context.getString(R.string.ju) + data.get("fundPlanId") + ")");
			}else{
				debt_name.setVisibility(View.GONE);
			}
		}else{
			debt_name.setVisibility(View.GONE);
		}
		if(type==0){
			//可撤销的债权

			debt_income.setVisibility(View.VISIBLE);
			debt_income.setText(String.valueOf(data.get("debtStatusTitle")));
			// debt_money shows an action label here in blue rather than a value colored by sign.
			// Its tap handler is whatever setdebt_moneyListener attached.
			debt_money.setText(context.getString(R.string.revoke));
			debt_money.setTextColor(context.getResources().getColor(R.color.word_blue_color3));

			title1.setText(context.getString(R.string.TheValueOfBond));
			title1_content.setText(String.valueOf(data.get("debtValue")));
			title1_content_dollar.setText(context.getString(R.string.dollar));
			title1_content_dollar.setVisibility(View.VISIBLE);


			title2.setText(context.getString(R.string.remainingPeriod));
			title2_content.setText(stripDecimal(String.valueOf(data.get("remainBorrowLimit"))));

			mouth.setText(context.getString(R.string.period));
			mouth.setVisibility(View.VISIBLE);


			title3.setText(context.getString(R.string.surplus_copies));
			title3_content.setText(stripDecimal(String.valueOf(data.get("remainSlice"))));

			dollar.setText(context.getString(R.string.copies));
			dollar.setVisibility(View.VISIBLE);
		}else if (type==1) {
			//可转让的债权
			debt_income.setVisibility(View.GONE);

			debt_money.setText(context.getString(R.string.Transfer));
			debt_money.setTextColor(context.getResources().getColor(R.color.word_blue_color3));

			title1.setText(context.getString(R.string.TheValueOfBond));
			title1_content.setText(String.valueOf(data.get("debtValue")));
			title1_content_dollar.setText(context.getString(R.string.dollar));
			title1_content_dollar.setVisibility(View.VISIBLE);

			title2.setText(context.getString(R.string.remainingPeriod));
			title2_content.setText(stripDecimal(String.valueOf(data.get("remainBorrowLimit"))));

			mouth.setText(context.getString(R.string.period));
			mouth.setVisibility(View.VISIBLE);

			title3.setText(context.getString(R.string.ToollectInterest));
			title3_content.setText(String.valueOf(data.get("dueinPI")));
			dollar.setText(context.getString(R.string.dollar));
			dollar.setVisibility(View.VISIBLE);

		}else if (type==2) {
			//已转让的债权
			debt_income.setVisibility(View.VISIBLE);
			debt_income.setText(context.getString(R.string.transferOfProfitAndLoss));
			String incomeString=String.valueOf(data.get("transferorProfit"));
			debt_money.setText( incomeString );
			// The profit text picks its color by sign: "-20.0" is green, "0.0" is black and
			// anything else is red.
			debt_money.setTextColor(context.getResources().getColor(colorForValue(incomeString)));

			title1.setText(context.getString(R.string.transactions));
			title1_content.setText(stripDecimal(String.valueOf(data.get("transedSlice"))));
			title1_content_dollar.setText(context.getString(R.string.copies));
			title1_content_dollar.setVisibility(View.VISIBLE);


			title2.setText(context.getString(R.string.TheTotalValueOfOut));
			title2_content.setText(String.valueOf(data.get("transDebtValue")));
			mouth.setText(context.getString(R.string.dollar));
			mouth.setVisibility(View.VISIBLE);

			title3.setText(context.getString(R.string.TheActualIncome));
			title3_content.setText(String.valueOf(data.get("realIncome")));
			dollar.setText(context.getString(R.string.dollar));
			dollar.setVisibility(View.VISIBLE);

		}else if (type==3) {
			//转让中的债权
			debt_income.setVisibility(View.VISIBLE);
			debt_income.setText(context.getString(R.string.transferOfProfitAndLoss));
			String incomeString=String.valueOf(data.get("transferorProfit"));
			debt_money.setText( incomeString );
			debt_money.setTextColor(context.getResources().getColor(colorForValue(incomeString)));

			title1.setText(context.getString(R.string.remainingPeriod));
			title1_content.setText(stripDecimal(String.valueOf(data.get("remainBorrowLimit"))));
			title1_content_dollar.setText(context.getString(R.string.period));
			title1_content_dollar.setVisibility(View.VISIBLE);

			title2.setText(context.getString(R.string.transfer_rate));
			// Type 3 shows realRate as its percent, where the ljb row for the same state shows
			// annualRate.
			title2_content.setText(String.valueOf(data.get("realRate")));
			mouth.setText("%");
			mouth.setVisibility(View.VISIBLE);

			title3.setText(context.getString(R.string.transaction_amount_));
			title3_content.setText(String.valueOf(data.get("transDebtPrice")));
			dollar.setText(context.getString(R.string.dollar));
			dollar.setVisibility(View.VISIBLE);

		}
		//显示备注
		if(com.telvoto.android.util.StringUtils.isNotEmpty(String.valueOf(data.get("remark"))) && !"null".equals(String.valueOf(data.get("remark")))){
			setRemark_layoutVisible(true);
			setRemark(String.valueOf(data.get("remark")));
		}else{
			setRemark_layoutVisible(false);
		}
		
	}	
	
	/**
	 * Returns a color resource id: "-1.5" gives green, "0.0" gives black and "0.00" gives red.
	 */
	public static int colorForValue(String string){
		if(string.startsWith("-")) {
			return R.color.button_green_color;
		}else if(string.equals("0.0")) {
			return R.color.black;
		}else {
			return R.color.word_red_color;
		}
	}
	
	/**
	 * Truncates at the first dot, so "30.0" gives "30", and null or "" gives "".
	 */
	public static  String stripDecimal(String amount){
		if(!TextUtils.isEmpty(amount)){
	    	  int iindex = amount.indexOf(".");
	  		  if(iindex != -1){
	  			  amount = amount.substring(0, iindex);
	  		  }
	    }else{
	  		amount = "";
	  	}
		return amount;
	}
	
}
