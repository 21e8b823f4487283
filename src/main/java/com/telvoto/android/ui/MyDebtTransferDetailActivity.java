/*
 * Shows one debt transfer of the user's own. onCreate reads a serialized map, a status and caller
 * tags from the launching Intent. It builds label/value/unit rows that depend on the status for a
 * two-column grid, then shows the action button, title links and remark editor that fit that
 * status and caller. An "opera" extra can open the confirm-transfer screen or the revoke dialog
 * straight away. Replies from the two request objects arrive through the ResultCallback methods,
 * keyed by request code. A confirmed transfer and a successful revoke both end the screen with
 * RESULT_DONE and "type"="ok"; the back key returns the remark with RESULT_OK.
 */
package com.telvoto.android.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.adapter.DetailsAdapter;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.AssertReportLoader;
import com.telvoto.android.api.DebtTransferRequest;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.bean.DetailsBean;
import com.telvoto.android.ui.widget.InvestRemarkView;
import com.telvoto.android.ui.widget.MyTransferView;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.ActivityStack;
import com.telvoto.android.util.DensityUtil;
import com.telvoto.android.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 我的债权转让详情
 */
public class MyDebtTransferDetailActivity extends TelvoToActivity implements ResultCallback {
    /**
     * REQUEST_CONFIRM_TRANSFER tags the startActivityForResult call to ConfirmTransferActivity.
     * Within this class, REQUEST_REVOKE and REQUEST_LOADING are only compared against the codes
     * handed to the ResultCallback methods.
     */
    static int REQUEST_REVOKE = 10, REQUEST_CONFIRM_TRANSFER = 12, REQUEST_LOADING = 13;
    /**
     * RESULT_DONE is both the code this screen sets on success and the code it expects back from
     * ConfirmTransferActivity. FROM_INVEST is the "from" value that turns on the action buttons,
     * the remark view and the extra rows.
     */
    public static final int RESULT_DONE = 1, FROM_INVEST = 2;
    @SuppressWarnings("rawtypes")
    HashMap detailMap;
    private Title_View titleView;
    private GridView gridView;
    private DetailsAdapter adapter;
    /**
     * 0转让中  1可转让  2已转让 3已购买
     */
    int status;
    /**
     * Both request objects are built in onCreate with this activity as their callback, so their
     * replies come back to the onReturn methods below.
     */
    DebtTransferRequest transferPresenter;
    AssertReportLoader detailPresenter;
    /**
     * Filled in onCreate from the map's "debtId" and "id" values, after passing through
     * MyTransferView.stripDecimal.
     */
    String debtId, transferId;
    /**
     * Stays null until showLoadingDialog runs, which is why both callbacks check it before
     * dismissing.
     */
    private Dialog loadingDialog;
    String borrowId;
    /**
     * opera is only acted on at the end of onCreate: "Transfer" opens the confirm screen and
     * "revoke" opens the revoke dialog.
     */
    private String pendingTag, opera;
    /**
     * Set in bindViews when the map holds a real remark, and sent back to the caller when the back
     * key is pressed.
     */
    String remark;
    private LinearLayout buttonLayout;
    private TextView debtIdView, debtNameView, debtDetailView;
    private TextView actionButton;
    private long savedTime;
    private RelativeLayout debtTitleLayout;
    /**
     * Holds the dialog returned by builder.show() so a failed revoke can dismiss it; null until
     * showRevokeDialog runs.
     */
    Dialog revokeDialog;
    private InvestRemarkView remarkView;

    private String investFrom;

    /**
     * Defaults to 1 when the extra is missing. That is not FROM_INVEST, so the screen falls back
     * to its read-only form.
     */
    private int from = 0;

    @SuppressWarnings({"unchecked"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfer_details_list);
        // Registered in the shared ActivityStack list here and removed again in onDestroy.
        ActivityStack.activities.add(this);
        detailPresenter = new AssertReportLoader(this);
        detailPresenter.setCallback((ResultCallback) this);
        transferPresenter = new DebtTransferRequest(this);
        transferPresenter.setCallback((ResultCallback) this);
        status = getIntent().getIntExtra("status", -1);
        opera = getIntent().getStringExtra("opera");
        from = getIntent().getIntExtra("from", 1);
        adapter = new DetailsAdapter(this);
        // The map has to be present: the next lines read keys from it straight away.
        detailMap = (HashMap) getIntent().getSerializableExtra("map");

        borrowId = MyTransferView.stripDecimal(String.valueOf(detailMap.get("borrowId")));
        transferId = MyTransferView.stripDecimal(String.valueOf(detailMap.get("id")));
        debtId = MyTransferView.stripDecimal(String.valueOf(detailMap.get("debtId")));

        if (detailMap != null || detailMap.size() > 0) {
            // Rows are built before bindViews because bindViews attaches the adapter to the grid.
            // gridView is only assigned inside bindViews, so the height change must come after it.
            ArrayList<DetailsBean> detailsBeans = buildDetailItems(status);
            adapter.setDetails(detailsBeans);
            bindViews(status);
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) gridView.getLayoutParams(); //取GridView当前的布局参数
            // The grid shows two items per row at 60dp each. For example, status 3 opened outside
            // the invest flow gives 7 rows, ceil(7/2)=4, so the height is 4 × dipToPx(60).
            linearParams.height = (int) Math.ceil((double) detailsBeans.size() / 2) * DensityUtil.dipToPx(this, 60f);// 每两项一行，每行高60dp
            gridView.setLayoutParams(linearParams); //将布局参数应用到GridView
        } else {
            Toast.makeText(this, "", Toast.LENGTH_LONG).show();
            finish();
        }

