/*
 * Shows one notice's title, time and content. If the "newId" extra is not empty, it shows a
 * loading dialog and fetches the notice through VersionRequest as request id 1, then fills the
 * views from the response. Otherwise it shows the title, content and time passed as extras. The
 * activity is kept in ActivityStack while it is alive.
 */
package com.telvoto.android.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.api.VersionRequest;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.ActivityStack;
import com.telvoto.android.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticeDetailActivity extends TelvoToActivity implements ResultCallback{

	private TextView noticeTitleView;
	private TextView noticeTimeView;
	private TextView noticeContentView;
	private Title_View titleView;
	private String noticeId;
	private VersionRequest noticeRequest;
	private Dialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notice_detail_activity);
		ActivityStack.activities.add(this);
		// initiate view
		initViews();
		//show notice to the view
		String title = getIntent().getStringExtra("title");
		String content = getIntent().getStringExtra("content");
		String time = getIntent().getStringExtra("time");
		noticeId = getIntent().getStringExtra("newId");
		// When an id is given, the title, content and time extras are not shown; the server's copy
		// is used instead.
		if(StringUtils.isNotEmpty(noticeId)){
			//loading dialog
			showLoading(this);
			
			noticeRequest = new VersionRequest(this);
			noticeRequest.setCallback(this);
			noticeRequest.removeAccountItem(1, noticeId);
		} else {
			showNotice(title, content, time);
		}
	}
	

	private void initViews() {
		//titleView
		titleView = (Title_View) findViewById(R.id.title);
		// The bar title comes from the separate "subject" extra, not from the notice's own title.
		titleView.backIcon.setOnClickListener(new NoticeDetailCloseListener(this));
		String subjectTitle = getIntent().getStringExtra("subject");
		titleView.setTitleText(subjectTitle);
		
		noticeTitleView = (TextView) findViewById(R.id.notice_title);
		noticeTimeView = (TextView) findViewById(R.id.notice_time);
		noticeContentView = (TextView) findViewById(R.id.notice_content);
		

	}

	public void showLoading(Context context){
		loadingDialog = new Dialog(context, R.style.MyDialog);
		loadingDialog.setContentView(R.layout.dialog);
		loadingDialog.show();
		loadingDialog.setCanceledOnTouchOutside(false);
	}
	
	public void showNotice(String noticeTitle, String noticeContent, String noticeTime){
		noticeTitleView.setText(noticeTitle);
		noticeContentView.setText(noticeContent);
		noticeTimeView.setText(noticeTime);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.activities.remove(this);
	}

	@Override
	public <T> void onReturnSucceedResult(int id, ApiResponse<T> response) {
		// Only request id 1 is handled, and the dialog is dismissed before parsing so it closes
		// even if parsing fails.
		if(id == 1){
			if(loadingDialog != null){
				loadingDialog.dismiss();
			}
			JSONObject json = response.getJson();
			try {
				String result = json.getString("data");
				JSONObject jsonObject = new JSONObject(result);
				
				String title = jsonObject.getString("title");
				String content = jsonObject.getString("content");
				String time = jsonObject.getString("publishTime");
				// Keeps only the first 10 characters; a 19-character value becomes its first 10,
				// and shorter values are left unchanged.
				if(time!= null && time.length() > 10){
					time = time.substring(0, 10);
				}
				showNotice(title, content, time);
				
			} catch (JSONException e) {
				// On a parse error the views stay as they were; no message is shown.
				e.printStackTrace();
			}
		}
	}

	@Override
	public <T> void onReturnFailResult(int id, ApiResponse<T> response) {
		// A failure only closes the dialog, so the fields stay blank.
		if(id == 1){
			if(loadingDialog != null){
				loadingDialog.dismiss();
			}
		}
	}

	@Override
	public <T> void onReturnLoading(int id) {
		
	}
}
