/*
 * Hosts the main screen: a sliding menu holding a left menu fragment and a home fragment. On
 * creation it requests platform config, then account details and unread count when an access token
 * is stored, then register config; onReturnSucceedResult dispatches the replies by request code.
 * Menu open state is posted on EventBus through one shared ShowLeftMean, and a ShowHomeMean event
 * closes the menu. The launch intent, and later ones passed to onNewIntent, are routed to detail
 * screens or deep links. The back key first closes the menu, then needs a second press within five
 * seconds to exit.
 */
package com.telvoto.android.ui.ui2;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.api.UserApi;
import com.telvoto.android.api.VersionRequest;
import com.telvoto.android.bean.ShowBlogBean;
import com.telvoto.android.bean.Version;
import com.telvoto.android.bean.status.ShowHomeMean;
import com.telvoto.android.bean.status.ShowLeftMean;
import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.data.UserManager;
import com.telvoto.android.util.DateUtils;
import com.telvoto.android.util.StringUtils;
import com.telvoto.android.xgfush.receiver.MessageReceiver;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import de.greenrobot.event.EventBus;

public class NewMainActivity extends Ui2_BaseActivity implements ResultCallback {

    SlidingMenu slidingMenu; // 抽屉
    HomeFragment centerFragment; // 主页
    LeftMenuFragment leftFragment; // 左侧菜单部分

    AlertDialog updateDialog;

    private VersionRequest versionRequest;

    private UserApi userApi;

    /**
     * Request code for the platform config call. Account details and unread count use the literal
     * codes 100 and 101.
     */
    public static final int REQUEST_VERSION = 4;

    private MsgReceiver msgReceiver;

    private String customContent;
    private String pushValue;

    private boolean fromBrowser; // 点击通知位置 是否是浏览器

    /**
     * Only ever 0 or 1. It is set by the first back press and reset by the timer in onKeyDown or
     * in onCreate.
     */
    int backPressCount = 0; // 退出应用 计次 用于判断 本次是否是第一次点击返回按钮

    /**
     * Values of the "type" extra that handleIntent maps to detail screens. Any other value goes to
     * DeepLinkRouter.
     */
    public static final int TYPE_BORROW = 1;
    public static final int TYPE_LONGJUBAO = 2;
    public static final int TYPE_TRANSFER_DEBT = 3;

    /**
     * One instance is mutated and reposted on every toggle, so subscribers receive the same object
     * each time.
     */
    ShowLeftMean leftMenuState = new ShowLeftMean();

