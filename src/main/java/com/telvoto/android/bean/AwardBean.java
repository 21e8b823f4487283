/*
 * Holds two text labels, a URL and an icon value as strings, each with a plain getter and setter.
 */
package com.telvoto.android.bean;

import java.io.Serializable;

public class AwardBean  implements Serializable{

	/**
	 * These fields are package-private, so code outside com.telvoto.android.bean must use the
	 * accessors.
	 */
	String labelUp;
	String labelDown;
	String url;
	String icon;
	
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getLabelUp() {
		return labelUp;
	}
	public void setLabelUp(String labelUp) {
		this.labelUp = labelUp;
	}
	public String getIcon() {
		return icon;
	}
	public void setIcon(String icon) {
		this.icon = icon;
	}
	public String getLabelDown() {
		return labelDown;
	}
	public void setLabelDown(String labelDown) {
		this.labelDown = labelDown;
	}
	
	
}
