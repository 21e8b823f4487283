/*
 * Lists the user's recharge bank cards, lets the user check one, delete another or add a new one,
 * and returns the choice to the calling screen as a result. Request code 1 loads the list, which
 * comes back as JSON under "data"; code 2 deletes a card and, on success, reissues code 1 so the
 * rows are rebuilt. bankList holds the cards, selectedItem the checked row, and the "bankCard"
 * extra decides which row starts checked. The loadingDialog field holds whichever dialog is
 * showing, spinner or delete confirmation, so each step dismisses it before the next appears.
 */
package com.telvoto.android.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.api.UserApi;
import com.telvoto.android.bean.RechargeBank;
import com.telvoto.android.ui.widget.AccountManager_Item_View;
import com.telvoto.android.ui.widget.SelectRechargeBankItem;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.ActivityStack;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 更换银行卡的
 * 
 *
 */
public class SelectRechargeBankActivity extends TelvoToActivity implements ResultCallback {

	/*
	 * UI
	 */
	private Title_View titleView;
	private LinearLayout bankListLayout;
	/**
	 * Shared by the spinner and the delete confirmation; whichever was shown last is the one a
	 * later dismiss call closes.
	 */
	Dialog loadingDialog;
	UserApi httpRequest;
	/**
	 * Starts empty, so a back press before the first load reports "bankSize" 0; each successful
	 * load replaces the whole list rather than appending to it.
	 */
	List<RechargeBank> bankList = new ArrayList<RechargeBank>();
	/*
	 * data
	 */
	String bankCard;
	/**
	 * Row currently showing the check mark, or null when none matches; every tap clears the
	 * previous holder before marking the new row.
	 */
	SelectRechargeBankItem selectedItem;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_recharge_bank_activity);
		ActivityStack.activities.add(this);

		// Card number currently in use; it marks the starting row and blocks deleting that card on
		// long press.
		bankCard = getIntent().getStringExtra("bankCard");
		httpRequest = new UserApi(this);
		httpRequest.setCallback((ResultCallback)this);
		// Sends the list request under code 1; the reply is handled in onReturnSucceedResult,
		// which fills bankListLayout.
		httpRequest.unbindCard(1);
		showLoadingDialog(this);
		initViews();
	}
	private void initViews(){
		titleView=(Title_View)findViewById(R.id.title);
		titleView.backIcon.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The back icon returns the original card number plus the current card count, not
				// the tapped row; the hardware back key in onKeyDown returns the checked row's
				// details instead.
				Intent intent = new Intent();
				intent.putExtra("bankCard", bankCard);
				intent.putExtra("bankSize", bankList.size());
				setResult(RESULT_OK, intent);
				finish();
			}
		});
		titleView.setTitleText(getResources().getString(R.string.select_rechargeBank_title));
		titleView.setRightText(getResources().getString(R.string.limit_description));
		titleView.rightTextView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(SelectRechargeBankActivity.this, TextViewActivity.class);
				intent.putExtra("t1", SelectRechargeBankActivity.this.getString(R.string.set_limit_description));
				startActivity(intent);
			}
		});
		bankListLayout = (LinearLayout) findViewById(R.id.banklist);
		AccountManager_Item_View accountManagerItemView=(AccountManager_Item_View)findViewById(R.id.add_bank);
		accountManagerItemView.setTitleText(getResources().getString(R.string.add_bank));
		accountManagerItemView.setArrowsVisible(true);
		accountManagerItemView.setLineVisible(false);
		accountManagerItemView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(SelectRechargeBankActivity.this, AddRechargeBankActivity.class);
				// Request code 1 is matched in onActivityResult, which forwards the new card's
				// details straight to this screen's caller.
				startActivityForResult(intent, 1);
			}
		});
	}
	public void showLoadingDialog(Context context) {
		 // Creates a fresh spinner on every call and overwrites loadingDialog, so any earlier
		 // dialog still open is no longer reachable through the field.
		 loadingDialog = new Dialog(context, R.style.MyDialog);
		 loadingDialog.setContentView(R.layout.dialog);
		 loadingDialog.show();
		 loadingDialog.setCanceledOnTouchOutside(false);
	}
	/**
	 * Shows the card number as the dialog title; OK swaps this dialog for the spinner and sends
	 * delete request code 2 with the card's id, while Cancel only closes it.
	 */
	public void showConfirmDialog(String bankCardnum, final String rechargerBankId) {
		View dialogView = LayoutInflater.from(SelectRechargeBankActivity.this).inflate(R.layout.update_dialog, null);
		TextView title = (TextView) dialogView.findViewById(R.id.title);
		title.setText(bankCardnum);
		Button cancelButton = (Button) dialogView.findViewById(R.id.cancel);
		Button okButton = (Button) dialogView.findViewById(R.id.ok);
		
		 cancelButton.setOnClickListener(new OnClickListener() {
		 	@Override
		 	public void onClick(View v) {
		 		loadingDialog.dismiss();
		 	}
		 });
		 okButton.setOnClickListener(new OnClickListener() {
			 @Override
			 public void onClick(View v) {
				 loadingDialog.dismiss();
				 showLoadingDialog(SelectRechargeBankActivity.this);
				 httpRequest.deleteBankCard(2, rechargerBankId);
			 }
		 });

		AlertDialog.Builder builder = new AlertDialog.Builder(SelectRechargeBankActivity.this);
		builder.setView(dialogView);
		// Kept in loadingDialog so both buttons, which dismiss that field, close this dialog.
		loadingDialog = builder.show();
	}
	private void refreshBankList() {
		// Rows are rebuilt from scratch and the check mark is cleared, so a row deleted on the
		// server disappears and the mark is reapplied only to the matching card.
		bankListLayout.removeAllViews();
		selectedItem = null;
		for (int i = 0; i < bankList.size(); i++) {
			final SelectRechargeBankItem selectBankItem=new SelectRechargeBankItem(SelectRechargeBankActivity.this);
			selectBankItem.setBankInfo(bankList.get(i).getBank(),bankList.get(i).getName(), bankList.get(i).getCardNum());
			
			selectBankItem.setIdcode(bankList.get(i).getIdentityCardNum());
			selectBankItem.setBankCard(bankList.get(i).getBankCardNum());
			selectBankItem.setAccountName(bankList.get(i).getAccountName());
			selectBankItem.setRechargerBankId(bankList.get(i).getId());
			
			// The row whose card number equals the in-use card starts checked and becomes
			// selectedItem.
			if(bankCard.equals(bankList.get(i).getBankCardNum())){
				 selectedItem = selectBankItem;
				 selectBankItem.setSelectIconVisible(true);
			}
			selectBankItem.bankLayout.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (selectedItem != null)
						selectedItem.setSelectIconVisible(false);
					selectedItem = selectBankItem;
					selectedItem.setSelectIconVisible(true);
				}
			});
			selectBankItem.bankLayout.setOnLongClickListener(new OnLongClickListener() {

				@Override
				public boolean onLongClick(View v) {
					// The card in use cannot be deleted; any other row opens the confirmation, and
					// returning true stops the long press from also firing the click.
					if (selectBankItem.getBankCard().equals(bankCard)) {
						Toast.makeText(SelectRechargeBankActivity.this, "选择卡正在使用中，不允许修改或者删除", Toast.LENGTH_SHORT).show();
					} else {
						showConfirmDialog(selectBankItem.bankCardView.getText().toString(), selectBankItem.getRechargerBankId());
					}
					return true;
				}
			});
			bankListLayout.addView(selectBankItem);
		}
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		// Only a successful add under request code 1 is handled; the new card's details are passed
		// through unchanged and this screen closes at once instead of reloading the list.
		switch (resultCode) {
		case RESULT_OK:
			if (requestCode == 1) {
				String bankCardnum = data.getStringExtra("bank_card");
				String bankor=data.getStringExtra("bankor");
				String idcode=data.getStringExtra("idcode");
				String bankName=data.getStringExtra("bank_name");
				// Updates bankCard so the forwarded "bankCard" extra is the one the add screen
				// returned.
				bankCard=data.getStringExtra("bankCard");

				Intent intent = new Intent();
				intent.putExtra("bankor", bankor);
				intent.putExtra("idcode", idcode);
				intent.putExtra("bank_card", bankCardnum);
				intent.putExtra("bank_name", bankName);
				intent.putExtra("bankCard", bankCard);
				intent.putExtra("bankSize", bankList.size());
				setResult(RESULT_OK, intent);
				finish();
			}
			break;
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.activities.remove(this);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Unlike the back icon, this path returns the checked row's details; with no checked row
		// it sets "no_select" instead. The card count is always included.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			 Intent intent=new Intent();
			 intent.putExtra("bankSize", bankList.size());
			if (selectedItem == null) {
				intent.putExtra("no_select", true);
			} else {
				intent.putExtra("bankor", selectedItem.getAccountName());
				intent.putExtra("idcode", selectedItem.getIdcode());
				intent.putExtra("bank_card", selectedItem.bankCardView.getText().toString());
				intent.putExtra("bank_name", selectedItem.bankNameView.getText().toString());
				intent.putExtra("bankCard", selectedItem.getBankCard());
				
			}
			setResult(RESULT_OK, intent);
			finish();
		}
		// finish has already been called, but the key is still passed on to the default handling.
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public <T> void onReturnSucceedResult(int requestCode, ApiResponse<T> response) {
		// Code 1 parses "data" into RechargeBank objects with Gson and rebuilds the rows; a
		// missing "data" key throws JSONException, which is printed and leaves the old rows on
		// screen.
		if (requestCode == 1) {
			if (loadingDialog != null)
				loadingDialog.dismiss();
			JSONObject json = response.getJson();
			String listBank;
			try {
				listBank = json.getString("data");
				bankList = new Gson().fromJson(listBank,new TypeToken<List<RechargeBank>>() { }.getType());
				refreshBankList();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}else if(requestCode== 2){
			if (loadingDialog != null)
				loadingDialog.dismiss();
			showLoadingDialog(SelectRechargeBankActivity.this);
			httpRequest.unbindCard(1);
		}
	}
	@Override
	public <T> void onReturnLoading(int requestCode) {
		
	}
	@Override
	public <T> void onReturnFailResult(int requestCode, ApiResponse<T> response) {
		if (requestCode == 1) {
			if (loadingDialog != null)
				loadingDialog.dismiss();
			// Error code 400002 goes to handleInvalidToken; any other failure shows the server
			// message as a toast. Both request codes treat failures the same way.
			if(response.getCode()==400002){
				handleInvalidToken();
			}else{
				Toast.makeText(SelectRechargeBankActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}else if (requestCode == 2) {
			if (loadingDialog != null)
				loadingDialog.dismiss();
			if(response.getCode()==400002){
				handleInvalidToken();
			}else{
				Toast.makeText(SelectRechargeBankActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}
	}
}
