package text;

import kotlin.text.StringsKt;

/**
 * Form text as the screens send it.
 */
public final class InputText {
    private InputText() {
    }

    /** The text without leading and trailing white space. */
    public static String normalize(String text) {
        return StringsKt.trim((CharSequence) text).toString();
    }
}
