/*
 * Keeps one shared configuration (title, text lines, paragraphs, image URL, description), parsed
 * by Gson from JSON stored in PreferenceStore under one key. save stores new JSON and reloads it
 * into the static instance. When a usable image URL is present, save starts a thread that runs
 * ImageDownloadTask, which calls fetchBytes and then writeFile on imagePath. loadImageBitmap later
 * decodes that file.
 */
package com.telvoto.android.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.telvoto.android.config.DirConfig;
import com.telvoto.android.data.PreferenceStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class RedPackageConfig {

	public String title;

	private ArrayList<String> textLines;
	private ArrayList<String> paragraphs;
	private String imageUrl;
	public String description;

	private static final String REDPACKAGE_KEY = "GETREDPACKAGE";

	private static String imageFileName = "redImagePath.png";

	/**
	 * loadCache replaces this with a newly parsed object, so a reference taken from getInstance
	 * earlier keeps its old fields; save reads imageUrl from the new instance.
	 */
	private static RedPackageConfig instance = new RedPackageConfig();

	/**
	 * One fixed file in the image directory; each download overwrites it whatever the URL.
	 */
	String imagePath = DirConfig.getImageDirPath() + imageFileName;

	public static RedPackageConfig getInstance() {
		return instance;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public ArrayList<String> getTextLines() {
		return textLines;
	}

	public ArrayList<String> getParagraphs() {
		return paragraphs;
	}
	
	public void setParagraphs(ArrayList<String> list){
		this.paragraphs = list;
	}

	/**
	 * Joins with single newlines and no trailing one: [a, b] gives "a\nb". A null or empty list
	 * gives null.
	 */
	public String joinTextLines() {
		if (textLines != null && textLines.size() > 0) {
			StringBuffer sb = null;
			try {
				sb = new StringBuffer();
				for (int i = 0; i < textLines.size(); i++) {
					sb.append(textLines.get(i));
					if (i != (textLines.size() - 1)) {
						sb.append("\n");
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
			return sb.toString();
		}
		return null;
	}

	/**
	 * Works like joinTextLines but puts a blank line between items: [a, b] gives "a\n\nb".
	 */
	public String joinParagraphs() {

		if (paragraphs != null && paragraphs.size() > 0) {
			StringBuffer sb = null;
			try {
				sb = new StringBuffer();
				for (int i = 0; i < paragraphs.size(); i++) {
					sb.append(paragraphs.get(i));
					if (i != (paragraphs.size() - 1)) {
						sb.append("\n\n");
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
			return sb.toString();
		}
		return null;
	}

	public void setTextLines(ArrayList<String> textLines) {
		this.textLines = textLines;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Empty JSON is ignored. Changed JSON is stored, reloaded and triggers a download. Unchanged
	 * JSON is only reloaded, and the image is fetched again only when the cached file is missing
	 * or doesn't decode.
	 */
	public void save(String json) {
		if (!TextUtils.isEmpty(json)) {
			String cache = readCache();
			if (!cache.equals(json)) {
				PreferenceStore.putValue(REDPACKAGE_KEY, json);
				loadCache();
				// The literal text "null" counts as no URL, as do null and an empty string.
				if (instance.imageUrl != null && !instance.imageUrl.equals("null") && instance.imageUrl.length() > 0) {
					downloadImage(instance.imageUrl);
				}
			} else {
				loadCache();
				if (loadImageBitmap() == null) {
					if (instance.imageUrl != null && !instance.imageUrl.equals("null") && instance.imageUrl.length() > 0) {
						downloadImage(instance.imageUrl);
					}
				}
			}
		}
	}

	/**
	 * Parse errors are swallowed and reported as false, leaving the current instance in place.
	 */
	public boolean loadCache() {
		String cache = readCache();
		if (!TextUtils.isEmpty(cache)) {
			try {
				Gson gson = new Gson();
				instance = gson.fromJson(cache, RedPackageConfig.class);
				return true;
			} catch (Exception e) {
			}
		}
		return false;
	}

	public String readCache() {
		return PreferenceStore.getValue(REDPACKAGE_KEY);
	}

	public Bitmap loadImageBitmap() {
		Bitmap bitmap = null;
		File bmpFile = new File(imagePath);
		if (bmpFile.exists()) {
			try {
				bitmap = BitmapFactory.decodeFile(imagePath);
			} catch (Exception e) {

			}
		}
		return bitmap;
	}

	/**
	 * Without writable external storage nothing happens. Otherwise the download runs on a new
	 * thread, so save returns before the file is written.
	 */
	private void downloadImage(final String imgUrl) {
		if (!StorageUtil.isSdCardMounted()) {
			return;
		}

		new Thread(new ImageDownloadTask(this, imgUrl)).start();

	}

	/**
	 * Uses a 5000 ms connect timeout and returns null for any status other than 200.
	 */
	public byte[] fetchBytes(final String url) throws Exception {
		URL url2 = new URL(url);
		HttpURLConnection conn = (HttpURLConnection) url2.openConnection();
		conn.setConnectTimeout(5000);
		conn.setRequestMethod("GET");
		InputStream inStream = conn.getInputStream();
		if (conn.getResponseCode() == 200) {
			return readStream(inStream);
		}
		return null;
	}

	/**
	 * Copies 1024 bytes at a time until read returns -1, then closes both streams, including the
	 * caller's.
	 */
	public static byte[] readStream(InputStream inStream) throws Exception {
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int len = 0;
		while ((len = inStream.read(buffer)) != -1) {
			outStream.write(buffer, 0, len);
		}
		outStream.close();
		inStream.close();
		return outStream.toByteArray();
	}

	/**
	 * mkdir creates only the last directory level. An existing file at path is deleted first, and
	 * I/O errors are printed rather than rethrown.
	 */
	public void writeFile(String path, byte[] bytes) {
		FileOutputStream mFosAccessor = null;
		File file = null;
		try {
			File dir = new File(DirConfig.getImageDirPath());
			if (!dir.exists()) {
				dir.mkdir();
			}

			file = new File(path);
			if (file.exists()) {
				file.delete();
			}
			file.createNewFile();
			mFosAccessor = new FileOutputStream(file);
			mFosAccessor.write(bytes);
			mFosAccessor.close();
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
	}
}
