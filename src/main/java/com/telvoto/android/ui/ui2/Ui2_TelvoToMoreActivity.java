/*
 * Builds a "more" menu of rows for earnings comparison, help, service agreement, rating, about,
 * contact and update check, each wired to its own listener class that receives this activity.
 * Replies come back through ResultCallback, keyed by request code. A version reply compares the
 * server's newest Android version with the installed one and shows either an update dialog or a
 * toast. A list reply is parsed through a Gson type token. Failures for the three request codes
 * either log the user out or toast the server message, and a static helper builds a device
 * description JSON.
 */
package com.telvoto.android.ui.ui2;

import android.app.AlertDialog;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.api.UserApi;
import com.telvoto.android.api.VersionRequest;
import com.telvoto.android.bean.Version;
import com.telvoto.android.ui.widget.AccountManager_Item_View;
import com.telvoto.android.ui.widget.LoadingDialog;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Ui2_TelvoToMoreActivity extends Ui2_BaseActivity implements ResultCallback {
    public static final int MODE_NONE = 0;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    public static final int REQUEST_VERSION = 4;//版本测试
    public static final int REQUEST_LIST = 5;// 获取列表
    /**
     * Handled only in onReturnFailResult; a success reply with this code has no branch here.
     */
    public static final int REQUEST_LOGOUT = 6;
    public static final int MODE_TEN = 10;
    private AccountManager_Item_View cardItem, helpItem, serviceAgreementItem,
            phoneItem, comparedEarningsItem, rateItem, aboutItem, contactItem, versionItem;
    private Button logoutButton;
    private LoadingDialog loadingDialog;
    private Title_View titleView, backTitleView;
    /**
     * Static, so one value is shared by every instance of this activity and outlives each of them.
     */
    public static boolean needRefresh = false;
    AlertDialog versionDialog;
    UserApi versionApi;
    /**
     * Created in initViews with this activity as its callback, so its replies arrive in the
     * methods below; it is null until initViews runs.
     */
    VersionRequest infoListApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_manager_ui2_activity);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Returns a JSON string with "mac" and "device_id", or null if any step throws, for example
     * when the phone-state permission is not granted; callers must handle null.
     */
    public static String getDeviceInfoJson(Context ctx) {
        try {
            JSONObject json = new JSONObject();
            TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
            String device_id = tm.getDeviceId();
            WifiManager wifi = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
            String mac = wifi.getConnectionInfo().getMacAddress();
            // The MAC goes into the JSON before the fallback, so it is present even when it also
            // becomes device_id.
            json.put("mac", mac);
            // fall back to the MAC address, then to ANDROID_ID
            if (TextUtils.isEmpty(device_id)) {
                device_id = mac;
            }
            if (TextUtils.isEmpty(device_id)) {
                device_id = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
            json.put("device_id", device_id);
            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Rows are found by ids that differ from their roles here; for example, the rate row uses
     * R.id.phone and the update row uses R.id.gesture_password, so layout changes must keep these
     * ids. Arrows are hidden on every row, and the line flags set which divider each row draws.
     */
    public void initViews() {
        comparedEarningsItem = (AccountManager_Item_View) findViewById(R.id.compared_earnings);
        comparedEarningsItem.setVisibility(View.VISIBLE);
        comparedEarningsItem.setArrowsVisible(false);
        comparedEarningsItem.setTitleText(getString(R.string.compared_earnings));
        comparedEarningsItem.setIconVisible(true);
        comparedEarningsItem.setIcon(R.drawable.income);
        comparedEarningsItem.setOnClickListener(new TelvoToMoreCompareListener(this));

        helpItem = (AccountManager_Item_View) findViewById(R.id.info);
        helpItem.setArrowsVisible(false);
        helpItem.setTitleText(getString(R.string.Help_center));
        helpItem.setIconVisible(true);
        helpItem.setIcon(R.drawable.help);
        helpItem.setOnClickListener(new TelvoToMoreHelpCenterListener(this));

        serviceAgreementItem = (AccountManager_Item_View) findViewById(R.id.real_name);
        serviceAgreementItem.setTitleText(getString(R.string.ServiceAgreement));
        serviceAgreementItem.setArrowsVisible(false);
        serviceAgreementItem.setLineVisible(true);
        serviceAgreementItem.setLine2Visible(false);
        serviceAgreementItem.setIconVisible(true);
        serviceAgreementItem.setIcon(R.drawable.agreement);
        serviceAgreementItem.setOnClickListener(new TelvoToMoreContractListener(this));

        ((AccountManager_Item_View) findViewById(R.id.bank)).setVisibility(View.GONE);
        ((LinearLayout) findViewById(R.id.line)).setVisibility(View.GONE);

        ((LinearLayout) findViewById(R.id.phone_workday)).setVisibility(View.GONE);
        rateItem = (AccountManager_Item_View) findViewById(R.id.phone);
        rateItem.setTitleText(getString(R.string.Encourages_to_us));
        rateItem.setArrowsVisible(false);
        rateItem.setIconVisible(true);
        rateItem.setIcon(R.drawable.rate);
        rateItem.setOnClickListener(new TelvoToMoreMarketListener(this));

        aboutItem = (AccountManager_Item_View) findViewById(R.id.about_ld);
        aboutItem.setVisibility(View.VISIBLE);
        aboutItem.setArrowsVisible(false);
        aboutItem.setTitleText(getString(R.string.about_ld));
        aboutItem.setLineVisible(false);
        aboutItem.setLine2Visible(true);
        aboutItem.setIconVisible(true);
        aboutItem.setIcon(R.drawable.more_telvoto);
        aboutItem.setOnClickListener(new TelvoToMoreAboutListener(this));

        contactItem = (AccountManager_Item_View) findViewById(R.id.transaction_password);
        contactItem.setArrowsVisible(false);
        contactItem.setTitleText(getString(R.string.Contact_us));
        contactItem.setIconVisible(true);
        contactItem.setLineVisible(false);
        contactItem.setLine2Visible(true);
        contactItem.setIcon(R.drawable.contact);
        contactItem.setOnClickListener(new TelvoToMoreContactUsListener(this));

        versionItem = (AccountManager_Item_View) findViewById(R.id.gesture_password);
        versionItem.setTitleText(getString(R.string.Detection_updates));
        versionItem.setArrowsVisible(false);
        versionItem.setLineVisible(true);
        versionItem.setLine2Visible(false);
        versionItem.setIconVisible(true);
        versionItem.setIcon(R.drawable.version);
        // Shows the installed version as the version label followed by ":v" and the version name.
        versionItem.setContentText(getString(R.string.version) + ":v" + DateUtils.getVersionName());
        versionItem.setContentTextColor(getResources().getColor(R.color.word_color3));
        infoListApi = new VersionRequest(this);
        infoListApi.setCallback((ResultCallback) this);
        versionItem.setOnClickListener(new TelvoToMoreTabListener(this));

        titleView = (Title_View) findViewById(R.id.title);
        titleView.setBackIconVisible(true);
        titleView.setTitleText(getResources().getString(R.string.TelvoTo_TextView_More));
        titleView.backIcon.setOnClickListener(new TelvoToMoreFinishListener(this));
    }
  
    /**
     * The update button gets the download url and the cancel button gets the whole version, and
     * the dialog is kept in versionDialog. A forced update blocks both the back key and outside
     * touches, so only the buttons close it.
     */
    public void showVersionDialog(Version version) {
        String  content_str = version.getSummary();
        final String url = version.getUrl();
        View versionDialogLayout = LayoutInflater.from(this).inflate(R.layout.version_dialog, null);
        TextView content = (TextView) versionDialogLayout.findViewById(R.id.content);
        Button updataBtn = (Button) versionDialogLayout.findViewById(R.id.update_now);
        Button cancelBtn = (Button) versionDialogLayout.findViewById(R.id.cancel);
        content.setText(content_str);
        updataBtn.setOnClickListener(new TelvoToMoreOpenUrlListener(this, url));
        cancelBtn.setOnClickListener(new TelvoToMoreUpdateListener(this, version));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(versionDialogLayout);
        versionDialog = builder.show();
        if (version.isForceUpdata()) {
            versionDialog.setCanceledOnTouchOutside(false);
            versionDialog.setCancelable(false);
        } else {
            versionDialog.setCanceledOnTouchOutside(true);
            versionDialog.setCancelable(true);
        }
    }

    @Override
    public <T> void onReturnSucceedResult(int requestCode, ApiResponse<T> apiResponse) {
        if (requestCode == REQUEST_VERSION) {
            Gson gson = new Gson();
            try {
                // Only the first element of the "data" array is read and mapped onto Version with
                // Gson.
                Version version = gson.fromJson(apiResponse.getJson().getJSONArray("data").get(0).toString(), Version.class);
                // A version for another platform produces neither a dialog nor a toast.
                if (version != null && version.getPlatform().equals("Android")) {
                    // The three parts are joined with dots, so 2, 3 and 1 give "2.3.1".
                    String latestVersion = version.getMajorVersion() + "." + version.getMinorVersion() + "." + version.getRevisionVersion();
                    String curVersion = DateUtils.getVersionName();
                    // The dialog appears only when the strings differ and
                    // Version.compareTokenNumber(latest, current) returns true; otherwise the
                    // toast reports the latest version.
                    if (!curVersion.equals(latestVersion) && Version.compareTokenNumber(latestVersion, curVersion)) {
                        showVersionDialog(version);
                    } else {
                        Toast.makeText(this, R.string.last_version, Toast.LENGTH_LONG).show();
                    }
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (requestCode == REQUEST_LIST) {
            JSONObject jsonObject = apiResponse.getJson();
            try {
                String dataObj = jsonObject.getString("data");
                Gson gson = new Gson();
                // The type token tells Gson the element type of the list; an empty or null list
                // shows the no_more_content toast.
                List list = gson.fromJson(dataObj, new TelvoToMoreNewsTypeToken(this).getType());
                List moreNews = new ArrayList<>();
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        moreNews.add(list.get(i));
                    }
                } else {
                    Toast.makeText(this, R.string.no_more_content, Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public <T> void onReturnFailResult(int requestCode, ApiResponse<T> apiResponse) {
        // All three request codes are handled alike: the code 400002 logs out through exitlogin,
        // and anything else toasts the server message. Request codes outside these three are
        // ignored.
        if (requestCode == REQUEST_VERSION) {
            if (apiResponse.getCode() == 400002) {
                exitlogin();
            } else {
                Toast.makeText(this, apiResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == REQUEST_LIST) {
            if (apiResponse.getCode() == 400002) {
                exitlogin();
            } else {
                Toast.makeText(this, apiResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == REQUEST_LOGOUT) {
            if (apiResponse.getCode() == 400002) {
                exitlogin();
            } else {
                Toast.makeText(this, apiResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public <T> void onReturnLoading(int requestCode) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
