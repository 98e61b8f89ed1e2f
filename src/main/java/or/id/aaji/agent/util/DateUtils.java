/*
 * Formats and parses dates with three shared SimpleDateFormat instances: two Indonesian-locale
 * display patterns, and one English-locale yyyy-MM-dd pattern used both to parse and to format.
 * Every formatter returns the empty string for a null date, and the parser returns null instead of
 * throwing.
 */
package or.id.aaji.agent.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {
    public static final DateUtils INSTANCE = new DateUtils();

    private static SimpleDateFormat longDateFormat = new SimpleDateFormat("dd MMMM yyyy", new Locale("in", "ID"));
    private static SimpleDateFormat slashDateFormat = new SimpleDateFormat("dd/MMM/yyyy", new Locale("in", "ID"));

    private static SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    private DateUtils() {}

    public static final String formatLongDate(Date date) {
        if (null != date) {
            String formatted = longDateFormat.format(date);
            if (null != formatted) {
                return formatted;
            }
        }
        return "";
    }

    /**
     * Any exception from parse is caught and null is returned, whether the input is null or the
     * text does not match yyyy-MM-dd. Callers must therefore check the result for null.
     */
    public static final Date parseIsoDate(String date) {
        try {
            return isoDateFormat.parse(date);
        } catch (Exception ex) {
        }
        return null;
    }

    public static final String formatSlashDate(Date date) {
        if (null != date) {
            String formatted = slashDateFormat.format(date);
            if (null != formatted) {
                return formatted;
            }
        }
        return "";
    }


    public static final String formatIsoDate(Date date) {
        if (null != date) {
            String formatted = isoDateFormat.format(date);
            if (null != formatted) {
                return formatted;
            }
        }
        return "";
    }
}
