/*
 * Holds one entry with an id, url, note, begin and end times and a show_time. The entry can be
 * filled from JSON, turned back into JSON and passed between Android components as a Parcel. The
 * Parcel constructor reads the fields in exactly the order writeToParcel writes them. Equality
 * depends on id alone.
 */
package com.telvoto.android.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvoto.android.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class WelcomePage implements Parcelable {

	private static final String TAG = "Wallpaper";
	public static final Parcelable.Creator<WelcomePage> CREATOR = new Parcelable.Creator<WelcomePage>() {

		@Override
		public WelcomePage createFromParcel(Parcel source) {
			return new WelcomePage(source);
		}

		@Override
		public WelcomePage[] newArray(int size) {
			return new WelcomePage[size];
		}

	};

	private int id;
	private long show_time;
	private String url;
	private String note;
	private long beginTime;
	private long endTime;

	public WelcomePage() {

	}

	/**
	 * Reads id, url, note, beginTime, endTime and show_time in the same order writeToParcel writes
	 * them. Adding or reordering a field on one side without the other shifts every later read.
	 */
	WelcomePage(Parcel source) {
		id = source.readInt();
		url = source.readString();
		note = source.readString();
		beginTime = source.readLong();
		endTime = source.readLong();
		show_time = source.readLong();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(url);
		dest.writeString(note);
		dest.writeLong(beginTime);
		dest.writeLong(endTime);
		// show_time travels only through the Parcel, because parseJson and buildJson never touch
		// it.
		dest.writeLong(show_time);
	}

	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof WelcomePage)) {
			return false;
		}
		WelcomePage old = (WelcomePage) o;
		// Two pages with the same id are equal even if their url, note or times differ.
		return id == old.getId();
	}

	public void parseJson(JSONObject json) {
		if (json == null) {
			return;
		}

		// isNull is true both for an absent key and for a JSON null, and in either case the
		// current value is left untouched. parseJson can therefore update an existing object from
		// partial JSON.
		if (!json.isNull("id")) {
			id = json.optInt("id");
		}

		if (!json.isNull("url")) {
			url = json.optString("url");
		}

		if (!json.isNull("note")) {
			note = json.optString("note");
		}

		if (!json.isNull("beginTime")) {
			beginTime = json.optLong("beginTime");
		}

		if (!json.isNull("endTime")) {
			endTime = json.optLong("endTime");
		}
	}

	public JSONObject buildJson() {
		JSONObject json = new JSONObject();
		try {
			json.put("id", id);
			json.put("url", url);
			json.put("note", note);
			json.put("beginTime", beginTime);
			json.put("endTime", endTime);
		} catch (JSONException e) {
			Logger.logException(TAG, e);
		}
		return json;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * The accessor names differ from the fields: Day_img_url maps to url, Desc to note, Start_time
	 * to beginTime and End_time to endTime.
	 */
	public String getDay_img_url() {
		return url;
	}

	public void setDay_img_url(String day_img_url) {
		this.url = day_img_url;
	}

	public String getDesc() {
		return note;
	}

	public void setDesc(String desc) {
		this.note = desc;
	}

	public long getStart_time() {
		return beginTime;
	}

	public void setStart_time(long start_time) {
		this.beginTime = start_time;
	}

	public long getEnd_time() {
		return this.endTime;
	}

	public void setEnd_time(long end_time) {
		this.endTime = end_time;
	}

}
