/*
 * Gesture-pattern completion handler for resetting the password, with two phases. While
 * isFirstSetup is true, it checks the drawn pattern against the current one, allowing up to 5
 * tries via errorCount. After that, step 1 records the new pattern and lights its indicator dots,
 * and step 2 compares the next drawing with it. On a match it saves the pattern under
 * DateUtils.getPhone() and opens NewMainActivity.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.ui.ui2.NewMainActivity;
import com.telvoto.android.ui.widget.LocusPassWordView;
import com.telvoto.android.util.DateUtils;

// OnCompleteListener: handles gesture password draw/reset flow and state transitions
class ResetGesturePasswordListener implements LocusPassWordView.OnCompleteListener {
	final ResetGesturePasswordActivity activity;

	ResetGesturePasswordListener(ResetGesturePasswordActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onComplete(String password)
	{
		// Every completed drawing overwrites firstPassword, so at step 2 it holds the second
		// drawing while password holds the first.
		activity.firstPassword = password;
		if (activity.isFirstSetup) {
			// 之前设置密码输入及解锁，跳转到绘制新的图案进行解锁
			if (activity.lockView.verifyPassword(password)) {
				activity.showToast("密码输入正确,请绘制新的解锁图案!");
				activity.topLayout.setVisibility(View.VISIBLE);
				activity.hintText.setText("绘制解锁图案");
				activity.hintText.setTextColor(Color.WHITE);
				activity.lockView.clearWithDelay();
				activity.isFirstSetup = false;
			} else {
				activity.errorCount++;
				// remain is the number of tries left out of 5. If errorCount starts at 0, the
				// fourth wrong pattern shows 1 remaining and the fifth finishes the screen.
				int remain = 5 - activity.errorCount;
				if (remain == 0) {
					activity.finish();
				} else {
					activity.showToast("密码输入错误,请重新输入");
					activity.hintText.setText("密码输入错误,还可以再输入" + remain + "次");
					activity.hintText.setTextColor(Color.RED);
				}
				activity.lockView.clearWithDelay();
			}
		} else {
			// 绘制新的密码进行解锁
			if (activity.step == 1) {
				// The pattern is a comma-separated list of dot indices, and each one indexes
				// dotViews. For example, "0,4,8" highlights dots 0, 4 and 8. A part that is not an
				// integer makes parseInt throw.
				String[] arr = activity.firstPassword.split(",");
				activity.hintText.setText("再次绘制解锁图案");
				activity.hintText.setTextColor(Color.WHITE);
				for (int i = 0; i < arr.length; i++) {
					int index = Integer.parseInt(arr[i]);
					activity.dotViews.get(index).setBackgroundResource(
							R.drawable.patternindicator_grid_focused);

				}
				activity.lockView.clearWithDelay();
				activity.password = activity.firstPassword; //保存第一次手势密码（下次对比用）
				// Moving to step 2 sends the next drawing to the comparison branch.
				activity.step++;
			} else if (activity.step == 2) {
				// On a mismatch, step stays at 2, so each later drawing is compared again with the
				// step-1 pattern.
				if (activity.firstPassword.equals(activity.password)) {
					// 保存手势密码到本地
					DateUtils.saveValue(DateUtils.getPhone(), activity, activity.firstPassword);
					activity.lockView.clearWithDelay();
					activity.showToast("密码绘制成功,请记住密码.");
					// 成功后进入主页面
					activity.startActivity(new Intent(activity,  NewMainActivity.class));
					// Finishing after starting the main page removes this screen from the back
					// stack.
					activity.finish();
				} else {
					activity.lockView.clearWithDelay();
					activity.showToast("密码绘制失败!");
				}
			}

		}

	}
}
