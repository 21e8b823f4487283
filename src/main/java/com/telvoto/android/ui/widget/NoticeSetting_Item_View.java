/*
 * A settings row with a title and three toggles: message, email and sms. Each toggle's state can
 * be set and read on its own, or all three can be read at once as a short code by
 * getCheckBoxClickedString.
 */
package com.telvoto.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.telvoto.android.R;

public class NoticeSetting_Item_View extends RelativeLayout {
	
	private TextView titleView;
	private ToggleButton messageToggle, emailToggle, smsToggle;

	public NoticeSetting_Item_View(Context context) {
		super(context);
		// attachToRoot is true, so the layout's views become children of this RelativeLayout, and
		// findViews can find them right away; the other constructor repeats the same two steps.
		LayoutInflater.from(context).inflate(R.layout.notice_setting_list_item, this, true);
		findViews();
	}
	
	public NoticeSetting_Item_View(Context context, AttributeSet set){
		super(context, set);
		LayoutInflater.from(context).inflate(R.layout.notice_setting_list_item, this, true);
		findViews();
	}
	
	/**
	 * Fills the four fields from the inflated layout; until it has run, every setter and getter
	 * below would hit null fields.
	 */
	public void findViews(){
		titleView = (TextView) findViewById(R.id.notice_setting_title);
		messageToggle = (ToggleButton) findViewById(R.id.checkbox_message);
		emailToggle = (ToggleButton)findViewById(R.id.checkbox_email);
		smsToggle = (ToggleButton)findViewById(R.id.checkbox_sms);
	}
	
    public void setCheckbox_messageIsClick(boolean b){
    	messageToggle.setChecked(b);
    }
    
    public boolean getCheckbox_messageIsClick(){
    	return messageToggle.isChecked();
    }
    
    public void setCheckbox_emailIsClick(boolean b){
    	emailToggle.setChecked(b);
    }
    
    public boolean getCheckbox_emailIsClick(){
    	return emailToggle.isChecked();
    }
    
    public void setCheckbox_smsIsClick(boolean b){
    	smsToggle.setChecked(b);
    }
    
    public boolean getCheckbox_smsIsClick(){
    	return smsToggle.isChecked();
    }
   
    public void setNotice_setting_titleText(String title){
    	titleView.setText(title);
    }
    
    public String getNotice_setting_titleText(){
    	return titleView.getText().toString();
    }
    
    /**
     * 返回一个表达状态的字符串，1表示关闭，2表示打开
     */
    public String getCheckBoxClickedString(){
    	
    	// Characters come in the order email, message, sms, not the order the fields are declared;
    	// for example email on, message off, sms on gives "212", and all off gives "111".
    	StringBuffer sb = new StringBuffer();
    	if(getCheckbox_emailIsClick()){
    		sb.append("2");
    	}else{
    		sb.append("1");

    	}
    	
    	if (getCheckbox_messageIsClick()) {
    	    sb.append("2");
    	}else{
    	    sb.append("1");
    	}
    	
    	if (getCheckbox_smsIsClick()) {
    	    sb.append("2");
    	}else{
    	    sb.append("1");
    	}
    	
    	return sb.toString();
    }

}
