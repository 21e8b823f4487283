/*
 * Shows one list area that switches between a paged news list and a notice list, and the notice
 * list is split into all and unread sub-tabs. Intents, tab clicks, pull gestures and onResume set
 * listMode, showingUnread and the page counters, then issue requests through dataRequest. Replies
 * come back in onReturnSucceedResult and onReturnFailResult, which branch on the request code. The
 * success path either replaces the current list, when isLoadingMore is false, or appends to it,
 * then toggles the empty view and notifies the current adapter. Read news ids are loaded from
 * PreferenceStore as a dot-joined string and written back the same way in onPause.
 */
package com.telvoto.android.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.bean.News;
import com.telvoto.android.bean.Notice;
import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.ui.widget.BackToTopListView;
import com.telvoto.android.ui.widget.Notice_ListItem_View;
import com.telvoto.android.ui.widget.PullToRefreshView;
import com.telvoto.android.util.DateUtils;
import com.telvoto.android.util.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公告主页(包括：消息和公告两个模块)
 */
public class TelvoToNewsActivity extends TelvoToActivity implements View.OnClickListener,
        Response.ErrorListener, Response.Listener<JsonObject>, ResultCallback, PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener{

    private static boolean hasInitialized = false;
    private TextView announcementTab, messageTab, allNoticeTab, unReadNoticeTab, emptyView;
    private ListView noticeListView;
    /**
     * Replaced by showNewsList and showNoticeList. Click and response handlers call
     * notifyDataSetChanged on whichever adapter is installed at that moment.
     */
    BaseAdapter adapter;
    /**
     * NoticeAdapter reads this list when showingUnread is true. The success handler may swap in a
     * new list instance from Gson, so code should read the field each time rather than keep a
     * reference.
     */
    List<Notice> unReadNotices = new ArrayList<Notice>();
    List<Notice> allNotices = new ArrayList<Notice>();
    private List<News> newsList = new ArrayList<News>();
    private Button allReadButton;
    private Dialog loadingDialog;
    private PullToRefreshView pullToRefreshView;
    private com.telvoto.android.api.UserApi noticeRequest;
    private String accountId;
    /**
     * Set to true only by onFooterRefresh and reset by the other request paths. It decides whether
     * a reply appends or replaces, which pull indicator is stopped, and whether a failure rolls a
     * page counter back.
     */
    private boolean isLoadingMore;
    /**
     * 0 means the all-notices list has not been loaded. It is set to 1 before the first request,
     * incremented by footer pulls, and decremented when an appended page is empty or fails.
     */
    private int allNoticePage;
    int unReadPage;
    private RelativeLayout noticeLayout;
    private LinearLayout unLoginLayout;
    private LinearLayout readUnreadLayout;
    int listMode = 0; //0,1,2 初始化、公告、消息
    /**
     * Starts at 0, which matches neither NOTICE_MODE nor UNREAD_TAB, so showNoticeList leaves
     * allReadButton as it is until a sub-tab has been selected.
     */
    private int tabSelection = 0;
    /**
     * Chooses which notice list the adapter shows and which list and counter a reply updates.
     * Requests pass "1" as the second argument when this is true and "0" when it is false.
     */
    boolean showingUnread;
    /**
     * NEWS_MODE and NOTICE_MODE are the values stored in listMode. NOTICE_MODE and UNREAD_TAB are
     * also reused as the values of tabSelection.
     */
    int NEWS_MODE = 1;
    int NOTICE_MODE = 2;
    private int UNREAD_TAB = 3;
    private int newsPage = 1;
    private BackToTopListView backToTopListView;
    com.telvoto.android.api.VersionRequest dataRequest;
    /**
     * Read once, when the activity object is constructed. It holds the read news ids joined by
     * ".", not a version number.
     */
    private String version = PreferenceStore.getReadNews();
    /**
     * NewsAdapter shows a news row as read when the row's id, as a string, appears in this list.
     */
    ArrayList<String> readIdList = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telvoto_news_activity);
        initViews();
        // Remembered so onResume can tell whether a different account has signed in since the last
        // load.
        accountId = DateUtils.getPhone();
        noticeRequest = new com.telvoto.android.api.UserApi(this);
        noticeRequest.setCallback(this);
        dataRequest = new com.telvoto.android.api.VersionRequest(this);
        dataRequest.setCallback(this);
        // With an access token, the notice layout is made visible. Setting allNoticePage to 1
        // means later tab clicks and onResume treat the all list as already requested.
        if (!TextUtils.isEmpty(PreferenceStore.getAccessToken())) {
            allNoticePage = 1;
            noticeLayout.setVisibility(View.VISIBLE);
        }
        handleIntent();
        // String.split takes a regex, so the dot is escaped. For example, "12.35" becomes ["12",
        // "35"], which matches the format onPause writes back.
        String []readIds = version.split("\\.");
        for(int i=0;i<readIds.length;i++){
            readIdList.add(readIds[i]);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // handleIntent reads extras through getIntent, so the new intent has to be stored first.
        setIntent(intent);
        handleIntent();
    }

    /**
     * Intents from the push service force a reload: type 1 reloads news and type 2 reloads
     * notices, and any other type does nothing. Every other launch opens the news list without
     * forcing a reload.
     */
    private void handleIntent() {
        Intent intent = getIntent();
        String from = intent.getStringExtra("from");
        if (from != null && from.equals("PushMessageDisposeService")) {
            int type = intent.getIntExtra("type", -1);
            if (type == 1) {
                showNewsList(true);
            } else if (type == 2) {
                showNoticeList(true);
            }
        } else {
            showNewsList(false);
        }
    }

    /**
     * Has to run before any method that touches the view fields; onCreate calls it first.
     */
    public void initViews() {
        unLoginLayout = (LinearLayout) findViewById(R.id.un_login);
        announcementTab = (TextView) findViewById(R.id.announcement);
        announcementTab.setOnClickListener(new AnnouncementClickListener(this));
        messageTab = (TextView) findViewById(R.id.message);
        messageTab.setOnClickListener(new MessageClickListener(this));
        readUnreadLayout = (LinearLayout) findViewById(R.id.read_unread);
        noticeLayout = (RelativeLayout) findViewById(R.id.notice_layout);
        allNoticeTab = (TextView) findViewById(R.id.all_notice);
        allNoticeTab.setOnClickListener(this);
        unReadNoticeTab = (TextView) findViewById(R.id.unRead_notice);
        unReadNoticeTab.setOnClickListener(this);
        emptyView = (TextView) findViewById(R.id.noNotice);
        allReadButton = (Button) findViewById(R.id.all_isRead);
        allReadButton.setOnClickListener(this);
        pullToRefreshView = (PullToRefreshView) findViewById(R.id.pullToRefresh);
        pullToRefreshView.setPullEnabled(true,true);
        pullToRefreshView.setOnHeaderRefreshListener(this);
        pullToRefreshView.setOnFooterRefreshListener(this);
        backToTopListView = (BackToTopListView) findViewById(R.id.notice_list);
        // The adapters are attached to the ListView inside BackToTopListView, not to the wrapper
        // view.
        noticeListView = backToTopListView.getList();
        noticeListView.setDivider(null);
    }

    /**
     * A new dialog is built on each call, and the field keeps the latest one. The success and
     * failure handlers for request codes 4 and 20 dismiss it.
     */
    public void showLoadingDialog(Context context) {
        loadingDialog = new Dialog(context, R.style.MyDialog);
        loadingDialog.setContentView(R.layout.dialog);
        loadingDialog.show();
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Hides the read and unread controls and installs a fresh NewsAdapter. A request is made only
     * when newsList is empty or refresh is true. It asks for the current newsPage, which is not
     * reset here, and because isLoadingMore is cleared, the reply replaces newsList.
     */
    void showNewsList(boolean refresh) {
        listMode = NEWS_MODE;
        readUnreadLayout.setVisibility(View.GONE);
        allReadButton.setVisibility(View.GONE);
        announcementTab.setTextColor(getResources().getColor(R.color.button_text_onClick_color));
        messageTab.setTextColor(getResources().getColor(R.color.button_text_unClick_color));
        adapter = new NewsAdapter();
        noticeListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        if(newsList.size()==0||refresh) {
            showLoadingDialog(this);
            isLoadingMore = false;
            requestNews(newsPage);
        }else{
            emptyView.setVisibility(View.GONE);
        }
        unLoginLayout.setVisibility(View.GONE);
    }

    /**
     * Request code 20 routes the reply to the news branches of onReturnSucceedResult and
     * onReturnFailResult.
     */
    public void requestNews(int newsPage) {
        dataRequest.getPagedAccountRecords(20, 10, newsPage);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The Volley listener methods only log; this screen's data arrives through the
        // ResultCallback methods.
        Log.e("TAG", error.getMessage(), error);
    }

    @Override
    public void onResponse(JsonObject jsonObject) {
        Log.d("TAG", jsonObject.toString());
    }

    /**
     * When the user is logged out, it shows the login prompt and makes no request. Otherwise it
     * loads when allNotices is empty or refresh is true; this emptiness check looks at allNotices
     * whichever sub-tab is active.
     */
    void showNoticeList(boolean refresh) {
        listMode = NOTICE_MODE;
        readUnreadLayout.setVisibility(View.VISIBLE);
        if(tabSelection == NOTICE_MODE) {
            allReadButton.setVisibility(View.GONE);
        }else if(tabSelection == UNREAD_TAB){
            allReadButton.setVisibility(View.VISIBLE);
        }
        messageTab.setTextColor(getResources().getColor(R.color.button_text_onClick_color));
        announcementTab.setTextColor(getResources().getColor(R.color.button_text_unClick_color));
        adapter = new NoticeAdapter();
        noticeListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        isLoadingMore = false;
        if (TextUtils.isEmpty(PreferenceStore.getAccessToken())) {
            unLoginLayout.setVisibility(View.VISIBLE);
        } else if(allNotices.size()==0 || refresh){
            showLoadingDialog(this);
            unLoginLayout.setVisibility(View.GONE);
            if (showingUnread) {
                // A counter of 0 means the list was never loaded, so it is raised to 1 to request
                // the first page.
                if (unReadPage == 0) {
                    unReadPage = 1;
                }
                dataRequest.getAccountRecords(4, "1", unReadPage + "", "10");
            } else {
                dataRequest.getAccountRecords(4, "0", allNoticePage + "", "10");
            }
        }
    }

    /**
     * Colours the all tab as selected. showNoticeList reads tabSelection to decide the visibility
     * of the mark-all-read button.
     */
    private void selectAllTab() {
        tabSelection = NOTICE_MODE;
        allNoticeTab.setTextColor(getResources().getColor(R.color.white));
        allNoticeTab.setBackgroundColor(getResources().getColor(R.color.title_background_color));
        unReadNoticeTab.setTextColor(getResources().getColor(R.color.title_background_color));
        unReadNoticeTab.setBackgroundColor(getResources().getColor(R.color.white));
    }

    /**
     * Mirror of selectAllTab for the unread sub-tab, with tabSelection set to UNREAD_TAB.
     */
    private void selectUnreadTab() {
        tabSelection = UNREAD_TAB;
        unReadNoticeTab.setTextColor(getResources().getColor(R.color.white));
        unReadNoticeTab.setBackgroundColor(getResources().getColor(R.color.title_background_color));
        allNoticeTab.setTextColor(getResources().getColor(R.color.title_background_color));
        allNoticeTab.setBackgroundColor(getResources().getColor(R.color.white));
    }

    /**
     * Acts only while logged in and in notice mode. For the same account, it loads only if the
     * current sub-tab's counter is 0. For a different account, it clears both lists and requests
     * page 1 of the current sub-tab, and it zeroes the other counter so that sub-tab reloads on
     * its first click. With no phone stored, both counters become 0.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(PreferenceStore.getAccessToken())) {
            unLoginLayout.setVisibility(View.GONE);
            if (listMode == NOTICE_MODE) {
                if (StringUtils.isNotEmpty(DateUtils.getPhone())) {
                    if (DateUtils.getPhone().equals(accountId)) {
                        if (showingUnread) {
                            accountId = DateUtils.getPhone();
                            if (unReadPage == 0) {
                                unReadPage = 1;
                                showLoadingDialog(this);
                                isLoadingMore = false;
                                dataRequest.getAccountRecords(4, "1", unReadPage + "", "10");
                            }
                        }else {
                            accountId = DateUtils.getPhone();
                            if (allNoticePage == 0) {
                                allNoticePage = 1;
                                showLoadingDialog(this);
                                isLoadingMore = false;
                                dataRequest.getAccountRecords(4, "0", allNoticePage + "", "10");
                            }
                        }
                    } else {
                        accountId = DateUtils.getPhone();
                        unReadNotices.clear();
                        allNotices.clear();
                        if (showingUnread) {
                            unReadPage = 1;
                            allNoticePage = 0;
                            showLoadingDialog(this);
                            isLoadingMore = false;
                            dataRequest.getAccountRecords(4, "1", unReadPage + "", "10");
                        } else {
                            allNoticePage = 1;
                            unReadPage = 0;
                            showLoadingDialog(this);
                            isLoadingMore = false;
                            dataRequest.getAccountRecords(4, "0", allNoticePage + "", "10");
                        }
                    }
                } else {
                    allNoticePage = 0;
                    unReadPage = 0;
                }
            }
        }
    }

    /**
     * Joins readIdList with ".". For example, ["12", "35"] is stored as "12.35", the format
     * onCreate splits. Exceptions are caught so onPause still completes.
     */
    @Override
    protected void onPause() {
        super.onPause();

        try{
            StringBuffer stringBuffer=new StringBuffer();
            if(readIdList.size()>0){
                stringBuffer.append(readIdList.get(0));
                for (int i=1;i<readIdList.size();i++){
                    stringBuffer.append(".").append(readIdList.get(i));
                }
            }
            PreferenceStore.setReadNews(stringBuffer.toString());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Switching showingUnread changes which list NoticeAdapter reads, so calling
     * notifyDataSetChanged is enough to redraw the other sub-tab.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.all_notice:
                selectAllTab();
                allReadButton.setVisibility(View.GONE);
                showingUnread = false;

                // A counter of 0 means the list was never requested. This first request shows no
                // loading dialog and relies on the reply to notify the adapter.
                if(allNoticePage==0){
                    allNoticePage = 1;
                    isLoadingMore = false;
                    dataRequest.getAccountRecords(4, "0", allNoticePage + "", "10");
                }else{
                    // The list was requested before but holds nothing, so the empty view is shown
                    // while page 1 is fetched again.
                    if(allNotices.size()==0){
                        emptyView.setVisibility(View.VISIBLE);
                        allNoticePage = 1;
                        isLoadingMore = false;
                        dataRequest.getAccountRecords(4, "0", allNoticePage + "", "10");
                    }else{
                        emptyView.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.unRead_notice:
                selectUnreadTab();
                allReadButton.setVisibility(View.VISIBLE);
                showingUnread = true;

                if(unReadPage==0) {
                    unReadPage = 1;
                    isLoadingMore = false;
                    dataRequest.getAccountRecords(4, "1", unReadPage + "", "10");
                }else{
                    if(unReadNotices.size()==0){
                        emptyView.setVisibility(View.VISIBLE);
                        unReadPage = 1;
                        isLoadingMore = false;
                        dataRequest.getAccountRecords(4, "1", unReadPage + "", "10");
                    }else {
                        emptyView.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
            // Sends the ids of every loaded unread notice to request code 8 with "3". It also sets
            // mailStatus 3 on the matching entries in allNotices so the all list changes locally
            // without a reload.
            case R.id.all_isRead:
                if (unReadNotices!=null&&unReadNotices.size()>0) {
                    StringBuffer unReadIds = new StringBuffer();
                    for (int i = 0; i < unReadNotices.size(); i++) {
                        unReadIds.append(unReadNotices.get(i).getId() + ",");
                        for(int j=0; j<allNotices.size(); j++){
                            if(allNotices.get(j).getId()==unReadNotices.get(i).getId()){
                                allNotices.get(j).setMailStatus(3);
                            }
                        }
                    }
                    // Drops the trailing comma. For example, ids 5 and 9 build "5,9,", which
                    // becomes "5,9". The size check above guarantees at least one id, so the
                    // length is never 0 here.
                    String ids = unReadIds.toString().substring(0,unReadIds.length()-1);
                    dataRequest.deleteAccountRecords(8, "3", ids);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Synchronized so that replies cannot interleave their updates to the lists and counters.
     */
    @Override
    public synchronized <T> void onReturnSucceedResult(int requestCode, ApiResponse<T> result) {
        if(requestCode == 4){  //站内信
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            JSONObject j = result.getJson();
            try {
                // The "data" member holds the page as a JSON array string, which Gson turns into a
                // Notice list through the type from NoticeTypeToken.
                String dataArrayString = j.getString("data");
                Gson gson = new Gson();
                Type founderListType = new NoticeTypeToken(this).getType();
                if (!isLoadingMore) {
                    pullToRefreshView.stopHeaderRefresh();
                    if(showingUnread){
                        List<Notice> noticeList = gson.fromJson(dataArrayString, founderListType);
                        if (noticeList != null && noticeList.size() > 0) {
                            // The list is replaced and the counter reset only when the first id
                            // differs or nothing is loaded yet. For example, after pages 1 and 2
                            // (20 rows), a header refresh that returns page 1 with the same first
                            // id keeps all 20 rows and leaves unReadPage at 2.
                            if (unReadNotices.size() == 0||noticeList.get(0).getId() != unReadNotices.get(0).getId()) {
                                unReadPage = 1;
                                unReadNotices.clear();
                                unReadNotices = gson.fromJson(dataArrayString, founderListType);
                            }
                            allReadButton.setVisibility(View.VISIBLE);
                        }else {
                            // An empty unread page clears the list and hides the mark-all-read
                            // button.
                            unReadNotices.clear();
                            allReadButton.setVisibility(View.GONE);
                        }
                    }else {
                        List<Notice> noticeList = gson.fromJson(dataArrayString, founderListType);
                        // An empty first page for the all list leaves allNotices as it was; the
                        // check further down then decides whether to show the empty view.
                        if (noticeList != null && noticeList.size() > 0) {
                            if(allNotices.size()==0 || noticeList.get(0).getId() != allNotices.get(0).getId()){
                                allNoticePage = 1;
                                allNotices.clear();
                                allNotices = gson.fromJson(dataArrayString, founderListType);
                            }
                        }
                    }
                }else{
                    List<Notice> noticeList = gson.fromJson(dataArrayString, founderListType);
                    if (noticeList != null && noticeList.size() > 0) {
                        for (int i = 0; i < noticeList.size(); i++) {
                            if(showingUnread){
                                unReadNotices.add(noticeList.get(i));
                            }else {
                                allNotices.add(noticeList.get(i));
                            }
                        }
                    }else{
                        if(showingUnread){
                            unReadPage--;
                        }else {
                            allNoticePage--;
                        }
                        Toast.makeText(this, R.string.no_more_content, Toast.LENGTH_SHORT).show();
                    }
                    pullToRefreshView.stopFooterRefresh();
                }
                // An empty list resets its counter to 0, so the next tab click or onResume
                // requests page 1 again.
                if(showingUnread){
                    if (unReadNotices.size() == 0) {
                        unReadPage = 0;
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                }else{
                    if (allNotices.size() == 0) {
                        allNoticePage = 0;
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                }
                adapter.notifyDataSetChanged();

            } catch (JSONException e) {
                emptyView.setVisibility(View.VISIBLE);
                if(showingUnread){
                        unReadPage = 0;
                }else{
                        allNoticePage = 0;
                }
                adapter.notifyDataSetChanged();
                e.printStackTrace();
            }
        }else if(requestCode == 8){
            // After the bulk mark succeeds, page 1 of the unread list is fetched again as a
            // replacing load.
            isLoadingMore = false;
            unReadPage = 1;
            dataRequest.getAccountRecords(4, "1", unReadPage + "", "10");
        }else if(requestCode == 138){

        }else if(requestCode == 20){
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            JSONObject j = result.getJson();
            try {
                String dataArrayString = j.getString("data");
                Gson gson = new Gson();
                Type founderListType = new NewsTypeToken(this).getType();
                // News replies always replace the list on a non-append load, with no first-id
                // comparison like the one used for notices.
                if (!isLoadingMore) {
                    pullToRefreshView.stopHeaderRefresh();
                    newsList.clear();
                    newsList = gson.fromJson(dataArrayString, founderListType);
                }else{
                    pullToRefreshView.stopFooterRefresh();
                    List<News> noticeList = gson.fromJson(dataArrayString, founderListType);
                    if (noticeList != null && noticeList.size() > 0) {
                        for (int i = 0; i < noticeList.size(); i++) {
                            newsList.add(noticeList.get(i));
                        }
                    }else{
                        // An empty appended news page undoes the footer's increment of newsPage.
                        newsPage--;
                        Toast.makeText(this, R.string.no_more_content, Toast.LENGTH_SHORT).show();
                    }
                }
                if (newsList.size()==0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();

            } catch (JSONException e) {
                // A parse failure resets news paging to page 1 and empties the list.
                newsPage = 1;
                emptyView.setVisibility(View.VISIBLE);
                newsList.clear();
                adapter.notifyDataSetChanged();
                e.printStackTrace();
            }
        }
    }

    @Override
    public <T> void onReturnFailResult(int requestCode, ApiResponse<T> result) {
        if (requestCode == 20) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            if (!isLoadingMore) {
                pullToRefreshView.stopHeaderRefresh();
            } else {
                newsPage--;
                pullToRefreshView.stopFooterRefresh();
            }
            if (result.getCode() == 400002) {
                handleInvalidToken();
                unLoginLayout.setVisibility(View.VISIBLE);
            } else {
                Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }else if (requestCode == 4) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            if (!isLoadingMore) {
                pullToRefreshView.stopHeaderRefresh();
            } else {
                if (showingUnread) {
                    unReadPage--;
                } else {
                    allNoticePage--;
                }
                pullToRefreshView.stopFooterRefresh();
            }
            if (result.getCode() == 400002) {
                handleInvalidToken();
                unLoginLayout.setVisibility(View.VISIBLE);
            } else {
                Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }else if (requestCode == 8) {
            // The bulk mark shows no loading dialog or pull indicator, so only the error itself is
            // handled here.
            if (result.getCode() == 400002) {
                handleInvalidToken();
                unLoginLayout.setVisibility(View.VISIBLE);
            } else {
                Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public <T> void onReturnLoading(int requestCode) {

    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // The header gesture is wired to reload: it always requests page 1 as a fresh load. The
        // notice page counters are not reset here, but the success handler resets them when the
        // first id changes.
        isLoadingMore = false;
        if (listMode == NOTICE_MODE) {
            if (showingUnread) {
                dataRequest.getAccountRecords(4, "1", 1 + "", "10");
            } else {
                dataRequest.getAccountRecords(4,  "0", 1 + "", "10");
            }
        } else {
            newsPage = 1;
            requestNews(newsPage);
        }
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // The footer gesture is wired to append: it sets isLoadingMore and advances the page
        // counter of the current list before requesting.
        isLoadingMore = true;

        if (listMode == NOTICE_MODE) {
            if (showingUnread) {
                // If this page comes back empty or fails, the response handlers decrement the
                // counter again. Repeated pulls at the end of the list therefore keep asking for
                // the same next page.
                unReadPage++;
                dataRequest.getAccountRecords(4, "1", unReadPage + "", "10");
            } else {
                allNoticePage++;
                dataRequest.getAccountRecords(4, "0", allNoticePage + "", "10");
            }
        } else {
            newsPage++;
            requestNews(newsPage);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unReadNotices.clear();
        allNotices.clear();
        newsList.clear();
    }

    /**
     * Reads the activity's fields on every call, so changing showingUnread or replacing a list
     * instance needs only notifyDataSetChanged.
     */
    class NoticeAdapter extends BaseAdapter {
        final TelvoToNewsActivity activity = TelvoToNewsActivity.this;

        private NoticeAdapter() {}

        @Override
        public Object getItem(int position) {
            return getNotice(position);
        }

        @Override
        public int getCount() {
            if(showingUnread){
                return unReadNotices.size();
            }else {
                return allNotices.size();
            }
        }

        /**
         * Index bounds follow getCount, which uses the same showingUnread test to pick the list.
         */
        public Notice getNotice(int position) {
            if(showingUnread){
                return unReadNotices.get(position);
            }else {
                return allNotices.get(position);
            }
        }

        @Override
        public long getItemId(int position) {
            // Rows use their position as the id; ids are not stable across reloads.
            return position;
        }

        /**
         * Reuses convertView when there is one; this adapter only creates Notice_ListItem_View
         * rows. A new click listener is attached on every bind so that a recycled row acts on its
         * current notice.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Notice_ListItem_View itemView;
            if (convertView == null) {
                itemView = new Notice_ListItem_View(TelvoToNewsActivity.this);
            } else {
                itemView = (Notice_ListItem_View) convertView;
            }
            Notice notice = getNotice(position);
            // The formatted time is passed only to the click listener, because the row itself gets
            // the whole notice through setNotice.
            String time = DateUtils.formatTime(notice.getSendTime());
            itemView.setNotice(notice);
            itemView.setOnClickListener(new NoticeClickListener(this, notice, itemView, time));
            return itemView;
        }
    }

    /**
     * Same row-binding pattern as NoticeAdapter, but it reads newsList and sets the row texts
     * directly.
     */
    class NewsAdapter extends BaseAdapter {
        final TelvoToNewsActivity activity = TelvoToNewsActivity.this;

        private NewsAdapter() {}

        @Override
        public Object getItem(int position) {
            return getNews(position);
        }

        @Override
        public int getCount() {
            return newsList.size();
        }

        public News getNews(int position) {
            return newsList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Notice_ListItem_View itemView;
            if (convertView == null) {
                itemView = new Notice_ListItem_View(TelvoToNewsActivity.this);
            } else {
                itemView = (Notice_ListItem_View) convertView;
            }
            News news = getNews(position);
            String time = DateUtils.formatTime(news.getPublishTime());
            itemView.setTexts(news.getTitle(), news.getContent(), time);
            // A news row counts as read if its state is 1 or its id, as text, is in readIdList.
            // For example, id 35 is looked up as "35".
            if (news.getState() == 1||readIdList.contains(""+news.getId())) {
                itemView.markAsRead();
            } else {
                itemView.markAsUnread();
            }
            itemView.setOnClickListener(new AnnouncementClickListener2(this,news));
            return itemView;
        }
    }
}
