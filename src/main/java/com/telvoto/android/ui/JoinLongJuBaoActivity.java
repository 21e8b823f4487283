/*
 * Runs a screen where the user joins an investment plan whose details arrive as intent extras: it
 * shows the plan, the investable balance and the user's red packets, then places the purchase.
 * onCreate reads the extras, sets up three requesters that all report back to this activity, asks
 * for the red packet list (request code 3) and builds the views. Chosen packets collect in
 * selectedRedIds; refreshDeductions sends them for a code-5 check, whose reply sets
 * redLimitReached and deductionAmount. submitInvest reads that state and sends buyPlan as request
 * code 1. On success the stored balance is reduced and the success screen opens.
 */
package com.telvoto.android.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.gson.Gson;
import com.telvoto.android.R;
import com.telvoto.android.api.ApiRequester;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ConfigRequester;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.api.UserApi;
import com.telvoto.android.bean.RedPacket;
import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.ActivityStack;
import com.telvoto.android.util.DateUtils;
import com.telvoto.android.util.MoneyFormatter;
import com.telvoto.android.util.StringUtils;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class JoinLongJuBaoActivity
extends TelvoToActivity
implements ResultCallback
{
  private TextView balanceText;
  private ToggleButton rebateCheckbox;
  EditText amountInput;
  private ProgressBar progressBar;
  private TextView rechargeLink;
  private ImageView redDeductibleInfoIcon;
  private ImageView noRedDeductibleInfoIcon;
  private ImageView investableInfoIcon;
  private LinearLayout hasRedDeductibleLayout;
  private LinearLayout noRedDeductibleLayout;
  private TextView findPasswordText;
  private TextView readServiceText;
  private TextView safeTypeText;
  private TextView useRebateText;
  Button commitButton;
  ToggleButton agreeCheckbox;
  private TextView extractCrashText;
  private TextView totalAmountText;
  private TextView maxDeductibleText;
  private TextView selectMoreRedText;
  private TextView bidExpectEarningsText;
  private TextView expectedBackText;
  private LinearLayout redListLayout;
  private TextView redDeductibleText;
  private TextView joinTitleText;
  private TextView joinFeeText;
  private TextView joinFeeLabel;
  private TextView payAmountText;
  private TextView joinTitleContentText;
  private TextView lockPeriodText;
  private TextView expectedRateText;
  private TextView minAmountText;
  private TextView minAmountUnitText;
  private TextView deadlineText;
  private TextView mouthOrDayText;
  private TextView hiddenText;
  private TextView investableSumText;
  private LinearLayout amountDetailLayout;
  private LinearLayout sectionLayoutThree;
  private LinearLayout sectionLayoutFour;
  private LinearLayout expectBackLayout;
  private LinearLayout sectionLayoutFive;
  private LinearLayout sectionLayoutSix;
  private LinearLayout extractCashTextLayout;
  private RelativeLayout extractCashTitleLayout;
  private RelativeLayout joinTitleLayout;
  private RelativeLayout investableLayout;
  private RelativeLayout balanceLayout;
  private RelativeLayout bidExpectEarningsLayout;
  String planId;
  private UserApi joinRequest;
  ApiRequester investRequest;
  AlertDialog dialog;
  /**
   * Each of the show*Dialog methods assigns the dialog it has just shown to this field, so it
   * always holds the latest one.
   */
  boolean flagOne;
  boolean flagTwo;
  int pendingCount;
  ConfigRequester redPacketRequest;
  List<RedPacket> redPackets;
  EditText payPasswordInput;
  RelativeLayout rootLayout;
  private double totalRewardAmount;
  /**
   * Ids of the chosen red packets, read by getSelectedRedIds; as a set, an id is held at most once
   * and iteration order is not insertion order.
   */
  Set<Integer> selectedRedIds = new HashSet();
  /**
   * Set true by a code-5 reply with inner code "400" and false by "200"; while true, submitInvest
   * refuses any submission that carries red packet ids.
   */
  private boolean redLimitReached;
  /**
   * Deduction returned by the last successful code-5 reply; sent as the last buyPlan argument only
   * when red packets are selected.
   */
  String deductionAmount;
  double rewardValue;
  private Dialog loadingDialog;
  /**
   * Sent to buyPlan and, after a successful purchase, subtracted from the stored usableSum and
   * passed on to the success screen.
   */
  String investAmount;
  String bidPeriod;
  private String planNo;
  private String joinType;
  private String exceptedRate;
  private String lockMonth;
  private String dayOrMonth;
  private String leftAmount;
  private String minAmount;
  private String joinFeeRate;
  private String investUnit;
  private String lockTime;
  String investIncomeText;
  /**
   * Progress shown on the bar; getIntExtra yields 0 when the intent has no "saleRate" extra.
   */
  private int saleRate;
  private Title_View titleView;
  
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.extract_cash);
    // FLAG_SECURE
    getWindow().addFlags(8192);
    ActivityStack.activities.add(this);
    // Every extra here is a string except saleRate, and a missing extra reads as null.
    this.planId = getIntent().getStringExtra("planId");
    this.planNo = getIntent().getStringExtra("planNo");
    this.joinType = getIntent().getStringExtra("type");
    this.exceptedRate = getIntent().getStringExtra("exceptedRate");
    this.lockMonth = getIntent().getStringExtra("lockMonth");
    this.dayOrMonth = getIntent().getStringExtra("day_or_mouth");
    this.leftAmount = getIntent().getStringExtra("leftAmount");
    this.minAmount = getIntent().getStringExtra("minAmount");
    this.joinFeeRate = getIntent().getStringExtra("joinFeeRate");
    this.investUnit = getIntent().getStringExtra("investUnit");
    this.lockTime = getIntent().getStringExtra("lockTime");
    this.saleRate = getIntent().getIntExtra("saleRate", 0);
    // The three requesters all call back into this activity's onReturn* methods, which tell the
    // requests apart only by request code.
    this.joinRequest = new UserApi(this);
    this.joinRequest.setCallback(this);
    this.investRequest = new ApiRequester(this);
    this.investRequest.setCallback(this);
    this.redPacketRequest = new ConfigRequester(this);
    this.redPacketRequest.setCallback(this);
    // Request code 3 fetches the red packet list; the reply is parsed and drawn by the code-3
    // branch of onReturnSucceedResult through showRedPackets.
    this.redPacketRequest.submitInvest(3, "50");
    initViews();
  }
  
  private void initViews()
  {
    this.titleView = ((Title_View)findViewById(R.id.title));
    this.titleView.backIcon.setOnClickListener(new TitleBackClickListener(this));
    this.titleView.setTitleText(getResources().getString(R.string.join_title));
    this.rechargeLink = ((TextView)findViewById(R.id.recharge));
    this.rechargeLink.setOnClickListener(new RechargeClickListener(this));
    this.rootLayout = ((RelativeLayout)findViewById(R.id.layout));
    // The root layout takes focus here, so neither text input holds it when the screen opens.
    this.rootLayout.setOnTouchListener(new LayoutTouchListener(this));
    this.rootLayout.setFocusable(true);
    this.rootLayout.setFocusableInTouchMode(true);
    this.rootLayout.requestFocus();
    this.extractCashTitleLayout = ((RelativeLayout)findViewById(R.id.extract_cash_title));
    this.extractCashTitleLayout.setVisibility(View.GONE);
    this.joinTitleLayout = ((RelativeLayout)findViewById(R.id.join_title));
    this.joinTitleLayout.setVisibility(View.VISIBLE);
    
    this.investableLayout = ((RelativeLayout)findViewById(R.id.investable_layout));
    this.investableLayout.setVisibility(View.VISIBLE);
    this.investableSumText = ((TextView)findViewById(R.id.investable_sum));
    // Investable sum is usableSum plus rebateSum, with a missing key read as "0"; BigDecimal keeps
    // decimals exact, so "100.50" plus "20.25" shows "120.75". A stored value that is not a number
    // makes the constructor throw NumberFormatException.
    BigDecimal usableSum = new BigDecimal(PreferenceStore.getValueOrDefault("usableSum", "0")).add(new BigDecimal(PreferenceStore.getValueOrDefault("rebateSum", "0")));
    this.investableSumText.setText(usableSum.toString());
    this.investableInfoIcon = ((ImageView)findViewById(R.id.investable_info));
    this.investableInfoIcon.setOnClickListener(new InvestableInfoClickListener(this));
    this.amountDetailLayout = ((LinearLayout)findViewById(R.id.amount_detail_layout));
    this.amountDetailLayout.setVisibility(View.VISIBLE);
    this.balanceLayout = ((RelativeLayout)findViewById(R.id.extract_crash_balance_layout));
    this.balanceLayout.setVisibility(View.GONE);
    this.hiddenText = ((TextView)findViewById(R.id.textView));
    this.hiddenText.setVisibility(View.GONE);
    this.joinTitleText = ((TextView)findViewById(R.id.join_title_text));
    this.joinTitleText.setText(R.string.LongJuBao_text);
    this.joinTitleContentText = ((TextView)findViewById(R.id.join_title_text_content));
    this.joinTitleContentText.setVisibility(View.VISIBLE);
    this.joinTitleContentText.setText(this.planNo);
    this.minAmountText = ((TextView)findViewById(R.id.title_text1));
    this.minAmountText.setText(getResources().getString(R.string.min_investAmount));
    String[] str;
    // The code reads index 0 of the result as the number text and index 1 as the unit text, so
    // splitAmount must return at least two entries.
    str = MoneyFormatter.splitAmount(this, this.minAmount);
    this.safeTypeText = ((TextView)findViewById(R.id.safe_type));
    this.safeTypeText.setText(str[0]);
    this.minAmountUnitText = ((TextView)findViewById(R.id.title_text1_unit));
    this.minAmountUnitText.setVisibility(View.VISIBLE);
    this.minAmountUnitText.setText(str[1]);
    this.expectedRateText = ((TextView)findViewById(R.id.expected_rate));
    this.expectedRateText.setText(this.exceptedRate);
    this.deadlineText = ((TextView)findViewById(R.id.deadline));
    this.deadlineText.setText(R.string.lock_period);
    this.lockPeriodText = ((TextView)findViewById(R.id.lock_period));
    this.lockPeriodText.setText(this.lockMonth);
    this.mouthOrDayText = ((TextView)findViewById(R.id.mouth_or_day));
    this.mouthOrDayText.setText(this.dayOrMonth);
    this.progressBar = ((ProgressBar)findViewById(R.id.textprogress_progress));
    this.progressBar.setProgress(this.saleRate);
    this.balanceText = ((TextView)findViewById(R.id.join_balance));
    // Shows the stored usableSum as it is, without the rebate that the investable sum adds.
    this.balanceText.setText(PreferenceStore.getValue("usableSum"));
    this.rebateCheckbox = ((ToggleButton)findViewById(R.id.rebate_checkbox));
    this.useRebateText = ((TextView)findViewById(R.id.use_rebate_Text));
    // Inserts the stored rebateSum into the use_rebate format string.
    StringBuffer sb = new StringBuffer().append(String.format(getString(R.string.use_rebate), new Object[] { PreferenceStore.getValue("rebateSum") }));
    this.useRebateText.setText(sb.toString());
    this.extractCrashText = ((TextView)findViewById(R.id.extract_crash_text));
    this.extractCrashText.setText(R.string.join_amount2);
    this.amountInput = ((EditText)findViewById(R.id.extract_crash));
    // The input hint is the input_join_amount format filled with the investUnit extra.
    StringBuffer ddd = new StringBuffer().append(String.format(getString(R.string.input_join_amount), new Object[] { this.investUnit }));
    this.amountInput.setHint(ddd.toString());
    this.amountInput.setOnFocusChangeListener(new AmountFocusListener(this));
    this.amountInput.addTextChangedListener(new AmountTextWatcher(this));
    this.bidExpectEarningsLayout = ((RelativeLayout)findViewById(R.id.bid_expect_earnings_layout));
    // Only join type "2" makes the expected-earnings row visible; for other types it keeps its
    // layout default.
    if ("2".equals(this.joinType)) {
      this.bidExpectEarningsLayout.setVisibility(View.VISIBLE);
    }
    this.bidExpectEarningsText = ((TextView)findViewById(R.id.bid_expect_earnings));
    this.joinFeeLabel = ((TextView)findViewById(R.id.deducted_amount_text));
    this.joinFeeLabel.setText(getString(R.string.join_fee));
    this.joinFeeText = ((TextView)findViewById(R.id.deducted_amount));
    this.joinFeeText.setTextColor(getResources().getColor(R.color.title_text_color2));
    this.payAmountText = ((TextView)findViewById(R.id.pay_amount));
    this.payAmountText.setText(getString(R.string.paid_amount2));
    this.expectedBackText = ((TextView)findViewById(R.id.expected_back));
    this.sectionLayoutThree = ((LinearLayout)findViewById(R.id.layout3));
    this.sectionLayoutThree.setVisibility(View.GONE);
    this.sectionLayoutFour = ((LinearLayout)findViewById(R.id.layout4));
    // Type "2" shows the fourth section and every other type hides it, unlike the nearby rows,
    // which are only ever made visible.
    if ("2".equals(this.joinType)) {
      this.sectionLayoutFour.setVisibility(View.VISIBLE);
    } else {
      this.sectionLayoutFour.setVisibility(View.GONE);
    }
    this.expectBackLayout = ((LinearLayout)findViewById(R.id.expect_back_layout));
    if ("2".equals(this.joinType)) {
      this.expectBackLayout.setVisibility(View.VISIBLE);
    }
    this.sectionLayoutFive = ((LinearLayout)findViewById(R.id.layout5));
    this.sectionLayoutFive.setVisibility(View.GONE);
    this.sectionLayoutSix = ((LinearLayout)findViewById(R.id.layout6));
    this.sectionLayoutSix.setVisibility(View.VISIBLE);
    this.payPasswordInput = ((EditText)findViewById(R.id.input_pay_password));
    this.payPasswordInput.addTextChangedListener(new PayPasswordTextWatcher(this));
    this.agreeCheckbox = ((ToggleButton)findViewById(R.id.checkbox));
    this.redDeductibleText = ((TextView)findViewById(R.id.red_deductible_amount));
    this.totalAmountText = ((TextView)findViewById(R.id.total_amount));
    // Both summary lines start at "0.00" until a server reply fills in real amounts.
    StringBuffer sb2 = new StringBuffer().append(String.format(getString(R.string.total_amount), new Object[] { "0.00" }));
    this.totalAmountText.setText(sb2.toString());
    this.maxDeductibleText = ((TextView)findViewById(R.id.max_deductible));
    StringBuffer sb3 = new StringBuffer().append(String.format(getString(R.string.max_deductible), new Object[] { "0.00" }));
    this.maxDeductibleText.setText(sb3.toString());
    this.redDeductibleInfoIcon = ((ImageView)findViewById(R.id.red_deductible_info));
    this.redDeductibleInfoIcon.setOnClickListener(new RedDeductibleInfoClickListener(this));
    this.noRedDeductibleInfoIcon = ((ImageView)findViewById(R.id.no_red_deductible_info));
    this.noRedDeductibleInfoIcon.setOnClickListener(new NoRedDeductibleInfoClickListener(this));
    this.redListLayout = ((LinearLayout)findViewById(R.id.red_list));
    this.hasRedDeductibleLayout = ((LinearLayout)findViewById(R.id.has_red_deductible));
    this.noRedDeductibleLayout = ((LinearLayout)findViewById(R.id.no_red_deductible));
    this.selectMoreRedText = ((TextView)findViewById(R.id.select_more_red));
    this.commitButton = ((Button)findViewById(R.id.commit_extract_cash));
    this.commitButton.setText(R.string.commit_join);
    // The commit button starts disabled; clicks reach CommitClickListener only once it has been
    // enabled.
    this.commitButton.setEnabled(false);
    this.commitButton.setOnClickListener(new CommitClickListener(this));
    this.extractCashTextLayout = ((LinearLayout)findViewById(R.id.extract_cash_text));
    this.extractCashTextLayout.setVisibility(View.GONE);
    this.findPasswordText = ((TextView)findViewById(R.id.find_password));
    this.findPasswordText.setOnClickListener(new FindPasswordClickListener(this));
    this.readServiceText = ((TextView)findViewById(R.id.readService_text));
    String callStr1 = getResources().getString(R.string.readService1);
    String callStr2 = getResources().getString(R.string.service_agreement);
    String callStr3 = getResources().getString(R.string.generate_lgb);
    String text = callStr1 + callStr2 + callStr3;
    SpannableString msp = new SpannableString(text);
    // Only the middle agreement text is colored: the span starts after callStr1 and ends after
    // callStr2, so a 5-character prefix with a 4-character link colors characters 5 to 8.
    msp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.word_blue_color3)), callStr1.length(), callStr1.length() + callStr2.length(), 33);
    this.readServiceText.setText(msp);
    // The listener sits on the whole text view, so a tap anywhere on the sentence, not only the
    // colored part, triggers it.
    this.readServiceText.setOnClickListener(new ReadServiceClickListener(this));
  }
  
  public void showInvestableInfoDialog()
  {
    View view = LayoutInflater.from(this).inflate(R.layout.text_button_dialog, null);
    ((ImageView)view.findViewById(R.id.icon)).setVisibility(View.GONE);
    ((TextView)view.findViewById(R.id.content)).setText(R.string.investable_info);
    ((Button)view.findViewById(R.id.ok)).setOnClickListener(new InvestableInfoDialogOkListener(this));
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setView(view);
    
    // This replaces whatever dialog the field held before.
    this.dialog = builder.show();
  }
  
  public void showJoinSuccessDialog()
  {
    View view = LayoutInflater.from(this).inflate(R.layout.join_ljb_success_dialog, null);
    RadioGroup radioGroup = (RadioGroup)view.findViewById(R.id.radioGroup);
    // investIncomeText is set before the radio listener is attached, so the listener finds it
    // already filled.
    this.investIncomeText = getResources().getString(R.string.invest_income);
    radioGroup.setOnCheckedChangeListener(new JoinTypeCheckedListener(this, view));
    ((Button)view.findViewById(R.id.commit)).setOnClickListener(new JoinSuccessDialogCommitListener(this));
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setView(view);
    this.dialog = builder.show();
  }
  
  public void showLoadingDialog(Context context)
  {
    // Each call builds a new Dialog and overwrites the field, and only the latest one is dismissed
    // when a purchase reply arrives.
    this.loadingDialog = new Dialog(context, R.style.MyDialog);
    this.loadingDialog.setContentView(R.layout.dialog);
    this.loadingDialog.show();
    // Touching outside does not close it; the request code 1 branches of both result callbacks
    // dismiss it.
    this.loadingDialog.setCanceledOnTouchOutside(false);
  }
  
  /**
   * Sends the purchase as request code 1 with the rebate flag "1" or "0" from the rebate toggle;
   * joinInvestType is sent as text, so -1 becomes "-1".
   */
  public void submitInvest(int joinInvestType)
  {
    String useRebate;
    if (this.rebateCheckbox.isChecked()) {
      useRebate = "1";
    } else {
      useRebate = "0";
    }
    // With red packets chosen, the call carries "1", the id list and deductionAmount, but it is
    // blocked with a toast while redLimitReached is true; with none chosen, the last three
    // arguments are all "0".
    if (StringUtils.isNotEmpty(getSelectedRedIds())) {
      if (this.redLimitReached)
      {
        Toast.makeText(this, R.string.selected_more, Toast.LENGTH_LONG).show();
      }
      else
      {
        showLoadingDialog(this);
        // The loading dialog is shown first so that the reply handlers always have one to dismiss.
        this.investRequest.buyPlan(1, this.planId, this.investAmount, "" + joinInvestType, this.bidPeriod, useRebate, "1", getSelectedRedIds(), this.deductionAmount);
      }
    } else {
      showLoadingDialog(this);
      this.investRequest.buyPlan(1, this.planId, this.investAmount, "" + joinInvestType, this.bidPeriod, useRebate, "0", "0", "0");
    }
  }
  
  public void showUpdateDialog(String title)
  {
    View view = LayoutInflater.from(this).inflate(R.layout.update_dialog, null);
    TextView titleText = (TextView)view.findViewById(R.id.title);
    titleText.setText(title);
    Button okButton = (Button)view.findViewById(R.id.ok);
    okButton.setText(R.string.keep_on);
    // The OK button is relabeled with keep_on, and each button gets its own listener.
    okButton.setOnClickListener(new UpdateDialogOkListener(this));
    Button cancelButton = (Button)view.findViewById(R.id.cancel);
    cancelButton.setOnClickListener(new UpdateDialogCancelListener(this));
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setView(view);
    this.dialog = builder.show();
  }
  
  /**
   * Type "1" opens the join dialog first, type "2" submits at once with join type -1, and any
   * other type does nothing.
   */
  public void showDialogForType()
  {
    if ("1".equals(this.joinType)) {
      showJoinSuccessDialog();
    } else if ("2".equals(this.joinType)) {
      submitInvest(-1);
    }
  }
  
  /**
   * Joins the selected ids with commas and drops the trailing one: a set holding 12 and 5 becomes
   * "12,5," and then "12,5", in HashSet iteration order; an empty set gives "".
   */
  public String getSelectedRedIds()
  {
    StringBuffer sb = new StringBuffer();
    for (Iterator iterator = this.selectedRedIds.iterator(); iterator.hasNext();)
    {
      Integer id = (Integer)iterator.next();
      sb.append(id + ",");
    }
    // The length check keeps substring from running on an empty buffer, where the end index would
    // be -1.
    return sb.toString().length() > 0 ? sb.toString().substring(0, sb.toString().length() - 1) : sb.toString();
  }
  
  /**
   * With a selection, request code 5 sends the amount text as typed plus the id list; with none,
   * no request is made and the deduction shows "0.00", while redLimitReached and deductionAmount
   * keep their old values, which submitInvest ignores without ids.
   */
  public void refreshDeductions()
  {
    String selectedRedIds = getSelectedRedIds();
    if (StringUtils.isNotEmpty(selectedRedIds)) {
      this.redPacketRequest.submitInvestWithRedReward(5, this.amountInput.getText().toString(), selectedRedIds);
    } else {
      this.redDeductibleText.setText("0.00");
    }
  }
  
  private void showRedPackets(List<RedPacket> redPackets)
  {
    // The list and the running total are reset on every call, so a repeated reply does not add
    // duplicate rows or double the sum.
    this.redListLayout.removeAllViews();
    this.totalRewardAmount = 0.0D;
    // A null list and an empty list both show the no-red-packet layout.
    if (redPackets != null) {
      if (redPackets.size() != 0)
      {
        this.noRedDeductibleLayout.setVisibility(View.GONE);
        this.hasRedDeductibleLayout.setVisibility(View.VISIBLE);
        for (int i = 0; i < redPackets.size(); i++)
        {
          RedPacket redPacket = (RedPacket)redPackets.get(i);
          // The reward amount must parse as a double or Double.parseDouble throws
          // NumberFormatException; its sum fills the total line after the loop.
          this.totalRewardAmount += Double.parseDouble(redPacket.getRewardAmount());
          View view = LayoutInflater.from(this).inflate(R.layout.red_packet_item, null);
          Button redAmount = (Button)view.findViewById(R.id.red_amount);
          StringBuffer sb = new StringBuffer().append(String.format(getString(R.string.RMB), new Object[] { redPacket.getRewardAmount() }));
          redAmount.setText(sb.toString());
          TextView validDayText = (TextView)view.findViewById(R.id.validDay);
          // An empty end time leaves the validity label as the layout sets it.
          if (StringUtils.isNotEmpty(redPacket.getEndTime()))
          {
            // The end time is taken as epoch milliseconds and formatted the same way as now and
            // tomorrow, so plain string equality compares calendar dates.
            String endTime = DateUtils.formatDate(Long.parseLong(redPacket.getEndTime()));
            String currentTime = DateUtils.formatDate(System.currentTimeMillis());
            // Tomorrow is tested before today, and both get red text with a fixed label.
            if (endTime.equals(DateUtils.getTomorrowDate()))
            {
              validDayText.setTextColor(getResources().getColor(R.color.word_red_color));
              validDayText.setText(R.string.tomorrow_validDay);
            }
            else if (endTime.equals(currentTime))
            {
              validDayText.setTextColor(getResources().getColor(R.color.word_red_color));
              validDayText.setText(R.string.today_validDay);
            }
            else if (endTime.length() > 3)
            {
              validDayText.setText(endTime.substring(3, endTime.length()) + getResources().getString(R.string.validDay));
            }
          }
          ToggleButton redAmountCheckbox = (ToggleButton)view.findViewById(R.id.red_amount_checkbox);
          // Each toggle gets its own listener bound to its packet, so toggling a row acts only on
          // that packet.
          redAmountCheckbox.setOnCheckedChangeListener(new RedPacketCheckedListener(this, redPacket));
          this.redListLayout.addView(view);
        }
        // The total is passed as a Double, so the total_amount format must accept a number here
        // and a string in the reply branches.
        StringBuffer sbTotal = new StringBuffer().append(String.format(getString(R.string.total_amount), new Object[] { Double.valueOf(this.totalRewardAmount) }));
        this.totalAmountText.setText(sbTotal.toString());
      }
      else
      {
        this.noRedDeductibleLayout.setVisibility(View.VISIBLE);
        this.hasRedDeductibleLayout.setVisibility(View.GONE);
      }
    } else
    {
      this.noRedDeductibleLayout.setVisibility(View.VISIBLE);
      this.hasRedDeductibleLayout.setVisibility(View.GONE);
    }
  }
  
  protected void onResume()
  {
    super.onResume();
    // Reloads both balances each time the screen comes back to the front, so stored values changed
    // meanwhile show again.
    this.balanceText.setText(PreferenceStore.getValue("usableSum"));
    // As in initViews, missing values are read as "0".
    BigDecimal usableSum = new BigDecimal(PreferenceStore.getValueOrDefault("usableSum", "0")).add(new BigDecimal(PreferenceStore.getValueOrDefault("rebateSum", "0")));
    this.investableSumText.setText(usableSum.toString());
  }
  
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // Only a result code of -1 on request code 1 shows the password-updated toast; every other
    // pair is ignored.
    switch (resultCode)
    {
    case -1: 
      if (requestCode == 1) {
        Toast.makeText(this, R.string.pay_password_update_ok, Toast.LENGTH_LONG).show();
      }
      break;
    }
  }
  
  /**
   * Replies are sorted by request code: 1 is the purchase, 3 the red packet list, 4 and 6 amount
   * summaries, and 5 the red packet deduction check.
   */
  public <T> void onReturnSucceedResult(int requestCode, ApiResponse<T> apiResponse)
  {
    if (requestCode == 1)
    {
      if (this.loadingDialog != null) {
        this.loadingDialog.dismiss();
      }
      // The stored balance drops by the invested amount only when a value is stored; "500.00"
      // minus "200" is stored as "300.00".
      if (StringUtils.isNotEmpty(PreferenceStore.getValue("usableSum"))) {
        PreferenceStore.putValue("usableSum", new BigDecimal(PreferenceStore.getValue("usableSum")).subtract(new BigDecimal(this.investAmount)).toString());
      }
      finish();
      String shareUrl = null;
      String shareContent = null;
      String shareTitle = null;
      int begin = 0;int length = 0;
      JSONObject jsonObject = apiResponse.getJson();
      try
      {
        String data = jsonObject.getString("data");
        JSONObject temp = new JSONObject(data);
        shareTitle = temp.getString("shareRed");
        shareContent = temp.getString("shareMsg");
        begin = temp.getInt("begin");
        length = temp.getInt("length");
        shareUrl = temp.getString("urlMsg");
      }
      catch (JSONException e1)
      {
        e1.printStackTrace();
      }
      finish();
      Intent intent = new Intent();
      
      // These extras are put as explicit nulls, and begin and length go as ints.
      intent.putExtra("bidAmount", (String)null);
      intent.putExtra("deadline", (String)null);
      intent.putExtra("dayDeadline", (String)null);
      intent.putExtra("shareRed", shareTitle);
      intent.putExtra("shareMsg", shareContent);
      intent.putExtra("payOffDate", (String)null);
      intent.putExtra("isDayThe", (String)null);
      intent.putExtra("begin", begin);
      intent.putExtra("length", length);
      intent.putExtra("urlMsg", shareUrl);
      intent.putExtra("lockTime", this.lockTime);
      intent.putExtra("investAmount", this.investAmount);
      // The success screen gets the share data plus this plan's lockTime and investAmount.
      intent.setClass(this, Ui2_JoinLongJuBaoSuccessActivity.class);
      startActivity(intent);
    }
    else if (requestCode == 3)
    {
      JSONObject jsonObject = apiResponse.getJson();
      try
      {
        String data = jsonObject.getString("data");
        // Gson turns the "data" string into a list of RedPacket using the type from
        // RedPacketListTypeToken.
        this.redPackets = ((List)new Gson().fromJson(data, new RedPacketListTypeToken(this).getType()));
        showRedPackets(this.redPackets);
      }
      catch (JSONException e)
      {
        e.printStackTrace();
      }
    }
    else if (requestCode == 4)
    {
      // Refreshes only the total red packet amount and the most that can be deducted.
      JSONObject jsonObject = apiResponse.getJson();
      try
      {
        String data = jsonObject.getString("data");
        JSONObject temp = new JSONObject(data);
        String totalRewardAmount = temp.getString("totalRewardAmount");
        StringBuffer sb = new StringBuffer().append(String.format(getString(R.string.total_amount), new Object[] { totalRewardAmount }));
        this.totalAmountText.setText(sb.toString());
        String maxDeductible = temp.getString("mostCanUserRed");
        StringBuffer sb1 = new StringBuffer().append(String.format(getString(R.string.max_deductible), new Object[] { maxDeductible }));
        this.maxDeductibleText.setText(sb1.toString());
      }
      catch (JSONException e)
      {
        e.printStackTrace();
      }
    }
    else if (requestCode == 5)
    {
      JSONObject jsonObject = apiResponse.getJson();
      try
      {
        String data = jsonObject.getString("data");
        JSONObject temp = new JSONObject(data);
        // The inner code in the data object, not the outer response status, decides the outcome
        // here; an inner code other than "200" or "400" changes nothing.
        String code = temp.getString("code");
        if ("200".equals(code))
        {
          this.redLimitReached = false;
          // The stored deduction is the inner "data" value and is what submitInvest sends with the
          // selected ids.
          this.deductionAmount = temp.getString("data");
          this.redDeductibleText.setText(this.deductionAmount);
          this.selectMoreRedText.setVisibility(View.GONE);
        }
        else if ("400".equals(code))
        {
          // Setting this flag blocks submitInvest until a later "200" reply clears it.
          this.redLimitReached = true;
          this.selectMoreRedText.setVisibility(View.VISIBLE);
          Toast.makeText(this, temp.getString("message"), Toast.LENGTH_SHORT).show();
        }
      }
      catch (JSONException e)
      {
        e.printStackTrace();
      }
    }
    else if (requestCode == 6)
    {
      // Fills expected income, join fee and the amount paid back, then the same two red packet
      // lines as code 4.
      JSONObject jsonObject = apiResponse.getJson();
      try
      {
        String data = jsonObject.getString("data");
        JSONObject temp = new JSONObject(data);
        String expectedIncome = temp.getString("expectedIncome");
        this.bidExpectEarningsText.setText(expectedIncome);
        String joinFee = temp.getString("joinFee");
        this.joinFeeText.setText(joinFee);
        String payFee = temp.getString("payFee");
        this.expectedBackText.setText(payFee);
        String totalRewardAmount = temp.getString("totalRewardAmount");
        StringBuffer sb = new StringBuffer().append(String.format(getString(R.string.total_amount), new Object[] { totalRewardAmount }));
        this.totalAmountText.setText(sb.toString());
        String maxDeductible = temp.getString("mostCanUserRed");
        StringBuffer sb1 = new StringBuffer().append(String.format(getString(R.string.max_deductible), new Object[] { maxDeductible }));
        this.maxDeductibleText.setText(sb1.toString());
      }
      catch (JSONException e)
      {
        e.printStackTrace();
      }
    }
  }
  
  /**
   * For each handled code, a response code of 400002 goes to handleInvalidToken and any other
   * failure shows the server message; request codes other than 1, 3, 4 and 5 get no handling.
   */
  public <T> void onReturnFailResult(int requestCode, ApiResponse<T> apiResponse)
  {
    if (requestCode == 1)
    {
      // The purchase failure dismisses the loading dialog first, since touching outside cannot
      // close it.
      if (this.loadingDialog != null) {
        this.loadingDialog.dismiss();
      }
      if (apiResponse.getCode() == 400002)
      {
        handleInvalidToken();
      }
      else
      {
        Toast.makeText(this, apiResponse.getMessage(), Toast.LENGTH_SHORT).show();
      }
    }
    else if (requestCode == 3)
    {
      if (apiResponse.getCode() == 400002)
      {
        handleInvalidToken();
      }
      else
      {
        Toast.makeText(this, apiResponse.getMessage(), Toast.LENGTH_SHORT).show();
      }
    }
    else if (requestCode == 4)
    {
      if (apiResponse.getCode() == 400002)
      {
        handleInvalidToken();
      }
      else
      {
        Toast.makeText(this, apiResponse.getMessage(), Toast.LENGTH_SHORT).show();
      }
    }
    else if (requestCode == 5)
    {
      if (apiResponse.getCode() == 400002)
      {
        handleInvalidToken();
      }
      else
      {
        Toast.makeText(this, apiResponse.getMessage(), Toast.LENGTH_SHORT).show();
      }
    }
  }
  
  public <T> void onReturnLoading(int requestCode) {}
  
  protected void onDestroy()
  {
    super.onDestroy();
    // Removes the entry that onCreate added to ActivityStack.activities.
    ActivityStack.activities.remove(this);
  }
}
