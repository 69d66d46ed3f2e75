/*
 * Passes a Material date picker's positive-button selection, unchanged, to a DatePickedHandler,
 * which expects that selection to be a Long of epoch milliseconds.
 */
package ui.planner.flow;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.functions.Function1;

public final class DateSelectionListener implements MaterialPickerOnPositiveButtonClickListener {

    public final Function1 handler;

    public DateSelectionListener(DatePickedHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onPositiveButtonClick(Object selection) {
        // Any exception thrown by the handler, such as a failed cast, propagates out of the click
        // callback.
        handler.invoke(selection);
    }
}
