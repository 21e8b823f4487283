/*
 * Entry screen that either moves on at once or shows a splash first. On each resume it records
 * custom content from a clicked push notification, then scans the running tasks: if a task is
 * rooted at NewMainActivity, or no task list is returned, it leaves immediately; otherwise it
 * shows the splash and schedules a StartupCountdownTask after SPLASH_DELAY milliseconds. Leaving
 * means routing a VIEW intent's URI through DeepLinkRouter, or else starting the main screen with
 * the push content. Pausing cancels the timer so a hidden splash never fires.
 */
package com.telvoto.android.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.telvoto.android.R;
import com.telvoto.android.SecurityApp;
import com.telvoto.android.api.WallpaperApi;
import com.telvoto.android.ui.ui2.DeepLinkRouter;
import com.telvoto.android.ui.ui2.NewMainActivity;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;

import javax.security.auth.Subject;

public class StartupActivity extends Activity {
	private static final int STATE_SPLASH = 1;
	private static final int STATE_MAIN = 2;	
	/**
	 * Splash length in milliseconds, so 2000 is two seconds.
	 */
	public static final int SPLASH_DELAY = 2000;
	private ImageView backgroundView;
	private boolean paused;
	private Timer splashTimer;
	private long startTime;
	private String pushContent;
	private static String SCHEME_URL = "exampleapp://app.example";
	
	private ArrayList<Subject> subjects = new ArrayList<Subject>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.startup);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		XGPushClickedResult click = XGPushManager.onActivityStarted(this);
		if (click != null) {
			// Kept until openMainOrView passes it on as "customContent"; it stays null when the
			// screen was not opened from a notification.
			pushContent = click.getCustomContent();
		}
		boolean isMainExisted = false;
		ActivityManager am = (ActivityManager)getSystemService(ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> taskInfos = am.getRunningTasks(Integer.MAX_VALUE);
		if (taskInfos != null) {
			for (int i = 0; i < taskInfos.size(); i++) {
				if ("com.telvoto.android.ui.ui2.NewMainActivity".equals(taskInfos.get(i).baseActivity.getClassName())) {
					isMainExisted = true;
					break;
				}	
			}
			if (isMainExisted) {
				openMainOrView();
			} else {
				showSplash();
			}
		} else {
			openMainOrView();
		}
	}
		
	@Override
	protected void onPause() {
		super.onPause();
		
		XGPushManager.onActivityStoped(this); 
		// Cancelling here stops the countdown from firing while the screen is in the background; a
		// later resume schedules a new one.
		if (splashTimer != null) {
			splashTimer.cancel();
			splashTimer = null;
		}
	}
		
	@Override
	protected void onRestart(){
		super.onRestart();
		// Shows the splash again on return from the background when the shared
		// gestureLoginRequired flag is set.
		if(TelvoToActivity.gestureLoginRequired){
			showSplash();
		}
	}
	/**
	 * 打开首页或自己.
	 */
	public void openMainOrView() {
		Intent intent = getIntent();			
		if(Intent.ACTION_VIEW.equals(intent.getAction())){
			Uri uri = intent.getData();
			// A VIEW intent with no data does nothing here, and the screen stays open.
			if(uri != null){
				DeepLinkRouter.openLink(this, uri.toString());
				finish();
			}
		}else{
			Intent mainIntent = new Intent();
			mainIntent.putExtra("customContent", pushContent);
			mainIntent.setClass(this, getMainClass());
			startActivity(mainIntent);
			finish();
		}
	}
	private Class getMainClass() {
		return NewMainActivity.class;  
	}
	private void showSplash() {
		backgroundView = (ImageView) findViewById(R.id.iv_bg);
		WallpaperApi wallpaperApi = new WallpaperApi(this);
		Bitmap bm = wallpaperApi.getWallpaperBitmap();
		SecurityApp.loadWelcomePages();
		Calendar time=Calendar.getInstance();
		time.set(2013, 7, 1);
		// Before the fixed calendar date set above, the wallpaper bitmap is dropped and the
		// layout's own background stays.
		if( System.currentTimeMillis()<time.getTimeInMillis())
		{
			bm =null;
		}
		if (bm != null) {
			backgroundView.setImageBitmap(bm);
		}
		scheduleSplashEnd();
	}
	private void scheduleSplashEnd() {
		long delay = SPLASH_DELAY;
		if (delay > 0) {
			// Cancels any pending timer first, so calling this twice, as onRestart followed by
			// onResume can do, leaves a single countdown.
			if (splashTimer != null) {
				splashTimer.cancel();
			}
			splashTimer = new Timer();
			splashTimer.schedule(new StartupCountdownTask(this, splashTimer), delay);
		} 
		else {
			// A zero or negative delay skips the splash and leaves at once.
			openMainOrView();
		}	
	}	
}
