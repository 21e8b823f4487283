/*
 * Data holder for one borrow shown in lists. Status and term unit are ints matched against fixed
 * codes; amounts, rate and progress are kept as the server's text.
 */
package com.telvoto.android.bean;

import java.io.Serializable;

/**
 * One borrow in the bid list or on the index page. borrowStatus 2 is on sale and 7 is coming soon;
 * isDayThe 1 means deadline is in months, 2 means dayDeadline is in days.
 */
public class BorrowBean implements Serializable {

    /**
     * Defaults to 0 if the server omits it.
     */
    public long id;
    public String borrowTitle;
    /**
     * Codes other than 2 and 7 carry no meaning defined in this class.
     */
    public int borrowStatus;
    public int borrowWay;
    /**
     * A String, so the rate is shown as sent and must be parsed before any arithmetic.
     */
    public String annualRate;
    public String borrowAmount;
    public String schedules;//进度百分比
    /**
     * Picks the term field: isDayThe 1 with deadline "3" reads as 3 months; isDayThe 2 with
     * dayDeadline "30" reads as 30 days; the other field is not used for that row.
     */
    public int isDayThe;
    public String deadline;
    public String dayDeadline;
    /**
     * A String, so parse it to a number before comparing it with the current time.
     */
    public String upcomingTime;//开售时间戳
    /**
     * Compare with equals("1"); any other value, including null, means the borrow is not limited
     * to new users.
     */
    public String newOnly;//"1"为新手标

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getBorrowTitle() {
        return borrowTitle;
    }

    public void setBorrowTitle(String borrowTitle) {
        this.borrowTitle = borrowTitle;
    }

    public int getBorrowStatus() {
        return borrowStatus;
    }

    public void setBorrowStatus(int borrowStatus) {
        this.borrowStatus = borrowStatus;
    }

    public int getBorrowWay() {
        return borrowWay;
    }

    public void setBorrowWay(int borrowWay) {
        this.borrowWay = borrowWay;
    }

    public String getAnnualRate() {
        return annualRate;
    }

    public void setAnnualRate(String annualRate) {
        this.annualRate = annualRate;
    }

    public String getBorrowAmount() {
        return borrowAmount;
    }

    public void setBorrowAmount(String borrowAmount) {
        this.borrowAmount = borrowAmount;
    }

    public String getSchedules() {
        return schedules;
    }

    public void setSchedules(String schedules) {
        this.schedules = schedules;
    }

    public int getIsDayThe() {
        return isDayThe;
    }

    public void setIsDayThe(int isDayThe) {
        this.isDayThe = isDayThe;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getDayDeadline() {
        return dayDeadline;
    }

    public void setDayDeadline(String dayDeadline) {
        this.dayDeadline = dayDeadline;
    }

    public String getUpcomingTime() {
        return upcomingTime;
    }

    public void setUpcomingTime(String upcomingTime) {
        this.upcomingTime = upcomingTime;
    }

    public String getNewOnly() {
        return newOnly;
    }

    public void setNewOnly(String newOnly) {
        this.newOnly = newOnly;
    }

}
