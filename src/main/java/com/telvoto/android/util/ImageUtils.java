/*
 * Helpers for pictures and screen sizes. They shrink a bitmap to an 800-pixel longest side, encode
 * it as Base64 JPEG text, write it as a JPEG file, and derive heights from the display metrics.
 */
package com.telvoto.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {
	/** 上传图片的最大边长 */
	private static final int MAX_SIDE = 800;

	/**
	 * 将图片缩小到最大边长不超过800像素，返回新的图片
	 */
	public static Bitmap scaleBitmap(Bitmap bitmap) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		// The factor is capped at 1, so small pictures are never enlarged. For example, 1600x1200
		// gives 800/1600 = 0.5, so the result is 800x600, while 640x480 keeps factor 1.
		float scale = Math.min(1f, (float) MAX_SIDE / Math.max(width, height));
		// Each side is kept at least 1 pixel, which createScaledBitmap needs. A 4000x2 strip
		// scales by 0.2 to 800x0.4, which rounds to 0 and is raised to 1.
		int newWidth = Math.max(1, Math.round(width * scale));
		int newHeight = Math.max(1, Math.round(height * scale));
		return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
	}

	/**
	 * 图片压缩为JPEG后的Base64字符串
	 */
	public static String encodeBitmap(Bitmap bitmap) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Quality 80 of 100; NO_WRAP below keeps the Base64 text on one line.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
		return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
	}

	/**
	 * 保存图片到目录dir下，文件名为fileName
	 */
	public static void saveBitmap(Bitmap bitmap, String dir, String fileName) {
		FileOutputStream out = null;
		// Write and close failures are only printed, so the caller cannot tell whether the file
		// was written.
		try {
			out = new FileOutputStream(new File(dir, fileName));
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.flush();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * 顶部活动图的高度：屏幕宽度的一半
	 */
	public static int getTopEventHeight(Context context) {
		// Half the screen width, for example 540 pixels on a 1080-pixel-wide display.
		return context.getResources().getDisplayMetrics().widthPixels / 2;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}
}
