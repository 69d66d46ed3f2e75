/*
 * Input filter that keeps only digits, upper-case A to F and spaces from each inserted range.
 * Example: typing "1a B" inserts "1 B"; lower-case letters are dropped, not converted. A null
 * source returns null, which the InputFilter contract treats as accepting the input as it is.
 */
package app.support;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class HexInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
        StringBuilder builder;
        if (charSequence != null) {
            builder = new StringBuilder();
            for (int index = start; index < end; index++) {
                char charAt = charSequence.charAt(index);
                String valueOf = String.valueOf(charAt);
                Pattern compile = Pattern.compile("^[0-9A-F ]+$");
                if (compile.matcher(valueOf).matches()) {
                    builder.append(charAt);
                }
            }
        } else {
            builder = null;
        }
        if (builder != null) {
            return builder.toString();
        }
        return null;
    }
}
