/*
 * Binds one row of a debt list to a record, choosing the layout by an integer type code. For types
 * 9, 10 and 2 the HashMap is turned into a RecyclingCreditor, PaidCreditor or BiddingCreditor bean
 * with Gson. That bean is handed to a bind method that fills the row through the inherited
 * bindData and setter helpers and installs its own click listener. Types 6, 7 and 8 are read
 * straight from the map into the inherited debt_money and debt_income views and three title,
 * content and unit text rows. The static helpers stripDecimal and colorForValue serve these paths
 * for whole-number fields and profit coloring.
 */
package com.telvoto.android.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.google.gson.Gson;
import com.telvoto.android.R;
import com.telvoto.android.bean.BiddingCreditor;
import com.telvoto.android.bean.PaidCreditor;
import com.telvoto.android.bean.RecyclingCreditor;
import com.telvoto.android.ui.MyLjbDebtListActivity;
import com.telvoto.android.util.MoneyFormatter;
import com.telvoto.android.util.StringUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class MyLjbTransferView extends MyDebt_ListItem_View {

	public MyLjbTransferView(Context context) {
		super(context);
	}
	
	public MyLjbTransferView(Context context,AttributeSet attrs) {
		super(context,attrs);
	}
	
	/**
	 * Both branches return String.valueOf of the value, so a Double 12.0 gives "12.0" and a
	 * missing key gives "null".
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

	/**
	 * Attaches a listener to the debt_money text alone, apart from the whole-row listener set in
	 * bindItem.
	 */
	public void setdebt_moneyListener(OnClickListener listener) {
		debt_money.setOnClickListener(listener);
	}
	
	
	
	/**
	 * Keeps a reference to the hosting list activity in debtListActivity.
	 */
	public void setMyLjbDebtListActivity(MyLjbDebtListActivity activity){
		debtListActivity=activity;
	}
	MyLjbDebtListActivity debtListActivity;

	/**
	 * Fills the row for type and returns this. For 9, 10 and 2 the map is written to JSON and
	 * parsed back into a bean, so the map keys must match the bean's field names. In those cases
	 * the listener argument is ignored, and the trailing 1, 2 or 3 becomes the position passed to
	 * that bean's click listener. Any other type sets the listener and borrow id and hides
	 * debt_name. Types other than 6, 7 and 8 then leave the rest of the row as it was.
	 */
	@SuppressWarnings("unchecked")
	public MyLjbTransferView bindItem(int type,HashMap data,OnClickListener listener) {
		if(type==9){
			Gson gson=new Gson();
			return bindRecyclingCreditor(gson.fromJson(gson.toJson(data), RecyclingCreditor.class),1);
		}else if(type==10){
			Gson gson=new Gson();
			return bindPaidCreditor(gson.fromJson(gson.toJson(data), PaidCreditor.class),2);
		}else if(type==2){
			Gson gson=new Gson();
			return bindBiddingCreditor(gson.fromJson(gson.toJson(data), BiddingCreditor.class),3);
		}else{
		setOnClickListener(listener);
		// stripDecimal drops any fraction, so a numeric id rendered as 1024.0 shows as 1024.
		debt_id.setText(stripDecimal(String.valueOf(data.get("borrowId"))));
		debt_name.setVisibility(View.GONE);
		if(type==6){
			//转让中的债权
			debt_income.setVisibility(View.VISIBLE);
			debt_income.setText(context.getString(R.string.transferOfProfitAndLoss));
			String incomeString=String.valueOf(data.get("transferorProfit"));
			debt_money.setVisibility(View.VISIBLE);
			debt_money.setText( incomeString );
			debt_money.setTextColor(context.getResources().getColor(colorForValue(incomeString)));

			title1.setText(context.getString(R.string.remainingPeriod));
			// The remaining term is shown in whole periods with the fraction cut, so 5.0 shows as
			// 5.
			title1_content.setText(stripDecimal(String.valueOf(data.get("remainBorrowLimit"))));
			title1_content_dollar.setText(context.getString(R.string.period));
			title1_content_dollar.setVisibility(View.VISIBLE);

			title2.setText(context.getString(R.string.annual_rate));
			title2_content.setText(String.valueOf(data.get("annualRate")));
			mouth.setText("%");
			mouth.setVisibility(View.VISIBLE);

			title3.setText(context.getString(R.string.transaction_amount_));
			title3_content.setText(String.valueOf(data.get("transDebtPrice")));
			dollar.setText(context.getString(R.string.dollar));
			dollar.setVisibility(View.VISIBLE);

		}else if (type==7) {
			//可撤销的债权

			debt_income.setVisibility(View.GONE);
			debt_income.setText(String.valueOf(data.get("debtStatusTitle")));
			debt_money.setVisibility(View.GONE);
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
			// remainSlice is a count of copies, so it is shown without decimals.
			title3_content.setText(stripDecimal(String.valueOf(data.get("remainSlice"))));
			dollar.setText(context.getString(R.string.copies));
			dollar.setVisibility(View.VISIBLE);
		}else if (type==8) {
			//已转让的债权
			debt_income.setVisibility(View.VISIBLE);
			debt_income.setText(context.getString(R.string.transferOfProfitAndLoss));
			String incomeString=String.valueOf(data.get("transferorProfit"));
			debt_money.setVisibility(View.VISIBLE);
			debt_money.setText( incomeString );
			debt_money.setTextColor(context.getResources().getColor(colorForValue(incomeString)));

			title1.setText(context.getString(R.string.transactions));
			// transedSlice is likewise a copy count and is shown without decimals.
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
			
		}
		};
	return	this; 
		
	}
	
	/**
	 * Returns a color resource id, not a resolved color, so callers pass it through getColor. Only
	 * a leading "-" counts as negative, and only the exact text "0.0" counts as zero. So "-0.5"
	 * gives green, "0.0" gives black, and "0", "0.00" or "12.5" give red.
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
	 * Cuts the string at its first dot without rounding, so "12.9" gives "12" and "7" stays "7".
	 * Null or empty input returns "". The text "null" that String.valueOf makes for a missing key
	 * has no dot and comes back unchanged.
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
	
	/**
	 * Fills the row for a paid-off record: borrow id, invested amount split into two display parts
	 * by MoneyFormatter, profit and payoff date. The income line is hidden, and the remark row
	 * appears only when the remark is non-empty. The row click goes to a PaidCreditorClickListener
	 * built with this view, the bean, the reshaped date and position.
	 */
	public MyLjbTransferView bindPaidCreditor(PaidCreditor paid,int position) {
		String investAmount[] = MoneyFormatter.splitAmount(getContext(),
				String.valueOf(paid.getInvestAmount()));
		MoneyFormatter.splitAmount(getContext(), String.valueOf(paid.getTotalPI()));
		String payoffdata;
		// getMaxRealPayDate must be non-null. Dashes become dots and the first two characters are
		// dropped, so a yyyy-MM-dd value shows as yy.MM.dd. The substring end uses the original
		// length, which still fits because replace swaps one character for one. Strings of two
		// characters or fewer only get their dashes replaced.
		if(paid.getMaxRealPayDate().length()>2){
			payoffdata = paid.getMaxRealPayDate().replace("-", ".").substring(2, paid.getMaxRealPayDate().length());
		}else{
			payoffdata = paid.getMaxRealPayDate().replace("-", ".");
		}
		bindData(String.valueOf(paid.getBorrowId()), "", "", getResources().getString(R.string.invest_amount), investAmount[0], investAmount[1], getResources().getString(R.string.add_gain), paid.getProfit() + "", getResources().getString(R.string.pay_off_data), payoffdata);
		setDebt_incomeVisible(false);
		if(StringUtils.isNotEmpty(paid.getRemark())){
			setRemark_layoutVisible(true);
			setRemark(paid.getRemark());
		}else{
			setRemark_layoutVisible(false);
		}
		setOnClickListener(new PaidCreditorClickListener(this, paid,"",payoffdata,position));
		
		return this;
	}
	
	/**
	 * Fills the row for a record still in bidding: schedule as a percent, amount split by
	 * MoneyFormatter, a deadline and the remaining time from getTimes. The income label and money
	 * text are both drawn in word_color6.
	 */
	public MyLjbTransferView bindBiddingCreditor(BiddingCreditor bidding,int position){
		String diamountresult[] = MoneyFormatter.splitAmount(getContext(), String.valueOf(bidding.getInvestAmount()));
		MoneyFormatter.splitAmount(getContext(), String.valueOf(bidding.getWillGetPI()));
		String deadline = "";
		// getIsDayThe picks the term unit. A value of 1 uses the month label with getDeadline, and
		// 2 uses the day label with getDayDeadline. Any other value leaves the unit label as it
		// was and shows an empty deadline.
		if(bidding.getIsDayThe() == 1){
			setMouthText(getResources().getString(R.string.mouth));
			deadline = bidding.getDeadline();
		}else if(bidding.getIsDayThe() == 2){
			setMouthText(getResources().getString(R.string.day));
			deadline = bidding.getDayDeadline();
		}
		bindData(String.valueOf(bidding.getBorrowId()), "", bidding.getSchedules() + "%", getResources().getString(R.string.invest_amount), diamountresult[0], diamountresult[1], getResources().getString(R.string.deadline), deadline, getResources().getString(R.string.remain_time), bidding.getTimes());
		setDebt_moneyTextColor(getResources().getColor(R.color.word_color6));
		
		setDebt_incomeText(getResources().getString(R.string.bid_progress) + " ");
		setDebt_incomeTextColor(getResources().getColor(R.color.word_color6));
		
		// getSchedules must parse as a float, or parseFloat throws. The int cast truncates, so
		// "87.9" sets progress 87.
		setProgress((int)Float.parseFloat(bidding.getSchedules()));
		if(StringUtils.isNotEmpty(bidding.getRemark())){
			setRemark_layoutVisible(true);
			setRemark(bidding.getRemark());
		}else{
			setRemark_layoutVisible(false);
		}
		setOnClickListener(new BiddingCreditorClickListener(this, bidding,"",position));
		return this;
	}
	
	/**
	 * Fills the row for a record still being repaid. The original amount is the plain text of
	 * getRealAmount, shown beside the second part of the split willGetPI. The annual rate follows
	 * with "%" and then the next repay date.
	 */
	public MyLjbTransferView bindRecyclingCreditor(RecyclingCreditor recycling,int position){
		String realAmount = "" + recycling.getRealAmount();
		String ToallowPIs[] = MoneyFormatter.splitAmount(getContext(), String.valueOf(recycling.getWillGetPI()));
		String repayDate;
		// The date gets the same yy.MM.dd reshaping as the payoff date, so getRepayDate must be
		// non-null.
		if(recycling.getRepayDate().length()>2){
			repayDate = recycling.getRepayDate().replace("-", ".").substring(2, recycling.getRepayDate().length());
		}else{
			repayDate = recycling.getRepayDate().replace("-", ".");
		}
		bindData(String.valueOf(recycling.getBorrowId()), "", "", getResources().getString(R.string.ori_invest_amount), realAmount, ToallowPIs[1], getResources().getString(R.string.except_rate), recycling.getAnnualRate() + "%", getResources().getString(R.string.next_repay_data), repayDate);
		setDebt_incomeVisible(false);
		if(StringUtils.isNotEmpty(recycling.getRemark())){
			setRemark_layoutVisible(true);
			setRemark(recycling.getRemark());
		}else{
			setRemark_layoutVisible(false);
		}
		// The listener receives the reshaped repay date, not the raw one.
		setOnClickListener(new RecyclingCreditorClickListener(this, recycling,"",repayDate,position));
		return this;
	}

}
