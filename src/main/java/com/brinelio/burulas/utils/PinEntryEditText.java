/*
 * Draws a fixed row of PIN boxes itself in place of the platform's text. The constructor reads
 * spacing, strokes, mask, hint and colours from attributes and takes the box count from
 * android:maxLength. onSizeChanged splits the width into equal boxes with resting baselines, and
 * onDraw paints each box, entered character, hint and caret from that layout. onTextChanged
 * animates only the newest character by moving its entry in mCharBottom from below the box up to
 * the baseline, and onDraw reads that array on every frame. A caret animator runs while the view
 * is attached, and setError switches every box to a fixed error colour until it is cleared.
 */
package com.brinelio.burulas.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.addcard.ActionClickListener;
import app.faq.ViewAnimatorUpdater;
import app.station.routes.AnimatorUpdateHandler;
import app.support.EmptyActionModeCallback;
import app.support.PinCharAnimatorListener;
import app.support.PinLongClickListener;

import com.brinelio.burulas.R;

/**
 * PIN and OTP field: one box (or line) per allowed character, masked characters, the caret drawn
 * under the next box, and a short rise-in animation for each typed character. The number of boxes
 * is the field's android:maxLength.
 */
public final class PinEntryEditText extends AppCompatEditText {
    public static final int DEFAULT_VALUE = 0;

