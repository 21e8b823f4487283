/*
 * Builds the "More" menu screen. initViews binds the item rows from the account_manager_activity
 * layout, gives each row a title, icon and click listener, hides the rows this screen leaves out,
 * and shows a server-switch button only for two debug host types. A VersionRequest is created with
 * the activity as its callback, so version replies come back through onReturnSucceedResult. That
 * method compares the server's Android version with the installed one and either opens an update
 * dialog or shows a toast. Failures for the version, content and sign ids call exitlogin() on code
 * 400002 and otherwise toast the server message. getDeviceInfo is a standalone static helper that
 * packs device identifiers into a JSON string.
 */
package com.telvoto.android.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.api.UserApi;
import com.telvoto.android.api.VersionRequest;
import com.telvoto.android.bean.Version;
import com.telvoto.android.config.AppConfig;
import com.telvoto.android.ui.ui2.Ui2_BaseActivity;
import com.telvoto.android.ui.widget.AccountManager_Item_View;
import com.telvoto.android.ui.widget.LoadingDialog;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own ResultCallback, so every request created with setCallback(this) reports here,
 * and the id argument decides which branch handles the reply.
 */
public class TelvoToMoreActivity extends Ui2_BaseActivity implements ResultCallback {

	// 收益对比
	private AccountManager_Item_View incomeItem;
	// 使用帮助
	private AccountManager_Item_View helpItem;
	// 服务协议及法律声明
	private AccountManager_Item_View agreementItem;
	// 给我们评分
	private AccountManager_Item_View rateItem;
	// 推荐给好友
	private AccountManager_Item_View inviteItem;
	// 关于
	private AccountManager_Item_View aboutItem;
	// 意见反馈
	private AccountManager_Item_View feedbackItem;
	// 联系我们
	private AccountManager_Item_View contactItem;
	// 版本检测
	private AccountManager_Item_View versionItem;
	// 标题栏
	private Title_View titleView;
	Button exitLoginButton;
	/**
	 * Holds the update dialog from the most recent showUpdateDialog call; each call overwrites the
	 * reference.
	 */
	AlertDialog dialog;

	// 账户管理请求
	UserApi accountRequest;
	VersionRequest versionRequest;

	private LoadingDialog progressDialog;
	/**
	 * Ids matched against the id argument of the callback methods; in this class only
	 * REQUEST_VERSION, REQUEST_CONTENT and REQUEST_SIGN are checked, and replies with any other id
	 * are ignored.
	 */
	public static final int REQUEST_INIT = 0;
	public static final int REQUEST_REFRESH = 1;
	public static final int REQUEST_SAVE = 2;
	public static final int REQUEST_DELETE = 3;
	public static final int REQUEST_VERSION = 4;
	public static final int REQUEST_CONTENT = 5;
	public static final int REQUEST_SIGN = 6;

	public static final int REQUEST_TEST_HOST = 10;

	/**
	 * Static, so the value is shared by every instance and lasts for the process; initViews reads
	 * it to label the server-switch button with the server currently in use.
	 */
	public static boolean isDevServer = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initViews must run after setContentView, because every findViewById it makes looks in
		// this layout and would return null before it.
		setContentView(R.layout.account_manager_activity);

