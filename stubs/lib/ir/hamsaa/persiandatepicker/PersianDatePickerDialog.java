// Stand-in for the Persian date picker dialog (ir.hamsaa persiandatepicker, not served here): year, month and day wheels on an android.app.AlertDialog.
package ir.hamsaa.persiandatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.icu.util.Calendar;
import android.icu.util.ULocale;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

/**
 * Collects its settings through chained setters, then on show builds day, month and year wheels on
 * an android.app.AlertDialog. Month lengths come from android.icu's Persian calendar, and the day
 * wheel's top is reset whenever the year or month wheel turns. OK passes the wheels' values to the
 * listener, and any other way of closing calls onDismissed. Unlike the library, which shows its
 * own date picker view, this stub uses plain android.widget.NumberPicker wheels.
 */
public class PersianDatePickerDialog {

    /** Passed to setMaxYear: the picker ends at the current year. */
    public static final int THIS_YEAR = -1;

    private static final ULocale PERSIAN = new ULocale("fa_IR@calendar=persian");

    private final Context context;
    private String positiveButtonString = "OK";
    private String negativeButtonString = "Cancel";
    private String todayButtonString = "Today";
    private boolean todayButtonVisible;
    private int minYear = 1300;
    private int maxYear = -1;
    private int actionTextColor;
    private boolean actionTextColorSet;
    private Listener listener;

    public PersianDatePickerDialog(Context context) {
        this.context = context;
    }

    public PersianDatePickerDialog setPositiveButtonString(String text) {
        this.positiveButtonString = text;
        return this;
    }

    public PersianDatePickerDialog setNegativeButton(String text) {
        this.negativeButtonString = text;
        return this;
    }

    public PersianDatePickerDialog setTodayButton(String text) {
        this.todayButtonString = text;
        return this;
    }

    public PersianDatePickerDialog setTodayButtonVisible(boolean visible) {
        this.todayButtonVisible = visible;
        return this;
    }

    /** -1 means this year. */
    public PersianDatePickerDialog setMaxYear(int maxYear) {
        this.maxYear = maxYear;
        return this;
    }

    public PersianDatePickerDialog setMinYear(int minYear) {
        this.minYear = minYear;
        return this;
    }

    public PersianDatePickerDialog setActionTextColor(int color) {
        this.actionTextColor = color;
        this.actionTextColorSet = true;
        return this;
    }

    public PersianDatePickerDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    private static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance(PERSIAN);
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public void show() {
        Calendar today = Calendar.getInstance(PERSIAN);
        today.setTimeInMillis(System.currentTimeMillis());
        final int todayYear = today.get(Calendar.YEAR);
        final int todayMonth = today.get(Calendar.MONTH) + 1;
        final int todayDay = today.get(Calendar.DAY_OF_MONTH);
        int lastYear = maxYear == -1 ? todayYear : maxYear;

        final NumberPicker yearPicker = new NumberPicker(context);
        yearPicker.setMinValue(minYear);
        yearPicker.setMaxValue(lastYear);
        yearPicker.setValue(Math.max(minYear, Math.min(lastYear, todayYear)));
        final NumberPicker monthPicker = new NumberPicker(context);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(todayMonth);
        final NumberPicker dayPicker = new NumberPicker(context);
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(daysInMonth(yearPicker.getValue(), monthPicker.getValue()));
        dayPicker.setValue(Math.min(todayDay, dayPicker.getMaxValue()));
        NumberPicker.OnValueChangeListener monthLength = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                dayPicker.setMaxValue(daysInMonth(yearPicker.getValue(), monthPicker.getValue()));
            }
        };
        yearPicker.setOnValueChangedListener(monthLength);
        monthPicker.setOnValueChangedListener(monthLength);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        wheels.addView(dayPicker, params);
        wheels.addView(monthPicker, new LinearLayout.LayoutParams(params));
        wheels.addView(yearPicker, new LinearLayout.LayoutParams(params));

        final boolean[] chosen = {false};
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(wheels)
                .setPositiveButton(positiveButtonString, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        chosen[0] = true;
                        if (listener != null) {
                            listener.onDateSelected(new PersianCalendar(yearPicker.getValue(),
                                    monthPicker.getValue(), dayPicker.getValue()));
                        }
                    }
                })
                .setNegativeButton(negativeButtonString, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (!chosen[0] && listener != null) {
                            listener.onDismissed();
                        }
                    }
                });
        if (todayButtonVisible) {
            builder.setNeutralButton(todayButtonString, null);
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        Button todayButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
        if (todayButton != null) {
            // Moves the wheels to today and leaves the dialog open.
            todayButton.setOnClickListener(v -> {
                yearPicker.setValue(todayYear);
                monthPicker.setValue(todayMonth);
                dayPicker.setMaxValue(daysInMonth(todayYear, todayMonth));
                dayPicker.setValue(todayDay);
            });
        }
        if (actionTextColorSet) {
            for (int which : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
                Button button = dialog.getButton(which);
                if (button != null) {
                    button.setTextColor(actionTextColor);
                }
            }
        }
    }
}
