/*
 * Loads the user's notice preferences and shows them as seven categories, each with email, message
 * and SMS checkboxes, then asks before leaving if any box has changed. Request id 1 returns a list
 * of NoticeSetting rows, each carrying a channel code (noticeMode) and per-category flags.
 * fillSettingBean turns them into per-category lists of enabled channels in a
 * NoticeSettingClientBean, and setCheckStates ticks the boxes. Each item's
 * getCheckBoxClickedString is then saved as a baseline. A back press runs checkChangesOnExit,
 * which compares the current strings with those baselines and either finishes or shows a confirm
 * dialog handled by separate listener classes.
 */
package com.telvoto.android.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.api.VersionRequest;
import com.telvoto.android.bean.NoticeSetting;
import com.telvoto.android.bean.NoticeSettingClientBean;
import com.telvoto.android.ui.widget.NoticeSetting_Item_View;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.ActivityStack;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticeSettingActivity extends TelvoToActivity implements ResultCallback{
	
	private Title_View titleView;
	
	NoticeSetting_Item_View joinPlanItem;
	NoticeSetting_Item_View withdrawItem;
	NoticeSetting_Item_View tenderSuccessItem;
	NoticeSetting_Item_View tenderFailItem;
	NoticeSetting_Item_View repayItem;
	NoticeSetting_Item_View newBorrowItem;
	NoticeSetting_Item_View fundplanItem;
	
	VersionRequest noticeRequest;
	
	/**
	 * Rebuilt on each successful load, so channels from an earlier response do not pile up.
	 */
	private NoticeSettingClientBean settingBean;

	/**
	 * Baselines captured right after the loaded states are applied; checkChangesOnExit compares
	 * against them.
	 */
	private String withdrawSetting;
	private String tenderSuccessSetting;
	private String tenderFailSetting;
	private String repaySetting;
	private String newBorrowSetting;
	private String fundplanSetting;
	private String joinPlanSetting;
	
	AlertDialog updateDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notice_setting_activity);
		ActivityStack.activities.add(this);
		
		titleView = (Title_View) findViewById(R.id.title);
		// The title bar's back icon goes through NoticeSettingSaveListener, not through
		// onBackPressed.
		titleView.backIcon.setOnClickListener(new NoticeSettingSaveListener(this));
		titleView.setTitleText(getResources().getString(R.string.message_setting));
		
		noticeRequest = new VersionRequest(this);
		noticeRequest.setCallback(this);
		noticeRequest.getAccountSettings(1);
		
		
		
		// init every item
		initViews();
	}
	
	
	public void initViews(){
		// join plan
		joinPlanItem = (NoticeSetting_Item_View) findViewById(R.id.success_join_ljb);
		joinPlanItem.setNotice_setting_titleText(getResources().getString(R.string.success_join_ljb));
		// withdraw
		withdrawItem =(NoticeSetting_Item_View) findViewById(R.id.month_income);
		withdrawItem.setNotice_setting_titleText(getResources().getString(R.string.month_income));

		// tender success
		tenderSuccessItem =(NoticeSetting_Item_View) findViewById(R.id.success_bid);
		tenderSuccessItem.setNotice_setting_titleText(getResources().getString(R.string.success_bid));

		// tender failure
		tenderFailItem =(NoticeSetting_Item_View) findViewById(R.id.tender_bid);
		tenderFailItem.setNotice_setting_titleText(getResources().getString(R.string.tender_bid));

		// receive repay or recoverd debts
		repayItem =(NoticeSetting_Item_View) findViewById(R.id.receive_repay);
		repayItem.setNotice_setting_titleText(getResources().getString(R.string.receive_repay));

		// when a new debt is listed
		newBorrowItem = (NoticeSetting_Item_View) findViewById(R.id.new_borrow);
		newBorrowItem.setNotice_setting_titleText(getResources().getString(R.string.new_borrow));

		// when a new recyclable fund plan comes out
		fundplanItem = (NoticeSetting_Item_View) findViewById(R.id.ljb_upcoming);
		fundplanItem.setNotice_setting_titleText(getResources().getString(R.string.ljb_upcoming));
	}
	
	// generate the settings value from the check states of an item
			public String encodeCheckState(NoticeSetting_Item_View item){
				// Writes email, message and SMS in that order, "2" when checked and "1" when not,
				// joined by commas; for example only email checked gives "2,1,1".
				StringBuffer sb = new StringBuffer();
				if(item.getCheckbox_emailIsClick()){
					sb.append("2");
				} else {
					sb.append("1");
				}
				if(item.getCheckbox_messageIsClick()){
					sb.append(",2");
				}else{
					sb.append(",1");
				}
				if(item.getCheckbox_smsIsClick()){
					sb.append(",2");
				}else{
					sb.append(",1");
				}
				return sb.toString();
			}
	
	public void setCheckStates(NoticeSetting_Item_View item, List<Integer> modes){
		// Codes 1, 2 and 3 tick email, message and SMS; other codes are ignored. Boxes are only
		// switched on, never cleared.
		for(int i = 0; i < modes.size(); i++){
			if(modes.get(i) == 1){
				item.setCheckbox_emailIsClick(true);
			} else if (modes.get(i) == 2){
				item.setCheckbox_messageIsClick(true);
			} else if(modes.get(i) == 3){
				item.setCheckbox_smsIsClick(true);
			}
		}
	}

	@Override
	public <T> void onReturnSucceedResult(int id, ApiResponse<T> response) {
		if(id == 1){
			JSONObject json = response.getJson();
			try {
				String result = json.getString("data");
				Gson gson = new Gson();
				java.lang.reflect.Type type = new NoticeSettingListTypeToken(this).getType();
				// The list type comes from NoticeSettingListTypeToken, so Gson builds
				// NoticeSetting objects and not raw maps.
				List<NoticeSetting> settingItems = gson.fromJson(result, type);
				
				// fill the bean
				settingBean = new NoticeSettingClientBean();
				fillSettingBean(settingItems);
				
				// set check boxes of every category.
				
				// join plan
				setCheckStates(joinPlanItem, settingBean.getJoinPlanEnable());
				// The baseline is read after the boxes are set, so it reflects the server state
				// and not the layout defaults.
				joinPlanSetting = joinPlanItem.getCheckBoxClickedString();
				
				// withdraw
				setCheckStates(withdrawItem, settingBean.getWithdrawSucEnable());
				withdrawSetting = withdrawItem.getCheckBoxClickedString();

				
				// tender success
				setCheckStates(tenderSuccessItem, settingBean.getTenderSucEnable());
				tenderSuccessSetting = tenderSuccessItem.getCheckBoxClickedString();

				
				// tender failure
				setCheckStates(tenderFailItem, settingBean.getTenderFailEnable());
				tenderFailSetting = tenderFailItem.getCheckBoxClickedString();

				// receive repay or recoverd debts
				setCheckStates(repayItem, settingBean.getReciveRepayEnable());
				repaySetting = repayItem.getCheckBoxClickedString();

				
				// when a new debt is listed
				setCheckStates(newBorrowItem, settingBean.getBorrowUpcomingEnable());
				newBorrowSetting = newBorrowItem.getCheckBoxClickedString();

				
				// when a new recyclable fund plan comes out
				setCheckStates(fundplanItem, settingBean.getFundplanUpcomingEnable());
				fundplanSetting = fundplanItem.getCheckBoxClickedString();

				
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public <T> void onReturnFailResult(int id, ApiResponse<T> response) {
		if(id == 1){
			// Type 400002 goes to the inherited handleInvalidToken; other failures show the
			// server's message.
			if (response.getType() == 400002) {
				handleInvalidToken();
			} else {
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public <T> void onReturnLoading(int id) {
		
	}
	
	//fill the bean with every setting
		private void fillSettingBean(List<NoticeSetting> settingItems){
			// Example: rows {noticeMode 1, joinPlanEnable 2} and {noticeMode 3, joinPlanEnable 2}
			// give joinPlanEnable [1, 3], which ticks email and SMS for that category.
			for(int i = 0; i < settingItems.size(); i++){
				NoticeSetting setting = settingItems.get(i);
				int mode = setting.getNoticeMode();
				addModeIfEnabled(setting, mode);
			}
		}
		
		//check,if certain setting is checked by server, then add the corresponding channel to setting bean
		private void addModeIfEnabled(NoticeSetting setting, int mode){
			// A flag equal to 2 counts as enabled and adds this row's channel to that category;
			// any other value adds nothing. Borrow-fail, more-than-half and receive-tenders are
			// filled in the bean but have no checkbox here.
			if(setting.getBorrowFailEnable() == 2){
				settingBean.getBorrowFailEnable().add(mode);
			}
			if(setting.getBorrowMoreThanHalfEnable() == 2){
				settingBean.getBorrowMoreThanHalfEnable().add(mode);
			}
			if(setting.getBorrowTransferEnable() == 2){
				settingBean.getBorrowMoreThanHalfEnable().add(mode);
			}
			if(setting.getJoinPlanEnable() == 2){
				settingBean.getJoinPlanEnable().add(mode);
			}
			if(setting.getReceiveTendersEnable() == 2){
				settingBean.getReceiveTendersEnable().add(mode);
			}
			if(setting.getReciveRepayEnable() == 2){
				settingBean.getReciveRepayEnable().add(mode);
			}
			if(setting.getTenderFailEnable() == 2){
				settingBean.getTenderFailEnable().add(mode);
			}
			if(setting.getTenderSucEnable() == 2){
				settingBean.getTenderSucEnable().add(mode);
			}
			if(setting.getWithdrawSucEnable() == 2){
				settingBean.getWithdrawSucEnable().add(mode);
			}
			if(setting.getBorrowUpcomingEnable() == 2){
				settingBean.getBorrowUpcomingEnable().add(mode);
			}
			if(setting.getFundplanUpcomingEnable() == 2){
				settingBean.getFundplanUpcomingEnable().add(mode);
			}
		}
		
		public void checkChangesOnExit(){
			// A difference in any one of the seven items is enough to show the dialog; only when
			// all match does the screen close at once.
			if(!joinPlanItem.getCheckBoxClickedString().equals(joinPlanSetting) ||
					!withdrawItem.getCheckBoxClickedString().equals(withdrawSetting) ||
					!tenderSuccessItem.getCheckBoxClickedString().equals(tenderSuccessSetting) ||
					!tenderFailItem.getCheckBoxClickedString().equals(tenderFailSetting) ||
					!repayItem.getCheckBoxClickedString().equals(repaySetting) ||
					!newBorrowItem.getCheckBoxClickedString().equals(newBorrowSetting) ||
					!fundplanItem.getCheckBoxClickedString().equals(fundplanSetting)){
				showUpdateDialog(getResources().getString(R.string.update_notice_setting_tips));
			} else {
				finish();
			}
		}
		
		public void showUpdateDialog(String title) {
			// The dialog is built from the update_dialog layout, and the shown instance is kept in
			// updateDialog.
			View dialogView = LayoutInflater.from(this).inflate(R.layout.update_dialog, null);
			TextView titleView = (TextView) dialogView.findViewById(R.id.title);
			titleView.setText(title);
			
			Button cancel = (Button) dialogView.findViewById(R.id.cancel);
			cancel.setOnClickListener(new NoticeSettingDismissListener(this));
			Button ok = (Button) dialogView.findViewById(R.id.ok);
			ok.setOnClickListener(new NoticeSettingConfirmListener(this));

			AlertDialog.Builder dialog = new AlertDialog.Builder(this);
			dialog.setView(dialogView);
			
			updateDialog = dialog.show();
		}
		
		 @Override
		    public void onBackPressed() {
		    	// super is not called, so the back key leaves only through checkChangesOnExit.
		    	checkChangesOnExit();
		    }
		
		@Override
		protected void onDestroy() {
			super.onDestroy();
			ActivityStack.activities.remove(this);
		}
	
}
