/*
 * Collects an account holder name, an ID code, a card number and a bank chosen from a server list,
 * then reports them back to the calling activity once the server accepts them. Three text watchers
 * and a bank-selected flag share four booleans, and commit turns on when all four are true. Server
 * results arrive through onReturnSucceedResult and onReturnFailResult: request 1 carries the bank
 * list and request 2 the submission. One dialog field is shared by the loading, picker and error
 * dialogs, so each result dismisses whichever was shown last.
 */
package com.telvoto.android.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.api.UserApi;
import com.telvoto.android.ui.widget.AccountManager_Item_View;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.ActivityStack;
import com.telvoto.android.util.StringUtils;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AddRechargeBankActivity extends TelvoToActivity implements ResultCallback {
private Title_View titleView;
EditText bankorEdit;
EditText idCodeEdit;
EditText bankCardEdit;
AccountManager_Item_View bankNameItem;
Button commitButton;

/**
 * Each flag tracks one required input; all four must be true for commit to be enabled.
 */
boolean bankorFilled;
boolean idCodeFilled;
boolean bankCardFilled;
boolean bankSelected;
UserApi bankApi;
/**
 * Shared by the loading, bank picker and error dialogs; only the latest one is referenced.
 */
Dialog dialog;
String[] bankNames;
/**
 * Server bank map from id to display name, as parsed from request 1.
 */
private HashMap<String, String> bankNameMap = new HashMap<String, String>();
/**
 * Inverse of bankNameMap, from display name to id, for turning a picked name back into its id.
 */
HashMap<String,String> bankIdMap = new HashMap<String, String>();
String unusedText;
String bankor;
String idCode;
String bankCard;
String bankName;
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.add_recharge_bank_activity);
	// Registered here and removed in onDestroy, so ActivityStack.activities holds this activity
	// for its lifetime.
	ActivityStack.activities.add(this);
	bankApi = new UserApi(this);
	bankApi.setCallback((ResultCallback)this);
	initViews();
}

private void initViews() {
	titleView=(Title_View) findViewById(R.id.title);
	titleView.backIcon.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			finish();
		}
	});
	titleView.setTitleText(getResources().getString(R.string.add_rechargeBank_title));
	titleView.setRightText(getResources().getString(R.string.limit_description));
	titleView.rightTextView.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			showConfirmDialog(AddRechargeBankActivity.this, getResources().getString(R.string.limit_title), getResources().getString(R.string.limit_content));
		}
	});
	
	bankorEdit=(EditText) findViewById(R.id.bankor_edit);
	bankorEdit.addTextChangedListener(new TextWatcher() {
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			unusedText=s.toString();
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			
		}
		
		@Override
		public void afterTextChanged(Editable s) {
			if (StringUtils.isNotEmpty(s.toString())) {
				bankorFilled=true;
				// Filling a field enables commit only if the other three inputs are already set;
				// clearing it always disables commit.
				if (bankorFilled&&idCodeFilled&&bankCardFilled&&bankSelected) {
					commitButton.setEnabled(true);
				}
			}else {
				bankorFilled=false;
				commitButton.setEnabled(false);
			}
		}
	});
	
	idCodeEdit=(EditText) findViewById(R.id.idcode_edit);
	idCodeEdit.addTextChangedListener(new TextWatcher() {
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			unusedText=s.toString();
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			
		}
		
		@Override
		public void afterTextChanged(Editable s) {
			if (StringUtils.isNotEmpty(s.toString())) {
				idCodeFilled=true;
				if (bankorFilled&&idCodeFilled&&bankCardFilled&&bankSelected) {
					commitButton.setEnabled(true);
				}
			}else {
				idCodeFilled=false;
				commitButton.setEnabled(false);
			}
		}
	});
	
	bankCardEdit=(EditText) findViewById(R.id.bank_card_edit);
	bankCardEdit.addTextChangedListener(new TextWatcher() {
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			unusedText=s.toString();
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			
		}
		
		@Override
		public void afterTextChanged(Editable s) {
			if (StringUtils.isNotEmpty(s.toString())) {
				bankCardFilled=true;
				if (bankorFilled&&idCodeFilled&&bankCardFilled&&bankSelected) {
					commitButton.setEnabled(true);
				}
			}else {
				bankCardFilled=false;
				commitButton.setEnabled(false);
			}
		}
	});
	
	bankNameItem=(AccountManager_Item_View) findViewById(R.id.bank_name);
	bankNameItem.setTitleText(getResources().getString(R.string.bank));
	bankNameItem.setContentText(getResources().getString(R.string.select2));
	bankNameItem.setContentVisible(true);
	bankNameItem.setArrowsVisible(true);
	bankNameItem.setLineVisible(false);
	bankNameItem.setOnClickListener(new AddRechargeBankStepListener(this));
	
	commitButton=(Button) findViewById(R.id.commit);
	commitButton.setEnabled(false);
	commitButton.setOnClickListener(new AddRechargeBankSubmitListener(this));
}

