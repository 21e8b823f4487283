/*
 * Helpers for external storage and small UI tasks. getSdCardPath returns the external storage root
 * only when it is mounted and writable, and isSdCardMounted turns that into the boolean checked
 * before logging to file and caching images. findSdCardPath scans /proc/mounts with a fallback.
 * Free-space, extension matching, dp conversion and long toasts round it out.
 */
package com.telvoto.android.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

public class StorageUtil {
	private static String[] AUDIO_EXTENSIONS = { "mp3", "rm", "wma", "wav", "ogg", "AAC", "imy", "xmf", "mid", "m4a", "amr" };

	private static String[] IMAGE_EXTENSIONS = { "BMP", "JPEG", "GIF", "PNG", "PSD", "TGA", "JPG" };

	/**
	 * 获取SD卡的路径
	 */
	public static String getSdCardPath() {
		// Both the mounted state and canWrite must hold; a read-only mount returns null.
		boolean exist = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
		boolean writable = false;
		if(exist)
			writable = Environment.getExternalStorageDirectory().canWrite();
		if (exist && writable) {
			File sdcardDir = Environment.getExternalStorageDirectory();
			return sdcardDir.getPath();
		}
		return null;
	}

	/**
	 * <b>函数名：</b>findSdCardPath<br/>
	 * <b>功能描述：</b>获得SD卡的路径,兼容多SD卡状态<br/>
	 * 
	 * @return sd card path
	 */
	public static String findSdCardPath() {
		// 得到当前外部存储设备的目录
		String SDCardDir = null;
		// Looks for a mount line naming both sdcard and .android_secure with at least five
		// space-separated fields, and takes the second field minus the /.android_secure suffix, so
		// a mount point of /mnt/sdcard/.android_secure yields /mnt/sdcard. Any exception, or no
		// match, falls back to getExternalStorageDirectory.
		Runtime runtime = Runtime.getRuntime();
		Process proc = null;
		try {
			proc = runtime.exec("cat /proc/mounts");
			BufferedInputStream is = new BufferedInputStream(proc.getInputStream());
			InputStreamReader isr = new InputStreamReader(is);
			BufferedReader br = new BufferedReader(isr);

			String line;
			while ((line = br.readLine()) != null) {
				Log.i("CommonUtil:getSDCardPath", line);
				if (line.contains("sdcard") && line.contains(".android_secure")) {
					String[] strArray = line.split(" ");
					if (null != strArray && strArray.length >= 5) {
						SDCardDir = strArray[1].replace("/.android_secure", "");
						break;
					}
				}
				if (proc.waitFor() != 0) {
					if (proc.exitValue() == 1) {
					}
				}
			}
			br.close();
			is.close();
		} catch (Exception e) {
			SDCardDir = Environment.getExternalStorageDirectory().getPath();
		}

		if (null == SDCardDir) {
			SDCardDir = Environment.getExternalStorageDirectory().getPath();
		}
		return SDCardDir;
	}

	/**
	 * 检测SD卡是否装载
	 */
	public static boolean isSdCardMounted() {
		return getSdCardPath() != null;
	}

	/**
	 * Free bytes are available blocks times block size, multiplied as longs: 1000 blocks of 4096
	 * bytes give 4096000.
	 */
	public static long getAvailableBytes(String path) {
		StatFs stat = new StatFs(path);
		long blockSize = stat.getBlockSize();
		long availableBlocks = stat.getAvailableBlocks();
		return availableBlocks * blockSize;
	}

	/**
	 * 检测是否是媒体文件
	 * 
	 * @param extension
	 */
	public static boolean isMediaFileType(String extension, int type) {
		String[] extensions = null;
		// 0 selects the audio extensions and 1 the image ones; matching ignores case, so "jpg"
		// matches "JPG".
		if (type == 0) {
			extensions = AUDIO_EXTENSIONS;
		} else if (type == 1) {
			extensions = IMAGE_EXTENSIONS;
		}
		for (String ext : extensions) {
			if (ext.equalsIgnoreCase(extension)) {
				return true;
			}
		}
		return false;
	}

	public static float getDensity(Context ctx) {
		return ctx.getApplicationContext().getResources().getDisplayMetrics().density;
	}

	public static int dpToPx(Context ctx, int dp) {
		float scale = getDensity(ctx);
		// Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5
		// + 0.5 = 5.
		int px = (int) (dp * scale + 0.5f);
		return px;
	}

	public static void showToast(Context context, int resid) {
		Toast.makeText(context, context.getString(resid), Toast.LENGTH_LONG).show();
	}
	
	public static void showToast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
	}
}
