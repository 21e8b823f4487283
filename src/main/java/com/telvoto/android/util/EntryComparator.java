/*
 * Comparator that lets a GsonHelper sort entries by its own key-order lookup, using the helper it
 * was built with.
 */
package com.telvoto.android.util;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders map entries by the position the helper assigns to their keys.
 */
class EntryComparator implements Comparator<Map.Entry<String, Object>> {
 EntryComparator(GsonHelper gsonHelper) {
   owner = gsonHelper;
 }

 @Override
 public int compare(Map.Entry<String, Object> first, Map.Entry<String, Object> second) {
   // Example: key positions 2 and 5 give -3, so the first entry sorts earlier.
   return owner.getKeyOrder(first.getKey()) - owner.getKeyOrder(second.getKey());
 }

 final GsonHelper owner;
}
