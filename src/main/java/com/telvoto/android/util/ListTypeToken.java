/*
 * Gson type token for ArrayList<Object> that also holds a GsonHelper reference.
 */
package com.telvoto.android.util;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ListTypeToken extends TypeToken<ArrayList<Object>> {
 final GsonHelper owner;

 ListTypeToken(GsonHelper gsonHelper) {
   owner = gsonHelper;
 }
}
