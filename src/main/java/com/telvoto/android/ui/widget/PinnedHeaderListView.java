/*
 * Draws the header of the section under the top visible row over the list, and pushes it up as the
 * next section's header row reaches it. The list registers itself as its own scroll listener and
 * forwards to any listener callers set. On each scroll it asks the adapter, which must implement
 * PinnedHeaderAdapterCallback, for the section and its header view, measures that view and
 * computes headerOffset. dispatchDraw then paints the pinned header over the rows, shifted by
 * headerOffset.
 */
package com.telvoto.android.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 顶部固定当前section头的ListView, 下一个section头滚上来时把固定头顶出去
 */
public class PinnedHeaderListView extends ListView implements AbsListView.OnScrollListener {

	/**
	 * 适配器提供section信息
	 */
	public interface PinnedHeaderAdapterCallback {
		public int getSectionForPosition(int position);

		public boolean isSectionHeader(int position);

		public int getHeaderViewType(int section);

		public View getSectionHeaderView(int section, View convertView, ViewGroup parent);
	}

	/**
	 * The caller's listener; the list itself stays registered with super, so section tracking
	 * keeps working.
	 */
	private OnScrollListener onScrollListener;
	private View currentHeader;
	/**
	 * View type of currentHeader, compared with the new section's type to decide whether
	 * currentHeader can be handed back for reuse.
	 */
	private int currentHeaderViewType = 0;
	/**
	 * Zero or negative: how far the pinned header is drawn above the top while the next section
	 * header pushes it out.
	 */
	private float headerOffset;

	public PinnedHeaderListView(Context context) {
		super(context);
		// Calls super directly, so the overridden setter doesn't store this as the forwarded
		// listener.
		super.setOnScrollListener(this);
	}

	public PinnedHeaderListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		super.setOnScrollListener(this);
	}

	public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		super.setOnScrollListener(this);
	}

	@Override
	public void setOnScrollListener(OnScrollListener l) {
		onScrollListener = l;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (onScrollListener != null) {
			onScrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (onScrollListener != null) {
			onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
		ListAdapter adapter = getAdapter();
		// Unwraps the adapter that ListView puts around the caller's adapter when header or footer
		// views are added, so the callback check sees the caller's adapter.
		if (adapter instanceof HeaderViewListAdapter) {
			adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
		}
		// ListView自己的headerView不参与section计算
		int first = firstVisibleItem - getHeaderViewsCount();
		// With no callback adapter, no rows, or a list header view at the top, nothing is pinned.
		if (!(adapter instanceof PinnedHeaderAdapterCallback) || adapter.getCount() == 0
				|| visibleItemCount == 0 || first < 0) {
			currentHeader = null;
			headerOffset = 0;
			invalidate();
			return;
		}
		PinnedHeaderAdapterCallback callback = (PinnedHeaderAdapterCallback) adapter;
		int section = callback.getSectionForPosition(first);
		int viewType = callback.getHeaderViewType(section);
		// A header of another view type can't be recycled, so null is passed and the adapter must
		// build a new one.
		currentHeader = callback.getSectionHeaderView(section,
				currentHeaderViewType != viewType ? null : currentHeader, this);
		currentHeaderViewType = viewType;
		measureHeader(currentHeader);

		// 下一个section头顶到固定头时, 固定头随之上移
		headerOffset = 0;
		// Finds the first section header row below the top one; child i is adapter position first
		// + i because the children start at firstVisibleItem.
		for (int i = 1; i < visibleItemCount && first + i < adapter.getCount(); i++) {
			if (callback.isSectionHeader(first + i)) {
				View next = getChildAt(i);
				if (next != null && next.getTop() < currentHeader.getMeasuredHeight()) {
					// Example: a header 40 px tall with the next header row's top at 25 gives an
					// offset of -15, so the pinned header is drawn 15 px higher.
					headerOffset = next.getTop() - currentHeader.getMeasuredHeight();
				}
				break;
			}
		}
		invalidate();
	}

	private void measureHeader(View header) {
		// Re-measures only when the header asked for layout or was last laid out at another width.
		if (header.isLayoutRequested() || header.getWidth() != getWidth()) {
			int widthSpec = MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY);
			ViewGroup.LayoutParams lp = header.getLayoutParams();
			int heightSpec;
			if (lp != null && lp.height > 0) {
				heightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
			} else {
				// With no fixed height in its layout params, the header takes its natural height.
				heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
			}
			header.measure(widthSpec, heightSpec);
			// Laid out at 0,0; dispatchDraw positions it with a canvas translation.
			header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (currentHeader != null) {
			int saveCount = canvas.save();
			canvas.translate(0, headerOffset);
			// Clips to the header's height, so nothing drawn outside the header's bounds shows
			// over the rows.
			canvas.clipRect(0, 0, getWidth(), currentHeader.getMeasuredHeight());
			currentHeader.draw(canvas);
			canvas.restoreToCount(saveCount);
		}
	}
}
