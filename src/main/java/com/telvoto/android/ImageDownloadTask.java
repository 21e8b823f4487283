/*
 * Downloads one image URL on its own thread and saves it at the cache path that WallpaperApi
 * derives from that URL. It writes only while the SD card is mounted, and it deletes the saved
 * file when its size differs from the reported content length. Errors are logged, not thrown.
 */
package com.telvoto.android;

import com.telvoto.android.api.WallpaperApi;
import com.telvoto.android.http.HttpDownloader;
import com.telvoto.android.util.FileSaver;
import com.telvoto.android.logging.Logger;
import com.telvoto.android.util.StorageUtil;

import java.io.File;
import java.io.InputStream;

import org.apache.http.HttpEntity;

class ImageDownloadTask implements Runnable {
	final WelcomePageFetchCallback owner;
	final String url;

	ImageDownloadTask(WelcomePageFetchCallback owner, String url) {
		this.owner = owner;
		this.url = url;
	}

	@Override
	public void run() {
		String path = WallpaperApi.getCacheFilePath(url);
		if (url != null) {
			Logger.debug("SecurityApp", "down_url=" + url);
			File f = null;
			HttpEntity en = null;
			try {
				en = HttpDownloader.getEntity(SecurityApp.appContext, url);
				if (en == null) {
					return;
				}

				InputStream is = en.getContent();
				// The file is kept only if its length equals this value, so a response that
				// reports no length (negative) always has its file removed.
				long len = en.getContentLength();
				Logger.debug("SecurityApp", "contentLength=" + len);
				if (is == null) {
					return;
				}

				if (StorageUtil.isSdCardMounted()) {
					f = FileSaver.saveStreamToFile(is, path);
					// The stream is closed only after a save attempt, and early returns or
					// exceptions before this point leave that close to consumeContent below.
					is.close();
					if (f == null) {
						return;
					}
					// drop incomplete downloads
					if (f != null && len != f.length()) {
						if (f.exists()) {
							f.delete();
						}
					}

				}
			} catch (Exception ee) {
				Logger.logException("SecurityApp", ee);
			} finally {
				// Releases the entity on success, early return or exception, and any failure while
				// releasing is ignored.
				if (en != null) {
					try {
						en.consumeContent();
					} catch (Exception ig) {
					}
				}
			}
		}
	}
}
