/*
 * Shows a paged list of message details for the message type whose id and name arrive as intent
 * extras, loaded through MessageApi with this activity as the callback. Each request carries one
 * of the request-code fields, and the success and failure callbacks branch on that code to decide
 * how to parse the reply and which refresh indicator to stop. Replies land in the shared
 * detailList field, which the inner adapter reads on every call, so replacing or extending it and
 * then calling notifyDataSetChanged redraws the list. Pull-down and pull-up paging use cursor ids
 * that the adapter records while drawing rows.
 */
package com.telvoto.android.ui.ui2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.MessageApi;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.bean.DetailBean;
import com.telvoto.android.ui.widget.BackToTopListView;
import com.telvoto.android.ui.widget.PullToRefreshView;
import com.telvoto.android.ui.widget.Title_View;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class Ui2_MessageDetailsActivity extends Ui2_BaseActivity implements ResultCallback,PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {
	private Title_View titleView;
	MessageApi messageApi;
	String messageId;
	String messageName;
	MessageAdapter adapter;
	/**
	 * Starts empty so getCount returns zero before the first reply; the initial load replaces this
	 * list object, while both paging branches append to it.
	 */
	List<DetailBean> detailList = new ArrayList<DetailBean>();
    /**
     * Request codes that tag each MessageApi call; the callbacks compare requestType against them,
     * so each value must stay distinct from the others.
     */
    int REQUEST_MARK_READ = 4;
    int REQUEST_CLEAR_UNREAD=101;
    String unreadCount;
    private int REQUEST_LOAD = 1;
    private int REQUEST_REFRESH_TOP = 2;
    private int REQUEST_LOAD_MORE=3;
	private ListView listView;
    /**
     * Paging cursors written by the adapter's getView: with row ids [a, b, c], firstItemId becomes
     * c and lastItemId becomes a; both stay null until a row has been drawn.
     */
    private String firstItemId;
    private String lastItemId;
    private PullToRefreshView refreshView;
    String pendingText = "";
    private boolean loadingFlag;
    private BackToTopListView backToTopList;
    private ListView contentList;
    private String actionTimeText;
    private boolean isInitialLoad;
    private List<DetailBean> pageItems;
    private Button unreadButton;
    private String extraText;
    
    
	@Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.message_details_activity);
	        Intent intent = getIntent();
	        messageId = intent.getStringExtra("id");
	        messageName = intent.getStringExtra("name");
	        initViews();
	     	// The progress indicator shown here is dismissed inside the result callbacks.
	     	showProgress();
	        messageApi = new MessageApi(this);
	        messageApi.setCallback(this);
	        isInitialLoad = Boolean.TRUE;
	        // The first request uses REQUEST_LOAD, whose success branch replaces detailList and
	        // decides whether the unread button is shown.
	        messageApi.getMessagesByType(REQUEST_LOAD, messageId);
	        // Listeners are bound after initViews because they attach to titleView, contentList
	        // and unreadButton, which initViews looks up.
	        bindListeners();
	}
	private void initViews() {
		titleView = (Title_View) findViewById(R.id.title);
		titleView.setBackIconVisible(true);
        titleView.setTitleText(messageName);
        unreadButton = (Button)findViewById(R.id.message_code);
        refreshView = (PullToRefreshView) findViewById(R.id.pullToRefresh);
        // Both pull directions are enabled; a header pull calls onHeaderRefresh and a footer pull
        // calls onFooterRefresh on this activity.
        refreshView.setPullEnabled(true, true);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        backToTopList = (BackToTopListView)findViewById(R.id.ljb1_list);
        // The list lives inside BackToTopListView, so the adapter and the item click listener go
        // on the inner ListView it returns, not on the wrapper.
        contentList = backToTopList.getList();
        contentList.setDivider(null);
        adapter = new MessageAdapter(this);
        contentList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
	private void bindListeners(){
		titleView.backIcon.setOnClickListener(new MessageDetailsFinishListener(this));
		contentList.setOnItemClickListener(new MessageDetailsItemClickListener(this));
		unreadButton.setOnClickListener(new MessageDetailsMarkAllReadListener(this));
	}
	
	@Override
	protected void onResume(){
		super.onResume();
		// Rebinds visible rows from detailList whenever the activity returns to the front, without
		// issuing a new request.
		if(adapter != null)
			adapter.notifyDataSetChanged();
	}
	@Override
	public <T> void onReturnSucceedResult(int requestType, ApiResponse<T> r) {
	        // The data field is itself a JSON string, so it is parsed a second time to reach
	        // resultList and unreadCount.
	        if(requestType == REQUEST_LOAD){
	        	dismissProgress();
	            JSONObject response = r.getJson();
	            try {
	                String datas = response.optString("data");
					JSONObject data = new JSONObject(datas);
					String result = data.getString("resultList");
					if(datas != null){
						Gson gson = new Gson();
						Type detailBeanList = new DetailBeanListTypeToken(this).getType();						
						// Replaces detailList with a new list; the adapter picks it up because it
						// reads the field on each call rather than holding its own reference.
						detailList = gson.fromJson(result.toString(),detailBeanList);
					}
					// unreadCount must be a numeric string: a value above zero shows the mark-all
					// button, zero or less hides it, and a non-numeric value throws and is caught
					// below.
					unreadCount = new JSONObject(datas).getString("unreadCount");
					if (unreadCount!=null && Integer.parseInt(unreadCount)>0){
					    unreadButton.setVisibility(View.VISIBLE);
					}else{
					    unreadButton.setVisibility(View.GONE);
					}
					adapter.notifyDataSetChanged();
				} catch (Exception e) {
					e.printStackTrace();
				}
	        }else if (requestType == REQUEST_MARK_READ) {
	        	dismissProgress();
	        	// For a mark-read reply only the progress indicator changes; the list and the
	        	// unread button stay as they are.
	        	r.getJson();
			}else if (requestType == REQUEST_LOAD_MORE){
			    dismissProgress();
			    JSONObject response = r.getJson();
			    JSONObject data;
                
                try {
                    String datas = response.optString("data");
                    data = new JSONObject(datas);
                    String result = data.optString("resultList");
                    if(datas != null){
                        
                        Gson gson = new Gson();
                        Type detailBeanList = new DetailBeanListTypeToken2(this).getType();                     
                        // The footer spinner is stopped before the page is deserialized, so a Gson
                        // failure on the page still stops it.
                        refreshView.stopFooterRefresh();
                        pageItems = gson.fromJson(result.toString(),detailBeanList);
                        // A non-empty page is appended after the current items; a null or empty
                        // page leaves the list unchanged and shows the no-more-content toast.
                        if(pageItems != null && pageItems.size() > 0){
                            detailList.addAll(pageItems);
                        }else{
                            Toast.makeText(this, R.string.no_more_content, Toast.LENGTH_SHORT).show();
                        }
                        
                        adapter.notifyDataSetChanged();
                    }
                    
                } catch (Exception e) {
                    e.printStackTrace();
                }
			}else if (requestType == REQUEST_REFRESH_TOP){
                dismissProgress();
                JSONObject response = r.getJson();
                JSONObject data;
                try {
                    String datas = response.optString("data");
                    data = new JSONObject(datas);
                    String result = data.optString("resultList");
                    if(datas != null){
                        Gson gson = new Gson();
                        Type detailBeanList = new DetailBeanListTypeToken3(this).getType();  
                        // Same parsing as the load-more branch, but it stops the header spinner;
                        // the new page is also appended at the end of detailList.
                        refreshView.stopHeaderRefresh();
                        pageItems = gson.fromJson(result.toString(),detailBeanList);
                        if(pageItems != null && pageItems.size() > 0){
                            detailList.addAll(pageItems);
                        }else{
                            Toast.makeText(this, R.string.no_more_content, Toast.LENGTH_SHORT).show();
                        }
                        
                        adapter.notifyDataSetChanged();
                        
                    }
                    
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if (requestType == REQUEST_CLEAR_UNREAD){
            	dismissProgress();
            	// A successful clear hides the mark-all button; detailList and the row colours are
            	// not reloaded here.
            	unreadButton.setVisibility(View.GONE);
            }
	}
	@Override
	public <T> void onReturnFailResult(int requestType, ApiResponse<T> r) {
        if (requestType == REQUEST_LOAD) {
    	    dismissProgress();
    	    // Code 400002 sends the user through exitlogin(); any other failure code shows the
    	    // server message as a toast.
    	    if(r.getCode() == 400002){
                exitlogin();
            }else{
                Toast.makeText(this, r.getMessage(), Toast.LENGTH_SHORT).show();
            }
		}else if (requestType == REQUEST_MARK_READ) {
		    dismissProgress();
		    if(r.getCode() == 400002){
                exitlogin();
            }else{
                Toast.makeText(this, r.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else if(requestType == REQUEST_LOAD_MORE){
        	dismissProgress();
        	// Stops the footer spinner so a failed page fetch does not leave it running; the
        	// header branch below does the same for its own spinner.
        	refreshView.stopFooterRefresh();
 			
 			if(r.getCode() == 400002){
 				exitlogin();
 			}else{
 				Toast.makeText(this, r.getMessage(), Toast.LENGTH_SHORT).show();
 			}
        } else if(requestType == REQUEST_REFRESH_TOP){
			dismissProgress();
			refreshView.stopHeaderRefresh();
			if(r.getCode() == 400002){
				exitlogin();
			}else{
				Toast.makeText(this, r.getMessage(), Toast.LENGTH_SHORT).show();
			}
		} else if(requestType == REQUEST_CLEAR_UNREAD){
        	if(r.getCode() == 400002){
 				exitlogin();
 			}else{
 				Toast.makeText(this, r.getMessage(), Toast.LENGTH_SHORT).show();
 			}
        }
		
	}

	@Override
	public <T> void onReturnLoading(int requestType) {
		
	}
	
	/**
     * 下拉刷新
     */
    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
    	// Requests items relative to firstItemId, the id of the last element of detailList; before
    	// any row is drawn this id is null.
    	messageApi.getMessagesSince(REQUEST_REFRESH_TOP,messageId,firstItemId);
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // Requests items relative to lastItemId, the id of the first element of detailList; it too
        // is null until getView has run.
        messageApi.getMessagesAfter(REQUEST_LOAD_MORE,messageId,lastItemId);
    }
    
	/**
	 * Inner class so it can read detailList and write the activity's cursor fields directly;
	 * positions index straight into detailList.
	 */
	class MessageAdapter extends BaseAdapter{
	    	private Context context;
	    	public MessageAdapter(Context context){
	        	this.context = context;
	        }
			@Override
			public int getCount(){
				return detailList.size();
			}
			@Override
			public long getItemId(int position){
				return position;
			}
			@Override
			public Object getItem(int position){
				return detailList.get(position);
			}
			@Override
			public View getView(int position,View convertView,ViewGroup parent){
				View view;
				ViewHolder holder;
	        	// Child views are inflated and cached in a ViewHolder only for new rows; recycled
	        	// rows reuse the holder from their tag, so each bind must overwrite every view it
	        	// shows.
	        	if(convertView==null){
            		view=View.inflate(context,R.layout.message_list_item_details,null);
            		holder= new ViewHolder();
            		holder.titleView = (TextView) view.findViewById(R.id.detail_title);
            		holder.timeView = (TextView) view.findViewById(R.id.detail_time);
            		holder.contentView = (TextView) view.findViewById(R.id.detail_content);
            		holder.detailLayout = (RelativeLayout)view.findViewById(R.id.rl_details);
            		holder.backgroundLayout = (LinearLayout)view.findViewById(R.id.message_bg);
            		view.setTag(holder);
        		}else{
            		view=convertView;
            		holder=(ViewHolder) view.getTag();
        		}
	        	// Recomputes the paging cursors on every row bind; each pass of the loop writes
	        	// the same values, so the result depends only on the list's size and its two ends.
	        	for(int i=0;i<detailList.size();i++){
	                if(detailList.size() == 1){
	                    firstItemId = detailList.get(0).getId();
	                    lastItemId = detailList.get(0).getId();
	                }else if(detailList.size() != 0){
	                    firstItemId = detailList.get(detailList.size()-1).getId();
	                    lastItemId = detailList.get(0).getId();
	                }
	            }
	            Spanned spanedHead = Html.fromHtml(detailList.get(position).getTitle());
	            holder.titleView.setText(spanedHead);
                try{
                    // actionTime is epoch milliseconds as a decimal string; "yyyy.MM.dd" fills the
                    // first ten characters and the eleventh is the pattern's own space, so the
                    // inserted space leaves two spaces before the time. If parsing fails, the time
                    // view keeps its previous text.
                    Date date = new Date(Long.parseLong(detailList.get(position).getActionTime()));
                    SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm");
                    String actionTime = format.format(date);
                    actionTimeText = actionTime.substring(0,10) + " " + actionTime.substring(10,actionTime.length());
                    holder.timeView.setText(actionTimeText);
                }catch(Exception e){
                    e.printStackTrace();
                }
                holder.contentView.setText(detailList.get(position).getContent());
	            // Status "3" gets the message_context2_text colour and the message_bg_more
	            // background; any other status gets the plain pair, so a recycled row is always
	            // reset.
	            if(detailList.get(position).getStatus().equals("3")){
                    holder.contentView.setTextColor(getResources().getColor(R.color.message_context2_text));
                    holder.backgroundLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.message_bg_more));
                }else{
                    holder.contentView.setTextColor(getResources().getColor(R.color.message_context_text));
                    holder.backgroundLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.message_bg_white));
                }
	            // When contentHtml is present, its rendered HTML replaces the plain content set
	            // above; otherwise the plain text stays.
	            if(detailList.get(position).getContentHtml()!= null ){
	                Spanned spaned2 = Html.fromHtml(detailList.get(position).getContentHtml());
	                holder.contentView.setText(spaned2);
	            }
	            return view;
			}
	        /**
	         * Holds one row's child views and is stored as that row's tag.
	         */
	        public class ViewHolder
	        {
	        	TextView titleView;
	        	TextView timeView;
	        	TextView contentView;
	        	RelativeLayout detailLayout;
	        	LinearLayout backgroundLayout;
	        }
	    }
}
