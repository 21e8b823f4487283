/*
 * Gson type token for an insertion-ordered LinkedHashMap<String, Object> that also holds a
 * GsonHelper reference.
 */
package com.telvoto.android.util;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;

class MapTypeToken extends TypeToken<LinkedHashMap<String, Object>> {
 final GsonHelper owner;

 MapTypeToken(GsonHelper gsonHelper) {
   owner = gsonHelper;
 }
}
