/*
 * Shows the detail screen for one of the user's creditor holdings. The integer "status" extra
 * selects which bean to read: 1 a RecyclingCreditor, 2 a PaidCreditor, 3 a BiddingCreditor, 4 a
 * RuitedCreditor, each passed as a serializable extra. onCreate takes the remark and id from that
 * bean, then initViews binds views and listeners, and fillData writes the investment summary, the
 * loan summary and four parallel columns of repayment rows. The two tabs share the selectedTab
 * field, and every click handled by this activity re-runs initViews so the contract and detail
 * rows get the listener for the visible tab. On the back key, the remark held in savedRemark is
 * returned to the caller as the result.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.bean.BiddingCreditor;
import com.telvoto.android.bean.PaidCreditor;
import com.telvoto.android.bean.RecyclingCreditor;
import com.telvoto.android.bean.RuitedCreditor;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.AssertReportLoader;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.ui.widget.InvestRemarkView;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.ui.widget2.Ui2_debt_detail_list_item;
import com.telvoto.android.util.MoneyFormatter;
import com.telvoto.android.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人中心 债权明细
 */
public class Ui2_MyDebtDetailActivity extends Ui2_BaseActivity implements
		View.OnClickListener,ResultCallback {
	/**
	 * Values for sourceType, which onCreate reads from the "fromLjb" extra; a missing extra gives
	 * ORIGIN_NONE.
	 */
	public static final int ORIGIN_NONE = 0;
	public static final int ORIGIN_LJB = 1;

	/**
	 * These four layouts are the columns of the repayment table. fillData adds one row per
	 * repayment to each, in the same order, so row i of every column belongs to repayment i.
	 */
	private LinearLayout timeList;// 期收
	private LinearLayout interestList;// 利息
	private LinearLayout principalList;// 本金
	private LinearLayout statusList;// 状态
	private RelativeLayout detailLayout;

	/**
	 * Selects the creditor bean and branch used throughout: 1 recycling, 2 paid, 3 bidding, 4
	 * ruited. Any other value leaves the screen unfilled.
	 */
	private int status;
	private int sourceType = ORIGIN_NONE;
	/**
	 * Remark text from the chosen bean. Only statuses 1 to 3 set it, so for status 4 it stays
	 * null.
	 */
	private String remark;
	String creditorId;

	private TextView investTabText;
	private TextView investTabLine;
	private TextView debtTabText;
	private TextView debtTabLine;
	/**
	 * Holds the remark that onKeyDown returns to the caller. The first initViews pass sets it from
	 * a non-empty remark; otherwise it stays null.
	 */
	String savedRemark;
	private RelativeLayout contractLayout;

	private LinearLayout investTab;
	private LinearLayout debtTab;
	private InvestRemarkView investRemarkView;

	AssertReportLoader requestManager;
	/**
	 * Only the bean matching status is read by this class. The others are whatever the intent
	 * carried, possibly null.
	 */
	public RecyclingCreditor recyclingCreditor;
	public PaidCreditor paidCreditor;
	public BiddingCreditor biddingCreditor;
	public RuitedCreditor ruitedCreditor;
	private Title_View titleView;

	private LinearLayout investInfoLayout;
	private LinearLayout debtInfoLayout;
	private TextView investTitle1;
	private TextView investValue1;
	private TextView investTitle2;
	private TextView investValue2;
	private TextView investTitle3;
	private TextView investValue3;
	private TextView investTitle4;
	private TextView investValue4;
	private TextView debtTitle1;
	private TextView debtValue1;
	private TextView debtTitle2;
	private TextView debtValue2;
	private TextView debtTitle3;
	private TextView debtValue3;
	private TextView debtTitle4;
	private TextView debtValue4;
	private LinearLayout listLayout;
	/**
	 * Tag that loader callbacks must carry to be handled here; responses with any other "what"
	 * value are ignored.
	 */
	int requestCode=1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout must be set before initViews, because every findViewById there looks up views
		// in this layout.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui2_my_debt_detail);
		sourceType = getIntent().getIntExtra("fromLjb", ORIGIN_NONE);
		status = getIntent().getIntExtra("status", 0);
		recyclingCreditor = (RecyclingCreditor) getIntent().getSerializableExtra("recyclingCreditor");
		paidCreditor = (PaidCreditor) getIntent().getSerializableExtra("paidCreditor");
		biddingCreditor = (BiddingCreditor) getIntent().getSerializableExtra("biddingCreditor");
		ruitedCreditor = (RuitedCreditor) getIntent().getSerializableExtra("ruitedCreditor");
		// The matching bean is dereferenced without a null check, so a status of 1, 2 or 3
		// requires the matching extra. Status 2 takes its id from getInvestId, while statuses 1
		// and 3 use getId.
		if (status == 1) {
			remark = recyclingCreditor.getRemark();
			creditorId = recyclingCreditor.getId() + "";
		} else if (status == 2) {
			remark = paidCreditor.getRemark();
			creditorId = paidCreditor.getInvestId() + "";
		} else if (status == 3) {
			remark = biddingCreditor.getRemark();
			creditorId = biddingCreditor.getId() + "";
		}
		// The callback is registered before any view exists, so a response can only be shown once
		// initViews has run.
		requestManager = new AssertReportLoader(this);
		requestManager.setCallback(this);

		// Order matters: fillData writes into the TextViews and column layouts that initViews
		// looks up, and would throw on null fields if called first.
		initViews();
		fillData();
	}

	/**
	 * Runs once from onCreate and again after every click through onClick. It re-finds all views
	 * and rebinds listeners each time, so the bindings always follow the current status and
	 * selectedTab.
	 */
	private void initViews() {
		
		titleView = (Title_View) findViewById(R.id.title);
		titleView.setBackIconVisible(true);
		//给左上角的图标加上一个点击事件
		titleView.backIcon.setOnClickListener(new MyDebtDetailSaveRemarkListener(this));
		titleView.setTitleText(getResources().getString(R.string.debt_detail));
		// The title's right text appears, and gets a status-specific listener, only when the
		// matching bean is non-null and has a red share. Status 4 never shows it.
		if (status == 1) {
			if (recyclingCreditor != null) {
				if (recyclingCreditor.getRedShare() != null) {
					titleView.setRightText(getResources().getString(R.string.sharered));
					titleView.rightTextView.setOnClickListener(new MyDebtDetailRedShareListener(this));
				}
			}
		} else if (status == 2) {
			if (paidCreditor != null) {
				if (paidCreditor.getRedShare() != null) {
					titleView.setRightText(getResources().getString(R.string.sharered));
					titleView.rightTextView.setOnClickListener(new MyDebtDetailSecondRedShareListener(this));
				}
			}
		} else if (status == 3) {
			if (biddingCreditor != null) {
				if (biddingCreditor.getRedShare() != null) {
					titleView.setRightText(getResources().getString(R.string.sharered));
					titleView.rightTextView.setOnClickListener(new MyDebtDetailThirdRedShareListener(this));
				}
			}
		}
		
		// Both tabs send clicks to onClick, which switches the visible panel and then calls back
		// into this method.
		investTab = (LinearLayout) findViewById(R.id.layout_det1);
		debtTab = (LinearLayout) findViewById(R.id.layout_det2);
		investTab.setOnClickListener(this);
		debtTab.setOnClickListener(this);

		investInfoLayout = (LinearLayout) findViewById(R.id.layout_1);
		debtInfoLayout = (LinearLayout) findViewById(R.id.layout_2);
		investTabText = (TextView) findViewById(R.id.det_toubiao);
		investTabLine = (TextView) findViewById(R.id.det_toubiao_line);
		debtTabText = (TextView) findViewById(R.id.det_zhaiquan);
		debtTabLine = (TextView) findViewById(R.id.det_zhaiquan_line);
		
		investTitle1 = (TextView) findViewById(R.id.toubiao_content_title1);
		investValue1 = (TextView) findViewById(R.id.toubiao_content1);
		investTitle2 = (TextView) findViewById(R.id.toubiao_content_title2);
		investValue2 = (TextView) findViewById(R.id.toubiao_content2);
		
		investTitle3 =  (TextView) findViewById(R.id.toubiao_content_title3);
		investValue3 = (TextView) findViewById(R.id.toubiao_content3);
		investTitle4 =  (TextView) findViewById(R.id.taobiao_content_title4);
		investValue4 = (TextView) findViewById(R.id.taobiao_content4);
		debtTitle1 = (TextView) findViewById(R.id.debt_title1);
		debtValue1 = (TextView) findViewById(R.id.debt_title_content1);
		debtTitle2 = (TextView) findViewById(R.id.debt_title2);
		debtValue2 = (TextView) findViewById(R.id.debt_title_content2);
		debtTitle3 = (TextView) findViewById(R.id.debt_title3);
		debtValue3 = (TextView) findViewById(R.id.debt_title_content3);
		debtTitle4 = (TextView) findViewById(R.id.debt_title4);
		debtValue4 = (TextView) findViewById(R.id.debt_title_content4);
		listLayout = (LinearLayout) findViewById(R.id.list);
		timeList = (LinearLayout) findViewById(R.id.list_time);
		interestList = (LinearLayout) findViewById(R.id.list_lixi);
		principalList = (LinearLayout) findViewById(R.id.list_benjin);
		statusList = (LinearLayout) findViewById(R.id.list_zhuantai);
		// The contract and detail rows first get this activity as their listener. The status and
		// tab branches below may replace that, so on a given pass only one of the two rows gets a
		// specific listener.
		contractLayout = (RelativeLayout) findViewById(R.id.electronic_contract);
		contractLayout.setOnClickListener(this);

		detailLayout = (RelativeLayout) findViewById(R.id.relayout_detail);
		detailLayout.setOnClickListener(this);
		
		// Read before findViewById assigns the field, so this is true only on the first call from
		// onCreate. Later passes from onClick keep whatever the remark view currently holds
		// instead of resetting it to the loaded remark.
		boolean firstRun = investRemarkView == null;
		investRemarkView = (InvestRemarkView) findViewById(R.id.investRemarkView);
			// Example: with status 2 on the debt tab (selectedTab 2), only detailLayout is rebound
			// here, and contractLayout keeps the activity listener set above. On tab 1, the
			// contract row is rebound only if the bean's protocol string is non-empty.
			if (status == 1) {
				if (selectedTab == 1) {
					if (StringUtils.isNotEmpty(recyclingCreditor.getProtocol())) {
						contractLayout.setOnClickListener(new MyDebtDetailCreditorProtocolListener(this));
					}
				} else if (selectedTab == 2) {
					detailLayout.setOnClickListener(new MyDebtDetailCreditorBorrowListener(this));
				}
			} else if (status == 2) {
				if (selectedTab == 1) {
					if (StringUtils.isNotEmpty(paidCreditor.getProtocol())) {
						contractLayout.setOnClickListener(new MyDebtDetailProtocolClickListener(this));
					}
				} else if (selectedTab == 2) {
					detailLayout.setOnClickListener(new MyDebtDetailBorrowClickListener(this));
				}
			} else if (status == 3) {
				if (selectedTab == 1) {
					if (StringUtils.isNotEmpty(biddingCreditor.getProtocol())) {
						contractLayout.setOnClickListener(new MyDebtDetailSecondProtocolClickListener(this));
					}
				} else if (selectedTab == 2) {
					detailLayout.setOnClickListener(new MyDebtDetailBorrowListener(this));
				}
			} else if (status == 4) {
				if (selectedTab == 1) {
					if (StringUtils.isNotEmpty(ruitedCreditor.getProtocol())) {
						contractLayout.setOnClickListener(new MyDebtDetailProtocolListener(this));
					}
				} else if (selectedTab == 2) {
					detailLayout.setOnClickListener(new MyDebtDetailBorrowIdListener(this));
				}
				// Status 4 also hides two divider views and the remark view, so no remark can be
				// edited for that bean.
				View reLine7 = (View) findViewById(R.id.re_line7);
				View reLine8 = (View) findViewById(R.id.re_line8);
				reLine7.setVisibility(View.GONE);
				reLine8.setVisibility(View.GONE);
				investRemarkView.setVisibility(View.GONE);
			}
		
		// On the first run, a non-empty remark opens the remark view in status 2 showing that text,
		// and the text becomes savedRemark. With no remark the view starts in status 0.
		if (firstRun) {
			if (StringUtils.isNotEmpty(remark)) {
				investRemarkView.setStatus(2);
				investRemarkView.setInvestRemark(remark);
				savedRemark = remark;
			} else {
				investRemarkView.setStatus(0);
			}
		}
		// Rebound on every pass because each pass finds the remark view again.
		investRemarkView.setOnSaveListener(new InvestRemarkSaveListener(this));
	}

	/**
	 * Converts epoch milliseconds with the device's default time zone and locale. Example: 0 in a
	 * UTC zone gives "1970.01.01  00:00", with two spaces before the time. A null argument throws
	 * when it is unboxed.
	 */
	private String formatTime(Long time) {
		Date date = new Date(time);
		SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd  HH:mm");
		return format.format(date);
	}

	/**
	 * Fills the investment panel, the loan panel and the repayment columns from the bean chosen by
	 * status. Amount strings go through Double.parseDouble, so a null or non-numeric value throws
	 * and stops the fill at that line.
	 */
	private void fillData() {
		if (status == 1) {
			investValue1.setText(formatTime(recyclingCreditor.getInvestTime()));// 投资时间
			// Values built with + "" become the text "null" when the getter returns null, and
			// parseDouble then throws NumberFormatException rather than NullPointerException.
			investValue2.setText(MoneyFormatter.formatTwoDecimals(Double.parseDouble(recyclingCreditor.getInvestAmount()))+getResources().getString(R.string.dollar));// 投资金额
			investValue3.setText(MoneyFormatter.formatTwoDecimals(Double.parseDouble(recyclingCreditor.getHasInterest() + ""))+getResources().getString(R.string.dollar));// 已收利息
			investValue4.setText(MoneyFormatter.formatTwoDecimals(Double.parseDouble(recyclingCreditor.getWillGetPI() + ""))+getResources().getString(R.string.dollar));// 待收金额
			
			// A null list skips the table, and an empty list leaves the four columns empty. Each
			// column is built in its own pass over the same list so that rows line up across
			// columns.
			if (recyclingCreditor.getRepayList() != null) {
				for (int i = 0; i < recyclingCreditor.getRepayList().size(); i++) {
					Ui2_debt_detail_list_item myInvest = new Ui2_debt_detail_list_item(this);
					myInvest.debtDetailTime.setTextColor(getResources().getColor(R.color.black));
					myInvest.debtDetailTime.setText(recyclingCreditor.getRepayList().get(i).getRepayDate());
					timeList.addView(myInvest);
				}
				for (int i = 0; i < recyclingCreditor.getRepayList().size(); i++) {
					Ui2_debt_detail_list_item myInvest = new Ui2_debt_detail_list_item(this);
					myInvest.debtDetailTime.setTextColor(getResources().getColor(R.color.black));
					// Only status 1 passes per-row interest and principal through
					// formatWithSeparator. The other statuses show the raw values as text.
					myInvest.debtDetailTime.setText(MoneyFormatter.formatWithSeparator(recyclingCreditor.getRepayList().get(i).getHasInterest() + ""));
					interestList.addView(myInvest);
				}
				for (int i = 0; i < recyclingCreditor.getRepayList().size(); i++) {
					Ui2_debt_detail_list_item myInvest = new Ui2_debt_detail_list_item(this);
					myInvest.debtDetailTime.setTextColor(getResources().getColor(R.color.black));
					myInvest.debtDetailTime.setText(MoneyFormatter.formatWithSeparator(recyclingCreditor.getRepayList().get(i).getHasPrincipal() + ""));
					principalList.addView(myInvest);
				}
				for (int i = 0; i < recyclingCreditor.getRepayList().size(); i++) {
					Ui2_debt_detail_list_item myInvest = new Ui2_debt_detail_list_item(this);
					myInvest.debtDetailTime.setTextColor(getResources().getColor(R.color.black));
					// Repay status codes 1 to 5 map to string resources. Any other code adds a row
					// whose text is left as the list item created it, which keeps the status
					// column aligned with the others.
					if (recyclingCreditor.getRepayList().get(i).getRepayStatus() == 1) {
						myInvest.debtDetailTime.setText(R.string.un_paid);// 未还
					} else if (recyclingCreditor.getRepayList().get(i).getRepayStatus() == 2) {
						myInvest.debtDetailTime.setText(R.string.has_paid);// 已还
					} else if (recyclingCreditor.getRepayList().get(i).getRepayStatus() == 3) {
						myInvest.debtDetailTime.setText(R.string.overdue_payment_hasAdvances);// 预先垫付
					} else if (recyclingCreditor.getRepayList().get(i).getRepayStatus() == 4) {
						myInvest.debtDetailTime.setText(R.string.overdue_payment);// 逾期垫还
					} else if (recyclingCreditor.getRepayList().get(i).getRepayStatus() == 5) {
						myInvest.debtDetailTime.setText(R.string.prepayment);// 提前还
					}
					statusList.addView(myInvest);
				}
			}
			// The loan panel appends the percent and day resources to the rate and term. Only the
			// amount is parsed as a number here.
			debtValue1.setText(recyclingCreditor.getBorrowTitle());
			debtValue2.setText(recyclingCreditor.getAnnualRate()+getResources().getString(R.string.penct));
			debtValue3.setText(MoneyFormatter.formatInteger(recyclingCreditor.getDayDeadline())+getResources().getString(R.string.day));
			debtValue4.setText(MoneyFormatter.formatTwoDecimals(Double.parseDouble(recyclingCreditor.getBorrowAmount()))+getResources().getString(R.string.dollar));
		} else if (status == 2) {
			// Unlike status 1, this branch relabels the fourth investment field as the pay-off
			// time and shows the raw maximum repay date in place of an amount.
			investValue1.setText(formatTime(paidCreditor.getInvestTime()));// 投资时间
			investValue2.setText(MoneyFormatter.formatTwoDecimals(Double.parseDouble(paidCreditor.getInvestAmount()))+getResources().getString(R.string.dollar));// 投资金额
			investValue3.setText(MoneyFormatter.formatTwoDecimals(Double.parseDouble(paidCreditor.getProfit() + ""))+getResources().getString(R.string.dollar));// 总收益
			investTitle4.setText(getResources().getString(R.string.pay_off_time));
			investValue4.setText(paidCreditor.getMaxRepayDate()+"");
			
			if (paidCreditor.getRepayList() != null) {
				for (int i = 0; i < paidCreditor.getRepayList().size(); i++) {
					Ui2_debt_detail_list_item myInvest = new Ui2_debt_detail_list_item(this);
					myInvest.debtDetailTime.setTextColor(getResources().getColor(R.color.black));
					myInvest.debtDetailTime.setText(paidCreditor.getRepayList().get(i).getRepayDate());
					timeList.addView(myInvest);
				}
				for (int i = 0; i < paidCreditor.getRepayList().size(); i++) {
					Ui2_debt_detail_list_item myInvest = new Ui2_debt_detail_list_item(this);
					myInvest.debtDetailTime.setTextColor(getResources().getColor(R.color.black));
					myInvest.debtDetailTime.setText(paidCreditor.getRepayList().get(i).getHasInterest() + "");
					interestList.addView(myInvest);
				}
				for (int i = 0; i < paidCreditor.getRepayList().size(); i++) {
					Ui2_debt_detail_list_item myInvest = new Ui2_debt_detail_list_item(this);
					myInvest.debtDetailTime.setTextColor(getResources().getColor(R.color.black));
					myInvest.debtDetailTime.setText(paidCreditor.getRepayList().get(i).getHasPrincipal() + "");
					principalList.addView(myInvest);
				}
				for (int i = 0; i < paidCreditor.getRepayList().size(); i++) {
					Ui2_debt_detail_list_item myInvest = new Ui2_debt_detail_list_item(this);
					myInvest.debtDetailTime.setTextColor(getResources().getColor(R.color.black));
					if (paidCreditor.getRepayList().get(i).getRepayStatus() == 1) {
						myInvest.debtDetailTime.setText(R.string.un_paid);// 未还
					} else if (paidCreditor.getRepayList().get(i).getRepayStatus() == 2) {
						myInvest.debtDetailTime.setText(R.string.has_paid);// 已还
					} else if (paidCreditor.getRepayList().get(i).getRepayStatus() == 3) {
						myInvest.debtDetailTime.setText(R.string.overdue_payment_hasAdvances);// 预先垫付
					} else if (paidCreditor.getRepayList().get(i).getRepayStatus() == 4) {
						myInvest.debtDetailTime.setText(R.string.overdue_payment);// 逾期垫还
					} else if (paidCreditor.getRepayList().get(i).getRepayStatus() == 5) {
						myInvest.debtDetailTime.setText(R.string.prepayment);// 提前还
					}
					statusList.addView(myInvest);
				}
			}
			debtValue1.setText(paidCreditor.getBorrowTitle());
			debtValue2.setText(paidCreditor.getAnnualRate()+getResources().getString(R.string.penct));
			// For status 2 the term and borrow amount are concatenated directly, without going
			// through MoneyFormatter.
			debtValue3.setText(paidCreditor.getDayDeadline()+getResources().getString(R.string.day));
			debtValue4.setText(paidCreditor.getBorrowAmount()+getResources().getString(R.string.dollar));
		} else if (status == 3) {
			// Bidding creditors supply the investment time as ready text, so formatTime is not
			// used here.
			investValue1.setText(biddingCreditor.getInvestTime());// 投资时间
			investValue2.setText(MoneyFormatter.formatTwoDecimals(Double.parseDouble(biddingCreditor.getInvestAmount()))+getResources().getString(R.string.dollar));// 投资金额
			// Before repayment starts, the third and fourth fields are relabelled as expected
			// earnings and bid progress. The progress value is shown with two decimals and a
			// percent suffix.
			investTitle3.setText(getResources().getString(R.string.expect_earnings));//预计收益
			investValue3.setText(MoneyFormatter.formatTwoDecimals(Double.parseDouble(biddingCreditor.getWillGetInterest()))+getResources().getString(R.string.dollar));//预计收益
			investTitle4.setText(getResources().getString(R.string.bid_progress));//出借进度
			investValue4.setText(MoneyFormatter.formatTwoDecimals(Double.parseDouble(biddingCreditor.getSchedules() + ""))+getResources().getString(R.string.penct));//出借进度
			
			if (biddingCreditor.getRepayList() != null) {
				for (int i = 0; i < biddingCreditor.getRepayList().size(); i++) {
					Ui2_debt_detail_list_item myInvest = new Ui2_debt_detail_list_item(this);
					myInvest.debtDetailTime.setTextColor(getResources().getColor(R.color.black));
					myInvest.debtDetailTime.setText(biddingCreditor.getRepayList().get(i).getRepayDate());
					timeList.addView(myInvest);
				}
				for (int i = 0; i < biddingCreditor.getRepayList().size(); i++) {
					Ui2_debt_detail_list_item myInvest = new Ui2_debt_detail_list_item(this);
					myInvest.debtDetailTime.setTextColor(getResources().getColor(R.color.black));
					myInvest.debtDetailTime.setText(biddingCreditor.getRepayList().get(i).getHasInterest() + "");
					interestList.addView(myInvest);
				}
				for (int i = 0; i < biddingCreditor.getRepayList().size(); i++) {
					Ui2_debt_detail_list_item myInvest = new Ui2_debt_detail_list_item(this);
					myInvest.debtDetailTime.setTextColor(getResources().getColor(R.color.black));
					myInvest.debtDetailTime.setText(biddingCreditor.getRepayList().get(i).getHasPrincipal() + "");
					principalList.addView(myInvest);
				}
				for (int i = 0; i < biddingCreditor.getRepayList().size(); i++) {
					Ui2_debt_detail_list_item myInvest = new Ui2_debt_detail_list_item(this);
					myInvest.debtDetailTime.setTextColor(getResources().getColor(R.color.black));
					if (biddingCreditor.getRepayList().get(i).getRepayStatus() == 1) {
						myInvest.debtDetailTime.setText(R.string.un_paid);// 未还
					} else if (biddingCreditor.getRepayList().get(i).getRepayStatus() == 2) {
						myInvest.debtDetailTime.setText(R.string.has_paid);// 已还
					} else if (biddingCreditor.getRepayList().get(i).getRepayStatus() == 3) {
						myInvest.debtDetailTime.setText(R.string.overdue_payment_hasAdvances);// 预先垫付
					} else if (biddingCreditor.getRepayList().get(i).getRepayStatus() == 4) {
						myInvest.debtDetailTime.setText(R.string.overdue_payment);// 逾期垫还
					} else if (biddingCreditor.getRepayList().get(i).getRepayStatus() == 5) {
						myInvest.debtDetailTime.setText(R.string.prepayment);// 提前还
					}
					statusList.addView(myInvest);
				}
			}
			debtValue1.setText(biddingCreditor.getBorrowTitle());
			debtValue2.setText(MoneyFormatter.formatTwoDecimals(Double.parseDouble(biddingCreditor.getAnnualRate() + ""))+getResources().getString(R.string.penct));
			debtValue3.setText(MoneyFormatter.formatInteger(biddingCreditor.getDayDeadline() + "")+getResources().getString(R.string.day));
			debtValue4.setText(MoneyFormatter.formatTwoDecimals(Double.parseDouble(biddingCreditor.getBorrowAmount()))+getResources().getString(R.string.dollar));
		} else if (status == 4) {
			// The time value goes through formatInteger and Long.parseLong, then is multiplied by
			// 100 and read as epoch milliseconds. Example: a parsed value of 15000000000 becomes
			// 1500000000000 before formatting. A result that parseLong cannot read throws
			// NumberFormatException.
			investValue1.setText(formatTime(Long.parseLong(MoneyFormatter
					.formatInteger(ruitedCreditor.getInvestTime())) * 100));// 投资时间
			investValue2.setText(MoneyFormatter.formatTwoDecimals(Double.parseDouble(ruitedCreditor.getInvestAmount()))+getResources().getString(R.string.dollar));// 投资金额
			investValue3.setText(MoneyFormatter.formatTwoDecimals(Double.parseDouble(ruitedCreditor.getProfit()))+getResources().getString(R.string.dollar));// 总收益
			investTitle4.setText(getResources().getString(R.string.pay_off_time));
			investValue4.setText(ruitedCreditor.getMaxRepayDate());
			
			if (ruitedCreditor.getRepayList() != null) {
				for (int i = 0; i < ruitedCreditor.getRepayList().size(); i++) {
					Ui2_debt_detail_list_item myInvest = new Ui2_debt_detail_list_item(this);
					myInvest.debtDetailTime.setTextColor(getResources().getColor(R.color.black));
					myInvest.debtDetailTime.setText(ruitedCreditor.getRepayList().get(i).getRepayDate());
					timeList.addView(myInvest);
				}
				for (int i = 0; i < ruitedCreditor.getRepayList().size(); i++) {
					Ui2_debt_detail_list_item myInvest = new Ui2_debt_detail_list_item(this);
					myInvest.debtDetailTime.setTextColor(getResources().getColor(R.color.black));
					myInvest.debtDetailTime.setText(ruitedCreditor.getRepayList().get(i).getHasInterest() + "");
					interestList.addView(myInvest);
				}
				for (int i = 0; i < ruitedCreditor.getRepayList().size(); i++) {
					Ui2_debt_detail_list_item myInvest = new Ui2_debt_detail_list_item(this);
					myInvest.debtDetailTime.setTextColor(getResources().getColor(R.color.black));
					myInvest.debtDetailTime.setText(ruitedCreditor.getRepayList().get(i).getHasPrincipal() + "");
					principalList.addView(myInvest);
				}
				for (int i = 0; i < ruitedCreditor.getRepayList().size(); i++) {
					Ui2_debt_detail_list_item myInvest = new Ui2_debt_detail_list_item(this);
					myInvest.debtDetailTime.setTextColor(getResources().getColor(R.color.black));
					if (ruitedCreditor.getRepayList().get(i).getRepayStatus() == 1) {
						myInvest.debtDetailTime.setText(R.string.un_paid);// 未还
					} else if (ruitedCreditor.getRepayList().get(i).getRepayStatus() == 2) {
						myInvest.debtDetailTime.setText(R.string.has_paid);// 已还
					} else if (ruitedCreditor.getRepayList().get(i).getRepayStatus() == 3) {
						myInvest.debtDetailTime.setText(R.string.overdue_payment_hasAdvances);// 预先垫付
					} else if (ruitedCreditor.getRepayList().get(i).getRepayStatus() == 4) {
						myInvest.debtDetailTime.setText(R.string.overdue_payment);// 逾期垫还
					} else if (ruitedCreditor.getRepayList().get(i).getRepayStatus() == 5) {
						myInvest.debtDetailTime.setText(R.string.prepayment);// 提前还
					}
					statusList.addView(myInvest);
				}
			}
			debtValue1.setText(ruitedCreditor.getBorrowTitle());
			debtValue2.setText(MoneyFormatter.formatTwoDecimals(Double.parseDouble(ruitedCreditor.getAnnualRate()))+getResources().getString(R.string.penct));
			debtValue3.setText(MoneyFormatter.formatInteger(ruitedCreditor.getDayDeadline())+getResources().getString(R.string.day));
			debtValue4.setText(MoneyFormatter.formatTwoDecimals(Double.parseDouble(ruitedCreditor.getBorrowAmount()))+getResources().getString(R.string.dollar));
		}

	}

	/**
	 * 1 when the investment tab is shown and 2 for the debt tab. It starts at 1, so the first
	 * initViews pass binds the contract row.
	 */
	private int selectedTab = 1;

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.layout_det1:
			investTabText.setTextColor(getResources().getColor(R.color.button_text_onClick_color));
			investTabLine.setVisibility(View.VISIBLE);
			investTabLine.setBackgroundColor(getResources().getColor(R.color.button_text_onClick_color));
			debtTabText.setTextColor(getResources().getColor(R.color.button_text_unClick_color));
			debtTabLine.setVisibility(View.GONE);
			investInfoLayout.setVisibility(View.VISIBLE);
			debtInfoLayout.setVisibility(View.GONE);
			// Set before initViews runs below, so the rebinding sees the newly chosen tab.
			selectedTab = 1;
			break;

		case R.id.layout_det2:
			investTabText.setTextColor(getResources().getColor(R.color.button_text_unClick_color));
			debtTabText.setTextColor(getResources().getColor(R.color.button_text_onClick_color));
			investTabLine.setVisibility(View.GONE);
			debtTabLine.setBackgroundColor(getResources().getColor(R.color.button_text_onClick_color));
			debtTabLine.setVisibility(View.VISIBLE);
			investInfoLayout.setVisibility(View.GONE);
			debtInfoLayout.setVisibility(View.VISIBLE);	
			selectedTab = 2;
			
			break;

		default:
			break;

		}
		
		// Runs after every click, whatever the view, and rebinds the contract and detail listeners
		// for the current selectedTab.
		initViews();

	}

	@Override
	public <T> void onReturnSucceedResult(int what, ApiResponse<T> response) {
		// Only the loader request tagged with requestCode is handled. A response without a "data"
		// string throws JSONException, which is printed and not rethrown.
		if(what==requestCode){
			dismissProgress();
			JSONObject json = response.getJson();
			try {
				json.getString("data");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public <T> void onReturnFailResult(int what, ApiResponse<T> response) {
		if(what==requestCode){
			dismissProgress();
			// Code 400002 logs the user out. Any other failure shows the server's message in a
			// short toast.
			if(response.getCode() == 400002){
				exitlogin();
			}else {
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public <T> void onReturnLoading(int what) {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key returns RESULT_OK with updateRemark set to true and savedRemark, which may
		// be null, so the caller can refresh the remark. The event is then still passed to the
		// superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent();
			intent.putExtra("updateRemark", true);
			intent.putExtra("remark", savedRemark);
			setResult(RESULT_OK, intent);
			finish();
		}

		return super.onKeyDown(keyCode, event);
	}
	
}
