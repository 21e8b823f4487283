/*
 * A LinearLayout that turns drags past the top or bottom edge of its content into refresh
 * requests. A header row is inserted first with a negative top margin equal to its height, so it
 * sits out of view. A footer row is appended after the XML children have inflated, and an
 * AdapterView, ScrollView or back-to-top list wrapper must be among those children.
 * onInterceptTouchEvent asks canPull whether the content is at an edge, then onTouchEvent moves
 * only the header's top margin, and on release either calls the matching listener or resets the
 * margin. The host ends a refresh with stopHeaderRefresh or stopFooterRefresh.
 */
package com.telvoto.android.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telvoto.android.R;
import com.telvoto.android.util.DensityUtil;

/**
 * 支持下拉刷新和上拉加载的控件
 */
public class PullToRefreshView extends LinearLayout {
	
	// 下拉箭头的转180°动画
	private RotateAnimation rotateUp;
	// 下拉箭头的转回0°动画
	private RotateAnimation rotateDown;

	private LayoutInflater inflater;

	private Context context;

	// 顶部刷新的布局
	private View headerView;
	private ImageView headerArrow;
	private ProgressBar headerProgress;
	private TextView headerTipsText;

	/**
	 * Measured height of the header; its negative is the resting top margin that hides the header,
	 * and it is also part of the footer threshold.
	 */
	private int headerHeight;

	// 脚部刷新的布局
	private View footerView;
	private ImageView footerArrow;
	private ProgressBar footerProgress;
	private TextView footerTipsText;

	private int footerHeight;

	/**
	 * Both start at 0, which matches none of the STATE constants, so canPull treats neither side
	 * as loading, and moveHeader's first pass always sets a tip.
	 */
	private int headerState, footerState;

	// 刷新状态
	private final static int STATE_PULL = 2;
	private final static int STATE_RELEASE = 3;
	private final static int STATE_LOADING = 4;

	/**
	 * While true, onTouchEvent consumes every event without moving anything.
	 */
	private boolean touchLocked;

	// 上一次触摸事件的Y坐标
	private int lastY;

	// 除去header和footer剩下的就是content了
	private AdapterView<?> contentView;
	/**
	 * Set instead of contentView when the scrolling child is a ScrollView; canPull checks both.
	 */
	private ScrollView scrollView;

	private static final int FOOTER = 0, HEADER = 1;
	/**
	 * Chosen by canPull when it agrees to intercept; it starts at 0, which equals FOOTER.
	 */
	private int refreshDirection;

	private boolean pullDownEnabled = true;
	private boolean pullUpEnabled = true;

	public PullToRefreshView(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	public PullToRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	private void initView() {
		// The arrow turns to -180° once the pull passes the release point and turns back with
		// rotateDown; setFillAfter keeps the final angle after each 250 ms run.
		rotateUp = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF,
				0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		rotateUp.setInterpolator(new LinearInterpolator());
		rotateUp.setDuration(250);
		rotateUp.setFillAfter(true);

		rotateDown = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF,
				0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		rotateDown.setInterpolator(new LinearInterpolator());
		rotateDown.setDuration(250);
		rotateDown.setFillAfter(true);

		inflater = LayoutInflater.from(context);

		// Only the header is added here; the footer waits for onFinishInflate so that it lands
		// after the XML children.
		addHeader();
	}

	/**
	 * 判断header与footer是否需要下拉与上拉，默认全开启
	 * 
	 * @param pullDownEnabled
	 *            true，打开下拉刷新，false，关闭
	 * @param pullUpEnabled
	 *            true，打开上拉加载，false，关闭
	 */
	public void setPullEnabled(boolean pullDownEnabled, boolean pullUpEnabled) {
		// Checked on each move and on release. When a direction is disabled, canPull still
		// intercepts at that edge, but the margin is then left alone.
		this.pullDownEnabled = pullDownEnabled;
		this.pullUpEnabled = pullUpEnabled;

	}

	/**
	 * 
	 * 添加一个底部栏
	 */
	private void addFooter() {
		// this is passed as parent only to get layout params. The view is then measured by hand
		// because no layout pass has run yet, and its height sets the footer threshold
		// headerHeight + footerHeight.
		footerView = inflater.inflate(R.layout.get_more, this, false);
		footerArrow = (ImageView) footerView.findViewById(R.id.iv_down);
		footerTipsText = (TextView) footerView.findViewById(R.id.text);
		footerProgress = (ProgressBar) footerView.findViewById(R.id.progress);

		measureView(footerView);
		footerHeight = footerView.getMeasuredHeight();

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, footerHeight);
		addView(footerView, params);
	}

	/**
	 * 将自动获取header、footer和content的代码放到此处，保证在inflate后执行
	 */
	@Override
	protected void onFinishInflate() {
		// XML children exist only from this point, so the footer is appended after them and the
		// content search can run; findContent throws if none of them scrolls.
		super.onFinishInflate();
		addFooter();
		findContent();
	}

