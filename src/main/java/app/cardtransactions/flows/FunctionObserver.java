/*
 * Adapts a date picker's positive-button click into a call on a stored one-argument function,
 * passing the picker's selection object along unchanged.
 */
package app.cardtransactions.flows;

import kotlin.jvm.internal.Intrinsics;
import com.brinelio.burulas.ui.cardtransactions.DateRangeFilterLambda;
import com.brinelio.burulas.ui.cardtransactions.TransactionsFilterSheet;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.functions.Function1;


public final class FunctionObserver implements MaterialPickerOnPositiveButtonClickListener {
    public final Function1 callback;

    public FunctionObserver(DateRangeFilterLambda function) {
        this.callback = function;
    }

    @Override
    public final void onPositiveButtonClick(Object obj) {
        Function1 function = this.callback;
        int filterIndex = TransactionsFilterSheet.INITIAL_FILTER_INDEX;
        // Throws if the stored function is null, so a listener built with a null lambda fails only
        // when the user confirms a selection.
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }
}
