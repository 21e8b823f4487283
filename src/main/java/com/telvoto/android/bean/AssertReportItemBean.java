/*
 * Data holder for one asset report row, with the server fields plus two display flags. Every field
 * is public and also exposed through a getter and a setter, so both paths read and write the same
 * value. It is Serializable, so rows can be put in a Bundle or Intent as a whole.
 */
package com.telvoto.android.bean;

import java.io.Serializable;

/**
 * One row of the asset report: a pending (willList) or settled (recordList) entry. showYear and
 * showDate are not sent by the server; the list screen sets them when it groups rows by year.
 */
public class AssertReportItemBean implements Serializable {

    /**
     * Server values stay as Strings, so numbers and dates keep exactly the text the server sent.
     */
    public String id;
    public String time;//记录时间，下拉刷新时作游标
    public String year;//年份，分组用
    public String yearDate;//年内日期，分组用
    public String date;//显示的日期
    public String title;
    public String subTitle;
    public String showAmount;//显示的金额
    /**
     * Compare with equals("1"), not with ==, because this is a String.
     */
    public String status;//"1"为待处理
    /**
     * Also a String; any value other than "1" or "2" matches neither.
     */
    public String colorType;//"1"或"2"
    public String url;//点击跳转地址
    /**
     * Both flags start false, so a row shows no year or date header until the grouping code sets
     * them.
     */
    public boolean showYear;
    public boolean showDate;

    /**
     * The accessors below only read or write fields; they add no checks, so nulls from the server
     * pass through unchanged.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getYearDate() {
        return yearDate;
    }

    public void setYearDate(String yearDate) {
        this.yearDate = yearDate;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getShowAmount() {
        return showAmount;
    }

    public void setShowAmount(String showAmount) {
        this.showAmount = showAmount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getColorType() {
        return colorType;
    }

    public void setColorType(String colorType) {
        this.colorType = colorType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isShowYear() {
        return showYear;
    }

    public void setShowYear(boolean showYear) {
        this.showYear = showYear;
    }

    public boolean isShowDate() {
        return showDate;
    }

    public void setShowDate(boolean showDate) {
        this.showDate = showDate;
    }

}
