/*
 * Stand-in for the CalendarView library (com.haibin.calendarview), which no registry here serves: a small
 * own replacement written from the project's callers. One day of the calendar (month 1 to 12).
 */
package com.haibin.calendarview;

public class Calendar {
    private final int year;
    private final int month;
    private final int day;

    /**
     * Package-private here, unlike the library's public constructor.
     */
    Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** Days as one comparable number, yyyymmdd. */
    int key() {
        return year * 10000 + month * 100 + day;
    }

    @Override
    public String toString() {
        return year + "-" + month + "-" + day;
    }
}
