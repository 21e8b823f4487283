/*
 * Carries version-update data and decides whether the running app is older than a required
 * minimum. isForceUpdata compares minVersion against DateUtils.getVersionName() through
 * compareTokenNumber. That method splits both strings on a regex separator and compares the parts
 * as integers from left to right. The other fields are plain values with getters and setters and
 * take no part in the check.
 */
package com.telvoto.android.bean;

import com.telvoto.android.util.DateUtils;

public class Version {
	String minVersion;
	/**
	 * Returns true only when minVersion is strictly greater than the current version name, and
	 * equal versions give false. minVersion must be set first, because splitting a null String
	 * throws NullPointerException.
	 */
	public boolean isForceUpdata(){
		if (compareTokenNumber(minVersion, DateUtils.getVersionName(), "\\.")) {
			return true;
		}
		return false;
	} 
	public static boolean compareTokenNumber(String smallV, String bigV) {
		// The separator is a regex, so the dot is escaped. An unescaped "." would match every
		// character.
		return compareTokenNumber(smallV, bigV, "\\.");
	}

	/**
	 * @param replece 正则匹配
	 */
	public static boolean compareTokenNumber(String smallV, String bigV, String replece) {
		 boolean flag = false;
		String[] ss = smallV.split(replece);
		String[] bs = bigV.split(replece);
		// Both arrays take the longer length, and the shorter version is padded with "0". So "1.2"
		// against "1.2.0" compares as equal and the method returns false.
		String[] temp = new String[Math.max(ss.length, bs.length)];
		String[] temp1 = new String[Math.max(ss.length, bs.length)];
		for (int i = 0; i < Math.max(ss.length, bs.length); i++) {
			if (i < ss.length) {
				temp[i] = ss[i];
			} else {
				temp[i] = "0";
			}
			if (i < bs.length) {
				temp1[i] = bs[i];
			} else {
				temp1[i] = "0";
			}
			
			if(temp1[i]==null){
				temp1[i]="0";
			}
			if(temp[i]==null){
				temp[i]="0";
			}
			// The first unequal part decides the result. For "1.2.10" against "1.2.9", the third
			// parts give 10 > 9, so the result is true. Parts compare as numbers, so "01" equals
			// "1". A non-numeric part throws NumberFormatException.
			if (Integer.parseInt(temp[i]) > Integer.parseInt(temp1[i])) {
				flag = true;
				break;
			}else if (Integer.parseInt(temp[i]) < Integer.parseInt(temp1[i])) {
				break;
			}
		}
		return flag;
	}

	public String getMinVersion() {
		return minVersion;
	}

	public void setMinVersion(String minVersion) {
		this.minVersion = minVersion;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPlatform() {
		return platform;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public String getMajorVersion() {
		return majorVersion;
	}

	public void setMajorVersion(String majorVersion) {
		this.majorVersion = majorVersion;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	/**
	 * The accessor name is spelled Bulid, but the field is buildNumber, and both methods use that
	 * field.
	 */
	public String getBulidNumber() {
		return buildNumber;
	}

	public void setBulidNumber(String bulidNumber) {
		this.buildNumber = bulidNumber;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getRevisionVersion() {
		return revisionVersion;
	}

	public void setRevisionVersion(String revisionVersion) {
		this.revisionVersion = revisionVersion;
	}

	public String getMinorVersion() {
		return minorVersion;
	}

	public void setMinorVersion(String minorVersion) {
		this.minorVersion = minorVersion;
	}

	/**
	 * These fields are package-private, so outside this package they can be reached only through
	 * the accessors above.
	 */
	String summary;
	String id;
	String platform;
	String majorVersion;
	String updateTime;
	String buildNumber;
	String state;
	String revisionVersion;
	String minorVersion;
	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
	String url;
}
