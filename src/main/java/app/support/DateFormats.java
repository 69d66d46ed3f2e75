package app.support;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the server sends and expects them ("yyyy-MM-dd'T'HH:mm:ss", no zone, read in the
 * device's zone) and as the screens show them.
 */
public final class DateFormats {
    public static final String SERVER_PATTERN = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * The shown patterns may spell month and day names, which then come out in Turkish.
     */
    private static final Locale TURKISH = Locale.forLanguageTag("tr");

    private DateFormats() {
    }

    /** A server date shown with the given pattern; text that is not a server date comes back as given, no date as "". */
    public static String formatDate(String serverDate, String pattern) {
        if (serverDate == null) {
            return "";
        }
        try {
            // SimpleDateFormat is not thread-safe, so each call makes its own formatter instead of
            // sharing one.
            Date date = new SimpleDateFormat(SERVER_PATTERN, TURKISH).parse(serverDate);
            // parse reads from the start of the text and ignores anything after a full date.
            return date == null ? serverDate : new SimpleDateFormat(pattern, TURKISH).format(date);
        } catch (ParseException e) {
            return serverDate;
        }
    }

    /** The current time with the given pattern. */
    public static String formattedNow(String pattern) {
        return new SimpleDateFormat(pattern, TURKISH).format(Calendar.getInstance().getTime());
    }

    /** The start of the recent-transactions range: one month ago, in the server format. */
    public static String startDate() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add moves to the month's last day when the day is missing, e.g. 31 March gives
        // 28 or 29 February.
        calendar.add(Calendar.MONTH, -1);
        return new SimpleDateFormat(SERVER_PATTERN, TURKISH).format(calendar.getTime());
    }
}
