/*
 * Polls the scroll position after a touch ends. Once scrolling stops, it shows or hides the
 * activity's hideLayout depending on where the pager sits on screen.
 */
package com.telvoto.android.ui.ui2;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.telvoto.android.util.AnimationFactory;

class TransferDebtScrollHandler extends Handler
{
	
	final TransferDebtScrollTouchListener owner;
	
	TransferDebtScrollHandler(TransferDebtScrollTouchListener listener)
	{
		owner = listener;
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		View scrollView = (View) msg.obj;
		if (msg.what == owner.messageWhat)
		{
			// 滚动停止后根据位置显示或隐藏回到顶部按钮
			if (owner.lastScrollY == scrollView.getScrollY())
			{
				int[] pos = new int[2];
				owner.activity.pager.getLocationOnScreen(pos);
				// pos[1] is the pager's top edge on screen. A value above zero hides the layout,
				// and zero or less shows it.
				if (pos[1] > 0)
				{
					if (owner.activity.hideLayout.isShown())
					{
						owner.activity.hideLayout
								.setAnimation(AnimationFactory
										.hideAnimation());
						owner.activity.hideLayout
								.setVisibility(View.GONE);
					}
				}
				else if (!owner.activity.hideLayout.isShown())
				{
					owner.activity.hideLayout
							.setAnimation(AnimationFactory
									.showAnimation());
					owner.activity.hideLayout
							.setVisibility(View.VISIBLE);
				}
			}
			else
			{
				// Each check that still sees movement posts two more, so polling continues until a
				// read matches the stored position.
				owner.handler
						.sendMessageDelayed(
								owner.handler.obtainMessage(
										owner.messageWhat, scrollView), 5);
				
				owner.handler
						.sendMessageDelayed(
								owner.handler.obtainMessage(
										owner.messageWhat, scrollView), 20);
				
				owner.lastScrollY = scrollView.getScrollY();
			}
		}
	}
	
}
