/*
 * Runs the screen for investing in one loan listing that arrives in the "borrow" extra. Each time
 * the screen resumes while logged in, it asks for user info and fills in the balances from the
 * UserInfo event that comes back. The user picks red packets in a separate activity, and the
 * choice comes back through onActivityResult. Tapping submit runs a chain of checks and then opens
 * a pay-password dialog, whose password reaches submitBid through onPasswordInput. Both loaders
 * send every network reply back to onReturnSucceedResult or onReturnFailResult, which choose a
 * branch by the request-type constant. The fields redDeductible, selectedRedIds, exceedsLimit and
 * rewardAmount are written by these callbacks and read when the user submits.
 */
package com.telvoto.android.ui.ui2;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.AssertReportLoader;
import com.telvoto.android.api.ConfigRequester;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.bean.BorrowDetail;
import com.telvoto.android.bean.ResultParser;
import com.telvoto.android.bean.UserInfo;
import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.data.UserManager;
import com.telvoto.android.listing.UserSession;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.ui.widget2.PayPasswordDialogFragment;
import com.telvoto.android.util.StringUtils;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 买标的页 V2
 */

public class Ui2_BuyBidActivity extends Ui2_BaseActivity implements View.OnClickListener , ResultCallback ,PayPasswordDialogFragment.PasswordListener{
    LinearLayout rootLayout;
    private Title_View titleView;
    private TextView leftAmountView,errorToastView,expectEarningsView,bigNumberView,
            smallNumberView,canUseRedView,redPackageView,rebateBalanceView,rechargeView,
            useableSumView,investableSumView,readServiceView,joinTitleView;
    EditText joinAmountInput;
    /**
     * redDeductible is the red-packet deduction, set from the selection result or from a "200"
     * amount-check reply; joinAmount is parsed from the input in validateAmount and is the amount
     * sent by submitBid.
     */
    private float redDeductible,joinAmount;
    /**
     * Shortfall amount taken from a "400" reply to the join request and shown in the recharge
     * prompt.
     */
    String chargeNum;
    private ToggleButton agreeToggle;
    private LinearLayout selectRedLayout;
    BorrowDetail borrowDetail;
    /**
     * Set true by a "400" amount-check reply and cleared by a "200" reply or by a new red-packet
     * selection; while true, submitting shows the over-selection dialog instead of proceeding.
     */
    private boolean exceedsLimit;
    PayPasswordDialogFragment confirmDialog;

    /**
     * Request-type codes: each loader call passes one, and the result callbacks branch on it to
     * know which reply they hold.
     */
    private static int REQUEST_JOIN_BID=1;
    private static int REQUEST_CHECK_AMOUNT=5;
    private static int REQUEST_INVEST_PROFIT=6;
    private static final int REQUEST_REWARD = 7;
    /**
     * Ids of the chosen red packets as returned by the selection screen; null or empty means none
     * is chosen, which changes both the submit checks and the parameters submitBid sends.
     * REQUEST_SELECT_RED is the activity request code for that screen.
     */
    public String selectedRedIds;static int REQUEST_SELECT_RED=100;
    private ConfigRequester rewardApi;
    /**
     * Text amount of available red-packet reward, filled from the UserInfo event or the reward
     * reply; onClick parses it to decide whether to warn about an unused red packet.
     */
    public String rewardAmount;
    /**
     * Total value of the selected red packets; onClick compares it with redDeductible.
     */
    public float selectedRewardAmount;
    private ImageView investableSumIcon;
    private Set<Integer> selectedIdSet = new HashSet<Integer>();

