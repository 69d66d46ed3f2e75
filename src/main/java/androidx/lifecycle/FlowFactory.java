package androidx.lifecycle;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

import app.support.TypefaceSpan;

/**
 * App helper that the shrinker merged here: a distance label such as "350 m", the number in
 * numberFont at numberSize and the unit in unitFont at unitSize (a null font leaves the default).
 */
public final class FlowFactory {
    private FlowFactory() {
    }

    public static CharSequence formatDistance(int distance, Typeface unitFont, Typeface numberFont, int unitSize, int numberSize) {
        String value = String.valueOf(distance);
        SpannableString text = new SpannableString(value + " m");
        // For 350: value "350", length 3; the number spans 0..3, the space at 3 gets no span and
        // the unit spans 4..5.
        int length = value.length();
        if (numberFont != null) {
            text.setSpan(new TypefaceSpan(numberFont), 0, length, 33);
        }
        if (unitFont != null) {
            text.setSpan(new TypefaceSpan(unitFont), length + 1, text.length(), 33);
        }
        // Size spans are always set on both parts; only the typefaces may be left out.
        text.setSpan(new AbsoluteSizeSpan(numberSize), 0, length, 18);
        text.setSpan(new AbsoluteSizeSpan(unitSize), length + 1, text.length(), 18);
        return text;
    }
}
