/*
 * Shows the transfer records of the debt whose id arrives as the "id" extra, in pages of 10.
 * Pulling the header reloads page 1 and replaces the list. Pulling the footer requests the current
 * page number and appends its records. The page counter advances only after a successful load.
 * Both pull gestures are stopped in the callbacks whatever the outcome.
 */
package com.telvoto.android.ui.ui2;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.AssertReportLoader;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.bean.ResultParser;
import com.telvoto.android.bean.TransferRecord;
import com.telvoto.android.ui.widget.BackToTopListView;
import com.telvoto.android.ui.widget.PullToRefreshView;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.ui.widget2.Ui2_Join_Record_Item;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Ui2_TranferDebtRecordListActivity extends Ui2_BaseActivity implements ResultCallback , PullToRefreshView.OnFooterRefreshListener,
        PullToRefreshView.OnHeaderRefreshListener {

    /**
     * The request codes also serve as routing keys; REQUEST_FIRST_PAGE doubles as the page number
     * of the first page.
     */
    public static final int REQUEST_FIRST_PAGE = 1;
    private static final int REQUEST_NEXT_PAGE = 2;

    /**
     * Shared with the adapter: replaced wholesale by a first-page load and appended to by later
     * pages.
     */
    private List<TransferRecord> records = new ArrayList<TransferRecord>();

    private PullToRefreshView refreshView;
    private BackToTopListView listContainer;
    private ListView listView;
    private TransferRecordAdapter adapter;
    private Title_View titleView;
    private LinearLayout valueLayout;
    private TextView titleText, amountText;
    private AssertReportLoader transferApi;//债权转让api

    /**
     * Next page number to request: reset to 1 by loadFirstPage and incremented after each load
     * that returns records.
     */
    private int page = 0;

    //债权id
    private String debtId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui2_activity_my_list);
        initViews();
        debtId = getIntent().getStringExtra("id");
        // Only when a debt id is present is the loader created and a header refresh started, which
        // leads to loadFirstPage.
        if(debtId != null) {
            transferApi = new AssertReportLoader();
            transferApi.setCallback((ResultCallback)this);
            refreshView.startHeaderRefresh();
        }
    }

    /**
     * 初始化页面控件
     */
    private void initViews() {
        titleView = (Title_View) findViewById(R.id.title);
        titleView.setTitleText(getString(R.string.transfer_record));
        titleView.rightTextView.setVisibility(View.GONE);
        titleView.backIcon.setOnClickListener(new TransferRecordCloseListener(this));// 返回按钮

        refreshView = (PullToRefreshView) findViewById(R.id.pullToRefresh);
        refreshView.setPullEnabled(true, true);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);

        listContainer = (BackToTopListView) findViewById(R.id.ljb_list);
        listView = listContainer.getList();
        listView.setDivider(null);
        // The adapter reads the records field on every call, so reassigning that field in the
        // success handler is seen by the list.
        adapter = new TransferRecordAdapter();
        listView.setAdapter(adapter);

        //增加表头
        valueLayout = (LinearLayout) findViewById(R.id.title_value);
        titleText = (TextView) findViewById(R.id.text1);
        titleText.setText(getResources().getString(R.string.transferOfDebtman));
        amountText = (TextView) findViewById(R.id.text2);
        amountText.setText(getResources().getString(R.string.amount));
        valueLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        loadNextPage();
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        loadFirstPage();
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void nextPage() {
        page++;
    }

    /**
     * 加载第一页
     */
    public void loadFirstPage() {
        // For example, after two loads page is 3; a header pull sets it back to 1, requests page
        // 1, and success then moves it to 2.
        setPage(REQUEST_FIRST_PAGE);
        transferApi.loadInvestRecords(REQUEST_FIRST_PAGE, debtId, page+"", 10+"");
    }

    /**
     * 加载下一页
     */
    public void loadNextPage() {
        // Uses the current page without changing it; because it advances only on a non-empty
        // result, an empty page is requested again on the next pull.
        transferApi.loadInvestRecords(REQUEST_NEXT_PAGE, debtId, page+"", 10+"");
    }

    @Override
    public <T> void onReturnSucceedResult(int requestCode, ApiResponse<T> response) {
        if(requestCode == REQUEST_FIRST_PAGE) {
            JSONObject dataObject = response.getJson();

            try {
                String data = dataObject.getString("data");
                JSONObject jsonObject = new JSONObject(data);
                String transferList = jsonObject.getString("transferList");
                // Replaces the whole list; getCount treats a null list as empty.
                records = new Gson().fromJson(transferList, new TransferRecordsTypeToken(this).getType());
                adapter.notifyDataSetChanged();
                // Advances even when the first page is empty.
                nextPage();
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Stopped outside the try, so the header spinner ends even when parsing fails.
            refreshView.stopHeaderRefresh();
        }
        else if(requestCode == REQUEST_NEXT_PAGE) {
            JSONObject dataObject = response.getJson();

            try {
                String data = dataObject.getString("data");
                JSONObject jsonObject = new JSONObject(data);
                String debtLogs = jsonObject.getString("transferList");
                ArrayList<TransferRecord> moreRecords = new Gson().fromJson(debtLogs, new TransferRecordListTypeToken(this).getType());
                // A null or empty page leaves both the records and the page counter unchanged.
                if(moreRecords != null && moreRecords.size() > 0) {
                    for(TransferRecord record : moreRecords) {
                        records.add(record);
                    }

                    adapter.notifyDataSetChanged();
                    nextPage();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            refreshView.stopFooterRefresh();
        }
    }

    @Override
    public <T> void onReturnFailResult(int requestCode, ApiResponse<T> response) {
        ResultParser parser = new ResultParser();
        parser.parese(response);

        // Any request code other than the first page stops the footer spinner.
        if(requestCode == REQUEST_FIRST_PAGE) {
            refreshView.stopHeaderRefresh();
        }
        else {
            refreshView.stopFooterRefresh();
        }

        // Code 400002 logs out; every other failure shows the server message in a toast.
        if(response.getCode() == 400002) {
            exitlogin();
        }
        else {
            Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public <T> void onReturnLoading(int requestCode) {

    }

    class TransferRecordAdapter extends BaseAdapter {
        @Override
        public Object getItem(int position) {
            return getRecord(position);
        }

        @Override
        public int getCount() {

            return records == null ? 0 :  records.size();
        }

        public TransferRecord getRecord(int position) {
            return records.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Returns 0 for every row.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Ui2_Join_Record_Item item = null;
            // A new row view is created only when there is none to recycle; a recycled row is
            // rebound to the record at this position.
            if(convertView == null) {
                item = new Ui2_Join_Record_Item(Ui2_TranferDebtRecordListActivity.this);
            }
            else {
                item = (Ui2_Join_Record_Item) convertView;
            }

            item.bindTransferRecord(getRecord(position));

            return item;
        }
    }
}
