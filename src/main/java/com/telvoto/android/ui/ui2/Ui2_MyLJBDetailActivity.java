/*
 * Shows the detail screen for one held plan. The caller passes in a serialized MyLongJuBao, a
 * status code of 1, 2 or 3, and a title. onCreate reads these extras and calls loadDetail once
 * when the object is present, and loadDetail fills a summary block, a four-column repayment table,
 * click handlers and the remark editor, branching on status and on which of two tabs is selected.
 * Tapping a tab header changes selectedTab and reruns loadDetail, so loadDetail must stay correct
 * when called repeatedly. Leaving through the title back icon or the hardware back key returns the
 * current remark to the caller as the activity result.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.api.ApiRequester;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.bean.MyLongJuBao;
import com.telvoto.android.bean.RepayList;
import com.telvoto.android.ui.widget.InvestRemarkView;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.ui.widget2.My_Ljb_Detail_View;
import com.telvoto.android.ui.widget2.Ui2_debt_detail_list_item;
import com.telvoto.android.util.MoneyFormatter;
import com.telvoto.android.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Serves as the click listener for the two tab headers and as the result callback of its own
 * ApiRequester.
 */
public class Ui2_MyLJBDetailActivity extends Ui2_BaseActivity implements OnClickListener, ResultCallback {

    private Title_View titleView;
    private String title;
    String planId;
    /**
     * Plan state from the "status" extra, defaulting to 0. loadDetail handles only 1, 2 and 3; any
     * other value leaves the summary, table and share button untouched and still sets up the
     * remark view.
     */
    int status;
    ApiRequester presenter;

    private boolean pending;
    private boolean ready;

    /**
     * Source of every value on screen, read only from the launching intent. When it is null,
     * loadDetail is never called and the layout keeps its defaults.
     */
    MyLongJuBao myLjb;
    private String emptyText = "";
    private int otherRequestCode = 2;
    /**
     * Only API results carrying this code close the progress indicator or report errors; both
     * callbacks ignore other codes.
     */
    int requestCode = 3;

    private RelativeLayout leftLayout;

    private RelativeLayout rightLayout;

