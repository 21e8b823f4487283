/*
 * Binds one row of the user's transferable-debt list straight from a map, with no bean conversion.
 * bind installs the caller's listener, fills the id and three label/value/unit columns for type
 * codes 0 to 3, then shows or hides the remark row. Any other code changes only the listener and
 * the remark. Values are read through String.valueOf, so an absent key becomes the text "null".
 */
package com.telvoto.android.ui.widget2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.util.MoneyFormatter;
import com.telvoto.android.util.StringUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class Ui2_MyTransferView extends Ui2_MyDebt_ListItem_View {

    public Ui2_MyTransferView(Context context) {
        super(context);
    }

    public Ui2_MyTransferView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Both branches return String.valueOf of the looked-up value, so a Double 2.5 gives "2.5" and
     * an absent key gives "null".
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

    /**
     * Values passed to Double.parseDouble or Float.parseFloat must be numeric, or
     * NumberFormatException is thrown. These are debtValue for code 0, realIncome and
     * transferorProfit for code 2, and realRate and transferorProfit for code 3.
     */
    public void bind( int type, HashMap data, View.OnClickListener listener){

        setOnClickListener(listener);

        if (type == 0) {//可转让债权
            debtId.setText(String.valueOf(data.get("borrowTitle")));

            // Only code 0 makes the status row visible. The text it finally shows is
            // debtStatusTitle, set after the resource string.
            debtStatus.setVisibility(VISIBLE);
            debtStatus.setTextSize(14);
            debtStatus.setText(getResources().getString(R.string.transfer_status));
            debtStatus.setText(String.valueOf(data.get("debtStatusTitle")));


            title1Label.setText(getResources().getString(R.string.expected_back));
            // debtValue is rounded to two decimals first, and that text is passed through
            // formatWithSeparator.
            title1Value.setText(MoneyFormatter.formatWithSeparator(MoneyFormatter.formatTwoDecimals(Double.parseDouble(String.valueOf(data.get("debtValue"))))));
            title1Unit.setText(getResources().getString(R.string.dollar));

            title2Label.setText(getResources().getString(R.string.remain_deadline));
            // Codes 0 and 1 reset this colour because codes 2 and 3 recolour it and the view may
            // be reused.
            title2Value.setTextColor(getResources().getColor(R.color.word_color2));
            title2Value.setText(String.valueOf(data.get("keepDays")));
            title2Unit.setText(getResources().getString(R.string.day));

            title3Label.setText(getResources().getString(R.string.surplus_copies));
            title3Value.setText(String.valueOf(data.get("remainSlice")));
            title3Unit.setVisibility(View.VISIBLE);
            title3Unit.setText(getResources().getString(R.string.copies));

        } else if (type == 1) {//转让中
            debtId.setText(String.valueOf(data.get("borrowTitle")));

            title1Label.setText(getResources().getString(R.string.TheValueOfBond));
            // Code 1 shows debtValue and recievedPI as raw text.
            title1Value.setText(String.valueOf(data.get("debtValue")));
            title1Unit.setText(getResources().getString(R.string.dollar));

            title2Label.setText(getResources().getString(R.string.remain_deadline));
            title2Value.setTextColor(getResources().getColor(R.color.word_color2));
            title2Value.setText(String.valueOf(data.get("keepDays")));
            title2Unit.setText(getResources().getString(R.string.day));

            title3Label.setText(getResources().getString(R.string.ToollectInterest));
            title3Value.setText(String.valueOf(data.get("recievedPI")));
            title3Unit.setText(getResources().getString(R.string.dollar));
        } else if (type == 2) {
            debtId.setText(String.valueOf(data.get("borrowTitle")));

            title1Label.setText(getResources().getString(R.string.real_backAmount2));
            title1Value.setText(MoneyFormatter.formatTwoDecimals(Double.parseDouble(String.valueOf(data.get("realIncome")))));
            title1Unit.setText(getResources().getString(R.string.dollar));

            title2Label.setText(getResources().getString(R.string.transferOfProfitAndLoss));//转让盈亏

            // The colour follows the sign: 15.2 is red, 0 gray and -4 green. With no
            // transferorProfit the colour stays as before, and the text set below becomes "null".
            if (data.get("transferorProfit")!=null) {
                float f = Float.parseFloat("" + data.get("transferorProfit"));
                if (f > 0) {
                    title2Value.setTextColor(getResources().getColor(R.color.red_color));
                } else if (f == 0) {
                    title2Value.setTextColor(getResources().getColor(R.color.gray));
                } else {
                    title2Value.setTextColor(getResources().getColor(R.color.button_green_color));
                }
            }

            title2Value.setText(String.valueOf(data.get("transferorProfit")));
            title2Unit.setText(getResources().getString(R.string.dollar));

            title3Label.setText(getResources().getString(R.string.transfer_deadline_day));
            title3Value.setText(String.valueOf(data.get("transTime")));
            title3Unit.setText("");
        } else if (type == 3) {
            debtId.setText(String.valueOf(data.get("borrowTitle")));

            title1Label.setText(getResources().getString(R.string.transferring2));
            // The percent sign is appended to the value text itself, so the unit is emptied.
            title1Value.setText(""+MoneyFormatter.formatTwoDecimals(Double.parseDouble("" + data.get("realRate")))
                            + getResources().getString(R.string.penct));
            title1Unit.setText("");

            title2Label.setText(getResources().getString(R.string.transferOfProfitAndLoss));//转让盈亏

            // Unlike code 2, text is set only inside this block. A positive 15.2 gets a leading
            // "+" in red, and zero shows gray with no sign. Without transferorProfit, both text
            // and colour keep their earlier values.
            if (data.get("transferorProfit")!=null) {
                float f = Float.parseFloat("" + data.get("transferorProfit"));
                if (f > 0) {
                    title2Value.setTextColor(getResources().getColor(R.color.red_color));
                    title2Value.setText("+"+MoneyFormatter.formatTwoDecimals(Double.parseDouble(String.valueOf(data.get("transferorProfit")))));
                } else if (f == 0) {//为0，灰色，不带+-
                    title2Value.setTextColor(getResources().getColor(R.color.gray));
                    title2Value.setText(MoneyFormatter.formatTwoDecimals(Double.parseDouble(String.valueOf(data.get("transferorProfit")))));
                } else {
                    title2Value.setTextColor(getResources().getColor(R.color.button_green_color));
                    title2Value.setText("-"+MoneyFormatter.formatTwoDecimals(Double.parseDouble(String.valueOf(data.get("transferorProfit")))));
                }
            }

            title2Unit.setText(getResources().getString(R.string.dollar));

            title3Label.setText(getResources().getString(R.string.transfer_deadline_int));
            title3Value.setText(String.valueOf(data.get("transTime")));
            title3Unit.setText("");
        }
        // 显示或隐藏备注

        if (!StringUtils.isNotEmpty(String.valueOf(data.get("remark")))
                || "null".equals(String.valueOf(data.get("remark")))) {
            // Reached when the remark text is empty or is "null", which is what String.valueOf
            // makes of a missing remark.
            setRemark_layoutVisible(false);
        } else {
            setRemark_layoutVisible(true);
            setRemark(String.valueOf(data.get("remark")));

        }



    }

    public void setdebt_moneyListener(OnClickListener onClickListener) {
    }
}
