/*
 * Shows the signed-in user's asset summary: totals, debt and ljb figures, withdrawal state and
 * proportion rings, all read from the user and finance data that UserManager holds. On each resume
 * it checks for an access token. Without one it opens the login screen the first time and finishes
 * the activity the next time; with one it asks UserApi for account details. Responses come back
 * through the ResultCallback methods and are routed by their request-type int. The user-info
 * result starts a second request, and that result stores finance data and calls refreshAssets.
 * UserInfo events posted on EventBus also call refreshAssets.
 */
package com.telvoto.android.ui.ui2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.api.UserApi;
import com.telvoto.android.bean.UserInfo;
import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.data.UserManager;
import com.telvoto.android.listing.UserSession;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.ui.widget2.AccountManager_ui2_Item_View;
import com.telvoto.android.ui.widget2.MyAssets_view;
import com.telvoto.android.ui.widget2.RoundMoneyView;
import com.telvoto.android.util.DateUtils;
import com.telvoto.android.util.DensityUtil;
import com.telvoto.android.util.MoneyFormatter;
import com.telvoto.android.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class Ui2_MyAssertActivity extends Ui2_BaseActivity implements ResultCallback {

    private Title_View titleView;

    MyAssets_view assetsView;

    private Context context;

    /**
     * Holds the dialog last returned by showUpdateDialog; it is null until that method runs.
     */
    Dialog updateDialog;

    private AccountManager_ui2_Item_View accountItemView;

    UserApi presenter;

    /**
     * Filled from a withdraw-detail response and read by showCancelWithdrawDialog; they stay null
     * until such a response arrives.
     */
    private String applyTime;
    private String withdrawSum;
    private String feeSum;
    private String deductedSum;
    String withdrawId;

    Dialog cancelWithdrawDialog;
    private RoundMoneyView firstRoundMoneyView;
    private RoundMoneyView secondRoundMoneyView;
    private RoundMoneyView thirdRoundMoneyView;

    /**
     * Compared only with the request code in onActivityResult; a match with RESULT_OK opens the
     * update dialog.
     */
    int updateRequestCode = 101;
    /**
     * Tags passed with each UserApi call and handed back to the callbacks, which branch on them,
     * so the values must stay distinct from one another.
     */
    private int requestTypeUserInfo = 0;
    private int requestTypeSaveInfo = 1;
    private int requestTypeMisc = 4;
    int requestTypeWithdrawDetail = 5;
    int requestTypeCancelWithdraw = 6;
    private int requestTypeOther = 7;

    // 提示登录次数
    private int loginPromptCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telvoto_myld_ui2_activity);
        // This registration is paired with the unregister in onDestroy. EventBus delivers a posted
        // UserInfo to the public onEvent method that takes that parameter type.
        de.greenrobot.event.EventBus.getDefault().register(this);

        initViews();
        bindListeners();
        // Each new instance gets exactly one login redirect before onResume starts finishing the
        // activity.
        loginPromptCount = 0;
    }

    /**
     * The event's own fields are not used; refreshAssets reads the current user info from
     * UserManager instead.
     */
    public void onEvent(UserInfo event) {
        refreshAssets();
    }

    @Override
    protected void onDestroy() {
        de.greenrobot.event.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initViews() { // 取得自定义View

        titleView = (Title_View) findViewById(R.id.title);
        titleView.setBackIconVisible(true);

        titleView.setTitleText(getResources().getString(R.string.my_money));

        assetsView = (MyAssets_view) findViewById(R.id.myassets_view);

        // The callback is set here, before onResume issues any request, so every response reaches
        // this activity.
        presenter = new UserApi(this);
        presenter.setCallback((ResultCallback) this);
        assetsView.setVisibility(View.VISIBLE);
        // Cached finance data is loaded into UserManager so the screen can show figures before the
        // network replies.
        if (StringUtils.isNotEmpty(DateUtils.getStoredFinanceData(this))) {
            UserManager.getInstance().saveFinanceData(DateUtils.getStoredFinanceData(this));
            refreshAssets();
        }

    }

    /**
     * The rate is a percentage. Values strictly between 0 and 5 become 5, and values between 95
     * and 100 become 95, while 0, 100 and other values pass through. For example, 2.3 draws as 5,
     * 97.1 as 95, and 50.6 as 50 because intValue truncates.
     */
    private void updateRoundRates(Double rate) {
        // 比例过小或过大时限制在5~95之间，便于显示
        if (rate < 5.0 && rate > 0.0) {
            rate = new Double(5.0);
        } else if (rate > 95.0 && rate < 100.0) {
            rate = new Double(95.0);
        }

        // The first and third rings draw the clamped rate and the second is always full at 100.
        // The views are looked up again on each call.
        firstRoundMoneyView = (RoundMoneyView) findViewById(R.id.roundMoneyView);
        // 设置绘制颜色
        firstRoundMoneyView.setColors(R.color.CFFF25C27);
        // 设置绘制弧度
        firstRoundMoneyView.setArc(DensityUtil.dipToPx(this, 180.0F));
        // 设置绘制总共占比
        firstRoundMoneyView.setRate(rate.intValue());

        secondRoundMoneyView = (RoundMoneyView) findViewById(R.id.roundMoneyView2);
        // 设置绘制颜色
        secondRoundMoneyView.setColors(R.color.CFF5BD499);
        // 设置绘制弧度
        secondRoundMoneyView.setArc(DensityUtil.dipToPx(this, 180.0F));
        // 设置绘制总共占比
        secondRoundMoneyView.setRate(100);

        thirdRoundMoneyView = (RoundMoneyView) findViewById(R.id.roundMoneyView0);
        // 设置绘制弧度
        thirdRoundMoneyView.setArc(DensityUtil.dipToPx(this, 180.0F));
        thirdRoundMoneyView.setDrawType(RoundMoneyView.TYPE_LINE);
        thirdRoundMoneyView.setRate(rate.intValue());
    }

    /**
     * Does nothing when UserManager has no user info. The parse calls throw NumberFormatException
     * on any non-empty field that is not numeric.
     */
    public void refreshAssets() {
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        if (userInfo != null) {

            // The second layout is used only when all three fields are present and each one parses
            // to zero, as with "0.00", "0" and "0". An empty field keeps the first layout.
            if (!TextUtils.isEmpty(userInfo.getTotalInterest())
                    && (!TextUtils.isEmpty(userInfo.getTotalProperty()))
                    && ((!TextUtils.isEmpty(userInfo.getTotalSum())))
                    && (Float.parseFloat(UserManager.getInstance().getUserInfo().getTotalInterest()) == 0)
                    && (Float.parseFloat(UserManager.getInstance().getUserInfo().getTotalProperty()) == 0)
                    && (Float.parseFloat(UserManager.getInstance().getUserInfo().getTotalSum()) == 0)) {// 收益、资产和总额都为0时切换布局
                assetsView.myAssets1Layout.setVisibility(View.GONE);
                assetsView.myAssets2Layout.setVisibility(View.VISIBLE);
            } else {
                assetsView.myAssets1Layout.setVisibility(View.VISIBLE);
                assetsView.myAssets2Layout.setVisibility(View.GONE);
            }

            // A null or empty total finance money is shown as an empty string rather than being parsed.
            String totalFinanceMoneyString = StringUtils.isNotEmpty(userInfo.getTotalFinalceMoney()) ?
                    MoneyFormatter.formatWithSeparator(MoneyFormatter.formatDecimal(
                            Double.parseDouble(userInfo.getTotalFinalceMoney()))) : "";

            // The total, usable and rebate figures come from PreferenceStore, and the rest come
            // from userInfo. Usable and rebate fall back to "0" when no stored value exists.
            assetsView.setTotalAssets(
                    totalFinanceMoneyString,
                    MoneyFormatter.formatWithSeparator(PreferenceStore.getValue("totalSum")),
                    MoneyFormatter.formatWithSeparator(PreferenceStore.getValueOrDefault("usableSum", "0")),
                    MoneyFormatter.formatWithSeparator(userInfo.getFreezeSum()), MoneyFormatter.formatWithSeparator(PreferenceStore.getValueOrDefault("rebateSum", "0")),
                    MoneyFormatter.formatWithSeparator(userInfo.getTotalProperty()));

            assetsView.setDebtInfo(userInfo.getDebt_profitRate()
                            + "%",
                    MoneyFormatter.formatWithSeparator(userInfo.getDebt_totalInterest()),
                    MoneyFormatter.formatAmount(userInfo.getDebt_ordinaryDebtInvestTotal()));

            assetsView.setLjbInfo(MoneyFormatter.formatWithSeparator(userInfo.getTotalInvest()), userInfo.getLjb_profitRate()
                    + "%", MoneyFormatter.formatWithSeparator(userInfo.getTotalEarnings()));

            // A positive pending-withdrawal count shows the checking text and disables the
            // cash-extraction button. A successful cancel response reverses both.
            if (StringUtils.isNotEmpty(userInfo.getWithdrawApply())
                    && Integer.parseInt(userInfo.getWithdrawApply()) > 0) {
                assetsView.setExtract_cash_checkingVisible(true);
                assetsView.setExtract_cashClickable(false);
            } else {
                assetsView.setExtract_cash_checkingVisible(false);
                assetsView.setExtract_cashClickable(true);
            }

            // 资产占比（百分比）
            if (StringUtils.isNotEmpty(userInfo.getTotalProperty()) && StringUtils.isNotEmpty(userInfo.getTotalFinalceMoney())) {
                Double totalLjb = Double.parseDouble(userInfo.getTotalProperty());
                Double total = Double.parseDouble(userInfo.getTotalFinalceMoney());
                updateRoundRates(totalLjb / total * 100);
            }
        }
    }

    /**
     * Fills the dialog from the five fields stored by the withdraw-detail response. It keeps the
     * dialog in cancelWithdrawDialog, which a failed user-info request dismisses.
     */
    public void showCancelWithdrawDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.cancel_withdraw_dialog, null);
        ((TextView) dialogView.findViewById(R.id.apply_time))
                .setText(applyTime);
        ((TextView) dialogView.findViewById(R.id.extract_cash_amount))
                .setText(withdrawSum);
        ((TextView) dialogView.findViewById(R.id.extract_cash_fee))
                .setText(feeSum);
        ((TextView) dialogView.findViewById(R.id.deducted_amount))
                .setText(deductedSum);
        ((Button) dialogView.findViewById(R.id.cancel_apply))
                .setOnClickListener(new MyAssertConfirmListener(this));
        ((Button) dialogView.findViewById(R.id.close)).setOnClickListener(
                new MyAssertDismissDialogListener(this));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        // show() builds and displays the dialog in one call, and the returned instance is kept so
        // it can be dismissed later.
        cancelWithdrawDialog = builder.show();
    }

    /**
     * Each listener receives this activity. This must run after initViews, because it reads
     * titleView and assetsView.
     */
    private void bindListeners() {
        titleView.backIcon.setOnClickListener(new MyAssertCloseListener(this));
        assetsView.assetsReportView.setOnClickListener(new MyAssertReportListener(this));
        assetsView.fanliImage.setOnClickListener(new MyAssertBalanceRebateListener(this));
        assetsView.helpImage.setOnClickListener(new MyAssertFinancialExplainListener(this));
        assetsView.debtLayout.setOnClickListener(new MyAssertDebtListener(this));
        assetsView.ljbLayout.setOnClickListener(new MyAssertLJBListener(this));
        assetsView.immediatelyView.setOnClickListener(new MyAssertHomeListener(this));
        assetsView.extractCashButton.setOnClickListener(new MyAssertExtractCashListener(this));
        assetsView.rechargeButton.setOnClickListener(new MyAssertRechargeListener(this));
        assetsView.extractCashCheckingText.setOnClickListener(new MyAssertRefreshListener(this));
    }

    /**
     * Opened from onActivityResult when request code 101 returns RESULT_OK. Cancel and ok get
     * separate listeners that each receive this activity.
     */
    public void showUpdateDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.update_dialog, null);
        ((TextView) dialogView.findViewById(R.id.title)).setText(R.string.recharge_ok_invest);
        Button button = (Button) dialogView.findViewById(R.id.cancel);
        button.setText(R.string.recharge_ok_invest_cancle);
        button.setOnClickListener(new MyAssertDismissListener(this));
        button = (Button) dialogView.findViewById(R.id.ok);
        button.setText(R.string.recharge_ok_invest_ok);
        button.setOnClickListener(new MyAssertInvestListener(this));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        updateDialog = builder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on the result code first; any code other than RESULT_OK does nothing.
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (requestCode == updateRequestCode) {
                    showUpdateDialog();
                }
                break;
            case Activity.RESULT_CANCELED:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 登录判断
        if (TextUtils.isEmpty(UserSession.getAccessToken())) {
            if (loginPromptCount == 0) {
                loginPromptCount++;
                Intent intent = new Intent();
                intent.setClass(Ui2_MyAssertActivity.this, TelvoToLoginActivity.class);
                startActivity(intent);
            } else {
                this.finish();
            }
        } else {
            assetsView.setVisibility(View.VISIBLE);
            if (StringUtils.isNotEmpty(DateUtils.getStoredFinanceData(this))) {
                refreshAssets();
            }
            // The reply arrives in onReturnSucceedResult under requestTypeUserInfo, which then
            // chains the finance request.
            presenter.getAccountDetail(requestTypeUserInfo);
        }
    }

    @Override
    public <T> void onReturnSucceedResult(int requestType, ApiResponse<T> response) {
        // Runs for every response, whatever its request type.
        dismissProgress();
        if (requestType == requestTypeUserInfo) {
            JSONObject rootObject = response.getJson();
            try {
                // The user info response starts the account data request, and that response is
                // what refreshes the screen. The order of the two requests is therefore fixed.
                presenter.getUnreadCount(requestTypeSaveInfo);
                // The second request has already been sent, so a missing "data" key only skips
                // saving the user data; the JSONException is caught and printed.
                String data = rootObject.getString("data");
                UserManager.getInstance().saveUserData(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (requestType == requestTypeSaveInfo) {
            JSONObject rootObject = response.getJson();
            try {
                String data = rootObject.getString("data");
                UserManager.getInstance().saveFinanceData(data);
                refreshAssets();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (requestType == requestTypeWithdrawDetail) {// 提现提示
            JSONObject rootObject = response.getJson();
            try {
                String data = rootObject.getString("data");// 请求的内容
                // The "data" value is itself JSON text and is parsed a second time. A missing key
                // stops the dialog from showing, but fields assigned before that key keep their
                // new values.
                JSONObject localRootObject = new JSONObject(data);

                this.applyTime = localRootObject.getString("applyTime");
                this.withdrawSum = localRootObject.getString("withdrawSum");// 提现申请的金额
                this.feeSum = localRootObject.getString("feeSum");// 总计扣费的金额
                this.deductedSum = localRootObject.getString("sum");
                this.withdrawId = localRootObject.getString("id");
                showCancelWithdrawDialog();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (requestType == requestTypeCancelWithdraw) {
            // Re-enables cash extraction and sets the cached withdrawApply to "0", so a later
            // refreshAssets keeps the button enabled.
            assetsView.setExtract_cash_checkingVisible(false);
            assetsView.setExtract_cashClickable(true);
            UserManager.getInstance().getUserInfo().setWithdrawApply("0");
        }
    }

    @Override
    public <T> void onReturnFailResult(int requestType, ApiResponse<T> response) {
        dismissProgress();

        // Code 400002 calls exitlogin; any other failure shows the server message as a toast.
        if (requestType == requestTypeUserInfo) {
            // Closes an open cancel-withdrawal dialog when a user-info request fails.
            if (cancelWithdrawDialog != null) {
                cancelWithdrawDialog.dismiss();
            }
            if (response.getCode() == 400002) {

                exitlogin();
            } else {
                Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else if (requestType == requestTypeSaveInfo) {
            if (response.getCode() == 400002) {
                exitlogin();
            } else {
                Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else if (requestType == requestTypeWithdrawDetail) {// 提现
            if (response.getCode() == 40002) {
                exitlogin();
            } else {
                Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Left empty; progress is only dismissed by the result callbacks, never shown here.
     */
    @Override
    public <T> void onReturnLoading(int requestType) {

    }

}