    private AssertReportLoader bidApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for EventBus so that onEvent(UserInfo) receives the reply to requestUserInfo;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        setContentView(R.layout.ui2_activity_buy_bidding);
        // FLAG_SECURE stops screenshots and keeps the window from showing on non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // Both loaders report to this activity's callbacks, so the request-type codes must stay
        // distinct across them.
        bidApi=new AssertReportLoader(this);
        bidApi.setCallback(this);
        rewardApi = new ConfigRequester(this);
        rewardApi.setCallback(this);
        borrowDetail= (BorrowDetail) getIntent().getSerializableExtra("borrow");
        titleView=(Title_View) findViewById(R.id.title_view);
        // This back listener stays only when no listing was passed; showBorrowInfo replaces it
        // with BuyBidCloseListener.
        titleView.backIcon.setOnClickListener(new BuyBidFinishListener(this));
        bindViews();
        if(borrowDetail!=null){
            showBorrowInfo();
        }

    }

    /**
     * Adds the usable and rebate balances as BigDecimal so the decimal text stays exact, e.g.
     * "100.50" + "20.25" gives "120.75"; a non-numeric balance makes BigDecimal throw. It also
     * closes the progress shown in onResume.
     */
    public void onEvent(UserInfo userInfo){
        dismissProgress();
        if(userInfo!=null){
            userInfo.getUsableSum();
            BigDecimal b1 = new BigDecimal(userInfo.getUsableSum());
            BigDecimal b2 = new BigDecimal(userInfo.getRebateSum());
            BigDecimal b3 = b1.add(b2);
            investableSumView.setText(b3.toString());
            useableSumView.setText(userInfo.getUsableSum());
            rebateBalanceView.setText(userInfo.getRebateSum());
            // Kept for the submit check in onClick, which warns about an unused red packet when
            // this amount is above zero.
            rewardAmount = userInfo.getRewardAmount();
            StringBuffer hintForUnselect = new StringBuffer();
            hintForUnselect.append(String.format(getString(R.string.red_total_amount), rewardAmount));
            canUseRedView.setText(hintForUnselect.toString());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // User info is requested only while an access token exists; its reply arrives in onEvent,
        // which closes this progress indicator.
        if(!UserSession.isAccessTokenEmpty()){
            showProgress();
            UserManager.getInstance().requestUserInfo();
        }

    }

    /**
     * Builds the prompt as prefix + amount + suffix; the listener also receives the amount.
     */
    private void showRechargeDialog(String num) {
        dismissProgress();
        String alertMsg = getString(R.string.you_need_recharge);
        String ellipseMsg = getString(R.string.need_recharge);
        SpannableString prompt = new SpannableString(alertMsg+num+ellipseMsg);
        BuyBidRechargeListener dialogl = new BuyBidRechargeListener(this, num);
        initDialogListener(prompt,getString(R.string.recharge),dialogl,false);
    }

    public void requestRewardAmount(){
        rewardApi.loadInvestDetail(REQUEST_REWARD);
    }

    /**
     * 显示标的
     */
    private void showBorrowInfo(){
        titleView.setTitleText(getResources().getString(R.string.bid_title));
        leftAmountView.setText(borrowDetail.getInvestAmount());
        titleView.backIcon.setOnClickListener(new BuyBidCloseListener(this));
        joinAmountInput.setHint(String.format(getString(R.string.input_join_amount) , borrowDetail.getSlicePrice()));
        joinAmountInput.setOnFocusChangeListener(new BuyBidAmountFocusListener(this));
        rechargeView.setOnClickListener(this);

        // 阅读协议
        readServiceView = (TextView) findViewById(R.id.readService_text);
        String readService1 = getResources().getString(R.string.readService1);
        String agreementName=borrowDetail.getAgreementName();
        String readService2=getResources().getString(R.string.generate_borrow);
        // borrowWay "7" or "5" selects one debt wording and "8" another; every other value uses
        // the guarantee wording, whose ending depends on whether a guarantor is named.
        if(borrowDetail.getBorrowWay().equals("7")||borrowDetail.getBorrowWay().equals("5")){
            readService2=getResources().getString(R.string.generate_debt);
        }else if(borrowDetail.getBorrowWay().equals("8")){
            readService2=getResources().getString(R.string.generate_debt2);
        }else{
            //担保标
            if(TextUtils.isEmpty(borrowDetail.getGuarantor())){
                readService1=getResources().getString(R.string.V2ReadService2);
                readService2=getResources().getString(R.string.V2ReadService23);
            }else{
                readService1=getResources().getString(R.string.V2ReadService2);
                readService2=getResources().getString(R.string.V2ReadService22);
            }

        }
        StringBuilder sb = new StringBuilder();
        sb.append(readService1);
        sb.append(agreementName);
        sb.append(readService2);

        SpannableString ss = new SpannableString(sb.toString());
        // The colour span covers exactly the agreement name: with a 6-character prefix and a
        // 4-character name it spans characters 6 to 10, end exclusive.
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.word_blue_color3)), readService1.length(), readService1.length() + agreementName.length(),
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        readServiceView.setText(ss);
        readServiceView.setOnClickListener(new BuyBidAgreementListener(this));

    }
    /**
     * 根据标的ID，投资金额请求金额信息
     */
    final void requestInvestProfit(){
        // Sends the listing id and the raw input text; the reply, handled under
        // REQUEST_INVEST_PROFIT, updates the remaining amount, expected earnings and the
        // big-number display.
        bidApi.previewInvest(REQUEST_INVEST_PROFIT, borrowDetail.getId(), joinAmountInput.getText().toString());
    }

    /**
     * 初始化页面控件
     */
    private void bindViews() {
        rootLayout = (LinearLayout) findViewById(R.id.layout);
        rootLayout.setOnTouchListener(new BuyBidFocusTouchListener(this));
        titleView=(Title_View) findViewById(R.id.title_view);
        leftAmountView=(TextView) findViewById(R.id.left_amount);
        errorToastView=(TextView) findViewById(R.id.error_toast);
        joinAmountInput=(EditText) findViewById(R.id.join_amount);
        expectEarningsView=(TextView) findViewById(R.id.expect_earnings);
        bigNumberView=(TextView) findViewById(R.id.bigNumber);
        smallNumberView=(TextView) findViewById(R.id.smallNumber);

        canUseRedView=(TextView) findViewById(R.id.canUseRed);
        selectRedLayout=(LinearLayout) findViewById(R.id.select_red_Layout);
        selectRedLayout.setOnClickListener(this);

        redPackageView=(TextView) findViewById(R.id.redpackage);
        redPackageView.setOnClickListener(this);
        investableSumView=(TextView) findViewById(R.id.investable_sum);
        rebateBalanceView=(TextView) findViewById(R.id.rebate_balance);
        rechargeView=(TextView) findViewById(R.id.recharge);
        useableSumView=(TextView) findViewById(R.id.useable_sum);
        joinTitleView=(TextView) findViewById(R.id.join_title);
        joinTitleView.setOnClickListener(this);
        investableSumIcon=(ImageView) findViewById(R.id.investable_sum_icon);
        readServiceView = (TextView) findViewById(R.id.readService_text);
        agreeToggle=(ToggleButton) findViewById(R.id.checkbox);

    }


    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public <T> void onReturnSucceedResult(int type, ApiResponse<T>data){
        // The progress indicator is closed for every request type before branching.
        dismissProgress();
        // Join reply: an empty "data" goes straight to the success screen. Otherwise "data" is
        // parsed as JSON: no "code" means success with sharing details, while "400" closes the
        // password dialog and prompts for a recharge. Any other code shows nothing.
        if (type==REQUEST_JOIN_BID){
            UserManager.getInstance().refreshUserInfo();
            JSONObject jsonObject=data.getJson();
            try {
                String result=jsonObject.optString("data");
                if(TextUtils.isEmpty(result)){
                    Intent intent=new Intent();
                    intent.setClass(this,Ui2_JoinBidSuccessActivity.class);
                    intent.putExtra("bidAmount", joinAmountInput.getText().toString());
                    intent.putExtra("deadline", borrowDetail.getDeadline());
                    intent.putExtra("dayDeadline",borrowDetail.getDayDeadline());
                    intent.putExtra("payOffDate",borrowDetail.getPayOffDate());
                    intent.putExtra("isDayThe", borrowDetail.getIsDayThe());
                    startActivity(intent);
                    finish();
                }else {
                    JSONObject jsonObj=new JSONObject(result);
                    String responsCode=jsonObj.optString("code");
                    if(TextUtils.isEmpty(responsCode)){
                        String shareRed=jsonObj.optString("shareRed");
                        String shareMsg=jsonObj.optString("shareMsg");
                        // getInt and getString throw when a key is missing, which lands in the
                        // catch and skips the success screen.
                        int begin=jsonObj.getInt("begin");
                        int length=jsonObj.getInt("length");
                        String urlMsg=jsonObj.getString("urlMsg");
                        finish();
                        Intent intent=new Intent();
                        intent.setClass(this,Ui2_JoinBidSuccessActivity.class);
                        intent.putExtra("bidAmount", joinAmountInput.getText().toString());
                        intent.putExtra("deadline", borrowDetail.getDeadline());
                        intent.putExtra("dayDeadline",borrowDetail.getDayDeadline());
                        intent.putExtra("shareRed", shareRed);
                        intent.putExtra("shareMsg", shareMsg);
                        intent.putExtra("payOffDate",borrowDetail.getPayOffDate());
                        intent.putExtra("isDayThe", borrowDetail.getIsDayThe());
                        intent.putExtra("begin", begin);
                        intent.putExtra("length", length);
                        intent.putExtra("urlMsg", urlMsg);
                        startActivity(intent);
                        finish();
                    }else if ("400".equals(responsCode)){
                        if( confirmDialog != null){
                            confirmDialog.getDialog().dismiss();
                        }
                        chargeNum=jsonObj.getString("chargeNum");
                        showRechargeDialog(chargeNum);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if(type==REQUEST_CHECK_AMOUNT){
            JSONObject jsonObject=data.getJson();
            try {
                String result=jsonObject.getString("data");
                JSONObject obj=new JSONObject(result);
                String code=obj.getString("code");
                if("200".equals(code)){
                    exceedsLimit=false;
                    String msg=obj.getString("data");
                    if(!TextUtils.isEmpty(msg)){
                        redDeductible=Float.parseFloat(msg);
                        redPackageView.setText(redDeductible+getString(R.string.dollar));
                        redPackageView.setTextColor(getResources().getColor(R.color.title_more));
                    }
                }else if("400".equals(code)){
                    exceedsLimit=true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }else if(type==REQUEST_INVEST_PROFIT){
            JSONObject json = data.getJson();
            try {
                String dataJson = json.getString("data");
                JSONObject obj = new JSONObject(dataJson);
                String leftAmount=obj.getString("leftAmount");
                leftAmountView.setText(leftAmount);
                String investProfit=obj.getString("investProfit");
                expectEarningsView.setText(investProfit+getString(R.string.dollar));
                bigNumberView.setText(joinAmountInput.getText());
                errorToastView.setText("");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == REQUEST_REWARD) {
            JSONObject json = data.getJson();
            try {
                String dataJson = json.getString("data");
                JSONObject obj = new JSONObject(dataJson);
                rewardAmount = obj.getString("rewardAmount");
                StringBuffer hintForUnselect = new StringBuffer();
                hintForUnselect.append(String.format(getString(R.string.total_amount), rewardAmount));
                canUseRedView.setText(hintForUnselect.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public <T> void onReturnFailResult(int type,ApiResponse<T> data){
        dismissProgress();
        // Code 400002 logs the user out and shows the message whatever the request type.
        if(data.getCode() == 400002 ){
            exitlogin();
            Toast.makeText(this, data.getMessage(), Toast.LENGTH_SHORT).show();
        }else if (type==REQUEST_JOIN_BID){
            if(data!=null&&data.getMessage()!=null){
                initText_ButtonDialog(data.getMessage(),false);
            }
        }
        else if (type==REQUEST_INVEST_PROFIT){
            JSONObject json = data.getJson();
            if(json==null){
                ResultParser resultParser=new ResultParser();
                resultParser.parese(data);
                expectEarningsView.setText("0.00" + getString(R.string.dollar));
                bigNumberView.setText(0+"");
                resultParser=new ResultParser();
                resultParser.parese(data);
                if(!TextUtils.isEmpty(resultParser._getMessage())){
                    initDialogListener(resultParser._getMessage(),getString(R.string.i_know),null,true);
                }
            }else{
                try {
                    String dataJson = json.getString("data");
                    JSONObject obj = new JSONObject(dataJson);
                    String investProfit=obj.getString("investProfit");
                    expectEarningsView.setText(investProfit+getString(R.string.dollar));
                    expectEarningsView.setText("0.00"+getString(R.string.dollar));
                    bigNumberView.setText(0+"");

                    ResultParser resultParser=new ResultParser();
                    resultParser.parese(data);
                    if(!TextUtils.isEmpty(resultParser._getMessage())){
                        initDialogListener(resultParser._getMessage(),getString(R.string.i_know),null,true);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    expectEarningsView.setText("0.00"+getString(R.string.dollar));
                    bigNumberView.setText(0+"");

                    ResultParser resultParser=new ResultParser();
                    resultParser.parese(data);
                    if(!TextUtils.isEmpty(resultParser._getMessage())){
                        initDialogListener(resultParser._getMessage(),getString(R.string.i_know),null,true);
                    }

                }
            }
        }
    }

    @Override
    public <T> void onReturnLoading(int type) {

    }

    @Override
    public void onClick(View v) {
    // The submit checks run in this order: an empty amount, then the over-limit flag, then no red
    // packet chosen, then red packets worth less than the selection, then agreement. The no-red-packet
    // branch and the last branch check the agreement toggle.
    if (v.equals(joinTitleView)){
        boolean isAgree=agreeToggle.isChecked();
        if(StringUtils.isEmpty(joinAmountInput.getText().toString())){
            initDialogListener(getString(R.string.bidAmount_null),null,null,true);
        }else if(exceedsLimit){
            BuyBidRedPackageListener redPackageListener = new BuyBidRedPackageListener(this);
            initDialogListener( getString(R.string.selected_more),null,redPackageListener,false);

        }else if(TextUtils.isEmpty(selectedRedIds) && !isAgree){
            Toast.makeText(this,R.string.please_read_and_agree,Toast.LENGTH_SHORT).show();
        }else if(TextUtils.isEmpty(selectedRedIds)){
                // With no red packet selected, the user is warned when rewardAmount is positive.
                // A null rewardAmount counts as zero; a non-numeric one throws.
                float unselectIndent = rewardAmount == null ? 0 : Float.parseFloat(rewardAmount);
                BuyBidSubmitListener submitListener = new BuyBidSubmitListener(this);
                if (unselectIndent > 0) {
                    initDialogListener( getString(R.string.unselect_redpacket),null,submitListener,false);
                } else {
                    showConfirmDialog();
                }
        }else if(redDeductible<selectedRewardAmount){
            BuyBidConfirmListener confirmListener = new BuyBidConfirmListener(this);
            initDialogListener(getString(R.string.red_dialog),null,confirmListener,false);

        }else if (!isAgree){
            Toast.makeText(this,R.string.please_read_and_agree,Toast.LENGTH_SHORT).show();
        }else {
            showConfirmDialog();
        }
    }else if (v.equals(rechargeView)){
        Intent intent=new Intent();
        intent.setClass(this,Ui2_RechargeActivity.class);
        startActivity(intent);

    }else if (v.equals(redPackageView)||v.equals(selectRedLayout)){
        String amount = joinAmountInput.getText().toString();
        Intent intent = new Intent();
        intent.setClass(Ui2_BuyBidActivity.this, Ui2_SelectRedPackageActivity.class);
        intent.putExtra("amount", amount);
        intent.putExtra("ids", selectedRedIds);
        intent.putExtra("id", borrowDetail.getId());
        intent.putExtra("BizType","borrow");
        startActivityForResult(intent, REQUEST_SELECT_RED);


    }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. A result that returns no Intent is ignored.
        if (requestCode == REQUEST_SELECT_RED && data != null) {
            // A missing extra defaults to 0, which shows the unselected text in gray.
            redDeductible = data.getFloatExtra("red_deductibles", 0);
            if(redDeductible==0){
                redPackageView.setText(getString(R.string.unselect));
                redPackageView.setTextColor(getResources().getColor(R.color.gray));
            }else {
                redPackageView.setText(redDeductible+getString(R.string.dollar));
                redPackageView.setTextColor(getResources().getColor(R.color.title_more));

            }
            selectedRedIds = data.getStringExtra("ids");

            // A new selection has not been checked yet, so the old over-limit flag is dropped.
            exceedsLimit = false;
            selectedRewardAmount = data.getFloatExtra("selectRewardAmount",0);
        }
    }





    /**
     * 提交投标
     */
    public void submitBid(String payPassword) {
        showProgress();
        // Without red packets, "0" is sent for the flag, the ids and the deduction; with them, the
        // ids and the current deduction are sent.
        if (TextUtils.isEmpty(selectedRedIds)) {
            bidApi.submitBorrowInvest(REQUEST_JOIN_BID, borrowDetail.getId(), String.valueOf(joinAmount), payPassword, "1", "0", "0", "0");
        } else {
            bidApi.submitBorrowInvest(REQUEST_JOIN_BID, borrowDetail.getId(), String.valueOf(joinAmount), payPassword, "1", "1", selectedRedIds, String.valueOf(redDeductible));
        }
    }

    /**
     * 显示确认框
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void showConfirmDialog() {
        // The profit preview and amount check only start requests here, but validateAmount sets
        // joinAmount right away, before the payable amount is worked out. Example: joinAmount
        // 1000, redDeductible 20, stored rebateSum 30 gives 950 for the title.
        requestInvestProfit();
        validateAmount();
        confirmDialog = new PayPasswordDialogFragment();
        Bundle args = new Bundle();
        float rebate = Float.parseFloat(PreferenceStore.getValueOrDefault(
                "rebateSum", "0"));
        float usable = joinAmount - redDeductible - rebate;
        args.putString("title", String.format(
                getString(R.string.areyousueJoin), usable, redDeductible, rebate));
        confirmDialog.setArguments(args);
        confirmDialog.show(getFragmentManager(), "loginDialog");
    }

    @Override
    public void onPasswordInput(String payPassword) {
        submitBid(payPassword);
    }

    /**
     * 校验输入的金额是否使用红包
     */
    public void validateAmount() {
        if (TextUtils.isEmpty(joinAmountInput.getText().toString())){
            joinAmount =0;
        }else{
            String amountStr=joinAmountInput.getText().toString();
            // Input is parsed as a whole number, so text such as "100.5" throws
            // NumberFormatException; the long is then stored in a float.
            joinAmount=Long.parseLong(amountStr);
        }

        // The amount check runs only when red packets are selected; its reply arrives later and
        // updates exceedsLimit after the dialog is already showing.
        if (StringUtils.isNotEmpty(selectedRedIds)) {
            rewardApi.submitInvestWithRedReward(REQUEST_CHECK_AMOUNT,  ""+joinAmount, selectedRedIds);
        }
    }
}
