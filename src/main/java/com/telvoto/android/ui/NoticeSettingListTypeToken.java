package com.telvoto.android.ui;

import com.google.gson.reflect.TypeToken;
import com.telvoto.android.bean.NoticeSetting;

import java.util.List;

// TypeToken: maps GSON JSON array into notice settings bean list
class NoticeSettingListTypeToken extends TypeToken<List<NoticeSetting>> {
	final NoticeSettingActivity activity;

	NoticeSettingListTypeToken(NoticeSettingActivity activity)
	{
		// Subclassing keeps List<NoticeSetting>, not a raw List, visible to Gson at runtime.
		super();
		this.activity = activity;
	}
}