    /**
     * The listener the screen sets; taps first move the selection to the end and then reach it.
     */
    public View.OnClickListener listener;
    /**
     * Per-box text baseline in pixels, indexed like lineCoords; onSizeChanged sets each entry to
     * the box bottom minus textBottomPadding, and the rise animation overwrites the newest box's
     * entry while it runs.
     */
    public float[] mCharBottom;
    /**
     * Copied from the text paint at construction, so it keeps that moment's text size and
     * typeface; onDraw only changes its colour.
     */
    public Paint caretPaint;
    /**
     * Used only for the last typed character, so that character can be drawn differently from the
     * settled ones, which use getPaint().
     */
    public Paint animatedTextPaint;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Fixed for the view's life and also the length of mCharBottom and lineCoords; any text past
     * this count is never drawn.
     */
    private final int numChars;
    private final float space;
    private final float lineStroke;
    private final float lineStrokeSelected;
    private final float textBottomPadding;
    private final String mask;
    private final String repeatedHint;
    private final boolean backgroundIsSquare;
    private final Drawable pinBackground;
    private final ColorStateList lineColors;
    /**
     * Null until the first onSizeChanged; onDraw and onTextChanged both do nothing while it is
     * null.
     */
    private RectF[] lineCoords;
    /** Set by the screens when the entered PIN is rejected; the boxes are then drawn in red. */
    private boolean pinError;
    /**
     * Counts from 255 down to 0 and back, 500 ms each way, repeating without end until cancelled.
     */
    private final ValueAnimator caretAnimator;

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PinEntryEditText, 0, 0);
        try {
            // Each dimension falls back to a density-scaled default, so at density 3 the spacing
            // default is 72 px and the selected stroke is 6 px.
            space = a.getDimension(R.styleable.PinEntryEditText_pinCharacterSpacing, 24 * density);
            lineStroke = a.getDimension(R.styleable.PinEntryEditText_pinLineStroke, 1 * density);
            lineStrokeSelected = a.getDimension(R.styleable.PinEntryEditText_pinLineStrokeSelected, 2 * density);
            textBottomPadding = a.getDimension(R.styleable.PinEntryEditText_pinTextBottomPadding, 8 * density);
            // Both may be null or empty; onDraw only ever uses their first character.
            mask = a.getString(R.styleable.PinEntryEditText_pinCharacterMask);
            repeatedHint = a.getString(R.styleable.PinEntryEditText_pinRepeatedHint);
            backgroundIsSquare = a.getBoolean(R.styleable.PinEntryEditText_pinBackgroundIsSquare, false);
            pinBackground = a.getDrawable(R.styleable.PinEntryEditText_pinBackgroundDrawable);
            ColorStateList colors = a.getColorStateList(R.styleable.PinEntryEditText_pinLineColors);
            // Without a pinLineColors attribute, the boxes follow the text colours, including
            // their focused state.
            lineColors = colors != null ? colors : getTextColors();
        } finally {
            a.recycle();
        }
        // Read from the android namespace, not from the TypedArray; when the attribute is absent,
        // or there are no attributes, four boxes are used.
        numChars = attrs != null ? attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 4) : 4;
        mCharBottom = new float[numChars];
        caretPaint = new Paint(getPaint());
        animatedTextPaint = new TextPaint(getPaint());
        linePaint.setStyle(Paint.Style.STROKE);
        // The boxes are drawn by onDraw, so the platform background, caret and copy menu are off.
        setBackgroundResource(0);
        setCursorVisible(false);
        setCustomSelectionActionModeCallback(new EmptyActionModeCallback());
        // Goes to super directly because this class's setOnClickListener only stores the caller's
        // listener, so a caller can never replace this handler.
        super.setOnClickListener(new ActionClickListener(23, this));
        setOnLongClickListener(new PinLongClickListener(this));
        // The caret under the next empty box fades in and out.
        caretAnimator = ValueAnimator.ofInt(255, 0);
        caretAnimator.setDuration(500L);
        caretAnimator.setRepeatCount(ValueAnimator.INFINITE);
        caretAnimator.setRepeatMode(ValueAnimator.REVERSE);
        caretAnimator.addUpdateListener(new ViewAnimatorUpdater(2, this));
        // Started here and started again by onAttachedToWindow after a detach has cancelled it.
        caretAnimator.start();
    }

    /** Marks the PIN as wrong (true) or clears the mark (false). */
    public void setError(boolean error) {
        // Only the flag changes; invalidate makes onDraw repaint every box with or without the
        // error colour.
        this.pinError = error;
        invalidate();
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Does not call super, so the handler set in the constructor stays in place and the
        // caller's listener is only kept in the field.
        this.listener = l;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The guard avoids a second start while the animator started by the constructor is still
        // running.
        if (!caretAnimator.isStarted()) {
            caretAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling ends the infinite repeat, so the animator stops updating a view that is off
        // the window.
        caretAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int available = w - getPaddingRight() - getPaddingLeft();
        // Example: width 1080 px, no padding, six boxes and 72 px spacing give charSize (1080 - 5
        // * 72) / 6 = 120, so the boxes start at x 0, 192, 384 and so on; the numChars check keeps
        // the division off zero.
        float charSize = numChars > 0 ? (available - space * (numChars - 1)) / numChars : available;
        lineCoords = new RectF[numChars];
        float startX = getPaddingLeft();
        float bottom = h - getPaddingBottom();
        for (int i = 0; i < numChars; i++) {
            // Square boxes are as tall as they are wide; otherwise top equals bottom, and the box
            // only spans the underline.
            float top = backgroundIsSquare ? bottom - charSize : bottom;
            lineCoords[i] = new RectF(startX, top, startX + charSize, bottom);
            // This is the resting baseline; the hint and caret use the same height, computed
            // directly from the box.
            mCharBottom[i] = bottom - textBottomPadding;
            startX += charSize + space;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn before the first layout, and since super.onDraw is never called, the
        // platform's own text is never drawn at all.
        if (lineCoords == null) {
            return;
        }
        Editable editable = getText();
        String text = editable != null ? editable.toString() : "";
        // The cap ignores text past the last box, and length also marks the next box: with three
        // of six characters typed, box 3 is next.
        int length = Math.min(text.length(), numChars);
        float[] widths = new float[1];
        for (int i = 0; i < numChars; i++) {
            RectF box = lineCoords[i];
            // When every box is filled, no index equals length, so no box is highlighted and no
            // caret is drawn.
            boolean next = i == length;
            // Only the next box gets the focused state, which picks its colour from lineColors and
            // also sets the drawable's state.
            int[] state = next ? new int[]{android.R.attr.state_focused} : new int[]{};
            linePaint.setColor(lineColors.getColorForState(state, lineColors.getDefaultColor()));
            // The error colour overrides the state colour for lines and rectangles only; a
            // pinBackground drawable never uses linePaint.
            if (pinError) {
                linePaint.setColor(0xFFD32F2F);
            }
            linePaint.setStrokeWidth(next ? lineStrokeSelected : lineStroke);
            if (pinBackground != null) {
                pinBackground.setBounds((int) box.left, (int) box.top, (int) box.right, (int) box.bottom);
                pinBackground.setState(state);
                pinBackground.draw(canvas);
            } else if (backgroundIsSquare) {
                canvas.drawRect(box, linePaint);
            } else {
                canvas.drawLine(box.left, box.bottom, box.right, box.bottom, linePaint);
            }
            float middle = box.left + box.width() / 2;
            if (i < length) {
                // The mask's first character is drawn once per entered character; without a mask,
                // the real character at that position is shown.
                String shown = mask != null && mask.length() > 0 ? mask : text.substring(i, i + 1);
                // The last typed character is drawn with the animated paint while it rises in.
                Paint paint = i == length - 1 ? animatedTextPaint : getPaint();
                paint.setColor(getCurrentTextColor());
                // Centring uses the measured glyph width: a 30 px glyph in a box whose middle is
                // at x 60 starts at x 45.
                paint.getTextWidths(shown, 0, 1, widths);
                canvas.drawText(shown, 0, 1, middle - widths[0] / 2, mCharBottom[i], paint);
            } else if (repeatedHint != null && repeatedHint.length() > 0) {
                getPaint().setColor(getCurrentHintTextColor());
                getPaint().getTextWidths(repeatedHint, 0, 1, widths);
                canvas.drawText(repeatedHint, 0, 1, middle - widths[0] / 2, box.bottom - textBottomPadding, getPaint());
            }
            // The caret runs from the baseline up by one text size in the next box, and only while
            // the field has focus.
            if (next && isFocused()) {
                caretPaint.setColor(getCurrentTextColor());
                canvas.drawLine(middle, box.bottom - textBottomPadding - getTextSize(), middle, box.bottom - textBottomPadding, caretPaint);
            }
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Only growth is animated; deletions and same-length replacements are skipped, as are
        // calls made before the first layout.
        if (lineCoords == null || lengthAfter <= lengthBefore) {
            return;
        }
        // The animated box is always that of the last character, whatever start says: typing 3
        // after 12 gives index 2, and a pasted run animates only its final character.
        int index = text.length() - 1;
        // Text longer than the box count has no box left to animate.
        if (index < 0 || index >= numChars) {
            return;
        }
        // The new character rises from below its box while its size grows to the text size.
        float bottom = lineCoords[index].bottom - textBottomPadding;
        // Example: box bottom 300, padding 24 and text size 48 give a resting baseline of 276 and
        // a start of 324, animated to 276 over 300 ms.
        mCharBottom[index] = bottom + getTextSize();
        ValueAnimator rise = ValueAnimator.ofFloat(mCharBottom[index], bottom);
        rise.setDuration(300L);
        rise.addUpdateListener(new PinCharAnimatorListener(this, index));
        ValueAnimator grow = ValueAnimator.ofFloat(1.0f, getTextSize());
        grow.setDuration(200L);
        grow.addUpdateListener(new AnimatorUpdateHandler(1, this));
        // Both animators start together, and the size one ends 100 ms before the rise.
        rise.start();
        grow.start();
    }
}
