package app.text;

/**
 * Text helpers of the screens.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** value, or def when value is null (Kotlin's value ?: def). */
    public static String orDefault(String value, String def) {
        return value != null ? value : def;
    }

    /** The timetable screen's name for orDefault: the shown direction, or def when there is none. */
    public static String formatDirection(String direction, String def) {
        return orDefault(direction, def);
    }

    /** The digits of text alone, in order ("0 (555) 123" gives "0555123"). */
    public static String digitsOnly(String text) {
        StringBuilder digits = new StringBuilder();
        // text must not be null. Character.isDigit also accepts non-ASCII digits, which are kept
        // as they are.
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        return digits.toString();
    }

    /** The card number text of a mifare id (see CardNumberFormat), under the names the card screens use. */
    public static String formatCardNumber(String mifareId) {
        // All three card number methods give the same text; a change to the format belongs in
        // CardNumberFormat.
        return app.support.CardNumberFormat.format(mifareId);
    }

    public static String formatMifareId(String mifareId) {
        return app.support.CardNumberFormat.format(mifareId);
    }

    public static String formatForDisplay(String mifareId) {
        return app.support.CardNumberFormat.format(mifareId);
    }
}
