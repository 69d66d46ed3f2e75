package app.support;

import java.util.Locale;

/**
 * The card number as the screens show it: the Mifare id (hex) in upper case, in pairs separated by
 * spaces, e.g. "04A1B2C3D4E5F6" as "04 A1 B2 C3 D4 E5 F6". Spaces already in the text are dropped
 * first, so formatting twice gives the same text.
 */
public final class CardNumberFormat {
    private CardNumberFormat() {
    }

    public static String format(String mifareId) {
        // mifareId must not be null; an odd digit count leaves the last digit alone, e.g. "ABC"
        // gives "AB C".
        String digits = mifareId.replace(" ", "").toUpperCase(Locale.ROOT);
        // The capacity is only a starting size: 14 digits reserve 21 chars and use 20.
        StringBuilder builder = new StringBuilder(digits.length() + digits.length() / 2);
        for (int i = 0; i < digits.length(); i++) {
            // A space goes before every even index except the first.
            if (i > 0 && i % 2 == 0) {
                builder.append(' ');
            }
            builder.append(digits.charAt(i));
        }
        return builder.toString();
    }
}
