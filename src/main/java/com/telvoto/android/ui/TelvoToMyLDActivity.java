/*
 * Shows the user's account page. Without an access token it shows the login and register layout;
 * with one it draws balances from cached finance data, then refreshes them from the server. The
 * refresh is a chain: getAccountDetail(0) saves user data and sends getUnreadCount(1), whose reply
 * saves finance data, redraws the balances and closes the loading dialog. loadInvestDetail(4)
 * fills the reward amount, and ids 2 and 3 handle the show-withdrawal and cancel-withdrawal
 * replies. The start-page config comes from the RedPackageConfig cache or from a request with id
 * REQUEST_PROFILE. justCreated stops the first onResume from repeating the refresh that onCreate
 * already sent.
 */
package com.telvoto.android.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ConfigRequester;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.api.UserApi;
import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.data.UserManager;
import com.telvoto.android.ui.widget.Myld_view;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.DateUtils;
import com.telvoto.android.util.RedPackageConfig;
import com.telvoto.android.util.MoneyFormatter;
import com.telvoto.android.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TelvoToMyLDActivity extends TelvoToActivity implements
		ResultCallback {

	private Title_View titleView;
	Myld_view myldView;
	private TextView nameText;
	private TextView loginButton;
	/**
	 * Filled from the id 2 withdrawal reply and read by showCancelWithdrawDialog; they stay null
	 * until that reply arrives.
	 */
	private String applyTime, withdrawSum, feeSum, deductedSum;
	private LinearLayout unLoginLayout;
	private LinearLayout debtTransferLayout;

	/**
	 * Package-private, so classes in the same package can read it; set from the "id" field of the
	 * id 2 reply.
	 */
	String withdrawId;

	/**
	 * The only named request id in this class; the other ids (0 to 4) are literals, and
	 * REQUEST_PROFILE's value 5 does not collide with them.
	 */
	public static final int REQUEST_PROFILE = 5;

	/**
	 * 请求账户详情接口
	 */
	UserApi accountRequest;
	private ConfigRequester rewardRequest;

	/**
	 * Holds either the loading dialog or the cancel-withdrawal dialog, whichever was shown last;
	 * every dismiss() in the callbacks closes that current one.
	 */
	Dialog cancelDialog;
	Dialog rechargeDialog;

	public static String sLastUserName;
	/**
	 * Set true here and reset at the end of every onResume, so it is true only during the first
	 * onResume after creation.
	 */
	private boolean justCreated = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.telvoto_myld_activity);
		justCreated = true;

		titleView = (Title_View) this.findViewById(R.id.title);
		titleView.setBackIconVisible(false);
		titleView.setTitleText(getResources()
				.getString(R.string.TelvoTo_TextView_MyLD_Title));

		nameText = (TextView) findViewById(R.id.regedit);
		loginButton = (TextView) findViewById(R.id.login);
		loginButton.setOnClickListener(new MyLDLoginClickListener(this));
		nameText.setOnClickListener(new MyLDRegisterClickListener(this));

		unLoginLayout = (LinearLayout) this.findViewById(R.id.un_login);
		debtTransferLayout = (LinearLayout) this
				.findViewById(R.id.my_debt_tranfer);
		debtTransferLayout.setOnClickListener(new DebtTransferClickListener(this));

		myldView = (Myld_view) this.findViewById(R.id.myld_view);
		myldView.setVaccount_manageVis(true);
		myldView.recharge.setOnClickListener(new MyldViewClickListener(this));

		accountRequest = new UserApi(this);
		accountRequest.setCallback(this);

		rewardRequest = new ConfigRequester(this);
		rewardRequest.setCallback(this);

		// An empty or null access token counts as logged out; only the login layout is shown and
		// no request is sent.
		if (TextUtils.isEmpty(PreferenceStore.getAccessToken())) { // 未登录
			unLoginLayout.setVisibility(View.VISIBLE);
			myldView.setVisibility(View.GONE);
		} else {// 已登录

			// The loading dialog is closed by the id 1 success or by an id 0, 1 or 2 failure.
			showLoadingDialog(TelvoToMyLDActivity.this);
			unLoginLayout.setVisibility(View.GONE);
			myldView.setVisibility(View.VISIBLE);
			showUserName();

			String financeData = DateUtils
					.getStoredFinanceData(TelvoToMyLDActivity.this);
			if (StringUtils.isNotEmpty(financeData)) {
				// Cached finance data is pushed into UserManager first because showAccountData
				// reads its values from UserManager's user info.
				UserManager.getInstance().saveFinanceData(
						DateUtils.getStoredFinanceData(TelvoToMyLDActivity.this));
				showAccountData();
			}

			// With no stored reward amount the panel shows "0.00" until the id 4 reply arrives.
			String rewardAmount = DateUtils.getRewardAmount();
			if (StringUtils.isNotEmpty(rewardAmount)) {
				myldView.setMy_red(rewardAmount);
			}else{
				myldView.setMy_red("0.00");
			}
			accountRequest.getAccountDetail(0); // 初始化首页的数据
		}

		myldView.extractCashChecking
				.setOnClickListener(new ExtractClickListener(this));
		// With an instance, the cached config is shown only when loadCache() returns true; without
		// one, the settings are requested and the reply is handled under REQUEST_PROFILE.
		if (RedPackageConfig.getInstance() != null) {
			if (RedPackageConfig.getInstance().loadCache()) {
				showLaunchInfo();
			}
		} else {
			ConfigRequester requester = new ConfigRequester(this);
			requester.setCallback(this);
			requester.requestAppSettings(REQUEST_PROFILE);
		}

	}

	/**
	 * 加载LOADING
	 */
	public void showLoadingDialog(Context context) {
		// Each call creates a new Dialog and replaces the cancelDialog reference; outside touches
		// do not close it, but the back key still can.
		cancelDialog = new Dialog(context, R.style.MyDialog);
		cancelDialog.setContentView(R.layout.dialog);
		cancelDialog.show();
		cancelDialog.setCanceledOnTouchOutside(false);
	}

	/**
	 * 取消提现
	 */
	public void showCancelWithdrawDialog() {
		LayoutInflater inflater = LayoutInflater.from(this);
		View convertView = inflater.inflate(R.layout.cancel_withdraw_dialog,
				null);
		TextView applyTimeTxt = (TextView) convertView
				.findViewById(R.id.apply_time);
		// Values come from the last id 2 reply; if they were never set, these fields show empty
		// text.
		applyTimeTxt.setText(applyTime);

		TextView extractCashAmount = (TextView) convertView
				.findViewById(R.id.extract_cash_amount);
		extractCashAmount.setText(withdrawSum);

		TextView extractCashFree = (TextView) convertView
				.findViewById(R.id.extract_cash_fee);
		extractCashFree.setText(feeSum);

		TextView deductedAmount = (TextView) convertView
				.findViewById(R.id.deducted_amount);
		deductedAmount.setText(deductedSum);

		Button cancelBtn = (Button) convertView.findViewById(R.id.cancel_apply);
		cancelBtn.setOnClickListener(new CancelApplyClickListener(this));

		Button closeBtn = (Button) convertView.findViewById(R.id.close);
		closeBtn.setOnClickListener(new CloseDialogClickListener(this));

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(convertView);
		// Replaces cancelDialog, so the next dismiss() in a callback closes this dialog, not the
		// loading dialog.
		cancelDialog = builder.show();
	}

	/**
	 * 充值成功后询问是否投资
	 */
	public void showRechargeDialog() {
		// Shown from onActivityResult after a RESULT_OK with request code 2; the layout's title
		// view is reused for the invest question.
		LayoutInflater inflater = LayoutInflater.from(this);
		View convertView = inflater.inflate(R.layout.update_dialog, null);
		TextView titleText = (TextView) convertView.findViewById(R.id.title);
		titleText.setText(R.string.recharge_ok_invest);

		Button cancelInvestBtn = (Button) convertView
				.findViewById(R.id.cancel);
		cancelInvestBtn.setText(R.string.recharge_ok_invest_cancle);
		cancelInvestBtn.setOnClickListener(new RechargeCancelClickListener(this));

		Button okInvestBtn = (Button) convertView.findViewById(R.id.ok);
		okInvestBtn.setText(R.string.recharge_ok_invest_ok);
		okInvestBtn.setOnClickListener(new RechargeOkClickListener(this));

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(convertView);
		rechargeDialog = builder.show();
	}

	/**
	 * 初始化用户数据显示
	 */
	public void showUserName() {

		// Reads the stored "userName" preference rather than any response, so it shows whatever
		// that preference holds when it is called.
		myldView.setAccountContent(PreferenceStore.getValue("userName"));

	}

	/**
	 * 初始化账户数据
	 */
	public void showAccountData() {

		String unitDollar = getResources().getString(R.string.dollar);

		// Mixes preference values (totalSum, usableSum, rebateSum) with fields from UserManager's
		// user info; after the first two values the unit string is placed between each pair, so
		// the order must match setBalanceTexts exactly.
		myldView.setBalanceTexts(MoneyFormatter.formatWithSeparator(UserManager
				.getInstance().getUserInfo().getTotalInterest()), // 总收益
				MoneyFormatter.formatWithSeparator((PreferenceStore.getValue("totalSum"))),// 帐户总资产
				unitDollar, MoneyFormatter.formatWithSeparator((PreferenceStore
						.getValue("usableSum"))), unitDollar, MoneyFormatter
						.formatWithSeparator((PreferenceStore.getValue("rebateSum"))),
				unitDollar, MoneyFormatter.formatWithSeparator(UserManager
						.getInstance().getUserInfo().getTotalWillReceivePI()),
				unitDollar, MoneyFormatter.formatWithSeparator(UserManager
						.getInstance().getUserInfo().getTotalFinalceMoney()),
				unitDollar, MoneyFormatter.formatWithSeparator(UserManager
						.getInstance().getUserInfo().getFreezeSum()));

		// Only the debt investment total is formatted; the profit rate and interest are passed
		// through as stored.
		myldView.setDebtTexts(UserManager.getInstance().getUserInfo()
				.getDebt_profitRate(),
				UserManager.getInstance().getUserInfo()
						.getDebt_totalInterest(),
				MoneyFormatter.formatAmount(UserManager.getInstance()
						.getUserInfo().getDebt_ordinaryDebtInvestTotal()));

		myldView.setLjbTexts(
				UserManager.getInstance().getUserInfo().getTotalInvest(),
				UserManager.getInstance().getUserInfo().getLjb_profitRate(),
				UserManager.getInstance().getUserInfo().getTotalEarnings());

		// 提现审核中
		if (StringUtils
				.isNotEmpty(UserManager.getInstance().getUserInfo().getWithdrawApply())
				&& Integer.parseInt(UserManager.getInstance().getUserInfo().getWithdrawApply()) > 0) {
			// A withdrawal counts as under review when withdrawApply is non-empty and parses to
			// more than zero, for example "1"; then the review marker shows and cash extraction is
			// disabled. "0" or an empty value turns extraction back on, and a non-numeric value
			// throws NumberFormatException here.
			myldView.setExtract_cash_checkingVisible(true);
			myldView.setExtract_cashClickable(false);
		} else {
			myldView.setExtract_cash_checkingVisible(false);
			myldView.setExtract_cashClickable(true);
		}

	}

	@Override
	protected void onResume() {
		super.onResume();

		// Repeats the login check on every resume, so a login or logout made on another screen
		// changes the layout on return.
		if (TextUtils.isEmpty(PreferenceStore.getAccessToken())) {
			unLoginLayout.setVisibility(View.VISIBLE);
			myldView.setVisibility(View.GONE);
		} else {

			unLoginLayout.setVisibility(View.GONE);
			myldView.setVisibility(View.VISIBLE);

			// Redraws from the cache first, so old figures show until the server reply arrives.
			if (StringUtils.isNotEmpty(DateUtils.getStoredFinanceData(this))) {
				showUserName();
				showAccountData();
			}

			// On the first resume after onCreate this is skipped, because onCreate has already
			// sent getAccountDetail(0).
			if (!justCreated) {
				accountRequest.getAccountDetail(0);
			}

			// The reward amount is reloaded on every resume while logged in, including the first
			// one.
			rewardRequest.loadInvestDetail(4);
		}
		// Reset in both branches, so later resumes always refresh even if the user logged in after
		// creation.
		justCreated = false;

	}

	/**
	 * 设置启动页面相关信息
	 */
	public void showLaunchInfo() {
		// Each part is applied only when the config supplies it, so missing values leave the
		// layout's defaults in place.
		LinearLayout backgroud = (LinearLayout) this
				.findViewById(R.id.backgroud);
		if (RedPackageConfig.getInstance() != null
				&& RedPackageConfig.getInstance().loadImageBitmap() != null) {
			backgroud.setBackgroundDrawable(new BitmapDrawable(RedPackageConfig
					.getInstance().loadImageBitmap()));
		}
		TextView textView = (TextView) this.findViewById(R.id.text);
		if (RedPackageConfig.getInstance() != null
				&& RedPackageConfig.getInstance().joinTextLines() != null) {
			textView.setText(RedPackageConfig.getInstance().joinTextLines());
		}

		TextView textView2 = (TextView) this.findViewById(R.id.learnMoreUrl);
		textView2.setOnClickListener(new LearnMoreClickListener(this));

		if (RedPackageConfig.getInstance() != null
				&& RedPackageConfig.getInstance().title != null) {
			// The config title replaces the text of nameText, the view bound to R.id.regedit.
			nameText.setText(RedPackageConfig.getInstance().title);
		}
	}

	@Override
	public <T> void onReturnSucceedResult(int id, ApiResponse<T> response) {

		if (id == 0) {// 用户信息
			JSONObject json = response.getJson();
			try {
				// The follow-up request goes out before "data" is parsed, so id 1 is sent even
				// when this reply lacks "data".
				accountRequest.getUnreadCount(1);
				String currentData = json.getString("data");
				UserManager.getInstance().saveUserData(currentData);
				showUserName();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (id == 1) {
			// This is where the loading dialog from onCreate normally closes, at the end of the 0
			// → 1 chain.
			if (cancelDialog != null) {
				cancelDialog.dismiss();
			}

			// 帐户详情
			JSONObject json = response.getJson();
			try {
				String currentData = json.getString("data");
				UserManager.getInstance().saveFinanceData(currentData);
				showAccountData();

			} catch (JSONException e) {
				e.printStackTrace();
			}

		} else if (id == 2) {// 提现
			// Closes the loading dialog before the withdrawal dialog takes over the cancelDialog
			// reference.
			if (cancelDialog != null) {
				cancelDialog.dismiss();
			}
			JSONObject json = response.getJson();
			try {
				String content = json.getString("data");
				JSONObject data = new JSONObject(content);
				applyTime = data.getString("applyTime");
				withdrawSum = data.getString("withdrawSum");
				feeSum = data.getString("feeSum");
				// The server's "sum" field is shown as the deducted amount.
				deductedSum = data.getString("sum");
				withdrawId = data.getString("id");

				// The dialog opens only if all five keys were present; a missing key throws first
				// and no dialog appears.
				showCancelWithdrawDialog();

			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		} else if (id == 3) {// 取消提现
			// Updates the screen and the local user info without asking the server again.
			myldView.setExtract_cash_checkingVisible(false);
			myldView.setExtract_cashClickable(true);
			UserManager.getInstance().getUserInfo().setWithdrawApply("0");// 修改状态为未提现申请
		} else if (id == 4) {// 红包金额
			JSONObject json = response.getJson();
			try {
				String content = json.getString("data");
				JSONObject data = new JSONObject(content);
				String rewardAmount = data.getString("rewardAmount");
				myldView.setMy_red(rewardAmount);
				// Saved so that the next onCreate can show the amount before any network reply.
				DateUtils.saveRewardAmount(rewardAmount);
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		} else if (id == REQUEST_PROFILE) { // 启动页配置
			JSONObject json = response.getJson();
			try {
				// Here "data" is read as an object, unlike the other branches that read it as a
				// string.
				JSONObject info = json.getJSONObject("data");
				RedPackageConfig.getInstance().save(info.toString());// 保存启动页配置
			} catch (JSONException e) {
				e.printStackTrace();
			}

			// loadCache is called before the null check, so a null instance would
			// throw here.
			if (RedPackageConfig.getInstance().loadCache()) {
				if (RedPackageConfig.getInstance() != null) {
					showLaunchInfo();
				}
			}

		}
	}

	@Override
	public <T> void onReturnFailResult(int id, ApiResponse<T> response) {
		// Failures for ids 0–2 close the current dialog first; id 3 does not. Failures for ids 4
		// and 5 are ignored.
		if (id == 0) {
			if (cancelDialog != null) {
				cancelDialog.dismiss();
			}
			// Code 400002 goes to handleInvalidToken() instead of a toast; every other code shows
			// the server message.
			if (response.getCode() == 400002) {
				handleInvalidToken();

			} else {
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT)
						.show();
			}
		} else if (id == 1) {
			if (cancelDialog != null) {
				cancelDialog.dismiss();
			}
			if (response.getCode() == 400002) {
				handleInvalidToken();
			} else {
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT)
						.show();
			}
		} else if (id == 2) {
			if (cancelDialog != null) {
				cancelDialog.dismiss();
			}
			if (response.getCode() == 400002) {
				handleInvalidToken();
			} else {
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT)
						.show();
			}
		} else if (id == 3) {
			if (response.getCode() == 400002) {
				handleInvalidToken();
			} else {
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT)
						.show();
			}
		}

	}

	@Override
	public <T> void onReturnLoading(int id) {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a RESULT_OK with request code 2 does anything, opening the recharge follow-up
		// dialog; all other results are ignored.
		switch (resultCode) {
		case RESULT_OK:

			if (requestCode == 2) {
				showRechargeDialog();
			}
			break;

		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}
}
