/*
 * Four-tab home screen built on TabHostActivity; the tab callbacks index tabItems, which initViews
 * fills. On create it sends several independent requests with distinct codes: a version check,
 * account detail (100), unread data saved as finance data (101), message counts (102) and app
 * config. onReturnSucceedResult dispatches on that code to store each result, offer an update or
 * mark the news tab. It also registers a broadcast receiver and push registration, and routes the
 * launch intent, or a later new intent, to a pushed URL or to a detail screen chosen by an integer
 * type.
 */
package com.telvoto.android.ui;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ConfigRequester;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.api.UserApi;
import com.telvoto.android.api.VersionRequest;
import com.telvoto.android.bean.TabItem;
import com.telvoto.android.bean.Version;
import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.data.UserManager;
import com.telvoto.android.ui.ui2.DeepLinkRouter;
import com.telvoto.android.ui.ui2.Ui2_BorrowDetailsActivity;
import com.telvoto.android.ui.ui2.Ui2_LongjubaoDetailsActivity;
import com.telvoto.android.ui.ui2.Ui2_TransferDebtDetailsActivity;
import com.telvoto.android.util.RedPackageConfig;
import com.telvoto.android.util.DateUtils;
import com.telvoto.android.util.StringUtils;
import com.telvoto.android.xgfush.receiver.MessageReceiver;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主界面，包含四个Tab页
 */
public class TelvoToMainActivity extends TabHostActivity implements ResultCallback {

    /**
     * These codes share one callback with the literal codes 100–102 used in onCreate, so every
     * code must stay distinct.
     */
    public static final int REQUEST_VERSION = 4;
    public static final int REQUEST_CONFIG = 5;
    private static final String TAG = "MainActivity";
    List<TabItem> tabItems;
    TabItem newsTab;
    private UserApi apiRequester;
    private ConfigRequester configRequester;
    /**
     * 版本更新对话框.
     */
    AlertDialog versionDialog;

    /**
     * Values of the "type" extra read by handleLaunchIntent when fromBrowser is set; any other
     * value opens nothing.
     */
    public static final int TYPE_BORROW_DETAILS = 1; //标的详情类型
    public static final int TYPE_LONGJUBAO_DETAILS = 2;
    public static final int TYPE_TRANSFER_DEBT_DETAILS = 3;
    /**
     * Pushed URLs starting with either prefix go to DeepLinkRouter instead of an external viewer;
     * APP_INTENT is itself a prefix of APP_SCHEME_PREFIX, so it alone already matches both.
     */
    public static final String APP_SCHEME_PREFIX = "exampleapp://app.example/";
    public static final String APP_INTENT = "exampleapp://";

    Message handlerMessage = null;

    /**
     * Red dot on the news tab's indicator, captured in initTabs and made visible when the code 102
     * result reports unread items.
     */
    ImageView newsPointView;

    /**
     * Kept so the code 102 result can add extras to the same Intent object the news tab was built
     * with.
     */
    private Intent newsIntent;


    @Override
    protected void initViews() {
        TabItem financeTab = new TabItem(R.drawable.fotune_bg, new Intent(
                this, TelvoToMoneyActivity.class));// 精选
        TabItem lingTab = new TabItem(R.drawable.account_bg, new Intent(
                this, TelvoToMyLDActivity.class));// 我的
        newsIntent = new Intent(this, TelvoToNewsActivity.class);
        newsTab = new TabItem(R.drawable.message_bg, newsIntent); // 消息
        TabItem moreTab = new TabItem(R.drawable.more_bg, new Intent(this,
                TelvoToMoreActivity.class));// 更多
        // List order is tab order: index 0 TelvoToMoneyActivity, 1 TelvoToNewsActivity, 2
        // TelvoToMyLDActivity, 3 TelvoToMoreActivity. initTabs treats index 1 as the news tab, so
        // reordering must move that check too.
        tabItems = new ArrayList<TabItem>();
        tabItems.add(financeTab);
        tabItems.add(newsTab);
        tabItems.add(lingTab);
        tabItems.add(moreTab);
        this.getTabWidget().setDividerDrawable(R.drawable.tab_divider);

    }

