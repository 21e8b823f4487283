/*
 * Binds one row of the user's debt list from a loosely typed map. bindItem chooses by type code.
 * Four codes convert the map through Gson into a creditor bean and pass it to a bind method, which
 * fills three columns with setInfo and installs a listener that opens the detail screen. The other
 * codes fill the columns straight from the map and use the caller's listener. Detail screens are
 * started through debtListActivity, so setMyLjbDebtListActivity must run before a row is clicked.
 */
package com.telvoto.android.ui.widget2;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;

import com.google.gson.Gson;
import com.telvoto.android.R;
import com.telvoto.android.bean.BiddingCreditor;
import com.telvoto.android.bean.PaidCreditor;
import com.telvoto.android.bean.RecyclingCreditor;
import com.telvoto.android.bean.RuitedCreditor;
import com.telvoto.android.ui.ui2.Ui2_MyDebtDetailActivity;
import com.telvoto.android.ui.ui2.Ui2_MyLjbDebtListActivity;
import com.telvoto.android.util.MoneyFormatter;
import com.telvoto.android.util.StringUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class Ui2_MyLjbTransferView extends Ui2_MyDebt_ListItem_View {

    public Ui2_MyLjbTransferView(Context context) {
        super(context);
    }

    public Ui2_MyLjbTransferView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The list activity that the creditor click listeners use to start the detail screen with
     * request code 1001. It is null until setMyLjbDebtListActivity is called.
     */
    Ui2_MyLjbDebtListActivity debtListActivity;

    /**
     * title2Value's colours as inflated, saved once so each binding can undo a red set earlier.
     */
    private ColorStateList defaultTitle2Colors;

    /**
     * Both branches return String.valueOf of the looked-up value, so a Double 2.5 gives "2.5" and
     * an absent key gives the text "null".
     */
    public String mapValueAsString(LinkedHashMap addedProfitRate, String key) {
        String rst = "";
        Object aa = addedProfitRate.get(key);
        if ((aa instanceof Double)) {
            Double i = (Double) aa;
            rst = String.valueOf(aa);
        } else {
            rst = String.valueOf(aa);
        }
        return rst;
    }

    public void setMyLjbDebtListActivity( Ui2_MyLjbDebtListActivity debtListActivity ){
        this.debtListActivity = debtListActivity;
    }

    /**
     * Returns this view for chaining. For codes 10, 9, 2 and 11 the listener argument is ignored
     * because each bind method installs its own; they send status 2, 1, 3 and 4 to the detail
     * screen.
     */
    public Ui2_MyLjbTransferView bindItem(int type, HashMap data, View.OnClickListener listener){

        // The colour is restored first because the view may be reused after code 6 turned the
        // value red.
        if (defaultTitle2Colors == null) {
            defaultTitle2Colors = title2Value.getTextColors();
        }
        title2Value.setTextColor(defaultTitle2Colors);

        if (type == 10 ) { // 已回款
            Gson gson = new Gson();
            // The map is written to JSON and read back, so Gson matches keys to bean fields; keys
            // with no matching field are dropped.
            PaidCreditor dcreditor = gson.fromJson( gson.toJson(data), PaidCreditor.class);
            return bindPaid(dcreditor, 2);
        }else if (type == 9 ) { // 待收本息
            Gson gson = new Gson();
            RecyclingCreditor dcreditor = gson.fromJson( gson.toJson(data), RecyclingCreditor.class);
            return bindRecycling(dcreditor, 1);
        }else if (type == 2 ) { // 借款投标中
            Gson gson = new Gson();
            BiddingCreditor dcreditor = gson.fromJson( gson.toJson(data), BiddingCreditor.class);
            return bindBidding(dcreditor, 3);
        }else if (type == 11 ) {
            Gson gson = new Gson();
            RuitedCreditor dcreditor = gson.fromJson( gson.toJson(data), RuitedCreditor.class);
            return bindRuited(dcreditor, 4);
        }else {

            // Only these map-driven codes use the caller's listener. A code other than 6, 7 or 8
            // sets just this listener and the id, leaving the columns as an earlier binding left
            // them.
            setOnClickListener(listener);


        // A default id taken from borrowId; codes 6, 7 and 8 overwrite it with a title from the
        // map.
        debtId.setText(formatValue(String.valueOf(data.get("borrowId"))));

        if (type == 6) {
            debtId.setText(String.valueOf(data.get("borrowTitle")));
            title1Label.setText(context.getString(R.string.transferring2));
            title1Value.setText(formatValue(String.valueOf(data.get("realRate"))));
            title1Unit.setText("%");
            title1Unit.setVisibility(View.VISIBLE);

            title2Label.setText(context.getString(R.string.zhuanrangyingkui));
            title2Value.setText(String.valueOf(data.get("transferorProfit")));
            title2Unit.setText(getResources().getString(R.string.dollar));
            // Red only when a profit is present and its text is not "0", "0.0" or "0.00". So 12.5
            // and -3 both turn red, while 0.0 keeps the default colour.
            if (data.get("transferorProfit")!= null
                    &&
                    !(String.valueOf(data.get("transferorProfit")).equals("0")
                            ||String.valueOf(data.get("transferorProfit")).equals("0.0")
                            ||String.valueOf(data.get("transferorProfit")).equals("0.00"))
                    ){
                title2Value.setTextColor(getResources().getColor(R.color.red_color));
            }

            title3Label.setText(context.getString(R.string.ToTime));
            title3Value.setText(String.valueOf(data.get("transTime")));
            title3Unit.setText("");
        } else if (type == 7) {
            debtId.setText(String.valueOf(data.get("debtStatusTitle")));

            title1Label.setText(context.getString(R.string.expected_back));
            // planTransPrice must parse as a number. A missing value becomes the text "null", and
            // Double.parseDouble then throws NumberFormatException.
            title1Value.setText(MoneyFormatter.formatTwoDecimals(Double.parseDouble(String.valueOf(data.get("planTransPrice")))));
            title1Unit.setText(getResources().getString(R.string.dollar));

            title2Label.setText(getResources().getString(R.string.remain_deadline));
            title2Value.setText(formatValue(String.valueOf(data.get("remainBorrowLimit"))));
            title2Unit.setText(getResources().getString(R.string.day));

            title3Label.setText(context.getString(R.string.surplus_copies));
            title3Value.setText(formatValue(String.valueOf(data.get("remainSlice"))));
            title3Unit.setText(getResources().getString(R.string.copies));
        } else if (type == 8) {//借款已还清
            debtId.setText(String.valueOf(data.get("borrowTitle")));

            title1Label.setText(getResources().getString(R.string.add_gain2));
            title1Value.setText(String.valueOf(data.get("transDebtPrice")));
            title1Unit.setText(getResources().getString(R.string.dollar));

            title2Label.setText(getResources().getString(R.string.invest_amount));
            title2Value.setText(String.valueOf(data.get("invest_amount")));
            title2Unit.setText(getResources().getString(R.string.dollar));

            title3Label.setText(getResources().getString(R.string.pay_off_data));
            title3Value.setText(String.valueOf(data.get("transTime")));
            title3Unit.setText("");
       }
        }
        return this;
    }

    /**
     * Returns a colour resource id, not a resolved colour, and tests text only. "-1.2" gives the
     * green id and only the exact string "0.0" gives black, so "0" and "0.00" fall through to red.
     */
    public static int colorForValue(String i){
        int rst;
        if ( i.startsWith("-") ) {
            rst = R.color.button_green_color;
        } else if (i.equals("0.0")){
            rst = R.color.black;
        }else {
            rst = R.color.word_red_color;
        }
       return rst;
    }

    /**
     * Used for the id, rate, remaining days and remaining slices in bindItem.
     */
    public static String formatValue(String i){
        return MoneyFormatter.formatInteger(i);
    }

    /**
     * Fills the row for code 11: profit and invested amount to two decimals, then the last
     * repayment date. The remark row is left untouched, so it keeps its visibility from an earlier
     * binding.
     */
    public Ui2_MyLjbTransferView  bindRuited(final RuitedCreditor dcreditor, final int transferType){

        // getProfit is concatenated to text before parsing. getInvestAmount must hold numeric
        // text, or NumberFormatException is thrown.
        setInfo(dcreditor.getBorrowTitle(),
                getResources().getString(R.string.add_gain2),
                MoneyFormatter.formatTwoDecimals(Double.parseDouble("" + dcreditor.getProfit())),
                getResources().getString(R.string.dollar),
                getResources().getString(R.string.invest_amount),
                MoneyFormatter.formatTwoDecimals(Double.parseDouble(dcreditor.getInvestAmount())),
                getResources().getString(R.string.dollar),
                getResources().getString(R.string.pay_off_data),
                dcreditor.getMaxRepayDate());

        // setInfo takes no third unit, so it is cleared here. Otherwise a unit from an earlier
        // binding of this view would sit beside the date.
        title3Unit.setText("");
        // This inline listener does what the separate creditor listener classes do, passing the
        // bean as the "ruitedCreditor" extra.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getContext(), Ui2_MyDebtDetailActivity.class);
                intent.putExtra("fromLjb", 0);
                intent.putExtra("ruitedCreditor", dcreditor);
                intent.putExtra("status", transferType);
                debtListActivity.startActivityForResult(intent, 1001);
            }
        });
        return this;
    }

    /**
     * Fills the row for code 10 the same way as bindRuited. It then shows the remark row only when
     * the bean's remark is non-empty.
     */
    public Ui2_MyLjbTransferView  bindPaid(final PaidCreditor dcreditor, final int transferType){

        setInfo(dcreditor.getBorrowTitle(),
                getResources().getString(R.string.add_gain2),
                MoneyFormatter.formatTwoDecimals(Double.parseDouble("" + dcreditor.getProfit())),
                getResources().getString(R.string.dollar),
                getResources().getString(R.string.invest_amount),
                MoneyFormatter.formatTwoDecimals(Double.parseDouble(dcreditor.getInvestAmount())),
                getResources().getString(R.string.dollar),
                getResources().getString(R.string.pay_off_data),
                dcreditor.getMaxRepayDate());

        title3Unit.setText("");

        if (StringUtils.isNotEmpty(dcreditor.getRemark())) {
            setRemark_layoutVisible(true);
            setRemark(dcreditor.getRemark());
        } else {
            setRemark_layoutVisible(false);
        }

        // Clicks open the detail screen with the bean under "paidCreditor" and the given status.
        setOnClickListener(new PaidCreditorClickListener(this, dcreditor, transferType));
        return this;
    }

    /**
     * Fills the row for code 2 with invested amount, expected interest and bid progress. Progress
     * is shown as the schedules text plus a percent sign.
     */
    public Ui2_MyLjbTransferView  bindBidding(final BiddingCreditor dcreditor, final int transferType){

        setInfo(dcreditor.getBorrowTitle(),
                getResources().getString(R.string.invest_amount),
                MoneyFormatter.formatTwoDecimals(Double.parseDouble(dcreditor.getInvestAmount())),
                getResources().getString(R.string.dollar),
                getResources().getString(R.string.expect_earnings),
                MoneyFormatter.formatTwoDecimals(Double.parseDouble(dcreditor.getWillGetInterest())),
                getResources().getString(R.string.dollar),
                getResources().getString(R.string.bid_progress),
                dcreditor.getSchedules() + getResources().getString(R.string.penct));
        title3Unit.setText("");

        // The progress bar takes an int, so the schedules text is parsed and truncated: "66.7"
        // sets 66. Non-numeric text throws NumberFormatException.
        setProgress((int)Float.parseFloat(dcreditor.getSchedules()));

        if (StringUtils.isNotEmpty(dcreditor.getRemark())) {
            setRemark_layoutVisible(true);
            setRemark(dcreditor.getRemark());
        } else {
            setRemark_layoutVisible(false);
        }

        setOnClickListener(new BiddingCreditorClickListener(this, dcreditor, transferType));
        return this;
    }

    /**
     * Fills the row for code 9. getHasInterest and getWillGetPI are shown to two decimals and the
     * next repayment date goes third. Both pass through String.valueOf first, so a null value
     * throws NumberFormatException.
     */
    public Ui2_MyLjbTransferView  bindRecycling(final RecyclingCreditor dcreditor, final int transferType){
        setInfo(dcreditor.getBorrowTitle(),
                getResources().getString(R.string.add_gain2),
                MoneyFormatter.formatTwoDecimals(Double.parseDouble(String.valueOf(dcreditor.getHasInterest()))),
                getResources().getString(R.string.dollar),
                getResources().getString(R.string.daishou_benxi),
                MoneyFormatter.formatTwoDecimals(Double.parseDouble(String.valueOf(dcreditor.getWillGetPI()))),
                getResources().getString(R.string.dollar),
                getResources().getString(R.string.next_repay_data),
                dcreditor.getRepayDate());
        title3Unit.setText("");

        if (StringUtils.isNotEmpty(dcreditor.getRemark())) {
            setRemark_layoutVisible(true);
            setRemark(dcreditor.getRemark());
        } else {
            setRemark_layoutVisible(false);
        }

        setOnClickListener(new RecyclingCreditorClickListener(this, dcreditor, transferType));

        return this;
    }

}
