/*
 * Runs a two-stage form for binding a bank card. First the user requests an SMS or voice code for
 * the account phone and verifies it. Then the first layout is swapped for a second one, where
 * bank, province and city are picked from server lists and the card number is submitted. Every
 * request goes through one UserApi, and its results come back to onReturnSucceedResult or
 * onReturnFailResult with a request code from 0 to 5 that picks the branch. List responses fill a
 * name array and a lookup map, then open a picker whose choice sets a selected flag. The verified
 * code is kept in a field and sent again with the bind request.
 */
package com.telvoto.android.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvoto.android.SecurityApp;
import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.api.UserApi;
import com.telvoto.android.bean.Bank;
import com.telvoto.android.bean.BankName;
import com.telvoto.android.bean.Province;
import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.data.UserManager;
import com.telvoto.android.ui.ui2.Ui2_BaseActivity;
import com.telvoto.android.ui.widget.SendCodeCountDown_View;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.DateUtils;
import com.telvoto.android.util.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddBankActivity extends Ui2_BaseActivity implements OnClickListener, ResultCallback {
	
	private Title_View mTitleView;
	private LinearLayout mLayout1,mLayout2;
	private TextView mHomePhone,mTextBankAccount,mSendCodeTips;
	private EditText mCodeEdit,mBankNumberEdit;
	
	private RelativeLayout layoutSelectBank;
	private RelativeLayout layoutSelectProvince;
	private RelativeLayout layoutSelectCity;
	
	/**
	 * Replaced wholesale by the Gson result of request 2, and bankNames and bankInfoMap are
	 * rebuilt from it.
	 */
	private List<BankName> bankList = new ArrayList<BankName>();
	/**
	 * Filled from request 3 and turned into provinceNames and provinceIdMap.
	 */
	private List<Province> provinceList = new ArrayList<Province>();
	/**
	 * Filled from request 4; only the names are kept, in cityNames.
	 */
	private List<Province> cityList = new ArrayList<Province>();
	TextView tvBank;
	TextView tvProvince;
	TextView tvCity;
	boolean isVoiceCode;
	Button btnSendCode;
	Button btnSendVoiceCode;
	
	/**
	 * Set by a picker choice or by a preselected bank, and read both by the commit button's enable
	 * check and by the commit click.
	 */
	boolean bankSelected;
	boolean provinceSelected;
	boolean citySelected;
	Button btnNext;
	SendCodeCountDown_View sendAgainView;
	
	/**
	 * Item arrays for the picker dialogs, index-aligned with the lists they were built from, so a
	 * dialog's which index reads the chosen name.
	 */
	String[] bankNames;
	String[] provinceNames;
	String[] cityNames;
	/**
	 * Holds the most recently created picker; each show method overwrites it.
	 */
	Dialog dialog;
	Button btnCommit;
	String bankName;
	UserApi bankApi;
	/**
	 * Bank id and name joined as "id,name". The commit click splits it on commas and needs at
	 * least two parts before it sends anything.
	 */
	String selectedBankInfo;
	/**
	 * Set when Next is tapped and reused as the verification argument of the bind request.
	 */
	private String code;
	private String bankNameFormSelectBankActivity;
	private String bankIdFormSelectBankActivity;
	/**
	 * Bank display name to "bankid,fullName"; two banks with the same display name keep only the
	 * later entry.
	 */
	HashMap<String,String> bankInfoMap = new HashMap<String, String>();
	/**
	 * Province name to id as a string, used to set provinceId for the city request.
	 */
	HashMap<String,String> provinceIdMap = new HashMap<String, String>();
	String provinceId;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_bank_activity);
		// FLAG_SECURE keeps the window out of screenshots and non-secure displays while card
		// details are on screen.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
		// A bank name and id passed in by the caller preselect the bank; when the name is empty,
		// the bank row gets a click listener instead.
		bankNameFormSelectBankActivity=getIntent().getStringExtra("bankNameFormSelectBankActivity");
		bankIdFormSelectBankActivity=getIntent().getStringExtra("bankIdFormSelectBankActivity");
		initViews();
		// The API object is created after initViews; the listeners set there only touch bankApi on
		// a click, which cannot be delivered before onCreate returns.
		bankApi = new UserApi(this);
		bankApi.setCallback((ResultCallback)this);
	}

	private void initViews() {
		mTitleView=(Title_View) findViewById(R.id.title);
		mTitleView.setTitleText(getResources().getString(R.string.add_bank));
		mTitleView.backIcon.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent=new Intent(AddBankActivity.this,AccountManagerActivity.class);
				// Back returns RESULT_OK with the application-wide showCanWithdraw flag, even when
				// no card was bound.
				intent.putExtra("showCanWithdraw", ((SecurityApp)getApplication()).showCanWithdraw);
				setResult(Activity.RESULT_OK, intent);
				finish();
			}
		});
		mTitleView.setRightText(getResources().getString(R.string.limit_description));
		mTitleView.rightTextView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showConfirmDialog(AddBankActivity.this, getResources().getString(R.string.limit_title), getResources().getString(R.string.limit_content));

			}
		});
		
		mLayout1 = (LinearLayout) findViewById(R.id.layout1);
		mLayout2 = (LinearLayout) findViewById(R.id.layout2);
		
		mHomePhone=(TextView) findViewById(R.id.phone);
		mHomePhone.setText(DateUtils.getPhone());
		
		btnSendCode=(Button) findViewById(R.id.send_code_but);
		btnSendCode.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				//发送验证码，0正常短信，1语音短信
				isVoiceCode=false;
  			    // Request code 0; its result handler uses isVoiceCode to tell the two kinds of
  			    // code apart.
  			    bankApi.queryBankType(0, "0");
  			    // The countdown replaces the send button until its callback fires, and the
  			    // callback restores the button whatever value finished has. A failed send clears
  			    // running and restores the button at once.
  			    sendAgainView.running=true;
  			    sendAgainView.startCountDown(100, new SendCodeCountDown_View.CountDownCallback() {
  			    	@Override
  			    	public void onCountDownChanged(boolean finished) {
  			    		btnSendCode.setVisibility(View.VISIBLE);
  			    		sendAgainView.setVisibility(View.GONE);
  			    	}
  			    });
  			    btnSendCode.setVisibility(View.GONE);
  			    sendAgainView.setVisibility(View.VISIBLE);
  				
			}
		});
		
		btnSendVoiceCode=(Button) findViewById(R.id.voice_code_but);
		btnSendVoiceCode.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				isVoiceCode=true;
				bankApi.queryBankType(0, "1");
				// The voice button is greyed and disabled until request 0 returns. A failure
				// always re-enables it; a success re-enables it only while isVoiceCode is still
				// true.
				btnSendVoiceCode.setBackgroundDrawable(getResources().getDrawable(R.drawable.edge_gray_btn));
				btnSendVoiceCode.setEnabled(false);
				btnSendVoiceCode.setTextColor(getResources().getColor(R.color.word_gray_color));
			}
		});
		
		sendAgainView=(SendCodeCountDown_View) findViewById(R.id.sendAgain);
		sendAgainView.setVisibility(View.GONE);
		mCodeEdit=(EditText) findViewById(R.id.code);
		mCodeEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
		mCodeEdit.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Next is enabled only while the code field holds text.
				if (StringUtils.isNotEmpty(s.toString())) {
					btnNext.setEnabled(true);
				}else {
					btnNext.setEnabled(false);
				}
				
			}
		});
		
		btnNext=(Button) findViewById(R.id.next);
		btnNext.setEnabled(false);
		btnNext.setOnClickListener(this);
		
		
		mTextBankAccount=(TextView) findViewById(R.id.bank_account_name);
		String realName=PreferenceStore.getValue("realName");
		// The stored real name is shown masked through StringUtils.maskRealName.
		mTextBankAccount.setText(StringUtils.maskRealName(realName));
		
		mSendCodeTips=(TextView) findViewById(R.id.send_code_tips);
		mSendCodeTips.setVisibility(View.VISIBLE);
		SpannableString spannableString=new SpannableString(mSendCodeTips.getText().toString());
		// Colours the last 12 characters of the tip text red. The tip must be at least 12
		// characters long, or the start offset goes negative and setSpan throws.
		spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.word_red_color)),mSendCodeTips.getText().toString().length()-12,mSendCodeTips.getText().toString().length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		mSendCodeTips.setText(spannableString);
		
		tvBank=(TextView) findViewById(R.id.bank);
		tvProvince=(TextView) findViewById(R.id.state_province);
		tvCity=(TextView) findViewById(R.id.city_area);
		
		layoutSelectBank=(RelativeLayout) findViewById(R.id.select_bank_layout);
		if (StringUtils.isNotEmpty(bankNameFormSelectBankActivity)) {
			layoutSelectBank.setClickable(false);
			tvBank.setText(bankNameFormSelectBankActivity);
			bankName=bankNameFormSelectBankActivity;
			// Built in the same "id,name" form as the bankInfoMap values. For example, id 7 and
			// name "Bank" give "7,Bank", which the commit click splits back into two parts.
			selectedBankInfo=bankIdFormSelectBankActivity+","+bankNameFormSelectBankActivity;
			bankSelected=true;
		} else {
			layoutSelectBank.setOnClickListener(this);
		}
		
		layoutSelectProvince=(RelativeLayout) findViewById(R.id.state_province_layout);
		layoutSelectProvince.setOnClickListener(this);
		
		layoutSelectCity=(RelativeLayout) findViewById(R.id.city_area_layout);
		layoutSelectCity.setOnClickListener(this);
		
		mBankNumberEdit=(EditText) findViewById(R.id.bank_card);
		mBankNumberEdit.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Commit needs a non-empty card number and all three choices. This check runs on
				// card edits and city picks only, not on bank or province picks.
				if (StringUtils.isNotEmpty(s.toString())&&bankSelected&&provinceSelected&&citySelected) {
					btnCommit.setEnabled(true);
				}else {
					btnCommit.setEnabled(false);
				}
			}
		});
		
		btnCommit=(Button) findViewById(R.id.commit_add);
		btnCommit.setOnClickListener(this);
		btnCommit.setEnabled(false);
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
		builder.setItems(bankNames, new DialogInterface.OnClickListener(){
		    @Override
		    public void onClick(DialogInterface dialog, int which){
		    	tvBank.setText(bankNames[which]);
		    	bankName=bankNames[which];
		    	// The value is looked up by display name, so for a duplicate name it holds the id
		    	// of the last bank with that name.
		    	selectedBankInfo=bankInfoMap.get(bankNames[which]);
		    	bankSelected=true;
		    }

		});
		dialog = builder.create();
		dialog.show();
	}
	
	private void showProvinceDialog(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setIcon(null);
		builder.setTitle(R.string.state_province);
		builder.setItems(provinceNames, new DialogInterface.OnClickListener(){
		    @Override
		    public void onClick(DialogInterface dialog, int which){
		    	tvProvince.setText(provinceNames[which]);
		    	provinceSelected=true;
		    	// provinceId drives the city request. The city text and flag are reset because the
		    	// previous city belonged to the old province.
		    	provinceId=provinceIdMap.get(provinceNames[which]);
		    	tvCity.setText("选择");
		    	citySelected=false;
		    }

		});
		dialog = builder.create();
		dialog.show();
	}
	
	private void showCityDialog(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setIcon(null);
		builder.setTitle(R.string.city_area);
		builder.setItems(cityNames, new DialogInterface.OnClickListener(){
		    @Override
		    public void onClick(DialogInterface dialog, int which){
		    	tvCity.setText(cityNames[which]);
		    	citySelected=true;
		    	// Re-checks the commit rule here, since picking a city does not fire the
		    	// card-number watcher.
		    	if (StringUtils.isNotEmpty(mBankNumberEdit.getText().toString())&&bankSelected&&provinceSelected&&citySelected) {
		    		btnCommit.setEnabled(true);
				}else {
					btnCommit.setEnabled(false);
				}
		    }

		});
		dialog = builder.create();
		dialog.show();
	}

	@SuppressLint("NewApi")
	@Override
	public <T> void onReturnSucceedResult(int requestCode, ApiResponse<T> resp) {
		// Each request code maps to one action: 0 send code, 1 verify code, 2 bank list, 3
		// province list, 4 city list, 5 bind card.
		if (requestCode==0) {
			if (isVoiceCode) {
				Toast.makeText(AddBankActivity.this, R.string.voicecode_isSend, Toast.LENGTH_LONG).show();
				btnSendVoiceCode.setBackgroundDrawable(getResources().getDrawable(R.drawable.edge));
				btnSendVoiceCode.setEnabled(true);
				btnSendVoiceCode.setTextColor(getResources().getColor(R.color.button_background_color2));
			}else {
				Toast.makeText(AddBankActivity.this, R.string.code_isSend, Toast.LENGTH_LONG).show();	
			}
		}else if (requestCode==1) {
			// Verification succeeded, so the code section is swapped for the bank details section.
			mLayout1.setVisibility(View.GONE);
			mLayout2.setVisibility(View.VISIBLE);
		}else if (requestCode==2) {
			dismissProgress();
			// The "data" string is parsed by Gson as a JSON array of banks. A missing "data" key
			// throws JSONException, which is only logged, and no dialog opens.
			JSONObject result= resp.getJson();
			try {
				String data = result.getString("data");
				Gson gson=new Gson();
				Type listType=new TypeToken<List<BankName>>() {
				}.getType();
				bankList=gson.fromJson(data,listType );
				// Names go into the array in server order, so dialog index i is bankList entry i.
				bankNames= new String[bankList.size()];
				for (int i = 0; i < bankList.size(); i++) {
					bankNames[i]=bankList.get(i).getBankname();
					bankInfoMap.put(bankList.get(i).getBankname(), bankList.get(i).getBankid()+","+bankList.get(i).getFullName());
				}
				// Each tap on the bank row refetches the list before the dialog appears.
				showBankDialog();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}else if (requestCode==3) {
			dismissProgress();
			JSONObject result= resp.getJson();
			try {
				String data = result.getString("data");
				Gson gson=new Gson();
				Type listType=new TypeToken<List<Province>>() {
				}.getType();
				provinceList=gson.fromJson(data,listType );
				provinceNames= new String[provinceList.size()];
				for (int i = 0; i < provinceList.size(); i++) {
					provinceNames[i]=provinceList.get(i).getCityname();
					// Ids are stored as strings because getCityList takes provinceId as a String.
					provinceIdMap.put(provinceList.get(i).getCityname(), String.valueOf(provinceList.get(i).getId()));
				}
				showProvinceDialog();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}else if (requestCode==4) {
			dismissProgress();
			JSONObject result= resp.getJson();
			try {
				String data = result.getString("data");
				Gson gson=new Gson();
				Type listType=new TypeToken<List<Province>>() {
				}.getType();
				cityList=gson.fromJson(data,listType );
				// Cities keep only their names, since the bind request sends the city as the
				// displayed text.
				cityNames= new String[cityList.size()];
				for (int i = 0; i < cityList.size(); i++) {
					cityNames[i]=cityList.get(i).getCityname();
				}
				showCityDialog();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (requestCode == 5) {
			dismissProgress();
			Intent intent = new Intent();
			intent.putExtra("bank_card", mBankNumberEdit.getText().toString());
			intent.putExtra("bank_name", bankName);
			// Marks the cached user's card status as applying before handing the card number and
			// bank name back to the caller.
			UserManager.getInstance().getUserInfo().setCardStatus(Bank.ADD_APLYING);
			setResult(RESULT_OK, intent);
			finish();
		}
	}

	@SuppressLint("NewApi")
	@Override
	public <T> void onReturnFailResult(int requestCode, ApiResponse<T> result) {
		// Failures mirror the success branches: code 400002 goes to exitlogin, and anything else
		// shows the server message.
		if (requestCode==0) {
			if (!isVoiceCode) {
				// Only an SMS send started the countdown, so only then is it stopped and the send
				// button restored.
				sendAgainView.running=false;
				btnSendCode.setVisibility(View.VISIBLE);
				sendAgainView.setVisibility(View.GONE);
			}
			btnSendVoiceCode.setBackgroundDrawable(getResources().getDrawable(R.drawable.edge));
			btnSendVoiceCode.setEnabled(true);
			btnSendVoiceCode.setTextColor(getResources().getColor(R.color.button_background_color2));
			if (result.getCode()==400002) {
				exitlogin();
			}else {
				Toast.makeText(AddBankActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}else if (requestCode==1) {
			// A failed verification stays on the first section and does not check for 400002.
			Toast.makeText(AddBankActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
		}else if (requestCode==2) {
			dismissProgress();
			if (result.getCode()==400002) {
				exitlogin();
			}else {
				Toast.makeText(AddBankActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}else if (requestCode==3) {
			dismissProgress();
			if (result.getCode()==400002) {
				exitlogin();
			}else {
				Toast.makeText(AddBankActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}else if (requestCode==4) {
			dismissProgress();
			if (result.getCode()==400002) {
				exitlogin();
			}else {
				Toast.makeText(AddBankActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}else if (requestCode==5) {
			dismissProgress();
			if (result.getCode()==400002) {
				exitlogin();
			}else {
				Toast.makeText(AddBankActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public <T> void onReturnLoading(int requestCode) {
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.next:
			code=mCodeEdit.getText().toString();
			// The code is checked for the phone it was sent to; code is kept to be sent again
			// when binding.
			bankApi.verifyPhone(1, code, DateUtils.getPhone());
			break;
		case R.id.select_bank_layout:
			showProgress();
			// Request 2, whose response is parsed as the bank list and opens the bank picker.
			bankApi.getRealNameStatus(2);
			break;
		case R.id.state_province_layout:
			showProgress();
			// Request 3, whose response is parsed as the province list.
			bankApi.getBankList(3);
			break;
		case R.id.city_area_layout:
			// The city list needs a province, so without provinceId no request is made.
			if (!StringUtils.isNotEmpty(provinceId)) {
				Toast.makeText(AddBankActivity.this, R.string.please_select_province, Toast.LENGTH_SHORT).show();
			}else {
				showProgress();
				bankApi.getCityList(4, provinceId);
			}
			break;
		case R.id.commit_add:
			if (bankSelected&&provinceSelected&&citySelected) {
				// info[0] is the bank id and info[1] the name; with fewer than two parts the click
				// does nothing.
				String[] info = selectedBankInfo.split(",");
				if (info.length>1) {
					showProgress();
					// The card number is passed for two parameters. It is followed by the bank id,
					// the bank name, the province and city as shown, and the code verified at
					// Next.
					bankApi.bindBankCard(5, mBankNumberEdit.getText().toString(), mBankNumberEdit.getText().toString(), info[0], info[1], tvProvince.getText().toString(), tvCity.getText().toString(), code);
				}
			}else {
				// Only the first missing choice is reported, checked in the order bank, province,
				// city.
				if (!bankSelected) {
					Toast.makeText(AddBankActivity.this, R.string.please_select_bank, Toast.LENGTH_SHORT).show();
				}else if (!provinceSelected) {
					Toast.makeText(AddBankActivity.this, R.string.please_select_province, Toast.LENGTH_SHORT).show();
				}else if (!citySelected) {
					Toast.makeText(AddBankActivity.this, R.string.please_select_city, Toast.LENGTH_SHORT).show();
				}
			}
			
			break;
		default:
			break;
		}
		
	}
}