    @Override
    protected void initTabs() {
        super.initTabs();
        // getPageCount reads tabItems.size(), so initViews must already have filled the list
        // before this loop runs.
        int count = this.getPageCount();
        for (int i = 0; i < count; i++) {
            // Each indicator gets its own inflated view, so the point view captured at i == 1
            // belongs only to the news tab.
            View lView = getLayoutInflater().inflate(R.layout.ui_tabhost_item, null);
            this.setTabIcon((ImageView) lView.findViewById(R.id.tab_itme_txt), i);
            if (i == 1) {
                newsPointView = (ImageView) lView.findViewById(R.id.point);
            }
            // The tab tag is the index as a string, for example "1" for the news tab.
            String tabTitle = getTabTitle(i);
            TabHost.TabSpec spec = this.tabHost.newTabSpec(tabTitle);
            spec.setIndicator(lView);
            spec.setContent(this.getTabIntent(i));
            // 添加一个选项卡
            tabHost.addTab(spec);
        }
        tabHost.setOnTabChangedListener(new TabChangeListener(this));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 调用tab的index
        selectTab(0);

        VersionRequest versionRequester = new VersionRequest(this);
        versionRequester.setCallback(this);
        versionRequester.getPlatformConfig(REQUEST_VERSION);

        apiRequester = new UserApi(this);
        apiRequester.setCallback(this);

        // The account, unread and message-count requests need a token; without one, only the
        // version and config requests are sent.
        if (!TextUtils.isEmpty(PreferenceStore.getAccessToken())) {
            apiRequester.getAccountDetail(100);
            apiRequester.getUnreadCount(101);
            versionRequester.getAccountInfo(102);
        }

        configRequester = new ConfigRequester(this);
        configRequester.setCallback(this);
        configRequester.requestConfig(REQUEST_CONFIG);

        registerPushAndReceiver();
        handleLaunchIntent();
    }

    @Override
    protected void setTabIcon(ImageView imageView, int index) {
        // index must lie within tabItems; initTabs passes only 0 to size − 1.
        TabItem tabItem = tabItems.get(index);
        imageView.setBackgroundResource(tabItem.getIcon());
    }

