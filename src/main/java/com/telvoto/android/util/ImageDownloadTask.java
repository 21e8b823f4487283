/*
 * Runs on a background thread started by RedPackageConfig, fetching the image at url and writing
 * the bytes to the owner's imagePath; any Exception or OutOfMemoryError is printed and dropped.
 */
package com.telvoto.android.util;

class ImageDownloadTask implements Runnable {

	final RedPackageConfig owner;

	final String url;

	ImageDownloadTask(RedPackageConfig config, String imgUrl) {
		owner = config;
		url = imgUrl;
	}

	@Override
	public void run() {
		try {
			/**
			 * 从网络获取图片
			 */
			byte[] bytes = owner.fetchBytes(url);

			/**
			 * 写入本地缓存
			 */
			owner.writeFile(owner.imagePath, bytes);
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
