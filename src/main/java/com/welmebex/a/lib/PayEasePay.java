/*
 * Drives a payment through server round trips and then hands off to a payment plugin. createOrder
 * posts a signed order and writes the returned order id into an EditText. startPay checks that the
 * plugin package is installed, queries the order detail, and on success calls startUpmpPay, which
 * fetches a transaction number and passes it through mHandler to PayPluginAssist.startPay. Every
 * request goes through getDataFromServer, which queues a BaseTask on the shared thread pool; the
 * task posts its result to a BaseHandler, which invokes the callback. The static md5Str key set by
 * the constructor signs every request map.
 */
package com.welmebex.a.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.EditText;

import com.payplugin.PayPluginAssist;
import com.telvoto.android.util.DensityUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public class PayEasePay {
	private static final String TAG = PayEasePay.class.getName();

	/**
	 * Used for toasts, dialogs, network checks and system services; mHandler casts it to Activity
	 * before starting the plugin, so it must be one for the payment step.
	 */
	Context mainContext;
	/**
	 * Passed unchanged as the mode argument to PayPluginAssist.startPay.
	 */
	String mMode = "00";// 支付插件接入模式
	/** 商户接入秘钥 */
	static String md5Str;
	private ProgressDialog mDialog;

	/**
	 * Return codes of PayPluginAssist.startPay; mHandler compares the result against the
	 * not-installed and needs-upgrade codes to offer installation.
	 */
	private static final int PLUGIN_VALID = 0;
	private static final int PLUGIN_NOT_INSTALLED = -1;
	private static final int PLUGIN_NEED_UPGRADE = 2;

	/**
	 * Tasks still in flight: BaseTask removes itself on success, when offline and on failure, and
	 * BaseHandler logs the size; Vector's synchronized methods let pool threads remove entries
	 * while the calling thread adds them.
	 */
	private List<BaseTask> record = new Vector<BaseTask>();
	private ThreadPoolManager threadPoolManager;

	public PayEasePay(Context context, ProgressDialog mDialog, String md5str) {
		mainContext = context;
		PayEasePay.md5Str = md5str;
		this.mDialog = mDialog;
		threadPoolManager = ThreadPoolManager.getInstance();
	}

	/**
	 * Does nothing when offline. Otherwise it posts a signed order, and the callback puts the
	 * returned oid into text only when status is "0" and the signature flag is true; any other
	 * reply shows a toast. An exception while building the map, such as reading device
	 * identifiers, aborts before any request is sent.
	 */
	public void createOrder(String mid, String orderAmount, final EditText text) {
		if (DensityUtil.isNetworkAvailable(mainContext)) {
			showProgressDialog();
			RequestVO order = new RequestVO();
			order.requestUrl = Constant.urlCreateOrder;
			try {
				order.requestDataMap = getCreateOrderMap(mid, orderAmount);
			} catch (Exception e) {
				e.printStackTrace();
				dismissDialog();
				ViewUtils.getMyToast(mainContext, "下单失败！", false);
				return;
			}
			order.xmlParser = new OrderMsgParser();
			getDataFromServer(order, new DataCallback<OrderMessage>() {

				@Override
				public void processData(OrderMessage paramObject, boolean paramBoolean) {
					dismissDialog();
					if (paramObject == null) {
						ViewUtils.getMyToast(mainContext, "服务器连接异常", true);
					} else {
						log("message.toString()---->" + paramObject.toString());
						if ("0".equals(paramObject.getStatus())) {
							if (paramObject.isFlag()) {
								text.setText(paramObject.getOid().toString().trim());
							} else {
								ViewUtils.getMyToast(mainContext, "数据校验失败", false);
							}
						} else {
							ViewUtils.getMyToast(mainContext, "下单失败！", false);
						}
					}
				}
			});
		}
	}

	// 启动支付插件
	public void startPay(final String mid, final String oid) {
		if (DensityUtil.isNetworkAvailable(mainContext)) {
			// hasInstall is true only when isUnInstall finds the plugin package among non-system
			// packages.
			boolean hasInstall = isUnInstall();
			if (hasInstall) {
				// 拼接报文信息
				showProgressDialog();
				RequestVO validate = new RequestVO();// 订单信息查询
				validate.requestUrl = Constant.urlOrderDetail;
				validate.requestDataMap = getPayValidateMap(mid, oid);
				validate.xmlParser = new OrderDetailParser();
				// The detail reply must pass four checks in order before the transaction number is
				// requested: present, status "0", signature flag set, pstatus "0". Each failure
				// shows its own message and closes the dialog.
				getDataFromServer(validate, new DataCallback<OrderDetail>() {

					@Override
					public void processData(OrderDetail paramObject, boolean paramBoolean) {
						if (paramObject == null) {
							ViewUtils.getMyToast(mainContext, "服务器请求数据失败", true);
							dismissDialog();
						} else if (!"0".equals(paramObject.getStatus())) {
							ViewUtils.getMyToast(mainContext, "订单查询异常:" + paramObject.getStatusdesc(), true);
							dismissDialog();
						} else if (!paramObject.isFlag()) {
							ViewUtils.getMyToast(mainContext, "数据校验失败!", true);
							dismissDialog();
						} else if (!"0".equals(paramObject.getPstatus())) {
							ViewUtils.getMyToast(mainContext, "支付状态不可用!", true);
							dismissDialog();
						} else {
							Log.i(mainContext.getClass().getName(), "detail.toString()" + paramObject.toString());
							startUpmpPay(mid, oid);
						}
					}
				});
			} else {
				// Plugin not found: the negative button carries the confirm label and starts
				// installation, while the positive one carries the cancel label; both also dismiss
				// mDialog.
				closeProgressDialog();
				//提示安装银联的插件
				AlertDialog.Builder builder = new AlertDialog.Builder(mainContext);
				builder.setTitle("提示");
				builder.setMessage("完成购买需要安装银联支付控件，是否安装？");
				builder.setNegativeButton("确定", new OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// 启动支付控件安装
						PayPluginAssist.installPlugin(mainContext);
						dialog.dismiss();
						dismissDialog();
					}
				});

				builder.setPositiveButton("取消", new OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						dismissDialog();
					}
				});

				builder.create().show();
			}
		}
	}

	/**
	 * Scans installed packages, skipping those flagged as system apps, and returns true on the
	 * first non-system package whose name matches the plugin's, so a copy installed as a system
	 * app counts as absent.
	 */
	private boolean isUnInstall() {
		showProgressDialog();
		List<PackageInfo> packages = mainContext.getPackageManager().getInstalledPackages(0);
		for (int i = 0; i < packages.size(); i++) {
			PackageInfo packageInfo = packages.get(i);
			if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
				continue;
			}
			if ("com.unionpay.uppay".equals(packageInfo.packageName)) {
				return true;
			}
		}
		return false;
	}

	private void showProgressDialog() {
	}

	protected void dismissDialog() {
		closeProgressDialog();
	}

	/**
	 * Requests the transaction number for mid and oid; only a reply with status "0" and a valid
	 * signature flag forwards its bankrefnumber to mHandler, and every other outcome shows a toast
	 * and closes the dialog.
	 */
	protected void startUpmpPay(String mid, String oid) {
		// 发送请求
		RequestVO requestVO = new RequestVO();
		requestVO.requestUrl = Constant.urlTN;
		requestVO.context = mainContext;
		requestVO.xmlParser = new TnMsgParser();
		requestVO.requestDataMap = getTnMap(mid, oid);
		getDataFromServer(requestVO, new DataCallback<TnMessage>() {

			@Override
			public void processData(TnMessage paramObject, boolean paramBoolean) {
				if (paramObject == null) {
					ViewUtils.getMyToast(mainContext, "服务器连接失败！", true);
					dismissDialog();
				} else {
					log(paramObject.toString());
					if ("0".equals(paramObject.getStatus())) {
						if (paramObject.isFlag()) {
							Message msg = mHandler.obtainMessage();
							msg.obj = paramObject.getBankrefnumber();
							mHandler.sendMessage(msg);
						} else {
							ViewUtils.getMyToast(mainContext, "验证信息错误", true);
							dismissDialog();
						}
					} else {
						ViewUtils.getMyToast(mainContext, paramObject.getStatusdesc(), true);
						dismissDialog();
					}
				}
			}
		});
	}

	/**
	 * Bound to the Looper of the thread that constructs PayEasePay, so that thread must have one,
	 * normally the main thread. A null or empty transaction number shows an error dialog.
	 * Otherwise the plugin is started with it, and a not-installed or needs-upgrade result leads
	 * to an install prompt.
	 */
	Handler mHandler = new Handler() {

		public void handleMessage(Message msg) {
			log("" + msg.obj);
			if (msg.obj == null || ((String) msg.obj).length() == 0) {
				AlertDialog.Builder builder = new AlertDialog.Builder(mainContext);
				builder.setTitle("错误提示");
				builder.setMessage("网络连接失败,请重试!");
				builder.setNegativeButton("确定", new OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}

				});
				builder.create().show();
			} else {
				String tn = (String) msg.obj;
				log("tn----->" + tn + "-----mMode---->" + mMode);

				int ret = PayPluginAssist.startPay((Activity) mainContext, null, null, tn, mMode);// 支付

				if (ret == PLUGIN_NOT_INSTALLED || ret == PLUGIN_NEED_UPGRADE) {
					log(" plugin not found or need upgrade!!!");
					// 未安装安全支付控件
					AlertDialog.Builder builder = new AlertDialog.Builder(mainContext);
					builder.setTitle("提示");
					builder.setMessage("完成购买需要安装银联支付控件，是否安装？");
					builder.setNegativeButton("确定", new OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							// 启动支付控件安装
							PayPluginAssist.installPlugin(mainContext);
							dialog.dismiss();
						}
					});

					builder.setPositiveButton("取消", new OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});

					builder.create().show();
				}
				log("" + ret);
			}
		}
	};

	/**
	 * The MAC input is mid followed by oid, keyed with md5Str; for example, mid "1001" and oid
	 * "A7" sign the string "1001A7".
	 */
	private HashMap<String, String> getTnMap(String mid, String oid) {
		HashMap<String, String> map = new HashMap<String, String>();
		String mac = mid + oid;
		String md5mac = KeyUtils.getMD5Str(mac, md5Str);
		map.put("v_mid", mid);
		map.put("v_oid", oid);
		map.put("v_mac", md5mac);

		return map;
	}

	// 订单信息验证
	private HashMap<String, String> getPayValidateMap(String mid, String oid) {
		// Builds the same map as getTnMap; the detail query and the transaction-number request
		// differ only in URL and parser.
		HashMap<String, String> map = new HashMap<String, String>();
		String mac = mid + oid;
		String md5mac = KeyUtils.getMD5Str(mac, md5Str);
		map.put("v_mid", mid);
		map.put("v_oid", oid);
		map.put("v_mac", md5mac);

		return map;
	}

	// 创建订单
	private HashMap<String, String> getCreateOrderMap(String mid, String orderAmount) throws Exception {
		// Gathers the day string, the MAC address with its colons removed, and a device id,
		// falling back to the ANDROID_ID setting when getDeviceId yields null or empty. Any
		// exception propagates to createOrder, which shows a toast.
		String id = KeyUtils.getYMD();
		String address = NetWork.getMacAddr(mainContext).replace(":", "");
		TelephonyManager telManager = (TelephonyManager) mainContext
				.getSystemService(Context.TELEPHONY_SERVICE);
		String deviceId = telManager.getDeviceId();
		if (deviceId == null || "".equals(deviceId)) {
			deviceId = android.provider.Settings.Secure.getString(mainContext.getContentResolver(),
					android.provider.Settings.Secure.ANDROID_ID);
		}

		HashMap<String, String> map = new HashMap<String, String>();
		String v_oid = KeyUtils.createOrderID(mid);// 商户订单号
		map.put("v_mid", mid);
		map.put("v_oid", v_oid);
		map.put("v_rcvpost", "123456");// 邮编
		map.put("v_idtype", "01");// 证件类型
		map.put("v_rcvaddr", "北京市西城区阜成门外大街");// 收件人地址
		map.put("v_merdata", "admin");// 商户附加信息
		map.put("v_idnumber", "222222222222");// 证件号
		map.put("v_orderstatus", "0");// 订单状态
		map.put("v_name", address);// 账户号
		map.put("v_moneytype", "0");// 币种
		map.put("v_ordmail", "116.353688,39.92867");// 订购者邮箱
		map.put("v_ymd", id);// 年月日
		map.put("v_rcvname", deviceId);// 设备名称
		map.put("v_amount", orderAmount);// 物品价格
		map.put("v_url", "http://www.beijing.com.cn");//返回错误地址
		map.put("v_rcvtel", "13600000000");// 联系方式
		map.put("v_ordername", "0000");// 商品名称
		map.put("v_viewtype", "0");// 显示方式0：WEB测，1:WAP测
		// Only some fields are signed: "0", the day string, amount, device id, oid, mid and the
		// return URL, concatenated in that order, so changing any of these values or their order
		// changes v_md5info.
		String md5mac = "0" + id + orderAmount + deviceId + v_oid + mid
				+ "http://www.beijing.com.cn";
		map.put("v_md5info", KeyUtils.getMD5Str(md5mac, md5Str));

		return map;
	}

	/**
	 * 和服务器进行通信
	 * 
	 * @param reqVo
	 *            请求数据
	 * @param callback
	 *            处理完返回的数据对象
	 */
	public void getDataFromServer(RequestVO reqVo, DataCallback callback) {
		// When offline nothing is queued and the callback is never invoked. Each request gets its
		// own BaseHandler, created on the calling thread, so the callback runs on that thread's
		// Looper.
		if (DensityUtil.isNetworkAvailable(mainContext)) {
			showProgressDialog();
			// 将要处理该返回信息的BaseHandler传到线程任务中去，这样在该线程任务执行完毕时就能获取到数据。
			BaseHandler handler = new BaseHandler(mainContext, callback, reqVo);
			BaseTask task = new BaseTask(mainContext, reqVo, handler);
			record.add(task);
			threadPoolManager.addTask(task);
		}
	}

	/**
	 * 和服务器的任务，实现Runnable接口，可放到线程池中执行。
	 */
	public class BaseTask implements Runnable {
		private RequestVO reqVo;
		private Context context;
		private Handler handler;

		public BaseTask(Context context, RequestVO reqVo, Handler handler) {
			this.context = context;
			this.reqVo = reqVo;
			this.handler = handler;
		}

		/**
		 * Runs on a pool thread. It posts what 1 with the result of NetUtil.post, or what 2 with
		 * no data when offline, and removes itself from record in every branch. An exception sends
		 * an empty what 1 message whose obj is null, so BaseHandler reports a network error and
		 * calls back with null.
		 */
		@Override
		public void run() {
			try {
				// 创建消息对象
				Message msg = Message.obtain();
				if (DensityUtil.isNetworkAvailable(context)) {
					Object data = NetUtil.post(reqVo);
					Log.i(TAG, String.valueOf(data));
					msg.what = 1;// 请求成功
					msg.obj = data;
					handler.sendMessage(msg);
					record.remove(this);
				} else {
					msg.what = 2;// 无网络连接
					msg.obj = null;
					handler.sendMessage(msg);
					record.remove(this);
				}
			} catch (Exception e) {
				record.remove(this);
				Log.e(TAG, "request failed", e);
				handler.sendEmptyMessage(1);
			}
		}
	};

	/**
	 * 默认的消息Handler，一般建议使用这个BaseHandler处理消息，有特殊需求的除外。
	 * 使用BaseHandler处理消息需要传入一个DataCallback接口的实现对象。
	 */
	public class BaseHandler extends Handler {
		private Context context;

		private DataCallback callBack;

		private RequestVO reqVo;

		public BaseHandler(Context context, DataCallback callBack, RequestVO reqVo) {
			this.context = context;
			this.callBack = callBack;
			this.reqVo = reqVo;
		}

		/**
		 * For what 1, data leads to processData(data, true), and no data shows a dialog and calls
		 * processData(null, false). For what 2 only the dialog is shown and the callback is not
		 * invoked. obj is passed uncast through the raw DataCallback, so the request's parser must
		 * produce the type the callback expects.
		 */
		@SuppressWarnings("unchecked")
		@Override
		public void handleMessage(Message msg) {
			// 判断联网是否成功，有数据返回的情况
			if (msg.what == 1) {
				if (msg.obj == null) {
					CommonUtil.showInfoDialog(context, "网络异常");
					callBack.processData(null, false);
				} else {
					callBack.processData(msg.obj, true);
				}
			} else if (msg.what == 2) {
				CommonUtil.showInfoDialog(context, "网络异常");
			}
			Log.d(TAG, "recordSize:" + record.size());
		}
	}
	
	/**
	 * Dismisses the dialog given to the constructor, if one was given.
	 */
	public void closeProgressDialog() {
		if (mDialog != null) {
			mDialog.dismiss();
		}
	}

	/**
	 * 处理返回数据的回调接口
	 */
	public static interface DataCallback<T> {
		/**
		 * paramBoolean is true only when the reply carried data; paramObject is then the parser's
		 * result, and null otherwise.
		 */
		public void processData(T paramObject, boolean paramBoolean);
	}

	/**
	 * Logs under the context's class name rather than TAG.
	 */
	protected void log(String tn) {
		Log.i(mainContext.getClass().getName(), tn);
	}
}