    Handler handler = new Handler();

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for events on EventBus so onEvent(ShowHomeMean) is delivered. The matching
        // unregister is in onDestroy, which must keep it.
        EventBus.getDefault().register(this);
        setContentView(R.layout.mainacitvity);
        DisplayMetrics displayMetric = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetric);
        // 加载主页面
        initMenu();
        versionRequest = new VersionRequest(this);
        versionRequest.setCallback((ResultCallback) this);
        versionRequest.getPlatformConfig(REQUEST_VERSION);
        userApi = new UserApi(this);
        userApi.setCallback((ResultCallback) this);
        // Account details and unread count are requested only with a stored access token. Register
        // config is requested either way.
        if (!TextUtils.isEmpty(PreferenceStore.getAccessToken())) {
            userApi.getAccountDetail(100);
            userApi.getUnreadCount(101);
        }
        userApi.getRegisterConfig(REQUEST_SHOW_BLOG);

        // 注册信鸽推送
        initPush();
        // 处理传递过来的intent参数
        handleIntent();
        backPressCount = 0;
    }

    /**
     * 加载主页面
     */
    private void initMenu() {
        slidingMenu = (SlidingMenu) findViewById(R.id.slidingMenu);
        // The left and center layouts must be in place before the transaction, because the
        // fragments are placed into their left_frame and center_frame containers.
        slidingMenu.setLeftView(getLayoutInflater().inflate(
                R.layout.left_frame, null));
        slidingMenu.setCenterView(getLayoutInflater().inflate(
                R.layout.center_frame, null));
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();

        leftFragment = new LeftMenuFragment();
        transaction.replace(R.id.left_frame, leftFragment);
        centerFragment = new HomeFragment();
        transaction.replace(R.id.center_frame, centerFragment);
        // commit is asynchronous, so the fragments attach on a later pass of the main loop, not
        // within this method.
        transaction.commit();
    }

    /**
     * 展开左侧的slidingmenu
     */
    public void showLeftMenu() {
        slidingMenu.openLeft(0);
        leftMenuState.setShow(true);
        // Posted after the menu opens so subscribers see the state that matches the screen.
        EventBus.getDefault().post(leftMenuState);
    }

    /**
     * 隐藏左侧的slidingmenu
     */
    public void hideLeftMenu() {
        slidingMenu.closeLeft(0);
        leftMenuState.setShow(false);
        EventBus.getDefault().post(leftMenuState);
    }

    /**
     * EventBus calls this on the posting thread. Only a true isShow closes the menu; false is
     * ignored.
     */
    public void onEvent(ShowHomeMean e) {
        if (e.isShow()) {
            this.hideLeftMenu();
        }
    }

    public boolean isLeftMenuOpen() {
        // Backs the back-key handling: an open menu absorbs the first press.
        return slidingMenu.isLeftOpen();
    }

    /**
     * 设置滑动菜单的无效区域。
     */
    public void setInvalidAreas(int[] areas) {
        slidingMenu.setInvalidArea(areas);
    }

    public void initPush() {
        XGPushConfig.enableDebug(this, false);
        msgReceiver = new MsgReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.telvoto.android.activity.UPDATE_LISTVIEW");
        // Registered here and unregistered in onDestroy. initPush must run once per instance, or
        // msgReceiver is replaced and the earlier receiver can no longer be unregistered.
        registerReceiver(msgReceiver, filter);
        message = new WeakHandler(this).obtainMessage();

        Context context = getApplicationContext();
        // The success callback puts the device token into the "mean" entry of the shared message.
        // The failure callback puts the error code and text there instead. Either way the message
        // is sent through handler.
        XGPushManager.registerPush(context, new XGIOperateCallback() {

            @Override
            public void onSuccess(Object arg0, int arg1) {
                Bundle data = new Bundle();
                data.putString("mean", "注册成功，设备token为：" + arg0);
                message.setData(data);
                handler.sendMessage(message);
            }

            @Override
            public void onFail(Object arg0, int arg1, String arg2) {
                Bundle data = new Bundle();
                data.putString("mean", "注册失败，错误码：" + arg1 + "，错误信息：" + arg2);
                message.setData(data);
                handler.sendMessage(message);
            }
        });
        // Notification setup runs right after the registration request, without waiting for its
        // callback.
        MessageReceiver.configureNotification(context);
    }

    public class MsgReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
        }

    }

    Message message = null;

    /**
     * Holds the activity through a WeakReference so a queued message does not keep a destroyed
     * activity in memory.
     */
    private static class WeakHandler extends Handler {

        WeakReference<NewMainActivity> activityRef;

        WeakHandler(NewMainActivity activity) {
            activityRef = new WeakReference<NewMainActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            NewMainActivity activity = activityRef.get();
            if (activity == null) {
                activity = new NewMainActivity();
            }
        }
    }

    /**
     * With no customContent, routing happens only when isFromBrows is true: TYPE_BORROW,
     * TYPE_LONGJUBAO and TYPE_TRANSFER_DEBT open their details screen with "value" as the id, and
     * anything else passes value to DeepLinkRouter. With customContent, it is parsed as JSON and
     * its "url" is opened when StringUtils.isUrl accepts it.
     */
    private void handleIntent() {
        Intent intent = getIntent();
        customContent = intent.getStringExtra("customContent");
        fromBrowser = intent.getBooleanExtra("isFromBrows", false);
        if (customContent == null || customContent.length() == 0) {
            if (fromBrowser) {
                // A missing "type" defaults to 0, which matches none of the type codes and takes
                // the deep-link branch.
                int type = getIntent().getIntExtra("type", 0);
                pushValue = getIntent().getStringExtra("value");
                Intent intent1 = new Intent();
                if (type == TYPE_BORROW) {
                    intent1.setClass(this, Ui2_BorrowDetailsActivity.class);
                    intent1.putExtra("id", pushValue);
                    startActivity(intent1);
                } else if (type == TYPE_LONGJUBAO) {
                    intent1.setClass(this, Ui2_LongjubaoDetailsActivity.class);
                    intent1.putExtra("id", pushValue);
                    startActivity(intent1);
                } else if (type == TYPE_TRANSFER_DEBT) {
                    intent1.setClass(this, Ui2_TransferDebtDetailsActivity.class);
                    intent1.putExtra("id", pushValue);
                    startActivity(intent1);
                } else {
                    DeepLinkRouter.openLink(this, pushValue);
                }
            }
        } else {
            try {
                JSONObject json = new JSONObject(customContent);
                // isNull is true both for a missing key and for a JSON null, so getString is
                // reached only for a present value.
                if (!json.isNull("url")) {
                    String url = json.getString("url");
                    if (StringUtils.isUrl(url)) {
                        DeepLinkRouter.openLink(this, url);
                    }
                }
            } catch (JSONException e) {
                // Malformed customContent is logged and nothing opens.
                e.printStackTrace();
            }
        }

    }

    /**
     * "Update now" dismisses the dialog and opens the version url with ACTION_VIEW. Cancel closes
     * the activity when the update is forced and otherwise only dismisses.
     */
    private void showUpdateDialog(final Version v) {
        String summary = v.getSummary();
        final String url = v.getUrl();
        LayoutInflater inflate = LayoutInflater.from(this);
        View contentView = inflate.inflate(R.layout.version_dialog, null);
        TextView content = (TextView) contentView.findViewById(R.id.content);
        content.setText(summary);
        Button updateNow = (Button) contentView.findViewById(R.id.update_now);
        updateNow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                updateDialog.dismiss();
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        Button cancel = (Button) contentView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (v.isForceUpdata()) {
                    finish();
                } else {
                    updateDialog.dismiss();
                }
            }
        });

        try {
            // If show() throws, updateDialog stays null or stale, and the calls below are skipped.
            updateDialog = new AlertDialog.Builder(this).setView(contentView)
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // A forced update blocks both the back key and outside touches, so only the two buttons
        // can close the dialog.
        if (v.isForceUpdata()) {
            updateDialog.setCanceledOnTouchOutside(false);
            updateDialog.setCancelable(false);
        } else {
            updateDialog.setCanceledOnTouchOutside(true);
            updateDialog.setCancelable(true);
        }

    }

    public static final int REQUEST_SHOW_BLOG = 99;

    @Override
    public <T> void onReturnSucceedResult(int requestCode,
                                          ApiResponse<T> response) {
        if (requestCode == REQUEST_VERSION) {
            Gson gson = new Gson();
            try {
                // Only the first element of the data array is read. An empty or missing array
                // throws JSONException, which is logged below.
                String str = response.getJson().getJSONArray("data")
                        .get(0).toString();
                Version v = gson.fromJson(str, Version.class);
                if (v != null && v.getPlatform().equals("Android")) {
                    // The server version is rebuilt as major.minor.revision. For example, 2, 3 and
                    // 1 give "2.3.1", which is compared with the installed version name.
                    String vServer = v.getMajorVersion() + "."
                            + v.getMinorVersion() + "."
                            + v.getRevisionVersion();
                    String vUser = DateUtils.getVersionName();
                    if (!vUser.equals(vServer)) {
                        // The dialog appears only when the strings differ and
                        // compareTokenNumber(vServer, vUser) returns true.
                        if (Version.compareTokenNumber(vServer, vUser)) {
                            showUpdateDialog(v);
                        }
                    }
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            } catch (JSONException e) {

                e.printStackTrace();
            }
        } else if (requestCode == 100) {
            JSONObject object = response.getJson();
            try {
                String data = object.getString("data");
                // The raw data string is stored as-is, and UserManager handles any parsing.
                UserManager.getInstance().saveUserData(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (requestCode == 101) {
            JSONObject object = response.getJson();
            try {
                String data = object.getString("data");
                UserManager.getInstance().saveFinanceData(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (requestCode == REQUEST_SHOW_BLOG) {
            JSONObject object = response.getJson();
            try {
                String data = object.getString("data");

                Gson gson = new Gson();
                ShowBlogBean bean = gson
                        .fromJson(data, ShowBlogBean.class);
                // A JSON null data value gives a null bean, which is not posted.
                if (bean != null) {
                    EventBus.getDefault().post(bean);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public <T> void onReturnFailResult(int requestCode, ApiResponse<T> response) {

    }

    @Override
    public <T> void onReturnLoading(int requestCode) {

    }

    @Override
    protected void onDestroy() {
        // Dismissing before destruction keeps the dialog window from outliving its activity.
        if (updateDialog != null) {
            updateDialog.dismiss();
        }
        unregisterReceiver(msgReceiver);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, which handleIntent reads. An "invest"
        // extra of true skips the routing.
        setIntent(intent);
        boolean fromHome = intent.getBooleanExtra("invest", false);
        if (!fromHome)
            handleIntent();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isLeftMenuOpen()) {
                hideLeftMenu();
                return true;
            }
            // The first press shows a toast and returns true so the activity stays. A second press
            // before the timer's onFinish falls through to super.onKeyDown, which performs the
            // default back behavior.
            if (backPressCount == 0) {
                backPressCount = 1;
                Toast.makeText(this, getString(R.string.click_quit), Toast.LENGTH_SHORT)
                        .show();
                // 5秒内再次按返回键才退出
                new CountDownTimer(5000L, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        backPressCount = 0;
                    }
                }.start();
                return true;
            }
        }
        // Other keys, and a back press while backPressCount is 1, use the default handling.
        return super.onKeyDown(keyCode, event);
    }

}
