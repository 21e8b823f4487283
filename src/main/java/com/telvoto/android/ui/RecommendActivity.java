/*
 * Shows the referral description and tips, and shares an invitation. onCreate registers in
 * ActivityStack and at once sends request 2. Its answer fills the description and splits the tips
 * text into four lines. A response to request 1 carries a share URL, image and message, which go
 * to ShareUtils.share. The button hands clicks to RecommendRefreshListener, which receives this
 * activity. While the share board is open, the back key closes the board instead of the screen.
 */
package com.telvoto.android.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.api.UserApi;
import com.telvoto.android.ui.ui2.Ui2_BaseActivity;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.ActivityStack;
import com.telvoto.android.util.ShareUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class RecommendActivity extends Ui2_BaseActivity implements ResultCallback {

	private Title_View titleView;
	private TextView descriptionText;
	private Button recommendButton;
	UserApi requestHelper;
	private String shareText;
	private LinearLayout tipsLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recommend_activity);
		ActivityStack.activities.add(this);
		requestHelper = new UserApi(this);
		requestHelper.setCallback(this);

		//获取数据
		requestHelper.getBalance(2);

		titleView = (Title_View) findViewById(R.id.title);
		titleView.setTitleText(getResources().getString(R.string.recommend_win_rebate));
		titleView.backIcon.setOnClickListener(new RecommendCloseListener(this));

		descriptionText = (TextView) findViewById(R.id.text1);
		tipsLayout = (LinearLayout) findViewById(R.id.text3Layout);

		recommendButton = (Button) findViewById(R.id.recommend_but);
		recommendButton.setOnClickListener(new RecommendRefreshListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.activities.remove(this);
	}

	@Override
	public <T> void onReturnSucceedResult(int requestCode, ApiResponse<T> result) {
		if (requestCode == 1) {
			dismissProgress();
			JSONObject jsonObject = result.getJson();
			try {
				//分享内容整理
				JSONObject jsonData = jsonObject.getJSONObject("data");
				String url = jsonData.getString("url");
				String image = jsonData.getString("image");
				String msg = jsonData.getString("msg");
				// An empty server message falls back to the built-in recommend_text.
				if (TextUtils.isEmpty(msg)) {
					msg = getString(R.string.recommend_text);
				}
				//分享操作
				ShareUtils.share(this, getString(R.string.recommend_title), msg, url, image);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (requestCode == 2) {
			JSONObject jsonObject = result.getJson();
			try {
				String jsonString = jsonObject.getString("data");
				// "data" is a string that itself holds JSON, so it is parsed a second time.
				JSONObject jsonData = new JSONObject(jsonString);
				descriptionText.setText(jsonData.getString("descript"));
				// Clearing first keeps repeated responses from stacking duplicate lines.
				tipsLayout.removeAllViews();
				String tips = jsonData.getString("tips");
				//按序号把提示拆成多行
				int cursorFirst = tips.indexOf("1.");
				int cursorSecond = tips.indexOf("2.");
				int cursorThird = tips.indexOf("3.");
				int cursorFourth = tips.indexOf("4.");

				// One params object is shared by all four lines. Each gets the same 30px left and
				// 25px right margins, so the sharing changes nothing.
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

				TextView firstText = new TextView(this);
				params.setMargins(30, 0, 25, 0);
				firstText.setLayoutParams(params);
				firstText.setTextColor(getResources().getColor(R.color.word_black_color));
				firstText.setTextSize(12);
				firstText.setText(tips.substring(0, cursorSecond));
				tipsLayout.addView(firstText);

				TextView secondText = new TextView(this);
				params.setMargins(30, 0, 25, 0);
				secondText.setLayoutParams(params);
				secondText.setTextColor(getResources().getColor(R.color.word_black_color));
				secondText.setTextSize(12);
				secondText.setText(tips.substring(cursorSecond, cursorThird));
				tipsLayout.addView(secondText);

				TextView thirdText = new TextView(this);
				params.setMargins(30, 0, 25, 0);
				thirdText.setLayoutParams(params);
				thirdText.setTextColor(getResources().getColor(R.color.word_black_color));
				thirdText.setTextSize(12);
				thirdText.setText(tips.substring(cursorThird, cursorFourth));
				tipsLayout.addView(thirdText);

				TextView fourthText = new TextView(this);
				params.setMargins(30, 0, 25, 0);
				fourthText.setLayoutParams(params);
				fourthText.setTextColor(getResources().getColor(R.color.word_black_color));
				fourthText.setTextSize(12);
				fourthText.setText(tips.substring(cursorFourth, tips.length()));
				tipsLayout.addView(fourthText);
			} catch (JSONException e) {
				e.printStackTrace();
			} catch (StringIndexOutOfBoundsException e) {
				e.printStackTrace();
			}

		}
	}

	@Override
	public <T> void onReturnFailResult(int requestCode, ApiResponse<T> result) {
		if (requestCode == 1) {
			dismissProgress();
			// Code 400002 logs the user out for both request codes; other failures show the server
			// message.
			if (result.getCode() == 400002) {
				exitlogin();
			} else {
				Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
			}
		} else if (requestCode == 2) {
			if (result.getCode() == 400002) {
				exitlogin();
			} else {
				Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();

			}
		}
	}

	@Override
	public <T> void onReturnLoading(int requestCode) {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		// The back key is consumed here only while the share board is shown.
		if (keyCode == KeyEvent.KEYCODE_BACK && ShareUtils.isShareBoardShown) {
			ShareUtils.shareController.dismiss();
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

}
