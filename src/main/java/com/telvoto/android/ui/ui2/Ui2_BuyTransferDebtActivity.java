/*
 * Runs the purchase of a debt transfer, using the borrow id, transferor name, remaining slices and
 * transfer price from the intent extras. It shows the transferor, the remaining slices and, from
 * each UserInfo event, the investable sum. Replies of request type 1 store payPrice and show the
 * expected gain and price. Type 2 is the purchase that submitTransfer sends once the password
 * dialog returns a password. On success, type 2 subtracts the stored payPrice from the cached
 * usableSum and shows a success dialog, so it relies on a type 1 reply having set payPrice first.
 */
package com.telvoto.android.ui.ui2;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.AssertReportLoader;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.bean.UserInfo;
import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.data.UserManager;
import com.telvoto.android.listing.UserSession;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.ui.widget2.PayPasswordDialogFragment;
import com.telvoto.android.util.StringUtils;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * V2购买债权转让
 */
public class Ui2_BuyTransferDebtActivity extends Ui2_BaseActivity implements ResultCallback,
        PayPasswordDialogFragment.PasswordListener {
    /**
     * Activity request code; onActivityResult shows the updated-password toast only for this code
     * with RESULT_OK.
     */
    private static final int REQUEST_PAY_PASSWORD = 1;
    private TextView readServiceView,joinTitleView,transferPeopleView,transferNumberView,
            rechargeView,investableSumView;
    TextView expectEarningsView,bigNumberView;
    EditText joinAmountInput;
    ToggleButton agreeToggle;
    private Button confirmButton;
    AlertDialog successDialog;
    private boolean submitting;
    AssertReportLoader bidApi;
    private Title_View titleView;
    String borrowId;
    private String username;
    private String remainSlice;
    private String transPrice;
    private PayPasswordDialogFragment confirmDialog;
    private boolean agreed;
    /**
     * Price returned by the type 1 reply; it is read again when a type 2 purchase succeeds.
     */
    private String payPrice;
    LinearLayout rootLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for the UserInfo event answering requestUserInfo from onResume; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        setContentView(R.layout.ui2_activity_buy_transferdebt);
        borrowId = getIntent().getStringExtra("id");
        username = getIntent().getStringExtra("username");
        remainSlice = getIntent().getStringExtra("remainSlice");
        transPrice = getIntent().getStringExtra("transPrice");
        bidApi=new AssertReportLoader(this);
        bidApi.setCallback(this);
        bindViews();
        showTransferInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void showTransferInfo(){
        transferPeopleView.setText(username);
        transferNumberView.setText(remainSlice+getString(R.string.copies));
    }

    /**
     * 初始化页面控件
     */
    private void bindViews() {
        titleView=(Title_View) findViewById(R.id.title_view);
        titleView.backIcon.setOnClickListener(new BuyTransferDebtFinishListener(this));
        joinTitleView=(TextView) findViewById(R.id.join_title);
        expectEarningsView=(TextView) findViewById(R.id.expect_earnings);
        investableSumView=(TextView) findViewById(R.id.investable_sum);
        rechargeView=(TextView) findViewById(R.id.recharge);
        transferPeopleView=(TextView) findViewById(R.id.tranfer_people);
        transferNumberView=(TextView) findViewById(R.id.tranfer_number);
        bigNumberView=(TextView) findViewById(R.id.bigNumber);
        readServiceView=(TextView) findViewById(R.id.readService_text);
        titleView.setTitleText(getResources().getString(R.string.buy_title));
        rootLayout=(LinearLayout) findViewById(R.id.layout);
        rootLayout.setOnTouchListener(new BuyTransferDebtFocusTouchListener(this));
        // Giving the root layout focus at start keeps the amount field unfocused until the user
        // taps it.
        rootLayout.setFocusable(true);
        rootLayout.setFocusableInTouchMode(true);
        rootLayout.requestFocus();
        joinTitleView=(TextView) findViewById(R.id.join_title);
        joinAmountInput=(EditText) findViewById(R.id.join_amount);
        joinAmountInput.setOnFocusChangeListener(new BuyTransferDebtFocusListener(this));
        joinAmountInput.addTextChangedListener(new BuyTransferDebtTextWatcher(this));
        rechargeView.setOnClickListener(new BuyTransferDebtRechargeListener(this));
        joinTitleView.setOnClickListener(new BuyTransferDebtSubmitListener(this));

        agreeToggle=(ToggleButton) findViewById(R.id.checkbox);
        readServiceView=(TextView) findViewById(R.id.readService_text);
        String readService1=getResources().getString(R.string.readServiceLongjubao);
        String readService2=getResources().getString(R.string.debt_transfer_agreement);
        String readService3=getResources().getString(R.string.generate_tran_debt);
        StringBuilder sb=new StringBuilder();
        sb.append(readService1);
        sb.append(readService2);
        sb.append(readService3);
        SpannableString spannableString = new SpannableString(sb.toString());
        // Colours only the agreement title, from the end of the prefix to the end of the title.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.word_blue_color3)), readService1.length(), readService1.length() + readService2.length(),
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        readServiceView.setText(spannableString);
        readServiceView.setOnClickListener(new BuyTransferDebtAgreementListener(this));
    }

    public void onEvent(UserInfo userInfo){
        dismissProgress();
        if(userInfo!=null){
            userInfo.getUsableSum();
            // Exact decimal sum of the usable and rebate balances, e.g. "200.10" + "5.90" gives
            // "206.00"; non-numeric text makes BigDecimal throw.
            BigDecimal b1 = new BigDecimal(userInfo.getUsableSum());
            BigDecimal b2 = new BigDecimal(userInfo.getRebateSum());
            BigDecimal b3 = b1.add(b2);
            investableSumView.setText(b3.toString());
        }
    }
    /**
     * Builds a one-button dialog from a custom layout and keeps it in successDialog.
     */
    public void showSuccessDialog(){
        View view = LayoutInflater.from(this).inflate(R.layout.text_button_dialog, null);
        Button buttonView = (Button) view.findViewById(R.id.ok);
        buttonView.setOnClickListener(new BuyTransferDebtSuccessListener(this));
        TextView contentView = ((TextView)view.findViewById(R.id.content));
        contentView.setTextColor(getResources().getColor(R.color.black));
        contentView.setText(R.string.success_buy);
        contentView.setTextSize(18);
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setView(view);
        successDialog = dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(!UserSession.isAccessTokenEmpty()){
            showProgress();
            UserManager.getInstance().requestUserInfo();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, and any other request code, are ignored.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case REQUEST_PAY_PASSWORD:
                        Toast.makeText(this, R.string.pay_password_update_ok, Toast.LENGTH_LONG).show();
                        break;
                }
                break;
        }
    }

    @Override
    public <T> void onReturnSucceedResult(int type, ApiResponse<T> data) {
        dismissProgress();
        // Type 1 reply: the nested "data" JSON gives payPrice and expectedGain, shown in the price
        // and earnings views.
        if(type == 1){
            JSONObject json = data.getJson();
            try {
                String dataJson = json.getString("data");
                JSONObject obj = new JSONObject(dataJson);
                payPrice = obj.getString("payPrice");
                String expectedGain=obj.getString("expectedGain");
                expectEarningsView.setText(expectedGain);
                bigNumberView.setText(payPrice);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if (type == 2) {
            // 购买成功
            if (StringUtils.isNotEmpty(PreferenceStore.getValue("usableSum"))) {
                BigDecimal b1 = new BigDecimal(PreferenceStore.getValue("usableSum"));
                BigDecimal b2 = new BigDecimal(payPrice);
                BigDecimal b3 = b1.subtract(b2);
                PreferenceStore.putValue("usableSum", b3.toString());
            }
            showSuccessDialog();
        }
    }

    @Override
    public <T> void onReturnFailResult(int type, ApiResponse<T> data) {
        dismissProgress();
        // A failed type 1 request resets both displays to 0, then either logs out on 400002 or
        // shows the server message.
        if (type == 1) {
            expectEarningsView.setText(0+"");
            bigNumberView.setText(0+"");
            if (data.getCode() == 400002) {
                exitlogin();
            } else {
                Toast.makeText(this, data.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else if (type == 2) {
            if (data.getCode() == 400002) {
                exitlogin();
            } else if(data!=null&&data.getMessage()!=null){
                initText_ButtonDialog(data.getMessage(),false);
            }
        }
    }
    @Override
    public <T> void onReturnLoading(int type) {
    }

    @Override
    public void onPasswordInput(String payPassword) {
        submitTransfer(payPassword);
    }

    /**
     * 显示确认框
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void showConfirmDialog() {
        confirmDialog = new PayPasswordDialogFragment();
        Bundle args = new Bundle();
        // The title uses the price currently shown in bigNumberView, which comes from the last
        // type 1 reply.
        args.putString("title", String.format(
                getString(R.string.are_you_buy_debt), bigNumberView.getText()));
        confirmDialog.setArguments(args);
        confirmDialog.show(getFragmentManager(), "loginDialog");
    }

    /**
     * 提交购买债权请求
     */
    public void submitTransfer(String payPassword) {
        showProgress();
        // Request type 2 sends the borrow id, the entered quantity text, the transfer price, "0"
        // and the password; its reply is handled in the type 2 branches.
        bidApi.submitSliceCredit(2, borrowId, joinAmountInput.getText().toString(), transPrice, "0", payPassword);
    }
}
