/*
 * Shows three title/value/unit groups from the item_view layout, with one setter per group. The
 * constructors inflate the layout into this view and then look up all nine text views once. Each
 * setter overwrites all three texts of its group and leaves the other groups unchanged, so they
 * can be called in any order.
 */
package com.telvoto.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvoto.android.R;

public class Item_View extends LinearLayout {
    private TextView titleView1;
    private TextView content1;
    private TextView unit1;
    
    private TextView titleView2;
    private TextView content2;
    private TextView unit2;
    
    private TextView titleView3;
    private TextView content3;
    private TextView unit3;
    
    public Item_View(Context context) {
        super(context);
        LayoutInflater inflater=LayoutInflater.from(context); 
        inflater.inflate(R.layout.item_view, this,true);
        initViews();
    }

    public Item_View(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context); 
        inflater.inflate(R.layout.item_view, this,true);
        initViews();
    }
    /**
     * Must run after inflation, because findViewById searches the children that inflate just
     * attached to this view.
     */
    private void initViews(){
        titleView1= (TextView)findViewById(R.id.title1);
        content1=(TextView)findViewById(R.id.title1_content);
        unit1 = (TextView)findViewById(R.id.title1_content_unit);
        
        titleView2= (TextView)findViewById(R.id.title2);
        content2=(TextView)findViewById(R.id.title2_content);
        unit2 = (TextView)findViewById(R.id.title2_content_unit);
        
        titleView3= (TextView)findViewById(R.id.title3);
        content3=(TextView)findViewById(R.id.title3_content);
        unit3 = (TextView)findViewById(R.id.title3_content_unit);
    }
    /**
     * Replaces every text in the first group; passing null for one argument shows that view empty,
     * since TextView treats null text as "".
     */
    public void setFirstItem(String title, String content, String unit){
        titleView1.setText(title);
        content1.setText(content);
        unit1.setText(unit);
    }
    /**
     * Same contract as setFirstItem, applied to the second group's views.
     */
    public void setSecondItem(String title, String content, String unit){
        titleView2.setText(title);
        content2.setText(content);
        unit2.setText(unit);
    }
    /**
     * Same contract as setFirstItem, applied to the third group's views.
     */
    public void setThirdItem(String title, String content, String unit){
        titleView3.setText(title);
        content3.setText(content);
        unit3.setText(unit);
    }
}
