/*
 * Flattens a list of sections into one adapter position space in which each section takes a header
 * row followed by its items, so subclasses supply only counts and per-section views and data.
 * getCount, getSectionForPosition, getPositionInSection and isSectionHeader each walk the sections
 * in order, adding one row for every header, and read counts through lazy caches. The caches start
 * empty with -1 sentinels, and both notify methods clear them. A subclass must therefore call one
 * of those methods after its data changes, or stale counts and positions stay in use.
 */
package com.telvoto.android.ui.widget;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * 
 * 创建sectionListview-adapter简单接口,不需算出真实的itemposition,只需专注于本身section中的item填充
 *
 */
public abstract class BaseSectionAdapter extends BaseAdapter implements
		PinnedHeaderListView.PinnedHeaderAdapterCallback {

	/**
	 * Default header and child view types, shared by every instance; both are 0 and nothing here
	 * changes them.
	 */
	private static int headerViewType = 0;
	private static int childViewType = 0;

	/**
	 * The first two caches are keyed by flat position and the third by section index. They fill on
	 * first lookup and empty on each notify.
	 */
	private SparseArray<Integer> sectionIndexByPosition;
	private SparseArray<Integer> positionInSectionByPosition;
	private SparseArray<Integer> sectionItemCountCache;
	/**
	 * -1 marks a count as not computed yet; any value of 0 or above is returned as is.
	 */
	private int totalCountCache;
	private int sectionCountCache;

	public BaseSectionAdapter() {
		sectionIndexByPosition = new SparseArray<Integer>();
		positionInSectionByPosition = new SparseArray<Integer>();
		sectionItemCountCache = new SparseArray<Integer>();
		totalCountCache = -1;
		sectionCountCache = -1;
	}

	@Override
	public void notifyDataSetChanged() {
		// Caches are cleared before super runs, because super tells observers at once and they may
		// re-query counts straight away.
		sectionIndexByPosition.clear();
		positionInSectionByPosition.clear();
		sectionItemCountCache.clear();
		totalCountCache = -1;
		sectionCountCache = -1;
		super.notifyDataSetChanged();
	}

	@Override
	public void notifyDataSetInvalidated() {
		sectionIndexByPosition.clear();
		positionInSectionByPosition.clear();
		sectionItemCountCache.clear();
		totalCountCache = -1;
		sectionCountCache = -1;
		super.notifyDataSetInvalidated();
	}

	@Override
	public final int getCount() {
		if (totalCountCache >= 0)
			return totalCountCache;
		else {
			// For sections of 2 and 3 items this gives (1 + 2) + (1 + 3) = 7 rows.
			int nSections = getCachedSectionCount();
			int nTotal = 0;
			for (int section = 0; section < nSections; section++) {
				int nSectionItems = getCachedSectionItemCount(section);
				nTotal += 1 + nSectionItems;
			}
			return totalCountCache = nTotal;
		}
	}

	@Override
	public final Object getItem(int position) {
		// On a header row getPositionInSection yields -1, so getChild and getChildId receive -1
		// for headers.
		return getChild(getSectionForPosition(position),
				getPositionInSection(position));
	}

	@Override
	public final long getItemId(int position) {
		return getChildId(getSectionForPosition(position),
				getPositionInSection(position));
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		if (isSectionHeader(position)) {
			int section = getSectionForPosition(position);
			return getSectionHeaderView(section, convertView, parent);
		} else {
			int section = getSectionForPosition(position);
			int positionInSection = getPositionInSection(position);
			return getChildView(section, positionInSection, convertView, parent);
		}
	}

	@Override
	public final int getItemViewType(int position) {
		if (isSectionHeader(position)) {
			int section = getSectionForPosition(position);
			// Header types are placed after the child type count. With the defaults this is 1 + 0
			// = 1.
			return getChildViewTypeCount() + getHeaderViewType(section);
		}
		// Child types must stay below getChildViewTypeCount so they do not overlap the header
		// types placed after them.
		int section = getSectionForPosition(position);
		int positionInSection = getPositionInSection(position);
		return getChildViewType(section, positionInSection);

	}

	@Override
	public final int getViewTypeCount() {
		// Must cover every value getItemViewType can return, which runs from 0 to header count
		// plus child count minus one.
		return getHeaderViewTypeCount() + getChildViewTypeCount();
	}

	@Override
	public final int getSectionForPosition(int position) {
		// Positions past the last row match no section: the method returns 0 and caches nothing
		// for them.
		Integer cachedResult = sectionIndexByPosition.get(position);
		if (cachedResult == null) {
			int size = getCachedSectionCount();
			int result = 0;
			int sectionStart = 0;
			for (int section = 0; section < size; section++) {
				int sectionItemCount = getCachedSectionItemCount(section);
				// With sections of 2 and 3 items, section 0 spans 0 to 2 and section 1 spans 3 to
				// 6, so position 4 maps to section 1.
				int sectionEnd = sectionStart + 1 + sectionItemCount;
				if (position >= sectionStart && position < sectionEnd) {
					result = section;
					sectionIndexByPosition.put(position, Integer.valueOf(result));
					break;
				}
				sectionStart = sectionEnd;
			}
			return result;
		}
		return cachedResult.intValue();
	}

	public int getPositionInSection(int position) {
		Integer cachedResult = positionInSectionByPosition.get(position);
		if (cachedResult == null) {
			int size = getCachedSectionCount();
			int result = 0;
			int sectionStart = 0;
			for (int section = 0; section < size; section++) {
				int sectionItemCount = getCachedSectionItemCount(section);
				int sectionEnd = sectionStart + 1 + sectionItemCount;
				if (position >= sectionStart && position < sectionEnd) {
					// A header row gives -1. With sections of 2 and 3 items, position 4 gives 4 -
					// 3 - 1 = 0, the first item of section 1.
					result = position - sectionStart - 1;
					positionInSectionByPosition.put(position,
							Integer.valueOf(result));
					break;
				}
				sectionStart = sectionEnd;
			}
			// A position past the end returns 0 uncached, the same value a first item gets.
			return result;
		}
		return cachedResult.intValue();
	}

	@Override
	public final boolean isSectionHeader(int position) {
		// Not cached: each call walks the sections until nTotal reaches or passes the position.
		boolean isHeader = false;
		int nSections = getCachedSectionCount();
		int nTotal = 0;
		for (int section = 0; section < nSections; section++) {
			if (position == nTotal) {
				isHeader = true;
				break;
			}
			// The position already lay inside the previous section's items, so no later header can
			// match it.
			if (position < nTotal) {
				break;
			}
			int nSectionItems = getCachedSectionItemCount(section);
			nTotal += 1 + nSectionItems;
		}

		// A position at or past the total row count ends the loop unmatched and reports false.
		return isHeader;
	}

	/**
	 * 该方法默认0.若有不同的,请实现
	 * @param section
	 * @param position
	 * @return
	 */
	public int getChildViewType(int section, int position) {
		return childViewType;
	}

	/**
	 * 返回1,如若有多个,请实现
	 * @return
	 */
	public int getHeaderViewTypeCount() {
		return 1;
	}

	/**
	 * 返回0,若有多种,请实现
	 * @param section
	 * @return
	 */
	@Override
	public int getHeaderViewType(int section) {
		// getItemViewType adds this to getChildViewTypeCount, so overrides must return values from
		// 0 to getHeaderViewTypeCount() minus one.
		return headerViewType;
	}

	/**
	 * 返回1,如不止1种,请实现
	 * @return
	 */
	public int getChildViewTypeCount() {
		return 1;
	}

	private int getCachedSectionItemCount(int section) {
		// Each section's count is asked of the subclass once, until a notify clears the cache.
		Integer cachedResult = sectionItemCountCache.get(section);
		if (cachedResult == null) {
			int result = getSectionItemCount(section);
			sectionItemCountCache.put(section, Integer.valueOf(result));
			return result;
		}
		return cachedResult.intValue();
	}

	private int getCachedSectionCount() {
		// A negative result from getSectionCount is not kept, so it is asked for again on the next
		// call.
		if (sectionCountCache >= 0)
			return sectionCountCache;
		else {
			sectionCountCache = getSectionCount();
			return sectionCountCache;
		}
	}

	/**
	 * section的数目
	 * 
	 * @return
	 */
	public abstract int getSectionCount();

	/**
	 * 每个section项item的数目, 不包括section本身
	 * 
	 * @param section
	 * @return
	 */
	public abstract int getSectionItemCount(int section);

	public abstract View getChildView(int section, int position,
			View convertView, ViewGroup parent);

	@Override
	public abstract View getSectionHeaderView(int section, View convertView,
			ViewGroup parent);
	
	public abstract long getChildId(int section, int position);

	public abstract Object getChild(int section, int position);
}
