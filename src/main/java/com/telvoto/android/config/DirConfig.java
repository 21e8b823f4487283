/*
 * Resolves app directories under "telvoto/" on external storage, creating them as needed.
 */
package com.telvoto.android.config;

import android.os.Environment;

import java.io.File;

/**
 * SD卡上的应用目录
 */
public class DirConfig {
	private static final String ROOT_DIR = "telvoto/";

	static String getDirPath(String name) {
		// For "image/" this gives the external storage path followed by "/telvoto/image/"; mkdirs
		// also creates missing parents and changes nothing when the directory exists.
		String path = Environment.getExternalStorageDirectory().getPath() + "/" + ROOT_DIR + name;
		new File(path).mkdirs();
		return path;
	}

	public static String getImageDirPath() {
		return getDirPath("image/");
	}
}
