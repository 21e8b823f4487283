/*
 * Shows one message's title, time and HTML content, taken either from a server detail request when
 * an id extra is present or straight from intent extras otherwise. Both paths fill the same fields
 * and then call fillViews, which sets only the views whose text is non-empty.
 */
package com.telvoto.android.ui.ui2;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.api.VersionRequest;
import com.telvoto.android.ui.widget.Title_View;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class Ui2_MessageLastDetailsActivity extends Ui2_BaseActivity implements ResultCallback{
    private Title_View titleBar;
    private TextView titleView;
    private TextView timeView;
    private TextView contentView;
    private TextView extraView;
    String title;
    String senderName;
    String timeText;
    String content;
    private VersionRequest detailApi;
    public static final int REQUEST_DETAIL = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_last_activity);
        initViews();
        String id = getIntent().getStringExtra("id");
        // A non-empty id wins: the other extras are ignored, and the fields are filled only when
        // the REQUEST_DETAIL reply arrives.
        if (!TextUtils.isEmpty(id)) {
            detailApi = new VersionRequest(this);
            detailApi.setCallback(this);
            showProgress();
            detailApi.getAccountItemDetail(REQUEST_DETAIL,id);
        } else {
            title = getIntent().getStringExtra("title");
            senderName = getIntent().getStringExtra("name");
            // The Newtime extra must be a decimal epoch-millisecond string; a missing or
            // non-numeric value makes parseLong throw here, inside onCreate.
            Date date = new Date(Long.parseLong(getIntent().getStringExtra("Newtime")));
            SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm");
            String datetime = format.format(date);
            // The first ten characters are the date from "yyyy.MM.dd"; the rest starts with the
            // pattern's own space, so the result has two spaces before the time.
            timeText = datetime.substring(0,10) + " " + datetime.substring(10,datetime.length());
            content = getIntent().getStringExtra("content");
            fillViews();
        }
    }

    private void fillViews() {
        
        if (!TextUtils.isEmpty(title)) {
            Spanned spanedHead = Html.fromHtml(title);
            titleView.setText(spanedHead);
        }
        if (!TextUtils.isEmpty(content)) {
            Spanned spaned = Html.fromHtml(content);
            contentView.setText(spaned);
            // LinkMovementMethod makes link spans in the rendered HTML respond to taps.
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if(!TextUtils.isEmpty(timeText)){
            timeView.setText(timeText);
        }
    }

    private void initViews() {
        titleBar = (Title_View) findViewById(R.id.title);
        titleBar.setBackIconVisible(true);
        titleBar.backIcon.setOnClickListener(new MessageLastDetailsCloseListener(this));
        titleBar.setTitleText(getResources().getString(R.string.detail));
        titleView = (TextView)findViewById(R.id.last_detail_title);
        timeView = (TextView)findViewById(R.id.last_detail_time);
        contentView = (TextView)findViewById(R.id.last_detail_content);
    }

    @Override
    public <T> void onReturnSucceedResult(int requestType, ApiResponse<T> r) {
        // Progress is dismissed for every successful reply, before the request type is checked.
        dismissProgress();
        if (requestType == REQUEST_DETAIL) {
            JSONObject json = r.getJson();
            JSONObject data = null;
            try {
                // If "data" is missing, the response is ignored and the views are left unfilled.
                data = json.getJSONObject("data");
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            title = data.optString("title");
            senderName = data.optString("name");
            // Newtime from the server is shown as given, without the epoch-to-date formatting used
            // on the extras path.
            timeText = data.optString("Newtime");
            // optString yields an empty string for a missing key, and fillViews skips empty
            // fields, leaving those views at their layout text.
            content = data.optString("content");
            fillViews();
        }
        
    }

    @Override
    public <T> void onReturnFailResult(int requestType, ApiResponse<T> r) {
        
    }

    @Override
    public <T> void onReturnLoading(int requestType) {
        
    }
    
    private static class LinkSpan extends ClickableSpan {
        private String url;
        
        LinkSpan(String url) {
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            
        }

    }

}
