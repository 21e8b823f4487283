/*
 * Shows the details of one debt-transfer record that arrives as a map in the launching Intent. An
 * integer status (0 to 3) picks the title, the tab strip, the action button and the label/value
 * rows. onCreate reads the extras, wires the views, fills the rows, and then may act at once: it
 * forwards to the confirm-transfer screen or opens a revoke dialog. Tab clicks re-run selectTab
 * and then initViews, so the visible panel and the row listeners follow selectedTab. Withdraw and
 * revoke results come back through ResultCallback, told apart by request code; a finished withdraw
 * or confirmed transfer ends with result code 1 and "type"="ok".
 */
package com.telvoto.android.ui.ui2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.AssertReportLoader;
import com.telvoto.android.api.DebtTransferRequest;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.ui.widget.InvestRemarkView;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.ui.widget2.MyDebt_Transfer_detail_View;
import com.telvoto.android.util.ActivityStack;
import com.telvoto.android.util.MoneyFormatter;
import com.telvoto.android.util.StringUtils;

import java.util.HashMap;

/**
 * Acts as the click listener for the tabs and both detail views, and as the callback for both
 * request objects, so every result arrives in the onReturn methods below.
 */
public class Ui2_MyDebtTransferDetailActivity extends Ui2_BaseActivity implements View.OnClickListener, ResultCallback {

	public final static int TYPE_NONE = 0;
	public final static int TYPE_DEFAULT = 1;
	public final static int TYPE_ONE = 1;
	public final static int TYPE_TWO = 2;
	
	/**
	 * withdrawRequestCode and revokeRequestCode are compared against the code handed to the
	 * ResultCallback methods; transferRequestCode is used only for the confirm-transfer screen and
	 * checked in onActivityResult.
	 */
	static int withdrawRequestCode = 10;
	static int transferRequestCode = 12;
	static int revokeRequestCode = 13;
	
	private LinearLayout tabContainer;
	private LinearLayout firstTab;
	private LinearLayout secondTab;
	private Title_View titleView;
	private Button actionButton;
	private LinearLayout buttonLayout;
	
	
	/**
	 * Index of the tab child last matched in selectTab; initViews only reacts to 0 or 1, and
	 * starting at 0 shows the first panel on open.
	 */
	private int selectedTab = 0;
	/**
	 * Taken from the "from" extra with default 1; only the value 2 makes the remark view visible.
	 */
	private int fromSource = 0;
	/**
	 * Taken from the "opera" extra; only the exact, case-sensitive strings "Transfer" and "revoke"
	 * trigger an action in onCreate.
	 */
	private String operation;
	
	/**转让区和基本信息区*/
	public RelativeLayout firstRelativeLayout,secondRelativeLayout;
	public MyDebt_Transfer_detail_View firstDebtView,secondDebtView;
	private InvestRemarkView remarkView;
	
	/**债权列表ID,借款Id,债权Id*/
	public String recordId,borrowId,debtId;
	
	/**
	 * Both request objects report to this activity, so a result can be routed only by its request
	 * code, not by which object sent it.
	 */
	DebtTransferRequest debtQueryRequest;
	AssertReportLoader debtTransferRequest;
	
	/**
	 * Taken from the "status" extra with default -1; any value outside 0 to 3 matches no branch in
	 * initViews or fillDetailData, and the views keep their layout defaults.
	 */
	int detailStatus;
	/**
	 * Values are read through String.valueOf, so a missing key or a null value turns into the text
	 * "null" rather than failing.
	 */
	HashMap detailMap;
	/**
	 * Set by showRevokeDialog to the dialog it shows; null until that method runs.
	 */
	Dialog dialog;
	/**
	 * Filled in initViews only when the map holds a usable remark; otherwise it stays null, and
	 * that null is what Back returns.
	 */
	String remark;
	
