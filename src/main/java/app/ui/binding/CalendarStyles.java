/*
 * Holds eight values that either describe a date picker's look or, through the second constructor,
 * eight views of a layout. All fields are typed Object so that both uses fit. The theme
 * constructor resolves the calendar style for the context, reads the day and year item styles and
 * the range fill colour from it, and turns that colour into a Paint. The view constructor only
 * stores its arguments, so a caller must know which constructor built an instance before casting a
 * field.
 */
package app.ui.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.CalendarItemStyle;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.textview.MaterialTextView;

public final class CalendarStyles {
    public final Object dayStyle;
    public final Object dayInvalidStyle;
    public final Object daySelectedStyle;
    public final Object dayTodayStyle;
    public final Object yearStyle;
    public final Object yearSelectedStyle;
    public final Object yearTodayStyle;
    public final Object fillPaint;

    public CalendarStyles(Context context) {
        // The attributes are read from the style that l9.ThemeResolver.resolve returns for
        // materialCalendarStyle, so every getter below sees the themed values. An attribute
        // missing there yields resource id 0.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(l9.ThemeResolver.resolve(R.attr.materialCalendarStyle, context, MaterialCalendar.class.getCanonicalName()), R.styleable.MaterialCalendar);
        this.dayStyle = CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_dayStyle, 0));
        this.dayInvalidStyle = CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_dayInvalidStyle, 0));
        this.daySelectedStyle = CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_daySelectedStyle, 0));
        this.dayTodayStyle = CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_dayTodayStyle, 0));
        // Only the default colour of this list is kept, so colours that depend on state, such as
        // pressed or selected, are dropped from the fill.
        ColorStateList rangeFillColor = l9.ColorResolver.getColorStateList(context, obtainStyledAttributes, R.styleable.MaterialCalendar_rangeFillColor);
        this.yearStyle = CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_yearStyle, 0));
        this.yearSelectedStyle = CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_yearSelectedStyle, 0));
        this.yearTodayStyle = CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_yearTodayStyle, 0));
        Paint paint = new Paint();
        this.fillPaint = paint;
        paint.setColor(rangeFillColor.getDefaultColor());
        // Recycling comes last because a TypedArray must not be read after it is returned, and
        // every read above must already have happened.
        obtainStyledAttributes.recycle();
    }

    /**
     * The arguments are not stored in order: the first button goes to dayInvalidStyle, the second
     * button to fillPaint, and the second text view to yearTodayStyle.
     */
    public CalendarStyles(ConstraintLayout constraintLayout, LinearLayoutCompat linearLayoutCompat, ProgressBar progressBar, AppCompatImageView appCompatImageView, MaterialTextView materialTextView, MaterialButton materialButton, MaterialTextView materialTextView2, MaterialButton materialButton2) {
        this.dayStyle = constraintLayout;
        this.daySelectedStyle = linearLayoutCompat;
        this.dayTodayStyle = progressBar;
        this.yearStyle = appCompatImageView;
        this.yearSelectedStyle = materialTextView;
        this.dayInvalidStyle = materialButton;
        this.yearTodayStyle = materialTextView2;
        this.fillPaint = materialButton2;
    }
}
