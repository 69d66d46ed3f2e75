/*
 * Text span that swaps in a given font while keeping the style of the paint's current typeface, or
 * style 0 when the paint has none. The draw and measure hooks apply the same change, so text is
 * measured with the font it is drawn in.
 */
package app.support;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TypefaceSpan extends MetricAffectingSpan {

    public final Typeface typeface;

    public TypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Typeface typeface = textPaint.getTypeface();
        int style = typeface != null ? typeface.getStyle() : 0;
        textPaint.setTypeface(Typeface.create(this.typeface, style));
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        Typeface typeface = textPaint.getTypeface();
        int style = typeface != null ? typeface.getStyle() : 0;
        textPaint.setTypeface(Typeface.create(this.typeface, style));
    }
}
