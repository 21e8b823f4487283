/*
 * Stores the app's string and boolean settings in one private SharedPreferences file named by
 * sharedPrefsName. Static getters and setters mostly reach that file through
 * SecurityApp.appContext. The preferences object and a single Editor are created lazily on first
 * use and then cached for the process. Every setter therefore shares the same Editor and commits
 * synchronously on it. Getters return an empty string when a key is absent, except
 * getValueOrDefault and getExtractCashVerifyOption, which supply their own fallback.
 */
package com.telvoto.android.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.telvoto.android.R;
import com.telvoto.android.SecurityApp;
import com.telvoto.android.util.StringUtils;

public class PreferenceStore {
    /**
     * This is the name of the preferences file. Renaming it orphans everything already saved under
     * the old name.
     */
    public static final String sharedPrefsName = "shared_prefs_name_user";
    /**
     * The key names below are the literal strings written to disk. Changing one makes previously
     * stored values unreachable under the new name.
     */
    private static final String accessToken = "access_token";
    private static final String blogToken = "blog_token";
    public static final String versionType = "versionType";
    public static final String revision = "revision";
    private static final String deviceId = "deviceid";
    private static final String preUnreadPushMsgCount = "pre_unread_push_msg_count";
    private static final String preRegisteredDevice = "pre_registered_device";
    private static final String preDeviceToken = "pre_device_token";
    public static final String isShowAboutTelvoto = "IS_SHOW_ABOUT_TELVOTO";
    public static final String topEvent = "top_event";
    public static final String arrowRuleGuids = "arrow_rule_guids";
    public static final String showGuids = "Show_guids";
    public static final String showMoneyGuids = "Show_Money_guids";
    public static final String showMyldGuids = "Show_Myld_guids";
    public static final String showAccountManagerGuids = "Show_Account_Manager_guids";
    public static final String readNews = "read_news";
    public static final String extractCashVerifyOption = "extractCash_verify_option";

    /**
     * Unlike the key constants, this static is mutable, so any code can reassign it at runtime.
     */
    public static String indexTab = "index";

    public static void setPreDeviceToken(String _preDeviceToken) {
        // The setter goes through the cached Editor, and commit() writes to disk synchronously,
        // blocking the calling thread until it finishes.
        SharedPreferences.Editor editor = getEditor(SecurityApp.appContext);
        editor.putString(preDeviceToken, _preDeviceToken);
        editor.commit();
    }

    public static String getPreDeviceToken() {
        return getPrefs(SecurityApp.appContext).getString(PreferenceStore.preDeviceToken, "");
    }

    /**
     * Defaults to false when nothing was stored, so a fresh install counts as unregistered.
     */
    public static boolean isPreRegisteredDevice(Context c) {
        return getPrefs(c).getBoolean(preRegisteredDevice, false);
    }

    /**
     * The Context matters only if prefs has not been created yet; after that the cached instance
     * is used.
     */
    public static void setPreRegisteredDevice(Context c, boolean flag) {
        SharedPreferences.Editor editor = getEditor(c);
        editor.putBoolean(preRegisteredDevice, flag);
        editor.commit();
    }

