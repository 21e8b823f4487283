/*
 * Runs a recharge along one of two payment paths, chosen by isGarleVelStand. onCreate requests the
 * user's bank list, and the first card returned becomes the chosen one. With a card,
 * requestPayOrder sends the amount and card data to payByCard and hands the reply to payHandler.
 * With only a bank, requestRecharge creates an order for PayEasePay, whose result returns through
 * onActivityResult and, on success, reloads the account detail before finishing with RESULT_OK.
 * All requests share one UserApi and one callback, told apart by request code.
 */
package com.telvoto.android.ui.ui2;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.api.UserApi;
import com.telvoto.android.bean.RechargeBank;
import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.data.UserManager;
import com.telvoto.android.ui.SelectBankActivity;
import com.telvoto.android.ui.SelectRechargeBankActivity;
import com.telvoto.android.ui.widget.Title_View;
import com.welmebex.a.lib.PayEasePay;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充值：选择充值银行卡，输入金额。绑定的充值卡走卡支付(payByCard，结果交RechargePayResultHandler)，
 * 只选了银行的走PayEasePay支付插件。
 * Extras: "rechargeMoney" prefills the amount, "totalSum" is shown as the balance. A finished
 * recharge returns RESULT_OK.
 */
public class Ui2_RechargeActivity extends Ui2_BaseActivity implements ResultCallback, View.OnClickListener {
	/**
	 * Request codes for UserApi calls, matched in onReturnSucceedResult and onReturnFailResult;
	 * they share values with the activity request codes below, but those arrive in
	 * onActivityResult instead.
	 */
	private static final int REQUEST_BANK_LIST = 1, REQUEST_RECHARGE = 2, REQUEST_PAY_ORDER = 3, REQUEST_ACCOUNT = 5;
	/** onActivityResult codes: 1 SelectRechargeBankActivity, 3 RealNameVerifyActivity, 5 SelectBankActivity */
	private static final int SELECT_RECHARGE_BANK = 1, REAL_NAME = 3, SELECT_BANK = 5;
	private Title_View titleView;
	EditText rechargeAmountInput;
	private TextView balanceText, bankNameText, bankCardText;
	private LinearLayout bankLayout;
	private Button commitButton;
	AlertDialog dialog;
	UserApi rechargeRequest;
	/**
	 * Built in the field initializer with this activity; card payment replies are posted to it as
	 * message what 1 carrying the raw data string.
	 */
	Handler payHandler = new RechargePayResultHandler(this);
	/** a card or bank to pay with is chosen */
	boolean hasBank;
	/** true: pay with the chosen recharge card (payByCard); false: pay through PayEasePay */
	boolean isGarleVelStand;
	/** 2 skips the sign check of the card payment result */
	int payMode;
	/**
	 * useCard fills bankor, idCode, bankCard and bankName; from the bank list they receive the
	 * account name, identity card number, card number and bank.
	 */
	String bankCard, bankor, idCode, bankName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui2_activity_extract_cash_money);
		rechargeRequest = new UserApi(this);
		rechargeRequest.setCallback(this);
		initViews();
		showProgress();
		// Its reply is handled as the bank list under REQUEST_BANK_LIST; the progress shown above
		// is dismissed by either callback.
		rechargeRequest.unbindCard(REQUEST_BANK_LIST);
	}

	private void initViews() {
		titleView = (Title_View) findViewById(R.id.title_view);
		titleView.backIcon.setOnClickListener(new RechargeCloseListener(this));
		titleView.setTitleText(getString(R.string.recharge_title));
		titleView.setRightText(getString(R.string.recharge_limit));
		titleView.rightTextView.setOnClickListener(new RechargeLimitHelpListener(this));
		findViewById(R.id.recharge_bank_title).setOnClickListener(new RechargeBankListener(this));
		balanceText = (TextView) findViewById(R.id.balance);
		String totalSum = getIntent().getStringExtra("totalSum");
		// A missing or empty totalSum falls back to the stored usableSum value.
		balanceText.setText(TextUtils.isEmpty(totalSum) ? PreferenceStore.getValue("usableSum") : totalSum);
		balanceText.setOnClickListener(new RechargeCanUseMoneyListener(this));
		bankLayout = (LinearLayout) findViewById(R.id.bankLayout);
		bankNameText = (TextView) findViewById(R.id.bank_name);
		bankCardText = (TextView) findViewById(R.id.bank_card_number);
		rechargeAmountInput = (EditText) findViewById(R.id.recharge_amount);
		String rechargeMoney = getIntent().getStringExtra("rechargeMoney");
		// Only a non-empty extra prefills the amount.
		if (!TextUtils.isEmpty(rechargeMoney)) {
			rechargeAmountInput.setText(rechargeMoney);
		}
		commitButton = (Button) findViewById(R.id.commit_recharge);
		commitButton.setOnClickListener(new RechargeSubmitListener(this));
		// Runs before any card is known, so the add-bank entry shows until the bank list reply
		// arrives.
		showBank();
	}

	/**
	 * Shows the chosen card (a click changes it) or, without one, the add-bank entry.
	 */
	private void showBank() {
		if (hasBank) {
			bankNameText.setText(bankName);
			// Only the last four digits follow the tail-number label: a 16-digit card ending in
			// 1234 shows the label plus 1234. A card of four or fewer digits shows nothing.
			bankCardText.setText(TextUtils.isEmpty(bankCard) || bankCard.length() <= 4 ? ""
					: getString(R.string.tail_number) + bankCard.substring(bankCard.length() - 4));
			// Only a recharge card opens the card picker through onClick; a bank without a card
			// leads back to the add-bank flow.
			bankLayout.setOnClickListener(isGarleVelStand ? this : new RechargeAddBankListener(this));
		} else {
			bankNameText.setText(R.string.add_bank);
			bankCardText.setText("");
			bankLayout.setOnClickListener(new RechargeAddBankListener(this));
		}
	}

	private void useCard(String bankor, String idCode, String bankCard, String bankName) {
		this.bankor = bankor;
		this.idCode = idCode;
		this.bankCard = bankCard;
		this.bankName = bankName;
		// A card from any source switches to the card payment path.
		hasBank = true;
		isGarleVelStand = true;
		showBank();
	}

	@Override
	public void onClick(View v) {
		// 更换充值银行卡
		Intent intent = new Intent();
		intent.setClass(this, SelectRechargeBankActivity.class);
		// Passes the current card number, which is null on the bank-only path.
		intent.putExtra("bankCard", bankCard);
		startActivityForResult(intent, SELECT_RECHARGE_BANK);
	}

	/**
	 * 银行卡支付：用选中的充值卡下单，结果交给payHandler
	 */
	public void requestPayOrder() {
		showProgress();
		// The amount is sent as typed; bankCard, bankor and idCode come from the last useCard
		// call.
		rechargeRequest.payByCard(REQUEST_PAY_ORDER, rechargeAmountInput.getText().toString(), bankCard, bankor, idCode);
	}

	/**
	 * 生成充值订单，订单交给PayEasePay支付插件
	 */
	public void requestRecharge() {
		showProgress();
		// Only the amount is sent; the reply carries the order fields that PayEasePay needs.
		rechargeRequest.recharge(REQUEST_RECHARGE, rechargeAmountInput.getText().toString());
	}

	public void showTextDialog(SpannableString text, boolean finishActivity) {
		View rootView = LayoutInflater.from(this).inflate(R.layout.text_button_dialog, null);
		ImageView icon = (ImageView) rootView.findViewById(R.id.icon);
		icon.setVisibility(View.GONE);
		TextView content = (TextView) rootView.findViewById(R.id.content);
		content.setText(text);
		content.setTextColor(getResources().getColor(R.color.black));
		Button ok = (Button) rootView.findViewById(R.id.ok);
		// finishActivity is handed on to the OK button's listener.
		ok.setOnClickListener(new RechargeDialogDismissListener(this, finishActivity));
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(rootView);
		// Kept in the package-visible dialog field, so listeners that hold this activity can
		// dismiss it.
		dialog = builder.show();
	}

	/**
	 * 支付未完成时的充值结果提示：已完成充值(关闭)或重新充值
	 */
	public void showRechargeResultDialog() {
		View rootView = LayoutInflater.from(this).inflate(R.layout.recharge_result_dialog, null);
		rootView.findViewById(R.id.recharge_success).setOnClickListener(new RechargeDialogCloseListener(this));
		rootView.findViewById(R.id.recharge_again).setOnClickListener(new RechargeDialogDismissOnlyListener(this));
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(rootView);
		dialog = builder.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled results and results without data are ignored for every request code, including
		// the payment plugin's.
		if (resultCode != RESULT_OK || data == null) {
			return;
		}
		if (requestCode == SELECT_RECHARGE_BANK) {
			// the title's back returns no card ("bank_name"), the back key "no_select" without one
			if (data.getBooleanExtra("no_select", false) || data.getStringExtra("bank_name") == null) {
				// the chosen card may have been deleted there
				if (data.getIntExtra("bankSize", 0) == 0) {
					// Falls back to the add-bank entry only when the picker reports zero cards;
					// otherwise the previous card stays chosen.
					hasBank = false;
					showBank();
				}
			} else {
				// The chosen card switches to the card path; the picker returns the holder fields
				// as bankor and idcode.
				useCard(data.getStringExtra("bankor"), data.getStringExtra("idcode"),
						data.getStringExtra("bankCard"), data.getStringExtra("bank_name"));
			}
		} else if (requestCode == REAL_NAME) {
			// After real-name verification the user goes straight on to choosing a bank.
			Intent intent = new Intent();
			intent.setClass(this, SelectBankActivity.class);
			startActivityForResult(intent, SELECT_BANK);
		} else if (requestCode == SELECT_BANK) {
			if (data.getBooleanExtra("isGarleVelStand", false)) {
				// A card result takes the account name and identity number from the stored
				// realName and idNo, not from the result.
				useCard(PreferenceStore.getValue("realName"), PreferenceStore.getValue("idNo"),
						data.getStringExtra("bank_card"), data.getStringExtra("bank_name"));
			} else {
				bankName = data.getStringExtra("bankName");
				// Bank-only choice: bankCard is cleared, so showBank shows no tail number and a
				// click on the layout leads to adding a bank.
				bankCard = null;
				hasBank = true;
				isGarleVelStand = false;
				showBank();
			}
		} else if (data.getStringExtra("pay_result") != null) {
			// 支付插件的结果
			if ("success".equalsIgnoreCase(data.getStringExtra("pay_result"))) {
				Toast.makeText(this, R.string.recharge_ok, Toast.LENGTH_SHORT).show();
				showProgress();
				// The reply to this request saves the user data and closes the screen with
				// RESULT_OK.
				rechargeRequest.getAccountDetail(REQUEST_ACCOUNT);
			} else {
				// Any other plugin result asks the user whether the recharge went through.
				showRechargeResultDialog();
			}
		}
	}

	@Override
	public <T> void onReturnSucceedResult(int requestCode, ApiResponse<T> response) {
		dismissProgress();
		JSONObject json = response.getJson();
		try {
			if (requestCode == REQUEST_BANK_LIST) {
				List<RechargeBank> banks = new Gson().fromJson(json.getString("data"), new RechargeBankTypeToken(this).getType());
				// A missing or empty list leaves the add-bank entry shown.
				if (banks != null && banks.size() > 0) {
					RechargeBank bank = banks.get(0);
					useCard(bank.getAccountName(), bank.getIdentityCardNum(), bank.getBankCardNum(), bank.getBank());
				}
			} else if (requestCode == REQUEST_PAY_ORDER) {
				// The pay order answer is the card payment result (ret_code, ret_msg, result_pay).
				String result = json.getString("data");
				// payMode is set before the message is sent, so it is current when the handler
				// runs; a missing field gives 0.
				payMode = new JSONObject(result).optInt("payMode");
				// Message what 1, with the raw data string as obj.
				Message msg = payHandler.obtainMessage(1, result);
				payHandler.sendMessage(msg);
			} else if (requestCode == REQUEST_RECHARGE) {
				JSONObject order = new JSONObject(json.getString("data"));
				// The order's md5, mid and oid go to PayEasePay; if any of them is missing,
				// getString throws JSONException and the payment is not started.
				new PayEasePay(this, null, order.getString("md5")).startPay(order.getString("mid"), order.getString("oid"));
			} else if (requestCode == REQUEST_ACCOUNT) {
				// The refreshed account data is saved before RESULT_OK is reported and the screen
				// closes.
				UserManager.getInstance().saveUserData(json.getString("data"));
				setResult(RESULT_OK);
				finish();
			}
		} catch (JSONException e) {
			// A malformed reply is only logged; the progress indicator was already dismissed
			// above.
			e.printStackTrace();
		}
	}

	@Override
	public <T> void onReturnFailResult(int requestCode, ApiResponse<T> response) {
		dismissProgress();
		// Code 400002 leads to exitlogin() for every request code; other failures show the
		// server's message.
		if (response.getCode() == 400002) {
			exitlogin();
		} else {
			Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public <T> void onReturnLoading(int requestCode) {
	}
}
