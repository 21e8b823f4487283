/*
 * Groups a note with two lists of AssertReportItemBean. It is Serializable, so both lists and
 * their items are serialized along with it.
 */
package com.telvoto.android.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class AssertReportBean implements Serializable{
	public String note;
	/**
	 * Both lists stay null until set. The getters return the stored list itself, so changes made
	 * through them change this bean.
	 */
	public ArrayList<AssertReportItemBean> willList;
	public ArrayList<AssertReportItemBean> recordList;
	public String getNote() {
		return note;
	}
	public void setNote(String note) {
		this.note = note;
	}
	public ArrayList<AssertReportItemBean> getWillList() {
		return willList;
	}
	public void setWillList(ArrayList<AssertReportItemBean> willList) {
		this.willList = willList;
	}
	public ArrayList<AssertReportItemBean> getRecordList() {
		return recordList;
	}
	public void setRecordList(ArrayList<AssertReportItemBean> recordList) {
		this.recordList = recordList;
	}
	
	
}
