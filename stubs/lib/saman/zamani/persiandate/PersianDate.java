// Stand-in for samanzamani's PersianDate (not served here): a moment in time read and changed as a Jalali date through android.icu's Persian calendar.
package saman.zamani.persiandate;

import android.icu.util.Calendar;
import android.icu.util.GregorianCalendar;
import android.icu.util.ULocale;

public class PersianDate {

    private static final ULocale PERSIAN = new ULocale("fa_IR@calendar=persian");

    private long timeInMilliSecond;

    public PersianDate() {
        this.timeInMilliSecond = System.currentTimeMillis();
    }

    private Calendar persian() {
        Calendar calendar = Calendar.getInstance(PERSIAN);
        calendar.setTimeInMillis(timeInMilliSecond);
        return calendar;
    }

    private Calendar gregorian() {
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(timeInMilliSecond);
        return calendar;
    }

    /** Sets the date to the Jalali year, month (1-12) and day, at 00:00:00. */
    public PersianDate initJalaliDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance(PERSIAN);
        calendar.clear();
        calendar.set(year, month - 1, day, 0, 0, 0);
        timeInMilliSecond = calendar.getTimeInMillis();
        return this;
    }

    /** Sets the date to the Gregorian year, month (1-12) and day, at 00:00:00. */
    public PersianDate initGrgDate(int year, int month, int day) {
        Calendar calendar = new GregorianCalendar();
        calendar.clear();
        calendar.set(year, month - 1, day, 0, 0, 0);
        timeInMilliSecond = calendar.getTimeInMillis();
        return this;
    }

    private PersianDate setGregorianField(int field, int value) {
        Calendar calendar = gregorian();
        calendar.set(field, value);
        timeInMilliSecond = calendar.getTimeInMillis();
        return this;
    }

    public PersianDate setGrgYear(int year) {
        return setGregorianField(Calendar.YEAR, year);
    }

    /** month is 1-12. */
    public PersianDate setGrgMonth(int month) {
        return setGregorianField(Calendar.MONTH, month - 1);
    }

    public PersianDate setGrgDay(int day) {
        return setGregorianField(Calendar.DAY_OF_MONTH, day);
    }

    public PersianDate setHour(int hour) {
        return setGregorianField(Calendar.HOUR_OF_DAY, hour);
    }

    public PersianDate setMinute(int minute) {
        return setGregorianField(Calendar.MINUTE, minute);
    }

    /** Adds Jalali months. */
    public PersianDate addMonth(long months) {
        Calendar calendar = persian();
        calendar.add(Calendar.MONTH, (int) months);
        timeInMilliSecond = calendar.getTimeInMillis();
        return this;
    }

    public PersianDate addDay(long days) {
        Calendar calendar = persian();
        calendar.add(Calendar.DAY_OF_MONTH, (int) days);
        timeInMilliSecond = calendar.getTimeInMillis();
        return this;
    }

    public long getTime() {
        return timeInMilliSecond;
    }

    public int getShYear() {
        return persian().get(Calendar.YEAR);
    }

    /** 1-12. */
    public int getShMonth() {
        return persian().get(Calendar.MONTH) + 1;
    }

    public int getShDay() {
        return persian().get(Calendar.DAY_OF_MONTH);
    }

    /** The time from now to this date, either way: {days, hours, minutes, seconds}. */
    public long[] untilToday() {
        return untilToday(new PersianDate());
    }

    /** The time between this date and the given one, either way: {days, hours, minutes, seconds}. */
    public long[] untilToday(PersianDate date) {
        long difference = Math.abs(timeInMilliSecond - date.getTime());
        long days = difference / 86400000L;
        difference %= 86400000L;
        long hours = difference / 3600000L;
        difference %= 3600000L;
        long minutes = difference / 60000L;
        difference %= 60000L;
        long seconds = difference / 1000L;
        return new long[]{days, hours, minutes, seconds};
    }
}
