/*
 * Shows a user's repayment records in two paged lists, one per tab, fetched through
 * AssertReportLoader with repay type "1" or "2" and 20 records per page. The isCapitalSelected
 * field picks the active tab, and both the adapter and the refresh handlers read it. A pull on the
 * header reloads page 1 and a pull on the footer asks for the next page. The shared isLoadingMore
 * flag tells the success callback whether to replace the list or append to it. Each reply is
 * routed to a list by the "repayStatus" parameter of its own request, and the page counters are
 * rolled back when a request brings nothing.
 */
package com.telvoto.android.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.gson.Gson;
import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.AssertReportLoader;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.bean.BackAccountNew;
import com.telvoto.android.ui.widget.BackAccount_ListItem_View;
import com.telvoto.android.ui.widget.BackToTopListView;
import com.telvoto.android.ui.widget.PullToRefreshView;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.ActivityStack;
import com.telvoto.android.util.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives its own view clicks, the loader's result callbacks and both pull-to-refresh callbacks.
 */
public class BackAccountActivity extends TelvoToActivity implements
		View.OnClickListener, ResultCallback, PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener{
	
	/**
	 * Holds the most recent loading dialog, so either result callback can dismiss it.
	 */
	private Dialog loadingDialog;
	/**
	 * 回款明细
	 */
	private TextView incomeDetailText;
	
	/**
	 * 全部回款
	 */
	private TextView capitalIncomeText;
	
	/**
	 * 没有相关信息提示
	 */
	private TextView noBackAmountText;
	
	private RelativeLayout backAccountTitleLayout;
	
	Title_View titleView;
	
	LinearLayout selectLayout;
	
	private LinearLayout selectContentLayout;
	
	ToggleButton debtCheckbox;
	
	ToggleButton ljbCheckbox;
	
	ToggleButton interestCheckbox;
	
	ToggleButton principalCheckbox;

	private Button sureButton;

	private BackAccountAdapter adapter;
	
	AssertReportLoader dataRequester;
	
	private PullToRefreshView pullToRefresh;
	
	private ListView listView;
	
	private BackToTopListView backToTopListView;
	
	/**
	 * 是否上拉加载操作
	 */
	boolean isLoadingMore;
	
	/**
	 * 是否是全部回款
	 */
	boolean isCapitalSelected;
	
	int startDate;
	
	int endDate;

	/**
	 * These list references are replaced on every reload, which is why the adapter reads the
	 * fields on each call instead of keeping its own copy.
	 */
	private List<BackAccountNew> incomeList = new ArrayList<BackAccountNew>();
	
	private List<BackAccountNew> capitalList = new ArrayList<BackAccountNew>();
	
	/**
	 * A page counter of 0 means the tab has never loaded, or its last reply could not be parsed,
	 * so the next tab click must fetch page 1 again.
	 */
	int incomePage = 0;
	
	int capitalPage = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.back_account_activity);
		ActivityStack.activities.add(this);
		
		// Page 1 of the income list is requested at once, so this tab counts as loaded. A later
		// click on it only redraws the cached list.
		incomePage = 1;
		
		dataRequester = new AssertReportLoader(this);
		dataRequester.setCallback(this);
		// The first argument, 1, is the flag that both result callbacks filter on.
		// isCapitalSelected starts false, so the adapter shows incomeList first.
		dataRequester.loadRepayListByType(1, "1",
				""+ startDate, ""+ endDate, ""+ incomePage, "20");
		//查询条件
		titleView = (Title_View)findViewById(R.id.title);
		titleView.setTitleText(getResources().getString(R.string.back_select));
		titleView.backIcon.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
				
			}
		});
		
		titleView.setRight_layoutVisible(true);
		titleView.rightLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// selectLayout is assigned further down, but this handler reads it only when
				// clicked, after onCreate has finished.
				if(selectLayout.getVisibility() == View.GONE){
					selectLayout.setVisibility(View.VISIBLE);
				}else{
					selectLayout.setVisibility(View.GONE);
				}
				
			}
		});
		
		selectLayout = (LinearLayout)findViewById(R.id.select_layout);
		selectLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				selectLayout.setVisibility(View.GONE);
			}
		});
		
		selectContentLayout = (LinearLayout)findViewById(R.id.select_content_layout);
		// The listener makes the content area clickable, so taps inside it stop here and do not
		// reach selectLayout's handler, which hides the panel.
		selectContentLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
			}
		});
		
		debtCheckbox = (ToggleButton)findViewById(R.id.debt_checkbox);
		
		ljbCheckbox = (ToggleButton)findViewById(R.id.ljb_checkbox);
		
		interestCheckbox = (ToggleButton)findViewById(R.id.interest_checkbox);
		
		principalCheckbox = (ToggleButton)findViewById(R.id.principal_checkbox);
		
		sureButton = (Button)findViewById(R.id.sure);
		sureButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
			}
		});
		
		noBackAmountText = (TextView)findViewById(R.id.noBackAmount);
		
		backAccountTitleLayout = (RelativeLayout)findViewById(R.id.back_account_title_layout);
		
		incomeDetailText = (TextView)findViewById(R.id.income_detail);
		capitalIncomeText = (TextView)findViewById(R.id.capital_income);
		
		incomeDetailText.setOnClickListener(this);
		capitalIncomeText.setOnClickListener(this);
		
		pullToRefresh = (PullToRefreshView)findViewById(R.id.pullToRefresh);
		pullToRefresh.setPullEnabled(true, true);
		pullToRefresh.setOnHeaderRefreshListener(this);
		pullToRefresh.setOnFooterRefreshListener(this);
		
		backToTopListView = (BackToTopListView)findViewById(R.id.list);
		
		listView = backToTopListView.getList();
		listView.setDivider(null);
		adapter = new BackAccountAdapter();
		listView.setAdapter(adapter);
		
		// The dialog is dismissed by whichever result callback answers the request sent above.
		showLoadingDialog(this);
	}
	
	/**
	 * Each call builds a new dialog and overwrites loadingDialog, so only the latest dialog can be
	 * dismissed by the callbacks.
	 */
	public void showLoadingDialog(Context context) {
		// 加载提示框
		loadingDialog = new Dialog(context, R.style.MyDialog);
		loadingDialog.setContentView(R.layout.dialog);
		loadingDialog.show();
		// Taps outside the dialog do not close it, so it stays up until a result callback
		// dismisses it.
		loadingDialog.setCanceledOnTouchOutside(false);

	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		
		/**回款明细*/
		case R.id.income_detail:
			isCapitalSelected = false;
			// For example, the first click on this tab after the income list failed to parse finds
			// incomePage at 0, so it shows the dialog and requests page 1 again.
			if(incomePage == 0){
				//加载提示框
				showLoadingDialog(this);
				incomePage = 1;
				dataRequester.loadRepayListByType(1, "1",
						""+ startDate, ""+ endDate, ""+ incomePage, "20");
			}else{
				// The list is already cached, so no request is sent. Only the empty-state text and
				// the list header are switched before the redraw.
				if(incomeList.size() == 0){
					noBackAmountText.setVisibility(View.VISIBLE);
					backAccountTitleLayout.setVisibility(View.GONE);
				}else{
					noBackAmountText.setVisibility(View.GONE);
					backAccountTitleLayout.setVisibility(View.VISIBLE);
				}
				adapter.notifyDataSetChanged();
			}
			incomeDetailText.setTextColor(getResources().getColor(R.color.button_text_onClick_color));
			capitalIncomeText.setTextColor(getResources().getColor(R.color.button_text_unClick_color));
			break;
		/**全部回款*/
		case R.id.capital_income:
			isCapitalSelected = true;
			// The first visit to this tab fetches page 1 of type "2". Later visits redraw
			// capitalList from memory.
			if(capitalPage == 0){
				//加载提示框
				showLoadingDialog(this);
				capitalPage = 1;
				dataRequester.loadRepayListByType(1, "2",
						""+ startDate, ""+ endDate, ""+ capitalPage, "20");
			}else{
				if(capitalList.size() == 0){
					noBackAmountText.setVisibility(View.VISIBLE);
					backAccountTitleLayout.setVisibility(View.GONE);
				}else{
					noBackAmountText.setVisibility(View.GONE);
					backAccountTitleLayout.setVisibility(View.VISIBLE);
				}
				adapter.notifyDataSetChanged();
			}
			capitalIncomeText.setTextColor(getResources().getColor(R.color.button_text_onClick_color));
			incomeDetailText.setTextColor(getResources().getColor(R.color.button_text_unClick_color));
			break;
		}
	}

	/**
	 * 请求返回成功
	 */
	@Override
	public <T> void onReturnSucceedResult(int flag, ApiResponse<T> response) {
		// Every request in this class passes 1 as its flag, so replies with other flags are
		// ignored.
		if(flag == 1){
			// The reply belongs to the list its request asked for, even when the tab changed since.
			boolean isCapitalSelected = "2".equals(response.getParams().get("repayStatus"));
			
			
			if(loadingDialog != null){
				loadingDialog.dismiss();
			}
			
			JSONObject jsonObject = response.getJson();
			try {
				String dataJSON = jsonObject.getString("data");
				
				Gson gson = new Gson();
				Type type = new BackAccountNewListType(this).getType(); 
				
				// A reload replaces the whole list with the parsed page. A non-reload appends the
				// page to the list of the requested tab.
				if(!isLoadingMore){
					if(isCapitalSelected){
						capitalList.clear();
						capitalList = gson.fromJson(dataJSON, type);
					}else{
						incomeList.clear();
						incomeList = gson.fromJson(dataJSON, type);
					}
					
					pullToRefresh.stopHeaderRefresh();
				}else{
					List<BackAccountNew> moreList = gson.fromJson(dataJSON, type);
					// An empty or null page means there is nothing past the current page.
					if(moreList != null && moreList.size() > 0){
						for(int i = 0; i < moreList.size(); i++){
							if(isCapitalSelected){
								capitalList.add(moreList.get(i));
							}else{
								incomeList.add(moreList.get(i));
							}
						}
					}else{
						if(isCapitalSelected){
							// For example, a footer pull raises capitalPage from 2 to 3. If page 3
							// is empty, the counter returns to 2, so the next pull asks for page 3
							// again.
							capitalPage--;
						}else{
							incomePage--;
						}
						Toast.makeText(this, R.string.no_more_content, Toast.LENGTH_SHORT).show();
					}
					pullToRefresh.stopFooterRefresh();
				}
				// Any parsed reply shows the list header and hides the empty-state text, whatever
				// the page held.
				noBackAmountText.setVisibility(View.GONE);
				backAccountTitleLayout.setVisibility(View.VISIBLE);
				
				adapter.notifyDataSetChanged();
			} catch (JSONException e) {
				
				noBackAmountText.setVisibility(View.VISIBLE);
				backAccountTitleLayout.setVisibility(View.GONE);
				
				// A reply without a readable "data" value sets its tab's counter to 0, so the next
				// click on that tab fetches page 1 again.
				if(isCapitalSelected){
					capitalPage = 0;
				}else{
					incomePage = 0;
				}
				
				adapter.notifyDataSetChanged();
				e.printStackTrace();
			}
		}
	}

	/**
	 * 请求返回失败
	 */
	@Override
	public <T> void onReturnFailResult(int flag, ApiResponse<T> response) {
		if(flag == 1){
			// This local copy shadows the field, so a reply rolls back the counter of the tab that
			// asked, even if the user has since switched tabs.
			boolean isCapitalSelected = "2".equals(response.getParams().get("repayStatus"));
			if(loadingDialog != null){
				loadingDialog.dismiss();
			}
			
			if(!isLoadingMore){
				pullToRefresh.stopHeaderRefresh();
			}else{
				// The page was already raised in onFooterRefresh, so lowering it here makes the
				// next footer pull retry the same page.
				if(isCapitalSelected){
					capitalPage--;
				}else{
					incomePage--;
				}
				pullToRefresh.stopFooterRefresh();
			}
			
			// Code 400002 goes to handleInvalidToken. Any other failure shows the server's message
			// in a toast.
			if(response.getCode() == 400002){
				handleInvalidToken();
			}else{
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT)
						.show();
			}
		}
	}

	@Override
	public <T> void onReturnLoading(int flag) {
		
	}
	
	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// Clearing the flag makes the success callback replace the active tab's list with page 1
		// instead of appending to it.
		isLoadingMore = false;
		
		if(isCapitalSelected){
			capitalPage = 1;
			dataRequester.loadRepayListByType(1, "2",
					""+ startDate, ""+ endDate, ""+ capitalPage, "20");
		}else{
			incomePage = 1;
			dataRequester.loadRepayListByType(1, "1",
					""+ startDate, ""+ endDate, ""+ incomePage, "20");
		}
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		isLoadingMore = true;
		
		if(isCapitalSelected){
			// The counter is raised before the request is sent, and both callbacks lower it again
			// when the page is empty or fails. For example, page 4 is requested when capitalPage
			// was 3.
			capitalPage++;
			dataRequester.loadRepayListByType(1, "2",
					""+ startDate, ""+ endDate, ""+ capitalPage, "20");
		}else{
			incomePage++;
			dataRequester.loadRepayListByType(1, "1",
					""+ startDate, ""+ endDate, ""+ incomePage, "20");
		}
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// This undoes the registration in onCreate, so ActivityStack stops holding this activity
		// after it is destroyed.
		ActivityStack.activities.remove(this);
	}
	
	/**
	 * One adapter serves both tabs. A tab switch followed by notifyDataSetChanged makes it read
	 * the other list.
	 */
	class BackAccountAdapter extends BaseAdapter{
		final BackAccountActivity activity = BackAccountActivity.this;

		private BackAccountAdapter() {
		}

		@Override
		public Object getItem(int position) {
			return getBackAccount(position);
		}

		@Override
		public int getCount() {
			// The count and the item lookup both follow the current value of isCapitalSelected, so
			// they always read the same list.
			return isCapitalSelected ? capitalList.size() : incomeList.size();
		}
		
		public BackAccountNew getBackAccount(int position){
			return isCapitalSelected ? capitalList.get(position) : incomeList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			BackAccount_ListItem_View itemView;
			if (convertView == null) {
				itemView = new BackAccount_ListItem_View(
						BackAccountActivity.this);
			} else {
				itemView = (BackAccount_ListItem_View) convertView;
			}
			
			BackAccountNew backAccount = getBackAccount(position);
			
			float hasPi = 0;
			// An empty hasPI shows as 0. The float is turned into text below, so a value of 0 is
			// shown as "0.0".
			if(StringUtils.isNotEmpty(backAccount.getHasPI())){
				hasPi = Float.parseFloat(backAccount.getHasPI());
			}
			String repayDate = backAccount.getRepayDate();
			if(StringUtils.isNotEmpty(repayDate)){
				// A date in the form "YYYY-MM-DD" becomes "YYYY.MM.DD", and dropping the first two
				// characters leaves "YY.MM.DD".
				repayDate = repayDate.replace("-", ".");
				if(repayDate.length() > 2){
					repayDate = repayDate.substring(2, repayDate.length());
				}
			}
			
			String investmentName = "";
			// Type "1" is labelled by its borrow id. Other types use the plan type, skipped when
			// empty or the literal text "null", then the plan number and the ju2 string.
			if("1".equals(backAccount.getType())){
				investmentName = backAccount.getBorrowId();
			}else{
				if(StringUtils.isNotEmpty(backAccount.getPlanType()) && !"null".equals(backAccount.getPlanType())){
					investmentName = backAccount.getPlanType() + backAccount.getPlanNo() + getString(R.string.ju2);
				}else{
					investmentName = backAccount.getPlanNo() + getString(R.string.ju2);
				}
			}
			
			
			itemView.bind(repayDate, investmentName, hasPi+"");
			// Each bound row gets a new listener carrying this adapter, the record and the label
			// worked out above.
			itemView.setOnClickListener(new BackAccountItemClickListener(this,
					backAccount, investmentName));
			return itemView;
		}

	}
}
