/*
 * Finishes every activity in the list shared with SecurityApp, then empties that list.
 */
package com.telvoto.android.util;

import android.app.Activity;

import com.telvoto.android.SecurityApp;

import java.util.ArrayList;

/**
 * 打开的界面列表，退出登录等情况下关闭所有界面
 */
public class ActivityStack {
	/**
	 * The same list object as SecurityApp.activities, so changes made through either are seen by
	 * both.
	 */
	public static ArrayList<Activity> activities = SecurityApp.activities;

	public static void finishAll() {
		// Iterates over a copy, so the loop is unaffected if the list changes while activities
		// finish.
		for (Activity activity : new ArrayList<Activity>(activities)) {
			activity.finish();
		}
		activities.clear();
	}
}
