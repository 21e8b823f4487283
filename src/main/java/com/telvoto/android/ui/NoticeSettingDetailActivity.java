/*
 * Shows one notice category with SMS, email and message toggles. The "status" extra holds channel
 * labels joined by "、", and each part equal to a localized channel label switches that toggle on.
 * The back icon is handled by NoticeSettingDetailConfirmListener. The callbacks react only to
 * request id 1, with a success toast or the server's message.
 */
package com.telvoto.android.ui;

import android.os.Bundle;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.api.VersionRequest;
import com.telvoto.android.ui.widget.NoticeSettingDetail_Item_View;
import com.telvoto.android.ui.widget.Title_View;

public class NoticeSettingDetailActivity extends TelvoToActivity implements ResultCallback{
	private Title_View titleView;
	private VersionRequest noticeRequest;
	private String settingKey;
	
	
	NoticeSettingDetail_Item_View smsItem;
	NoticeSettingDetail_Item_View emailItem;
	NoticeSettingDetail_Item_View messageItem;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notice_setting_detail_activity);
		
		noticeRequest = new VersionRequest(this);
		noticeRequest.setCallback(this);
		
		initViews();
		
		String titleText = getIntent().getStringExtra("title");
		settingKey = getIntent().getStringExtra("key");
		// This extra must be present, because split is called on it directly.
		String checkedText = getIntent().getStringExtra("status");
		
		//show the check status
		String[] checkedToShow = checkedText.split("、");
		// Example: a status made of the SMS label and the email label joined by "、" turns on SMS
		// and email; parts matching no label are ignored.
		for(int i = 0; i < checkedToShow.length; i++){
			if(getResources().getString(R.string.sms).equals(checkedToShow[i])){
				smsItem.setToggleButtonChecked(true);
			} else if (getResources().getString(R.string.email).equals(checkedToShow[i])){
				emailItem.setToggleButtonChecked(true);
			} else if (getResources().getString(R.string.message).equals(checkedToShow[i])){
				messageItem.setToggleButtonChecked(true);
			}
		}
		
		//set the title
		titleView = (Title_View) findViewById(R.id.title);
		// The title bar is wired after the toggles are set, and its text comes from the "title"
		// extra.
		titleView.backIcon.setOnClickListener(new NoticeSettingDetailConfirmListener(this));
		titleView.setTitleText(titleText);
		
	}
	
	public void initViews(){
		
		smsItem = (NoticeSettingDetail_Item_View) findViewById(R.id.sms);
		smsItem.setTitleText(getResources().getString(R.string.sms));
		
		emailItem = (NoticeSettingDetail_Item_View) findViewById(R.id.email);
		emailItem.setTitleText(getResources().getString(R.string.email));
		messageItem = (NoticeSettingDetail_Item_View) findViewById(R.id.message);
		messageItem.setTitleText(getResources().getString(R.string.message));
		
	}

	@Override
	public <T> void onReturnSucceedResult(int id, ApiResponse<T> response) {
		if(id == 1){
			// Success shows a fixed confirmation; the toggles are left unchanged.
			Toast.makeText(this, R.string.UpdateNoticeStatus_ok, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public <T> void onReturnFailResult(int id, ApiResponse<T> response) {
		if(id == 1){
			Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public <T> void onReturnLoading(int id) {
		
	}

}
