/*
 * Shows a paged, pull-to-refresh list of plan products fetched through ApiRequester request type
 * 1, ten rows per page. The first load and a header pull both ask for page 1 and replace the list,
 * while a footer pull asks for the next page and appends to it. The isRefreshing flag, set by the
 * pull handlers, tells the shared success callback which of the two to do. Each row is a recycled
 * Borrow_ListItem_View filled by bindListItem, which also stores a server-to-device clock offset
 * when none is set and uses it for pre-sale countdowns.
 */
package com.telvoto.android.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvoto.android.R;
import com.telvoto.android.api.ApiRequester;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.bean.LongJuBaoBean;
import com.telvoto.android.ui.widget.BackToTopListView;
import com.telvoto.android.ui.widget.Borrow_ListItem_View;
import com.telvoto.android.ui.widget.PullToRefreshView;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.ActivityStack;
import com.telvoto.android.util.DateUtils;
import com.telvoto.android.util.MoneyFormatter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LongJuBaoListActivity extends TelvoToActivity implements 
ResultCallback ,PullToRefreshView.OnHeaderRefreshListener,PullToRefreshView.OnFooterRefreshListener{

	private Title_View titleView;
	private ApiRequester listPresenter;
	private PullToRefreshView pullToRefreshView;
	private BackToTopListView backToTopListView;
	private ListView listView;
	private Dialog progressDialog;
	
	LongJuBaoAdapter adapter;
	/**
	 * False for the first load and header pulls, true after a footer pull; the response never
	 * resets it, so it keeps the last pull direction until the next pull.
	 */
	private boolean isRefreshing;
	/**
	 * A first-page reply replaces this list rather than refilling it, so the adapter must read
	 * this field on every call instead of keeping its own reference.
	 */
	List<LongJuBaoBean> beanList = new ArrayList<LongJuBaoBean>();
	/**
	 * Last page requested. onFooterRefresh raises it before asking, and an empty reply steps it
	 * back so the next footer pull asks for the same page again.
	 */
	private int pageNo = 1; //分页首页
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.longjubao_list_activity);
		ActivityStack.activities.add(this);
		
		initViews();
		showProgressDialog(this);
		listPresenter = new ApiRequester(this);
		listPresenter.setCallback((ResultCallback)this);
		// Arguments are request type 1, which both callbacks filter on, the page number as a
		// string, and a page size of 10.
		listPresenter.getPlanOrders(1,String.valueOf(pageNo),"10");
	}
	
	private void initViews() {
		titleView = (Title_View)findViewById(R.id.title);
		titleView.setTitleText(getResources().getString(R.string.LongJuBao_text));
        titleView.backIcon.setOnClickListener(new CloseListPageListener(this));
        
		pullToRefreshView = (PullToRefreshView) findViewById(R.id.pullToRefresh);
		pullToRefreshView.setPullEnabled(true, true);
		pullToRefreshView.setOnHeaderRefreshListener(this);
		pullToRefreshView.setOnFooterRefreshListener(this);
		this.backToTopListView = (BackToTopListView) this.findViewById(R.id.ljb_list);
		this.listView = this.backToTopListView.getList();
		this.listView.setDivider(null);
		this.adapter = new LongJuBaoAdapter();
		this.listView.setAdapter(adapter);
		
	}
	
	/*
	 * 展示进度加载框
	 * */
	public void showProgressDialog(Context context) {
		progressDialog = new Dialog(context, R.style.MyDialog);
		progressDialog.setContentView(R.layout.dialog);
		progressDialog.show();
		progressDialog.setCanceledOnTouchOutside(false);
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.activities.remove(this);
	}

	@Override
	public <T> void onReturnSucceedResult(int type, ApiResponse<T> result) {
		
		if(type == 1){
			if(progressDialog!=null)
				progressDialog.dismiss();
			 JSONObject json = result.getJson();
			 try {
				 String data = json.getString("data");
				 Gson gson = new Gson();
				 // The anonymous TypeToken subclass keeps the generic List<LongJuBaoBean> type, so
				 // Gson builds bean objects instead of raw maps.
				 Type beanType = new TypeToken<List<LongJuBaoBean>>() {}.getType();
				 // A first load also takes this branch because isRefreshing starts false, so
				 // stopHeaderRefresh runs even when no pull is in progress.
				 if(!isRefreshing){
					 pullToRefreshView.stopHeaderRefresh();
					 beanList.clear();
					 beanList = gson.fromJson(data, beanType);
				 }else{
					 pullToRefreshView.stopFooterRefresh();
					 List<LongJuBaoBean> bList = gson.fromJson(data, beanType);
					 if(bList != null && bList.size() > 0){
						 for(int i = 0;i < bList.size();i++){
							 beanList.add(bList.get(i));
						 }
					 }else{
						 // Example: at page 3 a footer pull raises pageNo to 4; an empty reply
						 // drops it back to 3.
						 pageNo--;
						 Toast.makeText(this, R.string.no_more_content, Toast.LENGTH_SHORT).show();
					 }
				 }
				 
				 handler.sendEmptyMessage(1);
				 adapter.notifyDataSetChanged();
			 } catch (JSONException e) {
				e.printStackTrace();
			 }
		}
	}

	@Override
	public <T> void onReturnFailResult(int type, ApiResponse<T> result) {
	
		if(type == 1){
			if(progressDialog!=null)
				progressDialog.dismiss();
				// 400002 goes to handleInvalidToken; any other failure just shows the server
				// message.
				if(result.getType() == 400002){
					handleInvalidToken();
				}else{
					Toast.makeText(this,result.getMessage(),Toast.LENGTH_SHORT).show();
				}
		}
	}

	@Override
	public <T> void onReturnLoading(int type) {
		
	}
	
	Handler handler = new LongJuBaoListHandler(this);

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		isRefreshing=true;
		pageNo = pageNo + 1;
		listPresenter.getPlanOrders(1,String.valueOf(pageNo),"10");
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		isRefreshing=false;
		// Going back to page 1 discards all loaded pages, since the reply replaces the whole list.
		pageNo = 1;
		listPresenter.getPlanOrders(1,String.valueOf(pageNo),"10");
	}
	
	class LongJuBaoAdapter extends BaseAdapter{
		final LongJuBaoListActivity outer = LongJuBaoListActivity.this;

		private LongJuBaoAdapter() {
		}

		@Override
		public Object getItem(int position) {
			return getBean(position);
		}

		@Override
		public int getCount() {
			return beanList.size();
		}
		
		public LongJuBaoBean getBean(int position){
			return beanList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			 Borrow_ListItem_View item;
			 // The ListView may hand back an old row, so bindListItem must set every shown field
			 // again rather than only on creation.
			 if(convertView==null){
				 item=new Borrow_ListItem_View(LongJuBaoListActivity.this);
			 }else{
				 item=(Borrow_ListItem_View)convertView;
			 }

			LongJuBaoBean bean = getBean(position);
			
			bindListItem(item,bean); //绑定相应数据
			// A new listener is attached on each bind so that a recycled row acts on the bean it
			// now shows.
			item.setOnClickListener(new LongJuBaoItemClickListener(this,bean));

			return item;
		}

	}
	
	/*
	 * 绑定相应的ListItem的显示数据
	 * */
	private void bindListItem(Borrow_ListItem_View view, LongJuBaoBean item) {
		String[] s;
		// An offset of 0 counts as unset. The first row with a server currentTime stores server
		// minus device milliseconds, e.g. 1,000,500 minus 1,000,000 gives 500.
		if(DateUtils.getTimeOffset(this) == 0){
			//服务器时间差未设置时赋值
			if(!TextUtils.isEmpty(item.getCurrentTime())){
				long currentTime = Long.parseLong(item.getCurrentTime());
				long time = currentTime - System.currentTimeMillis();
				DateUtils.setTimeOffset(this, time);
			}
		}
		// Rates arrive as fractions, e.g. 0.08 and 0.12 become 8 and 12 and are shown rounded as
		// 8-12. The parse throws on a null or non-numeric string.
		float upper = Float.parseFloat(item.getMaxExceptedRate()) * 100.0F;
		float lower = Float.parseFloat(item.getMinExceptedRate()) * 100.0F;
		s =MoneyFormatter.splitAmount(this, item.getMinAmountPerInvestor());
		// Type 1 shows the rate range with lock months, and type 2 shows a single formatted rate
		// with lock days. Any other type skips setDetails, so a recycled row keeps its old text.
		if("1".equals(item.getType())){
			view.setDetails(Math.round(lower)+"-"+Math.round(upper),item.getLockMonth(),getResources().getString(R.string.mouth),s[0],item.getPlanNo()+getResources().getString(R.string.period),getStatusText(Integer.parseInt(item.getPlanStatus()),view,item),s[1],item.getPlanType());
			
		}else if("2".equals(item.getType())){
			view.setDetails(MoneyFormatter.formatCents(item.getExceptedRate()),item.getLockDays(),getResources().getString(R.string.day),s[0],item.getPlanNo()+getResources().getString(R.string.period),getStatusText(Integer.parseInt(item.getPlanStatus()),view,item),s[1],item.getPlanType());
			
		}

		//进度条进度
		if(item.getPlanStatus().equals("1")){//售卖中才设置进度条
			// The sale rate is a fraction cast down, e.g. 0.456 becomes 45.
			view.setProgress((int)((Float.parseFloat(item.getSaleRate()))*100));
		}else{
			view.setProgress(0);
		}
		view.setBorrowWayVisible(false);
		view.setLineVisible(true);

		if(item.getPlanStatus().equals("0")){ // 预发布
			//倒计时
			view.setCountDown_layoutVisible(true);
			view.setPublish_text(getString(R.string.ljb_publish_countDown));
			// time is the offset-corrected milliseconds until the sale and only decides whether to
			// count down. It is rounded up to whole seconds, e.g. 2500 ms gives 3 and -1500 ms
			// gives 0, which shows 00 00 00. The value passed to updateCountDown is startTime
			// instead, which uses the device clock without the offset and truncates.
			long time = Long.parseLong(item.getSaleTimeStamp()) - (System.currentTimeMillis() + DateUtils.getTimeOffset(this));
			long saleSeconds = Long.parseLong(item.getSaleTimeStamp())/1000;
			long nowSeconds = System.currentTimeMillis()/1000;
			long startTime = saleSeconds - nowSeconds;
			if(time % 1000 != 0){
				time = time /1000 + 1;
				
			}else{
				time = time /1000;
			}
			if(time > 0){
				view.updateCountDown(startTime);
			}else{
				view.setCountDownText("00","00","00");
			}

		}else{
			view.setCountDown_layoutVisible(false);
		}
	}
	
	/**
	 * Returns the status label and, as a side effect, styles the row's status colours and gravity.
	 * Because bindListItem calls it as a setDetails argument, this styling happens first. For
	 * status 1, a leftAmount above 0 picks the red label when newOnly is "1" and the green one
	 * otherwise, while a non-positive leftAmount gives the sold-out style.
	 */
	public String getStatusText(int status,Borrow_ListItem_View view,LongJuBaoBean bean){
		String text = "";
		if(status == 1){
			if(Float.parseFloat(bean.getLeftAmount()) > 0 ){//有剩余         //新手标
				if("1".equals(bean.getNewOnly())){
					text = getResources().getString(R.string.xin_shou);
					view.setBorrowStatusTextColor(getResources().getColor(R.color.white));
					view.setBorrowStatusBackgroundColor(getResources().getColor(R.color.button_red_color));
					view.setBorrowStatusGrvity(Gravity.CENTER);
				}else{
					text = getResources().getString(R.string.join);
					view.setBorrowStatusTextColor(getResources().getColor(R.color.white));
					view.setBorrowStatusBackgroundColor(getResources().getColor(R.color.button_green_color));
					view.setBorrowStatusGrvity(Gravity.CENTER);
				}
			}else{//卖完了
				text = getResources().getString(R.string.plan_sale_out);
				view.setBorrowStatusTextColor(getResources().getColor(R.color.word_color3));
				view.setBorrowStatusBackgroundColor(getResources().getColor(R.color.white));
				view.setBorrowStatusGrvity(Gravity.RIGHT);
			}
		}else if(status == 2){
			text = getResources().getString(R.string.manage_finances);
			view.setBorrowStatusTextColor(getResources().getColor(R.color.word_color3));
			view.setBorrowStatusBackgroundColor(getResources().getColor(R.color.white));
			view.setBorrowStatusGrvity(Gravity.RIGHT);
		}else if(status == 3){
			text = getResources().getString(R.string.exiting);
			view.setBorrowStatusTextColor(getResources().getColor(R.color.word_color3));
			view.setBorrowStatusBackgroundColor(getResources().getColor(R.color.white));
			view.setBorrowStatusGrvity(Gravity.RIGHT);
		}else if(status == 4){
			  text = getResources().getString(R.string.end);
			  view.setBorrowStatusTextColor(getResources().getColor(R.color.word_color3));
			  view.setBorrowStatusBackgroundColor(getResources().getColor(R.color.white));
			  view.setBorrowStatusGrvity(Gravity.RIGHT);
		  }else{
			  // Any unknown status returns an empty label and resets only the background, so text
			  // colour and gravity stay as the recycled row had them.
			  view.setBorrowStatusBackgroundColor(getResources().getColor(R.color.white));
		  }
		  return text;
	}
	
}
