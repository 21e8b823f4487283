/*
 * Carries one image's path, name and count, and derives a thumbnail path by splicing a fixed size
 * suffix in front of the path's file extension.
 */
package com.telvoto.android.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class TitleImage implements Serializable {

	public static String SMALL_IMAG = "=C128x128+1+1.jpg?rotate=0";
	public int count;
	public String imagePath,name;

	 public String small_path = null;
	public TitleImage() {

	}

	public TitleImage(String imagePath, String name) {
		setImagePath(imagePath);
		setName(name);
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * This rewrites the stored field itself, not just the returned copy, changing every "https" in
	 * the path to "http"; a null or empty path is returned unchanged.
	 */
	public String getImagePath() {
		if (!TextUtils.isEmpty(imagePath)) {
			imagePath = imagePath.replace("https", "http");
		}
		return imagePath;
	}
	public String getSmallImagePath() {
		if(small_path == null){
			// getImagePath runs first, so the field already reads "http" before the extension is
			// cut from it.
			if (!TextUtils.isEmpty(getImagePath())) {
				int lastIndexOf = imagePath.lastIndexOf(".");
				String s = imagePath.substring(lastIndexOf);//取出当前图片的后缀名格式
				String replace = SMALL_IMAG.replace(".jpg", s);//小图后缀名
				small_path = imagePath.replace(s, replace);//取得小图地址
			}
		}
		return small_path;
	}
	

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