/**
 * 显示loading状态的dialog
 * @param context
 */
public void showLoadingDialog(Context context){
	dialog = new Dialog(context, R.style.MyDialog);
	dialog.setContentView(R.layout.dialog);
	dialog.show();
	// A touch outside does not close it, so it stays until a result handler dismisses dialog or
	// the user backs out.
	dialog.setCanceledOnTouchOutside(false);
}


private void showConfirmDialog(Context context, String title, String content){
	AlertDialog.Builder builder = new AlertDialog.Builder(context);
	builder.setTitle(title);
	builder.setMessage(content);
	builder.setPositiveButton(android.R.string.ok, null);
	builder.show();
}

private void showBankDialog(){
	AlertDialog.Builder builder = new AlertDialog.Builder(this);
	builder.setIcon(null);
	builder.setTitle(R.string.select_bank);
	builder.setItems(bankNames, new AddRechargeBankPickerListener(this));
	dialog = builder.create();
	dialog.show();
}

public void showErrorDialog(String message){
	View viewDialog=LayoutInflater.from(this).inflate(R.layout.text_button_dialog, null);
	TextView content=(TextView) viewDialog.findViewById(R.id.content);
	content.setText(message);
	ImageView icon=(ImageView) viewDialog.findViewById(R.id.icon);
	icon.setVisibility(View.GONE);
	Button buttonOk=(Button) viewDialog.findViewById(R.id.ok);
	buttonOk.setOnClickListener(new AddRechargeBankCancelListener(this));
	AlertDialog.Builder builder=new AlertDialog.Builder(this);
	builder.setView(viewDialog);
	dialog = builder.show();

}

@Override
public <T> void onReturnSucceedResult(int requestCode, ApiResponse<T> resp) {
	if (requestCode==1) {
		if (dialog!=null) {
			dialog.dismiss();
		}
		JSONObject result= resp.getJson();
		try {
			String data = result.getString("data");
			Gson gson=new Gson();
			// "data" is a JSON object of id to name. For example, {"1":"A","2":"B"} gives
			// bankNames the two names, and bankIdMap maps A to 1 and B to 2.
			bankNameMap=gson.fromJson(data,new TypeToken<HashMap<String, String>>() {
			}.getType() );
			bankNames= new String[bankNameMap.size()];
			int j=0;
			// HashMap key order is unspecified, so the picker order need not follow the server's
			// order.
			for (Iterator it = bankNameMap.keySet().iterator(); it.hasNext();) {
				String key = (String) it.next();
				String value = bankNameMap.get(key);
				bankNames[j]=value;
				j++;
				// Two ids with the same name leave only the later id in bankIdMap.
				bankIdMap.put(value, key);
			}
			showBankDialog();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}else if (requestCode==2) {
		if (dialog!=null) {
			dialog.dismiss();
		}
		Intent intent = new Intent();
		intent.putExtra("bankor", bankor);
		intent.putExtra("idcode", idCode);
		intent.putExtra("bank_card", bankCard);
		intent.putExtra("bank_name", bankName);
		// The card number goes out under both "bank_card" and "bankCard".
		intent.putExtra("bankCard", bankCard);
		setResult(RESULT_OK, intent);
		finish();
	}
}

@Override
public <T> void onReturnFailResult(int requestCode, ApiResponse<T> result) {
	if (requestCode==1) {
		if (dialog!=null) {
			dialog.dismiss();
		}
		// 400002 goes to handleInvalidToken; other failures show the server message.
		if (result.getCode()==400002) {
			handleInvalidToken();
		}else {
			Toast.makeText(AddRechargeBankActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}else if (requestCode==2) {
		if (dialog!=null) {
			dialog.dismiss();
		}
		if (result.getCode()==400002) {
			handleInvalidToken();
		}
		else if (result.getCode()==400) {
			showErrorDialog(result.getMessage());
		}else {
			Toast.makeText(AddRechargeBankActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}
}

@Override
public <T> void onReturnLoading(int requestCode) {
	
}
@Override
protected void onDestroy() {
	super.onDestroy();
	ActivityStack.activities.remove(this);
}
}