        // The null check comes first so a missing "opera" extra skips both automatic actions.
        if (opera != null && opera.equals("Transfer")) {
            Intent intent = new Intent();
            intent.setClass(MyDebtTransferDetailActivity.this,
                    ConfirmTransferActivity.class);
            intent.putExtra("map", detailMap);
            startActivityForResult(intent, REQUEST_CONFIRM_TRANSFER);
        } else if (opera != null && opera.equals("revoke")) {
            showRevokeDialog();
        }

        // remarkView is assigned in bindViews, so this must run after it. Only invest callers see
        // the remark editor.
        if (from == FROM_INVEST) {
            remarkView.setVisibility(View.VISIBLE);
        } else {
            remarkView.setVisibility(View.GONE);
        }
    }


    /**
     * 构建详情内容
     *
     * @param estate 标的状态  0转让中  1可转让  2已转让 3已购买
     */
    private ArrayList<DetailsBean> buildDetailItems(int estate) {
        // Each branch adds its rows in display order, and the grid lays them out two per row. Any
        // estate other than 0–3 returns an empty list.
        ArrayList<DetailsBean> datas = new ArrayList<DetailsBean>();

        if (estate == 0) {//转让中  1可转让  2已转让 3已购买
            datas.add(new DetailsBean(getString(R.string.transferableId), MyTransferView.stripDecimal(String.valueOf(detailMap.get("id"))), null));
            datas.add(new DetailsBean(getString(R.string.remainingPeriod), MyTransferView.stripDecimal(String.valueOf(detailMap.get("remainBorrowLimit"))), getString(R.string.period)));
            datas.add(new DetailsBean(getString(R.string.TheValueOfBond), String.valueOf(detailMap.get("debtValue")), getString(R.string.dollar)));
            datas.add(new DetailsBean(getString(R.string.transPrice), String.valueOf(detailMap.get("transPrice")), getString(R.string.dollar)));
            datas.add(new DetailsBean(getString(R.string.transPriceRate), MyTransferView.stripDecimal(String.valueOf(detailMap.get("transPriceRate"))), getString(R.string.penct)));
            datas.add(new DetailsBean(getString(R.string.surplus_copies), MyTransferView.stripDecimal(String.valueOf(detailMap.get("remainSlice"))), getString(R.string.copies)));
        } else if (estate == 1) {
            datas.add(new DetailsBean(getString(R.string.TheValueOfBond), String.valueOf(detailMap.get("debtValue")), getString(R.string.dollar)));
            datas.add(new DetailsBean(getString(R.string.remainingPeriod), MyTransferView.stripDecimal(String.valueOf(detailMap.get("remainBorrowLimit"))), getString(R.string.period)));
            datas.add(new DetailsBean(getString(R.string.ToollectInterest), String.valueOf(detailMap.get("dueinPI")), getString(R.string.dollar)));
            datas.add(new DetailsBean(getString(R.string.Numberofcopies), MyTransferView.stripDecimal(String.valueOf(detailMap.get("remainSlice"))), getString(R.string.copies)));
            datas.add(new DetailsBean(getString(R.string.annual_rate), String.valueOf(detailMap.get("annualRate")),
                    getString(R.string.penct)));
            datas.add(new DetailsBean(getString(R.string.next_repay_data), String.valueOf(detailMap.get("repayDate")), null));
        } else if (estate == 2) {//已转让
            datas.add(new DetailsBean(getString(R.string.transactions), MyTransferView.stripDecimal(String.valueOf(detailMap.get("transedSlice"))), getString(R.string.copies)));
            datas.add(new DetailsBean(getString(R.string.TheTotalValue), String.valueOf(detailMap.get("transDebtValue")), getString(R.string.dollar)));
            datas.add(new DetailsBean(getString(R.string.TurnTheTurnover), String.valueOf(detailMap.get("transDebtPrice")), getString(R.string.dollar)));
            datas.add(new DetailsBean(getString(R.string.TheActualIncome), String.valueOf(detailMap.get("realIncome")), getString(R.string.dollar)));
            datas.add(new DetailsBean(getString(R.string.TransactionCost), String.valueOf(detailMap.get("manageFee")), getString(R.string.dollar)));
            String profit = String.valueOf(detailMap.get("transferorProfit"));
            // The fourth argument is a colour picked by MyTransferView.colorForValue from the
            // profit text, so profit and loss can be shown in different colours.
            datas.add(new DetailsBean(getString(R.string.transferOfProfitAndLoss), profit, getString(R.string.dollar), MyTransferView.colorForValue(profit)));
        } else if (estate == 3) {//已购买
            // Only invest callers get the realRate row. Putting it first makes 8 rows instead of
            // 7.
            if (from == FROM_INVEST) {
                datas.add(new DetailsBean(getString(R.string.transfer_rate), String.valueOf(detailMap.get("realRate")), getString(R.string.penct)));
            }
            datas.add(new DetailsBean(getString(R.string.remainingPeriod), MyTransferView.stripDecimal(String.valueOf(detailMap.get("remainBorrowLimit"))), getString(R.string.period)));
            datas.add(new DetailsBean(getString(R.string.ori_annual_rate), String.valueOf(detailMap.get("annualRate")), getString(R.string.penct)));
            datas.add(new DetailsBean(getString(R.string.rightsIntoValue), String.valueOf(detailMap.get("transDebtValue")), getString(R.string.dollar)));
            datas.add(new DetailsBean(getString(R.string.TotheNumbercopies), MyTransferView.stripDecimal(String.valueOf(detailMap.get("transedSlice"))), getString(R.string.copies)));
            datas.add(new DetailsBean(getString(R.string.transaction_amount_), String.valueOf(detailMap.get("transDebtPrice")), getString(R.string.dollar)));
            String profit = String.valueOf(detailMap.get("transferorProfit"));
            datas.add(new DetailsBean(getString(R.string.transferOfProfitAndLoss), profit, getString(R.string.dollar), MyTransferView.colorForValue(profit)));
            datas.add(new DetailsBean(getString(R.string.ToTime), String.valueOf(detailMap.get("transTime")), null));
        }
        return datas;
    }

    /**
     * 初始化视图，并按状态设置操作按钮
     */
    private void bindViews(int status) {
        titleView = (Title_View) findViewById(R.id.title);
        gridView = (GridView) findViewById(R.id.gridview);
        gridView.setAdapter(adapter);
        // The back icon has its own listener and does not go through onKeyDown.
        titleView.backIcon.setOnClickListener(new MyDebtTransferDetailSaveListener(this));
        titleView.setTitleText(this.getResources().getString(R.string.debt_detail));
        // The electronic-contract link in the title only appears when the map has a non-null
        // "protocol" entry.
        if (detailMap.get("protocol") != null) {
            titleView.setRightText(getString(R.string.electronic_contract));
            titleView.rightTextView.setOnClickListener(new MyDebtTransferProtocolListener(this));
        }
        debtDetailView = (TextView) findViewById(R.id.debt_detail);

        debtTitleLayout = (RelativeLayout) findViewById(R.id.debt_title);
        debtTitleLayout.setOnClickListener(new MyDebtTransferBorrowerListener(this));
        debtIdView = (TextView) findViewById(R.id.debt_id);
        debtNameView = (TextView) findViewById(R.id.debt_name);
        debtIdView.setText(MyTransferView.stripDecimal(String.valueOf(detailMap.get("borrowId"))));//借款编号
        // String.valueOf turns a missing key into "null", never an empty string. The fund-plan
        // label is shown only when the value is exactly "3" or "5" and the caller is FROM_INVEST.
        investFrom=  String.valueOf(detailMap.get("investFrom"));
        if (!TextUtils.isEmpty(investFrom) && (investFrom.equals("3") || investFrom.equals("5"))) {
            if (from == FROM_INVEST) {
                debtNameView.setVisibility(View.VISIBLE);
                debtNameView.setText("(" + getString(R.string.ju) + detailMap.get("fundPlanId") + ")");
            } else {
                debtNameView.setVisibility(View.GONE);
            }
        } else {
            debtNameView.setVisibility(View.GONE);
        }


        buttonLayout = (LinearLayout) findViewById(R.id.buttonLL);
        // Held as a TextView even though the view is a Button, since only text and a click
        // listener are used.
        actionButton = (Button) findViewById(R.id.button);
        // Default text for status 0, 2 and 3; status 1 replaces it below.
        debtDetailView.setText(getString(R.string.transfer_detail) + getString(R.string.right_token));//债权详情文本

        // Only invest callers get a button: withdraw for status 0 and transfer for status 1.
        // Status 2 and 3 always hide the button row.
        if (status == 0) {
            if (from == FROM_INVEST) {
                buttonLayout.setVisibility(View.VISIBLE);
                actionButton.setText(getString(R.string.ImmediatelyWithdraw));
                actionButton.setOnClickListener(new MyDebtTransferActionListener(this));
            } else {
                buttonLayout.setVisibility(View.GONE);
            }
        } else if (status == 1) {
            debtDetailView.setText(getString(R.string.borrow_detail) + getString(R.string.right_token));
            if (from == FROM_INVEST) {
                buttonLayout.setVisibility(View.VISIBLE);
                actionButton.setText(getString(R.string.ImmediatelyTransfer));
                actionButton.setOnClickListener(new MyDebtTransferConfirmListener(this));
            } else {
                buttonLayout.setVisibility(View.GONE);
            }
        } else if (status == 2) {//已转让
            buttonLayout.setVisibility(View.GONE);
        } else if (status == 3) {//已购买
            buttonLayout.setVisibility(View.GONE);
        }

        remarkView = (InvestRemarkView) findViewById(R.id.investRemarkView);
        // A remark counts as present only when its text is non-empty and not "null", the text a
        // missing key produces. setStatus(2) shows it and setStatus(0) is used otherwise.
        if (detailMap != null && StringUtils.isNotEmpty(String.valueOf(detailMap.get("remark")))
                && !"null".equals(String.valueOf(detailMap.get("remark")))) {
            remarkView.setStatus(2);
            remarkView.setInvestRemark(String.valueOf(detailMap.get("remark")));
            remark = String.valueOf(detailMap.get("remark"));
        } else {
            remarkView.setStatus(0);
        }

        // Saving the remark is handled by a listener that holds this activity.
        remarkView.setOnSaveListener(new MyDebtTransferRemarkListener(this));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result is passed up only when all three conditions hold: RESULT_DONE, the confirm
        // request code and "type"="ok". super is called in every case.
        if (resultCode == RESULT_DONE
                && requestCode == REQUEST_CONFIRM_TRANSFER
                && data.getStringExtra("type").equals("ok")) {
            Intent intent = new Intent();
            intent.putExtra("type", "ok");
            setResult(RESULT_DONE, intent);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.activities.remove(this);
    }

    /**
     * Inflates a custom layout. Cancel gets a dismiss listener and OK gets the revoke listener;
     * the dialog from builder.show() is kept in revokeDialog.
     */
    public void showRevokeDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.update_dialog, null);
        TextView titleView = (TextView) view.findViewById(R.id.title);
        titleView.setText(getString(R.string.Remove_the_transfer));
        Button cancelButton = (Button) view.findViewById(R.id.cancel);
        cancelButton.setOnClickListener(new MyDebtTransferDismissListener(this));
        Button okButton = (Button) view.findViewById(R.id.ok);
        okButton.setOnClickListener(new MyDebtTransferCancelListener(this));

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        revokeDialog = builder.show();
    }


    /**
     * 显示加载对话框
     */
    public void showLoadingDialog(Context context) {
        // Outside touches cannot cancel the dialog, so it stays up until a REQUEST_LOADING reply
        // dismisses it.
        loadingDialog = new Dialog(context, R.style.MyDialog);
        loadingDialog.setContentView(R.layout.dialog);
        loadingDialog.show();
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public <T> void onReturnSucceedResult(int requestCode, ApiResponse<T> response) {
        // A successful revoke ends the screen with the same RESULT_DONE and "type"="ok" result as
        // a confirmed transfer.
        if (requestCode == REQUEST_REVOKE) {
            Intent intent = new Intent();
            intent.putExtra("type", "ok");
            setResult(RESULT_DONE, intent);
            finish();
        } else if (requestCode == REQUEST_LOADING) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public <T> void onReturnFailResult(int requestCode, ApiResponse<T> response) {
        // Both request codes handle failure the same way: close their own dialog, then either call
        // handleInvalidToken when the code is 400002 or toast the server message.
        if (requestCode == REQUEST_REVOKE) {
            if (revokeDialog != null) {
                revokeDialog.dismiss();
            }
            if (response.getCode() == 400002) {
                handleInvalidToken();
            } else {
                Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == REQUEST_LOADING) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            if (response.getCode() == 400002) {
                handleInvalidToken();
            } else {
                Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Left empty, so no progress UI is driven from this callback.
     */
    @Override
    public <T> void onReturnLoading(int requestCode) {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Pressing back always returns the current remark with updateRemark=true and RESULT_OK,
        // whether or not the remark changed. Other keys go straight to super.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Intent intent = new Intent();
                intent.putExtra("remark", remark);
                intent.putExtra("updateRemark", true);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