    @Override
    protected void setTabIconState(ImageView imageView, boolean checkVersion) {
        // true shows the view; false uses GONE, so the dot also gives up its layout space.
        if (checkVersion) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    @Override
    protected String getTabTitle(int arg0) {
        return String.valueOf(arg0);
    }

    @Override
    protected Intent getTabIntent(int arg0) {
        TabItem tabItem = tabItems.get(arg0);
        return tabItem.getIntent();
    }

    @Override
    protected int getPageCount() {
        return tabItems.size();
    }


    public void registerPushAndReceiver() {
        // Debug output of the push library is switched on for every run.
        XGPushConfig.enableDebug(this, true);
        msgReceiver = new MsgReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.telvoto.android.activity.UPDATE_LISTVIEW");
        registerReceiver(msgReceiver, filter);

        handlerMessage = new WeakActivityHandler(TelvoToMainActivity.this).obtainMessage();

        Context context = getApplicationContext();
        // The push registration result is delivered to PushRegisterCallback, which is given this
        // activity.
        XGPushManager.registerPush(context, new PushRegisterCallback(this));

        MessageReceiver.configureNotification(context);
    }


    private boolean fromBrowser;
    private String customContent;
    private String detailId;

    /**
     * Pushed content takes priority: when customContent is non-empty, the fromBrowser extras are
     * ignored even if set.
     */
    private void handleLaunchIntent() {

        customContent = getIntent().getStringExtra("customContent");
        fromBrowser = getIntent().getBooleanExtra("isFromBrows", false);
        if (null != customContent && customContent.length() != 0) {
            try {
                JSONObject obj = new JSONObject(customContent);
                // Both "type" and "url" must be present and non-null, though only "url" is used
                // for routing.
                if (!obj.isNull("type") && !obj.isNull("url")) {
                    String url = obj.getString("url");
                    if (StringUtils.isNotEmpty(url)) {
                        if (url.startsWith(APP_SCHEME_PREFIX) || url.startsWith(APP_INTENT)) {
                            DeepLinkRouter.openLink(this, url);
                        } else {
                            // URLs with any other prefix, such as a web address, go to whatever
                            // app handles ACTION_VIEW for that URI.
                            try {
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse(url);
                                intent.setData(content_url);
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (fromBrowser) {
            int TYPE;
            // A missing type defaults to 0, which matches none of the three cases, so nothing
            // opens.
            TYPE = getIntent().getIntExtra("type", 0);
            detailId = getIntent().getStringExtra("value");

            Intent intent1 = new Intent();
            if (TYPE == TYPE_BORROW_DETAILS) {
                intent1.setClass(TelvoToMainActivity.this, Ui2_BorrowDetailsActivity.class);
                intent1.putExtra("id", detailId);
                startActivity(intent1);
            } else if (TYPE == TYPE_LONGJUBAO_DETAILS) {
                intent1.setClass(TelvoToMainActivity.this, Ui2_LongjubaoDetailsActivity.class);
                intent1.putExtra("id", detailId);
                startActivity(intent1);
            } else if (TYPE == TYPE_TRANSFER_DEBT_DETAILS) {
                intent1.setClass(TelvoToMainActivity.this, Ui2_TransferDebtDetailsActivity.class);
                intent1.putExtra("id", detailId);
                startActivity(intent1);
            }
        }
    }

    /**
     * Builds the update dialog from the version's summary and URL; the buttons' listeners receive
     * the URL or the version object.
     */
    void showVersionDialog(final Version version) {
        String content = version.getSummary();
        final String url = version.getUrl();
        final View view = LayoutInflater
                .from(TelvoToMainActivity.this).inflate(
                        R.layout.version_dialog, null);
        TextView contentView = (TextView) view.findViewById(R.id.content);
        Button okButton = (Button) view.findViewById(R.id.update_now);

        Button cancelButton = (Button) view.findViewById(R.id.cancel);
        contentView.setText(content);

        okButton.setOnClickListener(new UpdateNowClickListener2(this, url));

        cancelButton.setOnClickListener(new
                CancelUpdateClickListener(this,version));
        // If show() throws, the method returns before versionDialog is configured; the dialog
        // field may then still hold null or an earlier dialog.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(TelvoToMainActivity.this);
            builder.setView(view);
            versionDialog = builder.show();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // A forced update cannot be dismissed by the back key or by outside taps, so the user must
        // pick a button.
        if (version.isForceUpdata()) {
            versionDialog.setCanceledOnTouchOutside(false);
            versionDialog.setCancelable(false);
        } else {
            versionDialog.setCanceledOnTouchOutside(true);
            versionDialog.setCancelable(true);
        }
    }


    /**
     * Receives the UPDATE_LISTVIEW action registered in registerPushAndReceiver, and only logs it.
     */
    public class MsgReceiver extends BroadcastReceiver {
        public MsgReceiver() {
            super();
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("intent", intent.getAction());

        }

    }

    private MsgReceiver msgReceiver;

    @Override
    public <T> void onReturnLoading(int requestCode) {
    }

    @Override
    public <T> void onReturnSucceedResult(int requestCode, ApiResponse<T> response) {
        // Each case handles one request code; failures for all of them end in onReturnFailResult,
        // which does nothing.
        switch (requestCode) {
            case REQUEST_VERSION:
                Gson gson = new Gson();
                try {
                    // Only the first element of the "data" array is read.
                    Version newestVersion = gson.fromJson(response.getJson()
                            .getJSONArray("data")
                            .get(0).toString(), Version.class);
                    if (newestVersion != null) {
                        // Entries for any platform other than "Android" are ignored.
                        if (newestVersion.getPlatform().equals("Android")) {
                            // Example: major 2, minor 1 and revision 3 give "2.1.3", which is
                            // compared as a string with the installed version name.
                            String newestVersionStr = newestVersion
                                    .getMajorVersion()
                                    + "."
                                    + newestVersion.getMinorVersion()
                                    + "."
                                    + newestVersion.getRevisionVersion();
                            String localVersionStr = DateUtils.getVersionName();
                            // A dialog needs both a string mismatch and compareTokenNumber(newest,
                            // local) returning true; a mismatch alone is not enough.
                            if (!localVersionStr.equals(newestVersionStr)
                                    && Version.compareTokenNumber(newestVersionStr,
                                    localVersionStr)) {
                                showVersionDialog(newestVersion);
                            }
                        }

                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 100:
                JSONObject object = response.getJson();
                try {
                    String info = object.getString("data");
                    UserManager.getInstance().saveUserData(info);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 101: {
                JSONObject object2 = response.getJson();
                try {
                    String info = object2.getString("data");
                    UserManager.getInstance().saveFinanceData(info);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            break;
            case 102:

                JSONObject object3 = response.getJson();
                try {
                    JSONObject data = object3.getJSONObject("data");
                    // Example: count 0, news 3 shows the dot and sets type 1; count 2, news 0
                    // shows the dot and sets type 2; both 0 leaves the dot as it was and sets type
                    // 1.
                    int code = data.getInt("count");
                    int news = data.getInt("news");

                    if (code + news > 0) {
                        setTabIconState(newsPointView, true);
                    }

                    if (code > 0) {
                        newsIntent.putExtra("type", 2);
                    } else {
                        newsIntent.putExtra("type", 1);
                    }
                    newsIntent.putExtra("from", "PushMessageDisposeService");
                    // The current time is stored as the message read time whatever the counts
                    // were.
                    DateUtils.setMessageReadTime("" + System.currentTimeMillis());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case REQUEST_CONFIG:
                JSONObject configObject = response.getJson();
                if (configObject != null) {
                    try {
                        JSONObject configData = configObject.getJSONObject("data");
                        // A missing or non-object "data" field throws JSONException and is caught
                        // below, so nothing is saved.
                        if (configData != null) {
                            RedPackageConfig.getInstance().save(configObject.getJSONObject("data").toString());
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;

        }

    }

    /**
     * Failed requests are ignored: no message is shown and nothing is retried.
     */
    @Override
    public <T> void onReturnFailResult(int requestCode,
                                       ApiResponse<T> response) {
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity's window goes away.
        if (versionDialog != null) {
            versionDialog.dismiss();
        }
        // Pairs with registerReceiver in registerPushAndReceiver, which onCreate always calls.
        unregisterReceiver(msgReceiver);
        super.onDestroy();
    }

    /**
     * Holds the activity only through a WeakReference, so a queued message does not keep it in
     * memory.
     */
    private static class WeakActivityHandler extends Handler {

        WeakReference<TelvoToMainActivity> activityRef;

        WeakActivityHandler(TelvoToMainActivity activity) {
            this.activityRef = new WeakReference<TelvoToMainActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            TelvoToMainActivity activity = activityRef.get();
            if (activity == null) {
                activity = new TelvoToMainActivity();
            }
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so handleLaunchIntent reads the new extras instead of the ones the
        // activity was created with.
        this.setIntent(intent);
        // An "invest" extra returns to the first tab and skips link handling entirely.
        if (intent.getBooleanExtra("invest", false)) {
            selectTab(0);
        } else {
            handleLaunchIntent();
        }
    }

}
