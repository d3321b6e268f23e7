// Stand-in for the Persian date picker's Listener (ir.hamsaa persiandatepicker, not served here): told the chosen date or the dismissal.
package ir.hamsaa.persiandatepicker;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

public interface Listener {

    void onDateSelected(PersianCalendar persianCalendar);

    void onDismissed();
}