	private void findContent() {
		int count = getChildCount();
		View view;
		// Stops before the last child, which is the footer just added; index 0 is the header. If
		// several children match, the last one found wins.
		for (int i = 0; i < count - 1; i++) {
			view = getChildAt(i);
			if (view instanceof AdapterView<?>) {
				contentView = (AdapterView<?>) view;
				configureListView();
			}
			if (view instanceof ScrollView) {
				scrollView = (ScrollView) view;
			}
			// For the back-to-top wrappers, the inner list is taken, and canPull's edge tests then
			// run against it.
			if (view instanceof BackToTopListView) {
				contentView = ((BackToTopListView) view)
						.getList();
				configureListView();
			}
			if (view instanceof BackToTopPinnListView) {
				contentView = ((BackToTopPinnListView) view)
						.getList();
				configureListView();
			}
		}
		if (contentView == null && scrollView == null) {
			throw new IllegalArgumentException(
					"must contain a AdapterView or ScrollView in this layout!");
		}
	}

	private void configureListView() {
		// Only a ListView is restyled, with a transparent cache hint and selector and a 1-pixel
		// black divider.
		if (contentView instanceof ListView) {
			((ListView) contentView).setCacheColorHint(getResources().getColor(
					R.color.transparent));
			((ListView) contentView).setSelector(R.color.transparent);
			// 分隔线
			Bitmap b = Bitmap.createBitmap(new int[] { 0xffdedede, 0xffdedede,
					0xffdedede, 0xffdedede, 0xffffffff, 0xffffffff, 0xffffffff,
					0xffffffff }, 2, 4, Bitmap.Config.RGB_565);
			((ListView) contentView).setDivider(new ColorDrawable(Color.BLACK));
			((ListView) contentView).setDividerHeight(1);
			((ListView) contentView).setSmoothScrollbarEnabled(true);
		} else if (contentView instanceof GridView) {

		}
	}

