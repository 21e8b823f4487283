/*
 * Returns the bitmap scaled uniformly by the factor, with filtering on; 0.5 turns 200x100 into
 * 100x50.
 */
package com.telvoto.android.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class BitmapScaler {
	/**
	 * 按比例缩放图片
	 */
	public static Bitmap scale(Bitmap bitmap, float scale) {
		Matrix matrix = new Matrix();
		matrix.postScale(scale, scale);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}
}
