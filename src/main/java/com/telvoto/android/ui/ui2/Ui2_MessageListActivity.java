/*
 * Lists the user's unread messages, fetched once through MessageApi when the screen is created,
 * and records the current time as the message read time. The reply's data field is deserialized
 * with Gson into MessageBean items and handed to a new MessageListAdapter. On failure, code 400002
 * ends the session through exitlogin() and any other code shows the server message.
 */
package com.telvoto.android.ui.ui2;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.telvoto.android.R;
import com.telvoto.android.adapter.MessageListAdapter;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ListResult;
import com.telvoto.android.api.MessageApi;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.bean.MessageBean;
import com.telvoto.android.listing.UserSession;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.DateUtils;

import java.lang.reflect.Type;
import java.util.List;

public class Ui2_MessageListActivity extends Ui2_BaseActivity implements ResultCallback{
    private MessageApi messageApi;
    private MessageListAdapter messageAdapter;
    private ListResult<MessageBean> messageData;
    private int REQUEST_LIST = 1;
    private ListView listView;
    Title_View titleView;
    private LinearLayout emptyLayout;
    List<MessageBean> messages;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        // Stores the current time in milliseconds as a decimal string, taken at creation, before
        // any message has loaded.
        DateUtils.setMessageReadTime(System.currentTimeMillis()+"");
        initViews();
        bindListeners();
    }
    @Override
    protected void onResume(){
        super.onResume();
        // Rebinds rows from the current adapter when the screen returns to the front; no new
        // request is made.
        if(messageAdapter != null)
            messageAdapter.notifyDataSetChanged();
    }
    private void initViews() {
    	
		titleView = (Title_View) findViewById(R.id.title);
		titleView.setBackIconVisible(true);
		titleView.setTitleText(getResources().getString(R.string.message));
		titleView.rightTextView.setText(getResources().getString(R.string.message_setting));
		// The settings text in the title bar is shown only when an access token is present.
		if(UserSession.isAccessTokenEmpty()){
			titleView.rightTextView.setVisibility(View.GONE);
		}else{
			titleView.rightTextView.setVisibility(View.VISIBLE);
		}
        listView = (ListView) findViewById(R.id.list);
        showProgress();
        messageApi = new MessageApi(this);
        messageApi.setCallback(this);
        // The list request is issued here, before bindListeners runs, and its reply is handled in
        // the callbacks under REQUEST_LIST.
        messageApi.getUnreadMessages(REQUEST_LIST);
    }
    
    /**
     * Must run after initViews, since it uses titleView and listView, which are looked up there.
     */
    private void bindListeners() {
        
        titleView.backIcon.setOnClickListener(new MessageListBackListener(this));
        titleView.rightTextView.setOnClickListener(new MessageListSettingsListener(this));
        listView.setOnItemClickListener(new MessageListItemClickListener(this));
        
    }
    
    @Override
    public <T> void onReturnSucceedResult(int requestType, ApiResponse<T> r) {
            
            if(requestType == REQUEST_LIST){
                dismissProgress();
                try {
                    String datas = r.getJson().optString("data");
                    if(datas != null){
                        Gson gson = new Gson();
                        Type messageList = new MessageBeanListTypeToken(this).getType();
                        messages = gson.fromJson(datas.toString(),messageList);
                    }
                    // A new adapter is built and set for each successful reply; a Gson failure is
                    // caught below and skips this step, leaving the list without an adapter.
                    messageAdapter = new MessageListAdapter(messages, this);
                    listView.setAdapter(messageAdapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
    }

    @Override
    public <T> void onReturnFailResult(int requestType, ApiResponse<T> r) {
    	if(requestType == REQUEST_LIST){
        	 dismissProgress();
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

}