    /**
     * This is the generic setter that UserManager uses for its profile keys. Passing null is
     * equivalent to remove(key) in SharedPreferences, so a later getValue returns the "" default.
     */
    public static void putValue(String key, String value) {
        SharedPreferences.Editor editor = getEditor(SecurityApp.appContext);
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Returns "" for missing keys, so callers cannot tell an absent key from one stored as an
     * empty string.
     */
    public static String getValue(String key) {
        return getPrefs(SecurityApp.appContext).getString(key, "");
    }

    public static String getValueOrDefault(String key, String dValue) {
        return getPrefs(SecurityApp.appContext).getString(key, dValue);
    }

    public static void setBlogToken(String token) {
        SharedPreferences.Editor editor = getEditor(SecurityApp.appContext);
        editor.putString(PreferenceStore.blogToken, token);
        editor.commit();
    }

    public static String getBlogToken() {
        return getPrefs(SecurityApp.appContext).getString(PreferenceStore.blogToken, "");
    }

    public static void setAccessToken(String access) {
        SharedPreferences.Editor editor = getEditor(SecurityApp.appContext);
        editor.putString(PreferenceStore.accessToken, access);
        editor.commit();
    }

    public static String getAccessToken() {
        return getPrefs(SecurityApp.appContext).getString(PreferenceStore.accessToken, "");
    }

    public static void setReadNews(String id) {
        SharedPreferences.Editor editor = getEditor(SecurityApp.appContext);
        editor.putString(PreferenceStore.readNews, id);
        editor.commit();
    }

    public static String getReadNews() {
        return getPrefs(SecurityApp.appContext).getString(PreferenceStore.readNews, "");
    }

    public static void setShowGuids(String id) {
        SharedPreferences.Editor editor = getEditor(SecurityApp.appContext);
        editor.putString(PreferenceStore.showGuids, id);
        editor.commit();
    }

    public static String getShowGuids() {
        return getPrefs(SecurityApp.appContext).getString(PreferenceStore.showGuids, "");
    }

    public static void setShowMoneyGuids(String id) {
        SharedPreferences.Editor editor = getEditor(SecurityApp.appContext);
        editor.putString(PreferenceStore.showMoneyGuids, id);
        editor.commit();
    }

    public static String getShowMoneyGuids() {
        return getPrefs(SecurityApp.appContext).getString(PreferenceStore.showMoneyGuids, "");
    }

    public static void setShowMyldGuids(String id) {
        SharedPreferences.Editor editor = getEditor(SecurityApp.appContext);
        editor.putString(PreferenceStore.showMyldGuids, id);
        editor.commit();
    }

    public static String getShowMyldGuids() {
        return getPrefs(SecurityApp.appContext).getString(PreferenceStore.showMyldGuids, "");
    }

    public static void setShowAccountManagerGuids(String id) {
        SharedPreferences.Editor editor = getEditor(SecurityApp.appContext);
        editor.putString(PreferenceStore.showAccountManagerGuids, id);
        editor.commit();
    }

    public static String getShowAccountManagerGuids() {
        return getPrefs(SecurityApp.appContext).getString(PreferenceStore.showAccountManagerGuids, "");
    }

    public static void setDeviceId(String iemi) {
        SharedPreferences.Editor editor = getEditor(SecurityApp.appContext);
        editor.putString(PreferenceStore.deviceId, iemi);
        editor.commit();
    }

    public static String getDeviceId() {
        return getPrefs(SecurityApp.appContext).getString(PreferenceStore.deviceId, "");
    }

    /**
     * Set on the first successful lookup and never reset, so the Context from that first call is
     * used for the life of the process.
     */
    private static SharedPreferences prefs;

    /**
     * Falls back to SecurityApp.appContext when given null. If both are null, prefs stays null and
     * null is returned, so callers that dereference the result throw NullPointerException.
     */
    private static SharedPreferences getPrefs(Context context) {
        if (prefs != null) {
            return prefs;
        }
        if (context == null) {
            context = SecurityApp.appContext;
        }
        if (context != null) {
            prefs = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        }
        return prefs;
    }

    /**
     * A single Editor is shared by every setter. Each commit writes whatever edits are pending in
     * it, including edits made by other callers.
     */
    private static SharedPreferences.Editor prefsEditor;

    private static SharedPreferences.Editor getEditor(Context context) {
        if (prefsEditor != null) {
            return prefsEditor;
        }
        // Depends on getPrefs returning a non-null object; a null prefs makes edit() throw
        // NullPointerException.
        prefsEditor = getPrefs(context).edit();
        return prefsEditor;
    }
    
    /**
     * Falls back to the extractCash_verify_option1 string resource when StringUtils.isEmpty
     * reports the stored value empty, and the fallback is not written back. Unlike the other
     * getters, this one needs a non-null Context for the resource lookup.
     */
    public static String getExtractCashVerifyOption(Context context) {
    	String value = PreferenceStore.getValue(PreferenceStore.extractCashVerifyOption);
    	if(StringUtils.isEmpty(value)) {
    		value = context.getResources().getString(R.string.extractCash_verify_option1);
    	}
		return value;
    }
}
