/*
 * Gson type token that holds the generic type List of TitleImage, so a JSON array can be parsed
 * into that list type.
 */
package com.telvoto.android.ui;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.TitleImage;

import java.util.List;

class BorrowerDetailTitleImageListToken extends TypeToken<List<TitleImage>> {
	final BorrowerDetailActivity activity;
	BorrowerDetailTitleImageListToken(BorrowerDetailActivity activity) {
		this.activity=activity;
	}
}
