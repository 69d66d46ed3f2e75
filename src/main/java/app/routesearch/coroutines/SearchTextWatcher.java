/*
 * Watches the search field of RouteSearchActivity after each edit. An empty field cancels the
 * search, and text of two or more characters starts a search coroutine on the activity's lifecycle
 * scope.
 */
package app.routesearch.coroutines;

import androidx.lifecycle.LifecycleOwnerKt;

import android.text.Editable;
import android.text.TextWatcher;


import com.brinelio.burulas.ui.routesearch.RouteSearchActivity;

import kotlin.Unit;

public final class SearchTextWatcher implements TextWatcher {
    public final RouteSearchActivity activity;

    public SearchTextWatcher(RouteSearchActivity routeSearchActivity) {
        this.activity = routeSearchActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int classInit = RouteSearchActivity.DEFAULT_INDEX;
        String valueOf = String.valueOf(this.activity.getBinding().searchText.getText());
        // A single character neither cancels nor searches; e.g. deleting from "ab" to "a" does
        // nothing, while going from "a" to "" cancels.
        if (this.activity.getBinding().searchText.getText() == null || this.activity.getBinding().searchText.getText().length() == 0) {
            RouteSearchActivity.cancelSearch(this.activity);
        }
        // search starts from the second typed character
        if (valueOf.length() > 1) {
            final RouteSearchActivity routeSearchActivity = this.activity;
            // Each qualifying edit launches a new coroutine with the text captured at that edit,
            // and it runs only while the activity is at least started.
            LifecycleOwnerKt.getLifecycleScope(routeSearchActivity).launchWhenStarted((scope, continuation) -> {
                TypingWatchContinuationKt.typingWatchAndSearch(scope, routeSearchActivity, valueOf);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
