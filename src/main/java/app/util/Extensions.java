package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Text helpers for arrival times.
 */
public final class Extensions {
    private Extensions() {
    }

    /**
     * Turns an arrival time given as "HH:mm:ss" into its minutes without a leading zero, e.g.
     * "00:07:30" gives "7". Text that is not such a time is returned unchanged.
     */
    public static String unformatTime(String time) {
        try {
            // The hour is parsed but dropped below, e.g. "01:07:30" gives "7"; text after the
            // seconds is not checked.
            Date date = new SimpleDateFormat("HH:mm:ss", Locale.forLanguageTag("tr")).parse(time);
            if (date == null) {
                return time;
            }
            // parseInt drops the leading zero: "07" becomes "7".
            return String.valueOf(Integer.parseInt(new SimpleDateFormat("mm", Locale.forLanguageTag("tr")).format(date)));
        } catch (ParseException e) {
            return time;
        }
    }

    /** Another name the shrunk code uses for views.ViewBindings.findChildViewById(int, View). */
    public static android.view.View findChildViewById(int id, android.view.View rootView) {
        return views.ViewBindings.findChildViewById(id, rootView);
    }
}
