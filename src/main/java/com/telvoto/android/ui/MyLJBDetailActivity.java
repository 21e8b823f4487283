/*
 * Shows one held plan's details: onCreate reads the plan and its status from the Intent, builds
 * the views, then asks ApiRequester for the plan item under request code 1 behind a progress
 * dialog. The success callback parses the response's "data" field into detail, and refreshStatus
 * then fillDetail fill the header and the three Item_View rows. The intent's status (1, 2 or 3)
 * and myLjb's type ("1" or "2") pick which rows, labels and panels appear. Clicks open the bill,
 * debt, plan and quit screens, and the back key returns the current remark to the caller.
 */
package com.telvoto.android.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.telvoto.android.R;
import com.telvoto.android.api.ApiRequester;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.bean.LongJuBaoDetail;
import com.telvoto.android.bean.MyLongJuBao;
import com.telvoto.android.ui.widget.InvestRemarkView;
import com.telvoto.android.ui.widget.Item_View;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.ActivityStack;
import com.telvoto.android.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的长久宝 详情
 */
public class MyLJBDetailActivity extends TelvoToActivity implements
		OnClickListener, ResultCallback {
	private Title_View titleView;

	private Dialog progressDialog;

	/**
	 * Open/closed state of the treatment panel, flipped on each click of R.id.treatment.
	 */
	private boolean expanded;
	/**
	 * Taken from the "status" extra (0 if absent); it chooses which views initViews looks up and
	 * which rows fillDetail and refreshStatus fill.
	 */
	private int status;

	private RelativeLayout lbjDetailTitleLayout;

	private RelativeLayout lbjDetailTitle2Layout;

	private LinearLayout billAllLayout;

	private RelativeLayout billLayout;
	private RelativeLayout debtLayout;

	private TextView lbjStatus;
	private TextView lbjStatusOver;
	private TextView lbjTime;
	private String title;

	ApiRequester requester;

	String planId;
	private String id;

	MyLongJuBao myLjb;
	/**
	 * Request code whose callbacks only dismiss the progress dialog and report failures.
	 */
	int quitRequestCode = 3;
	private ImageView detailImage;
	private InvestRemarkView investRemarkView;
	private RelativeLayout treatmentLayout;
	private RelativeLayout treatmentDetailLayout;

	private TextView treatmentLayoutText;
	private ImageView treatmentLayoutImage;
	private RadioGroup radioGroup;
	private RadioButton investRadio;
	private RadioButton extractRadio;

	private Button commitQuitButton;
	boolean initialized;
	private LongJuBaoDetail detail;
	private int defaultStatus = 2;
	/**
	 * Join time as shown in row1 or row2; passed on to the quit screen, so it stays empty until
	 * the detail response arrives.
	 */
	private String joinTime = "";
	private Item_View row1;
	private Item_View row2;
	private Item_View row3;
	/**
	 * Remark sent back to the caller in onKeyDown; initViews seeds it from myLjb.
	 */
	String remark;
	TextView title5Content;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_lgb_detail);
		ActivityStack.activities.add(this);
		titleView = (Title_View) findViewById(R.id.title);
		titleView.backIcon.setOnClickListener(new MyLJBDetailSaveListener(this));
		title = getIntent().getStringExtra("title");
		titleView.setTitleText(title
				+ getResources().getString(R.string.detail));

		// The "myLjb" extra must be present: this method and initViews call getId and getType on
		// it with no null guard.
		status = getIntent().getIntExtra("status", 0);
		planId = getIntent().getStringExtra("planId");
		id = getIntent().getStringExtra("id");
		myLjb = (MyLongJuBao) getIntent().getSerializableExtra("myLjb");

		if (myLjb != null && StringUtils.isNotEmpty(myLjb.getProtocol())) {
			titleView.setRightText(getString(R.string.electronic_contract));
			titleView.rightTextView.setOnClickListener(new MyLJBDetailProtocolListener(
					this));
		}

		// The callback is set before the request is sent, and initViews runs first, so the views
		// exist when onReturnSucceedResult calls refreshStatus and fillDetail.
		requester = new ApiRequester(this);
		requester.setCallback((ResultCallback) this);
		initialized = true;

		initViews();
		showProgressDialog(this);
		requester.getPlanItem(1, planId, myLjb.getId() + "");
	}

	private void initViews() {
		lbjStatus = (TextView) findViewById(R.id.lbj_status);
		lbjStatusOver = (TextView) findViewById(R.id.lbj_status_over);
		lbjTime = (TextView) findViewById(R.id.lbj_time);
		detailImage = (ImageView) findViewById(R.id.detail_image);
		title5Content = (TextView) findViewById(R.id.title5_content);

		lbjDetailTitleLayout = (RelativeLayout) findViewById(R.id.lbj_detail_title);
		lbjDetailTitleLayout.setOnClickListener(this);

		lbjDetailTitle2Layout = (RelativeLayout) findViewById(R.id.lbj_detail_title2);
		lbjDetailTitle2Layout.setOnClickListener(this);
		billLayout = (RelativeLayout) findViewById(R.id.bill_layout);
		billLayout.setOnClickListener(this);
		debtLayout = (RelativeLayout) findViewById(R.id.debt_layout);
		debtLayout.setOnClickListener(this);
		treatmentLayout = (RelativeLayout) findViewById(R.id.treatment);
		commitQuitButton = (Button) findViewById(R.id.commit_quit);
		commitQuitButton.setOnClickListener(this);
		billAllLayout = (LinearLayout) findViewById(R.id.bill_all_layout);

		// The treatment panel's children and radio buttons are only looked up for status 1. Only
		// then does the treatment layout get a click listener, and only then does refreshStatus
		// touch the radios, so those fields are used only when they were found.
		if (status == 1) {
			treatmentDetailLayout = (RelativeLayout) findViewById(R.id.treatment_detail_layout);
			treatmentLayoutText = (TextView) findViewById(R.id.treatment_layout_text);
			treatmentLayoutImage = (ImageView) findViewById(R.id.treatment_layout_image);
			investRadio = (RadioButton) findViewById(R.id.invest_radio);
			extractRadio = (RadioButton) findViewById(R.id.extract_radio);
			radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
			radioGroup.setOnCheckedChangeListener(new MyLJBDetailRadioListener(
					this));
			treatmentLayout.setOnClickListener(this);
		}

		row1 = (Item_View) findViewById(R.id.row1);
		row2 = (Item_View) findViewById(R.id.row2);
		row3 = (Item_View) findViewById(R.id.row3);
		// Type "1" hides the bill list and shows the treatment row. Any other type ends with the
		// treatment row hidden, because the second visibility call wins.
		if (myLjb.getType().equals("1")) {
			billAllLayout.setVisibility(View.GONE);
			treatmentLayout.setVisibility(View.VISIBLE);
		} else {
			treatmentLayout.setVisibility(View.VISIBLE);
			treatmentLayout.setVisibility(View.GONE);
		}
		investRemarkView = (InvestRemarkView) findViewById(R.id.investRemarkView);
		// A non-empty remark puts the remark widget in status 2 with that text; otherwise it gets
		// status 0 and remark stays null.
		if (myLjb != null && StringUtils.isNotEmpty(myLjb.getRemark())) {
			investRemarkView.setStatus(2);
			investRemarkView.setInvestRemark(myLjb.getRemark());
			remark = myLjb.getRemark();
		} else {
			investRemarkView.setStatus(0);
		}

		investRemarkView
				.setOnSaveListener(new MyLJBDetailRemarkListener(this));

	}

	/**
	 * Needs detail to be set, so it runs only from the plan-item success callback. item4 holds the
	 * lock period and its unit: days for type "2", months for type "1". item2 holds expected
	 * earnings: a single value for type "2", or a "min~max" range for type "1". For any other type
	 * all four stay empty strings.
	 */
	private void fillDetail() {
		String item4Value = "";
		String item4Title = "";
		String item2Value = "";
		String item2Title = "";

		if (myLjb.getType().equals("2")) {
			item4Value = myLjb.getLockDays();
			item4Title = getString(R.string.day);
			item2Value = detail.getExcepted();
			item2Title = getString(R.string.holdDays);
		} else if (myLjb.getType().equals("1")) {
			item4Value = myLjb.getLockMonth();
			item4Title = getString(R.string.mouth);
			item2Value = detail.getMinExcepted()+"~"+detail.getMaxExcepted();
			item2Title = getString(R.string.lock_period_time);
		}
		// Join times longer than 10 characters have '-' turned into '.' and are cut to their first
		// 10 characters. Shorter values are shown unchanged, dashes included.
		joinTime = detail.getJoinTime().length() > 10 ? detail.getJoinTime()
				.replace("-", ".").substring(0, 10) : detail.getJoinTime();

		// Status 1 fills three rows: join data and expected rate, then lock period, expected
		// earnings and interest earned, then real rate, usable amount and bid count.
		if (status == 1) {
			row1.setFirstItem(getString(R.string.join_time), joinTime, "");
			row1.setSecondItem(getString(R.string.join_amount2),
					 detail.getInvestAmount(), getString(R.string.dollar));
			if (myLjb.getType().equals("1")) {
				
				// Rates are fractions scaled to percent, e.g. "0.085" shows as 8.5. Only the
				// minimum and maximum are tested, so an empty maximum shows "--".
				if(!TextUtils.isEmpty(myLjb.getMinExceptedRate())&&!TextUtils.isEmpty(myLjb.getMaxExceptedRate())){
					row1.setThirdItem(
							getString(R.string.except_rate),
							Float.parseFloat((myLjb.getMinExceptedRate())) * 100+ "-"+ Float.parseFloat((myLjb.getMaxExceptedRate())) * 100, "%");
					
				}else{
					row1.setThirdItem(getString(R.string.except_rate), "--", "");
				}
			} else {

				// Rates are only parsed when non-empty and not the literal text "null", since
				// Float.parseFloat would throw on that text.
				if(!TextUtils.isEmpty(myLjb.getExceptedRate())&&!"null".equals(myLjb.getExceptedRate())){
					row1.setThirdItem(getString(R.string.except_rate),
							Float.parseFloat((myLjb.getExceptedRate())) * 100 + "", "%");
				}else{
					row1.setThirdItem(getString(R.string.except_rate), "--", "");
				}
			}

			row2.setFirstItem(getString(R.string.lock_period_time), item4Value, item4Title);
			row2.setSecondItem(getString(R.string.expect_earnings), item2Value,
					getString(R.string.dollar));
			row2.setThirdItem(getString(R.string.add_gain2), myLjb.getHasInterest() + "",
					getString(R.string.dollar));
			if(!TextUtils.isEmpty(myLjb.getAnnualRate())&&!"null".equals(myLjb.getAnnualRate())){
				row3.setFirstItem(getString(R.string.real_income_rate),
						Float.parseFloat((myLjb.getAnnualRate())) * 100 + "", "%");
			}else{
				row3.setFirstItem(getString(R.string.real_income_rate),
						"--", "");
			}
			

			row3.setSecondItem(getString(R.string.useable_amount2),
					detail.getLeftAmount(), getString(R.string.dollar));
			row3.setThirdItem(getString(R.string.bid_count),
					detail.getBidCount(), "");
		} else if (status == 2) {
			row1.setFirstItem(getString(R.string.quit_time), myLjb.getReadyQuitTime(), "");
			row1.setSecondItem(getString(R.string.has_transferred),
					myLjb.getHasTransferAmount() + "", getString(R.string.dollar));

			row1.setThirdItem(getString(R.string.wait_transferred),
					myLjb.getWillTansferAmount(), getString(R.string.dollar));
			row2.setFirstItem(getString(R.string.join_time), joinTime, "");
			row2.setSecondItem(getString(R.string.join_amount2),
					detail.getInvestAmount(), getString(R.string.dollar));

			if (myLjb.getType().equals("1")) {
				// Only the minimum rate is tested here. The maximum is parsed as well, so it must
				// be numeric whenever the minimum is present.
				if(!TextUtils.isEmpty(myLjb.getMinExceptedRate())){
					row2.setThirdItem(
							getString(R.string.except_rate),
							Float.parseFloat((myLjb.getMinExceptedRate())) * 100+ "-"
									+ Float.parseFloat((myLjb.getMaxExceptedRate())) * 100,"%");
					
				}else{
					row2.setThirdItem(getString(R.string.except_rate), "--", "");
				}
			} else {
				if(!TextUtils.isEmpty(myLjb.getExceptedRate())&&!"null".equals(myLjb.getExceptedRate())){
					row2.setThirdItem(getString(R.string.except_rate),
							Float.parseFloat((myLjb.getExceptedRate())) * 100 + "", "%");
				}else{
					row2.setThirdItem(getString(R.string.except_rate), "--","");
				}
			}

			row3.setFirstItem(getString(R.string.lock_period_time), item4Value, item4Title);
			row3.setSecondItem(getString(R.string.add_gain2), myLjb.getHasInterest() + "",
					getString(R.string.dollar));
			if(!TextUtils.isEmpty(myLjb.getAnnualRate())&&!"null".equals(myLjb.getAnnualRate())){
				row3.setThirdItem(getString(R.string.real_income_rate),Float.parseFloat((myLjb.getAnnualRate())) * 100 + "", "%");
			}else{
				row3.setThirdItem(getString(R.string.real_income_rate),"--","");
			}
			

		} else if (status == 3) {
			row1.setFirstItem(getString(R.string.join_time), joinTime, "");
			row1.setSecondItem(getString(R.string.join_amount2),
					detail.getInvestAmount(), getString(R.string.dollar));

			if (myLjb.getType().equals("1")) {
				if(!TextUtils.isEmpty(myLjb.getMinExceptedRate())){
					row1.setThirdItem(
							getString(R.string.except_rate),
							Float.parseFloat((myLjb.getMinExceptedRate())) * 100
							+ "-"
							+ Float.parseFloat((myLjb.getMaxExceptedRate())) * 100,
					"%");
				}else{
					row1.setThirdItem(getString(R.string.except_rate),
							"--","");
				}
			} else {
				if(!TextUtils.isEmpty(myLjb.getExceptedRate())&&!"null".equals(myLjb.getExceptedRate())){
					row1.setThirdItem(getString(R.string.except_rate), Float.parseFloat((myLjb.getExceptedRate())) * 100
							+ "", "%");
				}else{
					row1.setThirdItem(getString(R.string.except_rate),"--", "");
				}
				
			}

			row2.setFirstItem(item2Title, myLjb.getHoldDays(), item4Title);
			row2.setSecondItem(getString(R.string.add_gain2), myLjb.getHasInterest() + "",
					getString(R.string.dollar));
			if(!TextUtils.isEmpty(myLjb.getAnnualRate())&&!"null".equals(myLjb.getAnnualRate())){
				row2.setThirdItem(getString(R.string.real_income_rate),
						Float.parseFloat((myLjb.getAnnualRate())) * 100 + "", "%");
			}else{
				row2.setThirdItem(getString(R.string.real_income_rate), "--", "");
			}

			row3.setVisibility(View.GONE);
		}

	}

	/**
	 * Each call creates a new dialog and replaces the field. Both result callbacks dismiss
	 * whatever dialog the field holds for request codes 1 and 3.
	 */
	public void showProgressDialog(Context context) {
		progressDialog = new Dialog(context, R.style.MyDialog);
		progressDialog.setContentView(R.layout.dialog);
		progressDialog.show();
		progressDialog.setCanceledOnTouchOutside(false);
	}

	/**
	 * Fills the header: the plan title, a status label and a time or progress text. For status 1
	 * it uses detail's own status code, and for type "1" it also sets the earnings-disposal text
	 * and checks the matching radio.
	 */
	private void refreshStatus() {

		lbjStatus.setText(title);
		if (status == 1) {
			if (detail.getStatus().equals("0")) {
				lbjStatusOver.setText(getString(R.string.quit_time));

				// Open times have '-' replaced by '.'. If the result is longer than 10 characters,
				// characters 2 to 9 are kept, which drops the first two and anything after the
				// tenth.
				String str = detail.getOpenTime().replace("-", ".");
				if (str.length() > 10) {
					lbjTime.setText(str.substring(2, 10));
				} else {
					lbjTime.setText(str);
				}

			} else if (detail.getStatus().equals("1")) {
				lbjStatusOver.setVisibility(View.GONE);
				lbjTime.setText(R.string.exit);
				detailImage.setVisibility(View.VISIBLE);
			} else if (detail.getStatus().equals("2")) {
				lbjStatusOver.setText(R.string.application_in);
			} else if (detail.getStatus().equals("5")) {
				lbjStatusOver
						.setText(getResources().getString(R.string.plan_amount_selling));
				lbjTime.setText(detail.getSchedule());
				detailImage.setVisibility(View.VISIBLE);
			}

			if (myLjb.getType().equals("1")) {
				// Disposal "0" checks the invest radio, and "1" checks the extract radio. Any
				// other value leaves both unchecked and the text unchanged.
				if (detail.getEarningsDisposal().equals("0")) {
					title5Content.setText(getResources().getString(
							R.string.invest_income));
					investRadio.setChecked(true);
				} else if (detail.getEarningsDisposal().equals("1")) {
					title5Content.setText(getResources().getString(
							R.string.extract_ld_account));
					extractRadio.setChecked(true);
				}
			} else {
				treatmentLayout.setVisibility(View.GONE);
			}
		} else if (status == 2) {
			lbjStatusOver.setText(getString(R.string.quit_progress));
			lbjTime.setText(myLjb.getRate());
			treatmentLayout.setVisibility(View.GONE);
		} else if (status == 3) {
			lbjStatusOver.setText(getString(R.string.exit_time));
			lbjTime.setText(detail.getQuitTime());
			treatmentLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public <T> void onReturnSucceedResult(int requestCode, ApiResponse<T> result) {
		// Request 1 is the plan-item request sent in onCreate. The JSON "data" string is mapped to
		// LongJuBaoDetail by Gson. The header is refreshed before the rows are filled. If "data"
		// is missing, the JSONException is only printed and the screen keeps its empty state.
		if (requestCode == 1) {
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
			JSONObject jsonObj = result.getJson();
			String data;
			try {
				data = jsonObj.getString("data");
				detail = new Gson().fromJson(data, LongJuBaoDetail.class);
				refreshStatus();
				fillDetail();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (requestCode == quitRequestCode) {
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
		}
	}

	@Override
	public <T> void onReturnFailResult(int requestCode, ApiResponse<T> result) {
		if (requestCode == 1) {
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
			// A result code of 400002 goes to handleInvalidToken instead of a toast. The same
			// split applies to the quit request below.
			if (result.getCode() == 400002) {
				handleInvalidToken();
			} else {
				Toast.makeText(MyLJBDetailActivity.this, result.getMessage(),
						Toast.LENGTH_SHORT).show();
			}
		} else if (requestCode == quitRequestCode) {
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
			if (result.getCode() == 400002) {
				handleInvalidToken();
			} else {
				Toast.makeText(MyLJBDetailActivity.this, result.getMessage(),
						Toast.LENGTH_SHORT).show();
			}
		}

	}

	@Override
	public <T> void onReturnLoading(int requestCode) {

	}

	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent();
		switch (arg0.getId()) {
		// Both bill entries below open BillActivity with the same planId and id extras.
		case R.id.lbj_detail_title:
			intent.setClass(this, LongJuBaoActivity.class);
			intent.putExtra("planId", planId);
			startActivity(intent);
			break;
		case R.id.treatment:
			expanded = !expanded;
			if (expanded) {
				treatmentDetailLayout.setVisibility(View.VISIBLE);
				treatmentLayoutText.setTextColor(getResources().getColor(
						R.color.word_red_color));
				treatmentLayoutImage
						.setBackgroundResource(R.drawable.arrow2);
				title5Content.setVisibility(View.GONE);
			} else {
				treatmentDetailLayout.setVisibility(View.GONE);
				treatmentLayoutText.setTextColor(getResources().getColor(
						R.color.word_color4));
				treatmentLayoutImage
						.setBackgroundResource(R.drawable.arrow1);
				title5Content.setVisibility(View.VISIBLE);
			}
			break;
		case R.id.lbj_detail_title2:
			intent.setClass(this, BillActivity.class);
			intent.putExtra("planId", planId);
			intent.putExtra("id", myLjb.getId() + "");
			startActivity(intent);
			break;
		case R.id.bill_layout:
			intent.setClass(this, BillActivity.class);
			intent.putExtra("planId", planId);
			intent.putExtra("id", myLjb.getId() + "");
			startActivity(intent);
			break;
		// The debt list gets the intent's status as "bigType", and the plan id under the key
		// "planID".
		case R.id.debt_layout:
			intent.setClass(this, MyLjbDebtListActivity.class);
			intent.putExtra("bigType", status);
			intent.putExtra("planID", planId);
			intent.putExtra("id", myLjb.getId() + "");
			startActivity(intent);
			break;
		// Sends the quit screen the title, join time, invested amount and interest earned under
		// the keys MyLJBQuitActivity reads. It relies on detail having been set by the plan-item
		// response.
		case R.id.commit_quit:
			intent.setClass(this, MyLJBQuitActivity.class);
			intent.putExtra("title", title);
			intent.putExtra("join_time", joinTime);
			intent.putExtra("join_amount", detail.getInvestAmount());
			intent.putExtra("earnings", detail.getHasInterest());
			startActivity(intent);
		default:
			break;
		}
	}

	/**
	 * Removes this screen from the shared ActivityStack list that onCreate added it to.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.activities.remove(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back returns RESULT_OK with the current remark (possibly null) before finishing. The key
		// event still goes on to super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent();
			intent.putExtra("remark", remark);
			setResult(RESULT_OK, intent);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
