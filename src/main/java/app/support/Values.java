package app.support;

/**
 * Small value helpers the screens use on optional server fields.
 */
public final class Values {
    private Values() {
    }

    /** The value, or def when it is missing. */
    public static int orDefault(int def, Integer value) {
        return value != null ? value : def;
    }

    /** True when the value is missing, or is empty text. */
    public static boolean isNullOrEmpty(Object value) {
        // Only a CharSequence counts as empty text; a blank " " or an empty list is not empty
        // here.
        return value == null || (value instanceof CharSequence && ((CharSequence) value).length() == 0);
    }
}
