/*
 * Shows a pull-to-refresh list whose title, adapter and data come from a presenter chosen by the
 * "BizType" intent extra. Two header items, interest rate and term, pick the sort field and
 * direction. onCreate builds the presenter, wires the views and starts a header refresh. A header
 * pull calls presenter.load and a footer pull calls presenter.submit, both with parameters built
 * from the current sort selection. The presenter reports back through onResult, which stops the
 * matching indicator and then either toasts the error or refreshes the adapter and the countdown
 * entries.
 */
package com.telvoto.android.ui.ui2;

import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.telvoto.android.R;
import com.telvoto.android.bean.ResultParser;
import com.telvoto.android.listing.CountDownManager;
import com.telvoto.android.service.api.PresenterFactory;
import com.telvoto.android.service.callback.ListPresenter;
import com.telvoto.android.service.callback.ListResultCallback;
import com.telvoto.android.ui.widget.BackToTopListView;
import com.telvoto.android.ui.widget.PullToRefreshView;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.ui.widget2.View_arrow_up_down_Item;

import java.util.HashMap;

public class DebtListActivity extends Ui2_BaseActivity implements ListResultCallback, PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {

    private static final int SORT_BY_INTEREST = 0;
    private static final int SORT_BY_TERM = 1;

    private final int sortOrder = SORT_BY_INTEREST;

    private Title_View titleView;
    private PullToRefreshView refreshView;
    private BackToTopListView listContainer;
    private ListView listView;
    private BaseAdapter adapter;

    ListPresenter presenter;

    private String bizType; //业务类型

    View_arrow_up_down_Item interestRateView; //利率
    View_arrow_up_down_Item termView; //期限

    /**
     * Always one of interestRateView or termView. It starts as interestRateView and decides the
     * "order" parameter.
     */
    private View_arrow_up_down_Item selectedSortView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui2_activity_my_debt_list);
        bizType = getIntent().getStringExtra("BizType");
        if (bizType != null) {
            // The activity is passed as the result callback, so every load or submit ends in
            // onResult below.
            presenter = PresenterFactory.create(this, bizType, this);
            // With no extra or no presenter, no views are looked up and no refresh starts, leaving
            // only the inflated layout.
            if (presenter != null) {
                initViews();
                interestRateView.bind(getString(R.string.Interest_rate), true, false);
                termView.bind(getString(R.string.Time_limit), false, true);
                // Must be set before startHeaderRefresh, because the refresh reaches
                // buildSortParams, which reads this field.
                selectedSortView = interestRateView;
                refreshView.startHeaderRefresh();
            }
        }
    }

    /**
     * A click on the already selected item only toggles its direction. A click on the other item
     * moves the selection to it. Either way the list reloads from the top with the new parameters.
     */
    void onSortItemClicked(View_arrow_up_down_Item abstractSortItem) {
        if (abstractSortItem.equals(selectedSortView)) {
            abstractSortItem.toggle();
        } else {
            selectedSortView.setIsSelect(false);
            if (selectedSortView.equals(interestRateView)) { // 原来是利率选中,切换到期限
                selectedSortView = termView;
            } else {
                selectedSortView = interestRateView;
            }
            selectedSortView.setIsSelect(true);
        }
        refreshView.startHeaderRefresh();
    }

    private void initViews() {
        interestRateView = (View_arrow_up_down_Item) findViewById(R.id.interest_rate);
        interestRateView.setOnClickListener(new DebtListClickListener(this));
        termView = (View_arrow_up_down_Item) findViewById(R.id.term);
        termView.setOnClickListener(new DebtListClickListener2(this));
        titleView = (Title_View) findViewById(R.id.title);
        titleView.setTitleText(presenter.getTitle());
        titleView.backIcon.setOnClickListener(new DebtListCloseListener(this));
        titleView.setRightText(getResources().getString(R.string.Infore));
        titleView.rightTextView.setOnClickListener(new DebtListWebListener(this));

        refreshView = (PullToRefreshView) findViewById(R.id.pullToRefresh);
        refreshView.setPullEnabled(true, true);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        listContainer = (BackToTopListView) findViewById(R.id.ljb_list);
        listView = listContainer.getList();
        listView.setDivider(null);
        // The adapter belongs to the presenter, and onResult notifies presenter.getAdapter(), so
        // both refer to the list shown here.
        adapter = presenter.getAdapter();
        listView.setAdapter(adapter);
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        presenter.load(buildSortParams());
    }

    /**
     * Maps the selection to request parameters: order is "0" for interest rate and "2" for term,
     * and desc is "0" when the selected item is expanded and "1" otherwise. For example, term
     * selected and not expanded gives order=2, desc=1.
     */
    private HashMap<String, String> buildSortParams() {
        HashMap<String, String> params = new HashMap<String, String>();
        if (selectedSortView.equals(interestRateView)) {
            params.put("order", "0");
        } else {
            params.put("order", "2");
        }
        if (selectedSortView.isExpanded()) {
            params.put("desc", "0");
        } else {
            params.put("desc", "1");
        }
        return params;
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // Sends the same sort parameters, so the next page keeps the current order.
        presenter.submit(buildSortParams());
    }


    @Override
    public void onResult(ResultParser result) {
        // The indicator is stopped before the success check, so it also closes when the request
        // fails.
        if (result.isLoadMore()) {
            refreshView.stopFooterRefresh();
        } else {
            refreshView.stopHeaderRefresh();
        }
        if (!result._isSuess()) {
            result.showErrorToast();
        } else {
            presenter.getAdapter().notifyDataSetChanged();
            CountDownManager.getInstance().refreshEntries();
        }
    }

}