    private InvestRemarkView remarkView;
    /**
     * Text returned to the caller under the "remark" extra. loadDetail seeds it from myLjb, and it
     * stays null when the plan has no remark.
     */
    String remark;
    private LinearLayout layoutTop;
    private TextView hasTransferView;
    private TextView willTransferView;
    private TextView jionMess;
    private TextView jionMessLine;
    private TextView currentMess;
    private TextView currentMessLine;
    private My_Ljb_Detail_View detailView;
    private String id;
    /**
     * 1 selects the join tab and 2 the sale-information tab. onClick switches it, and loadDetail
     * reads it to choose labels, values and the container click handler.
     */
    private int selectedTab = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui2_my_ljb_detail);
        titleView = (Title_View) findViewById(R.id.title);
        // The title bar's back icon must give the caller the same result as the hardware back key
        // in onKeyDown, so both build an intent carrying the remark and finish with RESULT_OK.
        titleView.backIcon.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("remark", remark);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        title = getIntent().getStringExtra("title");
        // A missing title extra is concatenated as the text null in front of the detail suffix.
        titleView.setTitleText(title + getResources().getString(R.string.detail));

        status = getIntent().getIntExtra("status", 0);
        planId = getIntent().getStringExtra("planId");
        id = getIntent().getStringExtra("id");
        myLjb = (MyLongJuBao) getIntent().getSerializableExtra("myLjb");
        // Registering this activity as callback sends each response to onReturnSucceedResult or
        // onReturnFailResult below.
        presenter = new ApiRequester(this);
        presenter.setCallback(this);

        ready = true;
        // Without a plan object no views are looked up and no tab listeners are attached, so the
        // tab headers stay unresponsive.
        if (myLjb != null)
            loadDetail();

    }

    /**
     * Rebuilds the whole screen from myLjb, status and selectedTab, both on create and after each
     * tab tap. It looks up views on every run, and each setOnClickListener call replaces the
     * handler left by the previous run, which is how a tab switch swaps the container action. It
     * requires a non-null myLjb, because the branches dereference it directly.
     */
    private void loadDetail() {
        layoutTop = (LinearLayout) findViewById(R.id.layout_top);
        hasTransferView = (TextView) findViewById(R.id.havetran_out_content);
        willTransferView = (TextView) findViewById(R.id.waittran_out_content);
        jionMess = (TextView) findViewById(R.id.jion_mess);
        jionMess.setOnClickListener(this);
        currentMess = (TextView) findViewById(R.id.current_mess);
        currentMess.setOnClickListener(this);
        jionMessLine = (TextView) findViewById(R.id.jion_mess_line);
        currentMessLine = (TextView) findViewById(R.id.current_mess_line);
        detailView = (My_Ljb_Detail_View) findViewById(R.id.my_ljb_detail);
        // The share text and its handler appear only when the plan carries red-share data, and
        // each status attaches its own listener class.
        if (status == 1) {
            if (myLjb.getRedShare() != null) {
                titleView.setRightText(getResources().getString(R.string.sharered));
                titleView.rightTextView.setOnClickListener(new MyLJBDetailShareOneListener(this));
            }
        } else if (status == 2) {
            if (myLjb.getRedShare() != null) {
                titleView.setRightText(getResources().getString(R.string.sharered));
                titleView.rightTextView.setOnClickListener(new MyLJBDetailShareTwoListener(this));
            }
        } else if (status == 3) {
            if (myLjb.getRedShare() != null) {
                titleView.setRightText(getResources().getString(R.string.sharered));
                titleView.rightTextView.setOnClickListener(new MyLJBDetailShareThreeListener(this));
            }
        }
        // This second switch on status fills the body; within each status, selectedTab chooses
        // between the join label set and the sale label set.
        if (status == 1) {
            if (selectedTab == 1) {
                // Tab 1 of status 1 shows join time, join amount, interest earned and the amount
                // still to be collected, each money value rounded to two decimals and followed by
                // the currency string. Appending an empty string turns the getter's value into
                // text so Double.parseDouble can read it; text that is not numeric throws
                // NumberFormatException.
                detailView.setDetails(getResources().getString(R.string.join_time), myLjb.getJoinTime(), getResources().getString(R.string.join_amount2), MoneyFormatter.formatTwoDecimals(Double.parseDouble(myLjb.getInvestAmount() + "")) + getResources().getString(R.string.dollar),
                        getResources().getString(R.string.add_gain2), MoneyFormatter.formatTwoDecimals(Double.parseDouble(myLjb.getHasInterest() + "")) + getResources().getString(R.string.dollar), getResources().getString(R.string.collection_amount), MoneyFormatter.formatTwoDecimals(Double.parseDouble(myLjb.getWillGetPI()))
                        + getResources().getString(R.string.dollar));
                detailView.contractText.setText(getResources().getString(R.string.electronic_contract));
            } else if (selectedTab == 2) {
                // The sale time is stored as epoch milliseconds in text, and this does the same
                // conversion as formatDateTime. For example, "0" prints as 1970.01.01  00:00 in a
                // UTC time zone.
                Date date = new Date(Long.parseLong(myLjb.getSaleTime()));
                String start = new SimpleDateFormat("yyyy.MM.dd  HH:mm").format(date);

                // The sale tab shows sale time, annual rate with a percent suffix, lock period in
                // days and plan amount in place of the join figures.
                detailView.setDetails(getResources().getString(R.string.sale_time), start, getResources().getString(R.string.real_income_rate1), MoneyFormatter.formatTwoDecimals(Double.parseDouble(myLjb.getAnnualRate())) + getResources().getString(R.string.penct), getResources().getString(R.string.lock_period_time), myLjb.getLockDays()
                        + getResources().getString(R.string.day), getResources().getString(R.string.plan_amount), MoneyFormatter.formatTwoDecimals(Double.parseDouble(myLjb.getPlanAmount())) + getResources().getString(R.string.dollar));
                detailView.contractText.setText(getResources().getString(R.string.message_details));
            }
            if (selectedTab == 1) {

                // The contract row becomes clickable on the join tab only when a protocol value is
                // present.
                if (myLjb != null && StringUtils.isNotEmpty(myLjb.getProtocol())) {
                    detailView.layoutContainer.setOnClickListener(new MyLJBDetailProtocolListener(this));
                }
            } else if (selectedTab == 2) {
                detailView.layoutContainer.setOnClickListener(new MyLJBDetailOpenDetailsListener(this));
            }
            // Clearing each column before refilling stops a second run, after a tab switch, from
            // appending a duplicate set of rows.
            detailView.lineLayout1.removeAllViewsInLayout();
            // Each repayment entry adds one row to each of four parallel columns: date, interest,
            // principal and state. Row i of every column therefore refers to the same entry. The
            // loop calls getRepayList() directly and needs a non-null list.
            for (int i = 0; i < myLjb.getRepayList().size(); i++) {
                Ui2_debt_detail_list_item debt_detail_list = new Ui2_debt_detail_list_item(this);
                debt_detail_list.debtDetailTime.setTextColor(getResources().getColor(R.color.black));
                debt_detail_list.debtDetailTime.setText(myLjb.getRepayList().get(i).getRepayDate());
                detailView.lineLayout1.addView(debt_detail_list);
            }
            detailView.lineLayout2.removeAllViewsInLayout();
            for (int i = 0; i < myLjb.getRepayList().size(); i++) {
                Ui2_debt_detail_list_item debt_detail_list = new Ui2_debt_detail_list_item(this);
                debt_detail_list.debtDetailTime.setTextColor(getResources().getColor(R.color.black));
                debt_detail_list.debtDetailTime.setText(myLjb.getRepayList().get(i).getHasInterest() + "");

                detailView.lineLayout2.addView(debt_detail_list);

            }
            detailView.lineLayout3.removeAllViewsInLayout();
            for (int i = 0; i < myLjb.getRepayList().size(); i++) {
                Ui2_debt_detail_list_item debt_detail_list = new Ui2_debt_detail_list_item(this);
                debt_detail_list.debtDetailTime.setTextColor(getResources().getColor(R.color.black));
                debt_detail_list.debtDetailTime.setText(myLjb.getRepayList().get(i).getHasPrincipal() + "");
                detailView.lineLayout3.addView(debt_detail_list);
            }
            detailView.lineLayout4.removeAllViewsInLayout();
            for (int i = 0; i < myLjb.getRepayList().size(); i++) {
                Ui2_debt_detail_list_item debt_detail_list = new Ui2_debt_detail_list_item(this);
                debt_detail_list.debtDetailTime.setTextColor(getResources().getColor(R.color.black));

                // Repayment states 1 to 5 map to the unpaid, paid, overdue-with-advance, overdue
                // and prepaid texts. Any other value leaves the new row with whatever text the
                // item layout starts with.
                if (myLjb.getRepayList().get(i).getRepayStatus() == 1) {
                    debt_detail_list.debtDetailTime.setText(R.string.un_paid);
                } else if (myLjb.getRepayList().get(i).getRepayStatus() == 2) {
                    debt_detail_list.debtDetailTime.setText(R.string.has_paid);
                } else if (myLjb.getRepayList().get(i).getRepayStatus() == 3) {
                    debt_detail_list.debtDetailTime.setText(R.string.overdue_payment_hasAdvances);
                } else if (myLjb.getRepayList().get(i).getRepayStatus() == 4) {
                    debt_detail_list.debtDetailTime.setText(R.string.overdue_payment);
                } else if (myLjb.getRepayList().get(i).getRepayStatus() == 5) {
                    debt_detail_list.debtDetailTime.setText(R.string.prepayment);
                }
                detailView.lineLayout4.addView(debt_detail_list);
            }
            // The bill and debt-list rows get their handlers on both tabs.
            detailView.billLayout.setOnClickListener(new MyLJBDetailBillListener(this));
            detailView.debtLayout.setOnClickListener(new MyLJBDetailDebtListListener(this));

        } else if (status == 2) {
            // Status 2 reveals the transfer summary at the top. The two amounts are filled only
            // when both are present; otherwise the layout's default text remains.
            layoutTop.setVisibility(View.VISIBLE);
            if (myLjb.getHasTransferAmount() != null && myLjb.getWillTansferAmount() != null) {
                hasTransferView.setText(MoneyFormatter.formatTwoDecimals(Double.parseDouble(myLjb.getHasTransferAmount())));
                willTransferView.setText(MoneyFormatter.formatTwoDecimals(Double.parseDouble(myLjb.getWillTansferAmount())));
            }
            if (selectedTab == 1) {
                // Same as status 1 tab 1, except the fourth pair is the exit time, which
                // formatDate renders from milliseconds as a date without a time.
                detailView.setDetails(getResources().getString(R.string.join_time), myLjb.getJoinTime(), getResources().getString(R.string.join_amount2), MoneyFormatter.formatTwoDecimals(Double.parseDouble(myLjb.getInvestAmount() + "")) + getResources().getString(R.string.dollar),
                        getResources().getString(R.string.add_gain2), MoneyFormatter.formatTwoDecimals(Double.parseDouble(myLjb.getHasInterest() + "")) + getResources().getString(R.string.dollar), getResources().getString(R.string.time_exit), formatDate(myLjb.getQuitTime() + ""));
                detailView.contractText.setText(getResources().getString(R.string.electronic_contract));
            } else if (selectedTab == 2) {
                // The sale tab text matches status 1, but here the sale time goes through
                // formatDateTime.
                detailView.setDetails(getResources().getString(R.string.sale_time), formatDateTime(myLjb.getSaleTime()), getResources().getString(R.string.real_income_rate1), MoneyFormatter.formatTwoDecimals(Double.parseDouble(myLjb.getAnnualRate())) + getResources().getString(R.string.penct),
                        getResources().getString(R.string.lock_period_time), myLjb.getLockDays() + getResources().getString(R.string.day), getResources().getString(R.string.plan_amount), MoneyFormatter.formatTwoDecimals(Double.parseDouble(myLjb.getPlanAmount())) + getResources().getString(R.string.dollar));
                detailView.contractText.setText(getResources().getString(R.string.message_details));
            }

            if (selectedTab == 1) {

                if (myLjb != null && StringUtils.isNotEmpty(myLjb.getProtocol())) {
                    detailView.layoutContainer.setOnClickListener(new MyLJBDetailProtocolWebListener(this));
                }
            } else if (selectedTab == 2) {
                // Here setOnClickListener replaces whatever container handler an earlier run left
                // in place.
                detailView.layoutContainer.setOnClickListener(new MyLJBDetailDetailsClickListener(this));
            }
            detailView.lineLayout1.removeAllViewsInLayout();
            for (int i = 0; i < myLjb.getRepayList().size(); i++) {
                Ui2_debt_detail_list_item debt_detail_list = new Ui2_debt_detail_list_item(this);
                debt_detail_list.debtDetailTime.setTextColor(getResources().getColor(R.color.black));
                debt_detail_list.debtDetailTime.setText(myLjb.getRepayList().get(i).getRepayDate());
                detailView.lineLayout1.addView(debt_detail_list);
            }
            detailView.lineLayout2.removeAllViewsInLayout();
            for (int i = 0; i < myLjb.getRepayList().size(); i++) {
                Ui2_debt_detail_list_item debt_detail_list = new Ui2_debt_detail_list_item(this);
                debt_detail_list.debtDetailTime.setTextColor(getResources().getColor(R.color.black));
                debt_detail_list.debtDetailTime.setText(myLjb.getRepayList().get(i).getHasInterest() + "");
                detailView.lineLayout2.addView(debt_detail_list);

            }

            detailView.lineLayout3.removeAllViewsInLayout();
            for (int i = 0; i < myLjb.getRepayList().size(); i++) {
                Ui2_debt_detail_list_item debt_detail_list = new Ui2_debt_detail_list_item(this);
                debt_detail_list.debtDetailTime.setTextColor(getResources().getColor(R.color.black));
                debt_detail_list.debtDetailTime.setText(myLjb.getRepayList().get(i).getHasPrincipal() + "");
                detailView.lineLayout3.addView(debt_detail_list);
            }
            detailView.lineLayout4.removeAllViewsInLayout();
            for (int i = 0; i < myLjb.getRepayList().size(); i++) {
                Ui2_debt_detail_list_item debt_detail_list = new Ui2_debt_detail_list_item(this);
                debt_detail_list.debtDetailTime.setTextColor(getResources().getColor(R.color.black));
                if (myLjb.getRepayList().get(i).getRepayStatus() == 1) {
                    debt_detail_list.debtDetailTime.setText(R.string.un_paid);
                } else if (myLjb.getRepayList().get(i).getRepayStatus() == 2) {
                    debt_detail_list.debtDetailTime.setText(R.string.has_paid);
                } else if (myLjb.getRepayList().get(i).getRepayStatus() == 3) {
                    debt_detail_list.debtDetailTime.setText(R.string.overdue_payment_hasAdvances);
                } else if (myLjb.getRepayList().get(i).getRepayStatus() == 4) {
                    debt_detail_list.debtDetailTime.setText(R.string.overdue_payment);
                } else if (myLjb.getRepayList().get(i).getRepayStatus() == 5) {
                    debt_detail_list.debtDetailTime.setText(R.string.prepayment);
                }
                detailView.lineLayout4.addView(debt_detail_list);
            }
            // Status 2 binds its own listener classes for the bill and debt rows.
            detailView.billLayout.setOnClickListener(new MyLJBDetailBillClickListener(this));
            detailView.debtLayout.setOnClickListener(new MyLJBDetailDebtListClickListener(this));
        } else if (status == 3) {
            // Status 3 has no transfer summary, so layoutTop keeps its layout visibility. Its sale
            // tab uses the real_income_rate2 label instead of real_income_rate1.
            if (selectedTab == 1) {
                detailView.setDetails(getResources().getString(R.string.join_time), myLjb.getJoinTime(), getResources().getString(R.string.join_amount2), MoneyFormatter.formatTwoDecimals(Double.parseDouble(myLjb.getInvestAmount() + "")) + getResources().getString(R.string.dollar),
                        getResources().getString(R.string.add_gain2), MoneyFormatter.formatTwoDecimals(Double.parseDouble(myLjb.getHasInterest() + "")) + getResources().getString(R.string.dollar), getResources().getString(R.string.time_exit), formatDate(myLjb.getQuitTime() + ""));
                detailView.contractText.setText(getResources().getString(R.string.electronic_contract));

            } else if (selectedTab == 2) {
                detailView.setDetails(getResources().getString(R.string.sale_time), formatDateTime(myLjb.getSaleTime()), getResources().getString(R.string.real_income_rate2), MoneyFormatter.formatTwoDecimals(Double.parseDouble(myLjb.getAnnualRate())) + getResources().getString(R.string.penct),
                        getResources().getString(R.string.lock_period_time), myLjb.getLockDays() + getResources().getString(R.string.day), getResources().getString(R.string.plan_amount), MoneyFormatter.formatTwoDecimals(Double.parseDouble(myLjb.getPlanAmount())) + getResources().getString(R.string.dollar));
                detailView.contractText.setText(getResources().getString(R.string.message_details));
            }

            if (selectedTab == 1) {

                if (myLjb != null && StringUtils.isNotEmpty(myLjb.getProtocol())) {
                    detailView.layoutContainer.setOnClickListener(new MyLJBDetailWebClickListener(this));
                }
            } else if (selectedTab == 2) {
                detailView.layoutContainer.setOnClickListener(new MyLJBDetailOpenDetailsClickListener(this));
            }
            // This branch checks for a null repayment list. When it is null, the branch hides the
            // table through setRelativeVisibility(false) instead of building rows.
            if (myLjb.getRepayList() != null) {
                detailView.lineLayout1.removeAllViewsInLayout();
                for (int i = 0; i < myLjb.getRepayList().size(); i++) {
                    Ui2_debt_detail_list_item debt_detail_list = new Ui2_debt_detail_list_item(this);
                    debt_detail_list.debtDetailTime.setTextColor(getResources().getColor(R.color.black));
                    debt_detail_list.debtDetailTime.setText(myLjb.getRepayList().get(i).getRepayDate());
                    detailView.lineLayout1.addView(debt_detail_list);
                }
                detailView.lineLayout2.removeAllViewsInLayout();
                for (int i = 0; i < myLjb.getRepayList().size(); i++) {
                    Ui2_debt_detail_list_item debt_detail_list = new Ui2_debt_detail_list_item(this);
                    debt_detail_list.debtDetailTime.setTextColor(getResources().getColor(R.color.black));
                    debt_detail_list.debtDetailTime.setText(myLjb.getRepayList().get(i).getHasInterest() + "");
                detailView.lineLayout2.addView(debt_detail_list);
            }
                detailView.lineLayout3.removeAllViewsInLayout();
            for (int i = 0; i < myLjb.getRepayList().size(); i++) {
                Ui2_debt_detail_list_item debt_detail_list = new Ui2_debt_detail_list_item(this);
                debt_detail_list.debtDetailTime.setTextColor(getResources().getColor(R.color.black));
                debt_detail_list.debtDetailTime.setText(myLjb.getRepayList().get(i).getHasPrincipal() + "");
                detailView.lineLayout3.addView(debt_detail_list);
            }
                detailView.lineLayout4.removeAllViewsInLayout();
            for (int i = 0; i < myLjb.getRepayList().size(); i++) {
                Ui2_debt_detail_list_item debt_detail_list = new Ui2_debt_detail_list_item(this);
                debt_detail_list.debtDetailTime.setTextColor(getResources().getColor(R.color.black));
                if (myLjb.getRepayList().get(i).getRepayStatus() == 1) {
                        debt_detail_list.debtDetailTime.setText(R.string.un_paid);
                } else if (myLjb.getRepayList().get(i).getRepayStatus() == 2) {
                        debt_detail_list.debtDetailTime.setText(R.string.has_paid);
                } else if (myLjb.getRepayList().get(i).getRepayStatus() == 3) {
                        debt_detail_list.debtDetailTime.setText(R.string.overdue_payment_hasAdvances);
                } else if (myLjb.getRepayList().get(i).getRepayStatus() == 4) {
                        debt_detail_list.debtDetailTime.setText(R.string.overdue_payment);
                } else if (myLjb.getRepayList().get(i).getRepayStatus() == 5) {
                        debt_detail_list.debtDetailTime.setText(R.string.prepayment);
                }
                detailView.lineLayout4.addView(debt_detail_list);
            }
            } else {
                detailView.setRelativeVisibility(false);
            }
            // The bill and debt handlers are bound even when the repayment table has been hidden.
            detailView.billLayout.setOnClickListener(new MyLJBDetailBillOpenClickListener(this));
            detailView.debtLayout.setOnClickListener(new MyLJBDetailDebtOpenClickListener(this));
        }

        // The remark editor is set up for every status: state 2 with the saved text when one
        // exists, state 0 otherwise. The save listener is attached again on every run.
        remarkView = (InvestRemarkView) findViewById(R.id.investRemarkView);
        if (myLjb != null && StringUtils.isNotEmpty(myLjb.getRemark())) {
            remarkView.setStatus(2);
            remarkView.setInvestRemark(myLjb.getRemark());
            remark = myLjb.getRemark();
        } else {
            remarkView.setStatus(0);
        }

        remarkView.setOnSaveListener(new MyLJBDetailRemarkListener(this));
    }

    /**
     * Treats its argument as epoch milliseconds and formats it in the device's default time zone,
     * with two spaces between date and time. For example, "86400000" gives 1970.01.02  00:00 under
     * UTC. Null or non-numeric input throws NumberFormatException from Long.parseLong.
     */
    private String formatDateTime(String format) {
        Date date = new Date(Long.parseLong(format));
        String str = new SimpleDateFormat("yyyy.MM.dd  HH:mm").format(date);
        return str;
    }

    /**
     * Same conversion with the date only, so "86400000" gives 1970.01.02 under UTC. The caller
     * passes getQuitTime() plus an empty string, so the getter's value must print as a plain whole
     * number.
     */
    private String formatDate(String format) {
        Date date = new Date(Long.parseLong(format));
        String str = new SimpleDateFormat("yyyy.MM.dd").format(date);
        return str;
    }

    /**
     * Handles taps on the two tab headers, the only views loadDetail registers with this listener.
     * The chosen header takes the highlight color and shows its underline, while the other is
     * dimmed and its underline set to GONE so it takes no space.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.jion_mess:
            jionMess.setTextColor(getResources().getColor(R.color.button_text_onClick_color));
            jionMessLine.setBackgroundColor(getResources().getColor(R.color.button_text_onClick_color));
            jionMessLine.setVisibility(View.VISIBLE);
            currentMess.setTextColor(getResources().getColor(R.color.button_text_unClick_color));
            currentMessLine.setVisibility(View.GONE);
            selectedTab = 1;
            break;
        case R.id.current_mess:
            jionMess.setTextColor(getResources().getColor(R.color.button_text_unClick_color));
            jionMessLine.setVisibility(View.GONE);
            currentMess.setTextColor(getResources().getColor(R.color.button_text_onClick_color));
            currentMessLine.setBackgroundColor(getResources().getColor(R.color.button_text_onClick_color));
            currentMessLine.setVisibility(View.VISIBLE);
            selectedTab = 2;
            break;

        }
        // Runs after either header tap; tapping the tab already selected rebuilds the same
        // content.
        loadDetail();
    }

    @Override
    public <T> void onReturnSucceedResult(int requestCode, ApiResponse<T> response) {
        // Only the progress indicator is closed here; the response body is not read.
        if (requestCode == this.requestCode) {
            dismissProgress();
        }

    }

    @Override
    public <T> void onReturnFailResult(int requestCode, ApiResponse<T> response) {
        if (requestCode == this.requestCode) {
            dismissProgress();
            // Code 400002 sends the user through exitlogin from the base activity, and any other
            // failure shows the server's message as a short toast.
            if (response.getCode() == 400002) {
                exitlogin();
            } else {
                Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT)
                        .show();
            }

        }

    }

    /**
     * Loading notifications need no action on this screen.
     */
    @Override
    public <T> void onReturnLoading(int requestCode) {

    }

    /**
     * 点击返回按键，处理逻辑
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The remark goes back as the result before finishing, mirroring the title back icon. The
        // key event still reaches super afterwards, for the back key as well as every other key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("remark", remark);
            setResult(RESULT_OK, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
