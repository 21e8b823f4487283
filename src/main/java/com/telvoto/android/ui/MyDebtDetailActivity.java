/*
 * Shows one debt's figures, all read from the launching Intent in onCreate, which picks the extras
 * to read from the "status" extra (1, 2 or 3). initViews then hides and relabels rows for that
 * status and for whether fromLjb is zero, and initData writes the stored strings into the rows.
 * initViews must run before initData because initData writes into the view fields that initViews
 * assigns. The remark editor keeps the current remark in remarkText, and the back key hands it to
 * the caller as an activity result with updateRemark set. Result callbacks for tag 1 close the
 * progress dialog and report failures.
 */
package com.telvoto.android.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.AssertReportLoader;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.ui.widget.InvestRemarkView;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.ActivityStack;
import com.telvoto.android.util.MoneyFormatter;
import com.telvoto.android.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 债权详情
 */
public class MyDebtDetailActivity extends TelvoToActivity implements ResultCallback {

	/**
	 * STATUS_ZERO is the default when no "status" extra is passed; it matches none of the
	 * branches, so no status-specific extras are read and only the principal, id and name rows get
	 * values.
	 */
	public static final int STATUS_ZERO = 0;
	public static final int STATUS_ONE = 1;

	private Title_View titleView;
	private TextView debtIdView;					//债权转让号
	private TextView debtNameView;				//借款编号
	private TextView title1ContentView;			//本金
	private TextView title2View;					//年利率
	private TextView title2ContentView;			
	private TextView percentView;					//%
	private TextView title3View;
	private TextView title3ContentView;
	private TextView title4View;					//已收利息
	private TextView title4ContentView;
	private TextView dollarView;
	private TextView title5View;
	private TextView title5ContentView;
	private TextView title6View;
	private TextView title6ContentView;
	private TextView title7View;					//期数
	private TextView title7ContentView;
	private TextView monthView;					//个月
	private TextView yuanView;					//元
	private RelativeLayout debtTitleLayout;
	private LinearLayout title2Layout;
	private LinearLayout title3Layout;
	private LinearLayout title4Layout;
	private InvestRemarkView remarkView;
	private Dialog dialog;
	AssertReportLoader debtRequest;
	String remarkText;
	private String realAmount;			//本金
	private String annualRate;			//年利率
	private String willGetPi;				//待收利息
	private String periods;				//期数
	private String nextRepayDate;		//下次回款日
	private String hasInterest;
	private String backAmount;
	private String profit;
	private String payOffDate;
	private String deadline;
	private String dayDeadline;
	private String remainTime;
	private String schedules;
	private int dayType;
	String protocol;

	/**
	 * Defaults to 0 when the Intent has no "id" extra, and is then shown as "0".
	 */
	long debtId;
	String investId;
	private String remark;

