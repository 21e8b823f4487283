/*
 * Lets the user pick one withdrawal coupon from a server list and hands its id back to the caller.
 * onCreate requests the list under REQUEST_COUPONS, and the response's data string is parsed with
 * Gson into coupons. renderCoupons then builds one CouponSelectView per coupon, preselecting the
 * one whose id matches the "id" extra. Leaving through the title back icon or the back key returns
 * the chosen id with RESULT_OK.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.api.UserApi;
import com.telvoto.android.bean.WithdrawalCouponBean;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.ui.widget2.CouponSelectView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Ui2_CouponSelectActivity extends Ui2_BaseActivity implements ResultCallback {
	public static final int REQUEST_COUPONS = 1;
	private String selectedId;
	private UserApi couponApi;
	private LinearLayout listLayout, emptyView;
	private Title_View titleView;
	CouponSelectView selectedView;
	private ArrayList<WithdrawalCouponBean> coupons;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui2_activity_coupon_select);
		selectedId = getIntent().getStringExtra("id");
		couponApi = new UserApi(this);
		couponApi.setCallback(this);
		showProgress();
		couponApi.getSettings(REQUEST_COUPONS);
		initViews();
	}

	private void initViews() {
		titleView = (Title_View) findViewById(R.id.title_view);
		titleView.backIcon.setOnClickListener(new CouponSelectConfirmListener(this));
		titleView.setTitleText(getResources().getString(R.string._cash_nofee));
		listLayout = (LinearLayout) findViewById(R.id._list);
		emptyView = (LinearLayout) findViewById(R.id.noData);
	}

	/**
	 * When nothing is selected, the result carries no "id" extra, so the caller reads null from
	 * it.
	 */
	public void returnSelectedCoupon() {
		Intent data = new Intent();
		if (selectedView != null)
			data.putExtra("id", selectedView.getBean().getId());
		setResult(RESULT_OK, data);
		finish();
	}

	public void renderCoupons() {
		// Old rows are removed first so a second render does not duplicate them. A null or empty
		// list shows the empty view instead.
		listLayout.removeAllViews();
		if (coupons == null || coupons.size() == 0) {
			emptyView.setVisibility(View.VISIBLE);
			listLayout.setVisibility(View.GONE);
		} else {
			listLayout.setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.GONE);
			for (WithdrawalCouponBean item : coupons) {
				CouponSelectView selectView = new CouponSelectView(this).bindBean(item);
				// Each coupon's id is the receiver of equals, so every coupon needs an id. A null
				// selectedId matches none, and nothing is preselected.
				if (item.getId().equals(selectedId)) {
					selectView.select();
					selectedView = selectView;
				} else {
					selectView.deselect();
				}
				selectView.setOnClickListener(new CouponItemClickListener(this));
				listLayout.addView(selectView);
			}
		}
	}

	@Override
	public <T> void onReturnSucceedResult(int requestCode, ApiResponse<T> response) {
		dismissProgress();
		if (requestCode == REQUEST_COUPONS) {
			JSONObject json = response.getJson();
			try {
				String data = json.getString("data");
				// The type token gives Gson the generic list type, which a plain class literal
				// cannot express.
				coupons = new Gson().fromJson(data, new CouponListTypeToken(this).getType());
				renderCoupons();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The result is set and finish is called before the default back handling runs.
			returnSelectedCoupon();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public <T> void onReturnFailResult(int requestCode, ApiResponse<T> response) {
		dismissProgress();
		if (requestCode == REQUEST_COUPONS) {
			// Code 400002 triggers exitlogin, and other list failures are shown as a toast.
			if (response.getCode() == 400002) {
				exitlogin();

			} else {
				Toast.makeText(this, response.getMessage(),
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public <T> void onReturnLoading(int requestCode) {

	}

}
