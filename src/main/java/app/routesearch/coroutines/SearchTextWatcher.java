package app.routesearch.coroutines;

import androidx.lifecycle.LifecycleOwnerKt;

import android.text.Editable;
import android.text.TextWatcher;


import com.brinelio.burulas.ui.routesearch.RouteSearchActivity;

public final class SearchTextWatcher implements TextWatcher {
    public final RouteSearchActivity activity;

    public SearchTextWatcher(RouteSearchActivity routeSearchActivity) {
        this.activity = routeSearchActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int classInit = RouteSearchActivity.CLASS_INIT;
        String valueOf = String.valueOf(this.activity.getBinding().searchInput.getText());
        // Clearing the field cancels the search; a single character neither cancels nor searches.
        if (this.activity.getBinding().searchInput.getText() == null || this.activity.getBinding().searchInput.getText().length() == 0) {
            RouteSearchActivity.cancelSearch(this.activity);
        }
        // search starts from the second typed character
        if (valueOf.length() > 1) {
            final RouteSearchActivity routeSearchActivity = this.activity;
            LifecycleOwnerKt.getLifecycleScope(routeSearchActivity).g(new TypingWatchContinuation(routeSearchActivity, valueOf, null));
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
