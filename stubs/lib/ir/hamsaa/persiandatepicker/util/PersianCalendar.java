// Stand-in for the Persian date picker's PersianCalendar (ir.hamsaa persiandatepicker, not served here): a chosen Jalali year, month and day.
package ir.hamsaa.persiandatepicker.util;

public class PersianCalendar {

    private final int year;
    private final int month;
    private final int day;

    public PersianCalendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getPersianYear() {
        return year;
    }

    /** 1-12. */
    public int getPersianMonth() {
        return month;
    }

    public int getPersianDay() {
        return day;
    }
}
