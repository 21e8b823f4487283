/*
 * Test screen with four text buttons (get message, get info, login, register), each given a click
 * listener that holds this activity. A UserApi is created in onCreate with the activity as its
 * callback, and successful replies are routed by request id. A send-code reply stores the returned
 * code in verificationCode, and a user-info reply parses "user" and "bank" objects with Gson. The
 * init reply starts two more requests under ids 4 and 5: the first saves the user's cell phone
 * number, the second reads the account totals. Failure and loading callbacks do nothing.
 */
package com.telvoto.android.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.Gson;
import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.api.UserApi;
import com.telvoto.android.bean.Bank;
import com.telvoto.android.bean.User;
import com.telvoto.android.util.DateUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TelvoToMoreBackActivity extends TelvoToActivity implements
		ResultCallback {

	// 账户管理请求
	UserApi accountRequest;

	/**
	 * Stays null until a REQUEST_SEND_CODE reply succeeds; a later reply without "code" leaves the
	 * previous value in place.
	 */
	String verificationCode = null;

	/**
	 * Ids 0–3 are named here; the replies chained from REQUEST_INIT use the literal ids 4 and 5.
	 */
	public static final int REQUEST_SEND_CODE = 0;
	public static final int REQUEST_INIT = 1;
	public static final int REQUEST_USER_INFO = 2;
	public static final int REQUEST_REGISTER = 3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.telvoto_more_activity);
		// The request must get its callback before any listener can fire, otherwise replies would
		// have no receiver.
		accountRequest = new UserApi(this);
		accountRequest.setCallback(this);

		TextView getMessage = (TextView) this.findViewById(R.id.getmessage);
		getMessage.setOnClickListener(new GetMessageClickListener(this));

		TextView getInfo = (TextView) this.findViewById(R.id.getinfo);
		getInfo.setOnClickListener(new GetInfoClickListener(this));

		TextView login = (TextView) this.findViewById(R.id.login);
		login.setOnClickListener(new LoginClickListener2(this));

		TextView regedit = (TextView) this.findViewById(R.id.regedit);
		regedit.setOnClickListener(new RegisterClickListener(this));
	}

	@Override
	public <T> void onReturnSucceedResult(int id, ApiResponse<T> response) {
		if (id == REQUEST_SEND_CODE) {// 发送注册码
			{
				try {
					// Reads "code" from the top level of the response JSON rather than from a
					// "data" field.
					verificationCode = response.getJson().getString("code");

				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}
		} else if (id == REQUEST_USER_INFO) {// 用户信息、银行卡信息

			JSONObject user;
			JSONObject bank;
			try {
				// Both objects must be present; if either key is missing the JSONException is
				// printed and neither is parsed.
				user = response.getJson().getJSONObject("user");
				bank = response.getJson().getJSONObject("bank");

				Gson gson = new Gson();
				User data = gson.fromJson(user.toString(), User.class);// 获取用户信息
				Bank bankinfo = gson.fromJson(bank.toString(), Bank.class);// 获取银行卡信息
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (id == REQUEST_USER_INFO) {

			JSONObject user;
			JSONObject bank;
			try {
				user = response.getJson().getJSONObject("user");
				bank = response.getJson().getJSONObject("bank");

				Gson gson = new Gson();
				User data = gson.fromJson(user.toString(), User.class);// 获取用户信息
				Bank bankinfo = gson.fromJson(bank.toString(), Bank.class);// 获取银行卡信息

			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (id == REQUEST_INIT) {// 初始化数据获取
			// Ids 4 and 5 lie outside the 0–3 constants, so these two replies arrive in the
			// literal-id branches below rather than in the named ones.
			accountRequest.getAccountDetail(4);
			accountRequest.getUnreadCount(5);
		} else if (id == 4) {// 获取用户信息，保存手机号
			JSONObject json = response.getJson();
			try {
				// "data" holds a JSON string that is parsed a second time, and its "user" value is
				// parsed again by Gson into a User.
				String content = json.getString("data");
				JSONObject data = new JSONObject(content);
				String userName = data.getString("user");// 用户
				Gson gson = new Gson();
				User user1 = gson.fromJson(userName.toString(), User.class);
				// Stores the phone number through DateUtils; a missing key at any level throws
				// before this line, so nothing is stored.
				DateUtils.setCellPhone(user1.getCellPhone());// 存储手机号码
			} catch (JSONException e) {
				e.printStackTrace();
			}

		} else if (id == 5) {
			// 帐户详情
			JSONObject json = response.getJson();
			try {
				// Reads the three totals from the nested "data" string; a missing key throws
				// JSONException, which is only printed.
				String content = json.getString("data");
				JSONObject currentData = new JSONObject(content);
				String totalSum = currentData.getString("totalSum");// 帐户总资产
				String usableSum = currentData.getString("usableSum");// 可用余额
				String freezeSum = currentData.getString("freezeSum");// 冻结金额
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * Failures for every id are ignored, so the user gets no message when a request fails.
	 */
	@Override
	public <T> void onReturnFailResult(int id, ApiResponse<T> response) {

	}

	@Override
	public <T> void onReturnLoading(int id) {

	}
}