	/**
	 * 
	 * init header layout
	 */
	private void addHeader() {
		headerView = inflater.inflate(R.layout.pull_listview_head, this, false);
		headerArrow = (ImageView) headerView
				.findViewById(R.id.head_arrowImageView);
		headerProgress = (ProgressBar) headerView
				.findViewById(R.id.head_progressBar);
		headerTipsText = (TextView) headerView.findViewById(R.id.head_tipsTextView);

		measureView(headerView);
		headerHeight = headerView.getMeasuredHeight();
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, headerHeight);
		// 初始时将header隐藏在顶部之外
		params.topMargin = -headerHeight;
		// Added at index 0 from the constructor; XML children are appended later, so the header
		// stays first.
		addView(headerView, 0, params);
	}

	/*
	 * 对给定的View测量Width和Height 会修改下面的值：mMeasuredWidth和mMeasuredHeight
	 */
	private void measureView(View child) {
		// Without this pass getMeasuredHeight would return 0. A positive fixed height is measured
		// EXACTLY, while MATCH_PARENT or WRAP_CONTENT falls to UNSPECIFIED, so the view reports
		// its natural height.
		ViewGroup.LayoutParams p = child.getLayoutParams();
		if (p == null) {
			// layout: fill_parent, wrap_content
			p = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);
		}
		int childWidthMeasureSpec = ViewGroup.getChildMeasureSpec(0, 0 + 0, p.width);
		int height = p.height;
		int childHeightMeasureSpec;
		if (height > 0) {
			childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height,
					MeasureSpec.EXACTLY);
		} else {
			childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(0,
					MeasureSpec.UNSPECIFIED);
		}
		child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// getRawY gives screen coordinates, which do not shift while this layout moves its
			// children during the drag.
			lastY = (int) ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			// lastY is not updated on moves here, so deltaY is measured from the down event until
			// canPull agrees; returning true then routes the rest of the gesture to onTouchEvent.
			int deltaY = (int) ev.getRawY() - lastY;
			if (canPull(deltaY)) {
				return true;
			}
			break;
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			break;
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (touchLocked) {
			return true;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			break;
		case MotionEvent.ACTION_MOVE:
			// Each move applies only the change since the previous event, which adjustHeaderMargin
			// scales by 0.3.
			int y = (int) event.getRawY();
			int deltaY = y - lastY;

			if (refreshDirection == HEADER && pullDownEnabled)
				moveHeader(deltaY);
			else if (refreshDirection == FOOTER && pullUpEnabled)
				moveFooter(deltaY);

			lastY = y;
			break;
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:

			// Both release tests read the header margin, because the footer is revealed by pushing
			// that margin below -headerHeight. With headerHeight 100 and footerHeight 80, a margin
			// of 0 or more starts a header refresh and -180 or less starts a footer refresh;
			// anything else snaps back to -100.
			int topMargin = getHeaderTopMargin();
			if (refreshDirection == HEADER) {
				if (pullDownEnabled) {
					if (topMargin >= 0) {
						// 开始刷新
						startHeaderRefresh();
					} else {
						// 还没有执行刷新，重置
						setHeaderTopMargin(-headerHeight);
					}
				}
			} else if (refreshDirection == FOOTER) {
				if (pullUpEnabled) {
					// 开始刷新
					if (Math.abs(topMargin) >= headerHeight + footerHeight) {
						startFooterRefresh();
					} else {
						setHeaderTopMargin(-headerHeight);
					}
				}
			}

			break;
		}
		return super.onTouchEvent(event);
	}

	/**
	 * 
	 * 是否应该由本View处理拖动，即内容滑到了顶部或底部
	 */
	private boolean canPull(int deltaY) {
		// No new pull starts while either side is loading, so a refresh must be ended by a stop
		// method before another drag is intercepted.
		if (headerState == STATE_LOADING || footerState == STATE_LOADING) {
			// 处于刷新状态之中
			return false;
		}
		if (contentView != null) {
			if (deltaY > 0) {
				// getChildAt counts only rows on screen, so child 0 is the first visible row; an
				// empty list never pulls.
				View itemView = contentView.getChildAt(0);
				if (itemView == null) {
					return false;
				} else if (contentView.getFirstVisiblePosition() == 0
						&& itemView.getTop() == 0) {
					// 滑到顶部了
					refreshDirection = HEADER;// 向下刷新
					return true;
				} else {
					// Also treats the list as at its top when the first row sits within 8 dp of
					// the list's top padding, comparing both after DensityUtil.pxToDip.
					int top = itemView.getTop();
					int padding = contentView.getPaddingTop();
					int topdp = DensityUtil.pxToDip(context, top);
					int dp = DensityUtil.pxToDip(context, padding);
					if (contentView.getFirstVisiblePosition() == 0
							&& Math.abs(topdp - dp) <= 8) {
						refreshDirection = HEADER;
						return true;
					}
				}
			} else if (deltaY < 0) {
				// Bottom edge: the last row on screen ends within this view's height and is the
				// adapter's final item.
				View lastItem = contentView.getChildAt(contentView
						.getChildCount() - 1);
				if (lastItem == null) {
					return false;
				} else if (lastItem.getBottom() <= getHeight()
						&& contentView.getLastVisiblePosition() == contentView
								.getCount() - 1) {
					// 滑到底部了
					refreshDirection = FOOTER;// 向上刷新
					return true;
				}
			}
		}
		if (scrollView != null) {
			// For a ScrollView the top is scrollY 0, and the bottom is reached once the child fits
			// within this view's height plus scrollY. For example, child 1500, height 800 and
			// scrollY 700 counts as the bottom.
			View scrollItem = scrollView.getChildAt(0);

			if (deltaY > 0 && scrollView.getScrollY() == 0) {
				refreshDirection = HEADER;
				return true;
			} else if (deltaY < 0
					&& scrollItem.getMeasuredHeight() <= getHeight()
							+ scrollView.getScrollY()) {
				refreshDirection = FOOTER;
				return true;
			}
		}

		return false;
	}

	private void moveHeader(int deltaY) {
		int newTopMargin = adjustHeaderMargin(deltaY);

		// RELEASE is entered once the margin reaches 0, with the header fully shown, and PULL
		// while the margin is between -headerHeight and 0. The state checks make each change run
		// once, and rotateDown plays only when coming back from RELEASE.
		if (newTopMargin >= 0 && headerState != STATE_RELEASE) {
			headerTipsText.setText(R.string.pull_listview_head_release);
			headerArrow.clearAnimation();
			headerArrow.startAnimation(rotateUp);
			headerState = STATE_RELEASE;
		} else if (newTopMargin < 0 && newTopMargin > -headerHeight
				&& headerState != STATE_PULL) {
			headerArrow.clearAnimation();
			if (headerState == STATE_RELEASE) {
				headerArrow.startAnimation(rotateDown);
			}
			headerTipsText.setText(R.string.pull_listview_head_pull);
			headerState = STATE_PULL;
		}
	}

	private void moveFooter(int deltaY) {
		int newTopMargin = adjustHeaderMargin(deltaY);
		// The footer is ready once the header margin reaches -(headerHeight + footerHeight); short
		// of that, the arrow is hidden and the tip is cleared on every move.
		if (Math.abs(newTopMargin) >= headerHeight + footerHeight
				&& footerState != STATE_RELEASE) {
			footerView.setVisibility(View.VISIBLE);
			footerTipsText.setText(R.string.get_more_default);
			footerArrow.clearAnimation();

			footerArrow.startAnimation(rotateUp);
			footerState = STATE_RELEASE;
		} else if (Math.abs(newTopMargin) < headerHeight + footerHeight) {
			footerView.setVisibility(View.VISIBLE);
			footerArrow.setVisibility(View.GONE);
			footerArrow.clearAnimation();
			footerTipsText.setText("");
			footerState = STATE_PULL;
		}
	}

	/**
	 * 
	 * return: the new header's margin top
	 */
	private int adjustHeaderMargin(int deltaY) {
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) headerView
				.getLayoutParams();
		// Only 30% of the finger movement is applied: with headerHeight 100, a 50 px drag down
		// from -100 gives -85. The int cast truncates toward zero.
		float newdeltaY = params.topMargin + deltaY * 0.3f;

		// A downward drag in footer mode stops at the resting margin, so the header can't appear.
		// An upward drag in header mode stops once the margin is at or past -headerHeight, so the
		// header isn't pushed above its hidden spot.
		if (deltaY > 0 && refreshDirection == FOOTER
				&& Math.abs(params.topMargin) <= headerHeight) {
			return params.topMargin;
		}
		if (deltaY < 0 && refreshDirection == HEADER
				&& Math.abs(params.topMargin) >= headerHeight) {
			// 当前需要header向上滑动
			return params.topMargin;
		}
		params.topMargin = (int) newdeltaY;
		headerView.setLayoutParams(params);
		invalidate();
		return params.topMargin;
	}

	public void startHeaderRefresh() {
		// Public, so a host can also show the spinner and fire the listener without a drag; margin
		// 0 shows the whole header. The arrow drawable is cleared here and put back by
		// stopHeaderRefresh.
		headerState = STATE_LOADING;
		setHeaderTopMargin(0);
		headerArrow.setVisibility(View.GONE);
		headerArrow.clearAnimation();
		headerArrow.setImageDrawable(null);
		headerProgress.setVisibility(View.VISIBLE);
		headerTipsText.setText(R.string.pull_listview_head_loading);

		if (headerListener != null) {
			headerListener.onHeaderRefresh(this);
		}
	}

	private void startFooterRefresh() {
		footerState = STATE_LOADING;
		// Holds the header at -(headerHeight + footerHeight), so the footer and its spinner stay
		// in view while loading.
		setHeaderTopMargin(-headerHeight - footerHeight);
		footerArrow.setVisibility(View.GONE);
		footerArrow.clearAnimation();
		footerArrow.setImageDrawable(null);
		footerProgress.setVisibility(View.VISIBLE);
		footerTipsText.setText(R.string.get_more_loading);

		if (footerListener != null) {
			footerListener.onFooterRefresh(this);
		}
	}

	private void setHeaderTopMargin(int top) {
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) headerView
				.getLayoutParams();
		params.topMargin = top;
		headerView.setLayoutParams(params);
		invalidate();
	}

	public void stopHeaderRefresh() {
		// Hides the header again and returns to PULL, which lets canPull intercept new drags.
		setHeaderTopMargin(-headerHeight);
		headerArrow.setVisibility(View.VISIBLE);
		headerArrow.setImageResource(R.drawable.ic_pull_listview_head_arrow2);
		headerTipsText.setText(R.string.pull_listview_head_pull);
		headerProgress.setVisibility(View.GONE);

		headerState = STATE_PULL;
	}

	public void stopRefresh(CharSequence lasttime) {
		stopHeaderRefresh();
	}

	public void stopFooterRefresh() {
		// The footer is hidden by restoring the header's resting margin, the same value the header
		// reset uses.
		setHeaderTopMargin(-headerHeight);
		footerArrow.setVisibility(View.VISIBLE);
		footerTipsText.setText("");
		footerProgress.setVisibility(View.GONE);
		footerState = STATE_PULL;
	}

	private int getHeaderTopMargin() {
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) headerView
				.getLayoutParams();
		return params.topMargin;
	}

	/**
	 * 锁住touch，锁住时不处理触摸事件
	 */
	private void lockTouch() {
		touchLocked = true;
	}

	private void unlockTouch() {
		touchLocked = false;
	}

	/**
	 * Listeners are optional; each start method skips its call when none is set.
	 */
	private OnFooterRefreshListener footerListener;

	public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
		headerListener = listener;
	}

	public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
		footerListener = listener;
	}

	private OnHeaderRefreshListener headerListener;
	private String headerText;

	/**
	 * Called after the header has switched to its loading look; the implementer must call
	 * stopHeaderRefresh or stopRefresh when done, or no further pulls are intercepted.
	 */
	public interface OnHeaderRefreshListener {

		public void onHeaderRefresh(PullToRefreshView view);
	}

	/**
	 * Same contract for the footer, ended with stopFooterRefresh.
	 */
	public interface OnFooterRefreshListener {

		public void onFooterRefresh(PullToRefreshView view);
	}

}