	/**
	 * Acts as a switch: 0 hides the extra rows and the remark view and uses the debt_detail title,
	 * while any other value shows them and uses my_debt_detail.
	 */
	private int fromLjb = 0;
	String ljbId;
	long fundPlanId;
	private String borrowWay;
	private int status;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_debt_detail);
		ActivityStack.activities.add(this);

		// Extras are read before initViews because initViews branches on status, fromLjb, protocol
		// and remark.
		debtId = getIntent().getLongExtra("id", 0);
		investId = this.getIntent().getStringExtra("investId");
		remark = this.getIntent().getStringExtra("remark");
		fromLjb = this.getIntent().getIntExtra("fromLjb", 0);
		ljbId = this.getIntent().getStringExtra("ljbId");
		fundPlanId = this.getIntent().getLongExtra("fundPlanId", -1);
		borrowWay = this.getIntent().getStringExtra("borrowWay");
		status = getIntent().getIntExtra("status", STATUS_ZERO);
		realAmount = this.getIntent().getStringExtra("realAmount");
		protocol = getIntent().getStringExtra("protocol");

		// Only the extras for the current status are read and the rest stay null; initData reads
		// only the fields of the same branch.
		if (status == STATUS_ONE) {
			annualRate = this.getIntent().getStringExtra("annualRate");
			willGetPi = this.getIntent().getStringExtra("will_get_pi");
			periods = this.getIntent().getStringExtra("periods");
			nextRepayDate = this.getIntent().getStringExtra("next_repay_data");
			hasInterest = this.getIntent().getStringExtra("hasInterest");
		} else if (status == 2) {
			backAmount = this.getIntent().getStringExtra("back_amount");
			profit = this.getIntent().getStringExtra("profit");
			payOffDate = this.getIntent().getStringExtra("pay_off_data");
		} else if (status == 3) {
			deadline = this.getIntent().getStringExtra("deadline");
			dayDeadline = this.getIntent().getStringExtra("dayDeadline");
			dayType = this.getIntent().getIntExtra("isDayThe", 0);
			willGetPi = this.getIntent().getStringExtra("will_get_pi");
			remainTime = this.getIntent().getStringExtra("remainTime");
			schedules = this.getIntent().getStringExtra("schedules");
		}

		// The loader reports back through this activity, so its replies arrive in
		// onReturnSucceedResult and onReturnFailResult.
		debtRequest = new AssertReportLoader(this);
		debtRequest.setCallback(this);

		initViews();
		initData();
	}

	private void initViews() {
		titleView = (Title_View)findViewById(R.id.title);
		titleView.backIcon.setOnClickListener(new MyDebtDetailSaveListener(this));
		// The electronic contract action appears in the title bar only when a non-empty protocol
		// extra was passed.
		if (StringUtils.isNotEmpty(protocol)) {
			titleView.setRightText(getString(R.string.electronic_contract));
			titleView.rightTextView.setOnClickListener(new MyDebtDetailProtocolListener(this));
		}
		debtTitleLayout = (RelativeLayout)findViewById(R.id.debt_title);
		debtTitleLayout.setOnClickListener(new MyDebtDetailOpenListener(this));
		debtIdView = (TextView)findViewById(R.id.debt_id);
		debtNameView = (TextView)findViewById(R.id.debt_name);
		title1ContentView = (TextView)findViewById(R.id.title1_content);
		title2View = (TextView)findViewById(R.id.title2);
		title2ContentView = (TextView)findViewById(R.id.title2_content);
		percentView = (TextView)findViewById(R.id.percent);
		title3View = (TextView)findViewById(R.id.title3);
		title3ContentView = (TextView)findViewById(R.id.title3_content);
		title4View = (TextView)findViewById(R.id.title4);
		title4ContentView = (TextView)findViewById(R.id.title4_content);
		dollarView = (TextView)findViewById(R.id.dollar);
		title5View = (TextView)findViewById(R.id.title5);
		title5ContentView = (TextView)findViewById(R.id.title5_content);
		title6View = (TextView)findViewById(R.id.title6);
		title6ContentView = (TextView)findViewById(R.id.title6_content);
		title7View = (TextView)findViewById(R.id.title7);
		title7ContentView = (TextView)findViewById(R.id.title7_content);
		title3Layout = (LinearLayout)findViewById(R.id.title3_ll);
		title4Layout = (LinearLayout)findViewById(R.id.title4_ll);
		title2Layout = (LinearLayout)findViewById(R.id.title2_ll);
		
		monthView = (TextView)findViewById(R.id.mouth);
		yuanView = (TextView)findViewById(R.id.yuan);
		/**
		 * status=1表示回款中  
		 * status=2表示已回款
		 * status=3表示转出中
		 */
		if (status == STATUS_ONE ) {
			// For status 1, only a zero fromLjb hides rows 3 to 5; otherwise they keep the
			// layout's labels.
			if (fromLjb == 0) {
				title3View.setVisibility(View.GONE);
				title3Layout.setVisibility(View.GONE);
				title4View.setVisibility(View.GONE);
				title4Layout.setVisibility(View.GONE);
				title5View.setVisibility(View.GONE);
				title5ContentView.setVisibility(View.GONE);
			}
		} else if (status == 2) {
			// For paid-back debts, rows 5 to 7 and the month unit are hidden. Rows 2 to 4 become
			// back amount, gain and pay-off date, and the percent unit shows the currency sign
			// instead.
			title5View.setVisibility(View.GONE);
			title5ContentView.setVisibility(View.GONE);
			title6View.setVisibility(View.GONE);
			title6ContentView.setVisibility(View.GONE);
			title7View.setVisibility(View.GONE);
			title7ContentView.setVisibility(View.GONE);
			monthView.setVisibility(View.GONE);
			title2View.setText(R.string.back_amount);
			// With fromLjb 0 the back-amount row is also hidden, leaving principal, gain and
			// pay-off date.
			if (fromLjb == 0) {
				title2View.setVisibility(View.GONE);
				title2Layout.setVisibility(View.GONE);
			}
			title3View.setText(R.string.add_gain2);
			title4View.setText(R.string.pay_off_data);
			percentView.setText(getResources().getString(R.string.dollar));
			dollarView.setVisibility(View.GONE);
		} else if (status == 3) {
			title5View.setVisibility(View.GONE);
			title5ContentView.setVisibility(View.GONE);
			title6View.setVisibility(View.GONE);
			title6ContentView.setVisibility(View.GONE);
			title7View.setVisibility(View.GONE);
			title7ContentView.setVisibility(View.GONE);
			monthView.setVisibility(View.GONE);
			// For status 3, row 2 holds the term, row 3 the interest still due and row 4 the
			// remaining time.
			title2View.setText(R.string.deadline);
			title3View.setText(R.string.will_get_pi);
			title4View.setText(R.string.remain_time);
			dollarView.setVisibility(View.GONE);
			// With fromLjb 0, row 4 is hidden and row 3 is relabelled as remaining time, with its
			// yuan unit hidden; initData mirrors this by writing remainTime into row 3.
			if (fromLjb == 0) {
				title4View.setVisibility(View.GONE);
				title4Layout.setVisibility(View.GONE);
				title3View.setText(R.string.remain_time);
				yuanView.setVisibility(View.GONE);
			}
		}
		if (fromLjb == 0) {
			titleView.setTitleText(getResources().getString(R.string.debt_detail));
		}else{
			titleView.setTitleText(getResources().getString(R.string.my_debt_detail));
		}
		remarkView = (InvestRemarkView)findViewById(R.id.investRemarkView);
		// The remark view is shown only for a non-zero fromLjb, but its state and save listener
		// are set either way.
		if (fromLjb == 0) {
			remarkView.setVisibility(View.GONE);
		} else {
			remarkView.setVisibility(View.VISIBLE);
		}
		// A non-empty remark puts the view in state 2 with that text and seeds remarkText, so the
		// back key returns the existing remark; otherwise the view starts in state 0.
		if(StringUtils.isNotEmpty(remark)) {
			remarkView.setStatus(2);
			remarkView.setInvestRemark(remark);
			remarkText = remark;
		}else{
			remarkView.setStatus(0);
		}
		remarkView.setOnSaveListener(new MyDebtDetailRemarkListener(this));

	}

	// 自定义Dialog
	public void showDialog(Context context) {
		// The dialog uses the MyDialog style and the dialog layout; touching outside it does not
		// dismiss it.
		dialog = new Dialog(context, R.style.MyDialog);
		dialog.setContentView(R.layout.dialog);
		dialog.show();
		dialog.setCanceledOnTouchOutside(false);
	}

	private void initData() {
		// Concatenating with an empty string turns the long id into text; for example, 0 when no
		// id extra was passed.
		debtIdView.setText(""+debtId);
		debtNameView.setText(ljbId);
		title1ContentView.setText(MoneyFormatter.formatWithSeparator(realAmount));
		//回款中
		if(status == 1) {
			title2ContentView.setText(annualRate);
			title3ContentView.setText(MoneyFormatter.formatWithSeparator(willGetPi));
			title4ContentView.setText(MoneyFormatter.formatWithSeparator(hasInterest));
			title7ContentView.setText(periods);
			title6ContentView.setText(nextRepayDate);
		}
		//已回款
		else if (status == 2) {
			title2ContentView.setText(MoneyFormatter.formatWithSeparator(backAmount));
			title3ContentView.setText(MoneyFormatter.formatWithSeparator(profit));
			title4ContentView.setText(payOffDate);
		}
		else if (status == 3) {
			title3ContentView.setText(MoneyFormatter.formatWithSeparator(willGetPi));
			title4ContentView.setText(remainTime);
			// A dayType of 1 shows deadline with the month unit, and 2 shows dayDeadline with the
			// day unit. Any other value leaves row 2 empty and the unit as the layout sets it.
			if (dayType == 1) {
				percentView.setText(getResources().getString(R.string.mouth));
				title2ContentView.setText(deadline);
			} else if (dayType == 2) {
				percentView.setText(getResources().getString(R.string.day));
				title2ContentView.setText(dayDeadline);
			}
			// Matches initViews, which moved the remaining-time label into row 3 when fromLjb is
			// 0.
			if (fromLjb == 0) {
				title3ContentView.setText(remainTime);
			}
		}
	}

	@Override
	public <T> void onReturnSucceedResult(int tag, ApiResponse<T> result) {
		// Only tag 1 is handled; replies with any other tag are ignored.
		if (tag == 1) {
			if(dialog != null){
				dialog.dismiss();
			}
			JSONObject json = result.getJson();
			try {
				json.getString("data");
			} catch (JSONException ex) {
				ex.printStackTrace();
			}
		}
	}

	@Override
	public <T> void onReturnFailResult(int tag, ApiResponse<T> resposne) {
		if (tag == 1) {
			if(dialog != null){
				dialog.dismiss();
			}
			// Code 400002 goes to the inherited handleInvalidToken; any other failure shows the
			// server message in a toast.
			if (resposne.getCode() == 400002) {
				this.handleInvalidToken();
			} else {
				Toast.makeText(this, resposne.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public <T> void onReturnLoading(int tag) {
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.activities.remove(this);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back always returns RESULT_OK with updateRemark true and the current remarkText, which
		// may be null, then finishes. MyDebtTransferActivity reads these two extras;
		// super.onKeyDown still runs afterwards.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent();
			intent.putExtra("updateRemark", true);
			intent.putExtra("remark", remarkText);
			setResult(RESULT_OK, intent);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
