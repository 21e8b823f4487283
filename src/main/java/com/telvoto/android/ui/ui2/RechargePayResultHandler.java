/*
 * Handles the payment result posted to the recharge screen. The result string is parsed as JSON,
 * and its ret_code and signature check pick the outcome. The user then gets a toast with an
 * account refresh, a result dialog, or an error dialog.
 */
package com.telvoto.android.ui.ui2;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.garlevel.pay.utils.BaseHelper;
import com.garlevel.pay.utils.ResultChecker;
import com.telvoto.android.R;

import org.json.JSONObject;

/**
 * 连连充值结果处理
 */
class RechargePayResultHandler extends Handler
{
	final Ui2_RechargeActivity activity;
	
	RechargePayResultHandler(Ui2_RechargeActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		// obj is cast before the switch, so every message sent here must carry a String or null,
		// whatever its what value.
		String strRet = (String) msg.obj;
		switch (msg.what)
		{
		case 1:
		{
			JSONObject objContent = BaseHelper.string2JSON(strRet);
			String retCode = objContent.optString("ret_code");
			String retMsg = objContent.optString("ret_msg");
			// 成功
			if ("0000".equals(retCode))
			{
				ResultChecker resultChecker = new ResultChecker(strRet);
				// payMode 2 skips checkSign and is treated as passing. Otherwise only a checkSign
				// value of 2 continues, and any other value shows the tampering dialog.
				int rett = activity.payMode == 2 ? 2 : resultChecker.checkSign();
				if (rett == 2)
				{
					if ("SUCCESS".equalsIgnoreCase(objContent
							.optString("result_pay")))
					{
						Toast.makeText(activity, R.string.recharge_ok,
								Toast.LENGTH_SHORT).show();
						activity.showProgress();// 正在处理
						activity.rechargeRequest.getAccountDetail(5);
					}
					else
					{
						activity.showRechargeResultDialog();
					}
				}
				else
				{
					BaseHelper.showDialog(activity, "提示",
							"您的订单信息已被非法篡改。", android.R.drawable.ic_dialog_alert);
				}
			}
			else
			{
				// A 2008 code shows a dialog only when result_pay is PROCESSING. A 2008 code with
				// any other result_pay shows nothing.
				if ("2008".equals(retCode))
				{
					if ("PROCESSING".equalsIgnoreCase(objContent
							.optString("result_pay")))
						BaseHelper.showDialog(activity, "提示", objContent
								.optString("ret_msg") + "交易状态码：" + retCode,
								android.R.drawable.ic_dialog_alert);
				}
				else
				{
					BaseHelper.showDialog(activity, "提示", retMsg + "，交易状态码:"
							+ retCode, android.R.drawable.ic_dialog_alert);
				}
			}
			break;
		}
		default:
			break;
		}
		super.handleMessage(msg);
	}
}
