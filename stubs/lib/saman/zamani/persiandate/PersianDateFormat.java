// Stand-in for samanzamani's PersianDateFormat (not served here): writes a PersianDate by a pattern (j day, F month name, Y year).
package saman.zamani.persiandate;

/**
 * Writes only j, F and Y, copying every other character as it is, unlike the library, whose
 * patterns also give meaning to other letters.
 */
public class PersianDateFormat {

    private static final String[] MONTH_NAMES = {
            "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};

    private final String pattern;

    public PersianDateFormat(String pattern) {
        this.pattern = pattern;
    }

    public String format(PersianDate date) {
        StringBuilder out = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            switch (c) {
                case 'j':
                    out.append(date.getShDay());
                    break;
                case 'F':
                    out.append(MONTH_NAMES[date.getShMonth() - 1]);
                    break;
                case 'Y':
                    out.append(date.getShYear());
                    break;
                default:
                    out.append(c);
            }
        }
        return out.toString();
    }
}