		initViews();
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	/**
	 * Returns a JSON string with "mac" and "device_id" keys, for example
	 * {"mac":"…","device_id":"…"}; any exception thrown while collecting them is printed and the
	 * method returns null instead of a partial result.
	 */
	public static String getDeviceInfo(Context context) {
		try {
			org.json.JSONObject json = new org.json.JSONObject();
			android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			WifiManager wifi = (WifiManager) context
					.getSystemService(Context.WIFI_SERVICE);
			// The MAC is always written to the JSON, even when the device id is present and the
			// MAC is not needed as a fallback.
			String mac = wifi.getConnectionInfo().getMacAddress();
			json.put("mac", mac);
			String device_id = tm.getDeviceId();
			// 没有设备号时依次退回到MAC地址、ANDROID_ID
			if (TextUtils.isEmpty(device_id)) {
				device_id = mac;
			}
			if (TextUtils.isEmpty(device_id)) {
				// Reached only when both the telephony device id and the MAC are empty or null.
				device_id = android.provider.Settings.Secure.getString(
						context.getContentResolver(),
						android.provider.Settings.Secure.ANDROID_ID);
			}
			json.put("device_id", device_id);
			return json.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Rows are found by layout ids that do not match the role they get here (for example
	 * R.id.login_password becomes the feedback row and R.id.gesture_password the version row), so
	 * a change to the layout must keep these ids in place.
	 */
	public void initViews() {
		// 收益对比
		incomeItem = (AccountManager_Item_View) this
				.findViewById(R.id.compared_earnings);
		incomeItem.setVisibility(View.VISIBLE);
		incomeItem.setArrowsVisible(true);
		incomeItem.setTitleText(getString(R.string.compared_earnings));
		incomeItem.setIconVisible(true);
		incomeItem.setIcon(R.drawable.income);
		incomeItem.setOnClickListener(new IncomeClickListener(this));

		// 使用帮助
		helpItem = (AccountManager_Item_View) this.findViewById(R.id.info);
		helpItem.setArrowsVisible(true);
		helpItem.setTitleText(getString(R.string.Help_center));
		helpItem.setIconVisible(true);
		helpItem.setIcon(R.drawable.help);
		helpItem.setOnClickListener(new HelpClickListener(this));

		// 服务协议及法律声明
		agreementItem = (AccountManager_Item_View) this
				.findViewById(R.id.real_name);
		agreementItem.setTitleText(getString(R.string.ServiceAgreement));
		agreementItem.setArrowsVisible(true);
		agreementItem.setLineVisible(false);
		agreementItem.setIconVisible(true);
		agreementItem.setIcon(R.drawable.agreement);
		agreementItem.setOnClickListener(new AgreementClickListener(this));

		// 隐藏不用的条目
		AccountManager_Item_View bank = (AccountManager_Item_View) this
				.findViewById(R.id.bank);
		// These rows and containers exist in the shared layout but have no role on this screen, so
		// they are removed from the layout with GONE rather than left blank.
		bank.setVisibility(View.GONE);
		LinearLayout line = (LinearLayout) this.findViewById(R.id.line);
		line.setVisibility(View.GONE);

		LinearLayout phone_workday = (LinearLayout) this
				.findViewById(R.id.phone_workday);
		phone_workday.setVisibility(View.GONE);

		// 给我们评分
		rateItem = (AccountManager_Item_View) this.findViewById(R.id.phone);
		rateItem.setTitleText(getString(R.string.Encourages_to_us));
		rateItem.setArrowsVisible(true);
		rateItem.setIconVisible(true);
		rateItem.setIcon(R.drawable.rate);
		rateItem.setOnClickListener(new RateClickListener(this));

		// 推荐给好友
		inviteItem = (AccountManager_Item_View) this.findViewById(R.id.email);
		inviteItem.setArrowsVisible(true);
		inviteItem.setLineVisible(false);
		inviteItem.setTitleText(getString(R.string.Recommend_title));
		inviteItem.setIconVisible(true);
		inviteItem.setIcon(R.drawable.invite);
		inviteItem.setHotVisible(true);
		inviteItem.setOnClickListener(new InviteClickListener(this));

		// 关于
		aboutItem = (AccountManager_Item_View) this
				.findViewById(R.id.about_ld);
		aboutItem.setVisibility(View.VISIBLE);
		aboutItem.setArrowsVisible(true);
		aboutItem.setTitleText(getString(R.string.about_ld));
		aboutItem.setIconVisible(true);
		aboutItem.setIcon(R.drawable.logo);
		aboutItem.setOnClickListener(new AboutClickListener(this));

		// 意见反馈
		feedbackItem = (AccountManager_Item_View) this
				.findViewById(R.id.login_password);
		feedbackItem.setArrowsVisible(true);
		feedbackItem.setTitleText(getString(R.string.Feedback));
		feedbackItem.setIconVisible(true);
		feedbackItem.setIcon(R.drawable.feedback);
		feedbackItem.setOnClickListener(new FeedbackClickListener(this));

		// 联系我们
		contactItem = (AccountManager_Item_View) this
				.findViewById(R.id.transaction_password);
		contactItem.setArrowsVisible(true);
		contactItem.setTitleText(getString(R.string.Contact_us));
		contactItem.setIconVisible(true);
		contactItem.setIcon(R.drawable.contact);
		contactItem.setOnClickListener(new ContactClickListener(this));

		// 版本监测
		versionItem = (AccountManager_Item_View) this
				.findViewById(R.id.gesture_password);
		versionItem.setTitleText(getString(R.string.Detection_updates));
		versionItem.setArrowsVisible(true);
		versionItem.setLineVisible(false);
		versionItem.setIconVisible(true);
		versionItem.setIcon(R.drawable.version);
		// Shows the installed version next to the row, for example the version label followed by
		// ":v1.2.0" when getVersionName returns "1.2.0".
		versionItem.setContentText(getString(R.string.version) + ":v"
				+ DateUtils.getVersionName());
		versionItem.setContentTextColor(getResources().getColor(
				R.color.word_color3));

		// The request is set up here, before the row's listener is attached, so a tap can never
		// reach a version request that has no callback.
		versionRequest = new VersionRequest(this);
		versionRequest.setCallback(this);
		versionItem.setOnClickListener(new VersionClickListener(this));

		// 切换服务器按钮，仅测试环境显示
		exitLoginButton = (Button) this.findViewById(R.id.exit_login);

		// 绑定标题栏
		titleView = (Title_View) this.findViewById(R.id.title);
		titleView
				.setTitleText(getResources()
						.getString(R.string.TelvoTo_TextView_More));
		titleView.setBackIconVisible(false);

		// Only the "dohkoHost" and "debugHost" types show the button; every other host type hides
		// it, so release builds never show a server switch.
		if (AppConfig.hostType.equals("dohkoHost")
				|| AppConfig.hostType.equals("debugHost")) {
			// The label reflects the static isDevServer flag at the time initViews runs; changing
			// the flag later does not relabel an existing screen.
			if (!isDevServer) {
				exitLoginButton.setText("测试服务器");
			} else {
				exitLoginButton.setText("开发服务器");
			}
			exitLoginButton.setVisibility(View.VISIBLE);
			exitLoginButton.setOnClickListener(new TestHostClickListener(this));
		} else {
			exitLoginButton.setVisibility(View.GONE);
		}
	}

	/**
	 * 显示更新
	 */
	public void showUpdateDialog(Version data) {
		// Called only after a successful version check finds a newer Android release; summary and
		// url come straight from the parsed Version.
		final String summary = data.getSummary();// 更新内容
		final String url = data.getUrl();// 下载地址

		LayoutInflater inflater = LayoutInflater.from(this);
		View convertView = inflater.inflate(R.layout.version_dialog, null);

		TextView content = (TextView) convertView.findViewById(R.id.content);
		content.setText(summary);
		Button updateBtn = (Button) convertView.findViewById(R.id.update_now);
		updateBtn.setOnClickListener(new UpdateNowClickListener2(this, url));
		Button cancelBtn = (Button) convertView
				.findViewById(R.id.cancel);
		// The cancel listener receives the whole Version, not just the url, so it can use the
		// other fields of that Version.
		cancelBtn.setOnClickListener(new CancelUpdateClickListener2(this, data));

		AlertDialog.Builder builder = new AlertDialog.Builder(TelvoToMoreActivity.this);
		builder.setView(convertView);
		// show() both creates and displays the dialog; the cancel rules below are applied to the
		// dialog after it is already on screen.
		dialog = builder.show();

		// A forced update turns off both back-key cancel and outside-touch cancel, so the dialog
		// closes only through its own buttons.
		if (data.isForceUpdata()) {
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(false);
		} else {
			dialog.setCanceledOnTouchOutside(true);
			dialog.setCancelable(true);
		}
	}

	@Override
	public <T> void onReturnSucceedResult(int id, ApiResponse<T> response) {

		// Only the first element of the "data" array is read; an empty array makes get(0) throw
		// JSONException, which is caught below, so the user sees neither dialog nor toast.
		if (id == REQUEST_VERSION) {
			// 获取版本信息，判断是否需要更新
			Gson gson = new Gson();
			try {
				String versionJson = response.getJson().getJSONArray("data")
						.get(0).toString();
				Version data = gson.fromJson(versionJson, Version.class);
				// A null result or a platform other than exactly "Android" ends the check silently
				// with no toast.
				if (data != null && data.getPlatform().equals("Android")) {
					// Builds the server version from its three parts, for example major 2, minor
					// 3, revision 1 gives "2.3.1".
					String newVersion = data.getMajorVersion() + "."
							+ data.getMinorVersion() + "."
							+ data.getRevisionVersion();
					String currentVersion = DateUtils.getVersionName();
					// Equal strings skip compareTokenNumber and go straight to the latest-version
					// toast; for example server "2.3.1" against installed "2.3.1" shows that
					// toast, and only a differing string that compareTokenNumber accepts opens the
					// dialog.
					if (!currentVersion.equals(newVersion)
							&& Version.compareTokenNumber(newVersion,
									currentVersion)) {// 服务器版本更高，显示更新
						showUpdateDialog(data);
					} else {
						Toast.makeText(this, R.string.last_version,
								Toast.LENGTH_LONG).show();
					}
				}
			} catch (com.google.gson.JsonSyntaxException e1) {
				// Malformed JSON or a Version that Gson cannot map is only logged, and the user
				// gets no feedback.
				e1.printStackTrace();
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		} else if (id == REQUEST_CONTENT) {
			// 内容列表
			JSONObject json = response.getJson();

			try {
				// Here "data" is read as a string and parsed a second time by Gson through the
				// type token into a list of Version.
				String content = json.getString("data");
				Gson gson = new Gson();
				VersionListTypeToken listTypeToken = new VersionListTypeToken(this);
				List<Version> versionList = (List<Version>) gson.fromJson(
						content, listTypeToken.getType());
				List<Version> messageList = new ArrayList<Version>();
				// A null or empty list shows the no-more-content toast; a non-empty list is copied
				// element by element into a new list.
				if (versionList != null && versionList.size() > 0) {
					for (int i = 0; i < versionList.size(); i++) {
						messageList.add(versionList.get(i));
					}
				} else {
					Toast.makeText(this, R.string.no_more_content,
							Toast.LENGTH_SHORT).show();
				}

			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		}
	}

	@Override
	public <T> void onReturnFailResult(int id, ApiResponse<T> response) {

		// Code 400002 is handled the same way for all three ids: exitlogin() is called instead of
		// showing a toast. Replies with any other id are dropped.
		if (id == REQUEST_VERSION) {// 检查更新
			if (response.getCode() == 400002) {
				exitlogin();

			} else {
				// Any other failure code shows the server's message as a short toast.
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT)
						.show();
			}
		} else if (id == REQUEST_CONTENT) {
			if (response.getCode() == 400002) {
				exitlogin();

			} else {
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT)
						.show();
			}
		} else if (id == REQUEST_SIGN) {
			if (response.getCode() == 400002) {
				exitlogin();

			} else {
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT)
						.show();
			}
		}
	}

	@Override
	public <T> void onReturnLoading(int id) {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

}
