/*
 * Holds access and refresh tokens in one static instance backed by PreferenceStore. Getters reload
 * from storage whenever the in-memory value is null or empty, setters write memory and storage
 * together, and setting the access token also posts the instance on EventBus.
 */
package com.telvoto.android.listing;

import android.text.TextUtils;

import com.telvoto.android.data.PreferenceStore;

/**
 * 认证服务
 */
public class UserSession
{
	private String accessToken;
	private String refreshToken;
	private static UserSession instance = new UserSession();

	public static UserSession getInstance()
	{
		return instance;
	}

	public static String getAccessToken()
	{
		// An empty value is not cached as known, so while storage also has no token every call
		// reads storage again.
		if (TextUtils.isEmpty(instance.accessToken))
		{
			instance.accessToken = PreferenceStore.getAccessToken();
		}
		return instance.accessToken;
	}

	public static void setAccessToken(String accessToken)
	{
		// Memory and storage are both updated before the post, so subscribers read the new token.
		instance.accessToken = accessToken;
		PreferenceStore.setAccessToken(accessToken);
		de.greenrobot.event.EventBus.getDefault().post(instance);
	}

	public static String getRefreshToken()
	{
		if (TextUtils.isEmpty(instance.refreshToken))
		{
			instance.refreshToken = PreferenceStore.getBlogToken();
		}
		return instance.refreshToken;
	}

	public static void setRefreshToken(String refreshToken)
	{
		// Unlike setAccessToken, no event is posted, so subscribers are not told about
		// refresh-token changes.
		instance.refreshToken = refreshToken;
		PreferenceStore.setBlogToken(refreshToken);
	}

	public static boolean isAccessTokenEmpty()
	{
		// Goes through the getter, so this check can load the token from storage.
		return TextUtils.isEmpty(getAccessToken());
	}
	public static boolean isRefreshTokenEmpty()
	{
		return TextUtils.isEmpty(getRefreshToken());
	}
}
