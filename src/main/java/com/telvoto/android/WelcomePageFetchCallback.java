/*
 * Handles the result of a welcome page fetch. It adds the first returned page to the shared list
 * if absent, and on success or failure drops expired pages and deletes their cached images. It
 * then saves the list back through WallpaperApi and starts a download for each remaining page
 * whose image file is missing.
 */
package com.telvoto.android;

import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.api.WallpaperApi;
import com.telvoto.android.bean.WelcomePage;
import com.telvoto.android.util.StorageUtil;

import java.io.File;
import java.util.ArrayList;

final class WelcomePageFetchCallback implements ResultCallback {

	final ArrayList pages;
	final WallpaperApi cache;

	WelcomePageFetchCallback(ArrayList pages, WallpaperApi cache) {
		this.pages = pages;
		this.cache = cache;
	}

	@Override
	public <T> void onReturnSucceedResult(int code, ApiResponse<T> response) {
		final ArrayList list = response.getDataList();
		if (list != null && list.size() > 0) {
			final WelcomePage data = (WelcomePage) list.get(0);
			// Duplicate detection relies on WelcomePage equality, and only the first element of
			// the response is ever added.
			if (!pages.contains(data)) {
				pages.add(data);
			}
		}

		refreshPages();
	}

	@Override
	public <T> void onReturnFailResult(int code, ApiResponse<T> response) {
		refreshPages();
	}

	/**
	 * Removes only the leading run of expired pages. With end times 50, 150, 80 and now 100, only
	 * the first goes, because the loop stops at 150 before reaching 80.
	 */
	private void refreshPages() {
		final int size = pages.size();
		final ArrayList<WelcomePage> removePages = new ArrayList<WelcomePage>();
		final long current = System.currentTimeMillis();
		for (int i = 0; i < size; i++) {
			final WelcomePage page = (WelcomePage) pages.get(i);
			if (page.getEnd_time() >= current) {
				break;
			}
			removePages.add(page);
		}

		pages.removeAll(removePages);
		for (int i = 0; i < removePages.size(); i++) {
			final WelcomePage page = removePages.get(i);
			final String ulr = page.getDay_img_url();
			final File file = new File(WallpaperApi.getCacheFilePath(ulr));
			if (file != null && file.exists()) {
				file.delete();
			}
		}

		// Saving after the removal keeps the stored list in step with the deleted image files.
		cache.saveToFile(pages);

		for (int i = 0; i < pages.size(); i++) {
			final String ulr = ((WelcomePage) pages.get(i)).getDay_img_url();
			final File file = new File(WallpaperApi.getCacheFilePath(ulr));
			if (file == null || !file.exists()) {
				// A missing image is requested again on every refresh until a complete file is
				// saved.
				downloadDayImage(ulr);
			}
		}
	}

	@Override
	public <T> void onReturnLoading(int code) {

	}

	private void downloadDayImage(String url) {
		// No thread starts while the SD card is unmounted, and ImageDownloadTask checks again
		// before writing.
		if (StorageUtil.isSdCardMounted()) {
			new Thread(new ImageDownloadTask(this, url)).start();
		}
	}
}
