/*
 * Reacts to edits in the search field of RouteAndStationsListActivity after each change. An empty
 * field clears the result adapter, cancels the search and swaps the search list for the history
 * views. A field with two or more characters launches a TypingWatchCollector in the activity's
 * lifecycle scope. A single character or null text changes nothing.
 */
package app.search;

import androidx.lifecycle.LifecycleOwnerKt;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brinelio.burulas.ui.search.RouteAndStationsAdapter;
import com.brinelio.burulas.ui.search.RouteAndStationsListActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import views.ViewUtils;

public final class SearchTextWatcher implements TextWatcher {

    public final RouteAndStationsListActivity activity;

    public SearchTextWatcher(RouteAndStationsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {

        int DEFAULT_FILTER = RouteAndStationsListActivity.DEFAULT_FILTER;

        CharSequence text = this.activity.getBinding().searchText.getText();
        // isValid ends up true only for non-null empty text: "" gives true, while "ab" and null
        // give false.
        boolean isValid = text != null;

        if (isValid) {
            boolean isEmpty = text.length() == 0;
            isValid = isEmpty;
        }

        if (isValid) {

            RouteAndStationsAdapter adapter = this.activity.adapter;
            // The adapter may not exist yet. When it does, its items are cleared and the list is
            // redrawn so stale results disappear.
            if (adapter != null) {
                adapter.items.clear();
                adapter.notifyDataSetChanged();
            }

            RouteAndStationsListActivity.cancelSearch(this.activity);

            ConstraintLayout historyContainer = this.activity.getBinding().historyContainer;
            Intrinsics.checkNotNullExpressionValue(historyContainer, "binding.historyContainer");
            ViewUtils.show(historyContainer);

            RecyclerView historyRecycler = this.activity.getBinding().historyRecycler;
            Intrinsics.checkNotNullExpressionValue(historyRecycler, "binding.historyRecycler");
            ViewUtils.show(historyRecycler);

            RecyclerView searchRecycler = this.activity.getBinding().searchRecycler;
            Intrinsics.checkNotNullExpressionValue(searchRecycler, "binding.searchRecycler");
            ViewUtils.hide(searchRecycler);
        } else {

            // The text is read again here. A null text skips the search entirely.
            if (this.activity.getBinding().searchText.getText() != null) {
                CharSequence text1 = this.activity.getBinding().searchText.getText();

                Intrinsics.checkNotNull(text1);

                // Searching starts from the second character
                if (text1.length() > 1) {
                    RouteAndStationsListActivity activity = this.activity;

                    // launchWhenStarted runs the block once the activity is at least started. Each
                    // qualifying change launches a new block.
                    LifecycleOwnerKt.getLifecycleScope(activity).launchWhenStarted((scope, continuation) -> {
                new TypingWatchCollector(scope, activity).run();
                return Unit.INSTANCE;
            });
                }
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}

}
