/*
 * Gives a key's position in a fixed key list so keys can be ordered by it; every key not in the
 * list gets the list's size, so all of them sort after the listed ones.
 */
package com.telvoto.android.util;

import java.util.List;

/**
 * 按给定的键顺序排列json对象的字段
 */
class GsonHelper {
	private final List<String> keyOrder;

	GsonHelper(List<String> keyOrder) {
		this.keyOrder = keyOrder;
	}

	/**
	 * 键在顺序表中的位置，不在表中的键排在最后
	 */
	int getKeyOrder(String key) {
		int index = keyOrder.indexOf(key);
		return index < 0 ? keyOrder.size() : index;
	}
}
