/*
 * Lists banks fetched from the server so the user can pick one. onCreate builds the list and
 * adapter, shows progress and sends request 1. On success, the "data" string is parsed with Gson
 * into banks, and the adapter is refreshed. Each row gets a SelectBankItemClickListener bound to
 * its bank. onActivityResult forwards a child screen's RESULT_OK for request 1 with the card and
 * bank name, adds isGarleVelStand set to true, and finishes.
 */
package com.telvoto.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.telvoto.android.R;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.UserApi;
import com.telvoto.android.bean.BankName;
import com.telvoto.android.ui.ui2.Ui2_BaseActivity;
import com.telvoto.android.ui.widget.AccountManager_Item_View;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.ActivityStack;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectBankActivity extends Ui2_BaseActivity implements ResultCallback{
	private Title_View titleView;
	private ListView listView;
	private BankAdapter bankAdapter;
	/**
	 * Starts empty, so the list shows no rows until the response arrives. The success handler
	 * replaces it with a new list, and the adapter always reads the current field.
	 */
	private List<BankName> banks = new ArrayList<>();
	private UserApi requestHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_bank_activity);
		initViews();
		
		requestHelper = new UserApi(this);
		requestHelper.setCallback(this);
		
		showProgress();
		// The answer comes back as request code 1; the progress shown just before is dismissed in
		// either callback.
		requestHelper.getRealNameStatus(1);
	}

	private void initViews() {
		titleView = (Title_View) findViewById(R.id.title);
		titleView.setTitleText(getString(R.string.select_bank));
		titleView.backIcon.setOnClickListener(new SelectBankCloseListener(this));
		listView = (ListView) findViewById(R.id.bank_list);
		listView.setDivider(null);
		bankAdapter = new BankAdapter();
		listView.setAdapter(bankAdapter);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK from request 1 is forwarded. The card and name are copied from the
		// child's result and marked with isGarleVelStand.
		switch (resultCode) {
		case Activity.RESULT_OK:
			// 如果链链代付认证
			if (requestCode == 1) {
				Intent newIntent = new Intent();
				newIntent.putExtra("isGarleVelStand", true);
				newIntent.putExtra("bank_card", data.getStringExtra("bank_card"));
				newIntent.putExtra("bank_name", data.getStringExtra("bank_name"));
				setResult(Activity.RESULT_OK, newIntent);
				finish();
			}
			break;

		default:
			break;
		}
	}

	class BankAdapter extends BaseAdapter {
		final SelectBankActivity activity = SelectBankActivity.this;

		/**
		 * Only the enclosing activity creates the adapter.
		 */
		private BankAdapter() {
		}

		@Override
		public Object getItem(int position) {
			return getBank(position);
		}

		@Override
		public int getCount() {
			return banks.size();
		}

		public BankName getBank(int position) {
			return banks.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			AccountManager_Item_View itemView = null;
			// Recycled rows are reused; the cast holds because this method only ever returns
			// AccountManager_Item_View rows.
			if (convertView == null) {
				itemView = new AccountManager_Item_View(SelectBankActivity.this);
			} else {
				itemView = (AccountManager_Item_View) convertView;
			}
			final BankName bank = getBank(position);
			itemView.setTitleText(bank.getBankname());
			itemView.setArrowsVisible(true);
			// The listener is replaced on every bind, so a recycled row always points at its
			// current bank.
			itemView.setOnClickListener(new SelectBankItemClickListener(this, bank));
			return itemView;
		}
	}

	@Override
	public <T> void onReturnSucceedResult(int requestCode, ApiResponse<T> result) {
		if (requestCode == 1) {
			dismissProgress();
			JSONObject obj = result.getJson();
			String banksJson;
			try {
				banksJson = obj.getString("data");
				Gson gson = new Gson();
				// The TypeToken subclass supplies the generic list type that Gson needs to build
				// BankName objects.
				banks = gson.fromJson(banksJson, new SelectBankListTypeToken(this).getType());
				bankAdapter.notifyDataSetChanged();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public <T> void onReturnFailResult(int requestCode, ApiResponse<T> result) {
		if (requestCode == 1) {
			dismissProgress();
			// Code 400002 logs the user out; other failures show the server message.
			if (result.getCode() == 400002) {
				exitlogin();
			} else {
				Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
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
