/*
 * A list row showing a debt id, a time and an income account, inflated from a fixed layout whose
 * three text views are looked up once and then filled by bind. The three color setters let a
 * caller restyle each text separately after binding.
 */
package com.telvoto.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvoto.android.R;

/**
 * 列表项：债权编号、时间与入账账户
 * */
public class BackAccount_ListItem_View extends RelativeLayout {
    
    public TextView debtId,debtTime,incomeAccount;
    public Context context;
    
    public BackAccount_ListItem_View(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.back_account_list_item, this, true);
        initViews();
    }
    
    public BackAccount_ListItem_View(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.back_account_list_item, this, true);
        initViews();
    }
    
    /**
     * 初始化控件
     * */
    public void initViews() {
        debtId = (TextView) findViewById(R.id.debt_id);
        debtTime = (TextView) findViewById(R.id.debt_time);
        incomeAccount = (TextView) findViewById(R.id.income_account);
        
    }

    /**
     * 绑定数据
     * **/
    public void bind(String dt, String deId, String inAcc) {
        // Parameter order differs from display order: the first argument is the time and the
        // second is the id, so callers must pass time, id, account.
        debtId.setText(deId);
        debtTime.setText(dt);
        incomeAccount.setText(inAcc);
    }
    
    public void setDebt_idTextColor(int textcolor){
        debtId.setTextColor(textcolor);
    }
    
    public void setDebt_timeTextColor(int textcolor){
        debtTime.setTextColor(textcolor);
    }
    
    public void setIncome_accountTextColor(int textcolor){
        incomeAccount.setTextColor(textcolor);
    }
}