	/**
	 * 转让详情页
	 * @param savedInstanceState
	 */
			
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui2_transfer_details_list);
		
		debtTransferRequest=new AssertReportLoader(this);
		debtTransferRequest.setCallback(this);
		debtQueryRequest = new DebtTransferRequest(this);
		debtQueryRequest.setCallback(this);
		
		detailStatus = getIntent().getIntExtra("status", -1);
		operation = getIntent().getStringExtra("opera");
		fromSource = getIntent().getIntExtra("from", 1);
		// The launching Intent must carry a "map" extra, because the get calls just below
		// dereference it before any check.
		detailMap = (HashMap) getIntent().getSerializableExtra("map");
		
		// The three ids are normalised through MoneyFormatter.formatInteger; a missing key reaches
		// the formatter as the string "null".
		borrowId = MoneyFormatter.formatInteger(String.valueOf(detailMap.get("borrowId")));
		recordId = MoneyFormatter.formatInteger(String.valueOf(detailMap.get("id")));
		debtId = MoneyFormatter.formatInteger(String.valueOf(detailMap.get("debtId")));
		
		// initTabs must run first, because initViews sets the visibility of tabContainer, which
		// only initTabs looks up.
		initTabs();
		initViews(detailStatus);
		
		if(detailMap == null && detailMap.size() < 0){
			Toast.makeText(this, "", Toast.LENGTH_LONG).show();
			finish();
		}else {
			// Fills the rows for the same status that initViews used. Numeric keys go through
			// Double.parseDouble or Float.parseFloat, so a missing or non-numeric value throws
			// NumberFormatException here.
			fillDetailData(detailStatus);
		}
		
		// Runs after the rows are filled, so the detail page sits beneath the confirm screen. Its
		// answer is handled in onActivityResult under transferRequestCode.
		if (operation != null && operation.equals("Transfer")) {
			Intent intent = new Intent();
			intent.setClass(this, Ui2_ConfirmTransferActivity.class);
			intent.putExtra("map", detailMap);
			startActivityForResult(intent, transferRequestCode);
		} else if (operation != null && operation.equals("revoke")) {
			showRevokeDialog();
		}
		
		// Only the value 2 shows the remark view; every other source hides it, even when initViews
		// loaded a remark into it.
		if(fromSource==2) {
			remarkView.setVisibility(View.VISIBLE);
		}else {
			remarkView.setVisibility(View.GONE);
		}
	}
	
	//判断是那个状态
	private void initViews(int detailStatus) {
		
		// Called from onCreate and again after every click. Each call looks the views up again and
		// replaces their listeners, because setOnClickListener keeps only the latest one, so
		// handlers never stack. The back icon gets its own listener that saves the remark.
		titleView=(Title_View) findViewById(R.id.title);
		titleView.backIcon.setOnClickListener(new MyDebtTransferDetailSaveRemarkClickListener(this)); 
		firstRelativeLayout = (RelativeLayout) findViewById(R.id.RelativeLayout1);
		secondRelativeLayout = (RelativeLayout) findViewById(R.id.RelativeLayout2);
		
		// Clicks on either detail view also reach onClick, which runs selectTab with the view's
		// own id. Tab children whose ids differ are styled as unselected, and selectedTab changes
		// only on a match.
		firstDebtView = (MyDebt_Transfer_detail_View) findViewById(R.id.my_debt_tranfer1);
		firstDebtView.setOnClickListener(this);
		secondDebtView = (MyDebt_Transfer_detail_View) findViewById(R.id.my_debt_tranfer2);
		secondDebtView.setOnClickListener(this);
		remarkView = (InvestRemarkView) findViewById(R.id.investRemarkView);
		buttonLayout = (LinearLayout) findViewById(R.id.buttonLL);
		actionButton = (Button) findViewById(R.id.button);

		if (detailStatus == 0) {//拍卖中
			
			titleView.setTitleText(getResources().getString(R.string.transfer_detail));
			tabContainer.setVisibility(View.VISIBLE);
			actionButton.setText(getString(R.string.ImmediatelyWithdraw));
			buttonLayout.setVisibility(View.VISIBLE);
			// Only indexes 0 and 1 are handled. If selectTab stored a higher index, neither branch
			// would run and the panels would keep their earlier visibility.
			if (selectedTab == 0) {
				firstRelativeLayout.setVisibility(View.VISIBLE);
				secondRelativeLayout.setVisibility(View.GONE);
				firstDebtView.contentLayout.setVisibility(View.GONE);
				firstDebtView.detailLayout.setOnClickListener(new TransferDetailIdClickListener(this));
			} else if (selectedTab == 1) {
				firstRelativeLayout.setVisibility(View.GONE);
				secondRelativeLayout.setVisibility(View.VISIBLE);
				secondDebtView.contentLayout.setVisibility(View.GONE);
				secondDebtView.detailLayout.setOnClickListener(new TransferDetailBorrowDetailsClickListener(this));
			}
			// The action button listener is set on every status-0 pass, whichever tab is selected.
			actionButton.setOnClickListener(new TransferDetailRefreshClickListener(this));
		} else if (detailStatus == 1) {

			// Status 1 has no tab strip and shows only the first detail view. fillDetailData makes
			// firstRelativeLayout visible for this status, because this branch leaves it
			// untouched.
			titleView.setTitleText(getResources().getString(R.string.debt_detail));
			tabContainer.setVisibility(View.GONE);
			firstDebtView.contentLayout.setVisibility(View.GONE);
			buttonLayout.setVisibility(View.VISIBLE);
			firstDebtView.detailLayout.setOnClickListener(new TransferDetailBorrowDetailsClickListener(this));
			
			actionButton.setText(getResources().getString(R.string.ImmediatelyTransfer));
			actionButton.setOnClickListener(new TransferDetailConfirmClickListener(this));
			
		} else if (detailStatus == 2) {//转出

			// Statuses 2 and 3 hide the button row and show the first view's contentLayout; the
			// second view's contentLayout is not changed here. Both the detail row and the
			// contract row get listeners chosen by the tab.
			titleView.setTitleText(getResources().getString(R.string.debt_detail_out));
			tabContainer.setVisibility(View.VISIBLE);
			firstDebtView.contentLayout.setVisibility(View.VISIBLE);	
			buttonLayout.setVisibility(View.GONE);
			if (selectedTab == 0) {
				firstRelativeLayout.setVisibility(View.VISIBLE);
				secondRelativeLayout.setVisibility(View.GONE);
				firstDebtView.detailLayout.setOnClickListener(new TransferDetailBorrowOpenClickListener(this));
				firstDebtView.contractLayout.setOnClickListener(new TransferDetailDebtOpenClickListener(this));
			} else if (selectedTab == 1) {
				firstRelativeLayout.setVisibility(View.GONE);
				secondRelativeLayout.setVisibility(View.VISIBLE);
				secondDebtView.detailLayout.setOnClickListener(new TransferDetailBorrowViewClickListener(this));
				secondDebtView.contractLayout.setOnClickListener(new TransferDetailProtocolClickListener(this));
			}

		} else if (detailStatus == 3) {//转入

			titleView.setTitleText(getResources().getString(R.string.debt_detail_int));
			tabContainer.setVisibility(View.VISIBLE);
			firstDebtView.contentLayout.setVisibility(View.VISIBLE);
			buttonLayout.setVisibility(View.GONE);
			if (selectedTab == 0) {
				firstRelativeLayout.setVisibility(View.VISIBLE);
				secondRelativeLayout.setVisibility(View.GONE);
				firstDebtView.detailLayout.setOnClickListener(new TransferDetailDebtClickListener(this));
				firstDebtView.contractLayout.setOnClickListener(new TransferDetailWebClickListener(this));
			} else if (selectedTab == 1) {
				firstRelativeLayout.setVisibility(View.GONE);
				secondRelativeLayout.setVisibility(View.VISIBLE);
				secondDebtView.detailLayout.setOnClickListener(new TransferDetailBorrowClickListener(this));
				secondDebtView.contractLayout.setOnClickListener(new TransferDetailWebViewClickListener(this));
			}

		}
		
		// A missing key or a null value becomes "null" through String.valueOf, which is why that
		// text is compared explicitly. For example, with no remark key the view gets status 0;
		// with remark "abc" it gets status 2, shows "abc", and the remark field becomes "abc".
		if(detailMap !=null &&StringUtils.isNotEmpty(String.valueOf(detailMap.get("remark"))) && !"null".equals(String.valueOf(detailMap.get("remark")))){
			remarkView.setStatus(2);
			remarkView.setInvestRemark(String.valueOf(detailMap.get("remark")));
			remark=String.valueOf(detailMap.get("remark")) ;
		}else{
			remarkView.setStatus(0);
		}
		// The save listener is replaced on each pass, like the other listeners.
		remarkView.setOnSaveListener(new TransferDetailRemarkListener(this));
		
	}
	@Override
	protected void onDestroy() {
		
		super.onDestroy();
		
		// Keeps the shared ActivityStack.activities list from holding this destroyed activity.
		ActivityStack.activities.remove(this);
	}

	/**
	 * 显示撤销对话框
	 */
	public void showRevokeDialog() {
		// Inflates the dialog layout without a parent, sets its title, and gives cancel and ok
		// listeners built with this activity. builder.show() returns the dialog it displays, which
		// is stored in the dialog field.
		View updateView = LayoutInflater.from(this).inflate(R.layout.update_dialog, null);
		TextView tvTitle = (TextView) updateView.findViewById(R.id.title);
		tvTitle.setText(getString(R.string.Remove_the_transfer));

		Button cancel = (Button) updateView.findViewById(R.id.cancel);
		cancel.setOnClickListener(new TransferDetailDismissClickListener(this));

		Button ok = (Button) updateView.findViewById(R.id.ok);
		ok.setOnClickListener(new TransferDetailConfirmDismissClickListener(this)); 

		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setView(updateView);
		this.dialog = dialogBuilder.show();
	}

	public void initTabs() {
		// firstTab and secondTab get this listener directly, and again through the loop over every
		// child. Setting it twice keeps one listener. Every child of tabContainer must be a
		// LinearLayout, or the cast throws ClassCastException.
		tabContainer = (LinearLayout) findViewById(R.id.linearlayout);
		firstTab = (LinearLayout) findViewById(R.id.LinearLayout1);
		firstTab.setOnClickListener(this);
		secondTab = (LinearLayout) findViewById(R.id.LinearLayout2);
		secondTab.setOnClickListener(this);
		int count = tabContainer.getChildCount();

		for (int i = 0; i < count; i++) {
			((LinearLayout) tabContainer.getChildAt(i)).setOnClickListener(this);
		}
	}

	//填充数据
	private void fillDetailData(int detailStatus) {
		// Each branch passes label/value pairs: setEightDetails takes four pairs and
		// setSixteenDetails takes eight. Some values are parsed and formatted; others are
		// concatenated raw, so a null shows as "null". For example, transPriceRate "95" parses to
		// 95.0f and displays as "95.0" followed by the percent string.
		if (detailStatus == 0) {//拍卖中
			firstDebtView.setEightDetails(
					getResources().getString(R.string.expected_back),MoneyFormatter.formatTwoDecimals(Double.parseDouble(String.valueOf(detailMap.get("debtValue"))))+ getResources().getString(R.string.dollar), 
					getResources().getString(R.string.remain_deadline),MoneyFormatter.formatInteger(String.valueOf(detailMap.get("keepDays")))+ getResources().getString(R.string.day), 
					getResources().getString(R.string.surplus_copies),MoneyFormatter.formatInteger(String.valueOf(detailMap.get("remainSlice")))+ getResources().getString(R.string.copies),
					getResources().getString(R.string.transPriceRate),Float.parseFloat(String.valueOf(detailMap.get("transPriceRate"))) +getResources().getString(R.string.penct));
			
			secondDebtView.setEightDetails(
					getResources().getString(R.string.Loan_title), String.valueOf(detailMap.get("borrowTitle")),
					getResources().getString(R.string.real_income_rate2),detailMap.get("annualRate") + getResources().getString(R.string.penct),
					getResources().getString(R.string.borrow_periods), MoneyFormatter.formatInteger(String.valueOf(detailMap.get("dayDeadline")))+ getResources().getString(R.string.day),
					getResources().getString(R.string.total_amount_of_borrowing),detailMap.get("borrowAmount") + getResources().getString(R.string.dollar));
			
		} else if (detailStatus == 1) {//可转让
			firstRelativeLayout.setVisibility(View.VISIBLE);
			
			firstDebtView.setEightDetails(
					getResources().getString(R.string.TheValueOfBond), detailMap.get("debtValue") + getResources().getString(R.string.dollar),
					getResources().getString(R.string.remain_deadline), MoneyFormatter.formatInteger(String.valueOf(detailMap.get("keepDays")))+ getResources().getString(R.string.day),
					getResources().getString(R.string.ToollectInterest), detailMap.get("dueinPI") + getResources().getString(R.string.dollar),
					getResources().getString(R.string.Numberofcopies), MoneyFormatter.formatInteger(String.valueOf(detailMap.get("remainSlice")))+ getResources().getString(R.string.copies));
			
		} else if (detailStatus == 2) {//转出
			// buyerName, transedSlice, transDebtPrice and manageFee appear in both views.
			// manageFee is concatenated raw in the first view and passed through formatTwoDecimals
			// in the second.
			firstDebtView.setSixteenDetails(
					getResources().getString(R.string.real_backAmount2),MoneyFormatter.formatTwoDecimals(Double.parseDouble(String.valueOf(detailMap.get("realIncome"))))+ getResources().getString(R.string.dollar),
					getResources().getString(R.string.transferOfProfitAndLoss),detailMap.get("transferorProfit") + getResources().getString(R.string.dollar), 
					getResources().getString(R.string.transferOfDebtValue),detailMap.get("transDebtValue") + getResources().getString(R.string.dollar),
					getResources().getString(R.string.transferOfDebtTime),String.valueOf(detailMap.get("transTime")), 
					getResources().getString(R.string.transferOfDebtman),String.valueOf(detailMap.get("buyerName")),
					getResources().getString(R.string.tran_copies),MoneyFormatter.formatInteger(String.valueOf(detailMap.get("transedSlice")))+ getResources().getString(R.string.copies),
					getResources().getString(R.string.transDebtPrice),detailMap.get("transDebtPrice") + getResources().getString(R.string.dollar),
					getResources().getString(R.string.transferManagementFee2), detailMap.get("manageFee")+getResources().getString(R.string.dollar));

			secondDebtView.setSixteenDetails(
					getResources().getString(R.string.Loan_title), String.valueOf(detailMap.get("borrowTitle")),
					getResources().getString(R.string.real_income_rate2),detailMap.get("annualRate") + getResources().getString(R.string.penct),
					getResources().getString(R.string.borrow_periods),MoneyFormatter.formatInteger(String.valueOf(detailMap.get("dayDeadline")))+ getResources().getString(R.string.day),
					getResources().getString(R.string.total_amount_of_borrowing),detailMap.get("borrowAmount") + getResources().getString(R.string.dollar),
					getResources().getString(R.string.transferOfDebtman), String.valueOf(detailMap.get("buyerName")),
					getResources().getString(R.string.tran_copies), MoneyFormatter.formatInteger(String.valueOf(detailMap.get("transedSlice")))+ getResources().getString(R.string.copies),
					getResources().getString(R.string.transDebtPrice),detailMap.get("transDebtPrice") + getResources().getString(R.string.dollar),
					getResources().getString(R.string.transferManagementFee2),MoneyFormatter.formatTwoDecimals(Double.parseDouble(String.valueOf(detailMap.get("manageFee"))))+getResources().getString(R.string.dollar));
			
		} else if (detailStatus == 3) {//转入
			// realRate and transSum must parse as doubles, and remainBorrowLimit goes through
			// formatInteger; a missing realRate or transSum throws before either view is filled.
			firstDebtView.setSixteenDetails(
					getResources().getString(R.string.Tran_Expected_annual_rate),MoneyFormatter.formatTwoDecimals(Double.parseDouble(String.valueOf(detailMap.get("realRate"))))+getResources().getString(R.string.penct), 
					getResources().getString(R.string.transferOfProfitAndLoss),detailMap.get("transferorProfit") + getResources().getString(R.string.dollar), 
					getResources().getString(R.string.transSum),MoneyFormatter.formatTwoDecimals(Double.parseDouble(String.valueOf(detailMap.get("transSum"))))+getResources().getString(R.string.dollar), 
					getResources().getString(R.string.transferOfDebtTime),String.valueOf(detailMap.get("transTime")), 
					getResources().getString(R.string.transferor),String.valueOf(detailMap.get("transName")), 
					getResources().getString(R.string.TotheNumbercopies),MoneyFormatter.formatInteger(String.valueOf(detailMap.get("transedSlice")))+ getResources().getString(R.string.copies),
					getResources().getString(R.string.rightsIntoValue),detailMap.get("transDebtValue") + getResources().getString(R.string.dollar), 
					getResources().getString(R.string.dayDeadline),MoneyFormatter.formatInteger(String.valueOf(detailMap.get("remainBorrowLimit")))+ getResources().getString(R.string.day));
			
			secondDebtView.setSixteenDetails(
					getResources().getString(R.string.Loan_title), String.valueOf(detailMap.get("borrowTitle")),
					getResources().getString(R.string.real_income_rate2),MoneyFormatter.formatTwoDecimals(Double.parseDouble(String.valueOf(detailMap.get("annualRate"))))  + getResources().getString(R.string.penct),
					getResources().getString(R.string.borrow_periods), MoneyFormatter.formatInteger(String.valueOf(detailMap.get("dayDeadline")))+ getResources().getString(R.string.day),
					getResources().getString(R.string.total_amount_of_borrowing),detailMap.get("borrowAmount") + getResources().getString(R.string.dollar),
					getResources().getString(R.string.transferor), String.valueOf(detailMap.get("transName")),
					getResources().getString(R.string.TotheNumbercopies), MoneyFormatter.formatInteger(String.valueOf(detailMap.get("transedSlice")))+ getResources().getString(R.string.copies),
					getResources().getString(R.string.rightsIntoValue), detailMap.get("transDebtValue") + getResources().getString(R.string.dollar),
					getResources().getString(R.string.dayDeadline), MoneyFormatter.formatInteger(String.valueOf(detailMap.get("remainBorrowLimit")))+ getResources().getString(R.string.day));
		} 
	}

	@Override
	public void onClick(View v) {

		// selectTab must run before initViews, because initViews reads the selectedTab value it
		// sets. fillDetailData is not re-run, so the row text stays as filled in onCreate.
		selectTab(v.getId());
		initViews(detailStatus);

	}

	public void selectTab(int id) {
		// Each tab child must hold TextViews at positions 0 and 1. The matching tab's first text
		// takes the clicked colour, and its second is shown with that colour as background; the
		// others are hidden and recoloured. The inner loop bound comes from firstTab and changes
		// nothing about what is set.
		int count = tabContainer.getChildCount();
		for (int i = 0; i < count; i++) {
			LinearLayout layout = (LinearLayout) tabContainer.getChildAt(i);
			int c = firstTab.getChildCount();
			if (id == layout.getId()) {
				for (int j = 0; j < c; j++) {

					TextView textView = (TextView) layout.getChildAt(0);
					TextView textView2 = ((TextView) layout.getChildAt(1));
					textView2.setVisibility(View.VISIBLE);
					textView.setTextColor(getResources().getColor(R.color.button_text_onClick_color));
					textView2.setBackgroundColor(getResources().getColor(R.color.button_text_onClick_color));
				}
				// Stores the child index, so a click on the second tab child sets 1.
				selectedTab = i;
			} else {
				for (int j = 0; j < c; j++) {
					TextView textView = (TextView) layout.getChildAt(0);
					TextView textView2 = ((TextView) layout.getChildAt(1));
					textView2.setVisibility(View.GONE);
					textView.setTextColor(getResources().getColor(R.color.button_text_unClick_color));
				}
			}

		}
	}

	@Override
	public <T> void onReturnSucceedResult(int requestCode, ApiResponse<T> response) {
		
		// A finished withdraw answers the caller the same way a confirmed transfer does in
		// onActivityResult: result code 1 with "type"="ok". A finished revoke only dismisses the
		// progress display.
		if (requestCode == withdrawRequestCode) {
			Toast.makeText(this, getResources().getString(R.string.ImmediatelyWithdrawSuccessful), Toast.LENGTH_SHORT).show();
			Intent intent = new Intent();
			intent.putExtra("type", "ok");
			setResult(1, intent);
			finish();
		} else if (requestCode == revokeRequestCode) {
			dismissProgress();
		}

	}

	@Override
	public <T> void onReturnFailResult(int requestCode, ApiResponse<T> response) {

		// Withdraw and revoke failures are handled the same way: code 400002 calls exitlogin, and
		// any other code shows the server message as a toast.
		if (requestCode == withdrawRequestCode) {
			dismissProgress();
			
			if(response.getCode()==400002){
				exitlogin();
			}else{
				
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
			}
		} else if (requestCode == revokeRequestCode) {
			dismissProgress();
			if(response.getCode()==400002){
				exitlogin();
			}else{
				
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}

	}

	/**
	 * Loading events are ignored; nothing here shows progress when a request starts.
	 */
	@Override
	public <T> void onReturnLoading(int requestCode) {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Acts only on result code 1 for the transfer request. data must carry a "type" extra, and
		// "ok" is passed on to this activity's caller before finishing.
		if (resultCode == 1 && requestCode == transferRequestCode) {
			if (data.getStringExtra("type").equals("ok")) {
				Intent intent = new Intent();
				intent.putExtra("type", "ok");
				setResult(1, intent);
				finish();
			}
		}
		// super runs after the check, so the base class still sees every result.
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back returns RESULT_OK with the current remark, which may be null, and updateRemark set
		// to true. super.onKeyDown still runs after finish is called.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent();
			
			intent.putExtra("remark", remark);
			intent.putExtra("updateRemark", true);
			setResult(RESULT_OK, intent);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
