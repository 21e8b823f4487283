/*
 * Gives the cache directory path, creating the directory if it is missing, on every call.
 */
package com.telvoto.android.config;

/**
 * 欢迎页图片等缓存文件的目录
 */
public class AppCache {
	public static String getDir() {
		return DirConfig.getDirPath("cache/");
	}
}
