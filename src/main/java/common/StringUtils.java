package common;

import android.os.Build;

/**
 * Text helpers for the request headers.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** The maker and model of the device, e.g. "Google Pixel 7". */
    public static String getDeviceModel() {
        String model = Build.MODEL;
        String manufacturer = Build.MANUFACTURER;
        // The check is case-sensitive. Maker "Google" with model "Pixel 7" gives "Google Pixel 7";
        // model "Google Pixel" stays as it is.
        return model.startsWith(manufacturer) ? model : manufacturer + " " + model;
    }

    /** Drops the characters that a header value can't carry (outside printable ASCII). */
    public static String toHeaderValue(String value) {
        StringBuilder builder = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Keeps tab and 0x20 to 0x7E. "aé b" becomes "a b". A null value throws.
            if (c == '\t' || (c >= ' ' && c < 127)) {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /** The card number text of a mifare id (see CardNumberFormat). */
    public static String formatMifareId(String mifareId) {
        return app.support.CardNumberFormat.format(mifareId);
    }
}
