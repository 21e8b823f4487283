/*
 * Turns an ApiResponse's JSON envelope into the BeanRresult held in rbf, marking it "suess" when
 * the code is "200" and "error" otherwise. The other methods are thin delegates to rbf. Because
 * rbf is a field that parese writes into, values from an earlier parse or from _setResult stay
 * unless a key overwrites them.
 */
package com.telvoto.android.bean;

import android.text.TextUtils;
import android.widget.Toast;

import com.telvoto.android.SecurityApp;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.bean.parser.BeanRresult;

import org.json.JSONException;

public class ResultParser {
	public BeanRresult rbf = new BeanRresult();
	
	/**直接获取message的时候用*/
	public String _getMessage(){
		return rbf._getMessage();
	}
	
	public String _getData(){
		return rbf._getData();
	}
	
	public boolean isLoadMore(){
		return rbf._get_GetType().equals("getmore");
	}
	
	public boolean _isSuess(){
		return rbf._isSuess();
	}
	
	public BeanRresult _geResult(){
		return rbf;
	}

	public void _setResult(BeanRresult r){
		rbf = r;
	}

	public String _getCode(){
		return rbf._getCode();
	}

	/**
	 * Each key is read in its own try block, so a missing key only prints a stack trace and keeps
	 * the earlier value. On success, "message" is read after "info", so it replaces the info text
	 * when present.
	 */
	public BeanRresult parese(ApiResponse response) {
		if (response.getJson() != null) {
			try {
				rbf._setCode(response.getJson().getString("code"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			if ("200".equals(rbf._getCode())) {
				try {
					rbf._setMessage(response.getJson().getString("info"));
				} catch (JSONException e) {
					e.printStackTrace();
				}
				try {
					rbf._setSystemTime(response.getJson().getString("systemTime"));
				} catch (JSONException e) {
					e.printStackTrace();
				}
				try {
					rbf._setData(response.getJson().getString("data"));
				} catch (JSONException e) {
					e.printStackTrace();
				}
				try {
					rbf._setMessage(response.getJson().getString("message"));
				} catch (JSONException e) {
					e.printStackTrace();
				}
				rbf._set_Result_status("suess");
			} else {
				pareseError(response);
			}
		} else {
			pareseError(response);
		}
		return rbf;
	}

	private void pareseError(ApiResponse response) {
		String message = null;
		// 解析数据
		if (response.getJson() != null) {
			try {
				message = response.getJson().getString("info");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			try {
				rbf._setSystemTime(response.getJson().getString("systemTime"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			try {
				rbf._setMessage(response.getJson().getString("message"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if (TextUtils.isEmpty(message)) {
			if (response != null) {
				message = response.getMessage();
			}
		}
		rbf._set_Result_status("error");
		if (rbf._getCode() == null) {
			rbf._setCode(response.getType() + "");
		}
		// This last write replaces the value set from "message" above. The stored message is
		// therefore the info text or, if that is empty, the response's own message.
		rbf._setMessage(message);
	}
	
	public void showErrorToast(){
		if(!TextUtils.isEmpty(rbf._getMessage())){
			Toast.makeText(SecurityApp.appContext, rbf._getMessage(), Toast.LENGTH_LONG).show();
		}
	}
}
