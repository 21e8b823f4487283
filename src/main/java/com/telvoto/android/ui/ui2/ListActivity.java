/*
 * Shows a pull-to-refresh list whose title, adapter and data come from a presenter chosen by the
 * "BizType" intent extra. onCreate creates the presenter, wires the views and starts a header
 * refresh. Header pulls call presenter.load and footer pulls call presenter.submit, both without
 * parameters. Results come back to onResult, which stops the matching indicator and then either
 * toasts the error or refreshes the adapter and the countdown entries.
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

public class ListActivity extends Ui2_BaseActivity implements ListResultCallback, PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {

	private Title_View titleView;
	private PullToRefreshView refreshView;
	private BackToTopListView listContainer;
	private ListView listView;
	private BaseAdapter adapter;

	ListPresenter presenter;

	private String bizType; //业务类型

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui2_activity_my_list);
		bizType = getIntent().getStringExtra("BizType");
		if (bizType != null) {
			presenter = PresenterFactory.create(this, bizType, this);
			// Without the extra or a presenter, no views are bound and no refresh starts.
			if (presenter != null) {
				initViews();
				refreshView.startHeaderRefresh();
			}
		}
	}

	/**
	 * Needs presenter set first, since the title and the adapter come from it.
	 */
	private void initViews() {
		titleView = (Title_View) findViewById(R.id.title);
		titleView.setTitleText(presenter.getTitle());
		titleView.backIcon.setOnClickListener(new ListFinishClickListener(this));
		titleView.setRightText(getResources().getString(R.string.Infore));
		titleView.rightTextView.setOnClickListener(new ListOpenWebClickListener(this));

		refreshView = (PullToRefreshView) findViewById(R.id.pullToRefresh);
		refreshView.setPullEnabled(true, true);
		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(this);
		listContainer = (BackToTopListView) findViewById(R.id.ljb_list);
		listView = listContainer.getList();
		listView.setDivider(null);
		adapter = presenter.getAdapter();
		listView.setAdapter(adapter);
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// Null means no extra request parameters are sent.
		presenter.load(null);
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		presenter.submit(null);
	}

	@Override
	public void onResult(ResultParser result) {
		// isLoadMore picks which indicator to stop. This runs before the success check, so
		// failures close the indicator too.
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
