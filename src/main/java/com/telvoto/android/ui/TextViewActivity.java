/*
 * Shows a text screen with an optional title, an optional first paragraph from the "t1" extra, and
 * a list of rules loaded from the server. The intent extras are read before initViews, which needs
 * them to fill and hide views. The rules request is then sent under REQUEST_RULE with a progress
 * indicator that is dismissed on either outcome. On success the "rule" array under "data" is
 * joined into the second text view.
 */
package com.telvoto.android.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ConfigRequester;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.ui.ui2.Ui2_BaseActivity;
import com.telvoto.android.ui.widget.Title_View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文本详情Activity.
 */
public class TextViewActivity extends Ui2_BaseActivity implements ResultCallback {
	private boolean titleGone;
	public static final int REQUEST_RULE = 9;
	/*
	 * UI
	 */
	private Title_View titleView;
	private TextView contentText, ruleText;
	/*
	 * data
	 */
	private String firstText, secondText;
	private ConfigRequester textRequest;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.textview_activity);
		// Read before initViews, which hides the title bar when this is true.
		titleGone=getIntent().getBooleanExtra("isTitleGone", false);
		firstText = getIntent().getStringExtra("t1");
		secondText = getIntent().getStringExtra("t2");		
		initViews();
		
		textRequest = new ConfigRequester(this);
		textRequest.setCallback((ResultCallback) this);
		showProgress();
		textRequest.loadRewardList(REQUEST_RULE);
	}

	private void initViews() {
		titleView = (Title_View)findViewById(R.id.title);
		String titleStr = getIntent().getStringExtra("title");
		if(titleStr!=null)titleView.setTitleText(titleStr);
		else titleView.setTitleText("");
		titleView.backIcon.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		if (titleGone) {
			titleView.setVisibility(View.GONE);
		}
		contentText = (TextView) findViewById(R.id.textView1);
		ruleText = (TextView) findViewById(R.id.textView2);		
		// With no "t1" text the first paragraph is hidden entirely rather than left blank.
		if(!TextUtils.isEmpty(firstText)) {
			contentText.setVisibility(View.VISIBLE);
			contentText.setText(firstText);
		}else {
			contentText.setVisibility(View.GONE);
		}		
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> void onReturnSucceedResult(int requestCode, ApiResponse<T> response) {
		dismissProgress();		
		if (requestCode == REQUEST_RULE) {
			JSONObject resJson = response.getJson();
			if (resJson != null) {
				try {
					// A missing "data" or "rule" key makes these JSON calls throw; the catch below
					// prints it and leaves the rule view as the layout set it.
					if (resJson.getJSONObject("data") != null) {
						JSONArray rules = resJson.getJSONObject("data").getJSONArray("rule");
						int length = rules.length();
						StringBuffer buff = new StringBuffer();
						for (int i = 0; i < length; i++) {
							String str = rules.getString(i);
							buff.append(str);
							// Entries are joined with a blank line between them and none after the
							// last, so ["a", "b", "c"] gives "a\n\nb\n\nc".
							if (i != length - 1)
								buff.append("\n\n");
						}
						String sb = buff.toString();
						
						// An empty array yields an empty string, and the rule view is hidden.
						if(!TextUtils.isEmpty(sb)) {
							ruleText.setVisibility(View.VISIBLE);
							ruleText.setGravity(Gravity.LEFT);
							ruleText.setText(sb);
						}else {
							ruleText.setVisibility(View.GONE);
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public <T> void onReturnFailResult(int requestCode, ApiResponse<T> response) {
		// A failure only closes the progress indicator; no message is shown and the rule view
		// keeps its layout state.
		dismissProgress();
	}

	@Override
	public <T> void onReturnLoading(int requestCode) {}

}
