/*
 * Stateless static helpers used by the screens. They hide the soft keyboard, check mobile numbers,
 * build user image URLs, and format numbers, dates, durations, long text and dp sizes. formatDate
 * converts through android.icu, which needs API level 24 or newer.
 */
package ir.telsarex.app.common;

import android.content.Context;
import android.content.res.Resources;
import android.icu.util.Calendar;
import android.icu.util.ULocale;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers used across the screens.
 */
public class KeyboardUtils {

    /**
     * Must end in a slash, because getImageUrl appends the path right after it.
     */
    private static final String IMAGE_HOST = "https://media.example/storage/";

    public static void hideKeyboard(Context context, View view) {
        // A view that is missing has no window token, so the call is skipped instead of failing.
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** An Iranian mobile number: 09 and nine more digits. */
    public static boolean isValidMobile(String mobile) {
        // matches tests the whole string, so "09000000000" passes and "+989000000000" or a
        // 10-digit value fails.
        return mobile != null && mobile.matches("09\\d{9}");
    }

    /** The URL of a user's (or expert's) image. */
    public static String getImageUrl(int id, String image) {
        // For example, id 5 and image "a.jpg" give IMAGE_HOST followed by "users/5/a.jpg". A null
        // image becomes the text "null".
        return IMAGE_HOST + "users/" + id + "/" + image;
    }

    /** 1234567 gives "1,234,567". */
    public static String formatNumber(int number) {
        return new DecimalFormat("#,###").format(number);
    }

    /** A server date "yyyy-MM-dd..." as a Jalali date "yyyy/MM/dd". */
    public static String formatDate(String date) {
        // Fewer than ten characters cannot hold yyyy-MM-dd, so the input is returned as it is,
        // null included.
        if (date == null || date.length() < 10) {
            return date;
        }
        Date parsed;
        try {
            // Only the first ten characters are parsed, so any time part is ignored. The date is
            // read as local midnight in the device time zone.
            parsed = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date.substring(0, 10));
        } catch (ParseException e) {
            return date;
        }
        Calendar persian = Calendar.getInstance(new ULocale("fa_IR@calendar=persian"));
        persian.setTime(parsed);
        // Calendar months start at 0, hence the +1.
        return String.format(Locale.US, "%04d/%02d/%02d", persian.get(Calendar.YEAR),
                persian.get(Calendar.MONTH) + 1, persian.get(Calendar.DAY_OF_MONTH));
    }

    /** Cuts text longer than length and ends it with "...". */
    public static String shorten(String text, int length) {
        // For example, shorten("abcdef", 3) gives "abc...", so the result can be up to three
        // characters longer than length. A negative length throws.
        if (text == null || text.length() <= length) {
            return text;
        }
        return text.substring(0, length) + "...";
    }

    /** Seconds as "mm:ss". */
    public static String formatDuration(int seconds) {
        // For example, 125 gives "02:05" and 3600 gives "60:00", since minutes are not rolled into
        // hours.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static int dpToPx(int dp) {
        // Uses the system display density. For example, 8 dp at density 2.0 gives 16 px, rounded
        // to the nearest pixel.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
